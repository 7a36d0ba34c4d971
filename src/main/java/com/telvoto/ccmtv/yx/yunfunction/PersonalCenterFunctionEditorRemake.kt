/*
 * Shows the full function catalogue next to the user's own list of commonly used functions, and
 * lets the user edit that list. On start, initData loads two lists from the server. The user's
 * home functions (above_func) go into a draggable grid, and the catalogue (all_func) goes into a
 * list of collapsible groups, each holding nested grids. The shared is_edit flag, mirrored through
 * Utils.saveFunction_Editor, decides what taps do. In edit mode, tapping a grid item removes it
 * and tapping a catalogue item adds it; otherwise both open the function through setFunctionClick.
 * Saving posts the grid's ids in their current order and leaves edit mode, while closing without
 * saving reloads the grid from the server.
 */
package com.telvoto.ccmtv.yx.yunfunction

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.weight.itemdecoration.DividerItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.MoshiHelper
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.setFunctionClick
import com.telvoto.ccmtv.yx.yunfunction.bean.CommonToolsNew
import com.telvoto.ccmtv.yx.yunfunction.bean.FunctionParentModel
import com.lzy.okgo.model.Response

import org.json.JSONArray
import org.json.JSONObject

/**
 * 个人中心功能编辑重构
 */
class PersonalCenterFunctionEditorRemake : BaseActivity() {
    /**
     * Filled from the "Str_truename" bundle extra in initArgs; it stays an empty string when the
     * extra is absent.
     */
    var Str_truename = ""
    /**
     * Set in initWidget and dereferenced with !! when a drag starts. Dragging is only enabled by
     * the edit button that initWidget wires up, so it is always set before use.
     */
    var mVibrator: Vibrator? = null

    /**
     * Passed by reference to allFunctionAdapter as its data list. getSystemFuncList clears and
     * refills this same instance, so it must be declared above the adapter property and never
     * replaced.
     */
    val allFunctionList: ArrayList<FunctionParentModel> = ArrayList()
    /**
     * Read by both adapters' click handling and by every convert call to pick backgrounds and
     * delete badges. Each change is followed by notifyDataSetChanged on both adapters so the
     * visible rows redraw.
     */
    var is_edit = false

    /**
     * Grid adapter for the user's commonly used functions. Its data order is the order that
     * updateUserCustomModule sends, and drag reordering changes that order.
     */
    val commonly_used_adapter: CommonDragAdapter =
        CommonDragAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val common_tools = adapter.getItem(position) as Common_tools
                if (is_edit) {
                    // The grid never drops below one entry through taps: with a single item left,
                    // a tap shows a message instead of removing it.
                    if (adapter.data.size <= 1) {
                        UIToast.showMessage(R.string.label_my_fragment_24)
                    } else {
                        // The entry with id "27" cannot be removed by tapping. The handler returns
                        // silently, without any message.
                        if ("27" == common_tools.id) return@setOnItemClickListener
                        // 直接删除
                        remove(common_tools)
                        notifyDataSetChanged()
                    }
                } else {
                    setFunctionClick(mContext, common_tools, "")
                }
            }
            // Dragging starts disabled. Only the edit button turns it on, and the close button and
            // a successful save turn it off again.
            draggableModule.isDragEnabled = false
            draggableModule.setOnItemDragListener(object :  OnItemDragListener {
                override fun onItemDragStart(
                    viewHolder: RecyclerView.ViewHolder,
                    pos: Int
                ) {
                    // The cast holds because BaseQuickAdapter builds BaseViewHolder instances for
                    // its rows.
                    val holder = viewHolder as BaseViewHolder
                    val startColor = Color.rgb(245, 245, 245)
                    val endColor = Color.WHITE
                    // 拖拽开始时改变item背景，实现渐变效果
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // ofArgb needs API 21, hence the version check. The lifted item fades from
                        // white to light grey over 300 ms, and older devices skip the fade.
                        val animator = ValueAnimator.ofArgb(endColor, startColor)
                        animator.addUpdateListener { valueAnimator ->
                            holder.itemView.setBackgroundColor(valueAnimator.animatedValue as Int)
                        }
                        animator.duration = 300
                        animator.start()
                    }
                    // VibrationEffect exists only from API 26, so older devices use the plain
                    // duration overload. Both paths give a 100 ms pulse when a drag begins.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //该方法API 版本要求26
                        mVibrator!!.vibrate(
                            VibrationEffect.createOneShot(
                                100,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        mVibrator!!.vibrate(100)
                    }
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder, to: Int
                ) {
                    // 拖拽移动
                }

                // Reverses the start animation, fading grey back to white. No vibration happens on
                // drop.
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    val holder = viewHolder as BaseViewHolder
                    val startColor = Color.rgb(245, 245, 245)
                    val endColor = Color.WHITE
                    // 拖拽结束时改变item背景，实现渐变效果
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val animator = ValueAnimator.ofArgb(startColor, endColor)
                        animator.addUpdateListener { valueAnimator ->
                            holder.itemView.setBackgroundColor(valueAnimator.animatedValue as Int)
                        }
                        animator.duration = 300
                        animator.start()
                    }
                }
            })
        }

    /**
     * Reads the extra before the base class continues, so its result decides whether the activity
     * proceeds.
     */
    override fun initArgs(bundle: Bundle): Boolean {
        Str_truename = bundle.getString("Str_truename", "")
        return super.initArgs(bundle)
    }

    /**
     * Sizes the status-bar spacer, hides the base title bar, clears the saved editor flag and
     * wires all buttons and lists. It must run before any drag, because it sets mVibrator.
     */
    override fun initWidget() {
        super.initWidget()
        val v_title_bar = findViewById<View>(R.id.v_title_bar)
        val layoutParams: ViewGroup.LayoutParams = v_title_bar.layoutParams
        // The spacer takes exactly the status bar's height, so the custom header sits just below
        // it.
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext as Activity)
        mVibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        titleBar.visibility = View.GONE
        // Resets the saved editor state on every open, so the screen always starts out of edit
        // mode.
        Utils.saveFunction_Editor(false)
        findViewById<LinearLayout>(R.id.arrow_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.search_text).setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    Function_Search::class.java
                )
            )
        }
        // Enters edit mode: sets the flag in memory and in storage, enables dragging, swaps
        // header1 for header2 and shows the hint. Both adapters are refreshed so backgrounds and
        // delete badges appear.
        findViewById<TextView>(R.id.editor_text).setOnClickListener {
            is_edit = true
            Utils.saveFunction_Editor(true)
            commonly_used_adapter.draggableModule.isDragEnabled = true
            findViewById<LinearLayout>(R.id.top_framelayout1).visibility =
                View.GONE
            findViewById<FrameLayout>(R.id.top_framelayout2).visibility =
                View.VISIBLE
            allFunctionAdapter.notifyDataSetChanged()
            commonly_used_adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.text_hint).visibility =
                View.VISIBLE
        }
        // Leaves edit mode without saving. gpRoleList then refetches the grid, discarding any
        // local removals, additions and reordering.
        findViewById<TextView>(R.id.close_text).setOnClickListener {
            is_edit = false
            commonly_used_adapter.draggableModule.isDragEnabled = false
            Utils.saveFunction_Editor(false)
            findViewById<TextView>(R.id.text_hint).visibility =
                View.INVISIBLE
            findViewById<FrameLayout>(R.id.top_framelayout2).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.top_framelayout1).visibility =
                View.VISIBLE
            allFunctionAdapter.notifyDataSetChanged()
            commonly_used_adapter.notifyDataSetChanged()
            gpRoleList()
        }
        findViewById<TextView>(R.id.save_text).setOnClickListener { updateUserCustomModule() }
        // Four columns, the same as the nested catalogue grids. The two white
        // DividerItemDecoration instances use first arguments 0 and 1 with size 10.
        findViewById<RecyclerView>(R.id.commonly_used_grid).layoutManager =
            GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.commonly_used_grid).addItemDecoration(
            DividerItemDecoration(
                0,
                ContextCompat.getColor(mContext, R.color.white),
                10
            )
        )
        findViewById<RecyclerView>(R.id.commonly_used_grid).addItemDecoration(
            DividerItemDecoration(
                1,
                ContextCompat.getColor(mContext, R.color.white),
                10
            )
        )
        findViewById<RecyclerView>(R.id.commonly_used_grid).adapter =
            commonly_used_adapter
        findViewById<RecyclerView>(R.id.my_recycler).layoutManager =
            LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.my_recycler).adapter = allFunctionAdapter
    }

    /**
     * Both requests run at the same time. Only getSystemFuncList hides the loading dialog, so the
     * dialog follows the catalogue load alone.
     */
    protected override fun initData() {
        super.initData()
        showLoadingDialog(false)
        gpRoleList()
        getSystemFuncList()
    }

    /**
     * Fetches the user's home functions and rebuilds the grid. The list is read at
     * data.data.above_func; if that key is missing, an empty array is used, so the loop adds
     * nothing.
     */
    fun gpRoleList() {
        val url = Urls.CCMTVAPP_GpApi
        val params = JSONObject()
        params.put("act", "getHomeFuncList")
        params.put("uid", Utils.getUid())
        OkGoUtils.post<String>(url, params.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(result: String) {
                val jsonObject: JSONObject = JSONObject(result).getJSONObject("data")
                val _json: JSONObject = jsonObject.getJSONObject("data")
                val array: JSONArray = if (_json.has("above_func")) _json.getJSONArray("above_func") else JSONArray()
                // Old entries are dropped first so a reload replaces the grid rather than
                // appending to it. Each addData call then notifies the adapter for its inserted
                // item.
                commonly_used_adapter.getData().clear()
                commonly_used_adapter.notifyDataSetChanged()
                var i: Int = 0
                val len = array.length()
                while (i < len) {
                    val js: JSONObject = array.getJSONObject(i)
                    // Each JSON object is converted through Common_tools' (JSONObject, Int)
                    // constructor with the argument 2.
                    val model = Common_tools(js, 2)
                    commonly_used_adapter.addData(model)
                    i++
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                LogUtil.e("出错", response?.body().toString())
            }
        })
    }

    /**
     * 获取所有功能
     */
    private fun getSystemFuncList() {
        // Fetches the full catalogue from data.data.all_func into allFunctionList. It hides the
        // loading dialog whether the request succeeds or fails.
        val url = Urls.CCMTVAPP_GpApi
        val params = JSONObject()
        params.put("act", "getSystemFuncList")
        params.put("uid", Utils.getUid())
        OkGoUtils.post<String>(url, params.toString(), object :
            CommonStringCallback() {
            override fun onSuccess(result: String) {
                // Clearing before parsing makes a repeat call replace the groups instead of
                // duplicating them.
                allFunctionList.clear()
                val jsonObject: JSONObject = JSONObject(result).getJSONObject("data")
                val _json: JSONObject = jsonObject.getJSONObject("data")
                val array: JSONArray = if (_json.has("all_func")) _json.getJSONArray("all_func") else JSONArray()
                for (i in 0 until array.length()) {
                    // Each array element is serialised back to a JSON string, and Moshi maps it
                    // onto FunctionParentModel.
                    val dict = MoshiHelper.getInstance().convertObj(
                        FunctionParentModel::class.java,
                        array.get(i).toString()
                    )
                    allFunctionList.add(dict)
                }
                // One full refresh after the loop, because the list was filled directly rather
                // than through the adapter.
                allFunctionAdapter.notifyDataSetChanged()
                hideLoadingDialog()
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                hideLoadingDialog()
                LogUtil.e("出错", response?.body().toString())
            }
        })
    }

    /**
     * 保存常用功能
     */
    fun updateUserCustomModule() {
        // Saves the grid in its current order. For example, entries with ids "3", "27" and "8"
        // give home_fids "3,27,8".
        val url = Urls.CCMTVAPP_GpApi
        val params = JSONObject()
        params.put("act", "saveCommonUseFunction")
        params.put("uid", Utils.getUid())
        var validAppArray = ""
        for (common_tools in commonly_used_adapter.data) {
            // The first id goes in without a separator, and every later one gets a leading comma.
            // An empty grid would send an empty string.
            if (validAppArray.length > 0) validAppArray += "," + common_tools.id else validAppArray =
                common_tools.id
        }
        params.put("home_fids", validAppArray)
        OkGoUtils.post<String>(url, params.toString(), object :
            CommonStringLoadingCallback() {
            // Shows the response's errorMessage text, then resets the edit state the same way the
            // close button does. No reload follows, because the local grid already holds what was
            // sent.
            override fun onSuccess(result: String) {
                val jsonObject: JSONObject = JSONObject(result).getJSONObject("data")
                UIToast.showMessage(jsonObject.getString("errorMessage"))
                is_edit = false
                commonly_used_adapter.draggableModule.isDragEnabled = false
                Utils.saveFunction_Editor(false)
                findViewById<TextView>(R.id.text_hint).visibility =
                    View.INVISIBLE
                findViewById<FrameLayout>(R.id.top_framelayout2).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.top_framelayout1).visibility =
                    View.VISIBLE
                commonly_used_adapter.notifyDataSetChanged()
                allFunctionAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 测量视图长度
     */
    fun getLongHeight(view: View): Int {
        // Both measure specs are 0, which is UNSPECIFIED, so the view reports its full content
        // height regardless of its current layout height. That lets a collapsed view at height 0
        // still report the height to expand to.
        view.measure(0, 0)
        return view.measuredHeight
    }

    /**
     * 给recyclerView添加高度过度动画
     *
     * @param start、end 传入开始和结束的高度，以实现动画
     */
    fun animatorDismiss(start: Int, end: Int, view: View) {
        // Used for both expanding and collapsing. Each frame writes the animated height into the
        // layout params and reassigns them to trigger a relayout. For example, start 0 and end 300
        // grows the view from 0 to 300 px over 200 ms.
        val valueAnimator = ValueAnimator.ofInt(start, end)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        valueAnimator.addUpdateListener {
            layoutParams.height = valueAnimator.animatedValue as Int
            view.setLayoutParams(layoutParams)
        }
        valueAnimator.duration = 200
        valueAnimator.start()
    }

    /**
     * Converts a catalogue entry into a Common_tools by copying its id, name, badge flag, icons,
     * url and location. In edit mode the entry is added to the grid; otherwise the function is
     * opened.
     */
    fun goFunction(itemChild: CommonToolsNew) {
        val common_tools = Common_tools()
        common_tools.id = itemChild.fid
        common_tools.name = itemChild.funcname
        common_tools.is_show = itemChild.is_show_new
        common_tools.icon = itemChild.app_yuansheng
        common_tools.icon_url = itemChild.icon
        common_tools.url = itemChild.app_url
        common_tools.location = itemChild.location
        if (is_edit) {
            // With 11 or more entries already in the grid, adding is refused, so this path never
            // grows the grid past 11.
            if (commonly_used_adapter.data.size >= 11) {
                UIToast.showMessage(R.string.label_my_fragment_25)
            } else {
                // Ids are compared, so a function already in the grid is rejected with a message
                // and nothing is added.
                for (item in commonly_used_adapter.data) {
                    if (common_tools.id == item.id) {
                        UIToast.showMessage(R.string.label_my_fragment_26)
                        return
                    }
                }
                commonly_used_adapter.addData(common_tools)
                commonly_used_adapter.notifyDataSetChanged()
            }
        } else {
            setFunctionClick(mContext, common_tools, "")
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.personal_center_function_editor2
    }

    /**
     * Catalogue adapter backed by allFunctionList. Each group row builds its own nested
     * RecyclerView. When new_system_menu is "0", the row holds a flat four-column grid of
     * home_funclist; otherwise it holds a list of collapsible subgroups, each with a four-column
     * grid of children. The open flags live on the models, so rebinding restores the expanded or
     * collapsed state.
     */
    val allFunctionAdapter: BaseQuickAdapter<FunctionParentModel, BaseViewHolder> =
        object : BaseQuickAdapter<FunctionParentModel, BaseViewHolder>(
            R.layout.item_personal_center_function_parent, allFunctionList
        ) {
            protected override fun convert(helper: BaseViewHolder, item: FunctionParentModel) {
                helper.setText(R.id._item_title, item.system_name)
                val rvList = helper.getView<RecyclerView>(R.id.rv_list)
                val llTitle: LinearLayout =
                    helper.getView<LinearLayout>(R.id.ll_title)
                val ivArrowParent: ImageView =
                    helper.getView<ImageView>(R.id.iv_arrow_parent)
                // "0" selects the flat grid, and any other value selects the subgroup list.
                if ("0" == item.new_system_menu) {
                    rvList.layoutManager =
                        GridLayoutManager(mContext, 4)
                    val itemChildAdapter: BaseQuickAdapter<CommonToolsNew, BaseViewHolder> =
                        object :
                            BaseQuickAdapter<CommonToolsNew, BaseViewHolder>(R.layout.item_personal_center_function_editor_adapter2) {
                            override fun convert(helper: BaseViewHolder, itemChild: CommonToolsNew) {
                                val fl_all: FrameLayout =
                                    helper.getView<FrameLayout>(com.demo.guide.R.id.fl_all)
                                val layoutParams: LinearLayout.LayoutParams =
                                    fl_all.layoutParams as LinearLayout.LayoutParams
                                // Every fourth cell (positions 3, 7, 11, …) loses its right margin
                                // so the last column lines up with the edge. For position 3, (3 +
                                // 1) % 4 == 0.
                                if ((helper.position + 1) % 4 == 0) {
                                    layoutParams.rightMargin = Utils.dp2px(mContext, 0F)
                                } else {
                                    layoutParams.rightMargin = Utils.dp2px(mContext, 5F)
                                }
                                // The dot is visible only when is_show_new is exactly "1".
                                helper.setGone(
                                    R.id._item_id_dot2,
                                    itemChild.is_show_new != "1"
                                ) //关闭
                                // Edit mode gives a grey cell with the delete badge, and normal
                                // mode gives a white cell with no badge.
                                helper.setBackgroundResource(
                                    R.id._item_layout,
                                    if (is_edit) R.color.app_Dividing_line_colro_efefef else R.color.colorWhiteNotice
                                )
                                helper.setGone(R.id.item_del, !is_edit)
                                helper.setImageResource(
                                    R.id.item_del,
                                    R.mipmap.personal_center_function_editor_icon01
                                )
                                helper.setText(R.id.text_item, itemChild.funcname)
                                Glide.with(mContext)
                                    .load(itemChild.icon)
                                    .apply(
                                        getOptions(
                                            R.mipmap.img_default3,
                                            R.mipmap.img_default3,
                                            true
                                        )
                                    )
                                    .into(helper.getView(R.id.item_img) as ImageView)
                                val divider: View = helper.getView<View>(R.id.divider)
                                // The divider is hidden only on the last child. With 5 children,
                                // position 4 has none.
                                if (helper.position == item.home_funclist.size - 1) {
                                    divider.visibility = View.GONE
                                } else {
                                    divider.visibility = View.VISIBLE
                                }
                            }
                        }
                    // Taps go to goFunction, which adds the entry in edit mode or opens it
                    // otherwise.
                    itemChildAdapter.setOnItemClickListener { adapter, view, position ->
                        goFunction(adapter.data[position] as CommonToolsNew)
                    }
                    rvList.adapter = itemChildAdapter
                    itemChildAdapter.setList(item.home_funclist)
                } else {
                    rvList.layoutManager =
                        LinearLayoutManager(mContext)
                    val itemArrowAdapter: BaseQuickAdapter<CommonToolsNew, BaseViewHolder> =
                        object :
                            BaseQuickAdapter<CommonToolsNew, BaseViewHolder>(R.layout.yun_function_item_new) {
                            // Binds one subgroup. Padding and margin are set again on every bind
                            // because rows are recycled.
                            override fun convert(helper: BaseViewHolder, itemModel: CommonToolsNew) {
                                helper.setVisible(R.id.line1, true)
                                helper.setVisible(R.id.line2, true)
                                val title_open: LinearLayout =
                                    helper.getView<LinearLayout>(R.id.title_open)
                                val rv_child_list: RecyclerView =
                                    helper.getView<RecyclerView>(R.id.rv_child_list)
                                rv_child_list.setPadding(0, 0, 0, 0) //设置recyclerView距上下左右的距离
                                title_open.setPadding(
                                    0,
                                    Utils.dp2px(mContext, 10f),
                                    0,
                                    Utils.dp2px(mContext, 10f)
                                )
                                val ll_all: LinearLayout =
                                    helper.getView<LinearLayout>(com.demo.common.R.id.ll_all)
                                val layoutParams: RecyclerView.LayoutParams =
                                    ll_all.layoutParams as RecyclerView.LayoutParams
                                layoutParams.topMargin = 0 //设置item距上方的距离
                                val iv_arrow: ImageView =
                                    helper.getView<ImageView>(R.id.iv_arrow)
                                val title: TextView =
                                    helper.getView<TextView>(R.id.title)
                                title.text = itemModel.funcname
                                title.setTypeface(
                                    Typeface.defaultFromStyle(
                                        Typeface.NORMAL
                                    )
                                ) //设置字体样式
                                title.setTextColor(Color.parseColor("#666666")) //字体颜色
                                rv_child_list.layoutManager =
                                    GridLayoutManager(mContext, 4)
                                val itemArrowChildAdapter: BaseQuickAdapter<CommonToolsNew, BaseViewHolder> =
                                    object :
                                        BaseQuickAdapter<CommonToolsNew, BaseViewHolder>(R.layout.item_personal_center_function_editor_adapter2) {
                                        override fun convert(
                                            helper: BaseViewHolder,
                                            itemChild: CommonToolsNew
                                        ) {
                                            helper.setText(R.id.text_item, itemChild.funcname)
                                            Glide.with(mContext)
                                                .load(itemChild.icon)
                                                .apply(
                                                    getOptions(
                                                        R.mipmap.img_default3,
                                                        R.mipmap.img_default3,
                                                        true
                                                    )
                                                )
                                                .into(helper.getView(R.id.item_img) as ImageView)
                                            // Same badge rule as the flat grid, with is_show_new
                                            // compared as a string to "1".
                                            helper.setGone(
                                                R.id._item_id_dot2,
                                                itemChild.is_show_new.toString() != "1"
                                            ) //关闭
                                            helper.setBackgroundResource(
                                                R.id._item_layout,
                                                if (is_edit) R.color.app_Dividing_line_colro_efefef else R.color.colorWhiteNotice
                                            )
                                            helper.setGone(R.id.item_del, !is_edit)
                                        }
                                    }
                                itemArrowChildAdapter.setOnItemClickListener { adapter, view, position ->
                                    goFunction(adapter.getItem(position) as CommonToolsNew)
                                }
                                rv_child_list.adapter = itemArrowChildAdapter
                                rv_child_list.addItemDecoration(
                                    DividerItemDecoration(
                                        0,
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.white
                                        ), 10
                                    )
                                )
                                rv_child_list.addItemDecoration(
                                    DividerItemDecoration(
                                        1,
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.white
                                        ), 10
                                    )
                                )
                                itemArrowChildAdapter.setList(itemModel.children)
                                // Restores the subgroup's saved state: height 0 when closed, or
                                // its measured full height when open.
                                if (!itemModel.open) {
                                    rv_child_list.layoutParams.height = 0
                                    iv_arrow.setImageResource(R.mipmap.yun_function_arrow_down)
                                } else {
                                    rv_child_list.layoutParams.height =
                                        getLongHeight(rv_child_list)
                                    iv_arrow.setImageResource(R.mipmap.yun_function_arrow_up)
                                }
                                // Toggles the subgroup. It animates the child grid between 0 and
                                // its measured height and shifts the outer rvList by the same
                                // amount, since rvList has an explicit height that would not
                                // follow on its own. If rvList measures 400 and the child grid
                                // 240, collapsing animates rvList from 400 to 160, and expanding
                                // animates it from 400 to 640.
                                title_open.setOnClickListener {
                                    if (itemModel.open) {
                                        itemModel.open = false
                                        animatorDismiss(
                                            getLongHeight(rv_child_list),
                                            0,
                                            rv_child_list
                                        )
                                        iv_arrow.setImageResource(R.mipmap.yun_function_arrow_down)
                                        animatorDismiss(
                                            getLongHeight(rvList),
                                            getLongHeight(rvList) - getLongHeight(
                                                rv_child_list
                                            ),
                                            rvList
                                        )
                                    } else {
                                        itemModel.open = true
                                        animatorDismiss(
                                            0,
                                            getLongHeight(rv_child_list),
                                            rv_child_list
                                        )
                                        animatorDismiss(
                                            getLongHeight(rvList),
                                            getLongHeight(rvList) + getLongHeight(
                                                rv_child_list
                                            ),
                                            rvList
                                        )
                                        iv_arrow.setImageResource(R.mipmap.yun_function_arrow_up)
                                    }
                                    // Runs 150 ms later, before the 200 ms height animations end.
                                    // An open subgroup shows line2; a closed one hides it, except
                                    // the subgroup at the last position of home_funclist.
                                    Handler().postDelayed(Runnable {
                                        if (itemModel.open) {    // 展开时显示分割线
                                            helper.setVisible(R.id.line2, true)
                                        } else {   // 收起时隐藏分割线
                                            if (helper.position != item.home_funclist.size - 1) { // 最后一个除外
                                                helper.setVisible(R.id.line2, false)
                                            }
                                        }
                                    }, 150)
                                }
                            }
                        }
                    rvList.adapter = itemArrowAdapter
                    itemArrowAdapter.setList(item.home_funclist)
                }
                // Restores the group's saved state the same way: height 0 when closed, or its
                // measured height when open.
                if (!item.open) {
                    rvList.layoutParams.height = 0
                    ivArrowParent.setImageResource(R.mipmap.yun_function_arrow_parent_down)
                } else {
                    rvList.layoutParams.height = getLongHeight(rvList)
                    ivArrowParent.setImageResource(R.mipmap.yun_function_arrow_parent_up)
                }
                // Toggles the whole group by animating the nested list between 0 and its measured
                // height. The open flag is stored on the model, so the next bind keeps the state.
                llTitle.setOnClickListener {
                    if (item.open) {
                        item.open = false
                        animatorDismiss(getLongHeight(rvList), 0, rvList)
                        ivArrowParent.setImageResource(R.mipmap.yun_function_arrow_parent_down)
                    } else {
                        item.open = true
                        animatorDismiss(0, getLongHeight(rvList), rvList)
                        ivArrowParent.setImageResource(R.mipmap.yun_function_arrow_parent_up)
                    }
                }
            }
        }
}
