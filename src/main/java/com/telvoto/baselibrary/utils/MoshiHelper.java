/*
 * Turns the JSON of a reply into models with Moshi: the generated adapters in the tree for the
 * models that have one, reflection (moshi-kotlin) for the others. A text that does not parse gives
 * null (or an empty list).
 */
package com.telvoto.baselibrary.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.ArrayList;
import java.util.List;

public class MoshiHelper {
    private static MoshiHelper instance;
    private final Moshi moshi = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();

    public static synchronized MoshiHelper getInstance() {
        if (instance == null) {
            instance = new MoshiHelper();
        }
        return instance;
    }

    public Moshi getMoshi() {
        return moshi;
    }

    public <T> T convertObj(Class<T> cls, String json) {
        try {
            return moshi.adapter(cls).lenient().fromJson(json);
        } catch (Exception e) {
            LogUtil.e("MoshiHelper", cls.getSimpleName() + ": " + e);
            return null;
        }
    }

    public <T> List<T> convertJsonArr(Class<T> cls, String json) {
        try {
            JsonAdapter<List<T>> adapter = moshi.adapter(Types.newParameterizedType(List.class, cls));
            List<T> list = adapter.lenient().fromJson(json);
            return list != null ? list : new ArrayList<>();
        } catch (Exception e) {
            LogUtil.e("MoshiHelper", cls.getSimpleName() + ": " + e);
            return new ArrayList<>();
        }
    }

    /** type 1: one object; otherwise the text is a list and its first element is returned. */
    public <T> T convert(int type, Class<T> cls, String json) {
        if (type == 1) {
            return convertObj(cls, json);
        }
        List<T> list = convertJsonArr(cls, json);
        return list.isEmpty() ? null : list.get(0);
    }
}
