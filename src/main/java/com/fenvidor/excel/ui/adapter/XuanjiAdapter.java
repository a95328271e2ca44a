/*
 * Each row shows the episode's label and title. Only the row whose position equals index gets the
 * selected state, and every other row has it cleared.
 */
package com.fenvidor.excel.ui.adapter;

import android.content.Context;

import com.fenvidor.excel.entitys.VideoModel;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * 选集：一集一项，正在播放的一集（setIndex）为选中状态
 */
public class XuanjiAdapter extends BaseRecylerAdapter<VideoModel> {
    /**
     * Starts at 0, so the first episode shows as selected until setIndex is called.
     */
    private int index;

    public XuanjiAdapter(Context context, List<VideoModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setIndex(int index) {
        // Nothing is refreshed here; the caller must redraw the rows to move the highlight.
        this.index = index;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position, VideoModel item) {
        holder.setText(R.id.tv_index, item.index);
        holder.setText(R.id.tv_title, item.title);
        holder.itemView.setSelected(position == index);
    }
}
