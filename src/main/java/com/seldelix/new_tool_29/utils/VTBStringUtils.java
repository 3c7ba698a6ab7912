/*
 * Builds the location-permission explanation by inserting the app name resource, read from the
 * given context, into a fixed sentence.
 */
package com.seldelix.new_tool_29.utils;

import android.content.Context;

import com.lhzydw.sjjwgj.R;

/**
 * Texts shown when asking for permissions.
 */
public class VTBStringUtils {

    /** What the location permission is used for. */
    public static String getPersmissionsPrompt(Context context) {
        return "「" + context.getString(R.string.app_name) + "」需要定位权限：用于获取您当前位置的经纬度并显示在指南针页面，不会用于其他用途。";
    }
}
