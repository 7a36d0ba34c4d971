// Stand-in for the Pelvador live SDK (pelvador.com.vss2.data.VssMessageChatData): a chat text or image message,
// with the message it replies to.
package pelvador.com.vss2.data;

import java.util.List;

public class VssMessageChatData {
    public String text_content;
    public String image_url;
    public List<String> image_urls;
    public ReplyMsg replyMsg;

    public String getText_content() {
        return text_content;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public ReplyMsg getReplyMsg() {
        return replyMsg;
    }

    public static class ReplyMsg {
        public String nickName;
        public VssMessageChatData content;

        public String getNickName() {
            return nickName;
        }

        public VssMessageChatData getContent() {
            return content;
        }
    }
}
