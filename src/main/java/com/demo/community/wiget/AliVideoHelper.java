/*
 * Keeps one AliyunVodPlayerView that moves between RecyclerView rows and the activity's content
 * view, so only one list item plays at a time and that item can be expanded to fullscreen. The
 * playing row is identified by a position plus tag pair. addVideoPlayer attaches the shared player
 * to the row that matches the pair and shows the cover image in every other row;
 * setPlayPositionAndTag and the reset methods move the pair. Entering fullscreen detaches the
 * player from its row and saves the row's parent, layout params and on-screen rectangle. It then
 * puts the player, under getFullId(), in a black FrameLayout inside android.R.id.content and
 * rotates through OrientationUtils. Leaving fullscreen rebuilds the row from that saved state, so
 * startWindowFullscreen must run before clearFullscreenLayout and backToNormal.
 */
package com.demo.community.wiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.demo.community.R;
import com.demo.community.utils.CommonUtil;
import com.demo.community.utils.OrientationUtils;

/**
 * Registered in init as the player's prepared and completion listener, so playback starts only
 * once the source set in playVideo has been prepared.
 */
public class AliVideoHelper extends BaseAliVideoHelper implements IPlayer.OnPreparedListener,IPlayer.OnCompletionListener{

    public static String TAG = "AliVideoHelper";

    /**
     * The one player view shared by every row, the fullscreen wrapper and back again; it is
     * created in init and reached through listener().
     */
    private AliyunVodPlayerView aliyunVodPlayerView;

    protected boolean mNeedOrientationUtils = true;
    /**
     * Width and height of listParent, filled by saveLocationStatus; they give the player the row's
     * size at the start of the enter animation and the end of the exit animation.
     */
    private int[] listItemSize;
    private ViewGroup videoGroup;

    /**
     * Screen x and y of listParent, with y reduced by the heights of the bars that fullscreen
     * hides; these are used as the player's margins inside the wrapper.
     */
    private int[] listItemRect;
    /**
     * Row container the player was detached from on entry; the player is added back here with
     * listParams. It must be set before saveLocationStatus, which reads its position and size.
     */
    private ViewGroup listParent;
    /**
     * Set by init to the activity content view; resolveFullBtn does nothing while it is null.
     */
    private ViewGroup fullViewContainer;
    private ViewGroup.LayoutParams listParams;
    private boolean fullLandFrist = true;//第一次进入是否旋转屏幕
    private OrientationUtils orientationUtils;
    private boolean showFullAnimation = false;//使用过渡动画
    /**
     * Built with the default constructor, so it posts to the looper of the thread that creates the
     * helper; every delayed fullscreen step runs there in posting order.
     */
    private final Handler handler = new Handler();
    //记录切换为全屏之前SystemUI显示的状态
    private int mSystemUiVisibility;
    private boolean hideStatusBar = true;//全屏隐藏状态栏
    private boolean hideActionBar = true;//全屏隐藏ActionBar
    /**
     * Tag half of the play key. "NULL" is the value after releaseAllVideos, and together with
     * position -1 it means no row owns the player.
     */
    private String mTag = "NULL";
    /**
     * -1 means no row owns the player; pause, resume, the cover resets and onBackFullScreen test
     * for > -1 before acting.
     */
    private int mPlayPosition = -1;
    private View playView;
    private View imageView;
    private boolean isFull;
    private boolean isSmall;
    /**
     * Set true in onPrepared and onResume, and false in onPause and onCompletion.
     */
    private boolean isPlay;
    private boolean mHideKey = true;//全屏的时候隐藏虚拟按键
    private boolean autoRotation = true;
    /**
     * False only between the start of the animated fullscreen entry and its delayed layout change;
     * clearFullscreenLayout ignores exit requests during that window.
     */
    protected boolean mFullAnimEnd = true;

    public AliVideoHelper(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        // Every other method reaches the player through listener(), so init has to run first.
        aliyunVodPlayerView =new AliyunVodPlayerView(context);
        // Fullscreen through resolveFullBtn needs this container, which is the content view of the
        // activity found from the context.
        setFullViewContainer(getViewGroup());

        listener().setOnPreparedListener(this);
        listener().setOnCompletionListener(this);
        // Configures the stock controls: drag seeking is turned on, the player's own play view is
        // hidden and its click listener is cleared.
        listener().setIsDragSeekBar(true);
        listener().mPlayView.hide();
        listener().setOnClickListener(null);
        // Whenever the control bar is shown, the fullscreen button icon is set to shrink or
        // enlarge from the player's fullscreen flag.
        listener().mControlView.setOnScreenShowListener(new ControlView.OnScreenShowListener() {
            @Override
            public void state(boolean state) {
                if(state){
                    listener().getFullscreenButton().setImageResource(listener().isIfCurrentIsFullscreen() ?
                            listener().getShrinkImageRes() : listener().getEnlargeImageRes());
                }
            }
        });
        listener().mControlView.getTitlebarBackBtn().setVisibility(View.GONE);
        // The stock screen-mode button is routed to resolveFullBtn, so it uses this class's detach
        // and reparent steps.
        listener().mControlView.setOnScreenModeClickListener(new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                resolveFullBtn();
            }
        });
    }

    /**
     * Logs the current player instance on every call and then returns it.
     */
    private AliyunVodPlayerView listener() {
        Log.d(TAG, "listener: "+aliyunVodPlayerView);
        return aliyunVodPlayerView;
    }
    @Override
    public void addVideoPlayer(int position, View imageView, String tag, ViewGroup videoGroup, View playView) {
        // Delegates with an empty URL, so a matching row gets the player attached but no new
        // playback is started.
        addVideoPlayer(position,imageView,tag,videoGroup,playView,"");
    }

    @Override
    public void addVideoPlayer(int position, View imageView, String tag, ViewGroup videoGroup, View playView, String url) {
        // Clears the row container first so it holds exactly one child: the player for the playing
        // row, and the cover image for any other row.
        videoGroup.removeAllViews();
        this.videoGroup = videoGroup;
        this.imageView = imageView;
        this.playView = playView;
        // Example: with mPlayPosition 3 and mTag "feed", binding position 3 with tag "feed"
        // attaches the player, while position 4 or another tag gets the cover.
        if(isCurrentViewPlaying(position,tag)){
            // A view can have only one parent, so the player is pulled out of the container that
            // held it before; removeAllViews also empties that old container.
            ViewGroup parent = (ViewGroup) listener().getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            videoGroup.addView(listener());
            playView.setVisibility(View.INVISIBLE);
            // Playback starts only when a URL is given; otherwise the player is attached with
            // whatever source it already has.
            if (!TextUtils.isEmpty(url)) {
                playVideo(url);
            }
        }else{
            // For any row other than the playing one, the player's cover URI is cleared and the
            // cover image and play button are shown.
            listener().setCoverVideoUri("");
            playView.setVisibility(View.VISIBLE);
            videoGroup.addView(imageView);
        }
    }

    @Override
    public void resetVideoPlayer() {
        // Acts only while a row owns the player, and is skipped in fullscreen so the player stays
        // in the fullscreen wrapper.
        if (videoGroup!=null&&getPlayPosition()>-1) {
            if(!aliyunVodPlayerView.isIfCurrentIsFullscreen()){
                videoGroup.removeAllViews();
                videoGroup.addView(imageView);
                playView.setVisibility(View.VISIBLE);
                reset();
                // Keeps the current tag but sets position -1, so isPlayView fails for every row
                // until a new position is chosen.
                setPlayPositionAndTag(-1, mTag);
            }
        }

    }

    @Override
    public void resetVideoPlayer(String imageUrl) {
        // Works like resetVideoPlayer, but shows a new ImageView loaded by Glide from imageUrl
        // instead of the stored cover view, and has no fullscreen check.
        if (videoGroup!=null&&getPlayPosition()>-1) {
            videoGroup.removeAllViews();
            ImageView imageView=new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            videoGroup.addView(imageView,videoGroup.getLayoutParams());
            playView.setVisibility(View.VISIBLE);
            // The placeholder is shown while the image loads and also when the load fails.
            Glide.with(context).load(imageUrl).placeholder(R.mipmap.ic_default_video_placeholder)
                    .error(R.mipmap.ic_default_video_placeholder).into(imageView);
            reset();
            setPlayPositionAndTag(-1, mTag);
        }
    }

    @Override
    public void playVideo(String videoUrl) {
        // Stops the previous source first. reset does nothing after releaseAllVideos, because
        // videoManager is then null.
        reset();
        // A null URL becomes an empty string, so the calls that follow get a non-null value.
        if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = "";
        }
        listener().setCoverVideoUri(videoUrl);
        UrlSource urlSource= new UrlSource();
        // The URL is also written to the static PlayParameter.PLAY_PARAM_URL, which is shared
        // across the process, and the source and the delay check read it back from there.
        PlayParameter.PLAY_PARAM_URL = videoUrl;
        urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
        PlayerConfig playerConfig = listener().getPlayerConfig();
        /* 设置最大延迟时间 mMaxDelayTime 单位:ms
         * artp类型视频源为100，其余为5000 */
        playerConfig.mMaxDelayTime = PlayParameter.PLAY_PARAM_URL.startsWith("artp") ? 100 : 5000;
        listener().setPlayerConfig(playerConfig);
        // Only sets the source; playStart happens in onPrepared once the player reports that it is
        // ready.
        listener().setLocalSource(urlSource);

    }

    @Override
    public void onPrepared() {
        // Starts playback as soon as the source from playVideo is prepared.
        listener().playStart();
        isPlay = true;
    }

    @Override
    public boolean isCurrentViewPlaying(int position, String tag) {
        return isPlayView(position,tag);
    }

    @Override
    public boolean isPlayView() {
        // Tests whether the row container currently holds the player rather than the cover image;
        // videoGroup must already have been set by addVideoPlayer.
        return videoGroup.getChildAt(0) instanceof AliyunVodPlayerView;

    }

    @Override
    public boolean isPlayView(int position, String tag) {
        // Both the position and the tag must match, so the same position under another tag does
        // not count as the playing view.
        return mPlayPosition == position && mTag.equals(tag);

    }

    @Override
    public int getPlayPosition() {
        return mPlayPosition;
    }

    @Override
    public String getPlayTag() {
        return mTag;

    }

    @Override
    public void setPlayPositionAndTag(int position, String tag, RecyclerView.Adapter adapter) {
        // Stops the current video, then notifies the old and new rows before the fields change, so
        // mPlayPosition still holds the old row when it is passed to the adapter. Example: moving
        // from 2 to 5 rebinds rows 2 and 5.
        reset();
        adapter.notifyItemChanged(mPlayPosition);
        adapter.notifyItemChanged(position);
        mPlayPosition = position;
        mTag = tag;
    }

    @Override
    public void setPlayPositionAndTag(int position, String tag) {
        // Plain setter: it does no reset and sends no adapter notification.
        mPlayPosition = position;
        mTag = tag;
    }

    @Override
    public void releaseAllVideos() {
        handler.removeCallbacksAndMessages(null);
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        if (listener()!=null) {
            listener().onDestroy();
        }
        if (videoGroup!=null) {
            videoGroup.removeAllViews();
            videoGroup = null;
        }
        // With videoManager cleared, onPause, onResume, reset and onBackFullScreen return at once.
        videoManager = null;
        mPlayPosition = -1;
        mTag = "NULL";

    }

    @Override
    public void onPause() {
        // Skipped after releaseAllVideos; otherwise it pauses only when a row owns the player.
        if (videoManager == null) {
            return;
        }
        if(listener()!=null&&getPlayPosition()>-1){
            listener().playPause();
            isPlay = false;
        }
    }

    @Override
    public void onResume() {
        if (videoManager == null) {
            return;
        }
        // Resumes only if a row still owns the player.
        if(listener()!=null&&getPlayPosition()>-1){
            listener().playStart();
            isPlay = true;
        }
    }

    @Override
    public void reset() {
        if (videoManager == null) {
            return;
        }
        if(listener()!=null){
            listener().setCoverVideoUri("");
            listener().reset();
        }
    }

    @Override
    public void onCompletion() {
        // On completion the back icon is hidden and isPlay is cleared; the view stays where it is.
        listener().hideIvBack();
        isPlay =false;
    }


    /**
     * 全屏幕按键处理
     */
    public void resolveFullBtn( ) {
        // Does nothing until init has set the container.
        if(fullViewContainer == null){
            return;
        }

        // Toggles on the player's own fullscreen flag: when not fullscreen it enters through
        // startWindowFullscreen with the current bar settings, and when fullscreen it leaves
        // through backFromWindowFull.
        if (!listener().isIfCurrentIsFullscreen()) {
            startWindowFullscreen(context, hideActionBar, hideStatusBar);
        } else {
            backFromWindowFull(context);
        }
    }

    public ViewGroup getViewGroup(){
        // Fullscreen always takes place inside the content view of the activity found from the
        // context.
        return (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
    }
    public void setFullViewContainer(ViewGroup fullViewContainer){
        this.fullViewContainer = fullViewContainer;
    }

    private void resolveToFull(){
        // Saves the decor view's system UI flags before the bars and navigation keys are hidden,
        // so showNavKey can restore them on exit.
        mSystemUiVisibility = CommonUtil.getActivityNestWrapper(context).getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, hideActionBar, hideStatusBar);

        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }

        isFull = true;
        // Detaches the player from its row and keeps the row parent and layout params for
        // resolveToNormal.
        ViewGroup vp = (ViewGroup) listener().getParent();
        listParams = listener().getLayoutParams();
        if (vp != null) {
            listParent = vp;
            vp.removeView(listener());
        }

        listener().setIfCurrentIsFullscreen(true);

        listener().getFullscreenButton().setImageResource(listener().getShrinkImageRes());
        // A new OrientationUtils is bound to the player on every entry and is enabled according to
        // autoRotation.
        orientationUtils = new OrientationUtils((Activity) context, listener());
        orientationUtils.setEnable(autoRotation);

        // The animated path places the player with FrameLayout margins, so it needs a FrameLayout
        // container; any other container gets a plain add.
        if (showFullAnimation) {
            if (fullViewContainer instanceof FrameLayout) {
                resolveMaterialAnimation();
            } else {
                resolveFullAdd();
            }
        } else {
            resolveFullAdd();
        }

    }

    private void resolveMaterialAnimation() {
        // New arrays, which saveLocationStatus fills below.
        listItemRect = new int[2];
        listItemSize = new int[2];


        saveLocationStatus(context, hideStatusBar, hideActionBar);

        FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(-1, -1);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(Color.BLACK);
        // The player starts at the row's size and position inside a black full-size wrapper, so it
        // seems to stay in place when it is added.
        FrameLayout.LayoutParams flParent = new FrameLayout.LayoutParams(listItemSize[0], listItemSize[1]);
        flParent.setMargins(listItemRect[0], listItemRect[1], 0, 0);
        frameLayout.addView(aliyunVodPlayerView, flParent);

        fullViewContainer.addView(frameLayout, lpParent);

        // After 300 ms the layout switches to full size inside a delayed transition, which
        // animates the change; rotation follows 600 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(fullViewContainer);
                resolveMaterialFullVideoShow(aliyunVodPlayerView);
                resolveChangeFirstLogic(600);
            }
        }, 300);

    }

    private void resolveChangeFirstLogic(int time) {

        // fullLandFrist starts true and is not changed here, so rotation is always scheduled;
        // resolveByClick is called only if getIsLand() does not return 1 when the task runs.
        if (fullLandFrist) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                }
            }, time);

        }
        // The fullscreen flag is set right away, before the delayed rotation runs.
        aliyunVodPlayerView.setIfCurrentIsFullscreen(true);
    }

    private void resolveMaterialFullVideoShow(AliyunVodPlayerView gsyVideoPlayer) {
        // The cast holds because resolveMaterialAnimation added the player to a FrameLayout; -1 is
        // MATCH_PARENT for both sides.
        FrameLayout.LayoutParams vlp = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
        vlp.setMargins(0, 0, 0, 0);
        vlp.height = -1;
        vlp.width = -1;
        vlp.gravity = Gravity.CENTER;
        gsyVideoPlayer.setLayoutParams(vlp);
        gsyVideoPlayer.setIfCurrentIsFullscreen(true);
    }


    private void saveLocationStatus(Context context, boolean statusBar, boolean actionBar) {
        // Screen y includes the bars, so subtracting their heights puts the top in the content
        // view's coordinates. Example: a row at y 500, with a hidden 60 px status bar, a hidden
        // 150 px action bar and no translucent status, gets a margin of 290.
        listParent.getLocationOnScreen(listItemRect);
        int statusBarH = CommonUtil.getStatusBarHeight(context);
        int actionBarH = CommonUtil.getActionBarHeight(CommonUtil.getActivityNestWrapper(context));
        // With FLAG_TRANSLUCENT_STATUS the window already draws under the status bar, so the
        // status bar height is not subtracted.
        boolean havaStatus = (CommonUtil.getActivityNestWrapper(context).getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (statusBar && !havaStatus) {
            listItemRect[1] = listItemRect[1] - statusBarH;
        }
        if (actionBar) {
            listItemRect[1] = listItemRect[1] - actionBarH;
        }
        // The size is the row parent's current size, so the parent must already be laid out; an
        // unmeasured parent gives a zero-size start frame.
        listItemSize[0] = listParent.getWidth();
        listItemSize[1] = listParent.getHeight();
    }

    private void resolveFullAdd() {

        // Plain entry: the container gets a black background, the player is added straight to it
        // with default params, and rotation follows 50 ms later.
        fullViewContainer.setBackgroundColor(Color.BLACK);

        fullViewContainer.addView(aliyunVodPlayerView);

        resolveChangeFirstLogic(50);
    }

    /**
     * 处理过渡动画退出的显示效果
     */
    private void resolveMaterialToNormal(final AliyunVodPlayerView gsyVideoPlayer) {
        // Animated exit: it waits for the delay returned by backToProtVideo, shrinks the player
        // back to the saved row rectangle inside a transition, and 400 ms later reparents it
        // through resolveToNormal.
        if (showFullAnimation
                && (fullViewContainer instanceof FrameLayout)) {
            // 如果是全屏，先退出全屏
            final int delay = orientationUtils.backToProtVideo();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TransitionManager.beginDelayedTransition(fullViewContainer);
                    FrameLayout.LayoutParams lpChild = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
                    lpChild.setMargins(listItemRect[0], listItemRect[1], 0, 0);
                    lpChild.width = listItemSize[0];
                    lpChild.height = listItemSize[1];
                    lpChild.gravity = Gravity.NO_GRAVITY;
                    gsyVideoPlayer.setLayoutParams(lpChild);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resolveToNormal();
                        }
                    }, 400);

                }
            }, delay);

        } else {
            resolveToNormal();
        }
    }

    /**
     * 处理取消全屏
     */
    private void resolveToNormal() {
        // backToProtVideo returns how long to wait; the row is rebuilt only after that delay.
        int delay = orientationUtils.backToProtVideo();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isFull = false;

                // Removes the player from its current parent and then removes that parent from the
                // container, which drops the animated path's black wrapper.
                if(aliyunVodPlayerView.getParent()!=null){
                    ViewGroup vpp = (ViewGroup)aliyunVodPlayerView.getParent();
                    vpp.removeView(aliyunVodPlayerView);
                    fullViewContainer.removeView(vpp);
                }
                orientationUtils.setEnable(false);

                aliyunVodPlayerView.setIfCurrentIsFullscreen(false);
                fullViewContainer.setBackgroundColor(Color.TRANSPARENT);
                // Returns the player to its row with the params captured on entry.
                listParent.addView(aliyunVodPlayerView, listParams);
                aliyunVodPlayerView.getFullscreenButton().setImageResource(aliyunVodPlayerView.getEnlargeImageRes());

                aliyunVodPlayerView.setIfCurrentIsFullscreen(false);

                if (mHideKey) {
                    // Restores the system UI flags saved on entry.
                    CommonUtil.showNavKey(context, mSystemUiVisibility);
                }
                CommonUtil.showSupportActionBar(context, hideActionBar, hideStatusBar);
            }
        }, delay);
    }


    /**
     * Returns true only when a row owns the player and the player is fullscreen, after starting
     * the exit; otherwise it returns false and leaves the back press to the caller.
     */
    public boolean onBackFullScreen() {
        if (videoManager == null) {
            return false;
        }
        if(listener()!=null&&getPlayPosition()>-1){
            if(aliyunVodPlayerView.isIfCurrentIsFullscreen()){
                // 如果全屏，恢复状态
                backFromWindowFull(context);
                return true;
            }
        }

        return false;
    }

    /**
     * 开始全屏。隐藏虚拟按键。
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Saves the system UI flags for the exit path, then hides the bars using the current field
        // values. The arguments are stored only after that, so they affect saveLocationStatus and
        // the restore calls but not this hide call.
        mSystemUiVisibility = CommonUtil.getActivityNestWrapper(context).getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, hideActionBar, hideStatusBar);

        if (mHideKey) {
            CommonUtil.hideNavKey(context);
        }

        hideActionBar = actionBar;
        hideStatusBar = statusBar;

        listItemRect = new int[2];
        listItemSize = new int[2];

        // Detaches the player and keeps its row parent and params; if the player has no parent,
        // listParent keeps its earlier value.
        ViewGroup vp = (ViewGroup) listener().getParent();
        listParams = listener().getLayoutParams();
        if (vp != null) {
            listParent = vp;
            vp.removeView(listener());
        }

        ViewGroup vp2 = getViewGroup();
        // Drops any wrapper left from an earlier fullscreen, so only one view carries the full id.
        removeVideo(vp2, getFullId());

        saveLocationStatus(context, this.hideStatusBar, this.hideActionBar);

        // backFromWindowFull, clearFullscreenLayout and backToNormal all find the player later
        // through this full id.
        aliyunVodPlayerView.setId(getFullId());

        aliyunVodPlayerView.setIfCurrentIsFullscreen(true);
        if (aliyunVodPlayerView.getFullscreenButton() != null) {
            listener().getFullscreenButton().setImageResource(listener().isIfCurrentIsFullscreen() ?
                    listener().getShrinkImageRes() : listener().getEnlargeImageRes());
        }


        // Black full-size wrapper; the player is first laid out inside it at the row's size.
        FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(-1, -1);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(Color.BLACK);
        if (showFullAnimation) {
            // Marks the animation as running so an exit request cannot start before the player has
            // grown. The time to rotation here is 300 ms, plus another 300 ms in
            // resolveFullVideoShow.
            mFullAnimEnd = false;
            FrameLayout.LayoutParams flParent = new FrameLayout.LayoutParams(listItemSize[0], listItemSize[1]);
            flParent.setMargins(listItemRect[0], listItemRect[1], 0, 0);

            frameLayout.addView(aliyunVodPlayerView, flParent);

            vp2.addView(frameLayout, lpParent);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TransitionManager.beginDelayedTransition(vp2);
                    resolveFullVideoShow(context, aliyunVodPlayerView, frameLayout);
                    mFullAnimEnd = true;
                }
            }, 300);
        } else {
            // Without animation the player starts at the row size with no margins but stays
            // invisible until resolveFullVideoShow has resized it, so the in-between layout is
            // never seen.
            FrameLayout.LayoutParams flParent = new FrameLayout.LayoutParams(listItemSize[0], listItemSize[1]);

            frameLayout.addView(aliyunVodPlayerView, flParent);

            vp2.addView(frameLayout, lpParent);

            aliyunVodPlayerView.setVisibility(View.INVISIBLE);
            frameLayout.setVisibility(View.INVISIBLE);
            resolveFullVideoShow(context, aliyunVodPlayerView, frameLayout);
        }
    }

    /**
     * 全屏显示代码
     *
     * @param context
     */
    protected void resolveFullVideoShow(Context context, final AliyunVodPlayerView gsyVideoPlayer, FrameLayout frameLayout) {
        // startWindowFullscreen always puts the player in a FrameLayout, so the cast holds; -1 is
        // MATCH_PARENT.
        FrameLayout.LayoutParams vlp = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
        vlp.setMargins(0, 0, 0, 0);
        vlp.height = -1;
        vlp.width = -1;
        vlp.gravity = Gravity.CENTER;
        gsyVideoPlayer.setLayoutParams(vlp);

        //全屏的时候也要设置状态
        gsyVideoPlayer.setIfCurrentIsFullscreen(true);

        // When mNeedOrientationUtils is false no instance is made and the existing field is used;
        // clearFullscreenLayout may have nulled it, which the null checks below allow for.
        if (mNeedOrientationUtils) {
            orientationUtils = new OrientationUtils((Activity) context, gsyVideoPlayer);
            orientationUtils.setEnable(autoRotation);
        }

        // With animation, rotation waits 300 ms and happens only if getIsLand() does not return 1;
        // without animation, resolveByClick is called at once without that check.
        if (isShowFullAnimation()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (orientationUtils != null && orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                    gsyVideoPlayer.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.VISIBLE);
                }
            }, 300);
        } else {

            if (orientationUtils != null) {
                orientationUtils.resolveByClick();
            }
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.VISIBLE);
        }
        aliyunVodPlayerView.setIfCurrentIsFullscreen(true);
    }

    /**
     * 清理全屏状态
     */
    protected void clearFullscreenLayout() {

        //全屏动画未结束时不处理
        if (!mFullAnimEnd) {
            return;
        }

        // Clears the fullscreen flag first, so the icon chosen at the end of
        // resolveNormalVideoShow is the enlarge one.
        aliyunVodPlayerView.setIfCurrentIsFullscreen(false);

        int delay = 0;
        if (orientationUtils != null) {
            // The delay from backToProtVideo is used only on the animated path; OrientationUtils
            // is released and nulled, so the next entry creates a new one.
            delay = orientationUtils.backToProtVideo();
            orientationUtils.setEnable(false);
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
                orientationUtils = null;
            }
        }

        // backToNormal is posted after the rotation delay, or on the next looper pass when the
        // delay is 0.
        if (!showFullAnimation) {
            delay = 0;
        }
        // The view with the full id is the player itself, so this clears the flag on the same
        // instance again.
        View vp = getViewGroup().findViewById(getFullId());
        if (vp != null) {
            ((AliyunVodPlayerView) vp).setIfCurrentIsFullscreen(false);
        }

        // 退出全屏
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backToNormal();
            }
        }, delay);

    }

    /**
     * 退出全屏，主要用于返回处理逻辑，回到竖屏
     */
    protected void backToNormal() {
        // Finds the player by the full id in the content view.
        final ViewGroup vp = (getViewGroup());
        final View oldF = vp.findViewById(getFullId());

        if (oldF != null) {
            final AliyunVodPlayerView gsyVideoPlayer = (AliyunVodPlayerView) oldF;
            // Animated exit shrinks the player back to the row rectangle saved on entry and
            // reparents it 400 ms later, after the transition.
            if (showFullAnimation) {
                //调整回小窗口
                TransitionManager.beginDelayedTransition(vp);
                FrameLayout.LayoutParams lpChild = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
                lpChild.setMargins(listItemRect[0], listItemRect[1], 0, 0);
                lpChild.width = listItemSize[0];
                lpChild.height = listItemSize[1];
                lpChild.gravity = Gravity.NO_GRAVITY;
                gsyVideoPlayer.setLayoutParams(lpChild);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
                    }
                }, 400);
            } else {
                resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
            }

        } else {
            resolveNormalVideoShow(null, vp, null);

        }

    }

    /**
     * 配置向竖屏。
     *
     * @param oldF
     * @param vp
     * @param gsyVideoPlayer
     */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, AliyunVodPlayerView gsyVideoPlayer) {
        // Removes the player from the black wrapper, then removes the wrapper from the content
        // view.
        if (oldF != null && oldF.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) oldF.getParent();
            viewGroup.removeView(oldF);
            vp.removeView(viewGroup);
        }
        // The player goes back into the row parent saved on entry, with the saved layout params.
        listParent.addView(oldF, listParams);
        vp.setBackgroundColor(Color.TRANSPARENT);
        gsyVideoPlayer.setIfCurrentIsFullscreen(false);
        if (mHideKey) {
            CommonUtil.showNavKey(context, mSystemUiVisibility);
        }
        // The bars are shown again with the flags stored by startWindowFullscreen.
        CommonUtil.showSupportActionBar(context, hideActionBar, hideStatusBar);
        // The fullscreen flag is false by now, so the enlarge icon is set.
        if (aliyunVodPlayerView.getFullscreenButton() != null) {
            listener().getFullscreenButton().setImageResource(listener().isIfCurrentIsFullscreen() ?
                    listener().getShrinkImageRes() : listener().getEnlargeImageRes());
        }

    }


    /**
     * 退出全屏，主要用于返回处理逻辑
     *
     * @param context
     */
    private boolean backFromWindowFull(Context context) {
        // Returns true only when the content view holds a view with the full id. The nav keys are
        // hidden again here, and clearFullscreenLayout schedules the restore, which later calls
        // showNavKey with the saved flags.
        boolean backFrom = false;
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            backFrom = true;
            CommonUtil.hideNavKey(context);
            clearFullscreenLayout();
        }
        return backFrom;
    }
    /**
     * 移除某些资源
     */
    private void removeVideo(ViewGroup vp, int id) {
        // Removes the parent of the view with that id, which is the fullscreen wrapper, and the
        // view goes with it; nothing happens when the id is absent.
        View old = vp.findViewById(id);
        if (old != null) {
            if (old.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) old.getParent();
                vp.removeView(viewGroup);
            }
        }
    }

    /**
     * 全屏后的id，便于状态的界面状态的恢复
     */
    public int getFullId() {
        // Resource id given to the player while it is fullscreen; lookups by it search the whole
        // content view.
        return R.id.full_id;
    }

    public int getSmallId() {
        return R.id.small_id;
    }

    /**
     * showFullAnimation starts false and is not assigned in this class, so the non-animated
     * branches are the ones that run.
     */
    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }
}
