/*
 * Backs the live chat list, where each ChatSession row is a question when its prompt is non-empty
 * and an answer otherwise. One exchange therefore occupies two entries. Rows are loaded wholesale
 * with init, prepended as an older page with update, or appended with insert, and all three mutate
 * the base adapter's data list. Question rows whose icon equals "failed" show a tappable image.
 * Tapping it with the network up inside ChatGPTActivity passes the session and its current position
 * to againChat.
 */
package com.demo.chatgpt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.demo.chatgpt.R
import com.demo.chatgpt.base.NetworkUtil
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.view.activity.ChatGPTActivity
import com.luck.picture.lib.utils.ToastUtils

class ChatGPTAdapter :
    BaseQuickAdapter<ChatSession, BaseViewHolder>(R.layout.item_chatgpt_question, ArrayList()),
    View.OnClickListener {
    private var TYPE_QUESTION = 0
    private val TYPE_ANSWER = 1
    private val LOADING = "loading"
    /**
     * Value of ChatSession.icon that marks a question whose request failed; only this value shows
     * the retry image.
     */
    private val FAILED = "failed"

    fun init(items: ArrayList<ChatSession>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Iterating backwards while inserting at index 0 keeps the page's own order, e.g. existing [C]
     * plus [A, B] becomes [A, B, C]. Only the new range is notified, so existing rows shift down
     * without being redrawn.
     */
    fun update(insert: ArrayList<ChatSession>) {
        for (i in insert.size - 1 downTo 0) {
            data.add(0, insert[i])
        }
        notifyItemRangeInserted(0, insert.size)
    }

    /**
     * Appends in order, e.g. [A] plus [B, C] gives [A, B, C], then redraws every row.
     */
    fun insert(insert: ArrayList<ChatSession>) {
        for (i in 0 until insert.size) {
            data.add(insert[i])
        }
        notifyDataSetChanged()
    }

    class TitleHolder : BaseViewHolder {
        var time: TextView
        var icon: ImageView
        var title: TextView

        constructor(itemView: View) : super(itemView) {
            time = itemView.findViewById(R.id.item_chatgpt_question_time)
            icon = itemView.findViewById(R.id.item_chatgpt_question_icon)
            title = itemView.findViewById(R.id.item_chatgpt_question_text)
        }
    }

    class ContentHolder : BaseViewHolder {
        var content: TextView

        constructor(itemView: View) : super(itemView) {
            content = itemView.findViewById(R.id.chatgpt_default_content)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == TYPE_QUESTION) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chatgpt_question, parent, false)
            return TitleHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chatgpt_answer, parent, false)
            return ContentHolder(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemBean = data.get(position);
        if (holder is TitleHolder) {
            holder.time.text = itemBean.create_time
            holder.title.text = itemBean.prompt
            if (itemBean.icon == FAILED) {
                holder.icon.setImageResource(R.mipmap.chat_delete)
                holder.icon.visibility = View.VISIBLE;
            } else {
                // Holders are recycled, so the image must be cleared and hidden here, or a reused
                // row could keep a failed row's icon.
                holder.icon.setImageResource(0)
                holder.icon.visibility = View.GONE;
            }
            // The session and its holder ride on the icon, so the one shared onClick can tell
            // which row was tapped and where it stands now, also after rows were prepended.
            holder.icon.setTag(R.id.item, itemBean)
            holder.icon.setTag(R.id.position, holder)
            holder.icon.setOnClickListener(this)
        } else if (holder is ContentHolder) {
            holder.content.text = itemBean.content
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A non-empty prompt wins even when content is also set, and a row with both fields empty
        // falls back to the question type.
        if (data.size > 0) {
            val temItemBean = data.get(position);
            if (temItemBean.prompt != "") {
                return TYPE_QUESTION;
            } else if (temItemBean.content != "") {
                return TYPE_ANSWER;
            }
        }
        return TYPE_QUESTION;
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.item_chatgpt_question_icon -> {
                //重新发起对话
                val isConnect = NetworkUtil.isNetConnection(context)
                if (isConnect) {
                    val data = view.getTag(R.id.item) as ChatSession
                    // The retry runs only for failed rows whose context is a ChatGPTActivity; in
                    // any other context the tap does nothing.
                    if (data.icon == FAILED && context is ChatGPTActivity) {
                        val position = (view.getTag(R.id.position) as BaseViewHolder).bindingAdapterPosition
                        (context as ChatGPTActivity).againChat(data, position)
                    }
                } else {
                    ToastUtils.showToast(context, "网络连接异常，请稍后重试")
                }
            }
            else -> {}
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChatSession) {
    }
}
