/*
 * Handles the server reply that issues a face-verification token. A successful reply stores the
 * token, request id, business type and business id on the examination screen and switches face
 * mode on. It then starts a one-second countdown on timerFace; when that runs out, verification
 * starts with the stored token and needVerify is set. An error reply is reduced to a message and
 * passed to RPEventError.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.security.realidentity.RPConfig
import com.alibaba.security.realidentity.RPVerify
import com.telvoto.baselibrary.network.callback.CommonStringLoadingCallback
import com.telvoto.baselibrary.utils.LogUtil
import com.telvoto.cloudlibrary.R
import com.lzy.okgo.model.Response

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

class VerifyTokenCallback(private val instructions: Examination_instructions) : CommonStringLoadingCallback() {

    override fun onSuccess(result: String) {
        LogUtil.e("查看", result)
        val jsonObject = JSONObject(result)
        // The fields are read one after another from the data object, so if a later key is
        // missing, the JSONException comes after the earlier fields are already stored.
        instructions.token = jsonObject.getJSONObject("data").getString("VerifyToken")
        instructions.requestId = jsonObject.getJSONObject("data").getString("RequestId")
        instructions.bizType = jsonObject.getJSONObject("data").getString("BizType")
        instructions.bizId = jsonObject.getJSONObject("data").getString("BizId")
        instructions.is_Face = true
        instructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
        instructions.findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_gray_button)
        // With delay 0 and period 1000, the first tick runs at once: a start value of 3 shows 2,
        // 1, 0 and launches verification after about two seconds.
        var recLenFace = instructions.rand_time_face.toInt()    //倒计时
        instructions.timerFace = Timer()
        instructions.timerFace!!.schedule(object : TimerTask() {
            override fun run() {
                instructions.runOnUiThread {
                    recLenFace--
                    if (recLenFace < 1 && instructions.timerFace != null) {
                        instructions.timerFace!!.cancel()
                        instructions.timerFace = null
                        val verifyToken = instructions.token

                        // 配置认证页面
                        val builder = RPConfig.Builder()
                        // 不需要声音提示
                        builder.setNeedSound(false)
                        val rPConfig = RPConfig(builder)
                        //开始认证
                        RPVerify.start(instructions.mContext, verifyToken, rPConfig, instructions.rPEventListener)
                        instructions.needVerify = true
                    }
                    instructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
                    instructions.findViewById<ImageView>(R.id.examination_instructions_buttpm_img).setImageResource(R.drawable.base_gray_button)
                    instructions.findViewById<TextView>(R.id.examination_instructions_buttpm).text = java.lang.String.format(instructions.getString(R.string.label_medical_examination_56), recLenFace)
                }


            }
        }, 0, 1000)


    }


    override fun onError(response: Response<String>) {
        // The exception message is parsed as JSON; a network failure's plain or null message is
        // shown as it is.
        val msg = response.exception.message
        // Plain-text messages and JSON without errorMessage both fall into the catch and are shown
        // unchanged; a null message becomes an empty string.
        instructions.RPEventError(try { JSONObject(msg!!).getString("errorMessage") } catch (e: Exception) { msg ?: "" })
    }
}
