/*
 * A graduate of a general-practice daily exam: who it is, base, department and score.
 */
package com.telvoto.baselibrary.model;

/**
 * 全科日常考核学员
 */
public class DailyStudent {
    private String username;
    private String realname;
    private String basename;
    private String standard_name;
    private String score;

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    public String getBasename() {
        return basename;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public String getScore() {
        return score;
    }
}
