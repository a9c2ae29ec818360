/*
 * Builds a flat JSONObject pairing each key with the value at the same index. values must be at
 * least as long as keys, and a JSON error gives null.
 */
package com.android.sns.sdk.util;

import org.json.*;

public class JsonUtil {

    public static JSONObject createNewJson(String[] keys, String[] values) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < keys.length; i++) {
                json.put(keys[i], values[i]);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
