/*
 * Binds a settings form: a content field, two seek bars each paired with a value label, two
 * ColorRingView swatches, a switch and a button. Each view is found once by id.
 */
package com.seldelix.new_tool_29.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.widget.view.ColorRingView;

/** Binding of layout/activity_marquee_edit.xml, written by hand as the data binding compiler would generate it. */
public class ActivityMarqueeEditBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final EditText etContent;
    public final SeekBar seekBar;
    public final TextView tvSize;
    public final SeekBar seekBarSpeed;
    public final TextView tvSpeed;
    public final ColorRingView textColor;
    public final ColorRingView bgColor;
    public final Switch stScroll;
    public final Button btnShow;

    /**
     * This class gives the seek bars and the switch no listener. Whoever uses the binding must
     * attach change listeners to them separately to react to their values.
     */
    public ActivityMarqueeEditBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.iv_back);
        etContent = root.findViewById(R.id.et_content);
        seekBar = root.findViewById(R.id.seek_bar);
        tvSize = root.findViewById(R.id.tv_size);
        seekBarSpeed = root.findViewById(R.id.seek_bar_speed);
        tvSpeed = root.findViewById(R.id.tv_speed);
        textColor = root.findViewById(R.id.text_color);
        bgColor = root.findViewById(R.id.bg_color);
        stScroll = root.findViewById(R.id.st_scroll);
        btnShow = root.findViewById(R.id.btn_show);
    }

    /**
     * Four views share one click listener: back, show and both colour swatches. The listener must
     * tell the two swatches apart by view id to know which one was tapped.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        ivBack.setOnClickListener(onClickListener);
        btnShow.setOnClickListener(onClickListener);
        textColor.setOnClickListener(onClickListener);
        bgColor.setOnClickListener(onClickListener);
    }
}
