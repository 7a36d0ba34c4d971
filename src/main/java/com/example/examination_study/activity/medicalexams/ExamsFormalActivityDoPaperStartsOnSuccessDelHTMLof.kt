/*
 * Notifies the adapter only when examination_paper.delHTMLof() returns true, skipping needless
 * refreshes.
 */
package com.example.examination_study.activity.medicalexams

suspend fun ExamsFormalActivity.doPaperStartsOnSuccessDelHTMLof() {

    if (examination_paper.delHTMLof()) {
        adapter.notifyDataSetChanged()
    }
}
