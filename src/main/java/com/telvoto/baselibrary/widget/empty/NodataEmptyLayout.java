/*
 * "No data" block placed in layouts. The caller toggles its visibility and picks which picture it
 * shows: the network-error one after a failed request, the empty-list one otherwise.
 */
package com.telvoto.baselibrary.widget.empty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.R;

public class NodataEmptyLayout extends LinearLayout {
    private final ImageView icon;
    private final TextView text;

    public NodataEmptyLayout(Context context) {
        this(context, null);
    }

    public NodataEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        addView(icon);
        text = new TextView(context);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        addView(text);
        setLastEmptyIcon();
    }

    public void setNetErrorIcon() {
        icon.setImageResource(R.mipmap.img_default2);
        text.setText(R.string.api_error_network_exception);
    }

    public void setLastEmptyIcon() {
        icon.setImageResource(R.mipmap.img_default);
        text.setText(R.string.empty_no_data_base);
    }
}
