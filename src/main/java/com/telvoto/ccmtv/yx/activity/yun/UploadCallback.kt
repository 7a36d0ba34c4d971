/*
 * The end of one exam photo's OSS upload: on success the local copy is deleted (so checkDraftFile
 * does not send it again) and the page is told the object's id and address (Exam_bindScreenshot).
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.telvoto.baselibrary.utils.LogUtil
import java.io.File

class UploadCallback(
    private val objectName: String,
    private val uploadFilePath: String,
    private val bucketName: String,
    private val activity: YunExamActivity,
    private val type: String
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        File(uploadFilePath).delete()
        val imageURL = "https://$bucketName.oss-cn-shanghai.aliyuncs.com/$objectName"
        activity.notifyPage(objectName, imageURL, type, uploadFilePath)
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        LogUtil.e("考试图片上传", "失败 $objectName ${clientException?.message ?: serviceException?.rawMessage}")
    }
}
