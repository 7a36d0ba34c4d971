/*
 * One document on a user's home page: its id (aid), title, category (videoclass) and picture.
 * Parsed by reflection, so missing keys keep the empty defaults.
 */
package com.telvoto.baselibrary.model;

/**
 * 用户主页文档
 */
public class UserDocumentModel {
    public String aid = "";
    public String title = "";
    public String videoclass = "";
    public String picurl = "";
}
