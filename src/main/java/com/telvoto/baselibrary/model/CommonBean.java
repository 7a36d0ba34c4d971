/*
 * The shared choices of the record book forms, parsed with Gson: the nations (mz_list) and the
 * solar terms (jieq).
 */
package com.telvoto.baselibrary.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历本公共数据
 */
public class CommonBean {
    public List<MzListBean> mz_list = new ArrayList<>();
    public List<String> jieq = new ArrayList<>();

    public static class MzListBean {
        public String nation_name;
    }
}
