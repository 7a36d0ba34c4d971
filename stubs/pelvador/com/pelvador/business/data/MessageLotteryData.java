// Stand-in for the Pelvador live SDK (com.pelvador.business.data.MessageLotteryData): a lottery message's payload.
package com.pelvador.business.data;

public class MessageLotteryData {
    public String command;
    public String remark;
    public String icon;
    public int is_new;
    public int publish_winner;
    public boolean isWinner;
    public AwardSnapshoot award_snapshoot;
    public String lottery_id;
    public String room_id;
    public int lottery_type;
    public int lottery_status;

    public String getLottery_id() {
        return lottery_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public int getLottery_status() {
        return lottery_status;
    }

    public static class AwardSnapshoot {
        public String id;
        public String app_id;
        public String business_uid;
        public String source_id;
        public String award_name;
        public String image_url;
        public String award_desc;
        public String link_url;
        public String created_at;
    }
}
