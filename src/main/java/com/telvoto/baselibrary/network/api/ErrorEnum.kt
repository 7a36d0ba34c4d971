/*
 * The codes of the server's replies: "code" 200 and "status" 1 mean success; "status" 2 means the
 * session is no longer valid and the user must log in again.
 */
package com.telvoto.baselibrary.network.api

enum class ErrorEnum(val code: Int) {
    SUCCESS_200(200),
    SUCCESS(1),
    NEED_LOGIN(2)
}
