// Stand-in for AliPlayer SDK 5.x (com.aliyun.player.AliPlayer): a player device that plays nothing.
// It goes through the states its listeners expect (prepared, started, paused, completion, error),
// keeps the position with a clock while started (scaled by the speed), and keeps duration, speed,
// loop, mute, volume, scale mode and config. Listeners are called on the main thread.
// The duration comes from the source when it is a local media file that can be read, else it is
// DEFAULT_DURATION_MS (a stand-in value: there is no stream to measure).
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSourceBase;

import java.io.File;
import java.util.Collections;

public class AliPlayer implements IPlayer {

    /** Duration given to a source that cannot be measured (stand-in value). */
    public static final long DEFAULT_DURATION_MS = 60_000L;
    /** How often CurrentPosition is sent while started. */
    static final long POSITION_INTERVAL_MS = 500L;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnStateChangedListener onStateChangedListener;

    private UrlSource urlSource;
    private VidSourceBase vidSource;
    private MediaInfo mediaInfo;
    private PlayerConfig config = new PlayerConfig();
    private Surface surface;

    private int state = idle;
    /** Counts sources, prepares, stops and releases; a posted prepare answer counts only if it is still current. */
    private int generation;
    private long duration;
    /** Where playback stops: the duration, or the preview time of a vid source. */
    private long endPosition;
    private long position;
    /** Clock time when the player last started or rebased its position; valid while started. */
    private long startedAt;
    private boolean renderingStarted;

    private boolean loop;
    private boolean mute;
    private boolean autoPlay;
    private boolean hardwareDecoder = true;
    private float speed = 1f;
    private float volume = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;

    AliPlayer(Context context) {
        this.context = context;
    }

    // ---- sources and lifecycle ----

    public void setDataSource(UrlSource source) {
        resetForSource();
        urlSource = source;
        setState(initalized);
    }

    public void setDataSource(VidSourceBase source) {
        resetForSource();
        vidSource = source;
        setState(initalized);
    }

    private void resetForSource() {
        generation++;
        main.removeCallbacks(tick);
        urlSource = null;
        vidSource = null;
        mediaInfo = null;
        position = 0;
        duration = 0;
        endPosition = 0;
        renderingStarted = false;
    }

    /** Checks the source and, on the main thread, reports prepared (or an error). */
    public void prepare() {
        final int gen = ++generation;
        main.removeCallbacks(tick);
        final String url = urlSource != null ? urlSource.getUri() : null;
        final String vid = vidSource != null ? vidSource.getVid() : null;
        if (isEmpty(url) && isEmpty(vid)) {
            final String what = vidSource != null ? "vid" : "url";
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (gen != generation) {
                        return;
                    }
                    fail(new ErrorInfo(ErrorCode.ERROR_DATASOURCE_EMPTY, "The source has no " + what + "."));
                }
            });
            return;
        }
        duration = !isEmpty(url) ? measure(url) : DEFAULT_DURATION_MS;
        endPosition = duration;
        if (vidSource != null && vidSource.getPlayConfig() != null && vidSource.getPlayConfig().getPreviewTime() > 0) {
            endPosition = Math.min(duration, vidSource.getPlayConfig().getPreviewTime() * 1000L);
        }
        mediaInfo = new MediaInfo(Collections.singletonList(new TrackInfo(0, isEmpty(url) ? "" : url)), (int) duration);
        position = 0;
        renderingStarted = false;
        setState(initalized);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (gen != generation) {
                    return; // released, stopped, prepared again or given another source meanwhile
                }
                setState(prepared);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay && state == prepared) {
                    start();
                    sendInfo(InfoCode.AutoPlayStart, 0);
                }
            }
        });
    }

    public void start() {
        if (state == completion) {
            position = 0;
        } else if (state != prepared && state != paused) {
            return;
        }
        startedAt = SystemClock.uptimeMillis();
        setState(started);
        if (!renderingStarted) {
            renderingStarted = true;
            if (onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
        }
        scheduleTick();
    }

    public void pause() {
        if (state != started) {
            return;
        }
        position = currentPosition();
        main.removeCallbacks(tick);
        setState(paused);
    }

    public void stop() {
        if (state == idle || state == stopped) {
            return;
        }
        generation++;
        main.removeCallbacks(tick);
        position = 0;
        setState(stopped);
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
        resetForSource();
        generation++;
        surface = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onSeekCompleteListener = null;
        onRenderingStartListener = null;
        onStateChangedListener = null;
        state = idle;
    }

    public void seekTo(long positionMs) {
        seekTo(positionMs, SeekMode.Inaccurate);
    }

    public void seekTo(long positionMs, SeekMode mode) {
        if (state != prepared && state != started && state != paused && state != completion) {
            return;
        }
        position = Math.max(0, Math.min(positionMs, endPosition));
        startedAt = SystemClock.uptimeMillis();
        if (state == completion && position < endPosition) {
            setState(paused);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete();
                }
                sendInfo(InfoCode.CurrentPosition, currentPosition());
            }
        });
        if (state == started) {
            scheduleTick();
        }
    }

    // ---- the clock ----

    private long currentPosition() {
        if (state != started) {
            return position;
        }
        long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(position + played, endPosition);
    }

    private void rebase() {
        position = currentPosition();
        startedAt = SystemClock.uptimeMillis();
    }

    private void scheduleTick() {
        main.removeCallbacks(tick);
        long left = (long) Math.ceil((endPosition - currentPosition()) / (double) speed);
        main.postDelayed(tick, Math.max(1, Math.min(POSITION_INTERVAL_MS, left)));
    }

    private void onTick() {
        if (state != started) {
            return;
        }
        long now = currentPosition();
        if (now < endPosition) {
            sendInfo(InfoCode.CurrentPosition, now);
            scheduleTick();
            return;
        }
        if (loop && endPosition == duration) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            sendInfo(InfoCode.LoopingStart, 0);
            scheduleTick();
            return;
        }
        position = endPosition;
        setState(completion);
        sendInfo(InfoCode.CurrentPosition, position);
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void sendInfo(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void fail(ErrorInfo info) {
        main.removeCallbacks(tick);
        setState(error);
        if (onErrorListener != null) {
            onErrorListener.onError(info);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    /** The length of a local media file, if it can be read; else DEFAULT_DURATION_MS. */
    private long measure(String url) {
        String path = url.startsWith("file://") ? Uri.parse(url).getPath() : url;
        if (path == null || !path.startsWith("/") || !new File(path).isFile()) {
            return DEFAULT_DURATION_MS;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long value = ms == null ? 0 : Long.parseLong(ms.trim());
            return value > 0 ? value : DEFAULT_DURATION_MS;
        } catch (RuntimeException e) {
            return DEFAULT_DURATION_MS;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- settings ----

    public long getDuration() {
        return state == idle || state == initalized || state == error ? 0 : duration;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        rebase();
        this.speed = speed;
        if (state == started) {
            scheduleTick();
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, volume);
    }

    public float getVolume() {
        return volume;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        if (scaleMode != null) {
            this.scaleMode = scaleMode;
        }
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public PlayerConfig getConfig() {
        return PlayerConfig.copyOf(config);
    }

    public void setConfig(PlayerConfig config) {
        this.config = PlayerConfig.copyOf(config);
    }

    public void enableHardwareDecoder(boolean enable) {
        hardwareDecoder = enable;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** Nothing is drawn, so there is nothing to draw again. */
    public void redraw() {
    }

    // ---- listeners ----

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }
}
