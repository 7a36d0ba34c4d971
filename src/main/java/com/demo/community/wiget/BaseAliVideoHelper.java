/*
 * Defines what a video player manager must provide for list auto-play: tracking the playing
 * position and tag, reacting to page pause and resume, and attaching players to row views.
 * Subclasses implement the abstract operations, while the info-based add and both playVideo
 * overloads default to doing nothing.
 */
package com.demo.community.wiget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvoto.baselibrary.model.AliInfo;

public abstract class BaseAliVideoHelper {

    //当前的context
    protected final Context context;
    /**
     * Always refers to this same instance once construction finishes.
     */
    protected BaseAliVideoHelper videoManager;

    //构造函数
    public BaseAliVideoHelper(Context context) {
        this.context = context;
        this.videoManager = this;
        // The subclass init runs from this constructor before the subclass's own field
        // initializers have executed, so init cannot rely on them being set.
        init(context);
    }

    //初始化方法
    public abstract void init(Context context);

    //获取正在播视频的位置
    public abstract int getPlayPosition();

    //获取正在播视频的Tag
    public abstract String getPlayTag();

    //设置当前播放位置和 Tag
    public abstract void setPlayPositionAndTag(int position, String tag);

    //设置当前播放位置、Tag 和当前使用的adapter
    public abstract void setPlayPositionAndTag(int position, String tag, RecyclerView.Adapter  adapter);

    //页面切入后台时的操作
    public abstract void onPause();

    //页面切入前台时的操作
    public abstract void onResume();

    //重置视频
    public abstract void reset();

    //释放所有的视频资源
    public abstract void releaseAllVideos();

    //查询是否有正在播放的视频
    public abstract boolean isPlayView();

    //查询是否有正在播放通过{position 与 tag }确定的视频
    public abstract boolean isPlayView(int position, String tag);

    //判断当前{position 与 tag } 确定的视频是否正在播放
    public abstract boolean isCurrentViewPlaying(int position, String tag);

    //重置视频播放器
    public abstract void resetVideoPlayer();

    //重置视频播放器
    public abstract void resetVideoPlayer(String tag);

    //添加视频
    public abstract void addVideoPlayer(int position, View anchorView, String tagName, ViewGroup parentView, View thumb);

    //添加视频，附带视频信息和类型
    public void addVideoPlayer(int position, View anchorView, String tagName, ViewGroup parentView, View thumb, AliInfo info, String type){}

    //添加文件
    public abstract void addVideoPlayer(int position, View anchorView, String tagName, ViewGroup parentView, View thumb, String fileId);

    //播放视频
    public void playVideo(AliInfo info, String type){}

    //播放视频
    public void playVideo(String fileId){}
}
