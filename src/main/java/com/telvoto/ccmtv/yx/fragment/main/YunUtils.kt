/*
 * Routes taps on tool tiles and home-page advertisement banners to the matching screen. Both
 * functions first pass the shared fast-click guard and then read the login state from
 * Utils.getUid(); an empty uid sends most protected targets to LoginActivity. setFunctionClick
 * opens a web page when the tool carries a url, and otherwise maps the tool's icon string to an
 * activity using one Bundle that already holds title, name and fid. setAdvertisementClick switches
 * on the banner's urlflg code and builds a new Bundle for each launch. An icon with no matching
 * case opens nothing, while an unknown urlflg falls back to the web page when a link exists.
 */
package com.telvoto.ccmtv.yx.fragment.main

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.aliyun.svideo.common.utils.FastClickUtil
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.model.Common_tools
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.PermissionConstants
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.yx.activity.account.LoginActivity
import com.telvoto.ccmtv.yx.activity.helptest.HelpTestActivity
import com.telvoto.ccmtv.yx.activity.home.bean.HomeListBean
import com.telvoto.ccmtv.yx.activity.integration.NewInvitationFriend
import com.telvoto.ccmtv.yx.activity.main.MainActivity2
import com.telvoto.ccmtv.yx.activity.message.NewMessageActivity
import com.telvoto.ccmtv.yx.activity.user_statistics.UserHomesActivity
import com.telvoto.ccmtv.yx.activity.video.AliVodPlayerActivity
import com.telvoto.ccmtv.yx.activity.web.ActivityWebActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.RotaryCareerActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.SingleStationExamActivity
import com.telvoto.ccmtv.yx.old.activity.rules_to_compensate.gp_exam.StudyScoreActivity
import com.telvoto.ccmtv.yx.old.utils.Base64utils
import com.telvoto.ccmtv.yx.yunfunction.Personal_Center_Function_Editor
import com.telvoto.ccmtv.yx.yunfunction.Personal_Center_Function_Editor2
import com.telvoto.cloudlibrary.activity.JiuJiangBigCase.JiuJiangBigCasesHomeActivity
import com.telvoto.cloudlibrary.activity.ProcessEvaluation.NewExaminerActivity
import com.telvoto.cloudlibrary.activity.bigcase.BigCaseActivity
import com.telvoto.cloudlibrary.activity.enterHos.EnterHospitalEducationActivity
import com.telvoto.cloudlibrary.activity.entrance_edu.LhlEntranceEducationActivity
import com.telvoto.cloudlibrary.activity.learningtask.LearningTaskActivity
import com.telvoto.cloudlibrary.activity.live_video.Live_videoActivity
import com.telvoto.cloudlibrary.activity.medical_examination.My_exams_LearningTaskActivity
import com.telvoto.cloudlibrary.activity.questionnaire_survey.SurveyQuestionnaireActivity
import com.telvoto.cloudlibrary.activity.record_book.AdmissionRecordbookListActivity
import com.telvoto.cloudlibrary.activity.training_management.Training_management
import com.telvoto.cloudlibrary.activity.training_management.Training_management2
import com.telvoto.cloudlibrary.activity.training_management.Training_management3
import com.telvoto.cloudlibrary.activity.video_train_exams.exams.Video_Exams_Home_Activity
import com.telvoto.cloudlibrary.activity.video_train_exams.train.VideoTrainHomeActivity
import java.net.URLEncoder

//云工具点击事件
fun setFunctionClick(
    mContext: Context,
    common_tools: Common_tools,
    isunion: String
) {
    // The rest of the function runs only when the click guard returns true; otherwise the tap is dropped.
    if (!FastClickUtil.fastClick()) return
    // One Bundle serves every branch below, so extras written before the when block reach
    // whichever activity is launched.
    val bundle = Bundle()
    // An empty uid means the user is logged out, so the login screen opens instead of the tool and
    // the function stops.
    if (Utils.getUid().length < 1) {
        BaseActivity.runActivity(mContext, LoginActivity::class.java)
        return
    }
    // A non-empty url takes priority over the icon: the tool is shown as a web page and the icon
    // switch is skipped.
    if (common_tools.url.isNotEmpty()) {
        // Tools flagged for location ask for the location permission group first. On this path
        // mContext must be an Activity, because it is cast for the permission helper.
        if (common_tools.location) {
            AndPermissionHelper.getInstance()
                .init(mContext as Activity?)
                .permission(*PermissionConstants.Group.LOCATION)
                .callback(object : PermissionWithOutFinishCallBack() {
                    // The web page is launched only from this success callback, so it opens after
                    // the permission grant rather than immediately.
                    override fun onSuccess() {
                        bundle.putString("title", common_tools.name)
                        bundle.putString("url", common_tools.url)
                        bundle.putString("is_pro", "1")
                        // Only the location path adds this flag; the plain web launch below sends
                        // the same three strings without it.
                        bundle.putBoolean("is_H5LOCATION", true)
                        MainActivity2.runActivity(
                            mContext,
                            ActivityWebActivity::class.java,
                            bundle
                        )
                    }
                })
                .apply()
        } else {
            // Same extras as the location path, minus is_H5LOCATION, launched straight away.
            bundle.putString("title", common_tools.name)
            bundle.putString("url", common_tools.url)
            bundle.putString("is_pro", "1")
            MainActivity2.runActivity(mContext, ActivityWebActivity::class.java, bundle)
        }
    } else {
        // title and name both carry the tool name and fid carries its id, for every icon case
        // below.
        bundle.putString("title", common_tools.name)
        bundle.putString("name", common_tools.name)
        bundle.putString("fid", common_tools.id)
        // The icon string alone picks the target. A value with no case here, for example
        // "unknown", falls through the when and opens nothing.
        when (common_tools.icon) {
            "osce" -> {
                // osce and stageExam open the same activity and differ only in this icon extra.
                bundle.putString("icon", "osce");
                MainActivity2.runActivity(
                    mContext,
                    SingleStationExamActivity::class.java,
                    bundle
                );
            }
            "stageExam" -> {
                // Same target as osce; the value "stageExam" is what tells the two apart.
                bundle.putString("icon", "stageExam");
                MainActivity2.runActivity(
                    mContext,
                    SingleStationExamActivity::class.java,
                    bundle
                );
            }
            "task" -> {
                // task launches with only title, name and fid.
                MainActivity2.runActivity(mContext, LearningTaskActivity::class.java, bundle);
            }
            "exam" -> {
                // exam reuses the shared extras with no additions.
                MainActivity2.runActivity(mContext, My_exams_LearningTaskActivity::class.java, bundle);
            }
            "career" -> {
                MainActivity2.runActivity(
                    mContext,
                    RotaryCareerActivity::class.java,
                    bundle
                );
            }
            "quesnaire" -> {
                MainActivity2.runActivity(
                    mContext,
                    SurveyQuestionnaireActivity::class.java,
                    bundle
                );
            }
            "video_exam" -> {
                // video_exam is routed to Live_videoActivity, not to the exam home screen.
                MainActivity2.runActivity(mContext, Live_videoActivity::class.java, bundle);
            }
            "skill_exam" -> {
                // skill_exam goes to the video exams home.
                MainActivity2.runActivity(
                    mContext,
                    Video_Exams_Home_Activity::class.java,
                    bundle
                );
            }
            "skill_train" -> {
                // skill_train goes to the video training home.
                MainActivity2.runActivity(
                    mContext,
                    VideoTrainHomeActivity::class.java,
                    bundle
                );
            }
            "ckexaminer" -> {
                // ckexaminer opens NewExaminerActivity with the shared extras.
                MainActivity2.runActivity(
                    mContext,
                    NewExaminerActivity::class.java,
                    bundle
                );
            }
            "into_hos_case_jtcm" -> {
                // This case and the _ad variant below launch the same activity with identical
                // extras.
                MainActivity2.runActivity(
                    mContext,
                    AdmissionRecordbookListActivity::class.java,
                    bundle
                );
            }
            "into_hos_case_jtcm_ad" -> {
                // Identical to into_hos_case_jtcm; the receiving screen cannot tell the two icons
                // apart.
                MainActivity2.runActivity(
                    mContext,
                    AdmissionRecordbookListActivity::class.java,
                    bundle
                );
            }
            "tealist" -> {
                // tealist opens Training_management3.
                MainActivity2.runActivity(
                    mContext,
                    Training_management3::class.java,
                    bundle
                );
            }
            "big_case_jtcm" -> {
                // The two big_case_jtcm variants share one activity and are told apart by type:
                // "1" here, "2" for the _ad icon.
                bundle.putString("type", "1")
                MainActivity2.runActivity(
                    mContext,
                    JiuJiangBigCasesHomeActivity::class.java,
                    bundle
                );
            }
            "big_case_jtcm_ad" -> {
                // type "2" marks the _ad variant for JiuJiangBigCasesHomeActivity.
                bundle.putString("type", "2")
                MainActivity2.runActivity(
                    mContext,
                    JiuJiangBigCasesHomeActivity::class.java,
                    bundle
                );
            }
            "big_case" -> {
                // Plain big_case uses a different activity from the _jtcm variants and sends no
                // type.
                MainActivity2.runActivity(
                    mContext,
                    BigCaseActivity::class.java,
                    bundle
                );
            }
            "activities" -> {
                // activities and my_activities open different training screens,
                // Training_management and Training_management2.
                MainActivity2.runActivity(
                    mContext,
                    Training_management::class.java,
                    bundle
                );
            }
            "my_activities" -> {
                // my_activities opens Training_management2.
                MainActivity2.runActivity(
                    mContext,
                    Training_management2::class.java,
                    bundle
                );
            }
            "tea_train_cert" -> {
                // tea_train_cert opens the web activity with these three flags set to "0".
                bundle.putString("is_close", "0");
                bundle.putString("is_share", "0");
                bundle.putString("is_amin", "0");
                bundle.putString("aid", common_tools.url);
                MainActivity2.runActivity(mContext, ActivityWebActivity::class.java, bundle);
            }
            "more" -> {
                // The user's real name is added for the editor. fid and name are written again
                // with the same values already set before the switch.
                bundle.putString("Str_truename", Utils.getReal_name())
                bundle.putString("fid", common_tools.id)
                bundle.putString("name", common_tools.name)
                // isunion "1" selects Personal_Center_Function_Editor2; any other value, including
                // empty, selects Personal_Center_Function_Editor.
                MainActivity2.runActivity(
                    mContext, if (isunion == "1") Personal_Center_Function_Editor2::class.java else Personal_Center_Function_Editor::class.java,
                    bundle
                )
            }
            "rkedu_new" -> {
            }
            "rkedu" -> {
                // rkedu opens the entrance education screen with the shared extras.
                MainActivity2.runActivity(
                    mContext,
                    LhlEntranceEducationActivity::class.java,
                    bundle
                )
            }
            "ryedu" -> {
                bundle.putString("aid", common_tools.url)
                MainActivity2.runActivity(
                    mContext,
                    EnterHospitalEducationActivity::class.java,
                    bundle
                )
            }
            "activities_credit" -> {
                // activities_credit opens the study score screen.
                MainActivity2.runActivity(
                    mContext,
                    StudyScoreActivity::class.java,
                    bundle
                );
            }
            "notice" -> {
                // notice opens the message list with the shared extras.
                MainActivity2.runActivity(
                    mContext,
                    NewMessageActivity::class.java,
                    bundle
                );
            }
        }
    }
}

//首页新广告位点击事件
fun setAdvertisementClick(
    mContext: Context,
    banner: HomeListBean.mBanner
) {
    // The whole handler runs only when the click guard returns true, which matches the early
    // return in setFunctionClick.
    if (FastClickUtil.fastClick()) {
        // An empty urlflg skips every branch, so the tap does nothing.
        if (banner.urlflg.isNotEmpty()) {
            when (banner.urlflg) {
                "0" -> {
                    // Code "0" needs a login. A logged-out user gets the login screen with an
                    // empty source, and nothing else opens.
                    if (Utils.getUid().isEmpty()) {
                        BaseActivity.runActivity(
                            mContext,
                            LoginActivity::class.java,
                            Bundle().apply {
                                putString("source", "")
                            })
                    } else {
                        // Only ids "1" and "2" have a target; any other id under code "0" opens
                        // nothing.
                        if (banner.id=="1"){
                            BaseActivity.runActivity(mContext, NewInvitationFriend::class.java,Bundle().apply {
                                putString("type","home")
                            })
                        }else if (banner.id=="2"){
                            BaseActivity.runActivity(mContext, HelpTestActivity::class.java,Bundle().apply {
                                putString("type","home")
                            })
                        }
                    }
                }
                "1" -> {
                    // Code "1" opens the banner link directly, with no login check and no check
                    // that linkurl is non-empty.
                    BaseActivity.runActivity(
                        mContext,
                        ActivityWebActivity::class.java,
                        Bundle()
                            .apply {
                                putString("title", banner.title)
                                putString("url", banner.linkurl)
                            })
                }
                "2" -> {
                    // The target is chosen from the login state, and the Bundle below checks uid
                    // again to match it: logged in gets type "home", logged out gets source "".
                    val c = if (Utils.getUid().isNotEmpty()) {
                        NewInvitationFriend::class.java
                    } else {
                        LoginActivity::class.java
                    }
                    BaseActivity.runActivity(
                        mContext,
                        c,
                        Bundle().apply {
                            if (Utils.getUid().isNotEmpty()){
                                putString("type","home")
                            }else{
                                putString("source", "")
                            }
                        })
                }
                "3" -> {
                    // Same pattern as code "2", but HelpTestActivity is the logged-in target.
                    val c = if (Utils.getUid().isNotEmpty()) {
                        HelpTestActivity::class.java
                    } else {
                        LoginActivity::class.java
                    }
                    BaseActivity.runActivity(
                        mContext,
                        c,
                        Bundle().apply {
                            if (Utils.getUid().isNotEmpty()){
                                putString("type","home")
                            }else{
                                putString("source", "")
                            }
                        })
                }
                "4" -> {
                    // Codes 4 to 7 act only on a real id: an empty id or "0" makes the tap do
                    // nothing.
                    if (banner.id.isNotEmpty()&&banner.id!="0") {
                        val c = if (Utils.getUid().isNotEmpty()) {
                            // When logged out, LoginActivity is launched and still receives the
                            // FROM_KEY extra.
                            UserHomesActivity::class.java
                        } else {
                            LoginActivity::class.java
                        }
                        BaseActivity.runActivity(
                            mContext,
                            c,
                            Bundle().apply {
                                // FROM_USER is sent without ID_KEY, unlike codes "6" and "7".
                                this.putString("FROM_KEY", "FROM_USER")
                            })
                    }
                }
                "5" -> {
                    if (banner.id.isNotEmpty()&&banner.id!="0") {
                        // Code "5" plays the video with the banner id as aid and does not check
                        // login.
                        BaseActivity.runActivity(
                            mContext,
                            AliVodPlayerActivity::class.java,
                            Bundle()
                                .apply {
                                    this.putString("aid", banner.id)
                                })
                    }
                }
                "6" -> {
                    if (banner.id.isNotEmpty()&&banner.id!="0") {
                        val c = if (Utils.getUid().isNotEmpty()) {
                            UserHomesActivity::class.java
                        } else {
                            LoginActivity::class.java
                        }
                        BaseActivity.runActivity(
                            mContext,

                            c,
                            Bundle().apply {
                                // FROM_OTHER and FROM_EXPERT (code "7") both pass the banner id as
                                // ID_KEY, so one activity serves both.
                                this.putString("FROM_KEY", "FROM_OTHER")
                                this.putString("ID_KEY", banner.id)
                            })
                    }
                }
                "7" -> {
                    if (banner.id.isNotEmpty()&&banner.id!="0") {
                        val c = if (Utils.getUid().isNotEmpty()) {
                            UserHomesActivity::class.java
                        } else {
                            LoginActivity::class.java
                        }
                        BaseActivity.runActivity(
                            mContext,

                            c,
                            Bundle().apply {
                                this.putString("FROM_KEY", "FROM_EXPERT")
                                this.putString("ID_KEY", banner.id)
                            })
                    }
                }
                "888","999" -> {
                    // Both codes need a link. When the user is logged out, LoginActivity gets the
                    // same title and url extras as the web page would.
                    if (banner.linkurl.isNotEmpty()) {
                        val c = if (Utils.getUid().isEmpty()) {
                            LoginActivity::class.java
                        } else {
                            ActivityWebActivity::class.java
                        }
                        BaseActivity.runActivity(
                            mContext,
                            c,
                            Bundle()
                                .apply {
                                    // The url joins uid with "?" unless the link already has a
                                    // query. For example "page" becomes "page?uid=…" and
                                    // "page?b=1" becomes "page?b=1&uid=…". URLEncoder then escapes
                                    // Base64 characters such as "=" to "%3D".
                                    putString("source", "")
                                    this.putString("title", banner.title)
                                    // For "888" the uid is Base64-encoded twice. With standard
                                    // encoding, uid "abc" becomes "YWJj" and then "WVdKag==". For
                                    // "999" the raw uid is sent. When logged out the uid is empty
                                    // and the url ends in "uid=".
                                    this.putString(
                                        "url",
                                        "${banner.linkurl}${if (banner.linkurl.contains("?")) "&" else "?"}uid=${URLEncoder.encode(if (banner.urlflg=="888") Base64utils.getBase64(Base64utils.getBase64(Utils.getUid())) else Utils.getUid(), "UTF-8")}"
                                    )
                                })
                    }
                }
                "777" -> {
                }
                else -> {
                    // Any other non-empty code opens linkurl as a web page, but only when the link
                    // is non-empty.
                    if (banner.linkurl.isNotEmpty()) {
                        BaseActivity.runActivity(
                            mContext,
                            ActivityWebActivity::class.java,
                            Bundle()
                                .apply {
                                    this.putString("title", banner.title)
                                    this.putString("url", banner.linkurl)
                                })
                    }
                }
            }
        }
    }
}
