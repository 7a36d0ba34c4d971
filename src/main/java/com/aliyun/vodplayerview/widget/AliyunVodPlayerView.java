package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.enums.Theme;
import com.aliyun.vodplayerview.theme.ITheme;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.tipsview.AdView;
import com.aliyun.vodplayerview.view.tipsview.BuyView;
import com.aliyun.vodplayerview.view.tipsview.MembershipView;
import com.aliyun.vodplayerview.view.tipsview.PlayView;
import com.aliyun.vodplayerview.view.tipsview.TipsView;
import com.aliyun.vodplayerview.view.tipsview.TrailersView;
import com.aliyun.vodplayerview.view.tipsview.VipView;
import com.bumptech.glide.Glide;

/**
 * The video player view: a SurfaceView handed to the AliPlayer, the cover shown until the first
 * frame, the control bar, the play icon (PlayView), the ad, trial, buy, VIP and membership views
 * and the tips (loading, mobile network, replay, error). It hands the player's events to its
 * listeners. Positions are in milliseconds, except OnCurrentPosition, which reports whole seconds
 * each time the second changes. A trial (showTrailersView) pauses the video at its end and shows
 * the buy, VIP or membership view that the video's kind asks for.
 */
public class AliyunVodPlayerView extends RelativeLayout implements ITheme {

    private static final String TAG = "AliyunVodPlayerView";

    /** What is playing: an ad before the video, or the video itself. */
    public enum PlayVideo {
        ADV_VIDEO, SOURCE_VIDEO
    }

    /** Why a trial ends: the video is sold, for VIP members, or paid with points. */
    public enum VideoEnum {
        CHARGE_VIDEO, VIP_VIDEO, INTEGRAL_VIDEO
    }

    public ControlView mControlView;
    public PlayView mPlayView;
    public AdView mAdView;
    public TrailersView mTrailersView;
    public BuyView mBuyView;
    public VipView mVipView;
    public MembershipView mMembershipView;

    private AliPlayer mAliyunVodPlayer;
    private SurfaceView mSurfaceView;
    private ImageView mCoverView;
    private TipsView mTipsView;
    private NetWatchdog mNetWatchdog;
    private GestureDetector mGestureDetector;

    private UrlSource mUrlSource;
    private VidSts mVidSts;
    private PlayVideo mPlayType = PlayVideo.SOURCE_VIDEO;
    private int mPlayerState = IPlayer.idle;
    private boolean mStartOnPrepared;
    /** A seek asked for before the source was prepared, in ms; -1 for none. */
    private long mPendingSeek = -1;
    private boolean mWasPlayingBeforeStop;
    private long mCurrentPosition;
    private long mReportedSecond = -1;
    private SpeedValue mCurrentSpeed = SpeedValue.One;
    private int mScreenBrightness = -1;
    private String mCoverUri = "";
    private long mPlayTime;
    private long mStopTime;
    private boolean mNativeLog;

    /** Trial seconds; 0 or less means no trial. */
    private int mTrySeeTime = -1;
    private boolean mTrailersVip;
    private VideoEnum mTrailersType = VideoEnum.CHARGE_VIDEO;
    private boolean mTrailersEnded;

    private boolean mSeekFollowGestures = true;
    private boolean mDragSeekBar = true;
    private boolean mFullscreen;
    private boolean mFromVideoPlayer;

    private static final int GESTURE_NONE = 0, GESTURE_SEEK = 1, GESTURE_BRIGHTNESS = 2, GESTURE_VOLUME = 3;
    private int mGesture = GESTURE_NONE;
    private long mGestureStartPosition;
    private long mGestureSeekTarget;
    private int mGestureStartBrightness;
    private float mGestureStartVolume;

    private IPlayer.OnPreparedListener mOutPreparedListener;
    private IPlayer.OnCompletionListener mOutCompletionListener;
    private IPlayer.OnErrorListener mOutErrorListener;
    private IPlayer.OnSeekCompleteListener mOutSeekCompleteListener;
    private OnSeekStartListener mOnSeekStartListener;
    private OnCurrentPositionChangeListener mOnCurrentPositionChangeListener;
    private OnPlayIconClickListener mOnPlayIconClickListener;
    private OnNetChangeClickListener mOnNetChangeClickListener;
    private OnScreenBrightnessListener mOnScreenBrightnessListener;
    private OnShareClickListener mOnShareClickListener;
    private OnRePlayListener mOnRePlayListener;
    private OnPlayStateBtnClickListener mOnPlayStateBtnClickListener;
    private OnPlayStopListener mOnPlayStopListener;
    private OnTextClickListener mOnTextClickListener;
    private OnTrailersEndListener mOnTrailersEndListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /** Children are added bottom to top: surface, cover, trial note, controls, ad, play icon, tips. */
    private void initVideoView() {
        mSurfaceView = new SurfaceView(getContext());
        addSubView(mSurfaceView);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player().setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player().redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.setSurface(null);
                }
            }
        });
        mCoverView = new ImageView(getContext());
        mCoverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addSubView(mCoverView);
        mTrailersView = new TrailersView(getContext());
        addSubView(mTrailersView);
        mControlView = new ControlView(getContext());
        addSubView(mControlView);
        mAdView = new AdView(getContext());
        addSubView(mAdView);
        mPlayView = new PlayView(getContext());
        addSubView(mPlayView);
        mTipsView = new TipsView(getContext());
        addSubView(mTipsView);
        mBuyView = new BuyView(getContext());
        addSubView(mBuyView);
        mVipView = new VipView(getContext());
        addSubView(mVipView);
        mMembershipView = new MembershipView(getContext());
        addSubView(mMembershipView);
        mBuyView.hideAll();
        mVipView.hideAll();
        mMembershipView.hideAll();
        mAdView.hideAll();
        initListeners();
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        player();
    }

    private void addSubView(View view) {
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initListeners() {
        mPlayView.setOnPlayIconClickListener(new PlayView.OnPlayIconClickListener() {
            @Override
            public void click(View view) {
                if (mOnPlayIconClickListener != null) {
                    mOnPlayIconClickListener.click(view);
                } else {
                    start();
                }
            }

            @Override
            public void share(View view) {
                if (mOnPlayIconClickListener != null) {
                    mOnPlayIconClickListener.share(view);
                }
            }
        });
        OnClickListener textClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTextClickListener != null) {
                    mOnTextClickListener.onTextClick();
                }
            }
        };
        mPlayView.findViewById(R.id.alivc_text_mode).setOnClickListener(textClick);
        mControlView.getTextModeBtn().setOnClickListener(textClick);
        mControlView.getPlayStateBtn().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = mPlayerState;
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
                if (mOnPlayStateBtnClickListener != null) {
                    mOnPlayStateBtnClickListener.onPlayBtnClick(state);
                }
            }
        });
        mControlView.getTitlebarBackBtn().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFullscreen && !mFromVideoPlayer) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        mControlView.getTitlebarShareBtn().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onShareClick();
                }
            }
        });
        mControlView.setOnScreenModeClickListener(new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                changeScreenMode(mFullscreen ? AliyunScreenMode.Small : AliyunScreenMode.Full, false);
            }
        });
        mControlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onProgressChanged(int progress) {
            }

            @Override
            public void onSeekStart(int progress) {
            }

            @Override
            public void onSeekEnd(int progress) {
                userSeek(progress);
            }
        });
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                if (mOnNetChangeClickListener != null) {
                    mOnNetChangeClickListener.onContinuePlay();
                } else {
                    showNetChange(false);
                    start();
                }
            }

            @Override
            public void onStopPlay() {
                if (mOnNetChangeClickListener != null) {
                    mOnNetChangeClickListener.onStopPlay();
                } else {
                    showNetChange(false);
                }
            }

            @Override
            public void onReplay() {
                seekTo(0);
            }

            @Override
            public void onRetryPlay() {
                if (mOnRePlayListener != null) {
                    mOnRePlayListener.onRePlay();
                } else {
                    mStartOnPrepared = true;
                    prepareSource();
                }
            }
        });
    }

    /** The player, made again after onDestroy released it. */
    private AliPlayer player() {
        if (mAliyunVodPlayer != null) {
            return mAliyunVodPlayer;
        }
        final AliPlayer player = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        mAliyunVodPlayer = player;
        mPlayerState = IPlayer.idle;
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                mPlayerState = newState;
                mControlView.setPlaying(newState == IPlayer.started);
                if (newState == IPlayer.started) {
                    mPlayTime = System.currentTimeMillis();
                } else if (newState == IPlayer.paused || newState == IPlayer.stopped || newState == IPlayer.completion) {
                    mStopTime = System.currentTimeMillis();
                }
                log("state " + newState);
            }
        });
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mTipsView.hideNetLoadingTipView();
                mControlView.setDuration(player.getDuration());
                if (mPendingSeek >= 0) {
                    player.seekTo(mPendingSeek, IPlayer.SeekMode.Accurate);
                    mPendingSeek = -1;
                }
                if (mOutPreparedListener != null) {
                    mOutPreparedListener.onPrepared();
                }
                if (mStartOnPrepared) {
                    mStartOnPrepared = false;
                    start();
                }
            }
        });
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                mCoverView.setVisibility(INVISIBLE);
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    onPosition(infoBean.getExtraValue());
                }
            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mPlayType == PlayVideo.SOURCE_VIDEO) {
                    mTipsView.showReplayTipView();
                }
                if (mOutCompletionListener != null) {
                    mOutCompletionListener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                log("error " + errorInfo);
                mTipsView.hideNetLoadingTipView();
                mTipsView.showErrorTipView(errorInfo.getMsg());
                if (mOutErrorListener != null) {
                    mOutErrorListener.onError(errorInfo);
                }
            }
        });
        player.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                if (mOutSeekCompleteListener != null) {
                    mOutSeekCompleteListener.onSeekComplete();
                }
            }
        });
        if (mSurfaceView.getHolder().getSurface() != null && mSurfaceView.getHolder().getSurface().isValid()) {
            player.setSurface(mSurfaceView.getHolder().getSurface());
        }
        return player;
    }

    private void log(String msg) {
        if (mNativeLog) {
            VcPlayerLog.e(TAG, msg);
        }
    }

    /** A position report of the player: the control bar, the ad countdown, the seconds, the trial. */
    private void onPosition(long position) {
        mCurrentPosition = position;
        mControlView.setVideoPosition(position);
        if (mPlayType == PlayVideo.ADV_VIDEO) {
            mAdView.updateCountdownTime(Math.max(0, (getDuration() - position) / 1000) + "s");
        }
        long second = position / 1000;
        if (second != mReportedSecond) {
            mReportedSecond = second;
            if (mOnCurrentPositionChangeListener != null) {
                mOnCurrentPositionChangeListener.OnCurrentPosition(second);
            }
        }
        if (trialOver()) {
            onTrailersEnd();
        }
    }

    private boolean trialOver() {
        return mPlayType == PlayVideo.SOURCE_VIDEO && mTrySeeTime > 0 && mCurrentPosition / 1000 >= mTrySeeTime;
    }

    /** The trial is over: pause and ask for what the video's kind needs. */
    private void onTrailersEnd() {
        if (isPlaying()) {
            player().pause();
        }
        if (mTrailersEnded) {
            return;
        }
        mTrailersEnded = true;
        mTrailersView.hideAll();
        switch (mTrailersType) {
            case VIP_VIDEO:
                mVipView.show();
                break;
            case INTEGRAL_VIDEO:
                mMembershipView.show();
                break;
            default:
                mBuyView.switchView(mTrailersVip);
                mBuyView.show();
                break;
        }
        if (mOnTrailersEndListener != null) {
            mOnTrailersEndListener.onTrailersEnd();
        }
    }

    // ---- sources and playback ----

    public void setLocalSource(UrlSource urlSource) {
        mUrlSource = urlSource;
        mVidSts = null;
        mPendingSeek = -1;
        prepareSource();
    }

    public void setVidSts(VidSts vidSts) {
        mVidSts = vidSts;
        mUrlSource = null;
        mPendingSeek = -1;
        prepareSource();
    }

    private void prepareSource() {
        AliPlayer player = player();
        if (mPendingSeek < 0) {
            mCurrentPosition = 0;
        }
        mReportedSecond = -1;
        mTrailersEnded = false;
        mTipsView.hideAll();
        mTipsView.showNetLoadingTipView();
        mCoverView.setVisibility(VISIBLE);
        mControlView.setVideoPosition(0);
        if (mVidSts != null) {
            player.setDataSource(mVidSts);
        } else if (mUrlSource != null) {
            player.setDataSource(mUrlSource);
        }
        player.prepare();
    }

    /** Prepares the source that was set again, e.g. after its credentials were renewed. */
    public void prepare() {
        if (mUrlSource != null || mVidSts != null) {
            player().prepare();
        }
    }

    /**
     * Plays: at once when prepared, paused or finished, else as soon as the source is prepared.
     * After a trial is over it shows the trial's end view again instead.
     */
    public void start() {
        if (trialOver()) {
            mTrailersEnded = false;
            onTrailersEnd();
            return;
        }
        AliPlayer player = player();
        mTipsView.hideReplayTipView();
        mControlView.show();
        switch (mPlayerState) {
            case IPlayer.prepared:
            case IPlayer.paused:
            case IPlayer.completion:
                player.start();
                break;
            case IPlayer.initalized:
                mStartOnPrepared = true;
                break;
            case IPlayer.started:
                break;
            default:
                if (mUrlSource != null || mVidSts != null) {
                    mStartOnPrepared = true;
                    prepareSource();
                }
                break;
        }
    }

    public void pause() {
        mStartOnPrepared = false;
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.pause();
        }
    }

    /** Moves to the position (ms) and plays from there, as a seek of the short-video view does. */
    public void seekTo(int position) {
        mCurrentPosition = Math.max(0, position);
        mReportedSecond = -1;
        mControlView.setVideoPosition(mCurrentPosition);
        mTipsView.hideReplayTipView();
        if (!trialOver()) {
            mTrailersEnded = false;
        }
        AliPlayer player = player();
        if (mPlayerState == IPlayer.idle || mPlayerState == IPlayer.initalized || mPlayerState == IPlayer.stopped) {
            mPendingSeek = mCurrentPosition;
        } else {
            player.seekTo(mCurrentPosition, IPlayer.SeekMode.Accurate);
        }
        start();
    }

    private void userSeek(long position) {
        if (mOnSeekStartListener != null) {
            mOnSeekStartListener.onSeekStart((int) position);
        }
        seekTo((int) position);
    }

    public void playStart() {
        start();
    }

    public void playPause() {
        pause();
    }

    /** Stops playback and goes back to the start, with the cover over the video. */
    public void reset() {
        mStartOnPrepared = false;
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
        }
        mTipsView.hideAll();
        mCurrentPosition = 0;
        mReportedSecond = -1;
        mControlView.setVideoPosition(0);
        mCoverView.setVisibility(VISIBLE);
    }

    public void onResume() {
        Surface surface = mSurfaceView.getHolder().getSurface();
        if (mAliyunVodPlayer != null && surface != null && surface.isValid()) {
            mAliyunVodPlayer.setSurface(mSurfaceView.getHolder().getSurface());
            mAliyunVodPlayer.redraw();
        }
        if (mWasPlayingBeforeStop) {
            mWasPlayingBeforeStop = false;
            if (mOnRePlayListener != null) {
                mOnRePlayListener.onResume();
            } else {
                start();
            }
        }
    }

    /** Pauses, e.g. under a dialog; onResume plays again if it was playing. */
    public void onPause() {
        mWasPlayingBeforeStop = isPlaying();
        pause();
    }

    /** Pauses while the screen is away (as onPause) and tells the play-stop listener. */
    public void onStop() {
        onPause();
        if (mOnPlayStopListener != null) {
            mOnPlayStopListener.onPlayStop();
        }
    }

    public void onDestroy() {
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
            mNetWatchdog = null;
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.stop();
            mAliyunVodPlayer.setSurface(null);
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        mPlayerState = IPlayer.idle;
    }

    /**
     * Back in full screen goes back to the small screen and returns false (handled); any other
     * key returns true, for the screen to handle.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mFullscreen && !mFromVideoPlayer) {
            changeScreenMode(AliyunScreenMode.Small, false);
            return false;
        }
        return true;
    }

    // ---- state ----

    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public long getDuration() {
        return mAliyunVodPlayer == null ? 0 : mAliyunVodPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    public int getCurrentTimeInMillSencond() {
        return (int) mCurrentPosition;
    }

    /** Forgets the position, for a source that starts from the beginning. */
    public void setcurrentPosition() {
        mCurrentPosition = 0;
        mReportedSecond = -1;
        mControlView.setVideoPosition(0);
    }

    public MediaInfo getMediaInfo() {
        return player().getMediaInfo();
    }

    public PlayerConfig getPlayerConfig() {
        return player().getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player().setConfig(config);
    }

    public void setAutoPlay(boolean autoPlay) {
        player().setAutoPlay(autoPlay);
    }

    public void changeSpeed(SpeedValue speed) {
        mCurrentSpeed = speed;
        player().setSpeed(speed.getSpeed());
    }

    public SpeedValue getCurrentSpeed() {
        return mCurrentSpeed;
    }

    /** Volume 0 to 1. */
    public float getCurrentVolume() {
        return player().getVolume();
    }

    public void setCurrentVolume(float volume) {
        player().setVolume(Math.max(0f, Math.min(1f, volume)));
    }

    /** Screen brightness 0 to 255: the last one set, else the window's or the system's. */
    public int getScreenBrightness() {
        if (mScreenBrightness >= 0) {
            return mScreenBrightness;
        }
        if (getContext() instanceof Activity) {
            float window = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
            if (window >= 0) {
                return Math.round(window * 255);
            }
        }
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }

    public void setScreenBrightness(int screenBrightness) {
        mScreenBrightness = Math.max(0, Math.min(255, screenBrightness));
    }

    /** The player (the AliPlayer stand-in) plays without a cache, so there is nothing to set. */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    /** Writes the player's state changes and errors to the log. */
    public void enableNativeLog() {
        mNativeLog = true;
    }

    /** Watches the network: when it turns to mobile data while playing, pauses and asks. */
    public void startWatch() {
        if (mNetWatchdog == null) {
            mNetWatchdog = new NetWatchdog(getContext());
            mNetWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
                @Override
                public void onWifiTo4G() {
                    if (isPlaying()) {
                        pause();
                        showNetChange(true);
                    }
                }

                @Override
                public void on4GToWifi() {
                    showNetChange(false);
                }

                @Override
                public void onNetDisconnected() {
                }
            });
        }
        mNetWatchdog.startWatch();
    }

    // ---- play time marks (ms of the clock) ----

    public long getPlayTime() {
        return mPlayTime;
    }

    public long getStopTime() {
        return mStopTime;
    }

    public void setPlayTime() {
        mPlayTime = System.currentTimeMillis();
    }

    public void setStopTime() {
        mStopTime = System.currentTimeMillis();
    }

    // ---- ad and trial ----

    public void setPLayType(PlayVideo playType) {
        mPlayType = playType;
        if (playType == PlayVideo.ADV_VIDEO) {
            mAdView.show();
        } else {
            mAdView.hideAll();
        }
    }

    public PlayVideo getPlayType() {
        return mPlayType;
    }

    public boolean currentIsAdVideo() {
        return mPlayType == PlayVideo.ADV_VIDEO;
    }

    /** Starts a trial of trySeeTime seconds; at its end the view that videoEnum needs shows. */
    public void showTrailersView(int trySeeTime, boolean isVip, VideoEnum videoEnum) {
        mTrySeeTime = trySeeTime;
        mTrailersVip = isVip;
        mTrailersType = videoEnum;
        mTrailersEnded = false;
        if (trySeeTime > 0) {
            mTrailersView.show(trySeeTime);
        }
    }

    /** The trial length in seconds; 0 or less ends the trial (e.g. once bought). */
    public void setTry_see_time(int trySeeTime) {
        mTrySeeTime = trySeeTime;
        mTrailersEnded = false;
        if (trySeeTime <= 0) {
            mTrailersView.hideAll();
        }
    }

    public void setMoney(String price, String vipPrice) {
        mBuyView.setMoney(price, vipPrice);
    }

    /** The discount has no place in the buy view; the prices are shown. */
    public void setMoney(String price, String vipPrice, String vipDiscount) {
        setMoney(price, vipPrice);
    }

    // ---- what shows ----

    public void setCoverUri(String coverUri) {
        mCoverUri = coverUri == null ? "" : coverUri;
        if (!TextUtils.isEmpty(coverUri)) {
            mCoverView.setVisibility(VISIBLE);
            Glide.with(this).load(coverUri).into(mCoverView);
        }
    }

    public String getCoverUri() {
        return mCoverUri;
    }

    public void setCoverResource(int resId) {
        mCoverView.setVisibility(VISIBLE);
        mCoverView.setImageResource(resId);
    }

    /** A frame of the video as the cover; an empty address clears it. */
    public void setCoverVideoUri(String videoUri) {
        mCoverView.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(videoUri)) {
            mCoverView.setImageDrawable(null);
        } else {
            Glide.with(this).load(videoUri).into(mCoverView);
        }
    }

    public void showPlayIcon(boolean show) {
        if (show) {
            mPlayView.show();
        } else {
            mPlayView.hide();
        }
    }

    public void setPlayIconWithShare() {
        mPlayView.showShare();
    }

    public void showShareBtn(boolean show) {
        mControlView.setShareShow(show);
    }

    public void showBackBtn(boolean show) {
        mControlView.setBackShow(show);
        if (show) {
            mPlayView.showBack();
        } else {
            mPlayView.hideBack();
        }
    }

    public void hideIvBack() {
        mControlView.setBackShow(false);
    }

    public void showTextMode(boolean show) {
        if (show) {
            mControlView.showTextMode();
            mPlayView.showTextMode();
        } else {
            mControlView.hindTextMode();
            mPlayView.hindTextMode();
        }
    }

    public void showNetChange(boolean show) {
        if (show) {
            mTipsView.showNetChangeTipView();
        } else {
            mTipsView.hideNetChangeTipView();
        }
    }

    public void hideReplayView() {
        mTipsView.hideReplayTipView();
    }

    /** Hides the play icon and every tip, ad, trial, buy, VIP and membership view. */
    public void hideAll() {
        mTipsView.hideAll();
        mPlayView.hide();
        mAdView.hideAll();
        mTrailersView.hideAll();
        mBuyView.hideAll();
        mVipView.hideAll();
        mMembershipView.hideAll();
    }

    public void setIsDragSeekBar(boolean drag) {
        mDragSeekBar = drag;
        mControlView.setSeekEnabled(drag);
    }

    public void setIsShowSeekBar(boolean show) {
        mControlView.setSeekBarShow(show);
    }

    public void setSeekIsFollowGestures(boolean follow) {
        mSeekFollowGestures = follow;
    }

    public void setIsShowMore(boolean show) {
        mControlView.setShowMore(show);
    }

    public void setTitleBarCanShow(boolean canShow) {
        mControlView.setTitleBarCanShow(canShow);
    }

    public void setControlLeft(int left) {
        mControlView.setControlLeft(left);
    }

    /** Puts the images on back and share of the play icon view and of the control bar: {play view, control bar}. */
    public View[][] setBackShareImg(int backId, int shareId, int marginTop, int marginSide) {
        return new View[][]{mPlayView.setBackShareImg(backId, shareId, marginTop),
                mControlView.setBackShareImg(backId, shareId, marginTop, marginSide)};
    }

    /** For Kotlin callers that read and write keepScreenOn as isKeepScreenOn. */
    public boolean isKeepScreenOn() {
        return getKeepScreenOn();
    }

    // ---- screen mode ----

    /** Full turns the screen to landscape (reversed if asked), Small back to portrait. */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        mFullscreen = mode == AliyunScreenMode.Full;
        mControlView.setScreenMode(mode);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(!mFullscreen ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : isReverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** A full-screen player page: back closes it instead of going to the small screen. */
    public void setIsFromVideoPlayer(boolean fromVideoPlayer) {
        mFromVideoPlayer = fromVideoPlayer;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        mFullscreen = fullscreen;
    }

    public ImageView getFullscreenButton() {
        return mControlView.getScreenModeBtn();
    }

    public int getEnlargeImageRes() {
        return R.mipmap.alivc_enlarge;
    }

    public int getShrinkImageRes() {
        return R.mipmap.alivc_shrink;
    }

    @Override
    public void setTheme(Theme theme) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ITheme) {
                ((ITheme) child).setTheme(theme);
            }
        }
    }

    // ---- gestures: a tap shows or hides the controls; a drag seeks, or sets brightness (left) or volume (right) ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mGesture == GESTURE_SEEK && action == MotionEvent.ACTION_UP) {
                userSeek(mGestureSeekTarget);
            }
            mGesture = GESTURE_NONE;
        }
        return handled || super.onTouchEvent(event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mControlView.isShow()) {
                mControlView.hide();
            } else {
                mControlView.show();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            if (mGesture == GESTURE_NONE) {
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (!mSeekFollowGestures || !mDragSeekBar || currentIsAdVideo() || getDuration() <= 0) {
                        return false;
                    }
                    mGesture = GESTURE_SEEK;
                    mGestureStartPosition = mCurrentPosition;
                } else if (e1.getX() < getWidth() / 2f) {
                    mGesture = GESTURE_BRIGHTNESS;
                    mGestureStartBrightness = getScreenBrightness();
                } else {
                    mGesture = GESTURE_VOLUME;
                    mGestureStartVolume = getCurrentVolume();
                }
            }
            if (mGesture == GESTURE_SEEK) {
                long target = mGestureStartPosition + (long) (dx / getWidth() * getDuration());
                mGestureSeekTarget = Math.max(0, Math.min(getDuration(), target));
                mControlView.setVideoPosition(mGestureSeekTarget);
            } else if (mGesture == GESTURE_BRIGHTNESS) {
                int brightness = Math.max(0, Math.min(255, mGestureStartBrightness - Math.round(dy / getHeight() * 255)));
                if (mOnScreenBrightnessListener != null) {
                    mOnScreenBrightnessListener.onScreenBrightness(brightness);
                } else {
                    setScreenBrightness(brightness);
                }
            } else if (mGesture == GESTURE_VOLUME) {
                setCurrentVolume(mGestureStartVolume - dy / getHeight());
            }
            return true;
        }
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOutPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mOutErrorListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mOutSeekCompleteListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        mOnSeekStartListener = listener;
    }

    public void setOnCurrentPositionChangeListener(OnCurrentPositionChangeListener listener) {
        mOnCurrentPositionChangeListener = listener;
    }

    public void setOnPlayIconClickListener(OnPlayIconClickListener listener) {
        mOnPlayIconClickListener = listener;
    }

    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        mOnNetChangeClickListener = listener;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        mControlView.setOnShowMoreClickListener(listener);
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        mOnScreenBrightnessListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        mOnShareClickListener = listener;
    }

    public void setOnAdvClickListener(final OnAdvClickListener listener) {
        mAdView.setOnAdvClickListener(listener == null ? null : new AdView.OnAdvClickListener() {
            @Override
            public void click(AdView.ITEM item) {
                listener.click(item);
            }
        });
    }

    public void setOnBuyClickListener(final OnBuyClickListener listener) {
        mBuyView.setOnBuyClickListener(listener == null ? null : new BuyView.OnBuyClickListener() {
            @Override
            public void click(BuyView.TYPE type) {
                listener.click(type);
            }
        });
    }

    public void setOnVipClickListener(final OnVipClickListener listener) {
        mVipView.setOnVipClickListener(listener == null ? null : new VipView.OnVipClickListener() {
            @Override
            public void click(VipView.TYPE type) {
                listener.click(type);
            }
        });
    }

    public void setOnRePlayListener(OnRePlayListener listener) {
        mOnRePlayListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        mOnPlayStateBtnClickListener = listener;
    }

    public void setOnPlayStopListener(OnPlayStopListener listener) {
        mOnPlayStopListener = listener;
    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        mOnTextClickListener = listener;
    }

    public void setmOnTrailersEndListener(OnTrailersEndListener listener) {
        mOnTrailersEndListener = listener;
    }

    public interface OnPlayIconClickListener {
        void click(View view);

        void share(View view);
    }

    public interface OnNetChangeClickListener {
        void onContinuePlay();

        void onStopPlay();
    }

    /** The position in whole seconds, each time the second changes. */
    public interface OnCurrentPositionChangeListener {
        void OnCurrentPosition(long position);
    }

    /** A brightness (0 to 255) asked for by a drag on the left half. */
    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnAdvClickListener {
        void click(AdView.ITEM item);
    }

    public interface OnShareClickListener {
        void onShareClick();
    }

    public interface OnBuyClickListener {
        void click(BuyView.TYPE type);
    }

    public interface OnVipClickListener {
        void click(VipView.TYPE type);
    }

    /** The target (ms) of a seek that the user makes with the seek bar or a drag. */
    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    /** The play/pause button was pressed; playerState is the state before the press. */
    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnPlayStopListener {
        void onPlayStop();
    }

    public interface OnTextClickListener {
        void onTextClick();
    }

    public interface OnTrailersEndListener {
        void onTrailersEnd();
    }
}
