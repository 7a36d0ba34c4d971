/*
 * Drives the home tab: it draws a cached home-page JSON at once, then fetches fresh data and
 * rebuilds the banners, a shortcut grid, recent live rooms, watch history, a recommended-video
 * list and a three-page pager of child fragments. homeResult parses a response into the fragment's
 * lists, and initUi pushes those lists into adapters and banners. The pull-to-refresh listener,
 * initData and the broadcast receiver all lead back to getHomeData and getLive. recommendList and
 * recordTimeList grow in step, and recordTimeList is shared with the video helper that drives
 * autoplay as the list scrolls. A popup ad shows at most once per picture URL, tracked in shared
 * preferences, and the pager's height is reset through a Handler message whenever its page or
 * content changes.
 */
package com.telvoto.ccmtv.yx.activity.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.finalteam.toolsfinal.adapter.FragmentAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.aliyun.svideo.common.utils.FastClickUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.model.request.BannerAdRequest
import com.demo.common.widget.MyNestedScrollView
import com.demo.common.widget.OnScrollStageChangedListener
import com.demo.community.wiget.AutoPlayTool
import com.demo.guide.activity2.GuideToolsWindyActivity
import com.demo.popular.activity.medicine.MedicineMainActivity
import com.example.medical_scale.activity.MedicalScaleHomeActivity
import com.google.gson.Gson
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.VideoLabelEnum
import com.telvoto.baselibrary.model.AliInfo
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CornerTransform
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MobClickAgentUtils
import com.telvoto.baselibrary.utils.RxSPUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.NewYearDialog
import com.telvoto.baselibrary.widget.listview.BounceEdgeEffectFactory
import com.telvoto.baselibrary.widget.recyclerview.ChildRecyclerviewHorizontal
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.book.Video_book_Main
import com.telvoto.ccmtv.yx.activity.conference.ConferenceMainActivity
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestActivity
import com.telvoto.ccmtv.yx.activity.home.NewYearHelper
import com.telvoto.ccmtv.yx.activity.home.bean.AdList
import com.telvoto.ccmtv.yx.activity.home.bean.HomeListBean
import com.telvoto.ccmtv.yx.activity.home.bean.LiveInfo
import com.telvoto.ccmtv.yx.activity.home.bean.RecommendVideo
import com.telvoto.ccmtv.yx.activity.home.bean.VideoInfo
import com.telvoto.ccmtv.yx.activity.home.bean.WatchLog
import com.telvoto.ccmtv.yx.activity.home.listener.OnFinishLoadingListener
import com.telvoto.ccmtv.yx.activity.home.listener.OnHomeRefreshListener
import com.telvoto.ccmtv.yx.activity.home.util.AliVideoHelperHome
import com.telvoto.ccmtv.yx.activity.home.util.AutoPlayToolHome
import com.telvoto.ccmtv.yx.activity.home.util.MyHolder
import com.telvoto.ccmtv.yx.activity.hospital_training.Hospital_training_entrance
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.medlineData.Article_details
import com.telvoto.ccmtv.yx.activity.medlineData.Medical_database_Main
import com.telvoto.ccmtv.yx.activity.medlineLive.bean.LiveModel
import com.telvoto.ccmtv.yx.activity.medlineLive.bean.LiveShareBean
import com.telvoto.ccmtv.yx.activity.medlineLive.newLook.MedicalLiveRoomActivityNew
import com.telvoto.ccmtv.yx.activity.practiceTest.PracticingPhysicianActivity
import com.telvoto.ccmtv.yx.activity.search.CustomActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.StudyRecordListActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.activity.ywgcredit.CreditMoreListActivity
import com.telvoto.ccmtv.yx.fragment.inhospatil.ChildToldArticlaFragment
import com.telvoto.ccmtv.yx.fragment.inhospatil.ChildToldAttentFragment
import com.telvoto.ccmtv.yx.fragment.inhospatil.ChildYntStudyFragment
import com.telvoto.ccmtv.yx.fragment.inhospatil.DataCheckJsonUtils
import com.telvoto.ccmtv.yx.fragment.inhospatil.MyViewPager
import com.telvoto.ccmtv.yx.fragment.inhospatil.bean.YntFollowListBean
import com.telvoto.ccmtv.yx.fragment.inhospatil.bean.YwgHomeBean
import com.telvoto.ccmtv.yx.fragment.main.setAdvertisementClick
import com.telvoto.ccmtv.yx.old.utils.Base64utils
import com.telvoto.ccmtv.yx.old.utils.FirstLetter
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.Transformer

import org.json.JSONArray
import org.json.JSONObject

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements View.OnClickListener so that onClick can handle the live appointment button. Most
 * other taps are lambdas set on adapters and views inside this class.
 */
class HomeMainFragment:BaseFragment(), View.OnClickListener {
    /**
     * Invoked by the broadcast receiver for "refresh_home" and "position_home". The fragment
     * itself never reloads in that path; whoever sets this listener decides what a refresh does.
     */
    var onHomeRefreshListener:OnHomeRefreshListener?=null
    /**
     * Called once getHomeData finishes, on success after homeResult has run and on error after the
     * refresh spinner stops. It is not called if homeResult throws, because the call sits after it
     * inside the same try.
     */
    var onFinishLoadingListener:OnFinishLoadingListener?=null
    /**
     * Read from "live_more_url" in the cached live JSON by liveData. The "more" link next to the
     * live row only navigates when this is non-null and non-empty.
     */
    private var liveUrl:String?=null
    /**
     * Set to true in homeResult when the current ad picture has not yet been recorded as seen, and
     * reset to false by showAdv once a dialog has been shown.
     */
    private var needPop=false
    /**
     * Becomes true after any ad dialog is shown. From then on homeResult opens the popup
     * automatically only when afterRefresh is true.
     */
    private var popFinish=false
    private var afterRefresh=false
    /**
     * Filled only when "adlist.list" in the response is a JSON object. onResume checks for a
     * non-null value to decide whether to retry the popup.
     */
    private var adList:AdList?=null
    /**
     * Screen width in pixels, taken from Utils.getScreenWidth in initWidget; it is zero before
     * that.
     */
    internal var screeWidth=0

    /**
     * Assigned in initWidget before the recommend list's scroll listener is added. That listener
     * reads it, so a scroll callback before initWidget would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var autoPlayTool:AutoPlayToolHome
    internal var aliVideoHelper: AliVideoHelperHome?=null
    /**
     * Parsed from "ali_info" in homeResult. getVideoToken reads its expiration to decide when to
     * fetch a new video credential.
     */
    internal var aliInfo: AliInfo?=null

    private var articleFragment: ChildToldArticlaFragment? = null

    private var studyFragment: ChildYntStudyFragment? = null

    private var attentFragment: ChildToldAttentFragment? = null

    private var pageAdapter: FragmentAdapter? = null

    /**
     * Rebuilt on every YntPartView call and handed to the FragmentAdapter together with titles.
     * Index 0 is the article page, 1 the study page and 2 the follow page, matching the tab
     * indices.
     */
    private val fragments: ArrayList<BaseFragment> = ArrayList()

    /**
     * Banner-1 picture URLs, appended in the same order as banner1List. This shared order is what
     * lets a banner click position index banner1List directly.
     */
    private val images = ArrayList<String>()

    private var suspensionshow = ""//悬浮广告图0不显示1显示
    private var popupsshow = ""//弹出广告图0不显示1显示

    private var suspensionpicurlwidth = ""//悬浮广告图宽
    
    private var suspensionpicurlheight = ""//悬浮广告图高

    private var close_and_reload = ""//点击关闭后是否刷新首页 "1"刷新

    private val banner1List = ArrayList<HomeListBean.mBanner>()

    /**
     * Same list instance the platform adapter was built with. clearData and homeResult change it
     * in place, and initUi then calls notifyDataSetChanged.
     */
    internal val homePlatforms = ArrayList<HomeListBean.Platform>()

    private val banner2List = ArrayList<HomeListBean.Banner2>()

    /**
     * Same instance handed to liveAdapter. refreshLive passes it to setList, and liveData appends
     * to it.
     */
    private val liveList = ArrayList<LiveInfo>()

    internal val recommendList = ArrayList<RecommendVideo>()

    /**
     * Backs the watch-history row. When it ends up empty after parsing, initUi hides that whole
     * section.
     */
    internal val watchLogs = ArrayList<WatchLog>()

    /**
     * Holds one 0 for every entry added to recommendList, both in homeResult and in getMore, so
     * indices match. aliVideoHelper receives this same list in initWidget.
     */
    internal val recordTimeList = ArrayList<Long>()

    private val titles = ArrayList<String>()
    
    /**
     * "1" shows the second pager tab and "0" hides it. upJjxydate sets it from whether the study
     * list came back non-empty, then calls YntPartView, which applies it.
     */
    var hideJjxy="0"

    internal val aidList = ArrayList<String>()

    /**
     * Handles the four actions that initWidget registers. Each branch is checked on its own, and
     * every action triggers a reload or a height update.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "position_home") {
                // Tells NewYearHelper with flag 1 and the current ad title before asking the
                // listener to refresh.
                NewYearHelper.update(this@HomeMainFragment.context, adList?.title, 1)
                onHomeRefreshListener?.onRefresh()
            }
            if (action == "refresh_home") {
                onHomeRefreshListener?.onRefresh()
            }
            if (action=="reflash_jjxy"){
                //这里去调用刷新的方法
                if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!=null){
                    LogUtil.e("卡卡西HomeMain", "onReceive>reflash_jjxy")
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
                }

            }
            if (action == "refresh_command") {//刷新资讯和研修列表高度
                // Always resizes for page 0, whatever page the pager currently shows.
                computeHeight(0)
            }
        }
    }


    /**
     * Built during construction, before any view exists. It holds a reference to homePlatforms, so
     * later changes to that list only need a notify call.
     */
    val platformAdapter: BaseQuickAdapter<HomeListBean.Platform, BaseViewHolder> = PlatformAdapter(this, homePlatforms)

    /**
     * Runs at construction time and only registers the click listener. Everything inside the
     * listener runs on tap, by which point activity and context are available.
     */
    init {
        //平台点击事件
        platformAdapter.setOnItemClickListener { _, _, i ->
            if (FastClickUtil.fastClick()){
                val platform = homePlatforms[i]
                // Records the browse with code "2" before the login check, so a tap is posted even
                // when the user is about to be sent to login.
                Utils.postUserBrowsingHistory(platform.id,"2")
                val uid = Utils.getUid()
                // An empty uid means nobody is logged in. The login screen opens and return@
                // leaves the listener, which also skips the analytics report at the end.
                if ("" == uid){
                    requireActivity().startActivity(Intent(context,LoginActivity::class.java).putExtra("source","")) //跳转登录
                    return@setOnItemClickListener
                }
                // platform.type is a server string code, and each code opens a fixed screen. Codes
                // that are not listed, including "8", fall through to else and open linkurl in the
                // web activity.
                when(platform.type) {
                    "1" -> runActivity(activity, Hospital_training_entrance::class.java)
                    "2" ->{//图书馆
                        if (Utils.getUid().isNotEmpty()) {
                            runActivity(activity, Video_book_Main::class.java)
                        } else runActivity(mContext, LoginActivity::class.java)
                    }
                    "3" -> runActivity(activity, MedicalLiveRoomActivityNew::class.java)//直播中心
                    "4" -> {
                        runActivity(activity, ConferenceMainActivity::class.java)//智能会议
                    }
                    "5" -> {//医学数据库
                        runActivity(activity, Medical_database_Main::class.java)
                    }
                    "6" ->{
                        runActivity(activity, PracticingPhysicianActivity::class.java)
                    }
                    "7" ->{//手术演示
                        val intent = Intent(activity, CustomActivity::class.java)
                        intent.putExtra("type","home")
                        intent.putExtra("video_class","手术演示")
                        intent.putExtra("mode","5")
                        startActivity(intent)
                    }
                    "10"->{
                        BaseActivity.runActivity(mContext, GuideToolsWindyActivity::class.java)
                    }
                    "11"->{//药品百科
                        runActivity(activity, MedicineMainActivity::class.java)
                    }
                    "12"->{
                        // Type "12" starts no screen here. It posts "getminedata" with the uid,
                        // and PlatformMineCallback receives the response along with this fragment.
                        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
                            put("act", "getminedata")
                            put("uid", Utils.getUid())
                        }.toString(), PlatformMineCallback(this@HomeMainFragment))
                    }

                    "13"->{
                        runActivity(activity, MedicalScaleHomeActivity::class.java)
                    }
                    "14"->{//医务官
                        LogUtil.e("卡卡西医务官首页", platform.linkurl)
                        // Opens the "/ccmtv/webactivity" route through ARouter with the server
                        // link and the is_YWG flag, the same route used by the live "more" link.
                        ARouter.getInstance().build("/ccmtv/webactivity")
                                .withString("url", platform.linkurl)
                                .withBoolean("is_YWG", true)
                                .withString("is_YWG_title", "CCMTV-医务官")
                                .navigation()
                    }
                    "888","999"->{//跳网页
                        //判断用户是否已登录
                        val uid = Utils.getUid()
                        if ("" == uid){
                            requireActivity().startActivity(Intent(context,LoginActivity::class.java).putExtra("source","")) //跳转登录
                            return@setOnItemClickListener
                        }
                        // Starts with the raw linkurl, then overwrites it with a uid-bearing URL
                        // for both 888 and 999.
                        val bundle = Bundle()
                        bundle.putString("url", platform.linkurl)
                        if (platform.type == "888") {
                            // For type 888 the uid goes through Base64utils.getBase64 twice before
                            // being appended as the uid parameter. For type 999 it is appended as is.
                            bundle.putString("url", platform.linkurl + (if (platform.linkurl.contains("?")) "&" else "?") + "uid=" + URLEncoder.encode(Base64utils.getBase64(Base64utils.getBase64(Utils.getUid())), "UTF-8"))//两次Base64编码
                        }else if(platform.type=="999"){
                            bundle.putString("url",platform.linkurl+(if (platform.linkurl.contains("?")) "&" else "?")+"uid="+URLEncoder.encode(Utils.getUid(), "UTF-8"))
                            LogUtil.e("链接",platform.linkurl+"?uid="+Utils.getUid())
                        }
                        runActivity(activity, ActivityWebActivity::class.java, bundle)
                    }
                    "777"->{//跳网页
                        val bundle = Bundle()
                        bundle.putString("url", platform.linkurl)
                        runActivity(activity, ActivityWebActivity::class.java, bundle)
                    }
                    "9"->{
                        runActivity(activity, HelpTestActivity::class.java)
                    }
                    else ->{//跳网页
                        val bundle = Bundle()
                        bundle.putString("url", platform.linkurl)
                        runActivity(activity, ActivityWebActivity::class.java, bundle)
                    }
                }
                Handler()

                // Reports the tap with its adapter position i and the platform title. Each
                // dispatch branch except the login return reaches this line.
                MobClickAgentUtils.getInstance().reportHomeQuick(mContext,i,platform.title)
            }
        }
    }

    //观看记录点击事件
    private  val watchLogAdapter = WatchLogAdapter(this, watchLogs).apply {
        // Opens a screen only for known mid codes. Watch-log items with any other mid do nothing
        // on tap.
        setOnItemClickListener { baseQuickAdapter, _, i ->
            val watchLog = baseQuickAdapter.getItem(i) as WatchLog
            // mids "102", "107", "108" and "111" all open the video player with the aid. "124" is
            // handled separately below.
            if (watchLog.mid in arrayListOf("102", "107", "108", "111")) {//指向AliVodPlayerActivity
                runActivity(activity, AliVodPlayerActivity::class.java, Bundle().apply {
                    putString("aid", watchLog.aid)
                })
            }
            if (watchLog.mid == "124") {//图文 指向Article_details
                runActivity(mContext, Article_details::class.java, Bundle().apply {
                    putString("aid", watchLog.aid)
                })
            }
        }
    }

    /**
     * Shares liveList by reference. refreshLive later replaces its content through setList.
     */
    internal val liveAdapter = LiveAdapter(this, liveList).apply {
        setOnItemClickListener { baseQuickAdapter, _, i ->
            if (i < baseQuickAdapter.data.size) {
                jumpToLive(baseQuickAdapter.getItem(i) as LiveInfo, i)
            }
        }
    }

    /**
     * A single decoration instance, added once in initWidget, so item spacing is not stacked again
     * on every refresh.
     */
    private val liveSpaceItemDecoration = LiveSpaceItemDecoration()

    /**
     * Parses the live JSON cached through Utils.setHomeDefaultLive, not a network response. It
     * appends to liveList without clearing it; homeResult calls clearData first so repeated loads
     * don't duplicate items.
     */
    private fun liveData() {
        val jsonString=Utils.getHomeDefaultLive()
        if (jsonString.isNotEmpty()){
            // Expected shape: {"data": {"live_more_url": ..., "data": [live items]}}. Each array
            // element is deserialized with Gson into a LiveInfo.
            val jsonObject = JSONObject(Utils.getHomeDefaultLive())
            if (jsonObject.has("data")) {
                val data = jsonObject.getJSONObject("data")
                if (data.has("live_more_url")){
                    liveUrl = data.getString("live_more_url")
                }
                if (data.has("data")) {
                    val dataArray = data.getJSONArray("data")
                    // A non-empty array makes the section visible. An empty array leaves both the
                    // list and the visibility as they were.
                    if (dataArray.length() > 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.recent_live_layout).visibility = VISIBLE
                        for (r in 0 until dataArray.length()) {
                            val liveInfo = gson.fromJson(dataArray[r].toString(), LiveInfo::class.java)
                            liveList.add(liveInfo)
                        }
                    }
                } else {
                    // Only a missing inner "data" key clears liveList. A missing outer "data" or
                    // an empty cache string leaves it untouched.
                    liveList.clear()
                }
            }
        }

    }

    /**
     * Syncs the live section with liveList. With at least one item the row is shown and the
     * adapter gets the list; with none the whole section is removed from layout.
     */
    private fun refreshLive(){
        if (liveList.size > 0) {
            requireView().findViewById<ConstraintLayout>(R.id.recent_live_layout).visibility = VISIBLE
            liveAdapter.setList(liveList)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.recent_live_layout).visibility = GONE
        }
    }

    companion object{
        /**
         * Shared across every instance through the companion object. The nested-scroll listener
         * sets it to 2 when stage is 1 and to 1 otherwise.
         */
        var currentScrollStatus = 1
        /**
         * When false, scroll stage changes still update currentScrollStatus but no longer change
         * the bottom-bar icon in MainActivity2.
         */
        var couldChange = true

    }
    /**
     * Candidate pager heights in dp, picked by measureHeight and converted to pixels in yntHeight.
     * minHeight is also the fallback for page 2.
     */
    private val defaultHeight=360f
    private val middleHeight=240f
    private val minHeight=180f
    private val littleHeight=90f

    /**
     * Wires every view this fragment owns: refresh, lists, receiver, autoplay and the scroll-stage
     * listener. It ends by requesting the study list, whose response builds the pager.
     */
    override fun initWidget(ro: View?) {
        super.initWidget(ro)
        val llAll = requireView().findViewById<LinearLayout>(R.id.ll_all)
        // The content root stays invisible until homeResult runs, so no empty layout flashes
        // before the first data arrives.
        llAll?.visibility = INVISIBLE
        screeWidth = Utils.getScreenWidth(requireActivity())
        // A pull-to-refresh reloads the home data and live list, broadcasts "refresh_ynt" with
        // "reflashall" for listeners outside this fragment, and re-checks the study list.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            getHomeData()
            getLive()
            requireActivity().sendBroadcast(Intent().apply {
                action = "refresh_ynt"
                putExtra("yntid", "reflashall")
            })
            upJjxydate()
        }
        // Content can't be touched while refreshing, so taps can't hit items that are about to be
        // replaced.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setDisableContentWhenRefresh(true)
        //资讯列表
        val recommendLinearManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).setLayoutManager(recommendLinearManager)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).setAdapter(recommendVideoAdapter)
        val footView = View.inflate(mContext, R.layout.foot_loading, null)
        // The loading footer stays attached permanently below the recommend list; nothing in this
        // class removes it.
        recommendVideoAdapter.setFooterView(footView)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).setHasFixedSize(true) //固定recyclerView的高度
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).setItemViewCacheSize(4)
        //平台
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rl_view_platform).setLayoutManager(GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL,false))
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rl_view_platform).setAdapter(platformAdapter)
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rl_view_platform).setEdgeEffectFactory(BounceEdgeEffectFactory())
        // Nested scrolling is off so vertical gestures go to the outer MyNestedScrollView; the
        // same is done for the live and watch-log rows.
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rl_view_platform).isNestedScrollingEnabled = false
        //广播接收器
        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh_home")
        intentFilter.addAction("position_home")
        intentFilter.addAction("refresh_command")
        intentFilter.addAction("reflash_jjxy")
        // Registered on the host activity with each view, and unregistered in onDestroyView.
        requireActivity().registerReceiver(mBroadcastReceiver, intentFilter)

        // Must exist before the recommend list's scroll listener is attached below, since that
        // listener calls it on every scroll.
        autoPlayTool=AutoPlayToolHome(100,AutoPlayTool.MODE_PLAY_CENTER)

        aliVideoHelper=AliVideoHelperHome(mContext)
        // Passes the shared recordTimeList by reference, so later additions made by homeResult and
        // getMore are visible to the helper.
        aliVideoHelper!!.setRecordTimeList(recordTimeList)
        autoPlayTool.setAliVideoHelper(aliVideoHelper)
        autoPlayTool.setmTag("home")

        //最新直播
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_recent_live).setLayoutManager(GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL,false))
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_recent_live).addItemDecoration(liveSpaceItemDecoration)
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_recent_live).setAdapter(liveAdapter)
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_recent_live).setEdgeEffectFactory(BounceEdgeEffectFactory())
        requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_recent_live).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event lets the tool deactivate playback, and reaching
                // SCROLL_STATE_IDLE lets it pick a video to play again.
                autoPlayTool.onScrolledAndDeactivate(recyclerView,recommendLinearManager)
            }
            
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    autoPlayTool.onActiveWhenNoScrolling(recyclerView)
                }
            }
        })

        //监听滑动状态
        requireView().findViewById<MyNestedScrollView>(R.id.my_nested).onScrollStageChangedListener = OnScrollStageChangedListener { stage, scrollX, scrollY ->
            val activity = activity as MainActivity2
            val currentPosition = activity.currentItemPosition
            currentScrollStatus=if (stage == 1) 2 else 1
            // The bottom icon changes only while the activity's current item is 0 and couldChange
            // is set. It uses 2 when stage is 1 and 1 otherwise, the same mapping as
            // currentScrollStatus.
            if (currentPosition == 0) {
                if (couldChange) {
                    val mainActivity3 = requireActivity() as MainActivity2
                    mainActivity3.changeBottomIcon(if(stage == 1) 2 else 1)
                }
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.ic_live_more).setOnClickListener {
            val login = Utils.isLogin()
            if (login) {
                // Logged in with no liveUrl: the tap does nothing and no analytics event is sent.
                // Logged out: the login screen opens.
                if (liveUrl!=null && liveUrl!!.isNotEmpty()) {
                    ARouter.getInstance().build("/ccmtv/webactivity")
                            .withString("url", liveUrl)
                            .withBoolean("is_YWG", true)
                            .withString("is_YWG_title", "CCMTV-医务官")
                            .navigation()
                    MobClickAgentUtils.getInstance().reportHomeLiveMore(mContext)
                }
            }else runActivity(activity, LoginActivity::class.java)
        }

        // Fires the first study-list request. Its callback calls YntPartView, which builds the
        // pager and tab listeners.
        upJjxydate()
    }

    //人才院内通
    private fun YntPartView() {
        // Hiding the second tab only removes its label; the study page stays in the pager at index
        // 1.
        if ("0" == hideJjxy) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).visibility = GONE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).visibility = VISIBLE
        }

        articleFragment = ChildToldArticlaFragment.newInstance()
        studyFragment = ChildYntStudyFragment.newInstance()
        attentFragment = ChildToldAttentFragment.newInstance()

        fragments.clear()
        if (!articleFragment!!.isAdded) {
            fragments.add(articleFragment!!)
        }
        if (!studyFragment!!.isAdded) {
            fragments.add(studyFragment!!)
        }
        if (!attentFragment!!.isAdded) {
            fragments.add(attentFragment!!)
        }

        //初始化数据标题
        titles.clear()
        titles.add("最新推荐")
        titles.add("继教学院")
        titles.add("更多关注")
        // The adapter uses this fragment's childFragmentManager, so the pages go with it, and
        // gets a fresh fragment list on each rebuild.
        pageAdapter = FragmentAdapter(childFragmentManager, fragments, titles)
        requireView().findViewById<MyViewPager>(R.id.pager_ynt).setAdapter(pageAdapter)

        // The three labels select pager pages 0, 1 and 2 directly. onPageSelected then restyles
        // the tabs and resizes the pager.
        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).setOnClickListener { requireView().findViewById<MyViewPager>(R.id.pager_ynt).currentItem = 0 }
        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setOnClickListener { requireView().findViewById<MyViewPager>(R.id.pager_ynt).currentItem = 1 }
        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setOnClickListener { requireView().findViewById<MyViewPager>(R.id.pager_ynt).currentItem = 2 }
        // The "more" action depends on the current page: 0 opens recommended articles, 1 the
        // credit list, 2 the follow list. Logged-out users go to login instead.
        requireView().findViewById<AppCompatTextView>(R.id.tv_intold4).setOnClickListener {
            val login = Utils.isLogin()
            //更多入口区分分类
            if (login) {
                if (requireView().findViewById<MyViewPager>(R.id.pager_ynt).currentItem == 0){//最新推荐更多
                    // With Utils.getIsdocexam() true it opens the Flutter page "YntArticalPage"
                    // through FlutterBoost with request code 88, passing the uid and
                    // DataCheckJsonUtils' data. Otherwise it asks the server for a web address.
                    if (Utils.getIsdocexam()){
                        //打开flutter页面
                        val options = FlutterBoostRouteOptions.Builder()
                            .pageName("YntArticalPage")
                            .uniqueId("mainpageids")
                            .arguments(mapOf(Pair("data", Utils.getUid()),Pair("datacheck",DataCheckJsonUtils().getDataCheck())))
                            .requestCode(88)
                            .build()
                        FlutterBoost.instance().open(options)
                    }else{
                        val allUrl=JSONObject()
                        // Asks for "getlearningaddress" with type "2". Status "1" opens
                        // data.linkurl in the web route; any other status shows errorMessage as a
                        // toast.
                        allUrl.put("act","getlearningaddress")
                        allUrl.put("type","2")
                        OkGoUtils.post(Urls.CCMTVAPPNEW, allUrl.toString(), object : CommonStringCallback() {
                            override fun onSuccess(result: String) {
                                LogUtil.e("卡卡西医务官返回",result)
                                try {
                                    val jsonObject = JSONObject(result)
                                    val status = jsonObject.getString("status")
                                    if (status=="1"){//获取成功
                                        val dataobject=jsonObject.getJSONObject("data")
                                        ARouter.getInstance().build("/ccmtv/webactivity")
                                            .withString("url", dataobject.getString("linkurl"))
                                            .withBoolean("is_YWG", true)
                                            .withString("is_YWG_title", "CCMTV-医务官")
                                            .navigation()
                                    }else {//获取失败
                                        UIToast.showMessage(jsonObject.getString("errorMessage"))
                                    }
                                }catch ( e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }else {
                    if (1 == requireView().findViewById<MyViewPager>(R.id.pager_ynt).currentItem) {//继教学院更多
                        runActivity(activity, CreditMoreListActivity::class.java)
                    } else {//更多关注
                        // Same Flutter switch as page 0 but for "YntAttentsPage", opened without a
                        // request code.
                        if (Utils.getIsdocexam()){
                            //打开flutter页面
                            val options = FlutterBoostRouteOptions.Builder()
                                .pageName("YntAttentsPage")
                                .uniqueId("mainpageids")
                                .arguments(mapOf(Pair("data", Utils.getUid()),Pair("datacheck",DataCheckJsonUtils().getDataCheck())))
                                .build()
                            FlutterBoost.instance().open(options)
                        }else{
                            //获取我的关注的列表
                            val moreAttentsObj=JSONObject()
                            moreAttentsObj.put("act","getYntIndexFollowList")
                            val uid1 = Utils.isLogin()
                            // The uid is added only for logged-in users, though this branch is
                            // reached only when login was already true.
                            if (uid1) {
                                moreAttentsObj.put("uid", Utils.getUid())
                            }
                            OkGoUtils.post(Urls.CCMTVAPPTP, moreAttentsObj.toString(), object : CommonStringLoadingCallback() {
                                override fun onSuccess(result: String) {
                                    LogUtil.e("卡卡西院内通关注",result)
                                    try {
                                        val yntFollowListBean=Gson().fromJson(result, YntFollowListBean::class.java)
                                        val ywgMoreUrl = yntFollowListBean.data.ywg_more_url
                                        // Navigates only when the response carries a non-empty
                                        // ywg_more_url. A parse failure is logged and nothing
                                        // opens.
                                        if (!ywgMoreUrl.isNullOrEmpty()) {
                                            ARouter.getInstance().build("/ccmtv/webactivity")
                                                .withString("url", yntFollowListBean.data.ywg_more_url)
                                                .withBoolean("is_YWG", true)
                                                    .navigation()
                                        }
                                    }catch ( e:Exception){
                                        LogUtil.e("卡卡西院内通关注异常", e.toString())
                                    }
                                }
                            })
                        }
                    }
                }
            }else runActivity(activity, LoginActivity::class.java)

            // Analytics runs after the branch above whether or not the user is logged in. Page 0
            // reports the recommend event and pages 1 and 2 both report the focus event.
            if (requireView().findViewById<MyViewPager>(R.id.pager_ynt).currentItem==0){//最新推荐
                MobClickAgentUtils.getInstance().reportHomeYntRecommendMore(mContext)
            }else{
                MobClickAgentUtils.getInstance().reportHomeFocusMore(mContext)
            }
        }

        // Starts tabs 2 and 3 grey. Tab 1 keeps whatever the layout gives it until the first page
        // change restyles all three.
        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
        requireView().findViewById<MyViewPager>(R.id.pager_ynt).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Resizes first and then restyles. The selected tab gets 17sp bold in _333333 and
                // the other two 14sp normal in black66.
                computeHeight(position)
                //顶部tab样式
                when(position){
                    0 ->{//最新推荐
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).setTextColor(ContextCompat.getColor(requireActivity(), R.color._333333))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).textSize=17f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).setTypeface(null, Typeface.BOLD)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).textSize=14f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setTypeface(null, Typeface.NORMAL)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).textSize=14f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setTypeface(null, Typeface.NORMAL)
                    }
                    1 ->{//继教学院
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setTextColor(ContextCompat.getColor(requireActivity(), R.color._333333))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).textSize=17f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setTypeface(null, Typeface.BOLD)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).textSize=14f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).setTypeface(null, Typeface.NORMAL)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).textSize=14f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setTypeface(null, Typeface.NORMAL)
                    }
                    else -> {//更多关注
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setTextColor(ContextCompat.getColor(requireActivity(), R.color._333333))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).textSize=17f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold3).setTypeface(null, Typeface.BOLD)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).textSize=14f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold1).setTypeface(null, Typeface.NORMAL)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setTextColor(ContextCompat.getColor(requireActivity(), R.color.black66))
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).textSize=14f
                        requireView().findViewById<AppCompatTextView>(R.id.tv_intold2).setTypeface(null, Typeface.NORMAL)
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    //继教学院
    fun upJjxydate(){
        //先判断继教学院有没有内容，如果返回的内容是空的，那么首页就隐藏
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getYntStudyArticleList")
        }.let {
            val uid= Utils.isLogin()
            if (uid){
                it.put("uid",Utils.getUid())
            }
            it.toString()
        }, object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("卡卡西继教学院显示",result)
                try {
                    val yntFollowListBean=Gson().fromJson(result, YwgHomeBean::class.java)
                    // A null or empty list sets "0" and a non-empty one "1". A JSON shape Gson
                    // can't map throws into the catch, so the pager is not rebuilt on that call.
                    if (yntFollowListBean.data.list!=null){
                        val list = yntFollowListBean.data.list
                        if (!list.isNullOrEmpty()){//这里有数据，就显示
                            hideJjxy="1"
                        }else{
                            hideJjxy="0"
                        }
                    }else{
                        hideJjxy="0"
                    }
                    //人才院内通
                    YntPartView()
                }catch ( e:Exception){
                    LogUtil.e("接口数据异常", e.toString())
                }
            }
        })
    }

    //首页资讯列表适配器
    internal val gson = Gson()
    /**
     * Built at construction with recommendList. homeResult fills that list directly and notifies,
     * while getMore goes through addData.
     */
    val recommendVideoAdapter: BaseQuickAdapter<RecommendVideo, MyHolder> = RecommendVideoAdapter(this,recommendList)

    /**
     * Jumps the inner list to position 0, then scrolls the outer nested view to the top over 1000
     * ms.
     */
    fun scrollToTop() {
        requireView().findViewById<RecyclerView>(R.id.rv_recommend)?.scrollToPosition(0)
        requireView().findViewById<MyNestedScrollView>(R.id.my_nested)?.smoothScrollTo(0,0,1000)
    }

    override fun onPause() {
        super.onPause()
        aliVideoHelper?.onPause()
    }

    /**
     * Resumes video playback, retries the ad popup if it has not been shown, and re-labels the
     * recommend header to match the personalization setting.
     */
    override fun onResume() {
        super.onResume()
        aliVideoHelper?.onResume()
        if (adList != null) {
            if (Utils.getUid().isNotEmpty()) {
                val needPop = RxSPUtils.getString(mContext, "NEEDPOP" + Utils.getUid() + adList?.aid)
                // The popup shows again when nothing is stored for this user and ad, or when the
                // stored picture URL differs from the current one. For example, stored "a.jpg"
                // against a current "b.jpg" opens the dialog.
                if (needPop.isEmpty() || adList!!.picurl != needPop) {//需要弹出新广告
                    // Width and height are parsed from strings with toInt, so a non-numeric value
                    // throws NumberFormatException.
                    showAdv(adList!!.picurl, adList?.linkurl, suspensionpicurlwidth.toInt(), suspensionpicurlheight.toInt(), adList!!.urlflg, close_and_reload)
                }
            }
        }
        if (requireView().findViewById<AppCompatTextView>(R.id.rv_recommend_title)!=null){
            //根据是否个性化推荐设置标题
            val isPersonRecommand = Utils.getIsPersonRecommand()
            if (isPersonRecommand){
                requireView().findViewById<AppCompatTextView>(R.id.rv_recommend_title).text="为您推荐"
            }else{
                requireView().findViewById<AppCompatTextView>(R.id.rv_recommend_title).text="热门视频"
            }
        }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.fragment_home_main_new
    }

    /**
     * With a cached response, the cache is drawn first and then getHomeData and getLive fetch
     * fresh data. With no cache, autoRefresh shows the spinner and runs the refresh listener,
     * which also fetches live data.
     */
    override fun initData() {
        super.initData()
        val defaultDataNew = Utils.getHomeDefaultDataNew()
        if (defaultDataNew.isNotEmpty()){
            val defaultDataNew2 = Utils.getHomeDefaultDataNew()
            homeResult(defaultDataNew2)
            getHomeData()
            getLive()
        }else{
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        }
    }
    /**
     * Empties every list homeResult refills before the next parse. recordTimeList and aidList are
     * not cleared here.
     */
    private fun clearData() {
        banner1List.clear()
        homePlatforms.clear()
        banner2List.clear()
        liveList.clear()
        watchLogs.clear()
        recommendList.clear()
        images.clear()
    }

    //获取首页数据
    fun getHomeData() {
        // Sends "gethomepagedata_6" with the uid and personalized "1" or "0" taken from the user's
        // recommendation setting.
        OkGoUtils.post(Urls.CCMTVAPPNEW, JSONObject().apply {
            put("act", "gethomepagedata_6")
            put("uid",Utils.getUid())
            val isPersonRecommand = Utils.getIsPersonRecommand()
            if (isPersonRecommand){
                put("personalized","1")
            }else{
                put("personalized","0")
            }
        }.toString(), object : CommonStringCallback(){
            override fun onSuccess(result: String) {
                LogUtil.e("卡卡西首页列表数据",result)
                try {
                    //刷新，全局缓存
                    Utils.setHomeDefaultDataNew(result)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
                    homeResult(result)
                    if (onFinishLoadingListener!=null){
                        onFinishLoadingListener!!.finishLoading()
                    }
                }catch (e:Exception){
                    LogUtil.e("卡卡西gethomepagedata_6", e.toString())
                }

            }

            // On a network error the spinner still stops and finishLoading is still called, so the
            // UI never waits on a failed load.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
                if (onFinishLoadingListener!=null){
                    onFinishLoadingListener!!.finishLoading()
                }
            }
        })
    }

    //获取最新直播
    private fun getLive() {
        // Fetches "getHomeLiveList". Only when nothing was cached does it parse and draw at once;
        // otherwise it just updates the cache, and the next homeResult draws it through liveData.
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply {
            put("act", "getHomeLiveList")
            put("uid",Utils.getUid())
        }.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                if (result!=null){
                    if (result.length>0){
                        val homeDefaultLive = Utils.getHomeDefaultLive()
                        // The first ever response goes through liveData and refreshLive right
                        // away, because no earlier homeResult had data to show.
                        if (homeDefaultLive==null||homeDefaultLive.isEmpty()){//为空，第一次获取
                            Utils.setHomeDefaultLive(result)
                            liveData()
                            refreshLive()
                        }else{//存在数据，在缓存
                            Utils.setHomeDefaultLive(result)
                        }

                    }
                }
            }
        })
    }

    //获取更多推荐
    fun getMore() {
        // Loads one more page of recommended videos with count "4" and the same personalization
        // flag as getHomeData. Results are appended to the adapter rather than replacing it.
        OkGoUtils.post(Urls.CCMTVAPPNEW, JSONObject().apply {
            put("act", "getRecommendedVideos")
            put("count", "4")
            put("uid",Utils.getUid())
            val isPersonRecommand = Utils.getIsPersonRecommand()
            if (isPersonRecommand){
                put("personalized","1")
            }else{
                put("personalized","0")
            }
        }.toString(), object : CommonStringCallback(){
            override fun onSuccess(obj: String) {
                // Drops the response if the fragment is no longer attached to an activity.
                if (activity == null) return
                try {
                    val jo = JSONObject(obj)
                    val jsonArray = jo.getJSONArray("data")
                    for (r in 0 until jsonArray.length()) {
                        val recommend = gson.fromJson(jsonArray[r].toString(), RecommendVideo::class.java)
                        recommendVideoAdapter.addData(recommend)
                        recommendVideoAdapter.addData(recommend)
                        // Adds one 0 for each entry added to the adapter, keeping recordTimeList
                        // the same length as the recommend data.
                        recordTimeList.add(0)
                        recordTimeList.add(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e("卡卡西首页Exception", Unit.toString())
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    //申请新视频认证
    fun getVideoToken() {
        // Schedules getToken to run when the STS credential in aliInfo expires. Any failure, such
        // as a null aliInfo or an unparsable date, falls to the catch, which fetches a token at
        // once.
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // Utils.utcToBeijing converts the expiration first; the pattern then expects a
            // "yyyy-MM-dd'T'HH:mm:ss" string.
            val date = inputFormat.parse(Utils.utcToBeijing(aliInfo!!.Expiration))
            val curDate = Date(System.currentTimeMillis())
            val diff = date!!.time - curDate.time//大于0的话，说明sts过期时间大于现在，sts没过期。如果小于0，说明sts过期时间早于现在，sts已过期
            handler.removeCallbacks(getToken)
            // Removing first leaves only one pending fetch. A negative diff, meaning already
            // expired, sets the run time in the past, so getToken runs as soon as the looper
            // reaches it.
            handler.postDelayed(getToken, diff)
        } catch (e: Exception) {
            handler.post(getToken)
        }
    }

    /**
     * Serves two jobs: getToken runnables are posted to it, and message what 0 with arg1 set to a
     * page index resizes the pager through yntHeight.
     */
    private val handler = object :Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0->{
                    yntHeight(msg.arg1)
                }
            }
        }
    }
    //获取视频凭证
    private val getToken = Runnable {
        // Posts "getVideoCredential". TokenCallback receives the response together with this
        // fragment.
        OkGoUtils.post(Urls.CCMTVAPPTP,JSONObject().apply {
            put("act", "getVideoCredential")
        }.toString(), TokenCallback(this))
    }
    
    /**
     * 滚动到下一个视频
     */
    private fun scrollToNextFunction(){
        // Takes the adapter position of the last child currently attached to the recommend list.
        val childCount = requireView().findViewById<RecyclerView>(R.id.rv_recommend).childCount
        val lastChild = requireView().findViewById<RecyclerView>(R.id.rv_recommend).getChildAt(childCount - 1)
        val position = requireView().findViewById<RecyclerView>(R.id.rv_recommend).getChildLayoutPosition(lastChild)
        
        // With 10 entries, a last visible position of 7 scrolls smoothly to 8, while a position of
        // 8 or more shows the end-of-list toast.
        if (position < recommendList.size - 2) {
            requireView().findViewById<RecyclerView>(R.id.rv_recommend).smoothScrollToPosition(position + 1)
        } else {
            UIToast.showMessage("到底")
        }
    }

    //解析首页数据，视图未就绪时延迟重试
    private fun homeResult(jsonObjectStr: String) {
        // If the content root is not found, parsing is retried every 500 ms until it is.
        if (requireView().findViewById<LinearLayout>(R.id.ll_all)==null){
            Handler().postDelayed({
                homeResult(jsonObjectStr)
            }, 500)
            return
        }
        LogUtil.e("HomeMainFragment", "刷新了")
        val llAll = requireView().findViewById<LinearLayout>(R.id.ll_all)
        // Reveals the content that initWidget hid. This happens on every call, even when the
        // status is not "1".
        llAll.visibility = VISIBLE
        val jo = JSONObject(jsonObjectStr)
        LogUtil.e("HomeMainFragment", "刷新了$jo")
        needPop = false
        // Only status "1" clears and refills the lists. Any other status leaves the old lists in
        // place, and initUi below redraws them.
        if (jo.getString("status") == "1") {
            clearData()
            val data = jo.getJSONObject("data")
            // A malformed ali_info stops the parse, and a new credential is requested right away.
            if (data.has("ali_info")) {
                try {
                    aliInfo= gson.fromJson(data.getJSONObject("ali_info").toString(), AliInfo::class.java)
                }catch (e:java.lang.Exception){
                    handler.post(getToken)
                }
            }
            // The credential timer is scheduled only on Android O and above.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                getVideoToken()
            }
            //获取观看记录
            if (data.has("watch_log")) {
                val watchLogs = data.getJSONArray("watch_log")
                for (i in 0 until watchLogs.length()) {
                    this.watchLogs.add(gson.fromJson(watchLogs[i].toString(), WatchLog::class.java))
                }
            }
            //获取最新直播
            liveData()
            // Each load resets the pager to its first page and resizes it for that page.
            if (requireView().findViewById<MyViewPager>(R.id.pager_ynt) != null) {
                requireView().findViewById<MyViewPager>(R.id.pager_ynt).setCurrentItem(0)
                computeHeight(requireView().findViewById<MyViewPager>(R.id.pager_ynt).currentItem)
            }

            //获取资讯
            if (data.has("recommand_videos")) {
                val recommendList = data.getJSONArray("recommand_videos")
                for (i in 0 until recommendList.length()) {
                    this.recommendList.add(gson.fromJson(recommendList[i].toString(), RecommendVideo::class.java))
                    this.recommendList.add(gson.fromJson(recommendList[i].toString(), RecommendVideo::class.java))
                    recordTimeList.add(0)
                    recordTimeList.add(0)
                    aidList.clear()
                }
            }
            try {
                //广告配置
                if (jo.getJSONObject("data").has("adlist")) {
                    val adlist = jo.getJSONObject("data").getJSONObject("adlist")
                    suspensionshow = adlist.getString("suspensionshow")
                    popupsshow = adlist.getString("popupsshow")
                    if (adlist.has("close_and_reload")){
                        close_and_reload = adlist.getString("close_and_reload")
                    }
                    
                    // The size fields and the ad object are read only when at least one of the two
                    // show flags is "1".
                    if (suspensionshow == "1" || popupsshow == "1") {
                        suspensionpicurlwidth = adlist.getString("suspensionpicurlwidth")
                        suspensionpicurlheight = adlist.getString("suspensionpicurlheight")

                        if (adlist.has("list")) {
                            val obj = adlist.get("list")
                            if (obj is JSONObject) {
                                // A "list" value that is not a JSON object leaves adList as it
                                // was, which can be null on a first load.
                                adList = gson.fromJson(adlist.getJSONObject("list").toString(), AdList::class.java)
                            }
                        }
                        if (!TextUtils.isEmpty(suspensionshow)&&suspensionshow=="1") {//弹出广告展示置为1展示
                            // Same seen-check as onResume, keyed by "NEEDPOP" + uid + aid, with
                            // the picture URL as the stored value.
                            val needPop = RxSPUtils.getString(mContext, "NEEDPOP" + Utils.getUid() + adList?.aid)
                            if (needPop.isEmpty() || adList!!.picurl != needPop) {
                                this.needPop = true
                                val main = requireActivity() as MainActivity2
                                // When a popup is due, it opens only right after a refresh, or
                                // when no popup has shown yet and MainActivity2's current position
                                // is 0.
                                if (afterRefresh || (!popFinish && main.currentPosition == 0)) {
                                    afterRefresh = false

                                    // This path appends "?uid=" and the user id to the ad link,
                                    // while onResume and the floating icon pass the link
                                    // unchanged.
                                    showAdv(adList!!.picurl, adList?.linkurl + "?uid=" + Utils.getUid(), suspensionpicurlwidth.toInt(), suspensionpicurlheight.toInt(), adList!!.urlflg, close_and_reload)
                                }
                            }
                        }

                        // The floating icon shows only when popupsshow is "1" and a user is logged
                        // in. It loads startuppicurl, and tapping it reopens the ad dialog.
                        if (!TextUtils.isEmpty(popupsshow)&&popupsshow=="1"&&!TextUtils.isEmpty(Utils.getUid())){
                            requireView().findViewById<AppCompatImageView>(R.id.iv_year_report).visibility= VISIBLE
                            Glide.with(mContext).load(adList?.startuppicurl).into(requireView().findViewById<AppCompatImageView>(R.id.iv_year_report))
                            requireView().findViewById<AppCompatImageView>(R.id.iv_year_report).setOnClickListener {
                                // The dialog opens only when a width string was received, which
                                // protects the toInt call from an empty value.
                                if ("" != suspensionpicurlwidth) {
                                    showAdv(adList!!.picurl, adList?.linkurl, suspensionpicurlwidth.toInt(), suspensionpicurlheight.toInt(), adList!!.urlflg, close_and_reload)
                                }
                            }
                        }else{
                            requireView().findViewById<AppCompatImageView>(R.id.iv_year_report).visibility= GONE
                        }

                    }
                    // An explicit "0" hides the icon even when the block above was skipped.
                    if ("0"==popupsshow){
                        requireView().findViewById<AppCompatImageView>(R.id.iv_year_report).visibility= GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //获取list::  banner1/平台/banner2
            val array = data.getJSONArray("list")
            // Each entry's type decides both whether it has a "list" array and which collection it
            // fills. Types with an array but no branch here are read and ignored.
            for (i in 0 until array.length()) {
                val `object` = array.getJSONObject(i)
                val type = `object`.getInt("type")
                // Types 4, 5, 8 and 10 carry no list, so listArray is null for them. The other
                // types call getJSONArray, which throws if the key is missing.
                val listArray = if (type == 5 || type == 4 || type == 8 || type == 10 // 四、八、十、五没有list
                ) null else `object`.getJSONArray("list")
                when (type) {
                    1 -> {//轮播banner1
                        val objects: JSONArray = listArray!!
                        val homeBannerList = ArrayList<HomeListBean.mBanner>()
                        for (k in 0 until objects.length()) {
                            val jsonObject = objects.getJSONObject(k)
                            val bean = HomeListBean.mBanner()
                            bean.id = jsonObject.getString("id")
                            bean.picurl = jsonObject.getString("picurl")
                            bean.title = jsonObject.getString("title")
                            bean.linkurl = jsonObject.getString("linkurl")
                            bean.urlflg = jsonObject.getString("urlflg")
                            bean.aid = jsonObject.getString("aid")
                            // Only banners with urlflg "9" that carry a "datalist" object get it
                            // parsed with fastjson. It is later passed on by
                            // setAdvertisementClick.
                            if (bean.urlflg=="9" && jsonObject.has("datalist") && jsonObject.getJSONObject("datalist") != null){
                                bean.datalist = JSON.parseObject(jsonObject.getJSONObject("datalist").toString(),BannerAdRequest.DatalistBean::class.java)
                            }//urlflg==9且有datalist
                            images.add(bean.picurl)
                            homeBannerList.add(bean)
                        }
                        // Filled together with images, so index k of banner1List matches index k
                        // of images.
                        banner1List.addAll(homeBannerList)
                    }
                    3 -> {//平台
                        val objects: JSONArray = listArray!!
                        val homePlatformList = ArrayList<HomeListBean.Platform>()
                        for (g in 0 until objects.length()) {
                            val jsonObject = objects.getJSONObject(g)
                            val bean = HomeListBean.Platform()
                            bean.id = jsonObject.getString("id")
                            bean.title = jsonObject.getString("title")
                            bean.icon = jsonObject.getString("icon")
                            bean.color = jsonObject.getString("color")
                            bean.linkurl = jsonObject.getString("linkurl")
                            bean.type = jsonObject.getString("type")
                            // sub_status is optional and keeps the bean's default when the key is
                            // absent.
                            if (jsonObject.has("sub_status")) {
                                bean.sub_status = jsonObject.getString("sub_status")
                            }
                            homePlatformList.add(bean)
                        }
                        homePlatforms.addAll(homePlatformList)
                    }
                    7 -> {//banner2中位
                        val objects: JSONArray = listArray!!
                        val homeBannerList = ArrayList<HomeListBean.Banner2>()
                        for (k in 0 until objects.length()) {
                            val jsonObject = objects.getJSONObject(k)
                            val bean = HomeListBean.Banner2()
                            bean.id = jsonObject.getString("id")
                            bean.picurl = jsonObject.getString("picurl")
                            bean.title = jsonObject.getString("title")
                            bean.linkurl = jsonObject.getString("linkurl")
                            bean.urlflg = jsonObject.getString("urlflg")
                            // Unlike banner 1, aid is optional for banner 2.
                            if (jsonObject.has("aid")) {
                                bean.aid = jsonObject.getString("aid")
                            }
                            if (bean.urlflg=="9" && jsonObject.has("datalist") && jsonObject.getJSONObject("datalist") != null){
                                bean.datalist = JSON.parseObject(jsonObject.getJSONObject("datalist").toString(),BannerAdRequest.DatalistBean::class.java)
                            }//urlflg==9且有datalist
                            homeBannerList.add(bean)
                        }
                        banner2List.addAll(homeBannerList)
                    }
                }
            }
        }
        // Runs for every status, so the views always reflect the lists as they now stand.
        initUi()
    }

    /**
     * Binds the parsed lists to the UI: banner 1 always, banner 2 only when it has items, and the
     * recommend header, platform grid, live row and watch history by whether their lists are
     * empty.
     */
    private fun initUi() {
        val banner = requireView().findViewById<Banner>(R.id.banner_1)
        initBanner(banner, images, 1, banner1List, banner2List)
        val images2 = ArrayList<String>()
        // Banner-2 picture URLs are collected here in banner2List order, so click positions line
        // up with the beans.
        if (banner2List.size > 0) {
            requireView().findViewById<FrameLayout>(R.id.fl_banner_2).visibility = VISIBLE
            for (i in banner2List.indices) {
                images2.add(banner2List[i].picurl)
            }
            val banner2 = requireView().findViewById<Banner>(R.id.banner_2)
            initBanner(banner2, images2, 2, banner1List, banner2List)
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_banner_2).visibility = GONE
        }

        // The recommend header is shown only when at least one recommended video was parsed.
        if (requireView().findViewById<AppCompatTextView>(R.id.rv_recommend_title)!=null){
            if (recommendList.size>0){
                requireView().findViewById<AppCompatTextView>(R.id.rv_recommend_title).visibility= VISIBLE
            }else{
                requireView().findViewById<AppCompatTextView>(R.id.rv_recommend_title).visibility= GONE
            }
        }

        //初始化资讯和平台
        recommendVideoAdapter.notifyDataSetChanged()
        platformAdapter.notifyDataSetChanged()
        refreshLive()
        // An empty watch history removes the whole section. Otherwise the history button and row
        // are rebound on every call.
        if (watchLogs.size<1){
            requireView().findViewById<LinearLayout>(R.id.ll_all_watch_log).visibility=GONE
        }else{
            //初始化观看记录
            requireView().findViewById<LinearLayout>(R.id.ll_all_watch_log).visibility=VISIBLE
            requireView().findViewById<LinearLayout>(R.id.btn_go_history).setOnClickListener {
                val login = Utils.isLogin()
                if (login) {
                    runActivity(mContext, StudyRecordListActivity::class.java, Bundle().apply {
                        putString("type", "video")
                        putString("fromTitle", "历史记录")
                    })
                } else runActivity(mContext, LoginActivity::class.java)
            }
            requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_watch_log).setLayoutManager(GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL,false))
            requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_watch_log).setAdapter(watchLogAdapter)
            requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_watch_log).setEdgeEffectFactory(BounceEdgeEffectFactory())
            requireView().findViewById<ChildRecyclerviewHorizontal>(R.id.rv_watch_log).isNestedScrollingEnabled = false
        }
    }

    /**
     * Only arg1 is set, so what keeps its default of 0, the case the handler resizes on. Posting
     * defers the resize until the current work on the looper finishes.
     */
    private fun computeHeight(p: Int) {//通知handler重新计算列表高度
        val message = Message()
        message.arg1 = p
        handler.sendMessage(message)
    }

    /**
     * Sets the loader, images, DepthPage animation, autoplay and a 5000 ms delay before start().
     * Flag 1 binds clicks to mBanners and any other flag to banners.
     */
    fun initBanner(banner: Banner, images: List<String>?, flag: Int,
                   mBanners: List<HomeListBean.mBanner>,
                   banners: List<HomeListBean.Banner2>) {
        banner.setBannerStyle(1)
        //设置图片加载器
        banner.setImageLoader(BannerImageLoader(flag, this))
        //设置图片集合
        banner.setImages(images)
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        banner.isAutoPlay(true)
        //设置轮播时间
        banner.setDelayTime(5000)
        // The click position indexes the bean list for the banner's flag. The bean is passed to
        // setAdvertisementClick, and its aid is reported with the position.
        banner.setOnBannerListener({ position ->
            val bean = if (flag == 1) mBanners[position] else banners[position]
            setAdvertisementClick(mContext,bean)
            MobClickAgentUtils.getInstance().reportHomeBanner(mContext,position,bean.aid)
        })
        banner.setIndicatorGravity(6)//圆点居中
        //banner设置方法全部调用完毕时最后调用
        banner.start()
    }

    /**
     * Builds and shows the ad dialog, then records the picture as seen. Close reloads the home
     * data when close_and_reload is "1"; Detail opens skipUrl as an advertisement click.
     */
    private fun showAdv(imageUrl: String?, skipUrl: String?, width: Int, height: Int, urlflg: String,close_and_reload: String) {
        NewYearDialog.getInstance().init(this.context)
                .url(imageUrl)
                .width(width)
                .height(height).setOnItemClickListener { type, dialog ->
                    when (type) {
                        NewYearDialog.TYPE.CLOSE -> {
                            if (close_and_reload=="1"){
                                getHomeData()
                            }
                            dialog.dismiss()
                        }
                        // Detail only acts on a non-empty skipUrl when urlflg is not "777".
                        // Otherwise the tap does nothing and the dialog stays open.
                        NewYearDialog.TYPE.DETAIL -> if (skipUrl != null && "" != skipUrl && urlflg != "777") {
                            // Wraps the link in a synthetic mBanner with urlflg "1" so the shared
                            // advertisement handler opens it like a banner link.
                            setAdvertisementClick (mContext, HomeListBean.mBanner("", "", skipUrl, "", "1"))
                            dialog.dismiss()
                        }
                        else -> {}
                    }
                }.show()

        //记录里展示一次以后就不在展示
        RxSPUtils.putString(mContext, "NEEDPOP" + Utils.getUid() + adList?.aid, adList?.picurl)
        // The seen-record is written right after show(), not after a close, so the ad counts as
        // shown even if the user never taps it. NewYearHelper is then told with flag 0.
        NewYearHelper.update(context, adList?.title, 0)
            popFinish = true
            this.needPop = false

    }

    /**
     * Only positions 0 to 98 are reported; taps further down the list send no event.
     */
    internal fun reportEvent(pos: Int, tid: String) {
        //上报点击视频
        if (pos < 99) {
            MobClickAgentUtils.getInstance().reportHomeVideoRecommend(mContext, pos, tid)
        }
    }

    /**
     * Binds one recommended video into a list item's views. The label icon appears only when
     * VideoLabelEnum has a drawable for it, and the integral badge is always hidden.
     */
    internal fun dealVideoInfo(video: VideoInfo, imgVideoCover: ImageView, tvVideoIntroduce: TextView,
                               tvVideoSeeNum: TextView, tvVideoTime: TextView, ivVideoType: ImageView,
                               llHomeRecommendAll: LinearLayout, tv_100_integral: TextView) {
        // The corner radius is 3dp converted to pixels by Utils.dp2px, and the same transform is
        // used for the placeholder path.
        val transformation = CornerTransform(mContext, Utils.dp2px(mContext, 3f).toFloat())
        transformation.setNeedCorner(true, true, false, false)
        val options = RequestOptions()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .transform(transformation)
        val safeImgUrl = FirstLetter.getSpells(video.picurl)
        //监测特殊字符集合
        Glide.with(requireActivity()).load(safeImgUrl).apply(options).into(imgVideoCover)
        tvVideoIntroduce.text = video.title
        tvVideoSeeNum.text = video.hits
        tvVideoTime.text = video.vtime
        // A result of 0 or less means the label has no icon, so the type image is hidden instead
        // of showing a stale one.
        val videoType = VideoLabelEnum.findResByLabel(video.label)
        if (videoType > 0) {
            ivVideoType.visibility= VISIBLE
            ivVideoType.setImageResource(videoType)
        } else {
            ivVideoType.visibility= GONE
        }
        llHomeRecommendAll.setBackgroundResource(R.drawable.home_vidoe_bg_none)
        tv_100_integral.visibility= GONE
    }

    //点击进入大图直播间
    internal fun jumpToLive(item: LiveInfo,position:Int) {
        // The share data is stored in the LiveShareBean singleton before the web page launches, so
        // the page can read it when the user shares.
        val model = LiveModel()
        model.sharetitle="医学直播间"
        model.shareimgUrl = item.picurl.toString()
        model.sharedesc = item.title.toString()
        model.showurl = item.link_url.toString()
        LiveShareBean.liveShareBean.liveModel = model
        BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
            putString("url",item.link_url)
            putString("title","医学直播间")
            putBoolean("is_title",true)
            putBoolean("needLoadingDia",true)
            putBoolean("is_close",true)
            putBoolean("is_share",true)
            putString("course","1")
        })
        // item.id is unwrapped with !!, so a live item without an id throws here after the page
        // has already been started.
        MobClickAgentUtils.getInstance().reportHomeLive(mContext,position,item.id!!)
    }

    /**
     * Converts dp to pixels with the system density, rounding to nearest. At density 2.75, 10dp
     * gives 27.5 + 0.5 = 28.
     */
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    //人才资讯，研修
    private fun yntHeight(p: Int) {
        // Sets the pager height from how many items its current page holds. The counts come from
        // Utils.getHomeCommandSize and getHomeStudySize, not from the pager itself.
        if (requireView().findViewById<MyViewPager>(R.id.pager_ynt) != null) {
            //设置资讯和研修列表的高度
            val params = requireView().findViewById<MyViewPager>(R.id.pager_ynt).layoutParams
            // Page 2, or a page whose child fragment is still null, keeps minHeight, which is
            // 180dp.
            var dp=minHeight
            when (p) {
                0 -> if (articleFragment != null) {//资讯
                    val articleSize = Utils.getHomeCommandSize()
                    dp= measureHeight(articleSize)
                }

                1 -> if (studyFragment != null) {//继教学院
                    val studySize = Utils.getHomeStudySize()
                    dp= measureHeight(studySize)
                }
            }
            params.height = Utils.dp2px(activity,dp)
            requireView().findViewById<MyViewPager>(R.id.pager_ynt).layoutParams = params
        }
    }

    /**
     * Maps an item count to a dp height. 2 items give 240 for a logged-in user of type 2 and 180
     * otherwise. 1 item gives 90. Any other count, including 0 or 3, gives 360 for logged-in type
     * 2 and 240 otherwise.
     */
    private fun measureHeight(size: Int): Float {
        var height= defaultHeight
        when (size) {
            2 -> {
                val uid = Utils.getUid()
                if (uid.isNotEmpty()&&Utils.getUserType() == 2) {
                    height= middleHeight
                } else {
                    height= minHeight
                }
            }

            1 -> {
                height= littleHeight
            }

            else -> {
                val uid = Utils.getUid()
                height= if (uid.isNotEmpty()&&Utils.getUserType() == 2) {
                    defaultHeight
                } else {
                    middleHeight
                }
            }
        }
        return height
    }

    /**
     * Handles only the live appointment button. The view must carry its LiveInfo under R.id.item
     * and its Int position under R.id.position, or the casts throw.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.home_live_appointment) {
            val info = v.getTag(R.id.item) as LiveInfo
            val pos = v.getTag(R.id.position) as Int

            // reserve_status "2" books the live when related_id is set and does nothing otherwise.
            // Any other status opens the live room.
            if (info.reserve_status == "2") {
                if (info.related_id != null) {
                    liveAppointment(info,pos)
                }
            } else {
                jumpToLive(info,pos)
            }
        }
    }

    //点击预约
    private fun liveAppointment(item: LiveInfo, position: Int) {
        // Posts the uid and related_id as live_id to the live endpoint. LiveAppointmentCallback
        // gets the item, the fragment and the position to update the row.
        OkGoUtils.post(Urls.CCMTVLIVE, JSONObject().apply {
            put("uid", Utils.getUid())
            put("live_id", item.related_id)
        }.toString(), LiveAppointmentCallback(item, this, position))
    }

    override fun onDestroyView() {
        requireActivity().unregisterReceiver(mBroadcastReceiver)
        super.onDestroyView()
    }

    /**
     * Drops queued resize messages and pending getToken runnables so none of them touch the view
     * after destruction.
     */
    override fun onDestroy() {
        handler.removeMessages(0)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
