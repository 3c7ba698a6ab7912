/* Stand-in for the maker's base library (com.viterbi), not served: a screen's presenter. */
package com.viterbi.common.base;

public interface IBasePresenter {
}
