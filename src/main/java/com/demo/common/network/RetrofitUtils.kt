package com.demo.common.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    /**
     * Retrofit requires this base URL to end with a slash, otherwise building fails; relative
     * endpoint paths resolve against it.
     */
    private var baseurl = "https://cs.api-server.example/"

    private val okHttpClient = OkHttpClient.Builder()
        .build()

    val retrofit = Retrofit.Builder()
        .baseUrl(baseurl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

}
