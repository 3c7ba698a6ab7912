/*
 * Holds typed references to this screen's views, found by id once in the constructor, and wires a
 * single click listener to the back view.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/activity_compass.xml, written by hand as the data binding compiler would generate it. */
public class ActivityCompassBinding extends ViewDataBinding {
    public final TextView icBack;
    public final TextView tvJwd;
    public final TextView tvFx;
    public final TextView tvFw;
    public final ImageView ivZnz;
    public final FrameLayout container;

    /**
     * Each findViewById result is null if the root lacks that id, so the layout must contain all
     * six ids for every field to be usable.
     */
    public ActivityCompassBinding(View root) {
        super(root);
        icBack = root.findViewById(R.id.ic_back);
        tvJwd = root.findViewById(R.id.tv_jwd);
        tvFx = root.findViewById(R.id.tv_fx);
        tvFw = root.findViewById(R.id.tv_fw);
        ivZnz = root.findViewById(R.id.iv_znz);
        container = root.findViewById(R.id.container);
    }

    /**
     * Only icBack receives the listener, so a listener passed here fires for the back view alone.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        icBack.setOnClickListener(onClickListener);
    }
}
