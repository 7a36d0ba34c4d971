/*
 * Shows a paged list of the user's exams for one list type, and lets rows be added to the device
 * calendar as reminders. initArgs reads the type, initData makes the first pullData call, and
 * pullData posts the page and type to the server, then appends the parsed My_Exams rows to the
 * shared adapter. The page counter and the adapter data are shared by refresh, load-more and
 * pullData: refresh resets the page to 1 and clears the data before fetching, and load-more
 * advances the page only when the earlier pages came back full. convert chooses which views are
 * visible for each type. The schedule click stores a local reminder record keyed by pid, so later
 * binds show the added state.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.app.Activity
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.squareup.moshi.Moshi

import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_my_exams_learning_task.*

import org.json.JSONObject

class Colleage_My_exams_Fragment : BaseFragment() {
    /**
     * List type sent to the server and switched on in convert; only 1, 2 and 3 have branches, and
     * any other value leaves the per-type views as the layout or a recycled holder left them.
     */
    var type = 1
    /**
     * One-based page number sent with each request; the load-more check assumes every full page
     * holds 10 items.
     */
    var page = 1

    override fun initArgs(bundle: Bundle) {
        // A missing argument falls back to 1.
        type = bundle.getInt("type", 1)

        super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_my_exams_learning_task
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
        emptyView.bind(recyclerview, pull_refresh_scrollview)
        emptyView.setRetryListener(object : EmptyView.RetryListener {
            override fun retry() {
                // Retry fetches the current page again without clearing, so rows already loaded
                // stay.
                pullData()
            }

        })
        pull_refresh_scrollview.setOnRefreshListener { layout ->
            page = 1
            // The data must be cleared before page 1 is fetched again, otherwise the response
            // would be appended after the old rows and duplicate them.
            adapter.data.clear()
            pullData()
            // The refresh indicator is finished as soon as the request is sent, not when its
            // response arrives.
            layout.finishRefresh()
        }
        pull_refresh_scrollview.setOnLoadmoreListener { layout ->
            if (page * 10 == adapter.itemCount) {
                page++
                pullData()
                layout.finishLoadmore()
            } else {
                if (!adapter.hasFooterLayout()) {
                    adapter.setFooterView(iview, adapter.itemCount)
                }
                adapter.notifyDataSetChanged()
                layout.setEnableLoadmore(false)
            }
        }
    }

    override fun initData() {
        super.initData()
        pullData()
    }

    private fun pullData() {
        // The request body is a JSON string holding the action name, user id, page and type.
        OkGoUtils.post(Urls.CollegeLearning, JSONObject().apply {
            put("act", "getPaperList")
            put("uid", Utils.getUid())
            put("page", page)
            put("type", type)
        }.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // A response without a data array throws here.
                val jsonArray = JSONObject(result).getJSONArray("data")
                for (i in 0 until jsonArray.length()) {
                    // Each element is mapped to My_Exams by a newly built Moshi adapter; a null
                    // result fails the !! check.
                    adapter.addData(Moshi.Builder().build().adapter(My_Exams::class.java).fromJson(jsonArray.getJSONObject(i).toString())!!)
                }
                adapter.notifyDataSetChanged()
                // A short page with some rows means the end was reached, so the footer is added
                // once. An empty list gets no footer. A full page removes the footer and turns
                // load-more back on after an earlier switch-off.
                if (adapter.data.size > 0 && jsonArray.length() < 10) {
                    if (!adapter.hasFooterLayout()) {
                        adapter.setFooterView(iview, adapter.itemCount)
                    }
                } else {
                    adapter.removeAllFooterView()
                    pull_refresh_scrollview.setEnableLoadmore(true)
                }
                adapter.notifyDataSetChanged()
                // Shows the list when rows exist, otherwise the empty state.
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }

            override fun onError(response: Response<String>) {
                // Rows already loaded stay visible on failure; the empty state appears only when
                // nothing was loaded.
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
                super.onError(response)
            }
        })
    }

    /**
     * The footer view is inflated once on first use and then reused, which is why hasFooterLayout
     * is checked before each add.
     */
    val iview: View by lazy {
        View.inflate(mContext, R.layout.list_footer, null)
    }

    /**
     * Binds each My_Exams row with visibility set per list type; setGone with true hides a view
     * and with false shows it.
     */
    val adapter: BaseQuickAdapter<My_Exams,BaseViewHolder> =
        object : BaseQuickAdapter<My_Exams,BaseViewHolder>(R.layout.fragment_my_exams_learning_task_item) {
            override fun convert(helper: BaseViewHolder, item: My_Exams) {
                helper.setText(R.id.my_exams_name, item.paper_name)
                helper.setText(R.id.my_exams_time, item.paper_time)
                helper.setText(R.id.my_exams_id, item.pid)
                helper.setText(R.id.my_exams_time, item.start_end_time)
                helper.setText(R.id.fraction, item.exam_score)
                helper.setText(R.id.examination_number, "编号：${item.pid}")
                when (type) {
                    1 -> {
                        // The score text is grey when score_status is 0 and blue for any other
                        // value.
                        helper.setTextColorRes(R.id.fraction, if (item.score_status == "0") R.color.app_Text_color_999 else R.color.app_colorMainBlue)
                        helper.setTextColorRes(R.id.fraction_text, if (item.score_status == "0") R.color.app_Text_color_999 else R.color.app_colorMainBlue)
                        helper.setGone(R.id.fraction_layout, false)
                        helper.setGone(R.id.schedule_layout, true)

                        // show_type is parsed as an integer, so a non-numeric value throws; the
                        // calendar badge shows only when it is above 0.
                        helper.setGone(R.id.calendar_new, item.show_type.toInt() <= 0)
                        helper.setGone(R.id.exams_type3, item.status != "1")  // 考试标签
                        helper.setGone(R.id.exams_type2, item.is_exercise != "1") // 正式标签
                        helper.setGone(R.id.exams_type1, item.is_exercise == "1") // 练习标签
                        helper.setGone(R.id.leantextview, item.is_cheat != "1") // 无效标签
                        //是否显示阅卷
                        helper.setGone(R.id.fraction_layout1, item.score_show != "1")
                        // fraction_layout1 and fraction2 are exclusive: a score_show of 1 shows
                        // the first, and any other value shows the second.
                        helper.setGone(R.id.fraction2, item.score_show == "1")
                    }
                    2 -> {
                        helper.setGone(R.id.schedule_layout, false)
                        helper.setGone(R.id.fraction_layout, true)
                        helper.setGone(R.id.calendar_new, item.show_type.toInt() <= 0)

                        helper.setGone(R.id.exams_type3, item.status != "1")  // 考试标签
                        helper.setGone(R.id.exams_type2, item.is_exercise != "1") // 正式标签
                        helper.setGone(R.id.exams_type1, item.is_exercise == "1") // 练习标签
                        helper.setGone(R.id.leantextview, true) // 无效标签
                        // An id of -1 from the local store means no reminder was saved for this
                        // pid. The check runs on every bind, so the button reflects saves made by
                        // the click handler.
                        if (DBFlowHelper.findCalendarReminder(mContext, item.pid).id == -1) {//未添加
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

                        //未阅卷且未作弊 不显示成绩
                        if (item.score_status == "0" && item.is_cheat != "1") {
                            // Ungraded, non-cheating rows show only fraction3. In the other case
                            // fraction3 is hidden and the score_show pair rule applies.
                            helper.setGone(R.id.fraction_layout1, true)
                            helper.setGone(R.id.fraction2, true)
                            helper.setGone(R.id.fraction3, false)
                        } else {
                            helper.setTextColorRes(R.id.fraction, R.color.app_colorMainBlue)
                            helper.setTextColorRes(R.id.fraction_text, R.color.app_colorMainBlue)
                            //是否显示阅卷
                            helper.setGone(R.id.fraction_layout1, item.score_show != "1")
                            helper.setGone(R.id.fraction2, item.score_show == "1")
                            helper.setGone(R.id.fraction3, true)
                        }
                        helper.setGone(R.id.fraction_layout, false)
                        helper.setGone(R.id.schedule_layout, true)
                        // The calendar badge is always hidden for type 3.
                        helper.setGone(R.id.calendar_new, true)

                        helper.setGone(R.id.exams_type3, item.status != "1")  // 考试标签
                        helper.setGone(R.id.exams_type2, item.is_exercise != "1") // 正式标签
                        helper.setGone(R.id.exams_type1, item.is_exercise == "1") // 练习标签
                        helper.setGone(R.id.leantextview, item.is_cheat != "1") // 无效标签
                    }
                }

            }
        }.apply {
            // Only schedule_layout reports child clicks, and convert hides it for types 1 and 3.
            addChildClickViewIds(R.id.schedule_layout)
            setOnItemChildClickListener { adapter, view, position ->
                val exams = adapter.getItem(position) as My_Exams
                when(view.id){
                    R.id.schedule_layout->{
                        // The calendar work runs only after the calendar permission group is
                        // granted.
                        AndPermissionHelper.getInstance().init(mContext as Activity).permission(Permission.Group.CALENDAR).callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {

                                // The start time is the text before "至" in paper_time. The
                                // pattern's "HH" is the 24-hour field, so the hour is read as
                                // written in the source.
                                val data = exams.paper_time.split("至").let {
                                    // Text with no 至 is used whole as the start time.
                                    it[0]
                                }.let {
                                    DateUtil.strToDate(it, "yyyy-MM-dd HH:mm")
                                }
                                // time receives the parsed start down to the minute with seconds
                                // set to 0; set leaves the milliseconds that getInstance returned
                                // unchanged.
                                Calendar.getInstance()!!.also {time->
                                    Calendar.getInstance()!!.also {
                                        it.time = data
                                        time.set(it.get(Calendar.YEAR),it.get(Calendar.MONTH),it.get(Calendar.DAY_OF_MONTH),it.get(Calendar.HOUR_OF_DAY),it.get(Calendar.MINUTE),0)
                                    }
                                    // Adding is skipped when a reminder for this pid already
                                    // exists, so a second click inserts no duplicate event.
                                    if (DBFlowHelper.findCalendarReminder(mContext, exams.pid).id == -1) {
                                        val uri = CalendarReminderUtils.addCalendarEvent(mContext, exams.msg_title,
                                            exams.msg_content, time.timeInMillis, 1)
                                        if (uri == null) {
                                            // A null uri from the insert is reported through the
                                            // permission failure handler.
                                            PermissionCheckLinstenterImpl(mContext).onCheckFail()
                                        } else {
                                            // The new row's id is read through the returned uri.
                                            // use closes the cursor, and a null cursor leaves id
                                            // null, so nothing is saved.
                                            val id = mContext!!.contentResolver.query(uri, null, null, null, null)?.run {
                                                use {
                                                    moveToFirst()
                                                    moveToFirst()
                                                    getInt(getColumnIndex(CalendarContract.Calendars._ID))
                                                }
                                            }
                                            id?.run {
                                                // Saving the pid with the event id and uri is what
                                                // makes later binds of this row show the added
                                                // state.
                                                DBFlowHelper.saveCalendarReminder(mContext, exams.pid, id.toString() + "", uri.toString())
                                                // The clicked view is schedule_layout itself, so its
                                                // children are updated in place without rebinding
                                                // the row.
                                                view.background = view.context.resources.getDrawable(R.drawable.anniu73)
                                                view.findViewById<TextView>(R.id.schedule).text = " 已加入日程 "
                                                view.findViewById<TextView>(R.id.schedule).setTextColor(resources.getColor(R.color.app_Text_color_999))
                                                view.findViewById<ImageView>(R.id.schedule_img).setImageResource(R.mipmap.details_icon4)
                                            }
                                        }

                                    }
                                }
                                // Runs after every granted click, whether or not an event was
                                // added.
                                CalendarReminderUtils.findCalendarEventAll(mContext, exams.msg_title)
                            }
                        }).apply()



                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                var exams = adapter.getItem(position) as My_Exams
                // Opening a row passes its pid as my_exams_id.
                runActivity(mContext, Colleage_Examination_instructions::class.java, Bundle().apply { putString("my_exams_id",exams.pid) })
            }
        }

}
