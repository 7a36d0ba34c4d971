/*
 * Holds one row of a multi-type list: itemType, fixed at construction, is returned through the
 * library's MultiItemEntity interface so its adapter can choose the row's layout, while the three
 * lists carry the row's content.
 */
package com.demo.popular.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeListBean implements MultiItemEntity {
    public static final int VIDEO = 1;
    public static final int ARTICLE = 2;
    public static final int EXPERT = 3;

    private List<VideoArticleBean> videoList;
    private List<VideoArticleBean> articleList;
    private List<ExpertBean> expertList;

    private int itemType;
    /**
     * All three lists start empty, so the getters return a usable list until a setter replaces it.
     * The setters store the given reference, so passing null makes the matching getter return
     * null.
     */
    public HomeListBean(int itemType){
        videoList = new ArrayList<>();
        articleList = new ArrayList<>();
        expertList = new ArrayList<>();
        this.itemType = itemType;
    }

    public List<VideoArticleBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoArticleBean> videoList) {
        this.videoList = videoList;
    }

    public List<VideoArticleBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<VideoArticleBean> articleList) {
        this.articleList = articleList;
    }

    public List<ExpertBean> getExpertList() {
        return expertList;
    }

    public void setExpertList(List<ExpertBean> expertList) {
        this.expertList = expertList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
