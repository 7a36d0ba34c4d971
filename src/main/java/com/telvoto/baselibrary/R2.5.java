package com.telvoto.baselibrary;

/**
 * Every field here is a public static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it. Changing a value here
 * does not reach a class compiled against the old value until that class is compiled again.
 * Because they are constants, these fields can also be used as switch case labels and annotation
 * arguments, which a non-final field could not.
 */
public final class R2 {
  /**
   * Style ids run from 7822 to 7949 in steps of one, giving 128 distinct values for 128 names. No
   * two names in this class share a number, so an id maps back to exactly one field here. The
   * range ends below 11104, where styleable starts, so the same int never names both a style and a
   * styleable in this file.
   */
  public static final class style {
    /**
     * This is the lowest style value. Code that checks whether an int falls in the style range by
     * bounds must use 7822 and 7949 inclusive.
     */
    public static final int ALBiometricsNavigator_Transparent=7822;

    public static final int ActTheme=7823;

    public static final int ActionSheetDialogAnimation=7824;

    public static final int ActionSheetDialogStyle=7825;

    public static final int ActionSheetDialogStyle1=7826;

    public static final int ActionSheetDialogStyle2=7827;

    public static final int ActivityAnim=7828;

    public static final int Album=7829;

    public static final int Album_AppBar=7830;

    public static final int Album_AppBar_General=7831;

    public static final int Album_AppBar_General_Transparent=7832;

    public static final int Album_Button=7833;

    public static final int Album_Button_WrapContent=7834;

    public static final int Album_CheckBox=7835;

    public static final int Album_CheckBox_WrapContent=7836;

    public static final int Album_Dialog=7837;

    public static final int Album_Dialog_Folder=7838;

    public static final int Album_Item=7839;

    public static final int Album_Item_Card=7840;

    public static final int Album_Item_Card_MatchParent=7841;

    public static final int Album_MatchParent=7842;

    public static final int Album_MatchParent_SheetBottom=7843;

    public static final int Album_Progress=7844;

    public static final int Album_Progress_Loading=7845;

    public static final int Album_TextButton=7846;

    public static final int Album_TextButton_WrapContent=7847;

    public static final int Album_TextButton_WrapContent_SheetBottom=7848;

    public static final int Album_Theme=7849;

    public static final int Album_Theme_Activity=7850;

    public static final int Album_Theme_Activity_Transparent=7851;

    public static final int Album_Theme_Button=7852;

    public static final int Album_Theme_Toolbar=7853;

    public static final int Album_Theme_Toolbar_Dark=7854;

    public static final int Album_Theme_Toolbar_Light=7855;

    public static final int Album_Theme_Toolbar_Popup=7856;

    public static final int Album_Toolbar=7857;

    public static final int Album_Toolbar_Dark=7858;

    public static final int Album_Toolbar_Light=7859;

    public static final int Album_WrapContent=7860;

    public static final int Album_WrapContent_Transfer=7861;

    public static final int Album_WrapContent_WidthMatchParent=7862;

    public static final int AlertDialog_AppCompat=7863;

    public static final int AlertDialog_AppCompat_Light=7864;

    public static final int AndroidThemeColorAccentYellow=7865;

    public static final int AnimTop=7866;

    public static final int AnimTopMiddle=7867;

    public static final int Animation_AppCompat_Dialog=7868;

    public static final int Animation_AppCompat_DropDownUp=7869;

    public static final int Animation_AppCompat_Tooltip=7870;

    public static final int Animation_Design_BottomSheetDialog=7871;

    public static final int Animation_MaterialComponents_BottomSheetDialog=7872;

    public static final int AppBaseTheme=7873;

    public static final int AppTheme=7874;

    public static final int AppTheme_AppBarOverlay=7875;

    public static final int AppTheme_StartingWindowTheme=7876;

    public static final int BaseAppTheme=7877;

    public static final int Base_AlertDialog_AppCompat=7878;

    public static final int Base_AlertDialog_AppCompat_Light=7879;

    public static final int Base_Animation_AppCompat_Dialog=7880;

    public static final int Base_Animation_AppCompat_DropDownUp=7881;

    public static final int Base_Animation_AppCompat_Tooltip=7882;

    public static final int Base_CardView=7883;

    public static final int Base_DialogWindowTitleBackground_AppCompat=7884;

    public static final int Base_DialogWindowTitle_AppCompat=7885;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=7886;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=7887;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=7888;

    public static final int Base_TextAppearance_AppCompat=7889;

    public static final int Base_TextAppearance_AppCompat_Body1=7890;

    public static final int Base_TextAppearance_AppCompat_Body2=7891;

    public static final int Base_TextAppearance_AppCompat_Button=7892;

    public static final int Base_TextAppearance_AppCompat_Caption=7893;

    public static final int Base_TextAppearance_AppCompat_Display1=7894;

    public static final int Base_TextAppearance_AppCompat_Display2=7895;

    public static final int Base_TextAppearance_AppCompat_Display3=7896;

    public static final int Base_TextAppearance_AppCompat_Display4=7897;

    public static final int Base_TextAppearance_AppCompat_Headline=7898;

    public static final int Base_TextAppearance_AppCompat_Inverse=7899;

    public static final int Base_TextAppearance_AppCompat_Large=7900;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=7901;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7902;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7903;

    public static final int Base_TextAppearance_AppCompat_Medium=7904;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=7905;

    public static final int Base_TextAppearance_AppCompat_Menu=7906;

    public static final int Base_TextAppearance_AppCompat_SearchResult=7907;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=7908;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=7909;

    public static final int Base_TextAppearance_AppCompat_Small=7910;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=7911;

    public static final int Base_TextAppearance_AppCompat_Subhead=7912;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=7913;

    public static final int Base_TextAppearance_AppCompat_Title=7914;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=7915;

    public static final int Base_TextAppearance_AppCompat_Tooltip=7916;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=7917;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=7918;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=7919;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=7920;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=7921;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=7922;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=7923;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=7924;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=7925;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=7926;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=7927;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=7928;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=7929;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=7930;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=7931;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=7932;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=7933;

    public static final int Base_TextAppearance_MaterialComponents_Badge=7934;

    public static final int Base_TextAppearance_MaterialComponents_Button=7935;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=7936;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=7937;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7938;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7939;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=7940;

    public static final int Base_ThemeOverlay_AppCompat=7941;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=7942;

    public static final int Base_ThemeOverlay_AppCompat_Dark=7943;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=7944;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=7945;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=7946;

    public static final int Base_ThemeOverlay_AppCompat_Light=7947;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=7948;

    /**
     * This is the highest style value. Adding a style after this name and continuing the sequence
     * would give it 7950, still below the styleable range.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=7949;
  }

  /**
   * Styleable ids run from 11104 to 11330, which is 227 numbers, but only 224 fields use them
   * because three values are skipped further down. Within this class every number is still
   * distinct. Many entries end in the same attribute name under different prefixes and still carry
   * different ints. For example, View_backgroundTint is 11274, ViewBackgroundHelper_backgroundTint
   * is 11280 and Tooltip_backgroundTint is 11224. A lookup must use the full prefixed name, not
   * just the attribute part.
   */
  public static final class styleable {
    /**
     * This is the lowest styleable value. Up to Theme_windowNoTitle the values rise by one per
     * line, so the 71 Theme_ entries cover 11104 to 11174.
     */
    public static final int Theme_android_windowIsFloating=11104;

    public static final int Theme_autoCompleteTextViewStyle=11105;

    public static final int Theme_buttonBarButtonStyle=11106;

    public static final int Theme_buttonBarNegativeButtonStyle=11107;

    public static final int Theme_buttonBarNeutralButtonStyle=11108;

    public static final int Theme_buttonBarPositiveButtonStyle=11109;

    public static final int Theme_buttonBarStyle=11110;

    public static final int Theme_buttonStyle=11111;

    public static final int Theme_buttonStyleSmall=11112;

    public static final int Theme_checkboxStyle=11113;

    public static final int Theme_checkedTextViewStyle=11114;

    public static final int Theme_colorAccent=11115;

    public static final int Theme_colorButtonNormal=11116;

    public static final int Theme_colorControlActivated=11117;

    public static final int Theme_colorControlHighlight=11118;

    public static final int Theme_colorControlNormal=11119;

    public static final int Theme_colorPrimary=11120;

    public static final int Theme_colorPrimaryDark=11121;

    public static final int Theme_colorSwitchThumbNormal=11122;

    public static final int Theme_customImageViewStyle=11123;

    public static final int Theme_dialogPreferredPadding=11124;

    public static final int Theme_dialogTheme=11125;

    public static final int Theme_dividerHorizontal=11126;

    public static final int Theme_dividerVertical=11127;

    public static final int Theme_dropDownListViewStyle=11128;

    public static final int Theme_dropdownListPreferredItemHeight=11129;

    public static final int Theme_editTextBackground=11130;

    public static final int Theme_editTextColor=11131;

    public static final int Theme_editTextStyle=11132;

    public static final int Theme_homeAsUpIndicator=11133;

    public static final int Theme_listChoiceBackgroundIndicator=11134;

    public static final int Theme_listDividerAlertDialog=11135;

    public static final int Theme_listPopupWindowStyle=11136;

    public static final int Theme_listPreferredItemHeight=11137;

    public static final int Theme_listPreferredItemHeightLarge=11138;

    public static final int Theme_listPreferredItemHeightSmall=11139;

    public static final int Theme_listPreferredItemPaddingLeft=11140;

    public static final int Theme_listPreferredItemPaddingRight=11141;

    public static final int Theme_panelBackground=11142;

    public static final int Theme_panelMenuListTheme=11143;

    public static final int Theme_panelMenuListWidth=11144;

    public static final int Theme_popupMenuStyle=11145;

    public static final int Theme_popupWindowStyle=11146;

    public static final int Theme_radioButtonStyle=11147;

    public static final int Theme_ratingBarStyle=11148;

    public static final int Theme_searchViewStyle=11149;

    public static final int Theme_selectableItemBackground=11150;

    public static final int Theme_selectableItemBackgroundBorderless=11151;

    public static final int Theme_spinnerDropDownItemStyle=11152;

    public static final int Theme_spinnerStyle=11153;

    public static final int Theme_switchStyle=11154;

    public static final int Theme_textAppearanceLargePopupMenu=11155;

    public static final int Theme_textAppearanceListItem=11156;

    public static final int Theme_textAppearanceListItemSmall=11157;

    public static final int Theme_textAppearanceSearchResultSubtitle=11158;

    public static final int Theme_textAppearanceSearchResultTitle=11159;

    public static final int Theme_textAppearanceSmallPopupMenu=11160;

    public static final int Theme_textColorAlertDialogListItem=11161;

    public static final int Theme_textColorSearchUrl=11162;

    public static final int Theme_toolbarNavigationButtonStyle=11163;

    public static final int Theme_toolbarStyle=11164;

    public static final int Theme_windowActionBar=11165;

    public static final int Theme_windowActionBarOverlay=11166;

    public static final int Theme_windowActionModeOverlay=11167;

    public static final int Theme_windowFixedHeightMajor=11168;

    public static final int Theme_windowFixedHeightMinor=11169;

    public static final int Theme_windowFixedWidthMajor=11170;

    public static final int Theme_windowFixedWidthMinor=11171;

    public static final int Theme_windowMinWidthMajor=11172;

    public static final int Theme_windowMinWidthMinor=11173;

    public static final int Theme_windowNoTitle=11174;

    /**
     * The sequence jumps here from 11174 to 11178, so 11175, 11176 and 11177 belong to no field in
     * this class. Code that computes an entry as a start value plus a count across this point
     * would be off by three. For example, 11104 + 71 gives 11175 rather than 11178.
     */
    public static final int Themes_numberProgressBarStyle=11178;

    public static final int TitleViewPager_tvp_indicatorColor=11179;

    public static final int TitleViewPager_tvp_indicatorHeight=11180;

    public static final int TitleViewPager_tvp_indicatorWidth=11181;

    public static final int TitleViewPager_tvp_layout_bg_Color=11182;

    public static final int TitleViewPager_tvp_pager_main_color=11183;

    public static final int TitleViewPager_tvp_pager_type=11184;

    public static final int TitleViewPager_tvp_select_titleColor=11185;

    public static final int TitleViewPager_tvp_titleColor=11186;

    public static final int TitleViewPager_tvp_titleWidth=11187;

    public static final int Toolbar_android_gravity=11188;

    public static final int Toolbar_android_minHeight=11189;

    public static final int Toolbar_buttonGravity=11190;

    public static final int Toolbar_collapseContentDescription=11191;

    public static final int Toolbar_collapseIcon=11192;

    public static final int Toolbar_contentInsetEnd=11193;

    public static final int Toolbar_contentInsetEndWithActions=11194;

    public static final int Toolbar_contentInsetLeft=11195;

    public static final int Toolbar_contentInsetRight=11196;

    public static final int Toolbar_contentInsetStart=11197;

    public static final int Toolbar_contentInsetStartWithNavigation=11198;

    public static final int Toolbar_logo=11199;

    public static final int Toolbar_logoDescription=11200;

    public static final int Toolbar_maxButtonHeight=11201;

    public static final int Toolbar_menu=11202;

    public static final int Toolbar_navigationContentDescription=11203;

    public static final int Toolbar_navigationIcon=11204;

    public static final int Toolbar_popupTheme=11205;

    public static final int Toolbar_subtitle=11206;

    public static final int Toolbar_subtitleTextAppearance=11207;

    public static final int Toolbar_subtitleTextColor=11208;

    public static final int Toolbar_title=11209;

    public static final int Toolbar_titleMargin=11210;

    public static final int Toolbar_titleMarginBottom=11211;

    public static final int Toolbar_titleMarginEnd=11212;

    public static final int Toolbar_titleMarginStart=11213;

    public static final int Toolbar_titleMarginTop=11214;

    public static final int Toolbar_titleMargins=11215;

    public static final int Toolbar_titleTextAppearance=11216;

    public static final int Toolbar_titleTextColor=11217;

    public static final int Tooltip_android_layout_margin=11218;

    public static final int Tooltip_android_minHeight=11219;

    public static final int Tooltip_android_minWidth=11220;

    public static final int Tooltip_android_padding=11221;

    public static final int Tooltip_android_text=11222;

    public static final int Tooltip_android_textAppearance=11223;

    public static final int Tooltip_backgroundTint=11224;

    public static final int Transform_android_elevation=11225;

    public static final int Transform_android_rotation=11226;

    public static final int Transform_android_rotationX=11227;

    public static final int Transform_android_rotationY=11228;

    public static final int Transform_android_scaleX=11229;

    public static final int Transform_android_scaleY=11230;

    public static final int Transform_android_transformPivotX=11231;

    public static final int Transform_android_transformPivotY=11232;

    public static final int Transform_android_translationX=11233;

    public static final int Transform_android_translationY=11234;

    public static final int Transform_android_translationZ=11235;

    public static final int Transform_transformPivotTarget=11236;

    /**
     * Transition_duration is 11241 and ViewTransition_duration further down is 11290. The same
     * applies to motionInterpolator (11243 and 11293), pathMotionArc (11244 and 11296) and
     * transitionDisable (11246 and 11298). Swapping one prefix for the other selects a different
     * constant.
     */
    public static final int Transition_android_id=11237;

    public static final int Transition_autoTransition=11238;

    public static final int Transition_constraintSetEnd=11239;

    public static final int Transition_constraintSetStart=11240;

    public static final int Transition_duration=11241;

    public static final int Transition_layoutDuringTransition=11242;

    public static final int Transition_motionInterpolator=11243;

    public static final int Transition_pathMotionArc=11244;

    public static final int Transition_staggered=11245;

    public static final int Transition_transitionDisable=11246;

    public static final int Transition_transitionFlags=11247;

    public static final int UpdataAPPProgressBar_updataAPPBarHeight=11248;

    public static final int UpdataAPPProgressBar_updataAPPMax=11249;

    public static final int UpdataAPPProgressBar_updataAPPPrefix=11250;

    public static final int UpdataAPPProgressBar_updataAPPProgress=11251;

    public static final int UpdataAPPProgressBar_updataAPPReachedBarColor=11252;

    public static final int UpdataAPPProgressBar_updataAPPSuffix=11253;

    public static final int UpdataAPPProgressBar_updataAPPTextColor=11254;

    public static final int UpdataAPPProgressBar_updataAPPTextVisibility=11255;

    public static final int UpdataAPPProgressBar_updataAPPunprogress=11256;

    public static final int Variant_constraints=11257;

    public static final int Variant_region_heightLessThan=11258;

    public static final int Variant_region_heightMoreThan=11259;

    public static final int Variant_region_widthLessThan=11260;

    public static final int Variant_region_widthMoreThan=11261;

    public static final int VerificationCodeView_icv_et_bg_focus=11262;

    public static final int VerificationCodeView_icv_et_bg_normal=11263;

    public static final int VerificationCodeView_icv_et_divider_drawable=11264;

    public static final int VerificationCodeView_icv_et_number=11265;

    public static final int VerificationCodeView_icv_et_pwd=11266;

    public static final int VerificationCodeView_icv_et_pwd_radius=11267;

    public static final int VerificationCodeView_icv_et_text_color=11268;

    public static final int VerificationCodeView_icv_et_text_size=11269;

    public static final int VerificationCodeView_icv_et_width=11270;

    public static final int VideoCard_card_type=11271;

    /**
     * The View_ entries come before the ViewBackgroundHelper_ entries and take 11272 to 11278. The
     * latter follow at 11279 to 11281. Both groups carry a backgroundTint and a backgroundTintMode
     * under their own numbers.
     */
    public static final int View_android_focusable=11272;

    public static final int View_android_theme=11273;

    public static final int View_backgroundTint=11274;

    public static final int View_backgroundTintMode=11275;

    public static final int View_paddingEnd=11276;

    public static final int View_paddingStart=11277;

    public static final int View_theme=11278;

    public static final int ViewBackgroundHelper_android_background=11279;

    public static final int ViewBackgroundHelper_backgroundTint=11280;

    public static final int ViewBackgroundHelper_backgroundTintMode=11281;

    public static final int ViewPager2_android_orientation=11282;

    public static final int ViewStubCompat_android_id=11283;

    public static final int ViewStubCompat_android_inflatedId=11284;

    public static final int ViewStubCompat_android_layout=11285;

    public static final int ViewTransition_SharedValue=11286;

    public static final int ViewTransition_SharedValueId=11287;

    public static final int ViewTransition_android_id=11288;

    public static final int ViewTransition_clearsTag=11289;

    public static final int ViewTransition_duration=11290;

    public static final int ViewTransition_ifTagNotSet=11291;

    public static final int ViewTransition_ifTagSet=11292;

    public static final int ViewTransition_motionInterpolator=11293;

    public static final int ViewTransition_motionTarget=11294;

    public static final int ViewTransition_onStateTransition=11295;

    public static final int ViewTransition_pathMotionArc=11296;

    public static final int ViewTransition_setsTag=11297;

    public static final int ViewTransition_transitionDisable=11298;

    public static final int ViewTransition_upDuration=11299;

    public static final int ViewTransition_viewTransitionMode=11300;

    public static final int WaveSwipeHeader_wshAccentColor=11301;

    public static final int WaveSwipeHeader_wshPrimaryColor=11302;

    public static final int WaveSwipeHeader_wshShadowColor=11303;

    public static final int WaveSwipeHeader_wshShadowRadius=11304;

    public static final int YcCardView_android_minHeight=11305;

    public static final int YcCardView_android_minWidth=11306;

    public static final int YcCardView_contentPaddingBottom=11307;

    public static final int YcCardView_ycCardBackgroundColor=11308;

    public static final int YcCardView_ycCardCornerRadius=11309;

    public static final int YcCardView_ycCardElevation=11310;

    public static final int YcCardView_ycCardMaxElevation=11311;

    public static final int YcCardView_ycCardPreventCornerOverlap=11312;

    public static final int YcCardView_ycCardUseCompatPadding=11313;

    public static final int YcCardView_ycContentPadding=11314;

    public static final int YcCardView_ycContentPaddingLeft=11315;

    public static final int YcCardView_ycContentPaddingRight=11316;

    public static final int YcCardView_ycContentPaddingTop=11317;

    public static final int YcCardView_ycEndShadowColor=11318;

    public static final int YcCardView_ycStartShadowColor=11319;

    /**
     * From here the names start with a lowercase letter and come after all the capitalised ones.
     * Their values keep rising by one, 11320 through 11330, with no further gaps.
     */
    public static final int include_constraintSet=11320;

    public static final int pickerview_wheelview_dividerColor=11321;

    public static final int pickerview_wheelview_gravity=11322;

    public static final int pickerview_wheelview_lineSpacingMultiplier=11323;

    public static final int pickerview_wheelview_textColorCenter=11324;

    public static final int pickerview_wheelview_textColorOut=11325;

    public static final int pickerview_wheelview_textSize=11326;

    public static final int searchedit_imagewidth=11327;

    public static final int searchedit_search_textColor=11328;

    public static final int searchedit_search_textSize=11329;

    /**
     * This is the highest styleable value. The next number in the sequence would be 11331, and no
     * field in either nested class uses it.
     */
    public static final int swipelistviewstyle_right_width=11330;
  }
}
