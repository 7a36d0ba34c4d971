/*
 * Plays one teacher-training video and runs timed sign-in checkpoints over it. Startup goes from
 * initData to a credential request, and then to getData, which fills the sign settings, the
 * pending-point list and the sign strip before it configures the player through the static
 * PlayParameter fields. During playback each position update goes to lightUpSign, which can open
 * the sign dialog. The dialog's button or countdown leads to takeVideoSign, sign_result and
 * possibly the missed-sign dialog, whose restart path clears state and calls getData again. A
 * "SwitchVideo" broadcast resets the same state and repeats the whole chain for a new aid, while
 * the lifecycle callbacks save and restore the play position when breakpoint is "1".
 */
package com.telvoto.cloudlibrary.activity.teachtrain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.enums.Theme;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.db.DBFlowHelper;
import com.telvoto.baselibrary.model.dbflow.DbplayPosition;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback;
import com.telvoto.baselibrary.toast.UIToast;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView;
import com.telvoto.baselibrary.widget.textview.FocuedTextView;
import com.telvoto.cloudlibrary.R;
import com.telvoto.cloudlibrary.activity.learningtask.Examination_instructions2;
import com.telvoto.cloudlibrary.activity.learningtask.bean.Sign_bean;
import com.telvoto.cloudlibrary.widget.holder.BaseListAdapter;
import com.telvoto.cloudlibrary.widget.holder.ListHolder;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoTeachTrainActivity extends BaseActivity {

    @BindView(R.id.vp_selection)
    ViewPager vpSelection;
    @BindView(R.id.study_selection)
    SlidingTabLayout studySelection;
    @BindView(R.id.ali_video_view)
    AliyunVodPlayerView aliVideoView;
    @BindView(R.id.bonus_sign_recy)
    GridView bonus_sign_recy;
    @BindView(R.id.ll_enter_test)
    LinearLayout ll_enter_test;
    @BindView(R.id.video_sign3)
    TextView video_sign3;

    @BindView(R.id.activity_title_name)
    FocuedTextView activity_title_name;

    private ArrayList<Fragment> fragments;
    private BaseListAdapter baseListAdapter1;
    /**
     * Task id from the launching intent; it is sent with every request and is part of the
     * saved-position key.
     */
    private String tid="";
    /**
     * Video id within the task; each "SwitchVideo" broadcast replaces it, so requests and the
     * position key follow the current video.
     */
    private String aid="";
    /**
     * Holds the intent's "status" extra and later the broadcast's "is_show" extra; lightUpSign
     * checks sign points only while it is "0".
     */
    private String is_show="";
    private String alivid="";
    private String picurl="";
    private MyBroadcastReceiver broadcastReceiver;
    /**
     * The four credential fields are filled by getAliVideoStsCredentials and copied into
     * PlayParameter by initAliVideoPlayer, so they must be set before getData runs.
     */
    private String SecurityToken="";
    private String AccessKeyId="";
    private String AccessKeySecret="";
    private String Expiration="";
    /**
     * Labels "1" to sign_number, appended by getData; callers that reload clear it first,
     * otherwise the strip would gain duplicate cells.
     */
    private List<String> mlStringList = new ArrayList<>();
    private Context context;
    /**
     * Keys of points not yet signed, each mapped to 1; only the key set is read, by
     * initSignRecycler, to leave those cells unchecked.
     */
    private Map<String,Integer> maxSignMap=new HashMap<>();
    /**
     * Cells of the sign strip: one per point plus a final completion cell; sign_result marks them
     * checked by id.
     */
    private List<Sign_bean> sign_beans=new ArrayList<>();
    /**
     * Pending sign points, each a map with "key" (the point number as a string) and "point" (its
     * position in the video); filled from rand_time and shrunk as signs succeed.
     */
    private List<Map<String, Object>> list= new ArrayList<>();
    private String sign_number="";//签到点次数
    private String drag="";//是否启用拖拽功能
    private String sign_length="";//是否开启依次签到
    private String sign_type="";//是否缺签播放视频
    private String sign_model="";//签到方式
    /**
     * Batch of sign times for the batched mode, keyed by signCount with a seconds timestamp; it is
     * sent whole once signCount reaches sign_number.
     */
    private JSONObject Json=new JSONObject();
    /**
     * Number of the next sign since the last load, starting at 1; it is the key into Json and is
     * compared with sign_number to decide when the batch is posted.
     */
    private int signCount=1;
    /**
     * Key of the point being signed; the dialog button sets it before takeVideoSign, and
     * sign_result reads it to find the list entry and the strip cell.
     */
    public String signnum="";
    private String breakpoint="";
    /**
     * Built in getData as aid + uid + tid by plain string joining, e.g. aid "7", uid "3" and tid
     * "12" give "7312".
     */
    private String Db_main_key;//阿里播放器的保存当前播放位置的key
    /**
     * Countdown of the current sign window; it is created only when null and cleared by
     * cancleTime, so only one countdown runs at a time.
     */
    private CountDownTimer timer1;
    private AlivcShowMoreDialog showMoreDialog;
    @BindView(R.id.llBootom)
    LinearLayout llBootom;
    /**
     * Non-null while a sign dialog is showing; lightUpSign opens a new one only when it is null,
     * and cancleDialog sets it back to null.
     */
    BaseCenterPopupView popupView=null;//到点提示弹窗
    /**
     * Key of the last point whose dialog was built; Sign_Dialog skips a point equal to it, so
     * repeated position updates inside one window don't reopen the dialog, and "-1" matches no
     * point.
     */
    private String dotKey="-1";
    BaseCenterPopupView popup_leakSign=null;//缺签提示弹窗

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_teach_train;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        context = this;
        hideTitleBar();
        updatePlayerViewMode();
        if (aliVideoView != null) {
            // The default cover shows until getData supplies the real cover URL.
            aliVideoView.setCoverResource(R.mipmap.icon_video);
        }
        initview();
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the load chain: credentials first, then getData from inside the success callback,
        // because the player source needs both.
        getAliVideoStsCredentials();
    }

    public void initview(){
        tid=getIntent().getStringExtra("tid");
        aid=getIntent().getStringExtra("aid");
        is_show=getIntent().getStringExtra("status");
        //初始化Fragment
        fragments = new ArrayList<>();
        fragments.add(new TeachDetailsFragment());
        fragments.add(new TeachVideoListFragment());
        fragments.add(new CourseDescriptionFragment());
        fragments.add(new AuthorFragment());
        // Keeps all four tab pages in memory instead of recreating them as the user swipes.
        vpSelection.setOffscreenPageLimit(fragments.size());
        String[] array={"任务要求", "目录", "课程介绍", "作者介绍"};
        studySelection.setViewPager(vpSelection, array, this, fragments);
        broadcastReceiver=new MyBroadcastReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("SwitchVideo");
        // From Android 13 the non-exported flag is passed, so broadcasts from other apps cannot
        // reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the player size for the new orientation.
        updatePlayerViewMode();
    }
    /**
     * In portrait the player takes the full width and a 16:9 height, e.g. a 1080 px width gives
     * (int)(1080*9/16) = 607 px; in landscape it fills the screen. -1 is the MATCH_PARENT value.
     */
    private void updatePlayerViewMode() {
        if (aliVideoView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                aliVideoView.setSystemUiVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)aliVideoView.getLayoutParams();
                layoutParams.height=(int)(ScreenUtils.getWidth(this)*9.0f/16);
                layoutParams.width=-1;

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // On the devices matched by isStrangePhone the fullscreen window flag and
                // immersive flags are skipped, but the player is still stretched to fill.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    aliVideoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)aliVideoView.getLayoutParams();
                layoutParams.height=-1;
                layoutParams.width=-1;

            }
        }
    }
    /**
     * Compares the device name, and for two entries also the manufacturer, case-insensitively
     * against a fixed list; the result is also written to the player log.
     */
    protected boolean isStrangePhone() {
        boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }
    //获取阿里Vid凭证
    private void getAliVideoStsCredentials() {
        // Requests temporary credentials for the current user. Success needs code "200" at the top
        // level and status "1" inside data; any other result shows the server message and stops
        // the chain, so the player is never set up. Parse errors are only printed.
        try{
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("act","getAliVideoStsCredentials");
            jsonObject.put("uid", Utils.getUid());
            OkGoUtils.post(Urls.CCMTVAPP_GpApi,jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("临床能力获取播放凭证","onSuccess");
                    try{
                        JSONObject jsonObject=new JSONObject(s);
                        String code=jsonObject.getString("code");
                        if (code.equals("200")){
                            JSONObject object=jsonObject.getJSONObject("data");
                            String status=object.getString("status");
                            if (status.equals("1")){
                                JSONObject object1=object.getJSONObject("data");
                                SecurityToken=object1.getString("SecurityToken");
                                AccessKeyId=object1.getString("AccessKeyId");
                                AccessKeySecret=object1.getString("AccessKeySecret");
                                Expiration=object1.getString("Expiration");
                                // getData runs only after the four credential fields are set,
                                // because initAliVideoPlayer copies them into the player
                                // parameters.
                                getData();
                            }else {
                                UIToast.showMessage(object.getString("errorMessage"));
                            }
                        }else {
                            UIToast.showMessage(jsonObject.getString("message"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //获取数据
    public void getData(){
        // Loads the video, the sign settings and the user's sign log for tid and aid, then drives
        // the screen: the tab broadcast, the pending points, the test entry, the player and the
        // sign strip. No status code is checked, and a missing field throws JSONException, which
        // is printed and skips the rest of the setup.
        try{
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("act","teachers_training_video");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("tid",tid);
            jsonObject.put("aid",aid);
            OkGoUtils.post(Urls.Medical_examination,jsonObject.toString(), new CommonStringLoadingCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("播放器数据",s);
                    try {
                        JSONObject data=new JSONObject(s);
                        JSONObject object=data.getJSONObject("data");
                        //视频信息
                        JSONObject video_info=object.getJSONObject("video_info");
                        alivid=video_info.getString("alivid");
                        picurl=video_info.getString("picurl");
                        activity_title_name.setText(video_info.getString("title"));
                        sign_number=object.getString("sign_number");
                        //播放器配置信息
                        JSONObject training_info=object.getJSONObject("training_info");
                        breakpoint=training_info.getString("breakpoint");
                        drag=training_info.getString("drag");
                        sign_length=training_info.getString("sign_length");
                        sign_type=training_info.getString("sign_type");
                        sign_model=training_info.getString("sign_model");
                        //学习记录
                        JSONObject user_sign_test_log=object.getJSONObject("user_sign_test_log");
                        video_sign3.setText(user_sign_test_log.getString("sign_number"));
                        //获取到的目录传递到fragmet中
                        Intent intent=new Intent();
                        intent.setAction("SwitchResult");
                        intent.setPackage(getPackageName());
                        intent.putExtra("data",object.toString());
                        sendBroadcast(intent);
                        // Emptied before the refill, so a reload after a restart or a video switch
                        // keeps no old points.
                        list.clear();
                        //未签完时读取签到点
                        if (!sign_number.equals(user_sign_test_log.getString("sign_number"))){
                            // rand_time is read only when it is a JSON object; any other form
                            // leaves list empty.
                            if (object.get("rand_time") instanceof JSONObject) {
                                JSONObject rand_time=object.getJSONObject("rand_time");
                                Iterator it = rand_time.keys();
                                while (it.hasNext()) {
                                    Map<String, Object> datalist = new HashMap<>();
                                    String key=(String) it.next();
                                    datalist.put("key",key);
                                    datalist.put("point",rand_time.getString(key));
                                    list.add(datalist);
                                    // Marks the key as pending, so initSignRecycler draws its cell
                                    // unchecked.
                                    maxSignMap.put(key,1);
                                }
                                LogUtil.e("签到点",String.valueOf(list.size()));
                            }
                        }
                        // complete_type picks the finishing path: "1" shows only the sign strip,
                        // "2" only the test button, "3" both, with the test enabled only when the
                        // log's sign_complete is "1"; other values leave both views as they are.
                        String complete_type=training_info.getString("complete_type");
                        if (complete_type.equals("1")){
                            ll_enter_test.setVisibility(View.GONE);
                            bonus_sign_recy.setVisibility(View.VISIBLE);
                        }else if(complete_type.equals("2")){
                            ll_enter_test.setVisibility(View.VISIBLE);
                            bonus_sign_recy.setVisibility(View.GONE);
                            ll_enter_test.setClickable(true);
                            ll_enter_test.setBackgroundResource(R.mipmap.learning_task04);
                            ll_enter_test.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(context, Examination_instructions2.class);
                                    intent.putExtra("aid",aid);
                                    intent.putExtra("tid",tid);
                                    intent.putExtra("type","teach");
                                    intent.putExtra("pptid","");
                                    startActivity(intent);
                                }
                            });
                        }else if (complete_type.equals("3")){
                            bonus_sign_recy.setVisibility(View.VISIBLE);
                            ll_enter_test.setVisibility(View.VISIBLE);
                            if (user_sign_test_log.getString("sign_complete").equals("1")){
                                ll_enter_test.setClickable(true);
                                ll_enter_test.setBackgroundResource(R.mipmap.learning_task04);
                                ll_enter_test.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent(context, Examination_instructions2.class);
                                        intent.putExtra("aid",aid);
                                        intent.putExtra("tid",tid);
                                        intent.putExtra("type","teach");
                                        intent.putExtra("pptid","");
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                        // Position key for the local database; it must be set before the play-icon
                        // click or onStop reads it.
                        Db_main_key=aid + Utils.getUid()+tid;
                        // The player is configured again on every load, including reloads after a
                        // restart or a switch.
                        initAliVideoPlayer();
                        // Builds the labels "1" through sign_number, e.g. "3" gives "1", "2", "3";
                        // sign_number must be an integer string here.
                        for(int i=1;i<=Integer.parseInt(sign_number);i++){
                            mlStringList.add(String.valueOf(i));
                        }
                        // With the test-only type the strip is hidden, so it is not built.
                        if (!complete_type.equals("2")){
                            initSignRecycler();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //签到点
    public void initSignRecycler() {
        for (int i = 0; i < mlStringList.size(); i++) {
            if(maxSignMap.containsKey(mlStringList.get(i))){
                sign_beans.add(new Sign_bean(mlStringList.get(i), "第"+mlStringList.get(i).toString() + "次", false));
            }else{
                sign_beans.add(new Sign_bean(mlStringList.get(i), "第"+mlStringList.get(i) + "次", true));
            }
        }
        if (list.size()<1){
            sign_beans.add(new Sign_bean(""+(sign_beans.size()+1), "签到完成", true));
        }else {
            sign_beans.add(new Sign_bean(""+(sign_beans.size()+1), "签到完成", false));
        }
        bonus_sign_recy.setNumColumns(sign_beans.size());
        baseListAdapter1 = new BaseListAdapter(bonus_sign_recy, sign_beans, R.layout.bonus_sign_item) {
            @Override
            public void refresh(Collection collection) {
                super.refresh(collection);
            }

            @Override
            public void convert(ListHolder holder, Object item, boolean isScrolling) {
                super.convert(holder, item, isScrolling);
                Sign_bean sign_bean = (Sign_bean) item;
                holder.setText(R.id.bonus_sign_item_time, sign_bean.getName());
                if (sign_beans.get(0).getId().equals(sign_bean.getId())) {
                    holder.setVisibility(R.id.bonus_sign_item_left, View.INVISIBLE);
                    holder.setVisibility(R.id.bonus_sign_item_right, View.VISIBLE);
                } else if (sign_beans.get(sign_beans.size() - 1).getId().equals(sign_bean.getId())) {
                    holder.setVisibility(R.id.bonus_sign_item_left, View.VISIBLE);
                    holder.setVisibility(R.id.bonus_sign_item_right, View.INVISIBLE);
                } else {
                    holder.setVisibility(R.id.bonus_sign_item_left, View.VISIBLE);
                    holder.setVisibility(R.id.bonus_sign_item_right, View.VISIBLE);
                }
                if (sign_beans.get(position).isIs_check()) {
                    holder.setImage(R.id.bonus_sign_item_day, R.mipmap.bonus_sign1);
                } else {
                    holder.setImage(R.id.bonus_sign_item_day, R.mipmap.bonus_sign2);
                }
            }
        };
        bonus_sign_recy.setAdapter(baseListAdapter1);
    }
    //初始化播放器
    private void initAliVideoPlayer() {
        // Applies the settings and listeners, then sets the source. Autoplay is off, so playback
        // starts from the play icon, whose handler can resume at a saved position.
        aliVideoView.setCoverUri(picurl);
        aliVideoView.setSeekIsFollowGestures(false);//设置快进快退是否跟随手势
        aliVideoView.setKeepScreenOn(true);
        aliVideoView.setTheme(Theme.Orange);//皮肤加载
        aliVideoView.setAutoPlay(false);//是否自动播放
        aliVideoView.showPlayIcon(true);//设置显示播放图标
        //是否拖拽
        if(drag.equals("1")){
            // The same drag flag changes lightUpSign: with drag on, it matches any position in a
            // 60-wide window after a point instead of only the exact position.
            aliVideoView.setIsDragSeekBar(true);
        }else {
            aliVideoView.setIsDragSeekBar(false);
        }
        // PlayParameter fields are static and shared, so these values outlive this screen;
        // setPlaySource reads them next. The region field is not set here and keeps whatever value
        // it already holds.
        PlayParameter.PLAY_PARAM_TYPE = "vidsts";
        PlayParameter.PLAY_PARAM_VID =alivid;
        PlayParameter.PLAY_PARAM_AK_ID =AccessKeyId;
        PlayParameter.PLAY_PARAM_AK_SECRE =AccessKeySecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN =SecurityToken;
        aliVideoView.setPLayType(AliyunVodPlayerView.PlayVideo.SOURCE_VIDEO);
        //视频播放器的缓存设置
        String devicePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = devicePath + "/test_save_cache";
        aliVideoView.setPlayingCache(false /* 是否开启缓存 */, savePath /* 缓存目录 */,
                60 * 60 /* 缓存时长 单位秒 */, 300 /* 缓存大小 单位MB */);
        // The listener holds the activity weakly, so the player does not keep a finished activity
        // in memory.
        aliVideoView.setOnCompletionListener(new MyCompletionListener(this));//播放结束
        aliVideoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });

        //设置当前播放器位置的监听
        aliVideoView.setOnCurrentPositionChangeListener(new AliyunVodPlayerView.OnCurrentPositionChangeListener() {
            @Override
            public void OnCurrentPosition(long position) {
                // Positions reported during ad playback are ignored; only main-video positions
                // reach lightUpSign.
                if(aliVideoView.currentIsAdVideo()){

                }else {
                    LogUtil.e("当前位置",String.valueOf(position));
                    lightUpSign(position);
                }
            }
        });
        aliVideoView.setOnPlayIconClickListener(new AliyunVodPlayerView.OnPlayIconClickListener() {
            @Override
            public void share(View view) {

            }

            @Override
            public void click(View view) {
                aliVideoView.showPlayIcon(false);
                // Resumes at the saved position only when breakpoint is "1" and a stored value
                // above zero exists; otherwise playback starts from the beginning. The position
                // passes through a string into Integer, so it must fit in an int.
                DbplayPosition dbplayPosition = DBFlowHelper.queryVideoPlayPosition(context, Db_main_key);
                if(dbplayPosition != null && breakpoint.equals("1")){
                    long position = dbplayPosition.getPosition();
                    if(position> 0){
                        aliVideoView.seekTo(Integer.valueOf(""+position));
                    }else {
                        aliVideoView.start();
                    }
                }else {
                    aliVideoView.start();
                }
            }
        });
        aliVideoView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        setPlaySource();
    }
    //点亮签到点
    private void lightUpSign(long second){
        // Called for each position update. Only when is_show is "0" and points remain does it take
        // up to the first five pending points and open the sign dialog for the first one matched,
        // and only while no dialog is showing. The code treats positions and points in the same
        // unit, which the countdown takes as seconds.
        if (is_show.equals("0")) {
            if (list.size()<1){
                return;
            }
            long c_mTimeStamp = second;
            // Slots beyond list.size() keep -1, and the != -1 checks skip them; with more than
            // five pending points only the first five in list order are checked until earlier ones
            // are signed and removed.
            long point1 = -1, point2 = -1, point3 = -1, point4 = -1, point5 = -1;
            String key1 = "", key2 = "", key3 = "", key4 = "", key5 = "";
            if (list.size() == 1) {
                point1 = Long.valueOf(list.get(0).get("point").toString());
                key1 = list.get(0).get("key").toString();
            } else if (list.size() == 2) {
                point1 = Long.valueOf(list.get(0).get("point").toString());
                key1 = list.get(0).get("key").toString();
                point2 = Long.valueOf(list.get(1).get("point").toString());
                key2 = list.get(1).get("key").toString();
            } else if (list.size() == 3) {
                point1 = Long.valueOf(list.get(0).get("point").toString());
                key1 = list.get(0).get("key").toString();
                point2 = Long.valueOf(list.get(1).get("point").toString());
                key2 = list.get(1).get("key").toString();
                point3 = Long.valueOf(list.get(2).get("point").toString());
                key3 = list.get(2).get("key").toString();
            } else if (list.size() == 4) {
                point1 = Long.valueOf(list.get(0).get("point").toString());
                key1 = list.get(0).get("key").toString();
                point2 = Long.valueOf(list.get(1).get("point").toString());
                key2 = list.get(1).get("key").toString();
                point3 = Long.valueOf(list.get(2).get("point").toString());
                key3 = list.get(2).get("key").toString();
                point4 = Long.valueOf(list.get(3).get("point").toString());
                key4 = list.get(3).get("key").toString();
            } else if (list.size() >= 5) {
                point1 = Long.valueOf(list.get(0).get("point").toString());
                key1 = list.get(0).get("key").toString();
                point2 = Long.valueOf(list.get(1).get("point").toString());
                key2 = list.get(1).get("key").toString();
                point3 = Long.valueOf(list.get(2).get("point").toString());
                key3 = list.get(2).get("key").toString();
                point4 = Long.valueOf(list.get(3).get("point").toString());
                key4 = list.get(3).get("key").toString();
                point5 = Long.valueOf(list.get(4).get("point").toString());
                key5 = list.get(4).get("key").toString();
            }
            // With drag on, a point matches any position from the point up to point+59; e.g. point
            // 120 matches positions 120 to 179, and a match at 150 gives the countdown
            // (60-30)*1000 = 30000 ms. Outside every window dotKey goes back to "-1", so a later
            // visit to the same point can open it again.
            if (drag.equals("1")) {
                if (c_mTimeStamp >= point1 && c_mTimeStamp < point1 + 60 && point1 != -1) {
                      if (popupView==null){
                          Sign_Dialog(point1,key1,c_mTimeStamp);
                      }
                } else if (c_mTimeStamp >= point2 && c_mTimeStamp < point2 + 60 && point2 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point2,key2,c_mTimeStamp);
                    }
                } else if (c_mTimeStamp >= point3 && c_mTimeStamp < point3 + 60 && point3 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point3,key3,c_mTimeStamp);
                    }
                } else if (c_mTimeStamp >= point4 && c_mTimeStamp < point4 + 60 && point4 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point4,key4,c_mTimeStamp);
                    }
                } else if (c_mTimeStamp >= point5 && c_mTimeStamp < point5 + 60 && point5 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point5,key5,c_mTimeStamp);
                    }
                }else {
                    dotKey="-1";
                }
            } else {
                // Without drag only an exact match opens the dialog, so its countdown gets the
                // full 60*1000 ms; this branch never resets dotKey.
                if (c_mTimeStamp == point1 && point1 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point1,key1,c_mTimeStamp);
                    }
                } else if (c_mTimeStamp == point2 && point2 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point2,key2,c_mTimeStamp);
                    }
                } else if (c_mTimeStamp == point3 && point3 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point3,key3,c_mTimeStamp);
                    }
                } else if (c_mTimeStamp == point4 && point4 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point4,key4,c_mTimeStamp);
                    }
                } else if (c_mTimeStamp == point5 && point5 != -1) {
                    if (popupView==null){
                        Sign_Dialog(point5,key5,c_mTimeStamp);
                    }
                }
            }


        }
    }
    //签到框
    private void Sign_Dialog(long sign_dot, String key,long curr_seconds) {
        //防止快拖签到多次
        if (!key.equals(dotKey)){
            // The popup is built only when key differs from dotKey, and its content setup sets
            // dotKey, posts the light-up record and vibrates. With sign_length "0" the player
            // stops until the sign button is pressed; otherwise a countdown runs over what is left
            // of the window while playback continues.
            popupView=new BaseCenterPopupView(context,R.layout.dialog_leakage_sign){
                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    LinearLayout ll_about_sign=findViewById(R.id.ll_about_sign);
                    LinearLayout ll_sign=findViewById(R.id.ll_sign);
                    LinearLayout ll_sign_warn=findViewById(R.id.ll_sign_warn);
                    TextView tv_care=findViewById(R.id.tv_care);
                    TextView tv_countdown=findViewById(R.id.tv_countdown);
                    TextView tv_already_signed=findViewById(R.id.tv_already_signed);
                    TextView tv_total_sign=findViewById(R.id.tv_total_sign);
                    dotKey=key;
                    LogUtil.e("拉拉","2");
                    //上传签到点亮起记录
                    Sign_num_record(key, formatTime(Float.valueOf(String.valueOf(sign_dot))));
                    //设置震动提醒
                    shake_sign();
                    tv_already_signed.setText(video_sign3.getText().toString());
                    tv_total_sign.setText(sign_number);
                    if(sign_length.equals("0")){
                        ll_sign_warn.setVisibility(View.GONE);
                        tv_care.setVisibility(View.VISIBLE);;
                        aliVideoView.onStop();
                    }else {
                        ll_sign_warn.setVisibility(View.VISIBLE);
                        tv_care.setVisibility(View.GONE);
                        if (timer1==null){
                            // Remaining window in ms: 60 minus how far past the point the position
                            // is, times 1000, ticking each second; e.g. point 300 reached at 310
                            // gives 50000 ms.
                            timer1 = new CountDownTimer((60-(curr_seconds-sign_dot))*1000, 1000) {
                                /**
                                 * 倒计时
                                 */
                                public void onTick(long millisUntilFinished) {
                                    if (tv_countdown != null) {
                                        tv_countdown.setText(millisUntilFinished / 1000 + "s");
                                    }
                                }

                                /**
                                 * 结束
                                 */
                                public void onFinish() {
                                    // The window ran out without a sign: the dialog closes and
                                    // popupView is cleared first, so the next point can open a
                                    // dialog, then the missed-sign rules run and the timer is
                                    // released.
                                    dismiss();
                                    cancleDialog();
                                    //缺签判断
                                    if (sign_type.equals("0")){
                                        if (sign_model.equals("1")){
                                            //判断到最后一个签到点时提示重播，中间不提示
                                            int last_num=Integer.parseInt(video_sign3.getText().toString());
                                            if (Integer.parseInt(key)==Integer.parseInt(sign_number)){
                                                if (last_num<Integer.parseInt(sign_number)){
                                                    LeakageSignDialog("0",key);
                                                }
                                            }
                                        }else {
                                            LeakageSignDialog("1",key);
                                        }
                                    }else if (sign_type.equals("1")){
                                        LeakageSignDialog("0", key);
                                    }
                                    cancleTime();
                                }

                            };
                            timer1.start();
                        }
                    }
                    ll_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // fastClick drops a second tap within 1000 ms, so one window is not
                            // signed twice; llBootom stays unclickable until sign_result turns it
                            // back on.
                            if (fastClick()){
                                dismiss();
                                cancleDialog();
                                llBootom.setClickable(false);
                                // The field must be set before takeVideoSign, because sign_result
                                // reads signnum from the field and not from a parameter.
                                signnum = key;
                                takeVideoSign(key);
                                // In stop mode the player was halted when the dialog opened, so it
                                // resumes here; in countdown mode the countdown is cancelled
                                // instead.
                                if(sign_length.equals("0")){
                                    aliVideoView.onResume();
                                }else {
                                    cancleTime();
                                }
                            }
                        }
                    });
                }
            };
            // The popup ignores outside taps and the back key, so it closes only through the sign
            // button or the countdown.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .maxWidth(1000)
                    .asCustom(popupView)
                    .show();
        }
    }
    //签到
    private void takeVideoSign(String signnum) {
        // sign_type "1", and sign_type "0" with model "1", post the single point number at once.
        // Any other model under sign_type "0" keeps each sign time in Json and posts the whole
        // batch, wrapped in an array, only when signCount reaches sign_number; earlier signs are
        // counted locally through sign_result with type "25". Every sign in that batched mode also
        // posts a missed-sign log entry.
        try {
            // A seconds timestamp is stored under the current signCount before any branch runs,
            // e.g. key "2" for the second sign; sign_result increments signCount afterwards.
            Json.put(""+signCount,getSecondTimestamp(new Date()));
            if (sign_type.equals("0")){
                if (sign_model.equals("1")){
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("act","teachers_training_sign");
                    jsonObject.put("uid", Utils.getUid());
                    jsonObject.put("tid",tid);
                    jsonObject.put("aid",aid);
                    jsonObject.put("sign_number",signnum);
                    OkGoUtils.post(Urls.Medical_examination,jsonObject.toString(), new CommonStringCallback() {
                        @Override
                        protected void onSuccess(String s) {
                            sign_result(s,"24");
                        }
                    });
                }else {
                    //判断签到点是否签完
                    if (signCount>=Integer.parseInt(sign_number)){
                        JSONArray jsonArray=new JSONArray();
                        jsonArray.put(Json);
                        JSONObject jsonObject=new JSONObject();
                        jsonObject.put("act","teachers_training_sign");
                        jsonObject.put("uid", Utils.getUid());
                        jsonObject.put("tid",tid);
                        jsonObject.put("aid",aid);
                        jsonObject.put("sign_number",jsonArray);
                        OkGoUtils.post(Urls.Medical_examination,jsonObject.toString(), new CommonStringCallback() {
                            @Override
                            protected void onSuccess(String s) {
                                sign_result(s,"24");
                            }
                        });
                    }else {
                        sign_result("","25");
                    }
                   miss_sign_record(tid,aid,signnum);
                }
            }else if (sign_type.equals("1")){
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("act","teachers_training_sign");
                jsonObject.put("uid", Utils.getUid());
                jsonObject.put("tid",tid);
                jsonObject.put("aid",aid);
                jsonObject.put("sign_number",signnum);
                OkGoUtils.post(Urls.Medical_examination,jsonObject.toString(), new CommonStringCallback() {
                    @Override
                    protected void onSuccess(String s) {
                        sign_result(s,"24");
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.e("","");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 添脱签的签到记录
    private void miss_sign_record(String tid1, String aid1, String signnum) {
        // Posts a missSignLog entry for the given task, video and point together with the current
        // uid.
        JSONObject jsonObject =new JSONObject();
        try {
            jsonObject.put("act","missSignLog");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("tid",tid1);
            jsonObject.put("aid",aid1);
            jsonObject.put("signnum",signnum);
            OkGoUtils.post(Urls.Medical_examination,jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    try {
                        JSONObject data=new JSONObject(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //签到结果
    private void sign_result(String string,String type){
        // Type "24" handles a server reply and type "25" a local batched sign with no reply. On
        // success both raise the shown counter up to sign_number, increase signCount, drop the
        // point from list, apply the last-point rule, make llBootom clickable again and mark cells
        // checked.
        if (type.equals("24")){
            try {
                JSONObject data=new JSONObject(string);
                // Only status 1 changes state; any other status just shows the server's message,
                // so the point stays in list and llBootom stays unclickable.
                int status=data.getInt("status");
                if (status==1){
                    Utils.saveSign_in_num("0");
                    // Counter text plus one, capped at the total: "2" of "3" becomes "3", and "3"
                    // of "3" stays "3".
                    int num=Integer.parseInt(video_sign3.getText().toString())+1;
                    if (num>Integer.parseInt(sign_number)){
                        video_sign3.setText(sign_number);
                    }else {
                        video_sign3.setText(""+num);
                    }

                    UIToast.showMessage(data.getString("errorMessage"));
                    JSONObject jsonObject1=data.getJSONObject("data");
                    // The server reports all signs complete, so the test entry becomes active with
                    // the same launch extras used in getData.
                    if (jsonObject1.getString("sign_complete").equals("1")){
                        ll_enter_test.setClickable(true);
                        ll_enter_test.setBackgroundResource(R.mipmap.learning_task04);
                        ll_enter_test.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context, Examination_instructions2.class);
                                intent.putExtra("aid",aid);
                                intent.putExtra("tid",tid);
                                intent.putExtra("type","teach");
                                intent.putExtra("pptid","");
                                startActivity(intent);
                            }
                        });
                    }
                    signCount++;
                    // Removes the entry whose key equals the field signnum; keys are unique
                    // because they come from the keys of one JSON object.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).get("key").equals(signnum)) {
                            list.remove(list.get(i));
                        }
                    }
                    int num2=Integer.parseInt(video_sign3.getText().toString());
                    if (sign_type.equals("0")){
                        if (sign_model.equals("1")){
                            //判断到最后一个签到点时提示重播，中间不提示
                            if (Integer.parseInt(signnum)==Integer.parseInt(sign_number)){
                                if (num2<Integer.parseInt(sign_number)){
                                    LeakageSignDialog("0",signnum);
                                }
                            }
                        }
                    }
                    llBootom.setClickable(true);
                    // With no pending points left the completion cell is checked too; the adapter
                    // refreshes only when a cell with id signnum is found below.
                    if (list.size() < 1) {
                        sign_beans.get(sign_beans.size() - 1).setIs_check(true);
                    }
                    for (int i=0;i<sign_beans.size();i++){
                        if (sign_beans.get(i).getId().equals(signnum)){
                            sign_beans.get(i).setIs_check(true);
                            baseListAdapter1.notifyDataSetChanged();
                            break;
                        }
                    }
                } else {
                    UIToast.showMessage(data.getString("errorMessage"));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (type.equals("25")){
            try {
                Utils.saveSign_in_num("0");
                String status = getIntent().getStringExtra("expired");
                int num=Integer.parseInt(video_sign3.getText().toString())+1;
                if (num>Integer.parseInt(sign_number)){
                    video_sign3.setText(sign_number);
                }else {
                    video_sign3.setText(""+num);
                }
                // The local path shows a fixed success message because no server reply exists yet.
                UIToast.showMessage("签到成功");
                signCount++;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).get("key").equals(signnum)) {
                        list.remove(list.get(i));
                    }
                }
                int num2=Integer.parseInt(video_sign3.getText().toString());
                if (sign_type.equals("0")){
                    if (sign_model.equals("1")){
                        //判断到最后一个签到点时提示重播，中间不提示
                        if (Integer.parseInt(signnum)==Integer.parseInt(sign_number)){
                            if (num2<Integer.parseInt(sign_number)){
                                LeakageSignDialog("0",signnum);
                            }
                        }
                    }
                }
                llBootom.setClickable(true);
                if (list.size() < 1) {
                    sign_beans.get(sign_beans.size() - 1).setIs_check(true);
                }
                for (int i=0;i<sign_beans.size();i++){
                    if (sign_beans.get(i).getId().equals(signnum)){
                        sign_beans.get(i).setIs_check(true);
                        baseListAdapter1.notifyDataSetChanged();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    //缺签弹框
    private void LeakageSignDialog(String type,String num) {
        // Stops the player and offers a restart: type "0" shows the general message, and any other
        // type names point num. Cancel resumes playback and confirm calls reStart_task; like the
        // sign dialog, outside taps and the back key don't close it.
        popup_leakSign=new BaseCenterPopupView(context,R.layout.dialog_leak_sign){
            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                LinearLayout ll_about_prompt=findViewById(R.id.ll_about_prompt);
                TextView tv_content=findViewById(R.id.tv_content);
                TextView tv_cancel=findViewById(R.id.tv_cancel);
                TextView tv_confirm=findViewById(R.id.tv_confirm);
                aliVideoView.onStop();
                if (type.equals("0")){
                    tv_content.setText("您有签到点漏签，是否重新开始学习此任务？");
                }else {
                    tv_content.setText("您错过了第"+num+"次签到，是否重新开始学习此任务？");
                }
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        aliVideoView.onResume();
                        dismiss();
                        cancleDialog();
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        cancleDialog();
                        reStart_task();
                    }
                });
            }
        };
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .maxWidth(1000)
                .asCustom(popup_leakSign)
                .show();
    }
    //重新开始学习任务
    private void reStart_task(){
        // Resets the sign state and reloads through getData with the credentials already held,
        // without a new credential request. When breakpoint is "1" the saved position is set to 0,
        // so the next play-icon click starts from the beginning; getData itself clears list.
        signCount=1;
        aliVideoView.pause();
        aliVideoView.mAdView.hideAll();
        if (mlStringList.size()>0){
            mlStringList.clear();
        }
        if (sign_beans.size()>0){
            sign_beans.clear();
        }
        maxSignMap.clear();
        if (breakpoint.equals("1")){
            //重置视频断点位置
            DBFlowHelper.saveVideoPlayPosition(context,Db_main_key,0);
        }
        getData();
    }
    /**
     * 签到点亮起记录
     */
    private void Sign_num_record(String type, String time) {
        // Posts that a point lit up: type is the point key and time is the point's position as
        // formatted by formatTime, e.g. 75 becomes "00:01:15".
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("act","teachers_training_sign_light");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("tid",tid);
            jsonObject.put("aid",aid);
            jsonObject.put("sign_number",type);
            jsonObject.put("light_time",time);
            OkGoUtils.post(Urls.Medical_examination,jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {
                    LogUtil.e("签到点亮起记录",s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //取消计时器
    private void cancleTime(){
        // A second call finds null and does nothing; setting null lets Sign_Dialog create a fresh
        // countdown for the next point.
        if (timer1!=null){
            timer1.cancel();
            timer1=null;
        }
    }
    //取消弹窗
    private void cancleDialog(){
        // Only drops the reference, and the caller dismisses the popup itself; clearing it lets
        // lightUpSign open the next dialog.
        if (popupView!=null){
            popupView=null;
        }
    }
    //震动
    private void shake_sign(){
        // The pattern alternates wait and vibrate times in ms, three 1000 ms pulses over 4.5 s in
        // all.
        Vibrator vibrator =(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        long [] pattern = {500,1000,500,1000,500,1000}; // 停止 开启 停止 开启
//      -1不重复 非-1为从pattern指定下标开始重复
        vibrator.vibrate(pattern,-(1));
    }
    /**
     * Turns a float count of seconds into hh:mm:ss, and zero gives an empty string. Below 60 the
     * text before the decimal point is used, e.g. 5.0 gives "00:00:05" and 42.0 gives "00:00:42";
     * from 60 up integer arithmetic is used, e.g. 3725 gives 1 h, 2 min and 5 s, "01:02:05". Both
     * branches of the hour check format the same way.
     */
    private String formatTime(float TotalTime){

        if(TotalTime==0){
            return "";
        }
        Formatter formatter = new Formatter();
        if(TotalTime<60){
            String TotalTime1=TotalTime+"";
            if(TotalTime<10){
                return "00:00:0"+TotalTime1.substring(0,TotalTime1.indexOf("."));
            }else{
                return "00:00:"+TotalTime1.substring(0,TotalTime1.indexOf("."));
            }
        }else{
            int second=(int) TotalTime % 60;
            int minute=(int) TotalTime %3600 /60;
            int hour=(int) (TotalTime/3600);
            if(hour>0){
                return formatter.format("%02d:%02d:%02d", hour,minute,second).toString();
            }else{
                return  formatter.format("%02d:%02d:%02d",hour,minute,second).toString();
            }
        }
    }
    /**
     * Converts the date's millisecond time to seconds by dropping the last three decimal digits,
     * e.g. 1234567890123 gives 1234567890. Null, or a value of three digits or fewer, gives 0, and
     * the result must fit in an int.
     */
    public static int getSecondTimestamp(Date date){
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0,length-3));
        } else {
            return 0;
        }
    }
    //播放器配置
    private void setPlaySource() {
        // Builds the source from the shared PlayParameter type. For "localSource" a URL starting
        // with "artp" gets a 100 ms max delay and any other URL 5000 ms, with SEI enabled; for
        // "vidsts" the vid and the credentials set by initAliVideoPlayer go to the player. Any
        // other type sets no source.
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(PlayParameter.PLAY_PARAM_URL);
            int maxDelayTime = 5000;
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                maxDelayTime = 100;
            }

            if (aliVideoView != null) {
                PlayerConfig config = aliVideoView.getPlayerConfig();
                config.mMaxDelayTime = maxDelayTime;
                config.mEnableSEI = true;
                aliVideoView.setPlayerConfig(config);
                aliVideoView.setLocalSource(urlSource);
            }
        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            VidSts vidSts = new VidSts();
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
            if (aliVideoView != null) {
                aliVideoView.setVidSts(vidSts);
            }
        }
    }
    /**
     * Opens the more-options dialog seeded with the current speed and volume, then wires its
     * controls: the four speed radio ids map to four speed values, brightness changes both the
     * window and the player, and volume maps 0-100 progress to 0.0-1.0, e.g. 50 gives 0.5.
     */
    private void showMore(final VideoTeachTrainActivity context) {
        showMoreDialog = new AlivcShowMoreDialog(context);
        AliyunShowMoreValue values = new AliyunShowMoreValue();
        values.setSpeed(aliVideoView.getCurrentSpeed());
        values.setVolume((int)aliVideoView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(context, values);
        showMoreDialog.setContentView(showMoreView);

        showMoreDialog.show();
        //选择速度
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_speed_normal) {
                    aliVideoView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    aliVideoView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    aliVideoView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    aliVideoView.changeSpeed(SpeedValue.Twice);
                }
            }
        });
        //选择弹幕
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                ((TrackInfo) aliVideoView.getMediaInfo().getTrackInfos().get(0)).getVodPlayUrl();
            }
        });
        //调节亮度
        if (aliVideoView != null) {
            showMoreView.setBrightness(aliVideoView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                setWindowBrightness(progress);
                if (aliVideoView != null) {
                    aliVideoView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        //调节音量
        if (aliVideoView != null) {
            showMoreView.setVoiceVolume(aliVideoView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                aliVideoView.setCurrentVolume(progress / 100.0f);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }
    /**
     * Maps 0-255 to the window's 0.0-1.0 brightness, e.g. 128 gives about 0.502; this affects only
     * this window.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = brightness / 255.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }
    /**
     * Holds the activity weakly, so the player's listener does not keep it alive; completion is
     * forwarded only while the activity still exists.
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<VideoTeachTrainActivity> activityWeakReference;
        public MyCompletionListener(VideoTeachTrainActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void onCompletion() {
            VideoTeachTrainActivity videoPlayerActivity = activityWeakReference.get();
            if (videoPlayerActivity != null) {
                videoPlayerActivity.onCompletion();
            }
        }
    }
    private void onCompletion() {

    }
    /**
     * Same weak holding as the completion listener; the dialog opens only if the activity still
     * exists.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<VideoTeachTrainActivity> weakReference;

        MyShowMoreClickLisener(VideoTeachTrainActivity activity) {
            weakReference = new WeakReference<>(activity);
        }
        @Override
        public void showMore() {
            VideoTeachTrainActivity activity = weakReference.get();
            if(activity!=null) {
                activity.showMore(activity);
            }
        }
    }
    //离开页面时是否正在播放
    private int leave_play_state=0;
    /**
     * If the play icon is still showing, playback was never started, so autoplay stays off.
     * Otherwise playback resumes only when onPause saw the player playing (leave_play_state 1).
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (aliVideoView!=null){
            if (aliVideoView.mPlayView.isShow()){
                aliVideoView.setAutoPlay(false);
            }else {
                if (leave_play_state==0){
                    aliVideoView.setAutoPlay(false);
                }else {
                    aliVideoView.onResume();
                    aliVideoView.setAutoPlay(true);
                    LogUtil.e("==========","onResume==>");
                }
            }
        }
    }
    @Override
    protected void onPause() {
        // Records whether the player was playing when the screen was left, for onResume to decide.
        super.onPause();
        if (aliVideoView!=null){
                if (!aliVideoView.isPlaying()){
                    leave_play_state=0;
                }else {
                    leave_play_state=1;
                }
        }

    }
    //点击home键播放器暂停
    @Override
    protected void onStop() {
        // When breakpoint is "1" the position is saved under Db_main_key, so the play-icon click
        // can resume there; then the player stops with autoplay off.
        super.onStop();
        if (aliVideoView != null) {
            if(breakpoint.equals("1")){
                //保存当前的播放位置，下次播放的时候跳到该位置继续播放
                DBFlowHelper.saveVideoPlayPosition(context,Db_main_key,aliVideoView.getCurrentPosition());
            }
            aliVideoView.setAutoPlay(false);
            aliVideoView.onStop();
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initview and cancels any sign countdown, so it
        // cannot fire after the screen is gone.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        cancleTime();
    }
    /**
     * Static, so the one-second tap filter is shared by every instance of this activity.
     */
    private static long lastClickTime;

    /**
     * 是否点击过快
     * @return 两次点击间隔超过1000毫秒时返回true
     */
    public static boolean fastClick() {
        // Uses uptime, which does not jump when the wall clock changes. e.g. an accepted tap at
        // 5000 ms and another at 5600 ms: 5000 >= 4600, so the second is rejected and
        // lastClickTime stays 5000; a tap at 6100 ms is accepted.
        long time = SystemClock.uptimeMillis();
        //两次点击时间间隔小于1000毫秒时忽略
        if (lastClickTime >= (time - 1000)) {
            return false;
        } else {
            lastClickTime = time;
            return true;
        }
    }
    /**
     * Inner, non-static receiver, so it reads and resets the activity's fields directly.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On a switch the current video's position is saved under the old key before aid
            // changes; then the sign state is reset, the first tab is shown and the chain restarts
            // from credentials, so getData builds a new key for the new aid.
            if (intent.getAction().equals("SwitchVideo")){
                if (breakpoint.equals("1")){
                    //保存当前的播放位置，下次播放的时候跳到该位置继续播放
                    DBFlowHelper.saveVideoPlayPosition(context,Db_main_key,aliVideoView.getCurrentPosition());
                }
                signCount=1;
                Json=new JSONObject();
                aliVideoView.pause();
                aliVideoView.mAdView.hideAll();
                aid= intent.getStringExtra("aid");
                is_show=intent.getStringExtra("is_show");
                if (mlStringList.size()>0){
                    mlStringList.clear();
                }
                if (sign_beans.size()>0){
                    sign_beans.clear();
                }
                maxSignMap.clear();
                vpSelection.setCurrentItem(0);
                getAliVideoStsCredentials();

            }
        }
    }
}
