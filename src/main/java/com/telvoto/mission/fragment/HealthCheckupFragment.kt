/*
 * Shows a two-level picker of health examination items: a parent list of categories and a child
 * list holding the selected category's items, with a search box that filters the children by name.
 * Data enters through showHealth, which fills tabList and selects the first category. A parent tap
 * moves the selection and records categories in checkTab. A child tap toggles its check flag,
 * keeps the item in checkData, fetches its report into checkMap and shows it in a HealthDialog.
 * getHealth and getHealthList read those maps back, and both adapters draw rows from each Data's
 * check field.
 */
package com.telvoto.mission.fragment

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.dialog.HealthDialog
import com.telvoto.mission.model.HealthModel
import com.telvoto.mission.widget.ClearTextEditText
import com.lzy.okgo.model.Response

import org.json.JSONException
import org.json.JSONObject

class HealthCheckupFragment : BaseFragment() {

    companion object {
        /**
         * Passes the case id through the arguments bundle under case_id, where initArgs reads it
         * back; it is later sent as paper_id with every report request.
         */
        fun newInstance(caseId: String): HealthCheckupFragment {
            val fragment = HealthCheckupFragment()
            val bundle = Bundle()
            bundle.putString("case_id", caseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var caseId: String

    private var dialog: HealthDialog? = null

    /**
     * Parent categories by id. Only categories recorded here are searched; a search first records
     * every category in tabList, and a parent tap adds every row then in the parent list.
     */
    private var checkTab = HashMap<String, HealthModel.Data>()
    /**
     * Child id mapped to the report string from the server, filled in getAnswer's success
     * callback.
     */
    private var checkMap = HashMap<String, String>()    //item的checked为1,且checkMap包含，返回该item信息

    /**
     * Reused by getHealth, which clears and refills it on each call, so every call returns the
     * same list object.
     */
    private val checkList = arrayListOf<HealthModel.Item>()

    /**
     * Every child that has been tapped, by id, whatever its current check value; getHealth and
     * getHealthList keep only entries with check == 1.
     */
    private val checkData = HashMap<String, HealthModel.Data>()
    /**
     * Full category list from showHealth, kept so that clearing the search box can restore it;
     * showHealth appends, so repeated calls add more entries.
     */
    private val tabList = arrayListOf<HealthModel.Data>()
    /**
     * Parent id mapped to the children that matched a search in that parent; entries are
     * overwritten by later matches but never removed.
     */
    private val keyMap = HashMap<String, MutableList<HealthModel.Data>>()

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_health_checkup
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // The cast throws if case_id is missing, so the fragment has to be built through
        // newInstance.
        caseId = requireArguments().getString("case_id") as String
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)

        view!!.findViewById<RecyclerView>(R.id.health_program_parent_list).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.health_program_parent_list).adapter = parentAdapter
        view!!.findViewById<RecyclerView>(R.id.health_program_child_list).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.health_program_child_list).adapter = childAdapter

        parentAdapter.setOnItemClickListener { adapter, _, position ->
            parentClick(adapter, position)
        }

        childAdapter.setOnItemClickListener { adapter, _, position ->
            childClick(adapter, position)
        }

        (view!!.findViewById<ClearTextEditText>(R.id.health_search_edit))?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            //按下回车键时执行搜索
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-down half of Enter runs a search, so one press searches once.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val searchKey = view!!.findViewById<ClearTextEditText>(R.id.health_search_edit).text.toString().trim()
                    // A blank query does nothing here; restoring the full lists is done in
                    // afterTextChanged.
                    if (searchKey.isNotEmpty()) {
                        //筛选出模糊搜索后的大分类
                        val groupList = arrayListOf<HealthModel.Data>()
                        tabList.forEach { checkTab[it.id!!] = it }

                        for (key in checkTab.keys) {
                            // Every searched category is deselected first, so only the first
                            // matching group ends up highlighted.
                            checkTab[key]?.check = 0
                            val list = checkTab[key]?.children
                            val keyList = arrayListOf<HealthModel.Data>()
                            var hasKey = false
                            if (list != null) {
                                //模糊搜索包含的关键字，当搜索key在检查名称中时
                                for (title in list) {
                                    // Matching is a case-sensitive substring test on name, while
                                    // the rows display title.
                                    if (title.name!!.contains(searchKey)) {
                                        keyList.add(title)
                                        hasKey = true
                                    }
                                }
                            }

                            //有匹配项时加入该分类
                            if (hasKey){
                                groupList.add(checkTab[key]!!)
                                keyMap[checkTab[key]!!.id!!] = keyList
                            }
                        }

                        // Example: the query matches items in categories A and C only, so
                        // groupList is [A, C], A is highlighted and the child list shows A's
                        // matches from keyMap.
                        if (groupList.size > 0) {
                            groupList[0].check = 1

                            parentAdapter.setNewData(groupList)
                            if (keyMap.containsKey(groupList[0].id)) {
                                childAdapter.setNewData(keyMap[groupList[0].id]!!)
                            }
                        } else {
                            parentAdapter.setNewData(arrayListOf())
                            childAdapter.setNewData(arrayListOf())
                        }
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the edit text still handles
            // Enter itself.
            false
        })

        view!!.findViewById<ClearTextEditText>(R.id.health_search_edit)?.setOnTextChangedListener(object : ClearTextEditText.OnTextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun Replace_data() {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //当搜索框为空时，重置
                if (s.toString() == "") {
                    val list = arrayListOf<HealthModel.Data>()
                    for (i in 0 until tabList.size){
                        val data = tabList[i]
                        if (i == 0){
                            data.check = 1
                            list.addAll(data.children!!)
                        }else{
                            data.check = 0
                        }
                    }
                    // tabList itself becomes the parent adapter's data, so later parent taps
                    // change its entries directly.
                    parentAdapter.setNewData(tabList)
                    childAdapter.setNewData(list)
                }
            }
        })
    }

    /**
     * Requests the report of one examination item for this case, identified by the item id and
     * caseId.
     */
    private fun getAnswer(id: String) {
        val body = JSONObject()
        try {
            body.put("act", "get_physical_examination_data_by_pid_paperid")
            body.put("uid", Utils.getYunUid())
            body.put("hosid", Utils.getHosid())
            body.put("id", id)
            body.put("paper_id", caseId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The reply is handled in this callback rather than by the caller, so childClick carries
        // on and may create the dialog before the reply arrives.
        OkGoUtils.post(Urls.newUrl, body.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                val report = JSONObject(result).getJSONObject("data").getString("report")
                dialog?.show()
                dialog?.initView(report)
                checkMap[id] = report
            }

            // On error checkMap is left unchanged, so the item stays checked without a report and
            // getHealth leaves it out.
            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    /**
     * A selected category row gets a white background and blue text; the others get gray with the
     * default text color.
     */
    private val parentAdapter = object : BaseQuickAdapter<HealthModel.Data, BaseViewHolder>(R.layout.item_health_parent_layout) {
        override fun convert(helper: BaseViewHolder, item: HealthModel.Data) {
            helper.setText(R.id.health_parent_name, item.title)
            if (item.check == 1) {
                helper.itemView.setBackgroundResource(R.color.white)
                helper.getView<TextView>(R.id.health_parent_name).setTextColor(resources.getColor(R.color.blue_193DE9))
            } else {
                helper.itemView.setBackgroundResource(R.color.gray_F6F6F6)
                helper.getView<TextView>(R.id.health_parent_name).setTextColor(resources.getColor(R.color.case_black))
            }

        }
    }

    /**
     * A checked item shows blue text and the choice icon; an unchecked one hides the icon.
     */
    private val childAdapter = object : BaseQuickAdapter<HealthModel.Data, BaseViewHolder>(R.layout.item_health_checkup_layout) {
        override fun convert(helper: BaseViewHolder, item: HealthModel.Data) {
            helper.setText(R.id.health_checkup_name, item.title)

            if (item.check == 1) {
                helper.getView<TextView>(R.id.health_checkup_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                helper.getView<ImageView>(R.id.health_checkup_choice).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.health_checkup_name).setTextColor(resources.getColor(R.color.case_black))
                helper.getView<ImageView>(R.id.health_checkup_choice).visibility = View.GONE
            }
        }
    }

    /**
     * Makes the tapped category the only selected one, then swaps the child list to match.
     */
    private fun parentClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, position: Int) {
        val parentData = adapter.data[position] as HealthModel.Data

        for (i in 0 until adapter.data.size) {
            val data = adapter.data[i] as HealthModel.Data
            if (i == position) {
                data.check = 1
            } else {
                data.check = 0
            }
            // Records every row currently shown.
            checkTab[data.id!!] = data
        }
        parentAdapter.notifyDataSetChanged()

        val searchKey = view!!.findViewById<ClearTextEditText>(R.id.health_search_edit)!!.text.toString().trim()
        // With no query the category's full child list is shown; during a search only its matches
        // from keyMap are shown, and a category without an entry leaves the child list as it was.
        if (searchKey == "") {
            parentData.children?.run {
                childAdapter.setNewData(this)
            }
        } else {
            if (keyMap.containsKey(parentData.id)) {
                childAdapter.replaceData(keyMap[parentData.id]!!)
            }
        }
    }

    private fun childClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, position: Int) {
        val childData = adapter.data[position] as HealthModel.Data

        // Example: the first tap on an unchecked item sets check to 1 and requests its report.
        // Once a non-empty report is cached, further taps only show it again and the item stays
        // checked. If the report came back empty, a second tap unchecks it.
        if (checkMap.containsKey(childData.id) && checkMap[childData.id] != "" && childData.check == 1) {
            getAnswer(childData.id!!)
            return
        } else {
            if (childData.check == 0) {
                childData.check = 1
            } else {
                childData.check = 0
            }
            adapter.notifyItemChanged(position)

            if (childData.check == 1) {
                getAnswer(childData.id!!)
                if (dialog == null) {
                    // The dialog is created on the first check and reused for every later report.
                    dialog = HealthDialog(mContext, 0)
                }
            }
        }
        // Recorded even when unchecked, so the latest check value decides what the getters return.
        checkData[childData.id!!] = childData
    }

    fun showHealth(model: HealthModel) {
        val data = model.data
        data?.let { tabList.addAll(it) }
        // The first category is selected and recorded in checkTab, and its children are shown only
        // when there are any.
        if (data != null && data.size > 0) {
            data[0].check = 1
            checkTab[data[0].id!!] = data[0]
            parentAdapter.setNewData(data)

            data[0].children?.run {
                if (this.size > 0) {
                    childAdapter.setNewData(this)
                }
            }
        }
    }

    fun getHealth(): List<HealthModel.Item> {
        // Returns an empty list whenever the child list currently shown is empty, such as after a
        // search with no match, even if items were checked before.
        if (childAdapter.data.size > 0) {
            checkList.clear()
            checkData.values.forEach {
                if (it.check == 1) {
                    // Only checked items with a cached report are returned.
                    if (checkMap.containsKey(it.id)){
                        val answer = checkMap[it.id]

                        var pname = ""
                        // pname stays empty when the parent was never recorded in checkTab, and a
                        // null name becomes the text null through toString.
                        if (checkTab.containsKey(it.pid)){
                            pname = checkTab[it.pid]?.name.toString()
                        }

                        val item = HealthModel.Item(it.pid, it.id, it.name, pname, it.title, answer)
                        checkList.add(item)
                    }
                }
            }
            return checkList
        } else {
            return arrayListOf<HealthModel.Item>()
        }
    }

    /**
     * Unlike getHealth, returns every checked child whether or not a report arrived, and does not
     * depend on what the child list shows.
     */
    fun getHealthList(): MutableList<HealthModel.Data> {
        val list = arrayListOf<HealthModel.Data>()
        checkData.values.forEach {
            if (it.check == 1) {
                list.add(it)
            }
        }
        return list
    }
}
