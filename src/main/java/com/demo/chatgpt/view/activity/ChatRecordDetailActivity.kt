/*
 * Shows a saved chat record read-only: initArgs copies the ChatSession list from the launch bundle
 * into data, init inflates the layout and wires the back button, and initBindData attaches a
 * ChatDetailAdapter over that same list. initBindData depends on init having run first, since
 * mBinding is lateinit and only assigned there.
 */
package com.demo.chatgpt.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.demo.chatgpt.R
import com.demo.chatgpt.databinding.ActivityChatRecordDetailBinding
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.view.adapter.ChatDetailAdapter
import com.demo.common.base.BaseBindActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRecordDetailActivity : BaseBindActivity<ActivityChatRecordDetailBinding>(), View.OnClickListener {

    private lateinit var mBinding: ActivityChatRecordDetailBinding
    /**
     * Stays empty when no bundle arrives, so the screen shows an empty list rather than failing.
     */
    private var data: ArrayList<ChatSession> = ArrayList<ChatSession>()

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun initArgs(bundle: Bundle?): Boolean {
        bundle?.let {
            // The list's order matters: the adapter shows even positions as questions and odd
            // positions as answers.
            val tem = it.getSerializable("item") as ArrayList<ChatSession>
            data.addAll(tem)
        }
        return super.initArgs(bundle)
    }

    override fun init() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_record_detail)
        mBinding.chatgptTitleBar.titleTv.text = getText(R.string.chatgpt_record_detail)
        mBinding.chatgptTitleBar.titleBackImg.setOnClickListener(this)
    }

    override fun initBindData() {
        mBinding.chatRecordDetailList.layoutManager = LinearLayoutManager(this)
        coroutineScope.launch {
            mBinding.chatRecordDetailList.adapter = ChatDetailAdapter(data)
        }
    }

    /**
     * Only the title bar's back image registers this listener, so any click here closes the
     * screen.
     */
    override fun onClick(view: View?) {
        finish()
    }

}
