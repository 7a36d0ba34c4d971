/*
 * Holds the chat screen's state as LiveData and forwards requests to ChatGPTRepository, passing
 * itself as the RequestCallBack. Every reply arrives in onSuccess or onFailed with a Bundle whose
 * "type" int selects which fields are read and which LiveData are posted, and CURRENT_TYPE keeps
 * the last type seen. A sent chat is tracked through items: getChat adds a loading placeholder,
 * and a successful reply replaces the entry with the same id.
 */
package com.demo.chatgpt.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.demo.chatgpt.callback.RequestCallBack
import com.demo.chatgpt.model.ChatInit
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.model.HomeListBean
import com.demo.chatgpt.repository.ChatGPTRepository
import com.telvoto.baselibrary.Date.DateUtil
import com.lzy.okgo.model.Response
import com.youth.banner.Banner
import java.util.UUID

class ChatGPTViewModel(private val repository: ChatGPTRepository) : ViewModel(),
    RequestCallBack {
    /**
     * These are compared with the "type" int of each reply Bundle to choose the branch in
     * onSuccess and onFailed.
     */
    private var TYPE_BANNER = 0
    private val TYPE_SESSION = 1
    private val TYPE_MESSAGE = 2
    private val TYPE_CHAT = 3
    private val simpleDateFormat = "yyyy-MM-dd HH:mm:ss"
    /**
     * Status markers for ChatSession.icon; getChat marks a request still waiting for a reply with
     * LOADING.
     */
    private val LOADING = "loading"
    private val NORMAL = "normal"
    private val FAILED = "failed"

    var CURRENT_TYPE = TYPE_BANNER
    var images: MutableLiveData<ArrayList<String>> = MutableLiveData()
    var bannerList: MutableLiveData<ArrayList<HomeListBean.mBanner>> = MutableLiveData()
    var downAdvertise: MutableLiveData<HomeListBean.mBanner> = MutableLiveData()
    var hotWords: MutableLiveData<ArrayList<String>> = MutableLiveData()
    var init: MutableLiveData<ChatInit> = MutableLiveData()
    /**
     * Refers to the caller's list passed to getChat rather than a copy, so replacing an entry here
     * also changes that list. Only getChat assigns it, and a chat reply in onSuccess reads it.
     */
    private lateinit var items: ArrayList<ChatSession>
    var messageList: MutableLiveData<ArrayList<ChatSession>> = MutableLiveData()
    var purchaseTime: MutableLiveData<Int> = MutableLiveData(0)
    var responseResult: MutableLiveData<ChatSession> = MutableLiveData()

    fun getGpt(last_id: String) {
        repository.startCoroutine(last_id, this)
    }

    fun refreshList(last_id: String) {
        repository.refreshList(last_id, this)
    }

    fun getChat(text: String, temp: ArrayList<ChatSession>) {
        CURRENT_TYPE = TYPE_CHAT
        val session = ChatSession()
        // The random id is how onSuccess later finds this placeholder in items.
        session.id = UUID.randomUUID().toString()
        session.create_time = DateUtil.getCurrDate(simpleDateFormat)
        session.prompt = text
        session.icon = LOADING
        repository.sendChat(session, this)
        temp.add(session)
        items = temp
        responseResult.postValue(session.copy())
    }

    fun againChat(model: ChatSession) {
        repository.sendChat(model, this)
    }

    fun showBanner(banner: Banner, images: List<String>?, flag: Int, mBanners: ArrayList<HomeListBean.mBanner>) {
        repository.showBanner(banner, images, flag, mBanners)
    }

    override fun onSuccess(data: Bundle, response: RequestCallBack) {
        CURRENT_TYPE = data.getInt("type")
        if (CURRENT_TYPE == TYPE_BANNER) {
            images.postValue(data.getStringArrayList("images"))
            bannerList.postValue(data.getSerializable("bannerList") as ArrayList<HomeListBean.mBanner>)
            downAdvertise.postValue(data.getSerializable("downAdvertise") as HomeListBean.mBanner)
            hotWords.postValue(data.getStringArrayList("hotWords"))
        } else if (CURRENT_TYPE == TYPE_SESSION) {
            init.postValue(data.getParcelable("model"))
            purchaseTime.postValue(data.getInt("count"))
        } else if (CURRENT_TYPE == TYPE_MESSAGE) {
            messageList.postValue(data.getSerializable("data") as ArrayList<ChatSession>)
            purchaseTime.postValue(data.getInt("count"))
        } else if (CURRENT_TYPE == TYPE_CHAT) {
            // chat is the reply and item is the request it answers. messageList receives a
            // one-element list holding the reply with its prompt blanked, while items keeps the
            // reply with its content blanked in the request's position.
            val chat = data.getSerializable("chat") as ChatSession
            val item = data.getSerializable("item") as ChatSession
            purchaseTime.postValue(data.getInt("count"))
            val list = ArrayList<ChatSession>()
            val session = chat.copy()
            session.prompt = ""
            list.add(session)
            // Nothing is posted to messageList or responseResult when no entry has the request's
            // id; purchaseTime is still posted above.
            if (items.size > 0) {
                for (i in 0 until items.size) {
                    if (items.get(i).id == item.id) {
                        val it = chat.copy()
                        it.content = ""
                        items.set(i, it)
                        messageList.postValue(list)
                        responseResult.postValue(chat.copy())
                        break
                    }
                }
            }
        }
    }

    override fun onFailed(data: Bundle, response: Response<String>?) {
        CURRENT_TYPE = data.getInt("type")
        if (CURRENT_TYPE == TYPE_CHAT) {
            val item = data.getSerializable("item") as ChatSession
            // Only chat failures are handled. The request session is set back synchronously
            // through value, which LiveData allows only on the main thread.
            responseResult.value = item.copy()
        }
    }
}
