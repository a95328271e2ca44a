/*
 * Adds spacing around RecyclerView grid items and splits each gap between neighbouring columns so
 * the items keep roughly equal widths. With edges included, the outer sides and the first row's
 * top also get the full spacing. Without edges, spacing appears only between items. Integer
 * division can make the splits differ by a pixel.
 */
package com.fenvidor.excel.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局中子项之间的间距
 */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    //列数
    private int spanCount;
    //间距
    private int spacing;
    //边缘是否有间隔
    private boolean includeEdge;

    public GridSpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // column is the position's remainder modulo spanCount, which presumes that each item takes
        // exactly one span.
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {  //若需要边缘有间隔
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30, so each item gives up 40 and the outer edges get the full 30.
            outRect.left = spacing - column * spacing / spanCount;            //列左边缘的间隔距离  = spacing -  column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;               //列右边缘的间隔距离  = (column + 1) * ((1f / spanCount) * spacing)
            //对于小于列数的子项来说，它们的top是spacing。其他的都是0
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;       //每个item的bottom都是spacing
        } else {
            // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and 20/0, so
            // each item gives up 20 and the outer edges get nothing.
            outRect.left = column * spacing / spanCount;                      //列左边缘的间隔距离  = column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;     //列右边缘的间隔距离  = spacing - (column + 1) * ((1f / spanCount) * spacing)
            //对于不是第一行来说，其top都是有spacing的
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
