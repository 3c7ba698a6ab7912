/*
 * Binds a screen holding the custom MarqueeView and a back view, both found by id once.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.widget.view.MarqueeView;

/** Binding of layout/activity_marquee.xml, written by hand as the data binding compiler would generate it. */
public class ActivityMarqueeBinding extends ViewDataBinding {
    public final MarqueeView marqueeView;
    public final TextView ivBack;

    public ActivityMarqueeBinding(View root) {
        super(root);
        marqueeView = root.findViewById(R.id.marquee_view);
        ivBack = root.findViewById(R.id.iv_back);
    }

    /**
     * Only the back view is clickable through this method; MarqueeView gets no listener.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        ivBack.setOnClickListener(onClickListener);
    }
}
