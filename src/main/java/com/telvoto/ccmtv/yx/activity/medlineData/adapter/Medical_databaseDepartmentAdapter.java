/*
 * Shows department names as single-line text rows in a RecyclerView and highlights one selected
 * row. The selected index is kept in selectedPosition and changes either on a row tap or through
 * setSelected. Each change redraws every row with notifyDataSetChanged, so the old highlight is
 * cleared without tracking it. The type value decides whether the selected row also shows its line
 * view, and it is read only at bind time, so a later setType shows after the next redraw.
 */
package com.telvoto.ccmtv.yx.activity.medlineData.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.model.ConferenceDepartmentBean;
import com.telvoto.ccmtv.yx.R;

import java.util.List;

public class Medical_databaseDepartmentAdapter extends RecyclerView.Adapter<Medical_databaseDepartmentAdapter.ViewHolder> {

    private List<ConferenceDepartmentBean> mList;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    /**
     * -1 matches no row, so every row is drawn unselected until a tap or a setSelected call.
     */
    private int selectedPosition = -1;// 选中的位置

    /**
     * The default TYPE_EMPTY hides the line under the selected row; any other value, such as
     * TYPE_LINE, makes it visible.
     */
    private int type = TYPE_EMPTY;

    public static final int TYPE_EMPTY = 0x02;
    public static final int TYPE_LINE = 0x01;

    public Medical_databaseDepartmentAdapter(Context context, List<ConferenceDepartmentBean> mList) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public Medical_databaseDepartmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so layout params on the item layout's root are not taken
        // from the RecyclerView.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_conference_singleline_text, null);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull final Medical_databaseDepartmentAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.text.setText(mList.get(i).getKname());
        // Both branches set the same properties because holders are recycled. A style set in only
        // one branch would carry over to another row. For example, a holder that drew selected row
        // 2 and is rebound for row 5 has its bold turned off here.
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
            viewHolder.text.setBackgroundColor(0);
            viewHolder.line.setVisibility( View.GONE);
        }

        // The click handler is attached only when a listener was registered before this bind. Rows
        // bound earlier get no handler until they are rebound.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener is told the position before the highlight moves, and the
                    // captured i is the position at bind time.
                    mOnItemClickListener.onClick(i);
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
     * Moves the highlight without calling the click listener. Any int is accepted, and a value
     * outside 0..size-1 leaves every row unselected.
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
