/*
 * String helpers. Null and whitespace-only strings count as empty, and formatErrorCode(2002, "no
 * fill") gives "[2002] no fill".
 */
package com.android.sns.sdk.util;

public class StringUtil {

    public static boolean isNotEmptyString(String str) {
        return null != str && str.trim().length() > 0;
    }

    public static String formatErrorCode(int code, String msg) {
        return "[" + code + "] " + msg;
    }
}
