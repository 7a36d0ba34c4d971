/*
 * Loads a server-defined credit information form, shows each field as a row of a matching kind,
 * collects the user's answers and posts them back. getData fetches the form items into listbean,
 * maps each item's type string to a row type and hands the list to the adapter. The row bindings
 * and the results of the hospital and region pickers write answers into those same items as
 * submitValue and code. The submit button refuses to send while any item has no submitValue;
 * otherwise it builds a fieldName-to-value map and passes it to saveYwgCreditInfoForm, which
 * closes the screen when the server reports status 1. Both requests carry the ids read in
 * initArgs.
 */
package com.telvoto.ccmtv.yx.activity.ywgcredit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.upload.ChooseHospitalActivity
import com.telvoto.ccmtv.yx.activity.ywgcredit.bean.CompleteInitBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import org.json.JSONObject

//完善信息填写
class CompleteInfoMsgActivity : BaseActivity(){
    /**
     * Stays "0" whenever a usable cloud_id is passed, because initArgs reads only one of the two
     * ids.
     */
    private var ywg_detail_id:String = "0"
    private var cloud_id:String = "0"
    /**
     * Empty means initData picks the source itself; only getData uses this value.
     */
    private var source:String = ""
    /**
     * Form items shared by the row listeners and the submit check. Listeners index it by the row's
     * layoutPosition, so its order must match the adapter's rows.
     */
    var listbean:ArrayList<CompleteInitBean.Data.Data_2.FormInfo> = ArrayList<CompleteInitBean.Data.Data_2.FormInfo>()
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * picker returned.
     */
    val unitCode = 1 //单位选择请求码
    val regionCode = 2 //地区选择请求码
    /**
     * Set to "0" only from the server response in getData. In that case non-radio rows lose their
     * key listener and the submit button is hidden.
     */
    var is_edit = "1" // 是否可编辑：1可编辑，0不可编辑
    override fun getContentLayoutId(): Int {
        return R.layout.activity_completeinfomsg
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // cloud_id wins when it is present, non-empty and not "0"; ywg_detail_id is read only
            // otherwise. For example, cloud_id "0" with ywg_detail_id "15" sends cloud_id "0" and
            // ywg_detail_id "15".
            if (bundle.containsKey("cloud_id")&&!bundle.getString("cloud_id").isNullOrEmpty()&&bundle.getString("cloud_id")!="0") {
                cloud_id = bundle.getString("cloud_id", "")
            } else if (bundle.containsKey("ywg_detail_id")) {
                ywg_detail_id = bundle.getString("ywg_detail_id", "")
            }
            if (bundle.containsKey("source")) {
                source = bundle.getString("source", "")
            }
        }
        return super.initArgs(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("完善信息")
        titleBar.setTitleBold()
        findViewById<RecyclerView>(R.id.rv_complete).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_complete).addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))
        // The adapter property is already initialised here, since property initialisers run when
        // the activity is constructed.
        findViewById<RecyclerView>(R.id.rv_complete).adapter = adapter
        findViewById<AppCompatTextView>(R.id.tv_cm_submit).setOnClickListener {
            //提交 首先要判断是否所有的条目都填写完了，若有没填写完的条目需要提示未填写完成  若都填写完整，可以提交
            for(item in listbean){
                // The null check comes first because a string template turns null into the text
                // "null", which would pass the emptiness test.
                if(item.submitValue==null||"${item.submitValue}".isNullOrEmpty()){
                    UIToast.showMessage("请完善信息")
                   return@setOnClickListener
                }
            }
            //开始组装数据包
            var map: HashMap<String,String> = HashMap<String,String>()
            for(item in listbean){
                var key = "${item.fieldName}"
                // work_area sends the item's code rather than its display text; e.g. submitValue
                // "X" with code "310" puts work_area=310. Items sharing a fieldName overwrite each
                // other, and the last one in list order wins.
                if(key=="work_area"){
                    map.put(key,"${item.code}")
                }else{
                    map.put(key,"${item.submitValue}")
                }
            }

            LogUtil.e("卡卡西完善资料提交3",JSONObject(JSON.toJSONString(map)).toString())

            // The map goes through fastjson to text and back into an org.json JSONObject, so
            // form_data is nested as a JSON object in the request rather than as a quoted string.
            saveYwgCreditInfoForm(JSONObject(JSON.toJSONString(map)))
        }
    }

    override fun initData() {
        super.initData()
        // An explicit source extra wins; otherwise Utils.getIsdocexam() selects "ynt" over "ywg".
        var source = if(this.source.isNotEmpty()){
            this.source
        }else if (Utils.getIsdocexam()){
            "ynt"
        }else{
            "ywg"
        }
        getData(source)
    }

    //填写界面的数据成适配器并添加到条目
    var adapter:BaseMultiItemQuickAdapter<CompleteInitBean.Data.Data_2.FormInfo, BaseViewHolder> = object : BaseMultiItemQuickAdapter<CompleteInitBean.Data.Data_2.FormInfo,BaseViewHolder>(null){
        override fun convert(holder: BaseViewHolder, itemData: CompleteInitBean.Data.Data_2.FormInfo) {
            holder.setText(R.id.item_cm_title,"${itemData.label}")//item标题
            val value = holder.getViewOrNull<TextView>(R.id.item_cm_value)//填入值的TextView

            // Rows without notes hide the notes view, so a recycled row does not keep another
            // item's note.
            if(!itemData.notes.isNullOrEmpty()){
                holder.setText(R.id.tv_notes,"${itemData.notes}")
                holder.setVisible(R.id.tv_notes,true)
            }else{
                holder.setGone(R.id.tv_notes,true)
            }

            when(itemData.itemType){
                1 -> {
                    //输入框设置和输入框监听
                    if(itemData.submitValue!=null&&"${itemData.submitValue}".isNotEmpty()){
                        holder.setText(R.id.item_cm_value,"${itemData.submitValue}")
                    }else{
                        holder.setText(R.id.item_cm_value,"")
                    }
                    //输入框监听
                    if (value != null) {
                        value.addTextChangedListener(object :TextWatcher{
                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            }
                            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            }
                            // The current text is always stored, so clearing the field empties
                            // submitValue. The target item is found by
                            // layoutPosition at the moment of the edit.
                            override fun afterTextChanged(p0: Editable?) {
                                listbean[holder.layoutPosition].submitValue = p0?.toString() ?: ""
                            }
                        })
                      }
                }
                2 ->{
                    //单选框设置
                    var group = holder.getView<RadioGroup>(R.id.rg_cm_group)
                    // Buttons are rebuilt on every bind, since a recycled group may still hold
                    // another item's options.
                    group.removeAllViews()
                    if(itemData.options!=null){
                        for(item in itemData.options!!){
                            var checkview = RadioButton(context)
                            // The button id is the option's index, which the change listener below
                            // uses directly to find the option. indexOf returns the first equal
                            // option, so equal options share an index.
                            checkview.id = itemData.options!!.indexOf(item)
                            checkview.text = item.title
                            checkview.isChecked = item.selected?:false
                            checkview.setButtonDrawable(R.drawable.radio_group_big_selector)
                            checkview.setPaddingRelative(10,0,20,0)
                            group.addView(checkview)
                        }
                    }
                    // The listener is set after the buttons are added, so the isChecked values
                    // above do not write submitValue; only user changes do. For example, checking
                    // id 1 stores options[1].value.
                    group.setOnCheckedChangeListener{ radioGroup, i ->
                        //设置该点选的提交值
                        listbean[holder.layoutPosition].submitValue = "${listbean[holder.layoutPosition].options!![i].value}"
                    }
                }
                3 ->{
                    //弹窗选择框设置
                    if(!itemData.submitValue.isNullOrEmpty()){
                        holder.setText(R.id.item_cm_value,"${itemData.submitValue}")
                    }else{
                        holder.setText(R.id.item_cm_value,"")
                    }
                    //弹窗选择框监听设置
                    if (value != null) {
                        value.setOnClickListener {
                            // The popup lists this item's options by title, and options must be
                            // non-null here.
                            var window = object:MyBottomPopupView(this@CompleteInfoMsgActivity,R.layout.dialog_bottom_recyclerview){
                                override fun onCreate() {
                                    super.onCreate()
                                    var recyclerView = findViewById<RecyclerView>(R.id.recycler_choose_list)
                                    var layoutmanage = LinearLayoutManager(this@CompleteInfoMsgActivity)
                                    layoutmanage.orientation = LinearLayoutManager.VERTICAL
                                    recyclerView.layoutManager = layoutmanage
                                    var madapter = object : BaseQuickAdapter<CompleteInitBean.Data.Data_2.FormInfo.Option,BaseViewHolder>(R.layout.item_upload_choose,itemData.options!!){
                                        override fun convert(holder: BaseViewHolder, item: CompleteInitBean.Data.Data_2.FormInfo.Option) {
                                            holder.setText(R.id.tv_name,item.title)
                                        }
                                    }
                                    recyclerView.adapter = madapter
                                    // Picking clears selected on every option, marks the picked
                                    // one, and stores its value both as submitValue and as the
                                    // shown text. For example, position 2 shows options[2].value,
                                    // not its title.
                                    madapter.setOnItemClickListener { adapter, view, position ->
                                        //设置被选择的值
                                        for(item in listbean[holder.layoutPosition].options!!){
                                            listbean[holder.layoutPosition].options!![listbean[holder.layoutPosition].options!!.indexOf(item)].selected = false
                                        }
                                        listbean[holder.layoutPosition].options!![position].selected = true
                                        listbean[holder.layoutPosition].submitValue = madapter.data.get(position).value
                                        holder.setText(R.id.item_cm_value,madapter.data.get(position).value)
                                        dismiss()
                                    }
                                }
                            }
                            XPopup.Builder(this@CompleteInfoMsgActivity)
                                .enableDrag(false)
                                .popupAnimation(PopupAnimation.TranslateFromBottom)
                                .hasShadowBg(true)
                                .asCustom(window)
                                .show()
                        }
                    }
                }
                4 ->{
                    //单位填写标签填写  弹窗选择项中的一种
                    if(!itemData.submitValue.isNullOrEmpty()){
                        holder.setText(R.id.item_cm_value,"${itemData.submitValue}")
                    }else{
                        holder.setText(R.id.item_cm_value,"")
                    }

                    // Only the row labelled 工作单位 opens the hospital picker, passing the current
                    // code. The answer comes back through onActivityResult under unitCode.
                    if("工作单位"=="${itemData.label}"){
                        value?.setOnClickListener {
                            val intent = Intent(context, ChooseHospitalActivity::class.java)
                            intent.putExtra("check_hospital", "${itemData.code}")
                            startActivityForResult(intent, unitCode)
                        }
                    }
                }
                5 ->{
                    //单位地区选择项
                    if(!itemData.submitValue.isNullOrEmpty()){
                        holder.setText(R.id.item_cm_value,"${itemData.submitValue}")
                    }else{
                        holder.setText(R.id.item_cm_value,"")
                    }

                    if (value != null) {
                        value.setOnClickListener {
                            // The region picker receives the current name and code; its name and
                            // pid return through onActivityResult under regionCode.
                            val intent = Intent(context, UnityRegionActivity::class.java)
                            intent.putExtra("check_region", "${itemData.submitValue}")
                            intent.putExtra("check_code", "${itemData.code}")
                            startActivityForResult(intent, regionCode)
                        }
                    }
                }
            }
            //TextView的hint做设置
            var hint = if(itemData.itemType==1) this@CompleteInfoMsgActivity.resources.getString(R.string.please_input_text) else this@CompleteInfoMsgActivity.resources.getString(R.string.please_select_text)
            if (value != null) {
                value.hint = "$hint${itemData.label}"
            }
            // With is_edit "0", removing the key listener blocks typing. Radio rows are skipped,
            // and the click handlers set above stay active.
            if(is_edit=="0"&&itemData.itemType!=2){
                holder.getView<TextView>(R.id.item_cm_value).keyListener = null
            }
        }
        init {
            // 1输入框 2单选框 3弹窗选择 4工作单位 5单位地区
            addItemType(1,R.layout.item_credit_complete_input)
            addItemType(2,R.layout.item_credit_complete_radio)
            addItemType(3,R.layout.item_credit_complete_select)
            addItemType(4,R.layout.item_credit_complete_select)
            addItemType(5,R.layout.item_credit_complete_select)
        }
    }

    /**
     *是否已完善资料 和 获取表单项
     * @param source 来源类型
     */
    fun getData(source:String){
        // Posts the ids, uid and source; on success the returned form items are appended to
        // listbean and shown.
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("act","getYwgCreditFormData")
        params.put("ywg_detail_id",ywg_detail_id)
        params.put("cloud_id",cloud_id)
        params.put("uid", Utils.getUid())
        params.put("source",source)
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                try {
                    var bean  = Gson().fromJson(s, CompleteInitBean::class.java)
                    val data = bean.data.data!!
                    // Items are appended, not replaced, so the list holds one copy of each item
                    // only because initData calls getData once.
                    listbean.addAll(data.formInfo!!)
                    for(item in listbean){
                        if("radio"== item.type){
                            // An unanswered radio item defaults to its first option's value; e.g.
                            // options [a, b] with no submitValue submits a.
                            if (item.submitValue.isNullOrEmpty()&&item.options!=null&&item.options!!.size>0){
                                item.submitValue = "${item.options!![0].value}"
                            }
                        }
                        // Unknown type strings fall back to the text input row.
                        when(item.type){
                            "input" -> item.itemType = 1
                            "radio" -> item.itemType = 2
                            "select" -> item.itemType = 3
                            "selectcheckbox" -> item.itemType = 4
                            "cityarea" -> item.itemType = 5
                            else -> item.itemType = 1
                        }
                    }
                    adapter.setList(listbean)
                    // is_edit changes only when the server sends "0"; any other or missing value
                    // keeps the submit button visible.
                    if(data.is_edit!=null&&"0"==data.is_edit){
                        is_edit = "${data.is_edit}"
                        findViewById<AppCompatTextView>(R.id.tv_cm_submit).visibility = View.GONE
                    }else{
                        findViewById<AppCompatTextView>(R.id.tv_cm_submit).visibility = View.VISIBLE
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    findViewById<AppCompatTextView>(R.id.tv_cm_submit).visibility = View.GONE
                }
            }
        })
    }

    /**
     *提交表单
     */
    fun saveYwgCreditInfoForm(form_data:Any){
        val url = Urls.CCMTVAPPTP
        val params = JSONObject()
        params.put("act","saveYwgCreditInfoForm")
        params.put("ywg_detail_id",ywg_detail_id)
        params.put("cloud_id",cloud_id)
        params.put("uid", Utils.getUid())
        // An explicit source extra wins; otherwise the source is picked from Utils.getIsdocexam().
        if (source.isNotEmpty()){
            params.put("source",source)
        }else if (Utils.getIsdocexam()){
            params.put("source","ynt")
        }else{
            params.put("source","ywg")
        }
        params.put("form_data", form_data)
        OkGoUtils.post(url, params.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(s: String) {
                try {
                    // The server message is shown first. The screen closes only when data.status
                    // is "1", so a failed save keeps the user's answers on screen.
                    UIToast.showMessage(JSONObject(s).getJSONObject("data").getString("msg"))

                    if("1"==JSONObject(s).getJSONObject("data").getString("status")){
                        this@CompleteInfoMsgActivity.finish()
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Only RESULT_OK results are applied; a cancelled picker leaves the rows unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode==unitCode){
                //单位选择项
                val hname = data?.getStringExtra("hname")
                val code = data?.getStringExtra("code")
                // A hospital result needs a non-empty code. hname is stored even when null, and a
                // null then fails the submit check.
                if (code != null&&!code.isNullOrEmpty()) {
                    //给adapter中的listbean相应的工作单位填入选择的代码
                    for(item in adapter.data){
                        // Rows are found by label, not fieldName, and only the first match is
                        // updated. notifyDataSetChanged rebinds the rows so the new text shows.
                        if(item.label == "工作单位"){ //找到工作单位项，填入code
                            item.run {
                                this.submitValue = hname
                                this.code = code
                            }
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }else if(requestCode == regionCode){
                //single result back
                var name = data?.getStringExtra("name")
                var code = data?.getStringExtra("pid")
                // Both name and pid must be present. The row labelled 单位地区 then takes name as its
                // text and pid as its code.
                if (name != null&&code!=null) {
                    //给adapter中的listbean相应的单位地区填入选择的代码
                    for(item in adapter.data){
                        if(item.label == "单位地区"){ //找到地区编码项，填入code
                            item.run {
                                this.submitValue = name
                                this.code = code
                            }
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }

        }
    }
}
