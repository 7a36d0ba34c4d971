// Stand-in for ImageSelector (com.yuyh.library.imgsel.config.ISListConfig): the options of one opening
// of the image list: selection, crop, camera and the look of its title bar.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {

    public boolean multiSelect;
    public boolean rememberSelected;
    public int btnBgColor;
    public int btnTextColor;
    public int statusBarColor;
    public int backResId;
    public String title;
    public int titleColor;
    public int titleBgColor;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;
    public boolean needCrop;
    public boolean needCamera;
    public int maxNum;

    private ISListConfig(Builder b) {
        multiSelect = b.multiSelect;
        rememberSelected = b.rememberSelected;
        btnBgColor = b.btnBgColor;
        btnTextColor = b.btnTextColor;
        statusBarColor = b.statusBarColor;
        backResId = b.backResId;
        title = b.title;
        titleColor = b.titleColor;
        titleBgColor = b.titleBgColor;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        needCrop = b.needCrop;
        needCamera = b.needCamera;
        maxNum = b.maxNum;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private boolean rememberSelected = true;
        private int btnBgColor;
        private int btnTextColor;
        private int statusBarColor;
        private int backResId = -1;
        private String title;
        private int titleColor;
        private int titleBgColor;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;
        private boolean needCrop;
        private boolean needCamera = true;
        private int maxNum = 9;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder btnBgColor(int color) {
            btnBgColor = color;
            return this;
        }

        public Builder btnTextColor(int color) {
            btnTextColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder backResId(int resId) {
            backResId = resId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
