/*
 * A start-of-play overlay with a play icon, a back entry and a share entry that hides itself once
 * the play icon is tapped and handled. Play and share taps go to one listener, and back finishes
 * the hosting Activity directly. The host can swap the back and share images, shift their row
 * down, and toggle the back, share and text-mode entries and the whole overlay.
 */
package com.aliyun.vodplayerview.view.tipsview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.R;

public class PlayView extends RelativeLayout{
    private View view;
    private ImageView play_img;
    private LinearLayout alivc_title_back,alivc_title_share;

    public PlayView(Context context) {
        super(context);
        init();
    }

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // inflate with attachToRoot true returns this PlayView, so view is the whole overlay and
        // show and hide act on all of it.
        view = ((LayoutInflater)getContext().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.alivc_play_view_layout, this, true);
        initView();
    }

    private void initView() {
        play_img = (ImageView) view.findViewById(R.id.play_img);

        alivc_title_back = (LinearLayout) view.findViewById(R.id.alivc_title_back);
        alivc_title_share = (LinearLayout) view.findViewById(R.id.alivc_title_share);
        // Share starts hidden; showShare reveals it.
        alivc_title_share.setVisibility(GONE);

        // The context must be an Activity, or the cast throws when back is tapped.
        alivc_title_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)getContext()).finish();
            }
        });

        alivc_title_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnPlayIconClickListener != null){
                    // Passes the whole overlay, not the tapped share entry.
                    mOnPlayIconClickListener.share(PlayView.this.view);
                }
            }
        });

        // The overlay hides only after a listener has handled the tap; with no listener the tap
        // does nothing.
        play_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnPlayIconClickListener != null){
                    mOnPlayIconClickListener.click(view);
                    hide();
                }
            }
        });
    }

    /**
     * Returns the back and share image views, in that order, so the caller can use them further.
     * rl_back_share's parent must give it FrameLayout params, or the cast throws.
     */
    public View[] setBackShareImg(int backId, int shareId, int marginTop){
        ImageView back = (ImageView) findViewById(R.id.img_back);
        back.setBackgroundResource(backId);

        ImageView share = (ImageView) findViewById(R.id.img_share);
        share.setBackgroundResource(shareId);

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_back_share);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)rl.getLayoutParams();
        // Pushes the back and share row down by marginTop pixels.
        layoutParams.topMargin=marginTop;
        rl.setLayoutParams(layoutParams);
        return new View[] {back,share};
    }

    public void showBack(){
        alivc_title_back.setVisibility(VISIBLE);
    }

    public void showShare(){
        alivc_title_share.setVisibility(VISIBLE);
    }

    public void hideShare(){
        alivc_title_share.setVisibility(GONE);
    }

    public void hideBack(){
        alivc_title_back.setVisibility(GONE);
    }

    /**
     * Shows or hides the text-mode (文字) entry; the player view handles its click.
     */
    public void showTextMode(){
        findViewById(R.id.alivc_text_mode).setVisibility(VISIBLE);
    }

    /**
     * Hides the entry that showTextMode reveals.
     */
    public void hindTextMode(){
        findViewById(R.id.alivc_text_mode).setVisibility(GONE);
    }

    public void show(){
        view.setVisibility(VISIBLE);
    }

    public void hide(){
        view.setVisibility(GONE);
    }

    /**
     * True only while the whole overlay is visible, so it is false after a handled play tap.
     */
    public boolean isShow(){
        return view.getVisibility() == VISIBLE;
    }

    /**
     * Null until set; a later call replaces it.
     */
    private OnPlayIconClickListener mOnPlayIconClickListener;

    public void setOnPlayIconClickListener(OnPlayIconClickListener onPlayIconClickListener) {
        mOnPlayIconClickListener = onPlayIconClickListener;
    }

    public interface OnPlayIconClickListener{
        void click(View view);
        void share(View view);
    }

}
