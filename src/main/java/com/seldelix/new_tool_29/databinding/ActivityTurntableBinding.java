/*
 * Binds the title bar, a Turntable widget from an external library and three text views, each
 * looked up by id once.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

import io.github.xxmd.Turntable;

/** Binding of layout/activity_turntable.xml, written by hand as the data binding compiler would generate it. */
public class ActivityTurntableBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitle;
    public final TextView tvTitle;
    public final Turntable turntable;
    public final TextView tvOption;
    public final TextView tvDecide;

    public ActivityTurntableBinding(View root) {
        super(root);
        includeTitle = new LayoutTitleBarBinding(root.findViewById(R.id.include_title));
        tvTitle = root.findViewById(R.id.tv_title);
        turntable = root.findViewById(R.id.turntable);
        tvOption = root.findViewById(R.id.tv_option);
        tvDecide = root.findViewById(R.id.tv_decide);
    }

    /**
     * Only title bar views are wired here, so taps on tvDecide or on the turntable need listeners
     * attached directly by the caller.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        includeTitle.setOnClickListener(onClickListener);
    }
}
