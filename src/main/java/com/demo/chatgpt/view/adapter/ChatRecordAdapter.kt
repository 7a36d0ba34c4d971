/*
 * Shows chat history as a flat list. A ChatSession with a non-empty date is drawn as a date
 * header, and one with an empty date is drawn as a timed content row holding its prompt.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills it and stores the session or its id in view tags. onClick reads those
 * tags back, either asking ChatRecordViewModel to delete a record or opening the detail screen.
 */
package com.demo.chatgpt.view.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.chatgpt.R
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.view.activity.ChatRecordDetailActivity
import com.demo.chatgpt.viewmodel.ChatRecordViewModel
import com.demo.common.utils.deepCopy
import com.telvoto.baselibrary.base.BaseActivity

class ChatRecordAdapter(data: ArrayList<ChatSession>, val viewModel: ChatRecordViewModel) :
    BaseQuickAdapter<ChatSession, BaseViewHolder>(R.layout.item_chat_question_record_title, data)
    , View.OnClickListener {
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder to choose the
     * layout and holder.
     */
    private var TITLE = 0
    private val CONTENT = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View
        if (viewType == TITLE) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_question_record_title, parent, false)
            return TitleHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_question_record_content, parent, false)
            return ContentHolder(view)
        }
    }

    /**
     * Appends rows to the current list. Each inserted item is compared with the item that was last
     * before the call, not with earlier inserts. Content rows, which have an empty date, are
     * always added. A header is added only when its month_day differs, so a header for the day
     * already at the end of the list is dropped. With an empty current list, the comparison uses a
     * fresh ChatSession.
     */
    fun updateData(insert: ArrayList<ChatSession>) {
        var session = ChatSession()
        if (insert.size > 0) {
            if (data.size > 0) {
                session = data.get(data.size - 1)
            }
            insert.forEach {
                if (it.date == "" || session.month_day != it.month_day) {
                    data.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun refreshData(insert: ArrayList<ChatSession>) {
        data = insert.deepCopy()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val session = data.get(position)
        if (holder is TitleHolder) {
            holder.title.text = session.date
        } else if (holder is ContentHolder) {
            holder.title.text = session.hour_minute
            holder.content.text = session.prompt
            // The delete icon carries only the session id, while the row carries the whole
            // session; onClick tells them apart by view id, and both share this adapter as
            // listener.
            holder.delete.tag = session.id
            holder.delete.setOnClickListener(this)
            holder.itemView.tag = session
            holder.itemView.setOnClickListener(this)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        if (data.get(position).date != "") {
            return TITLE
        }
        return CONTENT
    }

    class TitleHolder(itemView: View) : BaseViewHolder(itemView) {
        var title: TextView

        init {
            title = itemView.findViewById(R.id.item_record_title)
        }
    }

    class ContentHolder(itemView: View) : BaseViewHolder(itemView) {
        var content: TextView
        var title: TextView
        var delete: ImageView

        init {
            title = itemView.findViewById(R.id.item_record_time)
            content = itemView.findViewById(R.id.item_record_content)
            delete = itemView.findViewById(R.id.item_record_delete)
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.item_record_delete) {
            val std = (view.tag as String)
            viewModel.delRecord(std)
        } else {
            val session = view.tag as ChatSession
            // The detail screen receives a list under the key "item" that holds the same session
            // twice.
            val list = arrayListOf<ChatSession>()
            list.add(session)
            list.add(session)
            BaseActivity.runActivity(
                context, ChatRecordDetailActivity::class.java,
                Bundle().apply {
                    putSerializable("item", list)
                }
            )
        }
    }

    /**
     * Binding is done in onBindViewHolder, which this adapter overrides, so convert has nothing to
     * fill.
     */
    override fun convert(holder: BaseViewHolder, item: ChatSession) {

    }
}
