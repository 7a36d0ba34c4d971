package com.telvoto.ccmtv.yx.activity.home.bean;

/** The lists of HisChannelActivity (getmemberlistdetaile): the letter and department filters and the members. */
public class HisChannel {

    public static class Letter {
        private String letter_name;

        public String getLetter_name() {
            return letter_name;
        }

        public void setLetter_name(String letter_name) {
            this.letter_name = letter_name;
        }
    }

    public static class KeShi {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class UserList {
        private String uid;
        private String username;
        private String flag;
        private String homepage;
        private String icon;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getHomepage() {
            return homepage;
        }

        public void setHomepage(String homepage) {
            this.homepage = homepage;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
