/*
 * Routes the user to an in-app screen for a pending push message, then counts how many further
 * screens the user opens. A received payload is stored with setPushResponse. pushOfflineActivity
 * or pushOnlineActivity turns it into an ARouter Postcard through pushJumpActivity and navigates.
 * After that, pushNewActivity is called for each opened activity to count depth and collect class
 * names, which trackAppNoticeDepth reports to the server. The single shared instance keeps the
 * payload, the counter, the open flag and the name trail across these calls.
 */
package com.telvoto.baselibrary.utils.pushUtil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvoto.baselibrary.base.BaseActivity;
import com.telvoto.baselibrary.config.Urls;
import com.telvoto.baselibrary.network.OkGoUtils;
import com.telvoto.baselibrary.network.callback.CommonStringCallback;
import com.telvoto.baselibrary.utils.LogUtil;
import com.telvoto.baselibrary.utils.Utils;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PushUtils {
    /**
     * Pending payload. Null means there is no push to route or track, and every entry point checks
     * it first.
     */
    private PushResponse pushResponse;
    /**
     * Number of activities counted since the push screen opened. A count of 1 sends the first
     * report and a count of 5 ends tracking.
     */
    private  int pushNumber;
    /**
     * Normally 0. It is 1 only while pushOnlineActivity builds and navigates. It is 2 after
     * routing through the splash screen, until the next pushOnlineActivity call resets it.
     */
    private int pushType =0;
    /**
     * Set only after a navigation actually happened, so pushNewActivity ignores activities opened
     * before the push target.
     */
    private boolean isPushOpen =false;
    /**
     * Comma-terminated list of the simple class names of counted activities, e.g. "A,B,".
     */
    private  final StringBuilder stringBuilder=new StringBuilder();

    public static PushUtils getInstance() {
        return PushUtilsHolder.pushUtils;
    }

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and class
     * loading ensures there is only one.
     */
    private static final class PushUtilsHolder {
        static final PushUtils pushUtils = new PushUtils();
    }

    public void pushOnClick(){

    }

    public void pushOfflineActivity(Activity activity){

        if(getPushResponse()!=null) {
            // When BaseActivity reports no top activity, the user is sent through the splash
            // screen instead of straight to the target.
            if (BaseActivity.getTopActivity() == null) {
                // Stays 2 after this method returns, so later code can read it through
                // getPushType.
                pushType = 2;
                ARouter.getInstance().build("/splash/SplashActivity").navigation(activity);
            }else{
                pushOnlineActivity(activity);
            }
            // The calling activity is finished in both branches, but only when a payload exists;
            // without one this method does nothing.
            activity.finish();
        }
    }


    public void pushOnlineActivity(Context context){
        LogUtil.e("收到推送","pushOnlineActivity");
        if(getPushResponse()!=null) {
            // Code sees the value 1 only if it runs synchronously inside the building and
            // navigation below.
            pushType=1;
            Postcard postcard=pushJumpActivity(getPushResponse());
            if(postcard!=null){
                postcard.navigation(context);
                // Skipped when no route matched, so tracking never starts for keys that have no
                // screen.
                isPushOpen=true;
            }
        }
        // Reset even when there is no payload, which also clears a 2 left by pushOfflineActivity.
        pushType=0;
    }

    /**
     * Chooses a route from push_type. "1" picks a native screen by app_mark_key, "2" opens the url
     * in the web activity and "3" opens the message list. Any other value opens the url if it is
     * non-empty, otherwise the message list. Returns null for an unmatched key and for the four
     * keys whose branches set nothing.
     */
    private Postcard pushJumpActivity(PushResponse pushResponse) {
        Postcard postcard=null;
        if("1".equals(pushResponse.getPush_type())){
            // Only type "1" resets the depth counter here; the other types leave it unchanged.
            pushNumber=0;
            if( "video_detail".equals(pushResponse.getApp_mark_key())){//跳转视频详情
                postcard= ARouter.getInstance().build("/activity/ccmtv_video").withString("aid", pushResponse.getAid());
            }else if( "article_detail".equals(pushResponse.getApp_mark_key())){//跳转文章详情
                postcard=ARouter.getInstance().
                        build("/medline/Article_details").withString("aid",pushResponse.getAid())
                        .withString("fid", pushResponse.getFid());
            }else if( "vip_detail".equals(pushResponse.getApp_mark_key())){//跳转VIP详情
                postcard=ARouter.getInstance().build("/app/MyOpenMemberActivity");
            }else if( "creation_center".equals(pushResponse.getApp_mark_key())){//跳转创作中心
                postcard=ARouter.getInstance().build("/app/UploadHomeActivity");
            }else if( "living_room".equals(pushResponse.getApp_mark_key())){//跳转直播列表
                postcard=ARouter.getInstance().build("/app/MedicalLiveRoomActivityNew");
            }else if( "essay_Detail".equals(pushResponse.getApp_mark_key())){//跳转跟帖详情
                postcard=ARouter.getInstance().build("/community/FollowDetailsV2Activity").withString("id", pushResponse.getEid());
            }else if( "official_certification".equals(pushResponse.getApp_mark_key())){//跳转官方认证
                postcard=ARouter.getInstance().build("/app/OfficialCertificationActivity");
            }else if( "integral_shop".equals(pushResponse.getApp_mark_key())){//跳转积分商城
                postcard=ARouter.getInstance().build("/app/IntegralMallActivity");
            }else if( "integralCenter".equals(pushResponse.getApp_mark_key())){//跳转积分中心
                postcard=ARouter.getInstance().build("/app/NewIntegralHomeActivity");
            }else if( "integralSign".equals(pushResponse.getApp_mark_key())){//跳转签到
                postcard=ARouter.getInstance().build("/app/Sign_inActivity");
            }else if( "editMessage".equals(pushResponse.getApp_mark_key())){//跳转完善资料
                postcard=ARouter.getInstance().build("/app/editMessage");
            }else if( "inviteFriend".equals(pushResponse.getApp_mark_key())){//跳转邀请好友
                postcard=ARouter.getInstance().build("/app/NewInvitationFriend");
            }else if( "exChange".equals(pushResponse.getApp_mark_key())){//跳转兑换
                postcard=ARouter.getInstance().build("/app/ExChangeCodeActivity");
            }else if( "activity_list".equals(pushResponse.getApp_mark_key())){//活动列表：不跳转

            }else if( "activity_detail".equals(pushResponse.getApp_mark_key())){//活动详情：不跳转
                
            }else if( "user_center".equals(pushResponse.getApp_mark_key())){//用户中心：不跳转

            }else if( "medical_tool".equals(pushResponse.getApp_mark_key())){//医学工具：不跳转
                
            }else if( "learnTask".equals(pushResponse.getApp_mark_key())){//跳转任务详情
                postcard=ARouter.getInstance().build("/cloud/TaskDetailActivity").withString("taskid", pushResponse.getTid());
            }else if( "skillsAssessment".equals(pushResponse.getApp_mark_key())){//跳转视频考核
                postcard=ARouter.getInstance().build("/cloud/VideoExamsListDetailsActivity")
                        .withString("pid", pushResponse.getPid());
            }else if( "skillsTraining".equals(pushResponse.getApp_mark_key())){//跳转视频培训
                postcard=ARouter.getInstance().build("/cloud/VideoTrainIntroduceActivity").withString("tid", pushResponse.getTid());
            }else if( "videoTest".equals(pushResponse.getApp_mark_key())){//跳转直播考试
                postcard = ARouter.getInstance().build("/cloud/Live_video_Examination_instructions")
                        .withString("id", pushResponse.getId());
            }else if( "olineTest".equals(pushResponse.getApp_mark_key())){//跳转线上考试
                postcard = ARouter.getInstance().build("/cloud/Examination_instructions").withString("pid", pushResponse.getPid());

            }else if( "activities".equals(pushResponse.getApp_mark_key())){//跳转活动详情单账号
                postcard = ARouter.getInstance().build("/cloud/Training_management").withString("fid", pushResponse.getId());

            }else if( "my_activities".equals(pushResponse.getApp_mark_key())){//跳转活动详情多账号
                postcard = ARouter.getInstance().build("/cloud/Training_management2").withString("fid", pushResponse.getId());

            }else if( "examination_assistant".equals(pushResponse.getApp_mark_key())){//跳转小临医考
                // The target depends on local state: an empty Utils.getcategory value leads to the
                // bank selection list, otherwise to the bank home page.
                LogUtil.e("跳转小临医考","推送进入");
                //题库自动匹配： 无题库跳转至题库分类列表，有题库跳转至题库首页
                if (Utils.getcategory().isEmpty()){
                    postcard = ARouter.getInstance().build("/study/ChoiceQuestionBankActivity");
                }else {
                    postcard = ARouter.getInstance().build("/study/ChoiceQuestionMainActivity");
                }

            }else if( "medical_scales".equals(pushResponse.getApp_mark_key())){//跳转医学量表
                postcard = ARouter.getInstance().build("/medicalscale/MedicalScaleHomeActivity");

            }else if( "medicine_assistant".equals(pushResponse.getApp_mark_key())){//跳转用药助手
                postcard = ARouter.getInstance().build("/popular/MedicineMainActivity");

            }else if( "gpt".equals(pushResponse.getApp_mark_key())){//跳转gpt
                postcard = ARouter.getInstance().build("/chatgpt/ChatGPTActivity");

            }else if( "helpStar_home".equals(pushResponse.getApp_mark_key())){//跳转助考大厅
                postcard = ARouter.getInstance().build("/app/HelpTestActivity");
            }
        }
        else if("2".equals(pushResponse.getPush_type())){
            postcard = ARouter.getInstance().build("/ccmtv/webactivity").withString("url", pushResponse.getUrl());
        }else if("3".equals(pushResponse.getPush_type())){
            postcard = ARouter.getInstance().build("/message/NewMessageActivity");
        }else{
            if(!TextUtils.isEmpty(pushResponse.getUrl())){
                postcard = ARouter.getInstance().build("/ccmtv/webactivity").withString("url",  pushResponse.getUrl());
            }else{
                postcard = ARouter.getInstance().build("/message/NewMessageActivity");
            }
        }
        return postcard;
    }

    /**
     * Expected once per opened activity after navigation. It counts nothing unless a payload is
     * present and isPushOpen is set.
     */
    public void pushNewActivity(Activity activity) {
        if(getPushResponse()!=null&&isPushOpen){
            pushNumber++;
            stringBuilder.append(activity.getClass().getSimpleName());
            stringBuilder.append(",");
            // Example: the push screen itself makes the count 1 and sends feedback "1" with trail
            // "X". The fifth activity sends feedback "2" with all five names, and tracking ends.
            if(pushNumber>=5){
                trackAppNoticeDepth("2");
                pushNumber=0;
                stringBuilder.replace(0,stringBuilder.length(),"");
                // The count is already 0 here, so this sends no second report; it also clears
                // isPushOpen and the trail.
                setPushResponse(null);
            }else if(pushNumber==1){
                trackAppNoticeDepth("1");
            }
        }
    }


    /**
     * Posts one depth report, with track_deep as the current count and track_deep_str as the name
     * trail.
     */
    private void  trackAppNoticeDepth(String feedback_type){
        JSONObject jsonObject = new JSONObject();
        try {
            String track_deep_str="";
            String trackDeepStr=stringBuilder.toString();
            if(trackDeepStr.length()>0){
                // Drops the trailing comma, so "A,B," is sent as "A,B".
                track_deep_str=trackDeepStr.substring( 0 ,trackDeepStr.length() - 1 );
            }

            jsonObject.put("act", "trackAppNoticeDepth");
            jsonObject.put("uid", Utils.getUid());
            jsonObject.put("track_deep_str", track_deep_str);
            jsonObject.put("track_deep", pushNumber);
            jsonObject.put("feedback_type", feedback_type);
            // Read from the stored payload at send time, so the order of calls around
            // setPushResponse decides which push id is reported.
            jsonObject.put("push_id", getPushResponse().getPush_id());

            // The success result is ignored, and on error only the base callback runs, so the
            // report is not retried.
            OkGoUtils.post(Urls.CCMTVAPPTP, jsonObject.toString(), new CommonStringCallback() {
                @Override
                protected void onSuccess(String s) {

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public PushResponse getPushResponse() {
        return pushResponse;
    }

    /**
     * Replacing the payload starts a new tracking session and closes the previous one.
     */
    public void setPushResponse(PushResponse pushResponse) {
        isPushOpen=false;
        // Example: with a count of 3, the old trail is reported as depth 3 with feedback "2", then
        // the count is set to 0. Counts of 0 or 1 send nothing. The report runs before the field is
        // replaced, so it carries the old payload's push id.
        if(pushNumber>1){
            trackAppNoticeDepth("2");
        }
        pushNumber=0;
        this.pushResponse = pushResponse;
        // Cleared after the report, so the closing report still contains the old trail.
        stringBuilder.replace(0,stringBuilder.length(),"");

    }



    public int getPushNumber() {
        return pushNumber;
    }

    public void setPushNumber(int pushNumber) {
        this.pushNumber = pushNumber;
    }

    /**
     * Returns 0, 1 or 2, with the meanings given at the field.
     */
    public int getPushType() {
        return pushType;
    }
}
