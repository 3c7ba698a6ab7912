/*
 * Runs a decision wheel whose title and options live in shared preferences under
 * KEY_TURNTABLE_TITLE and KEY_TURNTABLE_OPTIONS. initView seeds defaults on first use, and
 * onResume reloads both keys, so edits made in DecideConfigActivity appear on return. The wheel
 * spins when it is tapped directly, or after CoreManager.execute completes when the decide button
 * is pressed. When a spin ends, the chosen option's label is shown as a toast.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.common.DefaultOptions;
import com.seldelix.new_tool_29.databinding.ActivityTurntableBinding;
import com.seldelix.new_tool_29.ui.mime.main.tool.decide.DecideConfigActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.SharedPreferencesUtil;
import com.viterbi.common.util.ToastUtil;

import io.github.xxmd.TableOption;
import io.github.xxmd.TurntableListener;

import java.util.ArrayList;

public class TurntableActivity extends BaseActivity<ActivityTurntableBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.turntable.setOnClickListener(view -> binding.turntable.rotate());
        binding.turntable.setListener(new TurntableListener() {
            @Override
            public void onRotateStart(float targetDuration) {
            }

            @Override
            public void onRotateEnd(float targetDuration) {
                // getResult is read only after the rotation has finished, so it holds the option
                // the wheel stopped on.
                ToastUtil.showToast(binding.turntable.getResult().label);
            }

            @Override
            public void onRotating(float rate) {

            }
        });

        binding.tvOption.setOnClickListener(view -> skipAct(DecideConfigActivity.class));
        // The spin waits for CoreManager to call onComplete; if it never does, the wheel does not
        // rotate.
        binding.tvDecide.setOnClickListener(view -> CoreManager.getInstance().execute(TurntableActivity.this, new CoreManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                binding.turntable.rotate();
            }
        }));
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("做个决定");
        // initData runs before onResume reads the preferences, so the title and option keys hold
        // data by the time initTurntable parses them.
        initData();

        CoreManager.getInstance().init(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_turntable);
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = SharedPreferencesUtil.getString(mContext, "KEY_TURNTABLE_TITLE");
        binding.tvTitle.setText(title);
        initTurntable();
    }

    int index = 0;
    private void initTurntable() {
        // The stored value is a JSON string array, for example ["a","b","c"], which is parsed into
        // String[] and turned into one slice per entry.
        String optionArray = SharedPreferencesUtil.getString(mContext, "KEY_TURNTABLE_OPTIONS");
        String[] optionArr = new Gson().fromJson(optionArray, String[].class);
        ArrayList<TableOption> optionList = new ArrayList<>();
        for (String opt : optionArr) {
            TableOption<String> option = new TableOption<>();
            option.label = opt;
            // Every option has weight 1, so the slices are equal.
            option.weight = 1;
            // Colours alternate on the parity of index. Because index is a field, it keeps
            // counting across calls, so after a list with an odd count, the next load starts on
            // the white colour.
            if (index % 2 == 0) {
                option.backgroundColor = Color.parseColor("#FFE2B6");
            } else {
                option.backgroundColor = Color.parseColor("#FFFFFF");
            }
            option.labelColor = Color.BLACK;
            optionList.add(option);
            index++;
        }
        binding.turntable.setTableOptionList(optionList);
    }

    // Writes default data on first use, then checks again
    private void initData() {
        String title = SharedPreferencesUtil.getString(mContext, "KEY_TURNTABLE_TITLE");
        if (StringUtils.isEmpty(title)) {
            setDefaultTurntableData();
            // The recursive call re-reads the title, which is now non-empty, so it returns after
            // one extra level.
            initData();
        }
    }

    /**
     * These are the same keys that DecideConfigActivity reads and writes.
     */
    private void setDefaultTurntableData() {
        SharedPreferencesUtil.putString(mContext, "KEY_TURNTABLE_TITLE", "今天吃什么?");
        String json = new Gson().toJson(DefaultOptions.DEFAULT_OPTIONS);
        SharedPreferencesUtil.putString(mContext, "KEY_TURNTABLE_OPTIONS", json);
    }
}
