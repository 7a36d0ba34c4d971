/*
 * Lets the user pick sub-departments (second level) grouped under top-level departments (first
 * level). The choice is either saved to the server or handed back to the caller. The left list
 * (bigAdapter) shows first-level items from getBigList. Tapping one fills the right list
 * (smallAdapter) from the smallMap cache, or from getSmallList on a cache miss. Toggling a
 * sub-item keeps the parallel selectList/selectNameList in step and updates that first-level
 * item's count badge. The confirm button joins the selection and passes it to addLike. When the
 * ids and names disagree, dataFalse wipes all state and reloads, and isDataFalse holds back server
 * and cached selections until the next sub-list arrives.
 */
package com.demo.popular.activity.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.R
import com.demo.popular.activity.main.fragment.HomeFragment
import com.demo.popular.bean.LLClientDataBean
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.bottom.CRoundedButton

import org.json.JSONObject

class LLClientSubscribeDepartment : BaseActivity() {

    /**
     * Ids of the chosen sub-items, kept index-aligned with selectNameList; the confirm handler
     * removes entries from both lists at the same index to keep that pairing.
     */
    var selectList: ArrayList<String> = ArrayList()
    var selectNameList: ArrayList<String> = ArrayList()
    /**
     * Backs bigAdapter, so it is only changed in place (clear/add), never reassigned.
     */
    private val bigListData: ArrayList<LLClientDataBean> = ArrayList()
    /**
     * Handed to smallAdapter at construction, so it must be refilled with clear/addAll;
     * reassigning the var would leave the adapter showing the old list.
     */
    private var smallListData: ArrayList<LLClientDataBean> = ArrayList()
    /**
     * Sub-lists cached per first-level id; its beans are the same objects placed in smallListData,
     * so toggling one through the map also changes what smallAdapter draws.
     */
    private val smallMap: MutableMap<String, ArrayList<LLClientDataBean>> = HashMap()

    /**
     * First-level id to selected-count string; it overrides server counts on the first big-list
     * load and is cleared right after.
     */
    private var cntListCache = HashMap<String, String>()

    /**
     * Index in bigListData of the first-level item currently shown on the right.
     */
    private var cPosition: Int = 0

    private var type = 0

    //首页跳转过来的：数据异常标志，需要二次请求才能获取正确数据
    private var isDataFalse: Boolean = false

    override fun getContentLayoutId(): Int {
        return R.layout.activity_subscribe_department
    }

    /**
     * A passed list replaces the empty default only when it has at least one entry; with type 2,
     * an id list and name list of different lengths discard all passed state.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        type = bundle.getInt("type")
        if (bundle.containsKey("kidList")) {
            val kidList = bundle.getStringArrayList("kidList")
            if (kidList!!.size > 0) {
                selectList = kidList
            }
        }
        if (bundle.containsKey("kidNameList")) {
            val kidNameList = bundle.getStringArrayList("kidNameList")
            if (kidNameList!!.size > 0) {
                selectNameList = kidNameList
            }
        }
        if (bundle.containsKey("cntListCache")) {
            cntListCache = bundle.getSerializable("cntListCache") as HashMap<String, String>
        }

        //判断数据是否存在异常
        if (type == 2 && selectList.size != selectNameList.size) {
            UIToast.showMessage("数据错误，需重新选择领域")
            selectList.clear()
            selectNameList.clear()
            cntListCache.clear()
            isDataFalse = true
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
        findViewById<RecyclerView>(R.id.rl_big_keshi).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rl_big_keshi).adapter = bigAdapter

        findViewById<RecyclerView>(R.id.rl_small_keshi).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rl_small_keshi).adapter = smallAdapter
    }

    private fun initClick() {
        findViewById<CRoundedButton>(R.id.btn_confirm).setOnClickListener {
            // Ignores a tap when fastClick() reports false.
            if (!fastClick()) return@setOnClickListener

            //是否有选择科室
            val isSelectKeshi = bigListData.firstOrNull { it.cnt.toInt() > 0 } != null

            // Counts are strings, so toInt() turns a badge like "2" into a number; when all are
            // "0", an empty selection is submitted.
            if (!isSelectKeshi) {
                //清空选科逻辑
                addLike("", "")
                return@setOnClickListener
            }

            //确定的点击事件逻辑
            val deleteList = ArrayList<Int>()
            // Collect the indexes of blank names so the same positions can be dropped from the id
            // list as well.
            selectNameList.forEachIndexed { index, s ->
                if (s.isEmpty()) {
                    deleteList.add(index)
                }
            }

            // remove from the highest index down so earlier removals don't shift later ones
            deleteList.reversed().forEach {
                selectNameList.removeAt(it)
                selectList.removeAt(it)
            }
            // For type 2, the non-zero counts are stored so that addLike can return them and a
            // later opening can restore the badges.
            if (type == 2) {
                bigListData.forEach {
                    if (it.cnt.toInt() > 0) {
                        cntListCache[it.id] = it.cnt
                    }
                }
            }
            // Each value is followed by a comma and the last one is cut off, so ["a","b"] becomes
            // "a,b"; an empty id list falls through to addLike("", "").
            val buffer = StringBuffer()
            val buffer1 = StringBuffer()
            selectList.forEach {
                buffer.append("$it,")
            }
            selectNameList.forEach {
                buffer1.append("$it,")
            }
            if (buffer.isNotEmpty()) {
                val ids = buffer.substring(0, buffer.length - 1)
                var names = ""
                if (buffer1.isNotEmpty()) {
                    names = buffer1.substring(0, buffer1.length - 1)
                }
                addLike(ids, names)
            } else {
                addLike("", "")
            }
        }
    }

    override fun initData() {
        super.initData()
        getBigList()
    }


    val bigAdapter: BaseQuickAdapter<LLClientDataBean, BaseViewHolder> =
        object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(
            R.layout.item_select_keshi,
            bigListData
        ) {

            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: LLClientDataBean) {
                helper.setText(R.id.tv_keshi_name, item.name)
                if (item.is_selected) {
                    helper.setBackgroundColor(
                        R.id.ll_item_view,
                        ContextCompat.getColor(context, R.color.color_white_ff)
                    )
                    helper.setGone(R.id.checked_view, false)
                    helper.setTextColor(
                        R.id.tv_keshi_name,
                        ContextCompat.getColor(context, R.color.color_black_33)
                    )
                } else {
                    helper.setBackgroundColor(
                        R.id.ll_item_view,
                        ContextCompat.getColor(context, R.color.color_gray_f5f6f7)
                    )
                    helper.setGone(R.id.checked_view, true)
                    helper.setTextColor(
                        R.id.tv_keshi_name,
                        ContextCompat.getColor(context, R.color.color_gray_99)
                    )
                }
                helper.setText(R.id.tv_select_num, item.cnt)
                if (item.cnt.toInt() > 0) {
                    helper.setVisible(R.id.tv_select_num, true)
                } else {
                    helper.setVisible(R.id.tv_select_num, false)
                }
            }
        }.apply {

            // Only the tapped row stays selected. cPosition is set first because the sub-item
            // click handler reads the current group through it.
            setOnItemClickListener { adapter, view, position ->
                cPosition = position
                for (bean: LLClientDataBean in bigListData) {
                    bean.is_selected = false
                }
                bigListData[position].is_selected = true
                val id = bigListData[position].id
                adapter.notifyDataSetChanged()
                val smallList = smallMap[id]
                if (smallList == null) {
                    getSmallList(id)
                } else {
                    // On a cache hit the right list is refilled without a request; dataChanged
                    // then redraws both sides.
                    if (smallListData.size > 0) {
                        smallListData.clear()
                    }

                    smallListData.addAll(smallList)

                    dataChanged()
                }

            }

        }


    val smallAdapter: BaseQuickAdapter<LLClientDataBean, BaseViewHolder> =
        object : BaseQuickAdapter<LLClientDataBean, BaseViewHolder>(
            R.layout.item_small_select_keshi,
            smallListData
        ) {
            // The disabled style is applied last, so it overrides the selected or unselected text
            // colour.
            override fun convert(helper: BaseViewHolder, item: LLClientDataBean) {
                helper.setText(R.id.tv_keshi_name, item.name)
                val checkBox = helper.getView<CheckBox>(R.id.check_box_keshi)
                if (item.is_selected) {
                    helper.setTextColor(
                        R.id.tv_keshi_name,
                        ContextCompat.getColor(context, R.color.color_bule_3897f9)
                    )
                    checkBox.isChecked = true
                } else {
                    helper.setTextColor(
                        R.id.tv_keshi_name,
                        ContextCompat.getColor(context, R.color.color_black_33)
                    )
                    checkBox.isChecked = false
                }

                if (item.disabled == "1") {
                    helper.setTextColor(
                        R.id.tv_keshi_name,
                        ContextCompat.getColor(context, R.color.gray_normal)
                    )
                }
            }
        }.apply {

            // Disabled items only show a toast and keep their state.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as LLClientDataBean
                if (item.disabled == "1") {
                    UIToast.showMessage("努力开发ing~")
                    return@setOnItemClickListener
                }
                // The list for the current group is looked up through cPosition. After toggling,
                // every item in it is walked to rebuild the group's count and sync the global
                // selection.
                val smallList = smallMap[bigListData[cPosition].id] ?: return@setOnItemClickListener
                val select: LLClientDataBean = smallList[position]
                select.is_selected = !select.is_selected
                adapter.notifyDataSetChanged()
                var num = 0
                // A selected id missing from selectList is added with its name. An unselected id
                // still present is removed with its name. For type 2, a name already present on
                // add, or missing on remove, means the two lists disagree, and dataFalse resets
                // everything.
                for (small: LLClientDataBean in smallList) {
                    if (small.is_selected) {
                        num++
                        if (!selectList.contains(small.id)) {
                            selectList.add(small.id)
                            if (selectNameList.contains(small.name) && type == 2) {
                                dataFalse()
                                return@setOnItemClickListener
                            }
                            selectNameList.add(small.name)
                        }
                    } else {
                        if (selectList.contains(small.id)) {
                            selectList.remove(small.id)
                            if (!selectNameList.contains(small.name) && type == 2) {
                                dataFalse()
                                return@setOnItemClickListener
                            }
                            selectNameList.remove(small.name)
                        }
                    }
                }

                // Example: two of three items checked gives cnt "2" for this group, and its badge
                // appears after dataChanged.
                bigListData[cPosition].cnt = num.toString()
                dataChanged()
            }

        }


    /**
     * 获取大科室列表数据
     */
    private fun getBigList() {
        // The request sends type "1" only when the screen type is 1; every other type sends "0".
        // The uid is included only when it is non-empty.
        val params = JSONObject()
        params.put("act", "getDiseaseLevelOne")
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        if (type == 1) {
            params.put("type", "1")
        } else {
            params.put("type", "0")
        }
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(),
            object : CommonStringCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(result: String) {
                    bigListData.clear();
                    cPosition = 0
                    val data = JSONObject(result).getJSONObject("data")
                    val dataArr = data.getJSONArray("data")
                    for (i in 0 until dataArr.length()) {
                        val obj = JSONObject(dataArr.get(i).toString())
                        val bean = LLClientDataBean()
                        bean.id = obj.getString("id")
                        bean.name = obj.getString("name")
                        bean.pid = obj.getString("pid")
                        // The first first-level item starts selected, matching the sub-list loaded
                        // for index 0 below.
                        bean.is_selected = i == 0

                        // During a reset, neither the server nor the cache sets cnt. Otherwise the
                        // server count is used only when the cache is empty, and for type 2 a
                        // cached value for this id wins.
                        if (!isDataFalse) {
                            if (cntListCache.size < 1) {
                                bean.cnt = obj.getString("cnt")
                            }

                            if (type == 2) {
                                if (cntListCache.keys.contains(bean.id)) {
                                    bean.cnt = cntListCache[bean.id].toString()
                                }
                            }
                        }
                        bigListData.add(bean)
                        bigAdapter.notifyDataSetChanged()
                    }

                    // The right list starts with the first group's children. The cache is cleared
                    // after the loop, so it only affects this one load.
                    getSmallList(JSONObject(dataArr.get(0).toString()).getString("id"))
                    cntListCache.clear()
                }

            })
    }

    /**
     * 获取小科室列表数据
     */
    private fun getSmallList(pid: String) {
        val params = JSONObject()
        params.put("act", "getDiseaseLevelTwo")
        if (Utils.getUid().isNotEmpty()) {
            params.put("uid", Utils.getUid())
        }
        if (type == 1) {
            params.put("type", "1")
        } else {
            params.put("type", "0")
        }
        params.put("pid", pid)
        OkGoUtils.post(Urls.PATIENTAPP, params.toString(),
            object : CommonStringCallback() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(result: String) {
                    val data = JSONObject(result).getJSONObject("data")
                    val dataArr = data.getJSONArray("data")
                    // The backing list is emptied and refilled only while pid is still the
                    // highlighted group. Each bean goes into tls, which becomes the cache entry for
                    // pid.
                    val isCurrent = bigListData.getOrNull(cPosition)?.id == pid
                    if (isCurrent && smallListData.size > 0) {
                        smallListData.clear()
                    }
                    val tls = ArrayList<LLClientDataBean>()
                    for (i in 0 until dataArr.length()) {
                        val obj = dataArr.getJSONObject(i)
                        val bean = LLClientDataBean()
                        bean.id = obj.getString("id")
                        bean.name = obj.getString("name")
                        // A missing "disabled" field counts as enabled ("0").
                        if (obj.has("disabled")) {
                            bean.disabled = obj.getString("disabled")
                        } else {
                            bean.disabled = "0"
                        }
                        // Pre-selection is skipped during a reset. Type 1 takes it from the
                        // server's "selected" flag, where anything other than "0" means selected;
                        // type 2 takes it from membership in selectList.
                        if (!isDataFalse) {
                            if (type == 1) {
                                if (obj.has("selected")) {
                                    bean.is_selected = obj.getString("selected") != "0"
                                } else {
                                    bean.is_selected = false
                                }
                            }
                            if (type == 2 && selectList.contains(bean.id)) {
                                bean.is_selected = true
                            }
                        }

                        tls.add(bean)
                        if (isCurrent) smallListData.add(bean)
                    }
                    smallMap[pid] = tls

                    smallAdapter.notifyDataSetChanged()
                    // The reset flag ends with the first sub-list received after it was set.
                    // Sub-lists loaded later follow the normal selection rules again.
                    isDataFalse = false
                }

            })
    }


    /**
     * 添加喜爱科室
     */
    private fun addLike(ids: String, names: String) {
        // Type 1 saves the comma-joined ids to the server. Only a status of "1" returns result
        // code 112 with the raw response, marks the home tab for re-init and closes the screen;
        // any other status shows the server's errorMessage.
        if (type == 1) {
            val params = JSONObject()
            params.put("act", "setHomepageDiseaseList")
            if (Utils.getUid().isNotEmpty()) {
                params.put("uid", Utils.getUid())
            }
            params.put("diseases", ids)
            OkGoUtils.post(Urls.PATIENTAPP, params.toString(),
                object : CommonStringCallback() {
                    override fun onSuccess(result: String) {
                        val data = JSONObject(result).getJSONObject("data")
                        if (data.getString("status") == "1") {
                            val intent = Intent()
                            intent.putExtra("result", result)
                            setResult(112, intent)
                            HomeFragment.needInitTab = true
                            finish()
                        } else {
                            UIToast.showMessage(data.getString("errorMessage"))
                        }
                    }

                })
        } else {
            // Other types make no request. They return ids, names and the count cache to the
            // caller with result code 111.
            val intent = Intent()
            intent.putExtra("ids", ids)
            intent.putExtra("names", names)
            intent.putExtra("cntListCache", cntListCache)
            setResult(111, intent)
            finish()
        }
    }

    /**
     * Both lists are redrawn because toggling a sub-item also changes its group's count badge on
     * the left.
     */
    private fun dataChanged() {
        smallAdapter.notifyDataSetChanged()
        bigAdapter.notifyDataSetChanged()
    }

    /**
     * 首页跳转过来的数据对比，存在异常数据逻辑，清空所有数据，开启二次请求获取正确数据
     */
    private fun dataFalse() {
        // isDataFalse is set before reloading so the new big and small lists ignore server counts
        // and pre-selection. Both lists scroll to the top.
        UIToast.showMessage("数据错误，请重新选择")
        isDataFalse = true
        selectList.clear()
        selectNameList.clear()
        cntListCache.clear()
        smallMap.clear()
        findViewById<RecyclerView>(R.id.rl_big_keshi).smoothScrollToPosition(0)
        findViewById<RecyclerView>(R.id.rl_small_keshi).smoothScrollToPosition(0)
        getBigList()
    }


}
