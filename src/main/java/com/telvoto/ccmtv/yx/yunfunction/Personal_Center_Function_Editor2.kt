/*
 * Lets the user view and edit which functions are pinned to the home screen, in two four-column
 * grids: the commonly used functions on top and every available function, grouped under system
 * headers, below. Both lists come from the same endpoint with different act values: gpRoleList
 * fills commonly_used_adapter and getSystemFuncList fills my_recycler_adapter. The shared state is
 * is_edit. The header buttons toggle it and the adapters' binding and click handlers read it, so
 * each toggle is followed by notifyDataSetChanged on both adapters. Save posts the upper list's
 * ids in their current order.
 */
package com.telvoto.ccmtv.yx.yunfunction

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.weight.itemdecoration.DividerItemDecoration
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.setFunctionClick
import com.lzy.okgo.model.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * 首页功能管理
 */
class Personal_Center_Function_Editor2 : BaseActivity() {

    var Str_truename: String = ""
    /**
     * True while the user is editing. Both adapters read it when binding rows and handling taps,
     * so changing it shows nothing until the adapters are notified.
     */
    var is_edit: Boolean = false
    /**
     * Set in initWidget and dereferenced with !! in the drag-start listener. Dragging can only
     * begin after the edit button enables it, which is after initWidget has run.
     */
    var mVibrator: Vibrator? = null

    override fun initArgs(bundle: Bundle): Boolean {
        // A missing key leaves the name empty rather than null.
        Str_truename = bundle.getString("Str_truename", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.personal_center_function_editor2
    }

    override fun initWidget() {
        super.initWidget()
        mVibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        titleBar.visibility = View.GONE
        // The screen starts outside edit mode, so the flag saved through Utils is set to false to
        // match is_edit.
        Utils.saveFunction_Editor(false)
        findViewById<LinearLayout>(R.id.arrow_back).setOnClickListener { finish() }
        //头部搜索按钮
        findViewById<TextView>(R.id.search_text).setOnClickListener {
            startActivity(Intent(mContext, Function_Search::class.java))
        }
        //头部编辑按钮
        findViewById<TextView>(R.id.editor_text).setOnClickListener {
            // Only the upper list becomes draggable; the lower list is changed by tapping instead.
            is_edit = true
            Utils.saveFunction_Editor(true)
            commonly_used_adapter.draggableModule.isDragEnabled = true
            findViewById<LinearLayout>(R.id.top_framelayout1).visibility = View.GONE
            findViewById<FrameLayout>(R.id.top_framelayout2).visibility = View.VISIBLE
            // Both adapters rebind, so my_recycler_adapter's convert picks up the new is_edit and
            // shows the grey background and delete icon on every item.
            my_recycler_adapter.notifyDataSetChanged()
            commonly_used_adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.text_hint).visibility = View.VISIBLE
        }
        //头部关闭按钮
        findViewById<TextView>(R.id.close_text).setOnClickListener {
            is_edit = false
            commonly_used_adapter.draggableModule.isDragEnabled = false
            Utils.saveFunction_Editor(false)
            findViewById<TextView>(R.id.text_hint).visibility = View.INVISIBLE
            findViewById<FrameLayout>(R.id.top_framelayout2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.top_framelayout1).visibility = View.VISIBLE
            my_recycler_adapter.notifyDataSetChanged()
            commonly_used_adapter.notifyDataSetChanged()
            // Closing without saving reloads the upper list from the server, which clears and
            // refills it, throwing away any local additions, removals or reordering.
            gpRoleList()
        }
        //头部保存按钮
        findViewById<TextView>(R.id.save_text).setOnClickListener { updateUserCustomModule() }
        // Both lists use a four-column grid.
        findViewById<RecyclerView>(R.id.my_recycler).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.my_recycler).adapter = my_recycler_adapter
        findViewById<RecyclerView>(R.id.my_recycler).addItemDecoration(
            DividerItemDecoration(
                0, ContextCompat.getColor(
                    mContext, R.color.white
                ), 10
            )
        )
        findViewById<RecyclerView>(R.id.my_recycler).addItemDecoration(
            DividerItemDecoration(
                1, ContextCompat.getColor(
                    mContext, R.color.white
                ), 10
            )
        )
        findViewById<RecyclerView>(R.id.commonly_used_grid).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.commonly_used_grid).addItemDecoration(
            DividerItemDecoration(
                0, ContextCompat.getColor(
                    mContext, R.color.white
                ), 10
            )
        )
        findViewById<RecyclerView>(R.id.commonly_used_grid).addItemDecoration(
            DividerItemDecoration(
                1, ContextCompat.getColor(
                    mContext, R.color.white
                ), 10
            )
        )
        findViewById<RecyclerView>(R.id.commonly_used_grid).adapter = commonly_used_adapter
    }

    override fun onResume() {
        super.onResume()
        // Both lists are reloaded on resume (the commonly used list only outside edit mode), so
        // changes made on other screens, such as search, show up on return.
        if (!is_edit) gpRoleList()
        getSystemFuncList()
    }

    fun gpRoleList() {
        val url = Urls.CCMTVAPP_GpApi
        val json = JSONObject()
        json.put("act", "getHomeFuncList")
        json.put("uid", Utils.getUid())
        // The body is a JSON string holding act and uid; this act returns the upper list.
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val data: JSONObject = JSONObject(body).getJSONObject("data").getJSONObject("data")
                // Expects the list under data.data.above_func; when above_func is absent the list
                // is treated as empty.
                val userlist: JSONArray = if (data.has("above_func"))
                    data.getJSONArray("above_func")
                else JSONArray()
                //常用功能目录
                commonly_used_adapter.data.clear()
                commonly_used_adapter.notifyDataSetChanged()
                // Old rows are cleared first, then each entry is appended in server order, which
                // is the order shown and later saved unless dragged.
                for (i in 0 until userlist.length()) {
                    val jsonObject: JSONObject = userlist.getJSONObject(i)
                    //子模块
                    commonly_used_adapter.addData(Common_tools(jsonObject, 2))
                }
            }

            // The error body is logged here, and the current upper list is left unchanged.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                LogUtil.e("出错", response?.body().toString())
            }
        })
    }

    fun getSystemFuncList() {
        val url = Urls.CCMTVAPP_GpApi
        val json = JSONObject()
        json.put("act", "getSystemFuncList")
        json.put("uid", Utils.getUid())
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                val data: JSONObject = JSONObject(body).getJSONObject("data").getJSONObject("data")
                val userlist: JSONArray = if (data.has("all_func"))
                    data.getJSONArray("all_func")
                else JSONArray()
                // Rebuilds the section list from scratch. Each system becomes a header row
                // carrying system_name, followed by its home_funclist entries. For example, system
                // A with two functions and B with one give five rows: header A, a1, a2, header B,
                // b1. A system without home_funclist still gets its header.
                my_recycler_adapter.data.clear()
                my_recycler_adapter.notifyDataSetChanged()
                for (i in 0 until userlist.length()) {
                    val jsonObject: JSONObject = userlist.getJSONObject(i)
                    my_recycler_adapter.addData(Common_tools(true, jsonObject.getString("system_name")))
                    val home_funclist: JSONArray = if (jsonObject.has("home_funclist"))
                        jsonObject.getJSONArray("home_funclist")
                    else JSONArray()
                    for (p in 0 until home_funclist.length()) {
                        val jsonObject1: JSONObject = home_funclist.getJSONObject(p)
                        my_recycler_adapter.addData(Common_tools(jsonObject1, 2))
                    }
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                LogUtil.e("出错", response?.body().toString())
            }
        })
    }

    fun updateUserCustomModule() {
        val url = Urls.CCMTVAPP_GpApi
        val json = JSONObject()
        json.put("act", "saveCommonUseFunction")
        json.put("uid", Utils.getUid())
        var str: String = ""
        // Joins the ids in the upper list's current order, so the dragged positions are what gets
        // saved; ids 3, 27 and 5 in that order give "3,27,5".
        for (i in commonly_used_adapter.data) {
            str = if (str.isNotEmpty()) str + "," + i.id else i.id
        }
        json.put("home_fids", str)
        OkGoUtils.post(url, json.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(body: String) {
                // Shows data.errorMessage, then leaves edit mode the same way the close button
                // does. Unlike close, it does not reload the upper list, so the local order stays
                // on screen.
                UIToast.showMessage(JSONObject(body).getJSONObject("data").getString("errorMessage"))
                is_edit = false
                commonly_used_adapter.draggableModule.isDragEnabled = false
                Utils.saveFunction_Editor(false)
                findViewById<TextView>(R.id.text_hint).visibility = View.INVISIBLE
                findViewById<FrameLayout>(R.id.top_framelayout2).visibility = View.GONE
                findViewById<LinearLayout>(R.id.top_framelayout1).visibility = View.VISIBLE
                my_recycler_adapter.notifyDataSetChanged()
                commonly_used_adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Lower grid: header rows use the title layout and bind item.header, and other rows bind
     * through convert. It is created before commonly_used_adapter, but its click handler only
     * reads that property when a tap happens, by which time both are set.
     */
    val my_recycler_adapter: BaseSectionQuickAdapter<Common_tools, BaseViewHolder> =
        object : BaseSectionQuickAdapter<Common_tools, BaseViewHolder>(
            R.layout.item_personal_center_function_editor_title, R.layout.item_personal_center_function_editor_adapter2
        ) {
            override fun convert(helper: BaseViewHolder, item: Common_tools) {
                // The dot is shown only when is_show is exactly "1".
                helper.setGone(R.id._item_id_dot2, item.is_show != "1")
                // In edit mode every row gets the grey background and the delete icon; outside it
                // the icon is hidden.
                helper.setBackgroundResource(R.id._item_layout, if (is_edit) R.color.app_Dividing_line_colro_efefef else R.color.colorWhiteNotice)
                helper.setGone(R.id.item_del, !is_edit)
                helper.setImageResource(R.id.item_del, R.mipmap.personal_center_function_editor_icon01)
                helper.setText(R.id.text_item, item.name)
                Glide.with(mContext).load(item.icon_url).apply(getOptions(R.mipmap.img_default3, R.mipmap.img_default3, true))
                    .into(helper.getView<View>(R.id.item_img) as ImageView)
            }

            override fun convertHeader(helper: BaseViewHolder, item: Common_tools) {
                helper.setText(R.id._item_title, item.header)
            }

        }.apply {
            //点击事件监听
            setOnItemClickListener { adapter, _, i ->
                val item: Common_tools = adapter.getItem(i) as Common_tools
                // Header rows ignore taps.
                if (!item.isHeader) {
                    if (is_edit) {
                        // Adding is refused once the upper list holds 11 items, so taps never grow
                        // it past 11. With 10 items, one more can still be added.
                        if (commonly_used_adapter.data.size >= 11) {
                            UIToast.showMessage(R.string.label_my_fragment_25)
                            return@setOnItemClickListener
                        }
                        // Duplicates are matched by id, so a function already in the upper list is
                        // rejected with a message.
                        for (i in commonly_used_adapter.data) {
                            if (item.id == i.id) {
                                UIToast.showMessage(R.string.label_my_fragment_26)
                                return@setOnItemClickListener
                            }
                        }
                        commonly_used_adapter.addData(item)
                        commonly_used_adapter.notifyDataSetChanged()
                    } else {
                        // Outside edit mode a tap opens the function through setFunctionClick,
                        // with an empty third argument.
                        setFunctionClick(mContext, item, "")
                    }
                }
            }
        }

    /**
     * Upper grid: the user's commonly used functions, which can be reordered by drag only while
     * editing.
     */
    val commonly_used_adapter: CommonDragAdapter =
        CommonDragAdapter().apply {
            //点击事件监听
            setOnItemClickListener { adapter, _, i ->
                val item: Common_tools = adapter.getItem(i) as Common_tools
                if (is_edit) {
                    // The last remaining item cannot be removed, so tapping never empties the
                    // list. An item with id "27" is ignored and stays in place.
                    if (adapter.data.size <= 1) {
                        UIToast.showMessage(R.string.label_my_fragment_24)
                    } else if (item.id == "27") {
                    } else {
                        remove(item)
                        notifyDataSetChanged()
                    }
                } else {
                    setFunctionClick(mContext, item, "")
                }
            }
            // Dragging starts disabled. The edit button turns it on, and close and a successful
            // save turn it off.
            draggableModule.isDragEnabled = false
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    val holder = viewHolder as BaseViewHolder
                    // Picking an item up fades its background from white to light grey over 300 ms
                    // and vibrates for 100 ms. ValueAnimator.ofArgb needs API 21 and
                    // VibrationEffect needs API 26, so older devices skip the fade and use the
                    // plain vibrate(long).
                    val from_Color = Color.rgb(245, 245, 245)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        //设置颜色渐变动画
                        val animator = ValueAnimator.ofArgb(Color.WHITE, from_Color)
                        animator.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int)}
                        animator.duration = 300
                        animator.start()
                    }
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                        mVibrator!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                    }else{
                        mVibrator!!.vibrate(100)
                    }
                }
                override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    val holder = viewHolder as BaseViewHolder
                    // Dropping runs the reverse fade, from light grey back to white, over the same
                    // 300 ms, with no vibration.
                    val from_Color = Color.rgb(245, 245, 245)
                    //设置颜色渐变动画
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val animator2 = ValueAnimator.ofArgb(from_Color, Color.WHITE)
                        animator2.addUpdateListener {
                                animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int)
                        }
                        animator2.duration = 300
                        animator2.start()
                    }
                }
            })
        }
}
