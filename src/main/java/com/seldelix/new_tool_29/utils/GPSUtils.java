/*
 * Resolves a place from the last known location. lastLocation takes the first enabled provider,
 * GPS first, that holds a cached fix, and getProvince reverse-geocodes that fix into names plus a
 * coordinate line. No fresh location is requested, so results reflect whatever fix the system
 * already holds. Instances are shared through getInstance and keyed on the application context.
 */
package com.seldelix.new_tool_29.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Where the device is, from the last known location.
 */
public class GPSUtils {
    private static GPSUtils instance;
    private final Context context;

    private GPSUtils(Context context) {
        this.context = context;
    }

    /** One instance per application (a new Application, as in each Robolectric test, gets a new one). */
    public static synchronized GPSUtils getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Contexts are compared by identity, so the instance is replaced when the application
        // object changes. Storing the application context keeps no activity referenced.
        if (instance == null || instance.context != app) instance = new GPSUtils(app);
        return instance;
    }

    /**
     * Province, city, district and a longitude/latitude text. All null without a location; with
     * one, the first three are "" when the geocoder gives nothing.
     */
    @SuppressLint("MissingPermission") // the caller has checked the permission
    public String[] getProvince() {
        String[] result = new String[4];
        Location location = lastLocation();
        if (location == null) return result;
        result[0] = result[1] = result[2] = "";
        // Without a geocoder backend the names stay empty, but the coordinate line is still
        // filled.
        if (Geocoder.isPresent()) {
            try {
                // Asks for at most one result. An IOException, such as a network failure, is
                // printed and leaves the names empty.
                List<Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    result[0] = orEmpty(a.getAdminArea());
                    result[1] = orEmpty(a.getLocality());
                    result[2] = orEmpty(a.getSubLocality());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Locale.US keeps the decimal separator a dot. Each value prints with six decimals, so
        // longitude 116.4 becomes 116.400000.
        result[3] = String.format(Locale.US, "经度:%.6f  纬度:%.6f", location.getLongitude(), location.getLatitude());
        return result;
    }

    @SuppressLint("MissingPermission")
    private Location lastLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Copied into a new list because the provider order is changed below.
        List<String> providers = new ArrayList<>(lm.getProviders(true));
        // GPS first, then the other enabled providers
        if (providers.remove(LocationManager.GPS_PROVIDER)) providers.add(0, LocationManager.GPS_PROVIDER);
        for (String provider : providers) {
            // Returns the first non-null cached fix in provider order, which is not necessarily
            // the newest fix across providers.
            Location location = lm.getLastKnownLocation(provider);
            if (location != null) return location;
        }
        return null;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
