/*
 * Sends analytics events to Matomo through the tracker that BaseApplication holds, either as
 * page-view pairs or as content events with custom dimensions. Callers reach the shared
 * MatomoUtil.instance and pass a plain page class name to toPage when a screen appears and to
 * exitPage when it leaves. Both methods first translate that name through mapForm into a page
 * identifier and stay silent for any name the table does not know. eventMatomo skips the table and
 * builds an event from its arguments, adding a scene id that joins the user id, category, content
 * id and the current time.
 */
package com.telvoto.baselibrary.utils

import com.telvoto.baselibrary.base.BaseApplication
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

/**
 * Holds no fields of its own, so every call reads the tracker again from BaseApplication at send
 * time; the companion's lazy instance is the one copy callers are expected to share.
 */
class MatomoUtil {
    /**
     * 进入页面
     */
    fun toPage(currentPage: String) {
        // The mapped identifier, not the raw class name, becomes the event name, so a report
        // groups screens by these identifiers rather than by code names.
        val currentId=mapForm(currentPage)
        // mapForm returns an empty string for any name missing from its table, and this check
        // turns that into "send nothing", so unmapped screens are ignored without an error.
        if (currentId.isNotEmpty()) {
            // Category "PV/UV" with action "willAppear" marks entry; exitPage sends the same
            // category and name with "didAppear", so one screen visit yields two events that share
            // a name and differ only in action.
            TrackHelper.track().event("PV/UV", "willAppear")
                .name(currentId).with(BaseApplication.getInstance().tracker)
        }
        // Runs whether or not the page was mapped, so the log shows every name passed in,
        // including those that produced no event; exitPage has no such log line.
        LogUtil.e("currentPage",currentPage)
    }

    /**
     * 退出页面
     */
    fun exitPage(currentPage: String) {
        // Uses the same lookup as toPage, so a screen reports a matching exit only if it passes
        // exactly the same string it passed on entry.
        val currentId=mapForm(currentPage)
        // As in toPage, an unknown name yields an empty string and no event is sent.
        if (currentId.isNotEmpty()) {
            // Only the action differs from the entry event, so any change to the category or name
            // must be made in both methods to keep the pair matched.
            TrackHelper.track().event("PV/UV", "didAppear")
                .name(currentId).with(BaseApplication.getInstance().tracker)
        }
    }
    /**
     * Sends one content event whose category, action, name and numeric value come straight from
     * the arguments, and adds custom dimensions so the event can be sliced by source and by a
     * per-call scene id.
     */
    fun eventMatomo(source: String, category: String, action: String, contentId: String, value : Float){
        // Every step, from fetching the tracker to building and sending the event, sits inside
        // this try, so a failure is logged and swallowed and never reaches the caller.
        try {
            // Read at call time rather than cached, so each event goes to whatever tracker the
            // application holds at that moment.
            val tracker: Tracker = BaseApplication.getInstance().tracker
            // Joins four parts with hyphens; for uid "u1", category "course", contentId "77" and a
            // clock of 123456 ms the result is "u1-course-77-123456". Because it includes the
            // millisecond clock, two calls with the same arguments almost always get different
            // scene ids.
            val sceneId =
                Utils.getUid() + "-" + category + "-" + contentId + "-" + System.currentTimeMillis()
            // Dimension slot 1 carries the caller's source, slot 2 is always the literal
            // "content", and slot 4 carries the scene id; slot 3 is not set here. The chain has to
            // end in with(tracker), because only that call sends the built event.
            TrackHelper.track().dimension(1, source).dimension(2, "content").dimension(4, sceneId).event(category, action)
                .name(contentId).value(value).with(tracker)
        }catch (e : Exception){
            // Prints the stack trace so the cause of a failed send can still be found, since the
            // exception goes no further than this method.
            e.printStackTrace()
            // Writes a log entry under the "matomo" tag whenever the send fails.
            LogUtil.e("matomo", Unit.toString())
        }
    }
    /**
     * Gives the class a single shared instance that is created on first use instead of at class
     * load time.
     */
    companion object {
        /**
         * With LazyThreadSafetyMode.NONE the initializer takes no lock, so exactly one instance is
         * certain only when the first access happens on a single thread; after that, every read
         * returns the stored object.
         */
        val instance by lazy (LazyThreadSafetyMode.NONE){ MatomoUtil()
        }
    }

    /**
     * 页面类名映射为埋点页面标识，未知页面返回空串
     */
    private fun mapForm(fromPage: String): String {
        // Matches the whole string exactly and case-sensitively, so a name differing in case or
        // with a suffix falls through to else and returns an empty string, which both page methods
        // treat as "do not track". Several names share one identifier, for example
        // OngoingFragment, NotStartFragment and ExpiredFragment all give "cm_learntask_list", and
        // MyFollowActivity and MyFansActivity both give "ll_user_relation", so events from those
        // screens cannot be told apart by name. When adding a screen, add a branch here and pass
        // that same string to both toPage and exitPage.
        return when (fromPage) {
            "MainActivity2" -> "ll_examination_AssistantBar"
            "MedicalHomeFragment" -> "ll_homecategory"
            "MedicalClassificationFragment" -> "ll_client_medicine_detail"
            "MedicineMainActivity" -> "ll_client_medicine_assistant"
            "MedicineSearchActivity" -> "ll_client_medicine_assistant_search"
            "MedicalInformationFragment" -> "ll_point_mall_list"
            "IntegralMallActivity" -> "ll_point_mall"
            "ExchangeRecordActivity" -> "ll_exchange_record"
            "ExchangeGoodsDetailActivityNew" -> "ll_point_mall_exchange"
            "ExchangeGoodsSelectAddrActivity" -> "ll_point_mall_address_list"
            "AddAddressActivity" -> "ll_point_mall_new_address"
            "ExChangeCodeActivity" -> "ll_ex_code"
            "GiftBuyDetailActivity" -> "ll_point_mall_gift_card_good_detail"
            "PurchaseDetailsActivity" -> "ll_point_goods_detail"
            "My_Gift_Card_Fragment" -> "ll_point_mall_gift_card_list"
            "Gift_CardActivity" -> "ll_point_mall_gift_card"
            "IntegralRecordActivity" -> "ll_point_mall_record"
            "IntegralDetailsActivity" -> "ll_integral_detail"
            "NewIntegralHomeActivity" -> "ll_integral"
            "IntegralOrderDetailsActivity" -> "ll_point_mall_order_detail"
            "Sign_inActivity" -> "ll_integralsign"
            "MissionActivity" -> "ct_case_task"
            "TaskIntroductionActivity" -> "ct_task_detail"
            "CaseTrainActivity" -> "ct_main_train"
            "ChooseIllnessActivity" -> "ll_user_category_select"
            "ChoiceQuestionMainActivity" -> "ll_exam"
            "ChoiceQuestionActivity" -> "ll_question_bank_first_level"
            "HelpTestAboutKeshiActivity" -> "ll_help_star_search"
            "HelpTestActivity" -> "ll_help_star_home"
            "VideoStartTrainActivity" -> "cm_clinicalability_assessdetail"
            "VideoExamsResultActivity" -> "cm_clinicalability_assesslist"
            "VideoCommentFragment" -> "ll_client_video_detail"
            "VideoInfoFragment" -> "ll_client_video_introduce"
            "LLClientMyCollectionActivity" -> "ll_client_video_article"
            "CollectionFragment" -> "ll_client_video_article_list"
            "MyNoteBookDetailActivity" -> "ll_exam_note_detail"
            "MyCommentDetailActivity" -> "ll_exam_comment_detail"
            "NoteBookListActivity" -> "ll_home_exam_note"
            "MyCommentActivity" -> "ll_homeexam_commentlist"
            "My_exams_LearningTaskActivity" -> "cm_exam_list"
            "Video_book" -> "ll_book_read"
            "Video_book_Main" -> "ll_bookshelf"
            "Video_book2" -> "ll_bookshelf_bookdetail"
            "WalletHomeActivity" -> "ll_account"
            "MyCollectionsActivity" -> "ll_collection"
            "QuestionMineFragment" -> "ll_exam_mana"
            "QuestionTrueCustomFragment" -> "ll_exam_custom_module"
            "My_feedback" -> "ll_client_opinion"
            "CollegeLearningActivity" -> "cm_collegeplatform"
            "AnswerSheetActivity" -> "ll_home_exam_card"
            "Check_the_answer_sheet" -> "cm_exam_answerrecord"
            "DepartmentActivity" -> "ll_home_favoriteDepartments"
            "MyContact_us" -> "ll_contactus"
            "ActivityGuideMetting" -> "ll_meeting"
            "CancellationActivity" -> "ll_delete_account"
            "SetPayPwdActivity" -> "ll_pay_password"
            "MyFragment2" -> "ll_mine"
            "NewMessageActivity" -> "ll_message"
            "UserHomesActivity" -> "ll_usercenter"
            "RealnameAuthenticationNewActivity" -> "ll_user_certification"
            "ScanActivity" -> "cm_scan"
            "YunFunctionActivity" -> "ll_cloud_tool"
            "BloodReportActivity" -> "ct_case_auxiliary_examina_review"
            "DisposeActivity" -> "ct_case_treatment"
            "OperateRecordActivity" -> "ct_case_operation_records"
            "Cashier_recharge" -> "ll_walletcharge"
            "Cashier_records_of_consumption" -> "ll_money_detail"
            "BeforeOrAfterTestActivity" -> "cm_clinicalability_test"
            "PaymentActivity" -> "ll_order_pay"
            "SetSubjectFragment" -> "ll_help_star_search_list"
            "SplashActivity" -> "ll_launch"
            "LoginActivity" -> "ll_login"
            "FlutterBoostActivity" -> "ll_flutter_c"
            "Wechat_login_bindingActivity" -> "accountbind_wechat"
            "ForgetPassActivity" -> "ll_forget_password"
            "RegisterActivity" -> "ll_register"
            "fasterLogin" -> "ll_faster_login"
            "Wechat_bindingActivity" -> "ll_login_third"
            "LiveListFragment" -> "ll_livelist"
            "MedicalLiveRoomActivityNew" -> "ll_live"
            "Colleage_Examination_instructions" -> "cm_colleges_examintro"
            "Live_video_Formal_examination" -> "cm_videoexam_detail"
            "ActivityWebActivity" -> "ll_web_other"
            "AlreadyBuyActivity" -> "ll_bought"
            "AlBuyFragment" -> "ll_help_star_search_list"
            "HelpTestBuyActivity" -> "ll_help_star_buy_paper"
            "Live_videoActivity" -> "cm_videoexam"
            "MyExcellentCourseFragment" -> "ll_usercenter_courselist"
            "MyOpenMemberActivity" -> "ll_vippay"
            "MyCollectActivity" -> "ll_home_exam_collect"
            "NewVideoSignActivity" -> "cm_learntask_video"
            "TXTSignActivity" -> "cm_learntask_document"
            "AudioSignActivity" -> "cm_learntask_audio"
            "LLClientMainActivity" -> "ll_client_home"
            "HomeMainFragment" -> "ll_home_choiceness"
            "HomeWebFragment" -> "ll_home_department"
            "FollowV2Fragment" -> "ll_medical_focus"
            "ForumV2Fragment" -> "ll_community"
            "DynamicFragment" -> "ll_community_list"
            "YunFragment" -> "ll_cloudbutler"
            "JiuJiangBigCasesHomeActivity" -> "cm_dmcase_list"
            "JiuJiangBigCasesListActivity" -> "cm_dmcase_monthlist"
            "JiuJiangAddBigCasesActivity" -> "cm_dmcase_edit"
            "NoticeFragment" -> "ll_message_notice"
            "Personal_Center_Function_Editor" -> "ll_cloud_system"
            "Personal_Center_Function_Editor2" -> "ll_cloud_system2"
            "Function_Search" -> "ll_cloud_search"
            "VipFragment_new" -> "ll_vip_video_list"
            "Details_of_policies_and_regulations" -> "ll_hometrain_policymore"
            "VideoPlayerActivity" -> "ll_download_video_play"
            "BasePreviewActivity" -> "ll_document_picker"
            "CoursePackageFragment" -> "ll_classical_course"
            "BasicInformationFragment" -> "ct_case_information_train"
            "HealthCheckupFragment" -> "ct_case_physical_examina"
            "AccessoryExaminationFragment" -> "ct_case_auxiliary_examina"
            "CaseDiagnoseFragment" -> "ct_case_diagnosis"
            "ConsultDiagnoseFragment" -> "ct_case_consultation"
            "ScoreActivity" -> "ct_case_score_report"
            "Examination_instructions" -> "cm_exam_intro"
            "Formal_examination2" -> "cm_exam_detail"
            "Hand_in_the_papers" -> "cm_exam_result"
            "Colleage_Formal_examination2" -> "cm_colleges_examresult"
            "Colleage_Check_the_answer_sheet" -> "cm_colleges_examrecord"
            "Colleage_My_exams_LearningTaskActivity" -> "cm_colleges_examchild"
            "VIP_message" -> "ll_message_detail"
            "Medical_database_Main" -> "ll_data_base"
            "Event_Courseware" -> "cm_activ_photoview"
            "MapActivity" -> "ll_client_map"
            "EventFragment" -> "ll_activity_category"
            "New_teaching_activities" -> "cm_activ_put"
            "Training_management" -> "cm_activ_manage"
            "LabelActivity" -> "ll_community_labelmana"
            "Select_staff" -> "cm_activ_selectteacher"
            "Event_Details" -> "cm_activ_manadetail"
            "Event_Details2" -> "cm_activ_studetail"
            "Event_Details_lecturer" -> "cm_activ_listperson"
            "OngoingFragment" -> "cm_learntask_list"
            "ExamsStudyFormalActivity" -> "ll_exam_detail"
            "TaskDetailActivity" -> "cm_learntask_detail"
            "TaskResearchActivity" -> "cm_learntask_questionnaire"
            "Event_Details_Participant" -> "cm_activ_list_student"
            "AuditCirculationOptionsActivity" -> "cm_activ_reviewflow"
            "NotStartFragment" -> "cm_learntask_list"
            "ExpiredFragment" -> "cm_learntask_list"
            "LearningTaskActivity" -> "cm_learntask_manage"
            "SubmittedSuccessfulActivity" -> "ll_doctor_activity_up_load_result"
            "EnterTestActivity" -> "cm_learntask_intro"
            "TrainCompleteActivity" -> "cm_learntask_testend"
            "VideoTeachTrainActivity" -> "cm_teachertrain_video"
            "TxtTeachTrainActivity" -> "cm_teachertrain_document"
            "FollowDetailsActivity" -> "ll_community_medicaltransfer"
            "Baseline_map2" -> "cm_referencephoto"
            "SettingActivityNew" -> "ll_set"
            "MyChangePassActivity" -> "ll_password_change"
            "SetPasswordActivity" -> "ll_setpassword"
            "MyOrderActivity" -> "ll_homeexam_order"
            "AboutOwnActivity" -> "ll_aboutus"
            "ArticleCollectionFragment" -> "ll_collection_article"
            "My_exams_Fragment" -> "cm_exam_childlist"
            "MyVideosFragment" -> "ll_user_videos"
            "VideoFragment" -> "ll_community_user_video"
            "MSSearchActivity" -> "ll_medical_scales_search"
            "MSDetailActivity" -> "ll_medicalscales_detail"
            "MSMyCommentListActivity" -> "ll_medical_scales_comment_list"
            "MSMyCommentDetailActivity" -> "ll_medicalscales_commentdetail"
            "MsMyCollectFragment" -> "ll_medical_scales_collect_category"
            "MsMyCollectActivity" -> "ll_medical_scales_collect"
            "QuestionTrueTopicFragment" -> "ll_exam_custom"
            "CollegeLearningNotesDetailsActivity" -> "cm_colleges_examdetail"
            "QuestionHomeFragment" -> "ll_homeexam_category"
            "ChoiceQuestionOneFragment" -> "ll_question_bank_second_level"
            "ChoiceQuestionTowFragment" -> "ll_question_bank_three_level"
            "Video_Exams_Home_Activity" -> "cm_clinicalability"
            "Live_video_Fragment" -> "cm_videoexam_list"
            "StudyRecordListActivity" -> "ll_mine_history"
            "ExamsSettingActivity" -> "ll_homeexam_set"
            "CustomActivity2" -> "ll_home_search_choose"
            "SettingPrvacyActivity" -> "ll_set_privateset"
            "GpExamSubjectsActivity" -> "cm_dmcase_comment"
            "SettingPayPwdActivity" -> "ll_set_paypassword"
            "LLClientSubscribeDepartment" -> "ll_client_home_department"
            "LLClientCompleteBasicInfo" -> "ll_client_user_information"
            "DownLoadVideoActivity" -> "ll_down_load_detail"
            "" -> "ll_chargecenter"
            "StudyScoreActivity" -> "cm_dmcase_diagnose"
            "StudyScoreDetailsActivity" -> "cm_dmcase_info"
            "EnterHospitalTeacherDetailsActivity" -> "cm_dmedu_stucontent"
            "EnterHospitalStudentDetailsActivity" -> "cm_dmedu_studetail"
            "EnterHospitalStudentDetailsActivity1" -> "cm_dmedu_preview"
            "EnterHospitalSurveyActivity" -> "cm_dmedu_student"
            "EnterHospitalEducationActivity" -> "cm_dmedu_sturoot"
            "AnswerQuestionsRecordActivity" -> "cm_clinicalability_sheet"
            "VideoTrainHomeActivity" -> "cm_clinicalability_traindetail"
            "VideoExamsListDetailsActivity" -> "cm_clinicalability_assessintro"
            "VideoTrainIntroduceActivity" -> "cm_clinicalability_taskintro"
            "Article_details" -> "ll_data_base_image"
            "MyDocumentFragment" -> "ll_usercenter_documentlist"
            "MyFollowActivity" -> "ll_user_relation"
            "MyFansActivity" -> "ll_user_relation"
            "GuideToolsWindyActivity" -> "ll_guide_tool_home"
            "GuideMyActivity" -> "ll_guide_tool_my"
            "RecommendActivity" -> "ll_recommend"
            "PersonalHomeActivity" -> "ll_community_usercenter"
            "PostV2Activity" -> "ll_community_create"
            "ChooseHospitalActivity" -> "ll_user_category_select"
            "LLClientSearchHospitalActivity" -> "ll_client_hospital_inquiry"
            "LLClientSearchActivity" -> "ll_client_search"
            "LLClientVideoActivity" -> "ll_client_video_comment"
            "UploadAuthorMsgActivity" -> "ll_doctor_activity_up_load_author"
            "Private_letters" -> "ll_private_chat"
            "New_message" -> "ll_message_private_list"
            "DIYQuestionReviewActivity" -> "ll_homeexam_customreview"
            "MedicalScaleHomeActivity" -> "ll_medical_scales"
            "FullWebActivity" -> "ll_guide_tool_download"
            "Examination_notes" -> "cm_problemintro"
            "PracticingPhysicianActivity" -> "ll_practice"
            "PracticingPhysicianDetailListActivity" -> "ll_practice_list"
            "GuideArticleDetailsActivity" -> "ll_guide_tool_detail"
            "GuideInterpretationActivity" -> "ll_guide_tool_home_interpret"
            "GuideSearchArticlActivity" -> "ll_guide_tool_home_search"
            "GuideDepartmentSearchActivity" -> "ll_guide_tool_home_department_query"
            "GuideAuthorSearchActivity" -> "ll_guide_tool_home_customizer_query_list"
            "GuideCollectAndDownActivity" -> "ll_guide_tool_home_down_loads"
            "StudyPackageCollectionFragment" -> "ll_collection_learn"
            "VideoCollectionFragment" -> "ll_collection_video"
            "MeetingCollectionFragment" -> "ll_collection_meet"
            "RecordAudioForVideoActivity" -> "ll_upload_videodub"
            "CustomActivity" -> "ll_new_search_choose"
            "OneUploadAddAuthorActivity" -> "ll_user_edit"
            "NewUploadVideoActivity" -> "ll_upload_video"
            "UploadVideoActivity" -> "ll_doctor_activity_up_load_video"
            "UploadAuthorActivity" -> "ll_upload_author"
            "UploadListActivity" -> "ll_upload_manager"
            "UploadChooseKeshiActivitynew" -> "ll_user_category_select"
            "NewUploadDocumentActivity" -> "ll_upload_document"
            "UploadHomeActivity" -> "ll_authorcenter"
            "GuideUploadActivity" -> "ll_guide_tool_upload_attachment"
            "LLClientMoreActivity" -> "ll_client_home_article_more"
            "NewInvitationFriend" -> "ll_invitefriends"
            "RealnameAuthenticationActivity" -> "ll_certificate_personal"
            "OfficialCertificationActivity" -> "ll_certificate"
            "ManuscriptManagementActivity" -> "ll_doctor_activity_up_load_manager"
            "SearchResultActivity" -> "ll_live_search"
            "FollowDetailsV2Activity" -> "ll_community_vc_detail"
            "Live_video_Examination_instructions" -> "cm_videoexam_intro"
            "Comment" -> "ll_message_like"
            "HeadLargeImgActivity" -> "ll_my_header"
            "FeedbackMain" -> "ll_opinion_list"
            "LLClientHospitalInfoActivity" -> "ll_client_hospital_detail"
            "AliVodPlayerActivity" -> "ll_video_play"
            "BaseMapActivity" -> "cm_activ_maplcationlist"
            "InteractiveFragment" -> "ll_message_other"
            "HasPhoneNumActivity" -> "ll_phone"
            "StudyHistoryActivity" -> "ll_exam_record"
            "NewMissionListFragment" -> "task_category"
            "HomeFragment" -> "ll_client_bar"
            "LLClientSettingActivity" -> "ll_client_privacy_security"
            "FocusListActivity" -> "cm_activ_listcourse"
            "TopicActivity" -> "ll_community_medicaltoptics"
            "My_order" -> "ll_my_order"
            "SwitchRoleActivity" -> "ll_switch_identity"
            "MyYjfkActivity" -> "ll_opinion"
            "BofangAndDownActivity" -> "ll_download"
            "GuidePreparedAuthorActivity" -> "ll_guide_tool_constitutor"
            "Address_List" -> "cm_activ_mapview"
            "LLClientSearchResultActivity" -> "ll_client_search_choose"
            "Feedback_details" -> "ll_opinion_detail"
            "LLClientArticleActivity" -> "ll_client_graphic_detail"
            "FollowVideoDetailActivity" -> "ll_medical_fullvideo"
            "Book_PDFViewerActivity" -> "ll_book_detail"
            "Policies_and_regulations" -> "ll_train_policy_detail"
            "YunFunctionActivityNew" -> "ll_cloud_tool"
            "ExamsFormalActivity" -> "cm_learntask_test"
            "ColllectCommentFragment" -> "ll_exam_collect_remark"
            "PostForwardV2Activity" -> "ll_community_transfer"
            "GuideMettingDetailActivity" -> "ll_meeting_detail"
            "GuideArticleDetailsActivitytemp" -> "ll_office_reader"
            "StudySummaryActivity" -> "ll_learn_summary"
            "Live_video_View_scoring" -> "cm_videoexam_score"
            "PlatformMessageFragment" -> "ll_message_platform_notice"
            "FriendActivity" -> "ll_community_medicalattfriends"
            "Colleage_My_exams_Fragment" -> "cm_colleges_examlist"
            "SettingActivityAccount" -> "ll_set_detail"
            "UserSearchActivity" -> "ll_usersearch"
            "ErrorBookActivity" -> "ll_exam_mistake"
            "SystemMessageFragment" -> "ll_message_system"
            "ColllectQBFragment" -> "ll_exam_collect_qb"
            "MineFragment" -> "ll_client_mine"
        else -> ""
        }
    }
}
