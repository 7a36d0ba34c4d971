/*
 * A province of the region picker, read with Gson from the provinces asset: its name and its cities,
 * each with its areas.
 */
package com.telvoto.baselibrary.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区
 */
public class JsonBean {
    private String name;
    private List<CityBean> cityList = new ArrayList<>();

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * The text the picker shows for a province.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
