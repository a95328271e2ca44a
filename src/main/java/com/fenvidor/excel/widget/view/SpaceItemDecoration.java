/*
 * Half the space goes on every side of each item, so list edges get only half of it.
 */
package com.fenvidor.excel.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 子项四周相同的间距：相邻两项之间为 space
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving: a space of 9 gives 4 per side, so neighbours end up 8 apart.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
