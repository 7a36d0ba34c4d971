package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.enums.Theme;
import com.aliyun.vodplayerview.theme.ITheme;
import com.aliyun.vodplayerview.utils.TimeFormater;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;

/**
 * The control bar over the video: a title bar (back, share, more) and a bottom bar (play/pause,
 * position, seek bar, duration, text mode, full screen). Times are in milliseconds. The bar
 * itself takes no touches, so taps on the video reach the player view, which shows and hides it.
 */
public class ControlView extends RelativeLayout implements ITheme {

    private final View titleBar;
    private final View bottomBar;
    private final ImageView backBtn;
    private final ImageView shareBtn;
    private final ImageView moreBtn;
    private final ImageView playStateBtn;
    private final TextView positionText;
    private final TextView durationText;
    private final SeekBar seekBar;
    private final TextView textModeBtn;
    private final ImageView screenModeBtn;

    private boolean titleBarCanShow = true;
    private boolean inSeek;
    private long duration;

    private OnSeekListener onSeekListener;
    private OnShowMoreClickListener onShowMoreClickListener;
    private OnScreenShowListener onScreenShowListener;
    private OnScreenModeClickListener onScreenModeClickListener;

    public ControlView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.alivc_view_control, this, true);
        titleBar = findViewById(R.id.alivc_control_title_bar);
        bottomBar = findViewById(R.id.alivc_control_bottom_bar);
        backBtn = (ImageView) findViewById(R.id.alivc_control_back);
        shareBtn = (ImageView) findViewById(R.id.alivc_control_share);
        moreBtn = (ImageView) findViewById(R.id.alivc_control_more);
        playStateBtn = (ImageView) findViewById(R.id.alivc_control_play_state);
        positionText = (TextView) findViewById(R.id.alivc_control_position);
        durationText = (TextView) findViewById(R.id.alivc_control_duration);
        seekBar = (SeekBar) findViewById(R.id.alivc_control_seekbar);
        textModeBtn = (TextView) findViewById(R.id.alivc_control_text_mode);
        screenModeBtn = (ImageView) findViewById(R.id.alivc_control_screen_mode);
        positionText.setText(TimeFormater.formatMs(0));
        durationText.setText(TimeFormater.formatMs(0));
        titleBar.setClickable(true);
        bottomBar.setClickable(true);

        moreBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShowMoreClickListener != null) {
                    onShowMoreClickListener.showMore();
                }
            }
        });
        screenModeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScreenModeClickListener != null) {
                    onScreenModeClickListener.onClick();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    positionText.setText(TimeFormater.formatMs(progress));
                    if (onSeekListener != null) {
                        onSeekListener.onProgressChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                inSeek = true;
                if (onSeekListener != null) {
                    onSeekListener.onSeekStart(bar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                inSeek = false;
                if (onSeekListener != null) {
                    onSeekListener.onSeekEnd(bar.getProgress());
                }
            }
        });
    }

    /** Shows both bars (the title bar only where it may show) and tells the screen-show listener. */
    public void show() {
        titleBar.setVisibility(titleBarCanShow ? VISIBLE : GONE);
        bottomBar.setVisibility(VISIBLE);
        if (onScreenShowListener != null) {
            onScreenShowListener.state(true);
        }
    }

    public void hide() {
        titleBar.setVisibility(GONE);
        bottomBar.setVisibility(GONE);
        if (onScreenShowListener != null) {
            onScreenShowListener.state(false);
        }
    }

    public boolean isShow() {
        return bottomBar.getVisibility() == VISIBLE;
    }

    public void setTitleBarCanShow(boolean canShow) {
        titleBarCanShow = canShow;
        if (!canShow) {
            titleBar.setVisibility(GONE);
        } else if (isShow()) {
            titleBar.setVisibility(VISIBLE);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
        durationText.setText(TimeFormater.formatMs(duration));
        seekBar.setMax((int) duration);
    }

    /** The position in ms; left alone while the user drags the seek bar. */
    public void setVideoPosition(long position) {
        if (inSeek) {
            return;
        }
        seekBar.setProgress((int) Math.min(position, duration));
        positionText.setText(TimeFormater.formatMs(position));
    }

    public void setPlaying(boolean playing) {
        playStateBtn.setImageResource(playing ? R.mipmap.alivc_pause : R.mipmap.alivc_play);
    }

    public void setScreenMode(AliyunScreenMode mode) {
        screenModeBtn.setImageResource(mode == AliyunScreenMode.Full ? R.mipmap.alivc_shrink : R.mipmap.alivc_enlarge);
    }

    public void setSeekEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    public void setSeekBarShow(boolean show) {
        seekBar.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setShowMore(boolean show) {
        moreBtn.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShareShow(boolean show) {
        shareBtn.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBackShow(boolean show) {
        backBtn.setVisibility(show ? VISIBLE : GONE);
    }

    public void showTextMode() {
        textModeBtn.setVisibility(VISIBLE);
    }

    public void hindTextMode() {
        textModeBtn.setVisibility(GONE);
    }

    /** Moves both bars right of a notch of the given width. */
    public void setControlLeft(int left) {
        titleBar.setPadding(left, 0, 0, 0);
        bottomBar.setPadding(left, 0, 0, 0);
    }

    /** Puts the given images on back and share, the title bar's top margin and its side margins. */
    public View[] setBackShareImg(int backId, int shareId, int marginTop, int marginSide) {
        backBtn.setImageResource(backId);
        shareBtn.setImageResource(shareId);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
        lp.topMargin = marginTop;
        lp.leftMargin = marginSide;
        lp.rightMargin = marginSide;
        titleBar.setLayoutParams(lp);
        return new View[]{backBtn, shareBtn};
    }

    public View getTitlebarBackBtn() {
        return backBtn;
    }

    public View getTitlebarShareBtn() {
        return shareBtn;
    }

    public View getPlayStateBtn() {
        return playStateBtn;
    }

    public View getTextModeBtn() {
        return textModeBtn;
    }

    public ImageView getScreenModeBtn() {
        return screenModeBtn;
    }

    @Override
    public void setTheme(Theme theme) {
        seekBar.getProgressDrawable().setColorFilter(theme.getColor(), PorterDuff.Mode.SRC_IN);
        if (seekBar.getThumb() != null) {
            seekBar.getThumb().setColorFilter(theme.getColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setOnSeekListener(OnSeekListener listener) {
        onSeekListener = listener;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        onShowMoreClickListener = listener;
    }

    public void setOnScreenShowListener(OnScreenShowListener listener) {
        onScreenShowListener = listener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener listener) {
        onScreenModeClickListener = listener;
    }

    public interface OnSeekListener {
        void onProgressChanged(int progress);

        void onSeekStart(int progress);

        void onSeekEnd(int progress);
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnScreenShowListener {
        void state(boolean state);
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }
}
