/*
 * Binds the shared title bar's back view, title text and right-hand view. Other bindings build it
 * over an include's root, and it can also be built directly.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/layout_title_bar.xml, written by hand as the data binding compiler would generate it. */
public class LayoutTitleBarBinding extends ViewDataBinding {
    public final TextView icBack;
    public final TextView tvBarTitle;
    public final TextView ivTitleRight;

    public LayoutTitleBarBinding(View root) {
        super(root);
        icBack = root.findViewById(R.id.ic_back);
        tvBarTitle = root.findViewById(R.id.tv_bar_title);
        ivTitleRight = root.findViewById(R.id.iv_title_right);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        icBack.setOnClickListener(onClickListener);
        ivTitleRight.setOnClickListener(onClickListener);
    }

    /**
     * Writes straight to tvBarTitle, replacing whatever title text the layout declared.
     */
    public void setTitleStr(String titleStr) {
        tvBarTitle.setText(titleStr);
    }
}
