/* Stand-in for the maker's ad library (com.viterbi.basecore), not rebuilt: a rewarded step that completes at once. */
package com.viterbi.basecore;

import android.app.Activity;

public class CoreManager {
    private static final CoreManager instance = new CoreManager();

    public interface OnCompleteListener {
        void onComplete();
    }

    public static CoreManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }

    public void execute(Activity activity, OnCompleteListener listener) {
        listener.onComplete();
    }
}
