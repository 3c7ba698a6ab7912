/*
 * Binds a fragment page of four text views, a button and a FrameLayout container, each looked up
 * once by id.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/fra_main_one.xml, written by hand as the data binding compiler would generate it. */
public class FraMainOneBinding extends ViewDataBinding {
    public final TextView textWd;
    public final TextView icPhoneNc;
    public final TextView icPhoneJk;
    public final TextView icPhoneDl;
    public final Button goJw;
    public final FrameLayout container5;

    public FraMainOneBinding(View root) {
        super(root);
        textWd = root.findViewById(R.id.text_wd);
        icPhoneNc = root.findViewById(R.id.ic_phone_nc);
        icPhoneJk = root.findViewById(R.id.ic_phone_jk);
        icPhoneDl = root.findViewById(R.id.ic_phone_dl);
        goJw = root.findViewById(R.id.go_jw);
        container5 = root.findViewById(R.id.container5);
    }

    /**
     * Only goJw receives the listener; this method leaves the four text views and container5
     * untouched.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        goJw.setOnClickListener(onClickListener);
    }
}
