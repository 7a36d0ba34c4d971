/*
 * Grid adapter that shows each string of a list as a numbered cell and highlights one selected
 * position. getView reuses recycled cells through a tag-held holder and picks the blue or white
 * style by comparing the position with the stored selection, which setSelectPosition sets.
 */
package com.telvoto.cloudlibrary.activity.record_book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvoto.cloudlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class StudyTaskPdfAdapter extends BaseAdapter {
    private List<String> list = new ArrayList<>();
    /**
     * Defaults to 0, so the first cell shows as selected until a selection is set.
     */
    private int mposition;
    private Context context;

    public StudyTaskPdfAdapter(Context context, List<String> list) {
        this.context = context;
        // Holds the caller's list itself, replacing the empty one made at declaration.
        this.list = list;


    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 接受当前选中的item
     *
     * @param position
     * @return
     */
    public int setSelectPosition(int position) {
        // Only stores the index and echoes it back; cells restyle when the grid next calls
        // getView, such as after notifyDataSetChanged.
        mposition = position;
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
       HolderView holderView = null;
        View getView = null;
        if (view == null) {
            holderView = new HolderView();
            getView = LayoutInflater.from(context).inflate(R.layout.adapter_pdf_grid_nums, null);
            holderView.tv_num = getView.findViewById(R.id.tv_num);


            getView.setTag(holderView);
        } else {
            getView = view;
            holderView = (StudyTaskPdfAdapter.HolderView) getView.getTag();
        }
        if (list != null) {
            holderView.tv_num.setText(list.get(position));
            // Both branches set background and text colour, because a reused cell still carries
            // the style of the item it last showed.
            if (position == mposition) {
                //  视图显示已选
                holderView.tv_num.setBackground(context.getResources().getDrawable(R.drawable.border_blue));
                holderView.tv_num.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                //  视图显示未选
                holderView.tv_num.setBackground(context.getResources().getDrawable(R.drawable.border_white));
                holderView.tv_num.setTextColor(context.getResources().getColor(R.color.black33));
            }
        }
        return getView;
    }

    class HolderView {
        TextView tv_num;
    }
}
