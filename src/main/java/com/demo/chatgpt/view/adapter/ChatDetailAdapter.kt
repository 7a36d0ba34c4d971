/*
 * Renders a stored conversation as alternating rows. getItemViewType picks question or answer from
 * the position alone, onCreateViewHolder inflates the matching layout and wraps it in
 * ChatGPTAdapter's holder classes, and onBindViewHolder fills whichever holder it receives.
 * Question rows show date, time and prompt, while answer rows show content. Because the
 * alternation is strict, the list must hold sessions in question-then-answer pairs.
 */
package com.demo.chatgpt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.demo.chatgpt.R
import com.demo.chatgpt.model.ChatSession

class ChatDetailAdapter(data: ArrayList<ChatSession>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var TYPE_QUESTION = 0
    private val TYPE_ANSWER = 1

    /**
     * Holds the caller's list itself, not a copy, so later changes to it appear only after a
     * notify call.
     */
    var data = data;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_QUESTION) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_chatgpt_question, parent, false)
            return ChatGPTAdapter.TitleHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_chatgpt_answer, parent, false)
            return ChatGPTAdapter.ContentHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBean = data.get(position);
        if (holder is ChatGPTAdapter.TitleHolder) {
            // Joins the two date parts with one space, e.g. month_day "A" and hour_minute "B"
            // display as "A B".
            holder.time.text = itemBean.month_day + " " + itemBean.hour_minute
            holder.title.text = itemBean.prompt
        } else if (holder is ChatGPTAdapter.ContentHolder) {
            // Answer rows read only content, so their prompt and time fields are never shown.
            holder.content.text = itemBean.content
        }
    }

    // Items alternate: even positions are questions, odd positions are answers
    override fun getItemViewType(position: Int): Int {
        return when (position % 2) {
            0 -> TYPE_QUESTION
            1 -> TYPE_ANSWER
            else -> TYPE_QUESTION
        }
    }

    class TitleHolder : RecyclerView.ViewHolder {
        var time: TextView;
        var title: TextView;

        constructor(itemView: View) : super(itemView) {
            time = itemView.findViewById(R.id.item_chatgpt_question_time)
            title = itemView.findViewById(R.id.item_chatgpt_question_text)
        }
    }

    class ContentHolder : RecyclerView.ViewHolder {
        var content: TextView;
        constructor(itemView: View) : super(itemView) {
            content = itemView.findViewById(R.id.chatgpt_default_content)
        }
    }
}
