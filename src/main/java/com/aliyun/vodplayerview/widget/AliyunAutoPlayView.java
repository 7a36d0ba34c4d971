/*
 * A RelativeLayout that plays a looping, muted video on a TextureView and stacks a pause icon, a
 * tips view and a mute toggle above it. The constructors build the children in order and create
 * one AliPlayer, which gets its Surface once the TextureView's texture is ready. Callers prepare a
 * source (URL or VidSts), then start, pause, stop, reset or destroy it. playState, the mute flag
 * and freeDuration are shared between the public calls and the player callbacks. Touches are kept
 * from every child except the mute button.
 */
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.enums.Theme;
import com.aliyun.vodplayerview.theme.ITheme;
import com.aliyun.vodplayerview.view.tipsview.TipsView;

import java.lang.ref.WeakReference;

/**
 * Aliyun自动播放VideoView
 */

public class AliyunAutoPlayView extends RelativeLayout implements ITheme {

    private AliPlayer mVideoPlayer;//播放器对象
    private TextureView mTextureView = null;
    private SurfaceTexture mSurfaceTexture = null;
    private Surface mSurface = null;
    /**
     * Set to 4 by the prepare calls, 3 when preparation completes, 1 by start, 2 by pause and 0 by
     * stop; it starts at 1.
     */
    public int playState = 1;
    private ImageView mPauseView;//暂停按钮

    private ImageView btnAudioControl;//关闭声音按钮
    private TipsView mTipsView;//提示界面
    /**
     * Starts true to match the muted player and the audio_close icon set during construction; the
     * click handler and setAudioStatus keep the flag, the icon and the player's mute state in
     * step.
     */
    private boolean isAudioClose = true;

    /**
     * In seconds, compared with the playback position divided by 1000; 0 turns the position check
     * off.
     */
    private int freeDuration = 0;//试看时长
    public AliyunAutoPlayView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunAutoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunAutoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }



    public void setFreeDuration(int freeDuration) {
        this.freeDuration = freeDuration;
    }




    /**
     * Children are added in this order, so the TextureView is drawn at the bottom and the mute
     * button on top. The player is created right after the texture listener is set, so it already
     * exists when the texture becomes available.
     */
    private void initVideoView() {
        initTextureView();
        initAliVcPlayer();
        initPauseView();
        initTipsView();
        initAudioControl();
    }

    private void initTextureView(){
        mTextureView = new TextureView(getContext().getApplicationContext());
        addSubView(mTextureView);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The texture and the Surface wrapping it are kept so resume can attach the same
                // Surface again and destroy can release both.
                SurfaceTexture oldTexture = mSurfaceTexture;
                Surface oldSurface = mSurface;
                mSurfaceTexture = surface;
                mSurface = new Surface(surface);
                mVideoPlayer.setSurface(mSurface);
                mVideoPlayer.redraw();
                if (oldSurface != null)
                    oldSurface.release();
                if (oldTexture != null && oldTexture != surface)
                    oldTexture.release();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mVideoPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells the TextureView not to release the texture itself; destroy
                // releases it instead.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }

    private void initAliVcPlayer() {
        mVideoPlayer = AliPlayerFactory.createAliPlayer(this.getContext().getApplicationContext());
        mVideoPlayer.setLoop(true);//设置循环播放
        mVideoPlayer.enableHardwareDecoder(true);//硬解码加速
        mVideoPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);//设置缩放模式
        mVideoPlayer.setMute(true);//声音静音
        PlayerConfig config = mVideoPlayer.getConfig();
        // Stopping clears the picture rather than leaving the last frame; the config is read,
        // changed and written back with setConfig.
        config.mClearFrameWhenStop = true;//停止播放的时候不要渲染最后一帧
        mVideoPlayer.setConfig(config);//重新给播放器设置config
        //设置播放器监听
        mVideoPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                playState = 3;
                hideLoading();
                //准备完成，设置出去
                if (mOutPreparedListener != null) {
                    mOutPreparedListener.onPrepared();
                }
            }
        });
        // The static listener holds the view weakly, so the player's listener does not keep this
        // view alive.
        mVideoPlayer.setOnInfoListener(new VideoPlayerInfoListener(this));

        mVideoPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                //隐藏loading
                hideLoading();
            }
        });
    }

    private void initPauseView() {
        mPauseView = new ImageView(getContext());
        //设置图标背景
        mPauseView.setBackgroundResource(R.mipmap.short_video_pause);
        addSubView(mPauseView);
        // Fixed 80 dp square, centred, and hidden until a caller shows it through getMPauseView.
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 80), dpToPx(getContext(), 80));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mPauseView.setLayoutParams(params);
        mPauseView.setVisibility(View.INVISIBLE);
    }

    private void initTipsView(){
        mTipsView = new TipsView(getContext());
        addSubView(mTipsView);
    }

    private void initAudioControl(){
        btnAudioControl = new ImageView(getContext());
        btnAudioControl.setImageResource(R.mipmap.audio_close);
        addSubView(btnAudioControl);
        // A 35 dp button in the bottom-right corner, inset 15 dp from both edges; these params
        // replace the full-size ones from addSubView.
        LayoutParams params = new LayoutParams(dpToPx(getContext(), 35), dpToPx(getContext(), 35));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        params.rightMargin = dpToPx(getContext(), 15);
        params.bottomMargin = dpToPx(getContext(), 15);

        btnAudioControl.setLayoutParams(params);
        btnAudioControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the flag, then swaps the icon and sets the player's mute to
                // match.
                isAudioClose = !isAudioClose;
                if(isAudioClose){
                    btnAudioControl.setImageResource(R.mipmap.audio_close);
                }else{
                    btnAudioControl.setImageResource(R.mipmap.audio_open);
                }
                mVideoPlayer.setMute(isAudioClose);
            }
        });
    }



    /*******************************************播放器事件监听************************************************/
    private IPlayer.OnPreparedListener mOutPreparedListener = null;

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOutPreparedListener = listener;
    }

    private IPlayer.OnCompletionListener mOutCompletionListener = null;

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    private AliyunVodPlayerView.OnCurrentPositionChangeListener onCurrentPositionChangeListener;

    public void setOnCurrentPositionChangeListener(AliyunVodPlayerView.OnCurrentPositionChangeListener onCurrentPositionChangeListener) {
        this.onCurrentPositionChangeListener = onCurrentPositionChangeListener;
    }
    /*******************************************播放器回调************************************************/
    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {

        private WeakReference<AliyunAutoPlayView> weakReference;

        public VideoPlayerInfoListener(AliyunAutoPlayView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            // If the view has been garbage collected, the event is dropped.
            AliyunAutoPlayView aliyunAutoPlayView = weakReference.get();
            if (aliyunAutoPlayView != null) {
                aliyunAutoPlayView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    /**
     * Only the CurrentPosition code is handled; every other info code is ignored.
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        switch (infoBean.getCode()) {
            case CurrentPosition://当前进度
                int position = (int) infoBean.getExtraValue();
                if(onCurrentPositionChangeListener!=null)
                    onCurrentPositionChangeListener.OnCurrentPosition(position);

                //如果试看时长不为0，并且当前进度等于试看时长，则从第6秒处重新开始播放
                if(freeDuration!=0&&position/1000==freeDuration){
                   // Example: with freeDuration 15, a reported position of 15400 ms gives
                   // 15400/1000 = 15, so playback jumps back to 6000 ms; any position from 15000
                   // to 15999 ms matches, while 14999 ms does not.
                   seekTo(6000L);
                }
                break;
        }
    }

    //跳转到指定时间播放
    public void seekTo(Long postion){
        // showLoading puts up the loading tip; it is hidden again by the seek-complete listener.
        if(mVideoPlayer!=null){
            showLoading();
            mVideoPlayer.seekTo(postion, IPlayer.SeekMode.Accurate);//跳转到指定时间播放
        }
    }

    /*******************************************工具类************************************************/
    public int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density; for example 80 dp at density 2.0 gives
        // 160.0, which rounds to 160 px.
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return Math.round(scale);
    }


    @Override
    public void setTheme(Theme theme) {
        // Only direct children that implement ITheme receive the theme; other children are
        // skipped.
        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View childAt = getChildAt(index);
            if (childAt instanceof ITheme) {
                ((ITheme) childAt).setTheme(theme);
            }
        }
    }


    //设置声音状态
    public void setAudioStatus(boolean isOpen){
        // When there is no player, nothing changes, not even the flag or the icon.
        if(mVideoPlayer!=null){
            isAudioClose = !isOpen;

            if(isAudioClose){
                btnAudioControl.setImageResource(R.mipmap.audio_close);
            }else{
                btnAudioControl.setImageResource(R.mipmap.audio_open);
            }
            mVideoPlayer.setMute(isAudioClose);
        }

    }


    /**
     * 准备本地地址
     *
     * @param urlSource url资源
     */
    public void prepareLocalSource(final UrlSource urlSource) {
        if(mVideoPlayer != null) {
            // playState becomes 4 right after prepare is called. The prepared listener later sets
            // it to 3 and hides the loading tip.
            showLoading();
            mVideoPlayer.setDataSource(urlSource);
            mVideoPlayer.prepare();
            playState = 4;
        }
    }

    /**
     * 准备本地地址
     *
     * @param urlSource url资源
     * @param isNeedLoading 是否需要loading
     */
    public void prepareLocalSource(final UrlSource urlSource,Boolean isNeedLoading) {
        if(mVideoPlayer != null) {
            // The loading tip is shown only when isNeedLoading is true. In both cases the prepared
            // listener still hides the tip.
            if(isNeedLoading)
                showLoading();

            mVideoPlayer.setDataSource(urlSource);
            mVideoPlayer.prepare();
            playState = 4;
        }
    }


    /**
     * 准备Vidsts短视频资源，根据资源来源来播放短视频。
     *
     * @param vidSts VidSts对象
     */
    public void setVidSts(VidSts vidSts) {
        // Behaves like prepareLocalSource, but with a VidSts source.
        if(mVideoPlayer != null) {
            showLoading();
            mVideoPlayer.setDataSource(vidSts);
            mVideoPlayer.prepare();
            playState = 4;
        }
    }

    /**
     * 视频开始
     */
    public void start() {
        if (mVideoPlayer == null) {
            return;
        }
        // Playback and playState are not tied to a prepared source here; the call goes straight to
        // the player.
        mVideoPlayer.start();
        playState = 1;
    }

    public void setAutoPlay(boolean vale){
        if(mVideoPlayer != null){
            mVideoPlayer.setAutoPlay(vale);
        }
    }

    /**
     * 视频暂停
     */
    public void pause() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.pause();
        playState = 2;
    }

    /**
     * 视频停止
     */
    public void stop() {
        if (mVideoPlayer == null) {
            return;
        }
        // After stopping, the player is sought back to 0 and the pause icon is hidden, so a later
        // start begins from the beginning.
        mVideoPlayer.stop();
        mVideoPlayer.seekTo(0L);
        playState = 0;
        mPauseView.setVisibility(View.INVISIBLE);
    }

    public ImageView getMPauseView() {
        return mPauseView;
    }

    /**
     * 显示预loading
     */
    public void showLoading() {
        if(mTipsView!=null)
            mTipsView.showNetLoadingTipView();
    }

    /**
     * 隐藏预loading
     */
    public void hideLoading() {
        if(mTipsView!=null)
            mTipsView.hideNetLoadingTipView();
    }




    /**
     * 视频自恢复
     */
    public void resume() {
        if (mVideoPlayer == null) {
            return;
        }
        // Reattaches the Surface kept from the texture callback and redraws. It does not restart
        // playback, and it does nothing before a texture has been available.
        if (mVideoPlayer != null && mSurface != null) {
            mVideoPlayer.setSurface(mSurface);
            mVideoPlayer.redraw();//恢复
        }

    }


    /**
     * 设置页面缩放模式
     *
     * @param mode 页面缩放模式
     */
    public void setScaleMode(IPlayer.ScaleMode mode) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setScaleMode(mode);
    }

    /**
     * 销毁播放器
     */
    public void destroy() {
        if (mVideoPlayer != null) {
            // The player is detached from the Surface first, then the Surface and texture are
            // released, and the player last.
            mVideoPlayer.setSurface(null);
            if (mSurface != null)
                mSurface.release();

            if (mSurfaceTexture != null)
                mSurfaceTexture.release();

            mVideoPlayer.release();
        }
    }

    /**
     * 重置播放器
     */
    public void reset() {
        // Hides every tip, including loading, then stops playback through stop.
        if(mTipsView!=null)
            mTipsView.hideAll();
        stop();//停止
    }

    //添加子View---全屏显示
    private void addSubView(View view){
        addView(view,new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // On down and up, the event goes to the normal check only when it lands inside the mute
        // button; anywhere else, and for every other action, it is taken away from the children.
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(isInRect(event.getX(),event.getY(),btnAudioControl)){
                    return super.onInterceptTouchEvent(event);
                }else{
                    return true;
                }
            case MotionEvent.ACTION_UP:
                if(isInRect(event.getX(),event.getY(),btnAudioControl)){
                    return super.onInterceptTouchEvent(event);
                }else{
                    return true;
                }

            default:
                return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down and up events inside the mute button are dispatched normally; every other event
        // returns false, so it is not consumed here and the pause icon, tips view and TextureView
        // never receive it.
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(isInRect(ev.getX(),ev.getY(),btnAudioControl)){
                    return super.dispatchTouchEvent(ev);
                }else{
                    return false;
                }
            case MotionEvent.ACTION_UP:
                if(isInRect(ev.getX(),ev.getY(),btnAudioControl)){
                    return super.dispatchTouchEvent(ev);
                }else{
                    return false;
                }

            default:
                return false;
        }
    }

    /**
     * Bounds are inclusive on all four edges and are in the parent's coordinates, which match the
     * event's x and y inside this layout.
     */
    public static boolean isInRect(float x,float y,View view){
        return x>=view.getLeft()&&x<=view.getRight()&&y>=view.getTop()&&y<=view.getBottom();
    }


}
