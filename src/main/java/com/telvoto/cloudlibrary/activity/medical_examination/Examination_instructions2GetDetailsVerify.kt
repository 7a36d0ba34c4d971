/*
 * Extension that starts the activity's checkCenterPhoto step.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.cloudlibrary.activity.learningtask.Examination_instructions2

fun Examination_instructions2.getDetailsVerify() {
    checkCenterPhoto()
}
