/*
 * Checks FlashlightActivity against shadow camera and battery services. Two cameras are
 * registered, and only camera "0" reports a flash, so the torch must be switched on that one. Each
 * click toggles the torch and swaps the button image between two mipmaps. A battery broadcast,
 * with the charge counter set beforehand, drives the estimated light-time text. Pausing the
 * activity must turn a lit torch off.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.ui.mime.main.tool.FlashlightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

/** The torch and its image, and the estimated light time. */
@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {

    @Test
    public void buttonTogglesTorchAndBatteryGivesLightTime() {
        Context app = RuntimeEnvironment.getApplication();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The front camera lacks a flash; the activity is expected to skip it and use camera "0".
        shadowOf(front).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("1", front);
        shadowOf(cameras).addCamera("0", back);
        // The charge counter is in microampere-hours per BatteryManager, so 3,000,000 means 3,000
        // mAh.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000);

        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        FlashlightActivity flashlight = controller.get();
        ImageView button = flashlight.findViewById(R.id.iv_flashlight);
        button.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.mipmap.aa_ic19, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.mipmap.aa_ic18, shadowOf(button.getDrawable()).getCreatedFromResId());

        // A battery level of 50 out of 100, with the charge counter above, must produce the
        // 20.00-hour estimate. The looper is idled so the receiver runs first.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ShadowLooper.idleMainLooper();
        assertEquals("剩余照明时间约为：20.00小时", flashlight.<TextView>findViewById(R.id.tv_remaining_time).getText().toString());

        // The torch is lit again so the pause check shows the activity switches it off rather than
        // finding it already off.
        button.performClick();
        controller.pause();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
