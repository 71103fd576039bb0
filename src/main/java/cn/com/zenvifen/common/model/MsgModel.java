package cn.com.zenvifen.common.model;

/**
 * 服务器返回的提示信息
 */
public class MsgModel {
    public String prompt;
}
