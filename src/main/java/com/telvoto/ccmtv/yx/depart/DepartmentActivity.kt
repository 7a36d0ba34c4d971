/*
 * Shows the user's own departments first, followed by every department group loaded from the
 * server, and lets the user edit the first group. initData fetches the groups, tags each own item
 * with the 1-based position of its group, fills departmentList and refreshes the adapter once. The
 * right title button toggles between edit and done based on its text. Entering edit snapshots the
 * list and flags each child as editing. Done posts the first group's ids and clears the flags, and
 * cancel shows the snapshot instead. The button texts are the only record of which mode is active.
 */
package com.telvoto.ccmtv.yx.depart

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.demo.common.utils.deepCopy
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.baselibrary.toast.UIToast

import org.json.JSONObject

/**
 * 科室
 */
class DepartmentActivity : BaseActivity(), View.OnClickListener {
    /**
     * The list the adapter was built with, so rows added in initData appear after
     * notifyDataSetChanged.
     */
    private val departmentList: MutableList<DepartmentRes> = ArrayList()
    /**
     * Snapshot rebuilt each time editing starts, and shown when the user cancels.
     */
    private var departmentCopyList: MutableList<DepartmentRes> = ArrayList()
    private lateinit var departmentAdapter: DepartmentAdapter

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("全部科室")
        titleBar.setRightText("编辑")
        titleBar.setRightVisible(true)
        titleBar.setRightTextColor(
            ContextCompat.getColor(
                mContext,
                R.color._3897F9
            )
        )
        titleBar.setLeftTextColor(
            ContextCompat.getColor(
                mContext,
                R.color._3897F9
            )
        )
        titleBar.tvRight.setBackgroundResource(0)
        titleBar.setBackgroundResource(R.color._F5F6F8)
        titleBar.leftTextView.setOnClickListener(this)
        titleBar.tvRight.setOnClickListener(this)
        findViewById<RecyclerView>(R.id.departemnt_rv).layoutManager = LinearLayoutManager(mContext)
        departmentAdapter = DepartmentAdapter(departmentList)
        findViewById<RecyclerView>(R.id.departemnt_rv).adapter = departmentAdapter
    }

    override fun initData() {
        super.initData()
        val postUrl = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        jsonObject.put("act", "getHomepageDepartment")
        jsonObject.put("uid", Utils.getUid())
        OkGoUtils.post(postUrl, jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    val departmentRes =
                        JSON.parseObject(result, DepartmentResponse::class.java)
                    if (departmentRes.data?.status == "1") {
                        // Each own item whose pid matches a group id gets that group's index plus
                        // one. For example, a match on the third group (index 2) stores
                        // checkPosition 3.
                        departmentRes.data!!.data?.departments?.forEachIndexed { index, department ->
                            departmentRes.data!!.data?.mime?.forEach {
                                if (department.id == it.pid) {
                                    it.checkPosition = index + 1
                                }
                            }
                        }
                        // The own-departments entry always goes at position 0, which the done
                        // branch relies on. It takes its id from the first own item, if any, and
                        // an empty or missing own list gives an empty list to add to.
                        departmentList.add(
                            DepartmentRes(
                                departmentRes.data?.data?.mime?.firstOrNull()?.id,
                                "我的科室",
                                departmentRes.data?.data?.mime ?: ArrayList(),
                                false,
                                ad_count = departmentRes.data?.data!!.ad_count
                            )
                        )
                        // Every group becomes one entry carrying its child departments, and
                        // departments must be non-null here.
                        departmentRes.data!!.data?.departments?.forEach {

                            departmentList.add(
                                DepartmentRes(
                                    it.id,
                                    it.name.toString(),
                                    it.departments!!
                                )
                            )
                        }
                        departmentAdapter.notifyDataSetChanged()
                    }
                }

            })
    }

    override fun onClick(v: View?) {
        // The mode is read from the button's text, so changing these labels changes which branch
        // runs.
        if (v == titleBar.tvRight && titleBar.tvRight.text == "编辑") {
            titleBar.setLeftImageResource(0)
            titleBar.setLeftText("取消")
            titleBar.setRightText("完成")
            departmentCopyList.clear()
            // The snapshot is built before is_edit is set below, so it records the list as it was
            // before editing, with data passed through deepCopy.
            for (departmentRes in departmentList) {
                departmentCopyList.add(
                    DepartmentRes(
                        departmentRes.id,
                        departmentRes.name,
                        departmentRes.data?.deepCopy(),
                        departmentRes.switchChecked,
                        departmentRes.ad_count
                    )
                )
            }
            // Both child types carry their own is_edit flag, which the adapter reads to choose
            // badges and enabled text.
            for (departmentRes in departmentList) {
                departmentRes.data?.forEach {
                    if (it is DepartmentResponse.Data1.Data2.Mime) {
                        it.is_edit = true
                    }
                    if (it is DepartmentResponse.Data1.Data2.Department1.Department) {
                        it.is_edit = true
                    }
                }
            }
            departmentAdapter.setList(departmentList)
        } else if (v == titleBar.tvRight && titleBar.tvRight.text == "完成") {
            // Collects the ids of the first entry's items as a comma-joined list.
            val STRING_BUILDER = StringBuilder()
            // The first entry holds the user's own departments
            ((departmentAdapter.getItem(0) as DepartmentRes).data as List<DepartmentResponse.Data1.Data2.Mime>).forEach {
                STRING_BUILDER.append(it.id).append(",")
            }


            val jsonObject = JSONObject()
            jsonObject.put("act", "adduserlikedepartment")
            jsonObject.put("uid", Utils.getUid())
            // Drops the trailing comma. For example, ids 5 and 9 build "5,9," and "5,9" is sent as
            // kids.
            jsonObject.put(
                "kids",
                STRING_BUILDER.removeSuffix(",")
            )
            OkGoUtils.post(Urls.CCMTVAPPNEW, jsonObject.toString(),
                object : CommonStringLoadingCallback() {
                    override fun onSuccess(result: String?) {
                        try {
                            val jsonObject = JSONObject(result.toString())
                            if (jsonObject.getString("status") == "1") {
                                UIToast.showMessage(jsonObject.getString("errorMessage"))
                                // Result code 1005 tells the calling screen that the saved
                                // departments changed.
                                this@DepartmentActivity.setResult(1005)
                            } else {
                                UIToast.showMessage(jsonObject.getString("errorMessage"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

            // The title bar and flags reset immediately after the request is sent, without waiting
            // for its response.
            titleBar.setLeftImageResource(R.drawable.back_back)
            titleBar.setLeftText("")
            titleBar.setRightText("编辑")
            for (departmentRes in departmentList) {
                departmentRes.data?.forEach {
                    if (it is DepartmentResponse.Data1.Data2.Mime) {
                        it.is_edit = false
                    }
                    if (it is DepartmentResponse.Data1.Data2.Department1.Department) {
                        it.is_edit = false
                    }
                }
            }
            departmentAdapter.setList((departmentList))
        } else if (v == titleBar.leftTextView && titleBar.leftTextView.text == "取消") {
            titleBar.setLeftImageResource(R.drawable.back_back)
            titleBar.setLeftText("")
            titleBar.setRightText("编辑")
            for (departmentRes in departmentCopyList) {
                departmentRes.data?.forEach {
                    if (it is DepartmentResponse.Data1.Data2.Mime) {
                        it.is_edit = false
                    }
                    if (it is DepartmentResponse.Data1.Data2.Department1.Department) {
                        it.is_edit = false
                    }
                }
            }
            departmentAdapter.setList((departmentCopyList))
        } else if (v == titleBar.leftTextView && titleBar.leftTextView.text == "") {
            finish()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_department
    }
}
