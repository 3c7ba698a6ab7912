/*
 * Launch screen. It gates start-up on the user accepting the privacy policy and user agreement,
 * then hands control to the presenter. onCreate sets the layout and creates the presenter before
 * permissionsCheck, because that check may call presenter.onReadyToProceed at once. Once agreed,
 * toMain initializes the ad manager, start shows the splash ad in binding.container, and the
 * splash's end opens MainActivity. A touch mask blocks input only while an ad is showing.
 */
package com.seldelix.new_tool_29.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lhzydw.sjjwgj.R;
import com.seldelix.new_tool_29.common.App;
import com.seldelix.new_tool_29.databinding.ActivityLauncherBinding;
import com.seldelix.new_tool_29.ui.mime.main.MainActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.AgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
* @Description 启动页
*/
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {

    }

    /**
     * Consent is stored through AgreementUtil, so the dialog appears only until the user confirms
     * once; cancelling exits instead.
     */
    private void permissionsCheck() {
        if (AgreementUtil.isAgreed(this)) {
            // 用户已同意过协议
            presenter.onReadyToProceed();
        } else {
            showPermissionsDialog();
        }
    }

    private void showPermissionsDialog() {

        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnDialogClickListener() {
            @Override
            public void onPrivacyClick() {
                //跳转应用隐私政策界面
                Intent intentPrivacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intentPrivacy.putExtra("replayCompanyName", "Example Co.");
                intentPrivacy.putExtra("replayAppName", "手机降温管家");
                // Only the privacy page receives the channel and app privacy extras; the agreement
                // intent below carries only the type and names.
                intentPrivacy.putExtra("channelType", App.channel);
                intentPrivacy.putExtra("app_privacy", App.appPrivacy);
                startActivity(intentPrivacy);
            }

            @Override
            public void onAgreementClick() {
                //跳转用户使用协议
                Intent intentAgreement = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intentAgreement.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intentAgreement.putExtra("replayCompanyName", "Example Co.");
                intentAgreement.putExtra("replayAppName", "手机降温管家");
                startActivity(intentAgreement);
            }

            @Override
            public void onCancelClick() {
                //点击取消 结束应用
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onConfirmClick() {
                //点击确认
                VTBApplication.getInstance().onAgreePrivacy();
                // Proceeds before the flag is saved; the saved flag is what lets permissionsCheck
                // skip the dialog on later launches.
                presenter.onReadyToProceed();
                AgreementUtil.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on an activity that is already finishing fails on Android because its
        // window is going away, so the dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void bindEvent() {
        //启动界面屏蔽触摸事件
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so nothing under the mask reacts while an ad
                // is up. Returning false lets touches pass through otherwise.
                if (AdManager.getInstance().isShowingAd()) {
                    return true;
                }
                return false;
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void toMain() {
        // start runs only from the init callback, so the splash ad is never requested before the
        // ad manager is ready.
        AdManager.getInstance().init(LauncherActivity.this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onSplashFinish() {
                Intent intent =new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing the launcher removes it from the back stack, so Back from the main
                // screen does not return here.
                finish();
            }
        });
    }
}
