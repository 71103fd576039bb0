package cn.com.zenvifen.hyne.model;

import java.util.List;

public class FailureAnalysis extends BaseModel {

    /**
     * result : 结果
     * failureAnalysis : 故障分析
     * suggestion : 处理建议
     * analysisMethod : 分析方法
     * analyzer : 分析人员
     * analysisTime : 处理时间
     */

    public String result;
    public String failureAnalysis;
    public String suggestion;
    public String analysisMethod;
    public String analyzer;
    public String analysisTime;

    /**
     * No initializer, so this is null until assigned and may also be empty; check before
     * iterating.
     */
    public List<ImageInfo> picList;
}
