/*
 * Holds navigation path strings, one per screen, grouped by their first segment such as /study,
 * /app, /guide or /community. Each value is a const val, so Kotlin inlines the string into every
 * caller at compile time; a changed value reaches a caller only when that caller is recompiled.
 * The constant names are labels only: what a caller receives is the string itself. Because the
 * object holds no state, adding a route is one more const val, but two constants with equal values
 * could not be told apart by whatever consumes them.
 */
package com.telvoto.baselibrary.constans

/**
 * 路由常量
 */
object AroutConstans {
    //在线考试
    const val YunExamActivity = "/yun/YunExamActivity"

    /**
     * Two routes under the /search segment; the first ends in 2 and has no unnumbered variant in
     * this object.
     */
    const val CustomActivity2 = "/search/CustomActivity2"
    /**
     * Under /search as well; the constant name and the last path segment match exactly.
     */
    const val AudioDetailActivity = "/search/AudioDetailActivity"

    /**
     * Lives under /setting together with the cancellation route further down.
     */
    const val SettingActivitySafePrivacy = "/setting/SettingActivitySafePrivacy"

    /**
     * 评论中心
     */
    const val MyCommentActivity = "/study/MyCommentActivity"

    /**
     * The path ends in New_Message under /user; it shares neither the constant's wording nor the
     * /message segment of NewMessageActivity below.
     */
    const val MessageActivity = "/user/New_Message"

    /**登录页*/
    const val LoginActivity = "/login/LoginActivity"

    /**主页*/
    const val MainActivity2 = "/main/MainActivity2"
    //首页
        const val HomeMainActivity = "/study/HomeMainActivity"
    //网页
    const val ActivityWebActivity = "/ccmtv/webactivity"
    /**
     * Under /app, the segment shared by the wallet, mall, upload and other account screens here.
     */
    const val PaymentActivity = "/app/PaymentActivity"

    /**
     * 内科类学习页
     */
    const val LLClientMainActivity = "/popular/LLClientMainActivity"
    /**
     * 普通类学习页
     */
    const val MedicineMainActivity = "/popular/MedicineMainActivity"

    /**
     * 课程视频介绍
     */
    const val VideoTrainIntroduceActivity = "/cloud/VideoTrainIntroduceActivity"

    /**
     * 权限认证
     */
    const val OfficialCertificationActivity = "/app/OfficialCertificationActivity"

    /**
     * 易考易考首页
     */
    const val ExamsHomeActivity = "/study/ExamsHomeActivity"

    /**
     * 易考易考练习设置
     */
    const val ExamsSettingActivity = "/study/ExamsSettingActivity"

    /**
     * 易考易考做题
     */
    const val ExamsFormalActivity = "/study/ExamsFormalActivity"

    /**直播邀请*/
    const val NewInvitationFriend = "/app/NewInvitationFriend"
    /**
     * Under /study with the other Exams routes, though it is declared between the invitation and
     * single-exam entries.
     */
    const val ExamsAnswerActivity = "/study/ExamsAnswerActivity"

    /**
     * 单独考试做题
     */
    const val ExamsStudyFormalActivity = "/study/ExamsStudyFormalActivity"

    /**
     * 编辑信息
     */
    const val OneUploadAddAuthorActivity = "/app/editMessage"

    /**
     * 选择考试模式
     */
    const val ExamsChooseModeActivity = "/study/ExamsChooseModeActivity"


    /**
     * 重做页面
     */
    const val ExamAnswerSheetActivity = "/study/ExamAnswerSheetActivity"
    /**
     * 题目解析页
     */
    const val ExamsInstructionActivity = "/study/ExamsInstructionActivity"



    /**
     * 积分商城页
     */
    const val IntegralMallActivity = "/app/IntegralMallActivity"
    /**
     * 签到页
     */
    const val Sign_inActivity = "/app/Sign_inActivity"


    /**
     * Let‘s图文选择科室页
     */
    const val UploadChooseKeshiActivity = "/app/UploadChooseKeshiActivity"

    /**
     * Let‘s图文选择科室页
     */
    const val UploadChooseKeshiActivitynew = "/app/UploadChooseKeshiActivitynew"


    /**
     * 错题练习选择
     */
    const val ChoiceQuestionActivity = "/study/ChoiceQuestionActivity"

    /**
     * 作者信息添加
     */
    const val UploadAuthorActivity = "/app/UploadAuthorActivity"

    /**
     * 错题一轮
     */
    const val ChoiceQuestionOneActivity = "/study/ChoiceQuestionOneActivity"


    /**
     * 错题二轮
     */
    const val ChoiceQuestionTwoActivity = "/study/ChoiceQuestionTwoActivity"


    /**
     * These two and the ChoiceQuestion routes above all use /study, differing only in the final
     * name.
     */
    const val ChoiceQuestionBankActivity = "/study/ChoiceQuestionBankActivity"
    /**
     * Ends the ChoiceQuestion run of /study routes before the error-book entries.
     */
    const val ChoiceQuestionMainActivity = "/study/ChoiceQuestionMainActivity"


    /**
     * 错题本
     */
    const val ErrorBookActivity = "/study/ErrorBookActivity"
    /**
     * 答案解析
     */
    const val AnswerSheetActivity = "/study/AnswerSheetActivity"

    /**
     * 历史记录
     */
    const val StudyHistoryActivity = "/study/StudyHistoryActivity"

    /**
     * VIP购买页
     */
    const val VIPCenterActivity = "/study/VIPCenterActivity"

    /**
     * 课程购买
     */
    const val StudyCourseBuyActivity = "/app/StudyCourseBuyActivity"

    /**
     * 学习记录
     */
    const val MyStudyRecordActivity = "/study/MyStudyRecordActivity"

    /**
     * 每日一练
     */
    const val DIYSetQuestionActivity = "/study/DIYSetQuestionActivity"

    /**
     * 每日一练详情查看
     */
    const val DIYQuestionReviewActivity = "/study/DIYQuestionReviewActivity"


    /**
     * 从每日一练答题界面到详情查看界面
     */
    const val DiyAnswerSheetActivity = "/study/DiyAnswerSheetActivity"


    /**
     * 评论详情
     */
    const val MyCommentDetailActivity = "/study/MyCommentDetailActivity"
    /**
     * 考评中心
     */
    const val MyExamCommentActivity = "/study/MyExamCommentActivity"
    /**
     * 笔记本
     */
    const val MyNoteBookActivity = "/study/MyNoteBookActivity"

    /**
     * 笔记详情
     */
    const val MyNoteBookDetailActivity = "/study/MyNoteBookDetailActivity"


    /**
     * 我的收藏
     */
    const val MyCollectActivity = "/study/MyCollectActivity"

    /**
     * 用户主页
     */
    const val UserHomesActivity = "/user/UserHomesActivity"

    /**
     * 钱包首页
     */
    const val WalletHomeActivity = "/app/WalletHomeActivity"

    /**
     * 积分明细
     */
    const val NewIntegralHomeActivity = "/app/NewIntegralHomeActivity"

    /**
     * Let‘s 图文
     */
    const val UploadHomeActivity = "/app/UploadHomeActivity"

    /**
     * 帮助与测试页
     */
    const val HelpTestActivity = "/app/HelpTestActivity"

    /**
     * 兑换码
     */
    const val ExChangeCodeActivity = "/app/ExChangeCodeActivity"

    /**
     * 意见反馈
     */
    const val FeedbackMain = "/app/FeedbackMain"


    /**
     * 我的订单
     */
    const val MyOrderActivity = "/stydu/MyOrderActivity"


    /**
     * 注销页
     */
    const val CancellationActivity = "/setting/CancellationActivity"

    /**
     *Let's我的联系我们
     */
    const val MyContact_us = "/app/MyContact_us"

    /**
     *Let's我的开通会员
     */
    const val MyOpenMemberActivity = "/app/MyOpenMemberActivity"

    /**
     *Let's消息中心
     */
    const val NewMessageActivity = "/message/NewMessageActivity"

    /**意见反馈*/
    const val MyYjfkActivity = "/feedback/MyYjfkActivity"

    /**
     * 工具栏
     */
    const val GuideToolsActivity = "/guide/GuideToolsActivity"

    /**
     * Shares /guide with GuideToolsActivity; the two paths differ only by the Windy part of the
     * last segment.
     */
    const val GuideToolsWindyActivity = "/guide/GuideToolsWindyActivity"

    /**
     * 指南上传
     */
    const val GuideUploadActivity = "/guide/GuideUploadActivity"

    /**
     * 指南详情页
     */
    const val GuideArticleDetailsActivity = "/guide/GuideArticleDetailsActivity"

    /**
     * 指南会议
     */
    const val GuideMettingDetailActivity = "/guide/GuideMettingDetailActivity"


    /**
     * 指南解读
     */
    const val GuideInterpretationActivity = "/app/GuideInterpretationActivity"

    /**
     * 指南搜索解读
     */
    const val GuideSearchInterpretationActivity = "/app/GuideSearchInterpretationActivity"

    /**
     * Only route with the /splash segment; its last segment matches the constant name.
     */
    const val SplashActivity = "/splash/SplashActivity"  //启动页

    /**
     * 病例首页
     */
    const val MissionActivity = "/mission/MissionActivity"

    /**
     * 病例介绍
     */
    const val Case_introductionActivity = "/mission/Case_introductionActivity"
    /**
     * 任务介绍
     */
    const val TaskIntroductionActivity = "/mission/TaskIntroductionActivity"

    /**
     * Only route with the /common segment.
     */
    const val ImagePageActivity = "/common/ImagePageActivity"

    /**
     * Community routes share /community; the V2 detail route further down is a separate path.
     */
    const val FollowDetailsActivity = "/community/FollowDetailsActivity"

    /**
     * Also /community; it and FollowDetailsActivity are the only community routes declared before
     * the upload entry below.
     */
    const val FriendActivity = "/community/FriendActivity"
    /**
     * 视频提交入口
     *
     */
    const val ComuUploadVideoActivity = "/community/ComuUploadVideoActivity"
    /**
     * These two paths differ only by the trailing 2, so a one-character slip selects the other
     * screen's path.
     */
    const val Training_management = "/cloud/Training_management"
    /**
     * Kept beside Training_management; both sit under /cloud with the other /cloud routes.
     */
    const val Training_management2 = "/cloud/Training_management2"
    /**
     * 要用户需知页面
     *
     */
    const val Examination_instructions = "/cloud/Examination_instructions"
    /**
     * 直播要用户需知页面
     *
     */
    const val Live_video_Examination_instructions = "/cloud/Live_video_Examination_instructions"
    /**
     * 课程事件页面列表
     *
     */
    const val Event_Details = "/cloud/Event_Details"

    /**
     * 任务详情
     *
     */
    const val TaskDetailActivity = "/cloud/TaskDetailActivity"

    /**
     * 视频考试列表详情
     *
     */
    const val VideoExamsListDetailsActivity = "/cloud/VideoExamsListDetailsActivity"
    /**
     * 广场首页过来
     *
     */
    const val PostActivity = "/community/PostActivity"
    /**
     * 圈子首页过来
     *
     */
    const val PostV2Activity = "/community/PostV2Activity"
    /**
     * 圈子页面讨论
     *
     */
    const val DiscusComeActivity = "/community/DiscusComeActivity"
    /**
     * 讨论tab页面的tab
     *
     */
    const val DiscussFragment = "/community/DiscussFragment"
    /**
     * 卡片 2.0详情页面
     *
     */
    const val FollowDetailsV2Activity = "/community/FollowDetailsV2Activity"
    /**
     * 卡片 2.0转发页面
     *
     */
    const val PostForwardV2Activity = "/community/PostForwardV2Activity"
    /**
     * 卡片 转发页面
     *
     */
    const val PostForwardActivity = "/community/PostForwardActivity"
    /**
     * 卡片 视频详情
     *
     */
    const val FollowVideoDetailActivity = "/community/FollowVideoDetailActivity"

    /**
     * These four share /medicalscale; the path strings keep the mixed MS and Ms casing of their
     * names.
     */
    const val MSSearchActivity = "/medicalscale/MSSearchActivity"
    const val MsMyCollectActivity = "/medicalscale/MsMyCollectActivity"
    /**
     * Detail route for the /medicalscale group; the comment-detail route further down uses the
     * same segment.
     */
    const val MSDetailActivity = "/medicalscale/MSDetailActivity"
    const val MSMyCommentListActivity = "/medicalscale/MSMyCommentListActivity"
    /**
     * Sits under /app rather than /medicalscale, even though it follows that group here.
     */
    const val MedicalLiveRoomActivityNew = "/app/MedicalLiveRoomActivityNew"

    /**
     * 卡片 AI
     */
    const val ChatGPTActivity = "/chatgpt/ChatGPTActivity"

    /**
     * 卡片 医学量表评论
     */
    const val MSMyCommentDetailActivity = "/medicalscale/MSMyCommentDetailActivity"

    /**
     * Under /guide; the detail route below has a last segment that also contains CommentList.
     */
    const val GuideCommentListActivity = "/guide/GuideCommentListActivity"
    /**
     * 卡片 指南评论回复
     */
    const val GuideCommentListDetailActivity = "/guide/GuideCommentListDetailActivity"

    /**
     * Home route for the /medicalscale group, declared apart from the group's other routes.
     */
    const val MedicalScaleHomeActivity ="/medicalscale/MedicalScaleHomeActivity"

    /**
     * Only route under /medline; its last segment keeps the underscore of the constant name.
     */
    const val Article_details = "/medline/Article_details"


}
