/*
 * Shows a full-screen ruler and keeps its state across recreation by saving the RulerView's line
 * position and scale value on save and putting them back on restore.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivityRulerBinding;
import com.seldelix.new_tool_29.widget.view.RulerView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;

public class RulerActivity extends BaseActivity<ActivityRulerBinding, BasePresenter> {

    private RulerView rulerView;

    @Override
    public void bindEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before the layout is applied, because Android requires a window
        // feature to be requested before the content view is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setDataBindingLayout(R.layout.activity_ruler);
        // The lookup has to follow setDataBindingLayout, since the view only exists once the
        // layout is inflated; the save and restore methods depend on this field.
        rulerView = findViewById(R.id.rulerView);

        ToastUtil.showHintToast(getString(R.string.vbst_toast_17));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (rulerView != null) {
            // If the keys are missing, Bundle.getFloat and getInt return 0.
            rulerView.setLineX(savedInstanceState.getFloat("lineX"));
            rulerView.setKedu(savedInstanceState.getInt("kedu"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (rulerView != null) {
            outState.putFloat("lineX", rulerView.getLineX());
            outState.putInt("kedu", rulerView.getKedu());
        }
        super.onSaveInstanceState(outState);
    }
}
