/*
 * Main screen. It holds three fragments in a ViewPager2 whose swiping is disabled, so the three
 * radio buttons are the only way to change pages. A radio check moves the pager, and a page change
 * checks the matching radio. That only works because both lists are filled in the same order,
 * where index i is both page i and button i. Back must be pressed twice within two seconds to
 * leave.
 */
package com.seldelix.new_tool_29.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.ActivityMainBinding;
import com.seldelix.new_tool_29.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_tool_29.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_tool_29.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.IBaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IBasePresenter> implements IBaseView {

    /**
     * Indexed by page position in onPageSelected, so its order must match mFragmentList and the
     * setCurrentItem indices below.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    /**
     * Starting at 0 means the first Back press always shows the toast, because the current time
     * minus 0 is far above 2000.
     */
    private long firstTime = 0;

    @Override
    public void networkstateChange(boolean isConnect) {
        //网络改变监听
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        //把Fragment添加到列表
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 covers every page of this three-page pager, so no fragment is dropped and
        // rebuilt when the user switches tabs.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        //是否允许左右滑动
        binding.mainPage.setUserInputEnabled(false);

        //设置 ViewPager 页面滚动监听
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The shared listener is detached while the button is checked in code, so syncing
                // the radio does not trigger another setCurrentItem. It is then reattached.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        // This works inside initView even though the field is declared further down, because
        // instance fields are set when the object is constructed.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        AdManager.getInstance().initMain(this);
    }

    @Override
    public void bindEvent() {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked-state callbacks also fire when a button becomes unchecked. Only the newly
            // checked button may move the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: Back at 10000 ms shows the toast and stores 10000. Back at 11500 gives 1500,
        // which is not over 2000, so the activity finishes. Back at 12500 instead gives 2500,
        // which shows the toast again and restarts the window. A gap of exactly 2000 also
        // finishes.
        if (secondTime - firstTime > 2000) {                                                //如果两次按键时间间隔大于2秒，则不退出
            ToastUtil.show("再按一次退出程序");
            firstTime = secondTime;                                                         //更新firstTime
        } else {                                                 //两次按键小于2秒时，退出应用
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
