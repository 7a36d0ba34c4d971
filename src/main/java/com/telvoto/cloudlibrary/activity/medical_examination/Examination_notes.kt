/*
 * Shows a feedback or examination list for the id passed in the launch bundle, with a parent row
 * per entry and, under some entries, rows for their problems. initArgs stores the id, initWidget
 * sets the title and wires the list to the adapter and empty view, and initData posts the request.
 * The response is flattened into one list of rows built with type 1 or 2, so the two-layout
 * adapter can draw both kinds in order. Tapping a row whose open value is "2" opens the details
 * route.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Feedback_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.EmptyView
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.feedback_main2.*
import org.json.JSONObject
import android.os.Bundle

class Examination_notes : BaseActivity() {
    var id: String = ""

    override fun initArgs(bundle: Bundle): Boolean {
        // A missing key yields an empty string; the id then picks the title and is sent in the
        // request.
        id = bundle.getString("id", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.feedback_main2
    }

    override fun initWidget() {
        super.initWidget()
        val titleBar = titleBar
        // Only id "3" picks the first label; any other value, including empty, gets the second.
        titleBar.setTitle(if(id=="3") R.string.label_medical_examination_58  else R.string.label_medical_examination_59)

        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        // Binding lets triggerOkOrEmpty switch between the list and the empty placeholder.
        emptyView.bind(recycler_view)
    }

    override fun initData() {
        super.initData()
        getFeedbackDetails()
    }



    /**
     * Type 1 draws parent rows and type 2 draws problem rows, matching the numbers passed when
     * rows are built in getFeedbackDetails.
     */
    val adapter = object : BaseMultiItemQuickAdapter<Feedback_model, BaseViewHolder>() {

        init {
            addItemType(1, R.layout.item_feedbace_main2)
            addItemType(2, R.layout.item_feedbace_main)
        }

        override fun convert(helper: BaseViewHolder, item: Feedback_model) {
            when (item.itemType) {
                1 -> {
                    helper.setText(R.id.item_name, item.name)
                    // setGone with true hides the view, so the image and extra view appear only on
                    // rows whose is_show is true.
                    helper.setGone(R.id.item_img, !item.is_show)
                    helper.setGone(R.id.item_view, !item.is_show)
                }
                2 -> {
                    helper.setText(R.id._item_text, item.name)
                }
                else -> {
                }
            }
        }
    }.apply {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = adapter.getItem(position) as Feedback_model
                // Navigation only happens when fastClick() returns true.
                if (fastClick()) {
                    // Problem rows are built with open "2", so tapping one also navigates, using
                    // the problem's id and name.
                    if (data.open == "2") {
                        ARouter.getInstance().build("/ccmtv/feedback_details").withString("id", data.id).withString("title", data.name).navigation()
                    }
                }
            }
        })
    }



    fun getFeedbackDetails() {
        val url = Urls.CCMTVAPPTP
        val jsonObject = JSONObject()
        // The act value tells the shared endpoint which list to return for this uid and id.
        jsonObject.put("act", "getFeedbackLists")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("id", id)

        OkGoUtils.post(url, jsonObject.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {

                val jsonObject = JSONObject(result)
                val dataObject = jsonObject.getJSONObject("data")
                val dataArray = dataObject.getJSONArray("data")


                // Clearing first makes a repeated call replace the rows instead of appending a
                // second copy.
                adapter.data.clear()
                for (i in 0 until dataArray.length()) {
                    val `object` = dataArray.getJSONObject(i)
                    // For example, an entry with open "1" and two problems gives three rows: one
                    // type-1 row with is_show false, then two type-2 rows. An entry with open "2"
                    // gives one row with is_show true, and its problems are skipped. A missing key
                    // makes getString throw.
                    adapter.addData(Feedback_model(`object`.getString("name"), `object`.getString("id"),
                            1, `object`.getString("show"), `object`.getString("open"), is_show = `object`.getString("open") == "2"))
                    // Problems are only listed inline for items that do not open a details page
                    if (`object`.getString("open") != "2" && `object`.has("problem")) {
                        val jsonArray = `object`.getJSONArray("problem")
                        for (j in 0 until jsonArray.length()) {
                            val `object1` = jsonArray.getJSONObject(j)
                            adapter.addData(Feedback_model(`object1`.getString("name"), `object1`.getString("id"),
                                    2, "", "2", `object1`.getString("name"), false))
                        }
                    }
                }

                // If nothing was added, including an empty data array, the empty view is shown.
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // On failure the rows already present stay, and the empty view reflects whether
                // any exist.
                emptyView.triggerOkOrEmpty(adapter.data.size > 0)
            }
        })
    }
}
