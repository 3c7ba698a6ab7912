/*
 * Binds this screen's title bar, the custom SpiritView and two text labels, each looked up by id
 * once in the constructor.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.widget.view.SpiritView;

/** Binding of layout/activity_spirit.xml, written by hand as the data binding compiler would generate it. */
public class ActivitySpiritBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitle;
    public final SpiritView sp;
    public final TextView spNum;
    public final TextView czNum;

    public ActivitySpiritBinding(View root) {
        super(root);
        includeTitle = new LayoutTitleBarBinding(root.findViewById(R.id.include_title));
        sp = root.findViewById(R.id.sp);
        spNum = root.findViewById(R.id.sp_num);
        czNum = root.findViewById(R.id.cz_num);
    }

    /**
     * Only the title bar's back and right views receive the listener; the SpiritView and the
     * labels get none from this method.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        includeTitle.setOnClickListener(onClickListener);
    }
}
