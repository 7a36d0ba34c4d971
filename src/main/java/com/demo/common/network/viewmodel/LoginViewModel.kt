/*
 * Creates a Retrofit proxy of the api interface at construction and exposes a MediatorLiveData of
 * Void for observers.
 */
package com.demo.common.network.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.demo.common.network.RetrofitUtils
import com.demo.common.network.api

class LoginViewModel : ViewModel() {

    val api =
        RetrofitUtils.retrofit.create(api::class.java)
    val loginLiveData = MediatorLiveData<Void>()

    fun login() {
    }

}
