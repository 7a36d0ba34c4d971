// Stand-in for OkGo 3.0.x (com.lzy.okgo): failure for an HTTP status that OkGo treats as an error (404, 5xx).
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }

    public static HttpException NET_ERROR(int code) {
        return new HttpException("network error! http response code is 404 or 5xx! (" + code + ")");
    }
}
