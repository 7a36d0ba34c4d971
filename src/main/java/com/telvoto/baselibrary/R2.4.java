package com.telvoto.baselibrary;

/**
 * R2 holds only int constants and no behaviour. Every field is static final and set from a
 * literal, so each one is a compile-time constant. It may be used in annotation arguments and in
 * switch case labels, and javac copies the number into every class that reads it. A changed value
 * therefore reaches other classes only once they are recompiled.
 */
public final class R2 {


	/**
	 * Each name is a group, an underscore, then an attribute, as in Slider_thumbRadius. Every
	 * number in this block is distinct, and that must stay so. Two of these constants used as case
	 * labels in one switch with equal values would stop that switch from compiling.
	 */
	public static final class styleable {
		/**
		 * The numbering is not restarted for each group. It runs on from one group into the next,
		 * so SeniorEditText ends at 10759 and ShapeAppearance begins at 10760. A number therefore
		 * matches exactly one name in this class.
		 */
		public static final int SeniorEditText_visibleDrawableSpacing = 10758;
		public static final int SeniorEditText_visibleDrawableWidth = 10759;
		/**
		 * Within a group the values rise by one in declaration order. ShapeAppearance spans 10760
		 * to 10769, which is ten attributes. A range test from the first value to the last holds
		 * only while that stays true.
		 */
		public static final int ShapeAppearance_cornerFamily = 10760;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 10761;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 10762;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 10763;
		public static final int ShapeAppearance_cornerFamilyTopRight = 10764;
		public static final int ShapeAppearance_cornerSize = 10765;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 10766;
		public static final int ShapeAppearance_cornerSizeBottomRight = 10767;
		public static final int ShapeAppearance_cornerSizeTopLeft = 10768;
		public static final int ShapeAppearance_cornerSizeTopRight = 10769;
		public static final int ShapeableImageView_contentPadding = 10770;
		public static final int ShapeableImageView_contentPaddingBottom = 10771;
		public static final int ShapeableImageView_contentPaddingEnd = 10772;
		public static final int ShapeableImageView_contentPaddingLeft = 10773;
		public static final int ShapeableImageView_contentPaddingRight = 10774;
		public static final int ShapeableImageView_contentPaddingStart = 10775;
		public static final int ShapeableImageView_contentPaddingTop = 10776;
		public static final int ShapeableImageView_shapeAppearance = 10777;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 10778;
		public static final int ShapeableImageView_strokeColor = 10779;
		public static final int ShapeableImageView_strokeWidth = 10780;
		/**
		 * An "android_" segment, as in Slider_android_enabled, marks an attribute from the android
		 * namespace. Attributes without it, such as Slider_haloColor, are the group's own. Both
		 * kinds share one numbering run.
		 */
		public static final int Slider_android_enabled = 10781;
		public static final int Slider_android_stepSize = 10782;
		public static final int Slider_android_value = 10783;
		public static final int Slider_android_valueFrom = 10784;
		public static final int Slider_android_valueTo = 10785;
		public static final int Slider_haloColor = 10786;
		public static final int Slider_haloRadius = 10787;
		public static final int Slider_labelBehavior = 10788;
		public static final int Slider_labelStyle = 10789;
		public static final int Slider_thumbColor = 10790;
		public static final int Slider_thumbElevation = 10791;
		public static final int Slider_thumbRadius = 10792;
		public static final int Slider_thumbStrokeColor = 10793;
		public static final int Slider_thumbStrokeWidth = 10794;
		public static final int Slider_tickColor = 10795;
		public static final int Slider_tickColorActive = 10796;
		public static final int Slider_tickColorInactive = 10797;
		public static final int Slider_tickVisible = 10798;
		public static final int Slider_trackColor = 10799;
		public static final int Slider_trackColorActive = 10800;
		public static final int Slider_trackColorInactive = 10801;
		public static final int Slider_trackHeight = 10802;
		/**
		 * The "tl_" part belongs to the attribute names of this group as they stand.
		 * SlidingTabLayout spans 10803 to 10827, which is twenty-five entries.
		 */
		public static final int SlidingTabLayout_tl_divider_color = 10803;
		public static final int SlidingTabLayout_tl_divider_padding = 10804;
		public static final int SlidingTabLayout_tl_divider_width = 10805;
		public static final int SlidingTabLayout_tl_indicator_color = 10806;
		public static final int SlidingTabLayout_tl_indicator_corner_radius = 10807;
		public static final int SlidingTabLayout_tl_indicator_gravity = 10808;
		public static final int SlidingTabLayout_tl_indicator_height = 10809;
		public static final int SlidingTabLayout_tl_indicator_margin_bottom = 10810;
		public static final int SlidingTabLayout_tl_indicator_margin_left = 10811;
		public static final int SlidingTabLayout_tl_indicator_margin_right = 10812;
		public static final int SlidingTabLayout_tl_indicator_margin_top = 10813;
		public static final int SlidingTabLayout_tl_indicator_style = 10814;
		public static final int SlidingTabLayout_tl_indicator_width = 10815;
		public static final int SlidingTabLayout_tl_indicator_width_equal_title = 10816;
		public static final int SlidingTabLayout_tl_tab_padding = 10817;
		public static final int SlidingTabLayout_tl_tab_space_equal = 10818;
		public static final int SlidingTabLayout_tl_tab_width = 10819;
		public static final int SlidingTabLayout_tl_textAllCaps = 10820;
		public static final int SlidingTabLayout_tl_textBold = 10821;
		public static final int SlidingTabLayout_tl_textSelectColor = 10822;
		public static final int SlidingTabLayout_tl_textUnselectColor = 10823;
		public static final int SlidingTabLayout_tl_textsize = 10824;
		public static final int SlidingTabLayout_tl_underline_color = 10825;
		public static final int SlidingTabLayout_tl_underline_gravity = 10826;
		public static final int SlidingTabLayout_tl_underline_height = 10827;
		/**
		 * Lines are ordered by name, not by value. The two SmartRefreshLayout_Layout entries hold
		 * 10855 and 10856, while the srl entries below them hold 10828 to 10854. Code that expects
		 * adjacent lines to hold adjacent numbers is wrong at this point.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10855;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10856;
		/**
		 * The srl entries run 10828 to 10854 with no gap, which is twenty-seven attributes. The
		 * block after them resumes at 10857 because 10855 and 10856 are taken above.
		 */
		public static final int SmartRefreshLayout_srlAccentColor = 10828;
		public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 10829;
		public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 10830;
		public static final int SmartRefreshLayout_srlDragRate = 10831;
		public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 10832;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 10833;
		public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 10834;
		public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 10835;
		public static final int SmartRefreshLayout_srlEnableLoadmore = 10836;
		public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 10837;
		public static final int SmartRefreshLayout_srlEnableNestedScrolling = 10838;
		public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 10839;
		public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 10840;
		public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 10841;
		public static final int SmartRefreshLayout_srlEnablePureScrollMode = 10842;
		public static final int SmartRefreshLayout_srlEnableRefresh = 10843;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 10844;
		public static final int SmartRefreshLayout_srlFixedFooterViewId = 10845;
		public static final int SmartRefreshLayout_srlFixedHeaderViewId = 10846;
		public static final int SmartRefreshLayout_srlFooterHeight = 10847;
		public static final int SmartRefreshLayout_srlFooterMaxDragRate = 10848;
		public static final int SmartRefreshLayout_srlFooterTriggerRate = 10849;
		public static final int SmartRefreshLayout_srlHeaderHeight = 10850;
		public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 10851;
		public static final int SmartRefreshLayout_srlHeaderTriggerRate = 10852;
		public static final int SmartRefreshLayout_srlPrimaryColor = 10853;
		public static final int SmartRefreshLayout_srlReboundDuration = 10854;
		public static final int SmoothCheckBox_color_checked = 10857;
		public static final int SmoothCheckBox_color_tick = 10858;
		public static final int SmoothCheckBox_color_unchecked = 10859;
		public static final int SmoothCheckBox_color_unchecked_stroke = 10860;
		public static final int SmoothCheckBox_duration = 10861;
		public static final int SmoothCheckBox_stroke_width = 10862;
		public static final int Snackbar_snackbarButtonStyle = 10863;
		public static final int Snackbar_snackbarStyle = 10864;
		public static final int Snackbar_snackbarTextViewStyle = 10865;
		public static final int SnackbarLayout_actionTextColorAlpha = 10866;
		public static final int SnackbarLayout_android_maxWidth = 10867;
		public static final int SnackbarLayout_animationMode = 10868;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10869;
		public static final int SnackbarLayout_backgroundTint = 10870;
		public static final int SnackbarLayout_backgroundTintMode = 10871;
		public static final int SnackbarLayout_elevation = 10872;
		public static final int SnackbarLayout_maxActionInlineWidth = 10873;
		public static final int Spinner_android_background = 10874;
		public static final int Spinner_android_dropDownHorizontalOffset = 10875;
		public static final int Spinner_android_dropDownSelector = 10876;
		public static final int Spinner_android_dropDownVerticalOffset = 10877;
		public static final int Spinner_android_dropDownWidth = 10878;
		public static final int Spinner_android_entries = 10879;
		public static final int Spinner_android_gravity = 10880;
		public static final int Spinner_android_popupBackground = 10881;
		public static final int Spinner_android_prompt = 10882;
		public static final int Spinner_disableChildrenWhenDisabled = 10883;
		public static final int Spinner_popupPromptView = 10884;
		public static final int Spinner_popupTheme = 10885;
		public static final int Spinner_prompt = 10886;
		public static final int Spinner_spinnerMode = 10887;
		/**
		 * State and StateSet, and StateListDrawable and StateListDrawableItem, are separate groups
		 * even though their names share a prefix. Each keeps its own consecutive run: 10888–10889,
		 * 10890–10895, 10896 and 10897.
		 */
		public static final int State_android_id = 10888;
		public static final int State_constraints = 10889;
		public static final int StateListDrawable_android_constantSize = 10890;
		public static final int StateListDrawable_android_dither = 10891;
		public static final int StateListDrawable_android_enterFadeDuration = 10892;
		public static final int StateListDrawable_android_exitFadeDuration = 10893;
		public static final int StateListDrawable_android_variablePadding = 10894;
		public static final int StateListDrawable_android_visible = 10895;
		public static final int StateListDrawableItem_android_drawable = 10896;
		public static final int StateSet_defaultState = 10897;
		public static final int StoreHouseHeader_shhDropHeight = 10898;
		public static final int StoreHouseHeader_shhLineWidth = 10899;
		public static final int StoreHouseHeader_shhText = 10900;
		public static final int SubsamplingScaleImageView_assetName = 10901;
		public static final int SubsamplingScaleImageView_panEnabled = 10902;
		public static final int SubsamplingScaleImageView_quickScaleEnabled = 10903;
		public static final int SubsamplingScaleImageView_src = 10904;
		public static final int SubsamplingScaleImageView_tileBackgroundColor = 10905;
		public static final int SubsamplingScaleImageView_zoomEnabled = 10906;
		public static final int SwipeMenuLayout_contentViewId = 10907;
		public static final int SwipeMenuLayout_leftViewId = 10908;
		public static final int SwipeMenuLayout_rightViewId = 10909;
		public static final int SwitchButton_bmHeight = 10910;
		public static final int SwitchButton_bmWidth = 10911;
		public static final int SwitchCompat_android_textOff = 10912;
		public static final int SwitchCompat_android_textOn = 10913;
		public static final int SwitchCompat_android_thumb = 10914;
		public static final int SwitchCompat_showText = 10915;
		public static final int SwitchCompat_splitTrack = 10916;
		public static final int SwitchCompat_switchMinWidth = 10917;
		public static final int SwitchCompat_switchPadding = 10918;
		public static final int SwitchCompat_switchTextAppearance = 10919;
		public static final int SwitchCompat_thumbTextPadding = 10920;
		public static final int SwitchCompat_thumbTint = 10921;
		public static final int SwitchCompat_thumbTintMode = 10922;
		public static final int SwitchCompat_track = 10923;
		public static final int SwitchCompat_trackTint = 10924;
		public static final int SwitchCompat_trackTintMode = 10925;
		public static final int SwitchMaterial_useMaterialThemeColors = 10926;
		public static final int TabItem_android_icon = 10927;
		public static final int TabItem_android_layout = 10928;
		public static final int TabItem_android_text = 10929;
		public static final int TabLayout_tabBackground = 10930;
		public static final int TabLayout_tabContentStart = 10931;
		public static final int TabLayout_tabGravity = 10932;
		public static final int TabLayout_tabIconTint = 10933;
		public static final int TabLayout_tabIconTintMode = 10934;
		public static final int TabLayout_tabIndicator = 10935;
		public static final int TabLayout_tabIndicatorAnimationDuration = 10936;
		public static final int TabLayout_tabIndicatorAnimationMode = 10937;
		public static final int TabLayout_tabIndicatorColor = 10938;
		public static final int TabLayout_tabIndicatorFullWidth = 10939;
		public static final int TabLayout_tabIndicatorGravity = 10940;
		public static final int TabLayout_tabIndicatorHeight = 10941;
		public static final int TabLayout_tabInlineLabel = 10942;
		public static final int TabLayout_tabMaxWidth = 10943;
		public static final int TabLayout_tabMinWidth = 10944;
		public static final int TabLayout_tabMode = 10945;
		public static final int TabLayout_tabPadding = 10946;
		public static final int TabLayout_tabPaddingBottom = 10947;
		public static final int TabLayout_tabPaddingEnd = 10948;
		public static final int TabLayout_tabPaddingStart = 10949;
		public static final int TabLayout_tabPaddingTop = 10950;
		public static final int TabLayout_tabRippleColor = 10951;
		public static final int TabLayout_tabSelectedTextColor = 10952;
		public static final int TabLayout_tabTextAppearance = 10953;
		public static final int TabLayout_tabTextColor = 10954;
		public static final int TabLayout_tabUnboundedRipple = 10955;
		public static final int TagFlowLayout_max_select = 10956;
		public static final int TagFlowLayout_tag_gravity = 10957;
		public static final int TaurusHeader_thPrimaryColor = 10958;
		public static final int TextAppearance_android_fontFamily = 10959;
		public static final int TextAppearance_android_shadowColor = 10960;
		public static final int TextAppearance_android_shadowDx = 10961;
		public static final int TextAppearance_android_shadowDy = 10962;
		public static final int TextAppearance_android_shadowRadius = 10963;
		public static final int TextAppearance_android_textColor = 10964;
		public static final int TextAppearance_android_textColorHint = 10965;
		public static final int TextAppearance_android_textColorLink = 10966;
		public static final int TextAppearance_android_textFontWeight = 10967;
		public static final int TextAppearance_android_textSize = 10968;
		public static final int TextAppearance_android_textStyle = 10969;
		public static final int TextAppearance_android_typeface = 10970;
		public static final int TextAppearance_fontFamily = 10971;
		public static final int TextAppearance_fontVariationSettings = 10972;
		public static final int TextAppearance_textAllCaps = 10973;
		public static final int TextAppearance_textLocale = 10974;
		public static final int TextEffects_android_fontFamily = 10975;
		public static final int TextEffects_android_shadowColor = 10976;
		public static final int TextEffects_android_shadowDx = 10977;
		public static final int TextEffects_android_shadowDy = 10978;
		public static final int TextEffects_android_shadowRadius = 10979;
		public static final int TextEffects_android_text = 10980;
		public static final int TextEffects_android_textSize = 10981;
		public static final int TextEffects_android_textStyle = 10982;
		public static final int TextEffects_android_typeface = 10983;
		public static final int TextEffects_borderRound = 10984;
		public static final int TextEffects_borderRoundPercent = 10985;
		public static final int TextEffects_textFillColor = 10986;
		public static final int TextEffects_textOutlineColor = 10987;
		public static final int TextEffects_textOutlineThickness = 10988;
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10989;
		/**
		 * TextInputLayout is the largest group here. It spans 10990 to 11054, which is sixty-five
		 * attributes, and its android_ entries come first by name.
		 */
		public static final int TextInputLayout_android_enabled = 10990;
		public static final int TextInputLayout_android_hint = 10991;
		public static final int TextInputLayout_android_maxWidth = 10992;
		public static final int TextInputLayout_android_minWidth = 10993;
		public static final int TextInputLayout_android_textColorHint = 10994;
		public static final int TextInputLayout_boxBackgroundColor = 10995;
		public static final int TextInputLayout_boxBackgroundMode = 10996;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 10997;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10998;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 10999;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 11000;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 11001;
		public static final int TextInputLayout_boxStrokeColor = 11002;
		public static final int TextInputLayout_boxStrokeErrorColor = 11003;
		public static final int TextInputLayout_boxStrokeWidth = 11004;
		public static final int TextInputLayout_boxStrokeWidthFocused = 11005;
		public static final int TextInputLayout_counterEnabled = 11006;
		public static final int TextInputLayout_counterMaxLength = 11007;
		public static final int TextInputLayout_counterOverflowTextAppearance = 11008;
		public static final int TextInputLayout_counterOverflowTextColor = 11009;
		public static final int TextInputLayout_counterTextAppearance = 11010;
		public static final int TextInputLayout_counterTextColor = 11011;
		public static final int TextInputLayout_endIconCheckable = 11012;
		public static final int TextInputLayout_endIconContentDescription = 11013;
		public static final int TextInputLayout_endIconDrawable = 11014;
		public static final int TextInputLayout_endIconMode = 11015;
		public static final int TextInputLayout_endIconTint = 11016;
		public static final int TextInputLayout_endIconTintMode = 11017;
		public static final int TextInputLayout_errorContentDescription = 11018;
		public static final int TextInputLayout_errorEnabled = 11019;
		public static final int TextInputLayout_errorIconDrawable = 11020;
		public static final int TextInputLayout_errorIconTint = 11021;
		public static final int TextInputLayout_errorIconTintMode = 11022;
		public static final int TextInputLayout_errorTextAppearance = 11023;
		public static final int TextInputLayout_errorTextColor = 11024;
		public static final int TextInputLayout_expandedHintEnabled = 11025;
		public static final int TextInputLayout_helperText = 11026;
		public static final int TextInputLayout_helperTextEnabled = 11027;
		public static final int TextInputLayout_helperTextTextAppearance = 11028;
		public static final int TextInputLayout_helperTextTextColor = 11029;
		public static final int TextInputLayout_hintAnimationEnabled = 11030;
		public static final int TextInputLayout_hintEnabled = 11031;
		public static final int TextInputLayout_hintTextAppearance = 11032;
		public static final int TextInputLayout_hintTextColor = 11033;
		public static final int TextInputLayout_passwordToggleContentDescription = 11034;
		public static final int TextInputLayout_passwordToggleDrawable = 11035;
		public static final int TextInputLayout_passwordToggleEnabled = 11036;
		public static final int TextInputLayout_passwordToggleTint = 11037;
		public static final int TextInputLayout_passwordToggleTintMode = 11038;
		public static final int TextInputLayout_placeholderText = 11039;
		public static final int TextInputLayout_placeholderTextAppearance = 11040;
		public static final int TextInputLayout_placeholderTextColor = 11041;
		public static final int TextInputLayout_prefixText = 11042;
		public static final int TextInputLayout_prefixTextAppearance = 11043;
		public static final int TextInputLayout_prefixTextColor = 11044;
		public static final int TextInputLayout_shapeAppearance = 11045;
		public static final int TextInputLayout_shapeAppearanceOverlay = 11046;
		public static final int TextInputLayout_startIconCheckable = 11047;
		public static final int TextInputLayout_startIconContentDescription = 11048;
		public static final int TextInputLayout_startIconDrawable = 11049;
		public static final int TextInputLayout_startIconTint = 11050;
		public static final int TextInputLayout_startIconTintMode = 11051;
		public static final int TextInputLayout_suffixText = 11052;
		public static final int TextInputLayout_suffixTextAppearance = 11053;
		public static final int TextInputLayout_suffixTextColor = 11054;
		/**
		 * TextViewDrawable entries (11059 to 11067) sit above the TextView entries (11055 to
		 * 11058). The names sort that way because 'D' comes before '_' in character order. Values
		 * and line order disagree here in the same way as in the SmartRefreshLayout group.
		 */
		public static final int TextViewDrawable_drawableBottomHeight = 11059;
		public static final int TextViewDrawable_drawableBottomWidth = 11060;
		public static final int TextViewDrawable_drawableLeftHeight = 11061;
		public static final int TextViewDrawable_drawableLeftWidth = 11062;
		public static final int TextViewDrawable_drawableRightHeight = 11063;
		public static final int TextViewDrawable_drawableRightWidth = 11064;
		public static final int TextViewDrawable_drawableTopHeight = 11065;
		public static final int TextViewDrawable_drawableTopWidth = 11066;
		public static final int TextViewDrawable_isAliganCenter = 11067;
		/**
		 * The four TextView entries hold 11055 to 11058, which fills the space between
		 * TextInputLayout's last value, 11054, and TextViewDrawable's first, 11059.
		 */
		public static final int TextView_gBorder = 11055;
		public static final int TextView_gBorderColor = 11056;
		public static final int TextView_gBorderSize = 11057;
		public static final int TextView_gFont = 11058;
		/**
		 * ThemeEnforcement takes 11175 to 11177 yet is listed before the Theme entries, which
		 * start at 11068. 'E' sorts before '_', just as 'D' does for TextViewDrawable. These three
		 * values do not continue from the numbers on the lines around them.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 11175;
		public static final int ThemeEnforcement_enforceMaterialTheme = 11176;
		public static final int ThemeEnforcement_enforceTextAppearance = 11177;
		/**
		 * The Theme entries run from 11068 to 11103 with no gap, which is thirty-six attributes.
		 * They pick up directly after TextViewDrawable's last value, 11067.
		 */
		public static final int Theme_actionBarDivider = 11068;
		public static final int Theme_actionBarItemBackground = 11069;
		public static final int Theme_actionBarPopupTheme = 11070;
		public static final int Theme_actionBarSize = 11071;
		public static final int Theme_actionBarSplitStyle = 11072;
		public static final int Theme_actionBarStyle = 11073;
		public static final int Theme_actionBarTabBarStyle = 11074;
		public static final int Theme_actionBarTabStyle = 11075;
		public static final int Theme_actionBarTabTextStyle = 11076;
		public static final int Theme_actionBarTheme = 11077;
		public static final int Theme_actionBarWidgetTheme = 11078;
		public static final int Theme_actionButtonStyle = 11079;
		public static final int Theme_actionDropDownStyle = 11080;
		public static final int Theme_actionMenuTextAppearance = 11081;
		public static final int Theme_actionMenuTextColor = 11082;
		public static final int Theme_actionModeBackground = 11083;
		public static final int Theme_actionModeCloseButtonStyle = 11084;
		public static final int Theme_actionModeCloseDrawable = 11085;
		public static final int Theme_actionModeCopyDrawable = 11086;
		public static final int Theme_actionModeCutDrawable = 11087;
		public static final int Theme_actionModeFindDrawable = 11088;
		public static final int Theme_actionModePasteDrawable = 11089;
		public static final int Theme_actionModePopupWindowStyle = 11090;
		public static final int Theme_actionModeSelectAllDrawable = 11091;
		public static final int Theme_actionModeShareDrawable = 11092;
		public static final int Theme_actionModeSplitBackground = 11093;
		public static final int Theme_actionModeStyle = 11094;
		public static final int Theme_actionModeWebSearchDrawable = 11095;
		public static final int Theme_actionOverflowButtonStyle = 11096;
		public static final int Theme_actionOverflowMenuStyle = 11097;
		public static final int Theme_activityChooserViewStyle = 11098;
		public static final int Theme_alertDialogButtonGroupStyle = 11099;
		public static final int Theme_alertDialogCenterButtons = 11100;
		public static final int Theme_alertDialogStyle = 11101;
		public static final int Theme_alertDialogTheme = 11102;
		/**
		 * Theme_android_windowAnimationStyle follows the Theme entries without that prefix. It
		 * sorts after them because "android" begins with 'a' followed by 'n', which places it
		 * after names like Theme_alertDialogTheme. Its value, 11103, still continues the group's
		 * run by one.
		 */
		public static final int Theme_android_windowAnimationStyle = 11103;
	}
}
