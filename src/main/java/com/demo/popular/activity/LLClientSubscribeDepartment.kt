/*
 * Shows a two-level picker: a list of groups on one side and, for the highlighted group, a
 * checkable list of its items, both loaded by JSON posts to Urls.PATIENTAPP. getBigList fills the
 * groups and then calls getSmallList for the first group, and smallMap caches each group's items
 * by group id. Toggling an item keeps the parallel selectList (ids) and selectNameList (names) in
 * step and writes the group's selected count into its cnt badge. Confirm joins both lists into
 * comma-separated strings. Type 1 saves them on the server and returns result 112, while other
 * types return ids, names and cntListCache with result 111. Type 2 starts from a previous
 * selection passed in the bundle and resets everything through dataFalse when ids and names
 * disagree.
 */
package com.demo.popular.activity

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.R
import com.demo.popular.bean.LLClientDataBean
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.bottom.CRoundedButton
import java.io.Serializable
import org.json.JSONObject

class LLClientSubscribeDepartment : BaseActivity() {
    /**
     * Index in bigListData of the highlighted group. getBigList resets it to 0, and an item click
     * uses it to find that group's cached list and update its cnt.
     */
    private var cPosition = 0
    /**
     * Set when the id and name lists disagree. While it is true, list loads restore no cached
     * counts or selections, and getSmallList clears it after its response.
     */
    private var isDataFalse = false

    override fun getContentLayoutId(): Int {
        return R.layout.activity_subscribe_department
    }

    /**
     * selectList and selectNameList are kept parallel: index i of one is the id whose name is at
     * index i of the other. Confirm and the type 2 checks rely on this.
     */
    var selectList: ArrayList<String> = ArrayList()
    var selectNameList: ArrayList<String> = ArrayList()

    private var type = 0
    /**
     * Backing list of bigAdapter; it is cleared and refilled in place so the adapter keeps seeing
     * the same list.
     */
    private val bigListData = ArrayList<LLClientDataBean>()
    /**
     * Backing list of smallAdapter, holding the same bean objects as the highlighted group's entry
     * in smallMap.
     */
    private var smallListData = ArrayList<LLClientDataBean>()
    /**
     * Item lists cached by group id, so revisiting a group needs no new request and its toggled
     * selections survive switching groups.
     */
    private val smallMap: MutableMap<String, ArrayList<LLClientDataBean>> = HashMap()

    //一级标签对应的计数Map
    private var cntListCache = HashMap<String, String>()

    /**
     * Lists from the bundle replace the defaults only when non-empty. For type 2 the two lists
     * must have equal sizes; for example, 3 ids with 2 names shows a toast, clears all three
     * collections and sets isDataFalse.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        type = bundle.getInt("type")
        if (bundle.containsKey("kidList")) {
            val kidList = bundle.getStringArrayList("kidList")!!
            if (kidList.size > 0) {
                selectList = kidList
            }
        }
        if (bundle.containsKey("kidNameList")) {
            val kidNameList = bundle.getStringArrayList("kidNameList")!!
            if (kidNameList.size > 0) {
                selectNameList = kidNameList
            }
        }
        if (bundle.containsKey("cntListCache")) {
            cntListCache = bundle.getSerializable("cntListCache") as HashMap<String, String>
        }
        if (type == 2) {
            if (selectList.size != selectNameList.size) {
                UIToast.showMessage("数据错误，需重新选择领域")
                selectList.clear()
                selectNameList.clear()
                cntListCache.clear()
                isDataFalse = true
            }
        }
        return super.initArgs(bundle)

    }

    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        hideTitleBar()
        initRecycle()
        initClick()
    }

    private fun initRecycle() {
        // The adapters are built as properties, so here they are only attached to their
        // RecyclerViews with vertical linear layouts.
        findViewById<RecyclerView>(R.id.rl_big_keshi).apply {
            layoutManager = LinearLayoutManager(this@LLClientSubscribeDepartment)
            adapter = bigAdapter
        }
        findViewById<RecyclerView>(R.id.rl_small_keshi).apply {
            layoutManager = LinearLayoutManager(this@LLClientSubscribeDepartment)
            adapter = smallAdapter
        }
    }

    private fun initClick() {
        findViewById<CRoundedButton>(R.id.btn_confirm).setOnClickListener {
            if (BaseActivity.fastClick()) {
                //判断是否选择至少一个领域
                if (bigListData.none { it.cnt.toInt() > 0 }) {
                    UIToast.showMessage("请选择领域")
                    return@setOnClickListener
                }
                //处理数据
                val deleteIndex = ArrayList<Int>()
                // Finds entries with an empty name; the id at the same index goes with it, so both
                // lists stay aligned. For example, names ["a","","b"] remove index 1 from both
                // lists.
                for (i in selectNameList.indices) {
                    if (selectNameList[i].isEmpty()) {
                        deleteIndex.add(i)
                    }
                }
                // remove from the back so earlier removals don't shift later indices
                for (index in deleteIndex.reversed()) {
                    selectNameList.removeAt(index)
                    selectList.removeAt(index)
                }
                // In type 2 each group with a nonzero count is stored under its id, so a later
                // visit can restore the badges. Groups at 0 are not written.
                if (type == 2) {
                    for (llClientDataBean in bigListData) {
                        if (llClientDataBean.cnt.toInt() > 0) {
                            cntListCache[llClientDataBean.id] = llClientDataBean.cnt
                        }
                    }
                }
                // Each entry is written with a trailing comma, which the substring below drops.
                // For example, ids [3,7] become "3,7".
                val stringBuffer = StringBuffer()
                val names = StringBuffer()
                for (i in selectList.indices) {
                    stringBuffer.append(selectList[i] + ",")
                }
                for (i in selectNameList.indices) {
                    names.append(selectNameList[i] + ",")
                }
                // The ids can be empty even when some cnt is positive, for example when only
                // empty-name entries were selected; that case shows the same toast.
                if (stringBuffer.isNotEmpty()) {
                    val ids = stringBuffer.substring(0, stringBuffer.length - 1)
                    val selectNames = if (names.isNotEmpty()) {
                        names.substring(0, names.length - 1)
                    } else ""
                    //传递参数
                    addLike(ids, selectNames)
                } else {
                    UIToast.showMessage("请选择领域")
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        getBigList()
    }

    /**
     * The highlighted group gets a white background, a visible check view and dark text; the
     * others are gray with the check view gone. The badge shows cnt only when it is above 0.
     */
    val bigAdapter = object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(
        R.layout.item_select_keshi,
        bigListData
    ) {
        override fun convert(holder: BaseViewHolder, item: LLClientDataBean) {
            holder.setText(R.id.tv_keshi_name, item.name)
            if (item.is_selected) {
                holder.setBackgroundColor(
                    R.id.ll_item_view,
                    ContextCompat.getColor(context, R.color.color_white_ff)
                )
                holder.setGone(R.id.checked_view, false)
                holder.setTextColor(
                    R.id.tv_keshi_name,
                    ContextCompat.getColor(context, R.color.color_black_33)
                )
            } else {
                holder.setBackgroundColor(
                    R.id.ll_item_view,
                    ContextCompat.getColor(context, R.color.color_gray_f5f6f7)
                )
                holder.setGone(R.id.checked_view, true)
                holder.setTextColor(
                    R.id.tv_keshi_name,
                    ContextCompat.getColor(context, R.color.color_gray_99)
                )
            }
            holder.setText(R.id.tv_select_num, item.cnt)
            if (item.cnt.toInt() > 0) {
                holder.setVisible(R.id.tv_select_num, true)
            } else holder.setVisible(R.id.tv_select_num, false)
        }
    }.apply {
        // Moves the highlight to the clicked group. Cached items are copied into smallListData in
        // place; otherwise they are requested and the response fills the list.
        setOnItemClickListener { adapter, _, position ->
            cPosition = position
            for (dataBean in bigListData) dataBean.is_selected = false
            bigListData[position].is_selected = true
            val pid = bigListData[position].id
            adapter.notifyDataSetChanged()
            //获取二级列表数据
            val smallList = smallMap[pid]
            if (smallList == null) {
                getSmallList(pid)
            } else {
                if (smallListData.size > 0) smallListData.clear()
                smallListData.addAll(smallList)
                dataChanged()
            }
        }
    }

    /**
     * The checkbox and blue text mirror is_selected. The disabled check runs last, so a disabled
     * item shows gray text even when selected.
     */
    val smallAdapter = object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(
        R.layout.item_small_select_keshi,
        smallListData
    ) {
        override fun convert(holder: BaseViewHolder, item: LLClientDataBean) {
            holder.setText(R.id.tv_keshi_name, item.name)
            val checkBox = holder.getView<CheckBox>(R.id.check_box_keshi)
            if (item.is_selected) {
                holder.setTextColor(
                    R.id.tv_keshi_name,
                    ContextCompat.getColor(context, R.color.color_bule_3897f9)
                )
                checkBox.isChecked = true
            } else {
                holder.setTextColor(
                    R.id.tv_keshi_name,
                    ContextCompat.getColor(context, R.color.color_black_33)
                )
                checkBox.isChecked = false
            }
            if (item.disabled == "1")
                holder.setTextColor(
                    R.id.tv_keshi_name,
                    ContextCompat.getColor(context, R.color.gray_normal)
                )
        }
    }.apply {
        // Items with disabled "1" show a toast and cannot be toggled.
        setOnItemClickListener { adapter, _, position ->
            val s = (adapter.data[position] as LLClientDataBean).disabled
            if (s == "1") {
                UIToast.showMessage("努力开发ing~")
                return@setOnItemClickListener
            }
            // The bean is looked up in the cached list at the same position. This works because
            // smallListData holds the same objects in the same order.
            val llClientDataBean = smallMap[bigListData[cPosition].id]?.getOrNull(position)
                ?: return@setOnItemClickListener
            llClientDataBean.is_selected = !llClientDataBean.is_selected
            adapter.notifyDataSetChanged()
            // Rescans the whole group after the toggle. Selected ids missing from selectList are
            // added and unselected ids present in it are removed. For example, A selected and B
            // just unselected gives A added, B removed and cnt "1".
            smallMap[bigListData[cPosition].id]?.let { list ->
                var selectNumber = 0
                for (dataBean in list) {
                    if (dataBean.is_selected) {
                        selectNumber++
                        if (!selectList.contains(dataBean.id)) {
                            selectList.add(dataBean.id)
                            // In type 2, a new id whose name is already listed, or a removed id
                            // whose name is missing, means the lists are out of step. dataFalse
                            // resets everything and the group's cnt is left unchanged.
                            if (selectNameList.contains(dataBean.name) && type == 2) {
                                dataFalse()
                                return@setOnItemClickListener
                            }
                            selectNameList.add(dataBean.name)
                        }
                    } else {
                        if (selectList.contains(dataBean.id)) {
                            selectList.remove(dataBean.id)
                            if (!selectNameList.contains(dataBean.name) && type == 2) {
                                dataFalse()
                                return@setOnItemClickListener
                            }
                            selectNameList.remove(dataBean.name)
                        }
                    }
                }
                // The group's badge becomes the number of selected items in its cached list.
                bigListData[cPosition].cnt = selectNumber.toString()
            }
            dataChanged()
        }
    }

    private fun getBigList() {
        //获取一级列表
        val jsonObject = JSONObject().apply {
            put("act", "getDiseaseLevelOne")
            // Type 1 sends "1" and every other type sends "0"; the same rule applies in
            // getSmallList.
            if (Utils.getUid().isNotEmpty()) put("uid", Utils.getUid())
            if (type == 1) put("type", "1")
            else put("type", "0")
        }
        OkGoUtils.post(Urls.PATIENTAPP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                // Each load replaces the groups, highlights the first one and drops every cached
                // item list.
                bigListData.clear()
                cPosition = 0
                smallMap.clear()
                val dataArr =
                    JSONObject(result).getJSONObject("data").getJSONArray("data")
                for (i in 0 until dataArr.length()) {
                    val data = JSONObject(dataArr[i].toString())
                    val llClientDataBean = LLClientDataBean()
                    llClientDataBean.let {
                        it.id = data.getString("id")
                        it.name = data.getString("name")
                        it.pid = data.getString("pid")
                        it.is_selected = i == 0
                        // When isDataFalse is set, cnt keeps LLClientDataBean's default. Otherwise
                        // the server cnt is used only while the cache is empty, and in type 2
                        // cached ids override it. For example, with a cache {"5":"2"} the server
                        // cnt is ignored, group 5 gets "2" and the others keep the default.
                        if (!isDataFalse) {
                            if (cntListCache.size < 1) //无缓存 全走网络
                                it.cnt = data.getString("cnt")
                            if (type == 2) { //有缓存
                                it.run {
                                    if (cntListCache.keys.contains(id))
                                        it.cnt = cntListCache[id].toString()
                                }
                            }
                        }
                    }
                    bigListData.add(llClientDataBean)
                    bigAdapter.notifyDataSetChanged()
                }
                // Loads the items of the first group, which is the one marked selected above.
                getSmallList(JSONObject(dataArr[0].toString()).getString("id"))
                // The cache is applied once; later badges come from item clicks, and confirm
                // rebuilds it.
                cntListCache.clear()
            }
        })
    }

    private fun getSmallList(pid: String) {
        //获取二级列表
        val jsonObject = JSONObject().apply {
            put("act", "getDiseaseLevelTwo")
            if (Utils.getUid().isNotEmpty()) put("uid", Utils.getUid())
            if (type == 1) put("type", "1")
            else put("type", "0")
            put("pid", pid)
        }
        OkGoUtils.post(Urls.PATIENTAPP, jsonObject.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                val dataArr =
                    JSONObject(result).getJSONObject("data").getJSONArray("data")
                // The response may arrive after the highlight has moved. Only a reply for the
                // still-highlighted pid replaces the visible list, while smallMap is filled either
                // way.
                val isCurrent = bigListData.getOrNull(cPosition)?.id == pid
                if (isCurrent && smallListData.size > 0) smallListData.clear()
                val smallList = ArrayList<LLClientDataBean>()
                for (i in 0 until dataArr.length()) {
                    val data = dataArr.getJSONObject(i)
                    val llClientDataBean = LLClientDataBean()
                    llClientDataBean.let {
                        it.id = data.getString("id")
                        it.name = data.getString("name")
                        if (data.has("disabled")) {
                            it.disabled = data.getString("disabled")
                        } else it.disabled = "0"
                        // Type 1 takes the selection from the server field, where anything but "0"
                        // counts as selected. Type 2 takes it from selectList membership. Other
                        // types keep the default, and no selection is restored while isDataFalse
                        // is set.
                        if (!isDataFalse) {
                            if (type == 1) {
                                if (data.has("selected"))
                                    it.is_selected = data.getString("selected") != "0"
                                else it.is_selected = false
                            }
                            if (type == 2) {
                                if (selectList.contains(it.id))
                                    it.is_selected = true
                            }
                        }
                    }
                    smallList.add(llClientDataBean)
                    if (isCurrent) smallListData.add(llClientDataBean)
                }
                // The response is stored under the pid that was requested. smallListData is only
                // replaced when that pid is still the highlighted group.
                smallMap[pid] = smallList
                smallAdapter.notifyDataSetChanged()
                // Cleared after the first item response, so later loads restore selections again.
                isDataFalse = false
            }
        })
    }

    /**
     * For type 1, a status of "1" shows a toast, returns the raw response with result 112 and
     * finishes; any other status shows errorMessage and stays open. Other types return the strings
     * directly.
     */
    private fun addLike(ids: String, names: String) {
        if (type == 1) {
            val jsonObject = JSONObject().apply {
                put("act", "setHomepageDiseaseList")
                if (Utils.getUid().isNotEmpty()) put("uid", Utils.getUid())
                put("diseases", ids)
            }
            OkGoUtils.post(
                Urls.PATIENTAPP,
                jsonObject.toString(),
                object : CommonStringCallback() {
                    override fun onSuccess(obj: String) {
                        val data = JSONObject(obj).getJSONObject("data")
                        if (data.getString("status") == "1") {
                            UIToast.showMessage("保存成功")
                            val intent = Intent()
                            intent.putExtra("result", obj)
                            setResult(112, intent)
                            finish()
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"))
                        }
                    }
                })
        } else {
            val intent = Intent()
            intent.putExtra("ids", ids)
            intent.putExtra("names", names)
            // The cache is passed back so the caller can send it in again as the bundle's
            // cntListCache.
            intent.putExtra("cntListCache", cntListCache as Serializable)
            setResult(111, intent)
            finish()
        }
    }

    /**
     * Refreshes both lists, because an item toggle changes both the check marks and its group's
     * badge.
     */
    private fun dataChanged() {
        smallAdapter.notifyDataSetChanged()
        bigAdapter.notifyDataSetChanged()
    }

    /**
     * Drops every selection and the cache and sets isDataFalse so the reload restores nothing. It
     * then scrolls both lists to the top and reloads the groups, which also reloads the first
     * group's items.
     */
    private fun dataFalse() {
        UIToast.showMessage("数据错误，请重新选择")
        isDataFalse = true
        selectList.clear()
        selectNameList.clear()
        cntListCache.clear()
        findViewById<RecyclerView>(R.id.rl_big_keshi).smoothScrollToPosition(0)
        findViewById<RecyclerView>(R.id.rl_small_keshi).smoothScrollToPosition(0)
        getBigList()
    }
}
