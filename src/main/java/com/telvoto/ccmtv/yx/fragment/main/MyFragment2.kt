/*
 * Shows the account screen: a header with name, avatar, VIP, certification, sign-in and follower
 * counts, a tool list, a server-driven service row and an ad banner, with click handlers that open
 * other screens or the login screen. initWidget wires all fixed clicks once and, when a uid is
 * cached, fetches profile fields into storage through getUserInfoNew; initData fills the tool
 * adapter with four fixed entries. Each onResume either resets the header to its logged-out look
 * or fires getUserInfo, getIsOALiveEntrance and infoWholeReadFlg, whose callbacks store fields
 * through the Utils save functions, redraw views, append a live tool and toggle the message dot.
 * patient_uid, filled by getUserInfo or goLLClient, decides whether switching to the patient
 * client needs a server call first.
 */
package com.telvoto.ccmtv.yx.fragment.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.activity.main.LLClientMainActivity
import com.demo.popular.activity.main.fragment.MineFragment
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.model.Navdata_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils.getAccount
import com.telvoto.baselibrary.utils.Utils.getAttentioncount
import com.telvoto.baselibrary.utils.Utils.getCurrentDayMonyFlg
import com.telvoto.baselibrary.utils.Utils.getFanscount
import com.telvoto.baselibrary.utils.Utils.getReal_name
import com.telvoto.baselibrary.utils.Utils.getUid
import com.telvoto.baselibrary.utils.Utils.getUserIcon
import com.telvoto.baselibrary.utils.Utils.getVipFlag
import com.telvoto.baselibrary.utils.Utils.isLogin
import com.telvoto.baselibrary.utils.Utils.saveAccount
import com.telvoto.baselibrary.utils.Utils.saveAddress
import com.telvoto.baselibrary.utils.Utils.saveAttentioncount
import com.telvoto.baselibrary.utils.Utils.saveCityname
import com.telvoto.baselibrary.utils.Utils.saveCountmoney
import com.telvoto.baselibrary.utils.Utils.saveCountpersonalmoney
import com.telvoto.baselibrary.utils.Utils.saveCurrentDayMonyFlg
import com.telvoto.baselibrary.utils.Utils.saveCurrentSystem
import com.telvoto.baselibrary.utils.Utils.saveDanwei
import com.telvoto.baselibrary.utils.Utils.saveDepartmentMaxId
import com.telvoto.baselibrary.utils.Utils.saveFanscount
import com.telvoto.baselibrary.utils.Utils.saveHasSetPwd
import com.telvoto.baselibrary.utils.Utils.saveHospitalId
import com.telvoto.baselibrary.utils.Utils.saveHospitalname
import com.telvoto.baselibrary.utils.Utils.saveHyleibie
import com.telvoto.baselibrary.utils.Utils.saveId_card
import com.telvoto.baselibrary.utils.Utils.saveIntegral
import com.telvoto.baselibrary.utils.Utils.saveMob_yz
import com.telvoto.baselibrary.utils.Utils.saveNickName
import com.telvoto.baselibrary.utils.Utils.savePersonalmoney
import com.telvoto.baselibrary.utils.Utils.savePhone
import com.telvoto.baselibrary.utils.Utils.saveReal_name
import com.telvoto.baselibrary.utils.Utils.saveSex
import com.telvoto.baselibrary.utils.Utils.saveStrBigKeShi
import com.telvoto.baselibrary.utils.Utils.saveStrSmallKeShi
import com.telvoto.baselibrary.utils.Utils.saveUid
import com.telvoto.baselibrary.utils.Utils.saveUnionid
import com.telvoto.baselibrary.utils.Utils.saveUserIcon
import com.telvoto.baselibrary.utils.Utils.saveVipEndTime
import com.telvoto.baselibrary.utils.Utils.saveVipFlag
import com.telvoto.baselibrary.utils.Utils.saveWithdrawUrl
import com.telvoto.baselibrary.utils.Utils.saveWxlogin_headimgurl
import com.telvoto.baselibrary.utils.Utils.saveZhicheng
import com.telvoto.baselibrary.widget.bottom.CRoundedButton
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.baselibrary.widget.image.CircleImageView
import com.telvoto.baselibrary.widget.textview.CTextView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.already_buy.AlreadyBuyActivity
import com.telvoto.ccmtv.yx.activity.cashier.Sign_inActivity
import com.telvoto.ccmtv.yx.activity.cashier.WalletHomeActivity
import com.telvoto.ccmtv.yx.activity.collection.MyCollectionsActivity
import com.telvoto.ccmtv.yx.activity.direct_broadcast.Direct_broadcast_main2
import com.telvoto.ccmtv.yx.activity.download.DownLoadVideoActivity
import com.telvoto.ccmtv.yx.activity.feedback.Feedback_Main
import com.telvoto.ccmtv.yx.activity.follow.MyFollowActivity
import com.telvoto.ccmtv.yx.activity.gift_card.Gift_CardActivity
import com.telvoto.ccmtv.yx.activity.home.bean.HomeListBean
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralMallActivity
import com.telvoto.ccmtv.yx.activity.integration.NewIntegralHomeActivity
import com.telvoto.ccmtv.yx.activity.integration.NewInvitationFriend
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.message.NewMessageActivity
import com.telvoto.ccmtv.yx.activity.official_certification.OfficialCertificationNewActivity
import com.telvoto.ccmtv.yx.activity.setting.SettingActivityNew
import com.telvoto.ccmtv.yx.activity.upload.UploadHomeActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.StudyRecordListActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.telvoto.ccmtv.yx.activity.vippay.MyOpenMemberActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.activity.workmate.MyFansActivity
import com.lzy.okgo.model.Response
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import org.json.JSONObject

class MyFragment2 : BaseFragment(), SimpleImmersionOwner {

    /**
     * Adapter for the tool list; its items come from initData and getIsOALiveEntrance, and its
     * click listener is attached in initData, so it shows nothing and reacts to nothing before
     * initData runs. Each row takes its label from the string resource id and its icon from the
     * drawable id in the item, and the second dot view is hidden on every bind.
     */
    val common_tools_Adapter = object : BaseQuickAdapter<Common_tools, BaseViewHolder>(R.layout.item_cloud_housekeeper2) {
        override fun convert(helper: BaseViewHolder, item: Common_tools) {
            helper.setText(R.id._item_text, getString(item.nameId))
            helper.setImageResource(R.id._item_id_img, item.icon_url_id)
            helper.setGone(R.id._item_id_dot2, true)
        }
    }

    /**
     * Adapter for the service row filled from the navdata array in getUserInfo; each item shows a
     * count and a title, and the count may be shortened before display.
     */
    val f_Adapter = object : BaseQuickAdapter<Navdata_model, BaseViewHolder>(R.layout.item_navdata) {
        override fun convert(helper: BaseViewHolder, item: Navdata_model) {
            var count = item.count
            // Counts of five characters or less are shown unchanged, and so are longer ones
            // without a decimal point.
            if (count.length > 5) {
                if (count.contains('.')) {
                    var index = 0
                    // The loop leaves index at the last '.' in the string, since each later match
                    // overwrites it.
                    for (i in count.indices) {
                        if ("." == count[i].toString()) {
                            index = "$i".toInt()
                        }
                    }
                    // Keeps the text before the last point plus the final character and drops the
                    // digits in between, so "12345.6万" (index 5) becomes "12345万". Without '万' the
                    // count stays as received, e.g. "123456.7".
                    if (count.contains('万')) {
                        count = count.substring(0, index) + count.substring(count.length - 1, count.length)
                    }
                }
            }
            helper.setText(R.id.item_num, count)
            helper.setText(R.id.item_title, item.title)

        }
    }.apply {
        // Routes by the item's id string: an empty cached uid always goes to login, and for a
        // logged-in user only ids "1" to "4" open a screen; any other id does nothing.
        setOnItemClickListener { adapter, _, position ->
            val navdata_model = adapter.data[position] as Navdata_model
            if (getUid().isEmpty()) {
                MainActivity2.runActivity(mContext, LoginActivity::class.java, Bundle())
            } else {
                val bundle = Bundle()
                when (navdata_model.id) {
                    "1" -> runActivity(mContext, WalletHomeActivity::class.java, Bundle())
                    "2" -> runActivity(mContext, NewIntegralHomeActivity::class.java)
                    "3" -> runActivity(mContext, Gift_CardActivity::class.java, Bundle().apply {
                        putInt("type", 1)
                    })
                    "4" -> if (navdata_model.linkurl == "") {
                        runActivity(mContext, AlreadyBuyActivity::class.java)
                    } else {
                        BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, Bundle().apply {
                            putString("title", "发票")
                            putString("url", navdata_model.linkurl)
                        })
                    }
                }
            }
        }
    }
    /**
     * Sets a dark status-bar font for this fragment; immersionBarEnabled returning true lets the
     * immersion owner apply it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }
    /**
     * Wires each fixed click handler once per view creation. Some handlers gate on isLogin() and
     * others on an empty getUid(), so both checks are in use; a few open their screen with no
     * login check at all.
     */
    override fun initWidget(root: View) {
        super.initWidget(root)
        initImmersionBar()
        // The boolean argument is passed through to runActivity, as on several other rows below.
        requireView().findViewById<FrameLayout>(R.id.layout_message).setOnClickListener {
            runActivity(mContext, NewMessageActivity::class.java, true)
        }
        requireView().findViewById<LinearLayout>(R.id.invitation_layout).setOnClickListener {
            if (isLogin()) {
                runActivity(mContext, NewInvitationFriend::class.java)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.authentication_layout).setOnClickListener {
            if (isLogin()) {
                runActivity(mContext, OfficialCertificationNewActivity::class.java, Bundle(), true)
            } else {
                BaseActivity.runActivity(mContext, LoginActivity::class.java)
            }
        }
        requireView().findViewById<ImageView>(R.id.reading_e_books).setOnClickListener {
            runActivity(mContext, if (isLogin()) Feedback_Main::class.java else LoginActivity::class.java)
        }
        requireView().findViewById<LinearLayout>(R.id.points_mall_layout).setOnClickListener {
            runActivity(mContext, IntegralMallActivity::class.java, true)
        }
        requireView().findViewById<LinearLayout>(R.id.upload_layout).setOnClickListener {
            runActivity(mContext, UploadHomeActivity::class.java, true)
        }
        // The avatar and the name (next handler) behave the same: a non-empty uid opens the user
        // home with FROM_KEY set to FROM_USER, otherwise login.
        requireView().findViewById<CircleImageView>(R.id.my_myhead).setOnClickListener {
            val uid = getUid()
            if (uid.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("FROM_KEY", "FROM_USER")
                runActivity(mContext, UserHomesActivity::class.java, bundle)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }

        requireView().findViewById<CTextView>(R.id.my_name).setOnClickListener {
            val uid = getUid()
            if (uid.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("FROM_KEY", "FROM_USER")
                runActivity(mContext, UserHomesActivity::class.java, bundle)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }

        requireView().findViewById<ImageView>(R.id.layout_setting).setOnClickListener {
            runActivity(mContext, SettingActivityNew::class.java)
        }

        requireView().findViewById<LinearLayout>(R.id.layout_nologin).setOnClickListener {
            runActivity(mContext, LoginActivity::class.java)
        }
        requireView().findViewById<CRoundedButton>(R.id.vip_btn).setOnClickListener {
            runActivity(mContext, MyOpenMemberActivity::class.java, true)
        }
        requireView().findViewById<CTextView>(R.id.myfragment_sign_in).setOnClickListener {
            runActivity(mContext, if (getUid() == "") LoginActivity::class.java else Sign_inActivity::class.java)
        }
        // Passes the cached VIP flag as "1" or "0" and the cached icon to the membership screen,
        // so they reflect whatever the last profile response stored.
        requireView().findViewById<LinearLayout>(R.id.vip_hint_layout).setOnClickListener {
            val uid = getUid()
            if (uid.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("Str_vipflg", if (getVipFlag()) {
                    "1"
                } else {
                    "0"
                })
                bundle.putString("Str_icon", getUserIcon())
                runActivity(mContext, MyOpenMemberActivity::class.java, bundle)
            } else {
                runActivity(mContext, LoginActivity::class.java)
            }
        }
        // The follow list gets the cached account name as Str_username; neither this handler nor
        // the fans one checks login.
        requireView().findViewById<LinearLayout>(R.id.ll_attention_count).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Str_username", getAccount())
            runActivity(mContext, MyFollowActivity::class.java, bundle)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_fans_count).setOnClickListener {
            runActivity(mContext, MyFansActivity::class.java)
        }
        //如果登录过，获取用户信息
        if (getUid().isNotEmpty()) {
            getUserInfoNew()
        }
        // First pass of the manufacturer rule: any maker other than "mi" or "Xiaomi" shows the
        // row, those two hide it. getUserInfo may later show it again on those devices.
        if (Build.MANUFACTURER != "mi" && Build.MANUFACTURER != "Xiaomi") {
            requireView().findViewById<View>(R.id.for_mi_line).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.for_mi_visibility).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.for_mi_line).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.for_mi_visibility).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.btn_go_ll_client).setOnClickListener {
            // An empty or "0" patient_uid means no patient account is known yet, so goLLClient
            // asks the server for one; otherwise the switch happens locally with the known id.
            if (patient_uid == "0" || patient_uid.isEmpty()) {
                goLLClient()
            } else {
                // Replaces the stored uid with the patient uid and sets the current system to 2
                // before starting the other client, then finishes this activity so the back stack
                // does not return here. The MineFragment refresh flags are set only on this path,
                // not in goLLClient.
                saveUid(patient_uid)
                saveCurrentSystem(2)
                MineFragment.needRefresh = true
                MineFragment.needRefreshHead = true
                // 跳转乐乐客户端
                runActivity(mContext, LLClientMainActivity::class.java)
                requireActivity().finish()
            }
        }
    }

    //切换为乐乐患者端
    fun goLLClient() {
        // Posts act ccmtvChangeToPatient with the current uid to the CCMTVAPPTP endpoint. On
        // success it reads data.data.patient_uid, stores it in the field and as the uid, shows it
        // in a toast, sets system 2, starts the client activity and finishes the host activity; a
        // missing key makes getString throw before any of that happens.
        val jsbdy = JSONObject()
        jsbdy.put("act", "ccmtvChangeToPatient")
        jsbdy.put("uid", getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsbdy.toString(), object : CommonStringLoadingCallback() {
            @Throws(Exception::class)
            override fun onSuccess(responses: String?) {
                val jo = JSONObject(responses)
                patient_uid = jo.getJSONObject("data").getJSONObject("data").getString("patient_uid")
                UIToast.showMessage(patient_uid)
                //1，保存新uid
                saveUid(patient_uid)
                //2,切换为乐乐患者端
                saveCurrentSystem(2)
                // 跳转乐乐客户端
                runActivity(mContext, LLClientMainActivity::class.java)
                requireActivity().finish()
            }
        })
    }

    /**
     * Patient account id for this user; empty until getUserInfo sees a patient_uid key or
     * goLLClient succeeds, and it keeps its last value when a later response lacks the key.
     */
    var patient_uid: String = ""

    //获取个人信息
    fun getUserInfoNew() {
        // Posts act getUserInfo to the CCMTVAPP endpoint and stores each field of the top-level
        // data object. It shares many stored keys with getUserInfo, so for those keys the stored
        // value is whichever of the two responses is handled last.
        val jsbdy = JSONObject()
        jsbdy.put("act", "getUserInfo")
        jsbdy.put("uid", getUid())
        OkGoUtils.post(Urls.CCMTVAPP, jsbdy.toString(), object : CommonStringLoadingCallback() {
            @Throws(java.lang.Exception::class)
            override fun onSuccess(responses: String) {
                // Unlike getUserInfo, this reads data directly rather than data.data, and there is
                // no try block here, so a missing key makes getString throw and skips every save
                // after it.
                val jsonObject = JSONObject(responses).getJSONObject("data")
                saveDanwei(jsonObject.getString("danwei"))
                saveDepartmentMaxId(jsonObject.getString("keshilbxb"))
                saveAddress(jsonObject.getString("address"))
                saveZhicheng(jsonObject.getString("my_694"))
                saveHyleibie(jsonObject.getString("hyleibie"))
                saveStrBigKeShi(jsonObject.getString("keshilb"))
                saveStrSmallKeShi(jsonObject.getString("keshi"))
                saveReal_name(jsonObject.getString("truename"))
                saveSex(jsonObject.getString("sex"))
                savePhone(jsonObject.getString("mobphone"))
                saveAccount(jsonObject.getString("username"))
                saveMob_yz(jsonObject.getString("mob_yz"))
                savePersonalmoney(jsonObject.getString("personalmoney"))
                // The VIP flag is true only for the exact string "1"; any other value, including
                // "0" or "", stores false.
                saveVipFlag(jsonObject.getString("vipflg") == "1")
                // currentDayMonyFlg is optional: an absent key stores false instead of throwing.
                saveCurrentDayMonyFlg(jsonObject.has("currentDayMonyFlg") && jsonObject.getString("currentDayMonyFlg") == "1")
                saveCountmoney(jsonObject.getString("countmoney"))
                saveCountpersonalmoney(jsonObject.getString("countpersonalmoney"))
                saveUserIcon(jsonObject.getString("icon"))
                saveVipEndTime(jsonObject.getString("vip_end_time"))
                // money is read as an int and stored as its decimal text, whereas getUserInfo
                // stores the money field as received.
                saveIntegral(jsonObject.getInt("money").toString())
                // hosName must be present here, and its id and name are stored as hospital id and
                // city name.
                saveHospitalId(jsonObject.getJSONObject("hosName").getString("id"))
                saveCityname(jsonObject.getJSONObject("hosName").getString("name"))
            }
        })
    }
    /**
     * Resets and fills the tool list with four fixed entries. Two share the tag
     * "layout_mycollection", but the click listener dispatches on nameId, not the tag, so each
     * still opens its own screen.
     */
    override fun initData() {
        super.initData()
        common_tools_Adapter.data.clear()
        common_tools_Adapter.addData(Common_tools(R.string.label_my_fragment_9, R.mipmap.my_buyed, "layout_Recent_Browse"))
        common_tools_Adapter.addData(Common_tools(R.string.label_my_fragment_12, R.mipmap.icon_jfsc, "integralMall"))
        common_tools_Adapter.addData(Common_tools(R.string.label_my_fragment_11, R.mipmap.activity_my_08, "layout_mycollection"))
        common_tools_Adapter.addData(Common_tools(R.string.label_my_fragment_10, R.mipmap.activity_my_09, "layout_mycollection"))
        // For an empty uid only the label_my_fragment_10 entry opens its screen (downloads, type
        // "home"); every other entry goes to login.
        common_tools_Adapter.setOnItemClickListener { adapter, _, position ->
            val common_tools = adapter.data[position] as Common_tools
            if (getUid().isEmpty()) {
                if (common_tools.nameId == R.string.label_my_fragment_10) {
                    val bundle = Bundle()
                    bundle.putString("type", "home")
                    runActivity(mContext, DownLoadVideoActivity::class.java, bundle)
                } else {
                    MainActivity2.runActivity(mContext, LoginActivity::class.java, Bundle())
                }
            } else {
                val bundle = Bundle()
                // For a logged-in user: label_9 opens purchases, label_10 downloads, label_11
                // collections, label_12 the study records with type "video", and label_43 (the
                // live item added by getIsOALiveEntrance) the live-broadcast screen.
                when (common_tools.nameId) {
                    R.string.label_my_fragment_9 -> runActivity(mContext, AlreadyBuyActivity::class.java)
                    R.string.label_my_fragment_10 -> {
                        bundle.putString("type", "home")
                        runActivity(mContext, DownLoadVideoActivity::class.java, bundle)
                    }
                    R.string.label_my_fragment_11 -> runActivity(mContext, MyCollectionsActivity::class.java)
                    R.string.label_my_fragment_12 -> {
                        bundle.putString("type", "video")
                        runActivity(mContext, StudyRecordListActivity::class.java, bundle)
                    }
                    R.string.label_my_fragment_43 -> runActivity(mContext, Direct_broadcast_main2::class.java, bundle)
                }
            }
        }
    }

    /**
     * Layout inflated for this fragment's view.
     */
    override fun getContentLayoutId(): Int = R.layout.fragment_my2
    override fun onResume() {
        super.onResume()
        // initData leaves four items and getIsOALiveEntrance appends a fifth on success; removing
        // the last item here before the request is repeated below keeps the live entry from being
        // appended twice across resumes. Only one item is removed per resume.
        if (common_tools_Adapter.data.size > 4) {
            common_tools_Adapter.data.remove(common_tools_Adapter.data.last())
            common_tools_Adapter.notifyDataSetChanged()
        }
        //判断是否登录
        if (getUid().isNotEmpty()) {
            // The header name falls back to the account name when the stored real name is empty;
            // the same fallback is used again in getUserInfo.
            var user_name = getReal_name()
            if (user_name.isEmpty()) {
                user_name = getAccount()
            }
            requireView().findViewById<CTextView>(R.id.my_name).text = user_name
            requireView().findViewById<CTextView>(R.id.myfragment_sign_in).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.my_fans_layout).visibility = View.VISIBLE
            requireView().findViewById<CTextView>(R.id.login_hint).visibility = View.GONE
            // Three independent requests start here; their callbacks update different parts of the
            // screen and may finish in any order.
            getUserInfo()
            requireView().findViewById<LinearLayout>(R.id.f_layout).visibility = View.VISIBLE
            getIsOALiveEntrance()
            //获取红点
            infoWholeReadFlg()
        } else {
            // Logged-out state: default name and avatar, and the VIP, red dot, certification,
            // sign-in, fans and service views hidden, with the login hint shown.
            requireView().findViewById<CTextView>(R.id.my_name).text = getString(R.string.label_login_18)
            requireView().findViewById<CircleImageView>(R.id.my_myhead).loadImage(R.mipmap.img_default2)
            requireView().findViewById<View>(R.id.vip_r).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.iv_red_dians).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_isvip).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_certification).visibility = View.GONE
            requireView().findViewById<CTextView>(R.id.myfragment_sign_in).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.my_fans_layout).visibility = View.GONE
            requireView().findViewById<CTextView>(R.id.login_hint).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.f_layout).visibility = View.GONE
        }

        //初始化云管家列表数据
        if (common_tools_Adapter.data.size > 4) {
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).adapter = common_tools_Adapter
        } else {
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).layoutManager = GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.yun_recycler).adapter = common_tools_Adapter
        }
        // The button for switching to the patient client is hidden on every resume, whatever the
        // login state.
        requireView().findViewById<LinearLayout>(R.id.btn_go_ll_client).visibility = View.GONE
    }

    //获取个人信息
    fun getUserInfo() {
        // Posts act getminedata to CCMTVAPPTP and redraws most of the logged-in header from
        // data.data of the response.
        val jsbdy = JSONObject()
        jsbdy.put("act", "getminedata")
        jsbdy.put("uid", getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsbdy.toString(), object : CommonStringLoadingCallback() {
            // On a failed request the fans and follow counters get a fixed string resource in
            // place of numbers.
            override fun onError(response: Response<String>) {
                super.onError(response)
                var user_name = getReal_name()
                if (user_name.isEmpty()) {
                    user_name = getAccount()
                }
                requireView().findViewById<CTextView>(R.id.my_fans).text = getString(R.string.label_login_30)
                requireView().findViewById<CTextView>(R.id.my_follow).text = getString(R.string.label_login_30)

            }

            @Throws(java.lang.Exception::class)
            override fun onSuccess(responses: String) {
                // Any missing required key, bad JSON or null parse result throws inside this block
                // and is only printed, so every save and view update after the failing line is
                // skipped for this response.
                try {
                    val json = JSONObject(responses)
                    requireView().findViewById<View>(R.id.for_mi_line).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.for_mi_visibility).visibility = View.VISIBLE
                    // Second pass of the manufacturer rule: other makers always see the row; on
                    // "mi" or "Xiaomi" devices show_mi "0" hides it and any other value shows it.
                    // So on a Xiaomi device show_mi "1" reveals the row that initWidget hid.
                    if (Build.MANUFACTURER != "mi" && Build.MANUFACTURER != "Xiaomi") {
                        requireView().findViewById<View>(R.id.for_mi_line).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.for_mi_visibility).visibility = View.VISIBLE
                    } else if (json.getJSONObject("data").getJSONObject("data").getString("show_mi") == "0") {
                        requireView().findViewById<View>(R.id.for_mi_line).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.for_mi_visibility).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.for_mi_line).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.for_mi_visibility).visibility = View.VISIBLE
                    }
                    // userinfo, adlist and navdata all sit under data.data; each must be present
                    // or the block stops here.
                    val userinfo = json.getJSONObject("data").getJSONObject("data").getJSONObject("userinfo")
                    val adlist = json.getJSONObject("data").getJSONObject("data").getJSONArray("adlist")
                    val navdata = json.getJSONObject("data").getJSONObject("data").getJSONArray("navdata")
                    // patient_uid is optional and only overwritten when present, which is what the
                    // switch button's check relies on.
                    if (userinfo.has("patient_uid")) {
                        patient_uid = userinfo.getString("patient_uid")
                    }

                    // Fields read with a plain getString are required; the ones wrapped in has()
                    // checks below store an empty string when absent.
                    saveWithdrawUrl(userinfo.getString("withdraw_url"))
                    saveAccount(userinfo.getString("username")) //账号
                    saveIntegral(userinfo.getString("money")) //积分
                    saveSex(userinfo.getString("sex")) //性别
                    saveUserIcon(userinfo.getString("icon")) //头像
                    savePersonalmoney(userinfo.getString("personalmoney"))
                    saveReal_name(userinfo.getString("truename"))//姓名
                    saveVipEndTime(userinfo.getString("vip_endtime"))//VIP失效时间
                    saveVipFlag(userinfo.getString("vipflg") == "1")//是否是VIP
                    saveFanscount(userinfo.getString("fanscount"))//粉丝数
                    saveAttentioncount(userinfo.getString("attentioncount"))//关注数
                    saveWxlogin_headimgurl(if (userinfo.has("wxlogin_headimgurl")) userinfo.getString("wxlogin_headimgurl") else "")
                    saveUnionid(if (userinfo.has("unionid")) userinfo.getString("unionid") else "")
                    val ifnew = userinfo.getString("ifnew")
                    // The sign-in flag is stored true only when todayintegral exists and equals
                    // "1"; it is read back below to style the sign-in button.
                    saveCurrentDayMonyFlg(userinfo.has("todayintegral") && userinfo.getString("todayintegral") == "1")
                    saveAddress(if (userinfo.has("address")) userinfo.getString("address") else "")
                    val yunuser = userinfo.getString("yunuser")
                    val idcard_yz = userinfo.getString("idcard_yz")
                    saveId_card(if (userinfo.has("idcard")) userinfo.getString("idcard") else "")
                    saveZhicheng(if (userinfo.has("my_694")) userinfo.getString("my_694") else "") //职称
                    saveStrBigKeShi(if (userinfo.has("keshilb")) userinfo.getString("keshilb") else "")
                    saveStrSmallKeShi(if (userinfo.has("keshi")) userinfo.getString("keshi") else "")
                    saveHyleibie(if (userinfo.has("hyleibie")) userinfo.getString("hyleibie") else "")

                    saveHospitalname(if (userinfo.has("hospital")) userinfo.getString("hospital") else "")
                    saveCountmoney(if (userinfo.has("countmoney")) userinfo.getString("countmoney") else "")
                    saveCountpersonalmoney(if (userinfo.has("countpersonalmoney")) userinfo.getString("countpersonalmoney") else "")
                    saveNickName(if (userinfo.has("c_nickname")) userinfo.getString("c_nickname") else "")
                    savePhone(userinfo.getString("mobphone"))
                    // Only the exact string "1" means a payment password is set; any other value
                    // stores false.
                    if (userinfo.getString("set_pay_password") == "1") {
                        saveHasSetPwd(true)//已设置支付密码
                    } else {
                        saveHasSetPwd(false)//未设置支付密码
                    }
                    // hosName is optional in this response; when absent, the hospital id and city
                    // name stored earlier are left unchanged.
                    if (userinfo.has("hosName")) {
                        val hospitalInfo = userinfo.getJSONObject("hosName")
                        saveHospitalId(hospitalInfo.getString("id"))
                        saveCityname(hospitalInfo.getString("name"))
                    }

                    // The certification badge shows only when idcard_yz is "1".
                    requireView().findViewById<ImageView>(R.id.iv_certification).visibility = if (idcard_yz == "1") View.VISIBLE else View.GONE
                    // The avatar loads the icon saved a few lines above, with the default image as
                    // fallback.
                    requireView().findViewById<CircleImageView>(R.id.my_myhead).loadImage(getUserIcon(), R.mipmap.img_default2)
                    var user_name = getReal_name()
                    if (user_name.isEmpty()) {
                        user_name = getAccount()
                    }
                    // VIP badge, VIP marker and button label are all driven by the flag just
                    // stored from vipflg, so they always agree with each other.
                    requireView().findViewById<ImageView>(R.id.iv_isvip).visibility = if (getVipFlag()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    requireView().findViewById<CTextView>(R.id.my_fans).text = getFanscount()
                    requireView().findViewById<CTextView>(R.id.my_follow).text = getAttentioncount()
                    requireView().findViewById<View>(R.id.vip_r).visibility = if (getVipFlag()) View.VISIBLE else View.GONE
                    requireView().findViewById<CRoundedButton>(R.id.vip_btn).setTitleText(getString(if (getVipFlag()) R.string.label_my_fragment_42 else R.string.label_my_fragment_30))

                    //签到
                    val currentDayMonyFlg = getCurrentDayMonyFlg()
                    // A true flag gets the grey colour and one icon, false gets the brown colour
                    // and the other. setBounds is required because setCompoundDrawables draws with
                    // the drawable's current bounds, and without them the icon would not appear at
                    // its natural size.
                    if (currentDayMonyFlg) {
                        requireView().findViewById<CTextView>(R.id.myfragment_sign_in).setTextColor(ContextCompat.getColor(mContext, R.color.black66))
                        var drawable: Drawable = ContextCompat.getDrawable(mContext, R.mipmap.activity_my_50)!!
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().findViewById<CTextView>(R.id.myfragment_sign_in).setCompoundDrawables(drawable, null, null, null)
                    } else {
                        requireView().findViewById<CTextView>(R.id.myfragment_sign_in).setTextColor(ContextCompat.getColor(mContext, R.color.color_brown_b57700))
                        var drawable: Drawable = ContextCompat.getDrawable(mContext, R.mipmap.activity_my_40)!!
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().findViewById<CTextView>(R.id.myfragment_sign_in).setCompoundDrawables(drawable, null, null, null)
                    }

                    //初始化服务列表数据
                    requireView().findViewById<RecyclerView>(R.id.f_recycler).layoutManager = GridLayoutManager(mContext, maxOf(1, navdata.length()))
                    requireView().findViewById<RecyclerView>(R.id.f_recycler).adapter = f_Adapter
                    // navdata is parsed with Moshi into Navdata_model objects and replaces the
                    // adapter's whole list; a null parse result fails the !! and lands in the
                    // catch.
                    f_Adapter.setNewInstance(
                        Moshi.Builder().build().adapter<List<Navdata_model>>(Types.newParameterizedType(List::class.java, Navdata_model::class.java)).fromJson(navdata.toString())!! as MutableList<Navdata_model>)

                    //广告
                    val objectMapper = Moshi.Builder().build()
                    // mBanners is replaced on every successful response; the banner click handler
                    // indexes into it, so it must be set before initBanner is called.
                    mBanners = objectMapper.adapter<List<HomeListBean.mBanner>>(
                        Types.newParameterizedType(List::class.java, HomeListBean.mBanner::class.java)).fromJson(adlist.toString()) as MutableList<HomeListBean.mBanner>
                    // The image URLs are collected in the same order as mBanners, so the position
                    // the banner reports on click maps straight back to the matching ad.
                    val images: MutableList<String> = ArrayList()
                    var index = 0
                    while (index < mBanners.size) {
                        images.add(mBanners[index].picurl)
                        index++
                    }
                    // The banner is configured and started again on each successful response.
                    initBanner(requireView().findViewById<View>(R.id.new_home_banner) as Banner, images)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    //获取直播的入口权限
    fun getIsOALiveEntrance() {
        // Posts act getIsOALiveEntrance to CCMTVAPP_PUTHApi; only is_oa_live equal to "1" appends
        // the live tool, and any other value leaves the list unchanged.
        val jsbdy = JSONObject()
        jsbdy.put("act", "getIsOALiveEntrance")
        jsbdy.put("uid", getUid())
        OkGoUtils.post(Urls.CCMTVAPP_PUTHApi, jsbdy.toString(), object : CommonStringLoadingCallback() {
            @Throws(java.lang.Exception::class)
            override fun onSuccess(responses: String) {
                val json = JSONObject(responses)
                val bool = json.getJSONObject("data").getJSONObject("data").getString("is_oa_live") == "1"
                if (bool) {
                    // This append is what onResume trims on the next resume, since it is the only
                    // way the list grows past four items.
                    common_tools_Adapter.addData(Common_tools(R.string.label_my_fragment_43, R.mipmap.activity_my_51, "liveBroadcast"))
                    common_tools_Adapter.notifyDataSetChanged()
                }
            }
        })
    }

    //是否显示消息小红点
    fun infoWholeReadFlg() {
        // Posts act infoWholeReadFlg to CCMTVAPP_PUTHApi and shows the message red dot only when
        // is_have_no_read is "1"; the logged-out path of onResume hides it.
        val jsbdy = JSONObject()
        jsbdy.put("act", "infoWholeReadFlg")
        jsbdy.put("uid", getUid())
        OkGoUtils.post(Urls.CCMTVAPP_PUTHApi, jsbdy.toString(), object : CommonStringLoadingCallback() {
            @Throws(java.lang.Exception::class)
            override fun onSuccess(responses: String) {
                val obj = JSONObject(responses)
                val json = obj.getJSONObject("data").getJSONObject("data")
                requireView().findViewById<TextView>(R.id.iv_red_dians).visibility = if (json.getString("is_have_no_read") == "1") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })
    }
    /**
     * Ad entries behind the banner images, in the same order as those images; empty until
     * getUserInfo parses adlist.
     */
    var mBanners: MutableList<HomeListBean.mBanner> = ArrayList()
    //初始化轮播图
    fun initBanner(banner: Banner, images: List<String>) {
        //显示样式
        banner.setBannerStyle(1)
        //设置图片加载器
        banner.setImageLoader(object : ImageLoader() {
            // Each banner image loads through Glide with the same image as placeholder and error
            // fallback, and a rounded transform.
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(activity, 4))
                Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView)
            }
        })
        //设置图片集合
        banner.setImages(images)
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        banner.isAutoPlay(true)
        //设置轮播时间
        banner.setDelayTime(5000)
        // The reported position is used as an index into the current mBanners, which getUserInfo
        // filled in the same order as the images.
        banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(i: Int) {
                setAdvertisementClick(mContext, mBanners[i])
            }
        })
        //设置指示器位置
        banner.setIndicatorGravity(6)
        //banner设置方法全部调用完毕时最后调用
        banner.start()
    }

    /**
     * Returning true lets the immersion owner call initImmersionBar for this fragment.
     */
    override fun immersionBarEnabled(): Boolean = true

}
