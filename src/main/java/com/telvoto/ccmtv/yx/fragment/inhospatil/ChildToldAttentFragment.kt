/*
 * Shows a horizontal strip of followed authors fetched from the server, and lets the user open
 * each author's page or toggle following them. initData posts the getYntIndexFollowList request,
 * then rebuilds both the shared list and the hs_toldchildattent container from the response. Each
 * item view in the container is followed by a blank TextView spacer. saveAttent relies on that
 * layout and finds an item's follow button at child index*2. A broadcast receiver is registered on
 * the hosting activity in initWidget and removed in onDestroy; it reruns initData whenever a
 * refresh_ynt action arrives.
 */
package com.telvoto.ccmtv.yx.fragment.inhospatil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.demo.community.activity.PersonalHomeActivity
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MobClickAgentUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.Utils.isFastClick as fastClick2
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.upload.RealnameAuthenticationNewActivity
import com.telvoto.ccmtv.yx.fragment.inhospatil.bean.YntFollowListBean
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import org.json.JSONObject

class ChildToldAttentFragment:BaseFragment() {
    /**
     * Data behind the item views: the entry at position i matches the item view at child i*2 of
     * the container. The list is cleared and refilled on every successful load.
     */
    var list: java.util.ArrayList<YntFollowListBean.Data.DataList> = ArrayList()
    /**
     * Any refresh_ynt broadcast rebuilds the whole strip. Other actions are ignored.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "refresh_ynt" -> {initData()}
            }
        }
    }

    /**
     * The uid field is added only for logged-in users, so guest requests carry just the act field.
     */
    override fun initData() {
        super.initData()

        val url = Urls.CCMTVAPPTP
        val jo = JSONObject()
        jo.put("act", "getYntIndexFollowList")
        if (Utils.isLogin()) {
            jo.put("uid", Utils.getUid())
        }
        // A malformed body fails inside fromJson before anything is cleared, so the old strip
        // stays. A failure after the clear, such as a missing data.list, leaves the strip empty or
        // partly built. Both cases are only logged.
        OkGoUtils.post(url, jo.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(json: String) {
                LogUtil.e("卡卡西院内通关注",json)
                try{
                    var ynt= Gson().fromJson(json, YntFollowListBean::class.java)
                    // The list and the container are cleared together so the i to i*2 pairing used
                    // by saveAttent starts fresh.
                    list.clear()
                    requireView().findViewById<LinearLayout>(R.id.hs_toldchildattent).removeAllViews()
                    list.addAll(ynt.data.list)

                    for (xx in list){
                        val view = View.inflate(
                            activity,
                            R.layout.item_intoldattent,
                            null
                        )
                    var tv_told_name = view.findViewById<AppCompatTextView>(R.id.tv_told_name)
                    tv_told_name.text=xx.author
                    var tv_ynt_unread = view.findViewById<AppCompatTextView>(R.id.tv_ynt_unread)
                    // The unread badge shows only for a positive count. For example, 3 shows "3",
                    // while 0 hides the badge.
                    tv_ynt_unread.visibility = if(xx.unReadNum > 0) View.VISIBLE else View.GONE
                    tv_ynt_unread.text=xx.unReadNum.toString()


                    Glide.with(requireActivity()).load(xx.avatar).into(view.findViewById<ImageView>(R.id.civ_head))

                    // The tap is acted on only when fastClick2 returns true. Guests are sent to
                    // login. userType "4" opens the web route with homePage, or a fixed default
                    // page when homePage is empty. All other users open PersonalHomeActivity with
                    // their uid passed as auid.
                    view.findViewById<ConstraintLayout>(R.id.ll_conmain).setOnClickListener {
                        if (fastClick2()) {
                            if (!Utils.isLogin()) {
                                runActivity(
                                    activity,
                                    LoginActivity::class.java
                                )
                              }else if("4" == xx.userType){
                                ARouter.getInstance().build("/ccmtv/webactivity").withString("url",if(xx.homePage.isEmpty())"https://www.portal.example/" else xx.homePage).navigation(this@ChildToldAttentFragment.activity)
                            }else {
                                    val bundle = Bundle()
                                    bundle.putString("auid", xx.uid)
                                    BaseActivity.runActivity(
                                        context,
                                        PersonalHomeActivity::class.java, bundle
                                    )

                            }
                            // The item's position in list is reported with its uid, including for
                            // guests who were sent to login.
                            var indexOf: Int = list.indexOf(xx)
                            MobClickAgentUtils.getInstance().reportHomeFocus(mContext,indexOf,xx.uid)

                        }
                    }


                        view.findViewById<AppCompatTextView>(R.id.tv_company).text=xx.userTypeName
                    // isConcern 1 gets the gray "followed" style, and any other value gets the
                    // blue follow style. saveAttent reapplies these same two styles when it
                    // toggles the state.
                    var tv_told_attent = view.findViewById<AppCompatTextView>(R.id.tv_told_attent)
                        //判断关注状态
                    if (xx.isConcern == 1) {
                        tv_told_attent.text = "已关注"
                        tv_told_attent.setTextColor(ContextCompat.getColor(
                            requireActivity(),
                            R.color._999999))
                        tv_told_attent.setBackgroundResource(R.drawable.shape_gray_read)
                    } else {
                        tv_told_attent.text = "关注"
                        tv_told_attent.setTextColor(ContextCompat.getColor(
                            requireActivity(),
                            R.color.blue_3798F9))
                        tv_told_attent.setBackgroundResource(R.drawable.shape_blue_read)

                    }

                        // Guests are sent to login. A user who is not yet following is shown a
                        // verification dialog instead when the response has
                        // needCheckAuthentication "1" and isPersonalAuthentication 0. Unfollowing
                        // is never blocked by this check. ynt is captured from the load that built
                        // this view, so the flags used are the ones from that response.
                        tv_told_attent.setOnClickListener  {
                        if (!Utils.isLogin())
                        {
                            runActivity(
                                activity,
                                LoginActivity::class.java
                            )
                            return@setOnClickListener
                        }
                        if(xx.isConcern != 1 && "1" == ynt.data.needCheckAuthentication && ynt.data.isPersonalAuthentication == 0){
                            // Each blocked tap creates a new dialog and stores it in
                            // centerPopupView, replacing the previous one. Its verify button opens
                            // RealnameAuthenticationNewActivity and closes the dialog; the cancel
                            // image only closes it.
                            centerPopupView = object : BaseCenterPopupView(
                                mContext,
                                R.layout.dialog_show_verify
                            ) {
                                override fun initPopupContent() {
                                    super.initPopupContent()
                                    val btnVerify = findViewById<TextView>(R.id.btn_go_verify)
                                    btnVerify.setOnClickListener {
                                        startActivity(
                                            Intent(
                                                this@ChildToldAttentFragment.mContext,
                                                RealnameAuthenticationNewActivity::class.java
                                            )
                                        )
                                        dismiss()
                                    }
                                    btnVerify.text = "去认证"
                                    findViewById<ImageView>(R.id.btn_cancel).setOnClickListener { v: View? ->
                                        dismiss()
                                    }
                                    findViewById<TextView>(R.id.tv_content).text = "实名认证后才可以关注"
                                }
                            }
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗
                                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗
                                .hasShadowBg(true) // 是否显示阴影背景
                                .asCustom(centerPopupView)
                                .show()
                            return@setOnClickListener
                        }
                            // indexOf returns the first entry equal to xx. That index drives both
                            // the list update and the view lookup in saveAttent.
                            saveAttent(xx.uid,list.indexOf(xx));


                    }
                        requireView().findViewById<LinearLayout>(R.id.hs_toldchildattent).addView(view)
                    // The spacer added after every item is why item views sit at even child
                    // positions: 0, 2, 4 and so on.
                    var  shuxian = TextView(activity);

                        shuxian.text="  "

                        requireView().findViewById<LinearLayout>(R.id.hs_toldchildattent).addView(shuxian)
                    }
                }
                catch (e:Exception) {
                    LogUtil.e("数据异常",e.toString())
                }

            }

        })
    }
    override fun initWidget(root:View) {
        super.initWidget(root)

        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh_ynt")
        requireActivity().registerReceiver(mBroadcastReceiver, intentFilter)
    }
    /**
     * Holds only the most recently created verification dialog.
     */
    private var centerPopupView: BaseCenterPopupView? = null

        override fun onDestroy() {
        requireActivity().unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
    }



    companion object {
            fun newInstance(): ChildToldAttentFragment {
                val fra = ChildToldAttentFragment()
                return fra
            }
        }
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_childtoldattentlinear
    }


    /**
     * 关注
     */

    fun saveAttent(auid: String,index: Int) {
        // Sends saveAttent for auid. On any success callback, it flips isConcern at index without
        // reading the response body, then restyles the button at child index*2. Example: index 2
        // flips list[2] and updates child 4. If a reload happened in between, index refers to the
        // rebuilt list.
        val url = Urls.CCMTVAPPTP
        val jo = JSONObject()
        jo.put("act", "saveAttent")
        jo.put("auid", auid)
        if (Utils.isLogin()) {
            jo.put("uid", Utils.getUid())
        }
        OkGoUtils.post(url, jo.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(json: String) {
                LogUtil.e("卡卡西院内通首页关注",json+"索引"+index)
                try{

                    var isConcern : Int  =  list.get(index).isConcern;
                    // Toggle rule: 1 becomes 0, and any other value becomes 1.
                    list.get(index).isConcern = if(isConcern == 1) 0 else 1

                    // 每个条目后面都跟着一个空白 TextView，所以条目位置为 index*2
                    var caicaixi = requireView().findViewById<LinearLayout>(R.id.hs_toldchildattent).getChildAt(index*2).findViewById<AppCompatTextView>(R.id.tv_told_attent)
                    // The view update reads the already flipped value, so the label shows the new
                    // state.
                    if(list.get(index).isConcern == 1){
                        caicaixi.text = "已关注"
                        caicaixi.setTextColor(ContextCompat.getColor(
                            requireActivity(),
                            R.color._999999))
                        caicaixi.setBackgroundResource(R.drawable.shape_gray_read)
                    }else{
                        caicaixi.text = "关注"
                        caicaixi.setTextColor(ContextCompat.getColor(
                            requireActivity(),
                            R.color.blue_3798F9))

                        caicaixi.setBackgroundResource(R.drawable.shape_blue_read)
                    }

                }catch (e:Exception){
                    LogUtil.e("卡卡西院内通首页关注数据异常",e.toString())
                }


            }})
    }

   }
