// Stand-in for OkGo 3.0.x (com.lzy.okgo): callback whose body is the response text.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.StringConvert;

public abstract class StringCallback extends AbsCallback<String> {
    private final StringConvert convert = new StringConvert();

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        String s = convert.convertResponse(response);
        response.close();
        return s;
    }
}
