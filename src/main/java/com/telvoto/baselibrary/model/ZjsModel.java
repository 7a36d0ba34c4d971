/*
 * One recommended expert of a video: the expert's id (aid), name (title), job (smalltitle),
 * introduction (content) and picture. Parsed by reflection, so missing keys keep the empty
 * defaults.
 */
package com.telvoto.baselibrary.model;

/**
 * 推荐专家
 */
public class ZjsModel {
    public String aid = "";
    public String title = "";
    public String smalltitle = "";
    public String content = "";
    public String picurl = "";
}
