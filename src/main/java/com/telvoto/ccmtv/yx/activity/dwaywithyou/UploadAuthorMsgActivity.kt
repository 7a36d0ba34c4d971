/*
 * Lets the user fill in and save an author profile, preloading any existing record from the
 * server. initData fills the views and the id fields from that record. Each picker row sets
 * `flag`, then calls getChooseList, which fills the shared `listdata` and opens choose_dialog; a
 * click in the popup uses `flag` to choose which id field gets the picked id and uses the list
 * type to choose which view shows the name. Image rows go from picking to compressing
 * (ImgComPress) to uploading (UploadFile), which stores the returned relative path. SaveAuthor
 * checks the visible fields and posts the stored ids and paths. The city picker needs `pid`, the
 * hospital picker needs `cid` and the second-level department picker needs `kid` to be set first.
 */
package com.telvoto.ccmtv.yx.activity.dwaywithyou

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.utils.GlideCircleTransform
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.dialog.MyProgressBarDialogTools
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.AndroidBug5497Workaround
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import kotlinx.android.synthetic.main.activity_upload_author_msg.*
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.ArrayList

class UploadAuthorMsgActivity : BaseActivity() {
    /**
     * Holds "1" or "2", the same codes the server uses for sex in the loaded record; it starts as
     * "1" and changes only through the radio group listener.
     */
    private var sex="1"
    /**
     * Province, city and hospital ids, filled either from the loaded record or from popup choices;
     * an empty string means nothing is chosen, and the city and hospital rows ignore taps until
     * the id one level up is non-empty.
     */
    var pid=""
    var cid=""
    var hid=""
    var kid=""//科室一级id
    var small_kid=""//科室二级id
    /**
     * Relative image paths, taken from the loaded record (picurl, idpicurl, pqcpicurl) or from an
     * upload's imgfileurl; these values, not the display urls, are what SaveAuthor sends, and an
     * empty imgfileurl blocks saving.
     */
    private var imgfileurl = ""
    private var idpicurl = ""
    private var pqcpicurl = ""
    /**
     * Id of the existing record, set only when initData finds one; otherwise it stays empty and is
     * sent empty on save.
     */
    private var aid=""
    /**
     * Shared by every picker: each getChooseList response clears and refills it, and the popup's
     * adapter and click handler read it by position.
     */
    private var listdata = arrayListOf<ChooseItem>()
    var madapter : BaseQuickAdapter<ChooseItem, BaseViewHolder>? = null
    private var bottomPopupView: MyBottomPopupView? = null
    /**
     * Set just before each getChooseList call and read by the popup click handler; besides the
     * values listed, "5" and "6" are also used, and neither of them writes an id field.
     */
    var flag=""//"0"代表选择城市，“1”代表选择医院,"2"代表选择省,"3"代表选择一级科室
    override fun getContentLayoutId(): Int {
        return R.layout.activity_upload_author_msg
    }

    override fun initWidget() {
        super.initWidget()
        AndroidBug5497Workaround.assistActivity(this)
        titleBar.setTitle("添加")
        initClick()
    }

    /**
     * Loads the user's existing author record and copies it into the views and fields so the
     * screen can edit it.
     */
    override fun initData() {
        super.initData()
        var obj = JSONObject()
        obj.put("act","getauthorexpert")
        obj.put("uid",Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP,obj.toString(),object : CommonStringCallback(){
            override fun onSuccess(result: String?) {
                // Every key below is read with getString, which throws JSONException when a key is
                // absent, so the response must carry all of these keys.
                var returnData = JSONObject(result).getJSONObject("data")
                var data = returnData.getJSONObject("data")
                // An empty inner object means no record exists, so the form stays blank and aid
                // stays empty.
                if(data.length()>0){
                    aid = data.getString("aid")
                    et_experts_info.setText(data.getString("title"))
                    if(data.getString("sex")=="1"){
                        rb_man.setChecked(true)
                    }else{
                        rb_women.setChecked(true)
                    }
                    et_province.text = data.getString("provincename")
                    tv_city.text = data.getString("cityname")
                    tv_hospital_name.text = data.getString("hospitalname")
                    tv_keshi_one.text = data.getString("keshilbname")
                    tv_keshi_two.text = data.getString("keshiname")
                    et_experts_position.text = data.getString("smalltitle")
                    //头像
                    imgfileurl = data.getString("picurl")
                    if(imgfileurl!=""){
                        //图片设置为圆形
                        val options = RequestOptions()
                        options.transform(GlideCircleTransform(this@UploadAuthorMsgActivity))
                        Glide.with(this@UploadAuthorMsgActivity)
                            .load(imgfileurl)
                            .apply(options)
                            .into(iv_author_head_img)
                    }
                    //职业类型
                    var jobType = data.getString("certificate_type")
                    // The certificate section is shown only when a certificate type is stored;
                    // pqcpicurl is read and loaded only in that case.
                    if(jobType!=""){
                        et_job_type.text = jobType
                        ll_certificate.visibility = View.VISIBLE
                        //所需资格证书
                        val optionsJob = RequestOptions().transform(
                            GlideRoundTransform(
                                this@UploadAuthorMsgActivity,
                                4
                            )
                        )
                        pqcpicurl = data.getString("pqcpicurl")
                        Glide.with(this@UploadAuthorMsgActivity)
                            .load(pqcpicurl)
                            .apply(optionsJob)
                            .into(iv_certificate)
                    }else{
                        ll_certificate.visibility = View.GONE
                    }

                    //身份证
                    idpicurl = data.getString("idpicurl")
                    if(idpicurl!=""){
                        //图圆角
                        val optionsIdcard = RequestOptions().transform(
                            GlideRoundTransform(
                                this@UploadAuthorMsgActivity,
                                4
                            )
                        )
                        Glide.with(this@UploadAuthorMsgActivity)
                            .load(idpicurl)
                            .apply(optionsIdcard)
                            .into(iv_id_card_img)
                    }
                    //内容
                    var content = data.getString("content")
                    if(content!=""){
                        et_personal_introduce.setText(content)
                    }
                    // The ids are what SaveAuthor sends, while the texts above only display names,
                    // so both must be restored together for an edit to keep the old choices.
                    pid = data.getString("provinceid")
                    cid = data.getString("cityid")
                    hid = data.getString("hospital")
                    small_kid = data.getString("keshiid")
                    kid = data.getString("keshilbid")
                }
            }
            override fun onError(response: Response<String>?) {
                super.onError(response)
            }
        })
    }

    /**
     * Wires each row to either an image pick or a list fetch; called once from initWidget.
     */
    fun initClick(){
        upload_head_img.setOnClickListener {
            Album.image(this) // 选择图片。
                .singleChoice() // 单选。
                .camera(true)
                .columnCount(4)
                .onResult(Action<ArrayList<AlbumFile>> { result ->
                    LogUtil.e("文件路径", result.get(0)?.path)
                    // singleChoice yields one file, so index 0 is the pick; the tag "headImg"
                    // travels through compression to UploadFile to choose the target field and
                    // view.
                    ImgComPress(result.get(0)?.path,"headImg")
                })
                .onCancel(Action { result ->
                    // 用户取消了操作。
                })
                .start()
        }
        ll_job.setOnClickListener {
            // List type "6" fills the title text; no id is stored for it.
            flag = "6"
            getChooseList("6","")
        }
        // Mirrors the checked radio button into sex so SaveAuthor can send "1" or "2".
        radio_sex.setOnCheckedChangeListener { radioGroup, i ->
            when(i){
                R.id.rb_man->{
                    rb_man.setChecked(true)
                    sex = "1"
                }R.id.rb_women->{
                    rb_women.setChecked(true)
                    sex = "2"
                }
            }
        }
        ll_job_type.setOnClickListener {
            // List type "5" is the job type; choosing one also reveals the certificate section.
            flag = "5"
            getChooseList("5","")
        }
        //证书上传
        iv_certificate.setOnClickListener {
            Album.image(this) // 选择图片。
                .singleChoice() // 单选。
                .camera(true)
                .columnCount(4)
                .onResult(Action<ArrayList<AlbumFile>> { result ->
                    LogUtil.e("文件路径", result.get(0)?.path)
                    ImgComPress(result.get(0)?.path,"certificate")
                })
                .onCancel(Action { result ->
                    // 用户取消了操作。
                })
                .start()
        }
        //身份证上传
        iv_id_card_img.setOnClickListener {
            Album.image(this) // 选择图片。
                .singleChoice() // 单选。
                .camera(true)
                .columnCount(4)
                .onResult(Action<ArrayList<AlbumFile>> { result ->
                    ImgComPress(result.get(0)?.path,"idcard")
                })
                .onCancel(Action { result ->
                    // 用户取消了操作。
                })
                .start()
        }
        ll_et_province.setOnClickListener {
            // The province row uses flag "2" but list type "3"; a pick sets pid, while cid and hid
            // are left as they were.
            flag = "2"
            getChooseList("3","")
        }
        ll_tv_city.setOnClickListener {
            // Cities are list type "4" with the province id as parent, so the request is made only
            // after a province is chosen.
            if(pid!=""){
                flag = "0"
                getChooseList("4",pid)
            }
        }
        ll_hospital_name.setOnClickListener {
            if(cid!=""){
                // Hospitals reuse list type "4", with the city id as parent; flag "1" is what
                // tells the popup to treat the pick as a hospital.
                flag = "1"
                getChooseList("4",cid)
            }
        }
        ll_keshi_one.setOnClickListener {
            flag = "3"
            getChooseList("1","")
        }
        ll_keshi_two.setOnClickListener {
            if(kid!=""){
                flag = "4"
                getChooseList("2",kid)
            }
        }
        tv_all_clear.setOnClickListener{
            // Saving runs only when fastClick() returns true.
            if (fastClick()){
                //保存
                SaveAuthor()
            }
        }
    }
    //调取选择列表
    fun getChooseList(type:String,pid:String){
        // The parameter pid shadows the field; it is sent only when non-empty, e.g.
        // getChooseList("2", kid) asks for the second-level departments under kid, while
        // getChooseList("1", "") sends no parent.
        var obj = JSONObject()
        obj.put("act","getcolumntypelist")
        obj.put("type",type)
        if(pid!=""){
            obj.put("pid",pid)
        }
        OkGoUtils.post(Urls.CCMTVAPPTP,obj.toString(),object : CommonStringCallback(){
            override fun onSuccess(result: String?) {
                var returnData = JSONObject(result).getJSONObject("data")
                var data = returnData.getJSONArray("data")
                // The list is cleared before it is refilled so that options from the previous
                // picker never mix in.
                if(listdata.size>0){
                    listdata.clear()
                }
                for (index in 0 until data.length()) {
                    var obj = data.getJSONObject(index)
                    var item = ChooseItem()
                    item.id = obj.getString("id")
                    item.name = obj.getString("name")
                    listdata.add(item)
                }
                // The popup opens only when at least one item came back; an empty list shows
                // nothing.
                if(listdata.size>0){
                    choose_dialog(listdata,type)
                }
            }
        })
    }
    fun ImgComPress(img_path: String?,type:String){
        // Luban's ignoreBy(200) skips compressing images under 200 KB, and the filter excludes
        // empty paths and .gif files from compression; `type` is passed through unchanged to
        // UploadFile.
        Luban.with(this)
            .load(img_path)
            .ignoreBy(200).filter { path: String -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // 开始压缩图片
                }

                override fun onSuccess(file: File) {
                    val smallFile = file // 获取压缩后的图片
                    //上传已压缩的图片
                    UploadFile(smallFile,type)
                }
                // A compression failure only shows a toast; no upload is made.
                override fun onError(e: Throwable) {
                    UIToast.showMessage("图片压缩失败")
                }
            }).launch()
    }
    /*
     * 上传图片文件，请求参数经两次base64编码
     * */
    fun UploadFile(file: File,type:String){
        // The action JSON goes in "data" and the account credentials go in "datacheck", each
        // Base64-encoded twice, and the file is sent as a multipart "imgFiles" part.
        var obj = JSONObject()
        var datacheckObj = JSONObject()
        obj.put("act","imgfileupload")
        obj.put("uid", Utils.getUid())
        datacheckObj.put("userAccount", Utils.getAccount())
        datacheckObj.put("password",Utils.getPassword())

        val request = OkGo.post<String>(Urls.CCMTVAPPNEW)
        request.params("imgFiles", file)
        request.params("data", Base64utils.getBase64(Base64utils.getBase64(obj.toString())))
        request.params("datacheck",Base64utils.getBase64(Base64utils.getBase64(datacheckObj.toString())))
        request.execute(object : StringCallback() {
            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                // The response body is decoded twice, mirroring the double encoding, before it is
                // parsed as JSON.
                var result = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    var returnData = JSONObject(result).getJSONObject("data")
                    // `type` picks both the field that stores the relative imgfileurl (used on
                    // save) and the view that shows fullpathurl; an unknown type stores nothing.
                    if(type=="headImg"){
                        imgfileurl = returnData.getString("imgfileurl")
                        //图片设置为圆形
                        var options = RequestOptions()
                        options.transform(GlideCircleTransform(this@UploadAuthorMsgActivity))
                        Glide.with(this@UploadAuthorMsgActivity)
                            .load(returnData.getString("fullpathurl"))
                            .apply(options)
                            .into(iv_author_head_img)
                    }else if(type=="certificate"){
                        pqcpicurl = returnData.getString("imgfileurl")
                        //所需资格证书
                        val optionsJob = RequestOptions().transform(
                            GlideRoundTransform(
                                this@UploadAuthorMsgActivity,
                                4
                            )
                        )
                        Glide.with(this@UploadAuthorMsgActivity)
                            .load(returnData.getString("fullpathurl"))
                            .apply(optionsJob)
                            .into(iv_certificate)
                    }else if(type=="idcard"){
                        idpicurl  = returnData.getString("imgfileurl")
                        val optionsIdcard = RequestOptions().transform(
                            GlideRoundTransform(
                                this@UploadAuthorMsgActivity,
                                4
                            )
                        )
                        Glide.with(this@UploadAuthorMsgActivity)
                            .load(returnData.getString("fullpathurl"))
                            .apply(optionsIdcard)
                            .into(iv_id_card_img)
                    }

                } catch (e: JSONException) {
                    // Only a JSON parse failure reports "image upload failed"; a network error
                    // goes to onError instead.
                    e.printStackTrace()
                    UIToast.showMessage("图片上传失败")
                }
            }
            override fun onError(response: com.lzy.okgo.model.Response<String>) {
                super.onError(response)
                MyProgressBarDialogTools.hide() // 取消dialog
            }
        })
    }
    /**
     * Builds a new popup and adapter over the given list each time it is called; the click handler
     * also reads `flag` from the activity.
     */
    fun choose_dialog(listdata:ArrayList<ChooseItem>,type: String){
        bottomPopupView = object : MyBottomPopupView(this, R.layout.dialog_bottom_recyclerview) {
            override fun onCreate() {
                super.onCreate()
                var recyclerView = findViewById<RecyclerView>(R.id.recycler_choose_list)
                var layoutManager = LinearLayoutManager(this@UploadAuthorMsgActivity)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = layoutManager
                madapter = object : BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_upload_choose,listdata){
                    override fun convert(holder: BaseViewHolder, item: ChooseItem) {
                        holder.setText(R.id.tv_name,item.name)
                    }
                }
                recyclerView.adapter  = madapter
                // First `flag` chooses which id field receives the picked id, then `type` chooses
                // which view shows its name.
                madapter!!.setOnItemClickListener { adapter, view, position ->
                    if(flag=="0"){
                        cid = listdata.get(position).id
                    }else if(flag=="1"){
                        hid = listdata.get(position).id
                    }else if(flag=="3"){
                        // Picking a different first-level department clears the second-level id
                        // and text; e.g. if kid is "12" and "15" is picked, small_kid becomes ""
                        // and the user must choose again, whereas re-picking "12" keeps the old
                        // choice.
                        if(kid!=listdata.get(position).id){
                            small_kid = ""
                            tv_keshi_two.text = ""
                        }
                        kid = listdata.get(position).id
                    }else if(flag=="4"){
                        small_kid = listdata.get(position).id
                    }else if(flag=="2"){
                        pid = listdata.get(position).id
                    }
                    // The popup is dismissed before the text is updated; listdata still holds this
                    // list, so position stays valid.
                    dismiss()
                    if(type=="6"){
                        et_experts_position.text = listdata.get(position).name
                    }else if(type=="5"){
                        // Choosing a job type shows the certificate area so its image can be
                        // uploaded.
                        ll_certificate.visibility = View.VISIBLE
                        et_job_type.text = listdata.get(position).name
                    }else if(type=="3"){
                        et_province.text = listdata.get(position).name
                    }else if(type=="4"){
                        // Type "4" serves both the city and the hospital lists, so `flag` decides
                        // which text view gets the name.
                        if(flag=="0"){
                            //城市
                            tv_city.text = listdata.get(position).name
                        }else{
                            //医院
                            tv_hospital_name.text = listdata.get(position).name
                        }
                    }else if(type=="1"){
                        tv_keshi_one.text = listdata.get(position).name
                    }else if(type=="2"){
                        tv_keshi_two.text = listdata.get(position).name
                    }
                }
            }
        }
        XPopup.Builder(this).enableDrag(false).hasShadowBg(true).asCustom(bottomPopupView)
            .show()
    }

    /**
     * Checks run in order and stop at the first empty field, showing its message; province, city,
     * job type and the two document images are not checked.
     */
    fun SaveAuthor(){
        if(imgfileurl==""){
            UIToast.showMessage("请上传作者的头像")
        }else if(et_experts_info.getText().toString()==""){
            UIToast.showMessage("请输入作者的姓名")
        }
        else if(tv_hospital_name.getText().toString()==""){
            UIToast.showMessage("请选择作者所在的医院")
        }else if(tv_keshi_two.getText().toString()==""){
            UIToast.showMessage("请选择作者所在的科室")
        }else if(et_experts_position.getText().toString()==""){
            UIToast.showMessage("请选择作者的职称")
        }else if(et_personal_introduce.text.toString().length==0){
            UIToast.showMessage("请输入个人介绍内容（不少于10个字）")
        }else if(et_personal_introduce.text.toString().length>=1&&et_personal_introduce.text.toString().length<=9){
            UIToast.showMessage("个人介绍内容不能少于10个字")
        }else{
            //提交
            var obj = JSONObject()
            // A non-empty aid makes this an edit of the loaded record; the ids sent come from the
            // fields, not from the texts shown.
            obj.put("act","editorialauthorexpert")
            obj.put("aid",aid)
            obj.put("title",et_experts_info.getText().toString())
            obj.put("uid",Utils.getUid())
            obj.put("username", Utils.getAccount())
            obj.put("picurl",imgfileurl)
            obj.put("keshi",small_kid)
            obj.put("keshilb",kid)
            obj.put("hospital",hid)
            obj.put("cityid",cid)
            obj.put("content",et_personal_introduce.getText().toString())
            obj.put("idpicurl",idpicurl)
            obj.put("pqcpicurl",pqcpicurl)
            obj.put("sex",sex)
            obj.put("smalltitle",et_experts_position.getText().toString())
            obj.put("certificate_type",et_job_type.getText().toString())

            OkGoUtils.post(Urls.CCMTVAPPTP,obj.toString(),object : CommonStringLoadingCallback(){
                override fun onSuccess(result: String?) {
                    var returnData = JSONObject(result).getJSONObject("data")
                    // On status "1" the screen returns RESULT_OK with "data" set to "success" and
                    // the server's aid under "aeid", then closes; any other status only shows the
                    // server message, read with optString so that a missing message becomes an
                    // empty string.
                    if(returnData.getString("status")=="1"){
                        UIToast.showMessage(returnData.getString("errorMessage"))
                        var data = returnData.getJSONObject("data")
                        var intent = Intent()
                        intent.putExtra("data", "success")
                        intent.putExtra("aeid", data.getString("aid"))
                        setResult(RESULT_OK, intent)
                        finish()
                    }else{
                        UIToast.showMessage(returnData.optString("errorMessage"))
                    }
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
        }
    }
}
