/*
 * Tests LauncherActivity's first-launch agreement dialog. Its message holds two clickable spans,
 * privacy first and agreement second. Each span starts UserPrivacyOrAgreementActivity with a type
 * extra, plus further extras that the test compares. Cancelling finishes without starting anything
 * and leaves the agreement unset. Confirming records the agreement and starts MainActivity. A
 * launch after that skips the dialog and goes straight to MainActivity.
 */
package com.seldelix.new_tool_29;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.seldelix.new_tool_29.common.App;
import com.seldelix.new_tool_29.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_tool_29.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.AgreementUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The agreement dialog on first launch, its links, cancel and confirm, and a later launch. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchLinksOpenPagesAndCancelExits() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned text = (Spanned) ((TextView) dialog.findViewById(android.R.id.message)).getText();
        // The spans are taken in text order: index 0 is the privacy link and index 1 the agreement
        // link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        links[0].onClick(null);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("Example Co.", privacy.getStringExtra("replayCompanyName"));
        assertEquals("手机降温管家", privacy.getStringExtra("replayAppName"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        links[1].onClick(null);
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("手机降温管家", agreement.getStringExtra("replayAppName"));
        // Unlike the privacy intent, the agreement intent carries no channelType extra.
        assertFalse(agreement.hasExtra("channelType"));

        // Cancelling must finish the launcher, start nothing and leave AgreementUtil reporting not
        // agreed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AgreementUtil.isAgreed(app));
    }

    @Test
    public void confirmGoesToMainAndLaterLaunchSkipsDialog() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(AgreementUtil.isAgreed(app));

        // The agreement saved by the confirm above persists within this test. The latest dialog is
        // still the first one, which proves no second dialog was shown.
        LauncherActivity again = Robolectric.setupActivity(LauncherActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
