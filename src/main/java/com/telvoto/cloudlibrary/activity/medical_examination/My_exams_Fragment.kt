/*
 * Shows a paged list of exams fetched from the server, where the integer type chosen from the
 * fragment arguments decides how each row is drawn and is sent with every request. pullData posts
 * the current page and type, decodes each returned element into My_Exams, appends it to the
 * adapter and then shows or hides the end footer and load-more. Pull-to-refresh clears the list
 * and reloads page 1. Load-more advances page only when the list holds exactly page times ten
 * items. For type 2 rows, a schedule button asks for calendar permission, adds a calendar event at
 * the exam start, stores it locally by pid and restyles the button.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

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
import com.telvoto.baselibrary.model.My_Exams
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.PermissionCheckLinstenterImpl
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.utils.CalendarReminderUtils
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.squareup.moshi.Moshi

import java.util.Calendar

import org.json.JSONObject

/**
 *@类目的:我的考试的学习任务板块
 */
class My_exams_Fragment : BaseFragment() {
    /**
     * Picks which of the three row styles convert uses (1, 2 or 3) and is sent as "type" in each
     * request; it is read from the arguments in initArgs and defaults to 1.
     */
    var type: Int = 1
    /**
     * 1-based page number sent with each request: refresh resets it to 1, load-more increments it,
     * and a failed request past page 1 steps it back.
     */
    var page = 1
    /**
     * Footer inflated once on first use and reused; it is attached when the server has no further
     * pages.
     */
    val iview: View by lazy {
        View.inflate(mContext, R.layout.list_footer, null)
    }
    /**
     * setGone(id, true) hides a view and false shows it, so each branch below toggles the row's
     * optional parts from the item's string flags.
     */
    val adapter: BaseQuickAdapter<My_Exams, BaseViewHolder> = object : BaseQuickAdapter<My_Exams, BaseViewHolder>(R.layout.fragment_my_exams_learning_task_item){
        override fun convert(helper: BaseViewHolder, item: My_Exams) {
            helper.setText(R.id.my_exams_name, item.paper_name)
            helper.setText(R.id.my_exams_time, item.paper_time)
            helper.setText(R.id.my_exams_id, item.pid)
            helper.setText(R.id.my_exams_time, item.start_end_time)
            helper.setText(R.id.fraction, item.exam_score)
            helper.setText(R.id.examination_number, "编号：" + item.pid)
            // Types 1 and 3 show the score area and hide the schedule button; type 2 does the
            // opposite; any other value leaves the views as inflated or recycled.
            when (type) {
                1 -> {
                    // A score_status of "0" greys both the score and its label; any other value
                    // colours them blue.
                    val colorRed = if (item.score_status == "0") {
                        R.color.app_Text_color_999
                    } else {
                        R.color.app_colorMainBlue
                    }
                    helper.setTextColorRes(R.id.fraction, colorRed)
                    helper.setTextColorRes(R.id.fraction_text, colorRed)
                    helper.setGone(R.id.fraction_layout, false)

                    helper.setGone(R.id.schedule_layout, true)
                    // show_type is parsed with toInt, so a non-numeric value throws here; values
                    // of 0 or below hide the calendar icon.
                    helper.setGone(R.id.calendar_new, item.show_type.toInt() <= 0)
                    helper.setGone(R.id.exams_type3, item.status != "1")
                    helper.setGone(R.id.exams_type2, item.is_exercise != "1")
                    helper.setGone(R.id.exams_type1, item.is_exercise == "1")
                    helper.setGone(R.id.leantextview, item.is_cheat != "1")
                    // score_show "1" shows fraction_layout1 and hides fraction2, any other value
                    // the reverse.
                    helper.setGone(R.id.fraction_layout1, item.score_show != "1")
                    helper.setGone(R.id.fraction2, item.score_show == "1")
                }
                2 -> {
                    helper.setGone(R.id.schedule_layout, false)
                    helper.setGone(R.id.fraction_layout, true)
                    helper.setGone(R.id.calendar_new, item.show_type.toInt() <= 0)
                    helper.setGone(R.id.exams_type3, item.status != "1")
                    helper.setGone(R.id.exams_type2, item.is_exercise != "1")
                    helper.setGone(R.id.exams_type1, item.is_exercise == "1")
                    helper.setGone(R.id.leantextview, true)

                    //是否已加入日程提醒
                    if (DBFlowHelper.findCalendarReminder(mContext, item.pid).id == -1) {
                        // A stored reminder whose id is -1 is treated as none for this pid, giving
                        // the "add" style; otherwise the already-added style is used. This lookup
                        // runs on every bind.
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
                3 -> {
                    // Unscored (score_status "0") and not flagged with is_cheat "1" hides both
                    // score views and shows fraction3; otherwise the blue score is shown using the
                    // same score_show choice as type 1.
                    if (item.score_status == "0" && item.is_cheat != "1") {
                        helper.setGone(R.id.fraction_layout1, true)
                        helper.setGone(R.id.fraction2, true)
                        helper.setGone(R.id.fraction3, false)
                    } else {
                        helper.setTextColorRes(R.id.fraction, R.color.app_colorMainBlue)
                        helper.setTextColorRes(R.id.fraction_text, R.color.app_colorMainBlue)
                        helper.setGone(R.id.fraction_layout1, item.score_show != "1")
                        helper.setGone(R.id.fraction2, item.score_show == "1")
                        helper.setGone(R.id.fraction3, true)
                    }
                    helper.setGone(R.id.fraction_layout, false)

                    helper.setGone(R.id.schedule_layout, true)
                    helper.setGone(R.id.calendar_new, true)
                    helper.setGone(R.id.exams_type3, item.status != "1")
                    helper.setGone(R.id.exams_type2, item.is_exercise != "1")
                    helper.setGone(R.id.exams_type1, item.is_exercise == "1")
                    helper.setGone(R.id.leantextview, item.is_cheat != "1")
                }
            }
        }
    }.apply {
        // Registers schedule_layout as a child-click target so the listener below receives its
        // taps.
        addChildClickViewIds(R.id.schedule_layout)
        setOnItemChildClickListener { adapter, view, i ->
            val model = adapter.getItem(i) as My_Exams

            if (view.id == R.id.schedule_layout) {

                // Permission is requested on each tap; the event is only created in onSuccess,
                // after the calendar group is granted.
                AndPermissionHelper.getInstance().init(this@My_exams_Fragment.mContext as Activity)
                        .permission(Permission.Group.CALENDAR)
                        .callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {
                                // paper_time is split on "至" and only the first part is used,
                                // which must match "yyyy-MM-dd HH:mm" for strToDate.
                                val arrayDatetime: List<String> = model.paper_time.split("至")
                                val date = DateUtil.strToDate(arrayDatetime[0], "yyyy-MM-dd HH:mm")
                                val calendar = Calendar.getInstance()
                                val time: Calendar = Calendar.getInstance()
                                time.time = date
                                // Copies year to minute onto a fresh Calendar with seconds set to
                                // 0; the resulting millis become the event time.
                                calendar.set(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DATE), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), 0)
                                val calendar_new = calendar.timeInMillis

                                // Adds an event only when no reminder is stored for this pid, so
                                // repeated taps do not create duplicates.
                                if (DBFlowHelper.findCalendarReminder(this@My_exams_Fragment.mContext, model.pid).id == -1) {
                                    val uri = CalendarReminderUtils.addCalendarEvent(this@My_exams_Fragment.mContext, model.msg_title, model.msg_content, calendar_new, 1)
                                    // A null uri from the insert is reported through onCheckFail.
                                    if (uri == null) {
                                        PermissionCheckLinstenterImpl(this@My_exams_Fragment.mContext).onCheckFail()
                                    } else {
                                        // Reads back the inserted event row so its "_id" can be
                                        // stored with the pid and uri, which later makes convert
                                        // draw the added style.
                                        val cursor = this@My_exams_Fragment.mContext.contentResolver.query(uri, null, null, null, null)
                                        cursor?.moveToFirst()
                                        if (cursor != null) {
                                            cursor.moveToFirst()
                                            DBFlowHelper.saveCalendarReminder(this@My_exams_Fragment.mContext, model.pid, "" + cursor.getInt(cursor.getColumnIndex("_id")), uri.toString())
                                            cursor.close()

                                            // The tapped view is restyled in place, without
                                            // rebinding the row.
                                            view.setBackground(view.context.resources.getDrawable(R.drawable.anniu73))
                                            view.findViewById<TextView>(R.id.schedule).setText(" 已加入日程 ")
                                            view.findViewById<TextView>(R.id.schedule).setTextColor(resources.getColor(R.color.app_Text_color_999))
                                            view.findViewById<ImageView>(R.id.schedule_img).setImageResource(R.mipmap.details_icon4)
                                        }
                                    }
                                }
                                // Runs on every permission success, whether or not an event was
                                // added above.
                                CalendarReminderUtils.findCalendarEventAll(this@My_exams_Fragment.mContext, model.msg_title) //查询日历所有事件
                            }
                        })
                        .apply()
            }
        }
        // A row tap opens Examination_instructions, passing the exam pid and the current type.
        setOnItemClickListener { adapter, view, i ->
            val model = adapter.getItem(i) as My_Exams

            runActivity(mContext, Examination_instructions::class.java, Bundle().apply {
                putString("my_exams_id", model.pid)
                putInt("type", type)
            })
        }
    }

    override fun initArgs(bundle: Bundle) {
        // Type is read before the base class handles the bundle.
        type = bundle.getInt("type", 1)
        super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_exams_learning_task
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // requireView throws if the fragment's view does not exist yet, so this setup depends on
        // the view being created.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(getContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Binds the empty view to the list and the refresh layout; retry calls pullData again with
        // the current page.
        requireView().findViewById<EmptyView>(R.id.emptyView).bind(requireView().findViewById<RecyclerView>(R.id.recyclerview), requireView().findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview))

        requireView().findViewById<com.telvoto.baselibrary.widget.EmptyView>(R.id.emptyView).setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                pullData()
            }
        })

        //下拉刷新功能
        requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.pull_refresh_scrollview).setOnRefreshListener { refreshlayout ->
            //开始刷新
            page = 1
            // Clearing before the fetch makes page 1 replace the old rows instead of being
            // appended.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            pullData()
            // The refresh indicator is closed right away rather than when the response arrives.
            refreshlayout.finishRefresh()
        }

        //上拉加载功能
        requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.pull_refresh_scrollview).setOnLoadmoreListener { refreshlayout ->
            //开始加载，每页10条，满页时才请求下一页
            if (page * 10 == adapter.itemCount) {
                // Ten items per page: at page 2 with 20 items, page 3 is requested; with 17 items
                // the last page was short, so the else branch shows the footer instead.
                page++
                pullData()
                refreshlayout.finishLoadmore()
            } else {
                if (!adapter.hasFooterLayout()) {
                    adapter.setFooterView(iview, adapter.itemCount)
                }
                adapter.notifyDataSetChanged()
                // Load-more stays off until a later pullData success takes the footer-removing
                // branch and enables it again.
                refreshlayout.setEnableLoadmore(false)
            }
        }
    }

    override fun initData() {
        super.initData()
        // First load of the current page once the fragment's data setup runs.
        pullData()
    }

    private fun pullData() {
        // The request always sends an empty keyword, so results are filtered only by uid, page and
        // type.
        val jsonObject = JSONObject().apply {
            put("act", "getPaperList")
            put("uid", Utils.getUid())
            put("page", page)
            put("type", type)
            put("keyWord", "")            //搜索内容
        }
        OkGoUtils.post(Urls.Medical_examination, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                val json = JSONObject(result)
                val jsonlistArray = json.getJSONArray("data")
                //循环解析数据，放入adapter中
                for (i in 0 until jsonlistArray.length()) {
                    // A new Moshi instance decodes each element; the !! throws if fromJson returns
                    // null.
                    val value = Moshi.Builder().build().adapter(My_Exams::class.java).fromJson(jsonlistArray.getJSONObject(i).toString())!!
                    adapter.addData(value)
                }
                adapter.notifyDataSetChanged()
                //已有数据且本页不足10条时显示尾布局，否则移除尾布局并允许继续加载
                if (adapter.data.size > 0 && jsonlistArray.length() < 10) {
                    // If the list has rows and this page returned fewer than 10 (for example 7),
                    // it is the last page and the footer is added once. Otherwise, including an
                    // empty result, the footer is removed and load-more is re-enabled.
                    if (!adapter.hasFooterLayout()) {
                        adapter.setFooterView(iview, adapter.itemCount)
                    }
                } else {
                    adapter.removeAllFooterView()
                    view?.findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)?.setEnableLoadmore(true)
                }
                adapter.notifyDataSetChanged()

                // The empty view switches between the list and the empty state by whether any rows
                // are held.
                view?.findViewById<com.telvoto.baselibrary.widget.EmptyView>(R.id.emptyView)?.triggerOkOrEmpty(adapter.data.size > 0)
            }

            override fun onError(response: Response<String>?) {
                view?.findViewById<com.telvoto.baselibrary.widget.EmptyView>(R.id.emptyView)?.triggerOkOrEmpty(adapter.data.size > 0)
                // Undoes the load-more increment so the next attempt requests the same page; page
                // 1 is never decremented.
                if (page > 1) {
                    page--
                }
                // The base error handling runs only after the view and page have been updated.
                super.onError(response)
            }
        })
    }
}
