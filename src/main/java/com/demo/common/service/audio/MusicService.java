/*
 * Plays one audio item at a time with a MediaPlayer, and mirrors its state to a floating window, a
 * notification and an optional RemoteViews panel. Pages control it through the MusicBind binder,
 * and other code can reach the service through AudioServiceManager. The binder's init() must run
 * before any playback call, because each of them does nothing while the player is null.
 * setResource() must also come first, since start(), toggle() and the progress timer read
 * mHomeVideoInfo. While playing, updateSeek() polls the player once per second and pushes the time
 * and progress to the window, the listener and the shared HomeVideoInfo.
 */
package com.demo.common.service.audio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.demo.common.R;
import com.demo.common.manager.AudioServiceManager;
import com.demo.common.utils.TimeFormatter;
import com.telvoto.baselibrary.model.HomeVideoInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 媒体播放器后台服务
 * <p>
 * 页面跟服务进行交互：
 * 1、增加与取消收藏
 * 2、关闭媒体播放器服务
 * 3、关闭悬浮窗口
 * 4、显示悬浮窗口
 * 5、开始播放
 * 6、暂停播放
 * 7、切换内容资源（切换过后就开始播放）
 * 8、更新媒体播放器数据（当前播放时间、播放进度、是否收藏）
 * 9、获取媒体播放器中的播放数据
 * 10、播放器数据初始化
 */

public class MusicService extends Service {
    /**
     * Created lazily by MusicBind.init and released and nulled in onDestroy; every binder
     * operation checks it for null before use.
     */
    private MediaPlayer mediaPlayer;
    private AudioFloatView mFloatWindow;
    /**
     * The once-per-second progress timer; updateSeek disposes any earlier one first, so at most
     * one runs, and isLive reports whether it is active.
     */
    private Disposable mDisposable;
    //媒体播放时间占比
    private OnSeekChangeListener mOnSeekChangeListener;
    //当前音频播放所在位置
    private String audio_currentTime;
    //音频资源地址
    private String audio_url;
    /**
     * Created in init together with the player; while it is null, notification updates are
     * skipped.
     */
    private NotificationUtils utils;
    /**
     * Supplied from outside through setRemoteView; playback methods swap its start icon between
     * float_16 (playing) and float_07 (paused).
     */
    private RemoteViews mRemoteViews;
    /**
     * 媒体播放器资源实体信息
     */
    private HomeVideoInfo mHomeVideoInfo;

    @Override
    public IBinder onBind(Intent intent) {
        // One MusicBind is registered with the manager and a separate one is returned to the
        // client; both are inner instances acting on the same service fields.
        AudioServiceManager.INSTANCE.setBind(new MusicBind());
        return new MusicBind();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lets other code reach getHomeVideoInfo and setOnSeekChangeListener without binding.
        AudioServiceManager.INSTANCE.setService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before the player is released, so no tick reaches the player
        // afterwards.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Ticks fire immediately and then every 1000 ms, and are observed on the main thread, where
     * the player and float window are touched. Each tick writes to mFloatWindow and
     * mHomeVideoInfo, which showFloat and setResource set up.
     */
    private void updateSeek() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mediaPlayer != null) {
                        int measure = mediaPlayer.getCurrentPosition();
                        // The formatted position is cached in audio_currentTime so the listener
                        // and the info object receive the same string.
                        String stringTime = TimeFormatter.INSTANCE.getStringTime(measure);
                        this.audio_currentTime = stringTime;
                        mFloatWindow.setMusicTime(stringTime, mHomeVideoInfo.getVtime());
                        if (mOnSeekChangeListener != null && mediaPlayer.getDuration() > 0) {
                            // Whole-percent progress plus one, with integer division: 30000 ms
                            // into a 120000 ms track gives 30000*100/120000 + 1 = 26. It reads 1
                            // at the start and can reach 101 at the end. A duration of 0 skips
                            // this update.
                            mOnSeekChangeListener.seek(audio_currentTime, measure * 100 / mediaPlayer.getDuration() + 1);
                            // Stores the latest time and progress back into the shared info
                            // object, so a page that reads getHomeVideoInfo later sees the last
                            // position.
                            mHomeVideoInfo.setCurrentTime(audio_currentTime);
                            mHomeVideoInfo.setProgress(measure * 100 / mediaPlayer.getDuration() + 1);
                        }
                    }
                });
    }

    /**
     * Expects the player in its idle state, which start() ensures by calling reset() first.
     * Playback begins in the prepared listener, and completion pauses the player instead of
     * stopping it. If setDataSource throws (bad URL or wrong state), the exception is printed and
     * nothing plays.
     */
    private void initMedia() {
        try {
            mediaPlayer.setDataSource(mHomeVideoInfo.getAudiourl());
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(MediaPlayer::pause);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                try {
                    if (mp != null && mp.isPlaying()) {
                        mp.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 回调接口
     */
    public interface OnSeekChangeListener {
        /**
         * Receives the formatted current time and the whole-percent progress plus one.
         */
        void seek(String currentTime, int seekNumber);
    }

    /**
     * 媒体播放器数据传递给页面
     */
    public void setOnSeekChangeListener(OnSeekChangeListener onSeekChangeListener) {
        // Only one listener is kept; setting a new one replaces the previous.
        mOnSeekChangeListener = onSeekChangeListener;
    }

    public HomeVideoInfo getHomeVideoInfo() {
        return mHomeVideoInfo;
    }

    /**
     * 服务交互
     */
    public class MusicBind extends Binder {
        /**
         * 关闭通知
         */
        public void closeNotification() {
            if (null != utils) {
                utils.closeNotification();
            }
        }

        /**
         * 关闭悬浮窗
         */
        public void closeFloatWindow() {
            if (mFloatWindow != null) {
                mFloatWindow.hide();
            }
        }

        /**
         * 显示悬浮窗
         */
        public void showFloatWindow() {
            if (mFloatWindow != null) {
                mFloatWindow.show();
            }
        }

        /**
         * 播放器关闭退出
         */
        public void close() {
            // Hides the notification and window, stops playback only if it is playing, then ends
            // the timer. The player is not released, so a later start() can reuse it.
            closeNotification();
            closeFloatWindow();
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                }
            }
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }

        /**
         * 数据初始化
         */
        public void init() {
            // Only the first call creates the player and notification helper; repeated calls keep
            // both.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                utils = new NotificationUtils(getBaseContext(), this);
            }
        }

        /**
         * 设置资源
         */
        public void setResource(HomeVideoInfo homeVideoInfo) {
            // Also caches the audio URL, from which notification titles are built.
            // updateData(HomeVideoInfo) replaces the info without touching audio_url.
            mHomeVideoInfo = homeVideoInfo;
            audio_url = mHomeVideoInfo.getAudiourl();
        }

        /***
         * 更新媒体播放控制面板数据、切换资源
         */
        public void updateData(HomeVideoInfo homeVideoInfo) {
            mHomeVideoInfo = homeVideoInfo;
        }

        /**
         * 更新媒体播放控制面板数据、收藏
         */
        public void updateData(String iscollection, String aid) {
            // A different aid leaves the current item's collection flag unchanged.
            if (mHomeVideoInfo != null && mHomeVideoInfo.getAid().equals(aid)) {
                mHomeVideoInfo.setCollectionflg(iscollection);
            }
        }

        /**
         * 停止播放
         */
        public void stop() {
            if (mediaPlayer != null) {
                // Acts only while playing; a paused player is left paused.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                }
            }
        }

        /**
         * 通知栏开始播放
         */
        public void startWithoutFloatWindow() {
            // Resumes the already loaded source without reloading it, and restarts the progress
            // timer.
            if (mediaPlayer != null) {
                mediaPlayer.start();
                updateSeek();
                if (null != mRemoteViews) {
                    mRemoteViews.setImageViewResource(R.id.start, R.mipmap.float_16);
                }
                if (utils != null && !TextUtils.isEmpty(audio_url)) {
                    // The title is the text after the last slash: "a/b/song.mp3" gives "song.mp3".
                    // With no slash, lastIndexOf returns -1 and the whole URL is used.
                    int lastIndex = audio_url.lastIndexOf("/");
                    String title = audio_url.substring(lastIndex + 1);
                    utils.sendNotification(title, "");
                }
            }
        }

        /***
         * 通知栏暂停播放
         */
        public void pauseWithoutFloatWindow() {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                // Pausing here also ends the timer, so isLive turns false.
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                if (null != mRemoteViews) {
                    mRemoteViews.setImageViewResource(R.id.start, R.mipmap.float_07);
                }
                if (utils != null && !TextUtils.isEmpty(audio_url)) {
                    int lastIndex = audio_url.lastIndexOf("/");
                    String title = audio_url.substring(lastIndex + 1);
                    utils.sendNotification(title, "");
                }
            }
        }

        /**
         * 开始播放
         */
        public void start() {
            if (null != mRemoteViews) {
                mRemoteViews.setTextViewText(R.id.title, mHomeVideoInfo.getTitle());
            }
            if (mediaPlayer != null) {
                // pause/stop/reset return the player to idle so initMedia's setDataSource is
                // accepted. Playback then starts once asynchronous preparation finishes.
                mediaPlayer.pause();
                mediaPlayer.stop();
                mediaPlayer.reset();
                initMedia();
                if (null != mRemoteViews) {
                    mRemoteViews.setImageViewResource(R.id.start, R.mipmap.float_16);
                }
                // Also restarts the progress timer through updateSeek.
                showFloat();
                if (utils != null && !TextUtils.isEmpty(audio_url)) {
                    int lastIndex = audio_url.lastIndexOf("/");
                    String title = audio_url.substring(lastIndex + 1);
                    utils.sendNotification(title, "");
                }
            }
        }

        /**
         * 切换播放状态
         */
        public void toggle() {
            if (null != mRemoteViews) {
                mRemoteViews.setTextViewText(R.id.title, mHomeVideoInfo.getTitle());
            }
            if (mediaPlayer != null) {
                // Flips between playing and paused. showFloat below restarts the timer in both
                // branches, so progress polling continues after a pause made here.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    if (null != mRemoteViews) {
                        mRemoteViews.setImageViewResource(R.id.start, R.mipmap.float_07);
                    }
                } else {
                    mediaPlayer.start();
                    if (null != mRemoteViews) {
                        mRemoteViews.setImageViewResource(R.id.start, R.mipmap.float_16);
                    }
                }
                showFloat();
                if (utils != null && !TextUtils.isEmpty(audio_url)) {
                    int lastIndex = audio_url.lastIndexOf("/");
                    String title = audio_url.substring(lastIndex + 1);
                    utils.sendNotification(title, "");
                }
            }
        }

        /**
         * 获取播放状态
         */
        public boolean isPlaying() {
            if (mediaPlayer == null) {
                return false;
            }
            return mediaPlayer.isPlaying();
        }

        /**
         * 播放进度是否仍在更新
         */
        public boolean isLive() {
            // True while the progress timer is subscribed.
            return mDisposable != null && !mDisposable.isDisposed();
        }

        /**
         * 显示悬浮窗口
         */
        private void showFloat() {
            if (mFloatWindow == null) {
                // Created once on the service context and reused. The image and title are
                // refreshed on every call.
                mFloatWindow = new AudioFloatView(MusicService.this);
            }
            mFloatWindow.setImage(mHomeVideoInfo.getPicurl());
            mFloatWindow.setTitle(mHomeVideoInfo.getTitle());
            mFloatWindow.show();
            updateSeek();
        }

        public void setRemoteView(RemoteViews remoteView) {
            mRemoteViews = remoteView;
            if (null != mRemoteViews) {
                // Always shows the playing icon, whatever the player's state, and reads the title
                // from mHomeVideoInfo, so setResource must have run.
                mRemoteViews.setImageViewResource(R.id.start, R.mipmap.float_16);
                mRemoteViews.setTextViewText(R.id.title, mHomeVideoInfo.getTitle());
            }
        }
    }
}
