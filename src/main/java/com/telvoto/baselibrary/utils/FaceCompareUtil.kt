/*
 * Runs a face comparison against a server, reporting whether it passed and the similarity score
 * through a callback. `compare` stores the caller's listener and starts `faceCompare` on an IO
 * coroutine. `faceCompare` builds a JSON body from the stored user profile, the student type and
 * up to three new photo URLs, then posts it. The response is read by `parseResult`, or by the
 * error callback, and either one invokes the stored listener.
 */
package com.telvoto.baselibrary.utils

import com.telvoto.baselibrary.config.Urls
import com.telvoto.baselibrary.network.OkGoUtils
import com.telvoto.baselibrary.network.api.ErrorEnum
import com.telvoto.baselibrary.network.callback.CommonLoadingCallback
import com.lzy.okgo.model.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 人脸对比接口
 */
class FaceCompareUtil{

    /**
     * Every `compare` call overwrites this field on the shared instance, so results from an
     * earlier pending request go to the most recent listener.
     */
    private var listener: FaceCompareListener? = null

    //协程异步
    private val asyncScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        val instance: FaceCompareUtil by lazy(mode = LazyThreadSafetyMode.NONE) {
            FaceCompareUtil()
        }
    }

    fun compare(urls: ArrayList<String>, listener: FaceCompareListener) {
        this.listener = listener
        // The async/await pair only runs `faceCompare` on the IO dispatcher; the result arrives
        // later through the network callback, not from this coroutine.
        asyncScope.launch{
            val task = async{faceCompare(urls)}
            task.await()
        }
    }

    /**
     * 认证照片与上传照片（3张中的一张） 对比
     *
     * @param urls 3张照片
     */
    private fun faceCompare(urls: ArrayList<String>) {
        val params = JSONObject()
        val newUserInfo = Utils.getNewUserInfo()
        // With the newer profile, a missing uid or org_id is sent as an empty string, and
        // facePicOriginalOssUrl is never sent.
        if (newUserInfo.isNotEmpty()) {
            val userInfoJson = JSONObject(newUserInfo)
            params.put("userId", if (userInfoJson.has("uid")) userInfoJson.getString("uid") else "")
            params.put("orgId", if (userInfoJson.has("org_id")) userInfoJson.getString("org_id") else "")
        } else {
            params.put("userId", Utils.getUid())
            params.put("facePicOriginalOssUrl", Utils.getFacePhoto(Utils.getUid()))
            params.put("orgId", Utils.getHosid())
        }
        params.put("source", Utils.getSource())
        params.put("channelId", Utils.getChannelId())
        val studentType = Utils.getStudentType()
        // Any student type containing 留学生 sets isWhiteUser to T; every other value, including an
        // empty one, sends F.
        if (studentType.isNotEmpty() && studentType.contains("留学生")) {
            params.put("isWhiteUser", "T")
        } else {
            params.put("isWhiteUser", "F")
        }
        // Photos are added only when the list holds at least three: with two URLs none are sent,
        // and with five only the first three are sent.
        for (i in 0..2) {
            if (urls.size >= 3) {
                params.put("facePicNewOssUrl" + (i + 1), urls[i])
            }
        }
        OkGoUtils.post(Urls.CERTIFCOMPARE, params.toString(), object : CommonLoadingCallback() {
            override fun onSuccess(result: String?) {
                // A null body never invokes the listener.
                result?.let { parseResult(result) }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                listener?.onResult(false, 0.0)
            }
        })
    }

    private fun parseResult(result: String) {
        // An empty body never invokes the listener either.
        if (result.isNotEmpty()) {
            val json = JSONObject(result)
            // Only code 200 reads data; any other code reports (false, 0.0).
            if (json.has("code") && json.getInt("code") == ErrorEnum.SUCCESS_200.code) {
                val data = if (json.has("data")) json.getJSONObject("data") else null
                var passed = ""
                var verifyScore: Double = 0.0
                if (data != null && data.has("passed")) {
                    passed = data.getString("passed")
                }
                if (data != null && data.has("verifyScore")) {
                    verifyScore = data.getDouble("verifyScore")
                }
                // 检验结果 T：通过
                if ("T" == passed) {
                    // 人脸对比通过
                    listener?.onResult(true, verifyScore)
                } else {
                    listener?.onResult(false, verifyScore)
                }
            } else {
                listener?.onResult(false, 0.0)
            }
        }
    }

    interface FaceCompareListener {
        /**
         * 人脸识别对比结果
         * @param isPassed 是否通过
         * @param score 对比相似度
         */
        fun onResult(isPassed: Boolean, score: Double)
    }
}
