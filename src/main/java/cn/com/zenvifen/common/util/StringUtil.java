package cn.com.zenvifen.common.util;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

    /** 按原样的分隔符（非正则）拆分 */
    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }
}
