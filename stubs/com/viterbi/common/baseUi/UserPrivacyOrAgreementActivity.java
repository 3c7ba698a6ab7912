/*
 * Stand-in for the maker's base library (com.viterbi), not served: the privacy policy or user
 * agreement page, naming the company and app from the extras.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum Type {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setTextSize(16);
        if (Type.privacy.name().equals(getIntent().getStringExtra("type"))) {
            text.setText("隐私政策\n\n" + company + "深知个人信息对您的重要性。本政策说明「" + app
                    + "」如何使用您的信息：定位权限只用于在指南针中显示经纬度，相机权限只用于打开手电筒，"
                    + "我们不会把您的信息提供给第三方。");
        } else {
            text.setText("用户协议\n\n欢迎使用「" + app + "」。本协议是您与" + company
                    + "之间关于使用本应用的约定，使用本应用即表示您同意本协议。");
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
