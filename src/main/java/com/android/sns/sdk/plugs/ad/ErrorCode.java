/*
 * Ad loading errors with fixed codes: 1001 for an empty channel id, 2001 to 2005 for adapter
 * failures.
 */
package com.android.sns.sdk.plugs.ad;

public enum ErrorCode {
    SDK_CHANNEL_ID_EMPTY(1001),
    CUSTOM_INIT_ERROR(2001),
    CUSTOM_NO_FILL(2002),
    CUSTOM_ID_NOT_MATCH(2003),
    CUSTOM_INTERNAL_ERROR(2004),
    CUSTOM_RENDER_ERROR(2005);

    private int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Derived from the constant name, so CUSTOM_NO_FILL gives "custom no fill"; renaming a
     * constant changes its message.
     */
    public String getMsg() {
        return name().toLowerCase().replace('_', ' ');
    }
}
