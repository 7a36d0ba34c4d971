/*
 * Shows a paged list of the user's courses with price, free or activity labels and a live
 * per-second countdown, and lets the user send a contact message from the empty view. Arguments
 * from newInstance set type, from and video_class, which pullData sends with pageIndex and size.
 * onResume, onRefresh and onLoadmore all drive pullData, whose callback fills videoList and hands
 * it to the adapter. A single Flowable ticker created in initRecycler decrements each item's
 * countdown string and redraws the list, and onDestroy disposes it.
 */
package com.telvoto.ccmtv.yx.fragment.main.userHome

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.CourseDialog
import com.telvoto.baselibrary.model.UserCourseModel
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_my_excellent_course.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException

class MyExcellentCourseFragment : BaseFragment(), OnRefreshListener, OnLoadmoreListener {

    /**
     * Course type sent as the request's "type" field; stays "1" if no arguments bundle is
     * supplied.
     */
    private var type = "1"
    /**
     * Selects which uid or aid pullData sends: "FROM_USER", "FROM_OTHER" or "FROM_EXPERT"; any
     * other value sends neither.
     */
    private var from = ""
    private var video_class = ""

    /**
     * When a bundle is present, each of the three keys must hold a non-null string or the !!
     * throws; newInstance always puts all three.
     */
    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        bundle?.let {
            type = it.getString(TYPE_KEY)!!
            from = it.getString(FROM_KEY)!!
            video_class = it.getString(VIDEO_CLASS_KEY)!!
        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_my_excellent_course

    override fun initWidget(root: View) {
        super.initWidget(root)
        // The empty view's retry action does not reload the list; it opens a CourseDialog for
        // sending content and a phone number.
        mEmptyView.bind(mRefreshLayout)
        mEmptyView.setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                CourseDialog(mContext).setListener { content, phone, v ->
                    if (TextUtils.isEmpty(content)) {
                        UIToast.showMessage("请输入内容")
                        return@setListener
                    }
                    if (TextUtils.isEmpty(phone)) {
                        UIToast.showMessage("请输入联系方式")
                        return@setListener
                    }
                    // submitData suspends until the network callback resumes it. On success the
                    // returned message is toasted and the dialog closed; on failure nothing is
                    // shown and the dialog stays open.
                    GlobalScope.launch(Dispatchers.Main) {
                        runCatching {
                            submitData(content, phone)
                        }.onSuccess {
                            UIToast.showMessage(it)
                            v.dismiss()
                        }
                    }
                }.show()
            }
        })
        initRecycler()
        initRefresh()
    }

    private fun initRefresh() {
        mRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setEnableLastTime(false))
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadmoreListener(this)
    }

    private fun initRecycler() {
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Each row is bound from its UserCourseModel fields; charge, activit and countdown are
        // compared as strings.
        mAdapter = object : BaseQuickAdapter<UserCourseModel, BaseViewHolder>(R.layout.item_user_home_course) {
            override fun convert(holder: BaseViewHolder, item: UserCourseModel) {
                holder.getView<ImageView>(com.demo.common.R.id.item_iv_icon).loadImage(item.picurl, false)
                holder.setText(R.id.item_tv_money, item.activitymoney)
                holder.setText(R.id.item_tv_money_gray, item.money)
                // Charge "1" shows the paid block and hides the free label; otherwise only the
                // free label shows. The activity price frame appears only for paid items with
                // activit "1".
                if (item.charge == "1") {// 收费情况下
                    holder.setGone(R.id.item_ll_charge, false)
                    holder.setGone(R.id.item_tv_free, true)
                    // 活动情况下
                    holder.setVisible(R.id.item_fl_activity_price, item.activit == "1")
                } else {
                    holder.setGone(R.id.item_ll_charge, true)// 隐藏收费相关
                    holder.setGone(R.id.item_tv_free, false)// 显示免费
                }
                // 活动情况下
                if (item.activit == "1") {
                    // For activity items the countdown decides what is shown; the ticker lowers
                    // countdown each second, so rows move through these branches as it runs.
                    holder.setVisible(R.id.item_ll_count, true)
                    // A positive countdown, for example "90061", is formatted by
                    // Utils.timeStamp2Date2 and shown in the day, hour, minute and second views.
                    if (item.countdown.isNotEmpty() && item.countdown.toLong() > 0) {
                        holder.setVisible(R.id.item_ll_count, true)
                        val timeArr = Utils.timeStamp2Date2(item.countdown.toLong())
                        // An empty first element hides both the day number and its unit, leaving
                        // hours, minutes and seconds.
                        if (timeArr[0].isNotEmpty()) {
                            holder.setText(R.id.item_tv_day, timeArr[0])
                            holder.setVisible(R.id.item_tv_day, true)
                            holder.setVisible(R.id.item_tv_unit_day, true)
                        } else {
                            holder.setVisible(R.id.item_tv_day, false)
                            holder.setVisible(R.id.item_tv_unit_day, false)
                        }
                        holder.setText(R.id.item_tv_hour, timeArr[1])
                        holder.setText(R.id.item_tv_minute, timeArr[2])
                        holder.setText(R.id.item_tv_second, timeArr[3])
                    } else if (item.countdown.isNotEmpty() && item.countdown.toInt() == 0) {
                        // Once the countdown reaches exactly 0 the activity price is hidden and
                        // the main price view shows the regular money instead of activitymoney.
                        holder.setVisible(R.id.item_ll_count, false)
                        holder.setVisible(R.id.item_fl_activity_price, false)
                        holder.setText(R.id.item_tv_money, item.money)
                    } else {
                        holder.setVisible(R.id.item_ll_count, false)
                    }
                } else {
                    // Non-activity items never show a countdown, and their main price shows the
                    // regular money.
                    holder.setVisible(R.id.item_ll_count, false)
                    holder.setText(R.id.item_tv_money, item.money)
                }
            }
        }
        mRecyclerView.adapter = mAdapter
        // Started after the adapter is assigned, because every tick reads mAdapter.data.
        updateCountDown()
        // Opens ActivityWebActivity on a topic page built from the clicked item's id and the
        // current uid, with the title bar requested.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val url = "http://www.ccmtv.cn/topic/${mAdapter.data[position].id}.html?uid=${Utils.getUid()}"
            val intent = Intent(context, ActivityWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("is_showTitle", "1")
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume from the first page, which replaces the held list.
        pageIndex = 1
        pullData()
    }

    /**
     * Builds the JSON body for the current pageIndex. The FROM_OTHER and FROM_EXPERT modes cast
     * the host activity to UserHomesActivity, so in those modes the fragment must be hosted there.
     */
    private fun pullData() {
        val jsonObject = JSONObject()
        when (from) {
            "FROM_USER" -> {
                jsonObject.put("uid", Utils.getUid())
            }
            "FROM_OTHER" -> {
                jsonObject.put("uid", (activity as UserHomesActivity).uidOrAid)
            }
            "FROM_EXPERT" -> {
                jsonObject.put("uid", Utils.getUid())
                jsonObject.put("aid", (activity as UserHomesActivity).uidOrAid)
            }
        }
        jsonObject.put("act", "getuserdocumentation")
        jsonObject.put("page", pageIndex)
        jsonObject.put("limit", size)
        jsonObject.put("type", type)
        jsonObject.put("video_class", video_class)
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // Both the load-more and refresh indicators are stopped before parsing, so
                    // they end even if parsing the body throws.
                    if (mRefreshLayout.isLoading) mRefreshLayout.finishLoadmore()
                    if (mRefreshLayout.isRefreshing) mRefreshLayout.finishRefresh()
                    val resp = JSONObject(result)
                    // The list is read from data.data of the response and converted by MoshiHelper
                    // into UserCourseModel items.
                    val data = resp.getJSONObject("data").getJSONArray("data")
                    val tempList: List<UserCourseModel> =
                        MoshiHelper.getInstance().convertJsonArr(UserCourseModel::class.java, data.toString())
                    // Page 1 replaces the held list; later pages append. A later page shorter than
                    // size, for example 4 items when size is 10, shows the "all loaded" toast but
                    // those 4 items are still added.
                    if (pageIndex == 1) {
                        videoList.clear()
                    } else {
                        if (tempList.size < size) {
                            UIToast.showMessage("已经加载全部数据")
                        }
                    }
                    videoList.addAll(tempList)
                    mAdapter.setList(videoList)
                    // The empty view shows content when the adapter holds at least one item and
                    // the empty state otherwise.
                    mEmptyView.triggerOkOrEmpty(mAdapter.data.size > 0)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Undoes the increment made in onLoadmore; page 1 is never lowered.
                    if (pageIndex > 1) pageIndex--
                    if (mRefreshLayout.isLoading) mRefreshLayout.finishLoadmore()
                    if (mRefreshLayout.isRefreshing) mRefreshLayout.finishRefresh()
                }
            })
    }

    /**
     * 1-based page number sent as "page"; onResume, onRefresh and onDestroy reset it to 1.
     */
    private var pageIndex = 1
    /**
     * Page size sent as "limit" and used to detect a short final page.
     */
    private val size = 10
    /**
     * Accumulates every loaded page and is the list given to mAdapter.setList.
     */
    private var videoList: MutableList<UserCourseModel> = mutableListOf()

    /**
     * Pull-to-refresh reloads from page 1, which clears videoList when the response arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        pullData()
    }

    override fun onLoadmore(refreshLayout: RefreshLayout) {
        // pageIndex is advanced before the request and is rolled back in onError, so a failed
        // load-more requests the same page on the next attempt.
        pageIndex++
        pullData()
    }

    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val FROM_KEY = "FROM_KEY"
        const val VIDEO_CLASS_KEY = "VIDEO_CLASS_KEY"

        /**
         * Stores the arguments under the same keys initArgs reads back.
         */
        fun newInstance(type: String, from: String, video_class: String): MyExcellentCourseFragment {
            val args = Bundle()
            val fragment = MyExcellentCourseFragment()
            args.putString(TYPE_KEY, type)
            args.putString(FROM_KEY, from)
            args.putString(VIDEO_CLASS_KEY, video_class)
            fragment.arguments = args
            return fragment
        }
    }

    /*课程*/
    private lateinit var mAdapter: BaseQuickAdapter<UserCourseModel, BaseViewHolder>
    /**
     * Set during a tick when at least one countdown changed, then cleared after the redraw.
     */
    private var neednotify = false
    /**
     * Ticker subscription; non-null while the countdown is running.
     */
    private var mDisposable: Disposable? = null


    /*倒计时*/
    fun updateCountDown() {
        // The null check keeps a single ticker even if this is called more than once.
        if (mDisposable == null) {
            // Emits immediately and then every 1000 ms, observed on the main thread, so the
            // adapter's items are changed and redrawn on that thread.
            mDisposable = Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(aLong: Long) {
                        // Each item whose countdown is positive is lowered by one, for example "5"
                        // becomes "4"; empty or zero countdowns are left alone.
                        for (courseModel in mAdapter.data) {
                            if (courseModel.countdown.isNotEmpty() && courseModel.countdown.toLong() > 0) {
                                val count = courseModel.countdown.toLong() - 1
                                courseModel.countdown = count.toString()
                                neednotify = true
                            }
                        }
                        // The whole list is redrawn only on ticks where some countdown changed, so
                        // idle lists are not rebound every second.
                        if (neednotify) {
                            //只有在倒计时中才会刷新数据
                            mAdapter.notifyDataSetChanged()
                            neednotify = false
                        }
                    }
                })
        }
    }

    /**
     * This resumes with the message from onSuccess, or with an exception if the request fails or
     * the response cannot be parsed.
     */
    suspend fun submitData(content: String, phone: String) = suspendCancellableCoroutine<String> {
        // Sends the dialog's content as remarks and the phone as mobphone under the act
        // getcontactus.
        val jsonObject = JSONObject()
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("act", "getcontactus")
        jsonObject.put("remarks", content)
        jsonObject.put("mobphone", phone)
        OkGoUtils.post(
            Urls.CCMTVAPPTP,
            jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // A body without data.errorMessage yields a failed Result, so resumeWith
                    // resumes the caller with that exception.
                    val message = runCatching {
                        JSONObject(result).getJSONObject("data")
                            .getString("errorMessage")
                    }
                    it.resumeWith(message)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // When the response or its exception is null, an IllegalStateException is used
                    // so the caller is still resumed.
                    it.resumeWithException(response?.exception ?: IllegalStateException("request failed"))
                }
            })
    }

    override fun onDestroy() {
        // Stops the countdown ticker and clears the reference so a later updateCountDown call can
        // start a new one.
        mDisposable?.run {
            if (!isDisposed) {
                dispose()
                mDisposable = null
            }
        }
        pageIndex = 1
        super.onDestroy()
    }
}
