package com.seldelix.new_tool_29.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

/**
* @Description 启动页
*/
public interface LauncherView extends IBaseView {
    //跳转页面
    void toMain();
}
