/*
 * Holds a user's id, a secretId and two integer authorisation flags.
 */
package cn.com.zenvifen.hyne.model;

public class AuthInfo extends BaseModel {

    /**
     * userId : 0
     * secretId : 0
     * isProcessAuth : 0
     * isAuditAuth : 0
     */

    public long userId;
    public String secretId;
    public int isProcessAuth;
    public int isAuditAuth;

}
