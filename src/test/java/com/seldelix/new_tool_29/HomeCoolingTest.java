/*
 * Tests the home tab's battery and memory texts and CoolingActivity's timed progress. A sticky
 * battery broadcast and shadow memory info are set before MainActivity opens, so it reads them at
 * startup. The cooling test swaps RxJava's computation scheduler for a TestScheduler so time moves
 * only when the test advances it. New-thread work runs inline on the calling thread. The @After
 * hook removes these overrides.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.ui.mime.main.MainActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.CoolingActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.service.SomeUnnecessaryService;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The home tab's battery and memory, and one-tap cooling. */
@RunWith(RobolectricTestRunner.class)
public class HomeCoolingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the scheduler hooks so the TestScheduler can't leak into later tests, which would
     * freeze their timers.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsBatteryAndMemoryAndOpensCooling() {
        // Sticky, so a receiver registered later still gets it. Temperature 365 is in tenths of a
        // degree, so it shows 36.5°, and level 40 of scale 50 shows as 80%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 365).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3 << 29 bytes is 1.5 GiB and 4 << 30 is 4 GiB. The home text shows availMem first, as
        // 1.50GB/4.00GB.
        memory.availMem = 3L << 29;
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        assertEquals("36.5°", text(main, R.id.text_wd));
        assertEquals("电池健康状态过热", text(main, R.id.ic_phone_jk));
        assertEquals("手机内存1.50GB/4.00GB", text(main, R.id.ic_phone_nc));
        assertEquals("电池电量80%", text(main, R.id.ic_phone_dl));
        main.findViewById(R.id.go_jw).performClick();
        assertEquals(CoolingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coolingRunsToHundredThenShowsTipAndRunsAgain() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now waits for clock.advanceTimeBy, so progress steps
        // are deterministic.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        CoolingActivity cooling = Robolectric.setupActivity(CoolingActivity.class);
        // Opening cooling toasts at once and stops SomeUnnecessaryService.
        assertEquals("降温操作正在执行", ShadowToast.getTextOfLatestToast());
        assertEquals(SomeUnnecessaryService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        View button = cooling.findViewById(R.id.btn_cooling);

        // Two runs show that the restart button resets to the starting hint and hides itself. Each
        // run reaches 50% at 10 seconds and 100% at 20, then shows a drop of 0 to 2 degrees and
        // the button again.
        for (int run = 0; run < 2; run++) {
            assertEquals(cooling.getString(R.string.vbst_hint_18), text(cooling, R.id.tv_cooling_tips));
            assertEquals(View.INVISIBLE, button.getVisibility());
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("50%", text(cooling, R.id.tv_cooling));
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertEquals("100%", text(cooling, R.id.tv_cooling));
            assertTrue(text(cooling, R.id.tv_cooling_tips).matches("降温完成，已降低[0-2](\\.\\d+)?℃"));
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
        }
    }
}
