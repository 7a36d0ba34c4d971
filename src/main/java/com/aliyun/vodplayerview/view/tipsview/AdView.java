/*
 * An overlay for a trailer or ad that shows a countdown text and reports taps on its skip area and
 * its details icon to one listener as an ITEM value. The host shows or hides the mask, switches
 * the details icon and pushes countdown text; the view keeps no timer of its own.
 */
package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.R;

public class AdView extends RelativeLayout{
    private View view;
    private TextView tv_ad_seconds;
    private LinearLayout video_ll_skip_ad;
    private ImageView video_iv_about_details;
    private FrameLayout trailers_mask;

    public AdView(Context context) {
        super(context);
        init();
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // With attachToRoot true, inflate returns the root, so view is this AdView and the
        // layout's children become its children.
        view = ((LayoutInflater)getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.alivc_ad_view_layout, this, true);
        initView();
    }

    private void initView() {
        tv_ad_seconds = (TextView) view.findViewById(R.id.video_ad_tv_seconds);
        trailers_mask = (FrameLayout) view.findViewById(R.id.trailers_mask);
        video_ll_skip_ad = (LinearLayout) view.findViewById(R.id.video_ll_skip_ad);
        video_iv_about_details = (ImageView) view.findViewById(R.id.video_iv_about_details);

        // Taps are dropped while no listener is set.
        video_ll_skip_ad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnAdvClickListener != null){
                    mOnAdvClickListener.click(ITEM.SKIP_CELL);
                }
            }
        });

        video_iv_about_details.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnAdvClickListener != null){
                    mOnAdvClickListener.click(ITEM.DETAIL_CELL);
                }
            }
        });
    }

    /**
     * Only the trailers mask changes visibility; show reverses this.
     */
    public void hideAll(){
        trailers_mask.setVisibility(GONE);
    }

    public void setDetailIsShow(boolean isShow){
        video_iv_about_details.setVisibility(isShow?VISIBLE:GONE);
    }

    public void show(){
        trailers_mask.setVisibility(VISIBLE);
    }

    /**
     * The text is shown as given, so the caller formats the remaining time.
     */
    public void updateCountdownTime(String time){
        tv_ad_seconds.setText(time);
    }

    public enum ITEM{
        SKIP_CELL,
        DETAIL_CELL
    }

    /**
     * Stays null until setOnAdvClickListener is called; a later call replaces the earlier
     * listener.
     */
    private OnAdvClickListener mOnAdvClickListener;

    public void setOnAdvClickListener(OnAdvClickListener onAdvClickListener) {
        mOnAdvClickListener = onAdvClickListener;
    }

    public interface OnAdvClickListener{
        void click(ITEM item);
    }

}
