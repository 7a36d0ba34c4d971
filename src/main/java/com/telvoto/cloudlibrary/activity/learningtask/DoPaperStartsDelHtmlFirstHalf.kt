/*
 * Redraws the adapter only when examination_paper.delHTMLof returns true; must run inside a
 * coroutine.
 */
package com.telvoto.cloudlibrary.activity.learningtask

suspend fun Formal_examination_text.DoPaperStartsDelHtmlFirstHalf() {
    val paper = this.examination_paper
    // 执行delHTMLof
    if (paper.delHTMLof()) {
        adapter.notifyDataSetChanged()
    }
}
