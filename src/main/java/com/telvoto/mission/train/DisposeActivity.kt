/*
 * Shows a two-level picker of treatment items for one case, lets the user toggle and confirm them,
 * and submits them with the chosen diagnoses for scoring. getDispose posts a request, and the
 * reply reaches the handler as a SECOND message. The handler fills the tab grid, the item list and
 * several id-keyed maps that every later step reads. Toggling only changes checkMap; the confirm
 * button copies the selected entries into checkList. The result dialog, the operate-record screen
 * and submitDispose all work from that confirmed state, so the order is toggle, confirm, then
 * submit.
 */
package com.telvoto.mission.train

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.dialog.ResultDialog
import com.telvoto.mission.model.CaseDiagnose
import com.telvoto.mission.model.Diagnose
import com.telvoto.mission.model.DisposeModel
import com.telvoto.mission.model.HealthModel
import com.telvoto.mission.model.ReportModel
import com.telvoto.mission.widget.ClearTextEditText
import com.lzy.okgo.model.Response

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_dispose.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DisposeActivity : BaseActivity() {
    /**
     * Paper id sent as paper_id when loading and as papers_id when submitting.
     */
    private var caseId = ""
    /**
     * An empty exam id makes submitDispose send type 1; any other value sends type 2.
     */
    private var examId = ""
    /**
     * Maps a tab id to that tab's own children list, so a tab click can swap the list contents
     * without another request.
     */
    private val tabMap = HashMap<String, List<DisposeModel.Data>>()// tab数据
    /**
     * Holds the tab objects themselves, the same references the tab adapter shows, so their
     * isSelected flags follow tab clicks; used to restore the list and to name parents.
     */
    private val checkTab = HashMap<String, DisposeModel.Data>()// tab数据
    /**
     * Diagnoses passed in by the caller; initData and submitDispose dereference it with !!, so it
     * must be present.
     */
    private var diagnoseList: ArrayList<Diagnose>? = null // 已选诊断
    /**
     * One copy per item id, seeded on load and overwritten on every toggle; the confirm button and
     * checkDispose read selection from here.
     */
    private val checkMap = HashMap<String, DisposeModel.Data>()// 操作记录
    /**
     * Confirmed selection: seeded with preselected items on load, rebuilt from checkMap on
     * confirm, and used for the badge, the dialog, submission and click locking.
     */
    private val checkList = mutableListOf<DisposeModel.Data>()// 确认后操作记录
    /**
     * Live objects by id for tabs, children, grandchildren and their children; submission keeps
     * only checkList entries found here and reads parent names from it by pid.
     */
    private var idMap = HashMap<String, DisposeModel.Data>()

    /**
     * These three lists are only passed through to OperateRecordActivity.
     */
    private var consult: ArrayList<CaseDiagnose.Data> = arrayListOf()
    private var health: ArrayList<HealthModel.Item> = arrayListOf()
    private var accessory: ArrayList<ReportModel.Accessory> = arrayListOf()

    /**
     * View types for listAdapter; SECOND is also the message code the handler accepts.
     */
    internal var DEFAULT = 0
    internal val SECOND = 1
    internal val MOREDATA = 2
    /**
     * Copies of every item as first loaded, so items that came preselected stay highlighted and
     * cannot be toggled off.
     */
    internal val initMap = HashMap<String, DisposeModel.Data>()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_dispose
    }

    /**
     * All six keys are required: a missing string hits !!, and a missing list fails its non-null
     * cast, so the screen cannot open without them.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        caseId = bundle?.getString("case_id")!!
        examId = bundle?.getString("exam_id")!!
        consult = bundle?.getSerializable("consult") as ArrayList<CaseDiagnose.Data>
        diagnoseList = bundle?.getSerializable("diagnose") as ArrayList<Diagnose>
        health = bundle?.getSerializable("health") as ArrayList<HealthModel.Item>
        accessory = bundle?.getSerializable("accessory") as ArrayList<ReportModel.Accessory>
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.dispose_text)
        titleBar.setRightText(R.string.operate_record)
        titleBar.setRightVisible(true)
        // Opens the operate-record screen with the incoming data plus the items currently selected
        // in checkMap, confirmed or not.
        titleBar.setRightClickListener {
            val bundle = Bundle()
            bundle.putSerializable("consult", consult)
            bundle.putSerializable("health", health)
            bundle.putSerializable("accessory", accessory)
            bundle.putSerializable("diagnose", diagnoseList)
            bundle.putSerializable("dispose", checkDispose())
            runActivity(mContext, OperateRecordActivity::class.java, bundle)
        }
        // Tabs are laid out four per row.
        dispose_tab.layoutManager = GridLayoutManager(this, 4)
        dispose_tab.adapter = tabAdapter
        dispose_list.layoutManager = LinearLayoutManager(this)
        dispose_list.adapter = listAdapter
        // Exactly one tab ends up with isSelected 1. Because checkTab holds the same objects, the
        // empty-search restore shows this tab's children.
        tabAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data as MutableList<DisposeModel.Data>
            val item = data[position]
            for (el in data) {
                if (el.id == item.id) {
                    el.isSelected = 1
                } else {
                    el.isSelected = 0
                }
            }
            tabAdapter.notifyDataSetChanged()
            // 更新处置列表数据
            if (tabMap.isNotEmpty() && tabMap.containsKey(item.id)) {
                listAdapter.setNewData(tabMap[item.id] as MutableList<DisposeModel.Data>)
            }
            // Entry is also kept in idMap so submission can resolve a parent name from it.
            idMap[item.id!!] = item
        }

        // Takes a fresh snapshot, so unconfirmed toggles never reach checkList. For example, with
        // three checkMap entries of which two have isSelected 1, checkList gets two items and the
        // badge shows 2.
        dialog_bottom_confirm.setOnClickListener {
            checkList.clear()
            for (el in checkMap) {
                val check = if (checkMap[el.key] != null && checkMap[el.key]?.isSelected == 1) true else false
                if (check) checkList.add(checkMap[el.key]!!)
            }
            // The badge shows the confirmed count and is hidden at zero.
            if (checkList.size > 0) {
                dialog_dispose_point.text = checkList.size.toString()
                dialog_dispose_point.visibility = View.VISIBLE
            } else {
                dialog_dispose_point.visibility = View.GONE
            }
        }
        // The dialog receives the confirmed list and the tab map, not the pending toggles in
        // checkMap.
        dialog_bottom_dispose.setOnClickListener {
            val dialog = ResultDialog(mContext, 0)
            dialog.show()
            dialog.initView(this, checkList, checkTab)
        }
        // 搜索
        dispose_search_edit.setOnKeyListener { v, keyCode, event ->
            // 按下回车键时按关键字筛选当前列表
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // Only an Enter key-down with a non-blank keyword filters; a blank keyword leaves
                // the list unchanged.
                val keyword: String = dispose_search_edit.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    val newData = arrayListOf<DisposeModel.Data>()
                    val idMap = HashMap<String, DisposeModel.Data>()
                    // Filters whatever the list shows now, so repeated searches narrow an earlier
                    // result instead of the tab's full children.
                    for (data in listAdapter.data) {
                        // A row whose own name matches is kept whole, with all its children. A row
                        // that only has matching children is replaced by a copy holding just those
                        // children, so the shared original keeps its full list.
                        if (data.treatment!!.contains(keyword)) {
                            newData.add(data)
                            idMap[data.id!!] = data
                        } else if (data.children != null && !idMap.containsKey(data.id)) {
                            val list = arrayListOf<DisposeModel.Data>()
                            data.children?.forEach {
                                if (it.treatment!!.contains(keyword)) list.add(it)
                            }
                            if (list.size > 0) {
                                idMap[data.id!!] = data
                                // For example, a row with children "A1" and "B2" searched for "A"
                                // becomes a copy whose children list holds only "A1".
                                val model = data.copy()
                                model.children = list
                                newData.add(model)
                            }
                        }
                    }
                    listAdapter.setNewData(newData)
                }
            }
            // Returning false lets the edit text go on with its normal key handling.
            return@setOnKeyListener false
        }
        dispose_search_edit.setOnTextChangedListener(object : ClearTextEditText.OnTextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun Replace_data() {

            }

            override fun afterTextChanged(s: Editable?) {
                // When the field is cleared, the list is rebuilt from the children of the selected
                // tab. Toggle state survives because those are the same objects the rows bound
                // before.
                if (s.toString() == "") {
                    val newData = arrayListOf<DisposeModel.Data>()
                    val iterator = checkTab.values
                    iterator.forEach {
                        if (it.isSelected == 1) {
                            newData.addAll(it.children!!)
                        }
                    }
                    listAdapter.replaceData(newData)
                }
            }
        })
    }

    /**
     * Starts loading with an empty keyword and fills the diagnosis line without waiting for the
     * reply.
     */
    override fun initData() {
        super.initData()
        getDispose("")
        val buffer = StringBuffer()
        // Joins diagnosis names with commas and no trailing separator; for example, three names A,
        // B and C give "A,B,C", and an empty list gives "".
        for (i in 0 until diagnoseList!!.size) {
            val diagnose = diagnoseList!![i]
            if (i < diagnoseList!!.size - 1) {
                buffer.append(diagnose.name + ",")
            } else {
                buffer.append(diagnose.name)
            }
        }
        diagnose_result.text = buffer.toString()
    }

    /**
     * Builds the record list from checkMap rather than checkList, so it includes toggles that have
     * not been confirmed.
     */
    private fun checkDispose(): ArrayList<DisposeModel.Dispose> {
        val list = arrayListOf<DisposeModel.Dispose>()
        for (el in checkMap) {
            if (checkMap[el.key] != null && checkMap[el.key]!!.isSelected == 1) {
                val result = checkMap[el.key]
                var pName = ""
                // The parent name comes from a tab matching pid first, then gid; items whose
                // parent is not a tab get an empty name.
                when {
                    checkTab.containsKey(result?.pid) -> pName = checkTab[result?.pid]!!.treatment!!
                    checkTab.containsKey(result?.gid) -> pName = checkTab[result?.gid]!!.treatment!!
                    else -> {
                    }
                }
                list.add(DisposeModel.Dispose(result?.id, result?.treatment, pName))
            }
        }
        return list
    }

    /**
     * Consumes the list loaded by getDispose. A fresh reply adds its entries to the maps and
     * appends preselected items to checkList without clearing either.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The payload is only used when it is non-empty. The first tab is marked selected
                // and its children are shown before the maps are filled.
                SECOND -> if (msg.obj != null) {
                    val dataList = msg.obj as MutableList<DisposeModel.Data>
                    if (dataList.size > 0) {
                        // 默认选择第一个
                        val data = dataList[0]
                        data.isSelected = 1
                        tabAdapter.setNewData(dataList)
                        val body = data.children
                        listAdapter.setNewData(body)
                        // 处理已选的处置项
                        var allNoHasChild = true
                        // Walks three levels (tab, child, grandchild). Each item is stored live in
                        // idMap and as separate copies in initMap and checkMap, so later toggles
                        // on live rows do not change the initial state; a grandchild's own
                        // children go into idMap only.
                        for (tab in dataList) {
                            tabMap[tab.id!!] = tab.children!!
                            checkTab[tab.id!!] = tab
                            idMap[tab.id!!] = tab
                            for (child in tab.children!!) {
                                idMap[child.id!!] = child
                                initMap[child.id!!] = child.copy()
                                checkMap[child.id!!] = child.copy()
                                // A selected child is counted even if it has grandchildren. An
                                // unselected child clears the flag only when it has none, because
                                // its grandchildren are checked on their own below.
                                if (child.isSelected == 1) checkList.add(child.copy())
                                else if (child.children == null || child.children!!.size == 0) allNoHasChild = false
                                if (child.children != null && child.children!!.size > 0) {
                                    for (another in child.children!!) {
                                        idMap[another.id!!] = another
                                        another.children?.forEach { idMap[it.id!!] = it }
                                        initMap[another.id!!] = another.copy()
                                        checkMap[another.id!!] = another.copy()
                                        // Any unselected grandchild means there is still something
                                        // to pick.
                                        if (another.isSelected == 1) checkList.add(another.copy()) else allNoHasChild = false
                                    }
                                }
                            }
                        }
                        // The flag stays true only when every selectable leaf came preselected. In
                        // that case nothing is left to confirm, so the confirm button is disabled
                        // and restyled.
                        if (allNoHasChild) {
                            dialog_bottom_confirm.setBackgroundResource(R.drawable.shape_health_dialog_confirm)
                            dialog_bottom_confirm.isEnabled = false
                        }
                        // The badge starts at the number of preselected items.
                        if (checkList.size > 0) {
                            dialog_dispose_point.text = checkList.size.toString()
                            dialog_dispose_point.visibility = View.VISIBLE
                        } else dialog_dispose_point.visibility = View.GONE
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The keyword is forwarded to the server. A JSON error is only printed, and the request still
     * goes out with whatever fields were set.
     */
    private fun getDispose(keyword: String) {
        val json = JSONObject()
        try {
            json.put("act", "getTreatmentListAjax")
            json.put("ccmtv_uid", Utils.getUid())
            json.put("uid", Utils.getYunUid())
            json.put("hosid", Utils.getHosid())
            json.put("paper_id", caseId)
            json.put("exam_id", examId)
            json.put("keyword", keyword)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGoUtils.post(Urls.newUrl, json.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                val model = JSON.parseObject(result, DisposeModel::class.java)
                // A null or empty data list sends no message, so the tabs and list stay empty.
                if (model.data != null && model.data!!.isNotEmpty()) {
                    val message = Message()
                    message.what = SECOND
                    message.obj = model.data
                    handler.sendMessage(message)
                }
            }
        })
    }

    //提交诊断与处置项目
    fun submitDispose() {
        // Sends the diagnoses and the confirmed treatments in one countCaseScore request.
        val json = JSONObject()
        try {
            json.put("act", "countCaseScore")
            json.put("ccmtv_uid", Utils.getUid())
            json.put("uid", Utils.getYunUid())
            json.put("hosid", Utils.getHosid())
            if (examId == "") {
                json.put("type", "1")// １练习
            } else {
                json.put("type", "2")// ２考试
            }
            // Elapsed seconds since the time stored by Utils, truncated by integer division; for
            // example, 1,000,090,500 ms now minus 1,000,000,000 ms stored gives 90.
            val currentTimeMillis = Date().time
            val originTime = Utils.getTime()
            val millis = (currentTimeMillis - originTime!!) / 1000//练习时间s
            json.put("time", millis)
            json.put("papers_id", caseId)
            // The diagnoses array is sent only when at least one diagnosis was chosen. Each
            // diagnosis carries its items array only when that array is non-empty.
            val integer = diagnoseList!!.size
            if (integer > 0) {
                val jsonArray = JSONArray()
                if (diagnoseList != null) {
                    for (diagnose in diagnoseList!!) {
                        val diagnose1 = JSONObject()
                        diagnose1.put("id", diagnose.id)
                        diagnose1.put("name", diagnose.name)
                        diagnose1.put("type", diagnose.type)

                        val items = JSONArray()
                        for (item in diagnose.items!!) {
                            val item1 = JSONObject()
                            item1.put("item_id", item.item_id)
                            item1.put("item_type", item.item_type)
                            items.put(item1)
                        }
                        if (items.length() > 0) {
                            diagnose1.put("items", items)
                        }
                        jsonArray.put(diagnose1)
                    }
                }
                json.put("diagnoses_study", jsonArray)
            }

            // Only confirmed items are sent; toggles made after the last confirm are left out.
            if (checkList.size > 0) {
                val jsonArray = JSONArray()
                for (data in checkList) {
                    if (idMap.containsKey(data.id)) {
                        val model = JSONObject()
                        model.put("id", data.id)
                        model.put("name", data.treatment)
                        // With org.json, putting a null value removes the key, so an item whose
                        // pid is not in idMap is sent without item_type_name.
                        model.put("item_type_name", idMap[data.pid]?.treatment)
                        jsonArray.put(model)
                    }
                }
                json.put("treatment_study", jsonArray)
            }
            //考试的id
            json.put("exam_id", examId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The loading-variant callback is used here, unlike the silent one used for the list
        // request.
        OkGoUtils.post(Urls.newUrl, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                // A null or empty reply does nothing, so the user stays on this screen.
                if (result != null && result.isNotEmpty()) {
                    val json = JSONObject(result)
                    var studyId = ""
                    var system = ""
                    // Without a data object, the score screen gets empty study_id and system
                    // values; this screen then closes either way.
                    if (json.has("data")) {
                        val data = json.getJSONObject("data")
                        studyId = data.getString("study_id")
                        system = data.getString("system")
                    }
                    val bundle = Bundle()
                    bundle.putString("study_id", studyId)
                    bundle.putString("system", system)
                    runActivity(mContext, ScoreActivity::class.java, bundle)
                    finish()
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    /**
     * Selected tabs get white text on the blue background; the others get gray text on the plain
     * background.
     */
    private val tabAdapter = object : BaseQuickAdapter<DisposeModel.Data, BaseViewHolder>(R.layout.item_dispose_tab_layout) {
        override fun convert(helper: BaseViewHolder, item: DisposeModel.Data) {
            helper.setText(R.id.item_dispose_tab, item.treatment)
            if (item.isSelected == 1) {
                helper.setTextColor(R.id.item_dispose_tab, resources.getColor(R.color.white))
                helper.setBackgroundResource(R.id.item_dispose_tab, R.drawable.shape_diagnose_text_blue_bg)
            } else {
                helper.setTextColor(R.id.item_dispose_tab, resources.getColor(R.color.gray_5D6581))
                helper.setBackgroundResource(R.id.item_dispose_tab, R.drawable.shape_diagnose_text_bg)
            }
        }
    }

    /**
     * Rows are picked by view type: a leaf row with a check mark, a row whose children are leaves,
     * or a row whose children have their own children.
     */
    private val listAdapter = object : BaseProviderMultiAdapter<DisposeModel.Data>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view: View
            when (viewType) {
                DEFAULT -> {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.item_health_checkup_layout, parent, false)
                }
                SECOND -> view = LayoutInflater.from(parent.context).inflate(R.layout.item_dispose_second_layout, parent, false)
                else -> view = LayoutInflater.from(parent.context).inflate(R.layout.item_dispose_third_layout, parent, false)
            }
            return BaseViewHolder(view)
        }

        override fun convert(helper: BaseViewHolder, item: DisposeModel.Data) {
            // The position is captured at bind time, and the click listener uses it to refresh
            // just this row.
            val itemPosition = getItemPosition(item)
            // A leaf is highlighted if it is selected now or was selected on load, so initially
            // selected items always show as chosen.
            if (item.children == null || item.children!!.size == 0) {
                helper.setText(R.id.health_checkup_name, item.treatment)
                if (item.isSelected == 1) {
                    helper.getView<TextView>(R.id.health_checkup_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                    helper.getView<ImageView>(R.id.health_checkup_choice).visibility = View.VISIBLE
                } else {
                    var initCheck = if (initMap.containsKey(item.id) && initMap[item.id]?.isSelected == 1) true else false
                    if (initCheck) {
                        helper.getView<TextView>(R.id.health_checkup_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                        helper.getView<ImageView>(R.id.health_checkup_choice).visibility = View.VISIBLE
                    } else {
                        helper.getView<TextView>(R.id.health_checkup_name).setTextColor(resources.getColor(R.color.case_black))
                        helper.getView<ImageView>(R.id.health_checkup_choice).visibility = View.GONE
                    }
                }
                helper.itemView.setOnClickListener {
                    itemClick(this, item, itemPosition)
                }
            } else {
                //多级菜单
                if (item.children != null && item.children!!.size > 0) {
                    // A row with any child that has its own children gets the expandable nested
                    // adapter; otherwise it gets the leaf adapter.
                    if (item.children!!.any { it.children != null && it.children!!.size > 0 }) {
                        moreMenu(context, helper, item)
                    } else {
                        secondMenu(context, helper, item)
                    }
                }
            }
        }

        // Only the first child is inspected, because the return inside forEach exits on the first
        // element. For example, children [leaf, branch] give SECOND, and [branch, leaf] give
        // MOREDATA.
        override fun getItemType(data: List<DisposeModel.Data>, position: Int): Int {
            val item = data[position]
            if (item.children != null && item.children!!.size > 0) {
                item.children?.forEach {
                    if (it.children != null && it.children!!.size > 0) {
                        return MOREDATA
                    } else {
                        return SECOND
                    }
                }
                return SECOND
            } else {
                return DEFAULT
            }
        }
    }

    /**
     * Each access builds a new instance, so every second-level row gets its own adapter holding
     * that row's children.
     */
    private val childAdapter get() = object : BaseQuickAdapter<DisposeModel.Data, BaseViewHolder>(R.layout.item_dispose_child_layout) {
        override fun convert(helper: BaseViewHolder, item: DisposeModel.Data) {
            val itemPosition = getItemPosition(item)
            helper.setText(R.id.item_child_name, item.treatment)
            if (item.isSelected == 1) {
                helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                helper.getView<ImageView>(R.id.item_child_choice).visibility = View.VISIBLE
            } else {
                var initCheck = if (initMap.containsKey(item.id) && initMap[item.id]?.isSelected == 1) true else false
                if (initCheck) {
                    helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                    helper.getView<ImageView>(R.id.item_child_choice).visibility = View.VISIBLE
                } else {
                    helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.case_black))
                    helper.getView<ImageView>(R.id.item_child_choice).visibility = View.GONE
                }
            }
            helper.itemView.setOnClickListener {
                itemClick(this, item, itemPosition)
            }
        }
    }

    /**
     * Each access builds a new instance, so every expandable third-level entry in moreAdapter gets
     * its own adapter holding that entry's children.
     */
    internal val thirdAdapter get() = object : BaseQuickAdapter<DisposeModel.Data, BaseViewHolder>(R.layout.item_dispose_child_layout) {
        override fun convert(helper: BaseViewHolder, item: DisposeModel.Data) {
            val itemPosition = getItemPosition(item)
            helper.setText(R.id.item_child_name, item.treatment)
            if (item.isSelected == 1) {
                helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                helper.getView<ImageView>(R.id.item_child_choice).visibility = View.VISIBLE
            } else {
                var initCheck = if (initMap.containsKey(item.id) && initMap[item.id]?.isSelected == 1) true else false
                if (initCheck) {
                    helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                    helper.getView<ImageView>(R.id.item_child_choice).visibility = View.VISIBLE
                } else {
                    helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.case_black))
                    helper.getView<ImageView>(R.id.item_child_choice).visibility = View.GONE
                }
            }
            helper.itemView.setOnClickListener {
                itemClick(this, item, itemPosition)
            }
        }
    }

    /**
     * A null or empty children list marks a leaf, shown with the check icon. A non-empty list
     * makes an expandable entry with the arrow icon.
     */
    private val moreAdapter get() = object : BaseQuickAdapter<DisposeModel.Data, BaseViewHolder>(R.layout.item_dispose_more_layout) {
        override fun convert(helper: BaseViewHolder, item: DisposeModel.Data) {
            val itemPosition = getItemPosition(item)
            helper.setText(R.id.item_child_name, item.treatment)
            val indicator = helper.getView<ImageView>(R.id.item_child_arrow)
            if (item.children == null || item.children!!.isEmpty()) {
                indicator.setImageResource(R.mipmap.icon_train_choice)
                indicator.visibility = View.GONE
                if (item.isSelected == 1) {
                    helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                    helper.getView<ImageView>(R.id.item_child_arrow).visibility = View.VISIBLE
                } else {
                    var initCheck = if (initMap.containsKey(item.id) && initMap[item.id]?.isSelected == 1) true else false
                    if (initCheck) {
                        helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                        helper.getView<ImageView>(R.id.item_child_arrow).visibility = View.VISIBLE
                    } else {
                        helper.getView<TextView>(R.id.item_child_name).setTextColor(resources.getColor(R.color.case_black))
                        helper.getView<ImageView>(R.id.item_child_arrow).visibility = View.GONE
                    }
                }
            } else {
                // Branch entries always show the arrow, whatever their selection state.
                indicator.setImageResource(R.mipmap.homepage_arrow_icon)
                indicator.visibility = View.VISIBLE
            }
            val itemList = helper.getView<RecyclerView>(R.id.item_third_list)
            itemList.layoutManager = LinearLayoutManager(context)
            val third = thirdAdapter
            itemList.adapter = third
            item.children?.let { third.replaceData(it) }
            // A leaf click toggles selection. A branch click only reveals the nested list and
            // never hides it again.
            helper.itemView.setOnClickListener {
                if (item.children == null || item.children!!.isEmpty()) {
                    itemClick(this, item, itemPosition)
                } else {
                    itemList.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Binds a row whose children are leaves and makes the whole row toggle its nested list and
     * arrow icon.
     */
    internal fun secondMenu(context: Context, helper: BaseViewHolder, item: DisposeModel.Data) {
        helper.setText(R.id.item_dispose_name, item.treatment)
        val arrow = helper.getView<ImageView>(R.id.item_dispose_arrow)
        val menu = helper.getView<RecyclerView>(R.id.item_dispose_list)
        menu.layoutManager = LinearLayoutManager(context)
        val adapter = childAdapter
        menu.adapter = adapter
        adapter.replaceData(item.children!!)
        helper.itemView.setOnClickListener {
            if (menu.visibility == View.GONE) {
                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_diagnose_up))
                menu.visibility = View.VISIBLE
            } else {
                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_diagnose_down))
                menu.visibility = View.GONE
            }
        }
    }

    /**
     * Same toggle behaviour as secondMenu, but the nested list uses moreAdapter so children can
     * expand further.
     */
    internal fun moreMenu(context: Context, helper: BaseViewHolder, item: DisposeModel.Data) {
        helper.setText(R.id.item_dispose_name, item.treatment)
        val arrow = helper.getView<ImageView>(R.id.item_dispose_arrow)
        val menu = helper.getView<RecyclerView>(R.id.item_dispose_list)
        menu.layoutManager = LinearLayoutManager(context)
        val adapter = moreAdapter
        menu.adapter = adapter
        adapter.replaceData(item.children!!)
        helper.itemView.setOnClickListener {
            if (menu.visibility == View.GONE) {
                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_diagnose_up))
                menu.visibility = View.VISIBLE
            } else {
                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_diagnose_down))
                menu.visibility = View.GONE
            }
        }
    }

    /**
     * Shared click handler for every selectable row. It flips the live item and records a copy in
     * checkMap, and leaves checkList to the confirm button.
     */
    internal fun itemClick(adapter: BaseQuickAdapter<DisposeModel.Data, BaseViewHolder>, item: DisposeModel.Data, position: Int) {
        // init已选禁止取消
        if (initMap.containsKey(item.id)) {
            // Items selected on load return before any change.
            if (initMap[item.id]?.isSelected == 1) {
                return
            }
        }
        // An item already in the confirmed list is locked too, so confirmed choices cannot be
        // undone here.
        var initCheck = false
        if (checkList.size > 0) {
            for (i in checkList) {
                if (i.id == item.id) {
                    initCheck = true
                }
            }
        }
        if (initCheck) return
        // A null selection counts as unselected, so the first click selects it.
        if (item.isSelected == 0 || item.isSelected == null) {
            item.isSelected = 1
        } else item.isSelected = 0
        adapter.notifyItemChanged(position)
        // A copy is stored, so checkMap keeps this state even if the live object is later
        // replaced.
        checkMap[item.id!!] = item.copy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending SECOND message so a late reply does not touch views after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }
}
