package com.pelvador.business;

import java.util.ArrayList;
import java.util.List;

import pelvador.com.vss2.data.MessageData;

/**
 * 聊天：直播间的聊天、问答、上下线消息经 {@link H5MessageChange} 转成 {@link ChatInfo} 后交给 {@link Callback}。
 */
public class ChatServer {

    public interface Callback {
        void onChatMessageReceived(ChatInfo chatInfo);
    }

    public static class ChatInfo {
        /** msg 聊天, custom_broadcast 自定义消息, question 问答, online 上线, offline 下线 */
        public String event;
        public String account_id;
        public String user_name;
        public String avatar;
        /** host / guest / assistant / user */
        public String role;
        /** 1 主持人, 4 嘉宾, 3 助理, 2 观众 */
        public String roleName;
        public String room;
        public String time;
        public ChatData msgData;
        public QuestionData questionData;
        public OnlineData onlineData;
        /** 转换前的原始消息 */
        public MessageData messageData;

        public void setMessageData(MessageData messageData) {
            this.messageData = messageData;
        }

        public static class ChatData {
            public String type;
            public String text;
            public String resourceUrl;
            public List<String> imageUrls = new ArrayList<>();
        }

        public static class QuestionData {
            public String id;
            public String join_id;
            public String nick_name;
            public String avatar;
            public String content;
            public String created_at;
            public String created_time;
            public String type;
            /** 回答是否公开：1 公开 */
            public int is_open;
            public QuestionData answer;
        }

        public static class OnlineData {
            public String role;
            public String roleName;
            /** 是否被禁言 */
            public int is_gag;
            /** 在线人数 */
            public int concurrent_user;
            /** 参会人次 */
            public int attend_count;
            public int tracksNum;
        }
    }
}
