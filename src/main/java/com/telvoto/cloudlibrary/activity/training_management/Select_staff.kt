/*
 * Lets the user pick people from a paged list that the server filters, then hands the chosen set
 * back through shared fields on Event_utils. event_type, passed in the launch bundle, selects the
 * request act names and which Event_utils list is preloaded and then written on submit. initData
 * seeds select_Resident from that list, loads the filter groups with getNewScreenData and loads
 * the first page with getUsersNew. Every later reply marks rows whose id is in select_Resident, so
 * choices survive paging, searching and filtering. Filter picks made in the attached popup are
 * sent by getUsersNew as extra query keys, one per group.
 */
package com.telvoto.cloudlibrary.activity.training_management

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Expandable_child_model
import com.telvoto.baselibrary.model.Expandable_model
import com.telvoto.baselibrary.model.Resident_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.baselibrary.widget.recyclerview.DividerItemDecoration
import com.telvoto.cloudlibrary.R
import com.telvoto.cloudlibrary.activity.training_management.provider.RootNodeProvider
import com.telvoto.cloudlibrary.activity.training_management.provider.SecondNodeProvider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import org.json.JSONObject

/**
 * Keeps the selection in select_Resident keyed by resident id, so a person is stored once however
 * many times their row is loaded, and copies it out only when submit is pressed.
 */
class Select_staff: BaseActivity() {

    /**
     * The current filter popup, kept so that a second tap on screen_layout closes the open popup
     * instead of opening another.
     */
    var xpopup: BasePopupView? = null


    /**
     * Launch arguments read in initArgs. fid, the two activity fields and is_screen go into every
     * user-list request, and is_screen also goes into the filter-group request.
     */
    var fid = ""
    private var title = ""
    var the_activity_level = ""
    var the_activity_type = ""
    var is_screen = ""
    /**
     * Selects the act names and the Event_utils list: "1", "4" and unknown values use residents,
     * "2" and "5" use lecturer_data, and "3" uses teaching_data. Defaults to "1" when the bundle
     * lacks it.
     */
    var event_type = "1"

    /**
     * Chosen residents by id. It outlives list reloads, which clear and refill the adapter, and it
     * is the only source read on submit.
     */
    var select_Resident: MutableMap<String, Resident_model> = mutableMapOf()

    /**
     * page counts from 1 and limit is the page size sent to the server; load-more compares both
     * with the row count to decide whether to ask for another page.
     */
    var page = 1
    var limit = 20

    fun getTitle_2(): String {
        return title
    }

    /**
     * Missing keys fall back to empty strings, and event_type falls back to "1".
     */
    override fun initArgs(bundle: Bundle): Boolean {
        fid = bundle.getString("fid", "")
        title = bundle.getString("title", "")
        the_activity_level = bundle.getString("the_activity_level", "")
        the_activity_type = bundle.getString("the_activity_type", "")
        is_screen = bundle.getString("is_screen", "")
        event_type = bundle.getString("event_type", "1")

        return super.initArgs(bundle)
    }


    /**
     * Only updates the field. head_text is filled from title once in initWidget, so a call after
     * that does not change the header.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    override fun getContentLayoutId(): Int {
        return R.layout.select_staff
    }


    override fun initWidget() {
        super.initWidget()
        titleBar.visibility = View.GONE


        // Finishing here skips the Event_utils write, so the caller's lists stay as they were.
        findViewById<TextView>(R.id.close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })


        findViewById<TextView>(R.id.head_text).text = title



        findViewById<RecyclerView>(R.id.student_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.student_list).adapter = select_staff_adapter
        // EmptyView watches the list; getUsersNew calls triggerOkOrEmpty after each reply to
        // switch between the rows and the empty state.
        findViewById<EmptyView>(R.id.emptyView).bind(findViewById(R.id.student_list))
        (findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the request keeps old rows from showing, and the page-1 reply
                // then replaces the data through setNewInstance. The indicator is closed at once,
                // not when the reply arrives.
                page = 1
                select_staff_adapter.data.clear()
                select_staff_adapter.notifyDataSetChanged()
                getUsersNew()
                refreshLayout.finishRefresh()
            }
        })
        (findViewById<SmartRefreshLayout>(R.id.pull_refresh_scrollview)).setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                // Loaded rows reaching page * limit means every page came back full, so another
                // page is requested. With limit 20 on page 1, 20 rows move to page 2, while 15
                // rows show the no-more toast instead.
                if(select_staff_adapter.getItemCount() >= page * limit) {
                    page += 1
                    getUsersNew()
                } else {
                    UIToast.showMessage("暂无更多数据")
                }
                refreshLayout.finishLoadmore()
            }
        })


        findViewById<TextView>(R.id.select_all).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Toggles over loaded rows only: if every row is already selected all are
                // deselected, otherwise all are selected. With three rows and two selected, all
                // three become selected. On an empty list the flag stays true and nothing changes.
                var is_all_select = true

                for(it in select_staff_adapter.data) {
                    if(!it.is_select) {
                        is_all_select = false
                    }
                }

                for(it in select_staff_adapter.data) {
                    it.is_select = !is_all_select

                    if(!is_all_select) {
                        select_Resident.put(it.id!!, it)
                    } else {
                        select_Resident.remove(it.id!!)
                    }
                }

                select_staff_adapter.notifyDataSetChanged()

            }
        })

        findViewById<TextView>(R.id.submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Builds a new list from the map values, in the map's insertion order, so later
                // edits to the map do not resize what Event_utils holds.
                val residents = select_Resident.values.toMutableList()

                // For types "1" to "5" this writes the same field that initData preloads from, so
                // reopening the screen with that type shows the earlier choice checked.
                when(event_type) {
                    "1" -> {
                        Event_utils.residents = residents
                    }
                    "2" -> {
                        Event_utils.lecturer_data = residents
                    }
                    "3" -> {
                        Event_utils.teaching_data = residents
                    }
                    "4" -> {
                        Event_utils.residents = residents
                    }
                    "5" -> {
                        Event_utils.lecturer_data = residents
                    }
                    else -> {
                        Event_utils.residents = residents
                    }
                }

                finish()

            }
        })


        findViewById<TextView>(R.id.search).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                // Resetting to page 1 makes the reply replace the list. The keyword itself is read
                // from keyword_text inside getUsersNew.
                page = 1

                getUsersNew()

            }
        })


        findViewById<TextView>(R.id.screen_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                showAudit_list_type()

            }
        })


    }

    /**
     * 是否消除
     **/
    var isdismiss = true

    /**
     * Toggles the filter popup anchored under ed_layout. Each opening builds a new popup, but
     * every popup shares select_staff_type_adapter, so group state carries over between openings.
     */
    fun showAudit_list_type() {

        if (xpopup?.isShow == true) {
            xpopup?.dismiss()
        } else {
            xpopup = XPopup.Builder(mContext)
                    .atView(findViewById<LinearLayout>(R.id.ed_layout))
                    .hasShadowBg(false)//是否有半透明的背景
                    .hasStatusBarShadow(false)//是否显示状态栏的阴影层
                    .setPopupCallback(object : SimpleCallback() {

                        //弹窗显示
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            // Set on every show. Reset and confirm clear it so that the dismiss
                            // handler leaves their result alone.
                            isdismiss = true
                        }

                        //弹窗销毁
                        override fun onDismiss(popupView: BasePopupView?) {

                            // Closing without confirming discards pending picks: each group's
                            // chosen-child fields and preliminary_selection are rebuilt from the
                            // confirmed is_select flags. After a reset the flag is false, so the
                            // cleared state is kept instead of being restored.
                            if (isdismiss) {
                                for (it in select_staff_type_adapter.data) {
                                    if (it is Expandable_model) {
                                        //重置显示类型
                                        it.select_expandable = null
                                        it.select_expandables.clear()
                                        for (it_child in it.childNode) {
                                            it_child as Expandable_child_model
                                            it_child.preliminary_selection = it_child.is_select // 初始化预选状态
                                            if (it_child.is_select) {
                                                // When single_choice is "1", a group keeps a list of
                                                // chosen children. Any other value keeps one child,
                                                // so a later selected child overwrites an earlier
                                                // one.
                                                if (it.single_choice.equals("1")) {
                                                    it.select_expandables.add(it_child!!)
                                                } else {
                                                    it.select_expandable = it_child!!
                                                }

                                            }
                                        }

                                    }
                                }
                            }



                            super.onDismiss(popupView)
                        }
                    })
                    .maxHeight(1500)
                    .asCustom(object : AttachPopupView(mContext) {
                        override fun getImplLayoutId(): Int {
                            return R.layout.item_training_select_staff
                        }

                        override fun onCreate() {
                            super.onCreate()

                            //加载活动类型
                            val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                            val condition_reset = findViewById<TextView>(R.id.condition_reset)
                            val condition_submit = findViewById<TextView>(R.id.condition_submit)

                            // Two columns. The root provider was added as full-span, so group
                            // headers take a whole row and children sit two per row.
                            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                            recyclerView.addItemDecoration(DividerItemDecoration(0, ContextCompat.getColor(mContext, R.color.white), 10))//分割线
                            recyclerView.addItemDecoration(DividerItemDecoration(1, ContextCompat.getColor(mContext, R.color.white), 10))//分割线
                            recyclerView.adapter = select_staff_type_adapter

                            condition_reset.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    //重置类型
                                    for (it in select_staff_type_adapter.data) {
                                        if (it is Expandable_model) {
                                            // Clears the pending picks only. is_select keeps its
                                            // confirmed value until condition_submit is pressed,
                                            // and the list is not reloaded.
                                            if (it.single_choice.equals("1")) {
                                                for (it_expandable_child in it.select_expandables) {
                                                    it_expandable_child.preliminary_selection = false
                                                }
                                                it.select_expandables.clear()
                                            } else {
                                                (it.select_expandable)?.preliminary_selection = false
                                                it.select_expandable = null
                                            }
                                            select_staff_type_adapter.notifyDataSetChanged()
                                        }
                                    }


                                    isdismiss = false
                                }

                            })

                            condition_submit.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {

                                    //提交选中类型
                                    for (it in select_staff_type_adapter.data) {
                                        if (it is Expandable_model) {
                                            // Turns the pending choice into the confirmed one. A
                                            // child's is_select and preliminary_selection become
                                            // true only if it is in select_expandables, or in
                                            // one-child mode if its id equals select_expandable's
                                            // id; otherwise both become false.
                                            if (it.single_choice.equals("1")) {
                                                for (it_child in it.childNode) {
                                                    it_child as Expandable_child_model
                                                    if (it.select_expandables.contains(it_child)) {
                                                        it_child.is_select = true
                                                        it_child.preliminary_selection = true // 更新预选状态
                                                    } else {
                                                        it_child.is_select = false
                                                        it_child.preliminary_selection = false // 更新预选状态
                                                    }
                                                }
                                            } else {
                                                for (it_child in it.childNode) {
                                                    it_child as Expandable_child_model
                                                    if (it.select_expandable != null && it.select_expandable!!.id.equals(it_child.id)) {
                                                        it_child.is_select = true
                                                        it_child.preliminary_selection = true // 更新预选状态
                                                    } else {
                                                        it_child.is_select = false
                                                        it_child.preliminary_selection = false // 更新预选状态
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    dismiss()

                                    // Reloading from page 1 makes the reply replace the list under
                                    // the new filter.
                                    page = 1
                                    getUsersNew()

                                    isdismiss = false


                                }
                            })


                        }
                    })
            xpopup?.show()

        }


    }

    /**
     * Filter groups: Expandable_model roots map to type 0, Expandable_child_model children to type
     * 1 and any other node to -1.
     */
    val select_staff_type_adapter = object : BaseNodeAdapter() {
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            val node = data[position]
            return when (node) {
                is Expandable_model -> 0
                is Expandable_child_model -> 1
                else -> -1
            }
        }
    }.apply {
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider())
    }


    /**
     * Each row shows the avatar and a label built from label_training_91 with name and username.
     * It shows training_11 when selected and training_12 otherwise.
     */
    val select_staff_adapter: BaseQuickAdapter<Resident_model, BaseViewHolder> = object : BaseQuickAdapter<Resident_model, BaseViewHolder>(R.layout.item_select_staff), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Resident_model) {
            holder.getView<ImageView>(R.id._item_img).loadImage(item.imgUrl)
            holder.setText(R.id._item_name, String.format(getString(R.string.label_training_91), item.name, item.username))
            holder.setImageResource(R.id._item_select, if (item.is_select) R.mipmap.training_11 else R.mipmap.training_12)
        }
    }.apply {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Updates select_Resident and the row flag together so they stay in step; only the
                // tapped row is redrawn.
                val item = adapter.getItem(position) as Resident_model

                if (item.is_select) {
                    select_Resident.remove(item.id!!)
                } else {
                    select_Resident.put(item.id!!, item)
                }
                item.is_select = !item.is_select

                notifyItemChanged(position)

            }

        })
    }


    override fun initData() {
        super.initData()

        // Seeding select_Resident before the first request lets getUsersNew mark rows already
        // chosen. Types other than "1" to "5" start with nothing selected.
        when (event_type) {
            "1", "4" -> {
                for (it in Event_utils.residents) {
                    select_Resident.put(it.id, it)
                }
            }
            "2", "5" -> {
                for (it in Event_utils.lecturer_data) {
                    select_Resident.put(it.id, it)
                }
            }
            "3" -> {
                for (it in Event_utils.teaching_data) {
                    select_Resident.put(it.id, it)
                }
            }
        }

        // Both requests start together, and getUsersNew reads the filter groups from
        // select_staff_type_adapter at the moment it sends.
        getNewScreenData()

        getUsersNew()
    }

    /**
     * Loads the filter groups, using activitysScreenWhere for event types "4" and "5" and
     * getNewScreenData otherwise. Each entry of data.dataList becomes a collapsed Expandable_model
     * with children from its own dataList. A missing single_choice becomes an empty string, which
     * gives the one-child mode. Groups are appended with addData, not replaced.
     */
    fun getNewScreenData() {

        val url = Urls.CCMTVAPP_GpApi
        val params = JSONObject()

        var act = "getNewScreenData"
        when (event_type) {
            "4" -> {
                act = "activitysScreenWhere"
            }
            "5" -> {
                act = "activitysScreenWhere"
            }
        }

        params.put("act", act)
        params.put("uid", Utils.getUid())
        params.put("is_screen", is_screen)

        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {

                val dataList = JSONObject(s).getJSONObject("data").getJSONArray("dataList")

                for (i in 0..dataList.length() - 1) {
                    val item = dataList.getJSONObject(i)
                    select_staff_type_adapter.addData(
                            Expandable_model(
                                    item.getString("id")!!,
                                    item.getString("name")!!,
                                    item.getString("act_name")!!,
                                    single_choice = if (item.has("single_choice")) {
                                        item.getString("single_choice")
                                    } else {
                                        ""
                                    }
                            ).apply {
                                //初始化子菜单
                                if (item.has("dataList")) {
                                    for (j in 0..item.getJSONArray("dataList").length() - 1) {


                                        val object_child = item.getJSONArray("dataList").getJSONObject(j)

                                        LogUtil.e("我要看的", object_child.toString())

                                        childNode.add(Expandable_child_model(
                                                object_child.getString("id")!!,
                                                object_child.getString("name")!!,
                                                single_choice = if (object_child.has("single_choice")) {
                                                    object_child.getString("single_choice")
                                                } else {
                                                    ""
                                                }
                                        ))

                                    }
                                }
                                //默认隐藏
                                this.isExpanded = false
                            }
                    )
                }
            }
        })

    }

    /**
     * Requests one page of people. act is getUsersNew by default, getSpeakerNew for "2",
     * getTeachers for "3" and activitysSpeakerUserList for "4" and "5". The filters go in a nested
     * data object next to the page fields.
     */
    fun getUsersNew() {

        val url = Urls.CCMTVAPP_GpApi
        val params = JSONObject()

        var act = "getUsersNew"
        when (event_type) {
            "2" -> {
                act = "getSpeakerNew"
            }
            "3" -> {
                act = "getTeachers"
            }
            "4" -> {
                act = "activitysSpeakerUserList"
            }
            "5" -> {
                act = "activitysSpeakerUserList"
            }
        }


        params.put("act", act)
        params.put("uid", Utils.getUid())
        params.put("fid", fid)
        params.put("page", page)
        params.put("limit", limit)
        val data = JSONObject()
        data.put("level", the_activity_level)
        data.put("type", the_activity_type)
        data.put("is_screen", is_screen)
        data.put("keyword", findViewById<EditText>(R.id.keyword_text).getText().toString())


        // Each group adds its chosen ids under its own act_name key. In list mode the ids are
        // joined with commas, so children 3 and 7 send "3,7". A group with nothing chosen adds no
        // key.
        for (it in select_staff_type_adapter.data) {
            if (it is Expandable_model) {
                if (it.single_choice.equals("1")) {
                    var select_type_ids = ""
                    for (it_child in it.select_expandables) {
                        select_type_ids += (if (select_type_ids.length > 0) "," else "") + it_child.id
                    }
                    if (select_type_ids.length > 0) {
                        //不为空才传数据
                        data.put(it.act_name, select_type_ids)
                    }
                } else {
                    if (it.select_expandable != null) {
                        data.put(it.act_name, it.select_expandable!!.id)
                    }
                }
            }
        }


        params.put("data", data)

        // The page in effect at send time is captured so that the reply can be compared with page
        // when it arrives.
        val request_page = page
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                // A reply for a page other than the current one is outdated and is ignored.
                if (request_page != page) {
                    return
                }
                // Types "2" to "5" nest the rows one level deeper, in data.dataList.list; "1" and
                // any other type read data.dataList directly.
                val jsonArray = when (event_type) {
                    "1" -> {
                        val dataList = JSONObject(s).getJSONObject("data").getJSONArray("dataList")
                        dataList
                    }
                    "2", "3", "4", "5" -> {
                        val list = JSONObject(s).getJSONObject("data").getJSONObject("dataList").getJSONArray("list")
                        list
                    }
                    else -> {
                        val dataList = JSONObject(s).getJSONObject("data").getJSONArray("dataList")
                        dataList
                    }
                }
                // Page 1 replaces the rows and later pages append to them; both paths decode the
                // array into Resident_model with Moshi.
                if (page == 1) {
                    select_staff_adapter.setNewInstance(Moshi.Builder().build().adapter<MutableList<Resident_model>>(
                            Types.newParameterizedType(List::class.java, Resident_model::class.java)).fromJson(jsonArray.toString()))
                } else {
                    select_staff_adapter.addData(Moshi.Builder().build().adapter<MutableList<Resident_model>>(
                            Types.newParameterizedType(List::class.java, Resident_model::class.java)).fromJson(jsonArray.toString())!!)
                }

                // Marks the rows whose id is in select_Resident, so the check marks come back
                // after each reload.
                for (it in select_staff_adapter.data) {
                    if (select_Resident.containsKey(it.id)) {
                        it.is_select = true
                    }
                }

                // Shows the empty state when no rows remain after the reply.
                findViewById<EmptyView>(R.id.emptyView).triggerOkOrEmpty(select_staff_adapter.data.size > 0)

            }
        })

    }

}
