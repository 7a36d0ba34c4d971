package com.telvoto.cloudlibrary;

/**
 * Holds only compile-time int constants, grouped by nested class. Because every field is static
 * final with a literal initializer, the value is copied into each calling class when that class is
 * compiled. Changing a number here has no effect on already compiled callers until they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * Each name is a group name, an underscore, then an attribute name, and every value here is
     * distinct. The range runs from 12963 up to 13319. Because the fields are constant
     * expressions, they can be used as annotation arguments and switch case labels.
     */
    public static final class styleable {

        /**
         * Within a group, values rise by one per entry in name order. Groups follow each other in
         * name order too, so the next group usually starts one past the previous group's last
         * value. For example, MaterialCalendar ends at 12972 and MaterialCardView starts at 12983.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 12963;
        public static final int MaterialCalendar_dayInvalidStyle = 12964;
        public static final int MaterialCalendar_daySelectedStyle = 12965;
        public static final int MaterialCalendar_dayStyle = 12966;
        public static final int MaterialCalendar_dayTodayStyle = 12967;
        public static final int MaterialCalendar_nestedScrollable = 12968;
        public static final int MaterialCalendar_rangeFillColor = 12969;
        public static final int MaterialCalendar_yearSelectedStyle = 12970;
        public static final int MaterialCalendar_yearStyle = 12971;
        public static final int MaterialCalendar_yearTodayStyle = 12972;

        /**
         * No constant in this class uses 12973 through 12982. Ten values are skipped between the
         * two groups, so the numbering is not fully contiguous. Nothing here may assume that value
         * minus 12963 gives a position across all groups.
         */
        public static final int MaterialCardView_android_checkable = 12983;
        public static final int MaterialCardView_cardForegroundColor = 12984;
        public static final int MaterialCardView_checkedIcon = 12985;
        public static final int MaterialCardView_checkedIconMargin = 12986;
        public static final int MaterialCardView_checkedIconSize = 12987;
        public static final int MaterialCardView_checkedIconTint = 12988;
        public static final int MaterialCardView_rippleColor = 12989;
        public static final int MaterialCardView_shapeAppearance = 12990;
        public static final int MaterialCardView_shapeAppearanceOverlay = 12991;
        public static final int MaterialCardView_state_dragged = 12992;
        public static final int MaterialCardView_strokeColor = 12993;
        public static final int MaterialCardView_strokeWidth = 12994;

        public static final int MaterialCheckBox_buttonTint = 12995;
        public static final int MaterialCheckBox_useMaterialThemeColors = 12996;

        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 12997;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 12998;
        public static final int MaterialComponentsTheme_chipGroupStyle = 12999;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 13000;
        public static final int MaterialComponentsTheme_chipStyle = 13001;
        public static final int MaterialComponentsTheme_colorAccent = 13002;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 13003;
        public static final int MaterialComponentsTheme_colorPrimary = 13004;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 13005;
        public static final int MaterialComponentsTheme_colorSecondary = 13006;
        public static final int MaterialComponentsTheme_editTextStyle = 13007;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 13008;
        public static final int MaterialComponentsTheme_materialButtonStyle = 13009;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 13010;
        public static final int MaterialComponentsTheme_navigationViewStyle = 13011;
        public static final int MaterialComponentsTheme_scrimBackground = 13012;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 13013;
        public static final int MaterialComponentsTheme_tabStyle = 13014;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 13015;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 13016;
        public static final int MaterialComponentsTheme_textAppearanceButton = 13017;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 13018;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 13019;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 13020;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 13021;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 13022;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 13023;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 13024;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 13025;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 13026;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 13027;
        public static final int MaterialComponentsTheme_textInputStyle = 13028;

        public static final int MaterialHeader_mhPrimaryColor = 13029;
        public static final int MaterialHeader_mhShadowColor = 13030;
        public static final int MaterialHeader_mhShadowRadius = 13031;
        public static final int MaterialHeader_mhShowBezierWave = 13032;

        /**
         * buttonTint is 13033 here but 12995 under MaterialCheckBox, and useMaterialThemeColors is
         * 13034 versus 12996. The two groups are kept apart even though their attribute names
         * match.
         */
        public static final int MaterialRadioButton_buttonTint = 13033;
        public static final int MaterialRadioButton_useMaterialThemeColors = 13034;

        /**
         * The same attribute name appears under several groups with different values.
         * shapeAppearance is 12990 under MaterialCardView, 13035 here and 13201 under
         * NavigationView. A value therefore stands for one group and attribute pair, and must not
         * be swapped for another group's constant of the same attribute name.
         */
        public static final int MaterialShape_shapeAppearance = 13035;
        public static final int MaterialShape_shapeAppearanceOverlay = 13036;

        public static final int MaterialTextAppearance_android_letterSpacing = 13037;
        public static final int MaterialTextAppearance_android_lineHeight = 13038;
        public static final int MaterialTextAppearance_lineHeight = 13039;

        public static final int MaterialTextView_android_lineHeight = 13040;
        public static final int MaterialTextView_android_textAppearance = 13041;
        public static final int MaterialTextView_lineHeight = 13042;

        public static final int MaterialTimePicker_clockIcon = 13043;
        public static final int MaterialTimePicker_keyboardIcon = 13044;

        public static final int MaterialToolbar_navigationIconTint = 13045;
        public static final int MaterialToolbar_subtitleCentered = 13046;
        public static final int MaterialToolbar_titleCentered = 13047;

        /**
         * Group and attribute names are kept exactly as spelled, because the field name is the
         * identifier callers compile against. Renaming one, even to change spelling, removes the
         * old public name.
         */
        public static final int MedalDetialTitleImageView_medal_default_height = 13048;
        public static final int MedalDetialTitleImageView_medal_src = 13049;

        public static final int MenuGroup_android_checkableBehavior = 13050;
        public static final int MenuGroup_android_enabled = 13051;
        public static final int MenuGroup_android_id = 13052;
        public static final int MenuGroup_android_menuCategory = 13053;
        public static final int MenuGroup_android_orderInCategory = 13054;
        public static final int MenuGroup_android_visible = 13055;

        /**
         * This is the largest run in the class: 23 constants from 13056 to 13078 inclusive (13078
         * − 13056 + 1 = 23). Entries with an android_ prefix are interleaved in name order with
         * the rest, not grouped apart.
         */
        public static final int MenuItem_actionLayout = 13056;
        public static final int MenuItem_actionProviderClass = 13057;
        public static final int MenuItem_actionViewClass = 13058;
        public static final int MenuItem_alphabeticModifiers = 13059;
        public static final int MenuItem_android_alphabeticShortcut = 13060;
        public static final int MenuItem_android_checkable = 13061;
        public static final int MenuItem_android_checked = 13062;
        public static final int MenuItem_android_enabled = 13063;
        public static final int MenuItem_android_icon = 13064;
        public static final int MenuItem_android_id = 13065;
        public static final int MenuItem_android_menuCategory = 13066;
        public static final int MenuItem_android_numericShortcut = 13067;
        public static final int MenuItem_android_onClick = 13068;
        public static final int MenuItem_android_orderInCategory = 13069;
        public static final int MenuItem_android_title = 13070;
        public static final int MenuItem_android_titleCondensed = 13071;
        public static final int MenuItem_android_visible = 13072;
        public static final int MenuItem_contentDescription = 13073;
        public static final int MenuItem_iconTint = 13074;
        public static final int MenuItem_iconTintMode = 13075;
        public static final int MenuItem_numericModifiers = 13076;
        public static final int MenuItem_showAsAction = 13077;
        public static final int MenuItem_tooltipText = 13078;

        public static final int MenuRoundedButton_rtext_color = 13079;
        public static final int MenuRoundedButton_textbgId = 13080;
        public static final int MenuRoundedButton_title_text = 13081;

        public static final int MenuView_android_headerBackground = 13082;
        public static final int MenuView_android_horizontalDivider = 13083;
        public static final int MenuView_android_itemBackground = 13084;
        public static final int MenuView_android_itemIconDisabledAlpha = 13085;
        public static final int MenuView_android_itemTextAppearance = 13086;
        public static final int MenuView_android_verticalDivider = 13087;
        public static final int MenuView_android_windowAnimationStyle = 13088;
        public static final int MenuView_preserveIconSpacing = 13089;
        public static final int MenuView_subMenuArrow = 13090;

        public static final int MockView_mock_diagonalsColor = 13091;
        public static final int MockView_mock_label = 13092;
        public static final int MockView_mock_labelBackgroundColor = 13093;
        public static final int MockView_mock_labelColor = 13094;
        public static final int MockView_mock_showDiagonals = 13095;
        public static final int MockView_mock_showLabel = 13096;

        /**
         * Both animateRelativeTo (13098) and animate_relativeTo (13099) exist as separate
         * constants. Upper case R sorts before the underscore in character code order, which is
         * why the camel-case one comes first. Merging the two names would drop a value that
         * callers compiled against.
         */
        public static final int Motion_animateCircleAngleTo = 13097;
        public static final int Motion_animateRelativeTo = 13098;
        public static final int Motion_animate_relativeTo = 13099;
        public static final int Motion_drawPath = 13100;
        public static final int Motion_motionPathRotate = 13101;
        public static final int Motion_motionStagger = 13102;
        public static final int Motion_pathMotionArc = 13103;
        public static final int Motion_quantizeMotionInterpolator = 13104;
        public static final int Motion_quantizeMotionPhase = 13105;
        public static final int Motion_quantizeMotionSteps = 13106;
        public static final int Motion_transitionEasing = 13107;

        public static final int MotionEffect_motionEffect_alpha = 13108;
        public static final int MotionEffect_motionEffect_end = 13109;
        public static final int MotionEffect_motionEffect_move = 13110;
        public static final int MotionEffect_motionEffect_start = 13111;
        public static final int MotionEffect_motionEffect_strict = 13112;
        public static final int MotionEffect_motionEffect_translationX = 13113;
        public static final int MotionEffect_motionEffect_translationY = 13114;
        public static final int MotionEffect_motionEffect_viewTransition = 13115;

        public static final int MotionHelper_onHide = 13116;
        public static final int MotionHelper_onShow = 13117;

        public static final int MotionLabel_android_autoSizeTextType = 13118;
        public static final int MotionLabel_android_fontFamily = 13119;
        public static final int MotionLabel_android_gravity = 13120;
        public static final int MotionLabel_android_shadowRadius = 13121;
        public static final int MotionLabel_android_text = 13122;
        public static final int MotionLabel_android_textColor = 13123;
        public static final int MotionLabel_android_textSize = 13124;
        public static final int MotionLabel_android_textStyle = 13125;
        public static final int MotionLabel_android_typeface = 13126;
        public static final int MotionLabel_borderRound = 13127;
        public static final int MotionLabel_borderRoundPercent = 13128;
        public static final int MotionLabel_scaleFromTextSize = 13129;
        public static final int MotionLabel_textBackground = 13130;
        public static final int MotionLabel_textBackgroundPanX = 13131;
        public static final int MotionLabel_textBackgroundPanY = 13132;
        public static final int MotionLabel_textBackgroundRotate = 13133;
        public static final int MotionLabel_textBackgroundZoom = 13134;
        public static final int MotionLabel_textOutlineColor = 13135;
        public static final int MotionLabel_textOutlineThickness = 13136;
        public static final int MotionLabel_textPanX = 13137;
        public static final int MotionLabel_textPanY = 13138;
        public static final int MotionLabel_textureBlurFactor = 13139;
        public static final int MotionLabel_textureEffect = 13140;
        public static final int MotionLabel_textureHeight = 13141;
        public static final int MotionLabel_textureWidth = 13142;

        public static final int MotionLayout_applyMotionScene = 13143;
        public static final int MotionLayout_currentState = 13144;
        public static final int MotionLayout_layoutDescription = 13145;
        public static final int MotionLayout_motionDebug = 13146;
        public static final int MotionLayout_motionProgress = 13147;
        public static final int MotionLayout_showPaths = 13148;

        public static final int MotionScene_defaultDuration = 13149;
        public static final int MotionScene_layoutDuringTransition = 13150;

        public static final int MotionTelltales_telltales_tailColor = 13151;
        public static final int MotionTelltales_telltales_tailScale = 13152;
        public static final int MotionTelltales_telltales_velocityMode = 13153;

        /**
         * Spelled as shown; any rename changes the public field name.
         */
        public static final int MountanScenceView_msvPrimaryColor = 13154;
        public static final int MountanScenceView_msvViewportHeight = 13155;

        public static final int MsgView_mv_backgroundColor = 13156;
        public static final int MsgView_mv_cornerRadius = 13157;
        public static final int MsgView_mv_isRadiusHalfHeight = 13158;
        public static final int MsgView_mv_isWidthHeightEqual = 13159;
        public static final int MsgView_mv_strokeColor = 13160;
        public static final int MsgView_mv_strokeWidth = 13161;

        /**
         * Attribute names such as bmHight and linehight are used exactly as they stand. A rename
         * changes the public field name.
         */
        public static final int MyProgressLine_bmColor = 13162;
        public static final int MyProgressLine_bmHight = 13163;
        public static final int MyProgressLine_descColor = 13164;
        public static final int MyProgressLine_lineColor = 13165;
        public static final int MyProgressLine_linehight = 13166;

        public static final int NavigationBarView_backgroundTint = 13167;
        public static final int NavigationBarView_elevation = 13168;
        public static final int NavigationBarView_itemBackground = 13169;
        public static final int NavigationBarView_itemIconSize = 13170;
        public static final int NavigationBarView_itemIconTint = 13171;
        public static final int NavigationBarView_itemRippleColor = 13172;
        public static final int NavigationBarView_itemTextAppearanceActive = 13173;
        public static final int NavigationBarView_itemTextAppearanceInactive = 13174;
        public static final int NavigationBarView_itemTextColor = 13175;
        public static final int NavigationBarView_labelVisibilityMode = 13176;
        public static final int NavigationBarView_menu = 13177;

        public static final int NavigationRailView_headerLayout = 13178;
        public static final int NavigationRailView_menuGravity = 13179;

        public static final int NavigationView_android_background = 13180;
        public static final int NavigationView_android_fitsSystemWindows = 13181;
        public static final int NavigationView_android_maxWidth = 13182;
        public static final int NavigationView_elevation = 13183;
        public static final int NavigationView_headerLayout = 13184;
        public static final int NavigationView_itemBackground = 13185;
        public static final int NavigationView_itemHorizontalPadding = 13186;
        public static final int NavigationView_itemIconPadding = 13187;
        public static final int NavigationView_itemIconSize = 13188;
        public static final int NavigationView_itemIconTint = 13189;
        public static final int NavigationView_itemMaxLines = 13190;
        public static final int NavigationView_itemShapeAppearance = 13191;
        public static final int NavigationView_itemShapeAppearanceOverlay = 13192;
        public static final int NavigationView_itemShapeFillColor = 13193;
        public static final int NavigationView_itemShapeInsetBottom = 13194;
        public static final int NavigationView_itemShapeInsetEnd = 13195;
        public static final int NavigationView_itemShapeInsetStart = 13196;
        public static final int NavigationView_itemShapeInsetTop = 13197;
        public static final int NavigationView_itemTextAppearance = 13198;
        public static final int NavigationView_itemTextColor = 13199;
        public static final int NavigationView_menu = 13200;
        public static final int NavigationView_shapeAppearance = 13201;
        public static final int NavigationView_shapeAppearanceOverlay = 13202;

        public static final int NiceSpinner_arrowDrawable = 13203;
        public static final int NiceSpinner_arrowTint = 13204;
        public static final int NiceSpinner_backgroundSelector = 13205;
        public static final int NiceSpinner_dropDownListPaddingBottom = 13206;
        public static final int NiceSpinner_hideArrow = 13207;
        public static final int NiceSpinner_textTint = 13208;

        public static final int NodataEmptyLayout_empty_des = 13209;
        public static final int NodataEmptyLayout_empty_src = 13210;
        public static final int NodataEmptyLayout_empty_topLine = 13211;
        public static final int NodataEmptyLayout_text_color = 13212;

        /**
         * maxx is a distinct attribute name from NumberProgressBarNew_progress_max (13223). The
         * two are separate constants with different values.
         */
        public static final int NumberProgressBar_maxx = 13213;
        public static final int NumberProgressBar_progress = 13214;
        public static final int NumberProgressBar_progress_reached_bar_height = 13215;
        public static final int NumberProgressBar_progress_reached_color = 13216;
        public static final int NumberProgressBar_progress_text_color = 13217;
        public static final int NumberProgressBar_progress_text_offset = 13218;
        public static final int NumberProgressBar_progress_text_size = 13219;
        public static final int NumberProgressBar_progress_unreached_bar_height = 13220;
        public static final int NumberProgressBar_progress_unreached_color = 13221;

        /**
         * This group follows the whole NumberProgressBar group, continuing at 13222 after 13221.
         * Ordering is by group name first and then by attribute, not by the full constant name. A
         * new group inserted here would shift the numbers of everything after it.
         */
        public static final int NumberProgressBarNew_progress_current = 13222;
        public static final int NumberProgressBarNew_progress_max = 13223;
        public static final int NumberProgressBarNew_progress_reached_bar_height_new = 13224;
        public static final int NumberProgressBarNew_progress_reached_color_new = 13225;
        public static final int NumberProgressBarNew_progress_text_color_new = 13226;
        public static final int NumberProgressBarNew_progress_text_offset_new = 13227;
        public static final int NumberProgressBarNew_progress_text_size_new = 13228;
        public static final int NumberProgressBarNew_progress_text_visibility = 13229;
        public static final int NumberProgressBarNew_progress_unreached_bar_height_new = 13230;
        public static final int NumberProgressBarNew_progress_unreached_color_new = 13231;

        public static final int OnClick_clickAction = 13232;
        public static final int OnClick_targetId = 13233;

        public static final int OnSwipe_autoCompleteMode = 13234;
        public static final int OnSwipe_dragDirection = 13235;
        public static final int OnSwipe_dragScale = 13236;
        public static final int OnSwipe_dragThreshold = 13237;
        public static final int OnSwipe_limitBoundsTo = 13238;
        public static final int OnSwipe_maxAcceleration = 13239;
        public static final int OnSwipe_maxVelocity = 13240;
        public static final int OnSwipe_moveWhenScrollAtTop = 13241;
        public static final int OnSwipe_nestedScrollFlags = 13242;
        public static final int OnSwipe_onTouchUp = 13243;
        public static final int OnSwipe_rotationCenterId = 13244;
        public static final int OnSwipe_springBoundary = 13245;
        public static final int OnSwipe_springDamping = 13246;
        public static final int OnSwipe_springMass = 13247;
        public static final int OnSwipe_springStiffness = 13248;
        public static final int OnSwipe_springStopThreshold = 13249;
        public static final int OnSwipe_touchAnchorId = 13250;
        public static final int OnSwipe_touchAnchorSide = 13251;
        public static final int OnSwipe_touchRegionId = 13252;

        public static final int PagerSlidingTabStrip_allowWidthFull = 13253;
        public static final int PagerSlidingTabStrip_disableViewPager = 13254;
        public static final int PagerSlidingTabStrip_slidingBlock = 13255;

        public static final int PhoenixHeader_phAccentColor = 13256;
        public static final int PhoenixHeader_phPrimaryColor = 13257;

        /**
         * This is a single-entry group. Its value, 13258, sits between PhoenixHeader's last value
         * (13257) and PopupWindow's first (13259).
         */
        public static final int PickerView_isLoop = 13258;

        public static final int PopupWindow_android_popupAnimationStyle = 13259;
        public static final int PopupWindow_android_popupBackground = 13260;
        public static final int PopupWindow_overlapAnchor = 13261;

        /**
         * PopupWindowBackgroundState follows PopupWindow because the shorter group name sorts
         * first. It holds one value, 13262.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 13262;

        public static final int PropertySet_android_alpha = 13263;
        public static final int PropertySet_android_visibility = 13264;
        public static final int PropertySet_layout_constraintTag = 13265;
        public static final int PropertySet_motionProgress = 13266;
        public static final int PropertySet_visibilityMode = 13267;

        /**
         * This is a contiguous run of 34 values from 13268 to 13301. Any value added to this group
         * must not reuse one already assigned elsewhere in the class, since every value here is
         * unique.
         */
        public static final int QRCodeView_qrcv_animTime = 13268;
        public static final int QRCodeView_qrcv_barCodeTipText = 13269;
        public static final int QRCodeView_qrcv_barcodeRectHeight = 13270;
        public static final int QRCodeView_qrcv_borderColor = 13271;
        public static final int QRCodeView_qrcv_borderSize = 13272;
        public static final int QRCodeView_qrcv_cornerColor = 13273;
        public static final int QRCodeView_qrcv_cornerDisplayType = 13274;
        public static final int QRCodeView_qrcv_cornerLength = 13275;
        public static final int QRCodeView_qrcv_cornerSize = 13276;
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 13277;
        public static final int QRCodeView_qrcv_customScanLineDrawable = 13278;
        public static final int QRCodeView_qrcv_isAutoZoom = 13279;
        public static final int QRCodeView_qrcv_isBarcode = 13280;
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 13281;
        public static final int QRCodeView_qrcv_isScanLineReverse = 13282;
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 13283;
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 13284;
        public static final int QRCodeView_qrcv_isShowLocationPoint = 13285;
        public static final int QRCodeView_qrcv_isShowTipBackground = 13286;
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 13287;
        public static final int QRCodeView_qrcv_isTipTextBelowRect = 13288;
        public static final int QRCodeView_qrcv_maskColor = 13289;
        public static final int QRCodeView_qrcv_qrCodeTipText = 13290;
        public static final int QRCodeView_qrcv_rectWidth = 13291;
        public static final int QRCodeView_qrcv_scanLineColor = 13292;
        public static final int QRCodeView_qrcv_scanLineMargin = 13293;
        public static final int QRCodeView_qrcv_scanLineSize = 13294;
        public static final int QRCodeView_qrcv_tipBackgroundColor = 13295;
        public static final int QRCodeView_qrcv_tipTextColor = 13296;
        public static final int QRCodeView_qrcv_tipTextMargin = 13297;
        public static final int QRCodeView_qrcv_tipTextSize = 13298;
        public static final int QRCodeView_qrcv_toolbarHeight = 13299;
        public static final int QRCodeView_qrcv_topOffset = 13300;
        public static final int QRCodeView_qrcv_verticalBias = 13301;

        public static final int RadialViewGroup_materialCircleRadius = 13302;

        public static final int RangeSlider_minSeparation = 13303;
        public static final int RangeSlider_values = 13304;

        /**
         * RecycleListView and RecyclerView are two different groups with separate ranges.
         * RecycleListView uses 13305–13306, and RecyclerView uses 13307–13318.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 13305;
        public static final int RecycleListView_paddingTopNoTitle = 13306;

        public static final int RecyclerView_android_clipToPadding = 13307;
        public static final int RecyclerView_android_descendantFocusability = 13308;
        public static final int RecyclerView_android_orientation = 13309;
        public static final int RecyclerView_fastScrollEnabled = 13310;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 13311;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 13312;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 13313;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 13314;
        public static final int RecyclerView_layoutManager = 13315;
        public static final int RecyclerView_reverseLayout = 13316;
        public static final int RecyclerView_spanCount = 13317;
        public static final int RecyclerView_stackFromEnd = 13318;

        /**
         * This is the last and highest value in the class, 13319. Any value added after it would
         * continue past this number so that it does not collide with an existing constant.
         */
        public static final int RichText_drawable_height = 13319;
    }
}
