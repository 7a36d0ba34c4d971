package com.telvoto.ccmtv.yx;

/**
 * Holds only compile-time int constants. Each field is static final with a literal initializer, so
 * javac copies the value into every class that reads it. A changed number here does not reach
 * already-compiled callers until they are rebuilt too.
 */
public final class R2 {
  /**
   * The 342 fields below use every value from 16958 to 17299 exactly once (17299 - 16958 + 1 =
   * 342). They are constant expressions, so they can serve as switch case labels or annotation
   * arguments. If two fields shared a value, a switch listing both would fail to compile with a
   * duplicate case label.
   */
  public static final class styleable {
    /**
     * Fields are ordered alphabetically by name, not by value. In most groups the numbers rise in
     * the same order, but several groups break this (Slider, SmartRefreshLayout, Spinner,
     * StateListDrawable, SwitchCompat and the text groups). Do not assume the next field holds the
     * previous value plus one.
     */
    public static final int SearchView_searchHintIcon = 16958;

    public static final int SearchView_searchIcon = 16959;

    public static final int SearchView_submitBackground = 16960;

    public static final int SearchView_suggestionRowLayout = 16961;

    public static final int SearchView_voiceIcon = 16962;

    /**
     * SegmentTabLayout uses 16963 to 16986, 24 consecutive values, all with the tl_ prefix. The
     * same tl_ suffixes reappear under SlidingTabLayout with other numbers, so pick a constant by
     * its full name. SegmentTabLayout_tl_divider_color (16966) and
     * SlidingTabLayout_tl_divider_color (17070) are not interchangeable.
     */
    public static final int SegmentTabLayout_tl_bar_color = 16963;

    public static final int SegmentTabLayout_tl_bar_stroke_color = 16964;

    public static final int SegmentTabLayout_tl_bar_stroke_width = 16965;

    public static final int SegmentTabLayout_tl_divider_color = 16966;

    public static final int SegmentTabLayout_tl_divider_padding = 16967;

    public static final int SegmentTabLayout_tl_divider_width = 16968;

    public static final int SegmentTabLayout_tl_indicator_anim_duration = 16969;

    public static final int SegmentTabLayout_tl_indicator_anim_enable = 16970;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 16971;

    public static final int SegmentTabLayout_tl_indicator_color = 16972;

    public static final int SegmentTabLayout_tl_indicator_corner_radius = 16973;

    public static final int SegmentTabLayout_tl_indicator_height = 16974;

    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 16975;

    public static final int SegmentTabLayout_tl_indicator_margin_left = 16976;

    public static final int SegmentTabLayout_tl_indicator_margin_right = 16977;

    public static final int SegmentTabLayout_tl_indicator_margin_top = 16978;

    public static final int SegmentTabLayout_tl_tab_padding = 16979;

    public static final int SegmentTabLayout_tl_tab_space_equal = 16980;

    public static final int SegmentTabLayout_tl_tab_width = 16981;

    public static final int SegmentTabLayout_tl_textAllCaps = 16982;

    public static final int SegmentTabLayout_tl_textBold = 16983;

    public static final int SegmentTabLayout_tl_textSelectColor = 16984;

    public static final int SegmentTabLayout_tl_textUnselectColor = 16985;

    public static final int SegmentTabLayout_tl_textsize = 16986;

    public static final int SeniorEditText_clearDrawable = 16987;

    public static final int SeniorEditText_corner_Size = 16988;

    public static final int SeniorEditText_editFrameColor = 16989;

    public static final int SeniorEditText_editFrameStyle = 16990;

    public static final int SeniorEditText_invisibleDrawable = 16991;

    public static final int SeniorEditText_shape_Style = 16992;

    public static final int SeniorEditText_visibleDrawable = 16993;

    public static final int SeniorEditText_visibleDrawableSpacing = 16994;

    public static final int SeniorEditText_visibleDrawableWidth = 16995;

    public static final int ShapeAppearance_cornerFamily = 16996;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 16997;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 16998;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 16999;

    public static final int ShapeAppearance_cornerFamilyTopRight = 17000;

    public static final int ShapeAppearance_cornerSize = 17001;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 17002;

    public static final int ShapeAppearance_cornerSizeBottomRight = 17003;

    public static final int ShapeAppearance_cornerSizeTopLeft = 17004;

    public static final int ShapeAppearance_cornerSizeTopRight = 17005;

    public static final int ShapeableImageView_contentPadding = 17006;

    public static final int ShapeableImageView_contentPaddingBottom = 17007;

    public static final int ShapeableImageView_contentPaddingEnd = 17008;

    public static final int ShapeableImageView_contentPaddingLeft = 17009;

    public static final int ShapeableImageView_contentPaddingRight = 17010;

    public static final int ShapeableImageView_contentPaddingStart = 17011;

    public static final int ShapeableImageView_contentPaddingTop = 17012;

    public static final int ShapeableImageView_shapeAppearance = 17013;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 17014;

    public static final int ShapeableImageView_strokeColor = 17015;

    public static final int ShapeableImageView_strokeWidth = 17016;

    /**
     * Where a group mixes names with an android_ prefix and names without, the android_ ones hold
     * the group's lowest values. Here they take 17017 to 17021, before haloColor at 17022.
     */
    public static final int Slider_android_enabled = 17017;

    /**
     * stepSize (17019) is listed before value (17018) only because of alphabetical order. By value
     * the run is enabled, value, stepSize, valueFrom, valueTo.
     */
    public static final int Slider_android_stepSize = 17019;

    public static final int Slider_android_value = 17018;

    public static final int Slider_android_valueFrom = 17020;

    public static final int Slider_android_valueTo = 17021;

    public static final int Slider_haloColor = 17022;

    public static final int Slider_haloRadius = 17023;

    public static final int Slider_labelBehavior = 17024;

    public static final int Slider_labelStyle = 17025;

    public static final int Slider_thumbColor = 17026;

    public static final int Slider_thumbElevation = 17027;

    public static final int Slider_thumbRadius = 17028;

    public static final int Slider_thumbStrokeColor = 17029;

    public static final int Slider_thumbStrokeWidth = 17030;

    public static final int Slider_tickColor = 17031;

    public static final int Slider_tickColorActive = 17032;

    public static final int Slider_tickColorInactive = 17033;

    public static final int Slider_tickVisible = 17034;

    public static final int Slider_trackColor = 17035;

    public static final int Slider_trackColorActive = 17036;

    public static final int Slider_trackColorInactive = 17037;

    public static final int Slider_trackHeight = 17038;

    /**
     * SlidingTabLayout carries two prefixed sets. The stl_ names take 17039 to 17069 and the tl_
     * names take 17070 to 17094, 56 values in all (17094 - 17039 + 1).
     */
    public static final int SlidingTabLayout_stl_leftPadding = 17039;

    public static final int SlidingTabLayout_stl_rightPadding = 17040;

    public static final int SlidingTabLayout_stl_smoothScroll = 17041;

    public static final int SlidingTabLayout_stl_tabDividerColor = 17042;

    public static final int SlidingTabLayout_stl_tabDividerPadding = 17043;

    public static final int SlidingTabLayout_stl_tabDividerWidth = 17044;

    public static final int SlidingTabLayout_stl_tabGravity = 17045;

    public static final int SlidingTabLayout_stl_tabIndicator = 17046;

    public static final int SlidingTabLayout_stl_tabIndicatorColor = 17047;

    public static final int SlidingTabLayout_stl_tabIndicatorCornerRadius = 17048;

    public static final int SlidingTabLayout_stl_tabIndicatorCreep = 17049;

    public static final int SlidingTabLayout_stl_tabIndicatorGravity = 17050;

    public static final int SlidingTabLayout_stl_tabIndicatorHeight = 17051;

    public static final int SlidingTabLayout_stl_tabIndicatorMarginBottom = 17052;

    public static final int SlidingTabLayout_stl_tabIndicatorMarginTop = 17053;

    public static final int SlidingTabLayout_stl_tabIndicatorWidth = 17054;

    public static final int SlidingTabLayout_stl_tabIndicatorWidthRatio = 17055;

    public static final int SlidingTabLayout_stl_tabLayout = 17056;

    public static final int SlidingTabLayout_stl_tabMode = 17057;

    public static final int SlidingTabLayout_stl_tabPadding = 17058;

    public static final int SlidingTabLayout_stl_tabPaddingBottom = 17059;

    public static final int SlidingTabLayout_stl_tabPaddingEnd = 17060;

    public static final int SlidingTabLayout_stl_tabPaddingStart = 17061;

    public static final int SlidingTabLayout_stl_tabPaddingTop = 17062;

    public static final int SlidingTabLayout_stl_tabSelectedTextColor = 17063;

    public static final int SlidingTabLayout_stl_tabSelectedTextSize = 17064;

    public static final int SlidingTabLayout_stl_tabTextBold = 17065;

    public static final int SlidingTabLayout_stl_tabTextColor = 17066;

    public static final int SlidingTabLayout_stl_tabTextSelectedBold = 17067;

    public static final int SlidingTabLayout_stl_tabTextShowScaleAnim = 17068;

    public static final int SlidingTabLayout_stl_tabTextSize = 17069;

    public static final int SlidingTabLayout_tl_divider_color = 17070;

    public static final int SlidingTabLayout_tl_divider_padding = 17071;

    public static final int SlidingTabLayout_tl_divider_width = 17072;

    public static final int SlidingTabLayout_tl_indicator_color = 17073;

    public static final int SlidingTabLayout_tl_indicator_corner_radius = 17074;

    public static final int SlidingTabLayout_tl_indicator_gravity = 17075;

    public static final int SlidingTabLayout_tl_indicator_height = 17076;

    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 17077;

    public static final int SlidingTabLayout_tl_indicator_margin_left = 17078;

    public static final int SlidingTabLayout_tl_indicator_margin_right = 17079;

    public static final int SlidingTabLayout_tl_indicator_margin_top = 17080;

    public static final int SlidingTabLayout_tl_indicator_style = 17081;

    public static final int SlidingTabLayout_tl_indicator_width = 17082;

    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 17083;

    public static final int SlidingTabLayout_tl_tab_padding = 17084;

    public static final int SlidingTabLayout_tl_tab_space_equal = 17085;

    public static final int SlidingTabLayout_tl_tab_width = 17086;

    public static final int SlidingTabLayout_tl_textAllCaps = 17087;

    public static final int SlidingTabLayout_tl_textBold = 17088;

    public static final int SlidingTabLayout_tl_textSelectColor = 17089;

    public static final int SlidingTabLayout_tl_textUnselectColor = 17090;

    public static final int SlidingTabLayout_tl_textsize = 17091;

    public static final int SlidingTabLayout_tl_underline_color = 17092;

    public static final int SlidingTabLayout_tl_underline_gravity = 17093;

    public static final int SlidingTabLayout_tl_underline_height = 17094;

    /**
     * The two Layout_ entries sort first by name but hold the group's highest values, 17122 and
     * 17123. The srl entries come before them at 17095 to 17121, so a range check on 17095..17121
     * covers only the srl names.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 17122;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 17123;

    public static final int SmartRefreshLayout_srlAccentColor = 17095;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 17096;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 17097;

    public static final int SmartRefreshLayout_srlDragRate = 17098;

    public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 17099;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 17100;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 17101;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 17102;

    public static final int SmartRefreshLayout_srlEnableLoadmore = 17103;

    public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 17104;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 17105;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 17106;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 17107;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 17108;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 17109;

    public static final int SmartRefreshLayout_srlEnableRefresh = 17110;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 17111;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 17112;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 17113;

    public static final int SmartRefreshLayout_srlFooterHeight = 17114;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 17115;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 17116;

    public static final int SmartRefreshLayout_srlHeaderHeight = 17117;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 17118;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 17119;

    public static final int SmartRefreshLayout_srlPrimaryColor = 17120;

    public static final int SmartRefreshLayout_srlReboundDuration = 17121;

    public static final int SmoothCheckBox_color_checked = 17124;

    public static final int SmoothCheckBox_color_tick = 17125;

    public static final int SmoothCheckBox_color_unchecked = 17126;

    public static final int SmoothCheckBox_color_unchecked_stroke = 17127;

    public static final int SmoothCheckBox_duration = 17128;

    public static final int SmoothCheckBox_stroke_width = 17129;

    public static final int Snackbar_snackbarButtonStyle = 17130;

    public static final int Snackbar_snackbarStyle = 17131;

    public static final int Snackbar_snackbarTextViewStyle = 17132;

    public static final int SnackbarLayout_android_maxWidth = 17133;

    public static final int SnackbarLayout_actionTextColorAlpha = 17134;

    public static final int SnackbarLayout_animationMode = 17135;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 17136;

    public static final int SnackbarLayout_backgroundTint = 17137;

    public static final int SnackbarLayout_backgroundTintMode = 17138;

    public static final int SnackbarLayout_elevation = 17139;

    public static final int SnackbarLayout_maxActionInlineWidth = 17140;

    /**
     * dropDownWidth is listed first but holds 17144, the highest of the android_ entries here
     * (17141 to 17144). popupTheme follows at 17145.
     */
    public static final int Spinner_android_dropDownWidth = 17144;

    public static final int Spinner_android_entries = 17141;

    public static final int Spinner_android_popupBackground = 17142;

    public static final int Spinner_android_prompt = 17143;

    public static final int Spinner_popupTheme = 17145;

    public static final int State_android_id = 17146;

    public static final int State_constraints = 17147;

    /**
     * By value the order is dither 17148, visible 17149, variablePadding 17150, constantSize
     * 17151, enterFadeDuration 17152, exitFadeDuration 17153, not the alphabetical listing.
     */
    public static final int StateListDrawable_android_constantSize = 17151;

    public static final int StateListDrawable_android_dither = 17148;

    public static final int StateListDrawable_android_enterFadeDuration = 17152;

    public static final int StateListDrawable_android_exitFadeDuration = 17153;

    public static final int StateListDrawable_android_variablePadding = 17150;

    public static final int StateListDrawable_android_visible = 17149;

    public static final int StateListDrawableItem_android_drawable = 17154;

    public static final int StateSet_defaultState = 17155;

    public static final int StoreHouseHeader_shhDropHeight = 17156;

    public static final int StoreHouseHeader_shhLineWidth = 17157;

    public static final int StoreHouseHeader_shhText = 17158;

    public static final int SubsamplingScaleImageView_assetName = 17159;

    public static final int SubsamplingScaleImageView_panEnabled = 17160;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 17161;

    public static final int SubsamplingScaleImageView_src = 17162;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 17163;

    public static final int SubsamplingScaleImageView_zoomEnabled = 17164;

    public static final int SwipeMenuLayout_contentViewId = 17165;

    public static final int SwipeMenuLayout_leftViewId = 17166;

    public static final int SwipeMenuLayout_rightViewId = 17167;

    public static final int SwitchButton_bmHeight = 17168;

    public static final int SwitchButton_bmWidth = 17169;

    /**
     * textOff (17171) is listed before textOn (17170). thumb at 17172 closes the android_ run
     * before showText at 17173.
     */
    public static final int SwitchCompat_android_textOff = 17171;

    public static final int SwitchCompat_android_textOn = 17170;

    public static final int SwitchCompat_android_thumb = 17172;

    public static final int SwitchCompat_showText = 17173;

    public static final int SwitchCompat_splitTrack = 17174;

    public static final int SwitchCompat_switchMinWidth = 17175;

    public static final int SwitchCompat_switchPadding = 17176;

    public static final int SwitchCompat_switchTextAppearance = 17177;

    public static final int SwitchCompat_thumbTextPadding = 17178;

    public static final int SwitchCompat_thumbTint = 17179;

    public static final int SwitchCompat_thumbTintMode = 17180;

    public static final int SwitchCompat_track = 17181;

    public static final int SwitchCompat_trackTint = 17182;

    public static final int SwitchCompat_trackTintMode = 17183;

    public static final int SwitchMaterial_useMaterialThemeColors = 17184;

    public static final int TabItem_android_icon = 17185;

    public static final int TabItem_android_layout = 17186;

    public static final int TabItem_android_text = 17187;

    public static final int TabLayout_tabBackground = 17188;

    public static final int TabLayout_tabContentStart = 17189;

    public static final int TabLayout_tabGravity = 17190;

    public static final int TabLayout_tabIconTint = 17191;

    public static final int TabLayout_tabIconTintMode = 17192;

    public static final int TabLayout_tabIndicator = 17193;

    public static final int TabLayout_tabIndicatorAnimationDuration = 17194;

    public static final int TabLayout_tabIndicatorAnimationMode = 17195;

    public static final int TabLayout_tabIndicatorColor = 17196;

    public static final int TabLayout_tabIndicatorFullWidth = 17197;

    public static final int TabLayout_tabIndicatorGravity = 17198;

    public static final int TabLayout_tabIndicatorHeight = 17199;

    public static final int TabLayout_tabInlineLabel = 17200;

    public static final int TabLayout_tabMaxWidth = 17201;

    public static final int TabLayout_tabMinWidth = 17202;

    public static final int TabLayout_tabMode = 17203;

    public static final int TabLayout_tabPadding = 17204;

    public static final int TabLayout_tabPaddingBottom = 17205;

    public static final int TabLayout_tabPaddingEnd = 17206;

    public static final int TabLayout_tabPaddingStart = 17207;

    public static final int TabLayout_tabPaddingTop = 17208;

    public static final int TabLayout_tabRippleColor = 17209;

    public static final int TabLayout_tabSelectedTextColor = 17210;

    public static final int TabLayout_tabTextAppearance = 17211;

    public static final int TabLayout_tabTextColor = 17212;

    public static final int TabLayout_tabUnboundedRipple = 17213;

    public static final int TagFlowLayout_max_select = 17214;

    public static final int TagFlowLayout_tag_gravity = 17215;

    public static final int TaurusHeader_thPrimaryColor = 17216;

    /**
     * The android_ entries span 17217 to 17228 in an order unrelated to their names: textSize is
     * lowest at 17217 and textFontWeight highest at 17228. The unprefixed fontFamily (17229) is a
     * separate constant from android_fontFamily (17227).
     */
    public static final int TextAppearance_android_fontFamily = 17227;

    public static final int TextAppearance_android_shadowColor = 17223;

    public static final int TextAppearance_android_shadowDx = 17224;

    public static final int TextAppearance_android_shadowDy = 17225;

    public static final int TextAppearance_android_shadowRadius = 17226;

    public static final int TextAppearance_android_textColor = 17220;

    public static final int TextAppearance_android_textColorHint = 17221;

    public static final int TextAppearance_android_textColorLink = 17222;

    public static final int TextAppearance_android_textFontWeight = 17228;

    public static final int TextAppearance_android_textSize = 17217;

    public static final int TextAppearance_android_textStyle = 17219;

    public static final int TextAppearance_android_typeface = 17218;

    public static final int TextAppearance_fontFamily = 17229;

    public static final int TextAppearance_fontVariationSettings = 17230;

    public static final int TextAppearance_textAllCaps = 17231;

    public static final int TextAppearance_textLocale = 17232;

    /**
     * Same layout as TextAppearance. The android_ entries take 17233 to 17241 with textSize
     * lowest, then the unprefixed ones take 17242 to 17246.
     */
    public static final int TextEffects_android_fontFamily = 17241;

    public static final int TextEffects_android_shadowColor = 17237;

    public static final int TextEffects_android_shadowDx = 17238;

    public static final int TextEffects_android_shadowDy = 17239;

    public static final int TextEffects_android_shadowRadius = 17240;

    public static final int TextEffects_android_text = 17236;

    public static final int TextEffects_android_textSize = 17233;

    public static final int TextEffects_android_textStyle = 17235;

    public static final int TextEffects_android_typeface = 17234;

    public static final int TextEffects_borderRound = 17242;

    public static final int TextEffects_borderRoundPercent = 17243;

    public static final int TextEffects_textFillColor = 17244;

    public static final int TextEffects_textOutlineColor = 17245;

    public static final int TextEffects_textOutlineThickness = 17246;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 17247;

    /**
     * The five android_ entries occupy 17248 to 17252, with hint highest at 17252. The box,
     * counter, icon, error, helper, hint and placeholder entries then run 17253 to 17299, the last
     * value in the class.
     */
    public static final int TextInputLayout_android_enabled = 17248;

    public static final int TextInputLayout_android_hint = 17252;

    public static final int TextInputLayout_android_maxWidth = 17250;

    public static final int TextInputLayout_android_minWidth = 17251;

    public static final int TextInputLayout_android_textColorHint = 17249;

    public static final int TextInputLayout_boxBackgroundColor = 17253;

    public static final int TextInputLayout_boxBackgroundMode = 17254;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 17255;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 17256;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 17257;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 17258;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 17259;

    public static final int TextInputLayout_boxStrokeColor = 17260;

    public static final int TextInputLayout_boxStrokeErrorColor = 17261;

    public static final int TextInputLayout_boxStrokeWidth = 17262;

    public static final int TextInputLayout_boxStrokeWidthFocused = 17263;

    public static final int TextInputLayout_counterEnabled = 17264;

    public static final int TextInputLayout_counterMaxLength = 17265;

    public static final int TextInputLayout_counterOverflowTextAppearance = 17266;

    public static final int TextInputLayout_counterOverflowTextColor = 17267;

    public static final int TextInputLayout_counterTextAppearance = 17268;

    public static final int TextInputLayout_counterTextColor = 17269;

    public static final int TextInputLayout_endIconCheckable = 17270;

    public static final int TextInputLayout_endIconContentDescription = 17271;

    public static final int TextInputLayout_endIconDrawable = 17272;

    public static final int TextInputLayout_endIconMode = 17273;

    public static final int TextInputLayout_endIconTint = 17274;

    public static final int TextInputLayout_endIconTintMode = 17275;

    public static final int TextInputLayout_errorContentDescription = 17276;

    public static final int TextInputLayout_errorEnabled = 17277;

    public static final int TextInputLayout_errorIconDrawable = 17278;

    public static final int TextInputLayout_errorIconTint = 17279;

    public static final int TextInputLayout_errorIconTintMode = 17280;

    public static final int TextInputLayout_errorTextAppearance = 17281;

    public static final int TextInputLayout_errorTextColor = 17282;

    public static final int TextInputLayout_expandedHintEnabled = 17283;

    public static final int TextInputLayout_helperText = 17284;

    public static final int TextInputLayout_helperTextEnabled = 17285;

    public static final int TextInputLayout_helperTextTextAppearance = 17286;

    public static final int TextInputLayout_helperTextTextColor = 17287;

    public static final int TextInputLayout_hintAnimationEnabled = 17288;

    public static final int TextInputLayout_hintEnabled = 17289;

    public static final int TextInputLayout_hintTextAppearance = 17290;

    public static final int TextInputLayout_hintTextColor = 17291;

    public static final int TextInputLayout_passwordToggleContentDescription = 17292;

    public static final int TextInputLayout_passwordToggleDrawable = 17293;

    public static final int TextInputLayout_passwordToggleEnabled = 17294;

    public static final int TextInputLayout_passwordToggleTint = 17295;

    public static final int TextInputLayout_passwordToggleTintMode = 17296;

    public static final int TextInputLayout_placeholderText = 17297;

    public static final int TextInputLayout_placeholderTextAppearance = 17298;

    public static final int TextInputLayout_placeholderTextColor = 17299;

  }
}
