// Stand-in for the Pelvador live SDK (pelvador.com.vss2.data.VssMessageLotteryData): a lottery and its winners.
package pelvador.com.vss2.data;

import java.util.List;

public class VssMessageLotteryData {
    public String lottery_id;
    public List<LotteryWinnersBean> lottery_winners;

    public String getLottery_id() {
        return lottery_id;
    }

    public List<LotteryWinnersBean> getLottery_winners() {
        return lottery_winners;
    }

    public static class LotteryWinnersBean {
        public String lottery_id;
        public String lottery_user_id;
        public String lottery_user_nickname;
        public String lottery_user_avatar;

        public String getLottery_id() {
            return lottery_id;
        }

        public String getLottery_user_id() {
            return lottery_user_id;
        }

        public String getLottery_user_nickname() {
            return lottery_user_nickname;
        }

        public String getLottery_user_avatar() {
            return lottery_user_avatar;
        }
    }
}
