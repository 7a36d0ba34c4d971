// Stand-in for the Pelvador live SDK (com.pelvador.business.data.WebinarInfo): the watched webinar as the room gives it.
package com.pelvador.business.data;

public class WebinarInfo {
    public String webinar_id;
    public String user_id;
    public boolean chatforbid;
    public int question_status;
    public WebinarInfoData webinarInfoData;

    public WebinarInfoData getWebinarInfoData() {
        return webinarInfoData;
    }

    public static class WebinarInfoData {
        public SsoBean ssoBean;
    }

    /** Single sign-on: with enabled == 1, a second login of kick_id elsewhere kicks this one out. */
    public static class SsoBean {
        public int enabled;
        public String kick_id;
    }
}
