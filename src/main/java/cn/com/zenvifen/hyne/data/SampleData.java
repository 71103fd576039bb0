/*
 * Holds a fixed, read-only table from back-end error codes to the messages shown to users, built
 * once when the class loads.
 */
package cn.com.zenvifen.hyne.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The error texts shown for a failed request, by the retVal code the back end answers (1 means
 * success and has no entry). JsonResponseCallback looks the code up and shows "未知错误" for a code
 * that is not here.
 */
public class SampleData {
    private static final Map<Integer, String> ERROR_MESSAGES;

    static {
        Map<Integer, String> m = new HashMap<>();
        m.put(0, "操作失败，请稍后重试");
        m.put(2, "用户名或密码错误");
        m.put(3, "登录已失效，请重新登录");
        m.put(4, "请求参数错误");
        m.put(5, "原密码错误");
        m.put(6, "记录不存在");
        m.put(7, "没有操作权限");
        m.put(8, "不支持的请求");
        m.put(9, "当前故障状态不允许此操作");
        // Wrapping the map makes put calls from callers throw, so every caller sees the same
        // table.
        ERROR_MESSAGES = Collections.unmodifiableMap(m);
    }

    public static Map<Integer, String> getErrorMessages() {
        return ERROR_MESSAGES;
    }
}
