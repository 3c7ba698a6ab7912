/* Stand-in for the maker's base library (com.viterbi), not served: strings kept in the app's preferences. */
package com.viterbi.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_data", Context.MODE_PRIVATE);
    }

    /** The stored string, or "" where none is stored. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
