/*
 * Shows a list of plain strings as single-line rows and highlights the one selected row. A tap or
 * setSelected stores the index in selectedPosition, then notifyDataSetChanged rebinds all rows so
 * only that index gets the selected style. The type value controls whether the selected row's line
 * view is shown.
 */
package com.telvoto.ccmtv.yx.activity.medlineData.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.ccmtv.yx.R;

import java.util.List;

public class Medical_databaseTimeAdapter extends RecyclerView.Adapter<Medical_databaseTimeAdapter.ViewHolder> {

    private List<String> mList;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * Starts at -1, which no index equals, so nothing is highlighted at first.
     */
    private int selectedPosition = -1;// 选中的位置

    /**
     * With TYPE_EMPTY the selected row's line stays hidden, and any other value shows it.
     */
    private int type = TYPE_EMPTY;

    public static final int TYPE_EMPTY = 0x02;
    public static final int TYPE_LINE = 0x01;

    public Medical_databaseTimeAdapter(Context context, List<String> mList) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public Medical_databaseTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A null parent is passed, so the inflated root keeps no layout params from the
        // RecyclerView.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_conference_singleline_text, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull final Medical_databaseTimeAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.text.setText(mList.get(i));
        // Every restyled property is set in both branches, because a recycled holder keeps
        // whatever the previous row left on it.
        if (i == selectedPosition) {
            //根据选中的位置修改特定位置的视图，显示选中的样式
            viewHolder.text.setTextColor(Color.parseColor("#3897F9"));
            viewHolder.text.setTextSize(16f);
            viewHolder.text.getPaint().setFakeBoldText(true);
            viewHolder.line.setVisibility( (type == TYPE_EMPTY ? View.GONE : View.VISIBLE));
        } else {
            //显示未被选中的样式
            viewHolder.text.setTextColor(Color.parseColor("#666666"));
            viewHolder.text.setTextSize(16f);
            viewHolder.text.getPaint().setFakeBoldText(false);
            viewHolder.line.setVisibility( View.GONE);
        }

        // If no listener is set yet, rows bound now stay without a click handler until they are
        // rebound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(i);
                    // The highlight is updated after the callback returns. Refreshing the whole
                    // list also rebinds each row's captured position.
                    selectedPosition = i;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Changes the highlight from code without firing the listener. An index with no row clears
     * every highlight.
     */
    public void setSelected(int position) {
        this.selectedPosition=position;
        notifyDataSetChanged();
    }

    //3. 定义点击时间回调接口
    public interface OnItemClickListener {
        void onClick(int position);
    }

    //4. 提供设置点击事件的方法
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.id_tv_item_conference_singleline);
            line = itemView.findViewById(R.id.item_view_line);
        }
    }

}
