/*
 * Shows a four-column grid of function tiles for one system and hands each tap to the shared
 * setFunctionClick handler. initArgs stores the title and system_id from the bundle. initWidget
 * puts that title on the title bar and attaches the adapter. initData posts a getOneSystemFunclist
 * request, and its response rows are appended to the adapter. The request sends whatever system_id
 * initArgs stored, which is an empty string when the bundle has no such key.
 */
package com.telvoto.ccmtv.yx.yunfunction

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.setFunctionClick
import kotlinx.android.synthetic.main.activity_yun_function.*
import org.json.JSONArray
import org.json.JSONObject

/**更多功能*/
class YunFunctionActivity : BaseActivity() {
    var title: String = ""
    var system_id: String = ""

    /**
     * Starts with no data list; rows arrive only through addData in getOneSystemFunclist.
     */
    val adapter = object : BaseQuickAdapter<Common_tools, BaseViewHolder>(R.layout.item_personal_center_function_editor_adapter2, null) {
        override fun convert(helper: BaseViewHolder, item: Common_tools) {
            helper.setText(R.id.text_item, item.name)
            Glide.with(mContext).load(item.getIcon_url())
                    .apply(getOptions(R.mipmap.img_default3, R.mipmap.img_default3, false))
                    .into(helper.getView<ImageView>(R.id.item_img))
            // The dot is gone for every value whose text is not exactly "1", so "0" or "2" hides
            // it.
            helper.setGone(R.id._item_id_dot2, item.getIs_show().toString() != "1")
        }
    }.apply {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Casts the clicked row back to Common_tools and passes an empty string as the
                // third argument.
                setFunctionClick(mContext, adapter.getItem(position) as Common_tools, "")
            }
        })
    }

    override fun initArgs(bundle: Bundle): Boolean {
        // Falls back to the R.string.app_yun text when the caller sends no title.
        title = bundle.getString("title", getString(R.string.app_yun))
        system_id = bundle.getString("system_id", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_yun_function
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        yun_recycler.layoutManager = GridLayoutManager(this, 4)
        yun_recycler.adapter = adapter
    }

    override fun initData() {
        super.initData()
        getOneSystemFunclist()
    }

    fun getOneSystemFunclist() {
        var params = JSONObject();
        params.put("act", "getOneSystemFunclist");
        params.put("uid", Utils.getUid());
        params.put("system_id", system_id);
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                // Reads data.data.oneSystemFunclist; if any level is missing, JSONObject throws a
                // JSONException inside onSuccess and nothing is added.
                var json: JSONArray = JSONObject(result).getJSONObject("data").getJSONObject("data").getJSONArray("oneSystemFunclist")
                for (i in 0 until json.length()) {
                    // Appends one row at a time, so a second call adds duplicates rather than
                    // replacing the list.
                    adapter.addData(Common_tools(json.getJSONObject(i), 2))
                }
            }
        })
    }
}
