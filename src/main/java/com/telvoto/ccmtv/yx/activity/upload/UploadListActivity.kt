/*
 * Shows a paged list of the manuscripts uploaded under the uid from Utils.getUid(). A tab splits
 * the list into videos (type "1") and documents (type "2"), and labels filter it by review status.
 * Switching tab or label, and onResume, each set page to 1, clear listData and call init_Data,
 * whose reply is parsed into UploadManage rows and appended to the list the adapter draws;
 * load-more asks for the next page. Each row's review status decides which actions it shows.
 * Tapping a row plays the video or opens the document, child views lead to edit, audio or share
 * screens, and a swipe menu deletes the item on the server.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.upload.entry.UploadManage
import com.google.android.material.tabs.TabLayout
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.dialog.ShareItem
import com.telvoto.baselibrary.dialog.ShareUI
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.video.RecordAudioForVideoActivity
import com.telvoto.ccmtv.yx.activity.video.VideoPlayerActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.databinding.ActivityUploadListBinding
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import org.json.JSONException
import org.json.JSONObject

class UploadListActivity : BindingBaseActivity() {

    /**
     * Set in initBindingLayout; every later use dereferences it with !!, so initBindingLayout must
     * run before initWidget and before any request callback.
     */
    private var binding: ActivityUploadListBinding? = null
    var context: Context? = null
    /**
     * Built in initWidget over listData itself, so code changes listData in place and then calls
     * notifyDataSetChanged to redraw.
     */
    private var madapter: BaseQuickAdapter<UploadManage, BaseViewHolder>? = null

    /**
     * Number of rows in the last successful reply. The load-more handler compares it with 10 to
     * decide whether another page may exist.
     */
    private var pageCount = 0
    /**
     * Shared backing list of the adapter. It is cleared on every reset to page 1 and appended to
     * by init_Data, so positions from click callbacks index straight into it.
     */
    val listData = ArrayList<UploadManage>()

    /**
     * Review-status filter sent to the server: "" for all, or "1", "2", "3" from the label
     * positions set in initWidget.
     */
    private var mvstatus = ""
    var type = "1"//类型 1：视频  2：文档

    /**
     * Page requested next by init_Data. Resets set it to 1, and load-more increments it before the
     * request.
     */
    private var page = 1
    /**
     * Counter that marks each fresh list. Example: the video tab's page-1 request takes generation
     * 3, then the user taps the document tab and its page-1 request raises it to 4; the late video
     * reply still carries 3, so init_Data drops it instead of mixing videos into the document
     * list. Load-more requests reuse the current value, so their replies are kept.
     */
    private var loadGeneration = 0

    override fun initBindingLayout() {
        super.initBindingLayout()
        binding =
            DataBindingUtil.setContentView(this@UploadListActivity, R.layout.activity_upload_list)
    }

    override fun initWidget() {
        super.initWidget()

        // Sets the default title bar behaviour and the screen title.
        binding!!.comTitle.publicTitle.let {
            it.setDefaultTitlebar(this@UploadListActivity)
            it.setTitle("稿件管理")
        }
        context = this@UploadListActivity

        // Tab positions 0 and 1 map to type "1" and "2" in the listener below.
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("视频"))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("文档"))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab change starts a new list: it sets type, goes back to page 1, empties the rows,
            // resets the status label to position 0 with mvstatus "", and then loads.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (tab.position == 0) {
                        type = "1"
                    } else if (tab.position == 1) {
                        type = "2"
                    }
                    page = 1
                    if (listData.size > 0) {
                        listData.clear()
                    }
                    binding!!.myLabels.setSelects(0)
                    mvstatus = ""
                    init_Data()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Label positions 0–3 map to mvstatus "", "1", "2", "3", the same codes convert uses for
        // under review, published and rejected.
        val list: ArrayList<String> = ArrayList()
        list.add("全部")
        list.add("审核中")
        list.add("已发布")
        list.add("未通过")
        binding!!.myLabels.setLabels(list)
        // A label click keeps the current type but restarts at page 1 with the new status filter.
        binding!!.myLabels.setOnLabelClickListener { label, data, position ->
            if (position == 0) {
                mvstatus = ""
            } else if (position == 1) {
                mvstatus = "1"
            } else if (position == 2) {
                mvstatus = "2"
            } else if (position == 3) {
                mvstatus = "3"
            }
            page = 1
            if (listData.size > 0) {
                listData.clear()
            }
            init_Data()
        }

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding!!.myRecyclerView.layoutManager = manager
        // Binds the empty view to the list; triggerOkOrEmpty(listData.size > 0) is called after
        // each load or delete.
        binding!!.emptyViewUpload.bind(binding!!.myRecyclerView)
        madapter = object : BaseQuickAdapter<UploadManage, BaseViewHolder>(
            R.layout.adapter_upload_item,
            listData
        ) {
            // Loads the cover with a rounded-corner transform and default placeholder, then sets
            // which action views show from the item's mvstatus. setGone(id, true) hides a view.
            override fun convert(holder: BaseViewHolder, item: UploadManage) {
                val options = RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default)
                    .transform(GlideRoundTransform(this@UploadListActivity, 4))


                Glide.with(this@UploadListActivity).load(item.imgurl)
                    .apply(options)
                    .into(holder.getView<ImageView>(R.id.iv_video_cover2))

                holder.setText(R.id.tv_describe, item.mvtitle)
                when (item.mvstatus) {
                    //待审核 1  审核通过 2  未通过 3
                    "1" -> {
                        holder.setGone(R.id.ll_share, true)
                        holder.setGone(R.id.tv_go_player, false)
                        holder.setGone(R.id.tv_pei_audio, true)
                        holder.setGone(R.id.tv_edit, false)
                        holder.setText(R.id.tv_go_player, "审核中")
                        holder.setTextColor(
                            R.id.tv_go_player,
                            ContextCompat.getColor(context, R.color.color_yellow_e7a82d)
                        )
                    }
                    "2" -> {
                        holder.setGone(R.id.ll_share, false)
                        holder.setGone(R.id.tv_go_player, false)
                        if (type == "2") {
                            holder.setGone(R.id.tv_pei_audio, true)
                        } else {
                            holder.setGone(R.id.tv_pei_audio, false)
                        }
                        holder.setGone(R.id.tv_edit, true)
                        holder.setText(R.id.tv_go_player, "审核通过")
                        holder.setTextColor(
                            R.id.tv_go_player,
                            ContextCompat.getColor(context, R.color.color_gray_99)
                        )
                    }
                    "3" -> {
                        holder.setGone(R.id.ll_share, true)
                        holder.setGone(R.id.tv_go_player, false)
                        holder.setGone(R.id.tv_pei_audio, true)
                        holder.setGone(R.id.tv_edit, false)
                        holder.setText(R.id.tv_go_player, "审核未通过")
                        holder.setTextColor(
                            R.id.tv_go_player,
                            ContextCompat.getColor(context, R.color.color_red_e70014)
                        )

                    }
                }
                // An empty remark hides both the divider and the reason row; any other remark
                // shows them with the remark text.
                if (item.mvcheckremark != "") {
                    holder.setGone(R.id.views, false)
                    holder.setGone(R.id.ll_no_reason, false)
                    holder.setText(R.id.tv_no_reason, item.mvcheckremark)
                } else {
                    holder.setGone(R.id.views, true)
                    holder.setGone(R.id.ll_no_reason, true)
                }
            }
        }
        // Uses swipeMenuCreator, a property initialised at construction, so it is already set when
        // initWidget runs.
        binding!!.myRecyclerView.setSwipeMenuCreator(
            swipeMenuCreator
        )
        binding!!.myRecyclerView.setOnItemMenuClickListener(object : OnItemMenuClickListener {
            // Closes the menu first and then acts only on direction -1, the side where
            // swipeMenuCreator adds its single delete item. The request uses the row's id and its
            // adapter position.
            override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
                menuBridge.closeMenu()

                val direction = menuBridge.getDirection()
                val menuPosition = menuBridge.getPosition()
                if (direction == -1) {
                    if (fastClick()) {
                        deleteItem(listData[position].id, position)
                    }
                }
            }
        })
        binding!!.myRecyclerView.adapter = madapter
        // Child clicks are handled only for these three ids, and only when fastClick() returns
        // true.
        madapter!!.addChildClickViewIds(R.id.tv_edit, R.id.tv_pei_audio, R.id.ll_share)
        madapter!!.setOnItemChildClickListener { adapter, view, position ->

            if (fastClick()) {
                when (view.id) {
                    // Edit opens the video or the document upload screen according to the current
                    // tab and passes the row id as "gid".
                    R.id.tv_edit -> {
                        if (type == "1") {
                            runActivity(
                                this@UploadListActivity,
                                NewUploadVideoActivity::class.java,
                                Bundle().apply {
                                    putString("gid", listData[position].id)
                                })
                        } else {
                            runActivity(
                                this@UploadListActivity,
                                NewUploadDocumentActivity::class.java,
                                Bundle().apply {
                                    putString("gid", listData[position].id)
                                })
                        }
                    }
                    // Passes the row's aid under "AID_KEY" to the audio-recording screen.
                    R.id.tv_pei_audio -> {
                        runActivity(
                            this@UploadListActivity,
                            RecordAudioForVideoActivity::class.java,
                            Bundle().apply {
                                putString("AID_KEY", listData[position].aid)
                            })
                    }
                    // Shares the title, share icon and share link; the content argument is empty.
                    R.id.ll_share -> {
                        activity_share(
                            listData[position].mvtitle,
                            listData[position].shareicon,
                            "",
                            listData[position].sharelink
                        )
                    }
                }
            }
        }
        // A video row first asks the server for the transcoded address, keyed by ali_video_id. A
        // document row opens its mvurl in the web activity.
        madapter!!.setOnItemClickListener { adapter, view, position ->
            if (type == "1") {
                val json = JSONObject()
                json.put("act", "getuploadvideotranscoding")
                json.put("alivid", listData[position].ali_video_id)
                OkGoUtils.post(
                    Urls.CCMTVAPPNEW,
                    json.toString(),
                    object : CommonStringCallback() {
                        override fun onSuccess(msg: String?) {
                            // Only status "1" opens the player, with data.mvurl as path, source 1
                            // and start time 0. Any other status shows the server's errorMessage.
                            // A reply that fails to parse is only logged.
                            try {
                                val jsb = JSONObject(msg)
                                val status = jsb.getString("status")
                                if (status == "1") {
                                    val data = jsb.getJSONObject("data")
                                    val mvUrl = data.getString("mvurl")
                                    val intent = Intent(context, VideoPlayerActivity::class.java)
                                    intent.putExtra("videoPath", mvUrl)
                                    intent.putExtra("videoSource", 1)
                                    intent.putExtra("last_look_time", 0L)
                                    context!!.startActivity(intent)
                                } else {
                                    UIToast.showMessage(jsb.getString("errorMessage"))
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    })
            } else {
                runActivity(
                    context, ActivityWebActivity::class.java, Bundle().apply {
                        putString("url", listData[position].mvurl)
                    }
                )
            }
        }
        // Pull-to-refresh is off; the list reloads through onResume, tab and label changes, and
        // grows through load-more.
        binding!!.refreshUploadList.setEnableRefresh(false)
        // page is raised before the check, and it can never equal 1 after the increment. So the
        // check depends on pageCount: with a last reply of 7 rows the toast shows and nothing
        // loads; with 10 rows page 2 is requested. The load-more spinner is closed at once in both
        // cases.
        binding!!.refreshUploadList.setOnLoadmoreListener {
            page++
            if (pageCount < 10 && page != 1) {
                UIToast.showMessage("暂无更多数据")
            } else {
                init_Data()
            }
            binding!!.refreshUploadList.finishLoadmore()
        }
    }

    /**
     * Opens the share dialog on the UI thread through a cast of context to BaseActivity. Each
     * item's type code picks the target in the when below, and the dialog closes after any choice.
     */
    fun activity_share(title: String, picurl: String?, content: String?, linkurl: String) {
        (context as BaseActivity).runOnUiThread { // 分享UI
            val mDialog = ShareUI(this)
            mDialog.show()

            // The display order is set by the add calls below, not by the type codes 1–6 that the
            // when switches on.
            val shareList: MutableList<ShareItem> = ArrayList()
            val weibo = ShareItem(R.mipmap.ic_share_weibo, "微博", 5)
            val qq = ShareItem(R.mipmap.ic_share_qq, "QQ", 1)
            val qzone = ShareItem(R.mipmap.ic_share_qzone, "QQ空间", 2)
            val wxFriend = ShareItem(R.mipmap.ic_share_wechat_friend, "微信", 3)
            val wxCircle = ShareItem(R.mipmap.ic_share_wechat_circle, "微信朋友圈", 4)
            val link = ShareItem(R.mipmap.ic_share_link, "复制链接", 6)

            //格式化需要显示的List
            shareList.add(wxFriend)
            shareList.add(wxCircle)
            shareList.add(qq)
            shareList.add(weibo)
            shareList.add(qzone)
            shareList.add(link)
            mDialog.setShareData(shareList)
            mDialog.setOnItemClickListener(object : ShareUI.onItemClickListener {
                override fun click(item: ShareItem) {
                    val shareHelper = ShareHelper()
                    //设置分享结果
                    shareHelper.initConfig(object : PlatformActionListener {
                        override fun onComplete(
                            platform: Platform,
                            i: Int,
                            hashMap: HashMap<String, Any>
                        ) {
                            UIToast.showMessage("分享成功");
                        }

                        override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                            UIToast.showMessage("分享失败");
                        }

                        override fun onCancel(platform: Platform, i: Int) {
                            UIToast.showMessage("取消分享");
                        }
                    }, context)

                    when (item.type) {
                        // Only the QQ share passes the content argument. QZone and WeChat get an
                        // empty description.
                        1 -> shareHelper.shareQQ(
                            title, content,
                            picurl,
                            linkurl
                        )
                        2 -> shareHelper.shareQZone(
                            title,
                            "",
                            picurl,
                            linkurl
                        )
                        3 -> shareHelper.share2WxFriend(
                            title,
                            "",
                            picurl,
                            linkurl
                        )
                        4 -> shareHelper.share2WxCircle(
                            title,
                            "",
                            picurl,
                            linkurl
                        )
                        // Weibo gets one text made of a fixed prefix, the title, "~" and the link,
                        // together with the picture.
                        5 -> shareHelper.share2Weibo(
                            title,
                            "CCMTV临床频道:" + title + "~" + linkurl,
                            picurl
                        )
                        6 -> {
                            //复制链接
                            shareHelper.copy2Clipboard(
                                context,
                                linkurl
                            )
                            UIToast.showMessage("复制成功");
                        }
                    }
                    mDialog.dismiss()
                }
            })
        }
    }

    /**
     * Adds one red "删除" item on the right side of every row, as tall as the row. The lambda runs
     * when a row's menu is built, so resources are read then rather than at construction.
     */
    private val swipeMenuCreator = SwipeMenuCreator { menu, swipeRightMenu, i ->
        val width = resources.getDimensionPixelSize(R.dimen.delete_item)
        // 各种文字和图标属性设置。
        val deleteItem: SwipeMenuItem = SwipeMenuItem(mContext)
            .setBackground(R.color.color_left_delete).setText("删除")
            .setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * Posts a delete for gid. Only when data.status is "1" does it show the server message, remove
     * the row at menuPosition from listData, redraw, and update the empty view. Any other status
     * leaves the list unchanged and shows nothing.
     */
    fun deleteItem(gid: String, menuPosition: Int) {
        val json = JSONObject()
        json.put("act", "deluploadedvideo")
        json.put("uid", Utils.getUid())
        json.put("id", gid)
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(msg: String?) {
                val jsb = JSONObject(msg)
                val data = jsb.getJSONObject("data")
                val status = data.getString("status")
                if (status == "1") {
                    UIToast.showMessage(data.getString("errorMessage"))
                    listData.remove(listData[menuPosition])
                    madapter?.notifyDataSetChanged()
                    binding!!.emptyViewUpload.triggerOkOrEmpty(listData.size > 0)
                }
            }
        })
    }

    /**
     * Every return to the foreground reloads page 1 with the current type and status. Because
     * init_Data raises loadGeneration, replies still in flight are ignored.
     */
    override fun onResume() {
        super.onResume()
        if (listData.size > 0) {
            listData.clear()
        }
        page = 1
        init_Data()
    }

    /**
     * Sends the current status, type and page. On status "1" it appends every row of data.data to
     * listData. Each key must be present, since getString throws when one is absent.
     */
    fun init_Data() {
        val json = JSONObject()
        json.put("act", "getcreatoruploademanuscriptmanagement")
        json.put("uid", Utils.getUid())
        json.put("mvstatus", mvstatus)
        json.put("type", type)
        json.put("page", page)
        // A request for page 1 starts a fresh list, so replies to earlier requests are ignored.
        if (page == 1) {
            loadGeneration++
        }
        val generation = loadGeneration
        OkGoUtils.post(Urls.CCMTVAPPTP, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(msg: String?) {
                if (generation != loadGeneration) {
                    return
                }
                LogUtil.e("稿件管理", msg)
                val jsb = JSONObject(msg)
                val data = jsb.getJSONObject("data")
                val status = data.getString("status")
                if (status == "1") {
                    val jsonArray = data.getJSONArray("data")
                    // Remembering the row count lets the load-more handler treat a short page
                    // (fewer than 10) as the last one.
                    pageCount = jsonArray.length()

                    for (i in 0 until jsonArray.length()) {
                        val itemObject = jsonArray.getJSONObject(i)
                        val mData = UploadManage()
                        mData.id = itemObject.getString("id")
                        mData.aid = itemObject.getString("aid")
                        mData.ali_video_id = itemObject.getString("ali_video_id")
                        mData.imgurl = itemObject.getString("imgurl")
                        mData.mvcheckremark = itemObject.getString("mvcheckremark")
                        mData.mvstatus = itemObject.getString("mvstatus")
                        mData.mvurl = itemObject.getString("mvurl")
                        mData.mvtitle = itemObject.getString("mvtitle")
                        mData.shareicon = itemObject.getString("shareicon")
                        mData.sharelink = itemObject.getString("sharelink")
                        listData.add(mData)
                    }
                    madapter!!.notifyDataSetChanged()
                    binding!!.emptyViewUpload.triggerOkOrEmpty(listData.size > 0)
                } else {
                    // A failed status keeps the existing rows and only shows the server's
                    // errorMessage.
                    UIToast.showMessage(data.getString("errorMessage"))
                }
            }
        })
    }

}
