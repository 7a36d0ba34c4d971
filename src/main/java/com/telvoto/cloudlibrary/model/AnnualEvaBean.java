/*
 * Plain field holder for one annual evaluation record; status starts as a single space, while
 * every other field starts null.
 */
package com.telvoto.cloudlibrary.model;

public class AnnualEvaBean {
    public String status = " ";
    public String id;
    public String ccmtvuid;
    public String userid;
    public String uname;
    public String tname;
    public String year;
    public String manage_id;
    public String hospital_kid;
    public String keshi_name;
    public String username;
    public String comment;
    public String realname;
    public String base_id;
    public String is_edit;
}
