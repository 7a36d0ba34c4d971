package com.telvoto.cloudlibrary.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.Collection;

/**
 * A {@link BaseListAdapter} whose rows are filled through {@link #convert(ListHolder, Object, boolean, int)},
 * which also gets the row's position (for listeners built per row).
 */
public class BaseListAdapter2 extends BaseListAdapter<Object> {

    public BaseListAdapter2(AbsListView view, Collection collection, int itemLayoutId) {
        super(view, collection, itemLayoutId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListHolder holder = convertView == null ? new ListHolder(parent, itemLayoutId) : (ListHolder) convertView.getTag();
        this.position = position;
        convert(holder, getItem(position), false, position);
        return holder.getConvertView();
    }

    public void convert(ListHolder holder, Object item, boolean isScrolling, int position) {
        convert(holder, item, isScrolling);
    }
}
