package com.telvoto.cloudlibrary.activity.learningtask

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.cloudlibrary.R

/**
 * 任务搜索: the keyword typed here goes back to LearningTaskActivity as the "keyword" extra;
 * an empty keyword clears the search there.
 */
class Task_search : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_task_search

    override fun initWidget() {
        super.initWidget()
        val input = findViewById<EditText>(R.id.task_search_input)
        findViewById<TextView>(R.id.task_search_button).setOnClickListener { search(input.text.toString()) }
        input.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                true
            } else false
        }
    }

    private fun search(keyword: String) {
        setResult(RESULT_OK, Intent().putExtra("keyword", keyword.trim()))
        finish()
    }
}
