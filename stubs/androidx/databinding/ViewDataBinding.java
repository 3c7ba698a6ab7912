/*
 * Stand-in for the data binding runtime, which comes with Android's Gradle plugin and is not
 * served: the base of the project's hand-written binding classes.
 */
package androidx.databinding;

import android.view.View;

/**
 * Keeps only the root view; the library's binding base also runs pending bindings and tracks a
 * lifecycle owner.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
