/*
 * Suspend extension that runs setValue2 on the instructions activity.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

/**
 * getDetails 的任务协程：执行 setValue2()
 */
internal suspend fun Examination_instructions.getDetailsTask() {
    setValue2()
}
