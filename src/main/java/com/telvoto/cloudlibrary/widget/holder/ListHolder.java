package com.telvoto.cloudlibrary.widget.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.telvoto.baselibrary.widget.progressbar.CustomizedProgressBar;
import android.widget.TextView;

/**
 * One row of a {@link BaseListAdapter}: the row view inflated from the adapter's item layout,
 * with its child views looked up once by id and kept.
 */
public class ListHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ListHolder(ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ListHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ListHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ListHolder setImage(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public ListHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ListHolder setprogressbar(int viewId, int progress) {
        ((CustomizedProgressBar) getView(viewId)).setCurrentCount(progress);
        return this;
    }

    public ListHolder addview(View child, int viewId) {
        ((ViewGroup) getView(viewId)).addView(child);
        return this;
    }

    public ListHolder delViews(int viewId) {
        ((ViewGroup) getView(viewId)).removeAllViews();
        return this;
    }
}
