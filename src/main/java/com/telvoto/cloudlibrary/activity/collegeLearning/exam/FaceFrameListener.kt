/*
 * Reacts to camera preview frames during an exam by driving state fields on the exam screen.
 * is_last and is_top are one-shot requests: a value of 1 is served on the next face frame and then
 * set to 2. While upload is 1, a frame with a face queues a photo save, and a frame without a face
 * saves an error picture and shows a lock popup. face_lock_status moves from 0 (free) to 1
 * (locked), and back through 2 (face seen) to 0, which dismisses the popup. Plain frames return
 * false and face frames return true.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.graphics.Bitmap
import android.media.FaceDetector

import com.telvoto.baselibrary.widget.face.FaceDetectTextureView

class FaceFrameListener(private val examination: Colleage_Formal_examination2) : FaceDetectTextureView.IFramePreViewListener {

    override fun onFrame(preFrame: Bitmap): Boolean = false

    override fun onFaceFrame(preFrame: Bitmap, faces: Array<FaceDetector.Face>): Boolean {
        // 解锁锁屏提示
        if (examination.face_lock_status == 2) {
            examination.face_lock_status = 0
            examination.runOnUiThread {
                examination.lockXpopup?.dismiss()
                examination.lockXpopup = null
            }
        }
        // Face presence is not checked in this branch, and setting the value to 2 makes each
        // request run only once.
        if (examination.is_last == 1 || examination.is_top == 1) {
            if (examination.is_last == 1) {
                examination.is_last = 2
                examination.getFileName()
            }
            if (examination.is_top == 1) {
                examination.is_top = 2
                examination.executorService.submit(examination.SavePicRunnable(preFrame))
            }
        } else {
            // 拍照并锁屏
            if (examination.upload == 1) {
                if (faces.size > 0) {  //如果有人脸，拍照上传
                    examination.upload = 2
                    examination.executorService.submit(examination.SavePicRunnable(preFrame))
                    examination.face_lock_status = 2
                } else {
                    // An error picture is saved at most once for each value of randomlong_list[0].
                    // face_err_time remembers the last value saved.
                    if (examination.face_err_time != examination.randomlong_list[0].toString()) {
                        examination.face_err_time = examination.randomlong_list[0].toString()
                        //没有人脸时保存人脸错误图片
                        examination.executorService.submit(examination.SavePicRunnable(preFrame, 1))
                    }
                    // The popup opens only from status 0, and status 1 stops it from reopening.
                    // Because upload stays 1, a later frame with a face takes the branch above,
                    // which sets status 2 and so leads to dismissal.
                    if (examination.face_lock_status == 0) {
                        //如果没有人脸，锁定提示
                        examination.face_lock_status = 1
                        examination.runOnUiThread { examination.lockXpopup() }
                    }
                }
            }
        }
        return true
    }
}
