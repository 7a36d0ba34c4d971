/*
 * Shows the signed-in user's uploaded videos as a list that can be filtered by review status, and
 * lets the user edit, dub, share, play or swipe-delete each one. A tab choice or onResume sets the
 * filter and calls get_Data, which posts it to the server and rebuilds listData in place. The
 * adapter shares that list, so each callback only has to notify it. Sharing stores the item id in
 * shareId, and a completed share calls receive_vip("1"). That call may open vip_dialog, whose
 * confirm button calls receive_vip("") to claim the reward.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.video.RecordAudioForVideoActivity
import com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.lxj.xpopup.XPopup
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import kotlinx.android.synthetic.main.activity_manuscript_management.*

import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList
import java.util.HashMap

/**
 * State is shared across network callbacks: listData is both the adapter's backing list and the
 * target of every response, mvstatus is the current filter, and shareId ties a share result back
 * to its item.
 */
class ManuscriptManagementActivity : BaseActivity() {
    /**
     * Assigned anew on each vip_dialog call, before the popup is shown; reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    private lateinit var centerPopupView: BaseCenterPopupView
    /**
     * Set to this in initWidget; the item-click and share callbacks dereference it with !! or a
     * cast, so they depend on initWidget having run first.
     */
    var context: Context? = null
    /**
     * Stays null until initview runs, which is why the response handlers check it before
     * notifying.
     */
    private var m_adapter: BaseQuickAdapter<ManageItem, BaseViewHolder>? = null
    /**
     * This same instance is handed to the adapter, so it must only be changed in place (clear,
     * add, remove) and never reassigned, or the list on screen would stop following it.
     */
    val listData = ArrayList<ManageItem>()
    /**
     * "" asks the server for every status; "1", "2" and "3" are the tab filters and the same codes
     * that convert switches on for each row.
     */
    private var mvstatus = ""
    /**
     * Empty until a share button is tapped; receive_vip sends whatever value it holds at that
     * moment.
     */
    private var shareId = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_manuscript_management
    }

    /**
     * The four tabs are added before the listener is registered. The first tab becomes selected
     * while no listener exists, so the first load comes from onResume rather than from a tab
     * selection.
     */
    override fun initWidget() {
        super.initWidget()
        context = this
        titleBar.setTitle("稿件管理")
        titleBar.setLeftVisible(true)
        titleBar.setLeftClickListener { v -> finish() }
        tab_layout.addTab(tab_layout.newTab().setText("全部"))
        tab_layout.addTab(tab_layout.newTab().setText("审核中"))
        tab_layout.addTab(tab_layout.newTab().setText("已发布"))
        tab_layout.addTab(tab_layout.newTab().setText("未通过"))
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Tab index maps to the filter code in the order the tabs were added; for
                    // example the third tab (position 2) sends mvstatus "2". A position outside
                    // 0..3 leaves the filter unchanged.
                    when (tab.position) {
                        0 -> mvstatus = ""
                        1 -> mvstatus = "1"
                        2 -> mvstatus = "2"
                        3 -> mvstatus = "3"
                    }
                    // Reloads on every new selection. Re-tapping the current tab does nothing,
                    // because onTabReselected is empty.
                    get_Data()
                }
            }
        })
        initview()
    }

    /**
     * Reloads with the current mvstatus, so the chosen tab is kept when the user comes back from
     * the edit, dub or player screens.
     */
    override fun onResume() {
        super.onResume()
        get_Data()
    }

    /**
     * Posts the act, uid and filter, then reads the rows from the nested data.data array.
     * getString throws JSONException when a key is missing, so each row must carry all ten fields
     * read below.
     */
    fun get_Data() {
        val params = JSONObject()
        params.put("act", "getuploademanuscriptmanagement")
        params.put("uid", Utils.getUid())
        params.put("mvstatus", mvstatus)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                val jsonObject = JSONObject(result)
                val data = jsonObject.getJSONObject("data")
                // Clearing first makes every response replace the list instead of appending to it.
                if (listData.size > 0) {
                    listData.clear()
                }
                val jsonArray = data.getJSONArray("data")
                for (i in 0 until jsonArray.length()) {
                    val jsonObject1 = jsonArray.getJSONObject(i)
                    val item = ManageItem()
                    item.id = jsonObject1.getString("id")
                    item.aid = jsonObject1.getString("aid")
                    item.ali_video_id = jsonObject1.getString("ali_video_id")
                    item.imgurl = jsonObject1.getString("imgurl")
                    item.isend = jsonObject1.getString("isend")
                    item.mvcheckremark = jsonObject1.getString("mvcheckremark")
                    item.mvstatus = jsonObject1.getString("mvstatus")
                    item.mvtitle = jsonObject1.getString("mvtitle")
                    item.sharelink = jsonObject1.getString("sharelink")
                    item.shareicon = jsonObject1.getString("shareicon")
                    listData.add(item)
                }
                // A single full refresh after the whole list is rebuilt, because rows may have
                // been added, removed or changed.
                if (m_adapter != null) {
                    m_adapter!!.notifyDataSetChanged()
                }
                // Passes whether any row exists, so an empty result switches to the empty view
                // that initview bound to this RecyclerView.
                empty_view.triggerOkOrEmpty(listData.size > 0)
            }
        })
    }



    /**
     * Wires the layout manager, empty view, swipe menu, adapter and click listeners; it must run
     * before get_Data can show anything.
     */
    fun initview() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        my_recycler_view.layoutManager = manager
        empty_view.bind(my_recycler_view)
        // The adapter is built over listData itself, not a copy.
        m_adapter = object : BaseQuickAdapter<ManageItem, BaseViewHolder>(R.layout.item_manuscript_management, listData) {
            override fun convert(helper: BaseViewHolder, item: ManageItem) {
                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(this@ManuscriptManagementActivity, 4))
                // Loads the cover with 4-unit rounding and uses img_default both while loading and
                // when the load fails.
                Glide.with(this@ManuscriptManagementActivity).load(item.imgurl).apply(options).into(helper.getView<View>(R.id.iv_video_cover) as ImageView)
                helper?.setText(R.id.tv_describe,item.mvtitle)
                // "1" (under review) and "3" (rejected) hide share and dub and show a coloured
                // status label plus edit; "2" (published) shows share and dub and hides the label
                // and edit. Any other status sets none of these views, so a recycled row keeps the
                // visibility it had before.
                when (item.mvstatus) {
                    "1" -> {
                        helper?.setGone(R.id.ll_share,true)
                        helper?.setGone(R.id.tv_scan,false)
                        helper?.setGone(R.id.tv_pei_audio,true)
                        helper?.setGone(R.id.tv_edit,false)
                        helper?.setText(R.id.tv_scan,"审核中")
                        helper?.setTextColor(R.id.tv_scan,resources.getColor(R.color.color_yellow_e7a82d))
                    }
                    "2" -> {
                        helper?.setGone(R.id.ll_share,false)
                        helper?.setGone(R.id.tv_scan,true)
                        helper?.setGone(R.id.tv_pei_audio,false)
                        helper?.setGone(R.id.tv_edit,true)
                    }
                    "3" -> {
                        helper?.setGone(R.id.ll_share,true)
                        helper?.setGone(R.id.tv_scan,false)
                        helper?.setGone(R.id.tv_pei_audio,true)
                        helper?.setGone(R.id.tv_edit,false)
                        helper?.setText(R.id.tv_scan,"审核未通过")
                        helper?.setTextColor(R.id.tv_scan,resources.getColor(R.color.color_red_e70014))
                    }
                }
                // The remark row appears only when the server sent a non-empty mvcheckremark,
                // whatever the status.
                if (item.mvcheckremark!=""){
                    helper?.setGone(R.id.ll_no_reason,false)
                    helper?.setText(R.id.tv_no_reason,item.mvcheckremark)
                }else{
                    helper?.setGone(R.id.ll_no_reason,true)
                }
            }

        }
        // 设置菜单创建器。
        my_recycler_view.setSwipeMenuCreator(swipeMenuCreator)
        // 设置菜单Item点击监听。
        my_recycler_view.setOnItemMenuClickListener(onItemMenuClickListener)
        my_recycler_view.adapter = m_adapter
        // Child clicks reach the listener below only for views registered here.
        m_adapter!!.addChildClickViewIds(R.id.tv_edit, R.id.tv_pei_audio, R.id.ll_share)
        m_adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (fastClick()) {
                when (view.id) {
                    R.id.tv_edit -> {
                        runActivity(this, UploadVideoActivity::class.java, Bundle().apply {
                            // The edit screen receives the item's id under the key "gid".
                            putString("gid", listData[position].id)
                        })
                    }
                    R.id.tv_pei_audio -> {
                        runActivity(this, RecordAudioForVideoActivity::class.java, Bundle().apply {
                            // The dubbing screen receives aid, not id, under "AID_KEY".
                            putString("AID_KEY", listData[position].aid)
                        })
                    }
                    R.id.ll_share -> {
                        // Saved before the share sheet opens so that the later receive_vip("1")
                        // reports this item.
                        shareId = listData[position].id
                        activity_share(listData[position].mvtitle, listData[position].shareicon, "", listData[position].sharelink)
                    }
                }
            }
        }
        // Tapping a row asks the transcoding endpoint for a playable URL by ali_video_id. Here
        // status is read at the top level, while the other endpoints read it inside data. Playback
        // starts from 0 with videoSource 1; a non-"1" status shows the server's errorMessage, and
        // a malformed reply is only logged.
        m_adapter!!.setOnItemClickListener { adapter, view, position ->
            val params = JSONObject()
            params.put("act", "getuploadvideotranscoding")
            params.put("alivid", listData[position].ali_video_id)
            OkGoUtils.post(Urls.CCMTVAPPNEW, params.toString(), object : CommonStringCallback() {
                override fun onSuccess(result: String?) {
                    try {
                        val json = JSONObject(result)
                        if (json.getString("status") == "1") {
                            val dataJson = json.getJSONObject("data")
                            val buff = Intent(context, VideoPlayerActivity::class.java)
                            buff.putExtra("videoPath", dataJson.getString("mvurl"))
                            buff.putExtra("videoSource", 1)
                            buff.putExtra("last_look_time", (0).toLong())
                            context!!.startActivity(buff)
                        } else {
                            UIToast.showMessage(json.getString("errorMessage"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
        val width = resources.getDimensionPixelSize(R.dimen.delete_item)
        // Adds one right-side delete item per row, as tall as the row and as wide as the
        // delete_item dimension; no left menu is created.
        rightMenu.addMenuItem(SwipeMenuItem(mContext)
            .setBackground(R.color.color_left_delete)
            .setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val onItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()

        // 左侧还是右侧菜单：
        val direction = menuBridge.direction
        // Only the right menu triggers a delete, and only when fastClick() allows it.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION && fastClick()) {
            // adapterPosition is used directly as an index into listData.
            deleteItem(listData[adapterPosition].id,adapterPosition)
        }
    }

    //删除数据
    fun deleteItem(gid: String,menuPosition: Int) {
        val params = JSONObject()
        params.put("act", "deluploadedvideo")
        params.put("uid", Utils.getUid())
        params.put("id", gid)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                val objectData = JSONObject(result)
                val data = objectData.getJSONObject("data")
                if (data.getString("status") == "1") {
                    UIToast.showMessage(data.getString("errorMessage"))
                    // menuPosition is looked up when the response arrives, so it indexes listData
                    // as it stands at that moment.
                    listData.remove(listData[menuPosition])
                    if (m_adapter != null) {
                        m_adapter!!.notifyDataSetChanged()
                    }
                    // Rechecks emptiness so that deleting the last row shows the empty view.
                    empty_view.triggerOkOrEmpty(listData.size>0);
                }
            }
        })
    }

    //分享
    fun activity_share(title: String, picurl: String?, content: String?, linkurl: String) {
        (context as ManuscriptManagementActivity).runOnUiThread(Runnable {
            val ui = ShareUI(this@ManuscriptManagementActivity)
            ui.show()
            val mList: MutableList<ShareItem> = ArrayList()
            val item_wb = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
            val item_qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
            val item_qzone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
            val item_wx = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
            val item_timeline = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
            val item_copy = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)

            mList.add(item_wx)
            mList.add(item_timeline)
            mList.add(item_qq)
            mList.add(item_wb)
            mList.add(item_qzone)
            mList.add(item_copy)
            ui.setShareData(mList)

            ui.setOnItemClickListener(object : ShareUI.onItemClickListener {
                override fun click(item: ShareItem) {
                    val shareHelper = ShareHelper()
                    val platformClick: PlatformActionListener = object : PlatformActionListener {
                        // Only a completed platform share reports back to the server, via
                        // receive_vip("1"); an error or cancel just shows a toast.
                        override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                            UIToast.showMessage("分享成功")
                            receive_vip("1")

                        }

                        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                            UIToast.showMessage("分享失败")
                        }

                        override fun onCancel(platform: Platform, i: Int) {
                            UIToast.showMessage("取消分享")
                        }
                    }
                    shareHelper.initConfig(platformClick, context)
                    when (item.type) {
                        // Weibo gets a single text that joins a fixed prefix, the title and the
                        // link; QQ is the only branch that passes content.
                        5 -> shareHelper.share2Weibo(title, "CCMTV临床频道:" + title + "~" + linkurl, picurl)
                        2 -> shareHelper.shareQZone(title, "", picurl, linkurl)
                        1 -> shareHelper.shareQQ(title, content, picurl, linkurl)
                        4 -> shareHelper.share2WxCircle(title, "", picurl, linkurl)
                        3 -> shareHelper.share2WxFriend(title, "", picurl, linkurl)
                        // Copying the link does not go through platformClick, so it never calls
                        // receive_vip.
                        6 -> {
                            shareHelper.copy2Clipboard(context, linkurl)
                            UIToast.showMessage("复制成功")
                        }
                    }
                    // The sheet closes after any item is tapped, including a type that matches no
                    // branch.
                    ui.dismiss()
                }
            })
        })
    }

    /**
     * Builds the reward popup. Confirm claims the reward with receive_vip(""), and cancel only
     * closes the popup. It is opened only from receive_vip("1").
     */
    fun vip_dialog(){
        centerPopupView = object : BaseCenterPopupView(this,R.layout.dialog_receive_vip){
            override fun initPopupContent() {
                super.initPopupContent()
                val tv_ok_ = findViewById<TextView>(R.id.tv_receive_vip)
                val ll_cancel = findViewById<LinearLayout>(R.id.iv_cancle_dialog)
                tv_ok_.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // dismiss() runs before the request so the popup cannot be confirmed twice
                        // while the claim is in flight.
                        if (fastClick()){
                            dismiss()
                            receive_vip("")
                        }
                    }
                })
                ll_cancel.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
            }

        }
        // The popup can also be closed with back or by tapping outside it, and that path does not
        // claim the reward.
        XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).hasShadowBg(true).asCustom(centerPopupView).show()
    }

    //领取vip
    fun receive_vip(type: String) {
        val params = JSONObject()
        params.put("act", "getshareuploadevip")
        params.put("uid", Utils.getUid())
        params.put("id", shareId)
        params.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback(){
            override fun onSuccess(resbonse: String?) {
                LogUtil.e("领取vip",resbonse)
                val json = JSONObject(resbonse)
                val objData = json.getJSONObject("data")
                val dataJson = objData.getJSONObject("data")
                if (objData.getString("status")=="1"){
                    if (type == "1"){//分享获取
                        // After a share, sharereceive "0" opens the claim popup; any other value
                        // does nothing.
                        if (dataJson.getString("sharereceive") == "0"){
                            vip_dialog()
                        }
                    }else{//领取
                        UIToast.showMessage(objData.getString("errorMessage"))
                        // A successful claim shows the server message and stores the VIP flag
                        // locally through Utils.
                        Utils.saveVipFlag(true)
                    }
                }
            }
        })
    }
}
