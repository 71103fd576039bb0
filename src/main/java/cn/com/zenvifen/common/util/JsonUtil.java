package cn.com.zenvifen.common.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析，出错时不抛异常
 */
public class JsonUtil {

    public static JSONObject parseJsonSafely(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    public static String getStringSafely(JSONObject object, String key) {
        return object == null ? "" : object.optString(key, "");
    }
}
