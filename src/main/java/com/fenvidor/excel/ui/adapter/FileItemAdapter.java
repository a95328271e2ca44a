/*
 * Holds the files and one display mode shared by every row. getItemViewType returns that mode for
 * each position, so onCreateViewHolder inflates the grid layout for 1 and the list layout for any
 * other value. onBindViewHolder fills the three texts from the WpsFileModel. It then hands taps to
 * the listener together with the holder's position at tap time.
 */
package com.fenvidor.excel.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cppcz.R;
import com.fendanex.network.data.entity.WpsFileModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The user's files as a list (type 0) or a grid (type 1): the file's type, name and creation
 * time, with a more button. A tap on the item or on more goes to the FileItemActionListener.
 */
public class FileItemAdapter extends RecyclerView.Adapter<FileItemAdapter.ViewHolder> {

    public interface FileItemActionListener {
        void onItemClick(int position, WpsFileModel fileModel);

        void onMoreClick(int position, WpsFileModel fileModel, View view);
    }

    private final Context context;
    private final FileItemActionListener listener;
    private List<WpsFileModel> data = new ArrayList<>();
    private int type;

    public FileItemAdapter(Context context, FileItemActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 0 shows a list, 1 a grid; the caller refreshes the shown items.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setData(List<WpsFileModel> data) {
        // The given list is kept, not copied, so later changes by the caller appear only after a
        // refresh.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Because the type is the same for all positions, switching it and refreshing makes
        // RecyclerView create holders with the new layout instead of reusing the old ones.
        return type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 picks the grid; 0 and any other value pick the list.
        int layout = viewType == 1 ? R.layout.item_file_grid : R.layout.item_file_list;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WpsFileModel model = data.get(position);
        // A null file type becomes empty text rather than failing in toUpperCase. Locale.ROOT
        // keeps the case mapping the same in every device language, so "xlsx" shows as "XLSX".
        String fileType = model.getFileType() == null ? "" : model.getFileType();
        holder.tvType.setText(fileType.toUpperCase(Locale.ROOT));
        holder.tvName.setText(model.getName());
        // The creation time is taken as seconds and multiplied by 1000 for Date, which counts
        // milliseconds: 60 becomes 60000 ms. The text uses the device's locale and time zone.
        holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(model.getCreateTime() * 1000)));
        // getAdapterPosition is read when the tap happens, so it follows moves since binding;
        // during a removal it can be RecyclerView.NO_POSITION (-1). The model itself is the one
        // captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), model));
        holder.ivMore.setOnClickListener(v -> listener.onMoreClick(holder.getAdapterPosition(), model, v));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvType;
        final TextView tvName;
        final TextView tvTime;
        final View ivMore;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivMore = itemView.findViewById(R.id.iv_more);
        }
    }
}
