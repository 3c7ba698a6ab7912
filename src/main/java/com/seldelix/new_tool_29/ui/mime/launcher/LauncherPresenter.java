package com.seldelix.new_tool_29.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

/**
* @Description 启动页
*/
public interface LauncherPresenter extends IBasePresenter {

    //跳转页面
    void onReadyToProceed();
}
