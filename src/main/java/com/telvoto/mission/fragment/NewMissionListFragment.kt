package com.telvoto.mission.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.mission.R
import com.telvoto.mission.adapter.NodeSectionAdapter
import com.telvoto.mission.model.CaseListModel
import com.telvoto.mission.model.CaseModel
import com.telvoto.mission.model.NewMissionListBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_newmission_list.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Shows a paged list of cases for one task type and opens a case's introduction screen when a row
 * is tapped.
 */
class NewMissionListFragment : BaseFragment() {
    private var nodeAdapter: NodeSectionAdapter? = null
    /**
     * Defaults to 1 and is replaced by the "TYPE_KEY" argument in initWidget; every request sends
     * it as task_type.
     */
    var TYPE_KEY = 1
    /**
     * The current page, counting from 1: pull-to-refresh resets it to 1, load-more increments it,
     * and onResume resets it to 1 before reloading.
     */
    private var page = 1

    companion object {
        @JvmStatic
        fun newInstance(type: Int): NewMissionListFragment {
            // The type is stored in the arguments Bundle rather than set directly, so it survives
            // the fragment being recreated; initWidget reads it back under the same key.
            val newMissionFragment = NewMissionListFragment()
            val args = Bundle()
            args.putInt("TYPE_KEY", type)
            newMissionFragment.arguments = args
            return newMissionFragment
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_newmission_list
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        // If no arguments were supplied, TYPE_KEY keeps its default of 1.
        arguments?.run {
            TYPE_KEY = getInt("TYPE_KEY")
        }
        case_recycler.layoutManager = LinearLayoutManager(mContext)
        // caseAdapter is created by its property initializer when the fragment is constructed, so
        // it already exists when this line runs.
        case_recycler.adapter = caseAdapter
        label_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes getCaseList replace the adapter's rows rather than append
                // to them.
                page = 1
                getCaseList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request, so with pages 1 and 2 already
                // loaded the next request asks for page 3.
                page++
                getCaseList(page)
            }
        })
        caseAdapter?.setOnItemClickListener { adapter, _, position ->
            val model = adapter!!.data[position] as CaseListModel.Data.Model
            // Only exam_id is carried into the CaseModel; its other five fields are empty strings.
            val caseModel = CaseModel(model.exam_id, "", "", "", "", "")
            // Passes the row's status name, study id and exam id as strings, and the CaseModel as
            // a Serializable under "DELIVERY_KEY".
            ARouter.getInstance()
                .build("/mission/TaskIntroductionActivity")
                .withString("study_status_name", model.study_status_name)
                .withString("study_id", model.study_id)
                .withString("exam_id", model.exam_id) //病例入参
                .withSerializable("DELIVERY_KEY", caseModel)
                .navigation()
        }
        nodeAdapter = NodeSectionAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list from page 1 each time the fragment resumes, so getCaseList replaces the
        // adapter's rows rather than appending to them.
        page = 1
        getCaseList(page)
    }

    /**
     * The lock only covers building and posting the request, because onSuccess runs later from the
     * callback.
     */
    @Synchronized
    private fun getCaseList(page: Int) {
        // The body is sent as a JSON string with type fixed at 2 and 20 rows per page.
        val obj = JSONObject()
        try {
            obj.put("act", "getCaseListAjax")
            obj.put("ccmtv_uid", Utils.getUid())
            obj.put("uid", Utils.getYunUid())
            obj.put("hosid", Utils.getHosid())
            obj.put("type", 2)
            obj.put("task_type", TYPE_KEY)
            obj.put("page", page)
            obj.put("limit", 20)
        } catch (e: JSONException) {
            // A JSONException is only printed, and the request is still posted with whatever
            // fields were added.
            e.printStackTrace()
        }
        OkGoUtils.post(Urls.newUrl, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                try {
                    //任务列表
                    val listBean: NewMissionListBean =
                        JSON.parseObject(result, NewMissionListBean::class.java)
                    val data = listBean.data
                    val model = data?.data
                    // A non-empty list fills the adapter. A null or empty result on page 1 clears
                    // the rows and shows emptyView; on later pages it just stops the spinner.
                    if (model != null && model.size > 0) {
                        // This page is the method's parameter, so the decision follows the page
                        // that was requested.
                        if (page == 1) {
                            caseAdapter?.setNewData(model)
                            label_refresh.finishRefresh()
                        } else {
                            // Appends the new rows after the last existing row, at index
                            // data.size.
                            caseAdapter?.addData(
                                caseAdapter!!.data.size,
                                model
                            )
                            label_refresh.finishLoadMore()
                        }
                        // Switches between emptyView and the list, depending on whether the
                        // adapter now holds any rows.
                        if (caseAdapter!!.data.size > 0) {
                            emptyView.visibility = View.GONE
                            case_recycler.visibility = View.VISIBLE
                        } else {
                            emptyView.visibility = View.VISIBLE
                            case_recycler.visibility = View.GONE
                        }
                    } else {
                        if (page == 1) {
                            caseAdapter?.setNewData(null)
                            emptyView.visibility = View.VISIBLE
                            case_recycler.visibility = View.GONE
                            label_refresh.finishRefresh()
                        } else {
                            label_refresh.finishLoadMore()
                        }
                    }
                } catch (e: Exception) {
                    // Parse or view errors are printed and swallowed, so the list keeps its
                    // previous state.
                    e.printStackTrace()
                    if (page == 1) {
                        label_refresh.finishRefresh()
                    } else {
                        label_refresh.finishLoadMore()
                    }
                }
            }
        })
    }

    private val caseAdapter: BaseQuickAdapter<CaseListModel.Data.Model, BaseViewHolder>? =
        object : BaseQuickAdapter<CaseListModel.Data.Model, BaseViewHolder>(R.layout.item_case_list_layout) {
            override fun convert(helper: BaseViewHolder, item: CaseListModel.Data.Model) {
                val image: ImageView = helper.getView(R.id.case_list_image)
                var s = item.icon
                if (s != null && s.isNotEmpty() && !s.contains("http")) {
                    s = "https://" + item.icon
                }
                Glide.with(context).load(s).into(image)
                val s1 =
                    if (item.total_score == 0) "-" else "${item.total_score}.0"
                helper.setText(R.id.case_list_score, s1)
                helper.setVisible(R.id.case_list_score, true)
                val view: TextView = helper.getView(R.id.case_list_name)
                view.text = item.case_name
                // The section line joins system_name and ks_name with a full-width colon.
                helper.setText(
                    R.id.case_list_section,
                    item.system_name + "：" + item.ks_name
                )
                helper.setText(
                    R.id.case_list_history,
                    resources.getString(R.string.case_information_text) + item.description
                )
                // When sex is "1" the blue frame icon is drawn to the right of the name; any other
                // value, including null, gets the red one.
                if (item.sex == "1") {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.case_frame_blue_icon
                        ),
                        null
                    )
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.case_frame_red_icon
                        ),
                        null
                    )
                }
                var status = ""
                var status_bg = 0
                var status_text_color = 0
                // "1" or an empty string shows as passed, "2" as not passed, and "3" or null as
                // unfinished. Any other value leaves the text empty, the color 0 and the
                // background resource 0.
                when (item.study_status) {
                    "1",
                    "" -> {
                        status_bg = R.drawable.shape_case_pass_status_bg
                        status = "已通过"
                        status_text_color = resources.getColor(R.color.yellow_39CB4D)
                    }
                    "2" -> {
                        status_bg = R.drawable.shape_case_nopass_status_bg
                        status = "未通过"
                        status_text_color = resources.getColor(R.color.red_193DE9)
                    }
                    "3",
                    null -> {
                        status_bg = R.drawable.shape_case_unfinish_status_bg
                        status = "未完成"
                        status_text_color = resources.getColor(R.color.gray_5D6581)
                    }
                    else -> {
                    }
                }
                helper.setText(R.id.case_list_status, status)
                helper.getView<TextView>(R.id.case_list_status)
                    .setTextColor(status_text_color)
                // A background resource of 0 removes the background, which is what happens for
                // unmatched statuses.
                helper.getView<TextView>(R.id.case_list_status)
                    .setBackgroundResource(status_bg)
                helper.setVisible(R.id.case_list_status, true)
            }
        }
}
