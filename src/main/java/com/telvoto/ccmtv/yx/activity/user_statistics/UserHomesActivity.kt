/*
 * Shows a user's home page in one of three modes chosen by FROM_KEY: the signed-in user's own
 * page, another user's page, or an expert page. Each mode has its own header, button labels and
 * click targets. initData starts two chained posts. The home-page request fills userHomeModel,
 * follow and currentId and draws the header, and only after it succeeds does the tab-list request
 * build the ViewPager fragments for currentId. The follow button's look comes from the shared
 * follow string, which the first load and queryIsFollow both set. A NOTIFY_USERHOME_UI broadcast
 * repeats the home-page request and redraws the header alone.
 */
package com.telvoto.ccmtv.yx.activity.user_statistics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.kevin.slidingtab.SlidingTabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.ActionEnum
import com.telvoto.baselibrary.kotlinExtension.share
import com.telvoto.baselibrary.model.Shareinfo
import com.telvoto.baselibrary.model.UserHomeModel
import com.telvoto.baselibrary.model.Userinfos
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.loadCircleImage
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.textview.CTextView
import com.telvoto.baselibrary.widget.titlebar.CommonTitleBar
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.HeadLargeImgActivity
import com.telvoto.ccmtv.yx.activity.follow.MyFollowActivity
import com.telvoto.ccmtv.yx.activity.message.New_message
import com.telvoto.ccmtv.yx.activity.upload.OneUploadAddAuthorActivity
import com.telvoto.ccmtv.yx.activity.upload.UploadListActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.adapter.FragmentAdapter
import com.telvoto.ccmtv.yx.activity.workmate.MyFansActivity
import com.telvoto.ccmtv.yx.fragment.main.userHome.MyDocumentFragment
import com.telvoto.ccmtv.yx.fragment.main.userHome.MyExcellentCourseFragment
import com.telvoto.ccmtv.yx.fragment.main.userHome.MyPostFragment
import com.telvoto.ccmtv.yx.fragment.main.userHome.MyVideosFragment
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget

import org.json.JSONArray
import org.json.JSONObject

class UserHomesActivity : BaseActivity() {

    /**
     * Created and registered in initEvent, and unregistered in onDestroy only when non-null, so
     * the two calls stay paired.
     */
    private var mReceiver: MyReceiver? = null
    /**
     * Set only by updateUI when the response carries a share block. It stays null until then, so
     * the share click and the share-on-open path do nothing before that.
     */
    private var shareInfo: Shareinfo? = null
    /**
     * Holds the latest parsed home-page response. It is replaced by both initBasicInfo and
     * notifyHeadUI and read by the private-message and portrait clicks.
     */
    private var userHomeModel: UserHomeModel? = null
    //是否关注这个用户
    private var follow = "1"

    /**
     * Tab titles and their fragments, both appended only in initTab and handed together to
     * FragmentAdapter.
     */
    private val titles: MutableList<String> = ArrayList()
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * One of the FROM_ constants in the companion; every mode branch in this class compares
     * against it.
     */
    private var from = "FROM_USER"
    /**
     * "1" asks updateUI to open the share sheet as soon as the own-user page has loaded.
     */
    private var show_share = "0"
    private var uid = ""//前往查看的用户UID or 文章详情点击作者进来的用户AID
    private var currentId = ""//当前用户用于请求列表的id


    /**
     * With no ID_KEY in the bundle the page targets the signed-in user's uid. With no SHOW_SHARE
     * it defaults to "0", so nothing is shared on open.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        from = bundle.getString(FROM_KEY).toString()
        uid = if (bundle.containsKey(ID_KEY)) bundle.getString(ID_KEY).toString() else Utils.getUid()
        show_share = if (bundle.containsKey(SHOW_SHARE)) bundle.getString(SHOW_SHARE).toString() else "0"
        return super.initArgs(bundle)
    }

    /**
     * Keeps the root invisible until a response arrives, so empty views are never shown. It swaps
     * the base title bar for the layout's own homeTitleBar, whose back icon calls onBackPressed.
     */
    override fun initBefore() {
        super.initBefore()

        findViewById<LinearLayout>(R.id.ll_root).visibility = View.INVISIBLE

        hideTitleBar();
        val titleBar: CommonTitleBar = findViewById(R.id.homeTitleBar)
        titleBar.setLeftImageResource(R.mipmap.ic_user_home_back);
        titleBar.setLeftClickListener {
            onBackPressed()
        }

        initEvent()
    }

    /**
     * Returns uid unchanged. The name reflects that the same value is sent as auid for other users
     * and as aid for experts.
     */
    val uidOrAid: String
        get() {
            return uid
        }

    /**
     * Listens only for NOTIFY_USERHOME_UI, and the receiver ignores the intent's contents.
     */
    private fun initEvent() {
        mReceiver = MyReceiver()
        val filter = IntentFilter()
        filter.addAction(ActionEnum.NOTIFY_USERHOME_UI.action)
        registerReceiver(mReceiver, filter)
    }

    /**
     * Runs on every return to the foreground. It reloads the own portrait from the locally stored
     * icon, which is why updateUI and notifyHeadUI skip iv_portview in FROM_USER mode.
     */
    override fun onResume() {
        super.onResume()
        if (from == FROM_USER) {
            val iv: ImageView = findViewById(R.id.iv_portview)
            iv.loadCircleImage(Utils.getUserIcon(), R.mipmap.img_default2)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_user_homes
    }

    /**
     * Expert mode shows ll_expert_header and hides the user header. Every other mode does the
     * reverse. Own pages label the two buttons for manuscript management and profile editing,
     * while other modes label them for private messages and following.
     */
    override fun initWidget() {
        super.initWidget()
        if (from == FROM_EXPERT){
            findViewById<FrameLayout>(R.id.ll_expert_header).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_user_header).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_title).setBackgroundColor(Color.parseColor("#eaf2fc"))
        }else{
            findViewById<FrameLayout>(R.id.fl_title).setBackgroundColor(Color.parseColor("#f2f7fd"))
            findViewById<FrameLayout>(R.id.ll_expert_header).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_user_header).visibility = View.VISIBLE
            if (from == FROM_USER) {
                findViewById<CTextView>(R.id.tv_file_manager).visibility = View.VISIBLE
                findViewById<CTextView>(R.id.tv_file_manager).setText("稿件管理")
                findViewById<CTextView>(R.id.tv_edit).setText("编辑资料")
            } else {
                findViewById<CTextView>(R.id.tv_file_manager).visibility = View.VISIBLE
                findViewById<CTextView>(R.id.tv_file_manager).setText("私信")
                findViewById<CTextView>(R.id.tv_edit).setText("关注")
            }
        }
        initListener()
    }

    /**
     * Each click handler below branches on from at click time, so one set of views serves all
     * three modes.
     */
    private fun initListener() {
        // On the own page this opens profile editing with an empty type. Elsewhere it sends the
        // attention request for the viewed id, and the response restyles this same button.
        findViewById<CTextView>(R.id.tv_edit).setOnClickListener {
            if (from == FROM_USER) {
                BaseActivity.runActivity(mContext, OneUploadAddAuthorActivity::class.java, Bundle().apply {
                    putString("type", "")
                })
            } else {
                queryIsFollow(uidOrAid)
            }
        }
        findViewById<CTextView>(R.id.tv_file_manager).setOnClickListener {
            if (from == FROM_USER) {
                BaseActivity.runActivity(mContext, UploadListActivity::class.java)
            } else {
                // Before the first response arrives, userHomeModel is null and both extras are
                // null.
                BaseActivity.runActivity(mContext, New_message::class.java, Bundle().apply {
                    // An empty truename falls back to username, as the header in updateUI does.
                    putString("username", userHomeModel?.userinfo?.truename?.takeIf { it.isNotEmpty() } ?: userHomeModel?.userinfo?.username)
                    putString("uid", userHomeModel?.userinfo?.uid)
                })
            }
        }
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener {
            // The result is reported through shareSuccess only when the share callback gives true.
            shareInfo?.let { info ->
                this@UserHomesActivity.share(info.title, info.picurl, info.description, info.linkurl) { success ->
                    if (success) {
                        shareSuccess(info.title, info.linkurl)
                    }
                }
            }
        }
        val llAttention: LinearLayout = findViewById(R.id.ll_attention_count)
        llAttention.setOnClickListener {
            // Followed-user and fan lists open only on the signed-in user's own page. For other or
            // expert pages the click is swallowed.
            if (from == FROM_OTHER || from == FROM_EXPERT) {
                return@setOnClickListener
            }
            // The list is opened for the signed-in account, not for the viewed uid.
            BaseActivity.runActivity(mContext, MyFollowActivity::class.java, Bundle().apply {
                putString("Str_username", Utils.getAccount())
            })
        }
        val ll_fans_count: LinearLayout = findViewById(R.id.ll_fans_count)
        ll_fans_count.setOnClickListener {
            if (from == FROM_OTHER || from == FROM_EXPERT) {
                return@setOnClickListener
            }
            BaseActivity.runActivity(mContext, MyFansActivity::class.java)
        }
        // Own page with a non-empty local uid: the local icon opens full size. Otherwise a
        // read-only dark gallery opens on the loaded user's icon. The list is empty if the model
        // or icon is still null.
        findViewById<ImageView>(R.id.iv_portview).setOnClickListener {
            val uid = Utils.getUid()
            if (uid.isNotEmpty() && from == FROM_USER) {
                BaseActivity.runActivity(mContext, HeadLargeImgActivity::class.java, Bundle().also {
                    it.putString("images", Utils.getUserIcon())
                })
            } else {
                val imageList = ArrayList<String>()
                userHomeModel?.userinfo?.icon?.let { imageList.add(it) }
                Album.gallery(mContext)
                        .checkedList(imageList)
                        .widget(Widget.newDarkBuilder(mContext)
                                .title("预览")
                                .build()
                        ).currentPosition(0).checkable(false).start()
            }
        }

        // On collapse, both introduction views go back to two lines ending in an ellipsis.
        findViewById<ExpandableTextView>(R.id.ex_tv_hospital_name).setOnExpandStateChangeListener { textView, isExpanded ->
            if (!isExpanded) {
                textView.maxLines = 2;
                textView.ellipsize = TextUtils.TruncateAt.END;
            }
        }
        findViewById<ExpandableTextView>(R.id.tv_hospital_name).setOnExpandStateChangeListener { textView, isExpanded ->
            if (!isExpanded) {
                textView.maxLines = 2;
                textView.ellipsize = TextUtils.TruncateAt.END;
            }
        }
    }

    /**
     * Each array element is re-parsed as a JSONObject. type "1" maps to videos, "2" to posts, "3"
     * to documents and "4" to excellent courseware, and every type except "2" also receives from
     * and video_class.
     */
    private fun initTab(jsonArray: JSONArray) {
        val len = jsonArray.length()
        for (i in 0 until len) {
            val obj = JSONObject(jsonArray.get(i).toString())
            val title = obj.getString("title")
            val type = obj.getString("type")
            val videoClass = obj.getString("video_class")
           when (type) {
               "1" -> {
                   mFragmentList.add(MyVideosFragment.newInstance(type, from, videoClass) as Fragment)
               }
               "2" -> {
                   //发帖
                   mFragmentList.add(MyPostFragment.newInstance(type) as Fragment)
               }
               "3" -> {
                   //文献
                   mFragmentList.add(MyDocumentFragment.newInstance(type, from, videoClass) as Fragment)
               }
               "4" -> {
                   //优秀课件
                   mFragmentList.add(MyExcellentCourseFragment.newInstance(type, from, videoClass) as Fragment)
               }
           }
            titles.add(title)
        }
        val pager: ViewPager = findViewById(R.id.pager)
        val mTabLayout: SlidingTabLayout = findViewById(R.id.mTabLayout)
        // The adapter receives the same list instances that initTab appended to.
        pager.setAdapter(FragmentAdapter(supportFragmentManager, mFragmentList, titles))
        pager.setCurrentItem(0)
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        pager.setOffscreenPageLimit(5);
        // For example, five fragments give mode 0 (scrolling tabs) and three give mode 1 (fixed
        // tabs), following the inline comments.
        if (mFragmentList.size > 4) {//多于4个 设置为滑动
            mTabLayout.setTabMode(0)
        } else {//否则固定
            mTabLayout.setTabMode(1)
        }
        mTabLayout.setupWithViewPager(pager)
    }

    override fun initData() {
        super.initData()
        initBasicInfo()
    }

    /**
     * uid is always the signed-in user. auid is added for another user's page and aid for an
     * expert page, and own pages send neither.
     */
    private fun initBasicInfo() {
        val obj = JSONObject()
        obj.put("act", "getexperthomepage")
        obj.put("uid", Utils.getUid())
        if (from == FROM_OTHER) {
            obj.put("auid", uidOrAid)
        } else if (from == FROM_EXPERT) {
            obj.put("aid", uidOrAid)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // Reveals the root hidden in initBefore.
                findViewById<LinearLayout>(R.id.ll_root).visibility = View.VISIBLE
                val dataObj = JSONObject(result).getJSONObject("data").getJSONObject("data")
                // follow must be set before updateUI, because updateUI reads it to style the
                // follow button.
                follow = if (dataObj.has("follow")) dataObj.getString("follow") else ""
                userHomeModel = MoshiHelper.getInstance().convertObj(UserHomeModel::class.java, dataObj.toString())
                updateUI(userHomeModel)
                // currentId comes from the response's userinfo.uid, not from the id the page was
                // opened with. For example, an expert opened by aid gets the uid the server
                // returns, and falls back to the aid only when that uid is empty.
                currentId = JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONObject("userinfo").getString("uid")
                if (from == FROM_EXPERT && currentId.isEmpty()) {
                    currentId = uidOrAid
                }
                // The tab request starts only here, after currentId is known.
                initContent()
            }
        })
    }

    /**
     * Lists the content types for currentId, and each entry becomes one tab through initTab.
     */
    private fun initContent() {
        val obj = JSONObject()
        obj.put("act", "getUserDocTypeList")
        obj.put("uid", currentId)
        OkGoUtils.post(Urls.CCMTVAPPTP, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                findViewById<LinearLayout>(R.id.ll_root).visibility = View.VISIBLE
                val dataArray = JSONObject(result).getJSONObject("data").getJSONArray("data")
                initTab(dataArray)
            }
        })
    }

    /**
     * Does nothing when parsing gave null. The header fields fill the expert views in expert mode
     * and the user views otherwise, and the display name uses truename unless it is empty, in
     * which case it uses username.
     */
    private fun updateUI(userHomeModel: UserHomeModel?) {
        if (userHomeModel != null) {
            val userinfo: Userinfos? = userHomeModel.userinfo
            if (userinfo != null) {
                findViewById<CTextView>(R.id.tv_fens_count).setText(userinfo.fanscount)
                findViewById<CTextView>(R.id.tv_attention_count).setText(userinfo.attentioncount)
                if (from != FROM_USER) {
                    val iv: ImageView = findViewById(R.id.iv_portview)
                    iv.loadCircleImage(userinfo.icon, R.mipmap.img_default2)
                }
                if (from == FROM_EXPERT) {
                    val iv: ImageView = findViewById(R.id.ex_iv_portview)
                    iv.loadCircleImage(userinfo.icon, R.mipmap.img_default2)
                    findViewById<ExpandableTextView>(R.id.ex_tv_hospital_name).setText(userinfo.introduction)
                    findViewById<TextView>(R.id.ex_tv_username).setText(if (userinfo.truename.isEmpty()) userinfo.username else userinfo.truename)
                    findViewById<CTextView>(R.id.ex_tv_professional_title).setText(userinfo.my_694)
                    findViewById<CTextView>(R.id.ex_tv_ks).setText(userinfo.hospitalname + " " + userinfo.keshi)
                }else{
                    findViewById<ExpandableTextView>(R.id.tv_hospital_name).setText(userinfo.introduction)
                    findViewById<TextView>(R.id.tv_username).setText(if (userinfo.truename.isEmpty()) userinfo.username else userinfo.truename)
                    findViewById<CTextView>(R.id.tv_professional_title).setText(userinfo.my_694)
                    findViewById<CTextView>(R.id.tv_ks).setText(userinfo.hospitalname + " " + userinfo.keshi)
                }
                // Only another user's page restyles the follow button here. Expert pages keep
                // whatever initWidget left until queryIsFollow answers.
                if (from == FROM_OTHER) {
                    if (follow == "1") {
                        findViewById<CTextView>(R.id.tv_edit).setText("已关注")
                        findViewById<CTextView>(R.id.tv_edit).setTextColor(Color.parseColor("#999999"))
                        findViewById<CTextView>(R.id.tv_edit).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_gray))
                    } else {
                        findViewById<CTextView>(R.id.tv_edit).setText("关注")
                        findViewById<CTextView>(R.id.tv_edit).setTextColor(Color.parseColor("#3798F9"))
                        findViewById<CTextView>(R.id.tv_edit).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_white))
                    }
                }
            }
            val share: Shareinfo? = userHomeModel.share
            if (share != null) {
                // The share row shows only when share.show is "1". A response without a share
                // block leaves both the row and shareInfo unchanged.
                findViewById<LinearLayout>(R.id.ll_share).visibility = if (share.show == "1") View.VISIBLE else View.GONE
                shareInfo = share
            }
            // Share-on-open applies only to the own page, and it uses the shareInfo just stored,
            // if any.
            if (show_share == "1" && from == FROM_USER) {
                shareInfo?.let { info ->
                    this@UserHomesActivity.share(info.title, info.picurl, info.description, info.linkurl) { success ->
                        if (success) {
                            shareSuccess(info.title, info.linkurl)
                        }
                    }
                }
            }
        }
    }

    /**
     * uid 当前用户ID
     *
     * auid 需要关注的用户ID
     *
     * @param hisuid 要查看是否关注user的id
     */
    fun queryIsFollow(hisuid: String) {
        // Posts to CCMTVAPP rather than CCMTVAPPTP. The response's data string becomes the new
        // follow value, and "1" gives the gray followed style while anything else gives the blue
        // follow style.
        val jsonObject = JSONObject()
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("auid", hisuid)
        jsonObject.put("act", "attention")
        OkGoUtils.post(Urls.CCMTVAPP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val dataObj = JSONObject(result)
                follow = dataObj.getString("data")
                if (dataObj.getString("data") == "1") {//关注
                    findViewById<CTextView>(R.id.tv_edit).setText("已关注")
                    findViewById<CTextView>(R.id.tv_edit).setTextColor(Color.parseColor("#999999"))
                    findViewById<CTextView>(R.id.tv_edit).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_gray))
                } else {
                    findViewById<CTextView>(R.id.tv_edit).setText("关注")
                    findViewById<CTextView>(R.id.tv_edit).setTextColor(Color.parseColor("#3798F9"))
                    findViewById<CTextView>(R.id.tv_edit).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_white))
                }
            }
        })
    }

    /**
     * Reports a completed share with its title and link for the signed-in uid. The response body
     * is ignored.
     */
    internal fun shareSuccess(title: String?, link: String?) {
        val jsonObject = JSONObject();
        jsonObject.put("uid", Utils.getUid());
        jsonObject.put("act", "getshareprocessing");
        jsonObject.put("title", title);
        jsonObject.put("link", link);
        OkGoUtils.post(com.telvoto.baselibrary.config.Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(s: String) {

            }
        });
    }

    /**
     * Repeats the home-page request but only redraws the header: it does not rebuild the tabs,
     * touch share visibility, re-run the share-on-open path or refresh follow, so the follow
     * button keeps the value from the first load or the latest toggle.
     */
    private fun notifyHeadUI() {
        // Builds the same request body as initBasicInfo, so the header refresh targets the same
        // user.
        val obj = JSONObject()
        obj.put("act", "getexperthomepage")
        obj.put("uid", Utils.getUid())
        if (from == FROM_OTHER) {
            obj.put("auid", uidOrAid)
        } else if (from == FROM_EXPERT) {
            obj.put("aid", uidOrAid)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val dataObj = JSONObject(result).getJSONObject("data").getJSONObject("data")
                // Replaces the stored model, so later private-message and portrait clicks use the
                // refreshed data.
                userHomeModel = MoshiHelper.getInstance().convertObj(UserHomeModel::class.java, dataObj.toString())
                if (userHomeModel != null) {
                    val userinfo: Userinfos? = userHomeModel!!.userinfo
                    if (userinfo != null) {
                        findViewById<CTextView>(R.id.tv_fens_count).setText(userinfo.fanscount)
                        findViewById<CTextView>(R.id.tv_attention_count).setText(userinfo.attentioncount)
                        if (from != FROM_USER) {
                            val iv: ImageView = findViewById(R.id.iv_portview)
                            iv.loadCircleImage(userinfo.icon, R.mipmap.img_default2)
                        }
                        if (from == FROM_EXPERT) {
                            findViewById<ExpandableTextView>(R.id.ex_tv_hospital_name).setText(userinfo.introduction)
                            findViewById<TextView>(R.id.ex_tv_username).setText(if (userinfo.truename.isEmpty()) userinfo.username else userinfo.truename)
                            findViewById<CTextView>(R.id.ex_tv_professional_title).setText(userinfo.my_694)
                            findViewById<CTextView>(R.id.ex_tv_ks).setText(userinfo.hospitalname + " " + userinfo.keshi)
                        }else{
                            findViewById<ExpandableTextView>(R.id.tv_hospital_name).setText(userinfo.introduction)
                            findViewById<TextView>(R.id.tv_username).setText(if (userinfo.truename.isEmpty()) userinfo.username else userinfo.truename)
                            findViewById<CTextView>(R.id.tv_professional_title).setText(userinfo.my_694)
                            findViewById<CTextView>(R.id.tv_ks).setText(userinfo.hospitalname + " " + userinfo.keshi)
                        }
                        if (from == FROM_OTHER) {
                            if (follow == "1") {
                                findViewById<CTextView>(R.id.tv_edit).setText("已关注")
                                findViewById<CTextView>(R.id.tv_edit).setTextColor(Color.parseColor("#999999"))
                                findViewById<CTextView>(R.id.tv_edit).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_gray))
                            } else {
                                findViewById<CTextView>(R.id.tv_edit).setText("关注")
                                findViewById<CTextView>(R.id.tv_edit).setTextColor(Color.parseColor("#3798F9"))
                                findViewById<CTextView>(R.id.tv_edit).setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_white))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Unregisters the receiver registered in initEvent so the destroyed activity gets no more
     * broadcasts.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
    }

    /**
     * Any matching broadcast triggers a header-only refresh. As an inner class, it reaches the
     * activity's state directly.
     */
    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            notifyHeadUI()
        }
    }

    /**
     * Bundle keys and the three values accepted under FROM_KEY.
     */
    companion object {
        const val SHOW_SHARE: String = "SHOW_SHARE"
        const val ID_KEY = "ID_KEY"
        const val FROM_KEY = "FROM_KEY"
        const val FROM_USER = "FROM_USER"//自己
        const val FROM_OTHER = "FROM_OTHER"//别人
        const val FROM_EXPERT = "FROM_EXPERT"//专家
    }
}
