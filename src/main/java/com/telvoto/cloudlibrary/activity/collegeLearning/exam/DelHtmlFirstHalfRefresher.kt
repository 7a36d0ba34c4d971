/*
 * Runs delHTMLof on the owner activity's examination_paper and redraws the activity's adapter list
 * only when that suspend call returns true.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

internal class DelHtmlFirstHalfRefresher(private val owner: DoPaperStartsSuccessCallback) {
    suspend fun delHtmlAndRefresh() {
        val examinationPaper = owner.activity.examination_paper
        if (examinationPaper.delHTMLof()) {
            owner.activity.adapter.notifyDataSetChanged()
        }
    }
}
