/*
 * Suspend extension that runs checkCenterPhoto on the instructions activity.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

/**
 * getDetails 的验证协程：执行 checkCenterPhoto()
 */
internal suspend fun Examination_instructions.verifyPhotoTask() {
    checkCenterPhoto()
}
