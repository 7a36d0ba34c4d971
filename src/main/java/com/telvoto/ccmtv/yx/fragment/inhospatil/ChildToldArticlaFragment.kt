/*
 * Shows a horizontally paged row of recommended articles. The list is filled first from a cached
 * response, then from a fresh network request. `listData` parses a response into the shared
 * `list`, and the pager callback, click handlers and broadcast receiver all read that list by
 * position. Each row's layout depends on login state and the stored user type: the richer layout
 * gets a spanned title, counters and like/collect taps. Those taps post an operation and, once it
 * succeeds, adjust counts in `list` and rebind. A receiver registered in `initWidget` and removed
 * in `onDestroy` either reloads everything or marks one article as read.
 */
package com.telvoto.ccmtv.yx.fragment.inhospatil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MobClickAgentUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.Utils.fastClick
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.home.util.ItemHolder
import com.telvoto.ccmtv.yx.activity.home.util.MyHolder
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.fragment.inhospatil.bean.YntArticalBean
import com.telvoto.baselibrary.toast.UIToast

import kotlinx.android.synthetic.main.fragment_childtoldattent.*

import org.json.JSONObject

/**
 * Acts as the click listener for the icon, author name, like count and collect count views in the
 * richer row layout; `itemData` attaches them.
 */
class ChildToldArticlaFragment : BaseFragment(), View.OnClickListener {
    /**
     * `textSpan` covers exactly these characters with the head ImageSpan, so its offsets depend on
     * this length being 2.
     */
    private val space1 = "  "
    /**
     * Gap between the title and the points text; `textSpan` places the points icon over its third
     * and fourth characters, leaving one plain space before the red "+n".
     */
    private val space2 = "     "
    /**
     * Titles longer than this are cut and get "..." appended: a 30-character title becomes its
     * first 22 characters plus "...", 25 characters in all.
     */
    private val textLength = 22
    /**
     * Replaced in place by `listData` rather than reassigned, so the adapter, `recordOperation`
     * and the receiver all index the same instance.
     */
    var list = arrayListOf<YntArticalBean.Data.YntArtical>()
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_childtoldattent
    }

    companion object {
        /**
         * Takes no arguments; the fragment builds all its data itself in `initData`.
         */
        fun newInstance(): ChildToldArticlaFragment {
            var fragment = ChildToldArticlaFragment()
            return fragment
        }
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)
        val intentFilter = IntentFilter()
        intentFilter.addAction("refresh_ynt")
        // Registered here and unregistered in `onDestroy`, so the receiver lives for the whole
        // view setup and fragment lifetime.
        requireActivity().registerReceiver(mBroadcastReceiver, intentFilter)
        // A grid with span count 1 and horizontal orientation lays the items out as a single
        // scrolling row.
        val gridLayoutManager = GridLayoutManager(activity, 1)
        gridLayoutManager.orientation = GridLayoutManager.HORIZONTAL
        rv_toldchildattent.layoutManager = gridLayoutManager
        rv_toldchildattent.addItemDecoration(
            DividerItemDecoration(
                0, ContextCompat.getColor(mContext, R.color.white), Utils.dp2px(
                    mContext, 0f
                )
            )
        )
        // The indicator is attached before any adapter exists; `listData` later selects its first
        // page.
        rv_toldchildattent.setIndicator(indicator)
        rv_toldchildattent.setPageMargin(0)
        // The same 3 caps the item count that `update` stores with `Utils.setHomeCommandSize`.
        rv_toldchildattent.setPageSize(3, 1)
    }

    /**
     * Cached data is shown only while `list` is still empty, and a network refresh runs on every
     * call either way.
     */
    override fun initData() {
        super.initData()
        if (list.size == 0) {
            var homeCommandData = Utils.getHomeCommandData()
            if (homeCommandData.isNotEmpty()) {
                // Passing true stops cached JSON from overwriting the stored user type; only live
                // responses set it.
                listData(homeCommandData, true)
            }
        }
        update()
    }

    /**
     * Also called by the receiver on "reflashall". The uid is sent only when logged in, so
     * anonymous users get a request without it.
     */
    fun update() {
        super.initData()
        val jsonObject = JSONObject()
        jsonObject.put("act", "getYntIndexArticleList")
        if (Utils.isLogin()) {
            jsonObject.put("uid", Utils.getUid())
        }
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(json: String) {
                try {
                    if (json.isNotEmpty()) {
                        // Parses before caching: if `listData` throws, `setHomeCommandData` is
                        // skipped and the last good response stays cached.
                        listData(json, false)
                        Utils.setHomeCommandData(json)
                        // Stores min(size, 3): 5 items store 3, 2 items store 2, and 0 items store
                        // 0.
                        if (list.size <= 3) {
                            Utils.setHomeCommandSize(list.size)
                        } else {
                            Utils.setHomeCommandSize(3)
                        }
                        // Sent only after the new cache and count are saved, and only for
                        // non-empty responses.
                        val intent = Intent()
                        intent.action = "refresh_command"
                        mContext.sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    LogUtil.e("接口数据异常", e.toString())
                }
            }
        })
    }

    /**
     * Clears and refills `list`, then builds a new adapter each time, so holders are recreated and
     * the layout choice in `onCreateViewHolder` is made again.
     */
    private fun listData(json: String, isCache: Boolean) {
        val fromJson = Gson().fromJson(json, YntArticalBean::class.java)
        list.clear()
        list.addAll(fromJson.data.list)
        adapter = rv_toldchildattent.PageAdapter(list, callback)
        rv_toldchildattent.adapter = adapter
        // Page selection runs only when there are items; an empty response leaves an empty pager
        // and an untouched indicator.
        if (list.size > 0) {
            rv_toldchildattent.setCurrentPage(1)
            indicator.setSelectedPage(0)
        }
        if (!isCache) Utils.setUserType(fromJson.data.user_type)
    }

    /**
     * Kept so `recordOperation` and the receiver can trigger a rebind after changing item fields.
     */
    var adapter: PageRecyclerView.PageAdapter? = null

    private val callback: PageRecyclerView.CallBack = object : PageRecyclerView.CallBack {
        // The layout is chosen when a holder is created: a non-empty uid together with user type 2
        // gives `item_ynt_intold`/`ItemHolder`, and anything else gives `item_intold`/`MyHolder`.
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            var itemHolder: RecyclerView.ViewHolder? = null
            var uid = Utils.getUid()
            if (uid.isNotEmpty() && Utils.getUserType() == 2) {
                var itemView = LayoutInflater.from(activity).inflate(R.layout.item_ynt_intold, parent, false)
                itemHolder = ItemHolder(itemView)
            } else {
                var view = LayoutInflater.from(activity).inflate(R.layout.item_intold, parent, false)
                itemHolder = MyHolder(view)
            }
            return itemHolder!!
        }

        // Positions at or beyond the list size are left unbound.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) { //拿到数组数据
            if (position < list.size) {
                var data = list[position]
                //设置数据
                if (holder is ItemHolder) {
                    // Dispatches on the holder's class rather than re-checking the user type, so a
                    // holder is always bound with the method that matches its layout.
                    itemData(holder, data, holder.layoutPosition)
                } else {
                    holderData(holder as MyHolder, data, holder.layoutPosition)
                }
            }
        }

        // Every position gets its own view type, so RecyclerView never recycles one position's
        // holder for a different position.
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * Binds the richer layout: images, unread marker, spanned title with a badge, counters, and
     * the tags and listeners that `onClick` relies on.
     */
    private fun itemData(holder: ItemHolder, item: YntArticalBean.Data.YntArtical, position: Int) {
        val homeYntIcon = holder.itemView.findViewById<ImageView>(R.id.home_ynt_icon)
        Glide.with(mContext).load(item.picurl).error(R.drawable.ic_default_ccmtv_placeholder).into(homeYntIcon)
        var content = holder.itemView.findViewById<TextView>(R.id.tv_ynta_content)
        var icon = holder.getView<ImageView>(R.id.tv_ynta_icon)
        var isShowReadStatus = item.isShowReadStatus

        // The unread marker shows only when `isShowReadStatus` is 1 and `isRead` is 0; the
        // receiver sets `isRead` to 1 to hide it on the next bind.
        if (isShowReadStatus == 1 && item.isRead == 0) {
            holder.setGone(R.id.home_ynt_status, false)
        } else {
            holder.setGone(R.id.home_ynt_status, true)
        }
        Glide.with(mContext).load(item.logo_url).into(icon)
        var content_2 = holder.getView<TextView>(R.id.tv_ynta_name)
        content_2.text = item.author
        holder.setText(R.id.tv_ynta_date, item.article_time)

        var llMain = holder.itemView.findViewById<ConstraintLayout>(R.id.ct_main)
        llMain?.setOnClickListener {
            click(item, position)
        }
        var headIcon = 0
        // Pinned takes precedence over hot; if neither flag is 1, `headIcon` stays 0 and
        // `textSpan` adds no head icon.
        if (item.isTopNow == 1) headIcon = R.mipmap.ic_told_top
        else if (item.isMoveNow == 1) headIcon = R.mipmap.ic_intold_fire

        var point = ""
        var pointIcon = 0
        // Credits win over points. For example, credit_num "0" and points "5" give "+5" with the
        // points icon; if both are empty or "0", the plain title is shown with no spans.
        if (item.credit_num.isNotEmpty() && item.credit_num != "0") {
            point = "+" + item.credit_num
            pointIcon = R.mipmap.ic_ywg_creat
        } else if (item.points.isNotEmpty() && item.points != "0") {
            point = "+" + item.points
            pointIcon = R.mipmap.ic_ywg_point
        } else {
            content.text = item.title
        }
        if (point.isNotEmpty()) {
            var con = item.title
            if (item.title.length > textLength) con = item.title.substring(0, textLength) + "..."
            // With a head icon, title "Heart" and "+5" this gives "  " + " " + "Heart" + "     " +
            // "+5", 15 characters; without one it is "Heart     +5", 12 characters.
            val fillText = if (headIcon == 0) con + space2 + point else space1 + " " + con + space2 + point
            textSpan(content, fillText, con, headIcon, pointIcon, point)
        }

        // The hit count is written only when the layout contains a `hit_num` view.
        var hitNum = holder.itemView.findViewById<TextView>(R.id.hit_num)//数字num
        if (hitNum != null) {
            hitNum.text = item.hit_num.toString()
        }
        var zanNum = holder.itemView.findViewById<TextView>(R.id.zan_num)
        zanNum.text = item.zan_num.toString()
        var collectNum = holder.itemView.findViewById<TextView>(R.id.collect_num)
        collectNum.text = item.collect_num.toString()
        //判断是否赞过 ，改变图标
        var zan = if (item.is_user_zan) R.mipmap.icon_zan_checked else R.mipmap.icon_zan
        // The like and collect icons follow `is_user_zan`/`is_user_collect`, which
        // `recordOperation` flips before rebinding.
        zanNum.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(zan), null, null, null)
        var collect = if (item.is_user_collect) R.mipmap.icon_collect_checked else R.mipmap.icon_collect
        collectNum.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(collect), null, null, null)
        // The home-page URL stored here is what `onClick` opens for the icon and the author name.
        icon.setTag(R.id.item_url, item.home_page)
        icon.setOnClickListener(this)
        content_2.setTag(R.id.item_url, item.home_page)
        content_2.setOnClickListener(this)
        // Like and collect views carry both the item and its position, which `onClick` needs to
        // build the request and later update `list`.
        zanNum.setTag(R.id.item_data, item)
        zanNum.setTag(R.id.item_position, position)
        zanNum.setOnClickListener(this)
        collectNum.setTag(R.id.item_data, item)
        collectNum.setTag(R.id.item_position, position)
        collectNum.setOnClickListener(this)
    }

    /**
     * Binds the simpler layout: plain text title, head image, read marker and at most one badge;
     * no counters or like/collect listeners.
     */
    private fun holderData(holder: MyHolder, item: YntArticalBean.Data.YntArtical, position: Int) {
        holder.setText(R.id.tv_ynta_name, item.author)
        holder.setText(R.id.tv_ynta_content, item.title)
        var isShowReadStatus = item.isShowReadStatus
        if (isShowReadStatus == 1 && item.isRead == 0) {
            holder.setGone(R.id.tv_ynta_read, false)
        } else {
            holder.setGone(R.id.tv_ynta_read, true)
        }
        // When neither flag is set the image is cleared, so a rebind after a flag changes drops
        // the old icon.
        if (item.isTopNow == 1) holder.setImageDrawable(R.id.iv_ynta_head, ContextCompat.getDrawable(mContext, R.mipmap.ic_told_top))
        else if (item.isMoveNow == 1) holder.setImageDrawable(R.id.iv_ynta_head, ContextCompat.getDrawable(mContext, R.mipmap.ic_intold_fire))
        else holder.setImageDrawable(R.id.iv_ynta_head, null)
        var llMain = holder.itemView.findViewById<LinearLayout>(R.id.ct_main)
        llMain?.setOnClickListener {
            click(item, position)

        }
        //赋予值，先隐藏
        holder.setText(R.id.tv_ynta_jf, "+" + item.points)
        // Both badge texts are filled first; the branches below then show at most one, credits
        // before points, using the same precedence as `itemData`.
        holder.setText(R.id.tv_ynta_xf, "+" + item.credit_num)
        if (item.credit_num.isNotEmpty() && item.credit_num != "0") {
            holder.setVisible(R.id.tv_ynta_xf, true)
            holder.setGone(R.id.tv_ynta_jf, true)
        } else {
            holder.setGone(R.id.tv_ynta_xf, true)
            if (item.points.isNotEmpty() && item.points != "0") {
                holder.setVisible(R.id.tv_ynta_jf, true)
            } else {
                holder.setGone(R.id.tv_ynta_jf, true)
            }
        }
    }

    /**
     * Logged-in users are routed by `articleType` and anonymous users go to login; the analytics
     * report runs in both cases with the bound position.
     */
    private fun click(item: YntArticalBean.Data.YntArtical, position: Int) {
        if (Utils.isLogin()) {
            // Article, video and guide open routes keyed by `articleId`; any other type falls back
            // to `link`.
            when (item.articleType) {
                "article" -> ARouter.getInstance().build("/medline/Article_details").withString("aid",
                        item.articleId.toString()).withString("FROMTAG", SourceEnum.SOURCE_YNT.value).navigation(activity)
                "video" -> ARouter.getInstance().build("/activity/ccmtv_video").withString("aid", item.articleId.toString()).withString("FROMTAG",
                        SourceEnum.SOURCE_YNT.value).navigation(activity)
                "live", "live " -> {
                    // Opens the web activity with the item's link and a fixed set of title,
                    // loading, close and share flags.
                    val bundle = Bundle()
                    bundle.putString("url", item.link)
                    bundle.putString("title", "医学直播间")
                    bundle.putBoolean("is_title", true)
                    bundle.putBoolean("needLoadingDia", true)
                    bundle.putBoolean("is_close", true)
                    bundle.putBoolean("is_share", true)
                    bundle.putString("course", "1")
                    BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, bundle)
                }
                "guide" -> ARouter.getInstance().build("/guide/GuideArticleDetailsActivity").withInt("id", item.articleId).withString("FROMTAG",
                        SourceEnum.SOURCE_YNT.value).navigation(activity)
                else -> {
                    // An empty link shows a toast instead of opening an empty page.
                    if (item.link.isNotEmpty()) {
                        ARouter.getInstance().build("/ccmtv/webactivity").withString("url", item.link).withBoolean("is_YWG", true).navigation(
                            activity
                        )
                    } else {
                        UIToast.showMessage("暂无内容")
                    }
                }
            }
        } else {
            runActivity(activity, LoginActivity::class.java)
        }
        MobClickAgentUtils.getInstance().reportHomeYntRecommend(
            mContext, position, item.articleType, item.articleId.toString()
        )
    }

    /**
     * The offsets assume `fillText` was built from `space1`, one space, `title`, `space2` and
     * `text`. With a head icon, title "Heart" and text "+5": head span 0..2, points span 2+1+5+2 =
     * 10..12, red colour 15-2 = 13..15, which covers exactly "+5".
     */
    private fun textSpan(content: TextView, fillText: String, title: String, head: Int, point: Int, text: String) {
        var builder = SpannableString(fillText)
        var pointBmp = BitmapFactory.decodeResource(resources, point)
        val pointSpan = ImageSpan(mContext, pointBmp)
        if (head == 0) {
            // Without a head icon, "Heart     +5" gets the points span over 7..9 and the red
            // colour over 10..12.
            var start = title.length + 2
            builder.setSpan(pointSpan, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val bmp = BitmapFactory.decodeResource(resources, head)
            val span = ImageSpan(mContext, bmp)
            builder.setSpan(span, 0, space1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            var start = space1.length + 1 + title.length + 2
            builder.setSpan(pointSpan, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //---设置颜色
        builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#E80115")),
                fillText.length - text.length, fillText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Replaces any plain title set earlier in `itemData`.
        content.text = builder
    }

    override fun onClick(v: View?) {
        // Clicks are handled only when `fastClick()` returns true.
        if (fastClick())
            when (v?.id) {
                R.id.tv_ynta_icon, R.id.tv_ynta_name -> {
                    val itemUrl = v!!.getTag(R.id.item_url).toString()
                    val bundle = Bundle()
                    bundle.putString("url", itemUrl)
                    BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, bundle)
                }
                R.id.zan_num -> {
                    var position = v!!.getTag(R.id.item_position) as Int
                    var data = (v!!.getTag(R.id.item_data) as YntArticalBean.Data.YntArtical)
                    var cid = data.compilation_detail_id
                    // The status sent is the opposite of the current flag: 1 to like when not yet
                    // liked, 0 to unlike. Nothing is sent when `compilation_detail_id` is null or
                    // empty.
                    if (cid != null && cid.isNotEmpty()) recordOperation(position, cid, "1", if (!data.is_user_zan) 1 else 0)
                }

                R.id.collect_num -> {
                    var position = v!!.getTag(R.id.item_position) as Int
                    var data = (v!!.getTag(R.id.item_data) as YntArticalBean.Data.YntArtical)
                    var cid = data.compilation_detail_id
                    // Same as the like branch but with type "2", driven by `is_user_collect`.
                    if (cid != null && cid.isNotEmpty()) recordOperation(position, cid, "2", if (!data.is_user_collect) 1 else 0)
                }
            }
    }

    /**
     * Local state changes only inside the success callback, so a failed request leaves the
     * counters and icons unchanged.
     */
    private fun recordOperation(position: Int, cid: String, type: String, status: Int) {
        var jsonObject = JSONObject()
        jsonObject.put("act", "recordUserOperation")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("cid", cid)
        jsonObject.put("type", type)
        jsonObject.put("status", status.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(json: String) {
                try {
                    // Type "1" updates the like fields; any other type updates the collect fields.
                    if ("1" == type) {
                        list[position].is_user_zan = status == 1
                        if (1 == status) {
                            list[position].zan_num = ++list[position].zan_num
                        } else {
                            // Counts never drop below zero: unliking at zan_num 0 keeps 0, and at
                            // 4 gives 3.
                            if (list[position].zan_num - 1 < 0) {
                                list[position].zan_num = 0
                            } else {
                                list[position].zan_num = --list[position].zan_num
                            }
                        }
                    } else {
                        list[position].is_user_collect = status == 1
                        if (1 == status) {
                            // Adds one on collect, so 7 becomes 8.
                            list[position].collect_num = ++list[position].collect_num
                        } else {
                            if (list[position].collect_num - 1 < 0) {
                                list[position].collect_num = 0
                            } else {
                                list[position].collect_num = --list[position].collect_num
                            }
                        }
                    }
                    // Rebinds every item so the changed count and icon appear; any exception here
                    // is only printed.
                    adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onDestroy() {
        // Unregistered before `super.onDestroy()`, matching the registration in `initWidget`.
        requireActivity().unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * On `refresh_ynt`, a "reflashall" id reloads everything through `update`; any other id only
     * marks matching articles as read locally, with no request.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "refresh_ynt") {
                val yntid = intent.getStringExtra("yntid")
                if ("reflashall" == yntid) {
                    update()
                } else {
                    for (yntArtical in list) {
                        // Compares the article id as a string with the extra; a missing extra
                        // matches no article, so only the rebind runs.
                        if (yntArtical.articleId.toString() == yntid) {
                            list[list.indexOf(yntArtical)].isRead = 1
                        }
                    }
                    if (adapter != null) adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
