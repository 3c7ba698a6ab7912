/*
 * Home page. Each time it resumes it refreshes temperature, memory and battery health, and it
 * re-registers a battery broadcast receiver that writes into icPhoneDl. It keeps one receiver
 * reference so that only one is registered at a time, and onDestroy unregisters the last one. The
 * cooling button opens CoolingActivity, and the home ad fills container5 once at initView.
 */
package com.seldelix.new_tool_29.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.FraMainOneBinding;
import com.seldelix.new_tool_29.ui.mime.main.tool.CoolingActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.service.BatteryBroadcastReceiver;
import com.seldelix.new_tool_29.utils.BatteryUtil;
import com.seldelix.new_tool_29.utils.SystemUtil;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IBasePresenter;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, IBasePresenter> {

    /**
     * Null until the first onResume. After that it is always the receiver currently registered
     * with mContext.
     */
    private BatteryBroadcastReceiver batteryBroadcastReceiver;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showHomeAd(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.go_jw:
                //去降温
                skipAct(CoolingActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销电池广播
        if (batteryBroadcastReceiver != null) {
            // The null check matters if the fragment is destroyed without ever resuming;
            // unregistering a receiver that was never registered throws.
            mContext.unregisterReceiver(batteryBroadcastReceiver);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        BatteryUtil.ReceiverBatteryOhterInfo(mContext);
        //获取手机温度
        double mTemperature = BatteryUtil.getTemperature();
        String mHealth = BatteryUtil.getHealth();
        // The number is shown with Java's default double formatting, so 36.5 becomes "36.5°".
        binding.textWd.setText(mTemperature + "°");
        // Both values go through SystemUtil.bytes2kb before display, giving a string like "手机内存" +
        // available + "/" + total.
        binding.icPhoneNc.setText("手机内存" + SystemUtil.bytes2kb(getAvailableSize()) + "/" + SystemUtil.bytes2kb(getTotalSize()));
        binding.icPhoneJk.setText("电池健康状态" + mHealth + "");
        //开始监听，先注销上一次注册的接收器
        if (batteryBroadcastReceiver != null) {
            mContext.unregisterReceiver(batteryBroadcastReceiver);
        }
        batteryBroadcastReceiver = new BatteryBroadcastReceiver(binding.icPhoneDl);
        //注册电池监听
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once, with no wait for the next change.
        mContext.registerReceiver(batteryBroadcastReceiver, intentFilter);
        AdManager.getInstance().showPageAd(getActivity(), AdPage.HOME);
    }

    private long getAvailableSize() {
        return SystemUtil.getLeftMemory();
    }

    private long getTotalSize() {
        return SystemUtil.getMemoryTotal();
    }

}
