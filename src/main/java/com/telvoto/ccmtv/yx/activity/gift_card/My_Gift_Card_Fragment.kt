/*
 * Shows the user's gift cards in a paged, pull-to-refresh list and handles the actions on them:
 * redeeming, giving a card away through a share, sending one back, and leaving a message. pullData
 * posts a getlistgiftcards request to Urls.CCMTVAPPTP and parses data.data.list into cards and
 * data.data.navlist into a horizontal tab strip. It then either replaces or appends the card
 * adapter's data. Item clicks store the chosen card's id and salt in fragment fields before
 * opening a popup, and the share popup reads those fields when it is created. A completed share
 * then submits the same stored pair through sendCommit, so the fields must be set before the popup
 * opens.
 */
package com.telvoto.ccmtv.yx.activity.gift_card

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.ShareHelper
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.toast.UIToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.HashMap

import org.json.JSONObject

/**
 * The fragment is its own PlatformActionListener and is passed to ShareHelper.initConfig inside
 * the share popup. All three of its callbacks dismiss popView with !!, so they expect a popup to
 * have been shown first.
 */
class My_Gift_Card_Fragment : BaseFragment(), PlatformActionListener {
    var adapter: BaseQuickAdapter<Gift_CardModel, BaseViewHolder>? = null
    /**
     * Holds only the page parsed by the most recent successful response, not every card loaded so
     * far; the adapter keeps the full list.
     */
    var adapterList: List<Gift_CardModel>? = null
    var popView: BasePopupView? = null
    /**
     * Index into titleList of the highlighted tab. It survives reloads, which is why pullData
     * clamps it when the new tab list is shorter.
     */
    var selectPosition = 0
    /**
     * Null until the first successful page-1 response; fromCardDetailSend dereferences it with !!,
     * so it must not run before that.
     */
    var titleList: List<Gift_Title>? = null
    /**
     * Comes from the "type" argument, default 1. Value 1 gives a two-column grid with the tab
     * strip hidden. Any other value gives a vertical list. Value 2 also sends the selected tab's
     * navid and allows the auto-refresh on resume.
     */
    var type = 1
    /**
     * navid of the selected tab. It is sent only when type is 2 and starts empty until a tab or
     * fromCardDetailSend sets it.
     */
    var status = ""
    /**
     * Page number sent to the server, starting at 1. Load-more assumes the server returns 10 cards
     * per full page.
     */
    var page = 1
    /**
     * A single footer view, inflated on first use and reused; the hasFooterLayout checks keep it
     * from being added twice.
     */
    val iview: View by lazy {
        View.inflate(mContext, R.layout.list_footer2, null)
    }


    /**
     * The id and salt of the card being given away. Every item child click clears them, the give
     * actions fill them, and both BottomPopup.initData and onComplete read them.
     */
    var sendId = ""
    var sendSaltId = ""
    var sendImgUrl = ""
    var sendTitle = ""
    var mLinkUrl = ""
    var mTitle = ""
    var mDescription = ""
    var mShareIcon = ""
    var mSharePicUrl = ""
    var mShareWords = ""

    /**
     * Only a type-2 instance reacts, and only when the shared needRefresh flag is set. autoRefresh
     * runs the onRefresh listener, which resets to page 1. The flag is then cleared, so each
     * setting causes at most one refresh.
     */
    override fun onResume() {
        super.onResume()
        if (type == 2) {
            if (needRefresh!!) {
                if (requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview) != null) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)
                        .autoRefresh()
                }
                needRefresh = false
            }
        }
    }

    /**
     * Selects the last tab whose name contains the 可赠送 label, because the loop never breaks. With
     * three tabs where only the second matches, selectPosition becomes 1 and status takes that
     * tab's navid. If nothing matches, the previous selection and status stay. The chosen tab is
     * highlighted, page 1 is reloaded for it, and the share popup opens for the given card.
     */
    fun fromCardDetailSend(sendId: String, salt: String) {
        for (i in titleList!!.indices) {
            if (titleList!![i].name.contains("可赠送")) {
                selectPosition = i
                status = titleList!![i].navid
            }
        }
        if (titleList!!.size > 0) {
            for (i in titleList!!.indices) {
                titleList!![i].isSelect = false
            }
            titleList!![selectPosition].isSelect = true
            adapter_title.notifyDataSetChanged()
        }
        // pullData returns at once and its response arrives later. sendId and sendSaltId only need
        // to be set before showOneButtonDia, because the popup reads them in its onCreate.
        pullData(false)
        this.sendId = sendId
        sendSaltId = salt
        //去分享
        showOneButtonDia(R.layout.dialog_gift_card_share)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_gift_card
    }

    override fun initArgs(bundle: Bundle) {
        type = bundle.getInt("type", 1)
        super.initArgs(bundle)
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        initAdapter()
        requireView().findViewById<RecyclerView>(R.id.title_recycler).layoutManager =
            LinearLayoutManager(
                mContext, RecyclerView.HORIZONTAL, false
            )
        requireView().findViewById<RecyclerView>(R.id.title_recycler).addItemDecoration(
            DividerItemDecoration(
                0,
                ContextCompat.getColor(mContext, R.color.color_gray_f5f6f7), 30
            )
        )
        adapter_title.setList(titleList)
        requireView().findViewById<RecyclerView>(R.id.title_recycler).adapter = adapter_title

        // The card layout also depends on type (see initAdapter), so the grid and list layout
        // managers pair with different item layouts.
        if (type == 1) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
                GridLayoutManager(context, 2)
            requireView().findViewById<RecyclerView>(R.id.title_recycler).visibility = View.GONE
        } else requireView().findViewById<RecyclerView>(
            R.id.recyclerview
        ).layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // Spacing differs by mode. The grid gets 20 between items in both directions; the list
        // gets 20 horizontally and 40 vertically.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(
            DividerItemDecoration(
                RecyclerView.HORIZONTAL,
                ContextCompat.getColor(mContext, R.color.color_gray_f5f6f7), 20
            )
        )
        if (type == 1) {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(
                DividerItemDecoration(
                    RecyclerView.VERTICAL,
                    ContextCompat.getColor(mContext, R.color.color_gray_f5f6f7), 20
                )
            )
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(
                DividerItemDecoration(
                    RecyclerView.VERTICAL,
                    ContextCompat.getColor(mContext, R.color.color_gray_f5f6f7), 40
                )
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // The empty view follows the card list; its retry button reloads from page 1 for the
        // current tab.
        requireView().findViewById<EmptyView>(R.id.emptyView)
            .bind(requireView().findViewById(R.id.recyclerview))
        requireView().findViewById<EmptyView>(R.id.emptyView)
            .setRetryListener(object : EmptyView.RetryListener {
                override fun retry() {
                    pullData(false)
                }

            })
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)
            .setOnRefreshListener(
                object : OnRefreshListener {
                    // The list is cleared right away, before the new data arrives. finishRefresh
                    // is also called immediately rather than when the request completes.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        page = 1
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        pullData(false)
                        refreshLayout.finishRefresh()
                    }
                }
            )

        requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)
            .setOnLoadmoreListener(
                object : OnLoadmoreListener {
                    override fun onLoadmore(refreshLayout: RefreshLayout) {
                        // More pages are requested only while every page so far has been full. For
                        // example, on page 2 with 20 items, page 3 is requested. With 17 items,
                        // the footer is added and load-more is turned off instead. pullData
                        // re-enables it on its next response.
                        if (page * 10 == adapter!!.itemCount) {
                            page++
                            pullData(true)
                            refreshLayout.finishLoadmore()
                        } else {
                            if (!adapter!!.hasFooterLayout()) adapter!!.setFooterView(
                                iview,
                                adapter!!.itemCount
                            )
                            adapter!!.notifyDataSetChanged()
                            refreshLayout.setEnableLoadmore(false)
                        }
                    }
                }
            )
    }

    /**
     * Initial load of page 1 for the current type and tab.
     */
    override fun initData() {
        super.initData()
        pullData(false)
    }

    /**
     * The item layout follows type. Listed child views raise onItemChildClick with the row's
     * position, and the click is dispatched by view id.
     */
    private fun initAdapter() {
        adapter = GiftCardAdapter(
            this,
            if (type == 1) R.layout.fragment_my_gift_card_item else R.layout.fragment_my_gift_card_mine_item
        )
        adapter!!.addChildClickViewIds(
            R.id.schedule_layout,
            R.id.item_use_ex,
            R.id.item_use_button,
            R.id.item_use_send,
            R.id.item_get_button,
            R.id.item_use_send_back
        )
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // Cleared before the fast-click check, so even a rejected click wipes any pending
                // give. Only the two give branches refill them.
                sendId = ""
                sendSaltId = ""
                val model = adapter.getItem(i) as Gift_CardModel
                // When BaseActivity.fastClick returns false, the click is dropped after the fields
                // have been cleared.
                if (!BaseActivity.fastClick()) return
                when (view.id) {
                    R.id.schedule_layout -> {
                    }
                    // This branch and item_use_send do the same thing: they record the card's id,
                    // salt, picture and title, then open the share popup, which loads its content
                    // from that id and salt.
                    R.id.item_get_button -> {
                        //我的剩余卡页面点击赠送==>分享
                        sendId = model.id
                        sendSaltId = model.salt
                        sendImgUrl = model.picurl
                        sendTitle = model.title
                        //分享
                        showOneButtonDia(R.layout.dialog_gift_card_share)
                    }
                    R.id.item_use_ex -> {
                        showOneButtonDia(R.layout.dialog_gift_card_exchange)
                    }
                    R.id.item_use_send -> {
                        //我领取到的点击赠送==>分享
                        sendId = model.id
                        sendSaltId = model.salt
                        sendImgUrl = model.picurl
                        sendTitle = model.title
                        showOneButtonDia(R.layout.dialog_gift_card_share)
                    }
                    // The card's own type decides which result dialog doUseCommit shows; it is not
                    // sent to the server.
                    R.id.item_use_button -> {
                        doUseCommit(model.id, model.type)
                    }
                    // A send-back submits at once with type1 "1" and no popup or dialog to close.
                    // It uses the row's id and salt rather than the fields just cleared.
                    R.id.item_use_send_back -> sendCommit(
                        model.id,
                        model.salt,
                        type = 2,
                        type1 = "1"
                    )
                }
            }
        })
    }

    /**
     * The share layout always gets a fresh BottomPopup and ignores title and link. Every other
     * layout goes to GiftCardOneButtonPopup with layoutId passed twice. Touching outside dismisses
     * only dialog_gift_card_get. popView is replaced on each call, so the share callbacks dismiss
     * whichever popup was opened last.
     */
    private fun showOneButtonDia(layoutId: Int, title: String = "", link: String = "") {
        if (layoutId == R.layout.dialog_gift_card_share) {
            popView = BottomPopup(mContext)
            XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(popView)
                .show()
            return
        } else {
            val isGift = layoutId == R.layout.dialog_gift_card_get
            popView = GiftCardOneButtonPopup(this, layoutId, title, link, mContext, layoutId)
            XPopup.Builder(mContext)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(isGift)
                .hasShadowBg(true)
                .asCustom(popView)
                .show()
        }
    }

    /**
     * 请求数据
     *
     * @param isLoadMore 是否加载更多
     */
    fun pullData(isLoadMore: Boolean) {
        // A plain load always restarts at page 1; a load-more relies on the caller having already
        // incremented page.
        if (!isLoadMore) page = 1

        //构建接口参数
        val params = JSONObject()
        // The request body is this JSON object sent as a string to the shared Urls.CCMTVAPPTP
        // endpoint.
        params.put("act", "getlistgiftcards")
        params.put("uid", Utils.getUid())
        params.put("page", page)
        params.put("type", type)
        if (type == 2) {
            params.put("navid", status)
        }

        //发送post请求 This is Okgo Post
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            params.toString(),
            object : CommonStringLoadingCallback() {
                // getJSONObject and getJSONArray throw JSONException when a key is absent. The
                // response therefore needs data.data.list and data.data.navlist on every page,
                // including load-more.
                override fun onSuccess(result: String) {
                    val jsonObject = JSONObject(result)
                    val jsonArray =
                        jsonObject.getJSONObject("data").getJSONObject("data").getJSONArray("list")
                    // The Moshi adapter is built per response and reads the list JSON into
                    // Gift_CardModel items; the tab list below is read the same way.
                    adapterList = Moshi.Builder().build()
                        .adapter<List<Gift_CardModel>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Gift_CardModel::class.java
                            )
                        )
                        .fromJson(jsonArray.toString())

                    val jsonArray1 = jsonObject.getJSONObject("data").getJSONObject("data")
                        .getJSONArray("navlist")
                    // Only a page-1 load rebuilds the tabs and replaces the cards. A load-more
                    // fetches navlist but ignores it, and appends cards only when the page is
                    // non-empty.
                    if (!isLoadMore) {
                        titleList = Moshi.Builder().build()
                            .adapter<List<Gift_Title>>(
                                Types.newParameterizedType(
                                    MutableList::class.java,
                                    Gift_Title::class.java
                                )
                            )
                            .fromJson(jsonArray1.toString())
                        // An empty navlist leaves the tab adapter showing its previous tabs, even
                        // though titleList is now the empty list.
                        if (titleList!!.size > 0) {
                            for (i in titleList!!.indices) {
                                titleList!![i].isSelect = false
                            }
                            // selectPosition is kept across reloads, so if the server returns
                            // fewer tabs than before it is clamped to the last tab of the new list.
                            if (selectPosition >= titleList!!.size) selectPosition = titleList!!.size - 1
                            titleList!![selectPosition].isSelect = true
                            adapter_title.setNewInstance(titleList)
                        }
                        // Replaces all cards with this page, dropping anything loaded earlier.
                        adapter!!.setNewInstance(adapterList)
                    } else {
                        if (adapterList!!.size > 0) adapter!!.addData(adapterList!!)
                    }

                    //结束刷新刷新和加载
                    adapter!!.removeAllFooterView()
                    // The callback may arrive after the fragment's view is gone; without the refresh
                    // layout there is nothing to update, so the load-more state and the empty view
                    // are left untouched.
                    if (view?.findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview) == null) return
                    // Load-more is re-enabled on every response and then turned off when the last
                    // page was short. For example, a page with 7 items disables it and adds the
                    // footer, while a page with 10 leaves it on. With no cards at all, no footer
                    // is added and the empty view takes over.
                    requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)
                        .setEnableLoadmore(true)
                    if (adapter!!.data.size > 0 && jsonArray.length() < 10) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)
                            .setEnableLoadmore(false)
                        if (!adapter!!.hasFooterLayout())
                            adapter!!.setFooterView(
                                iview,
                                adapter!!.itemCount
                            )
                    }
                    adapter!!.notifyDataSetChanged()
                    // Switches between the list and the empty view according to whether any cards
                    // are held.
                    requireView().findViewById<EmptyView>(R.id.emptyView)
                        .triggerOkOrEmpty(adapter!!.data.size > 0)
                }

                // Looks up the empty view through the optional view, so nothing is touched if the
                // view no longer exists; the base callback still runs afterwards.
                override fun onError(response: Response<String>?) {
                    view?.findViewById<EmptyView>(R.id.emptyView)
                        ?.triggerOkOrEmpty(adapter!!.data.size > 0)
                    super.onError(response)
                }
            })
    }

    /**
     * 礼品卡留言
     */
    fun giftLiuYan(words: String, id: String) {
        //构建接口参数
        val params = JSONObject()
        // Sends the card id and message text as a giftcardmessageedit request; GiftLiuYanCallback
        // handles the reply.
        params.put("act", "giftcardmessageedit")
        params.put("uid", Utils.getUid())
        params.put("id", id)
        params.put("words", words)
        //发送post请求 This is Okgo Post
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), GiftLiuYanCallback())
    }

    /**
     * 提交赠送
     */
    fun sendCommit(
        sendId: String,
        sendSaltId: String,
        dialog: View? = null,
        pupop: BottomPopupView? = null,
        type: Int,
        type1: String
    ) {
        //构建接口参数
        val params = JSONObject()
        // Only type1 reaches the server, as the request's type field. type, dialog and pupop go
        // only to SendCommitCallback. In the code here, type1 is "0" after a completed share and
        // "1" for a send-back, both with type 2.
        params.put("act", "givegiftcard")
        params.put("uid", Utils.getUid())
        params.put("id", sendId)
        params.put("salt", sendSaltId)
        params.put("type", type1)
        //发送post请求 This is Okgo Post
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            params.toString(),
            SendCommitCallback(this, type, dialog, pupop)
        )
    }

    /**
     * After a successful share, the popup is closed and the give is submitted using the stored
     * sendId and sendSaltId. Those were set by the give click or by fromCardDetailSend that opened
     * the share popup.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        UIToast.showMessage("分享成功")
        popView!!.dismiss()
        sendCommit(sendId, sendSaltId, type = 2, type1 = "0")
    }

    /**
     * A failed or cancelled share only closes the popup; no give request is sent.
     */
    override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
        UIToast.showMessage("分享失败：" + throwable.message)
        popView!!.dismiss()
    }

    override fun onCancel(platform: Platform?, i: Int) {
        UIToast.showMessage("分享取消")
        popView!!.dismiss()
    }

    /**
     * 使用礼物卡
     */
    private fun doUseCommit(id: String, type: String) {
        //构建接口参数
        val params = JSONObject()
        // Only the id is sent. The card's type is kept in the closure to choose the dialog once
        // the reply arrives.
        params.put("act", "redeemgiftcard")
        params.put("uid", Utils.getUid())
        params.put("id", id)

        //发送post请求 This is Okgo Post
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            // The title is read for every reply. Type "1" shows the VIP dialog. Type "2" also
            // reads data.data.link and shows the course dialog. Any other type shows nothing. In
            // all cases the list is auto-refreshed so the redeemed card's state reloads.
            override fun onSuccess(data: String?) {
                val title =
                    JSONObject(data).getJSONObject("data").getJSONObject("data").getString("title")
                when (type) {
                    "1" -> showOneButtonDia(R.layout.dialog_gift_card_vip, title)
                    "2" -> {
                        val link =
                            JSONObject(data).getJSONObject("data").getJSONObject("data")
                                .getString("link")
                        showOneButtonDia(R.layout.dialog_gift_card_nice_course, title, link)
                    }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)
                    .autoRefresh()
            }
        })
    }

    /**
     * Created together with the fragment, before any view exists. Its item-click listener receives
     * both this adapter and the fragment.
     */
    val adapter_title: BaseQuickAdapter<Gift_Title, BaseViewHolder> =
        TitleAdapter(R.layout.fragment_my_gift_card_title_item).apply {
            setOnItemClickListener(TitleItemClickListener(this, this@My_Gift_Card_Fragment))
        }

    /**
     * 分享弹框
     */
    inner class BottomPopup(context: Context) : BottomPopupView(context) {
        /**
         * Gives the enclosing fragment to the code that receives this popup, such as the listeners
         * and BottomPopupDataCallback.
         */
        val fragment: My_Gift_Card_Fragment get() = this@My_Gift_Card_Fragment
        var gift_img: ImageView? = null
        var tv_hengxian: TextView? = null
        var et_content: EditText? = null
        var tv_content: TextView? = null
        var this_name: TextView? = null
        var time_empty: TextView? = null
        var tv_time: TextView? = null
        var btn_cancel: TextView? = null
        var btn_edit: TextView? = null
        var title: TextView? = null
        var btn_save: ImageView? = null
        var btn_wxCircle: ImageView? = null
        var wx_friend: ImageView? = null
        var tv_title: TextView? = null
        var cardView: CardView? = null

        /**
         * Order matters. Views are found first because the later steps use them with !!. initData
         * then posts the giving request with whatever sendId and sendSaltId hold at this moment.
         */
        override fun onCreate() {
            super.onCreate()
            initView()
            initTypeFace()
            initData()
            initListener()
        }

        private fun initView() {
            gift_img = findViewById(R.id.gift_img)
            tv_hengxian = findViewById(R.id.tv_hengxian)
            et_content = findViewById(R.id.et_content)
            tv_content = findViewById(R.id.tv_content)
            this_name = findViewById(R.id.this_name)
            time_empty = findViewById(R.id.time_empty)
            tv_time = findViewById(R.id.tv_time)
            btn_cancel = findViewById(R.id.btn_cancel)
            btn_edit = findViewById(R.id.btn_edit)
            title = findViewById(R.id.title)
            btn_save = findViewById(R.id.btn_save)
            btn_wxCircle = findViewById(R.id.btn_wxCircle)
            wx_friend = findViewById(R.id.wx_friend)
            cardView = findViewById(R.id.card_view)
            tv_title = findViewById(com.demo.common.R.id.tv_title)
        }

        private fun initTypeFace() {
            val typeface =
                Typeface.createFromAsset(mContext.assets, "fonts/wryh.ttf")
            tv_hengxian!!.typeface = typeface
            et_content!!.typeface = typeface
            tv_content!!.typeface = typeface
            this_name!!.typeface = typeface
            time_empty!!.typeface = typeface
            tv_time!!.typeface = typeface

            // The message field starts read-only; the cancel button gets a DismissClickListener
            // bound to this popup.
            et_content!!.isEnabled = false
            btn_cancel!!.setOnClickListener(DismissClickListener(this))
        }

        private fun initData() {
            val params = JSONObject()
            // Requests the giving details for the stored card id and salt; BottomPopupDataCallback
            // handles the reply with this popup.
            params.put("act", "giftcardgiving")
            params.put("uid", Utils.getUid())
            params.put("id", sendId)
            params.put("salt", sendSaltId)
            OkGoUtils.post(
                Urls.CCMTVAPPTP,
                params.toString(),
                BottomPopupDataCallback(this)
            )
        }

        private fun initListener() {
            //编辑留言
            btn_edit!!.setOnClickListener(EditButtonClickListener(this))

            //保存图片
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The screenshot layout is inflated once per popup without a parent and handed to the
            // save button's listener.
            val screenView = inflater.inflate(R.layout.activity_screenshot, null)
            btn_save!!.setOnClickListener(SendCommitClickListener(this, screenView))

            //微信分享
            val helper = ShareHelper()
            // One helper, configured with the fragment and context, serves both share buttons.
            helper.initConfig(
                this@My_Gift_Card_Fragment,
                mContext
            )
            btn_wxCircle!!.setOnClickListener(ShareCircleClickListener(this, helper))
            wx_friend!!.setOnClickListener(ShareFriendClickListener(this, helper))
        }

        /**
         * Returns the same layout id that showOneButtonDia uses to choose this popup.
         */
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_gift_card_share
        }
    }

    /**
     * A single flag shared by every instance of the fragment. The first type-2 instance to resume
     * while it is true auto-refreshes and resets it, so the others do not react.
     */
    companion object {
        var needRefresh = false
    }

}
