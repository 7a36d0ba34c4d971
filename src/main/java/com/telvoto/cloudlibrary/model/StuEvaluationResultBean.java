/*
 * Groups evaluation items under a year and a month; list starts empty and not null, so callers can
 * add to it straight away.
 */
package com.telvoto.cloudlibrary.model;

import java.util.ArrayList;
import java.util.List;

public class StuEvaluationResultBean {

    public String year;
    public String month;
    public List<ItemClass> list = new ArrayList<>();


    public static class ItemClass {
        public String fid;
        public String name;
        public String id;
        public String type;
        public String title;
        public String tag;
    }

}
