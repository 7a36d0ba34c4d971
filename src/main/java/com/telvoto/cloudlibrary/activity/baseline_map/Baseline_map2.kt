/*
 * Drives a baseline face-image enrollment screen: it loads the user's enrollment status from the
 * medical-examination endpoint, and on a button tap (after camera and storage permission) either
 * starts RPVerify face verification or resumes from its result. The success path is a strict chain
 * of callbacks: fetch the verification result, download the captured face image, request upload
 * credentials, upload the file, then bind the uploaded image to the user. Each step hands data to
 * the next through shared fields (BizType and BizId, filePath, ImageId and ImageURL), so the steps
 * must run in that order. verify_status picks what the button does, and status_Errer moves it back
 * to "2" when verification fails or to "1" when a later step fails.
 */
package com.telvoto.cloudlibrary.activity.baseline_map

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.security.realidentity.RPConfig
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.callback.CommonStringCallback
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.loadImage
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.baselibrary.utils.aliupload.AliUploadCallback
import com.telvoto.baselibrary.utils.aliupload.AliUploadUtils
import com.telvoto.baselibrary.utils.aliupload.AliuploadInfo
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.PermissionConstants
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okserver.download.DownloadListener

import java.io.File

import org.json.JSONObject

/**
 * @description: 基线图
 */
class Baseline_map2 : BaseActivity() {
    /**
     * Server status code that picks the button's action: "0" done, "1" resume from the
     * verification result, "2" start face verification. It defaults to "2", so a tap before
     * getBaseFaceStatus answers starts face verification.
     */
    var verify_status: String = "2"
    var token: String = ""
    /**
     * Stored from the token response but not read anywhere else in this class.
     */
    var RequestId: String = ""
    /**
     * BizType and BizId identify the verification session; they come from getUserFaces or from a
     * status "1" response and are sent by examDescribeVerifyResult, so they must be set before
     * that call.
     */
    var BizType: String = ""
    var BizId: String = ""
    var faceImageUrl: String = ""
    var fileName: String = ""
    /**
     * Local path of the downloaded face image, written by downloadFile and read by uploadFile.
     */
    var filePath: String = ""
    /**
     * ImageId and ImageURL come from the upload-credential response and are sent by
     * bindBaseFaceImage; they stay "" if the server omits them.
     */
    var ImageId: String = ""
    var ImageURL: String = ""
    val STATUS_500 = 500
    val STATUS_501 = 501//人脸识别失败
    val STATUS_502 = 502//图片上传失败

    override fun getContentLayoutId(): Int {
        return R.layout.baseline_map2
    }

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(R.string.label_medical_examination_60)
        findViewById<TextView?>(R.id.status_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // fastClick gates repeated taps so the permission request and network chain don't
                // start twice.
                if (fastClick()) {
                    AndPermissionHelper.getInstance().init(this@Baseline_map2)
                        .permission(PermissionConstants.Group.CAMERA, PermissionConstants.Group.STORAGE)
                        .callback(object : PermissionWithOutFinishCallBack() {
                            override fun onSuccess() {
                                // Status "0" has no branch, so a tap then does nothing; the button
                                // is hidden in that state anyway.
                                when (verify_status) {
                                    "1" -> {
                                        // The "1" path calls examDescribeVerifyResult directly,
                                        // whose callback shows no dialog of its own, so the dialog
                                        // is opened here; it is closed by status_Errer or by
                                        // bindBaseFaceImage.
                                        showLoadingDialog(false)
                                        examDescribeVerifyResult()
                                    }
                                    "2" -> {
                                        getUserFaces()
                                    }
                                }
                            }
                        })
                        .apply()
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // The initial status must load before the button's action is meaningful.
        getBaseFaceStatus()
    }

    /**
     * @description 错误处理
     * @param status 状态类型
     */
    fun status_Errer(status: Int, errMsg: String = "") {
        // Only 501 and 502 change anything; any other value, including STATUS_500, leaves the
        // screen as it is.
        if (status == STATUS_501) {
            // A verification failure returns to state "2", so the next tap requests a new token
            // and runs face verification again.
            verify_status = "2"
            findViewById<TextView?>(R.id.status_button).isClickable = true
            UIToast.showMessage(
                errMsg.takeIf {
                    it.isNotEmpty()
                } ?: getString(R.string.label_medical_examination_61)
            )
            findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.authentication_icon2)
            findViewById<TextView>(R.id.status_text).text = getString(R.string.label_medical_examination_62)
            findViewById<TextView>(R.id.status_msg).text = getString(R.string.label_medical_examination_63)
            findViewById<TextView>(R.id.status_button).text = getString(R.string.label_medical_examination_62)
            findViewById<TextView>(R.id.status_button).visibility = View.VISIBLE
            hideLoadingDialog()
        } else if (status == STATUS_502) {
            findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.authentication_icon1)
            // A failure after verification passed returns to state "1", so the next tap reuses the
            // stored BizType and BizId and retries from fetching the result instead of verifying
            // the face again.
            verify_status = "1"
            findViewById<TextView?>(R.id.status_button).isClickable = true
            findViewById<TextView>(R.id.status_text).text = getString(R.string.label_medical_examination_64)
            findViewById<TextView>(R.id.status_msg).text = getString(R.string.label_medical_examination_65)
            findViewById<TextView>(R.id.status_button).text = getString(R.string.label_medical_examination_66)
            findViewById<TextView>(R.id.status_button).visibility = View.VISIBLE
            hideLoadingDialog()

        }
    }

    /**
     * @description 返回人脸识别结果
     */

    private fun getRPEventListener(): RPEventListener {
        return object : RPEventListener {
            override fun onFinish(auditResult: RPResult, code: String, msg: String) {
                // A pass continues the chain; AUDIT_FAIL and AUDIT_NOT are both treated as a
                // verification failure, and any other result leaves the screen unchanged.
                if (auditResult == RPResult.AUDIT_PASS) {
                    examDescribeVerifyResult()
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    status_Errer(STATUS_501)
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    status_Errer(STATUS_501)
                }
            }
        }
    }

    /**
     * @description 基线图状态
     */
    fun getBaseFaceStatus() {
        val paramsUrl = Urls.Medical_examination
        val params = JSONObject()
        params.put("act", "getBaseFaceStatus")
        params.put(
            "uid", Utils.getUid()
        )
        OkGoUtils.post(
            paramsUrl,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(data: String) {
                    val jsonObject = JSONObject(data).getJSONObject("data")
                    // Stored before branching so the click handler sees the latest state; a value
                    // other than "0", "1" or "2" is still stored, but then neither the screen nor
                    // a tap does anything.
                    verify_status = jsonObject.getString("status")
                    when (jsonObject.getString("status")) {
                        "0" -> {//0.已验证 1.上传中 2.上传识别
                            findViewById<ImageView>(R.id.status_img).loadImage(
                                jsonObject.getString(
                                    "ImageURL"
                                ), R.mipmap.authentication_icon1
                            )
                            findViewById<TextView>(R.id.status_text).setText(getString(R.string.label_medical_examination_67))
                            findViewById<TextView>(R.id.status_msg).setText(getString(R.string.label_medical_examination_68))
                            findViewById<TextView?>(R.id.status_button).visibility =
                                View.GONE
                        }
                        "1" -> {
                            // Status "1" restores the verification session so a tap can resume
                            // with examDescribeVerifyResult.
                            BizType = jsonObject.getString("BizType")
                            BizId = jsonObject.getString("BizId")
                            findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.authentication_icon1)
                            findViewById<TextView>(R.id.status_text).text =
                                getString(R.string.label_medical_examination_64)
                            findViewById<TextView>(R.id.status_msg).text =
                                getString(R.string.label_medical_examination_65)
                            findViewById<TextView>(R.id.status_button).text =
                                getString(R.string.label_medical_examination_66)
                            findViewById<TextView>(R.id.status_button).visibility =
                                View.VISIBLE
                        }
                        "2" -> {
                            findViewById<ImageView>(R.id.status_img).setImageResource(R.mipmap.authentication_icon2)
                            findViewById<TextView>(R.id.status_text).text =
                                getString(R.string.label_medical_examination_62)

                            findViewById<TextView>(R.id.status_msg).text =
                                getString(R.string.label_medical_examination_63)

                            findViewById<TextView>(R.id.status_button).text =
                                getString(R.string.label_medical_examination_62)
                            findViewById<TextView>(R.id.status_button).visibility =
                                View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * @description 获取阿里云token
     */
    fun getUserFaces() {
        val paramsUrl = Urls.Medical_examination
        val params = JSONObject()
        params.put("act", "examDescribeVerifyToken")
        params.put(
            "uid", Utils.getUid()
        )
        OkGoUtils.post(
            paramsUrl,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(data: String) {
                    val jsonObject = JSONObject(data).getJSONObject("data")
                    // The response supplies the token for RPVerify plus the session identifiers
                    // that examDescribeVerifyResult later sends back.
                    token = jsonObject.getString("VerifyToken")
                    RequestId = jsonObject.getString("RequestId")
                    BizType = jsonObject.getString("BizType")
                    BizId = jsonObject.getString("BizId")
                    // Starts face verification with sound turned off; the outcome arrives in the
                    // listener from getRPEventListener.
                    RPVerify.start(
                        mContext, token, RPConfig(RPConfig.Builder().apply {
                            setNeedSound(false)
                        }), getRPEventListener()
                    )
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    // A failed response without an exception message falls back to the default
                    // error text.
                    status_Errer(STATUS_501, response.exception?.message ?: "")
                }

            })
    }

    /**
     * @description 获取人脸识别信息
     */
    fun examDescribeVerifyResult() {
        val paramsUrl = Urls.Medical_examination
        val params = JSONObject()
        params.put("act", "examDescribeVerifyResult")
        params.put(
            "uid", Utils.getUid()
        )
        params.put("BizType", BizType)
        params.put("BizId", BizId)
        OkGoUtils.post(
            paramsUrl,
            params.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(data: String) {
                    val jsonObject = JSONObject(data).getJSONObject("data")
                    // The image URL is read from data.Material.FaceImageUrl; a missing key throws
                    // JSONException inside the callback.
                    faceImageUrl = jsonObject.getJSONObject("Material").getString("FaceImageUrl")
                    // fileName keeps the leading "/" and stops before the query string, e.g.
                    // ".../a/face.jpg?x=1" gives "/face.jpg"; the URL must contain a "/" before
                    // any query string, or substring throws.
                    val urlPath = faceImageUrl.substringBefore("?")
                    fileName = urlPath.substring(
                        urlPath.lastIndexOf("/")
                    )
                    Utils.getFileName("datumMap")
                    // The URL serves both as the download source and as the listener's tag, and
                    // the file is saved under the "datumMap" folder name.
                    downloadFile(fileName, faceImageUrl, "datumMap")
                }

                // Failing to fetch the result is treated like a verification failure, sending the
                // user back to state "2".
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    status_Errer(STATUS_501, response.exception?.message ?: "")
                }
            }
        )
    }

    /**
     * @description 下载图片
     */
    fun downloadFile(
        file_name: String,
        downFilepath: String?,
        folderName: String?
    ) {
        OkGoUtils.downloadFile(
            file_name,
            downFilepath,
            folderName,
            object : DownloadListener(downFilepath) {
                override fun onStart(progress: Progress) {}

                override fun onProgress(progress: Progress) {}

                override fun onError(progress: Progress) {
                    status_Errer(STATUS_502)
                }

                override fun onFinish(file: File, progress: Progress) {
                    // onFinish is handled for FINISH and ERROR; any other status does nothing.
                    when (progress.status) {
                        Progress.FINISH -> {
                            filePath = file.path
                            // The extension is the text after the last dot, e.g. "/face.jpg" gives
                            // "jpg"; with no dot, lastIndexOf is -1, the start becomes 0, and the
                            // whole name such as "/face" is sent.
                            val imageExt = file_name.substring(
                                file_name.lastIndexOf(".") + 1,
                                file_name.length
                            )
                            inExamCreateUploadImage(imageExt)
                        }
                        Progress.ERROR -> {
                            status_Errer(STATUS_502)
                        }
                    }
                }

                override fun onRemove(progress: Progress) {}
            })
    }

    /**
     * @description 上传图片
     */
    fun inExamCreateUploadImage(imageExt: String) {
        val paramsUrl = Urls.Medical_examination
        val params = JSONObject()
        params.put("act", "examCreateUploadImage")
        params.put("uid", Utils.getUid())
        params.put("imageExt", imageExt)
        // The server returns UploadAuth, UploadAddress and cateId used by uploadFile; createType
        // "1" is sent as a fixed value.
        params.put("createType", "1")
        OkGoUtils.post(
            paramsUrl,
            params.toString(),
            object : CommonStringCallback() {
                override fun onSuccess(data: String) {
                    val jsonObject = JSONObject(data).getJSONObject("data")
                    // has checks make ImageId and ImageURL optional, while UploadAuth,
                    // UploadAddress and cateId are required and throw if absent.
                    ImageId = if (jsonObject.has("ImageId")) jsonObject.getString("ImageId") else ""
                    ImageURL =
                        if (jsonObject.has("ImageURL")) jsonObject.getString("ImageURL") else ""
                    val uploadAuth = jsonObject.getString("UploadAuth")
                    val uploadAddress = jsonObject.getString("UploadAddress")
                    // getInt also accepts a numeric string and throws if cateId cannot be read as
                    // an int.
                    uploadFile(uploadAuth, uploadAddress, jsonObject.getInt("cateId"))

                }

                override fun onError(response: Response<String>) {
                    status_Errer(STATUS_502)
                }

            })
    }

    /**
     * 上传文件
     */
    fun uploadFile(
        uploadAuth: String,
        uploadAddress: String,
        cateId: Int
    ) {
        val uploadinfo = AliuploadInfo()
        uploadinfo.cateid = cateId
        // filePath must already hold the downloaded file, which the download-then-upload order
        // guarantees.
        uploadinfo.filePath = filePath //文件地址

        // Uploads the local file using the server-issued auth and address; success moves on to
        // binding the image, failure goes to state "1".
        AliUploadUtils.uploadVideo(mContext, uploadAuth, uploadAddress, uploadinfo, object :
            AliUploadCallback {
            override fun onUploadSucceed(info: Any) {
                Utils.getFileName("datumMap")
                bindBaseFaceImage()
            }

            override fun onUploadFailed(info: Any?, code: String?, message: String?) {
                status_Errer(STATUS_502)
            }

            override fun onUploadProgress(info: Any?, uploadedSize: Long, totalSize: Long) {
            }
        })
    }

    /**
     * @description 确认开通
     */
    fun bindBaseFaceImage() {
        val paramsUrl = Urls.Medical_examination
        val params = JSONObject()
        params.put("act", "bindBaseFaceImage")
        params.put("uid", Utils.getUid())
        params.put("ImageId", ImageId)
        params.put("ImageURL", ImageURL)
        // Binds the uploaded image using the ImageId and ImageURL captured from the
        // upload-credential response.
        params.put("bindType", "1")
        OkGoUtils.post(
            paramsUrl,
            params.toString(),
            object : CommonStringLoadingCallback() {
                override fun onSuccess(data: String) {
                    hideLoadingDialog()
                    val jsonObject = JSONObject(data)
                    // The toast text comes from the top-level errorMessage field, not from the
                    // data object.
                    UIToast.showMessage(jsonObject.getString("errorMessage"))
                    findViewById<ImageView>(R.id.status_img).loadImage(
                        ImageURL, R.mipmap.authentication_icon1
                    )
                    findViewById<TextView>(R.id.status_text).setText(getString(R.string.label_medical_examination_69))
                    findViewById<TextView>(R.id.status_msg).setText(getString(R.string.label_medical_examination_68))
                    findViewById<TextView?>(R.id.status_button).visibility =
                        View.GONE
                    // State "0" marks enrollment complete; with the button hidden, no further
                    // chain can start from this screen.
                    verify_status = "0"
                }

                override fun onError(response: Response<String>) {
                    // A failed bind also returns to state "1", so a retry goes through the result
                    // fetch, download and upload again before binding.
                    status_Errer(STATUS_502)
                }
            })
    }

}
