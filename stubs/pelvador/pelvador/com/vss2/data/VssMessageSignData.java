// Stand-in for the Pelvador live SDK (pelvador.com.vss2.data.VssMessageSignData): a sign-in pushed to the room.
package pelvador.com.vss2.data;

public class VssMessageSignData {
    public String sign_id;
    public String title;
    public String sign_creator_id;
    public String sign_show_time;

    public String getSign_id() {
        return sign_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSign_creator_id() {
        return sign_creator_id;
    }

    public String getSign_show_time() {
        return sign_show_time;
    }
}
