/*
 * Holds named int constants split across eight static nested classes, each acting as its own
 * namespace, so one simple name can carry a different number in two of them (string.loading is
 * 0x000033ac, id.loading is 7825). Nothing here runs: there are no methods, no instance state and
 * no order of calls to respect; callers only read qualified constants such as R2.id.view. Every
 * field is static final with a constant initializer, so each is a compile-time constant that the
 * Java compiler copies into any class that reads it, and a changed number reaches only code that
 * is recompiled. The numbers of each nested class fill a band that does not overlap another
 * class's band: attr 1064–1551, color 1908–1986, dimen 3060–4066, drawable 4067–5119, id
 * 7301–10077, string 13058–13570, style 13956–14403, styleable 16958–17506.
 */
package com.telvoto.ccmtv.yx;

/**
 * Declared final and given only static nested classes, so it cannot be subclassed and never needs
 * an instance; the implicit public no-argument constructor exists but creating an object gains
 * nothing, because every member is reached through the class name, as in R2.dimen.sp_14. Each
 * nested class is also public static final, so a constant is one qualified expression with no
 * intermediate object and no lookup at run time.
 */
public final class R2 {
  /**
   * Constants here are grouped by a prefix up to the first underscore-separated group name, such
   * as Slider_ or Toolbar_, and the numbers run from 16958 to 17506. Groups take consecutive bands
   * in character-code order of their names, with uppercase before lowercase: Slider ends at 17038,
   * SlidingTabLayout begins at 17039, and the lowercase groups circleView, include, pickerview,
   * searchedit and swipelistviewstyle hold the top values, ending at 17506. Inside a group,
   * entries with an android_ prefix take the lowest numbers.
   */
  public static final class styleable {
    /**
     * 16958 is the lowest number in this class; the SearchView entries then count up by one in
     * name order, so searchIcon is 16959, submitBackground 16960, suggestionRowLayout 16961 and
     * voiceIcon 16962, and the next group starts directly at 16963.
     */
    public static final int SearchView_searchHintIcon = 16958;

    public static final int SearchView_searchIcon = 16959;

    public static final int SearchView_submitBackground = 16960;

    public static final int SearchView_suggestionRowLayout = 16961;

    public static final int SearchView_voiceIcon = 16962;

    /**
     * SegmentTabLayout starts at 16963, one above SearchView_voiceIcon at 16962, because "Se"
     * comes after "Sea" in character order and groups take consecutive bands. Its tl_ entries run
     * 16963 through 16986, twenty-four values, one per declared field.
     */
    public static final int SegmentTabLayout_tl_bar_color = 16963;

    public static final int SegmentTabLayout_tl_bar_stroke_color = 16964;

    public static final int SegmentTabLayout_tl_bar_stroke_width = 16965;

    /**
     * This tl_divider_color (16966) belongs to SegmentTabLayout only; SlidingTabLayout declares
     * its own SlidingTabLayout_tl_divider_color as 17070. The shared suffix does not make the
     * numbers equal, so the fully prefixed name must match the group actually being read.
     */
    public static final int SegmentTabLayout_tl_divider_color = 16966;

    public static final int SegmentTabLayout_tl_divider_padding = 16967;

    public static final int SegmentTabLayout_tl_divider_width = 16968;

    /**
     * tl_indicator_anim_duration (16969) sorts just below tl_indicator_anim_enable (16970) because
     * "d" comes before "e"; the numbers follow that name order, not any meaning of the attribute.
     */
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 16969;

    public static final int SegmentTabLayout_tl_indicator_anim_enable = 16970;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 16971;

    public static final int SegmentTabLayout_tl_indicator_color = 16972;

    /**
     * tl_indicator_corner_radius (16973) sits between tl_indicator_color (16972) and
     * tl_indicator_height (16974): "color" and "corner" share "co" and then "l" comes before "r".
     */
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 16973;

    public static final int SegmentTabLayout_tl_indicator_height = 16974;

    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 16975;

    public static final int SegmentTabLayout_tl_indicator_margin_left = 16976;

    public static final int SegmentTabLayout_tl_indicator_margin_right = 16977;

    public static final int SegmentTabLayout_tl_indicator_margin_top = 16978;

    public static final int SegmentTabLayout_tl_tab_padding = 16979;

    public static final int SegmentTabLayout_tl_tab_space_equal = 16980;

    public static final int SegmentTabLayout_tl_tab_width = 16981;

    /**
     * Uppercase letters sort before lowercase by character code, so tl_textAllCaps 16982,
     * tl_textBold 16983, tl_textSelectColor 16984 and tl_textUnselectColor 16985 all come before
     * tl_textsize at 16986, whose lowercase "s" puts it last in the group.
     */
    public static final int SegmentTabLayout_tl_textAllCaps = 16982;

    public static final int SegmentTabLayout_tl_textBold = 16983;

    public static final int SegmentTabLayout_tl_textSelectColor = 16984;

    public static final int SegmentTabLayout_tl_textUnselectColor = 16985;

    public static final int SegmentTabLayout_tl_textsize = 16986;

    /**
     * SeniorEditText takes 16987 through 16995. clearDrawable (16987) precedes corner_Size (16988)
     * because "cl" sorts before "co"; the mixed case and underscore in corner_Size do not matter
     * until the third character.
     */
    public static final int SeniorEditText_clearDrawable = 16987;

    public static final int SeniorEditText_corner_Size = 16988;

    public static final int SeniorEditText_editFrameColor = 16989;

    public static final int SeniorEditText_editFrameStyle = 16990;

    /**
     * invisibleDrawable (16991) is below shape_Style (16992) and visibleDrawable (16993) in plain
     * character order; the three visibleDrawable entries then run 16993, 16994 (Spacing), 16995
     * (Width), the bare name first because a shorter prefix sorts ahead of its extensions.
     */
    public static final int SeniorEditText_invisibleDrawable = 16991;

    public static final int SeniorEditText_shape_Style = 16992;

    public static final int SeniorEditText_visibleDrawable = 16993;

    public static final int SeniorEditText_visibleDrawableSpacing = 16994;

    public static final int SeniorEditText_visibleDrawableWidth = 16995;

    /**
     * ShapeAppearance takes 16996 through 17005. The bare cornerFamily (16996) comes before
     * cornerFamilyBottomLeft (16997) because a name that is a prefix of another sorts first.
     */
    public static final int ShapeAppearance_cornerFamily = 16996;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 16997;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 16998;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 16999;

    public static final int ShapeAppearance_cornerFamilyTopRight = 17000;

    /**
     * cornerSize (17001) follows cornerFamilyTopRight (17000) since "F" sorts before "S"; the four
     * corner-specific sizes then take 17002 to 17005.
     */
    public static final int ShapeAppearance_cornerSize = 17001;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 17002;

    public static final int ShapeAppearance_cornerSizeBottomRight = 17003;

    public static final int ShapeAppearance_cornerSizeTopLeft = 17004;

    public static final int ShapeAppearance_cornerSizeTopRight = 17005;

    /**
     * ShapeableImageView begins at 17006, right after ShapeAppearance ends at 17005: "ShapeA"
     * sorts before "Shapea" because uppercase "A" has a lower character code than lowercase "a".
     */
    public static final int ShapeableImageView_contentPadding = 17006;

    public static final int ShapeableImageView_contentPaddingBottom = 17007;

    public static final int ShapeableImageView_contentPaddingEnd = 17008;

    public static final int ShapeableImageView_contentPaddingLeft = 17009;

    public static final int ShapeableImageView_contentPaddingRight = 17010;

    public static final int ShapeableImageView_contentPaddingStart = 17011;

    /**
     * contentPaddingTop (17012) is the last of the seven contentPadding entries that start at
     * 17006; shapeAppearance 17013 and shapeAppearanceOverlay 17014 follow, then strokeColor 17015
     * and strokeWidth 17016.
     */
    public static final int ShapeableImageView_contentPaddingTop = 17012;

    public static final int ShapeableImageView_shapeAppearance = 17013;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 17014;

    public static final int ShapeableImageView_strokeColor = 17015;

    public static final int ShapeableImageView_strokeWidth = 17016;

    /**
     * Slider_ opens with its android_ entries, which hold the five lowest values of the group
     * (17017 to 17021); the entries without that prefix start after them at 17022 with haloColor.
     */
    public static final int Slider_android_enabled = 17017;

    /**
     * Declared order does not reveal the number: stepSize is 17019 while android_value, written on
     * a later line, is 17018. The android_ entries keep their own order among themselves rather
     * than name order, so a new or moved android_ entry cannot be placed by reading the
     * neighbouring lines.
     */
    public static final int Slider_android_stepSize = 17019;

    public static final int Slider_android_value = 17018;

    /**
     * android_valueFrom is 17020 and android_valueTo 17021, the top of the android_ block;
     * haloColor at 17022 is the first entry sorted purely by name.
     */
    public static final int Slider_android_valueFrom = 17020;

    public static final int Slider_android_valueTo = 17021;

    public static final int Slider_haloColor = 17022;

    public static final int Slider_haloRadius = 17023;

    /**
     * labelBehavior (17024) and labelStyle (17025) follow haloRadius (17023); after "label" the
     * letters "B" and "S" decide the order.
     */
    public static final int Slider_labelBehavior = 17024;

    public static final int Slider_labelStyle = 17025;

    public static final int Slider_thumbColor = 17026;

    public static final int Slider_thumbElevation = 17027;

    public static final int Slider_thumbRadius = 17028;

    public static final int Slider_thumbStrokeColor = 17029;

    public static final int Slider_thumbStrokeWidth = 17030;

    /**
     * tickColor 17031 comes before tickColorActive 17032 and tickColorInactive 17033 because the
     * shorter name is a prefix of the longer ones, and tickVisible 17034 follows since "C" sorts
     * before "V".
     */
    public static final int Slider_tickColor = 17031;

    public static final int Slider_tickColorActive = 17032;

    public static final int Slider_tickColorInactive = 17033;

    public static final int Slider_tickVisible = 17034;

    public static final int Slider_trackColor = 17035;

    public static final int Slider_trackColorActive = 17036;

    public static final int Slider_trackColorInactive = 17037;

    /**
     * Slider_trackHeight at 17038 closes the Slider band; the next group, SlidingTabLayout, starts
     * at 17039 because "Sli" plus "d" sorts after "Sli" plus "d" plus "e"... that is, "Slider" is
     * a shorter-prefix match that sorts before "SlidingTabLayout" at the sixth character ("e"
     * before "i").
     */
    public static final int Slider_trackHeight = 17038;

    /**
     * SlidingTabLayout holds two families: stl_ entries from 17039 to 17069 and tl_ entries from
     * 17070 to 17094. The stl_ block comes first because "s" sorts before "t".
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

    /**
     * stl_tabIndicatorCornerRadius 17048 and stl_tabIndicatorCreep 17049 follow
     * stl_tabIndicatorColor 17047; after "C" the next letters "o", "o", "r" decide: "Col" before
     * "Cor" before "Cre".
     */
    public static final int SlidingTabLayout_stl_tabIndicatorCornerRadius = 17048;

    public static final int SlidingTabLayout_stl_tabIndicatorCreep = 17049;

    public static final int SlidingTabLayout_stl_tabIndicatorGravity = 17050;

    public static final int SlidingTabLayout_stl_tabIndicatorHeight = 17051;

    public static final int SlidingTabLayout_stl_tabIndicatorMarginBottom = 17052;

    public static final int SlidingTabLayout_stl_tabIndicatorMarginTop = 17053;

    public static final int SlidingTabLayout_stl_tabIndicatorWidth = 17054;

    /**
     * stl_tabIndicatorWidthRatio (17055) comes right after stl_tabIndicatorWidth (17054), the
     * usual prefix-first order.
     */
    public static final int SlidingTabLayout_stl_tabIndicatorWidthRatio = 17055;

    public static final int SlidingTabLayout_stl_tabLayout = 17056;

    public static final int SlidingTabLayout_stl_tabMode = 17057;

    public static final int SlidingTabLayout_stl_tabPadding = 17058;

    public static final int SlidingTabLayout_stl_tabPaddingBottom = 17059;

    public static final int SlidingTabLayout_stl_tabPaddingEnd = 17060;

    /**
     * stl_tabPaddingStart is 17061 and stl_tabPaddingTop 17062, while stl_tabPaddingBottom is
     * 17059 and stl_tabPaddingEnd 17060; the bare stl_tabPadding sits at 17058, below all four
     * sides.
     */
    public static final int SlidingTabLayout_stl_tabPaddingStart = 17061;

    public static final int SlidingTabLayout_stl_tabPaddingTop = 17062;

    public static final int SlidingTabLayout_stl_tabSelectedTextColor = 17063;

    public static final int SlidingTabLayout_stl_tabSelectedTextSize = 17064;

    public static final int SlidingTabLayout_stl_tabTextBold = 17065;

    public static final int SlidingTabLayout_stl_tabTextColor = 17066;

    /**
     * stl_tabTextSelectedBold 17067 and stl_tabTextShowScaleAnim 17068 fall between
     * stl_tabTextColor 17066 and stl_tabTextSize 17069; "Se" sorts before "Sh" which sorts before
     * "Si".
     */
    public static final int SlidingTabLayout_stl_tabTextSelectedBold = 17067;

    public static final int SlidingTabLayout_stl_tabTextShowScaleAnim = 17068;

    public static final int SlidingTabLayout_stl_tabTextSize = 17069;

    /**
     * The tl_ family of this group starts at 17070, one above stl_tabTextSize (17069). Its entries
     * share suffixes with SegmentTabLayout's tl_ entries yet carry other numbers: this divider
     * colour is 17070, SegmentTabLayout's is 16966.
     */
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

    /**
     * tl_indicator_width_equal_title (17083) follows tl_indicator_width (17082) because the
     * shorter name is a prefix of it.
     */
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 17083;

    public static final int SlidingTabLayout_tl_tab_padding = 17084;

    public static final int SlidingTabLayout_tl_tab_space_equal = 17085;

    public static final int SlidingTabLayout_tl_tab_width = 17086;

    public static final int SlidingTabLayout_tl_textAllCaps = 17087;

    public static final int SlidingTabLayout_tl_textBold = 17088;

    public static final int SlidingTabLayout_tl_textSelectColor = 17089;

    public static final int SlidingTabLayout_tl_textUnselectColor = 17090;

    public static final int SlidingTabLayout_tl_textsize = 17091;

    /**
     * The three tl_underline_ entries (17092 to 17094) close the group; the next value, 17095,
     * goes to SmartRefreshLayout.
     */
    public static final int SlidingTabLayout_tl_underline_color = 17092;

    public static final int SlidingTabLayout_tl_underline_gravity = 17093;

    public static final int SlidingTabLayout_tl_underline_height = 17094;

    /**
     * Written first but numbered after the whole plain SmartRefreshLayout block: that block spans
     * 17095 to 17121, twenty-seven entries, and this nested Layout group takes 17122 and 17123.
     * Character order alone would place "SmartRefreshLayout_L" before "SmartRefreshLayout_s", so
     * the group name as a whole decides the band, not the full field name.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 17122;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 17123;

    /**
     * srlAccentColor is the lowest SmartRefreshLayout value, 17095, one above
     * SlidingTabLayout_tl_underline_height (17094). The attr class has a field with the same
     * suffix, attr.srlAccentColor, numbered 1462; the two numbers are unrelated and cannot stand
     * in for each other.
     */
    public static final int SmartRefreshLayout_srlAccentColor = 17095;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 17096;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 17097;

    public static final int SmartRefreshLayout_srlDragRate = 17098;

    /**
     * srlEnableAutoLoadmore (17099) opens a run of fifteen srlEnable entries that ends with
     * srlEnableScrollContentWhenLoaded at 17111.
     */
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

    /**
     * srlFixedFooterViewId 17112 precedes srlFixedHeaderViewId 17113, and the Footer entries in
     * general precede Header ones ("F" before "H"): footer height, max drag rate and trigger rate
     * are 17114 to 17116, the header equivalents 17117 to 17119.
     */
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 17112;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 17113;

    public static final int SmartRefreshLayout_srlFooterHeight = 17114;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 17115;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 17116;

    public static final int SmartRefreshLayout_srlHeaderHeight = 17117;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 17118;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 17119;

    public static final int SmartRefreshLayout_srlPrimaryColor = 17120;

    /**
     * srlReboundDuration (17121) is the top of the plain SmartRefreshLayout block; 17122 and 17123
     * belong to the Layout sub-group written at the top of this run.
     */
    public static final int SmartRefreshLayout_srlReboundDuration = 17121;

    /**
     * SmoothCheckBox begins at 17124, directly after
     * SmartRefreshLayout_Layout_layout_srlSpinnerStyle (17123), and runs to stroke_width at 17129.
     */
    public static final int SmoothCheckBox_color_checked = 17124;

    public static final int SmoothCheckBox_color_tick = 17125;

    public static final int SmoothCheckBox_color_unchecked = 17126;

    /**
     * color_unchecked_stroke (17127) follows color_unchecked (17126) because the shorter name is
     * its prefix; duration (17128) then comes after the four colour entries.
     */
    public static final int SmoothCheckBox_color_unchecked_stroke = 17127;

    public static final int SmoothCheckBox_duration = 17128;

    public static final int SmoothCheckBox_stroke_width = 17129;

    /**
     * Snackbar takes 17130 to 17132 and SnackbarLayout 17133 to 17140; the shorter group name
     * takes the lower band.
     */
    public static final int Snackbar_snackbarButtonStyle = 17130;

    public static final int Snackbar_snackbarStyle = 17131;

    public static final int Snackbar_snackbarTextViewStyle = 17132;

    /**
     * SnackbarLayout's one android_ entry, android_maxWidth, takes the group's lowest value
     * (17133), and actionTextColorAlpha follows at 17134 even though "ac" would sort before "an".
     */
    public static final int SnackbarLayout_android_maxWidth = 17133;

    public static final int SnackbarLayout_actionTextColorAlpha = 17134;

    public static final int SnackbarLayout_animationMode = 17135;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 17136;

    public static final int SnackbarLayout_backgroundTint = 17137;

    public static final int SnackbarLayout_backgroundTintMode = 17138;

    public static final int SnackbarLayout_elevation = 17139;

    public static final int SnackbarLayout_maxActionInlineWidth = 17140;

    /**
     * dropDownWidth is declared first but is the highest android_ value in Spinner, 17144; entries
     * is 17141, popupBackground 17142, prompt 17143. popupTheme at 17145 is the single non-android
     * entry.
     */
    public static final int Spinner_android_dropDownWidth = 17144;

    public static final int Spinner_android_entries = 17141;

    public static final int Spinner_android_popupBackground = 17142;

    public static final int Spinner_android_prompt = 17143;

    public static final int Spinner_popupTheme = 17145;

    /**
     * State_ has two entries, android_id at 17146 and constraints at 17147, again android_ first.
     */
    public static final int State_android_id = 17146;

    public static final int State_constraints = 17147;

    /**
     * StateListDrawable's six android_ entries are written in name order but numbered differently:
     * dither 17148, visible 17149, variablePadding 17150, constantSize 17151, enterFadeDuration
     * 17152, exitFadeDuration 17153.
     */
    public static final int StateListDrawable_android_constantSize = 17151;

    public static final int StateListDrawable_android_dither = 17148;

    public static final int StateListDrawable_android_enterFadeDuration = 17152;

    public static final int StateListDrawable_android_exitFadeDuration = 17153;

    public static final int StateListDrawable_android_variablePadding = 17150;

    public static final int StateListDrawable_android_visible = 17149;

    /**
     * StateListDrawableItem is its own group with one entry (17154), placed after
     * StateListDrawable because the longer group name extends the shorter one.
     */
    public static final int StateListDrawableItem_android_drawable = 17154;

    /**
     * StateSet_defaultState (17155) follows StateListDrawableItem; "StateS" sorts after "StateL".
     */
    public static final int StateSet_defaultState = 17155;

    public static final int StoreHouseHeader_shhDropHeight = 17156;

    public static final int StoreHouseHeader_shhLineWidth = 17157;

    public static final int StoreHouseHeader_shhText = 17158;

    /**
     * SubsamplingScaleImageView uses 17159 to 17164 in name order, from assetName to zoomEnabled.
     */
    public static final int SubsamplingScaleImageView_assetName = 17159;

    public static final int SubsamplingScaleImageView_panEnabled = 17160;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 17161;

    public static final int SubsamplingScaleImageView_src = 17162;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 17163;

    public static final int SubsamplingScaleImageView_zoomEnabled = 17164;

    /**
     * SwipeMenuLayout has three view-id entries at 17165 to 17167, with contentViewId lowest, then
     * leftViewId and rightViewId.
     */
    public static final int SwipeMenuLayout_contentViewId = 17165;

    public static final int SwipeMenuLayout_leftViewId = 17166;

    public static final int SwipeMenuLayout_rightViewId = 17167;

    /**
     * SwitchButton (17168, 17169) precedes SwitchCompat because "SwitchB" sorts before "SwitchC".
     */
    public static final int SwitchButton_bmHeight = 17168;

    public static final int SwitchButton_bmWidth = 17169;

    /**
     * Among SwitchCompat's android_ entries textOn is 17170 and textOff 17171, the reverse of
     * their written order; thumb is 17172.
     */
    public static final int SwitchCompat_android_textOff = 17171;

    public static final int SwitchCompat_android_textOn = 17170;

    public static final int SwitchCompat_android_thumb = 17172;

    /**
     * showText at 17173 is the first SwitchCompat entry without the android_ prefix; the group
     * then runs in name order to trackTintMode at 17183.
     */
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

    /**
     * SwitchMaterial has one entry at 17184, one above SwitchCompat_trackTintMode.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 17184;

    /**
     * TabItem holds three android_ entries only: icon 17185, layout 17186, text 17187.
     */
    public static final int TabItem_android_icon = 17185;

    public static final int TabItem_android_layout = 17186;

    public static final int TabItem_android_text = 17187;

    /**
     * TabLayout runs from tabBackground at 17188 to tabUnboundedRipple at 17213, twenty-six
     * entries in name order.
     */
    public static final int TabLayout_tabBackground = 17188;

    public static final int TabLayout_tabContentStart = 17189;

    public static final int TabLayout_tabGravity = 17190;

    public static final int TabLayout_tabIconTint = 17191;

    public static final int TabLayout_tabIconTintMode = 17192;

    public static final int TabLayout_tabIndicator = 17193;

    /**
     * tabIndicatorAnimationDuration (17194) comes before tabIndicatorAnimationMode (17195) since
     * "D" sorts before "M"; both follow the bare tabIndicator at 17193.
     */
    public static final int TabLayout_tabIndicatorAnimationDuration = 17194;

    public static final int TabLayout_tabIndicatorAnimationMode = 17195;

    public static final int TabLayout_tabIndicatorColor = 17196;

    public static final int TabLayout_tabIndicatorFullWidth = 17197;

    public static final int TabLayout_tabIndicatorGravity = 17198;

    public static final int TabLayout_tabIndicatorHeight = 17199;

    /**
     * tabInlineLabel (17200) sits between tabIndicatorHeight (17199) and tabMaxWidth (17201)
     * because "In" is compared against "Ind" and "l" sorts after "d".
     */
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

    /**
     * TagFlowLayout takes 17214 and 17215, and TaurusHeader's one entry follows at 17216.
     */
    public static final int TagFlowLayout_max_select = 17214;

    public static final int TagFlowLayout_tag_gravity = 17215;

    public static final int TaurusHeader_thPrimaryColor = 17216;

    /**
     * TextAppearance has two fontFamily entries with different numbers: this android_ one is 17227
     * and TextAppearance_fontFamily is 17229. The android_ block spans 17217 to 17228 in an order
     * unrelated to the written order; textFontWeight at 17228 is its top.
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

    /**
     * android_textSize, declared near the end of the android_ lines, is the lowest TextAppearance
     * value, 17217; typeface 17218 and textStyle 17219 follow.
     */
    public static final int TextAppearance_android_textSize = 17217;

    public static final int TextAppearance_android_textStyle = 17219;

    public static final int TextAppearance_android_typeface = 17218;

    /**
     * fontFamily (17229) is the first TextAppearance entry without the android_ prefix;
     * fontVariationSettings 17230, textAllCaps 17231 and textLocale 17232 complete the group.
     */
    public static final int TextAppearance_fontFamily = 17229;

    public static final int TextAppearance_fontVariationSettings = 17230;

    public static final int TextAppearance_textAllCaps = 17231;

    public static final int TextAppearance_textLocale = 17232;

    /**
     * TextEffects repeats the android_ pattern of TextAppearance in its own band: textSize 17233,
     * typeface 17234, textStyle 17235, text 17236, shadow entries 17237 to 17240, fontFamily
     * 17241.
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

    /**
     * borderRound (17242) and borderRoundPercent (17243) are the first non-android TextEffects
     * entries; textFillColor, textOutlineColor and textOutlineThickness take 17244 to 17246.
     */
    public static final int TextEffects_borderRound = 17242;

    public static final int TextEffects_borderRoundPercent = 17243;

    public static final int TextEffects_textFillColor = 17244;

    public static final int TextEffects_textOutlineColor = 17245;

    public static final int TextEffects_textOutlineThickness = 17246;

    /**
     * TextInputEditText has one entry, 17247, and sits before TextInputLayout because "TextInputE"
     * sorts before "TextInputL".
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 17247;

    /**
     * TextInputLayout's android_ block is enabled 17248, textColorHint 17249, maxWidth 17250,
     * minWidth 17251, hint 17252; hint is written second but numbered last.
     */
    public static final int TextInputLayout_android_enabled = 17248;

    public static final int TextInputLayout_android_hint = 17252;

    public static final int TextInputLayout_android_maxWidth = 17250;

    public static final int TextInputLayout_android_minWidth = 17251;

    public static final int TextInputLayout_android_textColorHint = 17249;

    /**
     * boxBackgroundColor at 17253 is the first non-android TextInputLayout entry; the group
     * continues in name order through prefix, shape, start and suffix entries up to 17312.
     */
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

    /**
     * The endIcon entries (17270 to 17275) precede the error entries (17276 to 17282): "en" sorts
     * before "er".
     */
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

    /**
     * expandedHintEnabled (17283) comes after the error entries and before helperText (17284),
     * following "ex" after "er" and before "h".
     */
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

    /**
     * placeholderText (17297) starts a three-entry run ending at placeholderTextColor 17299;
     * prefixText continues the group at 17300.
     */
    public static final int TextInputLayout_placeholderText = 17297;

    public static final int TextInputLayout_placeholderTextAppearance = 17298;

    public static final int TextInputLayout_placeholderTextColor = 17299;

    /**
     * From here the fields are written in no numeric order, which Java ignores: only the numbers
     * matter. titleMarginStart is 17365 inside a Toolbar band that runs from android_gravity at
     * 17340 to titleTextColor at 17369.
     */
    public static final int Toolbar_titleMarginStart = 17365;
    public static final int Toolbar_titleMarginEnd = 17364;
    public static final int Toolbar_titleMarginBottom = 17363;
    /**
     * titleMargins (17367) is above titleMarginTop (17366) because uppercase "T" sorts before
     * lowercase "s"; the bare titleMargin is 17362, below every titleMargin variant.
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
    /**
     * contentInsetEndWithActions (17346) directly follows contentInsetEnd (17345);
     * contentInsetLeft 17347 and contentInsetRight 17348 come next, and contentInsetStart is
     * 17349.
     */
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
     * android_gravity is the lowest Toolbar number, 17340, and android_minHeight follows at 17341;
     * buttonGravity at 17342 starts the entries without the prefix.
     */
    public static final int Toolbar_android_gravity = 17340;
    public static final int Toolbar_android_minHeight = 17341;
    /**
     * contentInsetStartWithNavigation (17350) follows contentInsetStart (17349); logo is next at
     * 17351.
     */
    public static final int Toolbar_contentInsetStartWithNavigation = 17350;
    public static final int Toolbar_popupTheme = 17357;
    /**
     * The bare titleMargin is 17362, one above title (17361) and one below titleMarginBottom
     * (17363).
     */
    public static final int Toolbar_titleMargin = 17362;
    /**
     * ThemeEnforcement's android_textAppearance is 17327; of the other two, enforceMaterialTheme
     * (17328) is lower than enforceTextAppearance (17329) even though it is written after it,
     * because "M" sorts before "T".
     */
    public static final int ThemeEnforcement_android_textAppearance = 17327;
    public static final int ThemeEnforcement_enforceTextAppearance = 17329;
    public static final int ThemeEnforcement_enforceMaterialTheme = 17328;
    /**
     * TextViewDrawable spans 17317 to 17325 in name order: Bottom, Left, Right and Top pairs with
     * Height before Width, then isAliganCenter at 17325 because lowercase "i" sorts after
     * uppercase "d"... that is, after the "drawable" entries since "i" comes after "d".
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
    /**
     * TextView's four entries are gBorder 17313, gBorderColor 17314, gBorderSize 17315 and gFont
     * 17316; the group lies between TextInputLayout, which ends at 17312, and TextViewDrawable,
     * which starts at 17317.
     */
    public static final int TextView_gFont = 17316;
    public static final int TextView_gBorder = 17313;
    public static final int TextView_gBorderColor = 17314;
    public static final int TextView_gBorderSize = 17315;
    /**
     * TitleViewPager covers 17331 to 17339: indicatorColor 17331, indicatorHeight 17332,
     * indicatorWidth 17333, layout_bg_Color 17334, pager_main_color 17335, pager_type 17336,
     * select_titleColor 17337, titleColor 17338, titleWidth 17339.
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
    /**
     * Theme_customImageViewStyle (17326) is a one-entry group between TextViewDrawable (top 17325)
     * and ThemeEnforcement (from 17327); "Theme" sorts before "ThemeEnforcement" as its prefix.
     */
    public static final int Theme_customImageViewStyle = 17326;
    /**
     * These TextInputLayout lines continue the same group written further up: prefixText 17300
     * through suffixTextAppearance 17311, then suffixTextColor at 17312 written lower down.
     */
    public static final int TextInputLayout_suffixTextAppearance = 17311;
    public static final int TextInputLayout_suffixText = 17310;
    public static final int TextInputLayout_startIconTintMode = 17309;
    public static final int TextInputLayout_startIconTint = 17308;
    public static final int TextInputLayout_startIconDrawable = 17307;
    public static final int TextInputLayout_startIconContentDescription = 17306;
    public static final int TextInputLayout_startIconCheckable = 17305;
    /**
     * shapeAppearanceOverlay (17304) is one above shapeAppearance (17303); the same two suffixes
     * in ShapeableImageView are 17014 and 17013, so each group numbers them separately.
     */
    public static final int TextInputLayout_shapeAppearanceOverlay = 17304;
    public static final int TextInputLayout_shapeAppearance = 17303;
    public static final int TextInputLayout_prefixTextColor = 17302;
    public static final int TextInputLayout_prefixTextAppearance = 17301;
    public static final int TextInputLayout_prefixText = 17300;
    /**
     * VerificationCodeView runs from icv_et_bg_focus at 17414 to icv_et_width at 17422;
     * icv_et_pwd_radius (17419) follows icv_et_pwd (17418) as its extension.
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
    /**
     * Variant has constraints at 17409 and four region entries at 17410 to 17413; the attr class
     * has region_ fields with the same suffixes at 1331 to 1334, a separate set of numbers.
     */
    public static final int Variant_region_widthMoreThan = 17413;
    public static final int Variant_region_widthLessThan = 17412;
    public static final int Variant_region_heightMoreThan = 17411;
    public static final int Variant_region_heightLessThan = 17410;
    public static final int Variant_constraints = 17409;
    /**
     * In UpdataAPPProgressBar the suffix after the shared updataAPP prefix decides the order:
     * BarHeight 17400, Max 17401, Prefix 17402, Progress 17403, ReachedBarColor 17404, Suffix
     * 17405, TextColor 17406, TextVisibility 17407, and unprogress 17408 last because lowercase
     * "u" sorts after every uppercase letter.
     */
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
     * suffixTextColor (17312) is the top of TextInputLayout, one above suffixTextAppearance
     * (17311) and one below TextView_gBorder (17313).
     */
    public static final int TextInputLayout_suffixTextColor = 17312;
    /**
     * swipelistviewstyle_right_width (17506) is the highest number in this class; lowercase group
     * names sort after every uppercase one, and "sw" follows "se".
     */
    public static final int swipelistviewstyle_right_width = 17506;
    /**
     * searchedit's three entries are imagewidth 17503, search_textColor 17504 and search_textSize
     * 17505, in name order.
     */
    public static final int searchedit_search_textSize = 17505;
    /**
     * ViewTransition runs from android_id at 17436 to viewTransitionMode at 17450. SharedValue
     * (17437) and SharedValueId (17438) come before clearsTag (17439) because uppercase "S" sorts
     * before lowercase "c".
     */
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
    public static final int ViewTransition_SharedValueId = 17438;
    public static final int ViewTransition_SharedValue = 17437;
    public static final int ViewTransition_android_id = 17436;
    /**
     * ViewStubCompat numbers its android_ entries as id 17433, layout 17434, inflatedId 17435,
     * unlike the written order.
     */
    public static final int ViewStubCompat_android_inflatedId = 17435;
    public static final int ViewStubCompat_android_layout = 17434;
    public static final int ViewStubCompat_android_id = 17433;
    /**
     * ViewPager2 has one entry, 17432, between ViewBackgroundHelper (17429 to 17431) and
     * ViewStubCompat (from 17433): "ViewP" sorts between "ViewB" and "ViewS".
     */
    public static final int ViewPager2_android_orientation = 17432;
    /**
     * ViewBackgroundHelper's android_background is 17429, ahead of backgroundTint 17430 and
     * backgroundTintMode 17431 by the android_-first rule.
     */
    public static final int ViewBackgroundHelper_backgroundTintMode = 17431;
    public static final int ViewBackgroundHelper_backgroundTint = 17430;
    public static final int ViewBackgroundHelper_android_background = 17429;
    /**
     * View_theme (17428) is the top of View; android_theme is 17424 and android_focusable 17425,
     * then paddingEnd 17426 and paddingStart 17427.
     */
    public static final int View_theme = 17428;
    public static final int View_paddingStart = 17427;
    public static final int View_paddingEnd = 17426;
    public static final int View_android_focusable = 17425;
    public static final int View_android_theme = 17424;
    /**
     * VideoCard_card_type (17423) lies between VerificationCodeView (top 17422) and View (from
     * 17424): "Vi" follows "Ve", and "Vid" precedes "Vie".
     */
    public static final int VideoCard_card_type = 17423;
    /**
     * Transition spans 17389 to 17399; transitionFlags (17399) is above transitionDisable (17398)
     * because "F" sorts after "D".
     */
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
    /**
     * Transform's eleven android_ entries take 17377 to 17387 in their own order, from
     * transformPivotX at 17377 to elevation at 17387; transformPivotTarget, the only entry without
     * the prefix, is 17388.
     */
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
    /**
     * Tooltip_backgroundTint (17376) is Tooltip's only entry without the android_ prefix and
     * therefore its highest number.
     */
    public static final int Tooltip_backgroundTint = 17376;
    /**
     * Written among the Tooltip fields but part of the searchedit group; its number 17504 places
     * it between imagewidth (17503) and search_textSize (17505), whatever line it sits on.
     */
    public static final int searchedit_search_textColor = 17504;
    public static final int Tooltip_android_text = 17375;
    public static final int Tooltip_android_minHeight = 17374;
    public static final int Tooltip_android_minWidth = 17373;
    public static final int Tooltip_android_layout_margin = 17372;
    /**
     * Tooltip's android_ entries run textAppearance 17370, padding 17371, layout_margin 17372,
     * minWidth 17373, minHeight 17374, text 17375.
     */
    public static final int Tooltip_android_textAppearance = 17370;
    public static final int Tooltip_android_padding = 17371;
    public static final int searchedit_imagewidth = 17503;
    /**
     * pickerview_wheelview spans 17497 to 17502: dividerColor 17497, gravity 17498,
     * lineSpacingMultiplier 17499, textColorCenter 17500, textColorOut 17501, textSize 17502.
     */
    public static final int pickerview_wheelview_textSize = 17502;
    public static final int pickerview_wheelview_textColorOut = 17501;
    public static final int pickerview_wheelview_textColorCenter = 17500;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 17499;
    public static final int pickerview_wheelview_gravity = 17498;
    public static final int pickerview_wheelview_dividerColor = 17497;
    /**
     * include_constraintSet (17496) sits between circleView (17494, 17495) and pickerview (from
     * 17497) in lowercase name order.
     */
    public static final int include_constraintSet = 17496;
    /**
     * circleView_circleRadius (17495) is above circleBackColor (17494) because "B" sorts before
     * "R".
     */
    public static final int circleView_circleRadius = 17495;
    public static final int circleView_circleBackColor = 17494;
    /**
     * ZzHorizontalProgressBar spans 17473 to 17493; zpb_show_zero_point is its top, after the
     * other show_ entries in name order.
     */
    public static final int ZzHorizontalProgressBar_zpb_show_zero_point = 17493;
    public static final int ZzHorizontalProgressBar_zpb_show_second_progress = 17492;
    public static final int ZzHorizontalProgressBar_zpb_show_second_point_shape = 17491;
    public static final int ZzHorizontalProgressBar_zpb_show_mode = 17490;
    /**
     * zpb_second_pb_color (17488) is one below zpb_second_progress (17489), as "pb" sorts before
     * "pr"; second_gradient_from and _to are 17486 and 17487.
     */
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
    /**
     * zpb_bg_color is the lowest number in this group, 17473, followed by zpb_border_color 17474
     * and zpb_border_width 17475.
     */
    public static final int ZzHorizontalProgressBar_zpb_bg_color = 17473;
    public static final int ZzHorizontalProgressBar_zpb_border_color = 17474;
    public static final int ZzHorizontalProgressBar_zpb_border_width = 17475;
    public static final int ZzHorizontalProgressBar_zpb_draw_border = 17476;
    public static final int ZzHorizontalProgressBar_zpb_gradient_from = 17477;
    public static final int ZzHorizontalProgressBar_zpb_gradient_to = 17478;
    /**
     * YcCardView covers 17458 to 17472; ycStartShadowColor (17472) is its highest value.
     */
    public static final int YcCardView_ycStartShadowColor = 17472;
    public static final int YcCardView_ycEndShadowColor = 17471;
    public static final int YcCardView_ycContentPaddingTop = 17470;
    public static final int YcCardView_ycContentPaddingRight = 17469;
    public static final int YcCardView_ycContentPaddingLeft = 17468;
    public static final int YcCardView_ycContentPadding = 17467;
    /**
     * zpb_max (17479) belongs to ZzHorizontalProgressBar though written among YcCardView fields;
     * it falls between gradient_to (17478) and open_gradient (17480).
     */
    public static final int ZzHorizontalProgressBar_zpb_max = 17479;
    public static final int YcCardView_ycCardUseCompatPadding = 17466;
    public static final int YcCardView_ycCardPreventCornerOverlap = 17465;
    public static final int YcCardView_ycCardMaxElevation = 17464;
    public static final int YcCardView_ycCardElevation = 17463;
    public static final int YcCardView_ycCardCornerRadius = 17462;
    public static final int YcCardView_ycCardBackgroundColor = 17461;
    /**
     * This contentPaddingBottom is 17460, unrelated to ShapeableImageView_contentPaddingBottom at
     * 17007. It sits after YcCardView's two android_ entries and before every yc-prefixed entry
     * because "c" sorts before "y".
     */
    public static final int YcCardView_contentPaddingBottom = 17460;
    /**
     * YcCardView numbers android_minWidth (17458) below android_minHeight (17459), the reverse of
     * their written order.
     */
    public static final int YcCardView_android_minWidth = 17458;
    public static final int YcCardView_android_minHeight = 17459;
    /**
     * WeekView's entries are week_color 17455, week_size 17456 and week_str 17457, following
     * WaveSwipeHeader's 17451 to 17454 since "Wa" sorts before "We".
     */
    public static final int WeekView_week_str = 17457;
    public static final int WeekView_week_size = 17456;
    public static final int WeekView_week_color = 17455;
    /**
     * WaveSwipeHeader runs wshAccentColor 17451, wshPrimaryColor 17452, wshShadowColor 17453,
     * wshShadowRadius 17454.
     */
    public static final int WaveSwipeHeader_wshShadowRadius = 17454;
    public static final int WaveSwipeHeader_wshShadowColor = 17453;
    public static final int WaveSwipeHeader_wshPrimaryColor = 17452;
    public static final int WaveSwipeHeader_wshAccentColor = 17451;
    /**
     * viewTransitionMode (17450) is the top of ViewTransition and sits one below
     * WaveSwipeHeader_wshAccentColor (17451).
     */
    public static final int ViewTransition_viewTransitionMode = 17450;
  }

  /**
   * Style names here hold numbers from 13956 to 14403, a band of 448 values with one field per
   * value, but the written order follows neither the numbers nor plain character order:
   * Base_Translucent (14236) is numbered after BaseAppTheme (14235), while
   * Base_AlertDialog_AppCompat (14013) comes far before it.
   */
  public static final class style {
    /**
     * Animation_Design_BottomSheetDialog is 14007, one below
     * Animation_MaterialComponents_BottomSheetDialog (14008) and one above
     * Animation_AppCompat_Tooltip (14006).
     */
    public static final int Animation_Design_BottomSheetDialog = 14007;
    public static final int Animation_AppCompat_DropDownUp = 14005;
    public static final int Animation_AppCompat_Dialog = 14004;
    /**
     * AlivcDialog_Dialog (13999) follows AlertDialog_AppCompat (13997) and
     * AlertDialog_AppCompat_Light (13998) since "Ale" sorts before "Ali".
     */
    public static final int AlivcDialog_Dialog = 13999;
    public static final int AlertDialog_AppCompat_Light = 13998;
    public static final int AlertDialog_AppCompat = 13997;
    /**
     * Animation_AppCompat_Tooltip (14006) closes the three AppCompat animation entries, after
     * Dialog (14004) and DropDownUp (14005).
     */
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
    /**
     * Album_Theme (13983) is the lowest of the Album_Theme entries; Activity 13984,
     * Activity_Transparent 13985, Button 13986, Toolbar 13987 and onward follow.
     */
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
    /**
     * ActionSheetDialogAnimation is 13958 and the three ActionSheetDialogStyle entries take 13959
     * to 13961, with the bare name before Style1 and Style2.
     */
    public static final int ActionSheetDialogAnimation = 13958;
    public static final int Album_Button_WrapContent = 13968;
    public static final int Album_Button = 13967;
    public static final int Album_AppBar_General_Transparent = 13966;
    public static final int Album_AppBar_General = 13965;
    public static final int Album_AppBar = 13964;
    /**
     * The bare Album is 13963 and every Album_ entry follows it, from Album_AppBar (13964) to
     * Album_WrapContent_WidthMatchParent (13996).
     */
    public static final int Album = 13963;
    public static final int ActivityAnim = 13962;
    /**
     * ActTheme (13957) is numbered right after ALBiometricsNavigator_Transparent (13956) and
     * before ActionSheetDialogAnimation (13958).
     */
    public static final int ActTheme = 13957;
    /**
     * AndroidThemeColorAccentYellow (14000) follows AlivcDialog_Dialog (13999); AnimBottom 14001,
     * AnimTop 14002 and AnimTopMiddle 14003 come next, then Animation_AppCompat_Dialog at 14004.
     */
    public static final int AndroidThemeColorAccentYellow = 14000;
    public static final int ActionSheetDialogStyle2 = 13961;
    public static final int ActionSheetDialogStyle1 = 13960;
    public static final int ActionSheetDialogStyle = 13959;
    /**
     * ALBiometricsNavigator_Transparent holds the lowest style number, 13956.
     */
    public static final int ALBiometricsNavigator_Transparent = 13956;
    public static final int AnimBottom = 14001;
    public static final int AnimTop = 14002;
    public static final int AnimTopMiddle = 14003;
    /**
     * AppBaseTheme is 14009, AppTheme 14010, AppTheme_AppBarOverlay 14011 and
     * AppTheme_StartingWindowTheme 14012.
     */
    public static final int AppBaseTheme = 14009;
    public static final int AppTheme = 14010;
    public static final int AppTheme_AppBarOverlay = 14011;
    public static final int AppTheme_StartingWindowTheme = 14012;
    /**
     * BaseAppButtonForRed (14234) and BaseAppTheme (14235) come after every Base_ entry that ends
     * at Base_YcCardView (14233), and Base_Translucent (14236) comes after both of them.
     */
    public static final int BaseAppButtonForRed = 14234;
    public static final int BaseAppTheme = 14235;
    /**
     * Base_AlertDialog_AppCompat (14013) follows AppTheme_StartingWindowTheme (14012) and opens
     * the long Base_ run.
     */
    public static final int Base_AlertDialog_AppCompat = 14013;
    public static final int Base_AlertDialog_AppCompat_Light = 14014;
    public static final int Base_Animation_AppCompat_Dialog = 14015;
    public static final int Base_Animation_AppCompat_DropDownUp = 14016;
    public static final int Base_Animation_AppCompat_Tooltip = 14017;
    public static final int Base_CardView = 14018;
    /**
     * Base_DialogWindowTitleBackground_AppCompat is 14020, one above
     * Base_DialogWindowTitle_AppCompat (14019) written on the next line; the entry whose name
     * continues with "_" takes the lower number here.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 14020;
    public static final int Base_DialogWindowTitle_AppCompat = 14019;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 14021;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 14022;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 14023;
    /**
     * Base_TextAppearance_AppCompat (14024) opens a run of Base_TextAppearance entries ending with
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 14075.
     */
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
    /**
     * Base_TextAppearance_MaterialComponents_Badge (14069) begins four MaterialComponents text
     * entries, ending with Subtitle2 at 14072.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 14069;
    public static final int Base_TextAppearance_MaterialComponents_Button = 14070;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 14071;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 14072;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 14073;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 14074;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 14075;
    /**
     * Base_ThemeOverlay_AppCompat is 14109, above every Base_Theme_ entry (14076 to 14108) even
     * though it is written before them.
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
     * Base_Theme_AppCompat (14076) is the lowest of the Base_Theme_ entries.
     */
    public static final int Base_Theme_AppCompat = 14076;
    public static final int Base_Theme_AppCompat_CompactMenu = 14077;
    public static final int Base_Theme_AppCompat_Dialog = 14078;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge (14082) comes after Dialog_Alert (14079),
     * Dialog_FixedSize (14080) and Dialog_MinWidth (14081) although written before them.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 14082;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 14079;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 14080;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 14081;
    public static final int Base_Theme_AppCompat_Light = 14083;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 14084;
    public static final int Base_Theme_AppCompat_Light_Dialog = 14085;
    /**
     * Base_Theme_AppCompat_Light_DialogWhenLarge (14089) likewise follows the three Light_Dialog_
     * entries numbered 14086 to 14088.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 14089;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 14086;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 14087;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 14088;
    public static final int Base_Theme_MaterialComponents = 14090;
    public static final int Base_Theme_MaterialComponents_Bridge = 14091;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 14092;
    public static final int Base_Theme_MaterialComponents_Dialog = 14093;
    /**
     * Base_Theme_MaterialComponents_DialogWhenLarge (14098) follows the four Dialog_ entries
     * numbered 14094 to 14097.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 14098;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 14094;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 14095;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 14096;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 14097;
    public static final int Base_Theme_MaterialComponents_Light = 14099;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 14100;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 14101;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14102;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 14103;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 14108;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 14104;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 14105;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 14106;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 14107;
    /**
     * Base_Translucent (14236) is outside the Base_ run that ends at 14233; it follows
     * BaseAppTheme (14235).
     */
    public static final int Base_Translucent = 14236;
    /**
     * The Base_V14_ThemeOverlay entries (14130 to 14133) come after all nine Base_V14_Theme
     * entries (14121 to 14129).
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 14130;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 14131;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 14132;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 14133;
    public static final int Base_V14_Theme_MaterialComponents = 14121;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 14122;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 14123;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 14124;
    public static final int Base_V14_Theme_MaterialComponents_Light = 14125;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 14126;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14127;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 14128;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 14129;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog (14142) and
     * Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog (14143) follow the V21 Theme
     * entries 14134 to 14141.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 14142;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 14143;
    public static final int Base_V21_Theme_AppCompat = 14134;
    public static final int Base_V21_Theme_AppCompat_Dialog = 14135;
    public static final int Base_V21_Theme_AppCompat_Light = 14136;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 14137;
    public static final int Base_V21_Theme_MaterialComponents = 14138;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 14139;
    public static final int Base_V21_Theme_MaterialComponents_Light = 14140;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 14141;
    public static final int Base_V22_Theme_AppCompat = 14144;
    public static final int Base_V22_Theme_AppCompat_Light = 14145;
    public static final int Base_V23_Theme_AppCompat = 14146;
    public static final int Base_V23_Theme_AppCompat_Light = 14147;
    public static final int Base_V26_Theme_AppCompat = 14148;
    public static final int Base_V26_Theme_AppCompat_Light = 14149;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 14150;
    public static final int Base_V28_Theme_AppCompat = 14151;
    public static final int Base_V28_Theme_AppCompat_Light = 14152;
    /**
     * The V7 entries (14153 to 14160) are numbered after V28 (14151, 14152) because the character
     * "7" sorts after "2"; Base_V7_ThemeOverlay_AppCompat_Dialog (14157) is written before
     * Base_V7_Theme_AppCompat (14153) but numbered after it.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 14157;
    public static final int Base_V7_Theme_AppCompat = 14153;
    public static final int Base_V7_Theme_AppCompat_Dialog = 14154;
    public static final int Base_V7_Theme_AppCompat_Light = 14155;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 14156;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 14158;
    public static final int Base_V7_Widget_AppCompat_EditText = 14159;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 14160;
    /**
     * Base_Widget_AppCompat_ActionBar (14161) opens the Base_Widget_AppCompat run, which ends with
     * Toolbar_Button_Navigation at 14218.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 14161;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 14162;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 14163;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 14164;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 14165;
    public static final int Base_Widget_AppCompat_ActionButton = 14166;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 14167;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 14168;
    public static final int Base_Widget_AppCompat_ActionMode = 14169;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 14170;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 14171;
    public static final int Base_Widget_AppCompat_Button = 14172;
    /**
     * Base_Widget_AppCompat_ButtonBar (14178) and ButtonBar_AlertDialog (14179) come after the six
     * Button_ entries (14172 to 14177) although written before them.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 14178;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 14179;
    public static final int Base_Widget_AppCompat_Button_Borderless = 14173;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 14174;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 14175;
    public static final int Base_Widget_AppCompat_Button_Colored = 14176;
    public static final int Base_Widget_AppCompat_Button_Small = 14177;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 14180;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 14181;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 14182;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 14183;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 14184;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 14185;
    public static final int Base_Widget_AppCompat_EditText = 14186;
    public static final int Base_Widget_AppCompat_ImageButton = 14187;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 14188;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 14189;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 14190;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 14191;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 14192;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 14193;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 14194;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 14195;
    public static final int Base_Widget_AppCompat_ListMenuView = 14196;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 14197;
    public static final int Base_Widget_AppCompat_ListView = 14198;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 14199;
    public static final int Base_Widget_AppCompat_ListView_Menu = 14200;
    public static final int Base_Widget_AppCompat_PopupMenu = 14201;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 14202;
    public static final int Base_Widget_AppCompat_PopupWindow = 14203;
    public static final int Base_Widget_AppCompat_ProgressBar = 14204;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 14205;
    public static final int Base_Widget_AppCompat_RatingBar = 14206;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 14207;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 14208;
    public static final int Base_Widget_AppCompat_SearchView = 14209;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 14210;
    public static final int Base_Widget_AppCompat_SeekBar = 14211;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 14212;
    public static final int Base_Widget_AppCompat_Spinner = 14213;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 14214;
    public static final int Base_Widget_AppCompat_TextView = 14215;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 14216;
    public static final int Base_Widget_AppCompat_Toolbar = 14217;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 14218;
    /**
     * Base_Widget_Design_TabLayout (14219) sits between the AppCompat widgets (ending 14218) and
     * the MaterialComponents widgets (from 14220).
     */
    public static final int Base_Widget_Design_TabLayout = 14219;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 14220;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 14221;
    public static final int Base_Widget_MaterialComponents_Chip = 14222;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 14223;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 14224;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 14225;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 14226;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 14227;
    public static final int Base_Widget_MaterialComponents_Slider = 14228;
    public static final int Base_Widget_MaterialComponents_Snackbar = 14229;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 14230;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 14231;
    public static final int Base_Widget_MaterialComponents_TextView = 14232;
    /**
     * Base_YcCardView (14233) is the top of the main Base_ run, one below BaseAppButtonForRed
     * (14234).
     */
    public static final int Base_YcCardView = 14233;
    /**
     * BottomCheckDialog (14237) follows Base_Translucent (14236); the remaining names then run to
     * TextAppearance_AppCompat_Subhead at 14403.
     */
    public static final int BottomCheckDialog = 14237;
    /**
     * CardView is 14238, with CardView_Dark 14239 and CardView_Light 14240 after it.
     */
    public static final int CardView = 14238;
    public static final int CardView_Dark = 14239;
    public static final int CardView_Light = 14240;
    public static final int CustomCheckboxTheme = 14241;
    public static final int CustomDialog = 14242;
    public static final int CustomDialogStyle = 14243;
    public static final int CustomProgressDialog = 14244;
    public static final int Dialog = 14245;
    public static final int EmptyTheme = 14246;
    /**
     * The bare ExoMediaButton (14247) is followed by seven ExoMediaButton_ variants up to Shuffle
     * at 14254.
     */
    public static final int ExoMediaButton = 14247;
    public static final int ExoMediaButton_FastForward = 14248;
    public static final int ExoMediaButton_Next = 14249;
    public static final int ExoMediaButton_Pause = 14250;
    public static final int ExoMediaButton_Play = 14251;
    public static final int ExoMediaButton_Previous = 14252;
    public static final int ExoMediaButton_Rewind = 14253;
    public static final int ExoMediaButton_Shuffle = 14254;
    /**
     * Genius_Widget entries take 14255 to 14265, from BalloonMarker to TextView.
     */
    public static final int Genius_Widget_BalloonMarker = 14255;
    public static final int Genius_Widget_BalloonMarker_TextAppearance = 14256;
    public static final int Genius_Widget_Button = 14257;
    public static final int Genius_Widget_Button_Base = 14258;
    public static final int Genius_Widget_CompoundButton_CheckBox = 14259;
    public static final int Genius_Widget_EditText = 14260;
    public static final int Genius_Widget_FloatActionButton = 14261;
    public static final int Genius_Widget_ImageView = 14262;
    public static final int Genius_Widget_Loading = 14263;
    public static final int Genius_Widget_SeekBar = 14264;
    public static final int Genius_Widget_TextView = 14265;
    public static final int GridViewStyle = 14266;
    /**
     * LFileCheckBoxTheme (14267) through LFile_item_text_name (14272) precede LibAppTheme (14273);
     * "LF" sorts before "Li".
     */
    public static final int LFileCheckBoxTheme = 14267;
    public static final int LFileTheme = 14268;
    public static final int LFileToolbarTextStyle = 14269;
    public static final int LFileToolbarTheme = 14270;
    public static final int LFile_item_text_detail = 14271;
    public static final int LFile_item_text_name = 14272;
    public static final int LibAppTheme = 14273;
    public static final int LibAppTheme_Dark = 14274;
    public static final int ListViewItemStyle = 14275;
    /**
     * MaterialAlertDialog_MaterialComponents (14276) heads ten entries that end with
     * Title_Text_CenterStacked at 14285.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 14276;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 14277;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 14278;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 14279;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 14280;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 14281;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 14282;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 14283;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 14284;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 14285;
    public static final int MediaController_SeekBar = 14286;
    public static final int MediaController_Text = 14287;
    public static final int MyTransparent = 14288;
    public static final int NavPage = 14289;
    public static final int NoActionTheme = 14290;
    public static final int NoTitleTranslucentTheme = 14291;
    public static final int NoteDialogStyle = 14292;
    /**
     * The bare Permission is 14293 and its variants run to Permission_WrapContent at 14304.
     */
    public static final int Permission = 14293;
    public static final int Permission_MatchParent = 14294;
    public static final int Permission_Theme = 14295;
    public static final int Permission_Theme_Activity = 14296;
    public static final int Permission_Theme_Activity_Transparent = 14297;
    public static final int Permission_Theme_Dialog = 14298;
    public static final int Permission_Theme_Dialog_Transparent = 14299;
    public static final int Permission_Theme_Dialog_Wait = 14300;
    public static final int Permission_Widget = 14301;
    public static final int Permission_Widget_Progress = 14302;
    public static final int Permission_Widget_Progress_Wait = 14303;
    public static final int Permission_WrapContent = 14304;
    public static final int PickerTabLayout = 14305;
    public static final int PickerTabLayout_Dark = 14306;
    /**
     * Platform_ entries take 14307 to 14320, ending with Platform_Widget_AppCompat_Spinner.
     */
    public static final int Platform_AppCompat = 14307;
    public static final int Platform_AppCompat_Light = 14308;
    public static final int Platform_MaterialComponents = 14309;
    public static final int Platform_MaterialComponents_Dialog = 14310;
    public static final int Platform_MaterialComponents_Light = 14311;
    public static final int Platform_MaterialComponents_Light_Dialog = 14312;
    public static final int Platform_ThemeOverlay_AppCompat = 14313;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 14314;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 14315;
    public static final int Platform_V21_AppCompat = 14316;
    public static final int Platform_V21_AppCompat_Light = 14317;
    public static final int Platform_V25_AppCompat = 14318;
    public static final int Platform_V25_AppCompat_Light = 14319;
    public static final int Platform_Widget_AppCompat_Spinner = 14320;
    public static final int PopAnimStyle = 14321;
    public static final int PopBottomDialogStyle = 14322;
    public static final int PopupAnimBottom = 14323;
    public static final int PopupAnimation = 14324;
    public static final int ProgressBar_Mini = 14325;
    public static final int RealIdentityTransparent = 14326;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 14327;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 14328;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 14329;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 14330;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 14331;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 14332;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 14333;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 14334;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 14335;
    /**
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon (14341) is written before the five
     * Search_DropDown entries (14336 to 14340) but numbered after them.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 14341;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 14336;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 14337;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 14338;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 14339;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 14340;
    /**
     * RtlUnderlay_Widget_AppCompat_ActionButton (14342) and its Overflow variant (14343) follow
     * the last RtlOverlay entry.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 14342;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 14343;
    public static final int SelTheme = 14344;
    public static final int SettingDialog = 14345;
    /**
     * The bare ShapeAppearanceOverlay (14352) is above every ShapeAppearance_MaterialComponents
     * entry (14346 to 14351), and its variants run to 14366.
     */
    public static final int ShapeAppearanceOverlay = 14352;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 14353;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 14354;
    public static final int ShapeAppearanceOverlay_Cut = 14355;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 14356;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 14357;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 14358;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 14359;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 14360;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 14361;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 14362;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 14363;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 14364;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 14365;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 14366;
    /**
     * ShapeAppearance_MaterialComponents (14346) is the lowest ShapeAppearance style, before
     * LargeComponent 14347, MediumComponent 14348 and SmallComponent 14349.
     */
    public static final int ShapeAppearance_MaterialComponents = 14346;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 14347;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 14348;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 14349;
    public static final int ShapeAppearance_MaterialComponents_Test = 14350;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 14351;
    /**
     * SmoothCheckBoxStyle (14367) is numbered directly after
     * ShapeAppearanceOverlay_TopRightDifferentCornerSize (14366).
     */
    public static final int SmoothCheckBoxStyle = 14367;
    /**
     * The Test_ entries (14368 to 14372) come before TestStyleWithLineHeight (14373), the opposite
     * of plain character order where "S" precedes "_".
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 14368;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 14369;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 14370;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 14371;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 14372;
    public static final int TestStyleWithLineHeight = 14373;
    public static final int TestStyleWithLineHeightAppearance = 14374;
    public static final int TestStyleWithThemeLineHeightAttribute = 14375;
    public static final int TestStyleWithoutLineHeight = 14376;
    public static final int TestThemeWithLineHeight = 14377;
    public static final int TestThemeWithLineHeightDisabled = 14378;
    /**
     * TextAppearance_AppCompat (14379) starts the last run of this class, which ends with
     * TextAppearance_AppCompat_Subhead at 14403, the highest style number.
     */
    public static final int TextAppearance_AppCompat = 14379;
    public static final int TextAppearance_AppCompat_Body1 = 14380;
    public static final int TextAppearance_AppCompat_Body2 = 14381;
    public static final int TextAppearance_AppCompat_Button = 14382;
    public static final int TextAppearance_AppCompat_Caption = 14383;
    public static final int TextAppearance_AppCompat_Display1 = 14384;
    public static final int TextAppearance_AppCompat_Display2 = 14385;
    public static final int TextAppearance_AppCompat_Display3 = 14386;
    public static final int TextAppearance_AppCompat_Display4 = 14387;
    public static final int TextAppearance_AppCompat_Headline = 14388;
    public static final int TextAppearance_AppCompat_Inverse = 14389;
    public static final int TextAppearance_AppCompat_Large = 14390;
    public static final int TextAppearance_AppCompat_Large_Inverse = 14391;
    /**
     * TextAppearance_AppCompat_Light_SearchResult_Subtitle (14392) precedes the Title variant
     * (14393), and both come before the Light_Widget_PopupMenu entries.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 14392;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 14393;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14394;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14395;
    public static final int TextAppearance_AppCompat_Medium = 14396;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 14397;
    public static final int TextAppearance_AppCompat_Menu = 14398;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 14399;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 14400;
    public static final int TextAppearance_AppCompat_Small = 14401;
    public static final int TextAppearance_AppCompat_Small_Inverse = 14402;
    public static final int TextAppearance_AppCompat_Subhead = 14403;
  }

  /**
   * Values here are written in hexadecimal, unlike the other classes, but are ordinary int
   * constants: 0x00003302 is 13058 and the last, 0x00003502, is 13570. From first to last there
   * are 513 fields and 513 values; the names run in character-code order and each next field is
   * one higher.
   */
  public static final class string {

    /**
     * label_training_116 is 0x00003302, 13058 in decimal, the lowest string number.
     */
    public static final int label_training_116 = 0x00003302;

    public static final int label_training_117 = 0x00003303;

    public static final int label_training_118 = 0x00003304;

    public static final int label_training_119 = 0x00003305;

    /**
     * label_training_12 (0x00003306) sits between label_training_119 (0x00003305) and
     * label_training_120 (0x00003307): the names are compared as text, so "12" is placed after
     * "119" and before "120" rather than by numeric value.
     */
    public static final int label_training_12 = 0x00003306;

    public static final int label_training_120 = 0x00003307;

    public static final int label_training_121 = 0x00003308;

    public static final int label_training_122 = 0x00003309;

    /**
     * label_training_123 is 0x0000330a; hexadecimal continues the count past 9 with a to f, so
     * this is 13066, four above label_training_119.
     */
    public static final int label_training_123 = 0x0000330a;

    public static final int label_training_124 = 0x0000330b;

    public static final int label_training_125 = 0x0000330c;

    public static final int label_training_126 = 0x0000330d;

    public static final int label_training_127 = 0x0000330e;

    public static final int label_training_128 = 0x0000330f;

    /**
     * label_training_129 (0x00003310, 13072) is one above label_training_128 (0x0000330f, 13071);
     * the low hex digit rolls from f over to 0 and the next digit increases.
     */
    public static final int label_training_129 = 0x00003310;

    public static final int label_training_13 = 0x00003311;

    public static final int label_training_130 = 0x00003312;

    public static final int label_training_131 = 0x00003313;

    public static final int label_training_132 = 0x00003314;

    public static final int label_training_133 = 0x00003315;

    public static final int label_training_134 = 0x00003316;

    public static final int label_training_135 = 0x00003317;

    public static final int label_training_136 = 0x00003318;

    public static final int label_training_137 = 0x00003319;

    public static final int label_training_138 = 0x0000331a;

    public static final int label_training_139 = 0x0000331b;

    public static final int label_training_14 = 0x0000331c;

    public static final int label_training_140 = 0x0000331d;

    public static final int label_training_141 = 0x0000331e;

    public static final int label_training_142 = 0x0000331f;

    public static final int label_training_143 = 0x00003320;

    public static final int label_training_144 = 0x00003321;

    public static final int label_training_145 = 0x00003322;

    public static final int label_training_146 = 0x00003323;

    public static final int label_training_147 = 0x00003324;

    public static final int label_training_148 = 0x00003325;

    public static final int label_training_149 = 0x00003326;

    public static final int label_training_15 = 0x00003327;

    public static final int label_training_150 = 0x00003328;

    public static final int label_training_151 = 0x00003329;

    public static final int label_training_152 = 0x0000332a;

    public static final int label_training_153 = 0x0000332b;

    public static final int label_training_154 = 0x0000332c;

    public static final int label_training_155 = 0x0000332d;

    public static final int label_training_156 = 0x0000332e;

    public static final int label_training_157 = 0x0000332f;

    public static final int label_training_158 = 0x00003330;

    public static final int label_training_159 = 0x00003331;

    public static final int label_training_16 = 0x00003332;

    public static final int label_training_160 = 0x00003333;

    public static final int label_training_161 = 0x00003334;

    public static final int label_training_162 = 0x00003335;

    public static final int label_training_163 = 0x00003336;

    public static final int label_training_17 = 0x00003337;

    public static final int label_training_18 = 0x00003338;

    public static final int label_training_19 = 0x00003339;

    /**
     * label_training_2 (0x0000333a) follows label_training_19 and precedes label_training_20, the
     * same text ordering as with label_training_12.
     */
    public static final int label_training_2 = 0x0000333a;

    public static final int label_training_20 = 0x0000333b;

    public static final int label_training_21 = 0x0000333c;

    public static final int label_training_22 = 0x0000333d;

    public static final int label_training_23 = 0x0000333e;

    public static final int label_training_24 = 0x0000333f;

    public static final int label_training_25 = 0x00003340;

    public static final int label_training_26 = 0x00003341;

    public static final int label_training_27 = 0x00003342;

    public static final int label_training_28 = 0x00003343;

    public static final int label_training_29 = 0x00003344;

    public static final int label_training_3 = 0x00003345;

    public static final int label_training_30 = 0x00003346;

    public static final int label_training_31 = 0x00003347;

    public static final int label_training_32 = 0x00003348;

    public static final int label_training_33 = 0x00003349;

    public static final int label_training_34 = 0x0000334a;

    public static final int label_training_35 = 0x0000334b;

    public static final int label_training_36 = 0x0000334c;

    public static final int label_training_37 = 0x0000334d;

    public static final int label_training_38 = 0x0000334e;

    public static final int label_training_39 = 0x0000334f;

    public static final int label_training_4 = 0x00003350;

    public static final int label_training_40 = 0x00003351;

    public static final int label_training_41 = 0x00003352;

    public static final int label_training_42 = 0x00003353;

    public static final int label_training_43 = 0x00003354;

    public static final int label_training_44 = 0x00003355;

    public static final int label_training_45 = 0x00003356;

    public static final int label_training_46 = 0x00003357;

    public static final int label_training_47 = 0x00003358;

    public static final int label_training_48 = 0x00003359;

    public static final int label_training_49 = 0x0000335a;

    public static final int label_training_5 = 0x0000335b;

    public static final int label_training_50 = 0x0000335c;

    public static final int label_training_51 = 0x0000335d;

    public static final int label_training_52 = 0x0000335e;

    public static final int label_training_53 = 0x0000335f;

    public static final int label_training_54 = 0x00003360;

    public static final int label_training_55 = 0x00003361;

    public static final int label_training_56 = 0x00003362;

    public static final int label_training_57 = 0x00003363;

    public static final int label_training_58 = 0x00003364;

    public static final int label_training_59 = 0x00003365;

    public static final int label_training_6 = 0x00003366;

    public static final int label_training_60 = 0x00003367;

    public static final int label_training_61 = 0x00003368;

    public static final int label_training_62 = 0x00003369;

    public static final int label_training_63 = 0x0000336a;

    public static final int label_training_64 = 0x0000336b;

    public static final int label_training_65 = 0x0000336c;

    public static final int label_training_66 = 0x0000336d;

    public static final int label_training_67 = 0x0000336e;

    public static final int label_training_68 = 0x0000336f;

    public static final int label_training_69 = 0x00003370;

    public static final int label_training_7 = 0x00003371;

    public static final int label_training_70 = 0x00003372;

    public static final int label_training_71 = 0x00003373;

    public static final int label_training_72 = 0x00003374;

    public static final int label_training_73 = 0x00003375;

    public static final int label_training_74 = 0x00003376;

    public static final int label_training_75 = 0x00003377;

    public static final int label_training_76 = 0x00003378;

    public static final int label_training_77 = 0x00003379;

    public static final int label_training_78 = 0x0000337a;

    public static final int label_training_79 = 0x0000337b;

    public static final int label_training_8 = 0x0000337c;

    public static final int label_training_80 = 0x0000337d;

    public static final int label_training_81 = 0x0000337e;

    public static final int label_training_82 = 0x0000337f;

    public static final int label_training_83 = 0x00003380;

    public static final int label_training_84 = 0x00003381;

    public static final int label_training_85 = 0x00003382;

    public static final int label_training_86 = 0x00003383;

    public static final int label_training_87 = 0x00003384;

    public static final int label_training_88 = 0x00003385;

    public static final int label_training_89 = 0x00003386;

    /**
     * label_training_9 (0x00003387) falls between label_training_89 and label_training_90, and
     * label_training_99 (0x00003391) ends the run.
     */
    public static final int label_training_9 = 0x00003387;

    public static final int label_training_90 = 0x00003388;

    public static final int label_training_91 = 0x00003389;

    public static final int label_training_92 = 0x0000338a;

    public static final int label_training_93 = 0x0000338b;

    public static final int label_training_94 = 0x0000338c;

    public static final int label_training_95 = 0x0000338d;

    public static final int label_training_96 = 0x0000338e;

    public static final int label_training_97 = 0x0000338f;

    public static final int label_training_98 = 0x00003390;

    public static final int label_training_99 = 0x00003391;

    /**
     * label_video is 0x00003392, 13202, one above label_training_99.
     */
    public static final int label_video = 0x00003392;

    public static final int label_workmate_1 = 0x00003393;

    /**
     * lfile_Cancel (0x00003394) opens the lfile_ entries, whose uppercase suffixes are compared by
     * character code: lfile_OK (0x0000339b) lands before lfile_OutSize (0x0000339c).
     */
    public static final int lfile_Cancel = 0x00003394;

    public static final int lfile_ChooseTip = 0x00003395;

    public static final int lfile_Detail = 0x00003396;

    public static final int lfile_FileSize = 0x00003397;

    public static final int lfile_LItem = 0x00003398;

    public static final int lfile_NotFoundBooks = 0x00003399;

    public static final int lfile_NotFoundPath = 0x0000339a;

    public static final int lfile_OK = 0x0000339b;

    public static final int lfile_OutSize = 0x0000339c;

    public static final int lfile_SelectAll = 0x0000339d;

    public static final int lfile_Selected = 0x0000339e;

    public static final int lfile_UpOneLevel = 0x0000339f;

    /**
     * library_not_found (0x000033a0, 13216) follows lfile_UpOneLevel (0x0000339f) because "lf"
     * sorts before "li".
     */
    public static final int library_not_found = 0x000033a0;

    public static final int listview_header_hint_normal = 0x000033a1;

    public static final int listview_header_hint_release = 0x000033a2;

    public static final int listview_header_last_time = 0x000033a3;

    public static final int listview_loading = 0x000033a4;

    public static final int live_history = 0x000033a5;

    public static final int live_player_type = 0x000033a6;

    public static final int live_preview = 0x000033a7;

    public static final int liveness_detect = 0x000033a8;

    public static final int living = 0x000033a9;

    public static final int load_fail = 0x000033aa;

    public static final int load_gesture_img_faild = 0x000033ab;

    /**
     * This string.loading (0x000033ac, 13228) and id.loading (7825) share a simple name but live
     * in different nested classes, so they are distinct constants; the qualifier decides which
     * number is read.
     */
    public static final int loading = 0x000033ac;

    public static final int loading_done = 0x000033ad;

    public static final int log_change_quality_fail = 0x000033ae;

    public static final int log_change_quality_success = 0x000033af;

    public static final int log_first_frame_played = 0x000033b0;

    public static final int log_open_url_success = 0x000033b1;

    public static final int log_play_completion = 0x000033b2;

    public static final int log_play_pause = 0x000033b3;

    public static final int log_play_start = 0x000033b4;

    public static final int log_play_stopped = 0x000033b5;

    public static final int log_player_create_success = 0x000033b6;

    public static final int log_prepare_success = 0x000033b7;

    public static final int log_request_stream_success = 0x000033b8;

    public static final int log_seek_completed = 0x000033b9;

    public static final int log_seek_start = 0x000033ba;

    public static final int log_start_get_data = 0x000033bb;

    public static final int log_start_open_stream = 0x000033bc;

    /**
     * log_strart_play (0x000033bd) comes just before login_failed (0x000033be) since "log_" sorts
     * before "logi", the underscore having a lower character code than "i".
     */
    public static final int log_strart_play = 0x000033bd;

    public static final int login_failed = 0x000033be;

    public static final int login_forgetpassword_new = 0x000033bf;

    public static final int login_name = 0x000033c0;

    public static final int login_password = 0x000033c1;

    public static final int login_remeberpass = 0x000033c2;

    public static final int login_text = 0x000033c3;

    public static final int login_toast_pass = 0x000033c4;

    public static final int login_toast_user = 0x000033c5;

    public static final int lottery = 0x000033c6;

    public static final int lottery_commit_failed = 0x000033c7;

    public static final int lottery_commit_success = 0x000033c8;

    public static final int lottery_look_winner = 0x000033c9;

    public static final int lottery_lose = 0x000033ca;

    public static final int lottery_win = 0x000033cb;

    public static final int low_confidence_level = 0x000033cc;

    public static final int mastersecret = 0x000033cd;

    public static final int material_clock_display_divider = 0x000033ce;

    public static final int material_clock_toggle_content_description = 0x000033cf;

    public static final int material_hour_selection = 0x000033d0;

    public static final int material_hour_suffix = 0x000033d1;

    public static final int material_minute_selection = 0x000033d2;

    public static final int material_minute_suffix = 0x000033d3;

    public static final int material_motion_easing_accelerated = 0x000033d4;

    public static final int material_motion_easing_decelerated = 0x000033d5;

    public static final int material_motion_easing_emphasized = 0x000033d6;

    public static final int material_motion_easing_linear = 0x000033d7;

    public static final int material_motion_easing_standard = 0x000033d8;

    public static final int material_slider_range_end = 0x000033d9;

    public static final int material_slider_range_start = 0x000033da;

    public static final int material_timepicker_am = 0x000033db;

    public static final int material_timepicker_clock_mode_description = 0x000033dc;

    public static final int material_timepicker_hour = 0x000033dd;

    public static final int material_timepicker_minute = 0x000033de;

    public static final int material_timepicker_pm = 0x000033df;

    public static final int material_timepicker_select_time = 0x000033e0;

    public static final int material_timepicker_text_input_mode_description = 0x000033e1;

    public static final int maxnum = 0x000033e2;

    public static final int maxsize_zero_tip = 0x000033e3;

    public static final int mediacontroller_play_pause = 0x000033e4;

    /**
     * medicalStyle (0x000033e5) precedes medical_Live_Room (0x000033e6) because uppercase "S"
     * sorts before "_".
     */
    public static final int medicalStyle = 0x000033e5;

    public static final int medical_Live_Room = 0x000033e6;

    public static final int medical_history = 0x000033e7;

    public static final int medical_title = 0x000033e8;

    public static final int menu_get = 0x000033e9;

    public static final int menu_new = 0x000033ea;

    public static final int menu_send = 0x000033eb;

    public static final int menu_text_home = 0x000033ec;

    public static final int menu_text_my = 0x000033ed;

    public static final int menu_text_subscribe = 0x000033ee;

    public static final int minnum = 0x000033ef;

    public static final int minute = 0x000033f0;

    public static final int mobcommon_authorize_dialog_accept = 0x000033f1;

    public static final int mobcommon_authorize_dialog_content = 0x000033f2;

    public static final int mobcommon_authorize_dialog_reject = 0x000033f3;

    public static final int mobcommon_authorize_dialog_title = 0x000033f4;

    public static final int mobdemo_authorize_dialog_content = 0x000033f5;

    public static final int mobdemo_authorize_dialog_title = 0x000033f6;

    public static final int mon = 0x000033f7;

    public static final int month = 0x000033f8;

    public static final int mtrl_badge_numberless_content_description = 0x000033f9;

    public static final int mtrl_chip_close_icon_content_description = 0x000033fa;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x000033fb;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x000033fc;

    public static final int mtrl_picker_a11y_next_month = 0x000033fd;

    public static final int mtrl_picker_a11y_prev_month = 0x000033fe;

    /**
     * mtrl_picker_announce_current_selection is 0x000033ff, 13311, and the next field,
     * mtrl_picker_cancel, is 0x00003400, 13312; only the written form changes across the carry.
     */
    public static final int mtrl_picker_announce_current_selection = 0x000033ff;

    public static final int mtrl_picker_cancel = 0x00003400;

    public static final int mtrl_picker_confirm = 0x00003401;

    public static final int mtrl_picker_date_header_selected = 0x00003402;

    public static final int mtrl_picker_date_header_title = 0x00003403;

    public static final int mtrl_picker_date_header_unselected = 0x00003404;

    public static final int mtrl_picker_day_of_week_column_header = 0x00003405;

    public static final int mtrl_picker_invalid_format = 0x00003406;

    public static final int mtrl_picker_invalid_format_example = 0x00003407;

    public static final int mtrl_picker_invalid_format_use = 0x00003408;

    public static final int mtrl_picker_invalid_range = 0x00003409;

    public static final int mtrl_picker_navigate_to_year_description = 0x0000340a;

    public static final int mtrl_picker_out_of_range = 0x0000340b;

    public static final int mtrl_picker_range_header_only_end_selected = 0x0000340c;

    public static final int mtrl_picker_range_header_only_start_selected = 0x0000340d;

    public static final int mtrl_picker_range_header_selected = 0x0000340e;

    public static final int mtrl_picker_range_header_title = 0x0000340f;

    public static final int mtrl_picker_range_header_unselected = 0x00003410;

    public static final int mtrl_picker_save = 0x00003411;

    public static final int mtrl_picker_text_input_date_hint = 0x00003412;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x00003413;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x00003414;

    public static final int mtrl_picker_text_input_day_abbr = 0x00003415;

    public static final int mtrl_picker_text_input_month_abbr = 0x00003416;

    public static final int mtrl_picker_text_input_year_abbr = 0x00003417;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x00003418;

    public static final int mtrl_picker_toggle_to_day_selection = 0x00003419;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x0000341a;

    public static final int mtrl_picker_toggle_to_year_selection = 0x0000341b;

    /**
     * my_RecentlyViewed (0x0000341c) sorts before my_ccmtvRecommend (0x0000341d) because uppercase
     * "R" has a lower code than lowercase "c".
     */
    public static final int my_RecentlyViewed = 0x0000341c;

    public static final int my_ccmtvRecommend = 0x0000341d;

    public static final int my_changepass = 0x0000341e;

    public static final int my_colleague = 0x0000341f;

    public static final int my_doctorLicenseAuthentication = 0x00003420;

    public static final int my_download_list = 0x00003421;

    public static final int my_edit_phone = 0x00003422;

    public static final int my_feedback = 0x00003423;

    public static final int my_follow = 0x00003424;

    public static final int my_hisfollow = 0x00003425;

    public static final int my_hismorefreevideo = 0x00003426;

    public static final int my_hismoreratevideo = 0x00003427;

    public static final int my_hisworkmate = 0x00003428;

    public static final int my_integral = 0x00003429;

    public static final int my_integral_task = 0x0000342a;

    public static final int my_invitation = 0x0000342b;

    public static final int my_msgl = 0x0000342c;

    public static final int my_myCollection = 0x0000342d;

    public static final int my_myData = 0x0000342e;

    public static final int my_myIntegral = 0x0000342f;

    public static final int my_myfollow = 0x00003430;

    public static final int my_mymessage = 0x00003431;

    public static final int my_myworkmate = 0x00003432;

    public static final int my_openvip = 0x00003433;

    public static final int my_phoneAuthentication = 0x00003434;

    public static final int my_setting = 0x00003435;

    public static final int my_validate_number = 0x00003436;

    public static final int my_yijian = 0x00003437;

    public static final int myhead_alertMessage = 0x00003438;

    public static final int myhead_sd_is_null = 0x00003439;

    public static final int myhead_tk = 0x0000343a;

    public static final int myhead_xj = 0x0000343b;

    public static final int myprofile_title_name = 0x0000343c;

    public static final int network_invalid = 0x0000343d;

    public static final int no_camera_exists = 0x0000343e;

    public static final int no_clientid = 0x0000343f;

    public static final int no_download_right = 0x00003440;

    public static final int no_file_selected = 0x00003441;

    public static final int no_files_found = 0x00003442;

    public static final int no_photo = 0x00003443;

    public static final int no_playing = 0x00003444;

    public static final int no_wifi_remind = 0x00003445;

    public static final int nomore_loading = 0x00003446;

    public static final int notice_change_detect_degree = 0x00003447;

    public static final int notice_choose_main_img = 0x00003448;

    public static final int notifyMsg = 0x00003449;

    public static final int now_inva = 0x0000344a;

    public static final int num_toast = 0x0000344b;

    /**
     * ok is 0x0000344c, 13388 in decimal.
     */
    public static final int ok = 0x0000344c;

    public static final int one_remind = 0x0000344d;

    public static final int only_wifidown = 0x0000344e;

    public static final int open_camera_failure = 0x0000344f;

    public static final int open_gallery_fail = 0x00003450;

    public static final int open_gesture = 0x00003451;

    public static final int operation = 0x00003452;

    public static final int page_face_manage = 0x00003453;

    public static final int page_face_recognize = 0x00003454;

    public static final int page_ir_face_recognize = 0x00003455;

    public static final int page_ir_preview = 0x00003456;

    public static final int page_multi_image = 0x00003457;

    public static final int page_preview = 0x00003458;

    public static final int page_single_image = 0x00003459;

    public static final int parent_folder = 0x0000345a;

    public static final int passport_tips_hint = 0x0000345b;

    public static final int passport_tips_title = 0x0000345c;

    public static final int password_toggle_content_description = 0x0000345d;

    public static final int path_password_eye = 0x0000345e;

    public static final int path_password_eye_mask_strike_through = 0x0000345f;

    public static final int path_password_eye_mask_visible = 0x00003460;

    public static final int path_password_strike_through = 0x00003461;

    public static final int patient_information = 0x00003462;

    public static final int pause = 0x00003463;

    public static final int pay_hint_fee = 0x00003464;

    public static final int pay_hint_note = 0x00003465;

    public static final int pay_hint_type = 0x00003466;

    public static final int pay_result_callback_msg = 0x00003467;

    public static final int pay_result_tip = 0x00003468;

    public static final int pdf_title = 0x00003469;

    public static final int permission_camera_denied = 0x0000346a;

    public static final int permission_denied = 0x0000346b;

    public static final int permission_filepicker_rationale = 0x0000346c;

    public static final int permission_name_activity_recognition = 0x0000346d;

    public static final int permission_name_calendar = 0x0000346e;

    public static final int permission_name_call_log = 0x0000346f;

    public static final int permission_name_camera = 0x00003470;

    public static final int permission_name_contacts = 0x00003471;

    public static final int permission_name_location = 0x00003472;

    public static final int permission_name_microphone = 0x00003473;

    public static final int permission_name_phone = 0x00003474;

    public static final int permission_name_sensors = 0x00003475;

    public static final int permission_name_sms = 0x00003476;

    public static final int permission_name_storage = 0x00003477;

    public static final int permission_requesting = 0x00003478;

    public static final int permission_storage_denied = 0x00003479;

    public static final int permissions_denied_tips = 0x0000347a;

    public static final int permissions_tips_gallery = 0x0000347b;

    public static final int personal_profile_attention = 0x0000347c;

    public static final int personal_profile_private_letter = 0x0000347d;

    public static final int phone_cache = 0x0000347e;

    public static final int phone_number = 0x0000347f;

    public static final int phone_toast = 0x00003480;

    public static final int photo_crop = 0x00003481;

    public static final int photo_edit = 0x00003482;

    public static final int photo_list_empty = 0x00003483;

    public static final int pick_photo = 0x00003484;

    public static final int pickerview_cancel = 0x00003485;

    public static final int pickerview_day = 0x00003486;

    public static final int pickerview_hours = 0x00003487;

    public static final int pickerview_minutes = 0x00003488;

    public static final int pickerview_month = 0x00003489;

    public static final int pickerview_seconds = 0x0000348a;

    public static final int pickerview_submit = 0x0000348b;

    public static final int pickerview_year = 0x0000348c;

    public static final int play = 0x0000348d;

    public static final int play_pause = 0x0000348e;

    public static final int play_url_null_toast = 0x0000348f;

    public static final int play_video = 0x00003490;

    public static final int player_log = 0x00003491;

    public static final int playing = 0x00003492;

    public static final int playing_status = 0x00003493;

    public static final int please_reopen_gf = 0x00003494;

    public static final int pmsg = 0x00003495;

    public static final int popular_search = 0x00003496;

    public static final int post_hint1 = 0x00003497;

    public static final int post_hint2 = 0x00003498;

    public static final int post_hint3 = 0x00003499;

    public static final int post_hint4 = 0x0000349a;

    public static final int post_hint5 = 0x0000349b;

    public static final int post_hint6 = 0x0000349c;

    public static final int ppt_title = 0x0000349d;

    public static final int practice_examination = 0x0000349e;

    public static final int prepare_download_item = 0x0000349f;

    public static final int preview = 0x000034a0;

    public static final int private_msg_seach = 0x000034a1;

    public static final int processing = 0x000034a2;

    public static final int progress_dialog_batch_register = 0x000034a3;

    public static final int progress_dialog_registering_please_wait = 0x000034a4;

    public static final int prompt_email = 0x000034a5;

    public static final int prompt_empty = 0x000034a6;

    public static final int prompt_error = 0x000034a7;

    public static final int prompt_loading = 0x000034a8;

    public static final int prompt_password = 0x000034a9;

    public static final int psmsg = 0x000034aa;

    public static final int pub_hard_encode = 0x000034ab;

    public static final int pub_mode_landscape = 0x000034ac;

    public static final int pub_mode_portrait = 0x000034ad;

    public static final int pub_quality_hd = 0x000034ae;

    public static final int pub_quality_sd = 0x000034af;

    public static final int pub_soft_encode = 0x000034b0;

    public static final int publish_mode = 0x000034b1;

    public static final int pull_down_refresh = 0x000034b2;

    /**
     * The pull_to_refresh_from_bottom_ entries (0x000034b3 to 0x000034b5) come before
     * pull_to_refresh_pull_label (0x000034b6) because "f" sorts before "p".
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x000034b3;

    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x000034b4;

    public static final int pull_to_refresh_from_bottom_release_label = 0x000034b5;

    public static final int pull_to_refresh_pull_label = 0x000034b6;

    public static final int pull_to_refresh_refreshing_label = 0x000034b7;

    public static final int pull_to_refresh_release_label = 0x000034b8;

    public static final int pull_up_refresh = 0x000034b9;

    public static final int pulpitInfo = 0x000034ba;

    public static final int push_cat_body = 0x000034bb;

    public static final int push_cat_head = 0x000034bc;

    public static final int push_notification_msg_content = 0x000034bd;

    public static final int push_notification_msg_title = 0x000034be;

    public static final int push_notification_title = 0x000034bf;

    public static final int push_transmission_data = 0x000034c0;

    public static final int query_time_select_title = 0x000034c1;

    public static final int quit_user = 0x000034c2;

    public static final int read_only = 0x000034c3;

    public static final int recognize_failed_notice = 0x000034c4;

    public static final int recognize_success_notice = 0x000034c5;

    public static final int recommendForMe = 0x000034c6;

    public static final int recv_passthrough_message = 0x000034c7;

    public static final int refresh_done = 0x000034c8;

    public static final int refreshing = 0x000034c9;

    /**
     * regist_button is 0x000034ca (13514), while drawable.regist_button is 4875; the two
     * same-named constants are unrelated numbers.
     */
    public static final int regist_button = 0x000034ca;

    public static final int regist_code_hint = 0x000034cb;

    public static final int regist_getcode = 0x000034cc;

    public static final int regist_getcode_new = 0x000034cd;

    public static final int regist_hint1 = 0x000034ce;

    public static final int regist_hint2 = 0x000034cf;

    public static final int regist_invitation_code = 0x000034d0;

    public static final int regist_invitation_code_tip = 0x000034d1;

    public static final int regist_text_phone = 0x000034d2;

    public static final int regist_text_repeatPass = 0x000034d3;

    public static final int regist_title_name = 0x000034d4;

    public static final int regist_toast_pass_repeatpass = 0x000034d5;

    public static final int regist_toast_repeatpass = 0x000034d6;

    public static final int regist_top_title = 0x000034d7;

    public static final int regist_xieyi = 0x000034d8;

    public static final int regist_xieyi_text = 0x000034d9;

    public static final int regist_xieyi_text1 = 0x000034da;

    /**
     * register (0x000034db) follows regist_xieyi_text1 (0x000034da): after "regist" the underscore
     * of the earlier names sorts before "e".
     */
    public static final int register = 0x000034db;

    public static final int register_fail = 0x000034dc;

    public static final int register_success = 0x000034dd;

    public static final int release_to_refresh1 = 0x000034de;

    public static final int release_to_refresh2 = 0x000034df;

    public static final int request_vidsts_fail = 0x000034e0;

    public static final int roomnickname = 0x000034e1;

    public static final int roompassword = 0x000034e2;

    public static final int sat = 0x000034e3;

    public static final int saving = 0x000034e4;

    public static final int sd_disable = 0x000034e5;

    public static final int sdcard_cache = 0x000034e6;

    public static final int search_hit = 0x000034e7;

    public static final int search_hit_private_letter = 0x000034e8;

    public static final int search_menu_title = 0x000034e9;

    public static final int search_result = 0x000034ea;

    public static final int search_text = 0x000034eb;

    public static final int seek = 0x000034ec;

    public static final int select_definition = 0x000034ed;

    public static final int select_doc_text = 0x000034ee;

    public static final int select_max_tips = 0x000034ef;

    public static final int select_photo_text = 0x000034f0;

    public static final int selected = 0x000034f1;

    /**
     * send_msg is 0x000034f2 (13554); drawable.send_msg is 4912, a separate constant in a separate
     * class.
     */
    public static final int send_msg = 0x000034f2;

    public static final int set_accept_time_fail = 0x000034f3;

    public static final int set_accept_time_success = 0x000034f4;

    public static final int set_account_fail = 0x000034f5;

    public static final int set_account_success = 0x000034f6;

    public static final int set_alias_fail = 0x000034f7;

    public static final int set_alias_success = 0x000034f8;

    public static final int set_heartbeat = 0x000034f9;

    public static final int set_silenttime = 0x000034fa;

    public static final int setpush = 0x000034fb;

    public static final int sharesdk_agreement_dialog_consent = 0x000034fc;

    public static final int sharesdk_agreement_dialog_content = 0x000034fd;

    public static final int sharesdk_agreement_dialog_refuse = 0x000034fe;

    /**
     * show_cid (0x000034ff, 13567) and show_hide_progress_bar (0x00003500, 13568) straddle another
     * hex carry.
     */
    public static final int show_cid = 0x000034ff;

    public static final int show_hide_progress_bar = 0x00003500;

    public static final int show_version = 0x00003501;

    /**
     * silentime is 0x00003502, 13570, the highest string number.
     */
    public static final int silentime = 0x00003502;
  }

  /**
   * Two runs of numbers are used here, 7301 to 7832 and 9966 to 10077, and within each run the
   * names follow character-code order with each field one higher than the one before it.
   */
  public static final class id {
    /**
     * iv_nodata_empty_img is 7301, the lowest id number, and the iv_ entries continue to iv_zige
     * at 7377.
     */
    public static final int iv_nodata_empty_img = 7301;
    public static final int iv_oneremind_check = 7302;
    public static final int iv_opendown = 7303;
    public static final int iv_openpush = 7304;
    public static final int iv_openvip = 7305;
    public static final int iv_order = 7306;
    public static final int iv_pack_img = 7307;
    public static final int iv_paint = 7308;
    public static final int iv_pay_change = 7309;
    public static final int iv_pay_weixin = 7310;
    public static final int iv_pay_zhifubao = 7311;
    public static final int iv_photo = 7312;
    public static final int iv_play = 7313;
    public static final int iv_portview = 7314;
    public static final int iv_preview = 7315;
    public static final int iv_pwd = 7316;
    public static final int iv_question = 7317;
    public static final int iv_question_avatar = 7318;
    public static final int iv_rawback = 7319;
    public static final int iv_recording = 7320;
    public static final int iv_red_dian = 7321;
    public static final int iv_red_dians = 7322;
    public static final int iv_refresh = 7323;
    public static final int iv_report_dialog = 7324;
    public static final int iv_result = 7325;
    public static final int iv_right_parent = 7326;
    public static final int iv_right_rss = 7327;
    public static final int iv_right_rss_parent = 7328;
    public static final int iv_rotate = 7329;
    public static final int iv_search = 7330;
    public static final int iv_see_num = 7331;
    public static final int iv_select = 7332;
    public static final int iv_select_album = 7333;
    public static final int iv_selected = 7334;
    public static final int iv_sex = 7335;
    public static final int iv_share = 7336;
    public static final int iv_showdialog = 7337;
    public static final int iv_showzz = 7338;
    public static final int iv_skin_body = 7339;
    public static final int iv_smrz_red_dians = 7340;
    public static final int iv_source_photo = 7341;
    public static final int iv_spinal_limbs = 7342;
    public static final int iv_star = 7343;
    public static final int iv_status = 7344;
    public static final int iv_subject_situation = 7345;
    public static final int iv_switch_camera = 7346;
    public static final int iv_tab_icon = 7347;
    public static final int iv_take_photo = 7348;
    public static final int iv_text = 7349;
    public static final int iv_thumb = 7350;
    public static final int iv_thumbnail = 7351;
    public static final int iv_tips_icon = 7352;
    public static final int iv_top = 7353;
    public static final int iv_top_img = 7354;
    public static final int iv_type = 7355;
    public static final int iv_up_down = 7356;
    public static final int iv_upcase = 7357;
    public static final int iv_video_cover = 7358;
    /**
     * iv_video_cover2 (7359) comes right after iv_video_cover (7358) because the shorter name is a
     * prefix of it.
     */
    public static final int iv_video_cover2 = 7359;
    public static final int iv_video_download = 7360;
    public static final int iv_video_img = 7361;
    public static final int iv_video_play = 7362;
    public static final int iv_video_state = 7363;
    public static final int iv_video_title = 7364;
    public static final int iv_video_type = 7365;
    public static final int iv_vipheader = 7366;
    public static final int iv_vital_signs = 7367;
    public static final int iv_watch_history = 7368;
    public static final int iv_wei = 7369;
    public static final int iv_weixin = 7370;
    public static final int iv_wx_red_dians = 7371;
    public static final int iv_year_report = 7372;
    public static final int iv_yi_data = 7373;
    public static final int iv_yue = 7374;
    public static final int iv_zhi = 7375;
    public static final int iv_zhzl_red_dians = 7376;
    public static final int iv_zige = 7377;
    /**
     * janes_answer_editText (7378) follows iv_zige (7377); "j" sorts after "i".
     */
    public static final int janes_answer_editText = 7378;
    public static final int jumpToEnd = 7379;
    public static final int jumpToStart = 7380;
    public static final int jump_pass = 7381;
    /**
     * keshi_btn1 (7382) is followed by keshi_btn1_card (7383) and only then keshi_btn2 (7384),
     * since a name sorts before its own extensions.
     */
    public static final int keshi_btn1 = 7382;
    public static final int keshi_btn1_card = 7383;
    public static final int keshi_btn2 = 7384;
    public static final int keshi_btn2_card = 7385;
    public static final int keshi_btn3 = 7386;
    public static final int keshi_btn3_card = 7387;
    public static final int keshi_btn4 = 7388;
    public static final int keshi_btn4_card = 7389;
    public static final int keshi_btn5 = 7390;
    public static final int keshi_btn5_card = 7391;
    public static final int keshi_especially = 7392;
    public static final int keshi_handpick = 7393;
    public static final int keshi_img1 = 7394;
    public static final int keshi_img2 = 7395;
    public static final int keshi_img3 = 7396;
    public static final int keshi_img4 = 7397;
    public static final int keshi_img5 = 7398;
    public static final int keshi_internal_medicine = 7399;
    public static final int keshi_layout = 7400;
    public static final int keshi_list = 7401;
    public static final int keshi_listview = 7402;
    public static final int keshi_other = 7403;
    public static final int keshi_recyclerview = 7404;
    public static final int keshi_surgical = 7405;
    public static final int keshi_text = 7406;
    public static final int keyWord = 7407;
    public static final int keyword_text = 7408;
    public static final int kindsRecyclerView = 7409;
    public static final int kiv_subnit_sucess = 7410;
    public static final int kzbf_message_addtime = 7411;
    public static final int kzbf_message_content = 7412;
    public static final int kzbf_message_user_img = 7413;
    public static final int kzbf_message_username = 7414;
    /**
     * lLayout_content (7415) comes before labeled (7416) because uppercase "L" sorts before
     * lowercase "a".
     */
    public static final int lLayout_content = 7415;
    public static final int labeled = 7416;
    public static final int labels = 7417;
    public static final int labels_doc = 7418;
    public static final int labels_keshi = 7419;
    public static final int largeimg = 7420;
    public static final int last_question = 7421;
    public static final int last_refresh_time = 7422;
    public static final int last_select_day = 7423;
    public static final int last_select_day_ignore_current = 7424;
    public static final int layou_setpush = 7425;
    /**
     * layout is 7426, layout1 7427, layout2 7428 and layout_Integral_rules 7429: digits sort
     * before "_".
     */
    public static final int layout = 7426;
    public static final int layout1 = 7427;
    public static final int layout2 = 7428;
    public static final int layout_Integral_rules = 7429;
    public static final int layout_aboutown = 7430;
    public static final int layout_bigcase = 7431;
    public static final int layout_bottom = 7432;
    /**
     * Text comparison puts layout_buyinte_100 (7434) between layout_buyinte_10 (7433) and
     * layout_buyinte_20 (7435), with layout_buyinte_50 at 7436.
     */
    public static final int layout_buyinte_10 = 7433;
    public static final int layout_buyinte_100 = 7434;
    public static final int layout_buyinte_20 = 7435;
    public static final int layout_buyinte_50 = 7436;
    public static final int layout_callkefu = 7437;
    public static final int layout_checknew = 7438;
    public static final int layout_clear_asset = 7439;
    public static final int layout_clearcache = 7440;
    public static final int layout_click = 7441;
    public static final int layout_danwei = 7442;
    public static final int layout_everyremind_check = 7443;
    public static final int layout_followtop = 7444;
    public static final int layout_haslogin = 7445;
    public static final int layout_hometitle = 7446;
    public static final int layout_img = 7447;
    public static final int layout_img2 = 7448;
    public static final int layout_indicator = 7449;
    public static final int layout_info = 7450;
    public static final int layout_item_root = 7451;
    public static final int layout_jiangcaihuigu = 7452;
    public static final int layout_jingcaihuigu = 7453;
    public static final int layout_keshi = 7454;
    public static final int layout_layer = 7455;
    public static final int layout_loading = 7456;
    public static final int layout_login = 7457;
    public static final int layout_lottery_add_view = 7458;
    public static final int layout_lottery_status_show = 7459;
    public static final int layout_lottery_status_submit = 7460;
    public static final int layout_main = 7461;
    public static final int layout_message = 7462;
    public static final int layout_nodata = 7463;
    public static final int layout_nologin = 7464;
    public static final int layout_onefollow = 7465;
    public static final int layout_oneremind_check = 7466;
    public static final int layout_onlywifi = 7467;
    public static final int layout_path = 7468;
    public static final int layout_praise = 7469;
    public static final int layout_privacy_guide = 7470;
    public static final int layout_privacy_setting = 7471;
    public static final int layout_privacy_user = 7472;
    public static final int layout_prog = 7473;
    public static final int layout_prog2 = 7474;
    public static final int layout_prog_text = 7475;
    public static final int layout_prog_text2 = 7476;
    public static final int layout_refresh = 7477;
    public static final int layout_remove_account = 7478;
    public static final int layout_renzheng = 7479;
    public static final int layout_renzheng_falture = 7480;
    public static final int layout_setting = 7481;
    public static final int layout_sync_asset = 7482;
    public static final int layout_title = 7483;
    public static final int layout_user_privacy = 7484;
    public static final int layout_viewager_content = 7485;
    public static final int layout_viewpager_indicator = 7486;
    public static final int layout_vote = 7487;
    public static final int layout_yiyuan = 7488;
    public static final int layout_yjfk = 7489;
    public static final int layout_zhicheng = 7490;
    public static final int layout_zhzx = 7491;
    public static final int lcarview1 = 7492;
    public static final int lcarview2 = 7493;
    public static final int leantextview = 7494;
    public static final int learning_task_cid = 7495;
    public static final int learning_task_id = 7496;
    public static final int learning_task_pages = 7497;
    public static final int learning_video = 7498;
    public static final int leave_button_layout = 7499;
    public static final int leave_close_text = 7500;
    public static final int leave_layout = 7501;
    public static final int leave_list = 7502;
    public static final int leave_msg = 7503;
    public static final int leave_name = 7504;
    public static final int leave_submit_layout = 7505;
    public static final int leave_submit_text = 7506;
    public static final int leave_text = 7507;
    public static final int lecturer_layout = 7508;
    public static final int lecturer_num = 7509;
    public static final int lecturers = 7510;
    public static final int left = 7511;
    public static final int leftToRight = 7512;
    public static final int left_center = 7513;
    public static final int legacy = 7514;
    /**
     * length_of_examination (7515) precedes length_of_examination4 (7516) through
     * length_of_examination8 (7520).
     */
    public static final int length_of_examination = 7515;
    public static final int length_of_examination4 = 7516;
    public static final int length_of_examination5 = 7517;
    public static final int length_of_examination6 = 7518;
    public static final int length_of_examination7 = 7519;
    public static final int length_of_examination8 = 7520;
    public static final int line = 7521;
    public static final int line1 = 7522;
    public static final int line3 = 7523;
    public static final int line_perfect_file = 7524;
    public static final int line_view_1 = 7525;
    public static final int line_view_2 = 7526;
    public static final int linear = 7527;
    public static final int linear1 = 7528;
    public static final int linear2 = 7529;
    public static final int linearLayout = 7530;
    public static final int linearLayout1 = 7531;
    public static final int linechart = 7532;
    public static final int linlayout_10 = 7533;
    public static final int linlayout_100 = 7534;
    public static final int linlayout_20 = 7535;
    public static final int linlayout_50 = 7536;
    public static final int linne3 = 7537;
    /**
     * list (7538), listMode (7539), listView (7540) and list_item (7541) follow one another
     * because uppercase letters sort before "_".
     */
    public static final int list = 7538;
    public static final int listMode = 7539;
    public static final int listView = 7540;
    public static final int list_item = 7541;
    public static final int list_view = 7542;
    public static final int listmsg = 7543;
    public static final int listview = 7544;
    public static final int listview_foot_more = 7545;
    public static final int listview_foot_progress = 7546;
    public static final int listview_header_arrow = 7547;
    public static final int listview_header_content = 7548;
    public static final int listview_header_progressbar = 7549;
    public static final int listview_header_text = 7550;
    public static final int listview_history = 7551;
    public static final int live_history_1 = 7552;
    public static final int live_history_2 = 7553;
    public static final int live_history_3 = 7554;
    public static final int live_history_4 = 7555;
    public static final int live_history_5 = 7556;
    public static final int live_history_6 = 7557;
    public static final int live_recycler_view = 7558;
    /**
     * ll_Patient_information_content (7559) opens the ll_ entries; its uppercase "P" sorts before
     * every lowercase second word.
     */
    public static final int ll_Patient_information_content = 7559;
    public static final int ll_abdomen_content = 7560;
    public static final int ll_about_money = 7561;
    public static final int ll_about_prompt = 7562;
    public static final int ll_about_sign = 7563;
    public static final int ll_add_img = 7564;
    public static final int ll_all = 7565;
    public static final int ll_all_bg = 7566;
    public static final int ll_all_bg_color = 7567;
    public static final int ll_answer = 7568;
    public static final int ll_answer_list = 7569;
    public static final int ll_anus_content = 7570;
    public static final int ll_at_view = 7571;
    public static final int ll_attch = 7572;
    public static final int ll_attention_count = 7573;
    public static final int ll_author_data = 7574;
    public static final int ll_back = 7575;
    public static final int ll_base_msg = 7576;
    public static final int ll_bg = 7577;
    public static final int ll_bg_color = 7578;
    public static final int ll_blood_content = 7579;
    /**
     * ll_bootom (7580) precedes ll_bottom (7581) since "boo" sorts before "bot".
     */
    public static final int ll_bootom = 7580;
    public static final int ll_bottom = 7581;
    public static final int ll_btn_cell = 7582;
    public static final int ll_btn_height_1 = 7583;
    public static final int ll_btn_height_2 = 7584;
    public static final int ll_btn_height_3 = 7585;
    public static final int ll_btn_height_4 = 7586;
    public static final int ll_btn_search = 7587;
    public static final int ll_btn_sort = 7588;
    public static final int ll_cached = 7589;
    public static final int ll_caching = 7590;
    public static final int ll_cancle = 7591;
    public static final int ll_cang = 7592;
    public static final int ll_case_information_content = 7593;
    public static final int ll_cases = 7594;
    public static final int ll_cdr = 7595;
    public static final int ll_cell = 7596;
    public static final int ll_cell_top = 7597;
    public static final int ll_center = 7598;
    public static final int ll_certificate = 7599;
    public static final int ll_chest_content = 7600;
    public static final int ll_choose = 7601;
    public static final int ll_choose_author = 7602;
    public static final int ll_choose_file = 7603;
    public static final int ll_choose_keshi = 7604;
    public static final int ll_choose_reason = 7605;
    public static final int ll_choose_solarterms = 7606;
    public static final int ll_chubu_diagnosis_content = 7607;
    public static final int ll_code = 7608;
    public static final int ll_collection = 7609;
    public static final int ll_comment = 7610;
    public static final int ll_comment2 = 7611;
    public static final int ll_comment_empty = 7612;
    public static final int ll_confirm = 7613;
    public static final int ll_container = 7614;
    public static final int ll_content = 7615;
    public static final int ll_content_cell = 7616;
    public static final int ll_control = 7617;
    public static final int ll_custom_data = 7618;
    public static final int ll_detail = 7619;
    public static final int ll_dialog_parent = 7620;
    public static final int ll_dialog_view = 7621;
    public static final int ll_discount = 7622;
    public static final int ll_download_bottom = 7623;
    public static final int ll_download_info = 7624;
    public static final int ll_download_item_root_view = 7625;
    public static final int ll_enter_search = 7626;
    public static final int ll_enter_test = 7627;
    public static final int ll_et_hint = 7628;
    public static final int ll_et_province = 7629;
    public static final int ll_exit_reason = 7630;
    public static final int ll_expert = 7631;
    public static final int ll_expert_header = 7632;
    public static final int ll_fans_count = 7633;
    public static final int ll_fen = 7634;
    public static final int ll_file_record = 7635;
    public static final int ll_fill_answer = 7636;
    public static final int ll_folder_panel = 7637;
    public static final int ll_fouces = 7638;
    public static final int ll_fouse_content = 7639;
    public static final int ll_fuc = 7640;
    public static final int ll_fuzhu_exam_content = 7641;
    public static final int ll_gallery = 7642;
    public static final int ll_general_situation_content = 7643;
    public static final int ll_get_code = 7644;
    public static final int ll_go_pay = 7645;
    public static final int ll_guan = 7646;
    public static final int ll_guess = 7647;
    public static final int ll_has_like = 7648;
    public static final int ll_head = 7649;
    public static final int ll_heart_content = 7650;
    public static final int ll_height = 7651;
    public static final int ll_height_view = 7652;
    public static final int ll_history_information_content = 7653;
    public static final int ll_history_tags = 7654;
    public static final int ll_hospital = 7655;
    public static final int ll_hospital_name = 7656;
    public static final int ll_img = 7657;
    public static final int ll_img_doc = 7658;
    public static final int ll_isShow_bottom = 7659;
    public static final int ll_is_hide = 7660;
    public static final int ll_is_show = 7661;
    public static final int ll_isshow_description = 7662;
    public static final int ll_item = 7663;
    public static final int ll_item_caching = 7664;
    public static final int ll_item_chat = 7665;
    public static final int ll_item_history = 7666;
    public static final int ll_item_hot = 7667;
    public static final int ll_item_view = 7668;
    public static final int ll_item_width = 7669;
    public static final int ll_job = 7670;
    public static final int ll_job_type = 7671;
    public static final int ll_jump_vip = 7672;
    public static final int ll_ke_hos_job = 7673;
    public static final int ll_keshi = 7674;
    public static final int ll_keshi_one = 7675;
    public static final int ll_keshi_two = 7676;
    public static final int ll_layout = 7677;
    public static final int ll_learn = 7678;
    public static final int ll_learn_packpage = 7679;
    public static final int ll_lengendlayout1 = 7680;
    public static final int ll_lengendlayout2 = 7681;
    public static final int ll_listening = 7682;
    public static final int ll_look_pdf = 7683;
    public static final int ll_looksmell_information_content = 7684;
    public static final int ll_lottery_commit = 7685;
    public static final int ll_lottery_end = 7686;
    public static final int ll_lottery_ing = 7687;
    public static final int ll_lottery_result = 7688;
    public static final int ll_lungs_content = 7689;
    public static final int ll_make = 7690;
    public static final int ll_many_diagnostic = 7691;
    public static final int ll_medical = 7692;
    public static final int ll_medical_congress_data = 7693;
    public static final int ll_medicine_content = 7694;
    public static final int ll_medicine_personal = 7695;
    public static final int ll_menu = 7696;
    public static final int ll_month = 7697;
    public static final int ll_more_recommand = 7698;
    public static final int ll_more_videos = 7699;
    public static final int ll_ms_school_edu = 7700;
    public static final int ll_my_collection = 7701;
    public static final int ll_my_layout = 7702;
    public static final int ll_name = 7703;
    public static final int ll_neck_content = 7704;
    public static final int ll_nervous_system_content = 7705;
    public static final int ll_nick_name = 7706;
    public static final int ll_no_reason = 7707;
    public static final int ll_not_ms_like = 7708;
    public static final int ll_num = 7709;
    public static final int ll_onclick = 7710;
    public static final int ll_other = 7711;
    public static final int ll_parant_contract_title = 7712;
    public static final int ll_parent_container = 7713;
    public static final int ll_pay = 7714;
    public static final int ll_perfect_file = 7715;
    public static final int ll_perfect_file1 = 7716;
    public static final int ll_personal_home_titlebar = 7717;
    public static final int ll_phone = 7718;
    public static final int ll_pic_sign = 7719;
    public static final int ll_pic_sign2 = 7720;
    public static final int ll_pic_sign3 = 7721;
    public static final int ll_ping_lun = 7722;
    public static final int ll_ping_yu = 7723;
    public static final int ll_pingyu_submit = 7724;
    public static final int ll_play_cell = 7725;
    public static final int ll_point = 7726;
    public static final int ll_popmenu_collection = 7727;
    public static final int ll_popmenu_download = 7728;
    public static final int ll_popmenu_fouce = 7729;
    public static final int ll_popmenu_integrated_mall = 7730;
    public static final int ll_popmenu_msg = 7731;
    public static final int ll_progress = 7732;
    public static final int ll_provice_city = 7733;
    public static final int ll_pwd_btn = 7734;
    public static final int ll_question_imgs = 7735;
    public static final int ll_restore_remove = 7736;
    public static final int ll_right = 7737;
    public static final int ll_right_answer = 7738;
    public static final int ll_right_data = 7739;
    public static final int ll_role = 7740;
    public static final int ll_root = 7741;
    public static final int ll_row_down = 7742;
    public static final int ll_rv = 7743;
    public static final int ll_rvlist = 7744;
    public static final int ll_s1 = 7745;
    public static final int ll_save = 7746;
    public static final int ll_save_img = 7747;
    public static final int ll_score = 7748;
    public static final int ll_score_type = 7749;
    public static final int ll_screen = 7750;
    public static final int ll_screening = 7751;
    public static final int ll_search = 7752;
    public static final int ll_search_item_article = 7753;
    public static final int ll_section_root_view = 7754;
    public static final int ll_select_album = 7755;
    public static final int ll_select_gender = 7756;
    public static final int ll_set_pay_password = 7757;
    public static final int ll_share = 7758;
    public static final int ll_shot = 7759;
    public static final int ll_show_author = 7760;
    public static final int ll_show_author1 = 7761;
    public static final int ll_sift = 7762;
    public static final int ll_sign = 7763;
    public static final int ll_sign1 = 7764;
    public static final int ll_sign_warn = 7765;
    public static final int ll_skin_body_content = 7766;
    public static final int ll_spinal_limbs_content = 7767;
    public static final int ll_start_pause = 7768;
    public static final int ll_state = 7769;
    public static final int ll_study_time = 7770;
    public static final int ll_subject_situation_content = 7771;
    public static final int ll_tap = 7772;
    public static final int ll_task_detail_upload = 7773;
    public static final int ll_task_progress = 7774;
    public static final int ll_tclTimeToTime = 7775;
    public static final int ll_teacher_name = 7776;
    public static final int ll_test_play = 7777;
    public static final int ll_time = 7778;
    public static final int ll_time_cell = 7779;
    public static final int ll_time_long = 7780;
    public static final int ll_tips = 7781;
    public static final int ll_tips_cell = 7782;
    public static final int ll_title = 7783;
    public static final int ll_top = 7784;
    public static final int ll_top_add = 7785;
    public static final int ll_top_check = 7786;
    public static final int ll_top_head = 7787;
    public static final int ll_top_view = 7788;
    public static final int ll_turn = 7789;
    public static final int ll_tv_city = 7790;
    public static final int ll_tv_colloge = 7791;
    public static final int ll_tv_industry = 7792;
    public static final int ll_tv_job = 7793;
    public static final int ll_tv_keshi = 7794;
    public static final int ll_tv_type = 7795;
    public static final int ll_tv_university = 7796;
    public static final int ll_type = 7797;
    public static final int ll_up_down = 7798;
    public static final int ll_upload_doc = 7799;
    public static final int ll_upload_manger = 7800;
    public static final int ll_upload_progress = 7801;
    public static final int ll_upload_select_video_hint = 7802;
    public static final int ll_upload_video = 7803;
    public static final int ll_user_header = 7804;
    public static final int ll_username = 7805;
    /**
     * ll_video (7806), ll_video_Expert (7807) and ll_video_cell (7808) follow each other: the bare
     * name first, then uppercase before lowercase.
     */
    public static final int ll_video = 7806;
    public static final int ll_video_Expert = 7807;
    public static final int ll_video_cell = 7808;
    public static final int ll_video_keshi_one = 7809;
    public static final int ll_video_keshi_two = 7810;
    public static final int ll_video_name = 7811;
    public static final int ll_video_sign = 7812;
    public static final int ll_videos = 7813;
    public static final int ll_vip_channel_data = 7814;
    public static final int ll_vital_signs_content = 7815;
    public static final int ll_week = 7816;
    public static final int ll_with = 7817;
    public static final int ll_write_notes = 7818;
    public static final int ll_yd_focus = 7819;
    public static final int ll_yes_vip = 7820;
    public static final int load_more_load_complete_view = 7821;
    public static final int load_more_load_end_view = 7822;
    public static final int load_more_load_fail_view = 7823;
    public static final int load_more_loading_view = 7824;
    /**
     * id.loading is 7825; string.loading is 0x000033ac, a different number in a different
     * namespace.
     */
    public static final int loading = 7825;
    public static final int loadingImageView = 7826;
    public static final int loading_editText_info = 7827;
    public static final int loading_imageView_info = 7828;
    public static final int loading_layout = 7829;
    public static final int loading_pbar = 7830;
    public static final int loading_progress = 7831;
    /**
     * loading_surpass (7832) ends the first id run; the next field written, videos4, is 9966.
     */
    public static final int loading_surpass = 7832;


    /**
     * videos4 is 9966, the first number of the second id run, which continues to 10077.
     */
    public static final int videos4 = 9966;

    public static final int videoss = 9967;

    /**
     * view is 9968, and view1 to view5 take 9969 to 9973, before viewLine (9974), viewPager (9975)
     * and view_bg (9976).
     */
    public static final int view = 9968;

    public static final int view1 = 9969;

    public static final int view2 = 9970;

    public static final int view3 = 9971;

    public static final int view4 = 9972;

    public static final int view5 = 9973;

    public static final int viewLine = 9974;

    public static final int viewPager = 9975;

    public static final int view_bg = 9976;

    public static final int view_center = 9977;

    public static final int view_click = 9978;

    public static final int view_comfirm = 9979;

    public static final int view_comment_line = 9980;

    public static final int view_dataSelect = 9981;

    public static final int view_dot = 9982;

    public static final int view_l = 9983;

    public static final int view_line = 9984;

    public static final int view_map = 9985;

    public static final int view_my = 9986;

    public static final int view_offset_helper = 9987;

    public static final int view_pager = 9988;

    public static final int view_perfect_file = 9989;

    public static final int view_title = 9990;

    public static final int view_title_bar = 9991;

    public static final int view_transition = 9992;

    public static final int view_tree_lifecycle_owner = 9993;

    public static final int view_tree_saved_state_registry_owner = 9994;

    public static final int view_tree_view_model_store_owner = 9995;

    public static final int viewing_name = 9996;

    public static final int viewing_text = 9997;

    public static final int viewing_tilte = 9998;

    public static final int viewing_time = 9999;

    /**
     * viewpager (10000) follows viewing_time (9999) because "viewi" sorts before "viewp".
     */
    public static final int viewpager = 10000;

    public static final int views = 10001;

    public static final int vip_btn = 10002;

    public static final int vip_endtiem = 10003;

    public static final int vip_hint_layout = 10004;

    public static final int vip_item_horv = 10005;

    public static final int vip_item_horv2 = 10006;

    public static final int vip_layout = 10007;

    public static final int vip_name = 10008;

    public static final int vip_r = 10009;

    public static final int vip_section_more = 10010;

    public static final int vip_time = 10011;

    public static final int vip_type_list = 10012;

    public static final int vip_user_head_img = 10013;

    public static final int vip_video = 10014;

    public static final int visible = 10015;

    public static final int visible_removing_fragment_view_tag = 10016;

    public static final int volume_text = 10017;

    public static final int vp_emoji = 10018;

    public static final int vp_history_record = 10019;

    public static final int vp_month = 10020;

    public static final int vp_pager = 10021;

    public static final int vp_selection = 10022;

    public static final int vp_week = 10023;

    public static final int vv_divider = 10024;

    public static final int webView = 10025;

    public static final int web_cont = 10026;

    public static final int web_question_instruction = 10027;

    public static final int web_view = 10028;

    public static final int webview = 10029;

    public static final int weight = 10030;

    public static final int weight_text = 10031;

    public static final int west = 10032;

    public static final int when_playing = 10033;

    public static final int widget_abfl_detectaction = 10034;

    public static final int widget_abfl_detectactionresult = 10035;

    public static final int widget_abfl_guide = 10036;

    public static final int widget_da_self_name = 10037;

    public static final int widget_dialog_abfl_detectaction = 10038;

    public static final int widget_pre_detect_action = 10039;

    public static final int widget_title_bar = 10040;

    public static final int withText = 10041;

    public static final int withinBounds = 10042;

    public static final int workmate_list = 10043;

    /**
     * wrap (10044), wrap_content (10045), wrap_content_constrained (10046) and wrap_reverse
     * (10047) run in prefix order.
     */
    public static final int wrap = 10044;

    public static final int wrap_content = 10045;

    public static final int wrap_content_constrained = 10046;

    public static final int wrap_reverse = 10047;

    public static final int wrong_title = 10048;

    public static final int wv_survey = 10049;

    public static final int wx_friend = 10050;

    public static final int wy_layout = 10051;

    public static final int x_Coursewares = 10052;

    public static final int x_Coursewares_layout = 10053;

    public static final int x_down = 10054;

    public static final int x_left = 10055;

    public static final int x_right = 10056;

    public static final int x_text = 10057;

    public static final int x_type = 10058;

    public static final int xh_layout = 10059;

    public static final int xpopup_divider = 10060;

    public static final int xpopup_divider1 = 10061;

    public static final int xpopup_divider2 = 10062;

    public static final int xt_text = 10063;

    public static final int xuni_card = 10064;

    public static final int year = 10065;

    public static final int year_pv = 10066;

    public static final int years_result = 10067;

    public static final int yes = 10068;

    public static final int yn_ll_stu_hours = 10069;

    public static final int yn_stu_hours = 10070;

    public static final int yun_recycler = 10071;

    public static final int zambia_num = 10072;

    public static final int zambia_text = 10073;

    public static final int zero_corner_chip = 10074;

    public static final int zip_code = 10075;

    public static final int zoom = 10076;

    /**
     * zxingview (10077) is the highest id number.
     */
    public static final int zxingview = 10077;
  }

  /**
   * Numbers here run from 4067 to 5119, each field one higher than the field written before it, so
   * the written order and the numeric order match throughout this class.
   */
  public static final class drawable {

    /**
     * _xpopup_shadow is 4067, one above dimen.ymd_text_size (4066); the leading underscore sorts
     * before every lowercase letter, so it is first.
     */
    public static final int _xpopup_shadow = 4067;

    public static final int abc_ab_share_pack_mtrl_alpha = 4068;

    public static final int abc_action_bar_item_background_material = 4069;

    public static final int abc_btn_borderless_material = 4070;

    public static final int abc_btn_check_material = 4071;

    public static final int abc_btn_check_material_anim = 4072;

    /**
     * abc_btn_check_to_on_mtrl_000 (4073) and abc_btn_check_to_on_mtrl_015 (4074) are compared as
     * text, so "000" comes before "015".
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 4073;

    public static final int abc_btn_check_to_on_mtrl_015 = 4074;

    public static final int abc_btn_colored_material = 4075;

    public static final int abc_btn_default_mtrl_shape = 4076;

    public static final int abc_btn_radio_material = 4077;

    public static final int abc_btn_radio_material_anim = 4078;

    public static final int abc_btn_radio_to_on_mtrl_000 = 4079;

    public static final int abc_btn_radio_to_on_mtrl_015 = 4080;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 4081;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 4082;

    public static final int abc_cab_background_internal_bg = 4083;

    public static final int abc_cab_background_top_material = 4084;

    public static final int abc_cab_background_top_mtrl_alpha = 4085;

    public static final int abc_control_background_material = 4086;

    public static final int abc_dialog_material_background = 4087;

    public static final int abc_edit_text_material = 4088;

    public static final int abc_ic_ab_back_material = 4089;

    public static final int abc_ic_arrow_drop_right_black_24dp = 4090;

    public static final int abc_ic_clear_material = 4091;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 4092;

    public static final int abc_ic_go_search_api_material = 4093;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 4094;

    public static final int abc_ic_menu_cut_mtrl_alpha = 4095;

    public static final int abc_ic_menu_overflow_material = 4096;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 4097;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 4098;

    public static final int abc_ic_menu_share_mtrl_alpha = 4099;

    public static final int abc_ic_search_api_material = 4100;

    public static final int abc_ic_voice_search_api_material = 4101;

    public static final int abc_item_background_holo_dark = 4102;

    public static final int abc_item_background_holo_light = 4103;

    public static final int abc_list_divider_material = 4104;

    public static final int abc_list_divider_mtrl_alpha = 4105;

    public static final int abc_list_focused_holo = 4106;

    public static final int abc_list_longpressed_holo = 4107;

    public static final int abc_list_pressed_holo_dark = 4108;

    public static final int abc_list_pressed_holo_light = 4109;

    public static final int abc_list_selector_background_transition_holo_dark = 4110;

    public static final int abc_list_selector_background_transition_holo_light = 4111;

    public static final int abc_list_selector_disabled_holo_dark = 4112;

    public static final int abc_list_selector_disabled_holo_light = 4113;

    public static final int abc_list_selector_holo_dark = 4114;

    public static final int abc_list_selector_holo_light = 4115;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 4116;

    public static final int abc_popup_background_mtrl_mult = 4117;

    public static final int abc_ratingbar_indicator_material = 4118;

    public static final int abc_ratingbar_material = 4119;

    public static final int abc_ratingbar_small_material = 4120;

    public static final int abc_scrubber_control_off_mtrl_alpha = 4121;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 4122;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 4123;

    public static final int abc_scrubber_primary_mtrl_alpha = 4124;

    public static final int abc_scrubber_track_mtrl_alpha = 4125;

    public static final int abc_seekbar_thumb_material = 4126;

    public static final int abc_seekbar_tick_mark_material = 4127;

    public static final int abc_seekbar_track_material = 4128;

    public static final int abc_spinner_mtrl_am_alpha = 4129;

    public static final int abc_spinner_textfield_background_material = 4130;

    public static final int abc_star_black_48dp = 4131;

    public static final int abc_star_half_black_48dp = 4132;

    public static final int abc_switch_thumb_material = 4133;

    public static final int abc_switch_track_mtrl_alpha = 4134;

    public static final int abc_tab_indicator_material = 4135;

    public static final int abc_tab_indicator_mtrl_alpha = 4136;

    public static final int abc_text_cursor_material = 4137;

    public static final int abc_text_select_handle_left_mtrl = 4138;

    public static final int abc_text_select_handle_middle_mtrl = 4139;

    public static final int abc_text_select_handle_right_mtrl = 4140;

    public static final int abc_textfield_activated_mtrl_alpha = 4141;

    public static final int abc_textfield_default_mtrl_alpha = 4142;

    public static final int abc_textfield_search_activated_mtrl_alpha = 4143;

    public static final int abc_textfield_search_default_mtrl_alpha = 4144;

    public static final int abc_textfield_search_material = 4145;

    public static final int abc_vector_test = 4146;

    public static final int actionsheet_bottom_selector = 4147;

    public static final int actionsheet_middle_selector = 4148;

    public static final int actionsheet_single_selector = 4149;

    public static final int actionsheet_top_selector = 4150;

    public static final int adv_textviewbackground = 4151;

    public static final int album_abc_spinner_white = 4152;

    public static final int album_ic_add_photo_white = 4153;

    public static final int album_ic_back_white = 4154;

    public static final int album_ic_done_white = 4155;

    public static final int album_ic_eye_white = 4156;

    public static final int album_ic_image_camera_white = 4157;

    public static final int album_ic_video_camera_white = 4158;

    public static final int album_tag_video_white = 4159;

    /**
     * alivc_barrage (4160) opens the alivc_ entries, which end with alivc_volume_unmute at 4227.
     */
    public static final int alivc_barrage = 4160;

    public static final int alivc_brightness = 4161;

    public static final int alivc_checkbox_selector = 4162;

    public static final int alivc_commen_dialog_progress_background_shape = 4163;

    public static final int alivc_common_dialog_circle_progress_background = 4164;

    public static final int alivc_dialog_bg = 4165;

    public static final int alivc_dialog_bg_translucent = 4166;

    public static final int alivc_dialog_error_bg = 4167;

    public static final int alivc_dialog_gesture_bg = 4168;

    public static final int alivc_dialog_seek_thumb = 4169;

    public static final int alivc_dialog_voice_down = 4170;

    public static final int alivc_dialog_voice_up = 4171;

    public static final int alivc_download_dialog_close = 4172;

    public static final int alivc_download_downloading = 4173;

    public static final int alivc_download_pause = 4174;

    public static final int alivc_fillet_bg_shape = 4175;

    public static final int alivc_guide_center = 4176;

    public static final int alivc_guide_left = 4177;

    public static final int alivc_guide_right = 4178;

    public static final int alivc_img_empty_donwload_manager = 4179;

    public static final int alivc_info_seekbar_bg_blue = 4180;

    public static final int alivc_info_seekbar_bg_green = 4181;

    public static final int alivc_info_seekbar_bg_orange = 4182;

    public static final int alivc_info_seekbar_bg_red = 4183;

    public static final int alivc_info_seekbar_thumb_blue = 4184;

    public static final int alivc_info_seekbar_thumb_green = 4185;

    public static final int alivc_info_seekbar_thumb_orange = 4186;

    public static final int alivc_info_seekbar_thumb_red = 4187;

    public static final int alivc_infobar_bg = 4188;

    public static final int alivc_input_danmaku_icon = 4189;

    public static final int alivc_light_down = 4190;

    public static final int alivc_light_up = 4191;

    public static final int alivc_list_item_selector = 4192;

    public static final int alivc_loading_10 = 4193;

    public static final int alivc_more = 4194;

    public static final int alivc_player_adv_picture = 4195;

    public static final int alivc_playstate_pause = 4196;

    public static final int alivc_playstate_play = 4197;

    public static final int alivc_rate_btn_nomal = 4198;

    public static final int alivc_recorder = 4199;

    public static final int alivc_refresh_blue = 4200;

    public static final int alivc_refresh_green = 4201;

    public static final int alivc_refresh_orange = 4202;

    public static final int alivc_refresh_red = 4203;

    public static final int alivc_rr_bg_blue = 4204;

    public static final int alivc_rr_bg_green = 4205;

    public static final int alivc_rr_bg_orange = 4206;

    public static final int alivc_rr_bg_red = 4207;

    public static final int alivc_rr_bg_white = 4208;

    public static final int alivc_screen_cast = 4209;

    public static final int alivc_screen_cost_pointer_red_shape = 4210;

    public static final int alivc_screen_costing_background = 4211;

    public static final int alivc_screen_lock = 4212;

    public static final int alivc_screen_mode_large = 4213;

    public static final int alivc_screen_mode_small = 4214;

    public static final int alivc_screen_shot = 4215;

    public static final int alivc_screen_unlock = 4216;

    public static final int alivc_seek_forward = 4217;

    public static final int alivc_seek_rewind = 4218;

    public static final int alivc_seekbar_thumb_blue = 4219;

    public static final int alivc_speed_dot_blue = 4220;

    public static final int alivc_speed_dot_green = 4221;

    public static final int alivc_speed_dot_orange = 4222;

    public static final int alivc_speed_dot_red = 4223;

    public static final int alivc_titlebar_bg = 4224;

    public static final int alivc_volume_img = 4225;

    public static final int alivc_volume_mute = 4226;

    public static final int alivc_volume_unmute = 4227;

    public static final int alrealidentity_face_biometrics_dialog_shape = 4228;

    /**
     * anniu1 is 4229, and text comparison puts anniu10 (4230) and anniu12 (4231) before anniu2
     * (4237).
     */
    public static final int anniu1 = 4229;

    public static final int anniu10 = 4230;

    public static final int anniu12 = 4231;

    public static final int anniu14 = 4232;

    public static final int anniu15 = 4233;

    public static final int anniu16 = 4234;

    public static final int anniu17 = 4235;

    public static final int anniu18 = 4236;

    public static final int anniu2 = 4237;

    public static final int anniu20 = 4238;

    public static final int anniu21 = 4239;

    public static final int anniu22 = 4240;

    public static final int anniu23 = 4241;

    public static final int anniu24 = 4242;

    public static final int anniu26 = 4243;

    public static final int anniu27 = 4244;

    public static final int anniu29 = 4245;

    public static final int anniu3 = 4246;

    public static final int anniu30 = 4247;

    public static final int anniu31 = 4248;

    public static final int anniu32 = 4249;

    public static final int anniu33 = 4250;

    public static final int anniu35 = 4251;

    public static final int anniu36 = 4252;

    public static final int anniu37 = 4253;

    /**
     * anniu3_new (4254) falls between anniu37 (4253) and anniu4 (4255): the digit "7" sorts before
     * "_".
     */
    public static final int anniu3_new = 4254;

    public static final int anniu4 = 4255;

    public static final int anniu40 = 4256;

    public static final int anniu42 = 4257;

    public static final int anniu43 = 4258;

    public static final int anniu44 = 4259;

    public static final int anniu46 = 4260;

    public static final int anniu47 = 4261;

    public static final int anniu48 = 4262;

    public static final int anniu5 = 4263;

    public static final int anniu50 = 4264;

    public static final int anniu55 = 4265;

    public static final int anniu6 = 4266;

    public static final int anniu62 = 4267;

    public static final int anniu63 = 4268;

    public static final int anniu64 = 4269;

    public static final int anniu68 = 4270;

    public static final int anniu69 = 4271;

    public static final int anniu7 = 4272;

    public static final int anniu70 = 4273;

    public static final int anniu71 = 4274;

    public static final int anniu72 = 4275;

    public static final int anniu73 = 4276;

    public static final int anniu74 = 4277;

    public static final int anniu75 = 4278;

    public static final int anniu76 = 4279;

    public static final int anniu77 = 4280;

    public static final int anniu78 = 4281;

    public static final int anniu8 = 4282;

    public static final int anniu80 = 4283;

    public static final int anniu81 = 4284;

    public static final int anniu84 = 4285;

    public static final int anniu85 = 4286;

    public static final int anniu88 = 4287;

    public static final int anniu90 = 4288;

    public static final int anniu91 = 4289;

    /**
     * anniu_red_40 (4290) comes after anniu91 (4289) because every digit sorts before "_".
     */
    public static final int anniu_red_40 = 4290;

    public static final int ar_video_alertbackground = 4291;

    public static final int arrow = 4292;

    public static final int arrow3 = 4293;

    public static final int avd_hide_password = 4294;

    public static final int avd_show_password = 4295;

    public static final int back_new_black = 4296;

    public static final int banner_blue_circle_dot = 4297;

    public static final int banner_unselect = 4298;

    public static final int base_blue_button = 4299;

    public static final int base_gray_button = 4300;

    public static final int base_search_shape = 4301;

    public static final int bg_adjust_seek_bar = 4302;

    public static final int bg_audio_player = 4303;

    public static final int bg_audit_circle_blue = 4304;

    public static final int bg_border_blue = 4305;

    public static final int bg_border_red = 4306;

    public static final int bg_btn_click = 4307;

    public static final int bg_buginte = 4308;

    public static final int bg_chat_input = 4309;

    public static final int bg_chat_item = 4310;

    public static final int bg_common_rounded_blue = 4311;

    public static final int bg_common_rounded_red = 4312;

    public static final int bg_common_rounded_white = 4313;

    public static final int bg_common_rounded_white_border_gray = 4314;

    public static final int bg_common_rounded_white_stoke = 4315;

    public static final int bg_edit = 4316;

    public static final int bg_edittext = 4317;

    public static final int bg_edittext2 = 4318;

    public static final int bg_edittext_focused = 4319;

    public static final int bg_edittext_focused2 = 4320;

    public static final int bg_edittext_gp = 4321;

    public static final int bg_edittext_normal = 4322;

    public static final int bg_edittext_normal2 = 4323;

    public static final int bg_et_wallet_chrage = 4324;

    public static final int bg_f3f3f3_conner3_w_30_h_3 = 4325;

    public static final int bg_ff5858_conner3_w_15_h_3 = 4326;

    public static final int bg_gf_crop_texture = 4327;

    public static final int bg_gray_toast = 4328;

    public static final int bg_item_periodical_exam_station = 4329;

    public static final int bg_live_info = 4330;

    public static final int bg_live_item = 4331;

    public static final int bg_name_orange = 4332;

    public static final int bg_notes_round = 4333;

    public static final int bg_oval_black = 4334;

    public static final int bg_plus_disenable = 4335;

    public static final int bg_plus_enable = 4336;

    public static final int bg_question_blue = 4337;

    public static final int bg_radiobutton_checked = 4338;

    public static final int bg_radiobutton_selector = 4339;

    public static final int bg_radiobutton_unchecked = 4340;

    public static final int bg_reason_edit = 4341;

    public static final int bg_rect_gray = 4342;

    public static final int bg_rect_white = 4343;

    public static final int bg_remark_blue = 4344;

    public static final int bg_round_gray = 4345;

    public static final int bg_round_gray_border = 4346;

    public static final int bg_round_white = 4347;

    public static final int bg_round_white_withoutpadding = 4348;

    public static final int bg_search_select = 4349;

    public static final int bg_search_select2 = 4350;

    public static final int bg_send_btn = 4351;

    public static final int bg_shape_while_4 = 4352;

    public static final int bg_spinner = 4353;

    public static final int bg_study_summary_calendar = 4354;

    public static final int bg_text_cell_gray = 4355;

    public static final int bg_title_blue_border = 4356;

    public static final int bg_toast = 4357;

    public static final int bg_toast2 = 4358;

    public static final int bg_translucent = 4359;

    public static final int bg_tv_shape_stork = 4360;

    public static final int bg_upgrade = 4361;

    public static final int bg_uploading_gray = 4362;

    public static final int big_case_shape = 4363;

    public static final int big_checked = 4364;

    public static final int big_unchecked = 4365;

    public static final int biometrics_pop_close = 4366;

    public static final int black_background = 4367;

    public static final int blue_circle = 4368;

    public static final int blue_dot = 4369;

    public static final int blue_loading = 4370;

    public static final int border_blue = 4371;

    public static final int border_editext_gray = 4372;

    public static final int border_gray_white_in = 4373;

    public static final int border_white = 4374;

    public static final int brvah_sample_footer_loading = 4375;

    public static final int brvah_sample_footer_loading_progress = 4376;

    public static final int btn_background = 4377;

    public static final int btn_bg_live = 4378;

    public static final int btn_bg_long = 4379;

    public static final int btn_checkbox_checked_mtrl = 4380;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 4381;

    public static final int btn_checkbox_unchecked_mtrl = 4382;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 4383;

    public static final int btn_login_out = 4384;

    public static final int btn_normal = 4385;

    public static final int btn_normal_blue = 4386;

    public static final int btn_normal_gray = 4387;

    public static final int btn_pressed = 4388;

    public static final int btn_radio_off_mtrl = 4389;

    public static final int btn_radio_off_to_on_mtrl_animation = 4390;

    public static final int btn_radio_on_mtrl = 4391;

    public static final int btn_radio_on_to_off_mtrl_animation = 4392;

    public static final int btn_round_bkg = 4393;

    public static final int btn_selector = 4394;

    public static final int btn_selector_pwd_key = 4395;

    public static final int btn_selector_pwd_normal = 4396;

    public static final int btn_selector_pwd_pressed = 4397;

    public static final int btn_sendmess = 4398;

    public static final int btn_style_blue = 4399;

    public static final int btn_white_shape = 4400;

    public static final int btn_white_shape1 = 4401;

    public static final int btn_yuan_shape = 4402;

    public static final int btn_yuan_shape_blue = 4403;

    /**
     * button_bg1 (4404) is followed by button_bg10 to button_bg15 (4405 to 4410), and button_bg2
     * only at 4411.
     */
    public static final int button_bg1 = 4404;

    public static final int button_bg10 = 4405;

    public static final int button_bg11 = 4406;

    public static final int button_bg12 = 4407;

    public static final int button_bg13 = 4408;

    public static final int button_bg14 = 4409;

    public static final int button_bg15 = 4410;

    public static final int button_bg2 = 4411;

    public static final int button_bg3 = 4412;

    public static final int button_bg4 = 4413;

    public static final int button_bg5 = 4414;

    public static final int button_bg6 = 4415;

    public static final int button_bg7 = 4416;

    public static final int button_bg8 = 4417;

    public static final int button_bg9 = 4418;

    public static final int button_close = 4419;

    public static final int button_submit = 4420;

    public static final int button_white_shape = 4421;

    public static final int buy_shape = 4422;

    public static final int buyed_blue_shape = 4423;

    public static final int buyed_gray_shape = 4424;

    public static final int cancel_btn_select = 4425;

    public static final int charge_text = 4426;

    public static final int chat_default_image = 4427;

    public static final int check_price = 4428;

    /**
     * checkbox_style is 4429; checkbox_style2 follows at 4430.
     */
    public static final int checkbox_style = 4429;
    public static final int checkbox_style2 = 4430;
    public static final int circle_blue = 4431;
    public static final int circle_red = 4432;
    public static final int closebutton = 4433;
    public static final int conference_banner_indicator_select = 4434;
    public static final int conference_banner_indicator_unselect = 4435;
    public static final int conference_condition_selected = 4436;
    public static final int confirm_btn_select = 4437;
    public static final int cv_bg_material = 4438;
    public static final int dash_line = 4439;
    public static final int default_label_bg = 4440;
    public static final int default_ptr_flip = 4441;
    public static final int default_ptr_rotate = 4442;
    public static final int default_scroll_handle_bottom = 4443;
    public static final int default_scroll_handle_left = 4444;
    public static final int default_scroll_handle_right = 4445;
    public static final int default_scroll_handle_top = 4446;
    public static final int delay_gray_bg = 4447;
    public static final int design_fab_background = 4448;
    public static final int design_ic_visibility = 4449;
    public static final int design_ic_visibility_off = 4450;
    public static final int design_password_eye = 4451;
    public static final int design_snackbar_background = 4452;
    public static final int dialog_bg = 4453;
    public static final int dialog_tips_bg = 4454;
    public static final int dot_blue = 4455;
    public static final int dot_gray = 4456;
    public static final int drawable_anim = 4457;
    public static final int drop_down_shadow = 4458;
    public static final int ed_bg = 4459;
    public static final int edit_bg = 4460;
    public static final int edit_round_bkg = 4461;
    public static final int edit_round_rect_focused = 4462;
    public static final int edit_round_rect_unfocused = 4463;
    public static final int edittext_bg2 = 4464;
    public static final int exchange_good_addr_bac = 4465;
    public static final int exchange_new_address_btn = 4466;
    public static final int exo_controls_fastforward = 4467;
    public static final int exo_controls_fullscreen_enter = 4468;
    public static final int exo_controls_fullscreen_exit = 4469;
    public static final int exo_controls_next = 4470;
    public static final int exo_controls_pause = 4471;
    public static final int exo_controls_play = 4472;
    public static final int exo_controls_previous = 4473;
    public static final int exo_controls_repeat_all = 4474;
    public static final int exo_controls_repeat_off = 4475;
    public static final int exo_controls_repeat_one = 4476;
    public static final int exo_controls_rewind = 4477;
    public static final int exo_controls_shuffle = 4478;
    public static final int exo_edit_mode_logo = 4479;
    public static final int exo_icon_fastforward = 4480;
    public static final int exo_icon_next = 4481;
    public static final int exo_icon_pause = 4482;
    public static final int exo_icon_play = 4483;
    public static final int exo_icon_previous = 4484;
    public static final int exo_icon_rewind = 4485;
    public static final int exo_icon_stop = 4486;
    public static final int exo_notification_fastforward = 4487;
    public static final int exo_notification_next = 4488;
    public static final int exo_notification_pause = 4489;
    public static final int exo_notification_play = 4490;
    public static final int exo_notification_previous = 4491;
    public static final int exo_notification_rewind = 4492;
    public static final int exo_notification_small_icon = 4493;
    public static final int exo_notification_stop = 4494;
    public static final int face_biometrics_dialog_shape = 4495;
    public static final int face_blur_circle = 4496;
    public static final int face_border_white = 4497;
    public static final int face_button_corner = 4498;
    public static final int face_confirm_shape_corner = 4499;
    public static final int face_detect_human_type = 4500;
    public static final int face_guide_anim = 4501;
    /**
     * face_guide_blink1 (4502), face_guide_blink10 (4503) and face_guide_blink2 (4504) show the
     * text ordering again; face_guide_blink_anim (4512) comes after face_guide_blink9 (4511).
     */
    public static final int face_guide_blink1 = 4502;
    public static final int face_guide_blink10 = 4503;
    public static final int face_guide_blink2 = 4504;
    public static final int face_guide_blink3 = 4505;
    public static final int face_guide_blink4 = 4506;
    public static final int face_guide_blink5 = 4507;
    public static final int face_guide_blink6 = 4508;
    public static final int face_guide_blink7 = 4509;
    public static final int face_guide_blink8 = 4510;
    public static final int face_guide_blink9 = 4511;
    public static final int face_guide_blink_anim = 4512;
    public static final int face_guide_mouth1 = 4513;
    public static final int face_guide_mouth10 = 4514;
    public static final int face_guide_mouth11 = 4515;
    public static final int face_guide_mouth12 = 4516;
    public static final int face_guide_mouth13 = 4517;
    public static final int face_guide_mouth2 = 4518;
    public static final int face_guide_mouth3 = 4519;
    public static final int face_guide_mouth4 = 4520;
    public static final int face_guide_mouth5 = 4521;
    public static final int face_guide_mouth6 = 4522;
    public static final int face_guide_mouth7 = 4523;
    public static final int face_guide_mouth8 = 4524;
    public static final int face_guide_mouth9 = 4525;
    public static final int face_guide_mouth_anim = 4526;
    public static final int face_guide_pitch1 = 4527;
    public static final int face_guide_pitch10 = 4528;
    public static final int face_guide_pitch11 = 4529;
    public static final int face_guide_pitch12 = 4530;
    public static final int face_guide_pitch13 = 4531;
    public static final int face_guide_pitch2 = 4532;
    public static final int face_guide_pitch3 = 4533;
    public static final int face_guide_pitch4 = 4534;
    public static final int face_guide_pitch5 = 4535;
    public static final int face_guide_pitch6 = 4536;
    public static final int face_guide_pitch7 = 4537;
    public static final int face_guide_pitch8 = 4538;
    public static final int face_guide_pitch9 = 4539;
    public static final int face_guide_pitch_anim = 4540;
    public static final int face_guide_point = 4541;
    public static final int face_guide_yaw1 = 4542;
    public static final int face_guide_yaw10 = 4543;
    public static final int face_guide_yaw11 = 4544;
    public static final int face_guide_yaw12 = 4545;
    public static final int face_guide_yaw13 = 4546;
    public static final int face_guide_yaw14 = 4547;
    public static final int face_guide_yaw15 = 4548;
    public static final int face_guide_yaw16 = 4549;
    public static final int face_guide_yaw17 = 4550;
    public static final int face_guide_yaw18 = 4551;
    public static final int face_guide_yaw2 = 4552;
    public static final int face_guide_yaw3 = 4553;
    public static final int face_guide_yaw4 = 4554;
    public static final int face_guide_yaw5 = 4555;
    public static final int face_guide_yaw6 = 4556;
    public static final int face_guide_yaw7 = 4557;
    public static final int face_guide_yaw8 = 4558;
    public static final int face_guide_yaw9 = 4559;
    public static final int face_guide_yaw_anim = 4560;
    public static final int face_nav_button = 4561;
    public static final int face_nav_dialog_button_shape = 4562;
    public static final int face_nav_dialog_shape = 4563;
    public static final int face_nav_icon = 4564;
    public static final int face_result_icon_fail = 4565;
    public static final int face_result_icon_fail_bg = 4566;
    public static final int face_result_icon_ok = 4567;
    public static final int face_result_icon_ok_bg = 4568;
    public static final int face_step_progress_bar = 4569;
    public static final int face_title_bar_text_back_color = 4570;
    public static final int face_top_back = 4571;
    public static final int face_top_sound_off = 4572;
    public static final int face_top_sound_on = 4573;
    public static final int face_waiting = 4574;
    public static final int face_waiting_gray = 4575;
    public static final int face_warning_exclamatory = 4576;
    public static final int face_win_bg = 4577;
    public static final int filter_close = 4578;
    public static final int filter_close_checked = 4579;
    public static final int filter_close_selector = 4580;
    public static final int filter_five = 4581;
    public static final int filter_five_checked = 4582;
    public static final int filter_five_selector = 4583;
    public static final int filter_four = 4584;
    public static final int filter_four_checked = 4585;
    public static final int filter_four_selector = 4586;
    public static final int filter_one = 4587;
    public static final int filter_one_checked = 4588;
    public static final int filter_one_selector = 4589;
    public static final int filter_three = 4590;
    public static final int filter_three_checked = 4591;
    public static final int filter_three_selector = 4592;
    public static final int filter_two = 4593;
    public static final int filter_two_checked = 4594;
    public static final int filter_two_selector = 4595;
    public static final int first_bg = 4596;
    public static final int fit_center = 4597;
    public static final int fit_default = 4598;
    public static final int fit_x = 4599;
    public static final int fit_xy = 4600;
    public static final int fit_y = 4601;
    public static final int focus = 4602;
    public static final int function_editor_edit_bg = 4603;
    public static final int g_button_background = 4604;
    public static final int gallery_album_overlay = 4605;
    public static final int get_free_integral_select = 4606;
    public static final int gray_radius = 4607;
    public static final int gray_thumb = 4608;
    public static final int gray_track = 4609;
    public static final int green_thumb = 4610;
    public static final int green_track = 4611;
    public static final int guan = 4612;
    public static final int guide_btn = 4613;
    public static final int help_test_buy_check = 4614;
    public static final int help_test_buy_uncheck = 4615;
    public static final int help_test_sort_bg = 4616;
    public static final int his_channel_item = 4617;
    public static final int his_channel_label_text_color = 4618;
    public static final int home_banner_indicator_white_dot = 4619;
    public static final int home_bg_color = 4620;
    public static final int home_more_video = 4621;
    public static final int home_vidoe_bg_line = 4622;
    public static final int home_vidoe_bg_none = 4623;
    public static final int ic_action_camera = 4624;
    public static final int ic_album = 4625;
    public static final int ic_arrow_drop_down_black_24dp = 4626;
    public static final int ic_back = 4627;
    public static final int ic_camera = 4628;
    public static final int ic_checked = 4629;
    public static final int ic_clock_black_24dp = 4630;
    public static final int ic_collapse_holo_light = 4631;
    public static final int ic_collapse_large_holo_light = 4632;
    public static final int ic_collapse_small_holo_light = 4633;
    public static final int ic_default_ccmtv_placeholder = 4634;
    public static final int ic_default_image = 4635;
    public static final int ic_delete = 4636;
    public static final int ic_delete_photo = 4637;
    public static final int ic_deselect_all = 4638;
    public static final int ic_expand_holo_light = 4639;
    public static final int ic_expand_large_holo_light = 4640;
    public static final int ic_expand_small_holo_light = 4641;
    public static final int ic_folder_check = 4642;
    public static final int ic_folder_selected = 4643;
    public static final int ic_gf_back = 4644;
    public static final int ic_gf_clear = 4645;
    public static final int ic_gf_crop = 4646;
    public static final int ic_gf_crop_tile = 4647;
    public static final int ic_gf_default_photo = 4648;
    public static final int ic_gf_done = 4649;
    public static final int ic_gf_preview = 4650;
    public static final int ic_gf_rotate = 4651;
    public static final int ic_gf_triangle_arrow = 4652;
    public static final int ic_keyboard_black_24dp = 4653;
    public static final int ic_kind_selected = 4654;
    /**
     * ic_launcher (4655) is followed by ic_launcher_background (4656) and ic_launcher_foreground
     * (4657).
     */
    public static final int ic_launcher = 4655;
    public static final int ic_launcher_background = 4656;
    public static final int ic_launcher_foreground = 4657;
    public static final int ic_loading_rotate = 4658;
    public static final int ic_mtrl_checked_circle = 4659;
    public static final int ic_mtrl_chip_checked_black = 4660;
    public static final int ic_mtrl_chip_checked_circle = 4661;
    public static final int ic_mtrl_chip_close_circle = 4662;
    public static final int ic_play_icon = 4663;
    public static final int ic_pulltorefresh_arrow = 4664;
    public static final int ic_search = 4665;
    public static final int ic_select_all = 4666;
    public static final int ic_share = 4667;
    public static final int ic_take_photo = 4668;
    public static final int ic_uncheck = 4669;
    public static final int ic_upload_rb_selector = 4670;
    public static final int ic_video_ad_detail = 4671;
    public static final int ic_video_ad_time_bg = 4672;
    public static final int ic_video_ad_tip = 4673;
    public static final int ic_video_back = 4674;
    public static final int ic_video_share = 4675;
    public static final int ic_video_skip_ad = 4676;
    public static final int ic_video_trysee_bg = 4677;
    public static final int ic_video_trysee_bg_short = 4678;
    public static final int icon_audio_close = 4679;
    public static final int icon_audio_open = 4680;
    public static final int icon_camera = 4681;
    public static final int icon_default_avatar = 4682;
    public static final int icon_donwload = 4683;
    public static final int icon_download_checkbox_checked = 4684;
    public static final int icon_download_checkbox_uncheck = 4685;
    public static final int icon_error_commit_prize = 4686;
    public static final int icon_file_doc = 4687;
    public static final int icon_file_pdf = 4688;
    public static final int icon_file_ppt = 4689;
    public static final int icon_file_unknown = 4690;
    public static final int icon_file_xls = 4691;
    public static final int icon_get = 4692;
    public static final int icon_gift = 4693;
    public static final int icon_lose_prize = 4694;
    public static final int icon_lower = 4695;
    public static final int icon_new = 4696;
    public static final int icon_pause_bro = 4697;
    public static final int icon_round_back = 4698;
    public static final int icon_round_fullscreen = 4699;
    public static final int icon_seek_thumb = 4700;
    public static final int icon_send = 4701;
    public static final int icon_start_bro = 4702;
    public static final int icon_success_commit_prize = 4703;
    public static final int icon_upper = 4704;
    public static final int icon_pelvador = 4705;
    public static final int icon_video1 = 4706;
    public static final int icon_video_close = 4707;
    public static final int icon_video_open = 4708;
    public static final int icon_win_prize = 4709;
    public static final int identity_biometrics_pop_close = 4710;
    public static final int image_placeholder = 4711;
    public static final int img_beautify = 4712;
    public static final int img_round_audio_close = 4713;
    public static final int img_round_audio_open = 4714;
    public static final int img_round_camera = 4715;
    public static final int img_round_flash_close = 4716;
    public static final int img_round_flash_open = 4717;
    public static final int indicator_arrow = 4718;
    public static final int indicator_bg_bottom = 4719;
    public static final int indicator_bg_top = 4720;
    public static final int indicator_normal = 4721;
    public static final int indicator_selected = 4722;
    public static final int input_bg_pay_pwd = 4723;
    public static final int integral_bottm_bg = 4724;
    public static final int integral_bottm_bg2 = 4725;
    public static final int integral_conten_bg = 4726;
    public static final int integral_no_check = 4727;
    public static final int integral_top_bg = 4728;
    public static final int item_bg_selector = 4729;
    public static final int item_deliver = 4730;
    public static final int item_feedback_type_check = 4731;
    public static final int item_feedback_type_normal = 4732;
    public static final int kuang_yszzrz = 4733;
    public static final int label_bg = 4734;
    public static final int label_text_color = 4735;
    public static final int label_white_bg = 4736;
    public static final int layer_list_progress_drawable = 4737;
    public static final int lfile_back_bg = 4738;
    public static final int lfile_btn_bg = 4739;
    public static final int live_list_child_bg = 4740;
    public static final int ll_client_hospital_expert_bg = 4741;
    public static final int ll_client_video_back = 4742;
    public static final int ll_client_video_collect = 4743;
    public static final int ll_client_video_info_share = 4744;
    public static final int ll_client_video_share = 4745;
    public static final int llclient_add_comment_bg = 4746;
    public static final int llclient_article_comment = 4747;
    public static final int llclient_article_good = 4748;
    public static final int llclient_btn_hospital_level_bg = 4749;
    public static final int llclient_btn_professionl_bg = 4750;
    public static final int llclient_btn_seek_bg = 4751;
    public static final int llclient_comment_comment_bg = 4752;
    public static final int llclient_head_temp = 4753;
    public static final int llclient_home_fragment_head_sort_bg = 4754;
    public static final int llclient_img_temp = 4755;
    public static final int llclient_mine_bottom_bg = 4756;
    public static final int llclient_search_delete_x_icon = 4757;
    public static final int llclient_search_icon_article = 4758;
    public static final int llclient_search_icon_down = 4759;
    public static final int llclient_search_icon_expert = 4760;
    public static final int llclient_search_icon_new = 4761;
    public static final int llclient_search_icon_up = 4762;
    public static final int llclient_search_icon_video = 4763;
    public static final int llclient_search_item_bg = 4764;
    public static final int llclient_search_item_bg_fire = 4765;
    public static final int llclient_show_more_icon_down = 4766;
    public static final int llclient_show_more_icon_up = 4767;
    public static final int llclient_sort_logo = 4768;
    public static final int llclient_video_kind_item_bg = 4769;
    public static final int llclient_video_play_btn = 4770;
    public static final int llclient_video_sort_icon = 4771;
    /**
     * loading_01 to loading_12 take 4772 to 4783; the zero padding keeps their text order equal to
     * their numeric order, and loading_rotate follows at 4784.
     */
    public static final int loading_01 = 4772;
    public static final int loading_02 = 4773;
    public static final int loading_03 = 4774;
    public static final int loading_04 = 4775;
    public static final int loading_05 = 4776;
    public static final int loading_06 = 4777;
    public static final int loading_07 = 4778;
    public static final int loading_08 = 4779;
    public static final int loading_09 = 4780;
    public static final int loading_10 = 4781;
    public static final int loading_11 = 4782;
    public static final int loading_12 = 4783;
    public static final int loading_rotate = 4784;
    public static final int main_menu_btnshape2 = 4785;
    public static final int material_cursor_drawable = 4786;
    public static final int material_ic_calendar_black_24dp = 4787;
    public static final int material_ic_clear_black_24dp = 4788;
    public static final int material_ic_edit_black_24dp = 4789;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 4790;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 4791;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 4792;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 4793;
    public static final int material_ic_menu_arrow_down_black_24dp = 4794;
    public static final int material_ic_menu_arrow_up_black_24dp = 4795;
    public static final int mediacontroller_pause_button = 4796;
    public static final int mediacontroller_play_button = 4797;
    public static final int menu_img_department = 4798;
    public static final int menu_img_home = 4799;
    public static final int menu_img_my = 4800;
    public static final int menu_img_sub = 4801;
    public static final int menu_img_upload = 4802;
    public static final int menu_text_color = 4803;
    public static final int message_bg_left = 4804;
    public static final int message_bg_right = 4805;
    public static final int mobcommon_authorize_bottom_left_round_btn = 4806;
    public static final int mobcommon_authorize_bottom_right_round_btn = 4807;
    public static final int mobcommon_authorize_dialog_bg = 4808;
    public static final int monopoly = 4809;
    public static final int mtrl_dialog_background = 4810;
    public static final int mtrl_dropdown_arrow = 4811;
    public static final int mtrl_ic_arrow_drop_down = 4812;
    public static final int mtrl_ic_arrow_drop_up = 4813;
    public static final int mtrl_ic_cancel = 4814;
    public static final int mtrl_ic_error = 4815;
    public static final int mtrl_navigation_bar_item_background = 4816;
    public static final int mtrl_popupmenu_background = 4817;
    public static final int mtrl_popupmenu_background_dark = 4818;
    public static final int mtrl_tabs_default_indicator = 4819;
    public static final int much_type = 4820;
    public static final int navigation_empty_icon = 4821;
    public static final int new_home_subscribe = 4822;
    public static final int new_home_videos = 4823;
    public static final int no_banner = 4824;
    public static final int notification_action_background = 4825;
    public static final int notification_bg = 4826;
    public static final int notification_bg_low = 4827;
    public static final int notification_bg_low_normal = 4828;
    public static final int notification_bg_low_pressed = 4829;
    public static final int notification_bg_normal = 4830;
    public static final int notification_bg_normal_pressed = 4831;
    public static final int notification_icon_background = 4832;
    public static final int notification_template_icon_bg = 4833;
    public static final int notification_template_icon_low_bg = 4834;
    public static final int notification_tile_bg = 4835;
    public static final int notify_panel_notification_icon_bg = 4836;
    public static final int open_other_map = 4837;
    public static final int pb_upload_gray = 4838;
    public static final int permission_shape_wait_background = 4839;
    public static final int photo_cancel_normal = 4840;
    public static final int photo_cancel_pressed = 4841;
    public static final int photo_cancel_selector = 4842;
    public static final int photo_choose_bg = 4843;
    public static final int picker_close = 4844;
    public static final int po_seekbar = 4845;
    public static final int point = 4846;
    public static final int popup_window_transparent = 4847;
    public static final int practice_d_checked = 4848;
    public static final int practice_d_uncheck = 4849;
    public static final int price_confirm = 4850;
    public static final int progress_horizontal = 4851;
    public static final int progress_refresh_rotate = 4852;
    public static final int progress_round = 4853;
    public static final int progressbar = 4854;
    public static final int progressbar1 = 4855;
    public static final int progressbar_audio = 4856;
    public static final int progressbar_color = 4857;
    public static final int progressbar_mini = 4858;
    public static final int progressbar_my = 4859;
    public static final int progressloading = 4860;
    public static final int public_select_blue_button = 4861;
    public static final int push = 4862;
    public static final int push_pure_close = 4863;
    public static final int push_small = 4864;
    public static final int push_tv = 4865;
    public static final int radio = 4866;
    public static final int radiobtn_selector = 4867;
    public static final int radiobutton_selector = 4868;
    public static final int radius_top = 4869;
    public static final int rate_dialog_bkg = 4870;
    public static final int realidentity_face_waiting = 4871;
    public static final int realidentity_face_waiting_gray = 4872;
    public static final int rec_gray_dot = 4873;
    public static final int red_dot = 4874;
    public static final int regist_button = 4875;
    public static final int regist_button2 = 4876;
    public static final int retry_btn_default = 4877;
    public static final int retry_btn_press = 4878;
    public static final int retry_btn_selector = 4879;
    public static final int right_back = 4880;
    public static final int round_bkg_s = 4881;
    public static final int round_bkg_selector = 4882;
    public static final int round_bkg_us = 4883;
    public static final int round_rect_pressed = 4884;
    public static final int round_rect_unpressed = 4885;
    public static final int rp_backcardhk = 4886;
    public static final int rp_backcardpic = 4887;
    public static final int rp_backward = 4888;
    public static final int rp_frontcardpic = 4889;
    public static final int rp_hkpassport_bg = 4890;
    public static final int rp_ic_close = 4891;
    public static final int rp_ic_switch_camera = 4892;
    public static final int rp_paizhao = 4893;
    public static final int rp_passport_bg = 4894;
    public static final int rp_upperbodypic = 4895;
    public static final int scrubber_control_selector_holo = 4896;
    public static final int scrubber_primary_holo = 4897;
    public static final int scrubber_progress_horizontal_holo_dark = 4898;
    public static final int scrubber_secondary_holo = 4899;
    public static final int scrubber_track_holo_dark = 4900;
    public static final int select_check = 4901;
    public static final int select_checked = 4902;
    public static final int select_checked2 = 4903;
    public static final int select_onlywifidown = 4904;
    public static final int select_setpush_new = 4905;
    public static final int selector = 4906;
    public static final int selector_category_bg = 4907;
    public static final int selector_category_bg2 = 4908;
    public static final int selector_img_play_pause = 4909;
    public static final int selector_pickerview_btn = 4910;
    public static final int selector_rectangle = 4911;
    public static final int send_msg = 4912;
    public static final int shape_biao_score = 4913;
    public static final int shape_divider_identifying = 4914;
    public static final int shape_icv_et_bg_focus = 4915;
    public static final int shape_icv_et_bg_normal = 4916;
    public static final int shape_look_num = 4917;
    public static final int shape_lottery = 4918;
    public static final int shape_lottery_bottom = 4919;
    public static final int shape_lottery_et = 4920;
    public static final int shape_lottery_top = 4921;
    public static final int shape_medal_detial_view_count = 4922;
    public static final int shape_progressbar_progress = 4923;
    public static final int shape_protocol_blue = 4924;
    public static final int shape_protocol_orange = 4925;
    public static final int shape_right = 4926;
    public static final int shape_test_play = 4927;
    public static final int shape_textview_banmadatechoice_border_normal = 4928;
    public static final int short_video_collect = 4929;
    public static final int short_video_collect_selected = 4930;
    public static final int short_video_comment = 4931;
    public static final int short_video_comment_bac = 4932;
    public static final int short_video_comment_dismiss = 4933;
    public static final int short_video_comment_view = 4934;
    public static final int short_video_share = 4935;
    public static final int show = 4936;
    public static final int sign_no = 4937;
    public static final int sign_yes = 4938;
    public static final int single_pro1 = 4939;
    public static final int single_pro2 = 4940;
    public static final int single_pro3 = 4941;
    public static final int single_type = 4942;
    public static final int skill_history = 4943;
    public static final int solid_shape_bottom_line = 4944;
    /**
     * spin0 to spin8 take 4945 to 4953, single digits so text and numeric order agree.
     */
    public static final int spin0 = 4945;
    public static final int spin1 = 4946;
    public static final int spin2 = 4947;
    public static final int spin3 = 4948;
    public static final int spin4 = 4949;
    public static final int spin5 = 4950;
    public static final int spin6 = 4951;
    public static final int spin7 = 4952;
    public static final int spin8 = 4953;
    public static final int spinner_drawable = 4954;
    public static final int splash_bg = 4955;
    public static final int ssdk_auth_title_back = 4956;
    public static final int ssdk_back_arr = 4957;
    public static final int ssdk_checkboxed = 4958;
    public static final int ssdk_country_back_arrow = 4959;
    public static final int ssdk_country_cl_divider = 4960;
    public static final int ssdk_country_clear_search = 4961;
    public static final int ssdk_country_search_icon = 4962;
    public static final int ssdk_country_sharesdk_icon = 4963;
    public static final int ssdk_exception_icon = 4964;
    public static final int ssdk_identify_icon = 4965;
    public static final int ssdk_input_bg_focus = 4966;
    public static final int ssdk_left_back = 4967;
    public static final int ssdk_load_dot_white = 4968;
    public static final int ssdk_loading = 4969;
    public static final int ssdk_logo = 4970;
    public static final int ssdk_mobile_logo = 4971;
    /**
     * The ssdk_oks_classic_ entries take 4972 to 5036.
     */
    public static final int ssdk_oks_classic_accountkit = 4972;
    public static final int ssdk_oks_classic_alipay = 4973;
    public static final int ssdk_oks_classic_alipaymoments = 4974;
    public static final int ssdk_oks_classic_bluetooth = 4975;
    public static final int ssdk_oks_classic_check_checked = 4976;
    public static final int ssdk_oks_classic_check_default = 4977;
    public static final int ssdk_oks_classic_cmcc = 4978;
    public static final int ssdk_oks_classic_dingding = 4979;
    public static final int ssdk_oks_classic_douban = 4980;
    public static final int ssdk_oks_classic_douyin = 4981;
    public static final int ssdk_oks_classic_dropbox = 4982;
    public static final int ssdk_oks_classic_email = 4983;
    public static final int ssdk_oks_classic_evernote = 4984;
    public static final int ssdk_oks_classic_facebook = 4985;
    public static final int ssdk_oks_classic_facebookmessenger = 4986;
    public static final int ssdk_oks_classic_flickr = 4987;
    public static final int ssdk_oks_classic_foursquare = 4988;
    public static final int ssdk_oks_classic_googleplus = 4989;
    public static final int ssdk_oks_classic_hwaccount = 4990;
    public static final int ssdk_oks_classic_instagram = 4991;
    public static final int ssdk_oks_classic_instapaper = 4992;
    public static final int ssdk_oks_classic_kaixin = 4993;
    public static final int ssdk_oks_classic_kakaostory = 4994;
    public static final int ssdk_oks_classic_kakaotalk = 4995;
    public static final int ssdk_oks_classic_kuaishou = 4996;
    public static final int ssdk_oks_classic_laiwang = 4997;
    public static final int ssdk_oks_classic_laiwangmoments = 4998;
    public static final int ssdk_oks_classic_line = 4999;
    public static final int ssdk_oks_classic_linkedin = 5000;
    public static final int ssdk_oks_classic_littleredbook = 5001;
    public static final int ssdk_oks_classic_meipai = 5002;
    public static final int ssdk_oks_classic_mingdao = 5003;
    public static final int ssdk_oks_classic_oasis = 5004;
    public static final int ssdk_oks_classic_pinterest = 5005;
    public static final int ssdk_oks_classic_platform_cell_back = 5006;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 5007;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 5008;
    public static final int ssdk_oks_classic_pocket = 5009;
    public static final int ssdk_oks_classic_progressbar = 5010;
    public static final int ssdk_oks_classic_qq = 5011;
    public static final int ssdk_oks_classic_qzone = 5012;
    public static final int ssdk_oks_classic_reddit = 5013;
    public static final int ssdk_oks_classic_renren = 5014;
    public static final int ssdk_oks_classic_shortmessage = 5015;
    public static final int ssdk_oks_classic_sinaweibo = 5016;
    public static final int ssdk_oks_classic_snapchat = 5017;
    public static final int ssdk_oks_classic_telecom = 5018;
    public static final int ssdk_oks_classic_telegram = 5019;
    public static final int ssdk_oks_classic_tencentweibo = 5020;
    public static final int ssdk_oks_classic_tiktok = 5021;
    public static final int ssdk_oks_classic_tumblr = 5022;
    public static final int ssdk_oks_classic_twitter = 5023;
    public static final int ssdk_oks_classic_vkontakte = 5024;
    public static final int ssdk_oks_classic_watermelonvideo = 5025;
    public static final int ssdk_oks_classic_wechat = 5026;
    public static final int ssdk_oks_classic_wechatfavorite = 5027;
    public static final int ssdk_oks_classic_wechatmoments = 5028;
    public static final int ssdk_oks_classic_wework = 5029;
    public static final int ssdk_oks_classic_whatsapp = 5030;
    public static final int ssdk_oks_classic_xmaccount = 5031;
    public static final int ssdk_oks_classic_yinxiang = 5032;
    public static final int ssdk_oks_classic_yixin = 5033;
    public static final int ssdk_oks_classic_yixinmoments = 5034;
    public static final int ssdk_oks_classic_youdao = 5035;
    public static final int ssdk_oks_classic_youtube = 5036;
    public static final int ssdk_oks_ptr_ptr = 5037;
    public static final int ssdk_title_div = 5038;
    public static final int ssdk_weibo_common_shadow_top = 5039;
    public static final int ssdk_weibo_empty_failed = 5040;
    public static final int stat_sys_third_app_notify = 5041;
    public static final int status_empty = 5042;
    public static final int stu_pack_all_buy = 5043;
    public static final int stu_task_shape = 5044;
    public static final int study_buy_button = 5045;
    public static final int study_buy_gray_button = 5046;
    public static final int study_score = 5047;
    public static final int study_tui_shape = 5048;
    public static final int survey_pre_selection = 5049;
    public static final int survey_pre_selection_new = 5050;
    public static final int tab_gray = 5051;
    public static final int tab_indicator = 5052;
    public static final int tab_indicator_selector = 5053;
    public static final int tab_white = 5054;
    public static final int tabs_red_color_selector = 5055;
    public static final int test_custom_background = 5056;
    public static final int test_look = 5057;
    public static final int test_look1 = 5058;
    public static final int text_selecter = 5059;
    public static final int textview_border3 = 5060;
    public static final int textview_border4 = 5061;
    public static final int thumb = 5062;
    public static final int tips_bg = 5063;
    public static final int title_bg_normal = 5064;
    public static final int title_bg_select = 5065;
    public static final int title_right_text_blue_bg = 5066;
    public static final int title_right_text_selector = 5067;
    public static final int toast_actionsheet_bottom_normal = 5068;
    public static final int toast_actionsheet_bottom_pressed = 5069;
    public static final int toast_actionsheet_middle_normal = 5070;
    public static final int toast_actionsheet_middle_pressed = 5071;
    public static final int toast_actionsheet_single_normal = 5072;
    public static final int toast_actionsheet_single_pressed = 5073;
    public static final int toast_actionsheet_top_normal = 5074;
    public static final int toast_actionsheet_top_pressed = 5075;
    public static final int toast_bg_color = 5076;
    public static final int toast_customer_style = 5077;
    public static final int tooltip_frame_dark = 5078;
    public static final int tooltip_frame_light = 5079;
    public static final int top_radius_blue = 5080;
    public static final int track = 5081;
    public static final int tvbg_search = 5082;
    public static final int tvbg_searchs = 5083;
    public static final int up_lable_bg = 5084;
    public static final int up_lable_text_color = 5085;
    public static final int upload_down_items_select = 5086;
    public static final int upload_down_items_select_new = 5087;
    public static final int upload_rules = 5088;
    public static final int upload_rules1 = 5089;
    public static final int upsdk_cancel_bg = 5090;
    public static final int upsdk_cancel_normal = 5091;
    public static final int upsdk_cancel_pressed_bg = 5092;
    public static final int upsdk_third_download_bg = 5093;
    public static final int pelvador_icon_danmaku_close = 5094;
    public static final int pelvador_icon_danmaku_open = 5095;
    public static final int pelvador_icon_headtracker = 5096;
    public static final int pelvador_icon_headtracker_checked = 5097;
    public static final int pelvador_icon_live_pause = 5098;
    public static final int pelvador_icon_live_play = 5099;
    public static final int pelvador_icon_marquee_close = 5100;
    public static final int pelvador_icon_notice = 5101;
    public static final int pelvador_icon_redpoint = 5102;
    public static final int pelvador_status_close_video = 5103;
    /**
     * Values stay strictly increasing across prefixes that come from different groups, such as
     * pelvador_ and video_. So video_play_img at 5104 comes directly after pelvador_status_close_video
     * at 5103. Renaming either one could change its position and its value.
     */
    public static final int video_play_img = 5104;
    /**
     * video_skill is 5105, one above video_play_img (5104).
     */
    public static final int video_skill = 5105;
    public static final int vip_department_bg = 5106;
    public static final int vip_money = 5107;
    public static final int vip_top_bg = 5108;
    public static final int weibosdk_common_shadow_top = 5109;
    public static final int weibosdk_empty_failed = 5110;
    public static final int wheel_val = 5111;
    public static final int white_background = 5112;
    public static final int white_radius = 5113;
    public static final int window1 = 5114;
    public static final int yaoqinghaoyou = 5115;
    public static final int yi_guan = 5116;
    public static final int yw_1222_0670 = 5117;
    public static final int yzm_bg_clickable = 5118;
    /**
     * yzm_bg_unclickable is 5119, the highest drawable number.
     */
    public static final int yzm_bg_unclickable = 5119;
  }

  /**
   * Numbers here form two runs, 3060 to 3272 and 3752 to 4066, each field one above the one
   * written before it within a run; since the runs are not adjacent, no number in this class
   * should be derived from another by an offset.
   */
  public static final class dimen {
    /**
     * abc_action_bar_content_inset_material is 3060, the lowest dimen number.
     */
    public static final int abc_action_bar_content_inset_material = 3060;
    public static final int abc_action_bar_content_inset_with_nav = 3061;
    public static final int abc_action_bar_default_height_material = 3062;
    public static final int abc_action_bar_default_padding_end_material = 3063;
    public static final int abc_action_bar_default_padding_start_material = 3064;
    public static final int abc_action_bar_elevation_material = 3065;
    public static final int abc_action_bar_icon_vertical_padding_material = 3066;
    public static final int abc_action_bar_overflow_padding_end_material = 3067;
    public static final int abc_action_bar_overflow_padding_start_material = 3068;
    public static final int abc_action_bar_stacked_max_height = 3069;
    public static final int abc_action_bar_stacked_tab_max_width = 3070;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 3071;
    public static final int abc_action_bar_subtitle_top_margin_material = 3072;
    public static final int abc_action_button_min_height_material = 3073;
    public static final int abc_action_button_min_width_material = 3074;
    public static final int abc_action_button_min_width_overflow_material = 3075;
    public static final int abc_alert_dialog_button_bar_height = 3076;
    public static final int abc_alert_dialog_button_dimen = 3077;
    public static final int abc_button_inset_horizontal_material = 3078;
    public static final int abc_button_inset_vertical_material = 3079;
    public static final int abc_button_padding_horizontal_material = 3080;
    public static final int abc_button_padding_vertical_material = 3081;
    public static final int abc_cascading_menus_min_smallest_width = 3082;
    public static final int abc_config_prefDialogWidth = 3083;
    public static final int abc_control_corner_material = 3084;
    public static final int abc_control_inset_material = 3085;
    public static final int abc_control_padding_material = 3086;
    public static final int abc_dialog_corner_radius_material = 3087;
    public static final int abc_dialog_fixed_height_major = 3088;
    public static final int abc_dialog_fixed_height_minor = 3089;
    public static final int abc_dialog_fixed_width_major = 3090;
    public static final int abc_dialog_fixed_width_minor = 3091;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 3092;
    public static final int abc_dialog_list_padding_top_no_title = 3093;
    public static final int abc_dialog_min_width_major = 3094;
    public static final int abc_dialog_min_width_minor = 3095;
    public static final int abc_dialog_padding_material = 3096;
    public static final int abc_dialog_padding_top_material = 3097;
    public static final int abc_dialog_title_divider_material = 3098;
    public static final int abc_disabled_alpha_material_dark = 3099;
    public static final int abc_disabled_alpha_material_light = 3100;
    public static final int abc_dropdownitem_icon_width = 3101;
    public static final int abc_dropdownitem_text_padding_left = 3102;
    public static final int abc_dropdownitem_text_padding_right = 3103;
    public static final int abc_edit_text_inset_bottom_material = 3104;
    public static final int abc_edit_text_inset_horizontal_material = 3105;
    public static final int abc_edit_text_inset_top_material = 3106;
    public static final int abc_floating_window_z = 3107;
    public static final int abc_list_item_height_large_material = 3108;
    public static final int abc_list_item_height_material = 3109;
    public static final int abc_list_item_height_small_material = 3110;
    public static final int abc_list_item_padding_horizontal_material = 3111;
    public static final int abc_panel_menu_list_width = 3112;
    public static final int abc_progress_bar_height_material = 3113;
    public static final int abc_search_view_preferred_height = 3114;
    public static final int abc_search_view_preferred_width = 3115;
    public static final int abc_seekbar_track_background_height_material = 3116;
    public static final int abc_seekbar_track_progress_height_material = 3117;
    public static final int abc_select_dialog_padding_start_material = 3118;
    public static final int abc_star_big = 3119;
    public static final int abc_star_medium = 3120;
    public static final int abc_star_small = 3121;
    public static final int abc_switch_padding = 3122;
    public static final int abc_text_size_body_1_material = 3123;
    public static final int abc_text_size_body_2_material = 3124;
    public static final int abc_text_size_button_material = 3125;
    public static final int abc_text_size_caption_material = 3126;
    public static final int abc_text_size_display_1_material = 3127;
    public static final int abc_text_size_display_2_material = 3128;
    public static final int abc_text_size_display_3_material = 3129;
    public static final int abc_text_size_display_4_material = 3130;
    public static final int abc_text_size_headline_material = 3131;
    public static final int abc_text_size_large_material = 3132;
    public static final int abc_text_size_medium_material = 3133;
    public static final int abc_text_size_menu_header_material = 3134;
    public static final int abc_text_size_menu_material = 3135;
    public static final int abc_text_size_small_material = 3136;
    public static final int abc_text_size_subhead_material = 3137;
    public static final int abc_text_size_subtitle_material_toolbar = 3138;
    public static final int abc_text_size_title_material = 3139;
    public static final int abc_text_size_title_material_toolbar = 3140;
    public static final int action_bar_size = 3141;
    public static final int activity_horizontal_margin = 3142;
    public static final int activity_vertical_margin = 3143;
    /**
     * album_dp_0 (3144), album_dp_1 (3145), album_dp_10 (3146), album_dp_100 (3147), album_dp_15
     * (3148), album_dp_2 (3149): the suffixes are compared as text, so the number in a name does
     * not predict the constant's position.
     */
    public static final int album_dp_0 = 3144;
    public static final int album_dp_1 = 3145;
    public static final int album_dp_10 = 3146;
    public static final int album_dp_100 = 3147;
    public static final int album_dp_15 = 3148;
    public static final int album_dp_2 = 3149;
    public static final int album_dp_20 = 3150;
    public static final int album_dp_200 = 3151;
    public static final int album_dp_30 = 3152;
    public static final int album_dp_35 = 3153;
    public static final int album_dp_4 = 3154;
    public static final int album_dp_40 = 3155;
    public static final int album_dp_45 = 3156;
    public static final int album_dp_50 = 3157;
    public static final int album_dp_6 = 3158;
    public static final int album_dp_80 = 3159;
    /**
     * album_sp_14 (3160) follows album_dp_80 (3159) because "d" sorts before "s".
     */
    public static final int album_sp_14 = 3160;
    public static final int album_sp_16 = 3161;
    public static final int album_sp_18 = 3162;
    public static final int album_sp_20 = 3163;
    public static final int alivc_common_alert_dialog_h = 3164;
    public static final int alivc_common_alert_dialog_h_no_icon = 3165;
    public static final int alivc_common_alert_dialog_w = 3166;
    public static final int alivc_common_font_10 = 3167;
    public static final int alivc_common_font_11 = 3168;
    public static final int alivc_common_font_12 = 3169;
    public static final int alivc_common_font_13 = 3170;
    public static final int alivc_common_font_14 = 3171;
    public static final int alivc_common_font_15 = 3172;
    public static final int alivc_common_font_16 = 3173;
    public static final int alivc_common_font_17 = 3174;
    public static final int alivc_common_font_18 = 3175;
    public static final int alivc_common_font_20 = 3176;
    public static final int alivc_common_font_22 = 3177;
    public static final int alivc_common_font_25 = 3178;
    public static final int alivc_common_font_28 = 3179;
    public static final int alivc_common_font_29 = 3180;
    public static final int alivc_common_font_32 = 3181;
    /**
     * alivc_common_font_7 is 3182, after alivc_common_font_32 (3181), because text order puts "7"
     * after "3".
     */
    public static final int alivc_common_font_7 = 3182;
    public static final int alivc_common_height_cv_150 = 3183;
    public static final int alivc_common_height_group_100 = 3184;
    public static final int alivc_common_height_group_120 = 3185;
    public static final int alivc_common_height_group_135 = 3186;
    public static final int alivc_common_height_group_140 = 3187;
    public static final int alivc_common_height_group_15 = 3188;
    public static final int alivc_common_height_group_150 = 3189;
    public static final int alivc_common_height_group_153 = 3190;
    public static final int alivc_common_height_group_160 = 3191;
    public static final int alivc_common_height_group_180 = 3192;
    public static final int alivc_common_height_group_20 = 3193;
    public static final int alivc_common_height_group_200 = 3194;
    public static final int alivc_common_height_group_210 = 3195;
    public static final int alivc_common_height_group_220 = 3196;
    public static final int alivc_common_height_group_250 = 3197;
    public static final int alivc_common_height_group_30 = 3198;
    public static final int alivc_common_height_group_32 = 3199;
    public static final int alivc_common_height_group_38 = 3200;
    public static final int alivc_common_height_group_40 = 3201;
    public static final int alivc_common_height_group_45 = 3202;
    public static final int alivc_common_height_group_48 = 3203;
    public static final int alivc_common_height_group_50 = 3204;
    public static final int alivc_common_height_group_60 = 3205;
    public static final int alivc_common_height_group_68 = 3206;
    public static final int alivc_common_height_group_70 = 3207;
    public static final int alivc_common_height_group_80 = 3208;
    public static final int alivc_common_height_group_85 = 3209;
    public static final int alivc_common_height_icon_104 = 3210;
    public static final int alivc_common_height_icon_13 = 3211;
    public static final int alivc_common_height_icon_15 = 3212;
    public static final int alivc_common_height_icon_24 = 3213;
    public static final int alivc_common_height_icon_36 = 3214;
    public static final int alivc_common_height_icon_40 = 3215;
    public static final int alivc_common_height_icon_68 = 3216;
    public static final int alivc_common_height_icon_85 = 3217;
    public static final int alivc_common_height_progress_2 = 3218;
    public static final int alivc_common_height_progress_25 = 3219;
    public static final int alivc_common_height_rbtn_25 = 3220;
    public static final int alivc_common_height_tittle_48 = 3221;
    public static final int alivc_common_height_tittle_54 = 3222;
    public static final int alivc_common_height_tittle_60 = 3223;
    public static final int alivc_common_height_tittle_64 = 3224;
    public static final int alivc_common_height_tv_100 = 3225;
    public static final int alivc_common_height_tv_20 = 3226;
    public static final int alivc_common_height_tv_22 = 3227;
    public static final int alivc_common_height_tv_24 = 3228;
    public static final int alivc_common_height_tv_30 = 3229;
    public static final int alivc_common_height_tv_44 = 3230;
    public static final int alivc_common_height_tv_45 = 3231;
    public static final int alivc_common_height_tv_50 = 3232;
    public static final int alivc_common_keyline_15 = 3233;
    public static final int alivc_common_keyline_20 = 3234;
    public static final int alivc_common_keyline_32 = 3235;
    public static final int alivc_common_keyline_tittle_bar_left = 3236;
    public static final int alivc_common_keyline_tittle_bar_right = 3237;
    /**
     * alivc_common_line_1_5 (3238), alivc_common_line_1dp (3239) and alivc_common_line_1px (3240):
     * "_" sorts before "d", which sorts before "p".
     */
    public static final int alivc_common_line_1_5 = 3238;
    public static final int alivc_common_line_1dp = 3239;
    public static final int alivc_common_line_1px = 3240;
    public static final int alivc_common_line_2dp = 3241;
    public static final int alivc_common_line_3dp = 3242;
    public static final int alivc_common_margin_10 = 3243;
    public static final int alivc_common_margin_100 = 3244;
    public static final int alivc_common_margin_12 = 3245;
    public static final int alivc_common_margin_130 = 3246;
    public static final int alivc_common_margin_142 = 3247;
    public static final int alivc_common_margin_15 = 3248;
    public static final int alivc_common_margin_16 = 3249;
    public static final int alivc_common_margin_175 = 3250;
    public static final int alivc_common_margin_18 = 3251;
    public static final int alivc_common_margin_2 = 3252;
    public static final int alivc_common_margin_20 = 3253;
    public static final int alivc_common_margin_21 = 3254;
    public static final int alivc_common_margin_25 = 3255;
    public static final int alivc_common_margin_3 = 3256;
    public static final int alivc_common_margin_30 = 3257;
    public static final int alivc_common_margin_34 = 3258;
    public static final int alivc_common_margin_37 = 3259;
    public static final int alivc_common_margin_38 = 3260;
    public static final int alivc_common_margin_4 = 3261;
    public static final int alivc_common_margin_40 = 3262;
    public static final int alivc_common_margin_43 = 3263;
    public static final int alivc_common_margin_45 = 3264;
    public static final int alivc_common_margin_48 = 3265;
    public static final int alivc_common_margin_5 = 3266;
    public static final int alivc_common_margin_50 = 3267;
    public static final int alivc_common_margin_55 = 3268;
    public static final int alivc_common_margin_6 = 3269;
    public static final int alivc_common_margin_60 = 3270;
    public static final int alivc_common_margin_64 = 3271;
    /**
     * alivc_common_margin_74 (3272) ends the first run; the next field written,
     * material_timepicker_dialog_buttons_margin_top, is 3752.
     */
    public static final int alivc_common_margin_74 = 3272;
    /**
     * material_timepicker_dialog_buttons_margin_top (3752) starts the second run, which ends at
     * ymd_text_size (4066).
     */
    public static final int material_timepicker_dialog_buttons_margin_top = 3752;

    public static final int mtrl_alert_dialog_background_inset_bottom = 3753;

    public static final int mtrl_alert_dialog_background_inset_end = 3754;

    public static final int mtrl_alert_dialog_background_inset_start = 3755;

    public static final int mtrl_alert_dialog_background_inset_top = 3756;

    public static final int mtrl_alert_dialog_picker_background_inset = 3757;

    public static final int mtrl_badge_horizontal_edge_offset = 3758;

    public static final int mtrl_badge_long_text_horizontal_padding = 3759;

    public static final int mtrl_badge_radius = 3760;

    public static final int mtrl_badge_text_horizontal_edge_offset = 3761;

    public static final int mtrl_badge_text_size = 3762;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3763;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3764;

    public static final int mtrl_badge_with_text_radius = 3765;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 3766;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 3767;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 3768;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3769;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3770;

    public static final int mtrl_bottomappbar_height = 3771;

    public static final int mtrl_btn_corner_radius = 3772;

    public static final int mtrl_btn_dialog_btn_min_width = 3773;

    public static final int mtrl_btn_disabled_elevation = 3774;

    public static final int mtrl_btn_disabled_z = 3775;

    public static final int mtrl_btn_elevation = 3776;

    public static final int mtrl_btn_focused_z = 3777;

    public static final int mtrl_btn_hovered_z = 3778;

    public static final int mtrl_btn_icon_btn_padding_left = 3779;

    public static final int mtrl_btn_icon_padding = 3780;

    public static final int mtrl_btn_inset = 3781;

    public static final int mtrl_btn_letter_spacing = 3782;

    public static final int mtrl_btn_max_width = 3783;

    public static final int mtrl_btn_padding_bottom = 3784;

    public static final int mtrl_btn_padding_left = 3785;

    public static final int mtrl_btn_padding_right = 3786;

    public static final int mtrl_btn_padding_top = 3787;

    public static final int mtrl_btn_pressed_z = 3788;

    public static final int mtrl_btn_snackbar_margin_horizontal = 3789;

    public static final int mtrl_btn_stroke_size = 3790;

    public static final int mtrl_btn_text_btn_icon_padding = 3791;

    public static final int mtrl_btn_text_btn_padding_left = 3792;

    public static final int mtrl_btn_text_btn_padding_right = 3793;

    public static final int mtrl_btn_text_size = 3794;

    public static final int mtrl_btn_z = 3795;

    public static final int mtrl_calendar_action_confirm_button_min_width = 3796;

    public static final int mtrl_calendar_action_height = 3797;

    public static final int mtrl_calendar_action_padding = 3798;

    public static final int mtrl_calendar_bottom_padding = 3799;

    public static final int mtrl_calendar_content_padding = 3800;

    public static final int mtrl_calendar_day_corner = 3801;

    public static final int mtrl_calendar_day_height = 3802;

    public static final int mtrl_calendar_day_horizontal_padding = 3803;

    public static final int mtrl_calendar_day_today_stroke = 3804;

    public static final int mtrl_calendar_day_vertical_padding = 3805;

    public static final int mtrl_calendar_day_width = 3806;

    public static final int mtrl_calendar_days_of_week_height = 3807;

    public static final int mtrl_calendar_dialog_background_inset = 3808;

    public static final int mtrl_calendar_header_content_padding = 3809;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 3810;

    public static final int mtrl_calendar_header_divider_thickness = 3811;

    public static final int mtrl_calendar_header_height = 3812;

    public static final int mtrl_calendar_header_height_fullscreen = 3813;

    public static final int mtrl_calendar_header_selection_line_height = 3814;

    public static final int mtrl_calendar_header_text_padding = 3815;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 3816;

    public static final int mtrl_calendar_header_toggle_margin_top = 3817;

    public static final int mtrl_calendar_landscape_header_width = 3818;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3819;

    public static final int mtrl_calendar_month_horizontal_padding = 3820;

    public static final int mtrl_calendar_month_vertical_padding = 3821;

    public static final int mtrl_calendar_navigation_bottom_padding = 3822;

    public static final int mtrl_calendar_navigation_height = 3823;

    public static final int mtrl_calendar_navigation_top_padding = 3824;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 3825;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3826;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3827;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3828;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 3829;

    public static final int mtrl_calendar_text_input_padding_top = 3830;

    public static final int mtrl_calendar_title_baseline_to_top = 3831;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3832;

    public static final int mtrl_calendar_year_corner = 3833;

    public static final int mtrl_calendar_year_height = 3834;

    public static final int mtrl_calendar_year_horizontal_padding = 3835;

    public static final int mtrl_calendar_year_vertical_padding = 3836;

    public static final int mtrl_calendar_year_width = 3837;

    public static final int mtrl_card_checked_icon_margin = 3838;

    public static final int mtrl_card_checked_icon_size = 3839;

    public static final int mtrl_card_corner_radius = 3840;

    public static final int mtrl_card_dragged_z = 3841;

    public static final int mtrl_card_elevation = 3842;

    public static final int mtrl_card_spacing = 3843;

    public static final int mtrl_chip_pressed_translation_z = 3844;

    public static final int mtrl_chip_text_size = 3845;

    public static final int mtrl_edittext_rectangle_top_offset = 3846;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3847;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3848;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3849;

    public static final int mtrl_extended_fab_bottom_padding = 3850;

    public static final int mtrl_extended_fab_corner_radius = 3851;

    public static final int mtrl_extended_fab_disabled_elevation = 3852;

    public static final int mtrl_extended_fab_disabled_translation_z = 3853;

    public static final int mtrl_extended_fab_elevation = 3854;

    public static final int mtrl_extended_fab_end_padding = 3855;

    public static final int mtrl_extended_fab_end_padding_icon = 3856;

    public static final int mtrl_extended_fab_icon_size = 3857;

    public static final int mtrl_extended_fab_icon_text_spacing = 3858;

    public static final int mtrl_extended_fab_min_height = 3859;

    public static final int mtrl_extended_fab_min_width = 3860;

    public static final int mtrl_extended_fab_start_padding = 3861;

    public static final int mtrl_extended_fab_start_padding_icon = 3862;

    public static final int mtrl_extended_fab_top_padding = 3863;

    public static final int mtrl_extended_fab_translation_z_base = 3864;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 3865;

    public static final int mtrl_extended_fab_translation_z_pressed = 3866;

    public static final int mtrl_fab_elevation = 3867;

    public static final int mtrl_fab_min_touch_target = 3868;

    public static final int mtrl_fab_translation_z_hovered_focused = 3869;

    public static final int mtrl_fab_translation_z_pressed = 3870;

    public static final int mtrl_high_ripple_default_alpha = 3871;

    public static final int mtrl_high_ripple_focused_alpha = 3872;

    public static final int mtrl_high_ripple_hovered_alpha = 3873;

    public static final int mtrl_high_ripple_pressed_alpha = 3874;

    public static final int mtrl_large_touch_target = 3875;

    public static final int mtrl_low_ripple_default_alpha = 3876;

    public static final int mtrl_low_ripple_focused_alpha = 3877;

    public static final int mtrl_low_ripple_hovered_alpha = 3878;

    public static final int mtrl_low_ripple_pressed_alpha = 3879;

    public static final int mtrl_min_touch_target_size = 3880;

    public static final int mtrl_navigation_bar_item_default_icon_size = 3881;

    public static final int mtrl_navigation_bar_item_default_margin = 3882;

    public static final int mtrl_navigation_elevation = 3883;

    public static final int mtrl_navigation_item_horizontal_padding = 3884;

    public static final int mtrl_navigation_item_icon_padding = 3885;

    public static final int mtrl_navigation_item_icon_size = 3886;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 3887;

    public static final int mtrl_navigation_item_shape_vertical_margin = 3888;

    public static final int mtrl_navigation_rail_active_text_size = 3889;

    public static final int mtrl_navigation_rail_compact_width = 3890;

    public static final int mtrl_navigation_rail_default_width = 3891;

    public static final int mtrl_navigation_rail_elevation = 3892;

    public static final int mtrl_navigation_rail_icon_margin = 3893;

    public static final int mtrl_navigation_rail_icon_size = 3894;

    public static final int mtrl_navigation_rail_margin = 3895;

    public static final int mtrl_navigation_rail_text_bottom_margin = 3896;

    public static final int mtrl_navigation_rail_text_size = 3897;

    public static final int mtrl_progress_circular_inset = 3898;

    public static final int mtrl_progress_circular_inset_extra_small = 3899;

    public static final int mtrl_progress_circular_inset_medium = 3900;

    public static final int mtrl_progress_circular_inset_small = 3901;

    public static final int mtrl_progress_circular_radius = 3902;

    public static final int mtrl_progress_circular_size = 3903;

    public static final int mtrl_progress_circular_size_extra_small = 3904;

    public static final int mtrl_progress_circular_size_medium = 3905;

    public static final int mtrl_progress_circular_size_small = 3906;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 3907;

    public static final int mtrl_progress_circular_track_thickness_medium = 3908;

    public static final int mtrl_progress_circular_track_thickness_small = 3909;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3910;

    public static final int mtrl_progress_track_thickness = 3911;

    public static final int mtrl_shape_corner_size_large_component = 3912;

    public static final int mtrl_shape_corner_size_medium_component = 3913;

    public static final int mtrl_shape_corner_size_small_component = 3914;

    public static final int mtrl_slider_halo_radius = 3915;

    public static final int mtrl_slider_label_padding = 3916;

    public static final int mtrl_slider_label_radius = 3917;

    public static final int mtrl_slider_label_square_side = 3918;

    public static final int mtrl_slider_thumb_elevation = 3919;

    public static final int mtrl_slider_thumb_radius = 3920;

    public static final int mtrl_slider_track_height = 3921;

    public static final int mtrl_slider_track_side_padding = 3922;

    public static final int mtrl_slider_track_top = 3923;

    public static final int mtrl_slider_widget_height = 3924;

    public static final int mtrl_snackbar_action_text_color_alpha = 3925;

    public static final int mtrl_snackbar_background_corner_radius = 3926;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 3927;

    public static final int mtrl_snackbar_margin = 3928;

    public static final int mtrl_snackbar_message_margin_horizontal = 3929;

    public static final int mtrl_snackbar_padding_horizontal = 3930;

    public static final int mtrl_switch_thumb_elevation = 3931;

    public static final int mtrl_textinput_box_corner_radius_medium = 3932;

    public static final int mtrl_textinput_box_corner_radius_small = 3933;

    public static final int mtrl_textinput_box_label_cutout_padding = 3934;

    public static final int mtrl_textinput_box_stroke_width_default = 3935;

    public static final int mtrl_textinput_box_stroke_width_focused = 3936;

    public static final int mtrl_textinput_counter_margin_start = 3937;

    public static final int mtrl_textinput_end_icon_margin_start = 3938;

    public static final int mtrl_textinput_outline_box_expanded_padding = 3939;

    public static final int mtrl_textinput_start_icon_margin_end = 3940;

    public static final int mtrl_toolbar_default_height = 3941;

    public static final int mtrl_tooltip_arrowSize = 3942;

    public static final int mtrl_tooltip_cornerSize = 3943;

    public static final int mtrl_tooltip_minHeight = 3944;

    public static final int mtrl_tooltip_minWidth = 3945;

    public static final int mtrl_tooltip_padding = 3946;

    public static final int mtrl_transition_shared_axis_slide_distance = 3947;

    public static final int notification_action_icon_size = 3948;

    public static final int notification_action_text_size = 3949;

    public static final int notification_big_circle_margin = 3950;

    public static final int notification_content_margin_start = 3951;

    public static final int notification_large_icon_height = 3952;

    public static final int notification_large_icon_width = 3953;

    public static final int notification_main_column_padding_top = 3954;

    public static final int notification_media_narrow_margin = 3955;

    public static final int notification_right_icon_size = 3956;

    public static final int notification_right_side_padding_top = 3957;

    public static final int notification_small_icon_background_padding = 3958;

    public static final int notification_small_icon_size_as_large = 3959;

    public static final int notification_subtext_size = 3960;

    public static final int notification_top_pad = 3961;

    public static final int notification_top_pad_large_text = 3962;

    public static final int one_and_a_half_grid_unit = 3963;

    /**
     * permission_dp_3 (3968) comes after permission_dp_25 (3967), and permission_dp_5 (3972) after
     * permission_dp_40 (3971), by text comparison of the suffixes.
     */
    public static final int permission_dp_10 = 3964;

    public static final int permission_dp_15 = 3965;

    public static final int permission_dp_20 = 3966;

    public static final int permission_dp_25 = 3967;

    public static final int permission_dp_3 = 3968;

    public static final int permission_dp_30 = 3969;

    public static final int permission_dp_35 = 3970;

    public static final int permission_dp_40 = 3971;

    public static final int permission_dp_5 = 3972;

    public static final int permission_sp_12 = 3973;

    public static final int permission_sp_14 = 3974;

    public static final int permission_sp_16 = 3975;

    public static final int permission_sp_18 = 3976;

    public static final int permission_sp_20 = 3977;

    public static final int pickerview_textsize = 3978;

    public static final int pickerview_topbar_btn_textsize = 3979;

    public static final int pickerview_topbar_height = 3980;

    public static final int pickerview_topbar_padding = 3981;

    public static final int pickerview_topbar_title_textsize = 3982;

    /**
     * rdo0 to rdo8 take 3983 to 3991.
     */
    public static final int rdo0 = 3983;

    public static final int rdo1 = 3984;

    public static final int rdo2 = 3985;

    public static final int rdo3 = 3986;

    public static final int rdo4 = 3987;

    public static final int rdo5 = 3988;

    public static final int rdo6 = 3989;

    public static final int rdo7 = 3990;

    public static final int rdo8 = 3991;

    public static final int round_progress_border_width = 3992;

    public static final int round_progress_text_size = 3993;

    public static final int round_radius = 3994;

    /**
     * sp_10 is 3995 and sp_40 is 4025; sp_8 (4026) and sp_9 (4027) come after them by text order,
     * not at the start of the series.
     */
    public static final int sp_10 = 3995;

    public static final int sp_11 = 3996;

    public static final int sp_12 = 3997;

    public static final int sp_13 = 3998;

    public static final int sp_14 = 3999;

    public static final int sp_15 = 4000;

    public static final int sp_16 = 4001;

    public static final int sp_17 = 4002;

    public static final int sp_18 = 4003;

    public static final int sp_19 = 4004;

    public static final int sp_20 = 4005;

    public static final int sp_21 = 4006;

    public static final int sp_22 = 4007;

    public static final int sp_23 = 4008;

    public static final int sp_24 = 4009;

    public static final int sp_25 = 4010;

    public static final int sp_26 = 4011;

    public static final int sp_27 = 4012;

    public static final int sp_28 = 4013;

    public static final int sp_29 = 4014;

    public static final int sp_30 = 4015;

    public static final int sp_31 = 4016;

    public static final int sp_32 = 4017;

    public static final int sp_33 = 4018;

    public static final int sp_34 = 4019;

    public static final int sp_35 = 4020;

    public static final int sp_36 = 4021;

    public static final int sp_37 = 4022;

    public static final int sp_38 = 4023;

    public static final int sp_39 = 4024;

    public static final int sp_40 = 4025;

    public static final int sp_8 = 4026;

    public static final int sp_9 = 4027;

    public static final int status_bars_height = 4028;

    public static final int subtitle_corner_radius = 4029;

    public static final int subtitle_outline_width = 4030;

    public static final int subtitle_shadow_offset = 4031;

    public static final int subtitle_shadow_radius = 4032;

    public static final int tcl_website_large_size = 4033;

    public static final int test_mtrl_calendar_day_cornerSize = 4034;

    public static final int test_navigation_bar_active_item_max_width = 4035;

    public static final int test_navigation_bar_active_item_min_width = 4036;

    public static final int test_navigation_bar_active_text_size = 4037;

    public static final int test_navigation_bar_elevation = 4038;

    public static final int test_navigation_bar_height = 4039;

    public static final int test_navigation_bar_icon_size = 4040;

    public static final int test_navigation_bar_item_max_width = 4041;

    public static final int test_navigation_bar_item_min_width = 4042;

    public static final int test_navigation_bar_label_padding = 4043;

    public static final int test_navigation_bar_shadow_height = 4044;

    public static final int test_navigation_bar_text_size = 4045;

    public static final int textandiconmargin = 4046;

    public static final int three_grid_unit = 4047;

    public static final int title_status_bar_height = 4048;

    public static final int tooltip_corner_radius = 4049;

    public static final int tooltip_horizontal_padding = 4050;

    public static final int tooltip_margin = 4051;

    public static final int tooltip_precise_anchor_extra_offset = 4052;

    public static final int tooltip_precise_anchor_threshold = 4053;

    public static final int tooltip_vertical_padding = 4054;

    public static final int tooltip_y_offset_non_touch = 4055;

    public static final int tooltip_y_offset_touch = 4056;

    public static final int upsdk_margin_l = 4057;

    public static final int upsdk_margin_m = 4058;

    public static final int upsdk_margin_xs = 4059;

    public static final int upsdk_master_body_2 = 4060;

    public static final int upsdk_master_subtitle = 4061;

    public static final int widget_margin = 4062;

    public static final int yc_cardview_compat_inset_shadow = 4063;

    public static final int yc_cardview_default_elevation = 4064;

    public static final int yc_cardview_default_radius = 4065;

    /**
     * ymd_text_size (4066) is the highest dimen number, one below drawable._xpopup_shadow (4067).
     */
    public static final int ymd_text_size = 4066;
  }

  /**
   * Numbers run from 1908 to 1986, each field one above the field written before it.
   */
  public static final class color {
    /**
     * C_white is 1908, the lowest colour number; uppercase names sort before "_" and lowercase
     * ones.
     */
    public static final int C_white = 1908;

    public static final int Decoration_color = 1909;

    public static final int Decoration_color_none = 1910;

    /**
     * _xpopup_content_color (1911) follows Decoration_color_none (1910) and precedes the lowercase
     * ab_face_ entries (from 1918) because "_" lies between uppercase and lowercase letters in
     * character code.
     */
    public static final int _xpopup_content_color = 1911;

    public static final int _xpopup_dark_color = 1912;

    public static final int _xpopup_light_color = 1913;

    public static final int _xpopup_list_dark_divider = 1914;

    public static final int _xpopup_list_divider = 1915;

    public static final int _xpopup_title_color = 1916;

    public static final int _xpopup_white_color = 1917;

    public static final int ab_face_color_alpha40white = 1918;

    public static final int ab_face_color_c_white = 1919;

    public static final int ab_face_color_red = 1920;

    public static final int ab_face_color_white = 1921;

    public static final int ab_face_dialog_content = 1922;

    public static final int ab_face_dialog_negative = 1923;

    public static final int ab_face_dialog_positive = 1924;

    public static final int abc_background_cache_hint_selector_material_dark = 1925;

    public static final int abc_background_cache_hint_selector_material_light = 1926;

    public static final int abc_btn_colored_borderless_text_material = 1927;

    public static final int abc_btn_colored_text_material = 1928;

    public static final int abc_color_highlight_material = 1929;

    public static final int abc_decor_view_status_guard = 1930;

    public static final int abc_decor_view_status_guard_light = 1931;

    public static final int abc_hint_foreground_material_dark = 1932;

    public static final int abc_hint_foreground_material_light = 1933;

    public static final int abc_primary_text_disable_only_material_dark = 1934;

    public static final int abc_primary_text_disable_only_material_light = 1935;

    public static final int abc_primary_text_material_dark = 1936;

    public static final int abc_primary_text_material_light = 1937;

    public static final int abc_search_url_text = 1938;

    public static final int abc_search_url_text_normal = 1939;

    public static final int abc_search_url_text_pressed = 1940;

    public static final int abc_search_url_text_selected = 1941;

    public static final int abc_secondary_text_material_dark = 1942;

    public static final int abc_secondary_text_material_light = 1943;

    public static final int abc_tint_btn_checkable = 1944;

    public static final int abc_tint_default = 1945;

    public static final int abc_tint_edittext = 1946;

    public static final int abc_tint_seek_thumb = 1947;

    public static final int abc_tint_spinner = 1948;

    public static final int abc_tint_switch_track = 1949;

    public static final int accent_material_dark = 1950;

    public static final int accent_material_light = 1951;

    public static final int account_login_text = 1952;

    public static final int acitvity_search_three_hean_bg = 1953;

    public static final int activity_login = 1954;

    public static final int activity_search_three_view_bg = 1955;

    public static final int activity_title_bg = 1956;

    public static final int activity_title_bg2 = 1957;

    public static final int activity_title_name = 1958;

    public static final int activity_title_name2 = 1959;

    public static final int activity_title_view = 1960;

    /**
     * albumColorPrimary (1961), albumColorPrimaryBlack (1962) and albumColorPrimaryDark (1963)
     * follow the prefix-first order.
     */
    public static final int albumColorPrimary = 1961;

    public static final int albumColorPrimaryBlack = 1962;

    public static final int albumColorPrimaryDark = 1963;

    public static final int albumFontDark = 1964;

    public static final int albumFontHint = 1965;

    public static final int albumFontLight = 1966;

    public static final int albumIconDark = 1967;

    public static final int albumLoadingDark = 1968;

    public static final int albumPageLight = 1969;

    public static final int albumSelectorNormal = 1970;

    public static final int albumSheetBottom = 1971;

    public static final int albumSheetLayer = 1972;

    public static final int albumTransparent = 1973;

    public static final int alert_dialog_items_name_background = 1974;

    public static final int aliceblue = 1975;

    /**
     * alivc_common_bg_black (1976) precedes its alpha variants, alpha_30 (1977) up to alpha_90
     * (1983).
     */
    public static final int alivc_common_bg_black = 1976;

    public static final int alivc_common_bg_black_alpha_30 = 1977;

    public static final int alivc_common_bg_black_alpha_40 = 1978;

    public static final int alivc_common_bg_black_alpha_50 = 1979;

    public static final int alivc_common_bg_black_alpha_60 = 1980;

    public static final int alivc_common_bg_black_alpha_70 = 1981;

    public static final int alivc_common_bg_black_alpha_80 = 1982;

    public static final int alivc_common_bg_black_alpha_90 = 1983;

    public static final int alivc_common_bg_cyan = 1984;

    public static final int alivc_common_bg_cyan_light = 1985;

    /**
     * alivc_common_bg_gray_bright is 1986, the highest colour number.
     */
    public static final int alivc_common_bg_gray_bright = 1986;
  }

  /**
   * Numbers here cover 1064 to 1551 in two written runs: the first block runs 1238 to 1551 and the
   * second 1064 to 1237, each one per field in name order, so the second run ends one below where
   * the first begins.
   */
  public static final class attr {
    /**
     * progressBarPadding is 1238, one above progress (1237), the last field of the second run.
     */
    public static final int progressBarPadding = 1238;
    public static final int progressBarStyle = 1239;
    /**
     * progress_color1 (1240) comes after progressBarStyle (1239) because uppercase "B" sorts
     * before "_".
     */
    public static final int progress_color1 = 1240;
    public static final int progress_color2 = 1241;
    public static final int progress_color3 = 1242;
    public static final int progress_current = 1243;
    public static final int progress_max = 1244;
    public static final int progress_reached_bar_height = 1245;
    public static final int progress_reached_bar_height_new = 1246;
    public static final int progress_reached_color = 1247;
    public static final int progress_reached_color_new = 1248;
    public static final int progress_text_color = 1249;
    public static final int progress_text_color_new = 1250;
    public static final int progress_text_offset = 1251;
    public static final int progress_text_offset_new = 1252;
    public static final int progress_text_size = 1253;
    public static final int progress_text_size_new = 1254;
    public static final int progress_text_visibility = 1255;
    public static final int progress_unreached_bar_height = 1256;
    public static final int progress_unreached_bar_height_new = 1257;
    public static final int progress_unreached_color = 1258;
    public static final int progress_unreached_color_new = 1259;
    public static final int progress_width = 1260;
    public static final int ptrAdapterViewBackground = 1261;
    public static final int ptrAnimationStyle = 1262;
    public static final int ptrDrawable = 1263;
    public static final int ptrDrawableBottom = 1264;
    public static final int ptrDrawableEnd = 1265;
    public static final int ptrDrawableStart = 1266;
    public static final int ptrDrawableTop = 1267;
    public static final int ptrHeaderBackground = 1268;
    public static final int ptrHeaderSubTextColor = 1269;
    public static final int ptrHeaderTextAppearance = 1270;
    public static final int ptrHeaderTextColor = 1271;
    public static final int ptrListViewExtrasEnabled = 1272;
    public static final int ptrMode = 1273;
    public static final int ptrOverScroll = 1274;
    public static final int ptrRefreshableViewBackground = 1275;
    public static final int ptrRotateDrawableWhilePulling = 1276;
    public static final int ptrScrollingWhileRefreshingEnabled = 1277;
    public static final int ptrShowIndicator = 1278;
    public static final int ptrSubHeaderTextAppearance = 1279;
    /**
     * qrcv_animTime (1280) opens the qrcv_ entries, which end with qrcv_verticalBias at 1313.
     */
    public static final int qrcv_animTime = 1280;
    public static final int qrcv_barCodeTipText = 1281;
    public static final int qrcv_barcodeRectHeight = 1282;
    public static final int qrcv_borderColor = 1283;
    public static final int qrcv_borderSize = 1284;
    public static final int qrcv_cornerColor = 1285;
    public static final int qrcv_cornerDisplayType = 1286;
    public static final int qrcv_cornerLength = 1287;
    public static final int qrcv_cornerSize = 1288;
    public static final int qrcv_customGridScanLineDrawable = 1289;
    public static final int qrcv_customScanLineDrawable = 1290;
    public static final int qrcv_isAutoZoom = 1291;
    public static final int qrcv_isBarcode = 1292;
    public static final int qrcv_isOnlyDecodeScanBoxArea = 1293;
    public static final int qrcv_isScanLineReverse = 1294;
    public static final int qrcv_isShowDefaultGridScanLineDrawable = 1295;
    public static final int qrcv_isShowDefaultScanLineDrawable = 1296;
    public static final int qrcv_isShowLocationPoint = 1297;
    public static final int qrcv_isShowTipBackground = 1298;
    public static final int qrcv_isShowTipTextAsSingleLine = 1299;
    public static final int qrcv_isTipTextBelowRect = 1300;
    public static final int qrcv_maskColor = 1301;
    public static final int qrcv_qrCodeTipText = 1302;
    public static final int qrcv_rectWidth = 1303;
    public static final int qrcv_scanLineColor = 1304;
    public static final int qrcv_scanLineMargin = 1305;
    public static final int qrcv_scanLineSize = 1306;
    public static final int qrcv_tipBackgroundColor = 1307;
    public static final int qrcv_tipTextColor = 1308;
    public static final int qrcv_tipTextMargin = 1309;
    public static final int qrcv_tipTextSize = 1310;
    public static final int qrcv_toolbarHeight = 1311;
    public static final int qrcv_topOffset = 1312;
    public static final int qrcv_verticalBias = 1313;
    public static final int quantizeMotionInterpolator = 1314;
    public static final int quantizeMotionPhase = 1315;
    public static final int quantizeMotionSteps = 1316;
    public static final int queryBackground = 1317;
    public static final int queryHint = 1318;
    public static final int quickScaleEnabled = 1319;
    public static final int radioButtonStyle = 1320;
    public static final int radius = 1321;
    public static final int rangeFillColor = 1322;
    public static final int ratingBarStyle = 1323;
    public static final int ratingBarStyleIndicator = 1324;
    public static final int ratingBarStyleSmall = 1325;
    public static final int reactiveGuide_animateChange = 1326;
    public static final int reactiveGuide_applyToAllConstraintSets = 1327;
    public static final int reactiveGuide_applyToConstraintSet = 1328;
    public static final int reactiveGuide_valueId = 1329;
    public static final int recyclerViewStyle = 1330;
    /**
     * These region_ attrs (1331 to 1334) are separate from styleable.Variant_region_ entries
     * (17410 to 17413), even where the suffixes match.
     */
    public static final int region_heightLessThan = 1331;
    public static final int region_heightMoreThan = 1332;
    public static final int region_widthLessThan = 1333;
    public static final int region_widthMoreThan = 1334;
    public static final int repeat_toggle_modes = 1335;
    public static final int resize_mode = 1336;
    public static final int reverseLayout = 1337;
    public static final int rewind_increment = 1338;
    public static final int rightBottomCornerRadius = 1339;
    public static final int rightMenuView = 1340;
    public static final int rightOffset = 1341;
    public static final int rightShadowWidth = 1342;
    public static final int rightTopCornerRadius = 1343;
    public static final int rightViewId = 1344;
    public static final int right_width = 1345;
    public static final int ringColor = 1346;
    public static final int ringProgressColor = 1347;
    public static final int ringWidth = 1348;
    public static final int rippleColor = 1349;
    public static final int rl_Style = 1350;
    public static final int rl_bg_Color = 1351;
    public static final int rl_shape_Style = 1352;
    public static final int rotationCenterId = 1353;
    public static final int round = 1354;
    public static final int roundPercent = 1355;
    public static final int rtext_color = 1356;
    public static final int saturation = 1357;
    public static final int sb_handlerColor = 1358;
    public static final int sb_horizontal = 1359;
    public static final int sb_indicatorColor = 1360;
    public static final int sb_indicatorTextColor = 1361;
    public static final int scaleFromTextSize = 1362;
    public static final int scheme_lunar_text_color = 1363;
    public static final int scheme_month_text_color = 1364;
    public static final int scheme_text = 1365;
    public static final int scheme_text_color = 1366;
    public static final int scheme_theme_color = 1367;
    public static final int scrimAnimationDuration = 1368;
    public static final int scrimBackground = 1369;
    public static final int scrimVisibleHeightTrigger = 1370;
    public static final int scroll_time = 1371;
    public static final int scrubber_color = 1372;
    public static final int scrubber_disabled_size = 1373;
    public static final int scrubber_dragged_size = 1374;
    public static final int scrubber_drawable = 1375;
    public static final int scrubber_enabled_size = 1376;
    /**
     * attr.searchHintIcon is 1377, while styleable.SearchView_searchHintIcon is 16958; the two are
     * different numbers in different classes.
     */
    public static final int searchHintIcon = 1377;
    public static final int searchIcon = 1378;
    public static final int searchViewStyle = 1379;
    public static final int search_textColor = 1380;
    public static final int search_textSize = 1381;
    public static final int seekBarStyle = 1382;
    public static final int selectType = 1383;
    public static final int select_mode = 1384;
    public static final int selectableItemBackground = 1385;
    public static final int selectableItemBackgroundBorderless = 1386;
    public static final int selected_lunar_text_color = 1387;
    public static final int selected_text_color = 1388;
    public static final int selected_theme_color = 1389;
    public static final int selectionRequired = 1390;
    public static final int selectorSize = 1391;
    public static final int set_high_to_low = 1392;
    public static final int setsTag = 1393;
    public static final int shadowAlpha = 1394;
    public static final int shadowColor = 1395;
    public static final int shadowDx = 1396;
    public static final int shadowDy = 1397;
    public static final int shadowFluidShape = 1398;
    public static final int shadowRadius = 1399;
    public static final int shadowSize = 1400;
    public static final int shadowStartAlpha = 1401;
    public static final int shadow_color = 1402;
    public static final int shapeAppearance = 1403;
    public static final int shapeAppearanceLargeComponent = 1404;
    public static final int shapeAppearanceMediumComponent = 1405;
    public static final int shapeAppearanceOverlay = 1406;
    public static final int shapeAppearanceSmallComponent = 1407;
    public static final int shapeColor = 1408;
    public static final int shapeStyle = 1409;
    /**
     * shapeColor (1408), shapeStyle (1409) and shape_Style (1410): uppercase "S" sorts before "_",
     * so shapeStyle takes the lower number.
     */
    public static final int shape_Style = 1410;
    public static final int shhDropHeight = 1411;
    public static final int shhLineWidth = 1412;
    public static final int shhText = 1413;
    public static final int showAnimationBehavior = 1414;
    public static final int showAsAction = 1415;
    public static final int showBgShape = 1416;
    public static final int showDelay = 1417;
    public static final int showDivider = 1418;
    public static final int showDividerHorizontal = 1419;
    public static final int showDividerVertical = 1420;
    public static final int showDividers = 1421;
    public static final int showLine = 1422;
    public static final int showMaxLine = 1423;
    public static final int showMotionSpec = 1424;
    public static final int showPaths = 1425;
    public static final int showText = 1426;
    public static final int showTipAfterExpand = 1427;
    public static final int showTitle = 1428;
    public static final int show_buffering = 1429;
    public static final int show_holiday = 1430;
    public static final int show_last_next = 1431;
    public static final int show_lunar = 1432;
    public static final int show_shuffle_button = 1433;
    public static final int show_term = 1434;
    public static final int show_timeout = 1435;
    public static final int shrinkMotionSpec = 1436;
    public static final int shutter_background_color = 1437;
    public static final int singleChoiceItemLayout = 1438;
    public static final int singleLine = 1439;
    public static final int singleSelection = 1440;
    public static final int sizePercent = 1441;
    public static final int sliceDivider = 1442;
    public static final int sliderStyle = 1443;
    public static final int slidingBlock = 1444;
    public static final int snackbarButtonStyle = 1445;
    public static final int snackbarStyle = 1446;
    public static final int snackbarTextViewStyle = 1447;
    public static final int solar_color = 1448;
    public static final int solar_size = 1449;
    public static final int spanCount = 1450;
    public static final int spinBars = 1451;
    public static final int spinnerDropDownItemStyle = 1452;
    public static final int spinnerStyle = 1453;
    public static final int splitTrack = 1454;
    public static final int springBoundary = 1455;
    public static final int springDamping = 1456;
    public static final int springMass = 1457;
    public static final int springStiffness = 1458;
    public static final int springStopThreshold = 1459;
    public static final int src = 1460;
    public static final int srcCompat = 1461;
    /**
     * attr.srlAccentColor (1462) and styleable.SmartRefreshLayout_srlAccentColor (17095) share a
     * suffix but not a number.
     */
    public static final int srlAccentColor = 1462;
    public static final int srlClassicsSpinnerStyle = 1463;
    public static final int srlDisableContentWhenLoading = 1464;
    public static final int srlDisableContentWhenRefresh = 1465;
    public static final int srlDragRate = 1466;
    public static final int srlDrawableArrow = 1467;
    public static final int srlDrawableArrowSize = 1468;
    public static final int srlDrawableMarginRight = 1469;
    public static final int srlDrawableProgress = 1470;
    public static final int srlDrawableProgressSize = 1471;
    public static final int srlDrawableSize = 1472;
    public static final int srlEnableAutoLoadmore = 1473;
    public static final int srlEnableFooterFollowWhenLoadFinished = 1474;
    public static final int srlEnableFooterTranslationContent = 1475;
    public static final int srlEnableHeaderTranslationContent = 1476;
    public static final int srlEnableHorizontalDrag = 1477;
    public static final int srlEnableLastTime = 1478;
    public static final int srlEnableLoadmore = 1479;
    public static final int srlEnableLoadmoreWhenContentNotFull = 1480;
    public static final int srlEnableNestedScrolling = 1481;
    public static final int srlEnableOverScrollBounce = 1482;
    public static final int srlEnableOverScrollDrag = 1483;
    public static final int srlEnablePreviewInEditMode = 1484;
    public static final int srlEnablePureScrollMode = 1485;
    public static final int srlEnableRefresh = 1486;
    public static final int srlEnableScrollContentWhenLoaded = 1487;
    public static final int srlFinishDuration = 1488;
    public static final int srlFixedFooterViewId = 1489;
    public static final int srlFixedHeaderViewId = 1490;
    public static final int srlFooterHeight = 1491;
    public static final int srlFooterMaxDragRate = 1492;
    public static final int srlFooterTriggerRate = 1493;
    public static final int srlHeaderHeight = 1494;
    public static final int srlHeaderMaxDragRate = 1495;
    public static final int srlHeaderTriggerRate = 1496;
    public static final int srlPrimaryColor = 1497;
    public static final int srlReboundDuration = 1498;
    public static final int srlTextSizeTime = 1499;
    public static final int srlTextSizeTitle = 1500;
    public static final int srlTextTimeMarginTop = 1501;
    public static final int stackFromEnd = 1502;
    public static final int staggered = 1503;
    public static final int startIconCheckable = 1504;
    public static final int startIconContentDescription = 1505;
    public static final int startIconDrawable = 1506;
    public static final int startIconTint = 1507;
    public static final int startIconTintMode = 1508;
    public static final int start_arc = 1509;
    public static final int state_above_anchor = 1510;
    public static final int state_collapsed = 1511;
    public static final int state_collapsible = 1512;
    public static final int state_dragged = 1513;
    public static final int state_liftable = 1514;
    public static final int state_lifted = 1515;
    public static final int statusBarBackground = 1516;
    public static final int statusBarForeground = 1517;
    public static final int statusBarScrim = 1518;
    /**
     * stl_leftPadding here is 1519; styleable.SlidingTabLayout_stl_leftPadding is 17039.
     */
    public static final int stl_leftPadding = 1519;
    public static final int stl_rightPadding = 1520;
    public static final int stl_smoothScroll = 1521;
    public static final int stl_tabDividerColor = 1522;
    public static final int stl_tabDividerPadding = 1523;
    public static final int stl_tabDividerWidth = 1524;
    public static final int stl_tabGravity = 1525;
    public static final int stl_tabIndicator = 1526;
    public static final int stl_tabIndicatorColor = 1527;
    public static final int stl_tabIndicatorCornerRadius = 1528;
    public static final int stl_tabIndicatorCreep = 1529;
    public static final int stl_tabIndicatorGravity = 1530;
    public static final int stl_tabIndicatorHeight = 1531;
    public static final int stl_tabIndicatorMarginBottom = 1532;
    public static final int stl_tabIndicatorMarginTop = 1533;
    public static final int stl_tabIndicatorWidth = 1534;
    public static final int stl_tabIndicatorWidthRatio = 1535;
    public static final int stl_tabLayout = 1536;
    public static final int stl_tabMode = 1537;
    public static final int stl_tabPadding = 1538;
    public static final int stl_tabPaddingBottom = 1539;
    public static final int stl_tabPaddingEnd = 1540;
    public static final int stl_tabPaddingStart = 1541;
    public static final int stl_tabPaddingTop = 1542;
    public static final int stl_tabSelectedTextColor = 1543;
    public static final int stl_tabSelectedTextSize = 1544;
    public static final int stl_tabTextBold = 1545;
    public static final int stl_tabTextColor = 1546;
    public static final int stl_tabTextSelectedBold = 1547;
    public static final int stl_tabTextShowScaleAnim = 1548;
    public static final int stl_tabTextSize = 1549;
    public static final int strokeColor = 1550;
    /**
     * strokeWidth (1551) is the highest attr number and ends the first run.
     */
    public static final int strokeWidth = 1551;
    /**
     * materialCalendarTheme (1064) is the lowest attr number and starts the second written run.
     */
    public static final int materialCalendarTheme = 1064;
    public static final int materialCalendarYearNavigationButton = 1065;
    public static final int materialCardViewStyle = 1066;
    public static final int materialCircleRadius = 1067;
    public static final int materialClockStyle = 1068;
    public static final int materialThemeOverlay = 1069;
    public static final int materialTimePickerStyle = 1070;
    public static final int materialTimePickerTheme = 1071;
    /**
     * max is 1072, and maxAcceleration through maxWidth (1073 to 1084) follow before
     * max_multi_select_size (1085), since uppercase letters sort before "_".
     */
    public static final int max = 1072;
    public static final int maxAcceleration = 1073;
    public static final int maxActionInlineWidth = 1074;
    public static final int maxButtonHeight = 1075;
    public static final int maxCharacterCount = 1076;
    public static final int maxCollapsedLines = 1077;
    public static final int maxHeight = 1078;
    public static final int maxImageSize = 1079;
    public static final int maxLine = 1080;
    public static final int maxLines = 1081;
    public static final int maxSelect = 1082;
    public static final int maxVelocity = 1083;
    public static final int maxWidth = 1084;
    public static final int max_multi_select_size = 1085;
    public static final int max_progress = 1086;
    public static final int max_select = 1087;
    public static final int max_select_range = 1088;
    public static final int max_year = 1089;
    public static final int max_year_day = 1090;
    public static final int max_year_month = 1091;
    /**
     * maxx (1092) follows max_year_month (1091) because "_" sorts before lowercase "x".
     */
    public static final int maxx = 1092;
    public static final int measureWithLargestChild = 1093;
    public static final int medal_default_height = 1094;
    public static final int medal_src = 1095;
    public static final int menu = 1096;
    public static final int menuGravity = 1097;
    public static final int methodName = 1098;
    public static final int mhPrimaryColor = 1099;
    public static final int mhShadowColor = 1100;
    public static final int mhShadowRadius = 1101;
    public static final int mhShowBezierWave = 1102;
    public static final int mid_progress_color = 1103;
    public static final int middle_page_cover = 1104;
    public static final int minHeight = 1105;
    public static final int minHideDelay = 1106;
    public static final int minSelect = 1107;
    public static final int minSeparation = 1108;
    public static final int minTouchTargetSize = 1109;
    public static final int minWidth = 1110;
    public static final int min_select_range = 1111;
    public static final int min_year = 1112;
    public static final int min_year_day = 1113;
    public static final int min_year_month = 1114;
    public static final int mock_diagonalsColor = 1115;
    public static final int mock_label = 1116;
    public static final int mock_labelBackgroundColor = 1117;
    public static final int mock_labelColor = 1118;
    public static final int mock_showDiagonals = 1119;
    public static final int mock_showLabel = 1120;
    public static final int mode = 1121;
    public static final int month_view = 1122;
    public static final int month_view_auto_select_day = 1123;
    public static final int month_view_scrollable = 1124;
    public static final int month_view_show_mode = 1125;
    public static final int motionDebug = 1126;
    public static final int motionDurationLong1 = 1127;
    public static final int motionDurationLong2 = 1128;
    public static final int motionDurationMedium1 = 1129;
    public static final int motionDurationMedium2 = 1130;
    public static final int motionDurationShort1 = 1131;
    public static final int motionDurationShort2 = 1132;
    public static final int motionEasingAccelerated = 1133;
    public static final int motionEasingDecelerated = 1134;
    public static final int motionEasingEmphasized = 1135;
    public static final int motionEasingLinear = 1136;
    public static final int motionEasingStandard = 1137;
    public static final int motionEffect_alpha = 1138;
    public static final int motionEffect_end = 1139;
    public static final int motionEffect_move = 1140;
    public static final int motionEffect_start = 1141;
    public static final int motionEffect_strict = 1142;
    public static final int motionEffect_translationX = 1143;
    public static final int motionEffect_translationY = 1144;
    public static final int motionEffect_viewTransition = 1145;
    public static final int motionInterpolator = 1146;
    public static final int motionPath = 1147;
    public static final int motionPathRotate = 1148;
    public static final int motionProgress = 1149;
    public static final int motionStagger = 1150;
    public static final int motionTarget = 1151;
    public static final int motion_postLayoutCollision = 1152;
    public static final int motion_triggerOnCollision = 1153;
    public static final int moveWhenScrollAtTop = 1154;
    public static final int msvPrimaryColor = 1155;
    public static final int msvViewportHeight = 1156;
    public static final int multiChoiceItemLayout = 1157;
    public static final int mv_backgroundColor = 1158;
    public static final int mv_cornerRadius = 1159;
    public static final int mv_isRadiusHalfHeight = 1160;
    public static final int mv_isWidthHeightEqual = 1161;
    public static final int mv_strokeColor = 1162;
    public static final int mv_strokeWidth = 1163;
    public static final int navigationContentDescription = 1164;
    public static final int navigationIcon = 1165;
    public static final int navigationIconTint = 1166;
    public static final int navigationMode = 1167;
    public static final int navigationRailStyle = 1168;
    public static final int navigationViewStyle = 1169;
    public static final int nestedScrollFlags = 1170;
    public static final int nestedScrollable = 1171;
    public static final int number = 1172;
    public static final int numberProgressBarStyle = 1173;
    public static final int numericModifiers = 1174;
    public static final int onCross = 1175;
    public static final int onHide = 1176;
    public static final int onNegativeCross = 1177;
    public static final int onPositiveCross = 1178;
    public static final int onShow = 1179;
    public static final int onStateTransition = 1180;
    public static final int onTouchUp = 1181;
    public static final int open_mz_mode = 1182;
    public static final int other_month_lunar_text_color = 1183;
    public static final int other_month_text_color = 1184;
    public static final int overlapAnchor = 1185;
    public static final int overlay = 1186;
    public static final int paddingBottomNoButtons = 1187;
    public static final int paddingBottomSystemWindowInsets = 1188;
    public static final int paddingEnd = 1189;
    public static final int paddingLeftSystemWindowInsets = 1190;
    public static final int paddingRightSystemWindowInsets = 1191;
    public static final int paddingStart = 1192;
    public static final int paddingTopNoTitle = 1193;
    public static final int paddingTopSystemWindowInsets = 1194;
    public static final int panEnabled = 1195;
    public static final int panelBackground = 1196;
    public static final int panelMenuListTheme = 1197;
    public static final int panelMenuListWidth = 1198;
    public static final int paperCorner = 1199;
    public static final int paperSyncCorner = 1200;
    public static final int passwordToggleContentDescription = 1201;
    public static final int passwordToggleDrawable = 1202;
    public static final int passwordToggleEnabled = 1203;
    public static final int passwordToggleTint = 1204;
    public static final int passwordToggleTintMode = 1205;
    public static final int pathMotionArc = 1206;
    public static final int path_percent = 1207;
    public static final int pbborderWidth = 1208;
    public static final int pbtext = 1209;
    public static final int pbtextColor = 1210;
    public static final int pbtextSize = 1211;
    public static final int percentHeight = 1212;
    public static final int percentWidth = 1213;
    public static final int percentX = 1214;
    public static final int percentY = 1215;
    public static final int perpendicularPath_percent = 1216;
    public static final int phAccentColor = 1217;
    public static final int phPrimaryColor = 1218;
    public static final int pivotAnchor = 1219;
    public static final int placeholderText = 1220;
    public static final int placeholderTextAppearance = 1221;
    public static final int placeholderTextColor = 1222;
    public static final int placeholder_emptyVisibility = 1223;
    public static final int played_ad_marker_color = 1224;
    public static final int played_color = 1225;
    public static final int player_layout_id = 1226;
    public static final int polarRelativeTo = 1227;
    public static final int popupMenuBackground = 1228;
    public static final int popupMenuStyle = 1229;
    public static final int popupTheme = 1230;
    public static final int popupWindowStyle = 1231;
    public static final int prefixText = 1232;
    public static final int prefixTextAppearance = 1233;
    public static final int prefixTextColor = 1234;
    public static final int preserveIconSpacing = 1235;
    public static final int pressedTranslationZ = 1236;
    /**
     * progress (1237) is the last field of the second run and one below progressBarPadding (1238)
     * at the head of the first.
     */
    public static final int progress = 1237;
  }
}
