/*
 * Tool page. It opens one of six tool activities depending on which entry is tapped, shows the
 * tool ad in binding.container once at initView, and requests the TOOL page ad on each resume. Its
 * clicks arrive through the layout's data-binding click variable, not through listeners set here.
 */
package com.seldelix.new_tool_29.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.view.View;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.databinding.FraMainTwoBinding;
import com.seldelix.new_tool_29.ui.mime.main.tool.CompassActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.FlashlightActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.MarqueeEditActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.RulerActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.SpiritActivity;
import com.seldelix.new_tool_29.ui.mime.main.tool.TurntableActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IBasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, IBasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Runs once when the view is set up, unlike the page ad in onResume, which is requested on
        // every return to this tab.
        AdManager.getInstance().showToolAd(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        // Each case starts its tool activity through skipAct; an id with no case falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.ic_cz://尺子
                skipAct(RulerActivity.class);
                break;
            case R.id.ic_dm:
                //走字灯牌
                skipAct(MarqueeEditActivity.class);
                break;
            case R.id.ic_sdt:
                //手电筒
                skipAct(FlashlightActivity.class);
                break;
            case R.id.ic_spy:
                //水平仪
                skipAct(SpiritActivity.class);
                break;
            case R.id.ic_znz:
                //指南针
                skipAct(CompassActivity.class);
                break;
            case R.id.ic_zp:
                //转盘
                skipAct(TurntableActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any tool activity opened above.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.TOOL);
    }
}
