/* Stand-in for the maker's base library (com.viterbi), not served: a presenter holding its view. */
package com.viterbi.common.base;

public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
