package com.telvoto.ccmtv.yx.activity.home.bean;

import com.demo.common.model.request.BannerAdRequest;

/**
 * The entries of the doctor home page (gethomepagedata_6 "list": type 1 banners, type 3 the shortcut
 * grid, type 7 the middle banners) and of the mine tab's banners (getminedata "adlist", read by Moshi).
 */
public class HomeListBean {

    /** A banner: urlflg tells what a tap opens (see YunUtils.setAdvertisementClick). */
    public static class mBanner {
        public String id = "";
        public String picurl = "";
        public String title = "";
        public String linkurl = "";
        public String urlflg = "";
        public String aid = "";
        /** Set by hand for urlflg 9 (another app to open); Moshi leaves it out. */
        public transient BannerAdRequest.DatalistBean datalist;

        public mBanner() {
        }

        public mBanner(String id, String picurl, String linkurl, String title, String urlflg) {
            this.id = id;
            this.picurl = picurl;
            this.linkurl = linkurl;
            this.title = title;
            this.urlflg = urlflg;
        }
    }

    /** A middle banner; a tap works as a top banner's. */
    public static class Banner2 extends mBanner {
    }

    /** A shortcut of the home grid; type picks the screen it opens. */
    public static class Platform {
        public String id = "";
        public String title = "";
        public String icon = "";
        public String color = "";
        public String linkurl = "";
        public String type = "";
        public String sub_status = "";
    }
}
