package cn.com.zenvifen.hyne.model;

public class FailureReview extends BaseModel {

    /**
     * result : 结果
     * reviewTime : 复审时间
     * reviewer : 复审人
     * remak : 备注
     */

    public String result;
    public String reviewTime;
    public String reviewer;
    /**
     * Named remak; the sample above uses the same key, so keep the spelling.
     */
    public String remak;

}
