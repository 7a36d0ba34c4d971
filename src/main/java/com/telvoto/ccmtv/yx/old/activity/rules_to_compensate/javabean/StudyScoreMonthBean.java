/*
 * Getter/setter holder for one month's entry, with four String fields that stay null until set.
 * total_credit is kept as text, so adding credits across months needs parsing first: "1.5" and "2"
 * sum to 3.5 only after Double.parseDouble, while plain concatenation would give "1.52".
 */
package com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.javabean;

public class StudyScoreMonthBean {
    private  String  year_data;
    private String month;//月份
    private String total_credit;//当前时间段学分总量
    private String is_finsh;//是否完成


    public String getYear_data() {
        return year_data;
    }

    public void setYear_data(String year_data) {
        this.year_data = year_data;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTotal_credit() {
        return total_credit;
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
    }

    public String getIs_finsh() {
        return is_finsh;
    }

    public void setIs_finsh(String is_finsh) {
        this.is_finsh = is_finsh;
    }
}
