package com.telvoto.ccmtv.yx.activity.already_buy;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.ccmtv.yx.R;

/**
 * 已购筛选弹窗里的一行选项（状态或类型），选中的一项高亮。
 */
public class AlreadyBuyAdapter extends RecyclerView.Adapter<AlreadyBuyAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private final Context context;
    private final String[] items;
    private int selected = 0;
    private OnItemClickListener onItemClickListener;

    public AlreadyBuyAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_already_buy_screening, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(items[position]);
        holder.name.setSelected(position == selected);
        holder.name.setTextColor(position == selected ? Color.parseColor("#3897F9") : Color.parseColor("#333333"));
        holder.name.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_screening_name);
        }
    }
}
