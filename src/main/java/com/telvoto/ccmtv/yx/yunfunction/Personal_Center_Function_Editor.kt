/*
 * An activity that lets the user choose which functions go in a "commonly used" grid and in what
 * order, with every other function listed in a second, sectioned grid. gpRoleList fills
 * commonly_used_adapter from the server's selected_data list and my_recycler_adapter from its
 * other_data list. It runs at startup and again on each resume outside edit mode. The is_edit flag
 * is shared by both adapters' binding and click handlers. In edit mode, tapping an other-functions
 * item copies it into the commonly used grid, tapping a commonly used item removes it, and
 * commonly used items can be dragged. Saving sends the commonly used ids in their current order,
 * while cancelling reloads from the server and drops local changes.
 */
package com.telvoto.ccmtv.yx.yunfunction

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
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
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.fragment.main.setFunctionClick
import kotlinx.android.synthetic.main.personal_center_function_editor.*
import org.json.JSONArray
import org.json.JSONObject

class Personal_Center_Function_Editor: BaseActivity() {
    /**
     * Edit-mode flag read by both adapters when binding and on each tap. Every place that changes
     * it also calls Utils.saveFunction_Editor with the same value, so the stored flag follows it.
     */
    var is_edit:Boolean=false
    /**
     * Assigned in initWidget. onItemDragStart dereferences it with !!, and dragging only becomes
     * enabled after initWidget has run.
     */
    var mVibrator : Vibrator? = null
    var Str_truename:String=""

    override fun initArgs(bundle: Bundle): Boolean {
        // Read from the launch bundle, falling back to an empty string when the key is absent.
        Str_truename=bundle.getString("Str_truename","")
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        mVibrator = this.getSystemService(VIBRATOR_SERVICE) as Vibrator

        titleBar.visibility= View.GONE

        // Each creation starts outside edit mode, so the stored flag is reset to match is_edit's
        // initial false.
        Utils.saveFunction_Editor(false)

        arrow_back.setOnClickListener {
            finish()
        }
        // Enters edit mode by turning on dragging and swapping the top bars. Both adapters are
        // then notified so convert runs again and draws the grey backgrounds and item_del badges.
        editor_text.setOnClickListener {
            is_edit=true
            Utils.saveFunction_Editor(true)
            commonly_used_adapter.draggableModule.isDragEnabled=true
            top_framelayout1.visibility=View.GONE
            top_framelayout2.visibility=View.VISIBLE
            my_recycler_adapter.notifyDataSetChanged()
            commonly_used_adapter.notifyDataSetChanged()
            text_hint.visibility=View.VISIBLE

        }
        // Leaves edit mode without saving. gpRoleList reloads both lists, which discards any local
        // adds, removals and reorders, and the reload also redraws the rows in view mode.
        close_text.setOnClickListener {
            is_edit=false
            Utils.saveFunction_Editor(false)
            commonly_used_adapter.draggableModule.isDragEnabled=false
            top_framelayout2.visibility=View.GONE
            top_framelayout1.visibility=View.VISIBLE
            text_hint.visibility=View.INVISIBLE

            gpRoleList()
        }
        // This only sends the request. Edit mode is left in the request's onSuccess, so the user
        // stays in edit mode with their changes until that runs.
        save_text.setOnClickListener {
            updateUserCustomModule()
        }

        // Both grids use the same 4-column layout and the same pair of white, 10-sized divider
        // decorations, which differ only in their first argument.
        my_recycler.layoutManager=GridLayoutManager(this,4)
        my_recycler.adapter= my_recycler_adapter

        my_recycler.addItemDecoration(  DividerItemDecoration( //分割线
            0,
            ContextCompat.getColor(mContext, R.color.white),
            10
        ))
        my_recycler.addItemDecoration(  DividerItemDecoration(
            1,
            ContextCompat.getColor(mContext, R.color.white),
            10
        ))


        commonly_used_grid.layoutManager=GridLayoutManager(this,4)
        commonly_used_grid.addItemDecoration(  DividerItemDecoration( //分割线
            0,
            ContextCompat.getColor(mContext, R.color.white),
            10
        ))
        commonly_used_grid.addItemDecoration(  DividerItemDecoration(
            1,
            ContextCompat.getColor(mContext, R.color.white),
            10
        ))
        commonly_used_grid.adapter= commonly_used_adapter
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("到底是哪个loading", "onResume()  personal")

        // Runs on every resume outside edit mode, so unsaved edits are kept until saved or cancelled.
        if (!is_edit) gpRoleList()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.personal_center_function_editor
    }


    /**
     * Sectioned adapter for functions outside the commonly used list. Header entries use the title
     * layout and show item.header, while ordinary entries use the second layout.
     */
    val  my_recycler_adapter: BaseSectionQuickAdapter<Common_tools, BaseViewHolder> = object :
        BaseSectionQuickAdapter<Common_tools, BaseViewHolder>(
            R.layout.item_personal_center_function_editor_title,
            R.layout.item_personal_center_function_editor_adapter2
        ) {
        override fun convert(helper: BaseViewHolder, map: Common_tools) {
            // The dot shows only when is_show is exactly "1". Any other value, including null,
            // hides it.
            if (map.is_show != "1") {
                helper.setGone(R.id._item_id_dot2, true)
            } else {
                helper.setGone(R.id._item_id_dot2, false)
            }

            // In edit mode every ordinary row gets an F3F3F3 background and a visible item_del
            // icon. Otherwise the background is white and item_del is hidden.
            if(is_edit){
                helper.setBackgroundColor(R.id._item_layout,Color.parseColor("#F3F3F3"))
                helper.setGone(R.id.item_del,false)
                helper.setImageResource(R.id.item_del,R.mipmap.personal_center_function_editor_icon01)
            }else{
                helper.setBackgroundColor(R.id._item_layout,Color.parseColor("#ffffff"))
                helper.setGone(R.id.item_del,true)
            }

            helper.setText(R.id.text_item,map.name)
            Glide.with(mContext).load(map.icon_url)
                .apply(getOptions(R.mipmap.img_default3, R.mipmap.img_default3, true))
                .into(helper.getView(R.id.item_img) as ImageView)

        }

        override fun convertHeader(helper: BaseViewHolder, item: Common_tools) {

            helper.setText(R.id._item_title, item.header)

        }

    }.apply {
        // Taps on headers do nothing. Outside edit mode a tap opens the function through
        // setFunctionClick. In edit mode a tap tries to add the item to the commonly used list.
        this.setOnItemClickListener  { adapter,  view, i ->
            val common_tools = adapter.getItem(i) as Common_tools
            if(common_tools.isHeader){

            }else{
                if(is_edit){
                    // The list holds at most 11 entries. With 10 entries a tap adds the 11th, and
                    // the next tap sees 11 and shows the limit toast instead.
                    if(commonly_used_adapter.getData().size>=11){
                        UIToast.showMessage(R.string.label_my_fragment_25)
                        return@setOnItemClickListener
                    }else{
                        // Duplicates are matched by id, not by object, so an entry from another
                        // load with the same id is still refused.
                        for ((index, item) in commonly_used_adapter.getData().withIndex()) {
                            if (common_tools.id == item.id) {
                                UIToast.showMessage(R.string.label_my_fragment_26)
                                return@setOnItemClickListener
                            }
                        }
                        // The item is copied rather than moved, so it stays listed in this grid as
                        // well.
                        commonly_used_adapter.addData(common_tools)
                        commonly_used_adapter.notifyDataSetChanged()
                    }

                }else{
                    setFunctionClick(mContext,common_tools,"")
                }
            }

        }
    }


    /**
     * Adapter for the commonly used grid. The order of its data is the order that
     * updateUserCustomModule sends as rids.
     */
    val commonly_used_adapter: CommonDragAdapter = CommonDragAdapter().apply {
        this.setOnItemClickListener { adapter, view, i ->
            val common_tools = adapter.getItem(i) as Common_tools

            if(is_edit){
                // At least one entry must remain. When only one is left, the removal is refused
                // with a toast.
                if(adapter.getData().size<=1){
                    UIToast.showMessage(R.string.label_my_fragment_24)
                    return@setOnItemClickListener
                }

                // In edit mode, tapping the entry with id "27" does nothing and shows no message,
                // so it cannot be removed. Outside edit mode it still opens normally.
                if(common_tools.id=="27"){
                    return@setOnItemClickListener
                }

                remove(common_tools)
                notifyDataSetChanged()
            }else{
                setFunctionClick(mContext,common_tools,"")
            }
        }


        // Dragging stays off until the edit button enables it. The close button and a successful
        // save turn it off again.
        draggableModule.isDragEnabled=false
        draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // Picking up a row fades its background from white (-0x1 is opaque 0xFFFFFFFF) to rgb
            // 245 over 300 ms. It also vibrates for 100 ms, using VibrationEffect on API 26 and
            // later and vibrate(long) below that. ValueAnimator.ofArgb needs API 21, so older
            // devices get only the vibration.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder: BaseViewHolder = (viewHolder as BaseViewHolder)
                val startColor = Color.rgb(245,245,245)
                val endColor = -0x1
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val v = ValueAnimator.ofArgb(endColor, startColor)


                    v.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {

                            holder.itemView.setBackgroundColor(animation.animatedValue as Int)

                        }
                    })
                    v.duration = 300
                    v.start()
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    mVibrator!!.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                }else{

                    mVibrator!!.vibrate(100)
                }

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            // Here the variable names are swapped, so the same ofArgb call fades the dropped row
            // from rgb 245 back to white. There is no vibration, and the position the row ends up
            // in is what a later save sends.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder: BaseViewHolder = (viewHolder as BaseViewHolder)
                val endColor =  Color.rgb(245,245,245)
                val startColor = -0x1
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val v = ValueAnimator.ofArgb(endColor,  startColor)
                    v.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            holder.itemView.setBackgroundColor(animation.animatedValue as Int)

                        }
                    })
                    v.duration = 300
                    v.start()
                }

            }
        })

    }


    /**
     * Requests both lists for the current user. role_id falls back to "0" when the stored role id
     * is empty.
     */
    fun gpRoleList(){
        val url= Urls.CCMTVAPP_GpApi
        val json = JSONObject()
        json.put("act", "gpRoleList")
        json.put("uid", Utils.getUid())
        json.put("gp_type", Utils.getGp_type())
        json.put("switch_role", "1")
        json.put("role_id", if(Utils.getUserRoleId().length>0)  Utils.getUserRoleId() else "0")
        json.put("more", "1")
        json.put("new", "1")
        json.put("version", Utils.packageName())
        json.put("newEvaluation", 1)
        OkGoUtils.post(
            url,
            json.toString(),object : CommonStringCallback() {
                override fun onSuccess(result: String) {
                    LogUtil.e("到底是哪个loading", "gpRoleList()   personal")

                    // The lists sit under data.data in the response. If either "data" object is
                    // missing, a JSONException is thrown inside the callback.
                    val jsonO = JSONObject(result).getJSONObject("data")
                    // A missing selected_data or other_data key is treated as an empty list, so
                    // that grid is simply left empty.
                    val jsonarray: JSONArray = if (jsonO.getJSONObject("data").has("selected_data")) {
                        jsonO.getJSONObject("data").getJSONArray("selected_data")
                    } else {
                        JSONArray()
                    }

                    // Each adapter is cleared and notified before refilling, so rows from an
                    // earlier load do not survive. Items are then added one at a time.
                    commonly_used_adapter.data.clear()
                    commonly_used_adapter.notifyDataSetChanged()
                    var length: Int = jsonarray.length()
                    for (i in 0 until length) {
                        val json = jsonarray.getJSONObject(i)
                        commonly_used_adapter.addData(Common_tools(json, 1))
                    }

                    val jsonarray2: JSONArray = if (jsonO.getJSONObject("data").has("other_data")) {
                        jsonO.getJSONObject("data").getJSONArray("other_data")
                    } else {
                        JSONArray()
                    }

                    my_recycler_adapter.data.clear()
                    my_recycler_adapter.notifyDataSetChanged()
                    length= jsonarray2.length()
                    for (i in 0 until length) {
                        val json = jsonarray2.getJSONObject(i)
                        my_recycler_adapter.addData(Common_tools(json, 1))

                    }
                }
            })
    }

    /**
     * Joins the commonly used ids in their current order without a trailing comma. For example,
     * ids 3, 27 and 8 give "3,27,8", and an empty list gives an empty string.
     */
    fun updateUserCustomModule(){
        val url= Urls.CCMTVAPP_GpApi
        val json = JSONObject()
        json.put("act", "updateUserCustomModule")
        json.put("uid", Utils.getUid())
        json.put("gp_type", Utils.getGp_type())
        var rids=""
        for ((index, item) in  commonly_used_adapter.getData().withIndex()) {
            if(rids.length>0){
                rids=rids+","+item.id
            }else{
                rids=item.id
            }
        }
        json.put("rids", rids)
        OkGoUtils.post(
            url,
            json.toString(),object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String) {
                    // Shows the response's data.errorMessage as a toast, then leaves edit mode
                    // with the same view changes as cancel but without reloading. This keeps the
                    // locally saved order on screen.
                    UIToast.showMessage(JSONObject(result).getJSONObject("data").getString("errorMessage"))
                    is_edit=false
                    commonly_used_adapter.draggableModule.isDragEnabled=false
                    Utils.saveFunction_Editor(false)
                    text_hint.visibility=View.INVISIBLE
                    top_framelayout2.visibility=View.GONE
                    top_framelayout1.visibility=View.VISIBLE
                    my_recycler_adapter.notifyDataSetChanged()
                    commonly_used_adapter.notifyDataSetChanged()

                }
            })
    }

}
