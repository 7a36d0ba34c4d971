/*
 * Shows a paged list of training activities for the id passed in as fid, with a slide-down filter
 * panel for a date range and up to four category groups. getTypes fills the filter groups from the
 * server, and getActivities posts the current page and the committed filters, then either replaces
 * or appends the adapter's rows. The panel keeps two layers of state: select_type and each group's
 * select_expandable are drafts changed by taps, while year_type, select_time, select_time2 and
 * expandable1 to expandable4 change only when the submit button is pressed, and are copied back
 * into the drafts each time the panel is opened. Tapping a row opens Event_Details4 with the row
 * id and flags from the latest list response.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.ExpandableListView
import android.widget.ExpandableListView.OnChildClickListener
import android.widget.ExpandableListView.OnGroupClickListener
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Expandable
import com.telvoto.baselibrary.model.Training_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.listview.ExpandableListviewAdapter
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.training_management3.*

import org.json.JSONException
import org.json.JSONObject

class Training_management3 : BaseActivity() {
    override fun initArgs(bundle: Bundle): Boolean {
        // Both extras fall back to empty strings when missing; fid is sent with both requests and
        // passed on to the detail screen.
        fid = bundle.getString("fid", "")
        title = bundle.getString("name", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.training_management3
    }

    var fid = ""
    /**
     * Activity already has a getTitle() returning CharSequence, so the Kotlin getter for this
     * String property gets a different JVM name to avoid a clashing signature.
     */
    @get:JvmName("getTitle_2")
    var title = ""
    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        titleBar.setRightVisible(true)
        titleBar.setRightImageResource(R.mipmap.screen_icon03)
        titleBar.setRightText(R.string.label_training_1)
        titleBar.setTitle(R.string.label_training_2)
        // The right title-bar button toggles the filter panel. When the panel opens, the code
        // throws away any draft changes made since the last submit and rebuilds the drafts from
        // the committed values.
        titleBar.setRightClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                setStatus(findViewById(R.id.that_day), year_type == "当天")
                setStatus(findViewById(R.id.current_month), year_type == "本月")
                setStatus(findViewById(R.id.recent_half_a_year), year_type == "最近半年")
                setStatus(findViewById(R.id.in_recent_year), year_type == "最近一年")
                // Rebuilds the draft range choice from the committed label. An empty year_type
                // means no range was committed and maps to 5; the "自定义" label maps to 4.
                when (year_type) {
                    "当天" -> select_type = 0
                    "本月" -> select_type = 1
                    "最近半年" -> select_type = 2
                    "最近一年" -> select_type = 3
                    "自定义" -> select_type = 4
                    else -> select_type = 5
                }
                // A field keeps its text only if it still equals the last committed custom value.
                // Otherwise it falls back to defaultTime, so uncommitted picker choices are
                // dropped.
                findViewById<BaseShapeTextView>(R.id.start_time).setText(
                    if (select_time == findViewById<BaseShapeTextView>(R.id.start_time).getText()) select_time else defaultTime
                )
                findViewById<BaseShapeTextView>(R.id.end_time).setText(
                    if (select_time2 == findViewById<BaseShapeTextView>(R.id.end_time).getText()) select_time2 else defaultTime
                )
                // Flips between shown and hidden; the check just below reads the new state, so the
                // drafts are restored only when the panel opens.
                findViewById<LinearLayout>(R.id.popwindow1).setVisibility(
                    if (findViewById<LinearLayout>(R.id.popwindow1).getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
                )
                // Copies the committed group choices back into each group's draft selection by
                // position. This assumes the groups keep the order in which getTypes added them
                // (ids 1 to 4).
                if (findViewById<LinearLayout>(R.id.popwindow1).getVisibility() == View.VISIBLE) {
                    if (expandables.size > 1) {
                        if (expandable1 !== expandables[0].select_expandable) {
                            expandables[0].select_expandable = expandable1
                        }
                        if (expandable2 !== expandables[1].select_expandable) {
                            expandables[1].select_expandable = expandable2
                        }
                        // Groups 3 and 4 exist only when the types response carried hospital_data
                        // and hosarea_data, so the size checks keep these indexes in range.
                        if (expandables.size > 2 && expandable3 !== expandables[2].select_expandable) {
                            expandables[2].select_expandable = expandable3
                        }
                        if (expandables.size > 3 && expandable4 !== expandables[3].select_expandable) {
                            expandables[3].select_expandable = expandable4
                        }
                    } else if (expandables.isNotEmpty() && expandable1 !== expandables[0].select_expandable) {
                        expandables[0].select_expandable = expandable1
                    }
                }
                // Redraws the group list so the restored selections show.
                expandable_adapter.notifyDataSetChanged()
            }
        })
        // On first display both time fields show today's date, and the "本月" chip is highlighted.
        findViewById<BaseShapeTextView>(R.id.start_time).setText(defaultTime)
        findViewById<BaseShapeTextView>(R.id.end_time).setText(defaultTime)
        // year_type is seeded from the chip's own label text, so the later string comparisons
        // match it only while that label is "本月".
        year_type = findViewById<TextView>(R.id.current_month).getText().toString()
        setStatus(findViewById(R.id.that_day), false)
        setStatus(findViewById(R.id.recent_half_a_year), false)
        setStatus(findViewById(R.id.current_month), true)
        setStatus(findViewById(R.id.in_recent_year), false)

        //当前天
        findViewById<TextView>(R.id.that_day).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Picks "today" as the draft range and puts today's date, in yyyyMMdd form, into
                // both time fields.
                setStatus2(0)
                findViewById<BaseShapeTextView>(R.id.start_time).setText(DateUtil.getCurrDate("yyyyMMdd"))
                findViewById<BaseShapeTextView>(R.id.end_time).setText(DateUtil.getCurrDate("yyyyMMdd"))
            }
        })
        //本月1号到月底
        findViewById<TextView>(R.id.current_month).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                setStatus2(1)
                // The current month runs from its first day to its last day, as DateUtil returns
                // them.
                findViewById<BaseShapeTextView>(R.id.start_time).setText(DateUtil.getCurrMonthDate("yyyyMMdd"))
                findViewById<BaseShapeTextView>(R.id.end_time).setText(DateUtil.getCurrMonthDate_end("yyyyMMdd"))
            }
        })
        //最近半年
        findViewById<TextView>(R.id.recent_half_a_year).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                setStatus2(2)
                // The half-year and one-year chips both end at the current month's end date; only
                // their start dates differ.
                findViewById<BaseShapeTextView>(R.id.start_time).setText(DateUtil.getCurrHalf_a_yearDate("yyyyMMdd"))
                findViewById<BaseShapeTextView>(R.id.end_time).setText(DateUtil.getCurrMonthDate_end("yyyyMMdd"))
            }
        })
        //最近一年
        findViewById<TextView>(R.id.in_recent_year).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                setStatus2(3)
                findViewById<BaseShapeTextView>(R.id.start_time).setText(DateUtil.getCurrYearDate("yyyyMMdd"))
                findViewById<BaseShapeTextView>(R.id.end_time).setText(DateUtil.getCurrMonthDate_end("yyyyMMdd"))
            }
        })
        //筛选提交
        findViewById<TextView>(R.id.condition_submit).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Submit commits the draft range. Cases 0 to 3 store the highlighted chip's label,
                // so getActivities can map it to a year_type number. Case 4 also saves both field
                // texts, so a later reopen can tell whether they were changed.
                when (select_type) {
                    0 -> year_type = findViewById<TextView>(R.id.that_day).getText().toString()
                    1 -> year_type = findViewById<TextView>(R.id.current_month).getText().toString()
                    2 -> year_type = findViewById<TextView>(R.id.recent_half_a_year).getText().toString()
                    3 -> year_type = findViewById<TextView>(R.id.in_recent_year).getText().toString()
                    5 -> year_type = ""
                    4 -> {
                        year_type = "自定义"
                        select_time = findViewById<BaseShapeTextView>(R.id.start_time).getText().toString()
                        select_time2 = findViewById<BaseShapeTextView>(R.id.end_time).getText().toString()
                    }

                    else -> {}
                }

                // Commits each group's draft by group id, not by position, so expandable1 to
                // expandable4 always match the request keys type, base_id, hospital_kid and
                // hosaid. A single group can only be group "1", which the else branch handles.
                if (expandables.size > 1) {
                    for (i in expandables.indices) {
                        when (expandables[i].id) {
                            "1" -> expandable1 = expandables[i].select_expandable
                            "2" -> expandable2 = expandables[i].select_expandable
                            "3" -> expandable3 = expandables[i].select_expandable
                            "4" -> expandable4 = expandables[i].select_expandable
                        }
                    }
                } else if (expandables.isNotEmpty()) {
                    expandable1 = expandables[0].select_expandable
                }
                // The filter changed, so the list restarts at page 1, and that first response
                // replaces the existing rows.
                findViewById<LinearLayout>(R.id.popwindow1).setVisibility(View.GONE)
                page = 1
                getActivities()
            }
        })
        //筛选重置
        findViewById<TextView>(R.id.condition_reset).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Reset returns the drafts to "current month" with no group choice. The time field
                // texts stay as they are, and nothing is committed or fetched until submit.
                select_type = 1
                setStatus(findViewById<TextView>(R.id.that_day), false)
                setStatus(findViewById<TextView>(R.id.recent_half_a_year), false)
                setStatus(findViewById<TextView>(R.id.current_month), true)
                setStatus(findViewById<TextView>(R.id.in_recent_year), false)
                // With only one group, its draft is set back to the committed choice instead of
                // being cleared.
                if (expandables.size > 1) {
                    for (i in expandables.indices) {
                        expandables[i].select_expandable = null
                    }
                } else {
                    if (expandables.isNotEmpty() && expandable1 !== expandables[0].select_expandable) {
                        expandables[0].select_expandable = expandable1
                    }
                }
                expandable_adapter.notifyDataSetChanged()
            }
        })
        findViewById<BaseShapeTextView>(R.id.start_time).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Opening either picker switches the draft to custom range mode and clears the
                // chip highlights, even if the picker is later dismissed.
                setStatus2(4)
                selectTime(true, findViewById(R.id.start_time), current_start_Date)
            }
        })
        findViewById<BaseShapeTextView>(R.id.end_time).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                setStatus2(4)
                selectTime(false, findViewById(R.id.end_time), current_end_Date)
            }
        })

        training_list.setLayoutManager(LinearLayoutManager(this))
        training_list.setAdapter(this.training_adapter)
        //无论界面初始化成功与否，使用EmptyView必须取代原本填充数据的View
        emptyView.bind(training_list)

        // The group list shares the expandables list with this adapter, so groups that getTypes
        // adds show up after notifyDataSetChanged.
        expand_list_id.setAdapter(this.expandable_adapter)
        expand_list_id.expandGroup(0)
        // Returning false lets the list do its default expand or collapse on a group tap.
        expand_list_id.setOnGroupClickListener(object : OnGroupClickListener {
            override fun onGroupClick(
                parent: ExpandableListView,
                v: View,
                groupPosition: Int,
                id: Long
            ): Boolean {
                // 展开被选的group
                return false
            }
        })
        // A child tap stores that child as the group's draft selection, replacing any earlier pick
        // in the same group. Returning true consumes the tap.
        expand_list_id.setOnChildClickListener(object : OnChildClickListener {
            override fun onChildClick(
                parent: ExpandableListView,
                v: View,
                groupPosition: Int,
                childPosition: Int,
                id: Long
            ): Boolean {
                // 不要忘记了return ture
                expandables[groupPosition].select_expandable =
                    expandables[groupPosition].subclass[childPosition]
                expandable_adapter.notifyDataSetChanged()
                return true
            }
        })

        //刷新加载
        pull_refresh_scrollview.setOnRefreshListener(object : OnRefreshListener {
            // Pull-to-refresh clears the rows at once and refetches page 1. The refresh indicator
            // is closed as soon as the request is sent, not when the response arrives.
            override fun onRefresh(l: RefreshLayout) {
                page = 1
                training_adapter.data.clear()
                training_adapter.notifyDataSetChanged()
                getActivities()
                l.finishRefresh()
            }
        })
        pull_refresh_scrollview.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(l: RefreshLayout) {
                // Loads the next page only while the server total exceeds the rows requested so
                // far. With count 45 and limit 20: 45 > 20 loads page 2, 45 > 40 loads page 3, and
                // then 45 > 60 is false, so a toast appears instead.
                if (count > page * limit) {
                    page++
                    getActivities()
                } else {
                    UIToast.showMessage("暂无更多数据")
                }
                l.finishLoadmore()
            }
        })

        //筛选的底层遮盖
        findViewById<View>(R.id.hind_id).setOnClickListener(object : OnClickListener {
            // Tapping the dimmed backdrop hides the panel without committing. The drafts left
            // behind are overwritten the next time the title-bar button opens the panel.
            override fun onClick(v: View?) {
                findViewById<LinearLayout>(R.id.popwindow1).setVisibility(
                    View.GONE
                )
            }
        })
    }

    /**
     * Total row count from the last list response, used only for the load-more check.
     */
    var count = 0
    /**
     * Page size used in the load-more arithmetic; getActivities sends the same number as a
     * literal.
     */
    val limit = 20
    var page = 1
    /**
     * Last date chosen in each picker; selectTime uses it to open the picker on that date instead
     * of today.
     */
    var current_start_Date: Date? = null
    private var current_end_Date: Date? = null
    /**
     * Committed group choices, one per group id "1" to "4"; null means that filter is left out of
     * the request.
     */
    var expandable1: Expandable? = null
    var expandable2: Expandable? = null
    var expandable3: Expandable? = null
    var expandable4: Expandable? = null
    /**
     * Flags read from the list response ("is_speaker" and "is_teachers"). They default to "2" when
     * a response lacks them, and are forwarded unchanged to the detail screen.
     */
    var lecturer_isshow = "2"
    var is_teachers = "2"

    /**
     * Committed range label; getActivities maps it to the numeric year_type parameter, and an
     * empty value sends no range.
     */
    var year_type = ""
    var select_type = 1 // 0当天 1本月 2最近半年 3最近一年 4自定义 5未选
    /**
     * Committed custom start and end texts in yyyyMMdd form, saved only when a custom range is
     * submitted.
     */
    var select_time = ""
    var select_time2 = ""
    /**
     * Both requests are started together, so the list can arrive before the filter groups exist.
     */
    protected override fun initData() {
        super.initData()
        getTypes()
        getActivities()
    }

    /**
     * Declared before expandable_adapter because property initializers run in declaration order;
     * the adapter receives this same list instance.
     */
    var expandables: MutableList<Expandable> = ArrayList()

    val calendar: Calendar = Calendar.getInstance()
    val defaultTime: String
    val year: Int
    val month: Int
    val day: Int

    /**
     * Calendar months are zero-based, hence the +1. Month and day under 10 get a leading zero, so
     * month 3 and day 7 add "0307" after the year, giving yyyyMMdd.
     */
    init {
        //日期选择
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DATE)
        defaultTime = year.toString() + "" + (if (month < 10) "0" + month else month) + "" +
                (if (day < 10) "0" + day else day)
    }

    var expandable_adapter: ExpandableListviewAdapter = ExpandableListviewAdapter(
        mContext, expandables
    )

    /**
     * Shows a chip as selected (white text on the anniu3 background) or unselected (main blue text
     * on anniu18).
     */
    fun setStatus(item: TextView, is_true: Boolean) {
        item.setTextColor(
            ContextCompat.getColor(
                mContext,
                (if (is_true) R.color.colorWhiteNotice else R.color.app_colorMainBlue)
            )
        )
        item.setBackground(ContextCompat.getDrawable(
            mContext,
            (if (is_true) R.drawable.anniu3 else R.drawable.anniu18)
        ))

    }

    /**
     * Sets the draft range type and highlights just the matching chip. For 4 all chips are
     * cleared. Any other value also clears all chips, but leaves select_type as it was.
     */
    fun setStatus2(num: Int) {
        when (num) {
            0 -> {
                select_type = 0
                setStatus(findViewById<TextView>(R.id.that_day), true)
                setStatus(findViewById<TextView>(R.id.current_month), false)
                setStatus(findViewById<TextView>(R.id.recent_half_a_year), false)
                setStatus(findViewById<TextView>(R.id.in_recent_year), false)
            }

            1 -> {
                select_type = 1
                setStatus(findViewById<TextView>(R.id.current_month), true)
                setStatus(findViewById<TextView>(R.id.that_day), false)
                setStatus(findViewById<TextView>(R.id.recent_half_a_year), false)
                setStatus(findViewById<TextView>(R.id.in_recent_year), false)
            }

            2 -> {
                select_type = 2
                setStatus(findViewById<TextView>(R.id.recent_half_a_year), true)
                setStatus(findViewById<TextView>(R.id.that_day), false)
                setStatus(findViewById<TextView>(R.id.current_month), false)
                setStatus(findViewById<TextView>(R.id.in_recent_year), false)
            }

            3 -> {
                select_type = 3
                setStatus(findViewById<TextView>(R.id.in_recent_year), true)
                setStatus(findViewById<TextView>(R.id.that_day), false)
                setStatus(findViewById<TextView>(R.id.current_month), false)
                setStatus(findViewById<TextView>(R.id.recent_half_a_year), false)
            }

            4 -> {
                select_type = 4
                setStatus(findViewById<TextView>(R.id.that_day), false)
                setStatus(findViewById<TextView>(R.id.current_month), false)
                setStatus(findViewById<TextView>(R.id.recent_half_a_year), false)
                setStatus(findViewById<TextView>(R.id.in_recent_year), false)
            }

            else -> {
                setStatus(findViewById<TextView>(R.id.that_day), false)
                setStatus(findViewById<TextView>(R.id.current_month), false)
                setStatus(findViewById<TextView>(R.id.recent_half_a_year), false)
                setStatus(findViewById<TextView>(R.id.in_recent_year), false)
            }
        }
    }

    /**
     * Builds a JSON request from the current page, fid and the committed filters, and posts it.
     * Each response either starts the list over or extends it, depending on page.
     */
    fun getActivities() {
        val url: String = Urls.CCMTVAPP_GpApi
        val `object` = JSONObject()
        `object`.put("act", "getActivities")
        `object`.put("uid", Utils.getUid())
        `object`.put("page", page)
        `object`.put("limit", 20)
        `object`.put("fid", fid)
        // A group filter is sent only when a child is committed and its id is not empty; otherwise
        // the server gets no key for that group.
        if (expandable1 != null) {
            if (expandable1!!.id.length > 0) {
                `object`.put("type", expandable1!!.id)
            }
        }
        if (expandable2 != null) {
            if (expandable2!!.id.length > 0) {
                `object`.put("base_id", expandable2!!.id)
            }
        }
        if (expandable3 != null) {
            if (expandable3!!.id.length > 0) {
                `object`.put("hospital_kid", expandable3!!.id)
            }
        }
        if (expandable4 != null) {
            if (expandable4!!.id.length > 0) {
                `object`.put("hosaid", expandable4!!.id)
            }
        }

        // The committed label is turned into a number from 1 to 5. Any other non-empty text sends
        // no range.
        if (year_type.length > 0) {
            when (year_type) {
                "当天" -> `object`.put("year_type", 1)
                "本月" -> `object`.put("year_type", 2)
                "最近半年" -> `object`.put("year_type", 3)
                "最近一年" -> `object`.put("year_type", 4)
                "自定义" -> {
                    // For a custom range, the "year" value is both field texts passed through
                    // DateUtil.format, joined as "start~end". They are read from the fields at
                    // send time, not from select_time.
                    `object`.put("year_type", 5)
                    `object`.put(
                        "year", (DateUtil.format(
                            findViewById<BaseShapeTextView>(R.id.start_time).getText()
                                .toString(), "-", "yyyy-MM-dd"
                        )
                                + "~" + DateUtil.format(
                            findViewById<BaseShapeTextView>(R.id.end_time).getText()
                                .toString(), "-", "yyyy-MM-dd"
                        ))
                    )
                }
            }
        }

        OkGoUtils.post(url, `object`.toString(), object : CommonStringLoadingCallback() {
            @Throws(JSONException::class)
            override fun onSuccess(s: String) {
                // Expects the body to contain data.dataList with a "list" array and a "count". A
                // missing key throws JSONException from this callback.
                val dataObject = JSONObject(s)
                    .getJSONObject("data")
                    .getJSONObject("dataList")
                val dataArray = dataObject.getJSONArray("list")
                // Clearing on page 1 makes sure a refreshed or refiltered first page never mixes
                // with rows from the earlier query.
                if (page == 1) {
                    training_adapter.data.clear()
                }
                count = dataObject.getInt("count")
                // Absent flags are reset to "2" rather than kept from an earlier response.
                if (dataObject.has("is_speaker")) {
                    lecturer_isshow = dataObject.getString("is_speaker")
                } else {
                    lecturer_isshow = "2"
                }
                if (dataObject.has("is_teachers")) {
                    is_teachers = dataObject.getString("is_teachers")
                } else {
                    is_teachers = "2"
                }


                //解析数据
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter<MutableList<Training_model>>(
                    Types.newParameterizedType(
                        MutableList::class.java, Training_model::class.java
                    )
                )
                // Page 1 replaces the adapter's data with this page's rows; later pages are appended.
                val pageList = jsonAdapter.fromJson(dataArray.toString())
                if (page == 1) training_adapter.setNewInstance(pageList) else if (pageList != null) training_adapter.addData(pageList)

                // Switches between the list and the empty view based on how many rows the adapter
                // now holds.
                emptyView.triggerOkOrEmpty(
                    if (training_adapter.data.size > 0) true else false
                )
            }

            // On a failed request the rows already loaded stay, so the empty view appears only if
            // there were none.
            override fun onError(response: Response<String>) {
                super.onError(response)
                emptyView.triggerOkOrEmpty(
                    if (training_adapter.data.size > 0) true else false
                )
            }
        })
    }

    /**
     * Fetches the filter categories and appends them to expandables as groups with ids "1" to "4".
     * It does not clear the list first, so each call adds another set of groups.
     */
    fun getTypes() {
        val url: String = Urls.CCMTVAPP_GpApi
        val `object` = JSONObject()
        `object`.put("act", "getTypes")
        `object`.put("uid", Utils.getUid())
        `object`.put("is_tealist", 1)
        `object`.put("fid", fid)

        OkGoUtils.post(url, `object`.toString(), object : CommonStringLoadingCallback() {
            @Throws(JSONException::class)
            override fun onSuccess(s: String) {
                val dataObject = JSONObject(s).getJSONObject("data")
                // Group "1" (activity type) is always added, from the "dataList" array. Each
                // child's id is what getActivities later sends as "type".
                expandables.add(Expandable().apply {
                    id = "1"
                    name = getString(R.string.label_training_7)
                    subclass = ArrayList<Expandable>().apply {
                        val dataArray = dataObject.getJSONArray("dataList")
                        val size = dataArray.length()
                        for (i in 0 until size) {
                            val itemObj = dataArray.getJSONObject(i)
                            add(Expandable().apply {
                                id = itemObj.getString("id")
                                name = itemObj.getString("type")
                            })
                        }
                    }
                })

                // Groups 2 to 4 are added only when their array is present, so the group count
                // ranges from one to four. The ids in each array become base_id, hospital_kid and
                // hosaid.
                if (dataObject.has("base_data")) {
                    expandables.add(Expandable().apply {
                        id = "2"
                        name = getString(R.string.label_training_8)
                        subclass = ArrayList<Expandable>().apply {
                            val dataArray = dataObject.getJSONArray("base_data")
                            val size = dataArray.length()
                            for (i in 0 until size) {
                                val itemObj = dataArray.getJSONObject(i)
                                add(Expandable().apply {
                                    id = itemObj.getString("base_id")
                                    name = itemObj.getString("name")
                                })
                            }
                        }
                    })
                }

                if (dataObject.has("hospital_data")) {
                    expandables.add(Expandable().apply {
                        id = "3"
                        name = getString(R.string.label_training_9)
                        subclass = ArrayList<Expandable>().apply {
                            val dataArray = dataObject.getJSONArray("hospital_data")
                            val size = dataArray.length()
                            for (i in 0 until size) {
                                val itemObj = dataArray.getJSONObject(i)
                                add(Expandable().apply {
                                    id = itemObj.getString("hospital_kid")
                                    name = itemObj.getString("name")
                                })
                            }
                        }
                    })
                }
                //地区里面数据
                if (dataObject.has("hosarea_data")) {
                    expandables.add(Expandable().apply {
                        id = "4"
                        name = getString(R.string.label_training_10)
                        subclass = ArrayList<Expandable>().apply {
                            val dataArray = dataObject.getJSONArray("hosarea_data")
                            val size = dataArray.length()
                            for (i in 0 until size) {
                                val itemObj = dataArray.getJSONObject(i)
                                add(Expandable().apply {
                                    id = itemObj.getString("hosaid")
                                    name = itemObj.getString("hosaname")
                                })
                            }
                        }
                    })
                }
                // Refreshes the group list once all groups are added.
                expandable_adapter.notifyDataSetChanged()
            }
        })
    }

    //活动列表适配器
    val training_adapter: BaseQuickAdapter<Training_model, BaseViewHolder> =
        object : BaseQuickAdapter<Training_model, BaseViewHolder>(R.layout.item_training_management3) {
            // Fills one row using format strings for each field. The house line is filled and
            // shown only when hosaname has non-blank text; otherwise it is hidden.
            override fun convert(helper: BaseViewHolder, item: Training_model) {
                helper.setText(R.id.item_content, item.name)
                    .setText(R.id.item_content2, String.format(getString(R.string.label_training_3), item.keshi))
                    .setText(
                            R.id.item_time, String.format(getString(R.string.label_training_4), item.add_time, item.end_time
                            )
                    ).setText(
                            R.id.item_tv_base, String.format(getString(R.string.label_training_5), item.base_name)
                    )
                    .setText(
                            R.id.item_tv_house,
                            if (item.hosaname.trim().length > 0) String.format(
                                    getString(R.string.label_training_6), item.hosaname
                            ) else ""
                    )
                    .setGone(
                            R.id.item_tv_house, if (item.hosaname.trim().length > 0) false else true
                    )
            }
        }.also {
            // The flags sent to the detail screen are the activity's current values from the
            // latest list response, not values stored with this row.
            it.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = adapter.getItem(position) as Training_model

                    val bundle = Bundle()
                    bundle.putString("is_teachers", is_teachers)
                    bundle.putString("id", item.id)
                    bundle.putString("fid", fid)
                    bundle.putString("lecturer_isshow", lecturer_isshow)
                    runActivity(mContext, Event_Details4::class.java, bundle)
                }
            })
        }

    /**
     * Opens a date picker limited to the range between the years 2000 and 2100, on 1 January. The
     * initial date set in the builder is always overridden below by the field's last pick or
     * today.
     */
    fun selectTime(isStartTime: Boolean, textView: TextView, currentDate: Date?) {
        val startDate = Calendar.getInstance()
        startDate.set(2100, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2000, 0, 1)
        val pvTime =
            TimePickerBuilder(mContext, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // Removes the dashes from the formatted date, so a picked date matches the
                    // yyyyMMdd text that the chips write into the same fields.
                    var time = DateUtil.formatDate(date)
                    time = time.replace("-", "")
                    textView.setText(time)
                    if (isStartTime) {
                        current_start_Date = date
                    } else {
                        current_end_Date = date
                    }
                }
            }).setDate(startDate).setRangDate(endDate, startDate).build()
        // With no earlier pick for this field, the picker opens on today's date.
        if (currentDate == null) {
            pvTime.setDate(Calendar.getInstance())
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            pvTime.setDate(calendar)
        }
        pvTime.show()
    }
}
