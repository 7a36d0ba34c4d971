/*
 * Lists video exams in a fragment, fetching them from the server ten per page, with
 * pull-to-refresh and load-more. For type 0 it also lets the user add an exam's start time to the
 * device calendar as a reminder. initArgs reads type from the arguments, and initWidget wires the
 * RecyclerView, EmptyView and SmartRefreshLayout. initData then makes the first pullData call,
 * which appends parsed items to the adapter. The mutable fields page and type are shared by the
 * request, the row binding, the refresh handlers and the error rollback.
 */
package com.telvoto.cloudlibrary.activity.live_video

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.db.DBFlowHelper
import com.telvoto.baselibrary.model.Live_video_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.PermissionCheckLinstenterImpl
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.CalendarReminderUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.squareup.moshi.Moshi

import java.util.Calendar

import org.json.JSONObject

/**
 * 视频考试列表
 */
class Live_video_Fragment : BaseFragment() {

    /**
     * Sent as the request's type and also chooses the row layout in convert: 0 shows the schedule
     * button, while 1 and 2 show the score. Any other value touches neither layout, so a recycled
     * row keeps whatever it showed before.
     */
    var type = 1

    override fun initArgs(bundle: Bundle) {
        // Falls back to 1 when the arguments have no "type" key.
        type = bundle.getInt("type", 1)
        super.initArgs(bundle)
    }

    /**
     * Built during construction, before the init block below registers its click listeners on it.
     * convert binds one Live_video_model to one list row.
     */
    val adapter: BaseQuickAdapter<Live_video_model, BaseViewHolder> =
            object : BaseQuickAdapter<Live_video_model, BaseViewHolder>(R.layout.fragment_my_exams_learning_task_item, null) {
                override fun convert(helper: BaseViewHolder, item: Live_video_model) {
                    helper.setText(R.id.my_exams_name, item.name)
                    helper.setText(R.id.my_exams_time, item.time)
                    helper.setText(R.id.my_exams_id, item.id)
                    // The score goes through Utils.getHtml before it is shown in the fraction
                    // view.
                    helper.setText(R.id.fraction, Utils.getHtml(item.score))
                    val textView = helper.getView<TextView>(R.id.fraction)
                    textView.textSize = 28f
                    textView.gravity = 4
                    helper.setText(R.id.examination_number, "编号：" + item.id)
                    // Every row hides the three type tags and the fraction label, whatever its
                    // type.
                    helper.setGone(R.id.exams_type1, true)
                    helper.setGone(R.id.exams_type2, true)
                    helper.setGone(R.id.exams_type3, true)
                    helper.setGone(R.id.fraction_text, true)
                    helper.setVisible(R.id.calendar_new, false)
                    when (type) {
                        0 -> {
                            helper.setGone(R.id.schedule_layout, false)
                            helper.setGone(R.id.fraction_layout, true)
                            // An id of -1 from the stored-reminder lookup is how this code reads
                            // "no reminder saved for this exam". This database lookup runs each
                            // time a type-0 row is bound.
                            if (DBFlowHelper.findCalendarReminder(mContext, item.id).id == -1) {
                                helper.setBackgroundResource(R.id.schedule_layout, R.drawable.anniu72)
                                helper.setText(R.id.schedule, "  加入日程")
                                helper.setTextColorRes(R.id.schedule, R.color.app_colorMainBlue)
                                helper.setImageResource(R.id.schedule_img, R.mipmap.details_icon5)
                            } else {
                                helper.setBackgroundResource(R.id.schedule_layout, R.drawable.anniu73)
                                helper.setText(R.id.schedule, " 已加入提醒 ")
                                helper.setTextColorRes(R.id.schedule, R.color.app_Text_color_999)
                                helper.setImageResource(R.id.schedule_img, R.mipmap.details_icon4)
                            }
                        }
                        1 ->{
                            helper.setGone(R.id.fraction_layout, false)
                            helper.setGone(R.id.schedule_layout, true)
                        }
                        2 ->{
                            helper.setGone(R.id.fraction_layout, false)
                            helper.setGone(R.id.schedule_layout, true)
                        }
                    }
                }
            }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_exams_learning_task
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // it has data.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Links the EmptyView to the refresh layout; triggerOkOrEmpty later switches between the
        // list and the empty or retry state.
        requireView().findViewById<EmptyView>(R.id.emptyView).bind(requireView().findViewById(R.id.pull_refresh_scrollview))
        requireView().findViewById<EmptyView>(R.id.emptyView).setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                pullData()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets to page 1 and clears the rows before fetching, so fresh results are not
                // appended after stale ones.
                page = 1
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                pullData()
                // Ends the refresh animation at once rather than waiting for the response to
                // arrive.
                refreshLayout.finishRefresh()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview).setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                // More data is requested only while every page so far came back full. For example,
                // on page 2 with 20 rows, page becomes 3 and a fetch runs. With 17 rows, only the
                // toast is shown and no request is made.
                if (adapter.data.size == page * 10) {
                    page++
                    pullData()
                } else {
                    UIToast.showMessage(R.string.label_training_29)
                }
                refreshLayout.finishLoadmore()
            }
        })
    }

    /**
     * A 1-based page number, raised by load-more and rolled back by onError.
     */
    var page = 1
    override fun initData() {
        super.initData()
        pullData()
    }

    private fun pullData() {
        // The request body also carries the uid and a limit of 10, and that limit must match the
        // 10 used in the load-more check.
        val url = Urls.GpApplyfordelay
        val `object` = JSONObject()
        `object`.put("act", "getVideoExamList")
        `object`.put("uid", Utils.getUid())
        `object`.put("page", page)
        `object`.put("type", type)
        `object`.put("limit", 10)
        OkGoUtils.post(url, `object`.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val b = false
                val json = JSONObject(s)
                // The list sits under data.data.list; if any of these keys is missing, JSONObject
                // throws inside onSuccess.
                val message = json.getJSONObject("data")
                val data = message.getJSONObject("data")
                val array = data.getJSONArray("list")
                    for (i in 0 until array.length()) {
                        // Each element is turned back into a string and parsed by Moshi into a
                        // Live_video_model. The !! throws if fromJson returns null, and a new
                        // Moshi instance is built for each element.
                        adapter.addData(Moshi.Builder().build().adapter(Live_video_model::class.java).fromJson(array.getJSONObject(i).toString())!!)
                    }
                // b is always false, so only the row count decides whether the empty view is
                // shown.
                view?.findViewById<EmptyView>(R.id.emptyView)?.triggerOkOrEmpty(adapter.data.size > 0 || b)
            }

            override fun onError(response: Response<String>) {
                view?.findViewById<EmptyView>(R.id.emptyView)?.triggerOkOrEmpty(adapter.data.size > 0)
                // Rolls the page back after a failed load-more so the next attempt asks for the
                // same page again; page 1 is never lowered.
                if (page > 1) {
                    page--
                }
                super.onError(response)
            }
        })
    }

    init {
        // Registering schedule_layout sends taps on it to the child-click listener instead of the
        // item-click listener.
        adapter.addChildClickViewIds(R.id.schedule_layout)
        adapter.setOnItemChildClickListener { BaseQuickAdapter, view, i ->
            val model1 = BaseQuickAdapter.getItem(i) as Live_video_model
            when (view.id) {
                R.id.schedule_layout -> {
                    // Asks for the calendar permission group; the body of onSuccess runs only once
                    // the permission is granted.
                    AndPermissionHelper.getInstance()
                            .init(mContext as Activity)
                            .permission(Permission.Group.CALENDAR)
                            .callback(object : PermissionWithOutFinishCallBack() {
                                override fun onSuccess() {
                                    //日历被授权 获取考试日程时间并且存储插入
                                    val times = model1.time.split("至").toTypedArray()
                                    val strTTime = times[0] //开始时间
                                    // Only the text before the first "至" is parsed as the start
                                    // time, using the pattern "yyyy-MM-dd HH:mm". When time has no
                                    // "至", times[0] is the whole string.
                                    val date = DateUtil.strToDate(strTTime, "yyyy-MM-dd HH:mm")
                                    val calendar1 = Calendar.getInstance()
                                    val calendar = Calendar.getInstance()
                                    calendar.time = date
                                    /** 开始时间时间戳  */
                                    calendar1[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]] = 0
                                    val startDate = calendar1.timeInMillis


                                    /** 判断是否曾经添加  */
                                    if (DBFlowHelper.findCalendarReminder(mContext, model1.id).id == -1) {
                                        /** 添加日历提醒  */
                                        val uri = CalendarReminderUtils.addCalendarEvent(mContext, model1.name, model1.score, startDate, 1)
                                        // A null uri from addCalendarEvent is handled as a failure
                                        // through PermissionCheckLinstenterImpl.onCheckFail.
                                        if (uri == null) {
                                            PermissionCheckLinstenterImpl(mContext).onCheckFail()
                                        } else {
                                            /** 查询日历提醒  */
                                            val cursor = mContext.contentResolver.query(uri, null, null, null, null)
                                            cursor?.moveToFirst()
                                            cursor?.moveToFirst()
                                            if (cursor != null) {
                                                /** 存储到数据库  */
                                                DBFlowHelper.saveCalendarReminder(mContext, model1.id, "" + cursor.getInt(cursor.getColumnIndex("_id")), uri.toString())
                                                // Restyles the tapped button in place; when the row
                                                // is bound again, convert uses the stored reminder
                                                // to pick its own label and style.
                                                view.background = view.context.resources.getDrawable(R.drawable.anniu73)
                                                view.findViewById<TextView>(R.id.schedule).text = " 已加入日程 "
                                                view.findViewById<TextView>(R.id.schedule).setTextColor(resources.getColor(R.color.app_Text_color_999))
                                                view.findViewById<ImageView>(R.id.schedule_img).setImageResource(R.mipmap.details_icon4)
                                            }
                                            cursor?.close()
                                        }
                                    }


                                    // Runs on every tap where the permission is granted, whether
                                    // or not a new event was added.
                                    CalendarReminderUtils.findCalendarEventAll(mContext, model1.name)
                                }
                            })
                            .apply()
                }
            }
        }
        // Tapping a row opens Live_video_Examination_instructions and passes the exam id under
        // "my_exams_id".
        adapter.setOnItemClickListener { BaseQuickAdapter, view, i ->
            val model2 = BaseQuickAdapter.getItem(i) as Live_video_model
            val params = Bundle()
            params.putString("my_exams_id", model2.id)
            runActivity(mContext, Live_video_Examination_instructions::class.java, params)
        }
    }
}
