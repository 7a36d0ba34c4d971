package com.telvoto.cloudlibrary.activity.medical_examination

import android.graphics.Bitmap
import android.media.FaceDetector

import com.telvoto.baselibrary.widget.face.FaceDetectTextureView

/**
 * 考试中的人脸预览监听: the camera's sampled frames during an online exam. A frame with a face lifts
 * the lock; at a photo time a frame with a face is uploaded, one without is saved as a face error
 * and locks the exam.
 */
class FacePreviewListener(private val examination: Formal_examination2) : FaceDetectTextureView.IFramePreViewListener {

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
        if (examination.is_last == 1 || examination.is_top == 1) {
            if (examination.is_last == 1) {
                examination.is_last = 2
                examination.getFileName()
            }
            if (examination.is_top == 1) {
                examination.is_top = 2
                examination.executorService.submit(examination.SavePicRunnable(preFrame))
            }
        } else if (examination.upload == 1) {
            // 拍照并锁屏
            if (faces.size > 0) {  //如果有人脸，拍照上传
                examination.upload = 2
                examination.executorService.submit(examination.SavePicRunnable(preFrame))
                examination.face_lock_status = 2
            } else {
                if (examination.randomlong_list.isNotEmpty() && examination.face_err_time != examination.randomlong_list[0].toString()) {
                    examination.face_err_time = examination.randomlong_list[0].toString()
                    //没有人脸时保存人脸错误图片
                    examination.executorService.submit(examination.SavePicRunnable(preFrame, 1))
                }
                if (examination.face_lock_status == 0) {
                    //如果没有人脸，锁定提示
                    examination.face_lock_status = 1
                    examination.runOnUiThread { examination.lockXpopup() }
                }
            }
        }
        return true
    }
}
