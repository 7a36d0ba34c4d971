/*
 * Extension that runs the activity's setValue2 step.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.cloudlibrary.activity.learningtask.Examination_instructions2

fun Examination_instructions2.getDetailsTask() {
    setValue2();
}
