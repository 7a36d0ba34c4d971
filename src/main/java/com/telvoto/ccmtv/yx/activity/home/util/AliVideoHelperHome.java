package com.telvoto.ccmtv.yx.activity.home.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.VidSts;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.demo.community.wiget.BaseAliVideoHelper;
import com.telvoto.baselibrary.model.AliInfo;

import java.util.List;

/**
 * Plays the home tab's recommended videos in their rows, muted of controls, one at a time: the row
 * that AutoPlayToolHome picks gets the one player view, every other row shows its cover. When a row
 * stops playing, the position reached is kept in recordTimeList at that row's index, so the player
 * screen opened from the row goes on from there.
 */
public class AliVideoHelperHome extends BaseAliVideoHelper implements IPlayer.OnPreparedListener {

    private AliyunVodPlayerView playerView;
    private List<Long> recordTimeList;
    private String mTag = "NULL";
    private int mPlayPosition = -1;
    private ViewGroup videoGroup;
    private View imageView;
    private View playView;
    private View bottomTips;

    public AliVideoHelperHome(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        playerView = new AliyunVodPlayerView(context);
        playerView.setOnPreparedListener(this);
        playerView.mPlayView.hide();
    }

    public void setRecordTimeList(List<Long> recordTimeList) {
        this.recordTimeList = recordTimeList;
    }

    /** Puts the player (for the row that plays) or the cover into the row's container. */
    public void addVideoPlayer(int position, View imageView, String tag, ViewGroup videoGroup, View playView,
                               AliInfo info, String vid, View bottomTips, int freeDuration) {
        videoGroup.removeAllViews();
        if (isCurrentViewPlaying(position, tag)) {
            this.videoGroup = videoGroup;
            this.imageView = imageView;
            this.playView = playView;
            this.bottomTips = bottomTips;
            ViewGroup parent = (ViewGroup) playerView.getParent();
            if (parent != null) {
                parent.removeView(playerView);
            }
            videoGroup.addView(playerView);
            playView.setVisibility(View.INVISIBLE);
            bottomTips.setVisibility(View.GONE);
            if (info != null && !TextUtils.isEmpty(vid)) {
                VidSts vidSts = new VidSts();
                vidSts.setVid(vid);
                vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                vidSts.setAccessKeyId(info.getAccessKeyId());
                vidSts.setAccessKeySecret(info.getAccessKeySecret());
                vidSts.setSecurityToken(info.getSecurityToken());
                playerView.setVidSts(vidSts);
            }
        } else {
            playView.setVisibility(View.VISIBLE);
            bottomTips.setVisibility(View.VISIBLE);
            videoGroup.addView(imageView);
        }
    }

    @Override
    public void addVideoPlayer(int position, View anchorView, String tagName, ViewGroup parentView, View thumb) {
        addVideoPlayer(position, anchorView, tagName, parentView, thumb, "");
    }

    @Override
    public void addVideoPlayer(int position, View anchorView, String tagName, ViewGroup parentView, View thumb, String fileId) {
        parentView.removeAllViews();
        thumb.setVisibility(View.VISIBLE);
        parentView.addView(anchorView);
    }

    @Override
    public void onPrepared() {
        playerView.playStart();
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
    public void setPlayPositionAndTag(int position, String tag) {
        mPlayPosition = position;
        mTag = tag;
    }

    @Override
    public void setPlayPositionAndTag(int position, String tag, RecyclerView.Adapter adapter) {
        int old = mPlayPosition;
        keepPosition();
        reset();
        mPlayPosition = position;
        mTag = tag;
        if (old >= 0) {
            adapter.notifyItemChanged(old);
        }
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    /** Keeps where the playing row got to. */
    private void keepPosition() {
        if (recordTimeList != null && mPlayPosition >= 0 && mPlayPosition < recordTimeList.size()) {
            recordTimeList.set(mPlayPosition, playerView.getCurrentPosition());
        }
    }

    @Override
    public void onPause() {
        if (mPlayPosition > -1) {
            playerView.playPause();
        }
    }

    @Override
    public void onResume() {
        if (mPlayPosition > -1) {
            playerView.playStart();
        }
    }

    @Override
    public void reset() {
        playerView.reset();
    }

    @Override
    public void releaseAllVideos() {
        playerView.onDestroy();
        if (videoGroup != null) {
            videoGroup.removeAllViews();
            videoGroup = null;
        }
        mPlayPosition = -1;
        mTag = "NULL";
    }

    @Override
    public boolean isPlayView() {
        return videoGroup != null && videoGroup.getChildAt(0) instanceof AliyunVodPlayerView;
    }

    @Override
    public boolean isPlayView(int position, String tag) {
        return mPlayPosition == position && mTag.equals(tag);
    }

    @Override
    public boolean isCurrentViewPlaying(int position, String tag) {
        return isPlayView(position, tag);
    }

    @Override
    public void resetVideoPlayer() {
        if (videoGroup != null && mPlayPosition > -1) {
            keepPosition();
            videoGroup.removeAllViews();
            videoGroup.addView(imageView);
            playView.setVisibility(View.VISIBLE);
            bottomTips.setVisibility(View.VISIBLE);
            reset();
            setPlayPositionAndTag(-1, mTag);
        }
    }

    @Override
    public void resetVideoPlayer(String tag) {
        resetVideoPlayer();
    }
}
