/*
 * Fills grid cells with the strings of a list, one TextView per cell inflated from the item
 * layout, and highlights one chosen cell. Recycled cells keep their TextView in a holder stored as
 * the view tag, so findViewById runs once per inflated view. The caller sets the chosen index with
 * setSelectPosition and must then redraw the grid, because the setter does not notify the adapter.
 */
package com.telvoto.ccmtv.yx.activity.upload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvoto.ccmtv.yx.R;

import java.util.List;

public class UploadTypeGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> uploadFileList;
    /**
     * The value -1 means no cell is chosen. While it holds, getView leaves every cell styled as
     * the layout inflated it.
     */
    private int selectPosition = -1;

    public UploadTypeGridViewAdapter(Context context, List<String> uploadFileList) {
        this.context = context;
        this.uploadFileList = uploadFileList;
    }

    /**
     * Only stores the index; cells change only when getView runs again for them.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    @Override
    public int getCount() {
        return uploadFileList.size();
    }

    @Override
    public Object getItem(int position) {
        return uploadFileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_upload_type, null);
            holder.tv_upload_type = (TextView) view.findViewById(R.id.tv_upload_type);
            // The holder travels with the view, so a recycled convertView gives back its TextView
            // without another lookup.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_upload_type.setText(uploadFileList.get(position));
        // Once a choice exists, every cell is restyled, so a recycled view cannot keep an old
        // highlight; with selectPosition 2, cell 2 gets the blue button drawable and white text,
        // and the rest get a white background and black99 text.
        if (selectPosition != -1) {
            if (selectPosition == position) {
                holder.tv_upload_type.setBackground(context.getResources().getDrawable(R.drawable.public_select_blue_button));
                holder.tv_upload_type.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.tv_upload_type.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tv_upload_type.setTextColor(context.getResources().getColor(R.color.black99));
            }
        }
        return view;
    }

    class ViewHolder {
        TextView tv_upload_type;
    }

}
