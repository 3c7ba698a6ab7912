/* Stand-in for the maker's base library (com.viterbi), not served: a presenter's view. */
package com.viterbi.common.base;

public interface IBaseView {
}
