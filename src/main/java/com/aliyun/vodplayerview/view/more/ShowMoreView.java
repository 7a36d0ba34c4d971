package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.aliyun.vodplayer.R;

/**
 * The more menu of the player: play speed, screen brightness (0 to 255), volume (0 to 100) and the
 * barrage button. It opens with the speed of the AliyunShowMoreValue checked and reports each
 * change to its listener; the caller applies it to the player.
 */
public class ShowMoreView extends LinearLayout {

    private final RadioGroup speedGroup;
    private final SeekBar lightSeek;
    private final SeekBar voiceSeek;

    private OnSpeedCheckedChangedListener onSpeedCheckedChangedListener;
    private OnBarrageButtonClickListener onBarrageButtonClickListener;
    private OnLightSeekChangeListener onLightSeekChangeListener;
    private OnVoiceSeekChangeListener onVoiceSeekChangeListener;

    public ShowMoreView(Context context, AliyunShowMoreValue moreValue) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.alivc_dialog_more, this, true);
        speedGroup = (RadioGroup) findViewById(R.id.alivc_rg_speed);
        lightSeek = (SeekBar) findViewById(R.id.alivc_seek_light);
        voiceSeek = (SeekBar) findViewById(R.id.alivc_seek_voice);
        speedGroup.check(speedButton(moreValue == null ? SpeedValue.One : moreValue.getSpeed()));
        speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onSpeedCheckedChangedListener != null) {
                    onSpeedCheckedChangedListener.onSpeedChanged(group, checkedId);
                }
            }
        });
        findViewById(R.id.alivc_tv_barrage).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBarrageButtonClickListener != null) {
                    onBarrageButtonClickListener.onBarrageClick();
                }
            }
        });
        lightSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStop(seekBar);
                }
            }
        });
        voiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStop(seekBar);
                }
            }
        });
    }

    private static int speedButton(SpeedValue speed) {
        switch (speed) {
            case OneQuartern:
                return R.id.rb_speed_onequartern;
            case OneHalf:
                return R.id.rb_speed_onehalf;
            case Twice:
                return R.id.rb_speed_twice;
            default:
                return R.id.rb_speed_normal;
        }
    }

    /** Screen brightness, 0 to 255. */
    public void setBrightness(int brightness) {
        lightSeek.setProgress(brightness);
    }

    /** Player volume, 0 to 1; the bar shows it as 0 to 100. */
    public void setVoiceVolume(float volume) {
        voiceSeek.setProgress(Math.round(volume * 100));
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        onSpeedCheckedChangedListener = listener;
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener listener) {
        onBarrageButtonClickListener = listener;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        onLightSeekChangeListener = listener;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        onVoiceSeekChangeListener = listener;
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }
}
