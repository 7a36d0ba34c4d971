/*
 * Builds the chat view models for ViewModelProvider, giving each created instance its own new
 * ChatGPTRepository over a new ChatGPTSource, so no two view models share a repository. Any other
 * requested class raises IllegalArgumentException. The cast to T is unchecked and relies on the
 * isAssignableFrom test before it.
 */
package com.demo.chatgpt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.demo.chatgpt.repository.ChatGPTRepository
import com.demo.chatgpt.repository.ChatGPTSource

class ChatGPTFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChatGPTViewModel::class.java)) {
            return ChatGPTViewModel(repository = ChatGPTRepository(
                source = ChatGPTSource()
            )) as T
        } else if (modelClass.isAssignableFrom(ChatRecordViewModel::class.java)) {
            return ChatRecordViewModel(repository = ChatGPTRepository(
                source = ChatGPTSource()
            )) as T
        } else if (modelClass.isAssignableFrom(ChatPurchaseViewModel::class.java)) {
            return ChatPurchaseViewModel(repository = ChatGPTRepository(
                source = ChatGPTSource()
            )) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
