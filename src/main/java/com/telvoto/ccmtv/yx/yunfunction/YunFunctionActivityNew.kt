/*
 * Shows the function categories of one system as a vertical list in which each category header
 * expands into a four-column grid of tools, with a keyword search that fills a second list.
 * initArgs reads the title and system id, initWidget wires both lists and the search controls, and
 * initData triggers the first load. Every load posts the same request. Its success handler clears
 * and refills either adapterList or adapterSearchList, switches which RecyclerView is visible, and
 * notifies the matching adapter. Expanding and collapsing a category animates the height of its
 * child grid between zero and its measured content height.
 */
package com.telvoto.ccmtv.yx.yunfunction

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.setFunctionClick
import com.telvoto.ccmtv.yx.yunfunction.bean.FunctionModel

import org.json.JSONObject

class YunFunctionActivityNew : BaseActivity() {

    /**
     * Shown in the title bar; falls back to the app_yun string when the bundle has no title.
     */
    var title = ""
    /**
     * Sent as system_id with every request; empty when the bundle lacks it.
     */
    var system_id = ""
    /**
     * The adapter holds this exact list instance, so clearing and adding here and then notifying
     * is how the main list is refreshed.
     */
    val adapterList = ArrayList<FunctionModel>()
    /**
     * The search adapter's backing list, kept apart so a search never overwrites the full list.
     */
    val adapterSearchList = ArrayList<FunctionModel>()
    override fun initArgs(bundle: Bundle): Boolean {

        title = bundle.getString("title", getString(R.string.app_yun))
        system_id = bundle.getString("system_id", "")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_yun_function_new
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(title)
        titleBar.setBackgroundResource(R.color.white)
        ImmersionBar.with(this).transparentNavigationBar()
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true) //底部虚拟按键字体颜色是否为黑色
            .init()
        initSearch()
        // Both lists occupy the screen together; only one is visible at a time, and the visibility
        // is switched in the load callback and by the clear button.
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter

        findViewById<RecyclerView>(R.id.rv_list_search).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_list_search).adapter = adapterSearch
        // The empty layout appears whenever a backing list has no entries, for example a search
        // with no matches.
        adapter.setEmptyView(R.layout.lay_empty)
        adapterSearch.setEmptyView(R.layout.lay_empty)
    }

    private fun initSearch() {
        findViewById<EditText>(R.id.et_search).setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // Only Enter on key-down with a blank field shows the prompt, and the event is
                // consumed.
                if (findViewById<EditText>(R.id.et_search).text.isEmpty()) {
                    UIToast.showMessage("请输入关键字")
                    return@OnKeyListener true
                }
                getOneSystemFunclist(findViewById<EditText>(R.id.et_search).text.toString(), true)

                // Returning false after sending the request lets the Enter event continue to
                // default handling.
                return@OnKeyListener false
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && findViewById<EditText>(R.id.et_search).text.isEmpty()) {
                return@OnKeyListener true
            }
            false
        })
        findViewById<TextView>(R.id.btn_search).setOnClickListener {
            if (findViewById<EditText>(R.id.et_search).text.isEmpty()) {
                UIToast.showMessage("请输入关键字")
                return@setOnClickListener
            }
            getOneSystemFunclist(findViewById<EditText>(R.id.et_search).text.toString(), true)

        }
        // Clearing shows the main list again without refetching, because searches never touch
        // adapterList.
        findViewById<TextView>(R.id.clear_search).setOnClickListener {
            findViewById<EditText>(R.id.et_search).setText("")
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_list_search).visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        // The first load sends an empty keyword and fills the main list.
        getOneSystemFunclist()
    }

    /**
     * Builds the request from system_id and the keyword. The title parameter shadows the field of
     * the same name. isSearch decides which list is cleared, filled, shown and notified.
     */
    fun getOneSystemFunclist(title: String = "", isSearch: Boolean = false) {
        val data = JSONObject()
        data.put("act", "getOneSystemFunclist")
        data.put("uid", Utils.getUid())
        data.put("system_id", system_id)
        // An empty title is sent as-is for the unfiltered load.
        data.put("title", title)
        OkGoUtils.post(Urls.CCMTVAPP_GpApi, data.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                if (isSearch) {
                    // The chosen list is cleared before parsing, so a later parse error leaves it
                    // empty instead of stale.
                    adapterSearchList.clear()
                    findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rv_list_search).visibility = View.VISIBLE
                } else {
                    adapterList.clear()
                    findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_list_search).visibility = View.GONE
                }

                // The expected response nests the array at data.data.oneSystemFunclist; a missing
                // key throws JSONException from getJSONObject or getJSONArray.
                val str: JSONObject = JSONObject(s)
                val str1 = str.getJSONObject("data")
                val str2 = str1.getJSONObject("data")
                val jsonArray = str2.getJSONArray("oneSystemFunclist")
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray[i].toString()
                    val jobj = JSONObject(jsonObject)
                    // Each category must carry a children array and a funcname string, or parsing
                    // stops at that entry.
                    val jsonArray2 = jobj.getJSONArray("children")
                    val list = ArrayList<Common_tools>()
                    for (j in 0 until jsonArray2.length()) {
                        val json2 = jsonArray2.getJSONObject(j)
                        // Each child object is wrapped as a Common_tools with the second argument
                        // fixed at 2.
                        val data = Common_tools(json2, 2)
                        list.add(data)
                    }
                    if (isSearch) {
                        adapterSearchList.add(
                            FunctionModel(
                                jobj.getString("funcname"),
                                list
                            )
                        )

                    } else {
                        adapterList.add(
                            FunctionModel(
                                jobj.getString("funcname"),
                                list
                            )
                        )
                    }
                }
                // Only the adapter whose list was rebuilt is notified; the other list keeps its
                // rows.
                if (isSearch) {
                    adapterSearch.notifyDataSetChanged()
                } else {
                    adapter.notifyDataSetChanged()
                }

            }
        })
    }

    /**
     * Declared after adapterList, so property initialization hands it the already-created list
     * instance.
     */
    val adapter: BaseQuickAdapter<FunctionModel, BaseViewHolder> =
        object : BaseQuickAdapter<FunctionModel, BaseViewHolder>(R.layout.yun_function_item_new, adapterList) {
            override fun convert(helper: BaseViewHolder, item: FunctionModel) {
                val llListHeader: LinearLayout = helper.getView<LinearLayout>(R.id.title_open)
                val rvChildList = helper.getView<RecyclerView>(R.id.rv_child_list)
                // Only the last category's grid gets 40 px of bottom padding. With 5 categories,
                // position 4 gets the padding and positions 0 to 3 get none.
                if (helper.position == adapterList.size - 1) {
                    rvChildList.setPadding(0, 0, 0, 40)
                } else {
                    rvChildList.setPadding(0, 0, 0, 0)
                }
                val ivArror: ImageView = helper.getView<ImageView>(R.id.iv_arrow)
                helper.setText(R.id.title, item.funcname)
                // A new grid layout and child adapter are created on every bind, so recycled rows
                // never keep the previous category's tools.
                rvChildList.setLayoutManager(GridLayoutManager(mContext, 4))
                val childAdapter =
                    object : BaseQuickAdapter<Common_tools, BaseViewHolder>(R.layout.item_personal_center_function_editor_adapter2) {
                        override fun convert(helper: BaseViewHolder, itemChild: Common_tools) {
                            helper.setText(R.id.text_item, itemChild.name)
                            Glide.with(mContext).load(itemChild.icon_url)
                                .apply(getOptions(R.mipmap.img_default3, R.mipmap.img_default3, true))
                                .into(helper.getView<ImageView>(R.id.item_img))
                            // Because is_show is compared via toString, the dot stays visible only
                            // when its text is exactly "1".
                            helper.setGone(
                                R.id._item_id_dot2,
                                itemChild.is_show.toString() != "1"
                            )//0 正常 1 更新

                        }
                    }
                childAdapter.setOnItemClickListener { adapter, _, position ->
                    val mCommon_tools = adapter.getItem(position) as Common_tools
                    setFunctionClick(mContext, mCommon_tools, "")
                }
                rvChildList.setAdapter(childAdapter)
                childAdapter.setList(item.commonTools)
                val childParams = rvChildList.layoutParams
                childParams.height = if (item.isOpen) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                rvChildList.layoutParams = childParams
                ivArror.setImageResource(if (item.isOpen) R.mipmap.yun_function_arrow_up else R.mipmap.yun_function_arrow_down)

                // The open state lives on the FunctionModel item, and the click flips it and picks
                // the animation direction.
                llListHeader.setOnClickListener {
                    if (item.isOpen) {
                        item.isOpen = false
                        // Collapsing animates from the grid's measured content height down to 0.
                        animatorDismiss(getLongHeight(rvChildList), 0, rvChildList)
                        ivArror.setImageResource(R.mipmap.yun_function_arrow_down)
                    } else {
                        item.isOpen = true
                        // Expanding animates from 0 up to the measured content height.
                        animatorDismiss(0, getLongHeight(rvChildList), rvChildList)
                        ivArror.setImageResource(R.mipmap.yun_function_arrow_up)
                    }


                }


            }

        }

    /**
     * Mirrors the main adapter but reads adapterSearchList, including for the last-item padding
     * check.
     */
    val adapterSearch: BaseQuickAdapter<FunctionModel, BaseViewHolder> =
        object : BaseQuickAdapter<FunctionModel, BaseViewHolder>(R.layout.yun_function_item_new, adapterSearchList) {
            override fun convert(helper: BaseViewHolder, item: FunctionModel) {
                val llListHeader: LinearLayout = helper.getView<LinearLayout>(R.id.title_open)
                val rvChildList = helper.getView<RecyclerView>(R.id.rv_child_list)
                // Padding is judged against the search list's size, so the last search result gets
                // the 40 px gap.
                if (helper.position == adapterSearchList.size - 1) {
                    rvChildList.setPadding(0, 0, 0, 40)
                } else {
                    rvChildList.setPadding(0, 0, 0, 0)
                }
                val ivArror: ImageView = helper.getView<ImageView>(R.id.iv_arrow)
                helper.setText(R.id.title, item.funcname)
                rvChildList.setLayoutManager(GridLayoutManager(mContext, 4))
                val childAdapter =
                    object : BaseQuickAdapter<Common_tools, BaseViewHolder>(R.layout.item_personal_center_function_editor_adapter2) {
                        override fun convert(helper: BaseViewHolder, itemChild: Common_tools) {
                            helper.setText(R.id.text_item, itemChild.name)
                            Glide.with(mContext).load(itemChild.icon_url)
                                .apply(getOptions(R.mipmap.img_default3, R.mipmap.img_default3, true))
                                .into(helper.getView<ImageView>(R.id.item_img))
                            helper.setGone(
                                R.id._item_id_dot2,
                                itemChild.is_show.toString() != "1"
                            )//0 正常 1 更新

                        }
                    }
                childAdapter.setOnItemClickListener { adapter, _, position ->
                    val mCommon_tools = adapter.getItem(position) as Common_tools
                    setFunctionClick(mContext, mCommon_tools, "")
                }
                rvChildList.setAdapter(childAdapter)
                childAdapter.setList(item.commonTools)
                val childParams = rvChildList.layoutParams
                childParams.height = if (item.isOpen) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                rvChildList.layoutParams = childParams
                ivArror.setImageResource(if (item.isOpen) R.mipmap.yun_function_arrow_up else R.mipmap.yun_function_arrow_down)

                llListHeader.setOnClickListener {
                    if (item.isOpen) {
                        item.isOpen = false
                        animatorDismiss(getLongHeight(rvChildList), 0, rvChildList)
                        ivArror.setImageResource(R.mipmap.yun_function_arrow_down)
                    } else {
                        item.isOpen = true
                        animatorDismiss(0, getLongHeight(rvChildList), rvChildList)
                        ivArror.setImageResource(R.mipmap.yun_function_arrow_up)
                    }


                }


            }

        }

    /**
     * A measure spec of 0 is UNSPECIFIED with size 0, so measuredHeight is the view's natural
     * content height, not its current height. A grid with three rows of 160 px each yields 480.
     */
    internal fun getLongHeight(view: View): Int {
        view.measure(0, 0)
        return view.measuredHeight
    }

    /**
     * Drives the view's height from start to end. Despite the name, it is used for both collapsing
     * and expanding.
     */
    internal fun animatorDismiss(start: Int, end: Int, view: View) {
        val valueAnimator = ValueAnimator.ofInt(start, end)
        val layoutParams = view.layoutParams
        valueAnimator.addUpdateListener {
            // The layout params are reassigned on every frame, which forces a relayout at the new
            // height; from 480 to 0, the height shrinks through intermediate values until it
            // reaches 0.
            layoutParams.height = valueAnimator.animatedValue as Int
            view.layoutParams = layoutParams
        }
        // Each expand or collapse runs for 200 ms.
        valueAnimator.duration = 200
        valueAnimator.start()
    }


}
