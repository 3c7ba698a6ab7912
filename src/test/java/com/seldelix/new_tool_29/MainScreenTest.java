/*
 * Tests MainActivity's bottom tabs, tools tab and mine tab. Radio buttons and the ViewPager2 must
 * stay in step in both directions. Back must be pressed twice to exit. Each tool entry starts its
 * activity, and clickAndNext reads the next started intent. The personalised-ad switch stores its
 * state in AdManager, and a freshly opened MainActivity reads it back. The looper is idled after
 * setup so posted page and fragment work is done.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.ui.mime.main.MainActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.CompassActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.FlashlightActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.MarqueeEditActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.RulerActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.SpiritActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.TurntableActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The tabs and back, the tools tab and the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private String clickAndNext(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void radioButtonsSwitchPagesAndBackTwiceExits() {
        MainActivity main = open();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_my};
        // Visits pages 1, 2, then 0, so every click moves away from the current page; clicking
        // page 0 first would prove nothing.
        for (int page : new int[]{1, 2, 0}) {
            main.<RadioButton>findViewById(buttons[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // Sets the page directly to show the radio buttons follow the pager, not only the reverse.
        pager.setCurrentItem(2);
        assertTrue(main.<RadioButton>findViewById(R.id.rb_my).isChecked());
        assertFalse(main.<RadioButton>findViewById(R.id.rb_one).isChecked());

        // The first back press only toasts the exit prompt, and the second finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolsTabOpensEachTool() {
        MainActivity main = open();
        // The ids and the tool classes pair up by index, so the two arrays must stay in the same
        // order.
        int[] ids = {R.id.ic_cz, R.id.ic_dm, R.id.ic_sdt, R.id.ic_spy, R.id.ic_znz, R.id.ic_zp};
        Class<?>[] tools = {RulerActivity.class, MarqueeEditActivity.class, FlashlightActivity.class,
                SpiritActivity.class, CompassActivity.class, TurntableActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(tools[i].getName(), clickAndNext(main, ids[i]));
        }
    }

    @Test
    public void mineTabKeepsAdSwitchAndOpensPages() {
        MainActivity main = open();
        Switch personalised = main.findViewById(R.id.st_gxh);
        // The switch starts on. One click turns it off in AdManager, and a newly opened
        // MainActivity shows it off too.
        assertTrue(personalised.isChecked());
        personalised.performClick();
        assertFalse(AdManager.getInstance().isPersonalizedEnabled(app));
        assertFalse(open().<Switch>findViewById(R.id.st_gxh).isChecked());

        assertEquals(FeedbackActivity.class.getName(), clickAndNext(main, R.id.ll_mine_message));
        assertEquals(AboutActivity.class.getName(), clickAndNext(main, R.id.ll_mine_about_us));
        // The mine tab's privacy intent carries channelType, unlike the agreement link on the
        // launcher dialog.
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertTrue(privacy.hasExtra("channelType"));
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertEquals("agreement", shadowOf(app).getNextStartedActivity().getStringExtra("type"));
    }
}
