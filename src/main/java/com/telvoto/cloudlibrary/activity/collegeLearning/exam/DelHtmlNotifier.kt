package com.telvoto.cloudlibrary.activity.collegeLearning.exam

/**
 * Strips the HTML from the exam paper and refreshes the question list
 * when `delHTMLof()` reports `true`.
 */
suspend fun Colleage_Formal_examination2.notifyAfterDelHtml() {
    val delHtmlDone = examination_paper.delHTMLof()
    // When the result is false the list is not redrawn and keeps its current rows.
    if (delHtmlDone) {
        adapter.notifyDataSetChanged()
    }
}
