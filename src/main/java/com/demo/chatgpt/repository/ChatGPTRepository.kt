/*
 * Wraps each request to ChatGPTSource in a coroutine on one shared IO scope. Every method returns
 * at once, and results reach the caller only through the supplied RequestCallBack.
 */
package com.demo.chatgpt.repository

import com.demo.chatgpt.base.BaseRepository
import com.demo.chatgpt.callback.RequestCallBack
import com.demo.chatgpt.model.ChatSession
import com.demo.chatgpt.model.HomeListBean
import com.youth.banner.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatGPTRepository(val source: ChatGPTSource) : BaseRepository<Any>(source) {

    /**
     * Dispatchers.IO keeps the source calls off the calling thread. Every method launches into
     * this one scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Both calls run in one coroutine, one after the other, so the message list is requested only
     * after getConfig returns.
     */
    fun startCoroutine(last_id:String,listener: RequestCallBack) {
        coroutineScope.launch {
            source.getConfig(listener)
            source.gptMessageList(last_id,listener)
        }
    }

    /**
     * Makes the same message-list request as startCoroutine, without the config call first.
     */
    fun refreshList(last_id: String, listener: RequestCallBack) {
        coroutineScope.launch {
            source.gptMessageList(last_id, listener)
        }
    }

    fun sendChat(model: ChatSession, listener: RequestCallBack) {
        coroutineScope.launch {
            source.gptChat(model, listener)
        }
    }

    fun getRecord(text: String, page: Int, listener: RequestCallBack) {
        coroutineScope.launch {
            source.getUserMessage(text, page, listener)
        }
    }

    fun delRecord(id: String, listener: RequestCallBack) {
        coroutineScope.launch {
            source.delRecord(id, listener)
        }
    }

    fun getPurchase(listener: RequestCallBack) {
        coroutineScope.launch {
            source.purchaseMeal(listener)
        }
    }

    fun getPurchaseTime(listener: RequestCallBack) {
        coroutineScope.launch {
            source.getSession(listener)
        }
    }

    /**
     * The banner widget and both lists are passed to the source unchanged, inside an IO coroutine
     * like the other calls.
     */
    fun showBanner(banner: Banner, images: List<String>?, flag: Int, mBanners:ArrayList<HomeListBean.mBanner>) {
        coroutineScope.launch {
            source.showBanner(banner,images,flag,mBanners)
        }
    }
}
