/*
 * Declares the login request as a suspend, form-encoded POST that sends act, userAccount, password
 * and type, with type defaulting to "1".
 */
package com.demo.common.network

import com.demo.common.network.base.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface api {

    @FormUrlEncoded
    @POST("ccmtvtp/Home/CcmtvAppApi/index")
    suspend fun login(
        @Field("act") act: String,
        @Field("userAccount") userAccount: String,
        @Field("password") password: String,
        @Field("type") type: String = "1"
    ): BaseBean<Void>

}
