/*
 * Holds banner style labels as display strings.
 */
package com.android.sns.sdk.constant;

public class GlobalConstants {

    public static final String BANNER_STYLE_3 = "新样式1";
    public static final String BANNER_STYLE_DEFAULT = "默认样式";
}
