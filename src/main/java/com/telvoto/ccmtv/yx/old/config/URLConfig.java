package com.telvoto.ccmtv.yx.old.config;

import com.telvoto.baselibrary.config.Urls;

/**
 * The old screens' server addresses and act names. The addresses come from base's Urls, so they
 * follow the same "ccmtv.server" setting; each act constant is the act's name.
 */
public class URLConfig {
    public static final String CCMTVAPP = Urls.CCMTVAPP;
    public static final String CCMTVAPPNEW = Urls.CCMTVAPPNEW;
    public static final String CCMTVAPP_GpApi = Urls.CCMTVAPP_GpApi;
    public static final String CCMTVAppPayNew = Urls.CCMTVAppPayNew;
    /** The cloud course packages' interface. */
    public static final String book_url = Urls.baseUrl + "api/CCMTVAPP_Book";
    public static final String ccmtvapp_basesdcardpath = Urls.ccmtvapp_basesdcardpath;

    public static final String word = "word";
    public static final String getCloudList = "getCloudList";
    public static final String getCloudDetails = "getCloudDetails";
    public static final String playCloudVideo = "playCloudVideo";
    public static final String cloudCollection = "cloudCollection";
    public static final String getCloudColumn = "getCloudColumn";
    public static final String addCloudComment = "addCloudComment";
    public static final String alipayInfo = "alipayInfo";
    public static final String getInformation = "getInformation";
    public static final String getActivitiesCredit = "getActivitiesCredit";
    public static final String getActivitiesCreditDetail = "getActivitiesCreditDetail";
    public static final String getActivitiesCreditDetail_t = "getActivitiesCreditDetail_t";
}
