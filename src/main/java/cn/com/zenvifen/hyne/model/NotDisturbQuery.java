/*
 * Request parameters for do-not-disturb lists: who it applies to (cid, userId, orgId, carId), a
 * date range, the notDisturb mode flag and an entry id.
 */
package cn.com.zenvifen.hyne.model;

public class NotDisturbQuery extends BaseModel {

    /**
     * 组织机构或个人id
     */
    public String cid;
    public String userId;
    public String orgId;
    public long carId;
    /**
     * 开始时间，格式 yyyy-MM-dd
     */
    public String beginDate;
    /**
     * 结束时间，格式 yyyy-MM-dd
     */
    public String endDate;
    /**
     * 0：查询历史勿扰列表
     * 1：查询当前车辆所有勿扰列表
     */
    public int notDisturb;
    public int id;

}
