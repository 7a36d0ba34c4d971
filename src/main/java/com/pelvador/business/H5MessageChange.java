/*
 * Converts incoming IM room messages into the two shapes the H5 demo UI consumes: chat-style
 * ChatServer.ChatInfo and event-style MessageServer.MsgInfo. onMessage parses the message's
 * context and data strings as JSON, then offers the message to the chat path first. setChatInfo
 * reports through the shared isChat flag whether it claimed the message, and setMessageInfo runs
 * only when it did not (or when there is no chat callback) and a message callback exists. Both
 * paths read the shared WebinarInfo to match the current user's id. Several message types write
 * chat-ban and question state back into that object and report it through
 * WebinarInfoChangeCallBack.
 */
package com.pelvador.business;

import android.text.TextUtils;

import com.pelvador.business.common.LoginPointManger;
import com.pelvador.business.data.MessageLotteryData;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.widget.WebinarStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pelvador.com.vss2.data.MessageData;
import pelvador.com.vss2.data.ResponseImMessageInfo;
import pelvador.com.vss2.data.VssMessageAnnouncementData;
import pelvador.com.vss2.data.VssMessageChatData;
import pelvador.com.vss2.data.VssMessageLotteryData;
import pelvador.com.vss2.data.VssMessageQuestionData;
import pelvador.com.vss2.data.VssMessageSignData;
import pelvador.com.vss2.module.room.callback.IVssMessageListener;

/**
 * H5 Demo中针对聊天，问答， 消息的转换定义
 */
public class H5MessageChange implements IVssMessageListener {
    private MessageServer.Callback messageCallback;
    private ChatServer.Callback chatCallback;
    /**
     * Per-message routing flag shared between onMessage and setChatInfo: true means the chat path
     * claimed the message, so setMessageInfo is skipped.
     */
    private boolean isChat = true;
    private WebinarStatus webinarStatus = WebinarStatus.WATCH_BACK;
    /**
     * Shared room state: its user_id decides which targeted messages concern this viewer, and
     * setMessageInfo mutates chatforbid and question_status on this same object before passing it
     * to dataChange.
     */
    private WebinarInfo webinarInfo;
    private WebinarInfoChangeCallBack webinarInfoChangeCallBack;

    /**
     * Either callback may be null: with no chat callback every message goes to the message path,
     * and with no message callback anything the chat path does not claim is dropped.
     */
    public H5MessageChange(MessageServer.Callback messageCallback, ChatServer.Callback chatCallback, WebinarInfo info, WebinarInfoChangeCallBack webinarInfoChangeCallBack) {
        this.messageCallback = messageCallback;
        this.chatCallback = chatCallback;
        this.webinarInfo = info;
        this.webinarInfoChangeCallBack = webinarInfoChangeCallBack;

    }

    @Override
    public void onMessage(MessageData data) {
        if (data == null || data.getImMessageInfo() == null) {
            return;
        }
        JSONObject contextObj = null;
        JSONObject objectData = null;
        // A context that fails to parse leaves contextObj null, so setChatInfo falls back to the
        // sender id for the account and to the default "user"/"2" roles.
        try {
            contextObj = new JSONObject(data.getImMessageInfo().getContext());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A data string that fails to parse is ignored and leaves objectData null, so
        // setMessageInfo keeps its defaults (empty target_id, room_role "2").
        try {
            objectData = new JSONObject(data.getImMessageInfo().getData());
        } catch (Exception e) {
        }
        // Reset for each message because the field outlives calls. setChatInfo leaves it untouched
        // for an answered private question that belongs to someone else. Without this reset, a
        // false value left by an earlier message would then push that question into the message
        // path.
        isChat = true;
        // 过滤聊天消息--处理聊天消息
        if (chatCallback != null) {
            setChatInfo(data, contextObj);
        } else {
            isChat = false;
        }
        // 过滤Callback消息--处理自定义消息
        if (messageCallback != null && !isChat) {
            setMessageInfo(data, objectData, contextObj);
        }

    }

    /**
     * Builds a ChatInfo from the sender context plus a type-specific payload, delivers it to
     * chatCallback when it qualifies, and records the outcome in isChat. Types not listed in the
     * switch set no event, so they fall through to setMessageInfo.
     */
    private void setChatInfo(MessageData data, JSONObject contextObj) {
        if (data == null || data.getImMessageInfo() == null) {
            return;
        }
        ResponseImMessageInfo messageInfo = data.getImMessageInfo();
        ChatServer.ChatInfo info = new ChatServer.ChatInfo();
        info.setMessageData(data);
        if (contextObj != null) {
            info.account_id = contextObj.optString("account_id");
            info.avatar = contextObj.optString("avatar");
            // Both fields come from role_name but in different forms: for role_name "host", role
            // becomes "host" and roleName becomes "1". A missing role_name gives "user" and "2".
            info.role = changeRoleNameToRole(contextObj.optString("role_name"));
            info.roleName = changeRoleToRoleName(contextObj.optString("role_name"));
            // optString yields "" for an absent key, so "nickname" wins when present and
            // "nick_name" is the fallback.
            if (!TextUtils.isEmpty(contextObj.optString("nickname"))) {
                info.user_name = contextObj.optString("nickname");
            } else {
                info.user_name = contextObj.optString("nick_name");
            }
        }

        // Covers a context without account_id as well as a context that failed to parse.
        if (TextUtils.isEmpty(info.account_id)) {
            info.account_id = data.getImMessageInfo().getSender_id();
        }

        info.room = messageInfo.getChannel();
        info.time = messageInfo.getDate_time();
        String type = data.getType();
        switch (type) {
            case "text":
            case "image":
                info.event = "msg";
                // For text and image messages the payload is expected to be VssMessageChatData.
                VssMessageChatData t = (VssMessageChatData) data.getT();
                ChatServer.ChatInfo.ChatData chatData = new ChatServer.ChatInfo.ChatData();
                String chatContent = "";
                // 回复逻辑
                if (t.getReplyMsg() != null) {
                    chatContent = t.getReplyMsg().getNickName() + ": " + t.getReplyMsg().getContent().getText_content() + "\n回复：";
                }
                if (t.getText_content() != null) {
                    chatContent = chatContent + t.getText_content();
                }

                chatData.type = data.getType();
                chatData.text = chatContent;
                if (t.getImage_url() != null) {
                    chatData.resourceUrl = t.getImage_url();
                }
                // When the list is present, its first entry overrides the single image_url as the
                // primary resource, and every entry is appended to imageUrls.
                if (t.getImage_urls() != null && t.getImage_urls().size() > 0) {
                    chatData.resourceUrl = t.getImage_urls().get(0);
                    chatData.imageUrls.addAll(t.getImage_urls());
                }
                info.msgData = chatData;
                break;
            case "service_custom":
                info.event = "custom_broadcast";
                chatData = new ChatServer.ChatInfo.ChatData();
                // Custom broadcasts carry the raw, unparsed data string as their text.
                chatData.text = messageInfo.getData();
                info.msgData = chatData;
                break;

            case "question_answer_create":
            case "question_answer_commit":
                info.event = "question";
                VssMessageQuestionData questionData = (VssMessageQuestionData) data.getT();
                if (questionData != null) {
                    ChatServer.ChatInfo.QuestionData cQuestionData = new ChatServer.ChatInfo.QuestionData();
                    cQuestionData.avatar = questionData.getAvatar();
                    cQuestionData.content = questionData.getContent();
                    cQuestionData.created_at = questionData.getCreated_at();
                    cQuestionData.created_time = questionData.getCreated_time();
                    // Ids become strings so that join_id can later be compared with
                    // webinarInfo.user_id.
                    cQuestionData.id = String.valueOf(questionData.getId());
                    cQuestionData.join_id = String.valueOf(questionData.getJoin_id());
                    cQuestionData.nick_name = questionData.getNick_name();
                    cQuestionData.type = questionData.getType();
                    VssMessageQuestionData.AnswerBean oldAnswerBean = questionData.getAnswer();
                    if (oldAnswerBean != null) {
                        ChatServer.ChatInfo.QuestionData answerQuestionData = new ChatServer.ChatInfo.QuestionData();
                        answerQuestionData.avatar = oldAnswerBean.getAvatar();
                        answerQuestionData.content = oldAnswerBean.getContent();
                        answerQuestionData.created_at = oldAnswerBean.getCreated_at();
                        answerQuestionData.created_time = oldAnswerBean.getCreated_time();
                        answerQuestionData.id = String.valueOf(oldAnswerBean.getId());
                        answerQuestionData.join_id = String.valueOf(oldAnswerBean.getJoin_id());
                        answerQuestionData.nick_name = oldAnswerBean.getNick_name();
                        // is_open arrives as a string and is parsed to an int, because the
                        // delivery check below compares it with 1.
                        answerQuestionData.is_open = Integer.parseInt(oldAnswerBean.getIs_open());
                        cQuestionData.answer = answerQuestionData;
                    }
                    info.questionData = cQuestionData;
                }
                break;

            case "Join":
                info.event = "online";
                ChatServer.ChatInfo.OnlineData onlineData = new ChatServer.ChatInfo.OnlineData();
                String kickId = "", kickMark = "";
                if (contextObj != null) {
                    onlineData.role = changeRoleNameToRole(contextObj.optString("role_name"));
                    onlineData.roleName = contextObj.optString("role_name");
                    onlineData.is_gag = contextObj.optInt("is_banned");
                    kickId = contextObj.optString("kick_id");
                    kickMark = contextObj.optString("kick_mark");
                }

                // A Join without a role_name counts as an ordinary viewer: roleName "2", role
                // "user".
                if (TextUtils.isEmpty(onlineData.roleName)) {
                    onlineData.roleName = "2";
                    onlineData.role = "user";
                }
                // uv feeds the concurrent-user count, pv the attendance count, and the context pv
                // the track count.
                onlineData.concurrent_user = messageInfo.getUv();
                onlineData.attend_count = messageInfo.getPv();
                onlineData.tracksNum = messageInfo.getContextPv();
                info.onlineData = onlineData;

                // 踢人处理
                if (webinarInfo != null && webinarInfo.getWebinarInfoData() != null && webinarInfo.getWebinarInfoData().ssoBean != null
                        && webinarInfo.getWebinarInfoData().ssoBean.enabled == 1) {
                    String infoKickId = webinarInfo.getWebinarInfoData().ssoBean.kick_id;
                    // This device's mark is the login-point kick mark with the webinar id
                    // appended. For example, mark "m" and webinar "w" give "mw".
                    String infoKickMark = LoginPointManger.getKickMark() + webinarInfo.webinar_id;
                    // Kicks this client out when a joining client carries the same non-empty
                    // kick_id as this webinar's SSO kick_id but a kick_mark different from this
                    // device's. An identical mark is treated as this device's own join.
                    if (!TextUtils.isEmpty(kickId) && TextUtils.equals(kickId, infoKickId) &&
                            !TextUtils.equals(infoKickMark, kickMark)) {
                        if (webinarInfoChangeCallBack != null) {
                            webinarInfoChangeCallBack.kickedOut();
                        }
                    }
                }

                break;

            // Same counts and role defaults as Join, but a Leave never triggers the kick check.
            case "Leave":
                info.event = "offline";
                onlineData = new ChatServer.ChatInfo.OnlineData();
                if (contextObj != null) {
                    onlineData.role = changeRoleNameToRole(contextObj.optString("role_name"));
                    onlineData.roleName = contextObj.optString("role_name");
                    onlineData.is_gag = contextObj.optInt("is_banned");
                }

                if (TextUtils.isEmpty(onlineData.roleName)) {
                    onlineData.roleName = "2";
                    onlineData.role = "user";
                }
                onlineData.concurrent_user = messageInfo.getUv();
                onlineData.attend_count = messageInfo.getPv();
                onlineData.tracksNum = messageInfo.getContextPv();
                info.onlineData = onlineData;
                break;
        }
        if (!TextUtils.isEmpty(info.avatar)) {
            if (!info.avatar.startsWith("http")) {
                info.avatar = String.format("https:%s", info.avatar);
            }
        }
        // Answered questions go out only when the answer is open (is_open 1) or the question
        // belongs to the current user. Otherwise nothing is delivered, and isChat stays true from
        // onMessage, so the message path ignores it too.
        if (info.questionData != null && info.questionData.answer != null) {
            if (info.questionData.answer.is_open == 1) {
                chatCallback.onChatMessageReceived(info);
                isChat = true;
            } else if (info.questionData.join_id.equals(webinarInfo.user_id)) {
                chatCallback.onChatMessageReceived(info);
                isChat = true;
            }
        } else if (!TextUtils.isEmpty(info.event)) {
            chatCallback.onChatMessageReceived(info);
            isChat = true;
        } else {
            isChat = false;
        }

    }

    /**
     * Maps the message type to a numeric MsgInfo event code. Some codes also carry a status,
     * device, role or id. Targeted types are filtered against the current user, and the result is
     * dispatched at the end when the event is non-negative.
     */
    private void setMessageInfo(MessageData data, JSONObject objectData, JSONObject contextObj) {
        ResponseImMessageInfo messageInfo = data.getImMessageInfo();
        MessageServer.MsgInfo info = new MessageServer.MsgInfo();
        String target_id = "";
        String room_join_id = "";
        // Defaults to the ordinary-viewer role "2", and is reset to "2" when the parsed data has
        // an empty room_role.
        String room_role = "2";
        String nick_name = "";
        if (objectData != null) {
            target_id = objectData.optString("target_id");
            room_join_id = objectData.optString("room_join_id");
            room_role = objectData.optString("room_role");
            if (TextUtils.isEmpty(room_role)) {
                room_role = "2";
            }
            nick_name = objectData.optString("nick_name");
        }
        switch (data.getType()) {
            case "disable":
                // A single-user ban counts only when it names the current user. It then flips
                // chatforbid on the shared WebinarInfo and reports the change.
                if (!TextUtils.isEmpty(target_id) && webinarInfo.user_id.equals(target_id)) {
                    info.event = 3;
                    webinarInfo.chatforbid = true;
                    if (webinarInfoChangeCallBack != null) {
                        webinarInfoChangeCallBack.dataChange(webinarInfo);
                    }
                }
                break;
            case "permit"://解禁
                if (!TextUtils.isEmpty(target_id) && webinarInfo.user_id.equals(target_id)) {
                    info.event = 4;
                    webinarInfo.chatforbid = false;
                    if (webinarInfoChangeCallBack != null) {
                        webinarInfoChangeCallBack.dataChange(webinarInfo);
                    }
                }
                break;
            // Room-wide ban and unban share event 34, with status 1 for banned and 0 for allowed.
            // Every viewer applies it without a target check.
            case "disable_all":
                info.event = 34;
                info.status = 1;
                webinarInfo.chatforbid = true;
                if (webinarInfoChangeCallBack != null) {
                    webinarInfoChangeCallBack.dataChange(webinarInfo);
                }
                break;
            case "permit_all":
                info.event = 34;
                info.status = 0;
                webinarInfo.chatforbid = false;
                if (webinarInfoChangeCallBack != null) {
                    webinarInfoChangeCallBack.dataChange(webinarInfo);
                }
                break;
            // Kickout applies only when it targets the current user, while kickout_cancel (event
            // 2) is passed on without a target check.
            case "room_kickout":
                if (!TextUtils.isEmpty(target_id) && webinarInfo.user_id.equals(target_id)) {
                    info.event = 1;
                }
                break;
            case "room_kickout_cancel":
                //踢出取消
                info.event = 2;
                break;
            case "room_announcement":
                //公告通知
                info.event = 9;
                // Announcement payloads are expected to be VssMessageAnnouncementData.
                VssMessageAnnouncementData data1 = (VssMessageAnnouncementData) data.getT();
                info.content = data1.getRoom_announcement_text();
                break;
            case "live_over":
                //结束推流
                info.event = 0;
                // The final block below sets webinar_id again whenever webinarInfo is present.
                info.webinar_id = webinarInfo.webinar_id;
                break;
            case "live_start":
                //开始推流
                info.event = 33;
                break;

            case "questionnaire_push":
                // Skipped when the data did not parse, since the questionnaire id comes from it.
                if (objectData == null) {
                    break;
                }
                info.event = 18;
                info.id = objectData.optString("questionnaire_id");
                info.webinar_id = webinarInfo.webinar_id;
                info.user_id = webinarInfo.user_id;
                break;
            // Open and close share event 17 and differ only by status (1 open, 0 closed), which is
            // also stored as question_status on the shared WebinarInfo.
            case "question_answer_close":
                //关闭问答
                info.event = 17;
                info.status = 0;
                webinarInfo.question_status = info.status;
                if (webinarInfoChangeCallBack != null) {
                    webinarInfoChangeCallBack.dataChange(webinarInfo);
                }
                break;
            case "question_answer_open":
                //开启问答
                info.event = 17;
                info.status = 1;
                webinarInfo.question_status = info.status;
                if (webinarInfoChangeCallBack != null) {
                    webinarInfoChangeCallBack.dataChange(webinarInfo);
                }
                break;
            // Lottery pushes arrive in two payload shapes. VssMessageLotteryData contributes only
            // the lottery id, while MessageLotteryData is copied into a LotteryInfo together with
            // its award snapshot when one exists.
            case "lottery_push"://抽奖推送
                info.event = 7;
                info.user_id = target_id;
                if (data.getT() instanceof VssMessageLotteryData) {
                    info.id = ((VssMessageLotteryData) data.getT()).getLottery_id();
                } else if (data.getT() instanceof MessageLotteryData) {
                    MessageLotteryData __data = (MessageLotteryData) data.getT();
                    info.id = __data.getLottery_id();

                    MessageServer.LotteryInfo lotteryInfo = new MessageServer.LotteryInfo();
                    lotteryInfo.command = __data.command;
                    lotteryInfo.remark = __data.remark;
                    lotteryInfo.icon = __data.icon;
                    lotteryInfo.is_new = __data.is_new;
                    lotteryInfo.room_id = __data.getRoom_id();
                    lotteryInfo.lottery_id = __data.getLottery_id();
                    lotteryInfo.lottery_type = __data.getLottery_type();
                    lotteryInfo.lottery_status = __data.getLottery_status();

                    if (__data.award_snapshoot != null) {
                        MessageServer.LotteryInfo.Award award = new MessageServer.LotteryInfo.Award();
                        award.id = __data.award_snapshoot.id;
                        award.app_id = __data.award_snapshoot.app_id;
                        award.business_uid = __data.award_snapshoot.business_uid;
                        award.source_id = __data.award_snapshoot.source_id;
                        award.award_name = __data.award_snapshoot.award_name;
                        award.image_url = __data.award_snapshoot.image_url;
                        award.award_desc = __data.award_snapshoot.award_desc;
                        award.link_url = __data.award_snapshoot.link_url;
                        award.created_at = __data.award_snapshoot.created_at;
                        lotteryInfo.award = award;
                    }

                    info.lotteryInfo = lotteryInfo;
                }
                break;
            // Results have two shapes. The Vss form builds the winner list and derives
            // winnerLottery by matching winner ids against the current user. The
            // MessageLotteryData form takes isWinner as given and also copies publish_winner.
            case "lottery_result_notice":
                info.event = 8;
                info.user_id = target_id;
                if (data.getT() instanceof VssMessageLotteryData) {
                    VssMessageLotteryData lotteryData = (VssMessageLotteryData) data.getT();
                    info.id = lotteryData.getLottery_id();
                    List<VssMessageLotteryData.LotteryWinnersBean> winnersBeans = lotteryData.getLottery_winners();
                    // An empty list rather than null reaches the callback when there are no
                    // winners.
                    List<MessageServer.Lottery> mLotteries = new ArrayList<>();
                    if (winnersBeans != null && winnersBeans.size() > 0) {
                        for (VssMessageLotteryData.LotteryWinnersBean temp : winnersBeans) {
                            MessageServer.Lottery tempMsg = new MessageServer.Lottery();
                            tempMsg.id = temp.getLottery_user_id();
                            tempMsg.lottery_id = temp.getLottery_id();
                            tempMsg.nick_name = temp.getLottery_user_nickname();
                            tempMsg.lottery_user_avatar = temp.getLottery_user_avatar();
                            // With winners "7" and "9" and user_id "9", the list holds two
                            // entries, only the second is marked isSelf, and winnerLottery becomes
                            // true.
                            tempMsg.isSelf = TextUtils.equals(temp.getLottery_user_id(), webinarInfo.user_id);
                            if (tempMsg.isSelf) {
                                info.winnerLottery = true;
                            }
                            mLotteries.add(tempMsg);
                        }
                    }
                    info.lotteries = mLotteries;
                } else if (data.getT() instanceof MessageLotteryData) {
                    MessageLotteryData __data = (MessageLotteryData) data.getT();
                    info.id = __data.getLottery_id();

                    MessageServer.LotteryInfo lotteryInfo = new MessageServer.LotteryInfo();
                    lotteryInfo.command = __data.command;
                    lotteryInfo.remark = __data.remark;
                    lotteryInfo.icon = __data.icon;
                    lotteryInfo.is_new = __data.is_new;
                    lotteryInfo.room_id = __data.getRoom_id();
                    lotteryInfo.lottery_id = __data.getLottery_id();
                    lotteryInfo.lottery_type = __data.getLottery_type();
                    lotteryInfo.lottery_status = __data.getLottery_status();

                    lotteryInfo.publish_winner = __data.publish_winner;
                    info.winnerLottery = __data.isWinner;

                    if (__data.award_snapshoot != null) {
                        MessageServer.LotteryInfo.Award award = new MessageServer.LotteryInfo.Award();
                        award.id = __data.award_snapshoot.id;
                        award.app_id = __data.award_snapshoot.app_id;
                        award.business_uid = __data.award_snapshoot.business_uid;
                        award.source_id = __data.award_snapshoot.source_id;
                        award.award_name = __data.award_snapshoot.award_name;
                        award.image_url = __data.award_snapshoot.image_url;
                        award.award_desc = __data.award_snapshoot.award_desc;
                        award.link_url = __data.award_snapshoot.link_url;
                        award.created_at = __data.award_snapshoot.created_at;
                        lotteryInfo.award = award;
                    }

                    info.lotteryInfo = lotteryInfo;
                }
                break;
            case "sign_in_push":
                info.event = 16;
                // Sign-in payloads are expected to be VssMessageSignData. The creator id, not the
                // viewer's id, goes into user_id.
                VssMessageSignData signData = (VssMessageSignData) data.getT();
                info.webinar_id = webinarInfo.webinar_id;
                info.id = signData.getSign_id();
                info.signTitle = signData.getTitle();
                info.user_id = signData.getSign_creator_id();
                info.sign_show_time = signData.getSign_show_time();
                break;
            // Mic-connect open and close share event 48, with status 1 for open and 0 for closed,
            // and are not filtered by target.
            case "vrtc_connect_open":
                info.event = 48;
                info.status = 1;
                break;
            case "vrtc_connect_close":
                info.event = 48;
                info.status = 0;
                break;
            // user_id is filled for any target, but the event is raised only for the current user.
            // Apply and apply-cancel share event 49, with status 1 for apply and 0 for cancel.
            case "vrtc_connect_apply":
                info.user_id = target_id;
                if (target_id.equals(webinarInfo.user_id)) {
                    info.event = 49;
                    info.role = room_role;
                    info.status = 1;
                    info.nick_name = nick_name;
                }
                break;
            // Invite (53), agree (50) and disconnect (51) follow the same self-only rule and carry
            // role and nickname but no status.
            case "vrtc_connect_invite":
                //邀请上麦
                info.user_id = target_id;
                if (target_id.equals(webinarInfo.user_id)) {
                    info.event = 53;
                    info.role = room_role;
                    info.nick_name = nick_name;
                }
                break;
            case "vrtc_connect_apply_cancel":
                info.user_id = target_id;
                if (target_id.equals(webinarInfo.user_id)) {
                    info.event = 49;
                    info.role = room_role;
                    info.status = 0;
                    info.nick_name = nick_name;
                }
                break;
            case "vrtc_connect_agree":
                info.user_id = target_id;
                //同意上麦
                if (target_id.equals(webinarInfo.user_id)) {
                    info.event = 50;
                    info.role = room_role;
                    info.nick_name = nick_name;
                }
                break;
            case "vrtc_disconnect_success":
                //下麦成功
                info.user_id = target_id;
                if (target_id.equals(webinarInfo.user_id)) {
                    info.event = 51;
                    info.role = room_role;
                    info.nick_name = nick_name;
                }
                break;

            // device: 1 声音, 2 摄像头; status: 0 禁用, 1 启用
            case "vrtc_mute_all":
                // Room-wide mute and unmute apply to every viewer. The single-user mute and video
                // cases below are raised only when target_id is the current user.
                info.user_id = target_id;
                info.event = 52;
                info.status = 0;
                info.device = 1;
                break;
            case "vrtc_mute_all_cancel":
                info.user_id = target_id;
                info.event = 52;
                info.status = 1;
                info.device = 1;
                break;
            case "vrtc_mute":
                info.user_id = target_id;
                if (info.user_id.equals(webinarInfo.user_id)) {
                    info.event = 52;
                    info.status = 0;
                    info.device = 1;
                }
                break;
            case "vrtc_mute_cancel":
                info.user_id = target_id;
                if (info.user_id.equals(webinarInfo.user_id)) {
                    info.event = 52;
                    info.status = 1;
                    info.device = 1;
                }
                break;
            case "vrtc_frames_display":
                info.user_id = target_id;
                if (info.user_id.equals(webinarInfo.user_id)) {
                    info.event = 52;
                    info.status = 1;
                    info.device = 2;
                }
                break;
            case "vrtc_frames_forbid":
                info.user_id = target_id;
                if (info.user_id.equals(webinarInfo.user_id)) {
                    info.event = 52;
                    info.device = 2;
                    info.status = 0;
                }
                break;

        }

        // Overwrites any webinar_id set in the switch, so every dispatched event carries the
        // current webinar.
        if (webinarInfo != null) {
            info.webinar_id = webinarInfo.webinar_id;
        }

        // Types that matched no case, or that targeted another user, leave event at MsgInfo's
        // initial value and are dispatched only if that value is non-negative. live_over uses 0,
        // which still passes.
        if (info.event >= 0)
            messageCallback.onEvent(info);
    }

    @Override
    public void onError(int errorCode, String message) {

    }

    /**
     * 角色转为角色名称
     *
     * @param role ：角色
     * @return 文本
     */
    String changeRoleToRoleName(String role) {
        // Accepts either the word or the numeric code and returns the numeric code: "host"/"1"
        // give "1", "guest"/"4" give "4" and "assistant"/"3" give "3". Anything else, including
        // empty, gives "2".
        if (TextUtils.isEmpty(role)) return "2";
        String roleName = "2";
        switch (role) {
            case "host":
            case "1":
                roleName = "1";
                break;
            case "guest":
            case "4":
                roleName = "4";
                break;
            case "assistant":
            case "3":
                roleName = "3";
                break;
        }
        return roleName;
    }

    /**
     * 角色名称转为角色
     *
     * @param roleName 角色名称
     * @return 角色
     */
    static public String changeRoleNameToRole(String roleName) {
        // Mirror of changeRoleToRoleName that returns the word: "1" gives "host", "4" gives
        // "guest" and "3" gives "assistant". Empty or unrecognized input gives "user".
        if (TextUtils.isEmpty(roleName)) return "user";
        String role = "user";
        switch (roleName) {
            case "host":
            case "1":
                role = "host";
                break;
            case "guest":
            case "4":
                role = "guest";
                break;
            case "assistant":
            case "3":
                role = "assistant";
                break;
        }
        return role;
    }

    private void dealLottery(Object object, MessageServer.MsgInfo info) {

    }

    /**
     * dataChange receives the same WebinarInfo instance after it has been mutated in place.
     * kickedOut fires from the single-login check on Join messages.
     */
    public interface WebinarInfoChangeCallBack {
        void dataChange(WebinarInfo info);

        void kickedOut();
    }

}
