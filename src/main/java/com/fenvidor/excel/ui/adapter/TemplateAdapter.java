package com.fenvidor.excel.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gycy.cppcz.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.fenvidor.excel.entitys.TemplateFileModel;
import com.fenvidor.excel.utils.Utils;

import java.util.List;

/**
 * The template host's online templates in a grid: picture and name, with edit and share; a tap
 * on the picture, edit or share goes to the BaseAdapterOnClick with the item.
 */
public class TemplateAdapter extends BaseRecylerAdapter<TemplateFileModel> {
    /**
     * Takes taps on the picture, edit and share of every online item.
     */
    private final BaseAdapterOnClick onClick;

    public TemplateAdapter(Context context, List<TemplateFileModel> list, int layoutId, BaseAdapterOnClick onClick) {
        super(context, list, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position, TemplateFileModel item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageView image = holder.getView(R.id.iv_image);
        // img is the picture's address; the placeholder shows until it loads.
        Glide.with(context).load(item.getImg()).apply(new RequestOptions().placeholder(Utils.getRandomCover())).into(image);
        // Each tap passes the bind-time position and the item. The listener checks the view to
        // know which action was tapped.
        image.setOnClickListener(v -> onClick.baseOnClick(v, position, item));
        holder.getView(R.id.layout_edit).setOnClickListener(v -> onClick.baseOnClick(v, position, item));
        holder.getView(R.id.layout_share).setOnClickListener(v -> onClick.baseOnClick(v, position, item));
    }
}
