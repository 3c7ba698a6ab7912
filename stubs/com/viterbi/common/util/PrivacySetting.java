/* Stand-in for the maker's base library (com.viterbi), not served: opens the app's page in the system settings. */
package com.viterbi.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PrivacySetting {
    private final Activity activity;

    public PrivacySetting(Activity activity) {
        this.activity = activity;
    }

    public void open() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
