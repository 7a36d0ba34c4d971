/*
 * One article of the hospital training lists: id (aid), title, picture, time, like count and
 * whether the user liked it ("0" not yet). Parsed by reflection, so missing keys keep the empty
 * defaults.
 */
package com.telvoto.baselibrary.model;

/**
 * 院内培训文章
 */
public class Hospital_artic_model {
    public String aid = "";
    public String title = "";
    public String picurl = "";
    public String posttime = "";
    public String digg_num = "";
    private String is_digg = "";

    public String is_digg() {
        return is_digg;
    }
}
