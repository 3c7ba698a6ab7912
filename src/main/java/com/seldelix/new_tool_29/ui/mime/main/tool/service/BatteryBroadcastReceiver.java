/*
 * Receiver bound to a single TextView, which it rewrites with a percentage whenever a
 * battery-change broadcast arrives.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

/**
 * Writes the battery level into a TextView on each battery broadcast.
 */
public class BatteryBroadcastReceiver extends BroadcastReceiver {
    private final TextView textView;

    public BatteryBroadcastReceiver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, so registering this receiver for extra actions changes
        // nothing.
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) return;
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division truncates: level 57 of scale 100 gives 57, and level 3 of scale 4 gives
        // 75.
        textView.setText("电池电量" + level * 100 / scale + "%");
    }
}
