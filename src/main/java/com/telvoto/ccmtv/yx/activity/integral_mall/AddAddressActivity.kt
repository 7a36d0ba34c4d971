/*
 * Provides a screen for creating a new delivery address or editing an existing one, then posts it
 * to the server. The bundle decides the mode: type 0 prefills the form from the passed address,
 * and any other value starts empty. Tapping the area row opens a bottom popup with two steps. It
 * first lists provinces, then lists the cities of the chosen province. The chosen city writes the
 * area text and area_id back into this activity. Save runs checkParams, then submit, which closes
 * the screen once the request succeeds.
 */
package com.telvoto.ccmtv.yx.activity.integral_mall

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.popular.dialog.SetAddressDialog
import com.demo.popular.model.response.SubScribeBean
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.integral_mall.model.AddressInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.android.synthetic.main.activity_add_address.*
import org.json.JSONObject

class AddAddressActivity:BaseActivity() {
    /**
     * Only the value 0 means edit; the default -1 and every other value mean create.
     */
    private var type = -1
    /**
     * Only set when the bundle carries "addressModel"; updateUI and the edit branch of submit
     * dereference it with !!, so type 0 needs it present.
     */
    private var addressModel: AddressInfo?=null
    /**
     * Holds the id of the chosen city (province ids are never stored here); it is prefilled in
     * edit mode and sent as area_id by submit.
     */
    var area_id=""

    override fun initArgs(bundle: Bundle): Boolean {
       // Bundle.getInt returns 0 when the key is absent, so a bundle without "type" opens in edit
       // mode.
       type=bundle.getInt("type")
       if (bundle.containsKey("addressModel")){
           addressModel=bundle.getSerializable("addressModel") as AddressInfo
       }
        return super.initArgs(bundle)
    }
    override fun getContentLayoutId(): Int {
       return R.layout.activity_add_address
    }

    override fun initBefore() {
        super.initBefore()
        titleBar.setTitle("新建收货地址")
        titleBar.setBackgroundColor(Color.parseColor("#f5f6f8"))
    }

    override fun initWidget() {
        super.initWidget()
        // Edit mode fills the fields before the listeners are attached, so a save pressed straight
        // away sends the prefilled values.
        if (type==0){
            updateUI()
        }
        btn_save.setOnClickListener({
            //提交
            if (checkParams())
            submit()
        })
        // A new popup instance is built on each tap, so it always restarts at the province level
        // with its own empty list.
        ll_choose_file.setOnClickListener({
            XPopup.Builder(mContext)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(true)//是否显示阴影背景
                .isLightStatusBar(true)
                .asCustom(initPopup()).show()
        })
    }

    /**
     * Checks the fields from top to bottom and stops at the first empty one, showing only that
     * field's prompt. Only length is tested, so input made of spaces passes.
     */
    private fun checkParams():Boolean {
        if (tv_area.text.toString().length==0){
            UIToast.showMessage("请选择所在地区")
            return false
        }
        if (et_address.text.toString().length==0){
            UIToast.showMessage("请输入详情地址")
            return false
        }
        if (et_postcode.text.toString().length==0){
            UIToast.showMessage("请输入邮编")
            return false
        }
        if (et_receiver.text.toString().length==0){
            UIToast.showMessage("请输入收件人姓名")
            return false
        }
        if (et_phone.text.toString().length==0){
            UIToast.showMessage("请输入联系电话")
            return false
        }
       return true
    }

    private  fun updateUI(){
        btn_save.text="修改地址"
        // The area text is province followed by city with no separator, the same form that setArea
        // produces after a popup selection.
        tv_area.text=addressModel!!.province+addressModel!!.city
        et_address.setText(addressModel!!.address)
        et_postcode.setText(addressModel!!.postcode)
        et_receiver.setText(addressModel!!.receiver)
        et_phone.setText(addressModel!!.telephone)
        area_id=addressModel!!.area_id
    }

    private fun initPopup(): SetAddressDialog {
        // The anonymous subclass keeps the picker's state in its own fields. Its type field
        // shadows the activity's type, so inside the popup "type" always means the request
        // parameter string.
        return object : SetAddressDialog(mContext,R.layout.dialog_set_address) {
            var adapter: BaseQuickAdapter<SubScribeBean, BaseViewHolder>
            private var recyclerView: RecyclerView? = null
            private var tvProvice: TextView? = null
            private var tvCity: TextView? = null
            private var tvArea: String = ""
            private var flag: String="provice"
            /**
             * Sent as "3" for the first-level list and changed to "4" when a province is picked;
             * pid then carries that province's id.
             */
            private var type: String="3"
            private var pid: String=""
            /**
             * The order matters: initView finds recyclerView, which initRecycler needs before
             * attaching the adapter, and pullData fills the list only once the adapter is
             * attached.
             */
            protected override fun initPopupContent() {
                super.initPopupContent()
                this.initView()
                this.initRecycler()
                this.pullData()
            }

            private fun initView() {
                val temp =
                    findViewById<LinearLayout>(R.id.comment_pop_fl)
                // Sets the popup container to 0.7 of the value at index 1 of getScreenInfo,
                // truncated to an int. For example, 2000 gives 1400.
                val fl: Float = Utils.getScreenInfo(mContext as Activity)[1] * 0.7f
                val layoutParams = temp.layoutParams
                layoutParams.height = fl.toInt()
                findViewById<ImageView>(R.id.dismiss)
                    .setOnClickListener(OnClickListener { dismiss() })
                recyclerView = findViewById<RecyclerView>(com.demo.common.R.id.recycler_view)
                tvProvice = findViewById<TextView>(R.id.tv_provice)
                tvCity = findViewById<TextView>(com.demo.common.R.id.tv_city)

            }

            /**
             * Posts the current type and pid and reads the array at data.data, where each element
             * needs "id" and "name". The flag at the time the response arrives picks the branch,
             * and both branches replace the list contents.
             */
            fun pullData() {
                val jsonObject = JSONObject()
                jsonObject.put("act", "getcolumntypelist")
                jsonObject.put("type", type)
                jsonObject.put("pid", pid)
                OkGoUtils.post(Urls.CCMTVAPPTP,jsonObject.toString(),
                    object : CommonStringCallback() {
                        override fun onSuccess(result: String) {
                            val jsonObject = JSONObject(result).getJSONObject("data")
                            val list =jsonObject.getJSONArray("data")
                            if (flag=="provice"){
                                // The list is cleared and refilled in place because the adapter
                                // holds this same ArrayList; assigning a new list would leave the
                                // adapter showing the old one.
                                if(listData.size>0){
                                    listData.clear()
                                }
                                for (i in 0 until list.length()) {
                                    val jsonObject1 = list.getJSONObject(i)
                                    val subScribeBean = SubScribeBean()
                                    subScribeBean.id=jsonObject1.getString("id")
                                    subScribeBean.name=jsonObject1.getString("name")
                                    listData.add(subScribeBean)
                                }
                            }else if (flag=="city"){
                                if(listData.size>0){
                                    listData.clear()
                                }
                                for (i in 0 until list.length()) {
                                    val jsonObject1 = list.getJSONObject(i)
                                    val subScribeBean = SubScribeBean()
                                    subScribeBean.id=jsonObject1.getString("id")
                                    subScribeBean.name=jsonObject1.getString("name")
                                    listData.add(subScribeBean)
                                }
                            }
                            adapter.notifyDataSetChanged()
                            // Jumps back to the top so the city list does not open at the scroll
                            // position the province list had.
                            recyclerView!!.scrollToPosition(0)
                        }
                    })
            }

            private fun initRecycler() {
                recyclerView!!.layoutManager =LinearLayoutManager(mContext)
                recyclerView!!.setAdapter(adapter)
            }

            /**
             * Declared before the init block, so it is already built when that block passes it to
             * the adapter; Kotlin runs initializers and init blocks in declaration order.
             */
            private var listData: ArrayList<SubScribeBean> = ArrayList()

            init {
                adapter = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_province, listData) {
                    override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                        holder.setText(R.id.tv_text,item.name)
                    }
                }
                // Taps are handled through the child-click listener on tv_text, so only that view
                // in each row reacts.
                adapter.addChildClickViewIds(R.id.tv_text)
                adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                       val bean=adapter.getItem(i) as SubScribeBean
                        when(view.id){
                            R.id.tv_text->{
                                // 选中省份后加载该省的城市列表，选中城市后回填地区
                                if (flag=="provice"){
                                    // Switching flag, type and pid before calling pullData makes
                                    // the next response be handled as the city level for this
                                    // province.
                                    flag="city"
                                    type="4"
                                    pid=bean.id
                                    tvArea=bean.name
                                    tvProvice!!.text=bean.name
                                    tvProvice!!.setTextColor(Color.parseColor("#333333"))
                                    tvCity!!.setTextColor(Color.parseColor("#F44336"))
                                    pullData()
                                }else if (flag=="city"){
                                    // The chosen city is appended to the province name, for
                                    // example "A" then "B" gives "AB".
                                    tvArea+=bean.name
                                    area_id=bean.id
                                    dismiss()
                                    tvProvice!!.setTextColor(Color.parseColor("#333333"))
                                    tvCity!!.setTextColor(Color.parseColor("#F44336"))
                                    tvCity!!.text=bean.name
                                    // The area text comes from the province label plus the city
                                    // name, while area_id above keeps only the city id.
                                    setArea(tvProvice!!.text.toString()+bean.name)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Called from the popup to write the chosen area into the form field that checkParams
     * validates.
     */
    fun setArea(text:String){
        tv_area.text=text
    }

    private fun submit(){
        val jsonObject = JSONObject()
        jsonObject.put("act", "updatepersonaladdress")
        jsonObject.put("uid", Utils.getUid())
        jsonObject.put("receiver", et_receiver.text)
        jsonObject.put("telephone", et_phone.text)
        jsonObject.put("area_id", area_id)
        jsonObject.put("address", et_address.text)
        // An empty id is sent when creating, and the existing id when editing; both modes use the
        // same "updatepersonaladdress" action.
        if (type==0){
            jsonObject.put("id", addressModel!!.id)
        }else
        jsonObject.put("id", "")
        jsonObject.put("postcode", et_postcode.text)
        OkGoUtils.post(Urls.CCMTVAPP_Gengwenwen,jsonObject.toString(),
            object : CommonStringLoadingCallback() {
                // The toast wording follows the mode, and the activity finishes only in this
                // success callback, so a failed request leaves the form open.
                override fun onSuccess(result: String) {
                    if (type==0){
                        UIToast.showMessage("修改成功")
                    }else
                        UIToast.showMessage("已保存")
                    finish()
                }
            })
    }

}
