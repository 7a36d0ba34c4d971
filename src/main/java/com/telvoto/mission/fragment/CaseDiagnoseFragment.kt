/*
 * Lists the diagnoses a trainee picks for a case, under a diagnosis header and a differential
 * header, and passes the picks on for submission. showDiagnose fills diagnoseData and identifyData
 * with copies of each candidate, tagged type "1" and "2". A header tap opens a DiagnoseDialog over
 * these pools. refreshData redraws the list from chosen items and records them in checkList.
 * getDiagnose merges checkList with the SelectDiagnoseDialog's entries, and the confirm button
 * leads through a ConfirmDialog to the host CaseTrainActivity's submit.
 */
package com.telvoto.mission.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.dialog.ConfirmDialog
import com.telvoto.mission.dialog.DiagnoseDialog
import com.telvoto.mission.dialog.SelectDiagnoseDialog
import com.telvoto.mission.model.CaseDiagnoseModel
import com.telvoto.mission.model.Diagnose
import com.telvoto.mission.train.CaseTrainActivity
import com.lzy.okgo.model.Response
import org.json.JSONException
import org.json.JSONObject

class CaseDiagnoseFragment : BaseFragment() {
    private lateinit var caseId: String

    var dialog: DiagnoseDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var selectDialog: SelectDiagnoseDialog? = null
    /**
     * View-type codes returned by getItemType and matched in onCreateViewHolder: DEFAULT for
     * null-id headers, NORMAL for empty-id headers, DATA for diagnosis rows.
     */
    private val NORMAL = 1
    private val DEFAULT = 0
    private val DATA = 2
    /**
     * Candidate pools handed to the DiagnoseDialog. Each source item appears once in each list as
     * a separate copy, typed "1" here and "2" in identifyData, so changing the type of one copy
     * leaves the other alone.
     */
    var diagnoseData = mutableListOf<CaseDiagnoseModel.Data>()
    var identifyData = mutableListOf<CaseDiagnoseModel.Data>()
    /**
     * Holds the items last passed to refreshData, diagnosis entries before differential ones;
     * getDiagnose reads it.
     */
    private val checkList = mutableListOf<CaseDiagnoseModel.Data>()
    companion object {
        fun newInstance(caseId: String): CaseDiagnoseFragment {
            val fragment = CaseDiagnoseFragment()
            val bundle = Bundle()
            bundle.putString("case_id", caseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_diagnose_layout
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // The cast throws if the fragment was built without a case_id argument, so create it
        // through newInstance.
        caseId = requireArguments().getString("case_id") as String
    }


    /**
     * The adapter stays empty until showDiagnose or refreshData supplies items.
     */
    override fun initWidget(root: View) {
        super.initWidget(root)
        val list = requireView().findViewById<RecyclerView>(R.id.diagnose_list)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = diagnoseAdapter
        requireView().findViewById<AppCompatTextView>(R.id.dialog_bottom_confirm).setOnClickListener {
            submit()
        }


    }

    /**
     * Shows only the two headers, whose null ids select the default layout, then appends every
     * returned item to both pools. result.data must be non-null or this throws, and repeated calls
     * keep adding to the pools rather than replacing them.
     */
    fun showDiagnose(result: CaseDiagnoseModel) {
        val diagnoseDivider = CaseDiagnoseModel.Data(
            null,
            resources.getString(R.string.diagnose_text),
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
            1.toString()
        )
        val identifyDivider = CaseDiagnoseModel.Data(
            null,
            resources.getString(R.string.identify_diagnose_text),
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
            2.toString()
        )

        val list = mutableListOf<Any>()
        list.add(diagnoseDivider)
        list.add(identifyDivider)
        diagnoseAdapter.setNewData(list)
        addTagged(result.data!!, diagnoseData, identifyData)

    }

    /** Adds a copy of each item tagged "1" (diagnosis) to diagnose and one tagged "2" (differential) to identify. */
    private fun addTagged(data: List<CaseDiagnoseModel.Data>, diagnose: MutableList<CaseDiagnoseModel.Data>, identify: MutableList<CaseDiagnoseModel.Data>) {
        for (item in data) {
            val data1 = item.copy()
            data1.type = "1"
            diagnose.add(data1)
            val data2 = item.copy()
            data2.type = "2"
            identify.add(data2)
        }
    }

    /**
     * A search with an empty keyword skips the network and reopens the dialog on the current
     * pools. Otherwise it posts getDiagnosesListAjax for this case along with the user and
     * hospital ids. The dialog!! calls assume a header tap has already created the DiagnoseDialog,
     * or they throw.
     */
    fun pullList(type: String, keyword: String, search: Boolean) {
        if (search && keyword == "") {
            dialog!!.initView(type, this, diagnoseData, identifyData)
            return
        }
        var `object` = JSONObject()
        try {
            `object`.put("act", "getDiagnosesListAjax")
            `object`.put("ccmtv_uid", Utils.getUid())
            `object`.put("uid", Utils.getYunUid())
            `object`.put("hosid", Utils.getHosid())
            `object`.put("paper_id", caseId)
            `object`.put("keyword", keyword)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkGoUtils.post(Urls.newUrl, `object`.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String?) {
                val result = JSON.parseObject(result, CaseDiagnoseModel::class.java)
                // An empty keyword loads the full list into both pools, tagged as in showDiagnose.
                // A non-empty keyword re-initializes the dialog with the matching items, tagged the
                // same way.
                if (keyword == "") {
                    addTagged(result.data!!, diagnoseData, identifyData)
                } else {
                    val searchDiagnose = mutableListOf<CaseDiagnoseModel.Data>()
                    val searchIdentify = mutableListOf<CaseDiagnoseModel.Data>()
                    addTagged(result.data!!, searchDiagnose, searchIdentify)
                    dialog!!.initView(type, this@CaseDiagnoseFragment, searchDiagnose, searchIdentify)
                }


            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }


    /**
     * Every item is treated as a CaseDiagnoseModel.Data even though the adapter is declared over
     * Any. convert and getItemType cast each item and would throw on anything else.
     */
    private val diagnoseAdapter: BaseProviderMultiAdapter<Any> =
        object : BaseProviderMultiAdapter<Any>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return BaseViewHolder(
                    when (viewType) {
                        DEFAULT -> {
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_case_diagnose_default, parent, false)
                        }
                        NORMAL -> {
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_case_diagnose_normal, parent, false)
                        }
                        else -> {
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_case_diagnose_layout, parent, false)
                        }
                    }
                )
            }

            override fun convert(holder: BaseViewHolder, item: Any) {
                convert(holder, item as CaseDiagnoseModel.Data)

            }


            // A null id marks a default header, an empty id a normal header, anything else a diagnosis row
            override fun getItemType(data: List<Any>, position: Int): Int {
                val data = data[position] as CaseDiagnoseModel.Data
                return if (data.id == null) {
                    DEFAULT
                } else if (data.id == "") {
                    NORMAL
                } else {
                    DATA
                }
            }

            protected fun convert(helper: BaseViewHolder, item: CaseDiagnoseModel.Data) {
                // Both header kinds share this branch. The add icon reuses one lazily created
                // DiagnoseDialog and passes the header's label text as its type argument.
                if (item.id == null || item.id == "") {
                    helper.setText(R.id.diagnose_text, item.name)
                    helper.getView<ImageView>(R.id.diagnose_add_icon).setOnClickListener {
                        if (dialog == null) {
                            dialog = DiagnoseDialog(mContext, 0)
                        }
                        dialog!!.show()
                        dialog!!.initView(item.name!!, this@CaseDiagnoseFragment, diagnoseData, identifyData)
                    }
                } else {
                    helper.setText(R.id.diagnose_name, item.name)
                    helper.getView<TextView>(R.id.diagnose_add).setOnClickListener {

                        // Works only when hosted by CaseTrainActivity. The select dialog receives
                        // this row plus the consult, health and accessory lists from the
                        // activity's sibling fragments, so those must already be initialized; in
                        // any other host the tap does nothing.
                        if (mContext is CaseTrainActivity) {
                            if (selectDialog == null) {
                                selectDialog = SelectDiagnoseDialog(mContext, 0)
                            }
                            val consultList =
                                (mContext as CaseTrainActivity).consultFragment.getConsult()
                            val healthList =
                                (mContext as CaseTrainActivity).healthFragment.getHealthList()
                            val accessoryList =
                                (mContext as CaseTrainActivity).accessoryFragment.getAccessoryList()
                            selectDialog!!.show()
                            selectDialog!!.initView(
                                item,
                                this@CaseDiagnoseFragment,
                                consultList,
                                healthList,
                                accessoryList
                            )
                        }
                    }
                }
            }
        }

    /**
     * Headers here use empty ids, so they take the normal layout instead of the default one that
     * showDiagnose uses.
     */
    fun refreshData(
        diagnose: MutableList<CaseDiagnoseModel.Data>,
        identify: MutableList<CaseDiagnoseModel.Data>
    ) {
        val list = mutableListOf<Any>()
        val diagnoseDivider = CaseDiagnoseModel.Data(
            "",
            resources.getString(R.string.diagnose_text),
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
            1.toString()
        )
        val identifyDivider = CaseDiagnoseModel.Data(
            "",
            resources.getString(R.string.identify_diagnose_text),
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
            2.toString()
        )
        list.add(diagnoseDivider)
        list.addAll(diagnose)
        list.add(identifyDivider)
        list.addAll(identify)
        diagnoseAdapter.replaceData(list)

        // More than the two headers means at least one pick, so the confirm button shows. For
        // example, one diagnosis and no differential give size 3 and VISIBLE, while two empty
        // lists give size 2 and GONE.
        if (list.size > 2) {
            requireView().findViewById<AppCompatTextView>(R.id.dialog_bottom_confirm).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.dialog_bottom_confirm).visibility =
                View.GONE
        }
        // checkList is replaced rather than merged, so it always matches the list just shown.
        checkList.clear()
        checkList.addAll(diagnose)
        checkList.addAll(identify)
    }

    /**
     * Starts from the select dialog's diagnoseAccord entries, then adds each checkList pick as a
     * Diagnose with an empty list unless its id is already present. For example, accord holding id
     * 5 and picks 5 and 7 give accord's 5 plus a new 7. A pick appearing in both sections with the
     * same id is kept once, under the type it had first.
     */
    fun getDiagnose(): ArrayList<Diagnose> {
        var diagnoses = ArrayList<Diagnose>()
        if (selectDialog != null) {
            diagnoses.addAll(selectDialog!!.getDiagnoseAccord())
        }
        for (item in checkList) {
            var diagnose = Diagnose(item.id, ArrayList(), item.name, item.type)
            var flag = false
            if (diagnoses.size == 0) {
                diagnoses.add(diagnose)
            } else {
                for (item1 in diagnoses) {
                    if (item1.id == diagnose.id) {
                        flag = true
                    }
                }
                if (!flag) {
                    diagnoses.add(diagnose)
                }
            }
        }

        return diagnoses
    }

    /**
     * The ConfirmDialog is created once and reused, and is given this fragment so it can reach
     * confirm.
     */
    private fun submit() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(mContext, 0)
        }
        confirmDialog!!.show()
        confirmDialog!!.initView(this)
    }


    /**
     * Hands submission to the host CaseTrainActivity; in any other host it does nothing.
     */
    fun confirm() {
        if (mContext is CaseTrainActivity) {
            (mContext as CaseTrainActivity).submit()
        }
    }


}
