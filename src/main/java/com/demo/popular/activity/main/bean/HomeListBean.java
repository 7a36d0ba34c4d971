/*
 * Holds one row of a multi-type home list. The type passed to the constructor tells a
 * MultiItemEntity-aware adapter which layout to use. The row carries lists of video, article or
 * expert beans for that layout to show. All three lists start empty, so the getters return a
 * non-null list until a setter is given null.
 */
package com.demo.popular.activity.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.demo.popular.bean.ExpertBean;
import com.demo.popular.bean.VideoArticleBean;

import java.util.ArrayList;
import java.util.List;

public class HomeListBean implements MultiItemEntity {
    /**
     * The constructor does not check that it receives one of these three values.
     */
    public final static int VIDEO = 1;
    public final static int ARTICLE = 2;
    public final static int EXPERT = 3;
    private List<VideoArticleBean> videoList = new ArrayList<>();
    private List<VideoArticleBean> articleList = new ArrayList<>();
    private List<ExpertBean> expertList = new ArrayList<>();
    /**
     * Set only in the constructor and never changed afterwards, so a row keeps its layout type for
     * its whole life.
     */
    private int itemType;

    public HomeListBean(int itemType) {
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
