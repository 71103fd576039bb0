package cn.com.zenvifen.hyne.model;

public class AppVersion extends BaseModel {

    /**
     * id : 0
     * version : 1
     * minOs : 15
     * description : 更新内容
     * url : 下载地址
     */

    public String id;
    /**
     * versionCode is an int, while latestVersion and minOs are Strings.
     */
    public int versionCode;
    public String latestVersion;
    public String minOs;
    public String description;
    public String url;

    /**
     * 请根据接口传入值确定osType类型
     * 0是安卓，1是苹果
     */
    public String osType;
}
