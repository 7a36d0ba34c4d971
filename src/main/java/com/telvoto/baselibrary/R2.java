package com.telvoto.baselibrary;

/**
 * Holds int constants grouped by owner name. Every field is a static final int with a literal
 * value, so it is a compile-time constant. Java copies such values into each class that uses them,
 * so a changed number only reaches code that is recompiled against this class.
 */
public final class R2 {
    /**
     * Each name is an owner prefix, an underscore, then an attribute name, for example
     * CardView_cardCornerRadius. Because the values are constant expressions, they can be used as
     * switch case labels and annotation arguments, which a plain static field could not be.
     */
    public static final class styleable {
        /**
         * Values in this class are unique. Within one owner prefix they run with no gaps, for
         * example 9056 to 9073 for the eighteen BottomSheetBehavior_Layout entries. The first
         * value here is 9056, not zero, so code must not treat these numbers as positions counted
         * from the start of this class.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 9056;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 9057;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 9058;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 9059;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9060;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9061;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9062;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9063;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9064;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9065;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9066;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9067;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9068;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9069;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9070;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9071;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 9072;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9073;
        /**
         * The Button_ entries run from 9074 to 9083. ButtonBarLayout_allowStacking follows at 9084
         * as a separate owner, even though its name also begins with Button. A check on the text
         * "Button" alone would match both groups, so match on "Button_" to get only the first.
         */
        public static final int Button_gFont = 9074;
        public static final int Button_gInterceptEvent = 9075;
        public static final int Button_gTouchColor = 9076;
        public static final int Button_gTouchCornerRadius = 9077;
        public static final int Button_gTouchCornerRadiusBL = 9078;
        public static final int Button_gTouchCornerRadiusBR = 9079;
        public static final int Button_gTouchCornerRadiusTL = 9080;
        public static final int Button_gTouchCornerRadiusTR = 9081;
        public static final int Button_gTouchDurationRate = 9082;
        public static final int Button_gTouchEffect = 9083;
        public static final int ButtonBarLayout_allowStacking = 9084;
        public static final int CRoundedButton_Buttontype = 9085;
        public static final int CRoundedButton_textvalue = 9086;
        public static final int CTextView_type = 9087;
        public static final int CalendarLayout_calendar_content_view_id = 9088;
        public static final int CalendarLayout_calendar_show_mode = 9089;
        public static final int CalendarLayout_default_status = 9090;
        public static final int CalendarLayout_gesture_mode = 9091;
        public static final int CalendarView_calendar_height = 9092;
        public static final int CalendarView_calendar_match_parent = 9093;
        public static final int CalendarView_calendar_padding = 9094;
        public static final int CalendarView_current_day_lunar_text_color = 9095;
        public static final int CalendarView_current_day_text_color = 9096;
        public static final int CalendarView_current_month_lunar_text_color = 9097;
        public static final int CalendarView_current_month_text_color = 9098;
        public static final int CalendarView_day_text_size = 9099;
        public static final int CalendarView_lunar_text_size = 9100;
        public static final int CalendarView_max_multi_select_size = 9101;
        public static final int CalendarView_max_select_range = 9102;
        public static final int CalendarView_max_year = 9103;
        public static final int CalendarView_max_year_day = 9104;
        public static final int CalendarView_max_year_month = 9105;
        public static final int CalendarView_min_select_range = 9106;
        public static final int CalendarView_min_year = 9107;
        public static final int CalendarView_min_year_day = 9108;
        public static final int CalendarView_min_year_month = 9109;
        public static final int CalendarView_month_view = 9110;
        public static final int CalendarView_month_view_auto_select_day = 9111;
        public static final int CalendarView_month_view_scrollable = 9112;
        public static final int CalendarView_month_view_show_mode = 9113;
        public static final int CalendarView_other_month_lunar_text_color = 9114;
        public static final int CalendarView_other_month_text_color = 9115;
        public static final int CalendarView_scheme_lunar_text_color = 9116;
        public static final int CalendarView_scheme_month_text_color = 9117;
        public static final int CalendarView_scheme_text = 9118;
        public static final int CalendarView_scheme_text_color = 9119;
        public static final int CalendarView_scheme_theme_color = 9120;
        public static final int CalendarView_select_mode = 9121;
        public static final int CalendarView_selected_lunar_text_color = 9122;
        public static final int CalendarView_selected_text_color = 9123;
        public static final int CalendarView_selected_theme_color = 9124;
        public static final int CalendarView_week_background = 9125;
        public static final int CalendarView_week_bar_height = 9126;
        public static final int CalendarView_week_bar_view = 9127;
        public static final int CalendarView_week_line_background = 9128;
        public static final int CalendarView_week_line_margin = 9129;
        public static final int CalendarView_week_start_with = 9130;
        public static final int CalendarView_week_text_color = 9131;
        public static final int CalendarView_week_text_size = 9132;
        public static final int CalendarView_week_view = 9133;
        public static final int CalendarView_week_view_scrollable = 9134;
        public static final int CalendarView_year_view = 9135;
        public static final int CalendarView_year_view_background = 9136;
        public static final int CalendarView_year_view_current_day_text_color = 9137;
        public static final int CalendarView_year_view_day_text_color = 9138;
        public static final int CalendarView_year_view_day_text_size = 9139;
        public static final int CalendarView_year_view_month_height = 9140;
        public static final int CalendarView_year_view_month_margin_bottom = 9141;
        public static final int CalendarView_year_view_month_margin_top = 9142;
        public static final int CalendarView_year_view_month_text_color = 9143;
        public static final int CalendarView_year_view_month_text_size = 9144;
        public static final int CalendarView_year_view_padding = 9145;
        public static final int CalendarView_year_view_scheme_color = 9146;
        public static final int CalendarView_year_view_scrollable = 9147;
        public static final int CalendarView_year_view_select_text_color = 9148;
        public static final int CalendarView_year_view_week_height = 9149;
        public static final int CalendarView_year_view_week_text_color = 9150;
        public static final int CalendarView_year_view_week_text_size = 9151;
        public static final int CardView_android_minHeight = 9152;
        public static final int CardView_android_minWidth = 9153;
        public static final int CardView_cardBackgroundColor = 9154;
        public static final int CardView_cardCornerRadius = 9155;
        public static final int CardView_cardElevation = 9156;
        public static final int CardView_cardMaxElevation = 9157;
        public static final int CardView_cardPreventCornerOverlap = 9158;
        public static final int CardView_cardUseCompatPadding = 9159;
        public static final int CardView_contentPadding = 9160;
        public static final int CardView_contentPaddingBottom = 9161;
        public static final int CardView_contentPaddingLeft = 9162;
        public static final int CardView_contentPaddingRight = 9163;
        public static final int CardView_contentPaddingTop = 9164;
        public static final int Carousel_carousel_backwardTransition = 9165;
        public static final int Carousel_carousel_emptyViewsBehavior = 9166;
        public static final int Carousel_carousel_firstView = 9167;
        public static final int Carousel_carousel_forwardTransition = 9168;
        public static final int Carousel_carousel_infinite = 9169;
        public static final int Carousel_carousel_nextState = 9170;
        public static final int Carousel_carousel_previousState = 9171;
        public static final int Carousel_carousel_touchUpMode = 9172;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 9173;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 9174;
        public static final int CheckBox_gBorderSize = 9175;
        public static final int CheckBox_gFont = 9176;
        public static final int CheckBox_gIntervalSize = 9177;
        public static final int CheckBox_gMarkColor = 9178;
        public static final int CheckBox_gMarkSize = 9179;
        /**
         * The text order and the numeric order differ here. ChipGroup_ takes 9222 to 9228, while
         * the Chip_ entries listed after it take 9180 to 9221. Code that walks the fields in
         * source order must not assume rising values.
         */
        public static final int ChipGroup_checkedChip = 9222;
        public static final int ChipGroup_chipSpacing = 9223;
        public static final int ChipGroup_chipSpacingHorizontal = 9224;
        public static final int ChipGroup_chipSpacingVertical = 9225;
        public static final int ChipGroup_selectionRequired = 9226;
        public static final int ChipGroup_singleLine = 9227;
        public static final int ChipGroup_singleSelection = 9228;
        /**
         * Chip_ continues straight on from CheckBox_gMarkSize at 9179, so 9180 to 9221 gives
         * forty-two Chip entries. Adding an entry inside this run would shift every later value if
         * the numbering is kept consecutive.
         */
        public static final int Chip_android_checkable = 9180;
        public static final int Chip_android_ellipsize = 9181;
        public static final int Chip_android_maxWidth = 9182;
        public static final int Chip_android_text = 9183;
        public static final int Chip_android_textAppearance = 9184;
        public static final int Chip_android_textColor = 9185;
        public static final int Chip_android_textSize = 9186;
        public static final int Chip_checkedIcon = 9187;
        public static final int Chip_checkedIconEnabled = 9188;
        public static final int Chip_checkedIconTint = 9189;
        public static final int Chip_checkedIconVisible = 9190;
        public static final int Chip_chipBackgroundColor = 9191;
        public static final int Chip_chipCornerRadius = 9192;
        public static final int Chip_chipEndPadding = 9193;
        public static final int Chip_chipIcon = 9194;
        public static final int Chip_chipIconEnabled = 9195;
        public static final int Chip_chipIconSize = 9196;
        public static final int Chip_chipIconTint = 9197;
        public static final int Chip_chipIconVisible = 9198;
        public static final int Chip_chipMinHeight = 9199;
        public static final int Chip_chipMinTouchTargetSize = 9200;
        public static final int Chip_chipStartPadding = 9201;
        public static final int Chip_chipStrokeColor = 9202;
        public static final int Chip_chipStrokeWidth = 9203;
        public static final int Chip_chipSurfaceColor = 9204;
        public static final int Chip_closeIcon = 9205;
        public static final int Chip_closeIconEnabled = 9206;
        public static final int Chip_closeIconEndPadding = 9207;
        public static final int Chip_closeIconSize = 9208;
        public static final int Chip_closeIconStartPadding = 9209;
        public static final int Chip_closeIconTint = 9210;
        public static final int Chip_closeIconVisible = 9211;
        public static final int Chip_ensureMinTouchTargetSize = 9212;
        public static final int Chip_hideMotionSpec = 9213;
        public static final int Chip_iconEndPadding = 9214;
        public static final int Chip_iconStartPadding = 9215;
        public static final int Chip_rippleColor = 9216;
        public static final int Chip_shapeAppearance = 9217;
        public static final int Chip_shapeAppearanceOverlay = 9218;
        public static final int Chip_showMotionSpec = 9219;
        public static final int Chip_textEndPadding = 9220;
        public static final int Chip_textStartPadding = 9221;
        /**
         * From here the values are again in text order, 9229 up to 9292 at
         * ClockHandView_selectorSize, until the next reordered block.
         */
        public static final int CircleImageView_border_color = 9229;
        public static final int CircleImageView_border_width = 9230;
        public static final int CircleLayout_angleOffset = 9231;
        public static final int CircleLayout_angleRange = 9232;
        public static final int CircleLayout_innerCircle = 9233;
        public static final int CircleLayout_innerRadius = 9234;
        public static final int CircleLayout_layoutMode = 9235;
        public static final int CircleLayout_sliceDivider = 9236;
        public static final int CircleProgressBar_bottom_content = 9237;
        public static final int CircleProgressBar_bottom_content_color = 9238;
        public static final int CircleProgressBar_bottom_content_text_size = 9239;
        public static final int CircleProgressBar_circle_color = 9240;
        public static final int CircleProgressBar_circle_width = 9241;
        public static final int CircleProgressBar_current_progress = 9242;
        public static final int CircleProgressBar_current_progress_text_size = 9243;
        public static final int CircleProgressBar_end_arc = 9244;
        public static final int CircleProgressBar_is_set_bottom_content = 9245;
        public static final int CircleProgressBar_is_set_mid_content = 9246;
        public static final int CircleProgressBar_is_set_top_title = 9247;
        public static final int CircleProgressBar_max_progress = 9248;
        public static final int CircleProgressBar_mid_progress_color = 9249;
        public static final int CircleProgressBar_progress_color1 = 9250;
        public static final int CircleProgressBar_progress_color2 = 9251;
        public static final int CircleProgressBar_progress_color3 = 9252;
        public static final int CircleProgressBar_progress_width = 9253;
        public static final int CircleProgressBar_set_high_to_low = 9254;
        public static final int CircleProgressBar_start_arc = 9255;
        public static final int CircleProgressBar_sweep_angle = 9256;
        public static final int CircleProgressBar_top_title = 9257;
        public static final int CircleProgressBar_top_title_color = 9258;
        public static final int CircleProgressBar_top_title_text_size = 9259;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 9260;
        public static final int CircularProgressIndicator_indicatorInset = 9261;
        public static final int CircularProgressIndicator_indicatorSize = 9262;
        /**
         * ClassicsFooter_ and ClassicsHeader_ share several attribute names, such as
         * srlAccentColor, but each copy has its own value, 9263 and 9274 for that pair. Use the
         * constant for the owner actually being read, because one group's value never equals the
         * other's.
         */
        public static final int ClassicsFooter_srlAccentColor = 9263;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 9264;
        public static final int ClassicsFooter_srlDrawableArrow = 9265;
        public static final int ClassicsFooter_srlDrawableArrowSize = 9266;
        public static final int ClassicsFooter_srlDrawableMarginRight = 9267;
        public static final int ClassicsFooter_srlDrawableProgress = 9268;
        public static final int ClassicsFooter_srlDrawableProgressSize = 9269;
        public static final int ClassicsFooter_srlDrawableSize = 9270;
        public static final int ClassicsFooter_srlFinishDuration = 9271;
        public static final int ClassicsFooter_srlPrimaryColor = 9272;
        public static final int ClassicsFooter_srlTextSizeTitle = 9273;
        public static final int ClassicsHeader_srlAccentColor = 9274;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9275;
        public static final int ClassicsHeader_srlDrawableArrow = 9276;
        public static final int ClassicsHeader_srlDrawableArrowSize = 9277;
        public static final int ClassicsHeader_srlDrawableMarginRight = 9278;
        public static final int ClassicsHeader_srlDrawableProgress = 9279;
        public static final int ClassicsHeader_srlDrawableProgressSize = 9280;
        public static final int ClassicsHeader_srlDrawableSize = 9281;
        public static final int ClassicsHeader_srlEnableLastTime = 9282;
        public static final int ClassicsHeader_srlFinishDuration = 9283;
        public static final int ClassicsHeader_srlPrimaryColor = 9284;
        public static final int ClassicsHeader_srlTextSizeTime = 9285;
        public static final int ClassicsHeader_srlTextSizeTitle = 9286;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 9287;
        public static final int ClockFaceView_clockFaceBackgroundColor = 9288;
        public static final int ClockFaceView_clockNumberTextColor = 9289;
        public static final int ClockHandView_clockHandColor = 9290;
        public static final int ClockHandView_materialCircleRadius = 9291;
        public static final int ClockHandView_selectorSize = 9292;
        /**
         * The two CollapsingToolbarLayout_Layout_ entries are 9313 and 9314, yet they are listed
         * before the plain CollapsingToolbarLayout_ run of 9293 to 9312. Matching on the prefix
         * "CollapsingToolbarLayout_" selects both groups, so code that wants only one of them has
         * to test for "_Layout_" as well.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9313;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9314;
        /**
         * This run of twenty entries, 9293 to 9312, comes numerically before the two _Layout_
         * entries above it.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9293;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9294;
        public static final int CollapsingToolbarLayout_contentScrim = 9295;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 9296;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 9297;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9298;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9299;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9300;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9301;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9302;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 9303;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 9304;
        public static final int CollapsingToolbarLayout_maxLines = 9305;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9306;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9307;
        public static final int CollapsingToolbarLayout_statusBarScrim = 9308;
        public static final int CollapsingToolbarLayout_title = 9309;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 9310;
        public static final int CollapsingToolbarLayout_titleEnabled = 9311;
        public static final int CollapsingToolbarLayout_toolbarId = 9312;
        /**
         * ColorStateListItem_ resumes at 9315, directly after the last
         * CollapsingToolbarLayout_Layout_ value. This confirms that the numbering follows its own
         * order rather than the line order.
         */
        public static final int ColorStateListItem_alpha = 9315;
        public static final int ColorStateListItem_android_alpha = 9316;
        public static final int ColorStateListItem_android_color = 9317;
        /**
         * The CommonTabLayout_ entries all carry the tl_ part as it stands and run from 9318 to
         * 9349, thirty-two consecutive values.
         */
        public static final int CommonTabLayout_tl_divider_color = 9318;
        public static final int CommonTabLayout_tl_divider_padding = 9319;
        public static final int CommonTabLayout_tl_divider_width = 9320;
        public static final int CommonTabLayout_tl_iconGravity = 9321;
        public static final int CommonTabLayout_tl_iconHeight = 9322;
        public static final int CommonTabLayout_tl_iconMargin = 9323;
        public static final int CommonTabLayout_tl_iconVisible = 9324;
        public static final int CommonTabLayout_tl_iconWidth = 9325;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 9326;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 9327;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 9328;
        public static final int CommonTabLayout_tl_indicator_color = 9329;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 9330;
        public static final int CommonTabLayout_tl_indicator_gravity = 9331;
        public static final int CommonTabLayout_tl_indicator_height = 9332;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 9333;
        public static final int CommonTabLayout_tl_indicator_margin_left = 9334;
        public static final int CommonTabLayout_tl_indicator_margin_right = 9335;
        public static final int CommonTabLayout_tl_indicator_margin_top = 9336;
        public static final int CommonTabLayout_tl_indicator_style = 9337;
        public static final int CommonTabLayout_tl_indicator_width = 9338;
        public static final int CommonTabLayout_tl_tab_padding = 9339;
        public static final int CommonTabLayout_tl_tab_space_equal = 9340;
        public static final int CommonTabLayout_tl_tab_width = 9341;
        public static final int CommonTabLayout_tl_textAllCaps = 9342;
        public static final int CommonTabLayout_tl_textBold = 9343;
        public static final int CommonTabLayout_tl_textSelectColor = 9344;
        public static final int CommonTabLayout_tl_textUnselectColor = 9345;
        public static final int CommonTabLayout_tl_textsize = 9346;
        public static final int CommonTabLayout_tl_underline_color = 9347;
        public static final int CommonTabLayout_tl_underline_gravity = 9348;
        public static final int CommonTabLayout_tl_underline_height = 9349;
        /**
         * CompoundButton_ ends this stretch at 9353. The next value in this class is 9479.
         */
        public static final int CompoundButton_android_button = 9350;
        public static final int CompoundButton_buttonCompat = 9351;
        public static final int CompoundButton_buttonTint = 9352;
        public static final int CompoundButton_buttonTintMode = 9353;
        /**
         * ConstraintLayout_Layout_ starts at 9479, which leaves 125 numbers, 9354 to 9478, that no
         * field in this class uses. Code must not assume every integer between the lowest and
         * highest value here names a field. This run continues without gaps up to 9521.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 9479;
        public static final int ConstraintLayout_Layout_android_layout_height = 9480;
        public static final int ConstraintLayout_Layout_android_layout_margin = 9481;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 9482;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 9483;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 9484;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 9485;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 9486;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 9487;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 9488;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 9489;
        public static final int ConstraintLayout_Layout_android_layout_width = 9490;
        public static final int ConstraintLayout_Layout_android_maxHeight = 9491;
        public static final int ConstraintLayout_Layout_android_maxWidth = 9492;
        public static final int ConstraintLayout_Layout_android_minHeight = 9493;
        public static final int ConstraintLayout_Layout_android_minWidth = 9494;
        public static final int ConstraintLayout_Layout_android_orientation = 9495;
        public static final int ConstraintLayout_Layout_android_padding = 9496;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 9497;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 9498;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 9499;
        public static final int ConstraintLayout_Layout_android_paddingRight = 9500;
        public static final int ConstraintLayout_Layout_android_paddingStart = 9501;
        public static final int ConstraintLayout_Layout_android_paddingTop = 9502;
        public static final int ConstraintLayout_Layout_android_visibility = 9503;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9504;
        public static final int ConstraintLayout_Layout_barrierDirection = 9505;
        public static final int ConstraintLayout_Layout_barrierMargin = 9506;
        public static final int ConstraintLayout_Layout_chainUseRtl = 9507;
        public static final int ConstraintLayout_Layout_circularflow_angles = 9508;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 9509;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 9510;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 9511;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 9512;
        public static final int ConstraintLayout_Layout_constraintSet = 9513;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9514;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9515;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9516;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9517;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9518;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9519;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9520;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 9521;
    }
}
