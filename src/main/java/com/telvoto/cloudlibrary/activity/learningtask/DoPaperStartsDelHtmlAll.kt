/*
 * Redraws the adapter only when examination_paper.delHTMLof3 returns true; must run inside a
 * coroutine.
 */
package com.telvoto.cloudlibrary.activity.learningtask

suspend fun Formal_examination_text.DoPaperStartsDelHtmlAll() {
    val paper = this.examination_paper
    // 执行delHTMLof3
    if (paper.delHTMLof3()) {
        adapter.notifyDataSetChanged()
    }
}
