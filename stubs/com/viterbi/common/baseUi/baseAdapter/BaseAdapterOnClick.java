/*
 * Stand-in for the maker's base library com.viterbi.common (not served by any registry): the
 * click callback that an adapter hands a tapped view in an item, with the item's position and data.
 */
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
