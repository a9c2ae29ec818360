/*
 * Looks up resource ids by name at runtime in the app's own package, so SDK code reaches layouts,
 * ids and drawables without compiled R references. getIdentifier returns 0 for an unknown name.
 */
package com.android.sns.sdk.util;

import android.content.Context;

public class ResIdentify {

    public static int getIDIdentify(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getDrawableIdentify(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getLayoutIdentify(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
