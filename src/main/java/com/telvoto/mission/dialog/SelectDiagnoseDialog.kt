/*
 * Bottom-sheet dialog for ticking consult, health and accessory entries against one diagnosis item
 * at a time, then turning those ticks into Diagnose objects. The caller passes the item and three
 * source lists to initView, which wraps each entry as a CaseDiagnoseModel.Data of type "1", "2" or
 * "3" and restores earlier ticks. The three tab views switch which list the shared adapter shows.
 * Each tap keeps currentMap, keyed by item id, holding only the checked entries, and confirm turns
 * that map into checkList, which getDiagnoseAccord reads. All this state outlives single calls, so
 * ticks made for several items build up for as long as the dialog object lives.
 */
package com.telvoto.mission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.mission.R
import com.telvoto.mission.model.AccessoryModel
import com.telvoto.mission.model.CaseDiagnose
import com.telvoto.mission.model.CaseDiagnoseModel
import com.telvoto.mission.model.Diagnose
import com.telvoto.mission.model.HealthModel

class SelectDiagnoseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_diagnose)

        ButterKnife.bind(this,this)

        // Docks the window at the bottom with a transparent background, full screen width and a
        // height that fits the content.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        // initWidget looks views up by id, so it has to run after setContentView above.
        initWidget()
    }

    /**
     * The diagnosis item being edited, set by initView; its id is the key for currentMap,
     * checkItem and checkList.
     */
    private var item: CaseDiagnoseModel.Data? = null

    private var fragment: BaseFragment? = null

    private val consultList = mutableListOf<CaseDiagnoseModel.Data>()

    private val healthList = mutableListOf<CaseDiagnoseModel.Data>()

    private val accessoryList = mutableListOf<CaseDiagnoseModel.Data>()

    /**
     * Finished Diagnose objects keyed by item id, written on confirm and read by
     * getDiagnoseAccord; each confirm overwrites only the keys present in currentMap.
     */
    private val checkList = hashMapOf<String, Diagnose>()

    /**
     * The row last toggled for each entry id, written on every tap.
     */
    private var checkMap = hashMapOf<String, CaseDiagnoseModel.Data>()

    /**
     * Every item ever passed to initView, by id, so that confirm can recover the owning item's id,
     * name and type.
     */
    private var checkItem = hashMapOf<String, CaseDiagnoseModel.Data>()

    // Checked entries, keyed by the id of the diagnosis item they belong to
    private var currentMap = hashMapOf<String, MutableList<CaseDiagnoseModel.Data>>()

    /**
     * Name of the highlighted tab ("consult", "health" or "accessory"), used by refreshList to
     * decide whether to keep the tab.
     */
    private var currentTab: String? = null

    /**
     * String form of the item type seen at the last refreshList; it starts empty, so the first
     * refresh always falls back to the consult tab.
     */
    private var type: String = ""

    /**
     * One adapter serves all three tabs; a row with check == 1 gets blue text and a visible tick,
     * and any other value gets dark text and no tick.
     */
    private val listAdapter = object : BaseQuickAdapter<CaseDiagnoseModel.Data, BaseViewHolder>(
        R.layout.item_diagnose_dialog_layout) {
        override fun convert(helper: BaseViewHolder, item: CaseDiagnoseModel.Data) {
            helper.getView<TextView>(R.id.check_name).text = item.name
            if(item.check == 1){
                helper.getView<TextView>(R.id.check_name).setTextColor(ContextCompat.getColor(context,R.color.blue_193DE9))
                helper.getView<ImageView>(R.id.check_choice).visibility = View.VISIBLE
            }else{
                helper.getView<TextView>(R.id.check_name).setTextColor(ContextCompat.getColor(context,R.color.case_black))
                helper.getView<ImageView>(R.id.check_choice).visibility = View.GONE
            }
        }
    }

    fun initWidget() {

        findViewById<RecyclerView>(R.id.dialog_bottom_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.dialog_bottom_list).adapter = listAdapter

        findViewById<AppCompatImageView>(R.id.dialog_cancel).setOnClickListener {
            cancel()
        }

        listAdapter.setOnItemClickListener { adapter, _, position ->
            val data: CaseDiagnoseModel.Data = adapter.data[position] as CaseDiagnoseModel.Data
            var check = false
            // Any value other than 0 counts as checked, so a tap always flips the row to the
            // opposite state.
            if (data.check == 0) {
                data.check = 1
            } else {
                data.check = 0
            }

            checkMap[data.id!!] = data
            listAdapter.notifyItemChanged(position)


            // Rebuilds the item's stored list so that it holds only checked entries, matched by
            // id and type. Example: stored [A, B], tap B off → [A]; tap new C on → [A, C]. Unchecking the
            // last entry leaves an empty list under the key rather than removing it.
            if (currentMap.containsKey(item?.id)) {
                val result = currentMap[item?.id]
                val list = mutableListOf<CaseDiagnoseModel.Data>()
                for (obj in result!!) {
                    if (obj.id == data.id && obj.type == data.type) {
                        obj.check = data.check
                        check = true
                    }
                    if (obj.check == 1) {
                        list.add(obj)
                    }
                }

                // The tapped row was not stored yet, which happens the first time it is checked
                // for this item.
                if (!check && data.check == 1) {
                    list.add(data)
                }
                currentMap[item?.id!!] = list
            } else {
                // Nothing is stored for this item yet, so an entry is created only when the tap
                // checks the row.
                if (data.check == 1) {
                    val list = mutableListOf<CaseDiagnoseModel.Data>()
                    list.add(data)
                    currentMap[item?.id!!] = list
                }
            }
        }


        // Each tab highlights itself and swaps its own list into the adapter; the lists are the
        // objects the click handler mutates, so ticks stay visible when switching tabs.
        findViewById<ConstraintLayout>(R.id.consult_view).setOnClickListener {
            highLight("consult")
            listAdapter.replaceData(consultList)
        }

        findViewById<ConstraintLayout>(R.id.health_view).setOnClickListener {
            highLight("health")
            listAdapter.replaceData(healthList)
        }

        findViewById<ConstraintLayout>(R.id.accessory_view).setOnClickListener {
            highLight("accessory")
            listAdapter.replaceData(accessoryList)
        }

        // Closes the dialog, then converts every item's checked entries into a Diagnose stored in
        // checkList.
        findViewById<AppCompatTextView>(R.id.dialog_bottom_confirm).setOnClickListener {
            cancel()



            for (key in currentMap.keys) {
                val result = currentMap[key]
                val list = arrayListOf<Diagnose.Item>()
                for (obj in result!!) {
                    if (obj.check == 1) {
                        // Only the three types set by initView are copied; a row of any other type
                        // would be dropped.
                        when (obj.type) {
                            "1" -> list.add(Diagnose.Item(obj?.id, obj?.name, "1"))
                            "2" -> list.add(Diagnose.Item(obj?.id, obj?.name, "2"))
                            "3" -> list.add(Diagnose.Item(obj?.id, obj?.name, "3"))
                        }
                    }
                }


                // Every key in currentMap comes from an item passed to initView, which also
                // registers it in checkItem, so this lookup finds the owner. An empty list still
                // produces a Diagnose with no items.
                if (checkItem.containsKey(key)) {
                    val data = checkItem[key]
                    val obj = Diagnose(data?.id, list, data?.name, data?.type)
                    checkList[key] = obj
                }
            }
        }
    }

    /**
     * Loads one item and rebuilds all three lists from scratch. It ends in refreshList, which
     * calls highLight and touches views, so the content view must already be set by onCreate,
     * which runs on the first show.
     */
    fun initView(
        item: CaseDiagnoseModel.Data,
        fragment: BaseFragment,
        consult: MutableList<CaseDiagnose.Data>,
        health: MutableList<HealthModel.Data>,
        accessory: MutableList<AccessoryModel.Data>
    ) {
        this.item = item
        this.fragment = fragment

        consultList.clear()
        checkItem[item.id!!] = item
        for (con in consult) {
            // Consult entries take their label from question; health and accessory entries take it
            // from name. All rows start unchecked, with a type tag of "1", "2" or "3" for their
            // source.
            val obj = CaseDiagnoseModel.Data(
                con?.id,
                con?.question,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0,
                "1"
            )
            // Re-applies any tick saved for this item before the row is listed.
            check(obj)
            consultList.add(obj)
        }

        healthList.clear()
        for (con in health) {
            val obj = CaseDiagnoseModel.Data(
                con?.id,
                con?.name,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0,
                "2"
            )
            check(obj)
            healthList.add(obj)
        }

        accessoryList.clear()
        for (con in accessory) {
            val obj = CaseDiagnoseModel.Data(
                con?.id,
                con?.name,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0,
                "3"
            )

            check(obj)
            accessoryList.add(obj)
        }


        refreshList()
    }

    // Restores the checked state of an entry from earlier selections of the current item
    private fun check(model: CaseDiagnoseModel.Data) {
        if (currentMap.size > 0) {
            if (currentMap.containsKey(item?.id)) {
                val result = currentMap[item?.id]

                for (obj in result!!) {
                    // Both type and id must match, and a saved tick can only raise check to 1.
                    // Example: saved {id "7", type "2", checked} ticks health row "7" but not
                    // consult row "7".
                    if (model.type == obj.type) {
                        if (model.id == obj.id) {
                            if (obj.check == 1) {
                                model.check = obj.check
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new list holding checkList's values in HashMap iteration order, so results come in
     * no set order.
     */
    fun getDiagnoseAccord(): ArrayList<Diagnose> {
        val result = arrayListOf<Diagnose>()
        for (da in checkList.values) {
            result.add(da)
        }
        return result
    }

    private fun refreshList() {
        // Keeps the current tab only when the new item has the same type as the previous one;
        // otherwise it resets to consult. A null item type is stored as the string "null", which
        // never equals null, so such items always reset.
        if (currentTab != null && type == item?.type) {
            when (currentTab) {
                "consult" -> listAdapter.replaceData(consultList)
                "health" -> listAdapter.replaceData(healthList)
                "accessory" -> listAdapter.replaceData(accessoryList)
            }
        } else {
            currentTab = "consult"
            listAdapter.replaceData(consultList)
        }


        // Always true at this point, since both branches above leave a tab set.
        if(currentTab != null){
            highLight(currentTab!!)
        }

        // Recorded after the comparison above, so the next initView compares against this item's
        // type.
        type = item?.type.toString()
    }

    /**
     * Sets currentTab, turns the chosen tab blue with the up icon and greys the other two with the
     * down icon; an unknown name greys all three.
     */
    private fun highLight(tab: String) {
        currentTab = tab
        when (tab) {
            "consult" -> {
                findViewById<AppCompatTextView>(R.id.consult_text).setTextColor(ContextCompat.getColor(context,R.color.blue_0052D9))
                findViewById<AppCompatImageView>(R.id.consult_icon).setImageResource(R.mipmap.icon_diagnose_up)

                findViewById<AppCompatTextView>(R.id.health_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.health_icon).setImageResource(R.mipmap.icon_diagnose_down)

                findViewById<AppCompatTextView>(R.id.accessory_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.accessory_icon).setImageResource(R.mipmap.icon_diagnose_down)
            }
            "health" -> {
                findViewById<AppCompatTextView>(R.id.health_text).setTextColor(ContextCompat.getColor(context,R.color.blue_0052D9))
                findViewById<AppCompatImageView>(R.id.health_icon).setImageResource(R.mipmap.icon_diagnose_up)

                findViewById<AppCompatTextView>(R.id.consult_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.consult_icon).setImageResource(R.mipmap.icon_diagnose_down)

                findViewById<AppCompatTextView>(R.id.accessory_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.accessory_icon).setImageResource(R.mipmap.icon_diagnose_down)
            }
            "accessory" -> {
                findViewById<AppCompatTextView>(R.id.accessory_text).setTextColor(ContextCompat.getColor(context,R.color.blue_0052D9))
                findViewById<AppCompatImageView>(R.id.accessory_icon).setImageResource(R.mipmap.icon_diagnose_up)

                findViewById<AppCompatTextView>(R.id.consult_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.consult_icon).setImageResource(R.mipmap.icon_diagnose_down)

                findViewById<AppCompatTextView>(R.id.health_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.health_icon).setImageResource(R.mipmap.icon_diagnose_down)
            }
            else -> {
                findViewById<AppCompatTextView>(R.id.consult_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.consult_icon).setImageResource(R.mipmap.icon_diagnose_down)

                findViewById<AppCompatTextView>(R.id.health_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.health_icon).setImageResource(R.mipmap.icon_diagnose_down)

                findViewById<AppCompatTextView>(R.id.accessory_text).setTextColor(ContextCompat.getColor(context,R.color.gray_5D6581))
                findViewById<AppCompatImageView>(R.id.accessory_icon).setImageResource(R.mipmap.icon_diagnose_down)
            }
        }
    }
}
