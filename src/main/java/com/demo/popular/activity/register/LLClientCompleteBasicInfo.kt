/*
 * Collects or edits a user's profile (avatar, name, gender, region and followed disease
 * categories) and posts it to the server, in a mode set by the "type" extra: 1 for first
 * completion, 2 for editing. In mode 2, getUserData loads the saved profile, stores each field
 * through Utils, and fills both the form and the fields headUrlAliPath, provinceid, cityid,
 * like_disease_ids and like_disease_str. The avatar flow runs selectImage (permission check), then
 * the GalleryFinal picker, resultForList, imgComPress (Luban) and uploadFile, which puts the
 * returned URL in headUrlAliPath. The region popup and the subscribe screen (request 111) set the
 * remaining fields, and commitUserInfo checks them, sends the edit and returns to the main
 * activity.
 */
package com.demo.popular.activity.register

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.ImageLoader
import cn.finalteam.galleryfinal.ThemeConfig
import cn.finalteam.galleryfinal.model.PhotoInfo

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.common.dialog.PermissionDialog
import com.demo.common.utils.GlideCircleTransform
import com.demo.popular.R
import com.demo.popular.activity.main.LLClientMainActivity
import com.demo.popular.activity.main.LLClientSubscribeDepartment
import com.demo.popular.activity.main.bean.SubScribeBean
import com.demo.popular.activity.main.fragment.HomeFragment
import com.demo.popular.activity.main.fragment.MineFragment
import com.demo.popular.dialog.SetAddressDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.base.BaseFragment
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.GlideImageLoader
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.dialog.BaseCenterPopupView
import com.telvoto.baselibrary.widget.textview.BaseShapeTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.yanzhenjie.permission.AndPermission

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class LLClientCompleteBasicInfo : BaseActivity(){

    /**
     * Mode from the launching extras. 1 hides the title back arrow and skips loading; 2 loads the
     * saved profile. Any other value keeps the default title and also loads nothing, because
     * initUI returns early only for 1 and getUserData acts only for 2.
     */
    private var type : Int = 0
    private var uid : String = ""
    /**
     * Kept in a field so onViewClick inside the anonymous dialog can dismiss it. A new dialog is
     * built on each selectImage call while storage permission is missing.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * onRequestPermissionsResult compares against this code and ignores any other request code.
     */
    private val REQUEST_PERMISSION_CODE_STORAGE = 200
    /**
     * Scratch lists, cleared and refilled from the comma-split like_disease_ids and
     * like_disease_str each time the subscribe screen opens. They are sent as the "kidList" and
     * "kidNameList" extras.
     */
    private val selectIdList = ArrayList<String>()
    private var selectNameList = ArrayList<String>()
    /**
     * Map that the subscribe screen returns under "cntListCache" and gets back on its next launch.
     * It stays null until a result carries it, and the extra is omitted until then.
     */
    var cntListCache: HashMap<String, String>? = null
    /**
     * Routes picker results. Success passes the request code (100 from openGallerySingle) and the
     * photo list to resultForList; failure only shows the library's message.
     */
    private val mOnHandlerResultCallback: GalleryFinal.OnHanlderResultCallback = object : GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>) {
            resultForList(reqeustCode, resultList)
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            UIToast.showMessage(errorMsg)
        }
    }
    /**
     * The !! on bundle makes a launch without extras throw. A missing "uid" becomes the text
     * "null" through the string template, and a missing "type" reads as 0.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        uid = "${bundle!!.getString("uid")}"
        type = bundle.getInt("type")
        return super.initArgs(bundle)
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_complete_info
    }

    /**
     * In mode 2 this hides the intro title, tip and divider, relabels the button, and seeds
     * headUrlAliPath with the cached avatar, so saving passes the avatar check even before
     * getUserData replies. initUI and initClick run after the mode branch, so the listeners see
     * the final layout.
     */
    override fun initWidget() {
        super.initWidget()
        ImmersionBar.with(this).barColor(R.color.white).autoDarkModeEnable(true).init()
        if (type == 1) {
            getTitleBar().setTitle("完善基本信息")
            getTitleBar().setLeftVisible(false)
        } else if (type == 2) {
            getTitleBar().setTitle("修改基本信息")
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title_tip).visibility = View.GONE
            findViewById<View>(R.id.top_divide).visibility = View.GONE
            findViewById<TextView>(R.id.btn_save).text = "保存"
            headUrlAliPath = Utils.getLLFaceIcon()
        }
        initUI()
        initClick()
    }

    /**
     * Runs only in mode 2. The whole form ll_all is hidden during the request and shown again on
     * both success and error, so it never stays hidden. On success the object at data.data is
     * read, and each field is saved through Utils before the matching view is filled.
     */
    private fun getUserData() {
        if (type == 2){
            val jsonObject = JSONObject()
            jsonObject.put("act","getMassuserInfo")
            jsonObject.put("uid",Utils.getUid())

            findViewById<LinearLayout>(R.id.ll_all).visibility = View.GONE
            OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object : CommonStringLoadingCallback() {
                override fun onSuccess(result: String?) {
                    findViewById<LinearLayout>(R.id.ll_all).visibility = View.VISIBLE
                    // getString throws JSONException when a key is absent, which would end this
                    // callback before the later fields are saved or shown.
                    val json = JSONObject(result!!).getJSONObject("data")
                    val dataobj = json.getJSONObject("data")
                    // Province name and city name are joined with no separator, so "A" and "B"
                    // give "AB", the same form that the region popup passes to setArea.
                    val llAddress : String = dataobj.getString("province_name") +  dataobj.getString("city_name")
                    Utils.saveLLAddress(llAddress)
                    val faceicon = dataobj.getString("faceicon")
                    Utils.saveLLFaceIcon(faceicon)
                    val truename = dataobj.getString("truename")
                    Utils.saveLLTrueName(truename)
                    val sex = dataobj.getString("sex")
                    Utils.saveLLSex(sex)
                    val provinceid = dataobj.getString("provinceid")
                    Utils.saveLLProvinceId(provinceid)
                    val cityid = dataobj.getString("cityid")
                    Utils.saveLLCityId(cityid)
                    val liked = dataobj.getString("like_disease_ids")
                    Utils.saveLLLikeDiseaseIds(liked)
                    val likedstr = dataobj.getString("like_disease_str")
                    Utils.saveLLLikeDiseaseStr(likedstr)

                    // Each value is checked against both "" and the text "null", because a JSON
                    // null read through getString comes back as that string.
                    if (faceicon.isNotEmpty() && faceicon != "null") {
                        headUrlAliPath = faceicon
                        val options = RequestOptions()
                        options.transform(GlideCircleTransform(mContext))
                        Glide.with(mContext).load(faceicon).error(R.mipmap.llclient_mine_head_default).apply(options).into(findViewById<ImageView>(R.id.head_img))
                        findViewById<LinearLayout>(R.id.ll_head).visibility = View.VISIBLE
                        findViewById<BaseShapeTextView>(R.id.add_head_img).visibility = View.GONE
                    }
                    if (truename.isNotEmpty() && truename != "null") {
                        findViewById<EditText>(R.id.et_name).setText(truename)
                    }
                    // Only the codes "0", "1" and "2" change the label. Any other code leaves
                    // tv_gender as the layout set it.
                    if (sex.isNotEmpty() && sex != "null") {
                        when (sex) {
                            "0" -> if (this@LLClientCompleteBasicInfo.type == 2) findViewById<TextView>(R.id.tv_gender).text = "未知"
                            "1" -> findViewById<TextView>(R.id.tv_gender).text = "男"
                            "2" -> findViewById<TextView>(R.id.tv_gender).text = "女"
                        }
                    }
                    // The address is shown only when both ids are present, so province and city
                    // names alone cannot fill the field.
                    if (llAddress.isNotEmpty() && llAddress != "null" && provinceid != "null" && cityid != "null") {
                        findViewById<TextView>(R.id.tv_address).text = llAddress
                    }
                    if (provinceid.isNotEmpty() && provinceid != "null") {
                        this@LLClientCompleteBasicInfo.provinceid = provinceid
                    }
                    if (cityid.isNotEmpty() && cityid != "null") {
                        // Reads the city id back from Utils, which this callback has just saved,
                        // rather than using the local value.
                        this@LLClientCompleteBasicInfo.cityid = Utils.getLLCityId()
                    }
                    // If the server has no ids, like_disease_ids stays "". Splitting it later then
                    // gives a one-item list [""] for the subscribe screen.
                    if (liked.isNotEmpty() && liked != "null") {
                        like_disease_ids = liked
                    }
                    if (likedstr.isNotEmpty() && likedstr != "null") {
                        like_disease_str = likedstr
                        findViewById<TextView>(R.id.tv_point_on).text = like_disease_str
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    findViewById<LinearLayout>(R.id.ll_all).visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Mode 1 starts with an empty form, so nothing is fetched.
     */
    private fun initUI() {
        if (type == 1){
            return
        }
        getUserData()
    }

    /**
     * The add button and the avatar row both open selectImage, so the avatar can be replaced after
     * it is shown.
     */
    private fun initClick() {
        findViewById<BaseShapeTextView>(R.id.add_head_img).setOnClickListener {
            selectImage()
        }
        findViewById<LinearLayout>(R.id.ll_head).setOnClickListener {
            selectImage()
        }
        findViewById<LinearLayout>(R.id.ll_select_gender).setOnClickListener {
            showGenderSelectDialog()
        }
        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            commitUserInfo()
        }
        findViewById<LinearLayout>(R.id.btn_address).setOnClickListener {
            // initPopup builds a new dialog on each tap, so the picker always starts again at the
            // province list.
            XPopup.Builder(this@LLClientCompleteBasicInfo.mContext)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom) //显示和隐藏的动画
                .hasShadowBg(true)
                .isLightStatusBar(true)
                .asCustom(initPopup()).show()

        }
        findViewById<TextView>(R.id.tv_point_on).setOnClickListener {
            // Clearing first keeps repeated taps from adding duplicates. For example, ids "3,7"
            // become ["3","7"], and names split the same way index by index.
            selectIdList.clear()
            selectNameList.clear()
            val split : List<String> = like_disease_ids.split(',')
            selectIdList.addAll(split)
            val split2 : List<String> = like_disease_str.split(',')
            selectNameList.addAll(split2)

            val intent = Intent(mContext, LLClientSubscribeDepartment::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("kidList", selectIdList)
            intent.putExtra("kidNameList", selectNameList)
            if (cntListCache != null){
                intent.putExtra("cntListCache", cntListCache)
            }
            // The result reaches onActivityResult and is used only when the subscribe screen
            // answers with result code 111.
            startActivityForResult(intent, 111)
        }
    }

    /**
     * Checks the storage group through AndPermission. If it is missing, an explanation dialog's
     * confirm button starts the system request, which onRequestPermissionsResult handles, and
     * cancel does nothing. If it is granted, GalleryFinal is set up again before every opening for
     * a single pick without camera, under request code 100.
     */
    private fun selectImage() {
        val perms = arrayOf(Permission.Group.STORAGE)
        if (!AndPermission.hasPermissions(mContext, *perms)) {
            permissionDialog = object : PermissionDialog(this, "相机,存储权限", "上传头像") {
                override fun onViewClick() {
                    permissionDialog!!.dismiss()
                    requestPermissions(Permission.Group.STORAGE, REQUEST_PERMISSION_CODE_STORAGE)
                }

                override fun onCancelClick() {}
            }
            permissionDialog!!.show()
        } else {
            val functionConfig: FunctionConfig = FunctionConfig.Builder().setSelected(ArrayList()).setEnableCamera(false).build()
            val imageLoader: ImageLoader = GlideImageLoader()
            val themeConfig : ThemeConfig = ThemeConfig.DEFAULT
            val coreConfig : CoreConfig = CoreConfig.Builder(this@LLClientCompleteBasicInfo.mContext, imageLoader, themeConfig).setFunctionConfig(functionConfig).build()
            GalleryFinal.init(coreConfig)
            GalleryFinal.openGallerySingle(100, functionConfig, mOnHandlerResultCallback)
        }
    }

    /**
     * Opens the gallery only when every entry in grantResults is granted. Once one entry fails,
     * the loop keeps isTeSuccess false, and an empty result array also ends in the toast asking
     * for manual permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (REQUEST_PERMISSION_CODE_STORAGE == requestCode) {
            var isTeSuccess = true
            if (grantResults.size > 0) {
                for (i in grantResults.indices) {
                    isTeSuccess = if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        isTeSuccess
                    } else {
                        false
                    }
                }
                if (isTeSuccess) {
                    val functionConfig: FunctionConfig = FunctionConfig.Builder()
                        .setSelected(ArrayList())
                        .setEnableCamera(false)
                        .build()
                    val imageLoader: ImageLoader = GlideImageLoader()
                    val themeConfig : ThemeConfig = ThemeConfig.DEFAULT
                    val coreConfig : CoreConfig = CoreConfig.Builder(this@LLClientCompleteBasicInfo.mContext, imageLoader, themeConfig)
                        .setFunctionConfig(functionConfig)
                        .build()
                    GalleryFinal.init(coreConfig)
                    GalleryFinal.openGallerySingle(100, functionConfig, mOnHandlerResultCallback)
                } else {
                    UIToast.showMessage("请手动允许相关权限")
                }
            } else {
                UIToast.showMessage("请手动允许相关权限")
            }
        }
    }

    /**
     * Only request 100 is handled, only the first photo is used, and an empty list does nothing.
     */
    private fun resultForList(requestCode: Int, resultList: List<PhotoInfo>) {
        if (requestCode == 100) {
            if (resultList.size > 0) {
                var img_path = resultList[0].photoPath
                imgComPress(img_path)
            }
        }
    }

    /**
     * Outside taps and back presses are disabled, so the dialog closes only when a gender is
     * picked. The choice is stored only as the label in tv_gender, and commitUserInfo maps it back
     * to a code.
     */
    private fun showGenderSelectDialog(){
        val popupView : BaseCenterPopupView = object : BaseCenterPopupView(mContext, R.layout.dialog_select_gender){
            override fun initPopupContent() {
                super.initPopupContent()
                val btnman = findViewById<TextView>(R.id.btn_man)
                val btnwoman = findViewById<TextView>(R.id.btn_woman)
                btnman.setOnClickListener {
                    this@LLClientCompleteBasicInfo.findViewById<TextView>(R.id.tv_gender).text = "男"
                    dismiss()
                }
                btnwoman.setOnClickListener {
                    this@LLClientCompleteBasicInfo.findViewById<TextView>(R.id.tv_gender).text = "女"
                    dismiss()
                }
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popupView)
            .show()
    }

    /**
     * Luban leaves files under 200 KB uncompressed. The filter returns false for an empty path and
     * for names ending in ".gif" in any case, such as "A.GIF". Only onSuccess moves on, handing
     * the output file to uploadFile.
     */
    fun imgComPress(img_path: String) {

        Luban.with(this@LLClientCompleteBasicInfo)
            .load(img_path)
            .ignoreBy(200) // 小于200k不压缩
            .filter { path ->
                if (TextUtils.isEmpty(path)) {
                    return@filter false
                }
                val lowerCase = path.lowercase()
                !lowerCase.endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    uploadFile(file)
                }

                override fun onError(e: Throwable?) {
                }

            }).launch()
    }

    /**
     * Sends a multipart post with the file plus two fields: "data" holds the action, file type and
     * target path, and "datacheck" holds the stored account and password. Each is passed through
     * Base64utils.getBase64 twice, and the reply body is decoded twice with getFromBase64 before
     * parsing. The loading dialog shown first is hidden on each exit path.
     */
    fun uploadFile(file: File?) {
        showLoadingDialog(false)
        val json = JSONObject()
        val json2 = JSONObject()
        json.put("act", "aliossfileupload")
        json.put("filetype", "1")
        json.put("path", "massuser_icon")
        json2.put("userAccount", Utils.getAccount())
        json2.put("password", Utils.getPassword())
        val post = OkGo.post<String>(Urls.CCMTVAPPTP)
        post.params("files", file)
        post.params("data", Base64utils.getBase64(Base64utils.getBase64(json.toString())))
        post.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(json2.toString())))
        post.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val fromBase64 = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    val json3: JSONObject = JSONObject(fromBase64).getJSONObject("data")
                    // If data.data is an array rather than an object, the upload was refused, and
                    // the user is told to check the image format.
                    val obj = json3["data"]
                    if (obj is JSONArray) {
                        UIToast.showMessage("图片上传失败，请检查图片格式")
                        hideLoadingDialog()
                        return
                    }
                    // The returned oss_url becomes headUrlAliPath, which is what commitUserInfo
                    // checks and sends as faceicon.
                    headUrlAliPath = json3.getJSONObject("data").getString("oss_url")

                    val options = RequestOptions()
                    options.transform(GlideCircleTransform(mContext))
                    Glide.with(mContext).load(headUrlAliPath).apply(options).into(findViewById<ImageView>(R.id.head_img))
                    findViewById<LinearLayout>(R.id.ll_head).visibility = View.VISIBLE
                    findViewById<BaseShapeTextView>(R.id.add_head_img).visibility = View.GONE

                    hideLoadingDialog()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    hideLoadingDialog()
                    UIToast.showMessage("图片上传失败")
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
                UIToast.showMessage("图片上传失败")
            }
        })
    }

    /**
     * Form state shared by getUserData, the region popup, the subscribe result and uploadFile.
     * commitUserInfo sends these fields exactly as they stand.
     */
    var headUrlAliPath = ""
    var provinceid = ""
    var cityid = ""
    var like_disease_ids = ""
    var like_disease_str = ""
    /**
     * Checks run in order: avatar, name, gender label, city. The first failure shows a toast and
     * stops. provinceid is not checked on its own, because the region popup sets it together with
     * cityid.
     */
    private fun commitUserInfo(){
        var truename = findViewById<EditText>(R.id.et_name).text.toString()
        // This reads the label text, not a code; the label is mapped to a code when the request is
        // built.
        var sex : String = findViewById<TextView>(R.id.tv_gender).text.toString() //0未知1男2女
        if (headUrlAliPath.isEmpty()){
            UIToast.showMessage("请上传头像")
            return
        }
        if (truename.isEmpty()){
            UIToast.showMessage("请输入姓名")
            return
        }
        if (sex.isEmpty()){
            UIToast.showMessage("请选择性别")
            return
        }
        if (cityid.isEmpty()){
            UIToast.showMessage("请选择地区")
            return
        }

        val jsonObject = JSONObject()
        jsonObject.put("act","editMassuserInfo")
        jsonObject.put("uid",Utils.getUid())
        jsonObject.put("faceicon",headUrlAliPath)
        jsonObject.put("truename",truename)
        // "男" maps to "1" and "女" to "2". Any other label, including "未知" or the layout's starting
        // text, is sent as "0".
        jsonObject.put("sex" , when (sex) { "男" -> "1"; "女" -> "2"; else -> "0" })
        jsonObject.put("provinceid",provinceid)
        jsonObject.put("cityid",cityid)
        jsonObject.put("like_disease_ids",like_disease_ids)
        jsonObject.put("like_disease_str",like_disease_str)
        // Only success is handled here. It sets the static refresh flags, opens the main activity
        // and finishes this screen.
        OkGoUtils.post(Urls.PATIENTAPP,jsonObject.toString(),object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String?) {
                UIToast.showMessage("保存成功")
                //通知我的刷新
                MineFragment.needRefresh = true
                //通知首页刷新
                HomeFragment.needRefresh = true
                //通知我的刷新
                MineFragment.needRefreshHead = true
                //通知主界面跳第一页
                LLClientMainActivity.toPosition = 0

                BaseFragment.runActivity(mContext, LLClientMainActivity::class.java)
                finish()
            }
        })
    }

    /**
     * Back always opens the main activity and finishes, in both modes. In mode 1 this is the only
     * way back, since the title back arrow is hidden.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LogUtil.e("卡卡西注册大众", "onBackPressed")
        BaseFragment.runActivity(mContext, LLClientMainActivity::class.java)
        finish()
    }

    /**
     * A two-stage picker. It starts with flag "provice", type "3" and an empty pid. Tapping a
     * province switches to "city" and "4", stores the province id as pid and reloads the list.
     * Tapping a city writes cityid and provinceid to the activity, dismisses the dialog and shows
     * the joined names through setArea. Inside this object, type refers to its own String field,
     * not the activity's Int mode.
     */
    private fun initPopup() : SetAddressDialog{
        return object : SetAddressDialog(mContext, R.layout.dialog_set_address) {
            private var tv_provice: TextView? = null
            var recycler_view: RecyclerView? = null
            private var tv_city: TextView? = null
            private var tv_area = ""
            var flag = "provice" //省或市
            private var type = "3" //3为省 4为市
            private var pid = ""
            var listData: MutableList<SubScribeBean> = ArrayList()
            /**
             * The adapter is backed by listData itself, so pullData changes the rows by clearing
             * and refilling that list and then calling notifyDataSetChanged.
             */
            var adapter : BaseQuickAdapter<SubScribeBean, BaseViewHolder> = object : BaseQuickAdapter<SubScribeBean, BaseViewHolder>(R.layout.item_province, listData) {
                override fun convert(holder: BaseViewHolder, item: SubScribeBean) {
                    holder.setText(R.id.tv_text, item.name)
                }
            }.apply {
                addChildClickViewIds(R.id.tv_text)
                setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as SubScribeBean
                    val id = view.id
                    if (id == R.id.tv_text) {
                        if (flag == "provice") {
                            flag = "city"
                            type = "4"
                            pid = item.id
                            tv_area = item.name
                            // The province label keeps the chosen name, and the city label is
                            // highlighted to show the next step.
                            tv_provice!!.text = item.name
                            tv_provice!!.setTextColor(Color.parseColor("#333333"))
                            tv_city!!.setTextColor(Color.parseColor("#F44336"))
                            pullData()
                        } else if (flag == "city") {
                            tv_area += item.name

                            cityid = item.id
                            provinceid = pid

                            dismiss()
                            tv_provice!!.setTextColor(Color.parseColor("#333333"))
                            tv_city!!.setTextColor(Color.parseColor("#F44336"))
                            tv_city!!.text = item.name

                            // The shown area is the province label text plus the city name, for
                            // example "A" + "B" = "AB", matching the address format built from
                            // server data.
                            val temp = tv_provice!!.text.toString() + item.name
                            setArea(temp)
                        }
                    }
                }
            }
            /**
             * Views must be found before the adapter is attached, and both before the first load,
             * because the pullData callback uses recycler_view!!.
             */
            protected override fun initPopupContent() {
                super.initPopupContent()
                initView()
                initRecycler()
                pullData()
            }

            private fun initView() {
                var llContent : LinearLayout = findViewById(R.id.comment_pop_fl)
                // The content height is 70% of the second value from Utils.getScreenInfo. For
                // example, 2000 gives 1400.
                llContent.layoutParams.height = (0.7f * Utils.getScreenInfo((this@LLClientCompleteBasicInfo.mContext as Activity?)!!)[1]).toInt()
                findViewById<ImageView>(R.id.dismiss).setOnClickListener { dismiss() }
                recycler_view = findViewById<RecyclerView>(R.id.recycler_view)
                tv_provice = findViewById<TextView>(R.id.tv_provice)
                tv_city = findViewById<TextView>(R.id.tv_city)
            }

            private fun initRecycler() {
                recycler_view!!.layoutManager = LinearLayoutManager(this@LLClientCompleteBasicInfo.mContext)
                recycler_view!!.adapter = adapter
            }

            /**
             * Posts getcolumntypelist with the current type and pid, so the first call lists
             * provinces and later calls list the cities of pid. At either stage, the reply's
             * data.data array of id/name objects replaces listData, and the list scrolls back to
             * the top.
             */
            private fun pullData() {
                val jsonObject = JSONObject()
                jsonObject.put("act", "getcolumntypelist")
                jsonObject.put("type", type)
                jsonObject.put("pid", pid)
                OkGoUtils.post(Urls.CCMTVAPPTP,jsonObject.toString(),object : CommonStringCallback() {
                    override fun onSuccess(result: String?) {
                        val json = JSONObject(result!!)
                        val dataobj = json.getJSONObject("data")
                        val array = dataobj.getJSONArray("data")
                        if (flag == "provice") {
                            if (listData.isNotEmpty()) {
                                listData.clear()
                            }
                            for (i in 0 until array.length()) {
                                val jsonObject = array.getJSONObject(i)
                                val subScribeBean = SubScribeBean()
                                subScribeBean.id= jsonObject.getString("id")
                                subScribeBean.name= jsonObject.getString("name")
                                listData.add(subScribeBean)
                            }
                        } else if (flag == "city") {
                            if (listData.isNotEmpty()) {
                                listData.clear()
                            }
                            for (i in 0 until array.length()) {
                                val jsonObject = array.getJSONObject(i)
                                val subScribeBean = SubScribeBean()
                                subScribeBean.id= jsonObject.getString("id")
                                subScribeBean.name= jsonObject.getString("name")
                                listData.add(subScribeBean)
                            }
                        }
                        adapter.notifyDataSetChanged()
                        recycler_view!!.scrollToPosition(0)
                    }
                })
            }
        }
    }

    //省市拼接后显示在地址栏
    internal fun setArea(text: String?) {
        val province: TextView = findViewById(R.id.tv_address)
        province.text = text
    }

    /**
     * Acts only on request 111 with result code 111. A missing "names" or "ids" extra becomes the
     * text "null", because a null String? plus "" gives that. If data itself is null, the !! on
     * hasExtra throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == 111) {
            like_disease_str = data?.getStringExtra("names") + ""
            like_disease_ids = data?.getStringExtra("ids") + ""
            findViewById<TextView>(R.id.tv_point_on).text = like_disease_str
            if (data?.hasExtra("cntListCache")!!) {
                // Replaces the cache only when the subscribe screen sends one back, so an older
                // cache stays otherwise.
                cntListCache = data.getSerializableExtra("cntListCache") as HashMap<String, String>
            }
        }
    }
}
