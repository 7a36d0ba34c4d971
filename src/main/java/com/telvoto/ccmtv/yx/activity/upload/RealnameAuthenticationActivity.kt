/*
 * Lets the user pick a certificate page photo and an identity card photo, upload each one, and
 * then submit both for real-name verification. Each picked image goes from the Album picker
 * through Luban compression in ImgComPress to UploadFile. When the reply parses, UploadFile stores
 * the returned point_path in pqcpicurl or idpicurl and shows the oss_url image in the tapped view.
 * The type string, "certificate" or "idcard", is carried along that chain and decides which field
 * and view get filled. The submit button needs the consent checkbox ticked, and go_certification
 * also needs both stored paths.
 */
package com.telvoto.ccmtv.yx.activity.upload

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.barlibrary.ImmersionBar
import com.telvoto.baselibrary.base.BindingBaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.widget.glide.GlideRoundTransform
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.databinding.ActivityRealNameBinding
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 实名认证页面
 */
class RealnameAuthenticationActivity : BindingBaseActivity() {
    private var context: Context? = null
    private var binding: ActivityRealNameBinding? = null
    /**
     * Holds the server point_path of the uploaded certificate image. It stays empty until a
     * "certificate" upload reply is parsed, and go_certification treats empty as not uploaded.
     */
    private var pqcpicurl = ""
    /**
     * Holds the point_path of the identity card image, set only when the upload type is "idcard".
     */
    private var idpicurl = ""

    override fun initBindingLayout() {
        super.initBindingLayout()
        // Every later binding!! access in initClick and in the upload callbacks depends on this
        // assignment having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name)
    }

    override fun initWidget() {
        super.initWidget()
        context = this
        hideTitleBar()
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.white)
                .init()

        // Runs after initBindingLayout has set binding, so the views the listeners attach to
        // already exist.
        initClick()
    }

    fun initClick(){
        binding!!.ivBack.setOnClickListener{
            finish()
        }
        // A tap must pass fastClick and then the checkbox test, and only then does
        // go_certification check the two uploaded paths.
        binding!!.tvAllClear.setOnClickListener{
            if (fastClick()){
                if (binding!!.tvCheck.isChecked){
                    go_certification()
                }else{
                    UIToast.showMessage("请确认同意隐私政策")
                }
            }
        }
        binding!!.tvXieyiRealname.setOnClickListener{
            if (fastClick()){
                // Opens the agreement page in ActivityWebActivity, passing the title from a string
                // resource and a fixed url through the Bundle.
                runActivity(
                        mContext,
                        ActivityWebActivity::class.java,
                        Bundle().apply {
                            putString("title", getString(R.string.label_setting_20))
                            putString(
                                    "url",
                                    "https://www.medportal.example/tp/Loginreg/Moblogin/agreement/agid/11"
                            )
                        }
                )
            }
        }
        // Uses a single-choice picker with the camera allowed. The first picked file is compressed
        // and uploaded as "certificate", so the result ends up in ivZige and pqcpicurl. Cancelling
        // the picker does nothing.
        binding!!.ivZige.setOnClickListener{
            Album.image(this)
                    .singleChoice()
                    .camera(true)
                    .columnCount(4)
                    .onResult(Action { result: java.util.ArrayList<AlbumFile>? ->
                        LogUtil.e("文件路径", result!![0]?.path)
                        ImgComPress(result!![0]?.path, "certificate")
                    })
                    .onCancel(Action {
                    })
                    .start()
        }
        // Works the same way as the certificate picker, but tags the file "idcard", so ivIdCard
        // and idpicurl are filled instead.
        binding!!.ivIdCard.setOnClickListener {
            Album.image(this)
                    .singleChoice()
                    .camera(true)
                    .columnCount(4)
                    .onResult(Action { result: java.util.ArrayList<AlbumFile>? ->
                        ImgComPress(result!![0]?.path, "idcard")
                    }).onCancel(Action {

            })
                    .start()
        }
    }

    /**
     * The filter returns false for empty paths and for .gif files, and Luban does not compress
     * those. ignoreBy(200) sets the size threshold below which files are left uncompressed. On
     * success the output file is passed to UploadFile with the same type. On error only a toast is
     * shown and nothing is uploaded.
     */
    fun ImgComPress(img_path: String?,type:String) {
        Luban.with(this)
                .load(img_path)
                .ignoreBy(200)                                  // 忽略不压缩图片的大小
                .filter(object : CompressionPredicate {
                    override fun apply(path: String?): Boolean {
                        return if (TextUtils.isEmpty(path)) {
                            false
                        } else !path!!.endsWith(".gif", ignoreCase = true)
                    }
                })
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        UploadFile(file,type)
                    }

                    override fun onError(e: Throwable?) {
                        UIToast.showMessage("图片处理失败，请重新选择")
                    }

                }).launch()                                    //启动压缩
    }

    /**
     * Sends the file under "files" along with two fields. "data" is built from root, which holds
     * the action, file type and path, and "datacheck" is built from the account and password. Each
     * of these is passed through getBase64 twice. The reply body is run through getFromBase64
     * twice before it is parsed.
     */
    fun UploadFile(file: File?,type:String){
        val root = JSONObject()
        val data = JSONObject()
        root.put("act", "aliossfileupload")
        root.put("filetype", "1")
        root.put("path", "idcard")

        data.put("userAccount", Utils.getAccount())
        data.put("password", Utils.getPassword())


        val request = OkGo.post<String>(Urls.CCMTVAPPTP)
        request.params("files",file)
        request.params("data", Base64utils.getBase64(Base64utils.getBase64(root.toString())))
        request.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(data.toString())))
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                // The reply can arrive after the screen has closed, and returning here keeps Glide
                // and binding away from a finished activity.
                if (isFinishing || isDestroyed) return
                val result = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))

                try {
                    val jsonObject = JSONObject(result)
                    // The reply must contain a nested data.data object with point_path and
                    // oss_url. A missing key throws JSONException, which shows the failure toast
                    // and leaves the stored path unchanged.
                    val imgobject = jsonObject.getJSONObject("data").getJSONObject("data")

                    // The type passed from the picker picks the target, for example "certificate"
                    // sets pqcpicurl and loads into ivZige. A type that matches neither branch
                    // stores nothing.
                    if (type=="certificate"){
                        pqcpicurl = imgobject.getString("point_path")
                        val options1 = RequestOptions().transform(
                                GlideRoundTransform(this@RealnameAuthenticationActivity, 4))
                        Glide.with(this@RealnameAuthenticationActivity)
                                .load(imgobject.getString("oss_url"))
                                .apply(options1)
                                .into(binding!!.ivZige)

                    }else if (type=="idcard"){
                        idpicurl = imgobject.getString("point_path")
                        val options11 = RequestOptions().transform(
                                GlideRoundTransform(this@RealnameAuthenticationActivity, 4))
                        Glide.with(this@RealnameAuthenticationActivity)
                                .load(imgobject.getString("oss_url"))
                                .apply(options11)
                                .into(binding!!.ivIdCard)
                    }

                }catch (e:JSONException){
                    e.printStackTrace()
                    UIToast.showMessage("图片上传失败，请重试")
                }

            }

            // A failed request is handled only by the superclass. No toast is shown, and any path
            // stored by an earlier successful upload still counts for submission.
            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * Checks the certificate before the identity card, so when both are missing only the
     * certificate message appears. When both are present it posts the uid and both paths through
     * OkGoUtils.
     */
    fun go_certification(){
        if (pqcpicurl == ""){
            UIToast.showMessage("请上传姓名、证书编码页照片")
        }else if (idpicurl == ""){
            UIToast.showMessage("请上传身份证正面照")
        }else{
            val jsondata = JSONObject()
            jsondata.put("act", "userverified")
            jsondata.put("uid", Utils.getUid())
            jsondata.put("idcard_imgurl", idpicurl)
            jsondata.put("certificate_imgurl", pqcpicurl)
            OkGoUtils.post(
                    Urls.CCMTVAPPTP,
                    jsondata.toString(),
                    object:CommonStringLoadingCallback(){
                        @Throws(JSONException::class)
                        override fun onSuccess(result: String) {
                           val data =  JSONObject(result).getJSONObject("data")
                            // Only status "1" sets result code 1 for the caller, shows the
                            // server's errorMessage and closes the screen. Any other status leaves
                            // the page open with no message.
                            if (data.getString("status")=="1") {
                                setResult(1)
                                UIToast.showMessage(data.getString("errorMessage"))
                                finish()
                            }
                        }
                    })
        }
    }
}
