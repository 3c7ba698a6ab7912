/* Stand-in for the maker's ad library (com.viterbi.basecore), not rebuilt: the pages that may show an ad. */
package com.viterbi.basecore;

public enum AdPage {
    HOME, TOOL, MINE
}
