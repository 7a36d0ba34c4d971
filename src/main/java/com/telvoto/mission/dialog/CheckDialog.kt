/*
 * Shows a bottom sheet listing selected examination items, lets the user delete unsubmitted ones,
 * and submits the whole list to fetch their results. A caller fills it through initView, which
 * also seeds mResource from cached items already marked as submitted. Submit posts the item ids
 * and, on success, flags every row visible, disables the submit button and refills basicInfo,
 * mResource and checkResult from the response. Row bindings read initMap, mResource and basicInfo
 * when bound or clicked, so they use the state current at that moment. Removal is forwarded to the
 * owning fragment, and getResult/setResult let callers carry checkResult across dialog instances.
 */
package com.telvoto.mission.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.fragment.AccessoryExaminationFragment
import com.telvoto.mission.model.AccessoryModel
import com.telvoto.mission.model.ReportModel
import com.telvoto.mission.train.BloodReportActivity
import com.telvoto.mission.train.CTReportActivity
import com.telvoto.mission.train.CaseTrainActivity

import java.io.Serializable

import kotlinx.android.synthetic.main.dialog_check_layout.*

import org.json.JSONException
import org.json.JSONObject

class CheckDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private lateinit var listAdapter: BaseQuickAdapter<AccessoryModel.Data, BaseViewHolder>
    private var fragment: BaseFragment? = null
    /**
     * Every field is empty until initView or a successful submit replaces it; it is passed to
     * every report screen the dialog opens.
     */
    var basicInfo = ReportModel.Data.Info("", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "")
    private val checkList = mutableListOf<AccessoryModel.Data>()
    /**
     * Report entries for each item. They are filled either from cached submitted items in initView
     * or from the submit response, and searched by option_id when a report button is pressed.
     */
    var mResource = mutableListOf<ReportModel.Data.Resource>()
    /**
     * Maps an item id to its results; only a successful submit or setResult fills it.
     */
    var checkResult = hashMapOf<String, List<ReportModel.Data.Resource.Result>>()
    /**
     * Items cached from an earlier session, keyed by id; an entry with isSelected 1 counts as
     * already submitted.
     */
    var initMap = hashMapOf<String, AccessoryModel.Data>()
    private var caseId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_check_layout)
        ButterKnife.bind(this, this)
        val window = window
        // Bottom gravity with full width and wrap-content height places the dialog as a sheet
        // across the bottom of the screen.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        initWidget()
    }

    /**
     * The adapter is built here so it exists before onCreate calls initWidget and before initView
     * calls replaceData.
     */
    init {
        // the context passed to the constructor, used to open the report screens
        val dialogContext = context
        listAdapter = object : BaseQuickAdapter<AccessoryModel.Data, BaseViewHolder>(R.layout.item_accessory_check_dialog_layout) {
            override fun convert(helper: BaseViewHolder, item: AccessoryModel.Data) {
                helper.getView<TextView>(R.id.check_name).text = item.name

                // A row shows either the delete icon or the report button, never both. It hides
                // delete and shows report once submitted, or when its cached initMap entry has
                // isSelected 1; otherwise delete stays available.
                if (!item.visible) {//未提交前
                    if (initMap.containsKey(item.id)) {
                        val temp = initMap[item.id]
                        if (temp != null && temp.isSelected == 1) {//缓存的检验检查已提交
                            helper.setVisible(R.id.icon_delete, false)
                            helper.setVisible(R.id.btn_report, true)
                        } else {//未提交的检验检查
                            helper.setVisible(R.id.icon_delete, true)
                            helper.setVisible(R.id.btn_report, false)
                        }
                    } else {//新添加未提交的检验检查
                        helper.setVisible(R.id.icon_delete, true)
                        helper.setVisible(R.id.btn_report, false)
                    }
                } else {//submit之后

                    helper.setVisible(R.id.icon_delete, false)
                    helper.setVisible(R.id.btn_report, true)
                }

                //删除
                helper.getView<ImageView>(R.id.icon_delete).setOnClickListener {
                    // the row index is looked up at the time of the tap.
                    removeItem(item, getItemPosition(item))
                }

                //查看报告
                helper.getView<TextView>(R.id.btn_report).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("title", item.name)
                    bundle.putSerializable("info", basicInfo)
                    val list = mutableListOf<ReportModel.Data.Resource.Result>()
                    // Collects the results of every resource whose option_id equals this item's
                    // id. If the first result has no pics, the blood report screen opens; any
                    // other case opens the CT report screen. With no matching resource, nothing
                    // opens.
                    if (mResource != null && mResource.size > 0) {
                        var found = false
                        for (temp in mResource!!) {
                            if (temp.option_id == item.id) {
                                list.addAll(temp.result!!)
                                found = true
                            }
                        }
                        if (found) {
                            bundle.putSerializable("list", list as Serializable)
                            if (list.size > 0 && list[0].pics == null) {
                                CaseTrainActivity.toBloodActivity(dialogContext, BloodReportActivity::class.java, bundle)
                            } else {
                                CaseTrainActivity.toCTActivity(dialogContext, CTReportActivity::class.java, bundle)
                            }
                        }
                    }
                }
            }
        }
    }

    fun initWidget() {
        dialog_bottom_list.layoutManager = LinearLayoutManager(context)
        dialog_bottom_list.adapter = listAdapter
        dialog_cancel.setOnClickListener { cancel() }
        dialog_submit.setOnClickListener { submit() }
    }

    fun initView(fragment: BaseFragment, data: List<AccessoryModel.Data>, caseId: String,
                 initMap: HashMap<String, AccessoryModel.Data>, basicInfo: ReportModel.Data.Info) {
        this.fragment = fragment
        this.caseId = caseId
        this.initMap = initMap
        checkList.clear()
        checkList.addAll(data)
        listAdapter.replaceData(data)
        dialog_submit.setBackgroundResource(R.drawable.shape_bottom_dialog_confirm_bg)
        dialog_submit.isEnabled = true
        this.basicInfo = basicInfo
        // Seeds from the cache only when no resources are loaded yet. Submit stays enabled unless
        // every cached item and every listed item has isSelected 1 in the cache. For example, two
        // cached items with isSelected 1 and 0 add the first item's report but keep submit enabled.
        // A listed item missing from initMap also keeps submit enabled.
        if (mResource != null && mResource.size == 0) {
            var isPosted = true
            for (temp in initMap.values) {
                if (temp.isSelected == 1) {
                    mResource?.addAll(temp.report!!)
                } else {
                    isPosted = false
                }
            }
            for (d in data) {
                if (initMap[d.id]?.isSelected != 1) {
                    isPosted = false
                }
            }
            if (isPosted) {
                dialog_submit.setBackgroundResource(R.drawable.shape_health_dialog_confirm)
                dialog_submit.isEnabled = false
            }
        }
    }

    /*
    删除选中检查项
    * */
    private fun removeItem(item: AccessoryModel.Data, position: Int) {
        // Only an AccessoryExaminationFragment owner can remove items; with any other fragment,
        // the tap does nothing.
        if (fragment is AccessoryExaminationFragment) {
            listAdapter.remove(position)
            (fragment as AccessoryExaminationFragment).removeChild(item)
        }

    }

    private fun submit() {
        val ids = StringBuffer()
        val data = listAdapter.data
        // Joins ids with commas and no trailing comma, so ids 3, 7 and 9 become "3,7,9"; an empty
        // list gives "".
        for ((i, model) in data.withIndex()) {
            if (i < data.size - 1) {
                ids.append(model.id)
                ids.append(",")
            } else {
                ids.append(model.id)
            }
        }
        val json = JSONObject()
        try {
            json.put("act", "getAccResult")
            json.put("uid", Utils.getYunUid())
            json.put("hosid", Utils.getHosid())
            json.put("paper_id", caseId)
            json.put("options", ids.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Posts the getAccResult request to Urls.newUrl; nothing on the dialog changes until
        // onSuccess runs.
        OkGoUtils.post(Urls.newUrl, json.toString(), object : CommonStringCallback() {

            override fun onSuccess(result: String) {
                // data is the adapter's live list, so flagging each item visible switches every
                // row to the report button when the list is redrawn.
                for (temp in data) {
                    temp.visible = true
                }
                listAdapter.notifyDataSetChanged()

                dialog_submit.setBackgroundResource(R.drawable.shape_health_dialog_confirm)
                dialog_submit.isEnabled = false

                //提交成功，获取检查结果
                val model = JSON.parseObject(result, ReportModel::class.java)
                // Replaces the resources wholesale and rebuilds checkResult keyed by option_id, so
                // a repeated id keeps the last entry's results.
                basicInfo = model.data?.info!!.copy()
                mResource?.clear()
                mResource?.addAll(model.data?.res!!)
                for (i in 0 until mResource?.size!!) {
                    val temp = mResource!![i]
                    checkResult[temp.option_id!!] = temp.result!!
                }
            }
        })
    }

    /**
     * Returns the stored map when it is non-empty, otherwise a new empty map.
     */
    fun getResult(): HashMap<String, List<ReportModel.Data.Resource.Result>> {
        if (checkResult.size > 0) {
            return checkResult!!
        }
        return hashMapOf()
    }

    fun setResult(resource: HashMap<String, List<ReportModel.Data.Resource.Result>>) {
        checkResult = resource
    }
}
