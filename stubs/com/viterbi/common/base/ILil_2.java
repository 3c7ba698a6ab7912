/* Stand-in for the maker's base library (com.viterbi), not served: the presenter type of screens that need none. */
package com.viterbi.common.base;

public interface ILil_2 extends IBasePresenter {
}
