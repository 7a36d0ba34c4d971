/*
 * Lets the user edit their author profile and save it to the server. initBindData loads the saved
 * profile into the form and into the fields kid, hid, imgfileurl, truename and originname. The
 * user then switches between personal and institution modes, picks a hospital and department in
 * other activities, picks a title from a bottom popup and picks a head image. The image is
 * cropped, compressed and uploaded. Saving validates the form and posts one of two requests. Both
 * requests send the uploaded image URL held in imgfileurl.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.base.BaseBindActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.baselibrary.widget.dialog.MyBottomPopupView
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.dwaywithyou.ChooseItem
import com.telvoto.ccmtv.yx.activity.integral_mall.IntegralMallActivity
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.databinding.ActivityUploadAuthorBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig
import java.io.File
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Listens for both clicks and radio changes, and tells the views apart by identity. The fields
 * below carry state between the load, the pickers and the save.
 */
class UploadAuthorActivity: BaseBindActivity<ActivityUploadAuthorBinding>(),
    CompoundButton.OnCheckedChangeListener,View.OnClickListener {
    private var bottomPopupView: MyBottomPopupView? = null
    private var m_dialog: BaseCenterPopupView? = null
    /**
     * Server ids for the department (kid) and hospital (hid). They come from the loaded profile or
     * from picker results, and editauthorinfo refuses to save while either is empty.
     */
    private var kid = ""
    private var hid = ""
    /**
     * Set to the id of the item chosen in the popup when the type is "6".
     */
    var job_id = ""
    /**
     * Server path of the head image, from the loaded profile or the latest upload. Both save paths
     * reject an empty value.
     */
    private var imgfileurl = ""
    /**
     * truename and originname are kept from the load so that switching modes can refill the name
     * field.
     */
    private var truename = ""
    private var originname = ""
    /**
     * Cache of popup options. Once it is filled, getChooseList reuses it and makes no further
     * request, whatever type is passed.
     */
    private val listdata:MutableList<ChooseItem> = mutableListOf()
    override fun isStatusBar(): Boolean {
        return false
    }

    /**
     * Only wires listeners; the data loads separately in initBindData.
     */
    override fun init() {
        binding.ivBack.setOnClickListener(this)
        binding.authorTypePersonal.setOnCheckedChangeListener(this)
        binding.authorTypeMechanism.setOnCheckedChangeListener(this)

        binding.llTvCity.setOnClickListener(this)
        binding.llTvKeshi.setOnClickListener(this)
        binding.llTvJob.setOnClickListener(this)
        binding.addHeadImg.setOnClickListener(this)
        binding.tvAllSave.setOnClickListener(this)
    }

    /**
     * Requests the user's profile with type "1". The response nests status and payload inside an
     * outer "data" object.
     */
    override fun initBindData() {
        val params = JSONObject()
        params.put("act", "getusercreatorexpert")
        params.put("uid", Utils.getUid())
        params.put("type", "1")
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            @Throws(JSONException::class)
            override fun onSuccess(result: String) {
                LogUtil.e("查询作者资料", result)
                val jsonObject = JSONObject(result)
                val jRoot = jsonObject.getJSONObject("data")
                if (jRoot.getString("status") == "1") {
                    val ja = jRoot.getJSONObject("data")
                    // The nickname is shown only when present and non-empty. When setting a mode's
                    // isChecked changes the button, onCheckedChanged replaces this text with
                    // truename or originname.
                    if (ja.has("c_nickname") && !TextUtils.isEmpty(ja.getString("c_nickname"))) {
                        binding.etAuthorName.setText(ja.getString("c_nickname"))
                    }
                    imgfileurl = ja.getString("icon")
                    if (imgfileurl.isNotEmpty()) {
                        Glide.with(_mActivity).load(imgfileurl).error(R.mipmap.img_default2).into(binding.addHeadImg)
                    }
                    truename = ja.getString("truename")
                    originname = ja.getString("originname")
                    // truename and originname are assigned above before these checks, because
                    // checking a button fires onCheckedChanged, which copies them into the name
                    // field.
                    if (ja.getInt("is_origin") == 0) { //个人作者
                        binding.authorTypePersonal.isChecked = true
                    } else if (ja.getInt("is_origin") == 1) { //机构作者
                        binding.authorTypeMechanism.isChecked = true
                    }
                    // An empty institution name disables that option. If is_origin is 1, the
                    // option is still checked first and then disabled.
                    if (originname.isEmpty()) { //机构没有名称，就未认证为机构作者
                        binding.authorTypeMechanism.isEnabled = false
                    }

                    ja.getString("sex")
                    ja.getString("hyleibie")
                    binding.tvHospital.text = ja.getString("hospitalname")
                    binding.tvKeshi.text = ja.getString("keshi")
                    binding.tvJob.text = ja.getString("my_694")
                    binding.personalIntroduceEdit.setText(ja.getString("introduce"))
                    binding.mechanismIntroduceEdit.setText(ja.getString("originintroduce"))
                    // Restoring hid and kid lets a profile be saved again without re-picking
                    // hospital and department.
                    hid = ja.getString("hospital")
                    kid = ja.getString("kid")
                } else {
                    UIToast.showMessage(jRoot.getString("errorMessage"))
                }
            }
        })
    }

    /**
     * Acts only on the button that became checked. Unchecking the other button fires this again
     * with isChecked false, and both branches ignore that call, so the calls do not loop. Personal
     * mode shows the hospital, department and title block and an editable name prefilled with
     * truename. Institution mode hides that block and shows originname read-only.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView == binding.authorTypePersonal && isChecked) {
            binding.authorTypePersonal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_author_check, 0, 0, 0)
            binding.authorTypeMechanism.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_author_not_check, 0, 0, 0)
            binding.authorTypeMechanism.isChecked = false
            binding.llKeHosJob.visibility = View.VISIBLE
            binding.authorName.text = "姓名"
            binding.authorName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.red_star, 0, 0, 0)
            binding.etAuthorName.hint = "请输入作者的姓名"
            binding.etAuthorName.isEnabled = true
            binding.etAuthorName.setText(truename)
            binding.personalIntroduce.visibility = View.VISIBLE
            binding.mechanismIntroduce.visibility = View.GONE
        } else if (buttonView == binding.authorTypeMechanism && isChecked) {
            binding.authorTypePersonal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_author_not_check, 0, 0, 0)
            binding.authorTypeMechanism.setCompoundDrawablesWithIntrinsicBounds(R.drawable.upload_author_check, 0, 0, 0)
            binding.authorTypePersonal.isChecked = false
            binding.llKeHosJob.visibility = View.GONE
            binding.authorName.text = "名称"
            binding.authorName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.etAuthorName.hint = "请输入机构名称"
            binding.etAuthorName.isEnabled = false
            binding.etAuthorName.setText(originname)
            binding.personalIntroduce.visibility = View.GONE
            binding.mechanismIntroduce.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // Request codes: 2 is hospital, 1 is department and 1003 is the image picker. The title
        // list opens a popup with type "6" instead.
        if (v == binding.ivBack){
            finish()
        }else if(v == binding.llTvCity){
            startActivityForResult(Intent(_mActivity, ChooseHospitalActivity::class.java), 2)
        }else if(v == binding.llTvKeshi){
            startActivityForResult(Intent(_mActivity, UploadChooseKeshiActivitynew::class.java), 1)
        }else if(v == binding.llTvJob){
            getChooseList("6")
        }else if(v == binding.addHeadImg) {
            // Selects one image with the camera available, cropped at a 1:1 aspect to 100 by 100.
            val config = ISListConfig.Builder()
                .multiSelect(false) // 是否多选
                .rememberSelected(false) // 再次打开是是否记住上次选中记录
                .btnBgColor(Color.GRAY) // 按钮背景色
                .btnTextColor(resources.getColor(R.color.app_colorMainBlue)) // 按钮文字颜色
                .statusBarColor(resources.getColor(R.color.app_colorMainBlue)) // 状态栏颜色
                .backResId(R.mipmap.bark) // 返回图标ResId
                .title(getString(R.string.label_images_3)) // 标题
                .titleColor(Color.WHITE) // 标题文字颜色
                .titleBgColor(Color.parseColor("#3F51B5")) // TitleBar背景色
                .cropSize(1, 1, 100, 100)
                .needCrop(true) // 裁剪功能
                .needCamera(true) // 是否需要显示相机按钮
                .build()
            // 跳转到图片选择器
            ISNav.getInstance().toListActivity(this, config, 1003)
        }else if(v == binding.tvAllSave){
            // The save runs only when fastClick() returns true. It then needs the privacy
            // checkbox, and the checked mode picks the request; with neither mode checked, nothing
            // is sent.
            if (BaseBindActivity.fastClick()){
                if (binding.tvCheck.isChecked) {
                    if (binding.authorTypePersonal.isChecked) { //个人作者
                        editauthorinfo()
                    } else if (binding.authorTypeMechanism.isChecked) { //机构作者
                        editInstitutionInfo()
                    }
                } else {
                    UIToast.showMessage("请确认同意隐私政策")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored. Appending "" makes the nullable extra a String, so a
        // missing extra becomes the text "null".
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    binding.tvKeshi.text = data!!.getStringExtra("kname")
                    kid = data.getStringExtra("kid") + ""
                }
                2 -> {
                    binding.tvHospital.text = data!!.getStringExtra("hname")
                    hid = data.getStringExtra("hid") + ""
                }
                1003 -> {
                    // Only the first selected path is compressed. If there is no result list, a
                    // null path is passed on.
                    val imgArray = data?.getStringArrayListExtra("result")
                    // 卢班 压缩图片
                    ImgComPress(imgArray?.get(0))
                }
            }
        }
    }

    /**
     * 获取职称和职位
     */
    fun getChooseList(type: String) {
        // Later calls show the cached list directly, so the first fetched type decides the
        // contents.
        if (listdata.isNotEmpty()) {
            choose_dialog(listdata, type)
            return
        }
        val params = JSONObject()
        params.put("act", "getcolumntypelist")
        // uid is sent only when one is stored.
        if (Utils.getUid().isNotEmpty()){
            params.put("uid", Utils.getUid())
        }
        params.put("type", type)
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringCallback() {
            @Throws(JSONException::class)
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                val jsonObject1 = jsonObject.getJSONObject("data")
                val jsonArray = jsonObject1.getJSONArray("data")
                // Clearing before refilling stops a second response from duplicating entries.
                if (listdata.isNotEmpty()) {
                    listdata.clear()
                }
                for (i in 0 until jsonArray.length()) {
                    val `object` = jsonArray.getJSONObject(i)
                    val item = ChooseItem()
                    item.id = `object`.getString("id")
                    item.name = `object`.getString("name")
                    listdata.add(item)
                }
                choose_dialog(listdata, type)
            }
        })
    }

    /**
     * 职称 职位选择dialog
     */
    fun choose_dialog(listdata: MutableList<ChooseItem>, type: String) {
        // The popup is built once and reused. Its adapter and click handler keep the listdata and
        // type from the first call, so later calls only show it again.
        if (bottomPopupView == null) {
            bottomPopupView = object : MyBottomPopupView(
                _mActivity,
                R.layout.dialog_bottom_recyclerview
            ) {
                override fun onCreate() {
                    super.onCreate()
                    val chooselist = findViewById<RecyclerView>(R.id.recycler_choose_list)
                    val manager = LinearLayoutManager(_mActivity)
                    manager.orientation = RecyclerView.VERTICAL
                    chooselist.layoutManager = manager
                    val madapter: BaseQuickAdapter<ChooseItem, BaseViewHolder> = object : BaseQuickAdapter<ChooseItem, BaseViewHolder>(R.layout.item_upload_choose, listdata) {
                        override fun convert(helper: BaseViewHolder, item: ChooseItem) {
                            helper.setText(R.id.tv_name, item.name)
                        }
                    }
                    chooselist.adapter = madapter
                    madapter.setOnItemClickListener { adapter, view, position ->
                        if (type == "6") {
                            binding.tvJob.text = listdata[position].name
                            job_id = listdata[position].id
                        }
                        dismiss()
                    }
                }
            }
        }
        XPopup.Builder(this)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .hasShadowBg(true)
            .asCustom(bottomPopupView)
            .show()
    }

    /**
     * 压缩图片
     */
    fun ImgComPress(img_path: String?) {
        // Compresses the picked image with Luban and uploads the result through UploadFile. Images
        // under 200 KB are left uncompressed, and the filter excludes empty paths and .gif files
        // from compression. A failure only shows a toast, and imgfileurl keeps its previous value.
        Luban.with(this)
            .load(img_path)
            .ignoreBy(200)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT)
                    .endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    UploadFile(file)
                }

                override fun onError(e: Throwable) {
                    UIToast.showMessage("图片压缩失败")
                }
            }).launch()
    }

    /*
 * 作者编辑信息
 * */
    fun editauthorinfo() {
        // 姓名
        if (binding.etAuthorName.text.toString().isEmpty()) {
            UIToast.showMessage("请输入作者的姓名")
            return
        }
        // 头像
        if (imgfileurl.isEmpty()) {
            UIToast.showMessage("请上传作者头像")
            return
        }
        if (binding.etAuthorName.text.toString().isEmpty()) {
            UIToast.showMessage("请输入昵称")
            return
        }
        // The checks run in order: name, icon, hospital, department, title. The first one that
        // fails shows its toast and stops the save.
        if (hid == "") {
            UIToast.showMessage("请选择所属医院")
            return
        }
        if (kid == "") {
            UIToast.showMessage("请选择所属科室")
            return
        }
        // 职称
        if (binding.tvJob.text.isEmpty()) {
            UIToast.showMessage("请选择职称")
            return
        }
        // The title is sent as the displayed text under my_694, the same key the load reads it
        // from.
        val params = JSONObject()
        params.put("act", "editauthorinfo")
        params.put("uid",Utils.getUid())
        params.put("truename", binding.etAuthorName.text)
        params.put("icon", imgfileurl)
        params.put("hospital", hid)
        params.put("kid", kid)
        params.put("my_694", binding.tvJob.text)
        params.put("introduce", binding.personalIntroduceEdit.text.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            @Throws(JSONException::class)
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                val data = jsonObject.getJSONObject("data")
                // On status "1", the server message is shown. When an aid comes back, it is
                // returned to the caller with the name and hospital. A non-"1" status shows
                // nothing.
                if (data.getString("status") == "1") {
                    UIToast.showMessage(data.getString("errorMessage"))
                    val ja = data.getJSONObject("data")
                    if (ja.has("aid")) {
                        val aeid = ja.getString("aid")
                        val intent = Intent()
                        intent.putExtra("aeid", aeid)
                        intent.putExtra("truename", binding.etAuthorName.text.toString())
                        intent.putExtra("hospitalname", binding.tvHospital.text.toString())
                        setResult(Activity.RESULT_OK, intent)
                    }
                    // With inshow "1", the dialog takes over and finishes the activity later.
                    // Otherwise the activity finishes here.
                    if (ja.getString("inshow") == "1") {
                        receive_dialog(ja.getString("rnshow"))
                    } else {
                        // If the stored current system is not 1, it is set to 1 and MainActivity2
                        // is opened with empty extras before finishing.
                        if (Utils.getCurrentSystem() != 1) {
                            Utils.saveCurrentSystem(1)
                            BaseFragment.runActivity(mContext, MainActivity2::class.java, Bundle().apply {
                                putString("is_search_patch", "")
                                putString("message", "")
                                putString("push_url", "")
                            })
                        }
                        finish()
                    }
                }
            }
        })
    }

    /*
   * 机构编辑信息
   * */
    fun editInstitutionInfo() {
        // 头像
        if (imgfileurl.isEmpty()) {
            UIToast.showMessage("请上传作者头像")
            return
        }
        // Institution mode requires only an icon and an introduction. The name field is read-only
        // in this mode and is not sent.
        if (binding.mechanismIntroduceEdit.text.isNullOrEmpty()) {
            UIToast.showMessage("请输入机构简介")
            return
        }
        val params = JSONObject()
        params.put("act", "editInstitutionInfo")
        params.put("uid", Utils.getUid())
        params.put("icon", imgfileurl)
        params.put("introduce", binding.mechanismIntroduceEdit.text.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, params.toString(), object : CommonStringLoadingCallback() {
            @Throws(JSONException::class)
            override fun onSuccess(result: String) {
                val jsonObject = JSONObject(result)
                val data = jsonObject.getJSONObject("data")
                // The server message is shown whether the save succeeds or not.
                UIToast.showMessage(data.getString("errorMessage"))
                if (data.getString("status") == "1") {
                    // Returns the activity's own launch intent as the result data.
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }

        })
    }

    /**
     * 提交审核后的dialog
     */
    fun receive_dialog(rnshow: String) {
        // A new popup is created on every call. rnshow "0" offers real-name verification; any
        // other value offers the points mall.
        m_dialog = object : BaseCenterPopupView(this, R.layout.dialog_receive_integral) {
            override fun initPopupContent() {
                super.initPopupContent()
                val tv_receive_integral = findViewById<TextView>(R.id.tv_receive_integral)
                val iv_dialog_cancle = findViewById<ImageView>(R.id.iv_dialog_cancle)
                if (rnshow == "0") {
                    tv_receive_integral.text = "实名认证再领20积分"
                } else {
                    tv_receive_integral.text = "花积分"
                }
                // The target screen opens only when fastClick passes, but the dialog still closes.
                // The system switch and finish also run on every tap.
                tv_receive_integral.setOnClickListener {
                    if (BaseBindActivity.fastClick()){
                        if (rnshow == "0") {
                            BaseBindActivity.runActivity(context, RealnameAuthenticationNewActivity::class.java)
                        }else{
                            BaseBindActivity.runActivity(context, IntegralMallActivity::class.java)
                        }
                    }
                    dismiss()
                    if (Utils.getCurrentSystem() != 1) {
                        Utils.saveCurrentSystem(1)
                        BaseFragment.runActivity(this@UploadAuthorActivity.mContext, MainActivity2::class.java, Bundle().apply {
                            putString("is_search_patch", "")
                            putString("message", "")
                            putString("push_url", "")
                        })
                    }
                    this@UploadAuthorActivity.finish()
                }
                // Cancel only closes the dialog and leaves this activity open. Touches outside and
                // the back key are disabled below, so these two controls are the only ways to
                // close it.
                iv_dialog_cancle.setOnClickListener { dismiss() }
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth(1000)
            .asCustom(m_dialog)
            .show()
    }

    /**
     * Sends the file as a multipart field. The request data and the account credentials are each
     * Base64-encoded twice, and the response body is decoded twice before parsing.
     */
    fun UploadFile(file:File){
        val params = JSONObject()
        params.put("act", "imgfileupload")
        params.put("uid", Utils.getUid())
        val datacheck = JSONObject()
        datacheck.put("userAccount", Utils.getAccount())
        datacheck.put("password", Utils.getPassword())
        val request = OkGo.post<String>(Urls.CCMTVAPPNEW)
        request.params("imgFiles",file)
        request.params("data", Base64utils.getBase64(Base64utils.getBase64(params.toString())))
        request.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(datacheck.toString())))
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val result = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.getString("status") == "1"){
                        val jsonObject1 = jsonObject.getJSONObject("data")
                        // The returned imgfileurl is kept for the save requests, while fullpathurl
                        // is only used to show the preview.
                        imgfileurl = jsonObject1.getString("imgfileurl")
                        Glide.with(_mActivity).load(jsonObject1.getString("fullpathurl")).error(R.mipmap.img_default2).into(binding.addHeadImg)
                    }else{
                        // A non-"1" status goes through onError, which decodes the same body and
                        // shows its errorMessage.
                        onError(response)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    UIToast.showMessage("头像上传失败")
                }
            }
            override fun onError(response: Response<String>){
                super.onError(response)
                // If the body is missing or cannot be parsed, the generic upload-failed message is
                // shown instead.
                try {
                    val result = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                    val jsonObject = JSONObject(result)
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                } catch (e: Exception) {
                    UIToast.showMessage("头像上传失败")
                }
            }
        })
    }
}
