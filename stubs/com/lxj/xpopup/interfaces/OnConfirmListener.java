/* Stand-in for the com.lxj.xpopup library, not served: the confirm callback. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
