/*
 * Lets a user pick up to nine document images for official certification, shows them in a
 * three-column grid, and submits them. The grid's list ends with an "icon_add" placeholder while
 * fewer than nine photos are chosen, and picking, deleting and submitting all check for it.
 * Submitting compresses each image and uploads each file separately. The returned paths are joined
 * into fileStr, and once the last expected path arrives, one certification request is posted with
 * those paths and the type word chosen in initArgs.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.ThemeConfig
import cn.finalteam.galleryfinal.model.PhotoInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.model.Problem_img
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.GlideImageLoader
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.onclick_img
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

import java.io.File

import kotlinx.android.synthetic.main.activity_certification_company.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CertificationCompanyFileActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_certification_company
    }

    /**
     * Value of the "type" extra. 1 selects the department title and word; 2 selects the
     * institution title.
     */
    private var type:Int = 0
    /**
     * Sent as "type" in the final certification request. It is set once, in initArgs.
     */
    private var typeWord:String = ""
    /**
     * Any type other than 1, including a missing extra that Bundle.getInt reads as 0, maps to
     * "institution".
     */
    override fun initArgs(bundle: Bundle): Boolean {
        type = bundle.getInt("type")
        if (type==1){
            typeWord = "department"
        } else{
            typeWord = "institution"
        }
        return super.initArgs(bundle)
    }
    override fun initWidget() {
        super.initWidget()
        titleBar.setBackgroundColor(Color.parseColor("#3798F9"))
        titleBar.setLeftImageResource(R.mipmap.ic_back_white)
        titleBar.setTitleColor(Color.parseColor("#ffffff"))

        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
//页面上部的标题
        when (type) {
            // Only types 1 and 2 set a title. Any other value leaves the title bar's title
            // unchanged.
            1 -> {
                titleBar.setTitle("宣传科备案文件/科室")
            }
            2 -> {
                titleBar.setTitle("机构营业执照认证")
            }
        }

        initRecycle()
        initButton()
    }
    /**
     * Binds one grid cell. The "icon_add" placeholder shows the add-picture icon with its delete
     * button hidden, so it can only be tapped to open the picker. Real photos show the delete
     * button and load from their local path.
     */
    private val photosAdapter = object :BaseQuickAdapter<PhotoInfo, BaseViewHolder>(R.layout.image3){
        override fun convert(helper: BaseViewHolder, item: PhotoInfo) {
            if(item.photoPath=="icon_add"){
                helper.setImageResource(R.id.upload_image,R.mipmap.upload_addpic)
                helper.setGone(R.id.id_iv_item_delete,true)
            }else{
                helper.setGone(R.id.id_iv_item_delete,false)
                helper.getView<ImageView>(R.id.upload_image).loadImage(item.photoPath)
            }
        }

    }
    /**
     * Sets up the grid and its delete and tap handlers, then seeds the list with a lone
     * placeholder so the first tap opens the picker.
     */
    private fun initRecycle() {
        rv_photos.layoutManager = GridLayoutManager(mContext, 3)
        photosAdapter.addChildClickViewIds(R.id.id_iv_item_delete)
        // Only the delete button is registered as a child view, and it is hidden on the
        // placeholder, so this handler runs for real photos.
        photosAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PhotoInfo
            when(view.id){
                R.id.id_iv_item_delete ->{
                    photosAdapter.remove(item)
                    // Removing one photo from a full list of nine leaves eight with no
                    // placeholder, so a placeholder is appended. A list that already ends with the
                    // placeholder is left alone.
                    if (photosAdapter.data.size <= 8){
                        if ( photosAdapter.data[photosAdapter.data.size - 1].photoPath != "icon_add"){
                            val photoinfo = PhotoInfo()
                            photoinfo.photoPath = "icon_add"
                            photosAdapter.data.add(photoinfo)
                        }
                    }
                    // A size of one means only the placeholder remains, so the grid is swapped
                    // back for the large select button.
                    if (photosAdapter.data.size == 1) {
                        img_btn_select.visibility = View.VISIBLE
                        rv_photos.visibility = View.GONE
                    }
                    photosAdapter.notifyDataSetChanged()
                }
            }
        }
        rv_photos!!.adapter = photosAdapter
        //最后添加+号图片
        val photoinfo = PhotoInfo()
        photoinfo.photoPath = "icon_add"
        photosAdapter.addData(photoinfo)

        /**
         * 列表点击
         */
        photosAdapter.setOnItemClickListener { adapter, view, position ->
            LogUtil.e("数量",photosAdapter.data.size.toString())
            val item = adapter.getItem(position) as PhotoInfo
            // Tapping the placeholder asks for storage read permission before opening the picker.
            if (item.photoPath == "icon_add"){
                AndPermissionHelper.getInstance().init(mContext as Activity)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(object :PermissionWithOutFinishCallBack(){
                        override fun onSuccess() {
                            // The size here counts the placeholder as well as the photos.
                            if (photosAdapter.data != null && photosAdapter.data.size>=10){
                                UIToast.showMessage(R.string.label_feedback_9)
                                return
                            }
                            initImageSelect(1001,photosAdapter.data)
                        }
                    }).apply()
            }else{
                // The preview list drops the placeholder. Because the placeholder sits last, the
                // tapped position points to the same photo in the filtered list.
                onclick_img(mContext,photosAdapter.data.filter { it.photoPath != "icon_add" }.map { Problem_img(it.photoPath) } as ArrayList<Problem_img>,position)
            }
        }
    }
    /**
     * 隐私政策、提交与选图按钮
     */
    private fun initButton() {
        tv_xieyi_realname.setOnClickListener {
            if (fastClick()) {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.label_setting_20))
                bundle.putString("url", Urls.userprivacy)
                runActivity(mContext, ActivityWebActivity::class.java, bundle)
            }
        }

        //点击确认提交
        tv_all_clear.setOnClickListener {
            // A size below two means the list holds at most the placeholder, so no photo has been
            // chosen yet.
            if (photosAdapter.data.size < 2){
                UIToast.showMessage("请输选择至少一张资料")
                return@setOnClickListener
            }
            if (fastClick()){
                if (tv_check.isChecked){
                    // Cleared before each submit so that paths from an earlier attempt are not
                    // counted again.
                    fileStr = ""
                    // Every photo except a trailing placeholder is compressed and uploaded, each
                    // with its list index for error messages. For example, three photos plus the
                    // placeholder give a size of 4 and indices 0 to 2.
                    if (photosAdapter.data.last().photoPath != "icon_add"){
                        for (i in photosAdapter.data.indices){
                            imgComPress(photosAdapter.data[i].photoPath,i)
                        }
                    }else{
                        for (i in 0 until photosAdapter.data.size - 1){
                            imgComPress(photosAdapter.data[i].photoPath,i)
                        }
                    }
                }else{
                    UIToast.showMessage("请确认同意隐私政策")
                }
            }
        }

        // Runs the same permission request and count check as tapping the placeholder; used while
        // the grid is hidden.
        img_btn_select.setOnClickListener {
            AndPermissionHelper.getInstance().init(mContext as Activity)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(object :PermissionWithOutFinishCallBack(){
                    override fun onSuccess() {
                        if (photosAdapter.data != null && photosAdapter.data.size>=10){
                            UIToast.showMessage(R.string.label_feedback_9)
                            return
                        }
                        initImageSelect(1001,photosAdapter.data)
                    }
                }).apply()
        }

    }

    /**
     * 打开图片选择器
     *
     * @param request 请求code
     */
    fun initImageSelect(request: Int, imagepath: List<PhotoInfo> ) {
        // Builds a picker config that preselects the current list, allows up to nine picks and
        // hides the camera. GalleryFinal is reinitialised with this config before each opening,
        // and results come back through mOnHanlderResultCallback with the same request code.
        val functionConfig = FunctionConfig.Builder()
            .setSelected(imagepath)
            .setMutiSelectMaxSize(9)
            .setEnableCamera(false)
            .build()
        val imageLoader = GlideImageLoader()
        val themeConfig = ThemeConfig.DEFAULT
        val coreConfig = CoreConfig.Builder(mContext, imageLoader, themeConfig)
            .setFunctionConfig(functionConfig)
            .build()

        GalleryFinal.init(coreConfig)
        GalleryFinal.openGalleryMuti(request, functionConfig, mOnHanlderResultCallback)
    }
    /**
     * Forwards picker results to resultForList and shows the picker's error text on failure.
     */
    private val mOnHanlderResultCallback = object :  GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderSuccess(reqeustCode: Int, resultList: List<PhotoInfo>) {
            resultForList(reqeustCode, resultList)
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            UIToast.showMessage(errorMsg)
        }
    }

    /**
     * Only request code 1001 is handled; any other code changes nothing.
     */
    private fun resultForList(reqeustCode: Int, resultList: List<PhotoInfo>) {
        if (resultList.isNotEmpty()){
            val resultListsize = resultList.size
            // One to eight picks leave room for more, so the placeholder is appended. Nine picks
            // replace the list without it.
            if (1 <= resultListsize && 8 >= resultListsize){
                when (reqeustCode) {
                    1001 -> {
                        img_btn_select.visibility = View.GONE
                        rv_photos.visibility = View.VISIBLE
                        refreshView(resultList,true)
                    }
                }
            }else {
                when (reqeustCode) {
                    1001 -> {
                        img_btn_select.visibility = View.GONE
                        rv_photos.visibility = View.VISIBLE
                        refreshView(resultList,false)
                    }
                }
            }
        }else{
            // An empty pick shows the select button again but leaves the list's data as it was.
            when (reqeustCode) {
                1001 -> {
                    img_btn_select.visibility = View.VISIBLE
                    rv_photos.visibility = View.GONE
                }
            }
        }

    }

    private fun refreshView(resultList: List<PhotoInfo>,add:Boolean) {
        val photoinfo = PhotoInfo()
        photoinfo.photoPath = "icon_add"
        // The picked list replaces the old one, since the picker was opened with the current
        // photos preselected.
        photosAdapter.data.clear()
        photosAdapter.addData(resultList)
        if (add){
            photosAdapter.addData(photoinfo)
        }
        photosAdapter.notifyDataSetChanged()
    }
    /**
     * Sends the final request carrying all uploaded paths; on success it shows a saved message and
     * closes the activity. It is called from uploadFile once the comma count shows every photo has
     * a path.
     */
    private fun goCertification() {
        val root = JSONObject()
        root.put("act","uploadOfficialAuthFile")
        root.put("uid",Utils.getUid())
        root.put("type",typeWord)
        root.put("item","file1")
        root.put("file",fileStr)

        OkGoUtils.post(Urls.CCMTVAPPTP,root.toString(),object :CommonStringLoadingCallback(){
            override fun onSuccess(result: String) {
                LogUtil.e("goCertification",result)
                UIToast.showMessage("保存成功")
                finish()
            }
        })
    }
    /**
     * Comma-separated server paths of uploaded photos, appended as upload responses arrive. Their
     * order follows completion, not list position.
     */
    private var fileStr:String = ""
    /**
     * 文件上传
     */
    fun uploadFile(file: File,index:Int) {
        showLoadingDialog(false)
        val data = JSONObject()
        val datacheck = JSONObject()
        val filetype = "1"
        val path = "documents"
        data.put("act", "aliossfileupload")
        data.put("filetype", filetype)
        data.put("path", path)
        datacheck.put("userAccount", Utils.getAccount())
        datacheck.put("password", Utils.getPassword())
        val request = OkGo.post<String>(Urls.CCMTVAPPTP)
        request.params("files", file)
        request.params("data", Base64utils.getBase64(Base64utils.getBase64(data.toString())))
        request.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(datacheck.toString())))
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val body = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    val jsonObj = JSONObject(body).getJSONObject("data")
                    // A "data" array in place of an object is treated as a rejected image, and no
                    // path is added.
                    if (jsonObj.get("data") is JSONArray){
                        UIToast.showMessage("第"+(index+1)+"张图片上传失败，请检查图片格式")
                        hideLoadingDialog()
                        return
                    }else{
                        val dataObj = jsonObj.getJSONObject("data");
                        // The first path goes in without a leading comma, so n paths hold n - 1
                        // commas.
                        if ((fileStr.length) == 0){
                            fileStr += dataObj.getString("point_path")
                        }else{
                            fileStr += ","+dataObj.getString("point_path")
                        }
                        // Submission fires when the comma count shows every photo has a path. With
                        // a placeholder, three photos give a size of 4 and fire at 2 commas. With
                        // nine photos and no placeholder, the size is 9 and it fires at 8 commas.
                        // If any upload fails, the count never reaches the target and no request
                        // is sent.
                        if (photosAdapter.data.last().photoPath != "icon_add"){
                            if (countDot(fileStr) == photosAdapter.data.size - 1){
                                hideLoadingDialog()
                                goCertification()
                            }
                        }else{
                            if (countDot(fileStr) == photosAdapter.data.size - 2){
                                hideLoadingDialog()
                                goCertification()
                            }
                        }
                    }

                } catch (e: JSONException) {
                    // A body that does not have the expected JSON shape ends up here, and the
                    // image is reported by its one-based position.
                    e.printStackTrace()
                    hideLoadingDialog()
                    UIToast.showMessage("第"+(index+1)+"张图片上传失败")
                }
            }
            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
                UIToast.showMessage("第"+(index+1)+"张图片上传失败")
            }
        })//上传图片
    }
    //查询此字符串中，逗号出现的次数
    private fun countDot(str : String) : Int{
        // Counts the commas, which is one fewer than the number of paths in fileStr.
        var count = 0
        (0 until str.length)
            .filter {  str[it] == ','}
            .forEach {  count++}
        return count
    }
    /**
     * luban压缩图片
     *
     * @param imgPath 图片路径
     */
    fun imgComPress(imgPath: String,index: Int) {
        Luban.with(this)
            .load(imgPath) //待压缩文件
            .ignoreBy(200)//忽略不压缩图片的大小
            .filter { path ->                       //图片过滤
                !(TextUtils.isEmpty(path) //保留不为null 且 不为""
                        || path.lowercase().endsWith(".gif")) //保留 不是gif格式
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    uploadFile(file,index)
                }

                override fun onError(e: Throwable) {
                    // If compression fails, the original file is uploaded under the same index, so
                    // its path still counts toward submission.
                    uploadFile(File(imgPath),index)
                }
            })
            .launch()

    }
}
