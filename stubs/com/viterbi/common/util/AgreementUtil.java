/* Stand-in for the maker's base library (com.viterbi), not served: whether the user agreement was accepted, kept in preferences. */
package com.viterbi.common.util;

import android.content.Context;

public class AgreementUtil {
    private static final String NAME = "agreement";
    private static final String KEY = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
