/*
 * Stand-in for the maker's ad library (com.viterbi.basecore), not rebuilt: shows no ad and lets
 * the code go on at once. Only the personalised-ads choice is real, kept in preferences.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public interface InitCallback {
        void onInitComplete();
    }

    public interface SplashCallback {
        void onSplashFinish();
    }

    public static AdManager getInstance() {
        return instance;
    }

    public boolean isShowingAd() {
        return false;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onInitComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onSplashFinish();
    }

    public void initMain(Activity activity) {
    }

    public void showPageAd(Activity activity, AdPage page) {
    }

    public void showHomeAd(Activity activity, ViewGroup container) {
    }

    public void showToolAd(Activity activity, ViewGroup container) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("ad_setting", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("ad_setting", Context.MODE_PRIVATE).edit().putBoolean("personalized", enabled).apply();
    }
}
