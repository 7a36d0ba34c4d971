// Stand-in for the Pelvador live SDK (pelvador.com.vss2.data.VssMessageQuestionData): a Q&A question and its answer.
package pelvador.com.vss2.data;

public class VssMessageQuestionData {
    public int id;
    public int join_id;
    public String nick_name;
    public String avatar;
    public String content;
    public String created_at;
    public String created_time;
    public String type;
    public AnswerBean answer;

    public int getId() {
        return id;
    }

    public int getJoin_id() {
        return join_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getType() {
        return type;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public static class AnswerBean {
        public int id;
        public int join_id;
        public String nick_name;
        public String avatar;
        public String content;
        public String created_at;
        public String created_time;
        /** "1": the answer is public */
        public String is_open;

        public int getId() {
            return id;
        }

        public int getJoin_id() {
            return join_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getIs_open() {
            return is_open;
        }
    }
}
