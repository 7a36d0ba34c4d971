/*
 * Suspend extension that runs checkOldPhoto on the instructions activity.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

/**
 * getOldBase 的任务协程：执行 checkOldPhoto()
 */
internal suspend fun Examination_instructions.checkOldPhotoTask() {
    checkOldPhoto()
}
