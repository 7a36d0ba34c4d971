package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.R;

/**
 * The trial (试看) note over the bottom-left corner of the video: how many seconds may be watched
 * before the full video must be bought.
 */
public class TrailersView extends RelativeLayout {

    private final TextView tip;

    public TrailersView(Context context) {
        super(context);
        tip = new TextView(context);
        tip.setTextColor(getResources().getColor(R.color.alivc_text));
        tip.setBackgroundResource(R.color.alivc_bar);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics()));
        tip.setPadding(pad, pad, pad, pad);
        tip.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.setMargins(pad, pad, pad, pad * 9);
        addView(tip, lp);
        tip.setVisibility(GONE);
    }

    /** Shows the note for a trial of the given seconds. */
    public void show(int seconds) {
        tip.setText(getResources().getString(R.string.alivc_trailers_tip, seconds));
        tip.setVisibility(VISIBLE);
    }

    public void hideAll() {
        tip.setVisibility(GONE);
    }

}
