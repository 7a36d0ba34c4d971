/*
 * Keeps the user's remaining count and purchase options as LiveData, asks ChatGPTRepository for
 * them and receives the replies through RequestCallBack.
 */
package com.demo.chatgpt.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.demo.chatgpt.callback.RequestCallBack
import com.demo.chatgpt.model.Purchase
import com.demo.chatgpt.repository.ChatGPTRepository
import com.lzy.okgo.model.Response

class ChatPurchaseViewModel(private val repository: ChatGPTRepository) : ViewModel(),
    RequestCallBack {
    private val TYPE_SESSION = 1
    private val TYPE_PURCHASE = 6

    var purchaseTime: MutableLiveData<Int> = MutableLiveData()
    var purchaseList: MutableLiveData<ArrayList<Purchase>> = MutableLiveData()

    fun getPurchase() {
        repository.getPurchase(this)
    }

    fun getPurchaseTime_2() {
        repository.getPurchaseTime(this)
    }

    /**
     * The Bundle "type" picks the field: 1 carries the count under "count", and 6 carries the
     * purchase list under "purchase". Any other type is ignored.
     */
    override fun onSuccess(data: Bundle, response: RequestCallBack) {
        val currentType = data.getInt("type")
        if (currentType == TYPE_SESSION) {
            purchaseTime.postValue(data.getInt("count"))
        } else if (currentType == TYPE_PURCHASE) {
            purchaseList.postValue(data.getSerializable("purchase") as ArrayList<Purchase>)
        }
    }

    /**
     * Failures post nothing, so observers keep the last value they received.
     */
    override fun onFailed(data: Bundle, response: Response<String>?) {
    }
}
