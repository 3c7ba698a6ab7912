/*
 * Stand-in for the maker's base library (com.viterbi), not served: a permission request that
 * explains first and answers whether every permission was granted.
 */
package com.viterbi.common.lu4e28Li1LL;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class Lil {

    public interface Iu4e28L {
        void IL1Iii(boolean iSpermissions);
    }

    /** The two flags before the title and the one after the explanation are not needed here. */
    public static void iI丨LLL1(ComponentActivity activity, boolean flag1, boolean flag2, String title, String explanation,
                                boolean flag3, String purpose, Iu4e28L callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.IL1Iii(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(explanation + "\n\n" + purpose)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callback.IL1Iii(false))
                .setPositiveButton("确定", (dialog, which) -> {
                    // Registered without a lifecycle, so it may be asked for at any time; it is
                    // dropped once answered.
                    ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                    launcher[0] = activity.getActivityResultRegistry().register("Lil" + System.nanoTime(),
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                launcher[0].unregister();
                                callback.IL1Iii(!result.isEmpty() && !result.containsValue(false));
                            });
                    launcher[0].launch(permissions);
                })
                .show();
    }
}
