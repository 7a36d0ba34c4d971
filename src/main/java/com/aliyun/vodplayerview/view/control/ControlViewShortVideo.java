/*
 * A compact playback bar for short videos that shows the elapsed time, the total length and a seek
 * bar, and reports the user's drags to a seek listener. Values come in two ways: setVideoPosition
 * reads the duration from the player passed to the third constructor, and setAllLength sets the
 * total directly. The seek bar's change callback keeps the elapsed-time label in step with every
 * progress change.
 */
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.utils.TimeFormater;

public class ControlViewShortVideo extends LinearLayout {

    private ControlView.OnSeekListener mOnSeekListener;
    private SeekBar mSeekBar;
    private TextView tvAllLength, tvNow;

    /**
     * Set only by the player-taking constructor; the XML constructors leave it null, so
     * updateInfoBar then shows a zero length.
     */
    private AliPlayer mVideoListPlayer;

    /**
     * Shown position, in the same units as the seek bar's max.
     */
    private int mVideoPosition = 0;

    public ControlViewShortVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ControlViewShortVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public ControlViewShortVideo(Context context,AliPlayer videoListPlayer) {
        super(context);
        mVideoListPlayer = videoListPlayer;
        initView();
    }

    public void setOnSeekListener(ControlView.OnSeekListener onSeekListener) {
        mOnSeekListener = onSeekListener;
    }
    /**
     * Stores the position and redraws both labels and the bar at once.
     */
    public void setVideoPosition(int position){
        this.mVideoPosition = position;
        updateInfoBar();
    }

    /**
     * With no player the max becomes 0, and SeekBar clamps progress into its range, so a position
     * of 5000 leaves the bar at 0 while tvNow still shows the formatted 5000.
     */
    private void updateInfoBar() {
        if (mVideoListPlayer!=null){
            long duration = mVideoListPlayer.getDuration();
            tvAllLength.setText(TimeFormater.formatMs(duration));
            // Narrowed to int because SeekBar only takes an int max.
            mSeekBar.setMax((int) mVideoListPlayer.getDuration());
        }
        else {
            tvAllLength.setText("/"+TimeFormater.formatMs(0));
            mSeekBar.setMax(0);
        }
        // Setting progress also fires onProgressChanged, which rewrites tvNow with the clamped
        // value.
        mSeekBar.setProgress(mVideoPosition);
        tvNow.setText(TimeFormater.formatMs(mVideoPosition));
    }

    /**
     * Inflating first puts the children in place for findViewById, and the views must be found
     * before listeners are attached to mSeekBar.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.short_video_control_bar, this, true);
        findAllViews();
        setViewListener();
    }

    /**
     * Sets the total directly, for callers that have no player attached.
     */
    public void setAllLength(long allPosition) {
        tvAllLength.setText(TimeFormater.formatMs(allPosition));
        mSeekBar.setMax((int) allPosition);
    }

    private void findAllViews() {
        mSeekBar = (SeekBar) findViewById(R.id.seeker);
        mSeekBar.getThumb().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.SRC_ATOP);
        tvAllLength = (TextView) findViewById(R.id.all);
        tvAllLength.setText(TimeFormater.formatMs(0));
        tvNow = (TextView) findViewById(R.id.now);
        tvNow.setText(TimeFormater.formatMs(0));
    }


    private void setViewListener() {

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("123","progress:"+progress+"fromUser"+fromUser);
                // Runs for user drags and programmatic setProgress alike, so the label always
                // follows the bar.
                tvNow.setText(TimeFormater.formatMs(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The listener gets the bar's progress, in the units of its max; with no listener,
                // drags only move the bar.
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekStart(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
            }
        });

    }


}
