// Stand-in for OkGo 3.0.x (com.lzy.okgo): GET request; params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected okhttp3.Request generateRequest(RequestBody requestBody) {
        return new okhttp3.Request.Builder().url(buildUrlWithParams()).headers(buildHeaders()).tag(tag).get().build();
    }
}
