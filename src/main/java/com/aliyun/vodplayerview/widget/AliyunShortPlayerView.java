/*
 * Plays a single URL source in a RelativeLayout that stacks four full-size layers, added in this
 * order: a TextureView, a cover image, a centred pause icon and a short-video control view, each
 * later layer drawing over the earlier ones. The public playState tracks progress: 1 playing, 2
 * paused, 3 source set and preparing, 0 stopped. Taps on the control view toggle between 1 and 2
 * and slide the pause icon in or out. Player callbacks feed back into the view: the first rendered
 * frame hides the cover, preparation passes the duration to the control view and closes the
 * loading dialog, and position info moves the control view's progress.
 */
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.enums.Theme;
import com.aliyun.vodplayerview.theme.ITheme;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.control.ControlViewShortVideo;
import com.aliyun.vodplayerview.view.dialog.LoadingDialog;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

/**
 * 阿里云视频点播播放器
 */
public class AliyunShortPlayerView extends RelativeLayout implements ITheme{

    private AliPlayer mVideoPlayer;
    private ControlViewShortVideo mControlView;
    private ImageView mPauseView;
    private ImageView mCoverView;
    private boolean needShowPauseView=false;
    /**
     * The current texture and the Surface built on it are kept so they can be released when
     * replaced or in destroy, and so resume can re-attach the surface.
     */
    private TextureView mTextureView = null;
    private SurfaceTexture mSurfaceTexture = null;
    private Surface mSurface = null;
    private boolean isCompleted = false;
    private boolean inSeek = true;
    /**
     * 1 playing, 2 paused, 3 after setDataSource, 0 after stop; tap handling and start(String)
     * branch on this value.
     */
    public int playState = 1;
    /**
     * Threshold compared with getDuration() in isAutoAccurate; durations at or below it take the
     * first branch.
     */
    private static final int ACCURATE = 300000;
    /**
     * Cleared by setDataSource and set by onPrepared; the delayed check in setDataSource reads it
     * to decide whether to show the loading dialog.
     */
    private boolean isPrepared;
    public AliyunShortPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunShortPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunShortPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * The player must exist before the control view, which is built with it; the texture view
     * comes first so it stays the bottom layer.
     */
    private void initVideoView() {
        initTextureView();
        initAliVcPlayer();
        initCoverView();
        initPauseView();
        initControlView();
    }

    private void initControlView() {
        mControlView = new ControlViewShortVideo(getContext(), mVideoPlayer);
        addSubView(mControlView);
        // The control view covers the whole player, so making it clickable lets every tap on the
        // video reach the toggle below.
        mControlView.setClickable(true);

        mControlView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayer != null) {
                    // Playing: pause() sets 2 before setPauseView, so the icon slides in. Paused:
                    // start() sets 1, so it slides out. States 0 and 3 ignore taps.
                    if (playState==1){
                        pause();
                        setPauseView();
                        needShowPauseView=true;
                    }else if (playState==2){
                        start();
                        setPauseView();
                    }
                }
            }
        });
        mControlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onProgressChanged(int progress) {

            }

            @Override
            public void onSeekStart(int progress) {
                inSeek = true;
            }

            @Override
            public void onSeekEnd(int seekTargetPercent) {
                // The progress bar is moved to the target before any seek, so it jumps
                // immediately.
                if (mControlView != null) {
                    mControlView.setVideoPosition(seekTargetPercent);
                }

                // When isCompleted is true, no seek is made and only the seek flag is cleared.
                if (isCompleted) {
                    inSeek = false;
                } else {
                    seekTo(seekTargetPercent);
                    if (onSeekStartListener!=null){
                        onSeekStartListener.onSeekStart(seekTargetPercent);
                    }
                    // Seeking resumes playback, so a paused state is switched to 1 and the pause
                    // icon slid away to match.
                    if (playState == 2) {
                        playState = 1;
                        setPauseView();
                    }
                }

            }
        });
    }

    /**
     * The value is passed to the player unchanged, and playback resumes afterwards; playState is
     * not updated here.
     */
    public void seekTo(int position) {
        if (mVideoPlayer == null) {
            return;
        }
        inSeek = true;
        realySeekToFunction(position);
    }

    private void realySeekToFunction(int position) {
        isAutoAccurate(position);
        mVideoPlayer.start();
    }

    private void isAutoAccurate(int position) {
        // A duration of 120000 takes this branch; 600000 takes the else branch.
        if (getDuration() <= ACCURATE) {
            mVideoPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            /**
             * 调用seekTo接口时，传入SeekMode参数
             * IPlayer.SeekMode.Accurate:精准Seek，Seek到指定位置。
             * IPlayer.SeekMode.Inaccurate:非精准Seek，Seek到指定位置邻近的关键帧位置。
             */
            mVideoPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        }
        mVideoPlayer.start();
    }

    public int getDuration() {
        // Returns 0 when there is no player; the player's long duration is narrowed to int.
        return mVideoPlayer != null ? (int) mVideoPlayer.getDuration() : 0;
    }

    private void initPauseView() {
        mPauseView = new ImageView(getContext());
        mPauseView.setBackgroundResource(R.mipmap.short_video_pause);
        addSubView(mPauseView);
        // These 80 dp square params replace the full-size params from addSubView; at a density of
        // 2.0 each side is 160 px.
        LayoutParams layoutParams = new LayoutParams(dpToPx(getContext(), 80), dpToPx(getContext(), 80));
        layoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
        mPauseView.setLayoutParams(layoutParams);
        // Stays hidden until setPauseView runs with playState 2.
        mPauseView.setVisibility(INVISIBLE);
    }

    public void setPauseView(){
        if (playState == 1) {
            // Playing: the icon slides one of its own widths to the right while being hidden.
            // Paused: it slides in from one width to the right and is shown. Other states leave it
            // alone.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            mPauseView.startAnimation(translateAnimation);
            mPauseView.setVisibility(View.INVISIBLE);
        } else if (playState == 2) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(500);
            mPauseView.startAnimation(translateAnimation);
            mPauseView.setVisibility(View.VISIBLE);
        }
    }

    public int dpToPx(Context context, float dp) {
        // Multiplies dp by the display density and rounds; for example, 80 dp at density 3.0 gives
        // 240 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private void initTextureView() {
        mTextureView = new TextureView(getContext().getApplicationContext());
        addSubView(mTextureView);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // The old objects are kept until the player is on the new surface, so it never
                // holds a released one.
                Surface oldSurface = mSurface;
                SurfaceTexture oldSurfaceTexture = mSurfaceTexture;
                mSurfaceTexture = surfaceTexture;
                mSurface = new Surface(mSurfaceTexture);
                mVideoPlayer.setSurface(mSurface);
                // redraw repaints the current frame onto the new surface.
                mVideoPlayer.redraw();
                if (oldSurface != null) {
                    oldSurface.release();
                }
                // A SurfaceTexture is released only if it is a different object from the new one.
                if (oldSurfaceTexture != null && oldSurfaceTexture != surfaceTexture) {
                    oldSurfaceTexture.release();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {//surface大小发生变化
                mVideoPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false keeps the TextureView from releasing the texture itself; this
                // class releases it on replacement or in destroy.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    private void initAliVcPlayer() {
        mVideoPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        //循环播放
        mVideoPlayer.setLoop(true);
        //开启硬件解码
        mVideoPlayer.enableHardwareDecoder(true);
        mVideoPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The cover hides on the first rendered frame; stop shows it again.
                mCoverView.setVisibility(View.INVISIBLE);
            }
        });
        // The config is read, changed and written back with setConfig.
        PlayerConfig config = mVideoPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        mVideoPlayer.setConfig(config);
        mVideoPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Setting isPrepared stops the pending check from showing the dialog, and
                // hideLoadingDialog closes one already shown.
                mControlView.setAllLength(mVideoPlayer.getDuration());
                isPrepared = true;
                hideLoadingDialog();
            }
        });
        // The listener reaches this view only through a weak reference.
        mVideoPlayer.setOnInfoListener(new VideoPlayerInfoListener(this));
    }

    private void sourceVideoPlayerInfo(InfoBean bean) {
        // Only CurrentPosition info is used; its extra value is narrowed to int and shown as
        // progress.
        if (bean.getCode() == InfoCode.CurrentPosition) {
            int currentPosition = (int) bean.getExtraValue();
            mControlView.setVideoPosition(currentPosition);

        }
    }

    /**
     * Being static and holding the view weakly, this listener does not keep the view alive through
     * the player; once the view is collected, info events are dropped.
     */
    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AliyunShortPlayerView> weakReference;

        public VideoPlayerInfoListener(AliyunShortPlayerView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliyunShortPlayerView view = weakReference.get();
            if (view != null) {
                /**
                 * 可从infoBean中获取extraMsg、extraValue来获取一些实时的状态信息，比如当前位置
                 */
                view.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    private void initCoverView() {
        mCoverView = new ImageView(getContext());
        mCoverView.setId(R.id.custom_id_min);
        addSubView(mCoverView);
        // Full width, natural height, centred; FIT_XY with adjusted bounds scales the cover to
        // fill that width.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
        mCoverView.setLayoutParams(layoutParams);
        mCoverView.setScaleType(ImageView.ScaleType.FIT_XY);
        mCoverView.setAdjustViewBounds(true);
    }

    @Override
    public void setTheme(Theme theme) {
        View child;
        int count = getChildCount();
        // Forwards the theme only to direct children that implement ITheme; deeper descendants are
        // not visited.
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child instanceof ITheme) {
                ((ITheme) child).setTheme(theme);
            }
        }
    }


    /**
     * 设置循环播放
     *
     * @param loop
     */
    public void setCirclePlay(boolean loop) {
        if (mVideoPlayer != null) {
            mVideoPlayer.setLoop(loop);
        }
    }

    /**
     * 设置自动播放
     *
     * @param b
     */
    public void setAutoPlay(boolean b) {
        if (mVideoPlayer != null) {
            mVideoPlayer.setAutoPlay(b);
        }
    }

    /**
     * 设置封面路径
     *
     * @param coverUrl
     */
    public void setCoverUri(String coverUrl) {
        // A null or empty URL is ignored and the cover keeps its current state.
        if (mCoverView != null && !TextUtils.isEmpty(coverUrl)) {
            mCoverView.setVisibility(View.VISIBLE);
            Glide.with(this).load(coverUrl).into(mCoverView);
        }
    }

    /**
     * 设置播放源并开始准备，500毫秒后仍未准备完成时显示加载框
     *
     * @param source
     */
    public void setDataSource(String source) {
        if (mVideoPlayer == null) {
            return;
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(source);
        // isPrepared is reset before the check is scheduled, so a prepare from an earlier source
        // cannot suppress the dialog.
        isPrepared = false;
        // The Handler uses the calling thread's looper, so this must run on a looper thread. If
        // onPrepared arrives at 300 ms, the check at 500 ms sees true and shows nothing; otherwise
        // a non-cancelable dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPrepared) {
                    showLoadingDialog(false);
                }
            }
        }, 500);
        mVideoPlayer.setDataSource(urlSource);
        mVideoPlayer.prepare();
        // State 3 tells start(String) that a source is already set, so it only starts.
        playState = 3;
    }

    /**
     * 开始播放
     */
    public void start() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.start();
        playState = 1;
    }

    public void start(String source) {
        if (mVideoPlayer != null) {
            // After setDataSource, the state is 3 and this just starts; from any other state it
            // loads the source first. playState becomes 1 even without a player.
            if (playState!=3){
                setDataSource(source);
            }
            mVideoPlayer.start();
        }
        playState = 1;
    }

    /**
     * prepare，需要在{@link #setDataSource(String)}之后调用
     */
    public void prepare() {
        if (mVideoPlayer == null) {
            return;
        }
        // Changes neither playState nor isPrepared.
        mVideoPlayer.prepare();
    }

    /**
     * 暂停
     */
    public void pause() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.pause();
        playState = 2;
    }

    /**
     * 停止，回到开头并显示封面
     */
    public void stop() {
        if (mVideoPlayer == null) {
            return;
        }
        // Rewinds to 0, shows the cover again and hides the pause icon at once without animation.
        mVideoPlayer.stop();
        mVideoPlayer.seekTo(0);
        mCoverView.setVisibility(View.VISIBLE);
        playState = 0;
        mPauseView.setVisibility(View.INVISIBLE);

    }


    /**
     * 恢复，重新设置surface并重绘
     */
    public void resume() {
        if (mVideoPlayer != null) {
            if (mVideoPlayer != null && mSurface != null) {
                // Re-binds the saved surface and repaints without starting playback or changing
                // playState.
                mVideoPlayer.setSurface(mSurface);
                mVideoPlayer.redraw();
            }
        }
    }


    /**
     * 释放播放器及外部surface
     */
    public void destroy() {
        if (mVideoPlayer != null) {
            // The surface is detached from the player before it and its texture are released, then
            // the player itself is released. Nothing happens when there is no player.
            mVideoPlayer.setSurface(null);
            /**
             * 重要：外部surface释放
             */
            if (mSurface != null) {
                mSurface.release();
            }
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
            }
            mVideoPlayer.release();
        }
    }

    private LoadingDialog loadingDialog;

    private void addSubView(View view) {
        // Every layer is added at full size; the pause icon and cover override these params
        // afterwards.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }

    /**
     * Called from onSeekEnd only when a seek is actually made, with the same target value.
     */
    private OnSeekStartListener onSeekStartListener;

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        onSeekStartListener = listener;
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }


    private void showLoadingDialog(boolean cancleAble) {
        try {
            // Any existing dialog is dismissed and replaced, so at most one is referenced.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = new LoadingDialog.Builder(getContext())
                    .msg("")
                    .gifImage(R.mipmap.loading_gif2_current)
                    .cancelable(cancleAble).canceledOnTouchOutside(cancleAble)
                    .build();
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        // Dismisses the dialog but keeps the reference; the next showLoadingDialog replaces it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
