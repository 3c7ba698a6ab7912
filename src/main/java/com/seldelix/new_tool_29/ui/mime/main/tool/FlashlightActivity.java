/*
 * Turns the flash on and off through FlashUtils and shows an estimated remaining light time from
 * battery broadcasts. A background thread started in initView loops while isStart is true, and
 * when both is_open and flickering are set it blinks the light 300 ms on, 300 ms off. Tapping the
 * light image clears flickering and toggles a steady light. onPause switches everything off and
 * ends that loop, and the battery receiver registered in onCreate is removed in onDestroy.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivityFlashlightBinding;
import com.seldelix.new_tool_29.utils.FlashUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;

public class FlashlightActivity extends BaseActivity<ActivityFlashlightBinding, ILil_2> {

    private FlashUtils utils;
    /**
     * These three flags are volatile so the worker thread sees changes made on the UI thread.
     */
    private volatile Boolean is_open = false;
    private volatile boolean flickering = false;
    private volatile boolean isStart = true;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("手电筒");
        utils = new FlashUtils(mContext);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // isStart is checked once per pass, so the thread returns after onPause clears it.
                while (isStart) {
                    if (is_open && flickering) {
                        utils.open();
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        utils.close();
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.iv_flashlight) {
            // Clearing flickering first keeps the worker thread from toggling the light after this
            // steady switch.
            flickering = false;
            if (is_open) {
                utils.close();
                is_open = false;
            } else {
                utils.open();
                is_open = true;
            }
            binding.ivFlashlight.setImageResource(is_open ? R.mipmap.aa_ic19 : R.mipmap.aa_ic18);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_flashlight);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        flickering = false;
        is_open = false;
        // The light and its image are switched off and the worker loop ends on pause.
        isStart = false;
        utils.close();
        binding.ivFlashlight.setImageResource(R.mipmap.aa_ic18);
    }

    @SuppressLint("NewApi")
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // 计算电池当前的电量百分比
                float powerPercentage = (float) level / scale * 100;
                BatteryManager batteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
                // Remaining charge in µAh
                int intProperty = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                // 计算剩余照明时间
                float remainingLightTime = intProperty / 1000f / 150;

                binding.tvRemainingTime.setText(String.format("剩余照明时间约为：%.2f小时", remainingLightTime));
            }
        }
    };

}
