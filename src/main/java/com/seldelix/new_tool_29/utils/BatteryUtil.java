/*
 * Keeps the latest battery temperature and health in static fields. ReceiverBatteryOhterInfo must
 * be called first to refresh them; the getters then convert the stored values.
 */
package com.seldelix.new_tool_29.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery temperature and health, read from the sticky battery broadcast.
 */
public class BatteryUtil {
    private static int temperature;
    private static int health = BatteryManager.BATTERY_HEALTH_UNKNOWN;

    /** Reads the last battery broadcast; without one the stored values stay as they were. */
    public static void ReceiverBatteryOhterInfo(Context context) {
        // Passing a null receiver subscribes nothing. The call only returns the current sticky
        // broadcast, or null when there is none.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) return;
        // The current value serves as the fallback default, so a broadcast that lacks an extra
        // keeps the previous reading.
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, temperature);
        health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, health);
    }

    /** Temperature in °C (the broadcast gives tenths of a degree). */
    public static double getTemperature() {
        // For example, a stored 315 returns 31.5. Before any read, the value returns 0.0.
        return temperature / 10.0;
    }

    public static String getHealth() {
        // Health codes without a case here, the initial unknown value included, fall through to
        // the default label.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "良好";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "损坏";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知故障";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            default:
                return "未知";
        }
    }
}
