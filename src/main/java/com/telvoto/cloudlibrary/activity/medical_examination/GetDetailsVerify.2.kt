/*
 * Extension that starts the activity's checkCenterPhoto step.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

fun Examination_instructions2.getDetailsVerify() {
    checkCenterPhoto()
}
