/*
 * Binds each JiaoChengModel to a row. The title is set as text, and the image, a drawable resource
 * id, is set straight on the picture. No network load or placeholder is involved.
 */
package com.fenvidor.excel.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fenvidor.excel.entitys.JiaoChengModel;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * 教程系列列表：图片和标题
 */
public class CourseVideoAdapter extends BaseRecylerAdapter<JiaoChengModel> {

    public CourseVideoAdapter(Context context, List<JiaoChengModel> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position, JiaoChengModel item) {
        holder.setText(R.id.tv_title, item.title);
        ImageView image = holder.getView(R.id.iv_image);
        // item.image must be a drawable resource id, not an address.
        image.setImageResource(item.image);
    }
}
