/*
 * Shows a paged list of learning items from the server in a pull-to-refresh RecyclerView, each row
 * binding product, title, counts, date, an unread marker and an optional reward badge. initWidget
 * wires refresh and load-more to reset or advance page before calling getData, and initData
 * attaches the adapter and fires the first request. getData posts page and limit as JSON, parses
 * the reply with Gson and replaces or extends listData, which it hands to the adapter with
 * setList. Tapping a row marks it read and opens its content URL through ARouter. setMaxEcplise
 * separately measures a text view after layout and appends a coloured jf string with an icon, in a
 * form chosen by the line count.
 */
package com.telvoto.ccmtv.yx.fragment.yunyntpage

import android.view.View
import android.view.ViewTreeObserver
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Log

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
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.CreditMoreListBean

import kotlinx.android.synthetic.main.fragment_yunyntlist.*

import org.json.JSONObject

class YunYntStudyFragment : BaseFragment() {
    companion object{
        fun newInstance(): Fragment {
            val frag = YunYntStudyFragment()
            return frag
        }
    }
    /**
     * Backing list handed to the adapter by setList; the item click indexes it by adapter
     * position, so it must hold the same rows in the same order as the adapter.
     */
    var listData: MutableList<CreditMoreListBean.Data.Data_2.Data_3> = ArrayList()
    /**
     * One-based page number; 1 means a refresh that replaces listData, and any higher value
     * appends to it.
     */
    var page=1
    /**
     * Page size sent to the server; a load-more reply with fewer rows than this ends paging.
     */
    var limit=20
    var adapter: BaseQuickAdapter<CreditMoreListBean.Data.Data_2.Data_3, BaseViewHolder> =
        object : BaseQuickAdapter<CreditMoreListBean.Data.Data_2.Data_3, BaseViewHolder>(R.layout.item_yunlist_recommend) {

            override fun convert(helper: BaseViewHolder, item: CreditMoreListBean.Data.Data_2.Data_3) {
                helper.setText(R.id.tv_yr_name,"${item.productName}")
                    .setText(R.id.tv_yr_title,"${item.title}")
                    .setText(R.id.tv_yr_hit,"${item.hits}")
                    .setText(R.id.tv_yr_zan,"${item.zanNum}")
                    .setText(R.id.tv_yr_collect,"${item.collectNum}")
                    .setText(R.id.tv_yr_date,"${item.updateTime}")
                // The unread marker shows only while isRead() is 0; the row click sets it to 1.
                helper.setVisible(R.id.tv_unread,item.isRead==0)
                Glide.with(mContext)
                    .load("${item.productIcon}")
                    .into(helper.getView(R.id.ci_yr_nameicon))
                Glide.with(mContext)
                    .load("${item.cover}")
                    .into(helper.getView(R.id.iv_yr_icon))
                // These are string comparisons, and credit wins over money. Credit "5" with money
                // "10" shows "+5" in dark text with the credit icon; credit "0" with money "10"
                // shows "+10" in red with the point icon; both "0" hides the badge.
                if("0"==item.money&&"0"==item.creditNum){
                    helper.setGone(R.id.ll_yr_jf,true)
                }else{
                    helper.setVisible(R.id.ll_yr_jf,true)
                    if ("0"!=item.creditNum){
                        helper.setText(R.id.tv_yr_jf,"+${item.creditNum}")
                        helper.setTextColor(R.id.tv_yr_jf,ContextCompat.getColor(context,R.color._333333))
                        helper.setImageDrawable(R.id.iv_yr_jf,ContextCompat.getDrawable(context,R.mipmap.ic_ywg_creat))

                    }else{
                        helper.setText(R.id.tv_yr_jf,"+${item.money}")
                        helper.setTextColor(R.id.tv_yr_jf,ContextCompat.getColor(context,R.color.red))
                        helper.setImageDrawable(R.id.iv_yr_jf,ContextCompat.getDrawable(context,R.mipmap.ic_ywg_point))
                    }
                }
                // The icon and the name open the product URL, while a tap elsewhere on the row
                // opens the content URL.
                helper.getView<AppCompatImageView>(R.id.ci_yr_nameicon).setOnClickListener {
                    ARouter.getInstance().build("/ccmtv/webactivity").withString("url",item.product_url).navigation()
                }
                helper.getView<AppCompatTextView>(R.id.tv_yr_name).setOnClickListener {
                    ARouter.getInstance().build("/ccmtv/webactivity").withString("url",item.product_url).navigation()
                }
            }
        }.apply {
            // The flag changes before notifyItemChanged so that the rebind hides the unread
            // marker, and then the page opens.
            setOnItemClickListener { adapter, _, position ->
                listData[position].isRead = 1
                notifyItemChanged(position)
                ARouter.getInstance().build("/ccmtv/webactivity").withString("url", "${data.get(position).contentUrl}").navigation()
            }
        }
    override fun initWidget(root: View) {
        super.initWidget(root)
        // Resetting page to 1 makes getData clear listData before it adds the reply.
        yun_reflash.setOnRefreshListener {
            page=1
            getData()
        }
        yun_reflash.setOnLoadMoreListener {
            // page advances before the request, so the reply is appended as the next page.
            page++
            getData()
        }
    }

    override fun initData() {
        super.initData()
        rv_yunlist.layoutManager = LinearLayoutManager(activity)
        rv_yunlist.adapter = adapter
        // The empty layout shows whenever the adapter holds no items, including before the first
        // reply.
        adapter.setEmptyView(R.layout.empty_nodata)
        rv_yunlist.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        getData()
    }

    /**
     * Works only inside a global-layout callback, because lineCount and layout exist only once the
     * view is measured. The text is first set to content+jf to measure it, and then one of three
     * branches runs: more than maxLines, exactly maxLines, or fewer.
     */
    fun setMaxEcplise(mTextView: AppCompatTextView, maxLines: Int, content: String, jf: String, icon: Int, color: Int) {
        mTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mTextView.text = content+jf
                if (mTextView.lineCount > maxLines) {

                    // endPosition is the character offset where the last allowed line ends. The
                    // content is cut back by jf's length plus 4 to leave room for "...  " and jf.
                    // With maxLines 2, a line end of 40 and jf "+5", 34 characters are kept,
                    // followed by "...  +5".
                    val endPosition: Int = mTextView.layout.getLineEnd(maxLines - 1)
                    val contentText = "${content.subSequence(0, endPosition - jf.length - 4)}...  $jf"
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(contentText)
                    //添加图标
                    val drawable: Drawable = ContextCompat.getDrawable(activity!!, icon)!!
                    // The icon is always drawn at 45 by 45 pixels, whatever the text size.
                    drawable.setBounds(0, 0, 45, 45)
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    // The colour spans only jf, and the image span replaces the two spaces just
                    // before it.
                    spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, color)), spannableStringBuilder.length - jf.length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(span, spannableStringBuilder.length - jf.length-2, spannableStringBuilder.length - jf.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mTextView.text = spannableStringBuilder
                    // Removing the listener stops later layout passes from rebuilding the text
                    // again.
                    removeGlobalOnLayoutListener(mTextView.viewTreeObserver, this)
                } else if (mTextView.lineCount == maxLines) {
                    // This uses only the end of the first line. When that line ends exactly at the
                    // content's end, four spaces are added so the icon has its own room.
                    val endPosition: Int = mTextView.layout.getLineEnd(0)
                    removeGlobalOnLayoutListener(mTextView.viewTreeObserver, this)
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(content)
                    val count = content.length
                    Log.e("当前紫薯", "count>$count" + "linend>$endPosition")
                    if (endPosition == count) {
                        spannableStringBuilder.append("    ")
                    }
                    spannableStringBuilder.append(jf)
                    //添加图标
                    val drawable: Drawable = ContextCompat.getDrawable(activity!!, icon)!!
                    drawable.setBounds(0, 0, 45, 45)
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, color)), spannableStringBuilder.length - jf.length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The icon covers the four characters before jf, which are the added spaces
                    // only when they were appended.
                    spannableStringBuilder.setSpan(span, spannableStringBuilder.length - jf.length-4, spannableStringBuilder.length - jf.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mTextView.text = spannableStringBuilder
                    // Finally this caps the view at two lines and ellipsizes in the middle if the
                    // spanned text overflows.
                    mTextView.setMaxLines(2)
                    mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE)
                } else {
                    // With fewer lines than maxLines, the text is forced to one line, and the icon
                    // replaces the last three characters before jf.
                    removeGlobalOnLayoutListener(mTextView.viewTreeObserver, this)
                    mTextView.setMaxLines(1)
                    mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE)
                    val contentText = "$content$jf"
                    val spannableStringBuilder = SpannableStringBuilder()
                    spannableStringBuilder.append(contentText)
                    //添加图标
                    val drawable: Drawable = ContextCompat.getDrawable(activity!!, icon)!!
                    drawable.setBounds(0, 0, 45, 45)
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, color)), spannableStringBuilder.length - jf.length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(span, spannableStringBuilder.length - jf.length-3, spannableStringBuilder.length - jf.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mTextView.text = spannableStringBuilder
                }
            }
        })
    }

    /**
     * A null observer is ignored instead of throwing.
     */
    private fun removeGlobalOnLayoutListener(obs: ViewTreeObserver?, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        if (obs == null) {
            return
        }

        obs.removeOnGlobalLayoutListener(listener)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_yunyntlist
    fun getData() {
        // The request goes to this single endpoint, with act selecting the learning-list action.
        val s = Urls.CCMTVAPPTP
        val json = JSONObject()
        json.put("act", "getLearningList")
        json.put("uid", Utils.getUid())
        json.put("page", page)
        json.put("limit", limit)
        // is_yun is sent only when Utils.getIsdocexam() is true; otherwise the key is absent.
        if (Utils.getIsdocexam()) {
            json.put("is_yun", "1")
        }
        OkGoUtils.post(s, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                try {
                    try {
                        val bean =Gson().fromJson(s, CreditMoreListBean::class.java)
                        // Only a load-more reply is checked for size. With limit 20 and 12 rows
                        // returned, paging stops with no more data, but a page-1 refresh never
                        // changes that state.
                        if (page == 1) {
                            listData.clear()
                        }else{
                            if (bean.data.data.listData!!.size < limit) {
                                yun_reflash.finishLoadMoreWithNoMoreData()
                            } else {
                                yun_reflash.finishLoadMore()
                            }
                        }
                        // The same listData object is passed to setList after each append, so the
                        // adapter shows the full accumulated list.
                        listData.addAll(bean.data.data.listData!!)
                        adapter?.setList(listData)

                    } catch (e: Exception) {
                        // If parsing fails or the list is null, the error is printed and the
                        // displayed data stays as it was.
                        e.printStackTrace()
                        if (page > 1) {
                            page--
                        }
                    }
                } finally {
                    // Whatever happened above, a pending refresh or load-more indicator is
                    // stopped, so the spinner never hangs after a failed reply.
                    if (yun_reflash?.isLoading == true) {
                        yun_reflash?.finishLoadMore()
                    }
                    if (yun_reflash?.isRefreshing == true) {
                        yun_reflash?.finishRefresh()
                    }
                }

            }
        })
    }
}
