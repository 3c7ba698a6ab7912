/*
 * "Mine" page. It binds a personalization switch to the ad manager's stored setting and routes row
 * taps to the feedback, about, privacy policy, user agreement and privacy settings screens.
 * initView sets the switch from AdManager before attaching its listener, and each change is
 * written straight back. Every resume requests the MINE page ad.
 */
package com.seldelix.new_tool_29.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.common.App;
import com.seldelix.new_tool_29.databinding.FraMainMyBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPage;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySetting;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, IBasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // 设置开关状态
        boolean serviceEnabled = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // Set before the listener below is attached, so loading the saved state does not write it
        // straight back through setPersonalizedEnabled.
        binding.stGxh.setChecked(serviceEnabled);

        // 开关监听器
        binding.stGxh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
        });
        // While this row is hidden it cannot be tapped, so the ll_yinsi_setting branch below runs
        // only if the row is made visible.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // Clicks reach onClickCallback through the layout's data-binding click variable, not
        // through per-view listeners set here.
        binding.setOnClickListener(this::onClickCallback);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        // Dispatches on the tapped view's id; ids with no case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.ll_mine_message:
                //跳转意见反馈界面
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                //跳转关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                //隐私政策
                //跳转应用隐私政策界面
                Intent intentPrivacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intentPrivacy.putExtra("replayCompanyName", "Example Co.");
                intentPrivacy.putExtra("replayAppName", "手机降温管家");
                intentPrivacy.putExtra("channelType", App.channel);
                // The privacy page gets the channel and app privacy extras, matching the
                // launcher's intent; the agreement intent does not.
                intentPrivacy.putExtra("app_privacy", App.appPrivacy);
                startActivity(intentPrivacy);
                break;
            case R.id.ll_mine_tiaokuan:
                //用户协议
                Intent intentAgreement = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentAgreement.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intentAgreement.putExtra("replayCompanyName", "Example Co.");
                intentAgreement.putExtra("replayAppName", "手机降温管家");
                startActivity(intentAgreement);
                break;
            case R.id.ll_yinsi_setting:
                PrivacySetting privacySetting = new PrivacySetting(getActivity());
                privacySetting.open();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any screen opened above, so the page ad
        // may be requested many times.
        AdManager.getInstance().showPageAd(getActivity(), AdPage.MINE);
    }
}
