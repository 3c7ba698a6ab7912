/*
 * Exercises TurntableActivity and its option editor, DecideConfigActivity, through
 * SharedPreferencesUtil. The wheel writes default title and options on first open and toasts each
 * spin result. On resume it rereads the stored title. The editor loads stored values into a
 * RecyclerView of option rows. Its save action checks the title, empty options and option count,
 * in that order. The editor writes preferences only when every check passes, and only then
 * finishes.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.common.DefaultOptions;
import com.seldelix.new_tool_29.ui.mime.main.tool.TurntableActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.decide.DecideConfigActivity;
import com.viterbi.common.util.SharedPreferencesUtil;

import io.github.xxmd.Turntable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

/** The decision wheel and its editor with the save checks. */
@RunWith(RobolectricTestRunner.class)
public class DecisionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the same preference store the activities write, so assertions see exactly what was
     * saved.
     */
    private String stored(String key) {
        return SharedPreferencesUtil.getString(app, key);
    }

    @Test
    public void wheelStartsWithDefaultsSpinsToToastedResultAndShowsEdits() {
        ActivityController<TurntableActivity> controller = Robolectric.buildActivity(TurntableActivity.class).setup();
        TurntableActivity wheel = controller.get();
        assertEquals("今天吃什么?", stored("KEY_TURNTABLE_TITLE"));
        // Builds the expected JSON array from DefaultOptions; options A and B would give
        // ["A","B"].
        assertEquals("[\"" + String.join("\",\"", DefaultOptions.DEFAULT_OPTIONS) + "\"]", stored("KEY_TURNTABLE_OPTIONS"));
        assertEquals("今天吃什么?", wheel.<TextView>findViewById(R.id.tv_title).getText().toString());

        Turntable turntable = wheel.findViewById(R.id.turntable);
        // Both the wheel itself and the decide button start a spin. Clearing toasts first stops
        // the previous spin's result from satisfying the next check. Idling the looper for five
        // seconds lets the spin finish and post its result toast.
        for (int id : new int[]{R.id.turntable, R.id.tv_decide}) {
            ShadowToast.reset();
            wheel.findViewById(id).performClick();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(turntable.getResult().label, ShadowToast.getTextOfLatestToast());
            assertTrue(Arrays.asList(DefaultOptions.DEFAULT_OPTIONS).contains(turntable.getResult().label));
        }

        wheel.findViewById(R.id.tv_option).performClick();
        assertEquals(DecideConfigActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The preferences are rewritten behind the activity's back. The pause and resume then show
        // that the title is reloaded on resume, not only on create.
        SharedPreferencesUtil.putString(app, "KEY_TURNTABLE_TITLE", "去哪玩");
        SharedPreferencesUtil.putString(app, "KEY_TURNTABLE_OPTIONS", "[\"公园\",\"海边\"]");
        controller.pause().resume();
        assertEquals("去哪玩", wheel.<TextView>findViewById(R.id.tv_title).getText().toString());
    }

    /**
     * Seeds a title and three options before opening, then idles the looper so posted work, such
     * as filling the list, runs before rows are read.
     */
    private DecideConfigActivity editor() {
        SharedPreferencesUtil.putString(app, "KEY_TURNTABLE_TITLE", "午饭");
        SharedPreferencesUtil.putString(app, "KEY_TURNTABLE_OPTIONS", "[\"面\",\"饭\",\"粥\"]");
        DecideConfigActivity editor = Robolectric.setupActivity(DecideConfigActivity.class);
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /**
     * Measuring and laying out the RecyclerView at 320 × 2000 creates its row views, which are
     * otherwise absent without a real window. The row number is then used as the child index.
     */
    private static EditText option(DecideConfigActivity editor, int row) {
        RecyclerView recycler = editor.findViewById(R.id.recycler);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 2000);
        return recycler.getChildAt(row).findViewById(R.id.et_option);
    }

    /**
     * The delete icon sits in the same row view as the option field. Its confirmation dialog must
     * be accepted before the row goes, and the looper is idled so the list updates.
     */
    private static void delete(DecideConfigActivity editor, int row) {
        ((android.view.View) option(editor, row).getParent()).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editorEditsDeletesAddsAndSaves() {
        DecideConfigActivity editor = editor();
        editor.<EditText>findViewById(R.id.et_title).setText(" 晚饭 ");
        option(editor, 0).setText("米线");
        delete(editor, 1);
        option(editor, 1).setText("汤");
        option(editor, 1).setText("粥");
        editor.findViewById(R.id.tv_add_new).performClick();
        ShadowLooper.idleMainLooper();
        option(editor, 2).setText("饺子");
        editor.findViewById(R.id.iv_title_right).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("晚饭", stored("KEY_TURNTABLE_TITLE"));
        assertEquals("[\"米线\",\"粥\",\"饺子\"]", stored("KEY_TURNTABLE_OPTIONS"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveRefusesEmptyTitleTooFewOptionsAndEmptyOption() {
        DecideConfigActivity editor = editor();
        editor.<EditText>findViewById(R.id.et_title).setText("  ");
        editor.findViewById(R.id.iv_title_right).performClick();
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());

        editor.<EditText>findViewById(R.id.et_title).setText("晚饭");
        editor.findViewById(R.id.tv_add_new).performClick();
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.iv_title_right).performClick();
        assertEquals("请输入选项内容", ShadowToast.getTextOfLatestToast());

        delete(editor, 3);
        delete(editor, 2);
        delete(editor, 1);
        editor.findViewById(R.id.iv_title_right).performClick();
        assertEquals("最少输入两个选项", ShadowToast.getTextOfLatestToast());
        assertEquals("午饭", stored("KEY_TURNTABLE_TITLE"));
        assertEquals("[\"面\",\"饭\",\"粥\"]", stored("KEY_TURNTABLE_OPTIONS"));
        assertFalse(editor.isFinishing());
    }
}
