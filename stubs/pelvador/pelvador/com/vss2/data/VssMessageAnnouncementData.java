// Stand-in for the Pelvador live SDK (pelvador.com.vss2.data.VssMessageAnnouncementData): a room announcement.
package pelvador.com.vss2.data;

public class VssMessageAnnouncementData {
    public String room_announcement_text;

    public String getRoom_announcement_text() {
        return room_announcement_text;
    }
}
