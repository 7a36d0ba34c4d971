/*
 * Runs a two-level picker of examination items: the parent list chooses which children the child
 * list shows, and tapping a child toggles its isSelected flag and records it in checkMap.
 * showAccessory must run first with the loaded model, since it fills the lists and starts
 * scopeData, which copies every child into initMap and checkMap off the main thread. The confirm
 * button gathers the selected children from checkMap and opens CheckDialog. The search box filters
 * children by name across the parents in checkTab. getReport and getAccessoryReport later combine
 * the selected children with the results held by the dialog.
 */
package com.telvoto.mission.fragment

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.mission.R
import com.telvoto.mission.dialog.CheckDialog
import com.telvoto.mission.model.AccessoryModel
import com.telvoto.mission.model.AccessoryModel.Data
import com.telvoto.mission.model.ReportModel
import com.telvoto.mission.model.ReportModel.Data.Resource.Result
import com.telvoto.mission.widget.ClearTextEditText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccessoryExaminationFragment : BaseFragment() {
    /**
     * Created on first need by scopeData or the confirm button, then reused. Its result map also
     * decides which children can no longer be deselected.
     */
    @JvmField
    var dialog: CheckDialog? = null

    @JvmField
    val checkTab : LinkedHashMap<String, Data> = linkedMapOf()//一级检查项
    /**
     * Keys are child ids. Entries are copies from scopeData, until childClick or removeChild
     * replaces them with the list's own objects. Its insertion order sets the order of the confirm
     * list and of both reports.
     */
    @JvmField
    val checkMap: LinkedHashMap<String, Data> = linkedMapOf()//二级检查项，包含所有点击过的项
    private var checkList: MutableList<Data> = mutableListOf()//弹窗中的二级检查项集合
    private lateinit var caseId : String
    /**
     * Keeps the full first-level list, so clearing the search can restore it after search results
     * have replaced the parent adapter's data.
     */
    private val tabList : MutableList<Data> by lazy { mutableListOf() }//一级检查项集合
    /**
     * Filled by the search handler with each matching parent's filtered children, keyed by parent
     * id. parentClick reads it while the search box is not blank.
     */
    private val keyMap: HashMap<String, MutableList<Data>> by lazy { hashMapOf() }//搜索结果
    /**
     * Work launched here runs on IO threads, and SupervisorJob keeps one failed child from
     * cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    val initMap: HashMap<String, Data> = hashMapOf()//根据数据id为key保存二级页面本身数据对象
    /**
     * Never reassigned in this class. It is handed unchanged to the dialog and into every
     * Accessory report.
     */
    var basicInfo : ReportModel.Data.Info = ReportModel.Data.Info("","","","","","","","","","","","","","","","","")

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_accessory_examination
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // Throws if "case_id" is absent, so the fragment has to be built with arguments such as
        // those set by newInstance.
        caseId = requireArguments().getString("case_id")!!
    }

    override fun initWidget(root: View?) {
        super.initWidget(root)

        requireView().findViewById<RecyclerView>(R.id.accessory_program_parent_list).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.accessory_program_parent_list).adapter = parentAdapter
        requireView().findViewById<RecyclerView>(R.id.accessory_program_child_list).layoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.accessory_program_child_list).adapter = childAdapter

        parentAdapter.setOnItemClickListener { adapter, _, position ->
            parentClick(adapter as BaseQuickAdapter<Data, BaseViewHolder>, position)
        }

        childAdapter.setOnItemClickListener { adapter, _, position ->
            childClick(adapter as BaseQuickAdapter<Data, BaseViewHolder>, position)
        }

        requireView().findViewById<AppCompatButton>(R.id.accessory_check_confirm).setOnClickListener {
            // Rebuilt on every press, so the dialog only receives children that are selected at
            // that moment.
            checkList.clear()
            checkMap.keys.forEach {
                val item = checkMap[it]
                if (item!=null&&item.isSelected == 1){
                    checkList.add(item)
                }
            }
            // The dialog opens only when at least one child is selected. It is shown before
            // initView receives the selection, the case id, the original copies and basicInfo.
            if (checkList.size > 0){
                if (dialog == null) dialog = CheckDialog(mContext,0)
                dialog!!.show()
                dialog!!.initView(this,checkList,caseId,initMap,basicInfo)
            }
        }

        //设置点击搜索键时触发搜索
        requireView().findViewById<ClearTextEditText>(R.id.accessory_search_edit)?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == 66 && event.action == KeyEvent.ACTION_DOWN){
                val search = requireView().findViewById<ClearTextEditText>(R.id.accessory_search_edit).text.toString().trim()
                if (search.isNotEmpty()){
                    val parentList = mutableListOf<Data>()
                    checkTab.keys.forEach {
                        var checkFlag = false
                        val parent = checkTab[it]
                        // Every candidate parent is first cleared, so that only the first match
                        // ends up highlighted.
                        parent?.isSelected = 0
                        val childList = mutableListOf<Data>()
                        // Matching is a case-sensitive substring test on the child name. For
                        // example, a search for "CT" keeps "Head CT" and drops "Chest X-ray", and
                        // the parent is listed only if at least one child matched.
                        parent?.children?.forEach {child ->
                            if (child.name!!.contains(search)){
                                childList.add(child)
                                checkFlag = true
                            }
                        }
                        if (checkFlag) {
                            parentList.add(parent!!)
                            keyMap[parent.id!!] = childList
                        }
                    }
                    // The first matching parent is selected, and its filtered children fill the
                    // child list. With no match, both lists are emptied.
                    if (parentList.size > 0){
                        val item = parentList[0]
                        item.isSelected = 1
                        parentAdapter.replaceData(parentList as List<Data>)
                        if (keyMap.containsKey(item.id)){
                            val children = keyMap[item.id]
                            childAdapter.setNewData(children as MutableList<Data>)
                        }
                    } else {
                        parentAdapter.replaceData(arrayListOf())
                        childAdapter.setNewData(arrayListOf())
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the edit text still gets its
            // default key handling.
            return@setOnKeyListener false
        }

        //监听输入框文字变化，当删除文字后初始化页面
        requireView().findViewById<ClearTextEditText>(R.id.accessory_search_edit)?.setOnTextChangedListener(object : ClearTextEditText.OnTextChangedListener{
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            override fun afterTextChanged(arg0: Editable) {
                // Only a fully emptied box resets the page: all parents come back from tabList,
                // the first is reselected and its complete child list is shown.
                if (arg0.toString() == ""){
                    val childrenList = mutableListOf<Data>()
                    for (i in 0 until tabList.size){
                        val item = tabList[i]
                        if (i == 0){
                            item.isSelected = 1
                            childrenList.addAll(item.children!!)
                        } else {
                            item.isSelected = 0
                        }
                    }
                    parentAdapter.replaceData(tabList as List<Data>)
                    childAdapter.setNewData(childrenList)
                }
            }

            override fun Replace_data() {

            }
        })
    }

    fun showAccessory(model: AccessoryModel){
        val list = model.data
        // tabList is filled before the empty check. A list that is non-null but empty therefore
        // leaves both adapters untouched.
        if (list != null) tabList.addAll(list)
        if (list!=null&&list.isNotEmpty()){
            val item = list[0]
            item.isSelected = 1
            parentAdapter.setNewData(list as MutableList<Data>)
            // The first parent is selected on arrival, so it is recorded in checkTab like a
            // clicked parent and is included in later searches.
            checkTab[item.id!!] = item
            val childList = item.children
            if (childList!=null&&childList.isNotEmpty()) childAdapter.setNewData(childList as MutableList<Data>)
            scopeData(list)
        }
    }

    private fun scopeData(list: List<Data>){
        // The dialog is created here, before the coroutine starts, so setResult below always has
        // an instance to write to.
        if (dialog == null) dialog =CheckDialog(mContext,0)
        scope.launch {
            val resultMap = hashMapOf<String,List<Result>>()
            val initCopies = linkedMapOf<String, Data>()
            val checkCopies = linkedMapOf<String, Data>()
            val tabCopies = linkedMapOf<String, Data>()
            val job = async {
                //一级检查项id -> 已选中的二级检查项id
                val pidMap = hashMapOf<String,String>()
                list.forEach {
                    it.children?.forEach { children ->
                        initCopies[children.id!!] = children.copy()
                        checkCopies[children.id!!] = children.copy()
                        // Only children that arrived selected and carry reports contribute
                        // results, each stored under its report's option_id. For example, a
                        // selected child with two report entries adds two keys.
                        if (children.isSelected == 1&&children.report!=null&&children.report!!.isNotEmpty()){
                            children.report!!.forEach {child ->
                                resultMap[child.option_id!!] = child.result!!
                            }
                            if (!pidMap.containsKey(children.pid!!)) {
                                pidMap[children.pid!!] = children.id!!
                            }
                        }
                    }

                    // Parents that have a preselected child join checkTab even if never clicked,
                    // so searches and getAccessoryReport can find them.
                    if (pidMap.size > 0&&pidMap.containsKey(it.id)){
                        tabCopies[it.id!!] = it
                    }
                }
            }
            // The async block is awaited inside the launched coroutine. showAccessory returns
            // before the maps are filled.
            job.await()
            withContext(Dispatchers.Main) {
                initMap.putAll(initCopies)
                checkCopies.forEach { (id, copy) ->
                    if (!checkMap.containsKey(id)) checkMap[id] = copy
                }
                checkTab.putAll(tabCopies)
                if (resultMap.size > 0) dialog!!.setResult(resultMap)
            }
        }
    }


    /**
     * Selected parents are drawn on a white background with blue text, all others on gray with
     * dark text.
     */
    private val parentAdapter :BaseQuickAdapter<Data,BaseViewHolder> = object : BaseQuickAdapter<Data,BaseViewHolder>(R.layout.item_health_parent_layout){
        override fun convert(helper: BaseViewHolder, item: Data) {
            helper.getView<TextView>(R.id.health_parent_name).text = item.name
            if (item.isSelected == 1){
                helper.itemView.setBackgroundResource(R.color.white)
                helper.getView<TextView>(R.id.health_parent_name).setTextColor(resources.getColor(R.color.blue_193DE9))
            } else {
                helper.itemView.setBackgroundResource(R.color.gray_F6F6F6)
                helper.getView<TextView>(R.id.health_parent_name).setTextColor(resources.getColor(R.color.case_black))
            }
        }
    }

    /**
     * A selected child shows blue text and its check mark. Any other child hides the mark.
     */
    private val childAdapter : BaseQuickAdapter<Data,BaseViewHolder> = object :BaseQuickAdapter<Data,BaseViewHolder>(R.layout.item_health_checkup_layout) {
        override fun convert(helper: BaseViewHolder, item: Data) {
            helper.getView<TextView>(R.id.health_checkup_name).text = item.name
            if (item.isSelected == 1){
                helper.getView<TextView>(R.id.health_checkup_name).setTextColor(resources.getColor(R.color.blue_193DE9))
                helper.getView<ImageView>(R.id.health_checkup_choice).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.health_checkup_name).setTextColor(resources.getColor(R.color.case_black))
                helper.getView<ImageView>(R.id.health_checkup_choice).visibility = View.GONE
            }
        }
    }


    private fun parentClick(adapter: BaseQuickAdapter<Data, BaseViewHolder>, position: Int) {
        val data = adapter.data[position]
        // Selection is exclusive: only the clicked position keeps isSelected = 1 among the rows
        // currently shown.
        for (i in 0 until adapter.data.size){
            val item = adapter.data[i] as Data
            if (i == position){
                item.isSelected = 1
            } else {
                item.isSelected = 0
            }
        }
        parentAdapter.notifyDataSetChanged()
        val searchText = requireView().findViewById<ClearTextEditText>(R.id.accessory_search_edit).text.toString().trim()
        // With an empty search the parent's full child list is shown. Otherwise only its filtered
        // list from keyMap is shown, and nothing changes if the parent has no entry there.
        if (searchText == ""){
            if (data.children != null) childAdapter.setNewData(data.children as MutableList<Data>)
        } else {
            if (keyMap.containsKey(data.id)) {
                val children = keyMap[data.id]
                childAdapter.setNewData(children as MutableList<Data>)
            }
        }
        // Every clicked parent is remembered, which widens the set of parents searched later.
        checkTab[data.id!!] = data
    }

    private fun childClick(adapter: BaseQuickAdapter<Data, BaseViewHolder>, position: Int) {
        val item = adapter.data[position] as Data
        //页面初始化数据选中时，不允许取消选中
        if (initMap.containsKey(item.id)){
            val initItems = initMap[item.id]
            if (initItems?.isSelected == 1) return
        }
        //弹窗初始化数据选中时，不允许取消选中
        if (dialog != null && dialog!!.getResult().containsKey(item.id)) return

        if (item.isSelected == 0){
            item.isSelected = 1
        } else {
            item.isSelected = 0
        }
        childAdapter.notifyItemChanged(position)
        // Stores the list's own object, replacing the copy from scopeData, so later flag changes
        // on this item are seen by confirm and the reports.
        checkMap[item.id!!] = item
    }


    /**
     * Deselects the given item and stores it in checkMap, so confirm and the reports leave it out.
     * The whole child list is refreshed because no position is known.
     */
    fun removeChild(item: Data){
        item.isSelected = 0
        checkMap[item.id!!] = item
        childAdapter.notifyDataSetChanged()
    }

    fun getReport(): MutableList<ReportModel.Report> {
        val result = dialog?.getResult()?: hashMapOf()
        // Returns an empty list whenever the dialog has no results, even if children are selected.
        // Otherwise each selected child gets its results looked up by its own id, or an empty list
        // when there are none.
        if (result.size > 0){
            val resultList = mutableListOf<ReportModel.Report>()

            checkMap.entries.forEach {
                val item = checkMap[it.key]
                if (item!=null&&item.isSelected == 1){
                    val results = if (result.containsKey(it.key)) result[it.key]!!.toMutableList() else mutableListOf<Result>()
                    val accessory = ReportModel.Report(checkMap[it.key]?.id,checkMap[it.key]?.template,checkMap[it.key]?.pid,checkMap[it.key]?.name,results)
                    resultList.add(accessory)
                }
            }
            return resultList
        } else {
            return mutableListOf()
        }
    }

    /**
     * Returns the selected entries of checkMap in insertion order, without needing the dialog.
     */
    fun getAccessoryList() : MutableList<Data>{
        val list = mutableListOf<Data>()
        checkMap.values.forEach {
            if (it.isSelected == 1){
                list += it
            }
        }
        return list
    }

    fun getAccessoryReport(): MutableList<ReportModel.Accessory> {
        val result = dialog?.getResult()?: hashMapOf()
        if (result.size > 0){
            val resultList = mutableListOf<ReportModel.Accessory>()

            checkMap.entries.forEach {
                val item = checkMap[it.key]
                if (item!=null&&item.isSelected == 1){
                    val results = if (result.containsKey(it.key)) result[it.key]!!.toMutableList() else mutableListOf<Result>()
                    // Differs from getReport by attaching the parent Data found in checkTab under
                    // the child's pid, which is null if that parent was never recorded, together
                    // with basicInfo.
                    val accessory = ReportModel.Accessory(checkMap[it.key]?.id,checkMap[it.key]?.pid,checkMap[it.key]?.name,checkTab[checkMap[it.key]?.pid],basicInfo,results)
                    resultList.add(accessory)
                }
            }
            return resultList
        } else {
            return mutableListOf()
        }
    }

    companion object{
        /**
         * Puts caseId under the same "case_id" key that initArgs reads.
         */
        fun newInstance(caseId: String): AccessoryExaminationFragment {
            val accessoryExaminationFragment = AccessoryExaminationFragment()
            val bundle = Bundle()
            bundle.putString("case_id",caseId)
            accessoryExaminationFragment.arguments = bundle
            return accessoryExaminationFragment
        }
    }
}
