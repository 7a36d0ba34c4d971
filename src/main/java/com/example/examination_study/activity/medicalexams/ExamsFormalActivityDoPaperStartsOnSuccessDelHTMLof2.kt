/*
 * Notifies the adapter only when examination_paper.delHTMLof2() returns true, skipping needless
 * refreshes.
 */
package com.example.examination_study.activity.medicalexams

suspend fun ExamsFormalActivity.doPaperStartsOnSuccessDelHTMLof2() {

    if (examination_paper.delHTMLof2()) {
        adapter.notifyDataSetChanged()
    }
}
