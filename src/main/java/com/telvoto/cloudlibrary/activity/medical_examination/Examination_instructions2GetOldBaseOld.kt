/*
 * Extension that starts the activity's checkOldPhoto step.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.cloudlibrary.activity.learningtask.Examination_instructions2

fun Examination_instructions2.getOldBaseOld() {
    checkOldPhoto()
}
