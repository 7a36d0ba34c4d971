package com.telvoto.ccmtv.yx.activity.official_certification

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import cn.finalteam.galleryfinal.CoreConfig
import cn.finalteam.galleryfinal.FunctionConfig
import cn.finalteam.galleryfinal.GalleryFinal
import cn.finalteam.galleryfinal.ThemeConfig
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.Base64utils
import com.telvoto.baselibrary.utils.GlideImageLoader
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.ccmtv.yx.R
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 负责人身份证认证: the person in charge's ID card, front and back, for a department (type 1) or an
 * institution (type 2) certification. Each side is compressed and uploaded (aliossfileupload), then both
 * paths are sent as one certification item (uploadOfficialAuthFile).
 */
class IdCardCertificationActivity : BaseActivity() {
    private var typeWords = ""
    private var idCardImgUrl = ""
    private var idCardReverseImgUrl = ""

    override fun initArgs(bundle: Bundle): Boolean {
        typeWords = if (bundle.getInt("type") == 1) "department" else "institution"
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_id_card_certification
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle("负责人身份证认证")
        findViewById<ImageView>(R.id.iv_id_card).setOnClickListener { selectImage(1, "idCard") }
        findViewById<ImageView>(R.id.iv_id_card_reverse).setOnClickListener { selectImage(2, "idCardReverse") }
        findViewById<TextView>(R.id.tv_all_clear).setOnClickListener {
            if (fastClick()) goCertification()
        }
    }

    private fun selectImage(requestCode: Int, side: String) {
        val functionConfig = FunctionConfig.Builder().setEnableCamera(true).build()
        GalleryFinal.init(CoreConfig.Builder(mContext, GlideImageLoader(), ThemeConfig.DEFAULT)
            .setFunctionConfig(functionConfig).build())
        GalleryFinal.openGallerySingle(requestCode, functionConfig, object : GalleryFinal.OnHanlderResultCallback {
            override fun onHanlderSuccess(reqeustCode: Int, resultList: MutableList<PhotoInfo>) {
                if (resultList.isNotEmpty()) imgComPress(resultList[0].photoPath, side)
            }

            override fun onHanlderFailure(requestCode: Int, errorMsg: String) {
                UIToast.showMessage(errorMsg)
            }
        })
    }

    private fun imgComPress(imgPath: String, side: String) {
        Luban.with(this).load(imgPath).ignoreBy(200)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    uploadFile(file, side)
                }

                override fun onError(e: Throwable) {}
            }).launch()
    }

    private fun uploadFile(file: File, side: String) {
        showLoadingDialog(false)
        val data = JSONObject()
        data.put("act", "aliossfileupload")
        data.put("filetype", "1")
        data.put("path", "idcard")
        val datacheck = JSONObject()
        datacheck.put("userAccount", Utils.getAccount())
        datacheck.put("password", Utils.getPassword())
        val request = OkGo.post<String>(Urls.CCMTVAPPTP)
        request.params("files", file)
        request.params("data", Base64utils.getBase64(Base64utils.getBase64(data.toString())))
        request.params("datacheck", Base64utils.getBase64(Base64utils.getBase64(datacheck.toString())))
        request.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                hideLoadingDialog()
                try {
                    val body = Base64utils.getFromBase64(Base64utils.getFromBase64(response.body()))
                    val dataObj = JSONObject(body).getJSONObject("data").getJSONObject("data")
                    if (side == "idCard") {
                        idCardImgUrl = dataObj.getString("point_path")
                        findViewById<ImageView>(R.id.iv_id_card).loadImage(dataObj.getString("oss_url"))
                    } else {
                        idCardReverseImgUrl = dataObj.getString("point_path")
                        findViewById<ImageView>(R.id.iv_id_card_reverse).loadImage(dataObj.getString("oss_url"))
                    }
                } catch (e: JSONException) {
                    UIToast.showMessage("图片上传失败，请检查图片格式")
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                hideLoadingDialog()
            }
        })
    }

    private fun goCertification() {
        if (idCardImgUrl.isEmpty() || idCardReverseImgUrl.isEmpty()) {
            UIToast.showMessage("请上传身份证正反面")
            return
        }
        val root = JSONObject()
        root.put("act", "uploadOfficialAuthFile")
        root.put("uid", Utils.getUid())
        root.put("type", typeWords)
        root.put("item", "idcard")
        root.put("file", "$idCardImgUrl,$idCardReverseImgUrl")
        OkGoUtils.post(Urls.CCMTVAPPTP, root.toString(), object : CommonStringLoadingCallback() {
            override fun onSuccess(result: String) {
                LogUtil.e("goCertification", result)
                UIToast.showMessage("保存成功")
                finish()
            }
        })
    }
}
