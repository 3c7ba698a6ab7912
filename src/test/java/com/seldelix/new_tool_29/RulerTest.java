/*
 * Opens the ruler and checks its toast and full-screen flag. It then moves the measuring line to
 * 20 mm and then 35 mm with touch-downs, checking the line's x and the whole-mm reading each time.
 * After recreation the 35 mm state must still be there, and the back button must finish the
 * activity.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.ui.mime.main.tool.RulerActivity;
import com.seldelix.new_tool_29.widget.view.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The full-screen ruler, its measuring line and reading, kept across recreation. */
@RunWith(RobolectricTestRunner.class)
public class RulerTest {

    @Test
    public void touchMovesLineAndReadingWhichSurviveRecreation() {
        ActivityController<RulerActivity> controller = Robolectric.buildActivity(RulerActivity.class).setup();
        RulerActivity ruler = controller.get();
        assertEquals(ruler.getString(R.string.vbst_toast_17), ShadowToast.getTextOfLatestToast());
        assertNotEquals(0, ruler.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RulerView view = ruler.findViewById(R.id.rulerView);
        // There are 25.4 mm to the inch, so xdpi / 25.4 is the number of pixels per millimetre
        // across.
        float pxPerMm = view.getResources().getDisplayMetrics().xdpi / 25.4f;

        for (int mm : new int[]{20, 35}) {
            // Only ACTION_DOWN is sent. The extra pixel puts the touch just past the mark, and the
            // reading is expected to be exactly mm.
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, mm * pxPerMm + 1, 40, 0));
            assertEquals(mm * pxPerMm + 1, view.getLineX(), 0.01);
            assertEquals(mm, view.getKedu());
        }

        // Recreating builds a new activity, so the line position and reading must pass through
        // saved instance state.
        controller.recreate();
        RulerView recreated = controller.get().findViewById(R.id.rulerView);
        assertEquals(35 * pxPerMm + 1, recreated.getLineX(), 0.01);
        assertEquals(35, recreated.getKedu());
        controller.get().findViewById(R.id.iv_back).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
