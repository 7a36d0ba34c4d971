/*
 * Lists feedback categories and their problems in a two-type list, and opens a details screen for
 * rows marked open "2". newInstance stores the id in the arguments, initArgs reads it back,
 * initWidget attaches the adapter, and initData posts that id with the user id and fills the
 * adapter from the reply. The adapter is built when the fragment is constructed, so it exists
 * before these callbacks run.
 */
package com.telvoto.ccmtv.yx.activity.feedback.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Feedback_model
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.feedback.Feedback_details

import org.json.JSONObject

class ListFragment : BaseFragment() {
    /**
     * The Java-visible setter for this property is named setId rather than setId_2.
     */
    @set:JvmName("setId")
    var id_2 = ""

    companion object {
        fun newInstance(id: String): ListFragment {
            val bundle = Bundle()
            bundle.putString("id", id)
            val fragment = ListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArgs(bundle: Bundle) {
        // If the argument is missing, toString on the null result yields the text "null", which is
        // then sent as the id.
        id_2 = bundle.getString("id").toString()
        super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_feedback_list
    override fun initWidget(root: View) {
        super.initWidget(root)
        view!!.findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.listView).adapter = adapter
    }

    override fun initData() {
        super.initData()
        OkGoUtils.post(Urls.CCMTVAPPTP, JSONObject().apply{
            put("act", "getFeedbackLists")
            put("uid", Utils.getUid())
            put("id", id_2)
        }.toString(),object : CommonStringCallback() {

            override fun onSuccess(result: String) {
                LogUtil.e("意见反馈", result)
                val json = JSONObject(result)
                val jop = json.getJSONObject("data")
                val ja1 = jop.getJSONArray("data")
                // Old rows are cleared before re-adding, so each reply replaces the list rather
                // than appending to it.
                adapter.data.clear()
                for (i in 0 until ja1.length()) {
                    val one = ja1.getJSONObject(i)
                    // Only entries whose show is "1" get a header row, and its is_show is true
                    // when open is "2", which makes convert show item_img and item_view.
                    if (one.getString("show") == "1") {
                        adapter.addData(Feedback_model(one.getString("name"), one.getString("id"), 1, one.getString("show"), one.getString("open"), is_show = one.getString("open") == "2"))
                    }

                    // Problems are read even when the header was skipped. Example: {show:"1",
                    // open:"1", problem:[a,b]} gives one header with its image hidden, then rows a
                    // and b; with open "2" only the header is added.
                    if (one.getString("open") != "2") {//不打开则有问题数组
                        if (one.has("problem")) {
                            val ja2 = one.getJSONArray("problem")
                            for (k in 0 until ja2.length()) {
                                val two = ja2.getJSONObject(k)
                                // Problem rows always get open "2", which makes them clickable in
                                // the listener below.
                                adapter.addData(Feedback_model(two.getString("name"), two.getString("id"), 2, open = "2", Tname = two.getString("name")))
                            }
                        }
                    }
                }
            }
        })
    }
    //item点击
    val adapter: BaseMultiItemQuickAdapter<Feedback_model, BaseViewHolder> = object : BaseMultiItemQuickAdapter<Feedback_model, BaseViewHolder>() {
        init {
            //这里的type要手动进行映射
            addItemType(1, R.layout.item_feedbace_main2);
            addItemType(2, R.layout.item_feedbace_main);
        }

        // Type 1 rows set the header name and hide item_img and item_view unless is_show is true;
        // type 2 rows only set their text.
        override fun convert(helper: BaseViewHolder, item: Feedback_model) {
            when (item.itemType) {
                1 -> {
                    helper.setText(R.id.item_name, item.name)
                    helper.setGone(R.id.item_img, !item.is_show)
                    helper.setGone(R.id.item_view, !item.is_show)
                }
                2 -> {
                    helper.setText(R.id._item_text, item.name)
                }
            }
        }
    }.apply {
        setOnItemClickListener { adapter, _, position ->
            val item: Feedback_model = adapter.getItem(position) as Feedback_model
            // Navigation proceeds only when BaseActivity.fastClick() returns true and the item's
            // open is "2"; it passes the id, with the name as the title, to Feedback_details.
            if (BaseActivity.fastClick()) {
                if(item.open == "2"){
                    val bundle = Bundle()
                    bundle.putString("id", item.id)
                    bundle.putString("title", item.name)
                    BaseActivity.runActivity(this@ListFragment.mContext, Feedback_details::class.java, bundle)
                }

            }
        }
    }
}
