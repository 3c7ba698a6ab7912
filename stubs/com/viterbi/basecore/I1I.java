/* Stand-in for the maker's ad library (com.viterbi.basecore), not rebuilt: banner and interstitial ads, of which it shows none. */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class I1I {
    private static final I1I instance = new I1I();

    public static I1I I丨L() {
        return instance;
    }

    /** A banner in the container. */
    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    /** An interstitial. */
    public void ILL(Activity activity) {
    }
}
