/*
 * Binds a screen's views and its included title bar, exposes them as final fields, and hands one
 * click listener to the clickable ones.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/activity_cooling.xml, written by hand as the data binding compiler would generate it. */
public class ActivityCoolingBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitle;
    public final View vCooling;
    public final TextView tvCooling;
    public final TextView tvCoolingTips;
    public final Button btnCooling;

    public ActivityCoolingBinding(View root) {
        super(root);
        // The included title bar gets its own binding, built over the include's root. Its back and
        // right views are therefore reached through includeTitle rather than looked up here.
        includeTitle = new LayoutTitleBarBinding(root.findViewById(R.id.include_title));
        vCooling = root.findViewById(R.id.v_cooling);
        tvCooling = root.findViewById(R.id.tv_cooling);
        tvCoolingTips = root.findViewById(R.id.tv_cooling_tips);
        btnCooling = root.findViewById(R.id.btn_cooling);
    }

    /**
     * The same listener goes to the title bar's two views and to the button, so it must switch on
     * the clicked view's id to tell them apart.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        includeTitle.setOnClickListener(onClickListener);
        btnCooling.setOnClickListener(onClickListener);
    }
}
