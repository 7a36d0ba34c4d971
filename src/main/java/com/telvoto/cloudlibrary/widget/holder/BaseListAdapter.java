package com.telvoto.cloudlibrary.widget.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter for a ListView or GridView: one {@link ListHolder} per row of {@code itemLayoutId};
 * subclasses fill a row in {@link #convert}. {@code position} is the row being filled.
 */
public class BaseListAdapter<T> extends BaseAdapter {

    protected final AbsListView listView;
    protected final int itemLayoutId;
    protected Collection<T> realDatas;
    protected int position;

    public BaseListAdapter(AbsListView view, Collection<T> datas, int itemLayoutId) {
        this.listView = view;
        this.realDatas = datas == null ? new ArrayList<T>() : datas;
        this.itemLayoutId = itemLayoutId;
    }

    /** Shows {@code datas} in place of the rows shown so far. */
    public void refresh(Collection<T> datas) {
        realDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return realDatas.size();
    }

    @Override
    public T getItem(int position) {
        if (realDatas instanceof List) {
            return ((List<T>) realDatas).get(position);
        }
        return new ArrayList<>(realDatas).get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListHolder holder = convertView == null ? new ListHolder(parent, itemLayoutId) : (ListHolder) convertView.getTag();
        this.position = position;
        convert(holder, getItem(position), false);
        return holder.getConvertView();
    }

    public void convert(ListHolder holder, T item, boolean isScrolling) {
    }
}
