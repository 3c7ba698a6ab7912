/* Stand-in for the maker's base library (com.viterbi), not served: a toast. */
package com.viterbi.common.lu4e28Li1LL;

import com.viterbi.common.util.ToastUtil;

public class ILL {
    public static void ILil(String text) {
        ToastUtil.showToast(text);
    }
}
