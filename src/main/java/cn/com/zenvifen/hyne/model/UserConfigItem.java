/*
 * One user setting: a numeric type id paired with a string value.
 */
package cn.com.zenvifen.hyne.model;

public class UserConfigItem extends BaseModel {

    /**
     * typeId : 0
     * value : 0
     * userId : 0
     */

    public int typeId;
    public String value;
    public long userId;
}
