/*
 * Shows the accounts linked to the signed-in user and lets the user switch to one of them.
 * initData fetches the user's data, stores the current username in usename and fills the list,
 * where the adapter marks the row with that username. Tapping any other row opens a confirmation
 * popup, and its confirm button posts the switch request. On success the stored session values,
 * token and push binding are replaced, a broadcast is sent and the screen closes.
 * updateUserVersion runs only after the new push binding reports success.
 */
package com.telvoto.ccmtv.yx.activity.account

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.push.CommonCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.BadgeUtil
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.ccmtv.yx.token.UserToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import org.json.JSONObject

class SwitchRoleActivity:BaseActivity() {
    /**
     * Holds the popup that is currently shown, so the failure branch of the switch request can
     * dismiss it; it is null until the first switch attempt.
     */
    var finalpop:BasePopupView?=null
    /**
     * Username of the signed-in account, empty until initData's response arrives; the row that
     * matches it gets the check icon and the highlighted background, and tapping that row only
     * closes the screen.
     */
    var usename=""
    /**
     * Rebuilt on every switchAccountLogin call, so each popup's confirm handler captures the
     * en_uid of the row that was tapped.
     */
    private lateinit var centerPopupView: BaseCenterPopupView
    /**
     * Starts with no data; rows are supplied by setList once initData's response has been parsed.
     */
    var adapter=object :BaseQuickAdapter<UserInfoNewBean.Data.Data_2.MoreAccountInfo,BaseViewHolder>(R.layout.item_switchrole,null){
        override fun convert(holder: BaseViewHolder, item: UserInfoNewBean.Data.Data_2.MoreAccountInfo) {
            holder.setText(R.id.tv_item_hos,item.hosname)
            // An empty truename shows the username alone, e.g. "u1"; otherwise both are shown,
            // e.g. truename "T" and username "u1" give "T(u1)".
            holder.setText(R.id.tv_item_name,if (item.truename.isEmpty()) item.username else item.truename+"("+ item.username+")" )
            holder.setText(R.id.tv_item_time,"注册时间："+item.regDate)
            Glide.with(this@SwitchRoleActivity).load(item.icon).into(holder.getView<ImageView>(R.id.circleImageView))
            holder.setVisible(R.id.iv_switched,item.username==usename)
            holder.setBackgroundResource(R.id.conslayout,if (item.username==usename) R.drawable.bg_switch_graytrue else R.drawable.bg_switch_gray )
        }
    }.apply {
        // Tapping the current account closes the screen without any request; any other row asks
        // for confirmation before switching.
        setOnItemClickListener { adapter, view, position ->
            if (data[position].username==usename){
                finish()
            }else{
                switchAccountLogin(data[position].enUid)
            }
        }
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_switchrole
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.title="切换"
    }

    override fun initData() {
        super.initData()
        val json = JSONObject()
        json.put("act", "getminedata")
        json.put("uid", Utils.getUid())

        // The response is parsed as UserInfoNewBean; the current username comes from
        // data.data.userinfo and the rows come from data.data.moreAccountInfo.
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(),
            object : CommonStringLoadingCallback() {

                override fun onSuccess(s: String) {
                    try {
                        val userInfoNewBean = Gson().fromJson(s, UserInfoNewBean::class.java)
                        usename=userInfoNewBean.data.data.userinfo.username
                        // The RecyclerView gets its layout manager and adapter only here, after a
                        // successful parse; if parsing fails or a field is absent, the catch below
                        // only logs, and the list stays empty.
                        findViewById<RecyclerView>(R.id.rv_switchrole).layoutManager= LinearLayoutManager(this@SwitchRoleActivity)
                        findViewById<RecyclerView>(R.id.rv_switchrole).adapter=adapter
                        adapter.setList(userInfoNewBean.data.data.moreAccountInfo)
                    } catch (e: Exception) {
                        LogUtil.e("数据异常", e.toString())
                    }
                }
            })

    }
    /**
     * 切换登录
     */
    fun switchAccountLogin(en_uid: String) {
        centerPopupView = object : BaseCenterPopupView(this@SwitchRoleActivity,R.layout.dialog_quit){
            override fun initPopupContent() {
                super.initPopupContent()
                val tv_confirm= findViewById<View>(R.id.tv_confirm) as TextView
                val tv_title= findViewById<View>(com.demo.common.R.id.tv_title) as TextView
                tv_title.text="确定切换当前账号？"
                val tv_canal= findViewById<View>(R.id.tv_canal) as TextView
                tv_confirm.setOnClickListener {
                    val json = JSONObject()
                    json.put("act", "switchAccountLogin")
                    json.put("en_uid", en_uid)
                    OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(),
                        object : CommonStringLoadingCallback() {

                            override fun onSuccess(s: String) {
                                try {
                                    val jsonObject = JSONObject(s)
                                    if (jsonObject.has("data")) {
                                        val `object` = jsonObject.getJSONObject("data")
                                        // The status is compared as a string, so a numeric 1 and a
                                        // string "1" both count as success.
                                        if (`object`["status"].toString() == "1") {
                                            // The old push binding is dropped before the stored
                                            // uid is replaced; both callbacks are empty, so the
                                            // result of the unbind is ignored.
                                            BaseApplication.getCloudPushService().unbindAccount(object :CommonCallback{
                                                override fun onFailed(s: String, s1: String) {
                                                }
                                                override fun onSuccess(s: String) {
                                                }
                                            })
                                            BadgeUtil.removeBadgeCount(this@SwitchRoleActivity)
                                            // The same response is parsed again to reach the
                                            // nested data.data object, which carries the new
                                            // account's uid, username, mobphone and an optional
                                            // isdocexam flag.
                                            val jsonObject = JSONObject(s)
                                            val jsonObject_f = jsonObject.getJSONObject("data")
                                            val jsonObject_s = jsonObject_f.getJSONObject("data")
                                            Utils.saveUid(jsonObject_s.getString("uid"))
                                            Utils.saveAccount(jsonObject_s.getString("username"))
                                            Utils.savePhone(jsonObject_s.getString("mobphone"))
                                            // Saved as true only when the key is present and its
                                            // value equals "1"; a missing key or any other value
                                            // saves false.
                                            Utils.saveIsdocexam(jsonObject_s.has("isdocexam") && jsonObject_s.getString("isdocexam") == "1")
                                            UserToken.instance.toSave(jsonObject_s)
                                            // Uses the uid that was just saved, so the push
                                            // service is bound to the new account; on a successful
                                            // bind, updateUserVersion reports that account.
                                            if(Utils.getUid().isNotEmpty()){
                                                BaseApplication.getCloudPushService().bindAccount(Utils.getUid(),object :CommonCallback{
                                                    override fun onSuccess(s: String) {
                                                        updateUserVersion()
                                                    }
                                                    override fun onFailed(s: String, s1: String) {
                                                    }
                                                })
                                            }
                                            // The broadcast with action "position_home" is sent
                                            // before finish, so other receivers can react to the
                                            // account change.
                                            var intent= Intent()
                                            intent.action="position_home"
                                            sendBroadcast(intent)
                                            finish()
                                        } else {
                                            // On a non-1 status, the server's errorMessage is
                                            // shown, the popup is closed and the current session
                                            // stays as it is.
                                            UIToast.showMessage(`object`["errorMessage"].toString())
                                            finalpop?.dismiss()
                                        }
                                    }
                                } catch (e: Exception) {
                                    LogUtil.e("数据异常", e.toString())
                                }
                            }
                        })
                }
                // Cancel closes the popup only; no request is sent.
                tv_canal.setOnClickListener { dismiss() }
            }
        }
       // The popup can also be closed with the back button or by touching outside it, and the
       // returned view is kept in finalpop.
       finalpop= XPopup.Builder(this)
            .isViewMode(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(centerPopupView).show()    }

    /**
     * Posts the uid, the saved account as cid, the platform "android" and new=1 to a second
     * endpoint; the response body is ignored.
     */
    fun updateUserVersion(){

        // Skipped when no uid is stored, so no request is ever sent with an empty uid.
        if(Utils.getUid().isNotEmpty()){
            try {
                val json = JSONObject()
                json.put("act", "updateUserVersion")
                json.put("uid", Utils.getUid())
                json.put("version", "android")
                json.put("cid", Utils.getAccount())
                json.put("new", "1")
                OkGoUtils.post(Urls.CCMTVAPP_GpApi, json.toString(), object : CommonStringCallback() {
                    override fun onSuccess(s: String) = Unit
                })

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
