/*
 * Runs delHTMLof2 on the owner activity's examination_paper; a false result skips
 * notifyDataSetChanged, so the adapter list is redrawn only on true.
 */
package com.telvoto.cloudlibrary.activity.collegeLearning.exam

internal class DelHtmlSecondHalfRefresher(private val owner: DoPaperStartsSuccessCallback) {
    suspend fun delHtmlAndRefresh() {
        val examinationPaper = owner.activity.examination_paper
        if (examinationPaper.delHTMLof2()) {
            owner.activity.adapter.notifyDataSetChanged()
        }
    }
}
