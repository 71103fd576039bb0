/*
 * Holds the two car identity strings that CarLocation and AlarmRecord inherit.
 */
package cn.com.zenvifen.hyne.model;

public class CarIdentity extends BaseModel {

    /**
     * 小车显示的自定义车号
     */
    public String carNo;
    /**
     * 车架号
     */
    public String selfNo;
}
