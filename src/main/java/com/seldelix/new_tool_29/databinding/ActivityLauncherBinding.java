/*
 * Binds the launch screen's two views, a FrameLayout container and a plain View, by id. No click
 * listener is wired here.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/activity_launcher.xml, written by hand as the data binding compiler would generate it. */
public class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View masker;

    public ActivityLauncherBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
