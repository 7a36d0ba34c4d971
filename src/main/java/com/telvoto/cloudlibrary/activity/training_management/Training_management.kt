/*
 * Shows a paged list of training activities for the group in fid, filtered by activity type and
 * date range, and lets the user open, create or swipe-delete entries. getDataList posts the
 * current page, type and date filter to the same URL used by every request here. Page 1 replaces
 * the list and also refreshes the flags and message later forwarded to the create and detail
 * screens, while later pages append. Filter widgets change fields such as select_type,
 * select_time_type and year_type, then reset page to 1 before calling getDataList, so those fields
 * must be set before the request. getTypes fills the adapter of the type popup, and onResume
 * applies reload requests and status changes left by other screens.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.Date.DateUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Training_model
import com.telvoto.baselibrary.model.Training_type_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.cloudlibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.yanzhenjie.recyclerview.SwipeMenuItem

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.training_management2.*

import org.json.JSONObject

class Training_management : BaseActivity() {


    /**
     * Kotlin would give this property a getTitle() JVM getter that clashes with
     * Activity.getTitle(), so the getter is renamed to keep both. It holds the "name" argument
     * shown in the title bar.
     */
    @get:JvmName("getTitle_2")
    var title: String = ""
    /**
     * Group id from the launch bundle, sent with every request and forwarded to the create and
     * detail screens.
     */
    var fid: String = ""
    /**
     * 1-based page number, reset to 1 by every filter change and refresh so that the next response
     * replaces the rows instead of appending.
     */
    var page = 1
    /**
     * Page size sent to the server, which load-more also multiplies by page to decide whether more
     * rows exist.
     */
    val limit = 20
    /**
     * Type id chosen in the type popup; it is left out of the request while empty.
     */
    var select_type: String = ""
    /**
     * Set through setStatus2 and onResume; the submit handler reads it to choose which label
     * becomes year_type.
     */
    var select_time_type: Int = 1//0 当天，1 本月，2 最近半年，3 最近一年，4 自定义
    var select_time: String = ""
    var select_time2: String = "" //自定义选择的时间

    /**
     * Label text of the chosen range button, or "自定义" for a custom range; getDataList maps it to
     * the server's year_type code, and an empty value sends no date filter.
     */
    var year_type: String = ""
    var message_new: String = "" //最新消息提示
    /**
     * These flags come from the page-1 response and are only forwarded as extras to the create and
     * detail screens; the defaults below hold until the first response arrives.
     */
    var show_train: String=""
    var is_show_btn: String = "" //为2时显示发起活动按钮
    var must_speaker: String = ""
    var is_location: String = "0"
    var lecturer_isshow: String = "2"
    var exam_config_isshow: String = "2"
    var is_teachers: String = "2"

    /**
     * Total item count reported by the page-1 response, compared with page * limit by load-more.
     */
    var count = 0
    /**
     * Each row shows the name, a start/end line built from label_training_4, and a status button
     * whose text, background and colour all come from status. For example, "2" gives
     * label_training_25 in white on training_05, "6" gives label_training_28 in emphasis red on
     * training_06, and an unknown status falls back to label_training_24.
     */
    val training_adapter: BaseQuickAdapter<Training_model, BaseViewHolder> =
        object : BaseQuickAdapter<Training_model, BaseViewHolder>(R.layout.item_training_management), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: Training_model) {
                helper.setText(R.id.item_content, item.name)
                helper.setText(R.id.item_time, String.format(getString(R.string.label_training_4), item.add_time, item.end_time))
                helper.setText(R.id._item_button, getString(when (item.status) {
                    "1" -> R.string.label_training_22
                    "2", "3" -> R.string.label_training_25
                    "4" -> R.string.label_training_26
                    "5" -> R.string.label_training_27
                    "6" -> R.string.label_training_28
                    else -> R.string.label_training_24
                }))
                helper.setBackgroundResource(R.id._item_button, when (item.status) {
                    "1", "2", "3" -> R.mipmap.training_05
                    else -> R.mipmap.training_06
                })
                helper.setTextColorRes(R.id._item_button, when (item.status) {
                    "1", "2", "3" -> R.color.colorWhiteNotice
                    "6" -> R.color.app_Emphasis_colro_FF2B2A
                    else -> R.color.app_Text_color_666
                })
            }
        }.apply {
            // The extras are read from the activity's fields at click time, so they carry the
            // latest page-1 response and not the values present when the adapter was built.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as Training_model
                //未开始且未进行中的活动进入编辑页，其余进入详情页
                runActivity(mContext,
                    if (item.status == "1" && item.ing != "1") New_teaching_activities::class.java else Event_Details::class.java,
                    bundleOf(
                        Pair("is_location",is_location),
                        Pair("must_speaker",must_speaker),
                        Pair("is_show_btn",is_show_btn),
                        Pair("is_teachers",is_teachers),
                        Pair("id",item.id),
                        Pair("fid",fid),
                        Pair("message_new",message_new),
                        Pair("lecturer_isshow",lecturer_isshow),
                        Pair("exam_config_isshow",exam_config_isshow),
                        Pair("show_train",show_train)
                    ))
            }
        }

    /**
     * Reads fid and the title from the launch bundle, defaulting each to an empty string, then
     * defers to the base check.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        fid = bundle.getString("fid", "")
        title = bundle.getString("name", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.training_management2
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.title=title
        titleBar.setRightText(R.string.label_training_21)
        // Opens the create screen with the same flags a row click sends, minus the item id and
        // is_show_btn; getDataList controls whether this action is visible.
        titleBar.setRightClickListener {

            runActivity(mContext,New_teaching_activities::class.java,bundleOf(
                Pair("fid",fid),
                Pair("message_new",message_new),
                Pair("lecturer_isshow",lecturer_isshow),
                Pair("exam_config_isshow",exam_config_isshow),
                Pair("is_teachers",is_teachers),
                Pair("is_location",is_location),
                Pair("must_speaker",must_speaker),
                Pair("show_train",show_train)
            ))

        }
        training_list.layoutManager = LinearLayoutManager(this)
        // Gives each row one right-side swipe action of width 200 and full row height, with
        // label_training_23 in white on the ff6565 background.
        training_list.setSwipeMenuCreator { _, rightMenu, _ ->
            val item = SwipeMenuItem(mContext)
            item.setText(getString(R.string.label_training_23))
            item.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteNotice))
            item.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.app_Emphasis_colro_ff6565
                )
            )
            item.setWidth(200)
            item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(item)
        }
        // Closes the swipe menu, then deletes the row at that adapter position through deleteData;
        // the row is removed only after the server answers with success.
        training_list.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val item = training_adapter.getItem(position)
            deleteData(item)

        }
        training_list.adapter = training_adapter


        // Binding lets getDataList switch the list between content and the empty state through
        // triggerOkOrEmpty.
        emptyView.bind(training_list)
        // Clears the rows at once and requests page 1; the refresh indicator is finished right
        // away, before the response arrives.
        pull_refresh_scrollview.setOnRefreshListener {
            page = 1
            training_adapter.data.clear()
            training_adapter.notifyDataSetChanged()
            getDataList()
            it.finishRefresh()
        }
        // More rows exist while count exceeds the rows already requested. With count 45 and limit
        // 20, page 1 goes to 2 (45 > 20), page 2 goes to 3 (45 > 40), and on page 3 the
        // label_training_29 toast shows because 45 ≤ 60.
        pull_refresh_scrollview.setOnLoadmoreListener {
            if (count > page * limit) {
                page++
                getDataList()
            } else {
                UIToast.showMessage(R.string.label_training_29)
            }
            it.finishLoadmore()
        }
        // Hides the time panel before opening the type popup, so only one filter panel shows at a
        // time.
        type_layout.setOnClickListener {
            popwindow1.visibility = View.GONE
            showAudit_list_type()
        }
        // Closes any type popup and toggles the inline time panel. The time header turns blue with
        // icon training_07 only while the panel is visible, and the type header always returns to
        // grey.
        tiem_layout.setOnClickListener {
            xpopup?.dismiss()
            popwindow1.visibility = if (popwindow1.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            time_to_screen.setTextColor(
                ContextCompat.getColor(
                    mContext, if (popwindow1.visibility == View.VISIBLE)
                        R.color.app_colorMainBlue
                    else
                        R.color.app_Text_color_666
                )
            )
            time_to_screen_icon.setImageResource(if (popwindow1.visibility == View.VISIBLE) R.mipmap.training_07 else R.mipmap.training_08)
            the_activity_type.setTextColor(ContextCompat.getColor(mContext, R.color.app_Text_color_666))
            the_activity_type_icon.setImageResource(R.mipmap.training_08)

        }
        // Starts with the month label as the filter, so the first request is limited to the
        // current month; this matches the button highlighted below and select_time_type's initial
        // value of 1.
        current_month.text.toString().apply {
            year_type = this
        }
        setStatus(that_day, false)
        setStatus(recent_half_a_year, false)
        setStatus(current_month, true)
        setStatus(in_recent_year, false)

        // Each preset records its index through setStatus2 and fills both date fields in yyyyMMdd
        // form; the month, half-year and year presets all end at DateUtil.getCurrMonthDate_end.
        that_day.setOnClickListener {
            setStatus2(0)
            start_time.setText(DateUtil.getCurrDate("yyyyMMdd"))
            end_time.setText(DateUtil.getCurrDate("yyyyMMdd"))
        }
        current_month.setOnClickListener {
            setStatus2(1)
            start_time.setText(DateUtil.getCurrMonthDate("yyyyMMdd"))
            end_time.setText(DateUtil.getCurrMonthDate_end("yyyyMMdd"))
        }
        recent_half_a_year.setOnClickListener {
            setStatus2(2)
            start_time.setText(DateUtil.getCurrHalf_a_yearDate("yyyyMMdd"))
            end_time.setText(DateUtil.getCurrMonthDate_end("yyyyMMdd"))
        }
        in_recent_year.setOnClickListener {
            setStatus2(3)
            start_time.setText(DateUtil.getCurrYearDate("yyyyMMdd"))
            end_time.setText(DateUtil.getCurrMonthDate_end("yyyyMMdd"))
        }
        // Turns select_time_type into year_type, using the button's own text for presets, then
        // closes the panel and reloads from page 1. Picking a preset changes no request until this
        // is pressed.
        submit_text.setOnClickListener {
            when (select_time_type) {
                0 -> year_type = that_day.text.toString()
                1 -> year_type = current_month.text.toString()
                2 -> year_type = recent_half_a_year.text.toString()
                3 -> year_type = in_recent_year.text.toString()
                4 -> { //自定义
                    year_type = "自定义"
                    // select_time and select_time2 keep the custom range, while getDataList reads
                    // the start_time and end_time fields directly.
                    select_time = start_time.text.toString()
                    select_time2 = end_time.text.toString()
                }
                5 -> {//重置
                    year_type = ""
                }

            }
            time_to_screen.setTextColor(ContextCompat.getColor(mContext, R.color.app_Text_color_666))
            time_to_screen_icon.setImageResource(R.mipmap.training_08)
            popwindow1.visibility = View.GONE
            page = 1
            getDataList()
        }
        // Touching either date field switches to custom mode (index 4, all presets unhighlighted)
        // and opens the picker at the date last chosen for that field.
        start_time.setOnClickListener {
            setStatus2(4)
            selectTime(true,start_time,current_start_Date)
        }
        end_time.setOnClickListener {
            setStatus2(4)
            selectTime(false,end_time,current_end_Date)
        }
        // Tapping outside the panel closes it without applying the filter.
        ishide_layout.setOnClickListener {
            popwindow1.visibility = View.GONE
            time_to_screen.setTextColor(ContextCompat.getColor(mContext, R.color.app_Text_color_666))
            time_to_screen_icon.setImageResource(R.mipmap.training_08)
        }
    }

    /**
     * Dates last picked for the start and end fields. While one is null, the picker for that field
     * opens at today.
     */
    var current_start_Date: Date? = null
    private var current_end_Date: Date? = null

    /**
     * Opens a date picker limited to 1 Jan 2000 through 1 Jan 2100. The picked date is written
     * into textView as DateUtil.formatDate output with the dashes removed, and stored in the field
     * for start or end.
     */
    fun selectTime(isStartTime:Boolean ,textView: TextView,currentDate:Date?) {

        val startDate: Calendar = Calendar.getInstance()
        // The [year, month] = day form calls Calendar.set(2100, 0, 1), where month 0 is January.
        // Despite its name, startDate is the upper bound and is passed second to setRangDate.
        startDate[2100, 0] = 1


        val endDate: Calendar = Calendar.getInstance()
        endDate[2000, 0] = 1

        val fragment: TimePickerView = TimePickerBuilder(mContext, OnTimeSelectListener { date, v -> //选中事件回调
            textView.text = DateUtil.formatDate(date).replace("-","")
            if (isStartTime) {
                current_start_Date =  date
            }else{
                current_end_Date =  date
            }
        })
            .setDate(startDate).setRangDate(endDate, startDate)
            .build()

        // Replaces the builder's initial date with the remembered date for this field, or with
        // today when none exists.
        if (currentDate == null) {
            fragment.setDate(Calendar.getInstance())
        } else {
            val date: Calendar = Calendar.getInstance()
            date.time = currentDate
            fragment.setDate(date)
        }
        fragment.show()
    }

    /**
     * A highlighted button gets white text on anniu3, the others get main-blue text on anniu18.
     */
    fun setStatus(item: TextView, flag: Boolean) {
        item.setTextColor(ContextCompat.getColor(mContext, if (flag) R.color.colorWhiteNotice else R.color.app_colorMainBlue))
        item.background = ContextCompat.getDrawable(mContext, if (flag) R.drawable.anniu3 else R.drawable.anniu18)
    }

    /**
     * Only indexes 0–4 are stored. Index 4 maps to no button id, so custom mode leaves all four
     * presets unhighlighted; for example, setStatus2(2) stores 2 and highlights only
     * recent_half_a_year.
     */
    fun setStatus2(num: Int) {
        when (num) {
            0,1,2,3,4 -> select_time_type = num
        }
        val id = when (num) {
            0 -> R.id.that_day
            1 -> R.id.current_month
            2 -> R.id.recent_half_a_year
            3 -> R.id.in_recent_year
            else -> 0
        }
        arrayOf(R.id.that_day, R.id.current_month, R.id.recent_half_a_year, R.id.in_recent_year).forEach {
            setStatus(findViewById(it), it == id)
        }
    }
    /**
     * Rows for the type popup, filled by getTypes. Choosing a type stores its id in select_type
     * and shows its name in the header. It then closes the popup, greys both headers and reloads
     * from page 1.
     */
    val training_type_adapter: BaseQuickAdapter<Training_type_model, BaseViewHolder> = TrainingTypeAdapter(R.layout.item_training_management2).apply {
        setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Training_type_model
            the_activity_type.text=item.type
            select_type=item.id
            xpopup?.dismiss()
            the_activity_type.setTextColor(ContextCompat.getColor(mContext, R.color.app_Text_color_666))
            the_activity_type_icon.setImageResource(R.mipmap.training_08)
            time_to_screen.setTextColor(ContextCompat.getColor(mContext, R.color.app_Text_color_666))
            time_to_screen_icon.setImageResource(R.mipmap.training_08)
            page=1
            getDataList()
        }
    }

    /**
     * Current type popup, kept so the time header and a type choice can dismiss it; null until
     * first shown.
     */
    var xpopup: BasePopupView? = null

    fun showAudit_list_type() {

        // A new popup is built on each open with a vertical offset of 350. Its callbacks highlight
        // the type header while it shows and grey it on dismiss. Its list reuses
        // training_type_adapter, so types loaded once by getTypes appear every time.
        xpopup = XPopup.Builder(mContext).offsetY(350).hasShadowBg(false)
            .hasStatusBarShadow(false)
            .setPopupCallback(object : SimpleCallback() {

                override fun beforeShow(popupView: BasePopupView) {
                    super.beforeShow(popupView)
                    the_activity_type.setTextColor(ContextCompat.getColor(mContext, R.color.app_colorMainBlue))
                    the_activity_type_icon.setImageResource(R.mipmap.training_07)
                    time_to_screen.setTextColor(ContextCompat.getColor(mContext, R.color.app_Text_color_666))
                    time_to_screen_icon.setImageResource(R.mipmap.training_08)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    the_activity_type.setTextColor(ContextCompat.getColor(mContext, R.color.app_Text_color_666))
                    the_activity_type_icon.setImageResource(R.mipmap.training_08)
                    super.onDismiss(popupView)
                }
            })
            .asCustom(object : PositionPopupView(mContext) {
                override fun onCreate() {
                    super.onCreate()
                    findViewById<RecyclerView>(R.id.recycler_view2).apply {
                        layoutManager = LinearLayoutManager(mContext)
                        adapter = training_type_adapter
                    }
                }

                override fun getImplLayoutId(): Int = R.layout.audit_list_type2
            })
            .show()

    }
    /**
     * Posts a deleteData request with the row's id and fid. The row leaves the list only in
     * onSuccess, so a failed request keeps it visible.
     */
    fun deleteData(item: Training_model) {
        val json = JSONObject()
        json.put("act", "deleteData")
        json.put("uid", Utils.getUid())
        json.put("id", item.id)
        json.put("fid", fid)
        OkGoUtils.post(
            Urls.CCMTVAPP_GpApi,
            json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(output: String) {
                    training_adapter.remove(item)
                }
            })
    }


    /**
     * Builds the list request from page, limit and the current filters; type and year_type are
     * added only when set. Labels map to server codes, for example the half-year label sends 3,
     * and custom sends 5 plus a year range of both date fields joined by "~". A year_type that
     * matches none of the five literals adds no date filter.
     */
    fun getDataList() {
        val json = JSONObject()
        json.put("act", "getDataList")
        json.put("uid", Utils.getUid())
        json.put("fid", fid)
        json.put("page", page)
        json.put("limit", limit)
        if (select_type.isNotEmpty()) {
            json.put("type", select_type)
        }

        if (year_type.isNotEmpty()) {//1：当天。2：本月。3：最近半年。4：最近一年。5：自定义
            when (year_type) {
                "当天" -> {
                    json.put("year_type", 1)
                }
                "本月" -> {
                    json.put("year_type", 2)
                }
                "自定义" -> {
                    json.put("year_type", 5)
                    json.put("year",DateUtil.format(start_time.text.toString(), "-", "yyyy-MM-dd").toString()+"~"+DateUtil.format(end_time.text.toString(), "-", "yyyy-MM-dd"))
                }
                "最近一年" -> {
                    json.put("year_type", 4)
                }
                "最近半年" -> {
                    json.put("year_type", 3)
                }
            }

        }

        OkGoUtils.post(
            Urls.CCMTVAPP_GpApi,
            json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(output: String) {
                    // getJSONObject throws a JSONException if data or dataList is missing from the
                    // response.
                    val dataList = JSONObject(output).getJSONObject("data").getJSONObject("dataList")
                    // Page 1 resets the rows, the total count and the forwarded flags. Absent
                    // optional flags fall back to "0" or "2", while message and is_show_btn must
                    // be present. The create action shows only when is_show_btn trims to "2".
                    if (page == 1) {
                        training_adapter.data.clear()
                        count = dataList.getInt("count")

                        show_train =if(dataList.has("show_train"))dataList.getString("show_train") else "0"
                        must_speaker =if(dataList.has("must_speaker"))dataList.getString("must_speaker") else "0"
                        if(dataList.has("is_location")) is_location =dataList.getString("is_location") else is_location = "0"
                        message_new = dataList.getString("message")
                        // The server's is_speaker value is stored as lecturer_isshow.
                        lecturer_isshow = if(dataList.has("is_speaker"))dataList.getString("is_speaker") else "2"
                        exam_config_isshow = if(dataList.has("exam_config_isshow"))dataList.getString("exam_config_isshow") else "2"
                        is_teachers = if(dataList.has("is_teachers"))dataList.getString("is_teachers") else "2"
                        is_show_btn = dataList.getString("is_show_btn")
                        titleBar.setRightVisible(is_show_btn.trim()=="2")
                        // Moshi parses the list into a new MutableList that becomes the adapter's
                        // data. Later pages append through addData, where a null parse result
                        // throws at !!.
                        training_adapter.setNewInstance(Moshi.Builder().build().adapter<MutableList<Training_model>>(Types.newParameterizedType(MutableList::class.java,Training_model::class.java))
                            .fromJson(dataList.getJSONArray("list").toString()))
                    } else {
                        training_adapter.addData(Moshi.Builder().build().adapter<List<Training_model>>(Types.newParameterizedType(MutableList::class.java,Training_model::class.java))
                            .fromJson(dataList.getJSONArray("list").toString())!!

                        )
                    }
                    // Only a new first page scrolls back to the top; appended pages keep the
                    // scroll position.
                    if (page == 1) {
                        training_list.scrollToPosition(0)
                    }
                    // Shows the empty view when no rows remain after this response.
                    emptyView.triggerOkOrEmpty(training_adapter.data.size > 0)
                }
            })

    }

    /**
     * Loads the activity types for fid with is_tealist set to 1, and replaces the popup adapter's
     * data with the parsed data.dataList array.
     */
    fun getTypes() {
        val json = JSONObject()
        json.put("act", "getTypes")
        json.put("uid", Utils.getUid())
        json.put("is_tealist", 1)
        json.put("fid", fid)
        OkGoUtils.post(
            Urls.CCMTVAPP_GpApi,
            json.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(output: String) {
                    training_type_adapter.setNewInstance(Moshi.Builder().build().adapter<MutableList<Training_type_model>>(Types.newParameterizedType(MutableList::class.java,Training_type_model::class.java))
                        .fromJson(JSONObject(output).getJSONObject("data").getJSONArray("dataList").toString())
                    )

                }
            })
    }

    /**
     * Requests the types and the first page; neither request waits for the other.
     */
    override fun initData() {
        super.initData()
        getTypes()
        getDataList()
    }

    /**
     * Clears the saved status record before the screen closes.
     */
    override fun onDestroy() {
        Utils.saveEvent_details_status("")
        super.onDestroy()
    }
    /**
     * When Event_utils.is_new_teaching_activities is set, the date filter returns to the
     * current-month default and page 1 reloads. The type filter is kept, and clearing the flag
     * makes this run once per request.
     */
    override fun onResume() {
        super.onResume()
        if (Event_utils.is_new_teaching_activities){
            current_month.text.toString().apply {
                year_type = this
            }
            select_time_type = 1
            setStatus(that_day, false)
            setStatus(recent_half_a_year, false)
            setStatus(current_month, true)
            setStatus(in_recent_year, false)
            page = 1
            Event_utils.is_new_teaching_activities = false
            getDataList()
        }
        // Saved status changes are stored as a JSON object keyed by activity id; matching rows get
        // the new status, and the list is then redrawn.
        if (Utils.getEvent_details_status().isNotEmpty()){
            JSONObject( Utils.getEvent_details_status()).apply {
                val iterator = keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    training_adapter.data.forEach {
                        if (it.id == key){
                            // The new status is the stored object's value for that id; the row's
                            // button text, background and colour change on the notify below.
                            it.status = getString(key)
                        }
                    }
                }
                training_adapter.notifyDataSetChanged()
            }
        }
    }
 }
