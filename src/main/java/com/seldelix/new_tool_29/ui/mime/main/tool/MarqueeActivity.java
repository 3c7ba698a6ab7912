/*
 * Shows full-screen text in marqueeView, set up from intent extras with a default for each missing
 * value. isScroll picks which of two marqueeView calls starts the display, and a message string is
 * shown once setup is done. The back icon closes the screen, and so does a second tap on the text
 * within 500 ms of the previous one.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivityMarqueeBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.ILL;

public class MarqueeActivity extends BaseActivity<ActivityMarqueeBinding, ILil_2> {
    private static final String TAG = MarqueeActivity.class.getSimpleName();
    private long clickTime;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // 双击退出
        binding.marqueeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap records its time, so taps at 0 ms and 300 ms close the screen while
                // taps 600 ms apart do not. The first tap compares against 0 and never closes it.
                if (System.currentTimeMillis() - clickTime < 500) {
                    finish();
                }
                clickTime = System.currentTimeMillis();
            }
        });
    }

    @Override
    public void initView() {
        String content = getIntent().getStringExtra("content");
        // The keys and defaults match what MarqueeEditActivity puts in its bundle, and textSize
        // arrives from there already in pixels.
        int textSize = getIntent().getIntExtra("textSize", 20);
        int speed = getIntent().getIntExtra("speed", 50);
        int textColor = getIntent().getIntExtra("textColor", 0xFFFFE74A);
        int bgColor = getIntent().getIntExtra("bgColor", 0xFFFF7070);
        boolean isScroll = getIntent().getBooleanExtra("isScroll",true);
        binding.marqueeView.setSpeed(speed);
        binding.marqueeView.setBackground(bgColor);
        binding.marqueeView.setTextSize(textSize);
        binding.marqueeView.setTextColor(textColor);
        binding.marqueeView.setText(content);
        if(isScroll){
            binding.marqueeView.ILL();
        }else {
            binding.marqueeView.丨il();
        }
        ILL.ILil(getString(R.string.vbst_toast_14));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and the fullscreen flag are set before the layout is bound.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDataBindingLayout(R.layout.activity_marquee);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.marqueeView.Ll丨1();
    }
}
