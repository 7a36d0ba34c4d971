package com.telvoto.cloudlibrary;

/**
 * Holds int constants grouped by kind in nested classes. Every field is static final and set from
 * a literal, so each is a compile-time constant. Its value is copied into any class that uses it
 * when that class is compiled. Changing a number here has no effect on callers that are already
 * compiled until they are rebuilt as well.
 */
public final class R2 {
    /**
     * The nested class names are part of every reference, such as R2.styleable.Toolbar_title, so
     * renaming this class or its sibling style breaks each such reference.
     */
    public static final class styleable {
        /**
         * This field sets the base of the run, and each later field is its predecessor plus one.
         * Keeping the run unbroken means a field added in the middle shifts every later value by
         * one. For example, TextInputLayout_helperTextEnabled would move from 13667 to 13668.
         */
        public static final int TextInputLayout_helperText = 13666;
        public static final int TextInputLayout_helperTextEnabled = 13667;
        public static final int TextInputLayout_helperTextTextAppearance = 13668;
        public static final int TextInputLayout_helperTextTextColor = 13669;
        public static final int TextInputLayout_hintAnimationEnabled = 13670;
        public static final int TextInputLayout_hintEnabled = 13671;
        public static final int TextInputLayout_hintTextAppearance = 13672;
        public static final int TextInputLayout_hintTextColor = 13673;
        public static final int TextInputLayout_passwordToggleContentDescription = 13674;
        public static final int TextInputLayout_passwordToggleDrawable = 13675;
        public static final int TextInputLayout_passwordToggleEnabled = 13676;
        public static final int TextInputLayout_passwordToggleTint = 13677;
        public static final int TextInputLayout_passwordToggleTintMode = 13678;
        public static final int TextInputLayout_placeholderText = 13679;
        public static final int TextInputLayout_placeholderTextAppearance = 13680;
        public static final int TextInputLayout_placeholderTextColor = 13681;
        public static final int TextInputLayout_prefixText = 13682;
        public static final int TextInputLayout_prefixTextAppearance = 13683;
        public static final int TextInputLayout_prefixTextColor = 13684;
        public static final int TextInputLayout_shapeAppearance = 13685;
        public static final int TextInputLayout_shapeAppearanceOverlay = 13686;
        public static final int TextInputLayout_startIconCheckable = 13687;
        public static final int TextInputLayout_startIconContentDescription = 13688;
        public static final int TextInputLayout_startIconDrawable = 13689;
        public static final int TextInputLayout_startIconTint = 13690;
        public static final int TextInputLayout_startIconTintMode = 13691;
        public static final int TextInputLayout_suffixText = 13692;
        public static final int TextInputLayout_suffixTextAppearance = 13693;
        public static final int TextInputLayout_suffixTextColor = 13694;
        /**
         * The TextView_ fields take 13695 to 13698 and the TextViewDrawable_ fields follow
         * directly at 13699. A shared leading name links fields only by name; each still has its
         * own value.
         */
        public static final int TextView_gBorder = 13695;
        public static final int TextView_gBorderColor = 13696;
        public static final int TextView_gBorderSize = 13697;
        public static final int TextView_gFont = 13698;
        public static final int TextViewDrawable_drawableBottomHeight = 13699;
        public static final int TextViewDrawable_drawableBottomWidth = 13700;
        public static final int TextViewDrawable_drawableLeftHeight = 13701;
        public static final int TextViewDrawable_drawableLeftWidth = 13702;
        public static final int TextViewDrawable_drawableRightHeight = 13703;
        public static final int TextViewDrawable_drawableRightWidth = 13704;
        public static final int TextViewDrawable_drawableTopHeight = 13705;
        public static final int TextViewDrawable_drawableTopWidth = 13706;
        public static final int TextViewDrawable_isAliganCenter = 13707;
        /**
         * The Theme_ fields cover 13708 through 13814, which is 13814 - 13708 + 1 = 107 values.
         * ThemeEnforcement_ continues directly at 13815 with no gap.
         */
        public static final int Theme_actionBarDivider = 13708;
        public static final int Theme_actionBarItemBackground = 13709;
        public static final int Theme_actionBarPopupTheme = 13710;
        public static final int Theme_actionBarSize = 13711;
        public static final int Theme_actionBarSplitStyle = 13712;
        public static final int Theme_actionBarStyle = 13713;
        public static final int Theme_actionBarTabBarStyle = 13714;
        public static final int Theme_actionBarTabStyle = 13715;
        public static final int Theme_actionBarTabTextStyle = 13716;
        public static final int Theme_actionBarTheme = 13717;
        public static final int Theme_actionBarWidgetTheme = 13718;
        public static final int Theme_actionButtonStyle = 13719;
        public static final int Theme_actionDropDownStyle = 13720;
        public static final int Theme_actionMenuTextAppearance = 13721;
        public static final int Theme_actionMenuTextColor = 13722;
        public static final int Theme_actionModeBackground = 13723;
        public static final int Theme_actionModeCloseButtonStyle = 13724;
        public static final int Theme_actionModeCloseDrawable = 13725;
        public static final int Theme_actionModeCopyDrawable = 13726;
        public static final int Theme_actionModeCutDrawable = 13727;
        public static final int Theme_actionModeFindDrawable = 13728;
        public static final int Theme_actionModePasteDrawable = 13729;
        public static final int Theme_actionModePopupWindowStyle = 13730;
        public static final int Theme_actionModeSelectAllDrawable = 13731;
        public static final int Theme_actionModeShareDrawable = 13732;
        public static final int Theme_actionModeSplitBackground = 13733;
        public static final int Theme_actionModeStyle = 13734;
        public static final int Theme_actionModeWebSearchDrawable = 13735;
        public static final int Theme_actionOverflowButtonStyle = 13736;
        public static final int Theme_actionOverflowMenuStyle = 13737;
        public static final int Theme_activityChooserViewStyle = 13738;
        public static final int Theme_alertDialogButtonGroupStyle = 13739;
        public static final int Theme_alertDialogCenterButtons = 13740;
        public static final int Theme_alertDialogStyle = 13741;
        public static final int Theme_alertDialogTheme = 13742;
        public static final int Theme_android_windowAnimationStyle = 13743;
        public static final int Theme_android_windowIsFloating = 13744;
        public static final int Theme_autoCompleteTextViewStyle = 13745;
        public static final int Theme_buttonBarButtonStyle = 13746;
        public static final int Theme_buttonBarNegativeButtonStyle = 13747;
        public static final int Theme_buttonBarNeutralButtonStyle = 13748;
        public static final int Theme_buttonBarPositiveButtonStyle = 13749;
        public static final int Theme_buttonBarStyle = 13750;
        public static final int Theme_buttonStyle = 13751;
        public static final int Theme_buttonStyleSmall = 13752;
        public static final int Theme_checkboxStyle = 13753;
        public static final int Theme_checkedTextViewStyle = 13754;
        public static final int Theme_colorAccent = 13755;
        public static final int Theme_colorButtonNormal = 13756;
        public static final int Theme_colorControlActivated = 13757;
        public static final int Theme_colorControlHighlight = 13758;
        public static final int Theme_colorControlNormal = 13759;
        public static final int Theme_colorPrimary = 13760;
        public static final int Theme_colorPrimaryDark = 13761;
        public static final int Theme_colorSwitchThumbNormal = 13762;
        public static final int Theme_customImageViewStyle = 13763;
        public static final int Theme_dialogPreferredPadding = 13764;
        public static final int Theme_dialogTheme = 13765;
        public static final int Theme_dividerHorizontal = 13766;
        public static final int Theme_dividerVertical = 13767;
        public static final int Theme_dropDownListViewStyle = 13768;
        public static final int Theme_dropdownListPreferredItemHeight = 13769;
        public static final int Theme_editTextBackground = 13770;
        public static final int Theme_editTextColor = 13771;
        public static final int Theme_editTextStyle = 13772;
        public static final int Theme_homeAsUpIndicator = 13773;
        public static final int Theme_listChoiceBackgroundIndicator = 13774;
        public static final int Theme_listDividerAlertDialog = 13775;
        public static final int Theme_listPopupWindowStyle = 13776;
        public static final int Theme_listPreferredItemHeight = 13777;
        public static final int Theme_listPreferredItemHeightLarge = 13778;
        public static final int Theme_listPreferredItemHeightSmall = 13779;
        public static final int Theme_listPreferredItemPaddingLeft = 13780;
        public static final int Theme_listPreferredItemPaddingRight = 13781;
        public static final int Theme_panelBackground = 13782;
        public static final int Theme_panelMenuListTheme = 13783;
        public static final int Theme_panelMenuListWidth = 13784;
        public static final int Theme_popupMenuStyle = 13785;
        public static final int Theme_popupWindowStyle = 13786;
        public static final int Theme_radioButtonStyle = 13787;
        public static final int Theme_ratingBarStyle = 13788;
        public static final int Theme_searchViewStyle = 13789;
        public static final int Theme_selectableItemBackground = 13790;
        public static final int Theme_selectableItemBackgroundBorderless = 13791;
        public static final int Theme_spinnerDropDownItemStyle = 13792;
        public static final int Theme_spinnerStyle = 13793;
        public static final int Theme_switchStyle = 13794;
        public static final int Theme_textAppearanceLargePopupMenu = 13795;
        public static final int Theme_textAppearanceListItem = 13796;
        public static final int Theme_textAppearanceListItemSmall = 13797;
        public static final int Theme_textAppearanceSearchResultSubtitle = 13798;
        public static final int Theme_textAppearanceSearchResultTitle = 13799;
        public static final int Theme_textAppearanceSmallPopupMenu = 13800;
        public static final int Theme_textColorAlertDialogListItem = 13801;
        public static final int Theme_textColorSearchUrl = 13802;
        public static final int Theme_toolbarNavigationButtonStyle = 13803;
        public static final int Theme_toolbarStyle = 13804;
        public static final int Theme_windowActionBar = 13805;
        public static final int Theme_windowActionBarOverlay = 13806;
        public static final int Theme_windowActionModeOverlay = 13807;
        public static final int Theme_windowFixedHeightMajor = 13808;
        public static final int Theme_windowFixedHeightMinor = 13809;
        public static final int Theme_windowFixedWidthMajor = 13810;
        public static final int Theme_windowFixedWidthMinor = 13811;
        public static final int Theme_windowMinWidthMajor = 13812;
        public static final int Theme_windowMinWidthMinor = 13813;
        public static final int Theme_windowNoTitle = 13814;
        /**
         * Although their names begin like the Theme_ fields, these are separate entries with their
         * own numbers. Matching them by name prefix alone would mix the two groups.
         */
        public static final int ThemeEnforcement_android_textAppearance = 13815;
        public static final int ThemeEnforcement_enforceMaterialTheme = 13816;
        public static final int ThemeEnforcement_enforceTextAppearance = 13817;
        public static final int Themes_numberProgressBarStyle = 13818;
        public static final int TitleViewPager_tvp_indicatorColor = 13819;
        public static final int TitleViewPager_tvp_indicatorHeight = 13820;
        public static final int TitleViewPager_tvp_indicatorWidth = 13821;
        public static final int TitleViewPager_tvp_layout_bg_Color = 13822;
        public static final int TitleViewPager_tvp_pager_main_color = 13823;
        public static final int TitleViewPager_tvp_pager_type = 13824;
        public static final int TitleViewPager_tvp_select_titleColor = 13825;
        public static final int TitleViewPager_tvp_titleColor = 13826;
        public static final int TitleViewPager_tvp_titleWidth = 13827;
        public static final int Toolbar_android_gravity = 13828;
        public static final int Toolbar_android_minHeight = 13829;
        public static final int Toolbar_buttonGravity = 13830;
        public static final int Toolbar_collapseContentDescription = 13831;
        public static final int Toolbar_collapseIcon = 13832;
        public static final int Toolbar_contentInsetEnd = 13833;
        public static final int Toolbar_contentInsetEndWithActions = 13834;
        public static final int Toolbar_contentInsetLeft = 13835;
        public static final int Toolbar_contentInsetRight = 13836;
        public static final int Toolbar_contentInsetStart = 13837;
        public static final int Toolbar_contentInsetStartWithNavigation = 13838;
        public static final int Toolbar_logo = 13839;
        public static final int Toolbar_logoDescription = 13840;
        public static final int Toolbar_maxButtonHeight = 13841;
        public static final int Toolbar_menu = 13842;
        public static final int Toolbar_navigationContentDescription = 13843;
        public static final int Toolbar_navigationIcon = 13844;
        public static final int Toolbar_popupTheme = 13845;
        public static final int Toolbar_subtitle = 13846;
        public static final int Toolbar_subtitleTextAppearance = 13847;
        public static final int Toolbar_subtitleTextColor = 13848;
        public static final int Toolbar_title = 13849;
        public static final int Toolbar_titleMargin = 13850;
        public static final int Toolbar_titleMarginBottom = 13851;
        public static final int Toolbar_titleMarginEnd = 13852;
        public static final int Toolbar_titleMarginStart = 13853;
        public static final int Toolbar_titleMarginTop = 13854;
        public static final int Toolbar_titleMargins = 13855;
        public static final int Toolbar_titleTextAppearance = 13856;
        public static final int Toolbar_titleTextColor = 13857;
        public static final int Tooltip_android_layout_margin = 13858;
        public static final int Tooltip_android_minHeight = 13859;
        public static final int Tooltip_android_minWidth = 13860;
        public static final int Tooltip_android_padding = 13861;
        public static final int Tooltip_android_text = 13862;
        public static final int Tooltip_android_textAppearance = 13863;
        public static final int Tooltip_backgroundTint = 13864;
        public static final int Transform_android_elevation = 13865;
        public static final int Transform_android_rotation = 13866;
        public static final int Transform_android_rotationX = 13867;
        public static final int Transform_android_rotationY = 13868;
        public static final int Transform_android_scaleX = 13869;
        public static final int Transform_android_scaleY = 13870;
        public static final int Transform_android_transformPivotX = 13871;
        public static final int Transform_android_transformPivotY = 13872;
        public static final int Transform_android_translationX = 13873;
        public static final int Transform_android_translationY = 13874;
        public static final int Transform_android_translationZ = 13875;
        public static final int Transform_transformPivotTarget = 13876;
        public static final int Transition_android_id = 13877;
        public static final int Transition_autoTransition = 13878;
        public static final int Transition_constraintSetEnd = 13879;
        public static final int Transition_constraintSetStart = 13880;
        public static final int Transition_duration = 13881;
        public static final int Transition_layoutDuringTransition = 13882;
        public static final int Transition_motionInterpolator = 13883;
        public static final int Transition_pathMotionArc = 13884;
        public static final int Transition_staggered = 13885;
        public static final int Transition_transitionDisable = 13886;
        public static final int Transition_transitionFlags = 13887;
        public static final int UpdataAPPProgressBar_updataAPPBarHeight = 13888;
        public static final int UpdataAPPProgressBar_updataAPPMax = 13889;
        public static final int UpdataAPPProgressBar_updataAPPPrefix = 13890;
        public static final int UpdataAPPProgressBar_updataAPPProgress = 13891;
        public static final int UpdataAPPProgressBar_updataAPPReachedBarColor = 13892;
        public static final int UpdataAPPProgressBar_updataAPPSuffix = 13893;
        public static final int UpdataAPPProgressBar_updataAPPTextColor = 13894;
        public static final int UpdataAPPProgressBar_updataAPPTextVisibility = 13895;
        public static final int UpdataAPPProgressBar_updataAPPunprogress = 13896;
        public static final int Variant_constraints = 13897;
        public static final int Variant_region_heightLessThan = 13898;
        public static final int Variant_region_heightMoreThan = 13899;
        public static final int Variant_region_widthLessThan = 13900;
        public static final int Variant_region_widthMoreThan = 13901;
        public static final int VerificationCodeView_icv_et_bg_focus = 13902;
        public static final int VerificationCodeView_icv_et_bg_normal = 13903;
        public static final int VerificationCodeView_icv_et_divider_drawable = 13904;
        public static final int VerificationCodeView_icv_et_number = 13905;
        public static final int VerificationCodeView_icv_et_pwd = 13906;
        public static final int VerificationCodeView_icv_et_pwd_radius = 13907;
        public static final int VerificationCodeView_icv_et_text_color = 13908;
        public static final int VerificationCodeView_icv_et_text_size = 13909;
        public static final int VerificationCodeView_icv_et_width = 13910;
        public static final int VideoCard_card_type = 13911;
        public static final int View_android_focusable = 13912;
        public static final int View_android_theme = 13913;
        public static final int View_backgroundTint = 13914;
        public static final int View_backgroundTintMode = 13915;
        public static final int View_paddingEnd = 13916;
        public static final int View_paddingStart = 13917;
        public static final int View_theme = 13918;
        public static final int ViewBackgroundHelper_android_background = 13919;
        public static final int ViewBackgroundHelper_backgroundTint = 13920;
        public static final int ViewBackgroundHelper_backgroundTintMode = 13921;
        public static final int ViewPager2_android_orientation = 13922;
        public static final int ViewStubCompat_android_id = 13923;
        public static final int ViewStubCompat_android_inflatedId = 13924;
        public static final int ViewStubCompat_android_layout = 13925;
        public static final int ViewTransition_SharedValue = 13926;
        public static final int ViewTransition_SharedValueId = 13927;
        public static final int ViewTransition_android_id = 13928;
        public static final int ViewTransition_clearsTag = 13929;
        public static final int ViewTransition_duration = 13930;
        public static final int ViewTransition_ifTagNotSet = 13931;
        public static final int ViewTransition_ifTagSet = 13932;
        public static final int ViewTransition_motionInterpolator = 13933;
        public static final int ViewTransition_motionTarget = 13934;
        public static final int ViewTransition_onStateTransition = 13935;
        public static final int ViewTransition_pathMotionArc = 13936;
        public static final int ViewTransition_setsTag = 13937;
        public static final int ViewTransition_transitionDisable = 13938;
        public static final int ViewTransition_upDuration = 13939;
        public static final int ViewTransition_viewTransitionMode = 13940;
        public static final int WaveSwipeHeader_wshAccentColor = 13941;
        public static final int WaveSwipeHeader_wshPrimaryColor = 13942;
        public static final int WaveSwipeHeader_wshShadowColor = 13943;
        public static final int WaveSwipeHeader_wshShadowRadius = 13944;
        public static final int WeekView_week_color = 13945;
        public static final int WeekView_week_size = 13946;
        public static final int WeekView_week_str = 13947;
        public static final int YcCardView_android_minHeight = 13948;
        public static final int YcCardView_android_minWidth = 13949;
        public static final int YcCardView_contentPaddingBottom = 13950;
        public static final int YcCardView_ycCardBackgroundColor = 13951;
        public static final int YcCardView_ycCardCornerRadius = 13952;
        public static final int YcCardView_ycCardElevation = 13953;
        public static final int YcCardView_ycCardMaxElevation = 13954;
        public static final int YcCardView_ycCardPreventCornerOverlap = 13955;
        public static final int YcCardView_ycCardUseCompatPadding = 13956;
        public static final int YcCardView_ycContentPadding = 13957;
        public static final int YcCardView_ycContentPaddingLeft = 13958;
        public static final int YcCardView_ycContentPaddingRight = 13959;
        public static final int YcCardView_ycContentPaddingTop = 13960;
        public static final int YcCardView_ycEndShadowColor = 13961;
        public static final int YcCardView_ycStartShadowColor = 13962;
        public static final int ZzHorizontalProgressBar_zpb_bg_color = 13963;
        public static final int ZzHorizontalProgressBar_zpb_border_color = 13964;
        public static final int ZzHorizontalProgressBar_zpb_border_width = 13965;
        public static final int ZzHorizontalProgressBar_zpb_draw_border = 13966;
        public static final int ZzHorizontalProgressBar_zpb_gradient_from = 13967;
        public static final int ZzHorizontalProgressBar_zpb_gradient_to = 13968;
        public static final int ZzHorizontalProgressBar_zpb_max = 13969;
        public static final int ZzHorizontalProgressBar_zpb_open_gradient = 13970;
        public static final int ZzHorizontalProgressBar_zpb_open_second_gradient = 13971;
        public static final int ZzHorizontalProgressBar_zpb_padding = 13972;
        public static final int ZzHorizontalProgressBar_zpb_pb_color = 13973;
        public static final int ZzHorizontalProgressBar_zpb_progress = 13974;
        public static final int ZzHorizontalProgressBar_zpb_round_rect_radius = 13975;
        public static final int ZzHorizontalProgressBar_zpb_second_gradient_from = 13976;
        public static final int ZzHorizontalProgressBar_zpb_second_gradient_to = 13977;
        public static final int ZzHorizontalProgressBar_zpb_second_pb_color = 13978;
        public static final int ZzHorizontalProgressBar_zpb_second_progress = 13979;
        public static final int ZzHorizontalProgressBar_zpb_show_mode = 13980;
        public static final int ZzHorizontalProgressBar_zpb_show_second_point_shape = 13981;
        public static final int ZzHorizontalProgressBar_zpb_show_second_progress = 13982;
        public static final int ZzHorizontalProgressBar_zpb_show_zero_point = 13983;
        /**
         * Names starting with a lowercase letter come after all the capitalized ones and continue
         * the same run. include_constraintSet takes 13984, one past
         * ZzHorizontalProgressBar_zpb_show_zero_point at 13983.
         */
        public static final int include_constraintSet = 13984;
        public static final int pickerview_wheelview_dividerColor = 13985;
        public static final int pickerview_wheelview_gravity = 13986;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 13987;
        public static final int pickerview_wheelview_textColorCenter = 13988;
        public static final int pickerview_wheelview_textColorOut = 13989;
        public static final int pickerview_wheelview_textSize = 13990;
        public static final int searchedit_imagewidth = 13991;
        public static final int searchedit_search_textColor = 13992;
        public static final int searchedit_search_textSize = 13993;
        /**
         * This is the highest value in the class. A field added after it would take 13995 to keep
         * the step of one.
         */
        public static final int swipelistviewstyle_right_width = 13994;
    }
    /**
     * Values in this class run from 10385 to 10421 in steps of one, which is 10421 - 10385 + 1 =
     * 37 fields. They lie entirely below the 13666 to 13994 range used in styleable, so no number
     * here equals one in that class. Code that receives a bare int cannot tell which nested class
     * it came from except by this range.
     */
    public static final class style {
        /**
         * Names sharing a prefix, such as Album, Album_AppBar and Album_AppBar_General, are
         * separate fields with consecutive values (10392, 10393, 10394). Nothing in the numbers
         * records that one name extends another.
         */
        public static final int ALBiometricsNavigator_Transparent = 10385;
        public static final int ActTheme = 10386;
        public static final int ActionSheetDialogAnimation = 10387;
        public static final int ActionSheetDialogStyle = 10388;
        public static final int ActionSheetDialogStyle1 = 10389;
        public static final int ActionSheetDialogStyle2 = 10390;
        public static final int ActivityAnim = 10391;
        public static final int Album = 10392;
        public static final int Album_AppBar = 10393;
        public static final int Album_AppBar_General = 10394;
        public static final int Album_AppBar_General_Transparent = 10395;
        public static final int Album_Button = 10396;
        public static final int Album_Button_WrapContent = 10397;
        public static final int Album_CheckBox = 10398;
        public static final int Album_CheckBox_WrapContent = 10399;
        public static final int Album_Dialog = 10400;
        public static final int Album_Dialog_Folder = 10401;
        public static final int Album_Item = 10402;
        public static final int Album_Item_Card = 10403;
        public static final int Album_Item_Card_MatchParent = 10404;
        public static final int Album_MatchParent = 10405;
        public static final int Album_MatchParent_SheetBottom = 10406;
        public static final int Album_Progress = 10407;
        public static final int Album_Progress_Loading = 10408;
        public static final int Album_TextButton = 10409;
        public static final int Album_TextButton_WrapContent = 10410;
        public static final int Album_TextButton_WrapContent_SheetBottom = 10411;
        public static final int Album_Theme = 10412;
        public static final int Album_Theme_Activity = 10413;
        public static final int Album_Theme_Activity_Transparent = 10414;
        public static final int Album_Theme_Button = 10415;
        public static final int Album_Theme_Toolbar = 10416;
        public static final int Album_Theme_Toolbar_Dark = 10417;
        public static final int Album_Theme_Toolbar_Light = 10418;
        public static final int Album_Theme_Toolbar_Popup = 10419;
        public static final int Album_Toolbar = 10420;
        public static final int Album_Toolbar_Dark = 10421;
    }
}
