/*
 * Placeholder shown in place of a list that has no data. bind() names the views that carry the
 * data; triggerOkOrEmpty(true) shows those views and hides this one, false does the reverse. A tap
 * on the placeholder asks the RetryListener (if one is set) to load again.
 */
package com.telvoto.baselibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmptyView extends FrameLayout {

    public interface RetryListener {
        void retry();
    }

    private final List<View> dataViews = new ArrayList<>();
    private final TextView emptyText;
    private RetryListener retryListener;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.mipmap.img_default);
        box.addView(icon);
        emptyText = new TextView(context);
        emptyText.setText(R.string.empty_no_data_base);
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyText.setGravity(Gravity.CENTER);
        box.addView(emptyText);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The views that hold the data; they are hidden while the placeholder shows. */
    public void bind(View... views) {
        dataViews.clear();
        dataViews.addAll(Arrays.asList(views));
    }

    public void triggerOkOrEmpty(boolean ok) {
        if (ok) {
            triggerOk();
        } else {
            triggerEmpty();
        }
    }

    public void triggerOk() {
        setVisibility(GONE);
        for (View v : dataViews) {
            if (v != null) v.setVisibility(VISIBLE);
        }
    }

    public void triggerEmpty() {
        setVisibility(VISIBLE);
        for (View v : dataViews) {
            if (v != null) v.setVisibility(GONE);
        }
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    /** A tap on the placeholder then asks the listener to load again. */
    public void setRetryListener(RetryListener listener) {
        this.retryListener = listener;
        setOnClickListener(listener == null ? null : v -> retryListener.retry());
        setClickable(listener != null);
    }
}
