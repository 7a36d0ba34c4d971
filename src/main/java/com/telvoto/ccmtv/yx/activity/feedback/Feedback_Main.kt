/*
 * Shows the feedback home screen: a horizontal strip of feedback categories on top and, below it,
 * a vertical list of entries for the chosen category. Loading starts in initData with getFeedback,
 * which fills the strip, marks its first category as chosen in is_my_telvoto and then calls
 * getFeedbackLists to fill the lower list. Tapping a category rewrites is_my_telvoto, repaints the
 * strip and reloads the lower list, so is_my_telvoto is the state both adapters and both requests
 * share. Tapping a lower row whose open flag is "2" opens Feedback_details with that row's id and
 * name.
 */
package com.telvoto.ccmtv.yx.activity.feedback

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Feedback_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.feedback_main.*
import org.json.JSONObject

/**
 * 意见反馈首页
 */
class Feedback_Main : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.feedback_main
    }

    /**
     * Id of the chosen category. It stays empty until getFeedback's response arrives, so no tab is
     * highlighted before then. It is sent as the id of getFeedbackLists.
     */
    var is_my_telvoto: String = ""

    /**
     * Category strip adapter. Each tab compares its item id to is_my_telvoto, so only the chosen
     * tab gets blue text and a visible common_problem_view; every other tab is grey and its view
     * is gone.
     */
    val training_type_adapter: BaseQuickAdapter<Feedback_model, BaseViewHolder> = object : BaseQuickAdapter<Feedback_model, BaseViewHolder>(R.layout.item_feedback_main2) {
        override fun convert(helper: BaseViewHolder, item: Feedback_model) {
            helper.setText(R.id.common_problem, item.name)
            helper.setTextColorRes(R.id.common_problem, if (is_my_telvoto == item.id) R.color.app_colorMainBlue else R.color.app_Text_color_666)
            helper.setGone(R.id.common_problem_view, is_my_telvoto != item.id)
        }
    }.apply {
        // Changing the selection repaints every tab, not just the tapped one, because the
        // previously chosen tab also has to lose its highlight. The list below is then fetched
        // again for the new id.
        this.setOnItemClickListener { adapter, _, position ->
            var mModel = adapter.getItem(position) as Feedback_model
            is_my_telvoto = mModel.id
            this.notifyDataSetChanged()
            getFeedbackLists()
        }
    }

    /**
     * Lower list with two row kinds: type 1 is an entry row and type 2 is a question listed under
     * an entry. The itemType set in getFeedbackLists picks the layout registered in init.
     */
    val adapter: BaseMultiItemQuickAdapter<Feedback_model, BaseViewHolder> = object : BaseMultiItemQuickAdapter<Feedback_model, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.item_feedbace_main2)
            addItemType(2, R.layout.item_feedbace_main)
        }

        override fun convert(helper: BaseViewHolder, item: Feedback_model) {
            when (item.itemType) {// 判断当前条目的类型
                1 -> {
                    helper.setText(R.id.item_name, item.name)
                    // is_show is true only for entries whose open is "2", which are the rows that
                    // can be tapped through to details, so only those rows show item_img and
                    // item_view.
                    helper.setGone(R.id.item_img, !item.is_show)
                    helper.setGone(R.id.item_view, !item.is_show)
                }
                2 -> {
                    helper.setText(R.id._item_text, item.name)
                }
            }
        }
    }.apply {
        this.setOnItemClickListener { adapter, _, position ->
            var mModel = adapter.getItem(position) as Feedback_model
            // A tap is acted on only when fastClick() returns true, and only rows with open "2"
            // navigate. Question rows are always built with open "2", so every question opens,
            // while an entry row opens only when the server marked it "2".
            if (fastClick()) {
                if (mModel.open == "2") {
                    runActivity(mContext, Feedback_details::class.java, Bundle().apply { putString("id", mModel.id) }.apply { putString("title", mModel.name) })
                }
            }
        }
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_feedback_2)
        titleBar.setRightText(R.string.label_feedback_1)
        titleBar.setRightVisible(true)
        titleBar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                runActivity(mContext, My_feedback::class.java, Bundle().apply { putInt("type", 1) })
            }

        })
        // Categories scroll sideways, and entries scroll top to bottom.
        recyclelistview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclelistview.adapter = training_type_adapter
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        //新的意见反馈
        new_feedback.setOnClickListener {
            runActivity(mContext, MyYjfkActivity::class.java, Bundle().apply { putInt("type", 1) })
        }
    }

    override fun initData() {
        super.initData()
        getFeedback()
    }

    fun getFeedback() {
        val url: String = Urls.CCMTVAPPTP
        val model = JSONObject()
        model.put("act", "getFeedback")
        model.put("uid", Utils.getUid())
        // The category request always sends id 1. The response's data.data array is parsed with
        // Moshi straight into Feedback_model items.
        model.put("id", 1)
        OkGoUtils.post(url, model.toString(), (object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                val jsonObject = JSONObject(s)
                val data = jsonObject.getJSONObject("data")
                val jsonArray = data.getJSONArray("data")
                val moshi = Moshi.Builder().build()
                val deviceListJsonAdapter = moshi.adapter<MutableList<Feedback_model>>(Types.newParameterizedType(MutableList::class.java, Feedback_model::class.java))
                training_type_adapter.setNewInstance(deviceListJsonAdapter.fromJson(jsonArray.toString()))
                // With no categories nothing is chosen and the lower list is never requested, so
                // it stays empty.
                if (training_type_adapter.data.isEmpty()) return
                is_my_telvoto = training_type_adapter.getItem(0).id
                getFeedbackLists()
            }
        }))
    }

    fun getFeedbackLists() {
        val url: String = Urls.CCMTVAPPTP
        val model = JSONObject()
        model.put("act", "getFeedbackLists")
        model.put("uid", Utils.getUid())
        model.put("id", is_my_telvoto)
        OkGoUtils.post(url, model.toString(), (object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                LogUtil.e("意见反馈",s);
                val jsonObject = JSONObject(s)
                val data = jsonObject.getJSONObject("data")
                val jsonArray = data.getJSONArray("data")
                // Old rows are dropped and the view refreshed before the new rows are appended one
                // by one with addData.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // Example: {show "1", open "1", problem [a, b]} yields an entry row with its
                    // image hidden, then question rows a and b. {show "1", open "2"} yields one
                    // tappable entry row, and its problems are skipped. {show "0", open "1",
                    // problem [a]} yields only row a.
                    if (jsonObject.getString("show") == "1") {
                        adapter.addData(Feedback_model(jsonObject.getString("name"), jsonObject.getString("id"), 1, jsonObject.getString("show"), jsonObject.getString("open"), is_show = jsonObject.getString("open") == "2"))
                    }
                    // Questions are listed only under entries that do not open details themselves.
                    // Entries without a problem key add nothing here.
                    if (jsonObject.getString("open") != "2" && jsonObject.has("problem")) {
                        val jsonArray = jsonObject.getJSONArray("problem")
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            adapter.addData(Feedback_model(jsonObject.getString("name"), jsonObject.getString("id"), 2, "", "2", jsonObject.getString("name")))
                        }
                    }

                }
            }
        }))
    }
}
