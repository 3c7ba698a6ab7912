/*
 * Binds this screen's title bar, image and remaining-time text, all resolved once by id when the
 * binding is built.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;

/** Binding of layout/activity_flashlight.xml, written by hand as the data binding compiler would generate it. */
public class ActivityFlashlightBinding extends ViewDataBinding {
    public final LayoutTitleBarBinding includeTitle;
    public final ImageView ivFlashlight;
    public final TextView tvRemainingTime;

    public ActivityFlashlightBinding(View root) {
        super(root);
        includeTitle = new LayoutTitleBarBinding(root.findViewById(R.id.include_title));
        ivFlashlight = root.findViewById(R.id.iv_flashlight);
        tvRemainingTime = root.findViewById(R.id.tv_remaining_time);
    }

    /**
     * The image view shares the listener with the title bar's two views, so the listener must use
     * the view id to tell a tap on the image from the others.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        includeTitle.setOnClickListener(onClickListener);
        ivFlashlight.setOnClickListener(onClickListener);
    }
}
