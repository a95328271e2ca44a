/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): the
 * view side of a presenter: a presenter shows the loading dialog and the view hides it.
 */
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
