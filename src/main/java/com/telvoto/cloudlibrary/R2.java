package com.telvoto.cloudlibrary;

/**
 * Final class that only holds nested constants; it cannot be subclassed. With no constructor
 * declared, Java supplies an implicit public no-argument one, but nothing here needs an instance
 * because every member is static.
 */
public final class R2 {

    /**
     * Every field below is a public static final int set from a literal, so each is a compile-time
     * constant. Java copies the value into every class that reads it when that class is compiled.
     * If a number here changes, classes already compiled keep the old number until they are
     * recompiled. Because the values are constant expressions, they can also be used as switch
     * case labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * Values rise by exactly one per line from 11635 here to 11964 at
         * CompoundButton_buttonTintMode. That is 11964 - 11635 + 1 = 330 distinct numbers for 330
         * names. Insert or renumber an entry and every later value in the run shifts unless the
         * neighbours are edited to match.
         */
        public static final int BottomNavigationView_itemIconTint = 11635;
        public static final int BottomNavigationView_itemRippleColor = 11636;
        public static final int BottomNavigationView_itemTextAppearanceActive = 11637;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 11638;
        public static final int BottomNavigationView_itemTextColor = 11639;
        public static final int BottomNavigationView_labelVisibilityMode = 11640;
        public static final int BottomNavigationView_menu = 11641;
        /**
         * Fields sharing a prefix sit next to each other and hold consecutive values. This group
         * runs from 11642 to 11659, eighteen entries.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 11642;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 11643;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 11644;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 11645;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 11646;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 11647;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 11648;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 11649;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11650;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 11651;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 11652;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 11653;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 11654;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 11655;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 11656;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 11657;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 11658;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 11659;
        /**
         * These two names end the same way as BottomSheetBehavior_Layout_behavior_hideable (11649)
         * and _peekHeight (11650), but they hold different numbers, 11660 and 11661. Treat each
         * full name as its own constant. Swapping a Params name for a Layout name changes the
         * value used.
         */
        public static final int BottomSheetBehavior_Params_behavior_hideable = 11660;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 11661;
        public static final int BubbleLayout_bl_arrowDirection = 11662;
        public static final int BubbleLayout_bl_arrowHeight = 11663;
        public static final int BubbleLayout_bl_arrowPosition = 11664;
        public static final int BubbleLayout_bl_arrowWidth = 11665;
        public static final int BubbleLayout_bl_bubbleColor = 11666;
        public static final int BubbleLayout_bl_cornersRadius = 11667;
        public static final int BubbleLayout_bl_strokeColor = 11668;
        public static final int BubbleLayout_bl_strokeWidth = 11669;
        /**
         * Names in this group and in the CheckBox group both start with a "g" suffix. Button_gFont
         * is 11670 and CheckBox_gFont is 11785, so a shared suffix never means a shared value.
         */
        public static final int Button_gFont = 11670;
        public static final int Button_gInterceptEvent = 11671;
        public static final int Button_gTouchColor = 11672;
        public static final int Button_gTouchCornerRadius = 11673;
        /**
         * The four corner-specific names (BL, BR, TL, TR) are separate constants, 11674 to 11677.
         * Each is distinct from Button_gTouchCornerRadius at 11673.
         */
        public static final int Button_gTouchCornerRadiusBL = 11674;
        public static final int Button_gTouchCornerRadiusBR = 11675;
        public static final int Button_gTouchCornerRadiusTL = 11676;
        public static final int Button_gTouchCornerRadiusTR = 11677;
        public static final int Button_gTouchDurationRate = 11678;
        public static final int Button_gTouchEffect = 11679;
        public static final int ButtonBarLayout_allowStacking = 11680;
        public static final int CRoundedButton_Buttontype = 11681;
        public static final int CRoundedButton_textvalue = 11682;
        public static final int CTextView_type = 11683;
        public static final int CalendarLayout_calendar_content_view_id = 11684;
        public static final int CalendarLayout_calendar_show_mode = 11685;
        public static final int CalendarLayout_default_status = 11686;
        public static final int CalendarLayout_gesture_mode = 11687;
        public static final int CalendarView_calendar_height = 11688;
        public static final int CalendarView_calendar_match_parent = 11689;
        public static final int CalendarView_calendar_padding = 11690;
        public static final int CalendarView_choose_color = 11691;
        public static final int CalendarView_choose_type = 11692;
        public static final int CalendarView_current_day_lunar_text_color = 11693;
        public static final int CalendarView_current_day_text_color = 11694;
        public static final int CalendarView_current_month_lunar_text_color = 11695;
        public static final int CalendarView_current_month_text_color = 11696;
        public static final int CalendarView_day_bg = 11697;
        public static final int CalendarView_day_text_size = 11698;
        public static final int CalendarView_holiday_color = 11699;
        public static final int CalendarView_lunar_color = 11700;
        public static final int CalendarView_lunar_size = 11701;
        public static final int CalendarView_lunar_text_size = 11702;
        public static final int CalendarView_max_multi_select_size = 11703;
        public static final int CalendarView_max_select_range = 11704;
        public static final int CalendarView_max_year = 11705;
        public static final int CalendarView_max_year_day = 11706;
        public static final int CalendarView_max_year_month = 11707;
        public static final int CalendarView_min_select_range = 11708;
        public static final int CalendarView_min_year = 11709;
        public static final int CalendarView_min_year_day = 11710;
        public static final int CalendarView_min_year_month = 11711;
        public static final int CalendarView_month_view = 11712;
        public static final int CalendarView_month_view_auto_select_day = 11713;
        public static final int CalendarView_month_view_scrollable = 11714;
        public static final int CalendarView_month_view_show_mode = 11715;
        public static final int CalendarView_other_month_lunar_text_color = 11716;
        public static final int CalendarView_other_month_text_color = 11717;
        public static final int CalendarView_scheme_lunar_text_color = 11718;
        public static final int CalendarView_scheme_month_text_color = 11719;
        public static final int CalendarView_scheme_text = 11720;
        public static final int CalendarView_scheme_text_color = 11721;
        public static final int CalendarView_scheme_theme_color = 11722;
        public static final int CalendarView_select_mode = 11723;
        public static final int CalendarView_selected_lunar_text_color = 11724;
        public static final int CalendarView_selected_text_color = 11725;
        public static final int CalendarView_selected_theme_color = 11726;
        public static final int CalendarView_show_holiday = 11727;
        public static final int CalendarView_show_last_next = 11728;
        public static final int CalendarView_show_lunar = 11729;
        public static final int CalendarView_show_term = 11730;
        public static final int CalendarView_solar_color = 11731;
        public static final int CalendarView_solar_size = 11732;
        public static final int CalendarView_switch_choose = 11733;
        public static final int CalendarView_week_background = 11734;
        public static final int CalendarView_week_bar_height = 11735;
        public static final int CalendarView_week_bar_view = 11736;
        public static final int CalendarView_week_line_background = 11737;
        public static final int CalendarView_week_line_margin = 11738;
        public static final int CalendarView_week_start_with = 11739;
        public static final int CalendarView_week_text_color = 11740;
        public static final int CalendarView_week_text_size = 11741;
        public static final int CalendarView_week_view = 11742;
        public static final int CalendarView_week_view_scrollable = 11743;
        public static final int CalendarView_year_view = 11744;
        public static final int CalendarView_year_view_background = 11745;
        public static final int CalendarView_year_view_current_day_text_color = 11746;
        public static final int CalendarView_year_view_day_text_color = 11747;
        public static final int CalendarView_year_view_day_text_size = 11748;
        public static final int CalendarView_year_view_month_height = 11749;
        public static final int CalendarView_year_view_month_margin_bottom = 11750;
        public static final int CalendarView_year_view_month_margin_top = 11751;
        public static final int CalendarView_year_view_month_text_color = 11752;
        public static final int CalendarView_year_view_month_text_size = 11753;
        public static final int CalendarView_year_view_padding = 11754;
        public static final int CalendarView_year_view_scheme_color = 11755;
        public static final int CalendarView_year_view_scrollable = 11756;
        public static final int CalendarView_year_view_select_text_color = 11757;
        public static final int CalendarView_year_view_week_height = 11758;
        public static final int CalendarView_year_view_week_text_color = 11759;
        public static final int CalendarView_year_view_week_text_size = 11760;
        public static final int CardView_android_minHeight = 11761;
        public static final int CardView_android_minWidth = 11762;
        public static final int CardView_cardBackgroundColor = 11763;
        public static final int CardView_cardCornerRadius = 11764;
        public static final int CardView_cardElevation = 11765;
        public static final int CardView_cardMaxElevation = 11766;
        public static final int CardView_cardPreventCornerOverlap = 11767;
        public static final int CardView_cardUseCompatPadding = 11768;
        /**
         * The general contentPadding (11769) and the four side-specific paddings (11770 to 11773)
         * are five distinct values. Code that checks one does not match the others.
         */
        public static final int CardView_contentPadding = 11769;
        public static final int CardView_contentPaddingBottom = 11770;
        public static final int CardView_contentPaddingLeft = 11771;
        public static final int CardView_contentPaddingRight = 11772;
        public static final int CardView_contentPaddingTop = 11773;
        public static final int Carousel_carousel_backwardTransition = 11774;
        public static final int Carousel_carousel_emptyViewsBehavior = 11775;
        public static final int Carousel_carousel_firstView = 11776;
        public static final int Carousel_carousel_forwardTransition = 11777;
        public static final int Carousel_carousel_infinite = 11778;
        public static final int Carousel_carousel_nextState = 11779;
        public static final int Carousel_carousel_previousState = 11780;
        public static final int Carousel_carousel_touchUpMode = 11781;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 11782;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 11783;
        public static final int CheckBox_gBorderSize = 11784;
        public static final int CheckBox_gFont = 11785;
        public static final int CheckBox_gIntervalSize = 11786;
        public static final int CheckBox_gMarkColor = 11787;
        public static final int CheckBox_gMarkSize = 11788;
        /**
         * The Chip entries whose names contain android_ come first in this group, 11789 to 11795.
         * The remaining Chip entries continue from 11796 without a gap.
         */
        public static final int Chip_android_checkable = 11789;
        public static final int Chip_android_ellipsize = 11790;
        public static final int Chip_android_maxWidth = 11791;
        public static final int Chip_android_text = 11792;
        public static final int Chip_android_textAppearance = 11793;
        public static final int Chip_android_textColor = 11794;
        public static final int Chip_android_textSize = 11795;
        public static final int Chip_checkedIcon = 11796;
        public static final int Chip_checkedIconEnabled = 11797;
        public static final int Chip_checkedIconTint = 11798;
        public static final int Chip_checkedIconVisible = 11799;
        public static final int Chip_chipBackgroundColor = 11800;
        public static final int Chip_chipCornerRadius = 11801;
        public static final int Chip_chipEndPadding = 11802;
        public static final int Chip_chipIcon = 11803;
        public static final int Chip_chipIconEnabled = 11804;
        public static final int Chip_chipIconSize = 11805;
        public static final int Chip_chipIconTint = 11806;
        public static final int Chip_chipIconVisible = 11807;
        public static final int Chip_chipMinHeight = 11808;
        public static final int Chip_chipMinTouchTargetSize = 11809;
        public static final int Chip_chipStartPadding = 11810;
        public static final int Chip_chipStrokeColor = 11811;
        public static final int Chip_chipStrokeWidth = 11812;
        public static final int Chip_chipSurfaceColor = 11813;
        public static final int Chip_closeIcon = 11814;
        public static final int Chip_closeIconEnabled = 11815;
        public static final int Chip_closeIconEndPadding = 11816;
        public static final int Chip_closeIconSize = 11817;
        public static final int Chip_closeIconStartPadding = 11818;
        public static final int Chip_closeIconTint = 11819;
        public static final int Chip_closeIconVisible = 11820;
        public static final int Chip_ensureMinTouchTargetSize = 11821;
        public static final int Chip_hideMotionSpec = 11822;
        public static final int Chip_iconEndPadding = 11823;
        public static final int Chip_iconStartPadding = 11824;
        public static final int Chip_rippleColor = 11825;
        public static final int Chip_shapeAppearance = 11826;
        public static final int Chip_shapeAppearanceOverlay = 11827;
        public static final int Chip_showMotionSpec = 11828;
        public static final int Chip_textEndPadding = 11829;
        public static final int Chip_textStartPadding = 11830;
        /**
         * ChipGroup follows directly after Chip_textStartPadding (11830), starting at 11831.
         * Adding a Chip entry between them would collide with ChipGroup_checkedChip unless the
         * ChipGroup values move too.
         */
        public static final int ChipGroup_checkedChip = 11831;
        public static final int ChipGroup_chipSpacing = 11832;
        public static final int ChipGroup_chipSpacingHorizontal = 11833;
        public static final int ChipGroup_chipSpacingVertical = 11834;
        public static final int ChipGroup_selectionRequired = 11835;
        public static final int ChipGroup_singleLine = 11836;
        public static final int ChipGroup_singleSelection = 11837;
        public static final int CircleImageView_border_color = 11838;
        public static final int CircleImageView_border_width = 11839;
        public static final int CircleLayout_angleOffset = 11840;
        public static final int CircleLayout_angleRange = 11841;
        public static final int CircleLayout_innerCircle = 11842;
        public static final int CircleLayout_innerRadius = 11843;
        public static final int CircleLayout_layoutMode = 11844;
        public static final int CircleLayout_sliceDivider = 11845;
        public static final int CircleProgressBar_bottom_content = 11846;
        public static final int CircleProgressBar_bottom_content_color = 11847;
        public static final int CircleProgressBar_bottom_content_text_size = 11848;
        public static final int CircleProgressBar_circle_color = 11849;
        public static final int CircleProgressBar_circle_width = 11850;
        public static final int CircleProgressBar_current_progress = 11851;
        public static final int CircleProgressBar_current_progress_text_size = 11852;
        public static final int CircleProgressBar_end_arc = 11853;
        public static final int CircleProgressBar_is_set_bottom_content = 11854;
        public static final int CircleProgressBar_is_set_mid_content = 11855;
        public static final int CircleProgressBar_is_set_top_title = 11856;
        public static final int CircleProgressBar_max_progress = 11857;
        public static final int CircleProgressBar_mid_progress_color = 11858;
        public static final int CircleProgressBar_progress_color1 = 11859;
        public static final int CircleProgressBar_progress_color2 = 11860;
        public static final int CircleProgressBar_progress_color3 = 11861;
        public static final int CircleProgressBar_progress_width = 11862;
        public static final int CircleProgressBar_set_high_to_low = 11863;
        public static final int CircleProgressBar_start_arc = 11864;
        public static final int CircleProgressBar_sweep_angle = 11865;
        public static final int CircleProgressBar_top_title = 11866;
        public static final int CircleProgressBar_top_title_color = 11867;
        public static final int CircleProgressBar_top_title_text_size = 11868;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 11869;
        public static final int CircularProgressIndicator_indicatorInset = 11870;
        public static final int CircularProgressIndicator_indicatorSize = 11871;
        /**
         * ClassicsFooter (11872 to 11882) and ClassicsHeader (11883 to 11895) repeat many
         * suffixes, such as srlAccentColor at 11872 and 11883. Only the header group has
         * srlEnableLastTime, srlTextSizeTime and srlTextTimeMarginTop, which is why it holds three
         * more entries.
         */
        public static final int ClassicsFooter_srlAccentColor = 11872;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11873;
        public static final int ClassicsFooter_srlDrawableArrow = 11874;
        public static final int ClassicsFooter_srlDrawableArrowSize = 11875;
        public static final int ClassicsFooter_srlDrawableMarginRight = 11876;
        public static final int ClassicsFooter_srlDrawableProgress = 11877;
        public static final int ClassicsFooter_srlDrawableProgressSize = 11878;
        public static final int ClassicsFooter_srlDrawableSize = 11879;
        public static final int ClassicsFooter_srlFinishDuration = 11880;
        public static final int ClassicsFooter_srlPrimaryColor = 11881;
        public static final int ClassicsFooter_srlTextSizeTitle = 11882;
        public static final int ClassicsHeader_srlAccentColor = 11883;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11884;
        public static final int ClassicsHeader_srlDrawableArrow = 11885;
        public static final int ClassicsHeader_srlDrawableArrowSize = 11886;
        public static final int ClassicsHeader_srlDrawableMarginRight = 11887;
        public static final int ClassicsHeader_srlDrawableProgress = 11888;
        public static final int ClassicsHeader_srlDrawableProgressSize = 11889;
        public static final int ClassicsHeader_srlDrawableSize = 11890;
        public static final int ClassicsHeader_srlEnableLastTime = 11891;
        public static final int ClassicsHeader_srlFinishDuration = 11892;
        public static final int ClassicsHeader_srlPrimaryColor = 11893;
        public static final int ClassicsHeader_srlTextSizeTime = 11894;
        public static final int ClassicsHeader_srlTextSizeTitle = 11895;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 11896;
        public static final int ClockFaceView_clockFaceBackgroundColor = 11897;
        public static final int ClockFaceView_clockNumberTextColor = 11898;
        public static final int ClockHandView_clockHandColor = 11899;
        public static final int ClockHandView_materialCircleRadius = 11900;
        public static final int ClockHandView_selectorSize = 11901;
        /**
         * This layout_collapseMode pair (11902, 11903) is separate from
         * CollapsingToolbarLayout_Layout_layout_collapseMode and _collapseParallaxMultiplier
         * (11924, 11925). The names differ only in their prefix.
         */
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 11902;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 11903;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11904;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11905;
        public static final int CollapsingToolbarLayout_contentScrim = 11906;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 11907;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 11908;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11909;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11910;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11911;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11912;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11913;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 11914;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 11915;
        public static final int CollapsingToolbarLayout_maxLines = 11916;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11917;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11918;
        public static final int CollapsingToolbarLayout_statusBarScrim = 11919;
        public static final int CollapsingToolbarLayout_title = 11920;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 11921;
        public static final int CollapsingToolbarLayout_titleEnabled = 11922;
        public static final int CollapsingToolbarLayout_toolbarId = 11923;
        /**
         * These two entries come after CollapsingToolbarLayout_toolbarId (11923) rather than
         * inside the alphabetical run of CollapsingToolbarLayout names. Keep their values in step
         * with their position if entries are added around them.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11924;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11925;
        /**
         * alpha (11926) and android_alpha (11927) are two constants with different values. A check
         * against one does not accept the other.
         */
        public static final int ColorStateListItem_alpha = 11926;
        public static final int ColorStateListItem_android_alpha = 11927;
        public static final int ColorStateListItem_android_color = 11928;
        /**
         * The CommonTabLayout group is the largest contiguous block here after CalendarView. It
         * holds thirty-two values, 11929 to 11960.
         */
        public static final int CommonTabLayout_tl_divider_color = 11929;
        public static final int CommonTabLayout_tl_divider_padding = 11930;
        public static final int CommonTabLayout_tl_divider_width = 11931;
        public static final int CommonTabLayout_tl_iconGravity = 11932;
        public static final int CommonTabLayout_tl_iconHeight = 11933;
        public static final int CommonTabLayout_tl_iconMargin = 11934;
        public static final int CommonTabLayout_tl_iconVisible = 11935;
        public static final int CommonTabLayout_tl_iconWidth = 11936;
        public static final int CommonTabLayout_tl_indicator_anim_duration = 11937;
        public static final int CommonTabLayout_tl_indicator_anim_enable = 11938;
        public static final int CommonTabLayout_tl_indicator_bounce_enable = 11939;
        public static final int CommonTabLayout_tl_indicator_color = 11940;
        public static final int CommonTabLayout_tl_indicator_corner_radius = 11941;
        public static final int CommonTabLayout_tl_indicator_gravity = 11942;
        public static final int CommonTabLayout_tl_indicator_height = 11943;
        public static final int CommonTabLayout_tl_indicator_margin_bottom = 11944;
        public static final int CommonTabLayout_tl_indicator_margin_left = 11945;
        public static final int CommonTabLayout_tl_indicator_margin_right = 11946;
        public static final int CommonTabLayout_tl_indicator_margin_top = 11947;
        public static final int CommonTabLayout_tl_indicator_style = 11948;
        public static final int CommonTabLayout_tl_indicator_width = 11949;
        public static final int CommonTabLayout_tl_tab_padding = 11950;
        public static final int CommonTabLayout_tl_tab_space_equal = 11951;
        public static final int CommonTabLayout_tl_tab_width = 11952;
        public static final int CommonTabLayout_tl_textAllCaps = 11953;
        public static final int CommonTabLayout_tl_textBold = 11954;
        public static final int CommonTabLayout_tl_textSelectColor = 11955;
        public static final int CommonTabLayout_tl_textUnselectColor = 11956;
        public static final int CommonTabLayout_tl_textsize = 11957;
        public static final int CommonTabLayout_tl_underline_color = 11958;
        public static final int CommonTabLayout_tl_underline_gravity = 11959;
        public static final int CommonTabLayout_tl_underline_height = 11960;
        public static final int CompoundButton_android_button = 11961;
        public static final int CompoundButton_buttonCompat = 11962;
        public static final int CompoundButton_buttonTint = 11963;
        public static final int CompoundButton_buttonTintMode = 11964;
        /**
         * The numbering jumps here. CompoundButton_buttonTintMode is 11964 and this entry is
         * 12090, so 12090 - 11964 - 1 = 125 values in between are assigned to no name in this
         * class. A new entry given a number in that range will not clash with any field shown
         * here.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 12090;
        public static final int ConstraintLayout_Layout_android_layout_height = 12091;
        public static final int ConstraintLayout_Layout_android_layout_margin = 12092;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 12093;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 12094;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 12095;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 12096;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 12097;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 12098;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 12099;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 12100;
        public static final int ConstraintLayout_Layout_android_layout_width = 12101;
        public static final int ConstraintLayout_Layout_android_maxHeight = 12102;
        /**
         * Last constant in the class, closing a fourteen-value run from 12090 to 12103. Every
         * value in the class is unique, so any pair of them can appear as case labels in the same
         * switch without a duplicate-label compile error.
         */
        public static final int ConstraintLayout_Layout_android_maxWidth = 12103;
    }


}
