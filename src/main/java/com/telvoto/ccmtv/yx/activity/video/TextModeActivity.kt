/*
 * Activity that lists a video's speaker segments. initArgs stores aid from the launching bundle,
 * initWidget attaches the RecyclerView to a single adapter, and initData sets the title and starts
 * a getTextModeData post. On success, the parsed speaker_data replaces the adapter's list. This
 * flow relies on initArgs running before initData so the request carries the right aid.
 */
package com.telvoto.ccmtv.yx.activity.video

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.model.TextMode

import org.json.JSONObject

// Shows the speakers' text of a video as a list.
class TextModeActivity : BaseActivity() {

    /**
     * Stays "" when the bundle is null or has no aid key; getString can also set it to null.
     */
    private var aid: String? = ""

    /**
     * Each row binds speaker_name, start_time and content into three text views.
     */
    private val adapter: BaseQuickAdapter<TextMode.Data.Model.Speaker, BaseViewHolder> =
        object : BaseQuickAdapter<TextMode.Data.Model.Speaker, BaseViewHolder>(R.layout.item_text_mode_layout) {
            override fun convert(holder: BaseViewHolder, item: TextMode.Data.Model.Speaker) {
                holder.setText(R.id.tv_title_mode, item.speaker_name)
                holder.setText(R.id.tv_content_mode, item.start_time)
                holder.setText(R.id.tv_text_mode, item.content)
            }
        }

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null)
            // The aid key is only read when it is present, so an earlier value is never
            // overwritten with a missing one.
            if (bundle!!.containsKey("aid"))
                aid = bundle!!.getString("aid")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        super.initData()
        titleBar.setTitle(R.string.text_mode)
        titleBar.setTitleBold()
        pullTextMode()
    }

    // Loads the text mode data of the video and fills the list with its speakers.
    private fun pullTextMode() {
        val obj = JSONObject()
        obj.put("act", "getTextModeData")
        obj.put("uid", Utils.getUid())
        obj.put("aid", aid)
        OkGoUtils.post(Urls.CCMTVAPPTP, obj.toString(), object : CommonStringCallback() {
            override fun onSuccess(result: String) {
                // The result is parsed with fastjson into TextMode. If data, its nested data, or
                // speaker_data is null, setList receives null.
                adapter.setList(JSON.parseObject(result, TextMode::class.java).data?.data?.speaker_data)
            }
        })
    }

    /**
     * Supplies the layout that must contain the recycler_view looked up in initWidget.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_text_mode_layout
    }
}
