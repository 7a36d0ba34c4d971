package com.pelvador.business;

import java.util.List;

/**
 * 消息：直播间的控制消息（禁言、踢出、公告、推流、问卷、问答开关、抽奖、签到、连麦）经 {@link H5MessageChange}
 * 转成带事件号的 {@link MsgInfo} 后交给 {@link Callback}。
 */
public class MessageServer {

    public interface Callback {
        void onEvent(MsgInfo msgInfo);
    }

    public static class MsgInfo {
        /**
         * 事件号：0 结束推流, 1 踢出, 2 取消踢出, 3 禁言, 4 解禁, 7 抽奖, 8 抽奖结果, 9 公告, 16 签到, 17 问答开关, 18 问卷,
         * 33 开始推流, 34 全员禁言, 48 连麦开关, 49 申请上麦, 50 同意上麦, 51 下麦, 52 设备开关, 53 邀请上麦；-1 未定，不分发
         */
        public int event = -1;
        public int status;
        /** 1 声音, 2 摄像头 */
        public int device;
        public String webinar_id;
        public String id;
        public String user_id;
        public String role;
        public String nick_name;
        public String content;
        public String signTitle;
        public String sign_show_time;
        public boolean winnerLottery;
        public LotteryInfo lotteryInfo;
        public List<Lottery> lotteries;
    }

    public static class LotteryInfo {
        public String lottery_id;
        public String room_id;
        public int lottery_type;
        public int lottery_status;
        public String command;
        public String remark;
        public String icon;
        public int is_new;
        public int publish_winner;
        public Award award;

        public static class Award {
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

    /** 一位中奖者 */
    public static class Lottery {
        public String id;
        public String lottery_id;
        public String nick_name;
        public String lottery_user_avatar;
        public boolean isSelf;
    }
}
