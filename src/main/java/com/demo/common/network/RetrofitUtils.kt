package com.demo.common.network

import com.telvoto.baselibrary.config.Urls
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    /**
     * Retrofit requires this base URL to end with a slash, otherwise building fails; relative
     * endpoint paths resolve against it. It is the server's address that Urls reads from the
     * setting "ccmtv.server".
     */
    private var baseurl = Urls.baseUrl

    private val okHttpClient = OkHttpClient.Builder()
        .build()

    val retrofit = Retrofit.Builder()
        .baseUrl(baseurl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

}
