// Stand-in for LabelsView (com.donkingliang.labels): a wrapping group of text labels with click callbacks
// and selection. The selection mode comes from the layout attribute selectType (NONE, SINGLE,
// SINGLE_IRREVOCABLY, MULTI, or the library's enum values 1-4), read by name; without it a tap selects
// that one label. setSingleLine(true) keeps the labels on one row.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private static final int NONE = 1, SINGLE = 2, SINGLE_IRREVOCABLY = 3, MULTI = 4;

    private final List<Object> data = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener listener;
    private boolean singleLine;
    private int selectType = SINGLE;
    private final int gap;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(8);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("selectType".equals(attrs.getAttributeName(i))) {
                selectType = parseSelectType(attrs.getAttributeValue(i));
            }
        }
    }

    private static int parseSelectType(String value) {
        if (value == null) return SINGLE;
        switch (value.toUpperCase()) {
            case "NONE": case "1": return NONE;
            case "SINGLE_IRREVOCABLY": case "3": return SINGLE_IRREVOCABLY;
            case "MULTI": case "4": return MULTI;
            default: return SINGLE;
        }
    }

    public <T> void setLabels(List<T> labels) {
        data.clear();
        selects.clear();
        removeAllViews();
        if (labels == null) return;
        data.addAll(labels);
        for (int i = 0; i < data.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(String.valueOf(data.get(i)));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setGravity(Gravity.CENTER);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            final int position = i;
            label.setOnClickListener(v -> onLabelTapped((TextView) v, position));
            addView(label);
            paint(label, false);
        }
    }

    private void onLabelTapped(TextView label, int position) {
        boolean chosen = selects.contains(position);
        switch (selectType) {
            case MULTI:
                if (chosen) selects.remove(Integer.valueOf(position)); else selects.add(position);
                break;
            case SINGLE:
                selects.clear();
                if (!chosen) selects.add(position);
                break;
            case SINGLE_IRREVOCABLY:
                selects.clear();
                selects.add(position);
                break;
            default:
                break;
        }
        refreshSelection();
        if (listener != null) {
            listener.onLabelClick(label, data.get(position), position);
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int p : positions) list.add(p);
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        selects.clear();
        if (positions != null) {
            for (Integer p : positions) {
                if (p != null && p >= 0 && p < data.size() && !selects.contains(p)) {
                    selects.add(p);
                    if (selectType != MULTI) break;
                }
            }
        }
        refreshSelection();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            paint((TextView) getChildAt(i), selects.contains(i));
        }
    }

    private void paint(TextView label, boolean selected) {
        label.setSelected(selected);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(selected ? 0xFF3897F9 : 0xFFF2F2F2);
        label.setBackground(bg);
        label.setTextColor(selected ? Color.WHITE : 0xFF333333);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                if (singleLine) break;
                height += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            x += w + gap;
            widest = Math.max(widest, x - gap);
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                if (singleLine) full = true;
                y += lineHeight + gap;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            if (full) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
