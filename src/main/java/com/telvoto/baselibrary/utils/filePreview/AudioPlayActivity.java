/*
 * Plays one audio source whose path or URL comes from the KEY_URL intent extra, showing elapsed
 * time, total time and a progress bar. initBefore reads the URL, and initWidget then looks up the
 * views and builds a MediaPlayer that prepares asynchronously. When preparation finishes, the
 * prepared flag is set, playback starts and a once-per-second poll begins copying the player's
 * position into the views on the main thread. The play button toggles pause and start only after
 * that flag is set. On completion playback restarts and looping is turned on, and onDestroy stops
 * playback, disposes the poll and releases the player.
 */
package com.telvoto.baselibrary.utils.filePreview;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.telvoto.baselibrary.R;
import com.telvoto.baselibrary.R2;
import com.telvoto.baselibrary.base.BaseActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Formatter;
import java.util.concurrent.TimeUnit;

/**
 * 音频播放
 */
public class AudioPlayActivity extends BaseActivity {
    /**
     * Intent extra key whose string value is passed unchanged to MediaPlayer.setDataSource.
     */
    public static final String KEY_URL = "KEY_URL";
    private String audio_url;
    private MediaPlayer mediaPlayer;
    @BindView(R2.id.tv_audio_time_start)
    TextView tv_audio_time_start;
    @BindView(R2.id.id_pb_audio)
    ProgressBar mProgressBar;
    @BindView(R2.id.tv_audio_totalTime)
    TextView tv_audio_totalTime;
    @BindView(R2.id.iv_audio_play)
    ImageView iv_audio_play;
    private Disposable disposable;
    /**
     * Becomes true only inside the prepared listener, so taps on the play button do nothing until
     * the player can start or pause.
     */
    private boolean prepared;

    @Override
    protected void initBefore() {
        super.initBefore();
        // Read here, before initWidget runs initMedia, so the data source is known when the player
        // is built.
        audio_url = getIntent().getStringExtra(KEY_URL);
        getTitleBar().setTitle("音频播放");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Views are looked up before the player is created because the prepared and error
        // listeners write to iv_audio_play.
        initView();
        initMedia();
    }

    private void initView() {
        // The views are looked up directly here, so the fields are filled before the click
        // listener below uses them.
        tv_audio_time_start = (TextView) findViewById(R.id.tv_audio_time_start);
        mProgressBar = (ProgressBar) findViewById(R.id.id_pb_audio);
        tv_audio_totalTime = (TextView) findViewById(R.id.tv_audio_totalTime);
        iv_audio_play = (ImageView) findViewById(R.id.iv_audio_play);
        iv_audio_play.setOnClickListener(v -> {
            // mediaPlayer is created in initMedia, which runs after this, so it is set by the time
            // a click arrives; before preparation finishes, taps are ignored.
            if (!prepared) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                iv_audio_play.setImageResource(R.mipmap.ic_audio_start);
            } else {
                mediaPlayer.start();
                iv_audio_play.setImageResource(R.mipmap.ic_audio_pause);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_audio_player;
    }

    private void monitorProgress() {
        // Ticks every 1000 ms, with the first tick after one second; results are delivered on the
        // main thread because the handler writes to views. Any exception is caught inside the
        // handler, so one failed read does not end the stream.
        disposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(interval -> {
                    try {
                        int totalDuration = mediaPlayer.getDuration();
                        int currentPosition = mediaPlayer.getCurrentPosition();

                        // The bar's max and progress are both in milliseconds, so a 185000 ms
                        // track at 92500 ms shows half full.
                        mProgressBar.setMax(totalDuration);
                        mProgressBar.setProgress(currentPosition);
                        tv_audio_time_start.setText(stringForTime(currentPosition));
                        tv_audio_totalTime.setText(stringForTime(totalDuration));
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                });
    }

    private void initMedia() {
        try {
            mediaPlayer = new MediaPlayer();
            //设置声音效果
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //设置播放的文件地址
            mediaPlayer.setDataSource(audio_url);
            //准备播放
            mediaPlayer.prepareAsync();
            // Polling starts only here, so no tick reads duration or position from a player that
            // is not yet prepared.
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                //开始播放
                mp.start();
                iv_audio_play.setImageResource(R.mipmap.ic_audio_pause);
                monitorProgress();
            });

            mediaPlayer.setOnCompletionListener(mp -> {
                //循环播放
                mp.start();
                // After the first natural end, looping keeps the track repeating without needing
                // this callback again.
                mp.setLooping(true);
            });
            //播放出错
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                try {
                    if (mp != null) {
                        if (mp.isPlaying()) {
                            //停止音频的播放
                            mp.stop();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                //播放失败
                iv_audio_play.setImageResource(R.mipmap.ic_audio_start);

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener, which would restart playback.
                return true;
            });
        } catch (Exception e) {
            //播放失败
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止播放
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.stop();
        }
        // The poll is disposed before release so that no tick reads from a released player.
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        mediaPlayer.release();
    }

    /**
     * 转换时间格式
     */
    public static String stringForTime(long timeMs) {
        // Worked example: 3725000 ms gives 3725 s, then 5 s, 62 % 60 = 2 min and 1 h, so the
        // result is "01:02:05". Leftover milliseconds are dropped, and hours are not wrapped, so
        // they can exceed two digits.
        long totalSeconds = timeMs / 1000;

        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        return new Formatter().format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }
}
