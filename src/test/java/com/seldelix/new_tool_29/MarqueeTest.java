/*
 * Drives the marquee editor's seek bars, colour dialog and scroll switch, then checks every extra
 * of the intent the editor starts. It also opens the display from a hand-built intent and reads
 * back what its view draws. Positions come from the first text event Robolectric records on a
 * fresh canvas, compared across one second of looper time.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.ui.mime.main.tool.MarqueeActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.MarqueeEditActivity;
import com.seldelix.new_tool_29.widget.view.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The marquee editor and the marquee display. */
@RunWith(RobolectricTestRunner.class)
public class MarqueeTest {

    /**
     * Sets the first three SeekBar children of the dialog's custom group, in the order red, green,
     * blue. Other children are stepped over, and bar only advances on a SeekBar.
     */
    private static void pickColour(AlertDialog picker, int... rgb) {
        ViewGroup bars = (ViewGroup) picker.findViewById(android.R.id.custom);
        for (int i = 0, bar = 0; bar < 3; i++) {
            View child = ((ViewGroup) bars.getChildAt(0)).getChildAt(i);
            if (child instanceof SeekBar) ((SeekBar) child).setProgress(rgb[bar++]);
        }
        // The dialog passes a button click to its listener through a posted message, so the looper
        // is idled for the chosen colour to reach the editor.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editorShowsValuesPicksColoursAndOpensDisplay() {
        MarqueeEditActivity editor = Robolectric.setupActivity(MarqueeEditActivity.class);
        editor.<SeekBar>findViewById(R.id.seek_bar).setProgress(40);
        editor.<SeekBar>findViewById(R.id.seek_bar_speed).setProgress(70);
        assertEquals("40", editor.<TextView>findViewById(R.id.tv_size).getText().toString());
        assertEquals("70", editor.<TextView>findViewById(R.id.tv_speed).getText().toString());
        editor.findViewById(R.id.text_color).performClick();
        // Bars set to 0, 0, 255 give the textColor 0xFF0000FF checked below.
        pickColour((AlertDialog) ShadowDialog.getLatestDialog(), 0, 0, 255);
        editor.findViewById(R.id.st_scroll).performClick();

        // The content is still empty, so the button only toasts and starts nothing.
        editor.findViewById(R.id.btn_show).performClick();
        assertEquals(editor.getString(R.string.vbst_toast_15), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.<EditText>findViewById(R.id.et_content).setText("你好");
        editor.findViewById(R.id.btn_show).performClick();
        Intent show = shadowOf(editor).getNextStartedActivity();
        assertEquals(MarqueeActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("你好", show.getStringExtra("content"));
        // The size bar was set to 40, yet the extra is expected to be dp2px(80), so the editor
        // does not pass the bar value through unchanged.
        assertEquals(SizeUtils.dp2px(80), show.getIntExtra("textSize", 0));
        assertEquals(70, show.getIntExtra("speed", 0));
        assertEquals(0xFF0000FF, show.getIntExtra("textColor", 0));
        // No background was picked, so this is the editor's starting background colour.
        assertEquals(0xFFFF7070, show.getIntExtra("bgColor", 0));
        // The default is true, so a missing extra fails just as a true one does.
        assertFalse(show.getBooleanExtra("isScroll", true));
    }

    /**
     * A new canvas per call makes text event 0 the first text of this draw alone. The view must
     * already be laid out, as createBitmap throws on a zero width or height.
     */
    private static ShadowCanvas.TextHistoryEvent drawn(MarqueeView view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getDrawnTextEvent(0);
    }

    private static MarqueeActivity display(boolean scroll) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarqueeActivity.class).putExtra("content", "走马灯")
                .putExtra("textSize", 60).putExtra("speed", 20).putExtra("textColor", 0xFF00FF00).putExtra("isScroll", scroll);
        MarqueeActivity activity = Robolectric.buildActivity(MarqueeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void displayScrollsAtSpeedOrStaysStillAndDoubleTapCloses() {
        MarqueeActivity scrolling = display(true);
        assertEquals(scrolling.getString(R.string.vbst_toast_14), ShadowToast.getTextOfLatestToast());
        MarqueeView view = scrolling.findViewById(R.id.marquee_view);
        ShadowCanvas.TextHistoryEvent before = drawn(view);
        assertEquals("走马灯", before.text);
        assertEquals(0xFF00FF00, before.paint.getColor());
        assertEquals(60, before.paint.getTextSize(), 0);
        // Speed 20 for one second is expected to shift the text 200 px to the left, 10 px per unit
        // of speed, within 4 px.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before.x - 200, drawn(view).x, 4);

        // One click must not close the display; a second click, with no looper time between the
        // two, finishes the activity.
        view.performClick();
        assertFalse(scrolling.isFinishing());
        view.performClick();
        assertTrue(scrolling.isFinishing());

        MarqueeActivity still = display(false);
        MarqueeView stillView = still.findViewById(R.id.marquee_view);
        ShadowCanvas.TextHistoryEvent centred = drawn(stillView);
        float x = centred.x;
        // Still text is centred at (view width minus measured text width) / 2, within 1 px.
        assertEquals((stillView.getWidth() - centred.paint.measureText("走马灯")) / 2f, x, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(x, drawn(stillView).x, 0);
        still.findViewById(R.id.iv_back).performClick();
        assertTrue(still.isFinishing());
    }
}
