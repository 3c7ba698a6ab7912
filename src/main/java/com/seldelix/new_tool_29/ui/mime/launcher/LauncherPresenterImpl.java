/*
 * Presenter that passes the ready signal on by asking its view to go to the main screen, and holds
 * no state of its own.
 */
package com.seldelix.new_tool_29.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
* @Description 启动页
*/
public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void onReadyToProceed() {
        view.toMain();
    }
}
