/*
 * Handles the result of the screenshot permission check before an exam. If it is allowed, the
 * handler asks for camera and storage permissions through AndPermissionHelper. When these are
 * granted, it locks the start button. It then either shows a message chosen by face_code or
 * continues the entry flow without a face check. If the request is cancelled or fails, it hides
 * dialog_1 and makes the button clickable again. The listener keeps no state of its own, and every
 * view it changes is looked up on the Colleage_Examination_instructions activity it was given.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.cloudlibrary.R
import com.yorhp.recordlibrary.OnScreenShotListener
import android.text.Html

class EnterExaminationScreenShotListener(private val examinationInstructions: Colleage_Examination_instructions) : OnScreenShotListener {

    override fun screenShot(allowed: Boolean) {
        if (allowed) {
            //进入考试前权限申请
            AndPermissionHelper.getInstance().init(examinationInstructions).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    //防止重复点击
                    examinationInstructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = false
                    //需要人脸识别时按 face_code 处理
                    if (examinationInstructions.`is_Face`) {
                        // dialog_1 is shown first. Codes "0", "2", "3" and "4" hide it again and
                        // show dialog_2 with a message. Code "1" leaves dialog_1 showing and calls
                        // isEnvironmental_Science. Any other code leaves only dialog_1 showing.
                        examinationInstructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.VISIBLE
                        when (examinationInstructions.face_code) {
                            "0" -> {
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                                // Html.fromHtml renders the markup in the string resource, so the
                                // message can carry formatting.
                                examinationInstructions.findViewById<TextView>(R.id.dialog_2_text).text = Html.fromHtml(examinationInstructions.getString(R.string.label_medical_examination_41))
                            }
                            "1" -> {
                                examinationInstructions.isEnvironmental_Science()
                            }
                            "2" -> {
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                                examinationInstructions.findViewById<TextView>(R.id.dialog_2_text).text = Html.fromHtml(examinationInstructions.getString(R.string.label_medical_examination_46))
                            }
                            "3" -> {//账号已经考试且通过
                                // This branch shows dialog_2 before it hides dialog_1, which is
                                // the reverse of codes "0" and "2". The screen ends in the same
                                // state.
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                                examinationInstructions.findViewById<TextView>(R.id.dialog_2_text).text = Html.fromHtml(examinationInstructions.getString(R.string.label_medical_examination_47))
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                            }
                            "4" -> {//账号已经考试 未通过
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_2).visibility = View.VISIBLE
                                examinationInstructions.findViewById<TextView>(R.id.dialog_2_text).text = Html.fromHtml(examinationInstructions.getString(R.string.label_medical_examination_48))
                                examinationInstructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                            }
                        }
                    } else {
                        // With no face check, the flow goes straight on through setValue3 and the
                        // face_code dialogs are never shown.
                        examinationInstructions.`setValue3`()
                    }

                }

                override fun onCancel() {
                    super.onCancel()
                    // This puts the screen back to how it was before the request, so the user can
                    // tap the start button again.
                    examinationInstructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                    //恢复可点击
                    examinationInstructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
                }

                override fun onFailed(click: Int) {
                    super.onFailed(click)
                    examinationInstructions.findViewById<LinearLayout>(R.id.dialog_1).visibility = View.GONE
                    //恢复可点击
                    examinationInstructions.findViewById<FrameLayout>(R.id.examination_instructions_buttpm_layout).isClickable = true
                }
            }).apply()
        } else {
            // When the screenshot check is refused, only this toast appears. No permission request
            // is made and the button is left as it was.
            UIToast.showMessage("请同意权限保证考试正常进行")
        }
    }

}
