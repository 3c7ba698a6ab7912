/* Stand-in for the com.lxj.xpopup library, not served: a confirm dialog built on AlertDialog. */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Built but not shown: the caller calls show(). */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            // Returns a platform AlertDialog, where the library's asConfirm returns its own
            // confirm popup view.
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("确定", (d, w) -> listener.onConfirm())
                    .setNegativeButton("取消", null)
                    .create();
        }
    }
}
