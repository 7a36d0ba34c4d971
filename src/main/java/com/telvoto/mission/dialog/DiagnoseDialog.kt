/*
 * Shows a bottom-sheet list of diagnosis or differential items for a CaseDiagnoseFragment, where
 * the user can tick items, search by name and send the ticked items back. initView must run first:
 * it stores the tab type, the fragment and both full lists, restores tick state from diagnoseMap
 * or identifyMap, and fills the DiagnoseListAdapter. Tapping a row toggles that item's check
 * between 0 and 1. Confirm rebuilds the checked list of the current tab, records every shown item
 * in the map chosen by its type, and passes both checked lists to refreshData. The maps persist
 * across initView calls, so ticks confirmed earlier come back when the same dialog is opened
 * again.
 */
package com.telvoto.mission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.mission.R
import com.telvoto.mission.fragment.CaseDiagnoseFragment
import com.telvoto.mission.model.CaseDiagnoseModel.Data
import com.telvoto.mission.widget.ClearTextEditText

class DiagnoseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * Compared with the diagnose_text string to pick which tab the dialog serves; any other value
     * is treated as the identify tab.
     */
    private var type: String? = null
    private var fragment: BaseFragment? = null
    /**
     * Checked items from the last confirm, one list per tab; confirm clears only the current tab's
     * list, so the other tab's earlier selection is still passed to refreshData.
     */
    private val checkDiagnose = mutableListOf<Data>()
    private val checkIdentify = mutableListOf<Data>()
    /**
     * Full lists from initView, kept so that emptying the search box can restore the whole list
     * after a filter.
     */
    private var diagnoseList: List<Data> = mutableListOf()
    private var identifyList: List<Data> = mutableListOf()
    /**
     * Confirmed state keyed by item id, written on confirm and read by diagnoseCheck and
     * identifyCheck to restore ticks.
     */
    private val diagnoseMap = hashMapOf<String, Data>()
    private val identifyMap = hashMapOf<String, Data>()

    private val listAdapter = DiagnoseListAdapter(context, R.layout.item_diagnose_dialog_layout)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_diagnose)
        ButterKnife.bind(this, this)

        window?.let {
            // show dialog at the bottom
            val window = it
            window.setGravity(Gravity.BOTTOM)
            // set background transparent
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // set dialog width match screen, height wrap content
            val lp = window.attributes
            lp?.let { p ->
                p.width = WindowManager.LayoutParams.MATCH_PARENT
                p.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = lp
        }
        // initWidget looks up every view by id, so it must run after setContentView above.
        initWidget()
    }

    fun initWidget() {
        findViewById<RecyclerView>(R.id.dialog_bottom_list).layoutManager =
                LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.dialog_bottom_list).adapter = listAdapter
        findViewById<AppCompatImageView>(R.id.dialog_cancel).setOnClickListener {
            cancel()
        }

        // After each edit, asks the fragment to reload the list for the current type with the
        // typed text; type must already be set by initView or the !! throws.
        findViewById<ClearTextEditText>(R.id.dialog_search_edit)?.setOnTextChangedListener(object :
                ClearTextEditText.OnTextChangedListener {
            override fun Replace_data() {

            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                fragment?.also {
                    if (it is CaseDiagnoseFragment)
                        it.pullList(type!!, editable.toString(), true)
                }
            }
        })
        // Toggles the tapped item's check flag in place and redraws only that row; nothing reaches
        // the fragment until confirm.
        listAdapter.setOnItemClickListener { adapter, _, i ->
            val data: Data = adapter.getData()!![i] as Data
            if (data.check == 0) data.check = 1 else data.check = 0
            listAdapter.notifyItemChanged(i)
        }

        findViewById<AppCompatTextView>(R.id.dialog_bottom_confirm).setOnClickListener {
            // 获取勾选项目并更新映射，只清空当前选项卡的勾选数据
            if (type == context.getString(R.string.diagnose_text)) {
                checkDiagnose.clear()
            } else {
                checkIdentify.clear()
            }

            // 先获取当前 adapter 的数据
            val adapterData = listAdapter.data

            // Walks the rows currently in the adapter, so after a search filter only the filtered
            // items are collected and recorded.
            for (index in 0 until adapterData.size) {
                val data = adapterData[index] as Data
                if (data.check == 1) {
                    if (type == context.getString(R.string.diagnose_text)) {
                        checkDiagnose.add(data)
                    } else {
                        checkIdentify.add(data)
                    }
                }

                // The map is chosen by the item's own type field, with "1" going to diagnoseMap,
                // not by the dialog's tab; an item with a null id throws here.
                if (data.type == "1") {
                    // 更新诊断Map
                    diagnoseMap[data.id!!] = data.copy()
                } else {
                    // 更新鉴别Map
                    identifyMap[data.id!!] = data.copy()
                }
            }

            (fragment as CaseDiagnoseFragment).refreshData(checkDiagnose, checkIdentify)
            cancel()
        }

        // On Enter key down, filters the rows now in the adapter by name substring, so a second
        // search narrows the previous result; returning false leaves the key event to the view's
        // default handling.
        findViewById<ClearTextEditText>(R.id.dialog_search_edit)?.setOnKeyListener(
                View.OnKeyListener { _, i, keyEvent ->
                    // 回车键的keyCode为66
                    if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                        // 按名称过滤当前列表，将名称包含查询内容的项目放入新列表后更新数据
                        val queryString = findViewById<ClearTextEditText>(R.id.dialog_search_edit).text.toString().trim()

                        val tempList = mutableListOf<Data>()

                        if (queryString.isNotEmpty()) {
                            listAdapter.data.forEach {
                                if (it.name!!.contains(queryString)) {
                                    tempList.add(it)
                                }
                            }
                            listAdapter.replaceData(tempList)
                        }
                    }
                    false
                })

        // When the search box becomes empty, puts back the full list for the current tab that
        // initView saved.
        findViewById<ClearTextEditText>(R.id.dialog_search_edit)?.setOnTextChangedListener(object :
                ClearTextEditText.OnTextChangedListener {
            override fun Replace_data() {

            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

                if (editable.toString() == ""){
                    if (type == context.getString(R.string.diagnose_text)){
                        listAdapter.replaceData(diagnoseList)
                    } else {
                        listAdapter.replaceData(identifyList)
                    }
                }
            }
        })
    }

    /**
     * Must be called before the user interacts, since the listeners read type and fragment. Tick
     * state is restored before replaceData so the rows are drawn with the restored flags.
     */
    fun initView(type: String, fragment: BaseFragment,
                 diagnose: List<Data>,
                 identify: List<Data>) {
        this.type = type
        this.fragment = fragment
        this.diagnoseList = diagnose
        this.identifyList = identify
        if (type == context.getString(R.string.diagnose_text)) {
            diagnoseCheck(diagnose)
            listAdapter.replaceData(diagnose)
        } else {
            identifyCheck(identify)
            listAdapter.replaceData(identify)
        }
    }

    // 鉴别
    private fun identifyCheck(identifyList: List<Data>) {
        // 按已确认的映射恢复勾选状态
        if (identifyMap.isNotEmpty() ) {
            // Ticks are restored only once a confirm has filled the map; then an item is ticked
            // only if the map holds its id with check 1 and the same type, e.g. map {"7": check 1,
            // type "2"} ticks item "7" of type "2" and unticks item "8". With an empty map the
            // incoming flags stay as given.
            identifyList.forEach { data ->
                if (identifyMap.containsKey(data.id) &&
                        identifyMap[data.id]?.check == 1  &&
                        data.type == identifyMap[data.id]?.type) {
                    data.check = 1
                } else {
                    data.check = 0
                }
            }
        }
    }

    // 诊断
    private fun diagnoseCheck(diagnoseList: List<Data>) {
        // 按已确认的映射恢复勾选状态
        if (diagnoseMap.isNotEmpty()) {
            // Same rule as identifyCheck but against diagnoseMap: with an empty map the items keep
            // their flags; otherwise an unknown id, an unticked entry or a different type sets
            // check to 0.
            diagnoseList.forEach { data ->
                if (diagnoseMap.containsKey(data.id) &&
                        diagnoseMap[data.id]?.check == 1 &&
                        data.type == diagnoseMap[data.id]?.type) {
                    data.check = 1
                } else {
                    data.check = 0
                }
            }

        }
    }
}
