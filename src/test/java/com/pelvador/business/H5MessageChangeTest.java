package com.pelvador.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelvador.business.data.WebinarInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pelvador.com.vss2.data.MessageData;
import pelvador.com.vss2.data.ResponseImMessageInfo;
import pelvador.com.vss2.data.VssMessageChatData;

/** The live room's messages as H5MessageChange hands them on: chat to ChatServer, room control to MessageServer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5MessageChangeTest {

    private final List<ChatServer.ChatInfo> chats = new ArrayList<>();
    private final List<MessageServer.MsgInfo> events = new ArrayList<>();
    private final List<WebinarInfo> changes = new ArrayList<>();
    private WebinarInfo webinar;
    private H5MessageChange change;

    @Before
    public void setUp() {
        webinar = new WebinarInfo();
        webinar.webinar_id = "w1";
        webinar.user_id = "u1";
        change = new H5MessageChange(events::add, chats::add, webinar, new H5MessageChange.WebinarInfoChangeCallBack() {
            @Override public void dataChange(WebinarInfo info) { changes.add(info); }
            @Override public void kickedOut() { }
        });
    }

    private static MessageData message(String type, Object payload, String context, String data) {
        MessageData m = new MessageData();
        m.type = type;
        m.t = payload;
        m.imMessageInfo = new ResponseImMessageInfo();
        m.imMessageInfo.context = context;
        m.imMessageInfo.data = data;
        m.imMessageInfo.sender_id = "s9";
        return m;
    }

    @Test
    public void aChatTextReachesTheChatWithItsSender() {
        VssMessageChatData text = new VssMessageChatData();
        text.text_content = "hello";
        change.onMessage(message("text", text, "{\"role_name\":\"1\",\"nick_name\":\"Dr Li\",\"avatar\":\"//img/a.png\"}", "{}"));

        assertEquals(1, chats.size());
        ChatServer.ChatInfo info = chats.get(0);
        assertEquals("msg", info.event);
        assertEquals("hello", info.msgData.text);
        assertEquals("host", info.role);
        assertEquals("1", info.roleName);
        assertEquals("Dr Li", info.user_name);
        assertEquals("s9", info.account_id);
        assertEquals("https://img/a.png", info.avatar);
        assertTrue(events.isEmpty());
    }

    @Test
    public void aMuteReachesOnlyTheUserItTargets() {
        change.onMessage(message("disable", null, "{}", "{\"target_id\":\"u2\"}"));
        assertTrue(events.isEmpty());
        assertFalse(webinar.chatforbid);

        change.onMessage(message("disable", null, "{}", "{\"target_id\":\"u1\"}"));
        assertEquals(1, events.size());
        assertEquals(3, events.get(0).event);
        assertEquals("w1", events.get(0).webinar_id);
        assertTrue(webinar.chatforbid);
        assertEquals(1, changes.size());
        assertTrue(chats.isEmpty());
    }

    @Test
    public void aQuestionnaireWithoutItsDataIsSkipped() {
        change.onMessage(message("questionnaire_push", null, "{}", ""));
        assertTrue(events.isEmpty());

        change.onMessage(message("questionnaire_push", null, "{}", "{\"questionnaire_id\":\"q7\"}"));
        assertEquals(1, events.size());
        assertEquals(18, events.get(0).event);
        assertEquals("q7", events.get(0).id);
    }
}
