/*
 * Binds a screen made of the shared title bar, a title text field, a RecyclerView and an add
 * control, all looked up once by id in the constructor.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/activity_decide_config.xml, written by hand as the data binding compiler would generate it. */
public class ActivityDecideConfigBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitle;
    public final EditText etTitle;
    public final RecyclerView recycler;
    public final TextView tvAddNew;

    public ActivityDecideConfigBinding(View root) {
        super(root);
        includeTitle = new LayoutTitleBarBinding(root.findViewById(R.id.include_title));
        etTitle = root.findViewById(R.id.et_title);
        recycler = root.findViewById(R.id.recycler);
        tvAddNew = root.findViewById(R.id.tv_add_new);
    }

    /**
     * Clicks on the title bar's back and right views and on tvAddNew all reach one listener. The
     * RecyclerView and the text field get none here.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        includeTitle.setOnClickListener(onClickListener);
        tvAddNew.setOnClickListener(onClickListener);
    }
}
