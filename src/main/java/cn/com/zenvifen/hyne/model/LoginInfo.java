/*
 * Login result fields: orgId, secretId, login time, and a car number and id.
 */
package cn.com.zenvifen.hyne.model;

public class LoginInfo extends BaseModel {
    public String orgId;

    public String secretId;

    public String loginTime;

    public String carNo;

    public long carId;
}
