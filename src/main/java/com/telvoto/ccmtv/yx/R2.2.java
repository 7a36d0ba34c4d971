package com.telvoto.ccmtv.yx;

/**
 * Holds the styleable and style resource id constants.
 */
public final class R2 {
    /**
     * Every field here is a static final int with a literal initializer, so Java treats it as a
     * compile-time constant. Each class that reads one gets the number copied in when it is
     * compiled, so a changed value only reaches readers that are recompiled too. The same rule
     * lets these fields serve as annotation element values and switch case labels.
     */
    public static final class styleable {
        /**
         * The thirty Toolbar_ entries use the unbroken range 17340 to 17369, but they are not
         * listed in value order. Rely on the names and never on position in the file. Reordering
         * the lines changes no value.
         */
        public static final int Toolbar_titleMarginStart = 17365;
        public static final int Toolbar_titleMarginEnd = 17364;
        public static final int Toolbar_titleMarginBottom = 17363;
        /**
         * Toolbar_titleMargins is 17367 and Toolbar_titleMargin is 17362. The plural and singular
         * names are separate constants with different values, so a one-letter typo compiles and
         * silently picks the other number.
         */
        public static final int Toolbar_titleMargins = 17367;
        public static final int Toolbar_titleMarginTop = 17366;
        public static final int Toolbar_subtitle = 17358;
        public static final int Toolbar_navigationIcon = 17356;
        public static final int Toolbar_navigationContentDescription = 17355;
        public static final int Toolbar_menu = 17354;
        public static final int Toolbar_maxButtonHeight = 17353;
        public static final int Toolbar_logoDescription = 17352;
        public static final int Toolbar_logo = 17351;
        public static final int Toolbar_collapseContentDescription = 17343;
        public static final int Toolbar_collapseIcon = 17344;
        public static final int Toolbar_contentInsetEndWithActions = 17346;
        public static final int Toolbar_contentInsetStart = 17349;
        public static final int Toolbar_contentInsetEnd = 17345;
        public static final int Toolbar_contentInsetLeft = 17347;
        public static final int Toolbar_contentInsetRight = 17348;
        public static final int Toolbar_buttonGravity = 17342;
        public static final int Toolbar_title = 17361;
        public static final int Toolbar_titleTextColor = 17369;
        public static final int Toolbar_titleTextAppearance = 17368;
        public static final int Toolbar_subtitleTextColor = 17360;
        public static final int Toolbar_subtitleTextAppearance = 17359;
        /**
         * The two android_ entries take the lowest Toolbar values, 17340 and 17341, ahead of
         * buttonGravity at 17342.
         */
        public static final int Toolbar_android_gravity = 17340;
        public static final int Toolbar_android_minHeight = 17341;
        public static final int Toolbar_contentInsetStartWithNavigation = 17350;
        public static final int Toolbar_popupTheme = 17357;
        public static final int Toolbar_titleMargin = 17362;
        /**
         * ThemeEnforcement_ takes 17327 to 17329, one above Theme_customImageViewStyle at 17326.
         * The two groups share a name start but are distinct, and their values do not overlap.
         */
        public static final int ThemeEnforcement_android_textAppearance = 17327;
        public static final int ThemeEnforcement_enforceTextAppearance = 17329;
        public static final int ThemeEnforcement_enforceMaterialTheme = 17328;
        /**
         * TextViewDrawable_ holds the nine values 17317 to 17325, directly after the TextView_
         * group at 17313 to 17316.
         */
        public static final int TextViewDrawable_drawableLeftWidth = 17320;
        public static final int TextViewDrawable_drawableRightHeight = 17321;
        public static final int TextViewDrawable_drawableBottomWidth = 17318;
        public static final int TextViewDrawable_isAliganCenter = 17325;
        public static final int TextViewDrawable_drawableTopHeight = 17323;
        public static final int TextViewDrawable_drawableTopWidth = 17324;
        public static final int TextViewDrawable_drawableRightWidth = 17322;
        public static final int TextViewDrawable_drawableBottomHeight = 17317;
        public static final int TextViewDrawable_drawableLeftHeight = 17319;
        public static final int TextView_gFont = 17316;
        public static final int TextView_gBorder = 17313;
        public static final int TextView_gBorderColor = 17314;
        public static final int TextView_gBorderSize = 17315;
        /**
         * TitleViewPager_ takes 17331 to 17339, and Toolbar_ continues the numbering at 17340.
         */
        public static final int TitleViewPager_tvp_pager_main_color = 17335;
        public static final int TitleViewPager_tvp_layout_bg_Color = 17334;
        public static final int TitleViewPager_tvp_indicatorWidth = 17333;
        public static final int TitleViewPager_tvp_indicatorHeight = 17332;
        public static final int TitleViewPager_tvp_indicatorColor = 17331;
        public static final int TitleViewPager_tvp_pager_type = 17336;
        public static final int TitleViewPager_tvp_select_titleColor = 17337;
        public static final int TitleViewPager_tvp_titleColor = 17338;
        public static final int TitleViewPager_tvp_titleWidth = 17339;
        public static final int Theme_customImageViewStyle = 17326;
        /**
         * TextInputLayout_ starts at 17300, the lowest styleable value in this class. Its last
         * member, suffixTextColor at 17312, is declared much further down, so the group is
         * thirteen values even though only twelve sit together here.
         */
        public static final int TextInputLayout_suffixTextAppearance = 17311;
        public static final int TextInputLayout_suffixText = 17310;
        public static final int TextInputLayout_startIconTintMode = 17309;
        public static final int TextInputLayout_startIconTint = 17308;
        public static final int TextInputLayout_startIconDrawable = 17307;
        public static final int TextInputLayout_startIconContentDescription = 17306;
        public static final int TextInputLayout_startIconCheckable = 17305;
        public static final int TextInputLayout_shapeAppearanceOverlay = 17304;
        public static final int TextInputLayout_shapeAppearance = 17303;
        public static final int TextInputLayout_prefixTextColor = 17302;
        public static final int TextInputLayout_prefixTextAppearance = 17301;
        public static final int TextInputLayout_prefixText = 17300;
        /**
         * VerificationCodeView_ uses 17414 to 17422. Entries at 17417 and 17418 differ only in
         * their name endings, so a lookup by name must match it exactly.
         */
        public static final int VerificationCodeView_icv_et_pwd_radius = 17419;
        public static final int VerificationCodeView_icv_et_pwd = 17418;
        public static final int VerificationCodeView_icv_et_number = 17417;
        public static final int VerificationCodeView_icv_et_divider_drawable = 17416;
        public static final int VerificationCodeView_icv_et_bg_normal = 17415;
        public static final int VerificationCodeView_icv_et_bg_focus = 17414;
        public static final int VerificationCodeView_icv_et_width = 17422;
        public static final int VerificationCodeView_icv_et_text_size = 17421;
        public static final int VerificationCodeView_icv_et_text_color = 17420;
        public static final int Variant_region_widthMoreThan = 17413;
        public static final int Variant_region_widthLessThan = 17412;
        public static final int Variant_region_heightMoreThan = 17411;
        public static final int Variant_region_heightLessThan = 17410;
        public static final int Variant_constraints = 17409;
        public static final int UpdataAPPProgressBar_updataAPPunprogress = 17408;
        public static final int UpdataAPPProgressBar_updataAPPTextVisibility = 17407;
        public static final int UpdataAPPProgressBar_updataAPPTextColor = 17406;
        public static final int UpdataAPPProgressBar_updataAPPSuffix = 17405;
        public static final int UpdataAPPProgressBar_updataAPPReachedBarColor = 17404;
        public static final int UpdataAPPProgressBar_updataAPPProgress = 17403;
        public static final int UpdataAPPProgressBar_updataAPPPrefix = 17402;
        public static final int UpdataAPPProgressBar_updataAPPMax = 17401;
        public static final int UpdataAPPProgressBar_updataAPPBarHeight = 17400;
        /**
         * At 17312 this closes the TextInputLayout_ range that opens at 17300, despite where it is
         * declared.
         */
        public static final int TextInputLayout_suffixTextColor = 17312;
        /**
         * Names starting with a lowercase letter hold the top of the range, 17494 to 17506. They
         * sit above every capitalized group, so sorting by number and sorting by name in the usual
         * case-insensitive way give different orders.
         */
        public static final int swipelistviewstyle_right_width = 17506;
        public static final int searchedit_search_textSize = 17505;
        public static final int ViewTransition_upDuration = 17449;
        public static final int ViewTransition_transitionDisable = 17448;
        public static final int ViewTransition_setsTag = 17447;
        public static final int ViewTransition_pathMotionArc = 17446;
        public static final int ViewTransition_onStateTransition = 17445;
        public static final int ViewTransition_motionTarget = 17444;
        public static final int ViewTransition_motionInterpolator = 17443;
        public static final int ViewTransition_ifTagSet = 17442;
        public static final int ViewTransition_ifTagNotSet = 17441;
        public static final int ViewTransition_duration = 17440;
        public static final int ViewTransition_clearsTag = 17439;
        /**
         * ViewTransition_SharedValueId (17438) and ViewTransition_SharedValue (17437) are adjacent
         * but distinct values. The group spans 17436 to 17450, and its last member,
         * viewTransitionMode, is declared at the end of the class.
         */
        public static final int ViewTransition_SharedValueId = 17438;
        public static final int ViewTransition_SharedValue = 17437;
        public static final int ViewTransition_android_id = 17436;
        public static final int ViewStubCompat_android_inflatedId = 17435;
        public static final int ViewStubCompat_android_layout = 17434;
        public static final int ViewStubCompat_android_id = 17433;
        public static final int ViewPager2_android_orientation = 17432;
        public static final int ViewBackgroundHelper_backgroundTintMode = 17431;
        public static final int ViewBackgroundHelper_backgroundTint = 17430;
        public static final int ViewBackgroundHelper_android_background = 17429;
        public static final int View_theme = 17428;
        public static final int View_paddingStart = 17427;
        public static final int View_paddingEnd = 17426;
        public static final int View_android_focusable = 17425;
        public static final int View_android_theme = 17424;
        public static final int VideoCard_card_type = 17423;
        public static final int Transition_transitionFlags = 17399;
        public static final int Transition_transitionDisable = 17398;
        public static final int Transition_staggered = 17397;
        public static final int Transition_pathMotionArc = 17396;
        public static final int Transition_motionInterpolator = 17395;
        public static final int Transition_layoutDuringTransition = 17394;
        public static final int Transition_duration = 17393;
        public static final int Transition_constraintSetStart = 17392;
        public static final int Transition_constraintSetEnd = 17391;
        public static final int Transition_autoTransition = 17390;
        public static final int Transition_android_id = 17389;
        public static final int Transform_transformPivotTarget = 17388;
        public static final int Transform_android_elevation = 17387;
        public static final int Transform_android_translationZ = 17386;
        public static final int Transform_android_rotationY = 17385;
        public static final int Transform_android_rotationX = 17384;
        public static final int Transform_android_rotation = 17383;
        public static final int Transform_android_scaleY = 17382;
        public static final int Transform_android_scaleX = 17381;
        public static final int Transform_android_translationY = 17380;
        public static final int Transform_android_translationX = 17379;
        public static final int Transform_android_transformPivotY = 17378;
        public static final int Transform_android_transformPivotX = 17377;
        public static final int Tooltip_backgroundTint = 17376;
        public static final int searchedit_search_textColor = 17504;
        /**
         * Tooltip_ spans 17370 to 17376. android_minWidth is 17373 and android_minHeight is 17374,
         * so values inside a group do not always follow alphabetical name order.
         */
        public static final int Tooltip_android_text = 17375;
        public static final int Tooltip_android_minHeight = 17374;
        public static final int Tooltip_android_minWidth = 17373;
        public static final int Tooltip_android_layout_margin = 17372;
        public static final int Tooltip_android_textAppearance = 17370;
        public static final int Tooltip_android_padding = 17371;
        public static final int searchedit_imagewidth = 17503;
        public static final int pickerview_wheelview_textSize = 17502;
        public static final int pickerview_wheelview_textColorOut = 17501;
        public static final int pickerview_wheelview_textColorCenter = 17500;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 17499;
        public static final int pickerview_wheelview_gravity = 17498;
        public static final int pickerview_wheelview_dividerColor = 17497;
        public static final int include_constraintSet = 17496;
        public static final int circleView_circleRadius = 17495;
        public static final int circleView_circleBackColor = 17494;
        /**
         * ZzHorizontalProgressBar_ has twenty-one entries, 17473 to 17493. zpb_max at 17479 is
         * declared apart from the rest, among the YcCardView_ lines.
         */
        public static final int ZzHorizontalProgressBar_zpb_show_zero_point = 17493;
        public static final int ZzHorizontalProgressBar_zpb_show_second_progress = 17492;
        public static final int ZzHorizontalProgressBar_zpb_show_second_point_shape = 17491;
        public static final int ZzHorizontalProgressBar_zpb_show_mode = 17490;
        public static final int ZzHorizontalProgressBar_zpb_second_pb_color = 17488;
        public static final int ZzHorizontalProgressBar_zpb_second_progress = 17489;
        public static final int ZzHorizontalProgressBar_zpb_second_gradient_to = 17487;
        public static final int ZzHorizontalProgressBar_zpb_second_gradient_from = 17486;
        public static final int ZzHorizontalProgressBar_zpb_round_rect_radius = 17485;
        public static final int ZzHorizontalProgressBar_zpb_progress = 17484;
        public static final int ZzHorizontalProgressBar_zpb_pb_color = 17483;
        public static final int ZzHorizontalProgressBar_zpb_padding = 17482;
        public static final int ZzHorizontalProgressBar_zpb_open_second_gradient = 17481;
        public static final int ZzHorizontalProgressBar_zpb_open_gradient = 17480;
        public static final int ZzHorizontalProgressBar_zpb_bg_color = 17473;
        public static final int ZzHorizontalProgressBar_zpb_border_color = 17474;
        public static final int ZzHorizontalProgressBar_zpb_border_width = 17475;
        public static final int ZzHorizontalProgressBar_zpb_draw_border = 17476;
        public static final int ZzHorizontalProgressBar_zpb_gradient_from = 17477;
        public static final int ZzHorizontalProgressBar_zpb_gradient_to = 17478;
        public static final int YcCardView_ycStartShadowColor = 17472;
        public static final int YcCardView_ycEndShadowColor = 17471;
        public static final int YcCardView_ycContentPaddingTop = 17470;
        public static final int YcCardView_ycContentPaddingRight = 17469;
        public static final int YcCardView_ycContentPaddingLeft = 17468;
        public static final int YcCardView_ycContentPadding = 17467;
        /**
         * This belongs to the ZzHorizontalProgressBar_ range, not to the YcCardView_ entries
         * around it. YcCardView_ uses 17458 to 17472.
         */
        public static final int ZzHorizontalProgressBar_zpb_max = 17479;
        public static final int YcCardView_ycCardUseCompatPadding = 17466;
        public static final int YcCardView_ycCardPreventCornerOverlap = 17465;
        public static final int YcCardView_ycCardMaxElevation = 17464;
        public static final int YcCardView_ycCardElevation = 17463;
        public static final int YcCardView_ycCardCornerRadius = 17462;
        public static final int YcCardView_ycCardBackgroundColor = 17461;
        /**
         * Unlike its neighbours, this YcCardView_ entry has no yc prefix in its attribute name.
         * Its value, 17460, still lies inside the YcCardView_ range.
         */
        public static final int YcCardView_contentPaddingBottom = 17460;
        public static final int YcCardView_android_minWidth = 17458;
        public static final int YcCardView_android_minHeight = 17459;
        public static final int WeekView_week_str = 17457;
        public static final int WeekView_week_size = 17456;
        public static final int WeekView_week_color = 17455;
        public static final int WaveSwipeHeader_wshShadowRadius = 17454;
        public static final int WaveSwipeHeader_wshShadowColor = 17453;
        public static final int WaveSwipeHeader_wshPrimaryColor = 17452;
        public static final int WaveSwipeHeader_wshAccentColor = 17451;
        public static final int ViewTransition_viewTransitionMode = 17450;
    }

    /**
     * style values are a separate numbering from styleable, 13956 to 14235 here. A number from one
     * nested class means nothing when read as a member of the other.
     */
    public static final class style {
        /**
         * The Animation_ and Album_ entries are interleaved out of value order.
         * Animation_MaterialComponents_BottomSheetDialog is 14008 even though it is declared among
         * Album_ values near 13990.
         */
        public static final int Animation_Design_BottomSheetDialog = 14007;
        public static final int Animation_AppCompat_DropDownUp = 14005;
        public static final int Animation_AppCompat_Dialog = 14004;
        public static final int AlivcDialog_Dialog = 13999;
        public static final int AlertDialog_AppCompat_Light = 13998;
        public static final int AlertDialog_AppCompat = 13997;
        public static final int Animation_AppCompat_Tooltip = 14006;
        public static final int Album_WrapContent_WidthMatchParent = 13996;
        public static final int Album_WrapContent_Transfer = 13995;
        public static final int Album_WrapContent = 13994;
        public static final int Album_Toolbar_Light = 13993;
        public static final int Album_Toolbar_Dark = 13992;
        public static final int Album_Toolbar = 13991;
        public static final int Album_Theme_Toolbar_Popup = 13990;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 14008;
        public static final int Album_Theme_Toolbar_Light = 13989;
        public static final int Album_Theme_Toolbar_Dark = 13988;
        public static final int Album_Theme_Toolbar = 13987;
        public static final int Album_Theme_Button = 13986;
        public static final int Album_Theme_Activity_Transparent = 13985;
        public static final int Album_Theme_Activity = 13984;
        public static final int Album_Theme = 13983;
        public static final int Album_TextButton_WrapContent_SheetBottom = 13982;
        public static final int Album_TextButton_WrapContent = 13981;
        public static final int Album_TextButton = 13980;
        public static final int Album_Progress_Loading = 13979;
        public static final int Album_Progress = 13978;
        public static final int Album_MatchParent_SheetBottom = 13977;
        public static final int Album_MatchParent = 13976;
        public static final int Album_Item_Card_MatchParent = 13975;
        public static final int Album_Item_Card = 13974;
        public static final int Album_Item = 13973;
        public static final int Album_Dialog_Folder = 13972;
        public static final int Album_Dialog = 13971;
        public static final int Album_CheckBox_WrapContent = 13970;
        public static final int Album_CheckBox = 13969;
        public static final int ActionSheetDialogAnimation = 13958;
        public static final int Album_Button_WrapContent = 13968;
        public static final int Album_Button = 13967;
        public static final int Album_AppBar_General_Transparent = 13966;
        public static final int Album_AppBar_General = 13965;
        public static final int Album_AppBar = 13964;
        public static final int Album = 13963;
        public static final int ActivityAnim = 13962;
        public static final int ActTheme = 13957;
        public static final int AndroidThemeColorAccentYellow = 14000;
        public static final int ActionSheetDialogStyle2 = 13961;
        public static final int ActionSheetDialogStyle1 = 13960;
        public static final int ActionSheetDialogStyle = 13959;
        /**
         * ALBiometricsNavigator_Transparent, at 13956, is the lowest style value shown and is
         * declared well below the entries that follow it numerically.
         */
        public static final int ALBiometricsNavigator_Transparent = 13956;
        public static final int AnimBottom = 14001;
        public static final int AnimTop = 14002;
        public static final int AnimTopMiddle = 14003;
        public static final int AppBaseTheme = 14009;
        public static final int AppTheme = 14010;
        public static final int AppTheme_AppBarOverlay = 14011;
        public static final int AppTheme_StartingWindowTheme = 14012;
        /**
         * BaseAppButtonForRed and BaseAppTheme are 14234 and 14235, far above the Base_ entries
         * that start at 14013. A shared prefix says nothing about nearby values.
         */
        public static final int BaseAppButtonForRed = 14234;
        public static final int BaseAppTheme = 14235;
        public static final int Base_AlertDialog_AppCompat = 14013;
        public static final int Base_AlertDialog_AppCompat_Light = 14014;
        public static final int Base_Animation_AppCompat_Dialog = 14015;
        public static final int Base_Animation_AppCompat_DropDownUp = 14016;
        public static final int Base_Animation_AppCompat_Tooltip = 14017;
        public static final int Base_CardView = 14018;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 14020;
        public static final int Base_DialogWindowTitle_AppCompat = 14019;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 14021;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 14022;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 14023;
        public static final int Base_TextAppearance_AppCompat = 14024;
        public static final int Base_TextAppearance_AppCompat_Body1 = 14025;
        public static final int Base_TextAppearance_AppCompat_Body2 = 14026;
        public static final int Base_TextAppearance_AppCompat_Button = 14027;
        public static final int Base_TextAppearance_AppCompat_Caption = 14028;
        public static final int Base_TextAppearance_AppCompat_Display1 = 14029;
        public static final int Base_TextAppearance_AppCompat_Display2 = 14030;
        public static final int Base_TextAppearance_AppCompat_Display3 = 14031;
        public static final int Base_TextAppearance_AppCompat_Display4 = 14032;
        public static final int Base_TextAppearance_AppCompat_Headline = 14033;
        public static final int Base_TextAppearance_AppCompat_Inverse = 14034;
        public static final int Base_TextAppearance_AppCompat_Large = 14035;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 14036;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14037;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14038;
        public static final int Base_TextAppearance_AppCompat_Medium = 14039;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 14040;
        public static final int Base_TextAppearance_AppCompat_Menu = 14041;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 14042;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 14043;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 14044;
        public static final int Base_TextAppearance_AppCompat_Small = 14045;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 14046;
        public static final int Base_TextAppearance_AppCompat_Subhead = 14047;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 14048;
        public static final int Base_TextAppearance_AppCompat_Title = 14049;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 14050;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 14051;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 14052;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 14053;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 14054;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 14055;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 14056;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 14057;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 14058;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 14059;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 14060;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 14061;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 14062;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 14063;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 14064;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 14065;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 14066;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 14067;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 14068;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 14069;
        public static final int Base_TextAppearance_MaterialComponents_Button = 14070;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 14071;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 14072;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 14073;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 14074;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 14075;
        /**
         * Base_ThemeOverlay_ entries start at 14109, above every Base_Theme_ value even though
         * they are declared first. The underscore and the letter O do not set the numeric order
         * here.
         */
        public static final int Base_ThemeOverlay_AppCompat = 14109;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 14110;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 14111;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 14112;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 14113;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 14114;
        public static final int Base_ThemeOverlay_AppCompat_Light = 14115;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 14116;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 14117;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 14118;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 14119;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 14120;
        /**
         * Base_Theme_AppCompat is 14076, directly after
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 14075.
         */
        public static final int Base_Theme_AppCompat = 14076;
        public static final int Base_Theme_AppCompat_CompactMenu = 14077;
        public static final int Base_Theme_AppCompat_Dialog = 14078;
        /**
         * DialogWhenLarge is 14082 while Dialog_Alert below it is 14079. A longer name does not
         * always mean a higher value, so never derive one constant from another by arithmetic.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 14082;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 14079;
    }
}
