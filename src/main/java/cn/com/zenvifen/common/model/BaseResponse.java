package cn.com.zenvifen.common.model;

import com.google.gson.JsonElement;

/**
 * 服务器返回结果：返回码、解析后的数据和提示信息
 */
public class BaseResponse<T> {
    public int retcode;
    public T model;
    public MsgModel msg;
    public JsonElement data;
}
