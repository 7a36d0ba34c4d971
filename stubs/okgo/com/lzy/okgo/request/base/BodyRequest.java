// Stand-in for OkGo 3.0.x (com.lzy.okgo): a request with a body: form fields, or multipart when it holds
// files or isMultipart(true) is set.
package com.lzy.okgo.request.base;

import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    protected boolean isMultipart = false;

    public BodyRequest(String url) {
        super(url);
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R params(String key, File file) {
        return params(key, file, file == null ? null : file.getName());
    }

    public R params(String key, File file, String fileName) {
        return params(key, file, fileName, HttpUtils.guessMimeType(fileName));
    }

    public R params(String key, File file, String fileName, MediaType contentType) {
        if (key != null && file != null) {
            List<FileWrapper> files = fileParamsMap.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParamsMap.put(key, files);
            }
            files.add(new FileWrapper(file, fileName, contentType));
        }
        return (R) this;
    }

    @Override
    public RequestBody generateRequestBody() {
        if (fileParamsMap.isEmpty() && !isMultipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) form.add(entry.getKey(), value);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) multipart.addFormDataPart(entry.getKey(), value);
        }
        for (Map.Entry<String, List<FileWrapper>> entry : fileParamsMap.entrySet()) {
            for (FileWrapper wrapper : entry.getValue()) {
                MediaType type = wrapper.contentType != null ? wrapper.contentType : HttpUtils.guessMimeType(wrapper.fileName);
                multipart.addFormDataPart(entry.getKey(), wrapper.fileName, RequestBody.create(type, wrapper.file));
            }
        }
        if (urlParamsMap.isEmpty() && fileParamsMap.isEmpty()) {
            // an empty multipart body is not allowed by OkHttp
            return RequestBody.create(null, new byte[0]);
        }
        return multipart.build();
    }
}
