// Stand-in for AndroidPicker 4 (com.github.gzuliyujiang.wheelview): a scrolling wheel over a list of items
// (a NumberPicker underneath); items show their text. setStyle reads android:textColor and
// android:textSize from the given style.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private final List<Object> data = new ArrayList<>();
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onWheelSelected(this, newVal);
        });
        setOnScrollListener((view, scrollState) -> {
            if (listener != null) listener.onWheelScrollStateChanged(this, scrollState);
        });
        setData(null);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) data.addAll(items);
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) labels[i] = formatItem(i);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) setValue(position);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public String formatItem(int position) {
        if (position < 0 || position >= data.size()) return "";
        Object item = data.get(position);
        return item == null ? "" : item.toString();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setStyle(int style) {
        TypedArray a = getContext().obtainStyledAttributes(style,
                new int[]{android.R.attr.textSize, android.R.attr.textColor});
        if (a.hasValue(0)) setTextSize(a.getDimension(0, 0f));
        if (a.hasValue(1)) setTextColor(a.getColor(1, 0xFF333333));
        a.recycle();
    }
}
