// Stand-in for FlowLayout (com.zhy.view.flowlayout): the data behind a TagFlowLayout; getView makes one
// tag's view, and notifyDataChanged makes the layout build its tags again.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    interface OnDataChangedListener {
        void onChanged();
    }

    private List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        tagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at position becomes selected. */
    public void onSelected(int position, View view) {
    }

    /** Called when the tag at position stops being selected. */
    public void unSelected(int position, View view) {
    }
}
