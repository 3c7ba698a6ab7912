/*
 * Collects marquee settings and opens MarqueeActivity with them. Two seek bars mirror their
 * progress into labels, and two colour swatches open a picker that writes back textColor or
 * bgColor. The show button bundles the text, size, speed, colours and scroll switch, but empty
 * text stops at a message without opening the display.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SizeUtils;
import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivityMarqueeEditBinding;
import com.seldelix.new_tool_29.widget.view.colorpicker.Iu4e28L;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.ILL;

public class MarqueeEditActivity extends BaseActivity<ActivityMarqueeEditBinding, ILil_2> {
    private static final String TAG = MarqueeEditActivity.class.getSimpleName();

    /**
     * These match the defaults MarqueeActivity falls back to when an extra is missing.
     */
    private int textColor = 0xFFFFE74A;//default
    private int bgColor = 0xFFFF7070;//default

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvSize.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvSpeed.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_show) {
            String content = binding.etContent.getText().toString();
            // Empty content shows vbst_toast_15 and returns before any bundle is built.
            if (TextUtils.isEmpty(content)) {
                ILL.ILil(getString(R.string.vbst_toast_15));
                return;
            }
            Bundle bu = new Bundle();
            bu.putString("content", content);
            // Progress is doubled as dp and converted to pixels: progress 15 gives 30 dp, which is
            // 90 px at a density of 3.
            bu.putInt("textSize", SizeUtils.dp2px(binding.seekBar.getProgress() * 2));
            bu.putInt("speed", binding.seekBarSpeed.getProgress());
            bu.putInt("textColor", textColor);
            bu.putInt("bgColor", bgColor);
            bu.putBoolean("isScroll", binding.stScroll.isChecked());
            // The bundle keys are the same names MarqueeActivity reads from its intent.
            skipAct(MarqueeActivity.class, bu);
        } else if (id == R.id.text_color) {
            showColorSelector(1);
        } else if (id == R.id.bg_color) {
            showColorSelector(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_marquee_edit);
    }

    // flag 为 1 时选择文字颜色，否则选择背景颜色
    private void showColorSelector(final int flag) {
        // The builder is given the current colour of the chosen target first.
        new Iu4e28L.lu4e28Li1LL(this).IL丨丨l(flag == 1 ? textColor : bgColor).lIi丨I(true)
                .Lil(getString(R.string.vbst_menu_08))
                .lI丨lii(getString(flag == 1 ? R.string.vbst_hint_20 : R.string.vbst_hint_21))
                .Ll丨1(" ").LlLI1(false).ll丨L1ii(false).lIi丨I(true)
                .ILL()
                .l丨Li1LL(null, new Iu4e28L.iIu4e28LLL1() {
                    @Override
                    public void ILil(int color) {
                        // Each pick updates both the stored value that the show button reads and
                        // the swatch's ring colour.
                        if (flag == 1) {
                            textColor = color;
                            binding.textColor.setRingColor(color);
                        } else {
                            bgColor = color;
                            binding.bgColor.setRingColor(color);
                        }
                    }
                });

    }
}
