/*
 * Loads the user's notes for the subject in sid and shows them in an expandable list, opening the
 * note detail screen on tap. initBindData wires the list to myadapter, which shares the
 * expandables list. initData then posts a getNoteList request, and its callback appends the
 * returned groups to that list, refreshes the adapter and toggles the empty layout. A group with
 * no children opens detail with its own id. A group with children opens detail only from a child
 * tap.
 */
package com.example.examination_study.activity

import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.demo.common.base.BaseBindActivity
import com.example.examination_study.adapter.ExpandableNoteBookAdapter
import com.example.examination_study.databinding.ActivityMyNoteBookBinding
import com.example.examination_study.model.NotebookResponse
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import org.json.JSONObject

/**
 * 我的笔记
 */
@Route(path = "/study/NoteBookListActivity")
class NoteBookListActivity : BaseBindActivity<ActivityMyNoteBookBinding>(), View.OnClickListener {

    var expandables: MutableList<NotebookResponse.Data.Data_2> = ArrayList()
    /**
     * The adapter holds this exact list, so results are added with addAll rather than by assigning
     * a new list.
     */
    var myadapter = ExpandableNoteBookAdapter(mContext, expandables)
    /**
     * Filled from the route extra "sid" by the injector. It stays an empty string when no extras
     * arrive.
     */
    @JvmField
    @Autowired
    var sid: String="";
    val TAG = "卡卡西"

    override fun init() {
        Log.d(TAG, "init: ")
    }

    override fun initBindData() {
        binding.title.titleBackImg.setOnClickListener(this)
        binding.title.titleTv.setText("我的笔记")
        binding.expandErrorId.setAdapter(myadapter)
        binding.expandErrorId.expandGroup(0)
        // Only childless groups navigate here, passing the group's id as "id". Returning false
        // still lets the list expand or collapse the group.
        binding.expandErrorId.setOnGroupClickListener { parent, v, groupPosition, id ->
            var data = expandables[groupPosition].value
            if (data == null || data.size == 0) {
                ARouter.getInstance().build("/study/MyNoteBookDetailActivity")
                        .withString("id", expandables[groupPosition]!!.id).navigation(this)
            }
            false
        }
        binding.expandErrorId.setOnChildClickListener { adapter, v, groupPosition, childPosition, id ->
            var data = expandables[groupPosition].value
            // Children navigate only when the group has values, passing the tapped child's id at
            // childPosition.
            if (data != null && data.size != 0) {
                ARouter.getInstance().build("/study/MyNoteBookDetailActivity")
                        .withString("id", expandables[groupPosition]!!.value!!.get(childPosition)!!.id).navigation(
                                this)
            }
            // Returning true consumes the child click.
            true
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.title.titleBackImg) {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        getdata()
    }

    /**
     * Posts a JSON body with act, uid and sid to the exam API, then parses the reply with fastjson
     * into NotebookResponse.
     */
    fun getdata() {
        var url = Urls.CCMTVAPP_ExamApi
        var json = JSONObject();
        json.put("act", "getNoteList")
        json.put("uid", Utils.getUid())
        json.put("sid", sid)
        OkGoUtils.post(url, json.toString(), object :
                CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                try {
                    var data = JSON.parseObject(result, NotebookResponse::class.java)
                    // The empty layout is hidden when the returned list has entries and shown when
                    // it is empty.
                    if (!data!!.data.data.isEmpty()) {
                        binding.layoutNodata.setVisibility(View.GONE)
                    } else {
                        binding.layoutNodata.setVisibility(View.VISIBLE)
                    }
                    // Groups are appended after any already shown, so each call adds the returned
                    // entries again.
                    expandables!!.addAll(data!!.data.data!!)
                    myadapter.notifyDataSetChanged()


                } catch (e: Exception) {
                    // Any parse or null failure is only logged, which leaves the list and the
                    // empty layout as they were.
                    LogUtil.e("数据异常", e.toString());
                }
            }
        })
    }
}
