/*
 * Turns repository callbacks into LiveData for the chat-history screen. getRecordList and
 * delRecord pass the request to the repository with this object as the callback. onSuccess reads
 * the Bundle's "type" int and posts the result to recordList, delRecord or searchList, and
 * onFailed posts the response message to errorMessage. postValue lets these callbacks arrive on
 * any thread.
 */
package com.demo.chatgpt.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.demo.chatgpt.callback.RequestCallBack
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.repository.ChatGPTRepository
import com.lzy.okgo.model.Response

class ChatRecordViewModel(
    private val repository: ChatGPTRepository
) : ViewModel(), RequestCallBack {

    /**
     * 聊天记录
     */
    private val TYPE_RECORD: Int = 4
    var recordList: MutableLiveData<ArrayList<ChatSession>> = MutableLiveData()

    /**
     * 删除记录
     */
    private val TYPE_DELETE: Int = 5
    var delRecord = MutableLiveData<String>()

    /**
     * 搜索记录
     */
    private val TYPE_SEARCH: Int = 7
    var searchList = MutableLiveData<ArrayList<ChatSession>>()

    /**
     * 异常信息
     */
    var errorMessage = MutableLiveData<String>()

    /**
     * 记录类型
     */
    var TYPE = TYPE_RECORD

    /**
     * 获取聊天记录
     */
    fun getRecordList(search: String, page: Int) {
        repository.getRecord(search, page, this)
    }

    /**
     * 删除记录
     */
    fun delRecord(id: String) {
        repository.delRecord(id, this)
    }

    override fun onSuccess(data: Bundle, response: RequestCallBack) {
        TYPE = data.getInt("type")
        // TYPE is overwritten on every success, so it holds the kind of the latest result. Any
        // type other than 4, 5 or 7 posts nothing.
        when (TYPE) {
            TYPE_RECORD -> {
                recordList.postValue(data.getSerializable("record") as ArrayList<ChatSession>)
            }

            TYPE_DELETE -> {
                delRecord.postValue(data.getString("id"))
            }
            TYPE_SEARCH -> {
                searchList.postValue(data.getSerializable("record") as ArrayList<ChatSession>)
            }
        }
    }

    override fun onFailed(data: Bundle, response: Response<String>?) {
        // A null response posts null to errorMessage.
        errorMessage.postValue(response?.message())
    }
}
