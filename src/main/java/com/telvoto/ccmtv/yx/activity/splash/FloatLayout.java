/*
 * Holds static, process-wide state for a floating media panel: command codes, strings and times
 * for the current item, flags for whether the panel is shown and whether media is playing, a list
 * of activities and a string map. Every field is public, mutable and unsynchronized, so any class
 * can read or change it.
 */
package com.telvoto.ccmtv.yx.activity.splash;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FloatLayout {
    /**
     * Command codes 1 to 7; code that compares against them relies on each value being distinct.
     */
    public static final int PLAT_MUSIC=1;
    public static final int PAUSE_MUSIC=2;
    public static final int STOP_MUSIC=3;
    public static final int SPEED=4;
    public static final int QUICK_RETREAT=5;
    public static final int HIDE=6;
    public static final int SHOW=7;
    public static String url="";
    public static String title="";
    public static String experts="";      //专家信息
    public static String imgUrl="";
    public static String aid="";          //文档id
    public static String collectionflg="1";     //收藏状态标记
    public static String videoClass="";      //文章标签
    public static String CurrentTime="";    //播放开始时间  01:03:03
    public static String TotalTime="";      //视频总时长

    public static boolean isshwo=false;     //面板显示状态
    public static boolean isplay=false;     //播放状态

    /**
     * Integer counterparts of the string time fields; they are separate fields and nothing here
     * keeps the two forms in step.
     */
    public static int currentTime=0;       //视频播放进度
    public static int totalTime=0;     //视频总时长
    public static int mediaPlayCurrentTime=0;   //当前播放进度

    public static List<Activity> sActivities=new ArrayList<>();

    public static HashMap<String,String> colloctionMap=new HashMap<>();






}
