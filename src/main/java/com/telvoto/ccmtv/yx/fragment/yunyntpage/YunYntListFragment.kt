/*
 * Shows a paged, pull-to-refresh list of items fetched from the server and opens the matching
 * detail screen when a row is tapped. getData posts act, uid, page and limit, parses the reply
 * into YntMoreMesBean, and either replaces (page 1) or extends listData before handing it to the
 * adapter. The refresh and load-more listeners set page before calling getData, and the click
 * handler indexes listData by adapter position, so both depend on listData matching the adapter's
 * rows. setMaxEcplise is a separate helper that, after layout, rewrites a TextView to fit a line
 * limit with a coloured suffix and an icon.
 */
package com.telvoto.ccmtv.yx.fragment.yunyntpage

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.enums.SourceEnum
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.fragment.inhospatil.bean.YntMoreMesBean
import com.telvoto.baselibrary.toast.UIToast
import kotlinx.android.synthetic.main.fragment_yunyntlist.*
import org.json.JSONObject

class YunYntListFragment :BaseFragment(){
    /**
     * Backing list for the adapter; the click handler reads listData[position], so it must stay in
     * the same order as the rows shown.
     */
    var listData : MutableList<YntMoreMesBean.Data.Data_2.MoreinfoData> = ArrayList()
    /**
     * One-based page number, read by getData when the request is built: refresh sets it to 1 and
     * load-more increments it first.
     */
    var  page = 1
    /**
     * Page size sent to the server and compared with the returned count: asking for 20 and getting
     * 13 marks the last page.
     */
    var  limit = 20
    var adapter: BaseQuickAdapter<YntMoreMesBean.Data.Data_2.MoreinfoData,BaseViewHolder> = object :
        BaseQuickAdapter<YntMoreMesBean.Data.Data_2.MoreinfoData,BaseViewHolder>(R.layout.item_yunlist_recommend){
        override fun convert(holder: BaseViewHolder, item: YntMoreMesBean.Data.Data_2.MoreinfoData) {
            // The unread badge shows only when isShowReadStatus is 1 and isRead is 0, so the click
            // handler's isRead = 1 plus notifyItemChanged hides it.
            holder.setText(R.id.tv_yr_name,item.shequName)
                .setText(R.id.tv_yr_title,item.title)
                .setText(R.id.tv_yr_hit,item.hits)
                .setText(R.id.tv_yr_zan,item.zanNum)
                .setText(R.id.tv_yr_collect,item.collectNum)
                .setText(R.id.tv_yr_date,item.updateTime)
                .setVisible(R.id.tv_unread,item.isShowReadStatus == 1&&item.isRead ==0)
            Glide.with(mContext).load(item.shequIcon).into(holder.getView<ImageView>(R.id.ci_yr_nameicon))
            Glide.with(mContext).load(item.cover).into(holder.getView<ImageView>(R.id.iv_yr_icon))
            // Both the community icon and the community name open shequ_url in the web screen.
            holder.getView<AppCompatImageView>(R.id.ci_yr_nameicon).setOnClickListener {
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("url", item.shequ_url).navigation()
            }
            holder.getView<AppCompatTextView>(R.id.tv_yr_name).setOnClickListener {
                ARouter.getInstance().build("/ccmtv/webactivity")
                    .withString("url", item.shequ_url).navigation()
            }
            // The badge is hidden only when both strings are exactly "0", and credit_num wins over
            // points: credit "5" with points "10" shows "+5" in dark text with the credit icon,
            // while credit "0" with points "10" shows "+10" in red with the point icon.
            if ("0" == item.points && "0" == item.credit_num) {
                holder.setGone(R.id.ll_yr_jf, true)
            }else{
                holder.setVisible(R.id.ll_yr_jf, true)
                if ("0" != item.credit_num) {
                    holder.setText(R.id.tv_yr_jf , "+"+item.credit_num)
                    holder.setTextColor(R.id.tv_yr_jf,ContextCompat.getColor(context,R.color._333333))
                    holder.setImageDrawable(R.id.iv_yr_jf,ContextCompat.getDrawable(context,R.mipmap.ic_ywg_creat))
                }else{
                    holder.setText(R.id.tv_yr_jf , "+"+item.points)
                    holder.setTextColor(R.id.tv_yr_jf,ContextCompat.getColor(context,R.color.red))
                    holder.setImageDrawable(R.id.iv_yr_jf,ContextCompat.getDrawable(context,R.mipmap.ic_ywg_point))
                }
            }
        }
    }.apply {
        // The row is marked read before the login check, so its badge clears even when the user is
        // sent to log in.
        setOnItemClickListener { adapter, view, position ->
            listData[position].isRead = 1
            notifyItemChanged(position)
            val login = Utils.isLogin()
            if (login) {
                    // articleType chooses the route: article and video pass the id as the string
                    // extra "aid", guide passes it as the int extra "id", and all three tag the
                    // source.
                    when(listData[position].articleType){
                        "article"->{
                            ARouter.getInstance().build("/medline/Article_details")
                                .withString("aid", listData[position].articleId.toString())
                                .withString("FROMTAG", SourceEnum.SOURCE_YNT.value)
                                .navigation(activity)
                        }
                        "video"->{
                            ARouter.getInstance().build("/activity/ccmtv_video")
                                .withString("aid", listData[position].articleId.toString())
                                .withString("FROMTAG", SourceEnum.SOURCE_YNT.value)
                                .navigation(activity)
                        }
                        "guide"->{
                            ARouter.getInstance().build("/guide/GuideArticleDetailsActivity")
                                .withInt("id", listData[position].articleId)
                                .withString("FROMTAG", SourceEnum.SOURCE_YNT.value)
                                .navigation(activity)
                        }
                        else->{
                            // Any other type opens contentUrl in the web screen with is_YWG set;
                            // an empty URL shows a toast instead of navigating.
                            if (listData[position].contentUrl.isNotEmpty()) {
                                ARouter.getInstance().build("/ccmtv/webactivity")
                                    .withString("url", listData[position].contentUrl)
                                    .withBoolean("is_YWG", true)
                                    .navigation(activity)
                            }else{
                                UIToast.showMessage("暂无内容")
                            }
                        }
                    }
            } else {
                // Without a login no detail screen opens; the login activity starts instead.
                runActivity(
                    activity,
                    LoginActivity::class.java
                )
            }

        }
    }
    override fun initWidget(root: View?) {
        super.initWidget(root)
        // Refresh restarts at page 1, so getData clears listData before adding the new rows.
        yun_reflash.setOnRefreshListener {
            page = 1
            getData()
        }
        // page is incremented before the request, so the response is appended to the rows already
        // shown.
        yun_reflash.setOnLoadMoreListener {
            page++
            getData()
        }
    }
    override fun initData() {
        super.initData()
        // getData is started before the adapter is attached; the response handler writes into this
        // same adapter object, so the rows still appear once it arrives.
        getData()
        rv_yunlist.layoutManager = LinearLayoutManager(activity)
        rv_yunlist.adapter = adapter
        // Shown while the adapter has no rows.
        adapter.setEmptyView(R.layout.empty_nodata)
        rv_yunlist.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))

    }

    /**
     * Waits for a global layout pass so lineCount and layout are known, then rebuilds the text as
     * content plus jf, with jf coloured and an icon span drawn over the characters just before jf.
     * It picks one of three cases depending on whether the text runs over, exactly fills, or stays
     * under maxLines.
     */
    fun setMaxEcplise(
        mTextView: AppCompatTextView,
        maxLines: Int,
        content: String,
        jf: String,
        icon: Int,
        color: Int
    ) {
        mTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mTextView.text = content + jf
                if (mTextView.lineCount > maxLines) {
                    // Over the limit: the text is cut at the end of the last allowed line and
                    // shortened by jf.length + 4 to make room for "...  " and jf. For example,
                    // with a line end of 40 and jf "+5", content keeps 34 characters; this needs
                    // end - jf.length - 4 to lie between 0 and content.length.
                    val end = mTextView.layout.getLineEnd(maxLines - 1)
                    val et = content.subSequence(0, end - jf.length - 4).toString() + "...  " + jf
                    val ss = SpannableStringBuilder()
                    ss.append(et)
                    // activity!! needs the fragment to be attached when the layout pass runs.
                    val bitmapDrawable = ContextCompat.getDrawable(activity!!, icon)
                    // The icon is drawn at 45 by 45 pixels.
                    bitmapDrawable!!.setBounds(0, 0, 45, 45)
                    val imageSpan = ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE) // 使用ALIGN_BASELINE按基线对齐
                    ss.setSpan(            //当前文字的颜色
                        ForegroundColorSpan(ContextCompat.getColor(activity!!, color)),
                        ss.length - jf.length,
                        ss.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The icon replaces the two spaces at the end of "...  ", just before jf.
                    ss.setSpan(
                        imageSpan,
                        ss.length - jf.length - 2,
                        ss.length - jf.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mTextView.text = ss
                    // Removed after rewriting the text, otherwise the new text triggers another
                    // layout pass and this logic runs again.
                    removeGlobalOnLayoutListener(mTextView.viewTreeObserver, this)
                } else if (mTextView.lineCount == maxLines) {
                    // Exactly at the limit: if the first line ends where content ends, four spaces
                    // are added so the icon covers padding rather than content.
                    val end = mTextView.layout.getLineEnd(0)
                    removeGlobalOnLayoutListener(mTextView.viewTreeObserver, this)
                    val ellipsis = SpannableStringBuilder()
                    ellipsis.append(content)
                    if (end == content.length) {
                        ellipsis.append("    ")
                    }
                    ellipsis.append(jf)
                    val bitmapDrawable = ContextCompat.getDrawable(activity!!, icon)
                    bitmapDrawable!!.setBounds(0, 0, 45, 45)
                    val imageSpan = ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE) // 使用ALIGN_BASELINE按基线对齐
                    ellipsis.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(activity!!, color)),
                        ellipsis.length - jf.length,
                        ellipsis.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The icon covers the four characters before jf, which are the padding spaces
                    // when they were added and otherwise the last four content characters.
                    ellipsis.setSpan(
                        imageSpan,
                        ellipsis.length - jf.length - 4,
                        ellipsis.length - jf.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mTextView.text = ellipsis
                    mTextView.maxLines = 2
                    mTextView.ellipsize = TextUtils.TruncateAt.MIDDLE
                } else {
                    // Under the limit: the view is held to one line with middle ellipsizing, and
                    // the icon covers the last three content characters before jf.
                    removeGlobalOnLayoutListener(mTextView.viewTreeObserver, this)
                    mTextView.maxLines = 1
                    mTextView.ellipsize = TextUtils.TruncateAt.MIDDLE
                    val et = content + jf
                    val ss = SpannableStringBuilder()

                    ss.append(et)
                    val bitmapDrawable = ContextCompat.getDrawable(activity!!, icon)
                    bitmapDrawable!!.setBounds(0, 0, 45, 45)
                    val imageSpan = ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE) // 使用ALIGN_BASELINE按基线对齐
                    ss.setSpan( //后半部分的颜色
                        ForegroundColorSpan(ContextCompat.getColor(activity!!, color)),
                        ss.length - jf.length,
                        ss.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ss.setSpan(
                        imageSpan,
                        ss.length - jf.length - 3,
                        ss.length - jf.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mTextView.text = ss
                }
            }
        })

    }

    fun removeGlobalOnLayoutListener(
        obs: ViewTreeObserver?,
        listener: ViewTreeObserver.OnGlobalLayoutListener?
    ) {
        // Accepts a null observer so callers can pass viewTreeObserver directly.
        if (obs == null)
            return
        obs.removeOnGlobalLayoutListener(listener)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_yunyntlist
    }
    /**
     * Builds the JSON request body; uid is sent only when logged in, so logged-out users get the
     * list without per-user fields.
     */
    fun getData() {
        val url = Urls.CCMTVAPPTP
        val obj = JSONObject()
        obj.put("act", "getYntMoreInfo")
        val login = Utils.isLogin()
        if (login) {
            obj.put("uid", Utils.getUid())
        }
        obj.put("page",page)
        obj.put("limit",limit)
        OkGoUtils.post(url, obj.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("卡卡西院内通更多资讯",result)

                try {
                    val gson = Gson()
                    val data = gson.fromJson(result, YntMoreMesBean::class.java)
                    // Page 1 replaces the list; later pages set the load-more end state, and a
                    // short page stops further load-more.
                    if (page==1){
                        listData.clear()
                    }else{
                        // The view may already be gone when the response arrives, so the refresh
                        // layout is null-checked before use.
                        if (yun_reflash!=null){
                            if (data.data.data.moreinfoData.size<limit){
                                yun_reflash.finishLoadMoreWithNoMoreData()
                            }else{
                                yun_reflash.finishLoadMore()
                            }
                        }
                    }
                    // Adds the new rows and pushes the same list object back into the adapter.
                    listData.addAll(data.data.data.moreinfoData)
                    adapter.setList(listData)

                }catch (e:Exception){
                    // A parse failure logs and steps a load-more page back; listData and the adapter
                    // keep their earlier rows.
                    LogUtil.e("数据异常",e.toString())
                    if (page > 1) {
                        page--
                    }
                }finally {
                    // Runs for both success and parse failure, so the refresh or load-more spinner
                    // always stops; each finish call is made only if that state is still active.
                    if (yun_reflash!=null){
                        if (yun_reflash.isLoading){
                            yun_reflash.finishLoadMore()
                        }
                        if (yun_reflash.isRefreshing){
                            yun_reflash.finishRefresh()
                        }
                    }
                }
            }
        })
    }
    companion object{
        /**
         * Takes no arguments; all state starts from the field defaults, with page at 1 and limit
         * at 20.
         */
        fun newInstance(): Fragment {
            return YunYntListFragment()
        }
    }
}
