package com.telvoto.baselibrary;

/**
 * 本module资源id的常量副本，可用于需要编译期常量的地方（例如注解参数）。
 */
public final class R2 {

    /**
     * Values in this class form one gap-free ascending run, from 10048 here to 10398 on the last
     * field, which is 351 distinct numbers. They must stay unique: two equal constants used as
     * case labels in one switch will not compile, and an annotation could not tell the two names
     * apart.
     */
    public static final class styleable {

        /**
         * Each field is a static final int set from a literal, so it is a compile-time constant
         * that javac copies into every class that reads it. After a value changes, every class
         * using it must be recompiled, or it keeps the old number.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 10048;

        public static final int Insets_paddingLeftSystemWindowInsets = 10049;

        public static final int Insets_paddingRightSystemWindowInsets = 10050;

        public static final int Insets_paddingTopSystemWindowInsets = 10051;

        /**
         * Fields of one group, named by the prefix before the first underscore, sit together and
         * take consecutive numbers. KeyAttribute runs from 10052 through 10070, which is 19
         * values.
         */
        public static final int KeyAttribute_android_alpha = 10052;

        public static final int KeyAttribute_android_elevation = 10053;

        public static final int KeyAttribute_android_rotation = 10054;

        public static final int KeyAttribute_android_rotationX = 10055;

        public static final int KeyAttribute_android_rotationY = 10056;

        public static final int KeyAttribute_android_scaleX = 10057;

        public static final int KeyAttribute_android_scaleY = 10058;

        public static final int KeyAttribute_android_transformPivotX = 10059;

        public static final int KeyAttribute_android_transformPivotY = 10060;

        public static final int KeyAttribute_android_translationX = 10061;

        public static final int KeyAttribute_android_translationY = 10062;

        public static final int KeyAttribute_android_translationZ = 10063;

        public static final int KeyAttribute_curveFit = 10064;

        public static final int KeyAttribute_framePosition = 10065;

        public static final int KeyAttribute_motionProgress = 10066;

        public static final int KeyAttribute_motionTarget = 10067;

        public static final int KeyAttribute_transformPivotTarget = 10068;

        public static final int KeyAttribute_transitionEasing = 10069;

        public static final int KeyAttribute_transitionPathRotate = 10070;

        public static final int KeyCycle_android_alpha = 10071;

        public static final int KeyCycle_android_elevation = 10072;

        public static final int KeyCycle_android_rotation = 10073;

        public static final int KeyCycle_android_rotationX = 10074;

        public static final int KeyCycle_android_rotationY = 10075;

        public static final int KeyCycle_android_scaleX = 10076;

        public static final int KeyCycle_android_scaleY = 10077;

        public static final int KeyCycle_android_translationX = 10078;

        public static final int KeyCycle_android_translationY = 10079;

        public static final int KeyCycle_android_translationZ = 10080;

        public static final int KeyCycle_curveFit = 10081;

        public static final int KeyCycle_framePosition = 10082;

        public static final int KeyCycle_motionProgress = 10083;

        public static final int KeyCycle_motionTarget = 10084;

        public static final int KeyCycle_transitionEasing = 10085;

        public static final int KeyCycle_transitionPathRotate = 10086;

        public static final int KeyCycle_waveOffset = 10087;

        public static final int KeyCycle_wavePeriod = 10088;

        public static final int KeyCycle_wavePhase = 10089;

        public static final int KeyCycle_waveShape = 10090;

        public static final int KeyCycle_waveVariesBy = 10091;

        public static final int KeyPosition_curveFit = 10092;

        public static final int KeyPosition_drawPath = 10093;

        public static final int KeyPosition_framePosition = 10094;

        public static final int KeyPosition_keyPositionType = 10095;

        public static final int KeyPosition_motionTarget = 10096;

        public static final int KeyPosition_pathMotionArc = 10097;

        public static final int KeyPosition_percentHeight = 10098;

        public static final int KeyPosition_percentWidth = 10099;

        public static final int KeyPosition_percentX = 10100;

        public static final int KeyPosition_percentY = 10101;

        public static final int KeyPosition_sizePercent = 10102;

        public static final int KeyPosition_transitionEasing = 10103;

        public static final int KeyTimeCycle_android_alpha = 10104;

        public static final int KeyTimeCycle_android_elevation = 10105;

        public static final int KeyTimeCycle_android_rotation = 10106;

        public static final int KeyTimeCycle_android_rotationX = 10107;

        public static final int KeyTimeCycle_android_rotationY = 10108;

        public static final int KeyTimeCycle_android_scaleX = 10109;

        public static final int KeyTimeCycle_android_scaleY = 10110;

        public static final int KeyTimeCycle_android_translationX = 10111;

        public static final int KeyTimeCycle_android_translationY = 10112;

        public static final int KeyTimeCycle_android_translationZ = 10113;

        public static final int KeyTimeCycle_curveFit = 10114;

        public static final int KeyTimeCycle_framePosition = 10115;

        public static final int KeyTimeCycle_motionProgress = 10116;

        public static final int KeyTimeCycle_motionTarget = 10117;

        public static final int KeyTimeCycle_transitionEasing = 10118;

        public static final int KeyTimeCycle_transitionPathRotate = 10119;

        public static final int KeyTimeCycle_waveDecay = 10120;

        public static final int KeyTimeCycle_waveOffset = 10121;

        public static final int KeyTimeCycle_wavePeriod = 10122;

        public static final int KeyTimeCycle_wavePhase = 10123;

        public static final int KeyTimeCycle_waveShape = 10124;

        public static final int KeyTrigger_framePosition = 10125;

        public static final int KeyTrigger_motionTarget = 10126;

        /**
         * Inside a group, names are ordered by character code, so an uppercase letter sorts before
         * an underscore. That is why motionTarget at 10126 comes before motion_postLayoutCollision
         * at 10127.
         */
        public static final int KeyTrigger_motion_postLayoutCollision = 10127;

        public static final int KeyTrigger_motion_triggerOnCollision = 10128;

        public static final int KeyTrigger_onCross = 10129;

        public static final int KeyTrigger_onNegativeCross = 10130;

        public static final int KeyTrigger_onPositiveCross = 10131;

        public static final int KeyTrigger_triggerId = 10132;

        public static final int KeyTrigger_triggerReceiver = 10133;

        public static final int KeyTrigger_triggerSlack = 10134;

        public static final int KeyTrigger_viewTransitionOnCross = 10135;

        public static final int KeyTrigger_viewTransitionOnNegativeCross = 10136;

        public static final int KeyTrigger_viewTransitionOnPositiveCross = 10137;

        public static final int LCardView_bindLifeCircle = 10138;

        public static final int LCardView_bookRadius = 10139;

        public static final int LCardView_bottomOffset = 10140;

        public static final int LCardView_bottomShadowHeight = 10141;

        public static final int LCardView_cardBackgroundColor = 10142;

        public static final int LCardView_cornerRadius = 10143;

        public static final int LCardView_curvature = 10144;

        public static final int LCardView_curveShadowEffect = 10145;

        public static final int LCardView_elevation = 10146;

        public static final int LCardView_elevationAffectShadowColor = 10147;

        public static final int LCardView_elevationAffectShadowSize = 10148;

        public static final int LCardView_fixedContentHeight = 10149;

        public static final int LCardView_fixedContentWidth = 10150;

        public static final int LCardView_leftBottomCornerRadius = 10151;

        public static final int LCardView_leftOffset = 10152;

        public static final int LCardView_leftShadowWidth = 10153;

        public static final int LCardView_leftTopCornerRadius = 10154;

        public static final int LCardView_linearBookEffect = 10155;

        public static final int LCardView_paperCorner = 10156;

        public static final int LCardView_paperSyncCorner = 10157;

        public static final int LCardView_rightBottomCornerRadius = 10158;

        public static final int LCardView_rightOffset = 10159;

        public static final int LCardView_rightShadowWidth = 10160;

        public static final int LCardView_rightTopCornerRadius = 10161;

        public static final int LCardView_shadowColor = 10162;

        public static final int LCardView_shadowFluidShape = 10163;

        public static final int LCardView_shadowSize = 10164;

        public static final int LCardView_shadowStartAlpha = 10165;

        public static final int LCardView_topOffset = 10166;

        public static final int LCardView_topShadowHeight = 10167;

        public static final int LCardView_useShadowPool = 10168;

        public static final int LCardView_xOffset = 10169;

        public static final int LCardView_yOffset = 10170;

        public static final int LabelsView_isIndicator = 10171;

        public static final int LabelsView_labelBackground = 10172;

        public static final int LabelsView_labelGravity = 10173;

        public static final int LabelsView_labelTextColor = 10174;

        public static final int LabelsView_labelTextHeight = 10175;

        public static final int LabelsView_labelTextPadding = 10176;

        public static final int LabelsView_labelTextPaddingBottom = 10177;

        public static final int LabelsView_labelTextPaddingLeft = 10178;

        public static final int LabelsView_labelTextPaddingRight = 10179;

        public static final int LabelsView_labelTextPaddingTop = 10180;

        public static final int LabelsView_labelTextSize = 10181;

        public static final int LabelsView_labelTextWidth = 10182;

        public static final int LabelsView_lineMargin = 10183;

        public static final int LabelsView_maxLines = 10184;

        public static final int LabelsView_maxSelect = 10185;

        public static final int LabelsView_minSelect = 10186;

        public static final int LabelsView_selectType = 10187;

        public static final int LabelsView_singleLine = 10188;

        public static final int LabelsView_wordMargin = 10189;

        public static final int Layout_android_layout_height = 10190;

        public static final int Layout_android_layout_marginBottom = 10191;

        public static final int Layout_android_layout_marginEnd = 10192;

        public static final int Layout_android_layout_marginLeft = 10193;

        public static final int Layout_android_layout_marginRight = 10194;

        public static final int Layout_android_layout_marginStart = 10195;

        public static final int Layout_android_layout_marginTop = 10196;

        public static final int Layout_android_layout_width = 10197;

        /**
         * Layout_android_orientation (10198) and LinearLayoutCompat_android_orientation (10270)
         * are different constants, so code reading one group must not use the other's field.
         */
        public static final int Layout_android_orientation = 10198;

        public static final int Layout_barrierAllowsGoneWidgets = 10199;

        public static final int Layout_barrierDirection = 10200;

        public static final int Layout_barrierMargin = 10201;

        public static final int Layout_chainUseRtl = 10202;

        public static final int Layout_constraint_referenced_ids = 10203;

        public static final int Layout_constraint_referenced_tags = 10204;

        public static final int Layout_guidelineUseRtl = 10205;

        public static final int Layout_layout_constrainedHeight = 10206;

        public static final int Layout_layout_constrainedWidth = 10207;

        public static final int Layout_layout_constraintBaseline_creator = 10208;

        public static final int Layout_layout_constraintBaseline_toBaselineOf = 10209;

        public static final int Layout_layout_constraintBaseline_toBottomOf = 10210;

        public static final int Layout_layout_constraintBaseline_toTopOf = 10211;

        public static final int Layout_layout_constraintBottom_creator = 10212;

        public static final int Layout_layout_constraintBottom_toBottomOf = 10213;

        public static final int Layout_layout_constraintBottom_toTopOf = 10214;

        public static final int Layout_layout_constraintCircle = 10215;

        public static final int Layout_layout_constraintCircleAngle = 10216;

        public static final int Layout_layout_constraintCircleRadius = 10217;

        public static final int Layout_layout_constraintDimensionRatio = 10218;

        public static final int Layout_layout_constraintEnd_toEndOf = 10219;

        public static final int Layout_layout_constraintEnd_toStartOf = 10220;

        public static final int Layout_layout_constraintGuide_begin = 10221;

        public static final int Layout_layout_constraintGuide_end = 10222;

        public static final int Layout_layout_constraintGuide_percent = 10223;

        public static final int Layout_layout_constraintHeight = 10224;

        public static final int Layout_layout_constraintHeight_default = 10225;

        public static final int Layout_layout_constraintHeight_max = 10226;

        public static final int Layout_layout_constraintHeight_min = 10227;

        public static final int Layout_layout_constraintHeight_percent = 10228;

        public static final int Layout_layout_constraintHorizontal_bias = 10229;

        public static final int Layout_layout_constraintHorizontal_chainStyle = 10230;

        public static final int Layout_layout_constraintHorizontal_weight = 10231;

        public static final int Layout_layout_constraintLeft_creator = 10232;

        public static final int Layout_layout_constraintLeft_toLeftOf = 10233;

        public static final int Layout_layout_constraintLeft_toRightOf = 10234;

        public static final int Layout_layout_constraintRight_creator = 10235;

        public static final int Layout_layout_constraintRight_toLeftOf = 10236;

        public static final int Layout_layout_constraintRight_toRightOf = 10237;

        public static final int Layout_layout_constraintStart_toEndOf = 10238;

        public static final int Layout_layout_constraintStart_toStartOf = 10239;

        public static final int Layout_layout_constraintTop_creator = 10240;

        public static final int Layout_layout_constraintTop_toBottomOf = 10241;

        public static final int Layout_layout_constraintTop_toTopOf = 10242;

        public static final int Layout_layout_constraintVertical_bias = 10243;

        public static final int Layout_layout_constraintVertical_chainStyle = 10244;

        public static final int Layout_layout_constraintVertical_weight = 10245;

        public static final int Layout_layout_constraintWidth = 10246;

        public static final int Layout_layout_constraintWidth_default = 10247;

        public static final int Layout_layout_constraintWidth_max = 10248;

        public static final int Layout_layout_constraintWidth_min = 10249;

        public static final int Layout_layout_constraintWidth_percent = 10250;

        public static final int Layout_layout_editor_absoluteX = 10251;

        public static final int Layout_layout_editor_absoluteY = 10252;

        public static final int Layout_layout_goneMarginBaseline = 10253;

        public static final int Layout_layout_goneMarginBottom = 10254;

        public static final int Layout_layout_goneMarginEnd = 10255;

        public static final int Layout_layout_goneMarginLeft = 10256;

        public static final int Layout_layout_goneMarginRight = 10257;

        public static final int Layout_layout_goneMarginStart = 10258;

        public static final int Layout_layout_goneMarginTop = 10259;

        public static final int Layout_layout_marginBaseline = 10260;

        public static final int Layout_layout_wrapBehaviorInParent = 10261;

        public static final int Layout_maxHeight = 10262;

        public static final int Layout_maxWidth = 10263;

        public static final int Layout_minHeight = 10264;

        public static final int Layout_minWidth = 10265;

        public static final int LeanTextView_degree = 10266;

        /**
         * Within a group, android_-prefixed names sort ahead of the rest because "a" is low in
         * character order. Here they take 10267 to 10271, and divider follows at 10272.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 10267;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10268;

        public static final int LinearLayoutCompat_android_gravity = 10269;

        public static final int LinearLayoutCompat_android_orientation = 10270;

        public static final int LinearLayoutCompat_android_weightSum = 10271;

        public static final int LinearLayoutCompat_divider = 10272;

        public static final int LinearLayoutCompat_dividerPadding = 10273;

        public static final int LinearLayoutCompat_measureWithLargestChild = 10274;

        public static final int LinearLayoutCompat_showDividers = 10275;

        /**
         * Order is by group first and attribute second. LinearLayoutCompat_Layout is its own
         * group, so its entries follow every LinearLayoutCompat field even though "Layout" would
         * sort before "showDividers" by character code.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10276;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 10277;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10278;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 10279;

        public static final int LinearProgressIndicator_indeterminateAnimationType = 10280;

        public static final int LinearProgressIndicator_indicatorDirectionLinear = 10281;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10282;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10283;

        public static final int Loading_gAutoRun = 10284;

        public static final int Loading_gBackgroundColor = 10285;

        public static final int Loading_gBackgroundLineSize = 10286;

        public static final int Loading_gForegroundColor = 10287;

        public static final int Loading_gForegroundLineSize = 10288;

        public static final int Loading_gProgressFloat = 10289;

        public static final int Loading_gProgressStyle = 10290;

        public static final int LockPatternView_arrowGreenUp = 10291;

        public static final int LockPatternView_arrowRedUp = 10292;

        public static final int LockPatternView_aspect = 10293;

        public static final int LockPatternView_btnNormal = 10294;

        public static final int LockPatternView_btnTouched = 10295;

        public static final int LockPatternView_circleGreen = 10296;

        public static final int LockPatternView_circleNormal = 10297;

        public static final int LockPatternView_circleRed = 10298;

        public static final int LockPatternView_line = 10299;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 10300;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 10301;

        public static final int MaterialAlertDialog_backgroundInsetStart = 10302;

        public static final int MaterialAlertDialog_backgroundInsetTop = 10303;

        /**
         * MaterialAlertDialogTheme is a separate group from MaterialAlertDialog, which is why its
         * numbering starts only after MaterialAlertDialog's last entry.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10304;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10305;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10306;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10307;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10308;

        public static final int MaterialAutoCompleteTextView_android_inputType = 10309;

        public static final int MaterialButton_android_background = 10310;

        public static final int MaterialButton_android_checkable = 10311;

        public static final int MaterialButton_android_insetBottom = 10312;

        public static final int MaterialButton_android_insetLeft = 10313;

        public static final int MaterialButton_android_insetRight = 10314;

        public static final int MaterialButton_android_insetTop = 10315;

        public static final int MaterialButton_backgroundTint = 10316;

        public static final int MaterialButton_backgroundTintMode = 10317;

        /**
         * The same attribute name appears under several groups with different numbers. Here
         * cornerRadius is 10318, while LCardView_cornerRadius is 10143. Always use the full
         * group-prefixed name, never the attribute part alone.
         */
        public static final int MaterialButton_cornerRadius = 10318;

        /**
         * This is another shared attribute name. MaterialButton_elevation is 10319, while
         * LCardView_elevation is 10146.
         */
        public static final int MaterialButton_elevation = 10319;

        public static final int MaterialButton_icon = 10320;

        public static final int MaterialButton_iconGravity = 10321;

        public static final int MaterialButton_iconPadding = 10322;

        public static final int MaterialButton_iconSize = 10323;

        public static final int MaterialButton_iconTint = 10324;

        public static final int MaterialButton_iconTintMode = 10325;

        public static final int MaterialButton_rippleColor = 10326;

        public static final int MaterialButton_shapeAppearance = 10327;

        public static final int MaterialButton_shapeAppearanceOverlay = 10328;

        public static final int MaterialButton_strokeColor = 10329;

        public static final int MaterialButton_strokeWidth = 10330;

        public static final int MaterialButtonToggleGroup_checkedButton = 10331;

        public static final int MaterialButtonToggleGroup_selectionRequired = 10332;

        public static final int MaterialButtonToggleGroup_singleSelection = 10333;

        /**
         * A new group starts at the value after the previous group's last field.
         * MaterialButtonToggleGroup ends at 10333, so MaterialCalendar starts at 10334.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 10334;

        public static final int MaterialCalendar_dayInvalidStyle = 10335;

        public static final int MaterialCalendar_daySelectedStyle = 10336;

        public static final int MaterialCalendar_dayStyle = 10337;

        public static final int MaterialCalendar_dayTodayStyle = 10338;

        public static final int MaterialCalendar_nestedScrollable = 10339;

        public static final int MaterialCalendar_rangeFillColor = 10340;

        public static final int MaterialCalendar_yearSelectedStyle = 10341;

        public static final int MaterialCalendar_yearStyle = 10342;

        public static final int MaterialCalendar_yearTodayStyle = 10343;

        public static final int MaterialCalendarItem_android_insetBottom = 10344;

        public static final int MaterialCalendarItem_android_insetLeft = 10345;

        public static final int MaterialCalendarItem_android_insetRight = 10346;

        public static final int MaterialCalendarItem_android_insetTop = 10347;

        public static final int MaterialCalendarItem_itemFillColor = 10348;

        public static final int MaterialCalendarItem_itemShapeAppearance = 10349;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10350;

        public static final int MaterialCalendarItem_itemStrokeColor = 10351;

        public static final int MaterialCalendarItem_itemStrokeWidth = 10352;

        public static final int MaterialCalendarItem_itemTextColor = 10353;

        /**
         * MaterialCardView_rippleColor (10360) and MaterialButton_rippleColor (10326) differ, as
         * do the shapeAppearance, strokeColor and strokeWidth pairs. Copying a field from one
         * group to the other changes which value is read.
         */
        public static final int MaterialCardView_android_checkable = 10354;

        public static final int MaterialCardView_cardForegroundColor = 10355;

        public static final int MaterialCardView_checkedIcon = 10356;

        public static final int MaterialCardView_checkedIconMargin = 10357;

        public static final int MaterialCardView_checkedIconSize = 10358;

        public static final int MaterialCardView_checkedIconTint = 10359;

        public static final int MaterialCardView_rippleColor = 10360;

        public static final int MaterialCardView_shapeAppearance = 10361;

        public static final int MaterialCardView_shapeAppearanceOverlay = 10362;

        public static final int MaterialCardView_state_dragged = 10363;

        public static final int MaterialCardView_strokeColor = 10364;

        public static final int MaterialCardView_strokeWidth = 10365;

        public static final int MaterialCheckBox_buttonTint = 10366;

        public static final int MaterialCheckBox_useMaterialThemeColors = 10367;

        /**
         * MaterialComponentsTheme is the last group in this class and runs from 10368 to 10398,
         * which is 31 entries.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10368;

        public static final int MaterialComponentsTheme_bottomSheetStyle = 10369;

        public static final int MaterialComponentsTheme_chipGroupStyle = 10370;

        public static final int MaterialComponentsTheme_chipStandaloneStyle = 10371;

        public static final int MaterialComponentsTheme_chipStyle = 10372;

        public static final int MaterialComponentsTheme_colorAccent = 10373;

        public static final int MaterialComponentsTheme_colorBackgroundFloating = 10374;

        public static final int MaterialComponentsTheme_colorPrimary = 10375;

        public static final int MaterialComponentsTheme_colorPrimaryDark = 10376;

        public static final int MaterialComponentsTheme_colorSecondary = 10377;

        public static final int MaterialComponentsTheme_editTextStyle = 10378;

        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10379;

        public static final int MaterialComponentsTheme_materialButtonStyle = 10380;

        public static final int MaterialComponentsTheme_materialCardViewStyle = 10381;

        public static final int MaterialComponentsTheme_navigationViewStyle = 10382;

        public static final int MaterialComponentsTheme_scrimBackground = 10383;

        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10384;

        public static final int MaterialComponentsTheme_tabStyle = 10385;

        public static final int MaterialComponentsTheme_textAppearanceBody1 = 10386;

        public static final int MaterialComponentsTheme_textAppearanceBody2 = 10387;

        public static final int MaterialComponentsTheme_textAppearanceButton = 10388;

        public static final int MaterialComponentsTheme_textAppearanceCaption = 10389;

        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10390;

        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10391;

        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10392;

        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10393;

        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10394;

        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10395;

        public static final int MaterialComponentsTheme_textAppearanceOverline = 10396;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10397;

        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10398;
    }
}
