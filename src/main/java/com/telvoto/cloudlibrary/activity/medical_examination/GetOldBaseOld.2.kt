/*
 * Extension that starts the activity's checkOldPhoto step.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

fun Examination_instructions2.getOldBaseOld() {
    checkOldPhoto()
}
