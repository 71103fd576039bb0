/*
 * One organisation, with its id, name and parent organisation id.
 */
package cn.com.zenvifen.hyne.model;

public class OrgInfo extends BaseModel {

    /**
     * parentId : 0
     * orgId : 0
     */

    public int parentId;
    public int orgId;
    public String orgName;
}
