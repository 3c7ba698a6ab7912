/*
 * Edits the wheel's title and option list stored in shared preferences under KEY_TURNTABLE_TITLE
 * and KEY_TURNTABLE_OPTIONS. initView loads both keys into an EditText and an in-memory
 * optionList, which ConfigOptionAdapter displays. Typing, adding and deleting change optionList
 * first and then refresh the adapter from it. onSave checks the list and writes it back as a JSON
 * array, which TurntableActivity parses when it resumes.
 */
package com.seldelix.new_tool_29.ui.mime.main.tool.decide;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lhzydw.sjjwgj.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.seldelix.new_tool_29.databinding.ActivityDecideConfigBinding;
import com.seldelix.new_tool_29.ui.mime.adapter.ConfigOptionAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.SharedPreferencesUtil;
import com.viterbi.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DecideConfigActivity extends BaseActivity<ActivityDecideConfigBinding, BasePresenter> {
    /**
     * onBack reads this extra and finishes only when it is absent or empty.
     */
    public static final String EXTRA_RETURN_ACTIVITY_NAME = "EXTRA_RETURN_ACTIVITY_NAME";
    private Gson gson;
    /**
     * The working copy of the options; nothing is persisted until onSave succeeds.
     */
    private List<String> optionList;
    private ConfigOptionAdapter optionAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        optionAdapter.setListener(new ConfigOptionAdapter.OptionChangeListener() {
            @Override
            public void onOptionTextChanged(int position, EditText editText, String optionStr) {
                // The position check keeps a late text-change callback from writing past the
                // list's end, for example after a row has been deleted.
                if (position < optionList.size()) {
                    optionList.set(position, optionStr);
                }
            }

            @Override
            public void onOptionDelete(EditText editText, int position) {
                handleDeleteOption(position);
            }
        });
    }

    /**
     * position is captured when the dialog is built and used only if the user confirms.
     */
    private void handleDeleteOption(int position) {
        new XPopup.Builder(mContext)
                .asConfirm("", "确认删除该选项吗？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                optionList.remove(position);
                // The adapter is rebuilt from optionList so that the rows match the list after the
                // removal.
                optionAdapter.addAllAndClear(optionList);
            }
        })
                .show();
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("编辑决定");
        binding.includeTitle.ivTitleRight.setVisibility(View.VISIBLE);
        String titleStr = SharedPreferencesUtil.getString(mContext, "KEY_TURNTABLE_TITLE");
        binding.etTitle.setText(titleStr);
        // This moves the cursor to the end of the loaded title.
        binding.etTitle.setSelection(titleStr.length());
        String optionArray = SharedPreferencesUtil.getString(mContext, "KEY_TURNTABLE_OPTIONS");
        gson = new Gson();
        String[] optionStrArr = gson.fromJson(optionArray, String[].class);
        // The array is wrapped in an ArrayList because Arrays.asList has a fixed size, and add and
        // remove are needed later.
        optionList = new ArrayList<>(Arrays.asList(optionStrArr));
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        optionAdapter = new ConfigOptionAdapter(mContext,
                optionList,
                R.layout.item_config_option);
        binding.recycler.setAdapter(optionAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_right:
                onSave();
                break;
            case R.id.tv_add_new:
                onAddNew();
                break;
            case R.id.ic_back:
                onBack();
                break;
        }
    }

    /**
     * The checks run in order: a non-blank title, at least two options, and no empty option. For
     * example, the list ["rice", ""] passes the first two checks, fails the third, and focuses the
     * blank row. Nothing is written unless all three checks pass.
     */
    private void onSave() {
        String titleStr = binding.etTitle.getText().toString().trim();
        if (StringUtils.isEmpty(titleStr)) {
            ToastUtil.showToast("请输入主题");
            return;
        }
        if (optionList.size() < 2) {
            ToastUtil.showToast("最少输入两个选项");
            return;
        }
        for (String opt : optionList) {
            if (StringUtils.isEmpty(opt)) {
                ToastUtil.showToast("请输入选项内容");
                delayFocusFirstUnFilled();
                return;
            }
        }
        SharedPreferencesUtil.putString(mContext, "KEY_TURNTABLE_TITLE", titleStr);
        // toArray produces a JSON string array, which is the form TurntableActivity reads back as
        // String[].
        String optionJson = gson.toJson(optionList.toArray());
        SharedPreferencesUtil.putString(mContext, "KEY_TURNTABLE_OPTIONS", optionJson);
        ToastUtil.showToast("保存成功");
        onBack();
    }

    private void onBack() {
        String returnActivityClassName = getIntent().getStringExtra(EXTRA_RETURN_ACTIVITY_NAME);
        if (StringUtils.isEmpty(returnActivityClassName)) {
            finish();
        }
    }

    private void onAddNew() {
        // A blank entry is appended, the adapter is refreshed, and the first empty row is focused,
        // which is usually the new one.
        optionList.add("");
        optionAdapter.addAllAndClear(optionList);
        delayFocusFirstUnFilled();
    }

    // Posted so the new row has been laid out before focusing
    private void delayFocusFirstUnFilled() {
        new Handler().post(() -> focusFirstUnFilled());
    }

    private void focusFirstUnFilled() {
        int count = binding.recycler.getChildCount();
        // Only rows currently attached to the RecyclerView are scanned, so a blank row scrolled
        // off-screen is not focused.
        for (int i = 0; i < count; i++) {
            View childView = binding.recycler.getChildAt(i);
            EditText editText = childView.findViewById(R.id.et_option);
            if (StringUtils.isEmpty(editText.getText().toString())) {
                // Touch-mode focus is enabled before requestFocus so that the field can take
                // focus.
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_decide_config);
    }
}
