/*
 * Plain public-field holder with seven String values and a teachers list of TeacherBean rows; the
 * list starts empty rather than null.
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean;

import java.util.ArrayList;
import java.util.List;

public class NewCyclePlanBean {
    public String hos_kid;
    public String cycle_type;
    public String cycle_time;
    public String hos_kname;
    public String standard_kid;
    public String standard_kname;
    public String address;

    public List<TeacherBean> teachers = new ArrayList<>();

    public static class TeacherBean {
        public String is_dot;
        public String content_str;
    }
}
