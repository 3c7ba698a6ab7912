/*
 * Stand-in for the maker's base library (com.viterbi), not served: the first-launch agreement
 * dialog, a text with privacy and agreement links, cancel and confirm.
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class PermissionsDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onCancelClick();

        void onConfirmClick();
    }

    public PermissionsDialog(Context context, OnDialogClickListener listener) {
        super(context);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！使用前请阅读并同意");
        appendLink(text, "《隐私政策》", listener::onPrivacyClick);
        text.append("和");
        appendLink(text, "《用户协议》", listener::onAgreementClick);
        text.append("。点击“同意”即表示您已阅读并同意以上内容。");
        setTitle("用户协议与隐私政策");
        setMessage(text);
        setCancelable(false);
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> listener.onCancelClick());
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> listener.onConfirmClick());
    }

    private static void appendLink(SpannableStringBuilder text, String link, Runnable onClick) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The links answer taps only through a link movement method.
        ((TextView) findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
