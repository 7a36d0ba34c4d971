/*
 * Shows a horizontally paged list of study articles, first from a cached JSON copy and then from a
 * server refresh, and opens the matching screen when an item is tapped. initWidget sets up the
 * paged RecyclerView and registers a broadcast receiver, and onDestroy unregisters it. The
 * receiver either reloads everything or marks one article as read. listData parses JSON into the
 * shared list and rebuilds the adapter, whose callback picks one of two item layouts and binds it
 * through itemData or holderData. Like and collect taps post a toggle to the server, and on
 * success the counts in the list are updated and redrawn.
 */
package com.telvoto.ccmtv.yx.fragment.inhospatil

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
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
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.home.util.ItemHolder
import com.telvoto.ccmtv.yx.activity.home.util.MyHolder
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.fragment.inhospatil.bean.YwgHomeBean
import com.telvoto.baselibrary.toast.UIToast

import kotlinx.android.synthetic.main.fragment_childtoldattent.*

import org.json.JSONObject

/**
 * The fragment itself is the click listener for the avatar, name, like and collect views wired in
 * itemData, and onClick dispatches them by view id.
 */
class ChildYntStudyFragment : BaseFragment(), View.OnClickListener {
    /**
     * listData replaces this on every parse and is the only place it is attached to the view;
     * initWidget creates one only when none exists. recordOperation and the receiver redraw
     * through whatever instance is current.
     */
    var adapter: PageRecyclerView.PageAdapter? = null

    /**
     * Backs both item layouts. listData clears and refills it, while recordOperation and the
     * receiver change its items in place; the positions stored on views index into it.
     */
    var list = ArrayList<YwgHomeBean.Data.YwgListBean>()

    /**
     * textSpan uses these lengths as span offsets: the pin or fire icon covers the 3 characters of
     * space1, and the score icon covers characters 2 and 3 of the 5 in space2.
     */
    private val space1: String = "   "
    private val space2: String = "     "
    /**
     * Titles longer than this are cut to 22 characters and "..." is added, so a 30-character title
     * becomes 25 characters before the score is appended.
     */
    private val textLength : Int = 22

    companion object {
        fun newInstance(): ChildYntStudyFragment {
            return ChildYntStudyFragment()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_childtoldattent
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // A single-row grid in horizontal orientation, so items run side by side.
        val manager = GridLayoutManager(activity, 1)
        manager.orientation = GridLayoutManager.HORIZONTAL
        rv_toldchildattent.layoutManager = manager
        // The divider is given a width of 0 dp.
        rv_toldchildattent.addItemDecoration(
            DividerItemDecoration(LinearLayout.HORIZONTAL,
                ContextCompat.getColor(mContext, R.color.white),
                Utils.dp2px(mContext, 0f)
            )
        )
        if (adapter == null)
            adapter = rv_toldchildattent.PageAdapter(list, callback)

        rv_toldchildattent.setIndicator(indicator)
        rv_toldchildattent.setPageMargin(0)
        rv_toldchildattent.setPageSize(3, 1)
        val filter = IntentFilter()
        filter.addAction("refresh_ynt")
        // Registered on the host activity and paired with the unregistration in onDestroy; senders
        // must use the same action string.
        requireActivity().registerReceiver(mBroadcastReceiver, filter)
    }

    override fun initData() {
        super.initData()
        // The cached JSON is applied only while the list is still empty, so items already held are
        // not overwritten before update fetches fresh data.
        if (list.size == 0){
            val localCache = Utils.getHomeStudyData()
            if (localCache.isNotEmpty()){
                listData(localCache)
            }
        }
        update()
    }

    /**
     * Sends act and, only when logged in, uid. On success it parses the response and caches the
     * raw JSON for the next start, then stores the visible count.
     */
    private fun update(){
        super.initData()
        val url = Urls.CCMTVAPPTP
        val rootJsonObject = JSONObject()
        rootJsonObject.put("act", "getYntStudyArticleList")
        val login: Boolean = Utils.isLogin()
        if (login) {
            rootJsonObject.put("uid", Utils.getUid())
        }
        OkGoUtils.post(url, rootJsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    listData(result)
                    Utils.setHomeStudyData(result)
                    // Stores the smaller of the list size and 3: five items store 3, two items
                    // store 2.
                    if (list.size <= 3) {
                        Utils.setHomeStudySize(list.size)
                    } else {
                        Utils.setHomeStudySize(3)
                    }
                    if (list.size > 0){
                        rv_toldchildattent.setCurrentPage(1)
                        indicator.setSelectedPage(0)
                    }

                } catch (e: Exception) {
                    // Parse failures end up here, including the non-null assertion in listData.
                    // Because setHomeStudyData runs after listData, a response that fails to parse
                    // never replaces the cached copy.
                    LogUtil.e("接口数据异常", e.toString())
                }
            }
        })
    }

    private fun listData(result: String?) {
        val gson = Gson()
        // A null or malformed result leads to a null bean, data or list. The !! then throws before
        // list is cleared.
        val bean = gson.fromJson(result, YwgHomeBean::class.java)
        val newList = bean?.data?.list!!
        list.clear()
        list.addAll(newList)
        // A fresh adapter is built on each parse so the paged view rebinds from the refilled list.
        adapter = rv_toldchildattent.PageAdapter(list, callback)
        rv_toldchildattent.adapter = adapter
        // When items exist, moves to page 1 and selects indicator 0; update repeats this after
        // caching.
        if (list.size > 0){
            rv_toldchildattent.setCurrentPage(1)
            indicator.setSelectedPage(0)
        }
    }

    /**
     * Logged-out users are always sent to LoginActivity, whatever the article type. Logged-in
     * users are routed by articleType to an article, live, guide or video screen.
     */
    private fun click(item: YwgHomeBean.Data.YwgListBean) {
        val login: Boolean = Utils.isLogin()
        if (login) {
            when(item.articleType){
                //医学图书馆
                "article" -> {
                    ARouter.getInstance()
                        .build("/medline/Article_details")
                        .withString("aid", "${item.articleId}")
                        .withString("FROMTAG", SourceEnum.SOURCE_YNT.value)
                        .navigation((activity as Context?))
                }

                //直播间
                "live", "live " -> {
                    val bundle = Bundle()
                    bundle.putString("url", item.link)
                    bundle.putString("title", "医学直播间")
                    bundle.putBoolean("is_title", true)
                    bundle.putBoolean("needLoadingDia", true)
                    bundle.putBoolean("is_close", true)
                    bundle.putBoolean("is_share", true)
                    bundle.putString("course", "1")
                    BaseActivity.runActivity(mContext,
                        ActivityWebActivity::class.java,
                        bundle)
                }

                //诊疗指南文章
                "guide" -> {
                    // articleId is converted with toInt, so a null or non-numeric id throws here.
                    ARouter.getInstance().build("/guide/GuideArticleDetailsActivity").withInt("id", item.articleId?.toInt()!!)
                        .withString("FROMTAG", SourceEnum.SOURCE_YNT.value)
                        .navigation(activity as Context?)
                }

                //视频
                "video" -> {
                    ARouter.getInstance()
                        .build("/activity/ccmtv_video")
                        .withString("aid", "${item.articleId}")
                        .withString("FROMTAG", SourceEnum.SOURCE_YNT.value)
                        .navigation((activity as Context?))
                }

                else ->{
                    // Any other articleType opens its link in a web screen with is_YWG set; a null
                    // or empty link shows a toast instead.
                    when{
                        item.link?.isNotEmpty() == true ->{
                            ARouter.getInstance()
                                .build("/ccmtv/webactivity")
                                .withString("url", item.link)
                                .withBoolean("is_YWG", true)
                                .navigation(activity as Context?)
                        }
                        else -> UIToast.showMessage("暂无内容")
                    }
                }
            }
        } else
            runActivity(activity as Context?, LoginActivity::class.java)
    }

    /**
     * Supplies holder creation and binding to the paged adapter; both steps read the shared list.
     */
    private val callback : PageRecyclerView.CallBack = object : PageRecyclerView.CallBack{
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            val token: String = Utils.getUid()
            // The layout is chosen when each holder is created. A non-empty uid with user type 2
            // gives item_ynt_intold with ItemHolder; any other case gives item_intold with
            // MyHolder.
            return if (token.isNotEmpty() && Utils.getUserType() == 2) {
                val view = LayoutInflater.from(activity as Context?).inflate(R.layout.item_ynt_intold, parent, false)
                ItemHolder(view)
            } else {
                val view = LayoutInflater.from(activity as Context?).inflate(R.layout.item_intold, parent, false)
                MyHolder(view)
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // Positions at or beyond the list size are left unbound.
            if (position < list.size) {
                val bean = list[position]
                // Dispatches on the holder class, which reflects the layout chosen in
                // onCreateViewHolder.
                if (holder is ItemHolder) {
                    itemData(holder, bean, holder.getLayoutPosition())
                }
                else {
                    holderData((holder as MyHolder), bean)
                }
            }
        }
        // Every position reports its own view type, so a holder is only reused for the same
        // position.
        override fun getItemViewType(position: Int) = position
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun itemData(
        holder: ItemHolder,
        item: YwgHomeBean.Data.YwgListBean,
        position: Int
    ) {
        // Fills the richer layout: cover image, read badge, author, date and a title with optional
        // icons and score. It also sets the counts and icons for hits, likes and collections, and
        // tags views for onClick.
        val iv: ImageView = holder.itemView.findViewById(R.id.home_ynt_icon)
        val icon =
             item.picurl
        Glide.with(mContext).load(icon).error(R.drawable.ic_default_ccmtv_placeholder).into(iv)

        val content: TextView = holder.itemView.findViewById(R.id.tv_ynta_content)

        val head: ImageView = holder.getView(R.id.tv_ynta_icon)

        //判断是否展示已读未读标签
        if (item.isShowReadStatus==1) {
            //判断是否已读
            if (item.isRead == 0){
                // setGone gets false only when isShowReadStatus is 1 and isRead is 0; every other
                // combination passes true.
                holder.setGone(R.id.home_ynt_status, false)
            }else{
                holder.setGone(R.id.home_ynt_status, true)
            }
        }else{
            holder.setGone(R.id.home_ynt_status, true)
        }

        Glide.with(mContext).load(item.logo_url).into(head)

        val name: TextView = holder.getView(R.id.tv_ynta_name)
        name.text = item.author
        holder.setText(R.id.tv_ynta_date, item.article_time)

        // The ct_main lookup is nullable, so a layout without that view gets no item click.
        val ctMain = holder.itemView.findViewById<View>(R.id.ct_main) as ConstraintLayout?
        ctMain?.setOnClickListener {
            click(item)
        }

        /**一问到底标题栏钉与火展示*/
        val res = when {
            // Pinned takes precedence over hot when both flags are "1"; res stays 0 when neither
            // is set.
            item.isTopNow == "1" -> R.mipmap.ic_told_top
            item.isMoveNow == "1" -> R.mipmap.ic_intold_fire
            else -> 0
        }

        /**展示积分或分值*/
        var finalScore = ""
        // Credits win over points: creditNum "5" with points "10" gives "+5" with the credit icon.
        // When both are empty or "0", the plain title is shown and the pin or fire icon is never
        // drawn, since res is only passed to textSpan.
        var finalResId = 0
        //优先显示学分
        if (item.creditNum?.isNotEmpty()==true && item.creditNum != "0"){
            finalScore = "+${item.creditNum}"
            finalResId= R.mipmap.ic_ywg_creat
        }else if (item.points?.isNotEmpty()==true && item.points != "0"){
            finalScore = "+${item.points}"
            finalResId= R.mipmap.ic_ywg_point
        }
        else content.text = item.title  //不展示标签只展示内容

        if (finalScore.isNotEmpty()){
            /**此处计算展示的textview长度*/
            var tempText:String = ""
            // Only reached when a score exists, and title must be non-null here. The text becomes
            // tempText, five spaces and the score, or with an icon, three spaces, one space,
            // tempText, five spaces and the score.
            if (item.title!!.length > textLength){
                tempText = item.title!!.substring(0, textLength)
                tempText +="..."
            }else{
                tempText = item.title!!
            }
            /**占位符展示*/
            val text: String = when {
                //没有钉与火标签时不留图标占位
                res == 0 ->  tempText + space2 + finalScore
                else -> space1 +" " + tempText + space2 + finalScore
            }
            //设置标题内容图片样式
            textSpan(
                holder.itemView.findViewById(R.id.tv_ynta_content), text, tempText, res, finalResId, finalScore
            )
        }

        // hit_num is null-checked because the layout may lack it; zan_num and collect_num are cast
        // as non-null.
        val tvHit =  holder.itemView.findViewById(R.id.hit_num) as TextView?
        if (tvHit!=null){
            tvHit.text = item.hit_num.toString() + ""
        }

        val tvZan =  holder.itemView.findViewById(R.id.zan_num) as TextView
        tvZan.text = item.zan_num.toString() + ""

        val tvCollect =  holder.itemView.findViewById(R.id.collect_num) as TextView
        tvCollect.text = item.collect_num.toString() + ""


        // The icons reflect the current flags, which recordOperation flips before redrawing.
        val zanId = if (item.is_user_zan) R.mipmap.icon_zan_checked else R.mipmap.icon_zan
        tvZan.setCompoundDrawablesWithIntrinsicBounds(this.resources.getDrawable(zanId), null, null, null)
        val collectId = if (item.is_user_collect) R.mipmap.icon_collect_checked else R.mipmap.icon_collect
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(this.resources.getDrawable(collectId), null, null, null)

        // onClick reads these tags back. item_url gives the home page to open, and item_data with
        // item_position give the bean and list index for a toggle. Only this layout sets them.
        head.setTag(R.id.item_url, item.home_page)
        head.setOnClickListener(this)

        name.setTag(R.id.item_url, item.home_page)
        name.setOnClickListener(this)
        tvZan.setTag(R.id.item_data, item)
        tvZan.setTag(R.id.item_position,position)
        tvZan.setOnClickListener(this)
        tvCollect.setTag(R.id.item_data, item)
        tvCollect.setTag(R.id.item_position,position)
        tvCollect.setOnClickListener(this)
    }

    /**
     * Fills the simpler layout, using the same read badge and pin or fire rules as itemData but
     * with separate views for points and credits.
     */
    private fun holderData(
        holder: MyHolder,
        item: YwgHomeBean.Data.YwgListBean
    ) {
        holder.setText(R.id.tv_ynta_name, item.author)
        holder.setText(R.id.tv_ynta_content, item.title)

        //判断是否展示已读未读标签
        if (item.isShowReadStatus==1) {
            //判断是否已读
            if (item.isRead == 0){
                holder.setGone(R.id.tv_ynta_read, false)
            }else{
                holder.setGone(R.id.tv_ynta_read, true)
            }
        }else{
            holder.setGone(R.id.tv_ynta_read, true)
        }

        /**一问到底标题栏钉与火展示*/
        if (item.isTopNow == "1")
            holder.setImageDrawable(R.id.iv_ynta_head,ContextCompat.getDrawable(mContext, R.mipmap.ic_told_top))
        else if (item.isMoveNow == "1")
            holder.setImageDrawable(R.id.iv_ynta_head,ContextCompat.getDrawable(mContext, R.mipmap.ic_intold_fire))
        else
            holder.setImageDrawable(R.id.iv_ynta_head,null)

        val ctMain = holder.itemView.findViewById<View>(R.id.ct_main) as LinearLayout?
        ctMain?.setOnClickListener {
            click(item)
        }
        /**展示积分或分值*/
        holder.setText(R.id.tv_ynta_jf,"+${item.points}")
        // Both score texts are set first, and then visibility picks one. For example, creditNum
        // "0" with points "5" hides the credit view and shows "+5".
        holder.setText(R.id.tv_ynta_xf,"+${item.creditNum}")
        //优先显示学分
        if (item.creditNum?.isNotEmpty()==true && item.creditNum != "0"){
            // A credit value shows the credit view and always hides points, even when points are
            // non-zero.
            holder.setVisible(R.id.tv_ynta_xf,true)
            holder.setGone(R.id.tv_ynta_jf,true)
        }else{
            holder.setGone(R.id.tv_ynta_xf,true)
            //显示积分
            if (item.points?.isNotEmpty()==true && item.points != "0"){
                holder.setVisible(R.id.tv_ynta_jf,true)
            }else{
                holder.setGone(R.id.tv_ynta_jf,true)
            }
        }
    }

    /**
     * Builds a spannable title with image spans placed over spacer characters, then colours the
     * trailing score. The offsets depend on the exact text built in itemData.
     */
    private fun textSpan(view: TextView,text:String,title:String,res:Int,res2:Int, finalScore:String){
        val spanString = SpannableString(text)
        val drawable2 = BitmapFactory.decodeResource(resources, res2)
        val imageSpan2 = ImageSpan(mContext, drawable2)
        // Without an icon, title "Heart" (length 5) gives "Heart     +10", and the score icon
        // covers characters 7 to 9 of the spaces.
        if (res==0){ //没有钉与火标签
            spanString.setSpan(
                imageSpan2,
                title.length + 2,
                title.length + 2+ 2,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }else {
            val drawable = BitmapFactory.decodeResource(resources, res)
            val imageSpan = ImageSpan(mContext, drawable)
            spanString.setSpan(
                imageSpan,
                0,
                space1.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // With an icon, the pin or fire covers characters 0 to 3. For a 5-character title, the
            // score icon sits at 3+1+5+2 = 11 to 13.
            spanString.setSpan(
                imageSpan2,
                space1.length + 1 + title.length + 2,
                space1.length + 1 + title.length + 2 + 2,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Colours the last finalScore.length characters: for "Heart     +10" (length 13) and
        // "+10", that is characters 10 to 13.
        val colorSpan = ForegroundColorSpan(Color.parseColor("#E80115"))
        spanString.setSpan(colorSpan, text.length- finalScore.length,text.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spanString
    }

    /**
     * The avatar and name open the stored home page in a web screen. Like and collect send a
     * toggle through recordOperation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ynta_icon, R.id.tv_ynta_name -> {
                val url : String = v.getTag(R.id.item_url).toString()
                val bundle = Bundle()
                bundle.putString("url", url)
                BaseActivity.runActivity(mContext, ActivityWebActivity::class.java, bundle)
            }
            R.id.zan_num -> {
                // The status sent is the opposite of the current flag: 1 to like and 0 to undo. No
                // request is made when compilation_detail_id is null or empty.
                val zanPosition = v.getTag(R.id.item_position) as Int
                val info = v.getTag(R.id.item_data) as YwgHomeBean.Data.YwgListBean
                if (info.compilation_detail_id!=null){
                    val cid = info.compilation_detail_id
                    if (cid!!.isNotEmpty())
                        recordOperation(zanPosition,cid,"1",if(info.is_user_zan) 0 else 1)/*点赞*/
                }
            }

            R.id.collect_num -> {
                val collectPosition = v.getTag(R.id.item_position) as Int
                val info = v.getTag(R.id.item_data) as YwgHomeBean.Data.YwgListBean
                if (info.compilation_detail_id!=null){
                    val cid = info.compilation_detail_id
                    if (cid!!.isNotEmpty())
                        recordOperation(collectPosition,cid,"2",if(info.is_user_collect) 0 else 1)/*收藏*/
                }
            }

        }
    }

    /**
     * Type "1" updates the like state, and any other type updates collection. On success the flag
     * and count change locally, and a count never drops below 0, so 0 with status 0 stays 0.
     */
    private fun recordOperation(position: Int, cid:String, type : String,status:Int) {
        val url = Urls.CCMTVAPPTP
        val jsonBean = JSONObject()
        jsonBean.put("act", "recordUserOperation")
        jsonBean.put("uid", Utils.getUid())
        jsonBean.put("cid", cid)
        jsonBean.put("type", type)
        jsonBean.put("status", "$status")
        OkGoUtils.post(url, jsonBean.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    if ("1"==type){
                        // position is the layout position stored at bind time and indexes the
                        // current list; an index out of range throws and is caught below.
                        list[position].is_user_zan = status == 1
                        if (1==status){
                            list[position].zan_num = list[position].zan_num+1
                        }else{
                            if (list[position].zan_num-1<0){
                                list[position].zan_num = 0
                            }else{
                                list[position].zan_num = list[position].zan_num-1
                            }
                        }
                    }else{
                        list[position].is_user_collect = status == 1
                        if (1==status){
                            list[position].collect_num = list[position].collect_num+1
                        }else{
                            if (list[position].collect_num-1<0){
                                list[position].collect_num = 0
                            }else{
                                list[position].collect_num = list[position].collect_num-1
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * A yntid of "reflashall" triggers a full reload from the server. Any other yntid only updates
     * the local list, with no request.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "refresh_ynt") {
                val yntid = intent.getStringExtra("yntid")
                    if ("reflashall" == yntid) {
                        update()/*刷新在线学习院*/
                    } else {
                        // Every item whose articleId string equals yntid gets isRead set to 1,
                        // which changes its badge argument on the next bind when isShowReadStatus
                        // is 1.
                        list.forEach {
                            if ("${it.articleId}" == yntid) {
                                list[list.indexOf(it)].isRead = 1
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }
            }
        }
    }

    /**
     * Unregisters before the superclass teardown, matching the registration in initWidget.
     */
    override fun onDestroy() {
        requireActivity().unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
    }
}
