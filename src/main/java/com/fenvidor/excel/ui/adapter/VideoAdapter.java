/*
 * Binds each VideoModel to a row with its title and duration as text and its cover loaded by Glide
 * from the image address. No placeholder and no click handling are set here.
 */
package com.fenvidor.excel.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenvidor.excel.entitys.VideoModel;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * 推荐视频：封面、标题和时长
 */
public class VideoAdapter extends BaseRecylerAdapter<VideoModel> {

    public VideoAdapter(Context context, List<VideoModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position, VideoModel item) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_duration, item.duration);
        ImageView image = holder.getView(R.id.iv_image);
        // A null or failed address leaves the picture without an image, as no placeholder or error
        // image is given.
        Glide.with(context).load(item.image).into(image);
    }
}
