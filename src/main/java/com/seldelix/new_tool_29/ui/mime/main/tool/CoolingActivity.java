/*
 * Runs a timed cooling display: a spinning view and a 0–100% counter driven by an RxJava interval,
 * after which a temperature lowered by a random amount and a tip are shown. initView reads the
 * temperature extra and starts both the display and coolDown, and the cooling button repeats the
 * pair once it is visible again. coolDown stops a service, has ActivityManager kill this package's
 * background processes and shows a message. The interval subscription and the animation are
 * released in onDestroy.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivityCoolingBinding;
import com.seldelix.new_tool_29.ui.mime.main.tool.service.SomeUnnecessaryService;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.ILL;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class CoolingActivity extends BaseActivity<ActivityCoolingBinding, ILil_2> {
    private static final String TAG = CoolingActivity.class.getSimpleName();
    /**
     * Read from the "temperature" extra, or −1 when it is missing; coolingView shows a degree
     * value only when it is above zero.
     */
    private float temperature;
    Animation rotateAnim;
    /**
     * Current counter subscription, disposed in onDestroy.
     */
    Disposable subscribe;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("一键降温");
        temperature = getIntent().getFloatExtra("temperature", -1f);
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.vbst_anim_cooling_rotate);
        cooling();
        coolDown();
        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.btn_cooling) {
            cooling();
            coolDown();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cooling);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing before rotateAnim is nulled keeps doOnComplete from later calling
        // coolingView(false), which calls rotateAnim.cancel().
        if (subscribe != null) subscribe.dispose();
        if (rotateAnim != null) {
            rotateAnim.cancel();
            rotateAnim = null;
        }
    }

    private void cooling() {
        coolingView(true);
        // Emits 0 through 100 (101 values), the first at once and then one every 200 ms, so a run
        // lasts about 20 seconds; values move to the main thread before they touch views.
        subscribe = Observable.intervalRange(0, 101, 0, 200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        // The first value, 0, arrives at once and overwrites any temperature text
                        // that coolingView(true) has just set.
                        binding.tvCooling.setText(MessageFormat.format("{0}%", aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Throwable {
                        coolingView(false);
                    }
                })
                .subscribe();
    }

    private void coolingView(boolean isCooling) {
        if (isCooling) {
            binding.vCooling.startAnimation(rotateAnim);
        } else {
            binding.vCooling.clearAnimation();
            rotateAnim.cancel();
        }
        Random random = new Random();
        // nextInt(23) gives 0..22, so cool ranges from 0.2 to 2.4; a draw of 8 gives 1.0, and a
        // temperature of 38.5 then shows 37.5℃.
        float cool = 0.1f * (random.nextInt(23) + 2);
        if (temperature > 0) {
            binding.tvCooling.setText(MessageFormat.format("{0}℃", temperature - cool));
        }
        // When the run finishes, the same random cool value fills the placeholder in vbst_hint_19.
        binding.tvCoolingTips.setText(isCooling ? getString(R.string.vbst_hint_18) : MessageFormat.format(getString(R.string.vbst_hint_19), cool));
        // The button is hidden during a run, so it can't be tapped until doOnComplete shows it
        // again.
        binding.btnCooling.setVisibility(isCooling ? View.INVISIBLE : View.VISIBLE);
    }

    private void coolDown() {
        killHighCpuProcesses();
        stopUnnecessaryServices();
        freeMemory();
        // ILL.ILil gets a fixed message after all three steps have been called.
        ILL.ILil("降温操作正在执行");
    }

    private void killHighCpuProcesses() {
        // 获取正在运行的进程列表
        ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos =
                activityManager.getRunningAppProcesses();
        // 遍历进程列表
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            // 判断进程的CPU使用率是否过高
            if (isHighCpuUsage(processInfo.processName)) {
                // 终止进程
                android.os.Process.killProcess(processInfo.pid);
            }
        }
    }

    private void stopUnnecessaryServices() {
        // 停止不必要的服务
        Intent intent = new Intent(this, SomeUnnecessaryService.class);
        // stopService on a service that isn't running has no effect.
        stopService(intent);
    }

    private void freeMemory() {
        // 结束本应用的后台进程
        ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The only package name passed is this app's own.
        activityManager.killBackgroundProcesses(getPackageName());
    }

    private boolean isHighCpuUsage(String processName) {
        // 始终返回 false
        return false;
    }
}
