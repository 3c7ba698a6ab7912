/*
 * Binds the ruler screen's RulerView and back view by id. There is no click setter here, so the
 * back view's listener must be attached directly to ivBack.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.widget.view.RulerView;

/** Binding of layout/activity_ruler.xml, written by hand as the data binding compiler would generate it. */
public class ActivityRulerBinding extends ViewDataBinding {
    public final RulerView rulerView;
    public final TextView ivBack;

    public ActivityRulerBinding(View root) {
        super(root);
        rulerView = root.findViewById(R.id.rulerView);
        ivBack = root.findViewById(R.id.iv_back);
    }
}
