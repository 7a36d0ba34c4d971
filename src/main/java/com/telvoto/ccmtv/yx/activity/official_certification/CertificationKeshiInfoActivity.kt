/*
 * Lets a user fill in a department's name, director, brief and full introduction plus up to nine
 * cover images, then submits them to the server. initData loads the saved record and its cover
 * URLs into photoList and the grid. Picking images through GalleryFinal merges photoList with the
 * new local picks and rebuilds the grid through refreshView. The grid's adapter keeps a sentinel
 * item whose photoPath is "icon_add" at the end whenever fewer than nine images are shown, and the
 * size checks in submit and upload subtract it. On submit, remote URLs go straight into fileStr,
 * while local images are compressed with Luban and uploaded; once fileStr holds one URL per image,
 * goCertification posts the form.
 */
package com.telvoto.ccmtv.yx.activity.official_certification

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.ImageLoader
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
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CertificationKeshiInfoActivity : BaseActivity() {

     /**
      * Grid adapter over PhotoInfo. An item whose photoPath is "icon_add" renders as the
      * add-picture tile with its delete button hidden. Every other item loads its path as an image
      * with the delete button shown.
      */
     val photosAdapter: BaseQuickAdapter<PhotoInfo, BaseViewHolder> = object :
        BaseQuickAdapter<PhotoInfo, BaseViewHolder>(R.layout.image3) {
        override fun convert(helper: BaseViewHolder, item: PhotoInfo) {
             if ("icon_add" == item.photoPath){
                helper.setImageResource(R.id.upload_image, R.mipmap.upload_addpic)
                helper.setGone(R.id.id_iv_item_delete, true)
            }else{
                helper.setGone(R.id.id_iv_item_delete, false)
                val img: ImageView = helper.getView(R.id.upload_image)
                img.loadImage(item.photoPath)
            }
        }
    }.apply {
        addChildClickViewIds(R.id.id_iv_item_delete)
        // Deleting removes the tile and drops a matching server cover from photoList, so that
        // cover is not merged back on the next pick. It then restores the trailing add tile if it
        // was missing, so a full grid of nine becomes eight images plus the add tile. The listener
        // runs only on clicks, after photoList has been initialised even though it is declared
        // further down.
        setOnItemChildClickListener { adapter, view, i ->
            val info: PhotoInfo = adapter.getItem(i) as PhotoInfo
            when (view.id) {
                R.id.id_iv_item_delete -> {
                    this.remove(info)
                    var deleteIndex = -1
                    // Scans all of photoList and keeps the last index whose path equals the
                    // deleted one. Local picks are not in photoList, so deleteIndex stays -1 for
                    // them and nothing is removed.
                    for (index in 0 until photoList.size) if (info.photoPath == photoList[index].photoPath) deleteIndex = index
                    if (deleteIndex != -1) photoList.removeAt(deleteIndex)
                    if (this.data.size <= 8 && this.data[this.data.size - 1].photoPath.toString() != "icon_add") {
                        val tempPhotoInfo = PhotoInfo()
                        tempPhotoInfo.photoPath = "icon_add"
                        this.data.add(tempPhotoInfo)
                    }
                    // A size of 1 means only the add tile is left, so the empty-state select
                    // button replaces the grid.
                    if (this.data.size == 1) {
                        //修改后无图片
                        findViewById<View>(R.id.img_btn_select).visibility = View.VISIBLE
                        findViewById<View>(R.id.ll_rv).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rv_photos).visibility = View.GONE
                    }
                    this.notifyDataSetChanged()
                }
            }
        }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_certification_keshi_info
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setBackgroundColor(Color.parseColor("#3798F9"))
        titleBar.setLeftImageResource(R.mipmap.ic_back_white)
        titleBar.setTitleColor(Color.parseColor("#ffffff"))
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
        titleBar.setTitle("完善科室信息")
        // Seeds the grid with the add tile before the buttons that read its item count are wired.
        initRecycle()
        initButton()
    }


    private fun initRecycle() {
        // Three columns. The grid starts with just the add tile, which keeps the data size at 1
        // until images are picked.
        findViewById<RecyclerView>(R.id.rv_photos).layoutManager = GridLayoutManager(mContext, 3)
        findViewById<RecyclerView>(R.id.rv_photos).adapter = photosAdapter
        val tempPhotoInfo = PhotoInfo()
        tempPhotoInfo.photoPath = "icon_add"
        photosAdapter.addData(tempPhotoInfo)
        // Tapping the add tile asks for storage read permission and opens the picker; tapping an
        // image opens a preview.
        photosAdapter.setOnItemClickListener { adapter, view, position ->
            LogUtil.e("数量",photosAdapter.data.size.toString() )
            val photoInfo = adapter.getItem(position) as PhotoInfo
            if (photoInfo.photoPath == "icon_add") {
                AndPermissionHelper.getInstance().init(mContext as Activity)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE).callback(object : PermissionWithOutFinishCallBack() {
                        override fun onSuccess() {
                            // A size of 10 would be nine images plus the add tile. Otherwise the
                            // picker opens with request code 1001, the only code resultForList
                            // acts on.
                            if (photosAdapter.data != null && photosAdapter.data.size >= 10) {
                                UIToast.showMessage(R.string.label_feedback_9)
                            } else {
                                initImageSelect(1001, photosAdapter.data)
                            }
                        }
                    }).apply()
            } else {
                //预览时去掉添加按钮
                val imgList = mutableListOf<Problem_img>().apply {
                    photosAdapter.data.forEach {
                        if (it.photoPath != "icon_add") add(Problem_img(it.photoPath))
                    }
                }
                onclick_img(mContext, imgList, position)
            }
        }
    }

    /**
     * Comma-joined cover URLs built during a submit. A comma count of N-1 means all N images have
     * a URL.
     */
    private var fileStr = ""

    private fun initButton() {
        // Opens the privacy policy page in the web activity, guarded by fastClick against repeated
        // taps.
        findViewById<View>(R.id.tv_xieyi_realname).setOnClickListener {
            if (fastClick()) {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.label_setting_20))
                bundle.putString("url", Urls.userprivacy)
                runActivity(mContext, ActivityWebActivity::class.java, bundle)
            }
        }

        // Submit: all four text fields must be non-empty and at least one image must be present
        // before the privacy checkbox is even checked.
        findViewById<View>(R.id.tv_all_clear).setOnClickListener{
            if (findViewById<EditText>(R.id.et_keshi_name).text.isEmpty()){
                UIToast.showMessage("请输入科室名称")
                return@setOnClickListener

            }
            if (findViewById<EditText>(R.id.et_keshi_leader).text.isEmpty()){
                UIToast.showMessage("请输入科室主任")
                return@setOnClickListener

            }
            if (findViewById<EditText>(R.id.et_keshi_jianjie).text.isEmpty()){
                UIToast.showMessage("请输入科室简介")
                return@setOnClickListener

            }
            if (findViewById<EditText>(R.id.et_keshi_jieshao).text.isEmpty()){
                UIToast.showMessage("请输入科室介绍")
                return@setOnClickListener

            }
            // Below 2 means only the add tile is present; a single image plus the add tile gives
            // 2.
            if (photosAdapter.data.size<2){
                UIToast.showMessage("请输选择至少一张封面")
                return@setOnClickListener
            }
            if (fastClick()) {
                if (findViewById<CheckBox>(R.id.tv_check).isChecked) {
                    // Reset so a repeated submit does not append to URLs left from an earlier
                    // attempt.
                    fileStr = ""
                    // With nine images there is no add tile, so every item is an image and the
                    // target comma count is size - 1. Otherwise the last item is skipped and the
                    // target is size - 2.
                    if (photosAdapter.data.last().photoPath != "icon_add") {
                        //列表共9张图片，没有添加按钮
                        for (m in 0 until photosAdapter.data.size) {
                            // Paths containing http are already uploaded and are appended as they
                            // are. Other paths are compressed and uploaded, and uploadFile appends
                            // their URLs later. Example: for [remote, local, add], the remote URL
                            // is appended with 0 commas against a target of 1, so only the
                            // upload's URL completes the string.
                            if (photosAdapter.data[m].photoPath.contains("http")) {
                                if (fileStr.isEmpty()) {
                                    fileStr = fileStr + photosAdapter.data[m].photoPath
                                } else {
                                    fileStr = "$fileStr,${photosAdapter.data[m].photoPath}"
                                }
                                // Local images get their URLs only from uploadFile callbacks,
                                // which repeat this check as each URL arrives. Whichever pass
                                // reaches the target comma count calls goCertification.
                                if (countDot(fileStr) == photosAdapter.data.size - 1) {
                                    hideLoadingDialog()
                                    goCertification()
                                }
                            } else {
                                // Passes the grid index so failure messages can name the image as
                                // index + 1.
                                imgComPress(photosAdapter.data[m].photoPath, m)

                            }
                        }
                    } else {
                        //未满9项，最后一项为添加按钮
                        for (i in 0 until photosAdapter.data.size - 1) {
                            if (photosAdapter.data[i].photoPath.contains("http")) {
                                if (fileStr.isEmpty()) {
                                    fileStr += photosAdapter.data[i].photoPath
                                } else {
                                    fileStr = "$fileStr,${photosAdapter.data[i].photoPath}"
                                }
                                // The target is size - 2 because of the add tile and because there
                                // is one fewer comma than images. With [a, b, add], both URLs are
                                // in place at one comma.
                                if (countDot(fileStr) == photosAdapter.data.size - 2) {
                                    hideLoadingDialog()
                                    goCertification()
                                }
                            } else {
                                imgComPress(photosAdapter.data[i].photoPath, i)
                            }
                        }
                    }
                } else {
                    UIToast.showMessage("请确认同意隐私政策")
                    return@setOnClickListener
                }
            }
        }

        // Empty-state button; opens the same permission-gated picker as the add tile.
        findViewById<ImageView>(R.id.img_btn_select).setOnClickListener {
            AndPermissionHelper.getInstance().init(mContext as Activity)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE).callback(object : PermissionWithOutFinishCallBack() {
                    override fun onSuccess() {
                        if (photosAdapter.data != null && photosAdapter.data.size >= 10) {
                            UIToast.showMessage(R.string.label_feedback_9)
                        } else {
                            initImageSelect(1001, photosAdapter.data)
                        }
                    }
                }).apply()
        }
    }


    /**
     * Counts commas, which equals the number of URLs in fileStr minus one once it is non-empty. An
     * empty string and a single URL both give 0.
     */
    private fun countDot(str: String): Int {
        val arr = str.toCharArray()
        var sum = 0
        for (i in arr.indices) {
            if (arr[i] == ',') {
                sum++
            }
        }
        return sum
    }

    /**
     * Cover URLs loaded from the server. They are merged in front of every picker result and
     * subtracted from the picker's selection limit.
     */
    private val photoList: ArrayList<PhotoInfo> = ArrayList()


    /**
     * Configures and opens the GalleryFinal multi-picker. The selection limit is 9 minus the
     * server covers, so with 3 covers up to 6 images can be picked. GalleryFinal.init runs on
     * every call, so each opening uses the current limit and preselection.
     */
    fun initImageSelect(requestCode: Int, photoList: List<PhotoInfo?>?) {
        val functionConfigBuilder = FunctionConfig.Builder()
        // Preselects the current grid items so earlier local picks stay checked.
        functionConfigBuilder.setSelected(photoList as MutableList<PhotoInfo?>?)
        functionConfigBuilder.setMutiSelectMaxSize(9 - this.photoList.size)
        functionConfigBuilder.setEnableCamera(false)
        val functionConfig = functionConfigBuilder.build()
        val imageLoader: ImageLoader = GlideImageLoader()
        val themeConfig = ThemeConfig.DEFAULT
        val coreConfig = CoreConfig.Builder(mContext, imageLoader, themeConfig).setFunctionConfig(functionConfig).build()
        GalleryFinal.init(coreConfig)

        //先去掉已有的网络图片
        val removieList = ArrayList<String>()
        // selectedList holds path strings. Server URLs are removed so the picker preselects only
        // local files, and resultForList adds them back from photoList. Collecting them first
        // avoids removing from the list while iterating over it.
        for (info in functionConfig.selectedList) {
            if (info.startsWith("http")) {
                removieList.add(info)
            }
        }
        for (info in removieList) {
            functionConfig.selectedList.remove(info)
        }
        GalleryFinal.openGalleryMuti(requestCode, functionConfig, mOnHanlderResultCallback)
    }

    /**
     * Routes picker results to resultForList and shows the picker's error message on failure.
     */
    private val mOnHanlderResultCallback: GalleryFinal.OnHanlderResultCallback = object : GalleryFinal.OnHanlderResultCallback {
        override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>) {
            resultForList(reqeustCode, resultList)
        }

        override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
            UIToast.showMessage(errorMsg)
        }
    }


    /**
     * Rebuilds the grid from the server covers followed by the picker's result, writing the merged
     * list back into resultList. Example: 2 server covers and 3 picks give 5 images plus the add
     * tile. Only request code 1001 changes the view.
     */
    private fun resultForList(reqeustCode: Int, resultList: MutableList<PhotoInfo>) {
        val tempList = ArrayList<PhotoInfo>()
        tempList.addAll(photoList)
        tempList.addAll(resultList)
        resultList.clear()
        resultList.addAll(tempList)
        //判断选择的图片数量 0 、1-8 张 、9张
        if (resultList != null) {
            val resultSize = resultList.size
            // 1 to 8 images show the grid with the add tile, 9 or more show it without, and 0
            // restores the empty-state button.
            if ((1..8).contains(resultSize)) {
                if (reqeustCode == 1001) {
                    //修改无图 >>有图
                    findViewById<View>(R.id.img_btn_select).visibility = View.GONE
                    findViewById<View>(R.id.rv_photos).visibility = View.VISIBLE
                    findViewById<View>(R.id.ll_rv).visibility = View.VISIBLE
                    refreshView(resultList, true)
                }
            } else {
                if (resultSize > 0) {
                    if (reqeustCode == 1001) {
                        //修改无图 >>有图
                        findViewById<View>(R.id.img_btn_select).visibility = View.GONE
                        findViewById<View>(R.id.rv_photos).visibility = View.VISIBLE
                        findViewById<View>(R.id.ll_rv).visibility = View.VISIBLE
                        refreshView(resultList, false)
                    }
                } else {
                    if (reqeustCode == 1001) {
                        //修改有图 >> 无图
                        findViewById<View>(R.id.img_btn_select).visibility = View.VISIBLE
                        findViewById<View>(R.id.rv_photos).visibility = View.GONE
                        findViewById<View>(R.id.ll_rv).visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter's items with resultList and optionally appends a fresh add tile.
     * Callers pass false when nine images fill the grid.
     */
    private fun refreshView(resultList: List<PhotoInfo>, isAdd: Boolean) {
        val tempPhotoInfo = PhotoInfo()
        tempPhotoInfo.photoPath = "icon_add"
        photosAdapter.data.clear()
        photosAdapter.addData(resultList)
        if (isAdd) photosAdapter.addData(tempPhotoInfo)
        photosAdapter.notifyDataSetChanged()
    }

    /**
     * Posts the form with fileStr as covers once every image has a URL. On success it shows a
     * saved message and closes the screen.
     */
    private fun goCertification() {
        var js = JSONObject()
        js.put("act", "completeOfficialDepartmentInfo")
        js.put("uid", Utils.getUid())
        js.put("covers",fileStr)
        js.put("name",findViewById<EditText>(R.id.et_keshi_name).text.toString())
        js.put("director",findViewById<EditText>(R.id.et_keshi_leader).text.toString())
        js.put("brief_intro",findViewById<EditText>(R.id.et_keshi_jianjie).text.toString())
        js.put("introduction",findViewById<EditText>(R.id.et_keshi_jieshao).text.toString())
        OkGoUtils.post(Urls.CCMTVAPPTP, js.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(b: String?) {
                LogUtil.e("goCertification",b)
                UIToast.showMessage("保存成功")
                finish()
            }

        })
    }


    /**
     * Loads the saved department record. It fills the four fields from data.data and turns each
     * cover string into a PhotoInfo in photoList. 1 to 8 covers show the grid plus the add tile,
     * and exactly 9 show it without. With 0 or more than 9 covers the views are left as they were.
     */
    override fun initData() {
        var js = JSONObject()
        js.put("act", "getOfficialDepartmentInfo")
        js.put("uid", Utils.getUid())
        OkGoUtils.post(Urls.CCMTVAPPTP, js.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(b: String) {
                val json = JSONObject(b)
                val data = json.getJSONObject("data")
                val data1 = data.getJSONObject("data")
                findViewById<EditText>(R.id.et_keshi_name).setText(data1.getString("name"))
                findViewById<EditText>(R.id.et_keshi_leader).setText(data1.getString("director"))
                findViewById<EditText>(R.id.et_keshi_jianjie).setText(data1.getString("brief_intro"))
                findViewById<EditText>(R.id.et_keshi_jieshao).setText(data1.getString("introduction"))
                val imageList=data1.getJSONArray("covers")
                imageList.toString()

                // Empty cover strings are skipped so they do not become blank tiles.
                for (j in 0 until imageList.length()) {
                    if (imageList[j].toString().isNotEmpty()){
                        val photoInfo = PhotoInfo()
                        photoInfo.photoPath = imageList[j].toString()
                        photoList.add(photoInfo)
                    }
                }
                if ((1..8).contains(photoList.size)) {
                        //修改无图 >>有图
                        findViewById<View>(R.id.img_btn_select).visibility = View.GONE
                        findViewById<View>(R.id.rv_photos).visibility = View.VISIBLE
                        findViewById<View>(R.id.ll_rv).visibility = View.VISIBLE
                        refreshView(photoList, true)
                } else {
                    if (photoList.size==9){
                        //修改无图 >>有图
                        findViewById<View>(R.id.img_btn_select).visibility = View.GONE
                        findViewById<View>(R.id.rv_photos).visibility = View.VISIBLE
                        findViewById<View>(R.id.ll_rv).visibility = View.VISIBLE
                        refreshView(photoList, false)
                    }
                    }


            }

        })
    }


    /**
     * Uploads one file as multipart form data with files, data and datacheck fields. data and
     * datacheck are JSON objects Base64-encoded twice, and the response body is decoded twice the
     * same way. An object under data.data supplies oss_url, which is appended to fileStr.
     */
    fun uploadFile(file: File, index: Int) {
        showLoadingDialog(false)
        var js = JSONObject()
        val jsCheck = JSONObject()
        js.put("act", "aliossfileupload")
        js.put("filetype", "1")
        js.put("path", "documents")
        jsCheck.put("userAccount", Utils.getAccount())
        // datacheck carries the stored account and password alongside the upload request.
        jsCheck.put("password", Utils.getPassword())
        val post = OkGo.post<String>(Urls.CCMTVAPPTP)

        post.params("files", file)
        post.params("data", Base64utils.getBase64(Base64utils.getBase64(js.toString())))
        post.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(jsCheck.toString())))
        post.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val fromBase6 = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                try {
                    var jsonObject = JSONObject(fromBase6)
                    var param = jsonObject.getJSONObject("data")
                    // An array here instead of an object marks a rejected upload; the message
                    // names the image by its 1-based position.
                    if(param.get("data")is JSONArray){
                        UIToast.showMessage("第"+(index + 1)+"张图片上传失败，请检查图片格式")
                        hideLoadingDialog()
                    }else {
                        val param1 = param.getJSONObject("data")
                        if (fileStr.isEmpty()) {
                            fileStr += param1.getString("oss_url")
                        } else {
                            fileStr = "$fileStr,${param1.getString("oss_url")}"
                        }
                        // Same completion rule as the submit loop: size - 1 commas without the add
                        // tile, size - 2 with it. So goCertification runs once the last URL
                        // arrives.
                        if (photosAdapter.data.last().photoPath != "icon_add") {
                            if (countDot(fileStr) == (photosAdapter.data.size - 1)) {
                                hideLoadingDialog()
                                goCertification()
                            }
                        } else {
                            if (countDot(fileStr) == (photosAdapter.data.size - 2)) {
                                hideLoadingDialog()
                                goCertification()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    UIToast.showMessage("第"+(index + 1)+"张图片上传失败")
                    hideLoadingDialog()
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                UIToast.showMessage("第"+(index + 1)+"张图片上传失败")
                hideLoadingDialog()
            }
        })

    }


    /**
     * Compresses a local image with Luban, then hands the resulting file and its grid index to
     * uploadFile. ignoreBy(200) leaves files under 200 KB uncompressed.
     */
    fun imgComPress(img_path: String, index: Int) {

        Luban.with(this).load(img_path)
            .ignoreBy(200)
            .filter(object : CompressionPredicate {
                // Only non-empty paths that do not end in .gif, compared in lower case, are
                // accepted for compression.
                override fun apply(path: String?): Boolean {
                    return if (TextUtils.isEmpty(path)) {
                        false
                    } else !path!!.lowercase().endsWith(".gif")
                }
            })
            .setCompressListener(object : OnCompressListener {

                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    uploadFile(file, index)
                }

                // A compression failure reports the 1-based image number and closes the loading
                // dialog, so the form is not posted in this attempt.
                override fun onError(e: Throwable?) {
                    UIToast.showMessage("第"+(index + 1)+"张图片处理失败")
                    hideLoadingDialog()
                }

            }).launch()
    }

}
