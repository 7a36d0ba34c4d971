/*
 * Declares nothing but int constants, sorted into ten public static nested classes under the final
 * class R2, with no methods and no state that changes while the program runs. Other code reads
 * them by qualified name, such as R2.id.view or R2.string.cancel, and nothing here depends on the
 * order of any calls. Every field is public static final and set from an int literal, so each is a
 * constant expression that may appear in annotation arguments or switch labels, and javac copies
 * the number into each class that uses it. Inside each nested class the numbers climb by one per
 * line in runs, and the ranges of the different classes do not overlap.
 */
package com.telvoto.cloudlibrary;

/**
 * Only a container: it declares no fields or methods of its own, and being final it cannot be
 * subclassed. The nested classes are static, so R2.color, R2.dimen and the rest are reached
 * without any R2 object. Because javac inlines constant fields, changing a number here leaves the
 * old number inside every class file compiled earlier, so all users must be rebuilt together with
 * this file.
 */
public final class R2 {


    /**
     * Each entry is named Prefix_suffix, and entries that share a prefix sit together. The same
     * suffix under two prefixes gives two unrelated fields with two numbers. The values shown here
     * fall into four blocks: 11635 to 11964, 12090 to 12103, 12613 to 13319, and 13666 to 13994.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the class, 11635. The first block climbs one number per name
         * and ends at CompoundButton_buttonTintMode with 11964, which is 330 names on.
         */
        public static final int BottomNavigationView_itemIconTint = 11635;
        public static final int BottomNavigationView_itemRippleColor = 11636;
        public static final int BottomNavigationView_itemTextAppearanceActive = 11637;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 11638;
        public static final int BottomNavigationView_itemTextColor = 11639;
        public static final int BottomNavigationView_labelVisibilityMode = 11640;
        public static final int BottomNavigationView_menu = 11641;
        /**
         * BottomSheetBehavior_Layout_ covers 11642 to 11659.
         * BottomSheetBehavior_Params_behavior_hideable (11660) repeats the suffix of
         * BottomSheetBehavior_Layout_behavior_hideable (11649), but the two are separate
         * constants, so a caller must pick the field by its full prefix.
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
        /**
         * These four padding*SystemWindowInsets suffixes (11654 to 11657) come back under Insets_
         * as 12675 to 12678. Editing one group leaves the other unchanged.
         */
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 11654;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 11655;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 11656;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 11657;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 11658;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 11659;
        public static final int BottomSheetBehavior_Params_behavior_hideable = 11660;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 11661;
        /**
         * The eight BubbleLayout_bl_ names take 11662 to 11669. The attr class declares
         * bl_arrowDirection through bl_strokeWidth again under their bare names at 225 to 232,
         * which is a different table with its own numbers.
         */
        public static final int BubbleLayout_bl_arrowDirection = 11662;
        public static final int BubbleLayout_bl_arrowHeight = 11663;
        public static final int BubbleLayout_bl_arrowPosition = 11664;
        public static final int BubbleLayout_bl_arrowWidth = 11665;
        public static final int BubbleLayout_bl_bubbleColor = 11666;
        public static final int BubbleLayout_bl_cornersRadius = 11667;
        public static final int BubbleLayout_bl_strokeColor = 11668;
        public static final int BubbleLayout_bl_strokeWidth = 11669;
        /**
         * Button_ runs from 11670 to 11679. The later ImageView_ group carries the same gTouch
         * suffixes at 12666 to 12674, and because they are separate fields, renumbering one does
         * not move the other.
         */
        public static final int Button_gFont = 11670;
        public static final int Button_gInterceptEvent = 11671;
        public static final int Button_gTouchColor = 11672;
        public static final int Button_gTouchCornerRadius = 11673;
        public static final int Button_gTouchCornerRadiusBL = 11674;
        public static final int Button_gTouchCornerRadiusBR = 11675;
        public static final int Button_gTouchCornerRadiusTL = 11676;
        public static final int Button_gTouchCornerRadiusTR = 11677;
        public static final int Button_gTouchDurationRate = 11678;
        public static final int Button_gTouchEffect = 11679;
        /**
         * ButtonBarLayout_allowStacking is 11680, the number right after Button_gTouchEffect. The
         * bare attr allowStacking is 152, so the two names never share a value.
         */
        public static final int ButtonBarLayout_allowStacking = 11680;
        /**
         * CRoundedButton_Buttontype is 11681, while attr Buttontype is 105. Code that needs the
         * attribute itself and code that needs this styleable entry must use different classes.
         */
        public static final int CRoundedButton_Buttontype = 11681;
        public static final int CRoundedButton_textvalue = 11682;
        public static final int CTextView_type = 11683;
        /**
         * CalendarLayout_ holds just four names, 11684 to 11687. The next number, 11688, opens the
         * CalendarView_ group.
         */
        public static final int CalendarLayout_calendar_content_view_id = 11684;
        public static final int CalendarLayout_calendar_show_mode = 11685;
        public static final int CalendarLayout_default_status = 11686;
        public static final int CalendarLayout_gesture_mode = 11687;
        /**
         * CalendarView_ is the largest group in the first block: 73 names, from calendar_height at
         * 11688 to year_view_week_text_size at 11760. The attr class repeats the year_view_
         * suffixes at 1735 to 1751.
         */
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
        /**
         * CardView_ spans 11761 to 11773. LCardView_cardBackgroundColor (12769) and attr
         * cardBackgroundColor (286) are further, unrelated numbers for the same suffix.
         */
        public static final int CardView_android_minHeight = 11761;
        public static final int CardView_android_minWidth = 11762;
        public static final int CardView_cardBackgroundColor = 11763;
        public static final int CardView_cardCornerRadius = 11764;
        public static final int CardView_cardElevation = 11765;
        public static final int CardView_cardMaxElevation = 11766;
        public static final int CardView_cardPreventCornerOverlap = 11767;
        public static final int CardView_cardUseCompatPadding = 11768;
        public static final int CardView_contentPadding = 11769;
        public static final int CardView_contentPaddingBottom = 11770;
        public static final int CardView_contentPaddingLeft = 11771;
        public static final int CardView_contentPaddingRight = 11772;
        public static final int CardView_contentPaddingTop = 11773;
        /**
         * The ten Carousel_ names take 11774 to 11783, and the attr class holds the same carousel_
         * names at 295 to 304.
         */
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
        /**
         * CheckBox_gFont is 11785. Button_gFont (11670) and TextView_gFont (13698) use the same
         * suffix with two other numbers, so each of the three needs its own field.
         */
        public static final int CheckBox_gBorderSize = 11784;
        public static final int CheckBox_gFont = 11785;
        public static final int CheckBox_gIntervalSize = 11786;
        public static final int CheckBox_gMarkColor = 11787;
        public static final int CheckBox_gMarkSize = 11788;
        /**
         * Chip_ is 42 names, from android_checkable at 11789 to textStartPadding at 11830.
         * ChipGroup_ follows directly at 11831.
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
         * ChipGroup_ runs from 11831 to 11837. Its selectionRequired and singleSelection suffixes
         * appear again under MaterialButtonToggleGroup_ as 12961 and 12962.
         */
        public static final int ChipGroup_checkedChip = 11831;
        public static final int ChipGroup_chipSpacing = 11832;
        public static final int ChipGroup_chipSpacingHorizontal = 11833;
        public static final int ChipGroup_chipSpacingVertical = 11834;
        public static final int ChipGroup_selectionRequired = 11835;
        public static final int ChipGroup_singleLine = 11836;
        public static final int ChipGroup_singleSelection = 11837;
        /**
         * CircleImageView_border_color is 11838 and border_width is 11839. In the attr class,
         * border_color (242) and border_width (243) sit beside a separate borderWidth (241).
         */
        public static final int CircleImageView_border_color = 11838;
        public static final int CircleImageView_border_width = 11839;
        public static final int CircleLayout_angleOffset = 11840;
        public static final int CircleLayout_angleRange = 11841;
        public static final int CircleLayout_innerCircle = 11842;
        public static final int CircleLayout_innerRadius = 11843;
        public static final int CircleLayout_layoutMode = 11844;
        public static final int CircleLayout_sliceDivider = 11845;
        /**
         * CircleProgressBar_ holds 23 names, 11846 to 11868. Some suffixes, such as start_arc
         * (attr 1413) and sweep_angle (attr 1438), also appear bare in the attr class with their
         * own numbers.
         */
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
         * ClassicsFooter_ has 11 names from 11872 to 11882. ClassicsHeader_ follows with 14 names
         * from 11883 to 11896, so srlAccentColor means 11872 under one prefix and 11883 under the
         * other.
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
        /**
         * ClockFaceView_ and ClockHandView_ take 11897 to 11901.
         * ClockHandView_materialCircleRadius (11900) and RadialViewGroup_materialCircleRadius
         * (13302) are distinct.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 11897;
        public static final int ClockFaceView_clockNumberTextColor = 11898;
        public static final int ClockHandView_clockHandColor = 11899;
        public static final int ClockHandView_materialCircleRadius = 11900;
        public static final int ClockHandView_selectorSize = 11901;
        /**
         * CollapsingAppBarLayout_LayoutParams_layout_collapseMode is 11902.
         * CollapsingToolbarLayout_Layout_layout_collapseMode further down is 11924, so the same
         * suffix under two prefixes gives two values.
         */
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 11902;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 11903;
        /**
         * CollapsingToolbarLayout_ holds 20 names, 11904 to 11923. Its Layout_ pair takes 11924
         * and 11925.
         */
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
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11924;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11925;
        /**
         * ColorStateListItem_alpha (11926) and ColorStateListItem_android_alpha (11927) are two
         * fields that differ only by the android_ part of the name.
         */
        public static final int ColorStateListItem_alpha = 11926;
        public static final int ColorStateListItem_android_alpha = 11927;
        public static final int ColorStateListItem_android_color = 11928;
        /**
         * CommonTabLayout_tl_ is 32 names, 11929 to 11960. The bare tl_ names in the attr class
         * run from 1574 to 1606 and are numbered on their own.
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
        /**
         * CompoundButton_ closes the first block at 11964. CompoundButton_buttonTint (11963)
         * differs from MaterialCheckBox_buttonTint and MaterialRadioButton_buttonTint.
         */
        public static final int CompoundButton_android_button = 11961;
        public static final int CompoundButton_buttonCompat = 11962;
        public static final int CompoundButton_buttonTint = 11963;
        public static final int CompoundButton_buttonTintMode = 11964;
        /**
         * ConstraintLayout_Layout_ starts a new block at 12090, while the line above holds 11964.
         * Neighbours in the file are therefore not always neighbours in value.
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
         * ConstraintLayout_Layout_android_maxWidth is 12103, the last number of this short block
         * of 14 names.
         */
        public static final int ConstraintLayout_Layout_android_maxWidth = 12103;
    

        /**
         * FunGameHeader_fgvMaskBottomText opens the third block at 12613. That block reaches
         * RichText_drawable_height at 13319.
         */
        public static final int FunGameHeader_fgvMaskBottomText = 12613;
        public static final int FunGameHeader_fgvMaskTopText = 12614;
        public static final int FunGameHeader_fgvTopTextSize = 12615;
        /**
         * FunGameHitBlockHeader_ takes 12616 and 12617, and FunGameView_ then continues from 12618
         * to 12624.
         */
        public static final int FunGameHitBlockHeader_fgvBallSpeed = 12616;
        public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 12617;
        public static final int FunGameView_fgvBackColor = 12618;
        public static final int FunGameView_fgvLeftColor = 12619;
        public static final int FunGameView_fgvMiddleColor = 12620;
        public static final int FunGameView_fgvRightColor = 12621;
        public static final int FunGameView_fgvTextGameOver = 12622;
        public static final int FunGameView_fgvTextLoading = 12623;
        public static final int FunGameView_fgvTextLoadingFinished = 12624;
        /**
         * GFFloatingActionButton_ takes 12625 to 12628. GifTextureView_ and GifView_ follow at
         * 12629 to 12632.
         */
        public static final int GFFloatingActionButton_fabColorNormal = 12625;
        public static final int GFFloatingActionButton_fabColorPressed = 12626;
        public static final int GFFloatingActionButton_fabIcon = 12627;
        public static final int GFFloatingActionButton_fabTitle = 12628;
        public static final int GifTextureView_gifSource = 12629;
        public static final int GifTextureView_isOpaque = 12630;
        public static final int GifView_freezesAnimation = 12631;
        public static final int GifView_loopCount = 12632;
        /**
         * GradientColor_ holds 12 android_ names, 12633 to 12644. GradientColorItem_ adds 12645
         * and 12646.
         */
        public static final int GradientColor_android_centerColor = 12633;
        public static final int GradientColor_android_centerX = 12634;
        public static final int GradientColor_android_centerY = 12635;
        public static final int GradientColor_android_endColor = 12636;
        public static final int GradientColor_android_endX = 12637;
        public static final int GradientColor_android_endY = 12638;
        public static final int GradientColor_android_gradientRadius = 12639;
        public static final int GradientColor_android_startColor = 12640;
        public static final int GradientColor_android_startX = 12641;
        public static final int GradientColor_android_startY = 12642;
        public static final int GradientColor_android_tileMode = 12643;
        public static final int GradientColor_android_type = 12644;
        public static final int GradientColorItem_android_color = 12645;
        public static final int GradientColorItem_android_offset = 12646;
        /**
         * HorizontalListView_android_divider (12647) and HorizontalListView_dividerWidth (12650)
         * are separate entries in the same four-name group.
         */
        public static final int HorizontalListView_android_divider = 12647;
        public static final int HorizontalListView_android_fadingEdgeLength = 12648;
        public static final int HorizontalListView_android_requiresFadingEdge = 12649;
        public static final int HorizontalListView_dividerWidth = 12650;
        /**
         * ImageFilterView_ is 14 names, 12651 to 12664. round (12661) and roundPercent (12662) are
         * distinct fields.
         */
        public static final int ImageFilterView_altSrc = 12651;
        public static final int ImageFilterView_blendSrc = 12652;
        public static final int ImageFilterView_brightness = 12653;
        public static final int ImageFilterView_contrast = 12654;
        public static final int ImageFilterView_crossfade = 12655;
        public static final int ImageFilterView_imagePanX = 12656;
        public static final int ImageFilterView_imagePanY = 12657;
        public static final int ImageFilterView_imageRotate = 12658;
        public static final int ImageFilterView_imageZoom = 12659;
        public static final int ImageFilterView_overlay = 12660;
        public static final int ImageFilterView_round = 12661;
        public static final int ImageFilterView_roundPercent = 12662;
        public static final int ImageFilterView_saturation = 12663;
        public static final int ImageFilterView_warmth = 12664;
        /**
         * ImageView_android_enabled is 12665, placed ahead of the ImageView_ gTouch names, which
         * start at 12666.
         */
        public static final int ImageView_android_enabled = 12665;
        public static final int ImageView_gInterceptEvent = 12666;
        public static final int ImageView_gTouchColor = 12667;
        public static final int ImageView_gTouchCornerRadius = 12668;
        public static final int ImageView_gTouchCornerRadiusBL = 12669;
        public static final int ImageView_gTouchCornerRadiusBR = 12670;
        public static final int ImageView_gTouchCornerRadiusTL = 12671;
        public static final int ImageView_gTouchCornerRadiusTR = 12672;
        public static final int ImageView_gTouchDurationRate = 12673;
        public static final int ImageView_gTouchEffect = 12674;
        /**
         * Insets_ takes 12675 to 12678, with the same four suffixes that
         * BottomSheetBehavior_Layout_ holds at 11654 to 11657.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 12675;
        public static final int Insets_paddingLeftSystemWindowInsets = 12676;
        public static final int Insets_paddingRightSystemWindowInsets = 12677;
        public static final int Insets_paddingTopSystemWindowInsets = 12678;
        /**
         * KeyAttribute_ is 19 names, 12679 to 12697. The KeyCycle_, KeyPosition_, KeyTimeCycle_
         * and KeyTrigger_ groups continue the numbering without a break up to 12764.
         */
        public static final int KeyAttribute_android_alpha = 12679;
        public static final int KeyAttribute_android_elevation = 12680;
        public static final int KeyAttribute_android_rotation = 12681;
        public static final int KeyAttribute_android_rotationX = 12682;
        public static final int KeyAttribute_android_rotationY = 12683;
        public static final int KeyAttribute_android_scaleX = 12684;
        public static final int KeyAttribute_android_scaleY = 12685;
        public static final int KeyAttribute_android_transformPivotX = 12686;
        public static final int KeyAttribute_android_transformPivotY = 12687;
        public static final int KeyAttribute_android_translationX = 12688;
        public static final int KeyAttribute_android_translationY = 12689;
        public static final int KeyAttribute_android_translationZ = 12690;
        public static final int KeyAttribute_curveFit = 12691;
        public static final int KeyAttribute_framePosition = 12692;
        public static final int KeyAttribute_motionProgress = 12693;
        public static final int KeyAttribute_motionTarget = 12694;
        public static final int KeyAttribute_transformPivotTarget = 12695;
        public static final int KeyAttribute_transitionEasing = 12696;
        public static final int KeyAttribute_transitionPathRotate = 12697;
        /**
         * KeyCycle_ holds 21 names, 12698 to 12718. Its waveOffset (12714) is a different number
         * from KeyTimeCycle_waveOffset (12748) and attr waveOffset (1679).
         */
        public static final int KeyCycle_android_alpha = 12698;
        public static final int KeyCycle_android_elevation = 12699;
        public static final int KeyCycle_android_rotation = 12700;
        public static final int KeyCycle_android_rotationX = 12701;
        public static final int KeyCycle_android_rotationY = 12702;
        public static final int KeyCycle_android_scaleX = 12703;
        public static final int KeyCycle_android_scaleY = 12704;
        public static final int KeyCycle_android_translationX = 12705;
        public static final int KeyCycle_android_translationY = 12706;
        public static final int KeyCycle_android_translationZ = 12707;
        public static final int KeyCycle_curveFit = 12708;
        public static final int KeyCycle_framePosition = 12709;
        public static final int KeyCycle_motionProgress = 12710;
        public static final int KeyCycle_motionTarget = 12711;
        public static final int KeyCycle_transitionEasing = 12712;
        public static final int KeyCycle_transitionPathRotate = 12713;
        public static final int KeyCycle_waveOffset = 12714;
        public static final int KeyCycle_wavePeriod = 12715;
        public static final int KeyCycle_wavePhase = 12716;
        public static final int KeyCycle_waveShape = 12717;
        public static final int KeyCycle_waveVariesBy = 12718;
        /**
         * KeyPosition_ runs 12719 to 12730. framePosition here (12721) differs from
         * KeyAttribute_framePosition (12692) and KeyTrigger_framePosition (12752).
         */
        public static final int KeyPosition_curveFit = 12719;
        public static final int KeyPosition_drawPath = 12720;
        public static final int KeyPosition_framePosition = 12721;
        public static final int KeyPosition_keyPositionType = 12722;
        public static final int KeyPosition_motionTarget = 12723;
        public static final int KeyPosition_pathMotionArc = 12724;
        public static final int KeyPosition_percentHeight = 12725;
        public static final int KeyPosition_percentWidth = 12726;
        public static final int KeyPosition_percentX = 12727;
        public static final int KeyPosition_percentY = 12728;
        public static final int KeyPosition_sizePercent = 12729;
        public static final int KeyPosition_transitionEasing = 12730;
        /**
         * KeyTimeCycle_ holds 21 names, 12731 to 12751. waveDecay (12747) has a bare attr twin at
         * 1678.
         */
        public static final int KeyTimeCycle_android_alpha = 12731;
        public static final int KeyTimeCycle_android_elevation = 12732;
        public static final int KeyTimeCycle_android_rotation = 12733;
        public static final int KeyTimeCycle_android_rotationX = 12734;
        public static final int KeyTimeCycle_android_rotationY = 12735;
        public static final int KeyTimeCycle_android_scaleX = 12736;
        public static final int KeyTimeCycle_android_scaleY = 12737;
        public static final int KeyTimeCycle_android_translationX = 12738;
        public static final int KeyTimeCycle_android_translationY = 12739;
        public static final int KeyTimeCycle_android_translationZ = 12740;
        public static final int KeyTimeCycle_curveFit = 12741;
        public static final int KeyTimeCycle_framePosition = 12742;
        public static final int KeyTimeCycle_motionProgress = 12743;
        public static final int KeyTimeCycle_motionTarget = 12744;
        public static final int KeyTimeCycle_transitionEasing = 12745;
        public static final int KeyTimeCycle_transitionPathRotate = 12746;
        public static final int KeyTimeCycle_waveDecay = 12747;
        public static final int KeyTimeCycle_waveOffset = 12748;
        public static final int KeyTimeCycle_wavePeriod = 12749;
        public static final int KeyTimeCycle_wavePhase = 12750;
        public static final int KeyTimeCycle_waveShape = 12751;
        /**
         * KeyTrigger_ is 13 names, 12752 to 12764. LCardView_ picks up at 12765.
         */
        public static final int KeyTrigger_framePosition = 12752;
        public static final int KeyTrigger_motionTarget = 12753;
        public static final int KeyTrigger_motion_postLayoutCollision = 12754;
        public static final int KeyTrigger_motion_triggerOnCollision = 12755;
        public static final int KeyTrigger_onCross = 12756;
        public static final int KeyTrigger_onNegativeCross = 12757;
        public static final int KeyTrigger_onPositiveCross = 12758;
        public static final int KeyTrigger_triggerId = 12759;
        public static final int KeyTrigger_triggerReceiver = 12760;
        public static final int KeyTrigger_triggerSlack = 12761;
        public static final int KeyTrigger_viewTransitionOnCross = 12762;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 12763;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 12764;
        /**
         * LCardView_ holds 33 names, 12765 to 12797. cardBackgroundColor here (12769) is not
         * CardView_cardBackgroundColor (11763).
         */
        public static final int LCardView_bindLifeCircle = 12765;
        public static final int LCardView_bookRadius = 12766;
        public static final int LCardView_bottomOffset = 12767;
        public static final int LCardView_bottomShadowHeight = 12768;
        public static final int LCardView_cardBackgroundColor = 12769;
        public static final int LCardView_cornerRadius = 12770;
        public static final int LCardView_curvature = 12771;
        public static final int LCardView_curveShadowEffect = 12772;
        public static final int LCardView_elevation = 12773;
        public static final int LCardView_elevationAffectShadowColor = 12774;
        public static final int LCardView_elevationAffectShadowSize = 12775;
        public static final int LCardView_fixedContentHeight = 12776;
        public static final int LCardView_fixedContentWidth = 12777;
        public static final int LCardView_leftBottomCornerRadius = 12778;
        public static final int LCardView_leftOffset = 12779;
        public static final int LCardView_leftShadowWidth = 12780;
        public static final int LCardView_leftTopCornerRadius = 12781;
        public static final int LCardView_linearBookEffect = 12782;
        public static final int LCardView_paperCorner = 12783;
        public static final int LCardView_paperSyncCorner = 12784;
        public static final int LCardView_rightBottomCornerRadius = 12785;
        public static final int LCardView_rightOffset = 12786;
        public static final int LCardView_rightShadowWidth = 12787;
        public static final int LCardView_rightTopCornerRadius = 12788;
        public static final int LCardView_shadowColor = 12789;
        public static final int LCardView_shadowFluidShape = 12790;
        public static final int LCardView_shadowSize = 12791;
        public static final int LCardView_shadowStartAlpha = 12792;
        public static final int LCardView_topOffset = 12793;
        public static final int LCardView_topShadowHeight = 12794;
        public static final int LCardView_useShadowPool = 12795;
        public static final int LCardView_xOffset = 12796;
        public static final int LCardView_yOffset = 12797;
        /**
         * LabelsView_ is 19 names, 12798 to 12816. LabelsView_maxLines (12811) and
         * CollapsingToolbarLayout_maxLines (11916) are unrelated values.
         */
        public static final int LabelsView_isIndicator = 12798;
        public static final int LabelsView_labelBackground = 12799;
        public static final int LabelsView_labelGravity = 12800;
        public static final int LabelsView_labelTextColor = 12801;
        public static final int LabelsView_labelTextHeight = 12802;
        public static final int LabelsView_labelTextPadding = 12803;
        public static final int LabelsView_labelTextPaddingBottom = 12804;
        public static final int LabelsView_labelTextPaddingLeft = 12805;
        public static final int LabelsView_labelTextPaddingRight = 12806;
        public static final int LabelsView_labelTextPaddingTop = 12807;
        public static final int LabelsView_labelTextSize = 12808;
        public static final int LabelsView_labelTextWidth = 12809;
        public static final int LabelsView_lineMargin = 12810;
        public static final int LabelsView_maxLines = 12811;
        public static final int LabelsView_maxSelect = 12812;
        public static final int LabelsView_minSelect = 12813;
        public static final int LabelsView_selectType = 12814;
        public static final int LabelsView_singleLine = 12815;
        public static final int LabelsView_wordMargin = 12816;
        /**
         * Layout_ is 76 names, 12817 to 12892. Many of its layout_constraint suffixes have
         * ConstraintLayout_Layout_ counterparts with other numbers.
         */
        public static final int Layout_android_layout_height = 12817;
        public static final int Layout_android_layout_marginBottom = 12818;
        public static final int Layout_android_layout_marginEnd = 12819;
        public static final int Layout_android_layout_marginLeft = 12820;
        public static final int Layout_android_layout_marginRight = 12821;
        public static final int Layout_android_layout_marginStart = 12822;
        public static final int Layout_android_layout_marginTop = 12823;
        public static final int Layout_android_layout_width = 12824;
        public static final int Layout_android_orientation = 12825;
        public static final int Layout_barrierAllowsGoneWidgets = 12826;
        public static final int Layout_barrierDirection = 12827;
        public static final int Layout_barrierMargin = 12828;
        public static final int Layout_chainUseRtl = 12829;
        public static final int Layout_constraint_referenced_ids = 12830;
        public static final int Layout_constraint_referenced_tags = 12831;
        public static final int Layout_guidelineUseRtl = 12832;
        public static final int Layout_layout_constrainedHeight = 12833;
        public static final int Layout_layout_constrainedWidth = 12834;
        public static final int Layout_layout_constraintBaseline_creator = 12835;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 12836;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 12837;
        public static final int Layout_layout_constraintBaseline_toTopOf = 12838;
        public static final int Layout_layout_constraintBottom_creator = 12839;
        public static final int Layout_layout_constraintBottom_toBottomOf = 12840;
        public static final int Layout_layout_constraintBottom_toTopOf = 12841;
        public static final int Layout_layout_constraintCircle = 12842;
        public static final int Layout_layout_constraintCircleAngle = 12843;
        public static final int Layout_layout_constraintCircleRadius = 12844;
        public static final int Layout_layout_constraintDimensionRatio = 12845;
        public static final int Layout_layout_constraintEnd_toEndOf = 12846;
        public static final int Layout_layout_constraintEnd_toStartOf = 12847;
        public static final int Layout_layout_constraintGuide_begin = 12848;
        public static final int Layout_layout_constraintGuide_end = 12849;
        public static final int Layout_layout_constraintGuide_percent = 12850;
        public static final int Layout_layout_constraintHeight = 12851;
        public static final int Layout_layout_constraintHeight_default = 12852;
        public static final int Layout_layout_constraintHeight_max = 12853;
        public static final int Layout_layout_constraintHeight_min = 12854;
        public static final int Layout_layout_constraintHeight_percent = 12855;
        public static final int Layout_layout_constraintHorizontal_bias = 12856;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 12857;
        public static final int Layout_layout_constraintHorizontal_weight = 12858;
        public static final int Layout_layout_constraintLeft_creator = 12859;
        public static final int Layout_layout_constraintLeft_toLeftOf = 12860;
        public static final int Layout_layout_constraintLeft_toRightOf = 12861;
        public static final int Layout_layout_constraintRight_creator = 12862;
        public static final int Layout_layout_constraintRight_toLeftOf = 12863;
        public static final int Layout_layout_constraintRight_toRightOf = 12864;
        public static final int Layout_layout_constraintStart_toEndOf = 12865;
        public static final int Layout_layout_constraintStart_toStartOf = 12866;
        public static final int Layout_layout_constraintTop_creator = 12867;
        public static final int Layout_layout_constraintTop_toBottomOf = 12868;
        public static final int Layout_layout_constraintTop_toTopOf = 12869;
        public static final int Layout_layout_constraintVertical_bias = 12870;
        public static final int Layout_layout_constraintVertical_chainStyle = 12871;
        public static final int Layout_layout_constraintVertical_weight = 12872;
        public static final int Layout_layout_constraintWidth = 12873;
        public static final int Layout_layout_constraintWidth_default = 12874;
        public static final int Layout_layout_constraintWidth_max = 12875;
        public static final int Layout_layout_constraintWidth_min = 12876;
        public static final int Layout_layout_constraintWidth_percent = 12877;
        public static final int Layout_layout_editor_absoluteX = 12878;
        public static final int Layout_layout_editor_absoluteY = 12879;
        public static final int Layout_layout_goneMarginBaseline = 12880;
        public static final int Layout_layout_goneMarginBottom = 12881;
        public static final int Layout_layout_goneMarginEnd = 12882;
        public static final int Layout_layout_goneMarginLeft = 12883;
        public static final int Layout_layout_goneMarginRight = 12884;
        public static final int Layout_layout_goneMarginStart = 12885;
        public static final int Layout_layout_goneMarginTop = 12886;
        public static final int Layout_layout_marginBaseline = 12887;
        public static final int Layout_layout_wrapBehaviorInParent = 12888;
        public static final int Layout_maxHeight = 12889;
        public static final int Layout_maxWidth = 12890;
        public static final int Layout_minHeight = 12891;
        public static final int Layout_minWidth = 12892;
        /**
         * LeanTextView_degree is a single entry at 12893, just before LinearLayoutCompat_ begins
         * at 12894.
         */
        public static final int LeanTextView_degree = 12893;
        /**
         * LinearLayoutCompat_ runs 12894 to 12902. Its Layout_ sub-group takes 12903 to 12906.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 12894;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 12895;
        public static final int LinearLayoutCompat_android_gravity = 12896;
        public static final int LinearLayoutCompat_android_orientation = 12897;
        public static final int LinearLayoutCompat_android_weightSum = 12898;
        public static final int LinearLayoutCompat_divider = 12899;
        public static final int LinearLayoutCompat_dividerPadding = 12900;
        public static final int LinearLayoutCompat_measureWithLargestChild = 12901;
        public static final int LinearLayoutCompat_showDividers = 12902;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 12903;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 12904;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 12905;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 12906;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 12907;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 12908;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 12909;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 12910;
        /**
         * Loading_ holds seven names, 12911 to 12917. LoadingView_ follows with 12918 and 12919.
         */
        public static final int Loading_gAutoRun = 12911;
        public static final int Loading_gBackgroundColor = 12912;
        public static final int Loading_gBackgroundLineSize = 12913;
        public static final int Loading_gForegroundColor = 12914;
        public static final int Loading_gForegroundLineSize = 12915;
        public static final int Loading_gProgressFloat = 12916;
        public static final int Loading_gProgressStyle = 12917;
        public static final int LoadingView_android_color = 12918;
        public static final int LoadingView_loading_view_size = 12919;
        /**
         * LockPatternView_ holds nine names, 12920 to 12928. The same suffixes in the attr class,
         * such as arrowGreenUp at 170, use a separate numbering.
         */
        public static final int LockPatternView_arrowGreenUp = 12920;
        public static final int LockPatternView_arrowRedUp = 12921;
        public static final int LockPatternView_aspect = 12922;
        public static final int LockPatternView_btnNormal = 12923;
        public static final int LockPatternView_btnTouched = 12924;
        public static final int LockPatternView_circleGreen = 12925;
        public static final int LockPatternView_circleNormal = 12926;
        public static final int LockPatternView_circleRed = 12927;
        public static final int LockPatternView_line = 12928;
        /**
         * MaterialAlertDialog_ takes 12929 to 12932 and MaterialAlertDialogTheme_ takes 12933 to
         * 12937. The two prefixes differ only by the Theme part.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 12929;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 12930;
        public static final int MaterialAlertDialog_backgroundInsetStart = 12931;
        public static final int MaterialAlertDialog_backgroundInsetTop = 12932;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 12933;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 12934;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 12935;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 12936;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 12937;
        public static final int MaterialAutoCompleteTextView_android_inputType = 12938;
        /**
         * MaterialButton_ is 21 names, 12939 to 12959. Its cornerRadius (12947) differs from
         * LCardView_cornerRadius (12770).
         */
        public static final int MaterialButton_android_background = 12939;
        public static final int MaterialButton_android_checkable = 12940;
        public static final int MaterialButton_android_insetBottom = 12941;
        public static final int MaterialButton_android_insetLeft = 12942;
        public static final int MaterialButton_android_insetRight = 12943;
        public static final int MaterialButton_android_insetTop = 12944;
        public static final int MaterialButton_backgroundTint = 12945;
        public static final int MaterialButton_backgroundTintMode = 12946;
        public static final int MaterialButton_cornerRadius = 12947;
        public static final int MaterialButton_elevation = 12948;
        public static final int MaterialButton_icon = 12949;
        public static final int MaterialButton_iconGravity = 12950;
        public static final int MaterialButton_iconPadding = 12951;
        public static final int MaterialButton_iconSize = 12952;
        public static final int MaterialButton_iconTint = 12953;
        public static final int MaterialButton_iconTintMode = 12954;
        public static final int MaterialButton_rippleColor = 12955;
        public static final int MaterialButton_shapeAppearance = 12956;
        public static final int MaterialButton_shapeAppearanceOverlay = 12957;
        public static final int MaterialButton_strokeColor = 12958;
        public static final int MaterialButton_strokeWidth = 12959;
        /**
         * MaterialButtonToggleGroup_ ends at 12962. The next number, 12963, is used by
         * MaterialCalendar_android_windowFullscreen below, not by the MaterialCalendarItem_ line
         * that follows here.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 12960;
        public static final int MaterialButtonToggleGroup_selectionRequired = 12961;
        public static final int MaterialButtonToggleGroup_singleSelection = 12962;
        /**
         * MaterialCalendarItem_ holds 12973 to 12982 yet is written before the MaterialCalendar_
         * group, which holds 12963 to 12972. Line order runs against value order here, so the
         * largest number in this stretch is not on the last line before MaterialCardView_.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 12973;
        public static final int MaterialCalendarItem_android_insetLeft = 12974;
        public static final int MaterialCalendarItem_android_insetRight = 12975;
        public static final int MaterialCalendarItem_android_insetTop = 12976;
        public static final int MaterialCalendarItem_itemFillColor = 12977;
        public static final int MaterialCalendarItem_itemShapeAppearance = 12978;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 12979;
        public static final int MaterialCalendarItem_itemStrokeColor = 12980;
        public static final int MaterialCalendarItem_itemStrokeWidth = 12981;
        public static final int MaterialCalendarItem_itemTextColor = 12982;
    


        /**
         * MaterialCalendar_ starts at 12963, one past MaterialButtonToggleGroup_singleSelection,
         * and ends at 12972. That is the number just below
         * MaterialCalendarItem_android_insetBottom.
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
         * MaterialCardView_ resumes at 12983, one past MaterialCalendarItem_itemTextColor (12982),
         * and runs to 12994.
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

        /**
         * MaterialCheckBox_buttonTint is 12995 and MaterialRadioButton_buttonTint is 13033.
         * Neither equals CompoundButton_buttonTint at 11963.
         */
        public static final int MaterialCheckBox_buttonTint = 12995;
        public static final int MaterialCheckBox_useMaterialThemeColors = 12996;

        /**
         * MaterialComponentsTheme_ is 32 names, 12997 to 13028. Its colorAccent (13002),
         * Theme_colorAccent (13755) and attr colorAccent (374) are three separate numbers.
         */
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

        /**
         * MaterialHeader_ takes 13029 to 13032. The mh suffixes appear only under this prefix in
         * the styleable class.
         */
        public static final int MaterialHeader_mhPrimaryColor = 13029;
        public static final int MaterialHeader_mhShadowColor = 13030;
        public static final int MaterialHeader_mhShadowRadius = 13031;
        public static final int MaterialHeader_mhShowBezierWave = 13032;

        public static final int MaterialRadioButton_buttonTint = 13033;
        public static final int MaterialRadioButton_useMaterialThemeColors = 13034;

        /**
         * MaterialShape_ uses 13035 and 13036 for shapeAppearance and shapeAppearanceOverlay. Each
         * other holder of these suffixes, such as Chip_ and MaterialButton_, has its own pair.
         */
        public static final int MaterialShape_shapeAppearance = 13035;
        public static final int MaterialShape_shapeAppearanceOverlay = 13036;

        /**
         * MaterialTextAppearance_android_lineHeight (13038) and MaterialTextAppearance_lineHeight
         * (13039) are different fields. The MaterialTextView_ group repeats the pattern at 13040
         * and 13042.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 13037;
        public static final int MaterialTextAppearance_android_lineHeight = 13038;
        public static final int MaterialTextAppearance_lineHeight = 13039;

        public static final int MaterialTextView_android_lineHeight = 13040;
        public static final int MaterialTextView_android_textAppearance = 13041;
        public static final int MaterialTextView_lineHeight = 13042;

        /**
         * MaterialTimePicker_ takes 13043 and 13044, and MaterialToolbar_ takes 13045 to 13047.
         */
        public static final int MaterialTimePicker_clockIcon = 13043;
        public static final int MaterialTimePicker_keyboardIcon = 13044;

        public static final int MaterialToolbar_navigationIconTint = 13045;
        public static final int MaterialToolbar_subtitleCentered = 13046;
        public static final int MaterialToolbar_titleCentered = 13047;

        /**
         * MedalDetialTitleImageView_ holds two names, 13048 and 13049, spelled as they stand.
         */
        public static final int MedalDetialTitleImageView_medal_default_height = 13048;
        public static final int MedalDetialTitleImageView_medal_src = 13049;

        /**
         * MenuGroup_ runs 13050 to 13055. Its android_id (13052) differs from MenuItem_android_id
         * (13065).
         */
        public static final int MenuGroup_android_checkableBehavior = 13050;
        public static final int MenuGroup_android_enabled = 13051;
        public static final int MenuGroup_android_id = 13052;
        public static final int MenuGroup_android_menuCategory = 13053;
        public static final int MenuGroup_android_orderInCategory = 13054;
        public static final int MenuGroup_android_visible = 13055;

        /**
         * MenuItem_ is 23 names, 13056 to 13078. It mixes android_ names such as android_checkable
         * (13061) with plain ones such as iconTint (13074).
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

        /**
         * MenuRoundedButton_ takes 13079 to 13081. MenuView_ then runs 13082 to 13090.
         */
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

        /**
         * MockView_ holds six names, 13091 to 13096. Motion_ continues at 13097.
         */
        public static final int MockView_mock_diagonalsColor = 13091;
        public static final int MockView_mock_label = 13092;
        public static final int MockView_mock_labelBackgroundColor = 13093;
        public static final int MockView_mock_labelColor = 13094;
        public static final int MockView_mock_showDiagonals = 13095;
        public static final int MockView_mock_showLabel = 13096;

        /**
         * Motion_ holds 11 names, 13097 to 13107. animateRelativeTo (13098) and animate_relativeTo
         * (13099) are two fields that differ by one underscore.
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

        /**
         * MotionEffect_ runs 13108 to 13115, and MotionHelper_ takes 13116 and 13117.
         */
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

        /**
         * MotionLabel_ is 25 names, 13118 to 13142, nine of them android_ names. textPanX (13137)
         * is distinct from attr textPanX (1516).
         */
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

        /**
         * MotionLayout_ takes 13143 to 13148. MotionScene_ takes 13149 and 13150, and its
         * layoutDuringTransition is not Transition_layoutDuringTransition (13882).
         */
        public static final int MotionLayout_applyMotionScene = 13143;
        public static final int MotionLayout_currentState = 13144;
        public static final int MotionLayout_layoutDescription = 13145;
        public static final int MotionLayout_motionDebug = 13146;
        public static final int MotionLayout_motionProgress = 13147;
        public static final int MotionLayout_showPaths = 13148;

        public static final int MotionScene_defaultDuration = 13149;
        public static final int MotionScene_layoutDuringTransition = 13150;

        /**
         * MotionTelltales_ runs 13151 to 13153. The bare telltales_ attrs sit at 1473 to 1475.
         */
        public static final int MotionTelltales_telltales_tailColor = 13151;
        public static final int MotionTelltales_telltales_tailScale = 13152;
        public static final int MotionTelltales_telltales_velocityMode = 13153;

        /**
         * MountanScenceView_ takes 13154 and 13155, spelled as it stands. MsgView_ follows at
         * 13156 to 13161.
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
         * MyProgressLine_bmHight is 13163. The attr class declares both bmHeight (235) and bmHight
         * (236), so the spelling chosen decides the number.
         */
        public static final int MyProgressLine_bmColor = 13162;
        public static final int MyProgressLine_bmHight = 13163;
        public static final int MyProgressLine_descColor = 13164;
        public static final int MyProgressLine_lineColor = 13165;
        public static final int MyProgressLine_linehight = 13166;

        /**
         * NavigationBarView_ holds 11 names, 13167 to 13177. NavigationBarView_menu (13177) is not
         * BottomNavigationView_menu (11641) or NavigationView_menu (13200).
         */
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

        /**
         * NavigationRailView_ takes 13178 and 13179. NavigationView_headerLayout (13184) repeats
         * the headerLayout suffix with another number.
         */
        public static final int NavigationRailView_headerLayout = 13178;
        public static final int NavigationRailView_menuGravity = 13179;

        /**
         * NavigationView_ is 23 names, 13180 to 13202, ending with the shapeAppearance pair.
         */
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

        /**
         * NiceSpinner_ runs 13203 to 13208. Its arrowDrawable (13203) is a separate number from
         * attr arrowDrawable (169).
         */
        public static final int NiceSpinner_arrowDrawable = 13203;
        public static final int NiceSpinner_arrowTint = 13204;
        public static final int NiceSpinner_backgroundSelector = 13205;
        public static final int NiceSpinner_dropDownListPaddingBottom = 13206;
        public static final int NiceSpinner_hideArrow = 13207;
        public static final int NiceSpinner_textTint = 13208;

        /**
         * NodataEmptyLayout_ takes 13209 to 13212, and NumberProgressBar_ follows from 13213.
         */
        public static final int NodataEmptyLayout_empty_des = 13209;
        public static final int NodataEmptyLayout_empty_src = 13210;
        public static final int NodataEmptyLayout_empty_topLine = 13211;
        public static final int NodataEmptyLayout_text_color = 13212;

        /**
         * NumberProgressBar_ holds nine names, 13213 to 13221. NumberProgressBarNew_ adds ten
         * more, 13222 to 13231, whose names carry a _new ending or different words.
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

        /**
         * OnClick_ takes 13232 and 13233. OnSwipe_ then holds 19 names from 13234 to 13252.
         */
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

        /**
         * PagerSlidingTabStrip_ runs 13253 to 13255, and PhoenixHeader_ takes 13256 and 13257.
         */
        public static final int PagerSlidingTabStrip_allowWidthFull = 13253;
        public static final int PagerSlidingTabStrip_disableViewPager = 13254;
        public static final int PagerSlidingTabStrip_slidingBlock = 13255;

        public static final int PhoenixHeader_phAccentColor = 13256;
        public static final int PhoenixHeader_phPrimaryColor = 13257;

        /**
         * PickerView_isLoop is a single entry at 13258. The PopupWindow_ group follows at 13259.
         */
        public static final int PickerView_isLoop = 13258;

        public static final int PopupWindow_android_popupAnimationStyle = 13259;
        public static final int PopupWindow_android_popupBackground = 13260;
        public static final int PopupWindow_overlapAnchor = 13261;

        /**
         * PopupWindowBackgroundState_state_above_anchor is 13262, while attr state_above_anchor is
         * 1414.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 13262;

        /**
         * PropertySet_ runs 13263 to 13267. Its motionProgress (13266) is one of several
         * motionProgress fields with different numbers, alongside the KeyAttribute_ and
         * MotionLayout_ ones.
         */
        public static final int PropertySet_android_alpha = 13263;
        public static final int PropertySet_android_visibility = 13264;
        public static final int PropertySet_layout_constraintTag = 13265;
        public static final int PropertySet_motionProgress = 13266;
        public static final int PropertySet_visibilityMode = 13267;

        /**
         * QRCodeView_ is the longest group in this stretch, 34 names from 13268 to 13301, all with
         * the qrcv_ infix.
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

        /**
         * RadialViewGroup_materialCircleRadius is 13302. RangeSlider_ takes 13303 and 13304, and
         * RecycleListView_ takes 13305 and 13306.
         */
        public static final int RadialViewGroup_materialCircleRadius = 13302;

        public static final int RangeSlider_minSeparation = 13303;
        public static final int RangeSlider_values = 13304;

        public static final int RecycleListView_paddingBottomNoButtons = 13305;
        public static final int RecycleListView_paddingTopNoTitle = 13306;

        /**
         * RecyclerView_ holds 12 names, 13307 to 13318. Its android_orientation (13309) is not
         * ViewPager2_android_orientation (13922).
         */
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
         * RichText_drawable_height, 13319, is the last number of the third block.
         */
        public static final int RichText_drawable_height = 13319;
    

        /**
         * TextInputLayout_helperText opens the fourth block at 13666. That block runs without a
         * break to 13994 at the end of the class.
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
         * TextView_ takes 13695 to 13698, and TextViewDrawable_ follows with nine names, 13699 to
         * 13707.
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
         * Theme_ is 107 names, 13708 to 13814. The bare attr class holds most of the same
         * suffixes, such as actionBarDivider at 109.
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
         * ThemeEnforcement_ runs 13815 to 13817. Themes_numberProgressBarStyle (13818) uses a
         * different prefix from Theme_.
         */
        public static final int ThemeEnforcement_android_textAppearance = 13815;
        public static final int ThemeEnforcement_enforceMaterialTheme = 13816;
        public static final int ThemeEnforcement_enforceTextAppearance = 13817;
        public static final int Themes_numberProgressBarStyle = 13818;
        /**
         * TitleViewPager_ holds nine tvp_ names, 13819 to 13827. The bare tvp_ attrs are 1642 to
         * 1650.
         */
        public static final int TitleViewPager_tvp_indicatorColor = 13819;
        public static final int TitleViewPager_tvp_indicatorHeight = 13820;
        public static final int TitleViewPager_tvp_indicatorWidth = 13821;
        public static final int TitleViewPager_tvp_layout_bg_Color = 13822;
        public static final int TitleViewPager_tvp_pager_main_color = 13823;
        public static final int TitleViewPager_tvp_pager_type = 13824;
        public static final int TitleViewPager_tvp_select_titleColor = 13825;
        public static final int TitleViewPager_tvp_titleColor = 13826;
        public static final int TitleViewPager_tvp_titleWidth = 13827;
        /**
         * Toolbar_ is 30 names, 13828 to 13857. MaterialToolbar_ earlier holds a separate trio at
         * 13045 to 13047.
         */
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
        /**
         * Tooltip_ runs 13858 to 13864, and Transform_ follows with 12 names, 13865 to 13876.
         */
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
        /**
         * Transition_ holds 11 names, 13877 to 13887. Its duration (13881) differs from
         * ViewTransition_duration (13930).
         */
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
        /**
         * UpdataAPPProgressBar_ is nine names, 13888 to 13896, spelled as they stand. The bare
         * updataAPP attrs run 1653 to 1661.
         */
        public static final int UpdataAPPProgressBar_updataAPPBarHeight = 13888;
        public static final int UpdataAPPProgressBar_updataAPPMax = 13889;
        public static final int UpdataAPPProgressBar_updataAPPPrefix = 13890;
        public static final int UpdataAPPProgressBar_updataAPPProgress = 13891;
        public static final int UpdataAPPProgressBar_updataAPPReachedBarColor = 13892;
        public static final int UpdataAPPProgressBar_updataAPPSuffix = 13893;
        public static final int UpdataAPPProgressBar_updataAPPTextColor = 13894;
        public static final int UpdataAPPProgressBar_updataAPPTextVisibility = 13895;
        public static final int UpdataAPPProgressBar_updataAPPunprogress = 13896;
        /**
         * Variant_ takes 13897 to 13901, and VerificationCodeView_ then holds nine names, 13902 to
         * 13910.
         */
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
        /**
         * VideoCard_card_type is 13911. The View_ group follows at 13912 to 13918 and holds both
         * android_theme and theme.
         */
        public static final int VideoCard_card_type = 13911;
        public static final int View_android_focusable = 13912;
        public static final int View_android_theme = 13913;
        public static final int View_backgroundTint = 13914;
        public static final int View_backgroundTintMode = 13915;
        public static final int View_paddingEnd = 13916;
        public static final int View_paddingStart = 13917;
        public static final int View_theme = 13918;
        /**
         * ViewBackgroundHelper_ takes 13919 to 13921, ViewPager2_ takes 13922, and ViewStubCompat_
         * takes 13923 to 13925.
         */
        public static final int ViewBackgroundHelper_android_background = 13919;
        public static final int ViewBackgroundHelper_backgroundTint = 13920;
        public static final int ViewBackgroundHelper_backgroundTintMode = 13921;
        public static final int ViewPager2_android_orientation = 13922;
        public static final int ViewStubCompat_android_id = 13923;
        public static final int ViewStubCompat_android_inflatedId = 13924;
        public static final int ViewStubCompat_android_layout = 13925;
        /**
         * ViewTransition_ is 15 names, 13926 to 13940. SharedValue (13926) has a bare attr twin at
         * 107.
         */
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
        /**
         * WaveSwipeHeader_ runs 13941 to 13944, and WeekView_ holds three names, 13945 to 13947.
         */
        public static final int WaveSwipeHeader_wshAccentColor = 13941;
        public static final int WaveSwipeHeader_wshPrimaryColor = 13942;
        public static final int WaveSwipeHeader_wshShadowColor = 13943;
        public static final int WaveSwipeHeader_wshShadowRadius = 13944;
        public static final int WeekView_week_color = 13945;
        public static final int WeekView_week_size = 13946;
        public static final int WeekView_week_str = 13947;
        /**
         * YcCardView_ is 15 names, 13948 to 13962. Its yc-prefixed suffixes match the bare attrs
         * at 1720 to 1731.
         */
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
        /**
         * ZzHorizontalProgressBar_ holds 21 zpb_ names, 13963 to 13983. The bare zpb_ attrs end
         * the attr class at 1753 to 1773.
         */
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
         * These names start with lower-case prefixes and come after the Zz group. They take 13984
         * to 13994.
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
         * 13994 is the highest number in this class and the last one before the id class.
         */
        public static final int swipelistviewstyle_right_width = 13994;
    }

    /**
     * Style constants written in two notations: decimal from 10385 to 10421, then hexadecimal from
     * 0x000028b6 onward. The two notations form one unbroken sequence, 10385 to 10713.
     */
    public static final class style {
        /**
         * The first number of the class is 10385. Album_ entries follow in one-step increments.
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
        /**
         * Album_Toolbar_Dark is 10421. The next number, 10422, appears in hex on the following
         * field.
         */
        public static final int Album_Toolbar_Dark = 10421;
    

        /**
         * 0x000028b6 equals 10422 (2·4096 + 8·256 + 11·16 + 6), one more than Album_Toolbar_Dark.
         * The switch to hex changes only how the literal is written, not the sequence.
         */
        public static final int Album_Toolbar_Light = 0x000028b6;
        public static final int Album_WrapContent = 0x000028b7;
        public static final int Album_WrapContent_Transfer = 0x000028b8;
        public static final int Album_WrapContent_WidthMatchParent = 0x000028b9;
        public static final int AlertDialog_AppCompat = 0x000028ba;
        public static final int AlertDialog_AppCompat_Light = 0x000028bb;
        public static final int AlivcDialog_Dialog = 0x000028bc;
        public static final int AndroidThemeColorAccentYellow = 0x000028bd;
        public static final int AnimTop = 0x000028be;
        public static final int AnimTopMiddle = 0x000028bf;
        public static final int Animation_AppCompat_Dialog = 0x000028c0;
        public static final int Animation_AppCompat_DropDownUp = 0x000028c1;
        public static final int Animation_AppCompat_Tooltip = 0x000028c2;
        public static final int Animation_Design_BottomSheetDialog = 0x000028c3;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x000028c4;
        public static final int AppBaseTheme = 0x000028c5;
        public static final int AppTheme = 0x000028c6;
        public static final int AppTheme_AppBarOverlay = 0x000028c7;
        public static final int AppTheme_StartingWindowTheme = 0x000028c8;
        public static final int BaseAppTheme = 0x000028c9;
        /**
         * The Base_ family starts here and runs through Base_Widget_MaterialComponents_TextView at
         * 0x000029ac. That is 10668, 227 names on, taking 0x28ca (10442) as its first number.
         */
        public static final int Base_AlertDialog_AppCompat = 0x000028ca;
        public static final int Base_AlertDialog_AppCompat_Light = 0x000028cb;
        public static final int Base_Animation_AppCompat_Dialog = 0x000028cc;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x000028cd;
        public static final int Base_Animation_AppCompat_Tooltip = 0x000028ce;
        public static final int Base_CardView = 0x000028cf;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x000028d0;
        public static final int Base_DialogWindowTitle_AppCompat = 0x000028d1;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x000028d2;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x000028d3;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x000028d4;
        public static final int Base_TextAppearance_AppCompat = 0x000028d5;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x000028d6;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x000028d7;
        public static final int Base_TextAppearance_AppCompat_Button = 0x000028d8;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x000028d9;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x000028da;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x000028db;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x000028dc;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x000028dd;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x000028de;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x000028df;
        public static final int Base_TextAppearance_AppCompat_Large = 0x000028e0;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x000028e1;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x000028e2;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x000028e3;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x000028e4;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x000028e5;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x000028e6;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x000028e7;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x000028e8;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x000028e9;
        public static final int Base_TextAppearance_AppCompat_Small = 0x000028ea;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x000028eb;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x000028ec;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x000028ed;
        public static final int Base_TextAppearance_AppCompat_Title = 0x000028ee;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x000028ef;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x000028f0;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x000028f1;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x000028f2;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x000028f3;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x000028f4;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x000028f5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x000028f6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x000028f7;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x000028f8;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x000028f9;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x000028fa;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x000028fb;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x000028fc;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x000028fd;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x000028fe;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x000028ff;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00002900;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00002901;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00002902;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00002903;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00002904;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00002905;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00002906;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00002907;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00002908;
        public static final int Base_ThemeOverlay_AppCompat = 0x00002909;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x0000290a;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x0000290b;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x0000290c;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x0000290d;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x0000290e;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x0000290f;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00002910;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00002911;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00002912;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00002913;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00002914;
        public static final int Base_Theme_AppCompat = 0x00002915;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00002916;
        public static final int Base_Theme_AppCompat_Dialog = 0x00002917;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00002918;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00002919;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x0000291a;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x0000291b;
        public static final int Base_Theme_AppCompat_Light = 0x0000291c;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x0000291d;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x0000291e;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x0000291f;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00002920;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00002921;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00002922;
        public static final int Base_Theme_MaterialComponents = 0x00002923;
        public static final int Base_Theme_MaterialComponents_Bridge = 0x00002924;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00002925;
        public static final int Base_Theme_MaterialComponents_Dialog = 0x00002926;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00002927;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00002928;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00002929;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x0000292a;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x0000292b;
        public static final int Base_Theme_MaterialComponents_Light = 0x0000292c;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x0000292d;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x0000292e;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x0000292f;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00002930;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00002931;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00002932;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00002933;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00002934;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00002935;
        /**
         * Base_Translucent (0x2936) sits between the Base_Theme_ and Base_V11_ groups, and its
         * value simply continues the count from 0x2935.
         */
        public static final int Base_Translucent = 0x00002936;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x00002937;
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00002938;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00002939;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x0000293a;
        public static final int Base_V12_Widget_AppCompat_EditText = 0x0000293b;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x0000293c;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x0000293d;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x0000293e;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x0000293f;
        public static final int Base_V14_Theme_MaterialComponents = 0x00002940;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00002941;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00002942;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00002943;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00002944;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00002945;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00002946;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00002947;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00002948;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00002949;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x0000294a;
        public static final int Base_V21_Theme_AppCompat = 0x0000294b;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x0000294c;
        public static final int Base_V21_Theme_AppCompat_Light = 0x0000294d;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x0000294e;
        public static final int Base_V21_Theme_MaterialComponents = 0x0000294f;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00002950;
        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00002951;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00002952;
        public static final int Base_V22_Theme_AppCompat = 0x00002953;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00002954;
        public static final int Base_V23_Theme_AppCompat = 0x00002955;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00002956;
        public static final int Base_V26_Theme_AppCompat = 0x00002957;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00002958;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00002959;
        public static final int Base_V28_Theme_AppCompat = 0x0000295a;
        public static final int Base_V28_Theme_AppCompat_Light = 0x0000295b;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x0000295c;
        public static final int Base_V7_Theme_AppCompat = 0x0000295d;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x0000295e;
        public static final int Base_V7_Theme_AppCompat_Light = 0x0000295f;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00002960;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00002961;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00002962;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00002963;
        public static final int Base_Widget_AppCompat_ActionBar = 0x00002964;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00002965;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00002966;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00002967;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00002968;
        public static final int Base_Widget_AppCompat_ActionButton = 0x00002969;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x0000296a;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x0000296b;
        public static final int Base_Widget_AppCompat_ActionMode = 0x0000296c;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x0000296d;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x0000296e;
        public static final int Base_Widget_AppCompat_Button = 0x0000296f;
        public static final int Base_Widget_AppCompat_ButtonBar = 0x00002970;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00002971;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00002972;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00002973;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00002974;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x00002975;
        public static final int Base_Widget_AppCompat_Button_Small = 0x00002976;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00002977;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00002978;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00002979;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x0000297a;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x0000297b;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x0000297c;
        public static final int Base_Widget_AppCompat_EditText = 0x0000297d;
        public static final int Base_Widget_AppCompat_ImageButton = 0x0000297e;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x0000297f;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00002980;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00002981;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00002982;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00002983;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00002984;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00002985;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00002986;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x00002987;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00002988;
        public static final int Base_Widget_AppCompat_ListView = 0x00002989;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x0000298a;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x0000298b;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x0000298c;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x0000298d;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x0000298e;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x0000298f;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00002990;
        public static final int Base_Widget_AppCompat_RatingBar = 0x00002991;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00002992;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00002993;
        public static final int Base_Widget_AppCompat_SearchView = 0x00002994;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00002995;
        public static final int Base_Widget_AppCompat_SeekBar = 0x00002996;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00002997;
        public static final int Base_Widget_AppCompat_Spinner = 0x00002998;
        public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 0x00002999;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x0000299a;
        public static final int Base_Widget_AppCompat_TextView = 0x0000299b;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x0000299c;
        public static final int Base_Widget_AppCompat_Toolbar = 0x0000299d;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x0000299e;
        public static final int Base_Widget_Design_TabLayout = 0x0000299f;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x000029a0;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x000029a1;
        public static final int Base_Widget_MaterialComponents_Chip = 0x000029a2;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x000029a3;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x000029a4;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x000029a5;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x000029a6;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x000029a7;
        public static final int Base_Widget_MaterialComponents_Slider = 0x000029a8;
        public static final int Base_Widget_MaterialComponents_Snackbar = 0x000029a9;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x000029aa;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x000029ab;
        public static final int Base_Widget_MaterialComponents_TextView = 0x000029ac;
        public static final int Base_YcCardView = 0x000029ad;
        public static final int BottomCheckDialog = 0x000029ae;
        public static final int CardView = 0x000029af;
        public static final int CardView_Dark = 0x000029b0;
        public static final int CardView_Light = 0x000029b1;
        public static final int CustomCheckboxTheme = 0x000029b2;
        public static final int CustomDialog = 0x000029b3;
        public static final int CustomDialogStyle = 0x000029b4;
        public static final int CustomProgressDialog = 0x000029b5;
        /**
         * Dialog is 0x29b6 = 10678: the distance 0x29b6 − 0x28b6 is 0x100, which is 256, added to
         * 10422.
         */
        public static final int Dialog = 0x000029b6;
        public static final int EmptyTheme = 0x000029b7;
        public static final int Genius_Widget_BalloonMarker = 0x000029b8;
        public static final int Genius_Widget_BalloonMarker_TextAppearance = 0x000029b9;
        public static final int Genius_Widget_Button = 0x000029ba;
        public static final int Genius_Widget_Button_Base = 0x000029bb;
        public static final int Genius_Widget_CompoundButton_CheckBox = 0x000029bc;
        public static final int Genius_Widget_EditText = 0x000029bd;
        public static final int Genius_Widget_FloatActionButton = 0x000029be;
        public static final int Genius_Widget_ImageView = 0x000029bf;
        public static final int Genius_Widget_Loading = 0x000029c0;
        public static final int Genius_Widget_SeekBar = 0x000029c1;
        public static final int Genius_Widget_TextView = 0x000029c2;
        public static final int GridViewStyle = 0x000029c3;
        public static final int LibAppTheme = 0x000029c4;
        public static final int LibAppTheme_Dark = 0x000029c5;
        public static final int ListViewItemStyle = 0x000029c6;
        public static final int MaterialAlertDialog_MaterialComponents = 0x000029c7;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x000029c8;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x000029c9;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x000029ca;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x000029cb;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x000029cc;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x000029cd;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x000029ce;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x000029cf;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x000029d0;
        public static final int MediaController_SeekBar = 0x000029d1;
        public static final int MediaController_Text = 0x000029d2;
        public static final int MyTransparent = 0x000029d3;
        public static final int NavPage = 0x000029d4;
        public static final int NoActionTheme = 0x000029d5;
        public static final int NoTitleTranslucentTheme = 0x000029d6;
        public static final int NoteDialogStyle = 0x000029d7;
        public static final int PickerTabLayout = 0x000029d8;
        /**
         * PickerTabLayout_Dark is 0x29d9 = 10713, 292 names after Album_Toolbar_Light. This ends
         * the run that began at 10385.
         */
        public static final int PickerTabLayout_Dark = 0x000029d9;
    

    /**
     * These four fields sit inside class style, because the brace that closes style comes after
     * them, so callers reach them as R2.style.tv_mycase_nodata and so on. 0x2c26 equals 11302
     * (2·4096 + 12·256 + 2·16 + 6), and they take 11302 to 11305.
     */
    public static final int tv_mycase_nodata = 0x2c26;
    public static final int tyhjtranslucentTheme = 0x2c27;
    public static final int urm_tv = 0x2c28;
    public static final int video_relevant_textview = 0x2c29;
    }


  /**
   * The two-space indent does not change scope. Like the other holders, this class is a direct
   * member of R2, reached as R2.string, and its 447 names use hex literals from 0x1fa4 to 0x2162.
   */
  public static final class string {
    /**
     * 0x1fa4 equals 8100 (1·4096 + 15·256 + 10·16 + 4). It is the lowest string number.
     */
    public static final int Collection = 0x1fa4;
    /**
     * The abc_ names start at 0x1fa5 (8101) and run to abc_toolbar_collapse_description at 0x1fcd
     * (8141), 41 consecutive numbers.
     */
    public static final int abc_action_bar_home_description = 0x1fa5;
    public static final int abc_action_bar_home_description_format = 0x1fa6;
    public static final int abc_action_bar_home_subtitle_description_format = 0x1fa7;
    public static final int abc_action_bar_up_description = 0x1fa8;
    public static final int abc_action_menu_overflow_description = 0x1fa9;
    public static final int abc_action_mode_done = 0x1faa;
    public static final int abc_activity_chooser_view_see_all = 0x1fab;
    public static final int abc_activitychooserview_choose_application = 0x1fac;
    public static final int abc_capital_off = 0x1fad;
    public static final int abc_capital_on = 0x1fae;
    public static final int abc_font_family_body_1_material = 0x1faf;
    public static final int abc_font_family_body_2_material = 0x1fb0;
    public static final int abc_font_family_button_material = 0x1fb1;
    public static final int abc_font_family_caption_material = 0x1fb2;
    public static final int abc_font_family_display_1_material = 0x1fb3;
    public static final int abc_font_family_display_2_material = 0x1fb4;
    public static final int abc_font_family_display_3_material = 0x1fb5;
    public static final int abc_font_family_display_4_material = 0x1fb6;
    public static final int abc_font_family_headline_material = 0x1fb7;
    public static final int abc_font_family_menu_material = 0x1fb8;
    public static final int abc_font_family_subhead_material = 0x1fb9;
    public static final int abc_font_family_title_material = 0x1fba;
    public static final int abc_menu_alt_shortcut_label = 0x1fbb;
    public static final int abc_menu_ctrl_shortcut_label = 0x1fbc;
    public static final int abc_menu_delete_shortcut_label = 0x1fbd;
    public static final int abc_menu_enter_shortcut_label = 0x1fbe;
    public static final int abc_menu_function_shortcut_label = 0x1fbf;
    public static final int abc_menu_meta_shortcut_label = 0x1fc0;
    public static final int abc_menu_shift_shortcut_label = 0x1fc1;
    public static final int abc_menu_space_shortcut_label = 0x1fc2;
    public static final int abc_menu_sym_shortcut_label = 0x1fc3;
    public static final int abc_prepend_shortcut_label = 0x1fc4;
    public static final int abc_search_hint = 0x1fc5;
    public static final int abc_searchview_description_clear = 0x1fc6;
    public static final int abc_searchview_description_query = 0x1fc7;
    public static final int abc_searchview_description_search = 0x1fc8;
    public static final int abc_searchview_description_submit = 0x1fc9;
    public static final int abc_searchview_description_voice = 0x1fca;
    public static final int abc_shareactionprovider_share_with = 0x1fcb;
    public static final int abc_shareactionprovider_share_with_application = 0x1fcc;
    public static final int abc_toolbar_collapse_description = 0x1fcd;
    public static final int about_own = 0x1fce;
    public static final int abstract_file = 0x1fcf;
    public static final int abstract_file_text = 0x1fd0;
    public static final int accessInfo = 0x1fd1;
    public static final int acitvity_search_three_hean_Search = 0x1fd2;
    public static final int acitvity_search_three_hean_Search_History = 0x1fd3;
    public static final int acitvity_search_three_hean_Text = 0x1fd4;
    public static final int acitvity_search_three_hean_clearance = 0x1fd5;
    public static final int action_settings = 0x1fd6;
    public static final int action_sign_in = 0x1fd7;
    public static final int action_sign_in_short = 0x1fd8;
    public static final int active_engine = 0x1fd9;
    public static final int active_failed = 0x1fda;
    public static final int active_success = 0x1fdb;
    /**
     * activity_title_name here is 0x1fdc = 8156. The id class has a field with the same name at
     * 13996, and the qualifier R2.string or R2.id decides which one a caller gets.
     */
    public static final int activity_title_name = 0x1fdc;
    public static final int activity_title_name_recent = 0x1fdd;
    public static final int activity_title_video = 0x1fde;
    public static final int add_item_image = 0x1fdf;
    public static final int add_tag = 0x1fe0;
    public static final int add_tag_error_black_list = 0x1fe1;
    public static final int add_tag_error_count = 0x1fe2;
    public static final int add_tag_error_exceed = 0x1fe3;
    public static final int add_tag_error_frequency = 0x1fe4;
    public static final int add_tag_error_not_online = 0x1fe5;
    public static final int add_tag_error_null = 0x1fe6;
    public static final int add_tag_error_repeat = 0x1fe7;
    public static final int add_tag_error_unbind = 0x1fe8;
    public static final int add_tag_success = 0x1fe9;
    public static final int add_tag_unknown_exception = 0x1fea;
    public static final int add_to_download = 0x1feb;
    public static final int add_widget = 0x1fec;
    public static final int again_upload = 0x1fed;
    /**
     * album_ entries run from 0x1fee (8174) to album_title_permission_failed at 0x2008 (8200).
     */
    public static final int album = 0x1fee;
    public static final int album_all_images = 0x1fef;
    public static final int album_all_images_videos = 0x1ff0;
    public static final int album_all_videos = 0x1ff1;
    public static final int album_camera_image_capture = 0x1ff2;
    public static final int album_camera_video_capture = 0x1ff3;
    public static final int album_cancel = 0x1ff4;
    public static final int album_check = 0x1ff5;
    public static final int album_check_album_little = 0x1ff6;
    public static final int album_check_image_little = 0x1ff7;
    public static final int album_check_video_little = 0x1ff8;
    public static final int album_confirm = 0x1ff9;
    public static final int album_converting = 0x1ffa;
    public static final int album_item_unavailable = 0x1ffb;
    public static final int album_loading = 0x1ffc;
    public static final int album_menu_finish = 0x1ffd;
    public static final int album_not_found_album = 0x1ffe;
    public static final int album_not_found_image = 0x1fff;
    /**
     * 0x2000 (8192) directly follows album_not_found_image at 0x1fff (8191). The extra hex digit
     * marks no break in the sequence.
     */
    public static final int album_not_found_video = 0x2000;
    public static final int album_ok = 0x2001;
    public static final int album_permission_camera_image_failed_hint = 0x2002;
    public static final int album_permission_camera_video_failed_hint = 0x2003;
    public static final int album_permission_storage_failed_hint = 0x2004;
    public static final int album_take_file_unavailable = 0x2005;
    public static final int album_thumbnail = 0x2006;
    public static final int album_title = 0x2007;
    public static final int album_title_permission_failed = 0x2008;
    /**
     * The alivc_ names take 0x2009 to 0x2071, which is 8201 to 8305, 105 names in one run.
     */
    public static final int alivc_alivc_replay_msg = 0x2009;
    public static final int alivc_brightness = 0x200a;
    public static final int alivc_btn_download = 0x200b;
    public static final int alivc_btn_projection = 0x200c;
    public static final int alivc_center = 0x200d;
    public static final int alivc_check_list_close = 0x200e;
    public static final int alivc_checkbox_all_select = 0x200f;
    public static final int alivc_common_cancel = 0x2010;
    public static final int alivc_common_confirm = 0x2011;
    public static final int alivc_common_creating_video_remind = 0x2012;
    public static final int alivc_common_device_memory_not_enough = 0x2013;
    public static final int alivc_common_download = 0x2014;
    public static final int alivc_common_loading = 0x2015;
    public static final int alivc_common_no_camera_permission = 0x2016;
    public static final int alivc_common_no_free_memory = 0x2017;
    public static final int alivc_common_no_permission = 0x2018;
    public static final int alivc_common_no_read_external_storage_permission = 0x2019;
    public static final int alivc_common_no_read_phone_state_permission = 0x201a;
    public static final int alivc_common_no_record_audio_permission = 0x201b;
    public static final int alivc_common_no_record_bluetooth_permission = 0x201c;
    public static final int alivc_common_no_write_external_storage_permission = 0x201d;
    public static final int alivc_common_note = 0x201e;
    public static final int alivc_common_operate_fail = 0x201f;
    public static final int alivc_common_operate_success = 0x2020;
    public static final int alivc_control = 0x2021;
    public static final int alivc_danmaku_position_Three_fourths = 0x2022;
    public static final int alivc_danmaku_position_half = 0x2023;
    public static final int alivc_danmaku_position_quarter = 0x2024;
    public static final int alivc_danmaku_position_unlimit = 0x2025;
    public static final int alivc_danmaku_screen_cost_title = 0x2026;
    public static final int alivc_danmaku_setting_alpha = 0x2027;
    public static final int alivc_danmaku_setting_default = 0x2028;
    public static final int alivc_danmaku_setting_region = 0x2029;
    public static final int alivc_danmaku_setting_speed = 0x202a;
    public static final int alivc_danmaku_setting_title = 0x202b;
    public static final int alivc_danmaku_text_1 = 0x202c;
    public static final int alivc_danmaku_text_2 = 0x202d;
    public static final int alivc_danmaku_text_3 = 0x202e;
    public static final int alivc_delete_confirm = 0x202f;
    public static final int alivc_dialog_cancle = 0x2030;
    public static final int alivc_dialog_sure = 0x2031;
    public static final int alivc_download_delete = 0x2032;
    public static final int alivc_download_edit = 0x2033;
    public static final int alivc_download_video = 0x2034;
    public static final int alivc_error_code = 0x2035;
    public static final int alivc_error_msg = 0x2036;
    public static final int alivc_fd_definition = 0x2037;
    public static final int alivc_hd_definition = 0x2038;
    public static final int alivc_hq_definition = 0x2039;
    public static final int alivc_k2_definition = 0x203a;
    public static final int alivc_k4_definition = 0x203b;
    public static final int alivc_ld_definition = 0x203c;
    public static final int alivc_left_side = 0x203d;
    public static final int alivc_loading = 0x203e;
    public static final int alivc_local_video_deleted = 0x203f;
    public static final int alivc_marquee_test = 0x2040;
    public static final int alivc_mts_fhd_definition = 0x2041;
    public static final int alivc_mts_hd_definition = 0x2042;
    public static final int alivc_mts_ld_definition = 0x2043;
    public static final int alivc_mts_sd_definition = 0x2044;
    public static final int alivc_mts_xld_definition = 0x2045;
    public static final int alivc_native_video = 0x2046;
    public static final int alivc_net_disable = 0x2047;
    public static final int alivc_net_state_mobile = 0x2048;
    public static final int alivc_net_state_mobile_no = 0x2049;
    public static final int alivc_net_state_mobile_yes = 0x204a;
    public static final int alivc_not_choose_video = 0x204b;
    public static final int alivc_not_support_trailer = 0x204c;
    public static final int alivc_not_support_url = 0x204d;
    public static final int alivc_od_definition = 0x204e;
    public static final int alivc_player_delete_failed = 0x204f;
    public static final int alivc_player_device_name = 0x2050;
    public static final int alivc_player_get_sts_failed = 0x2051;
    public static final int alivc_player_redownload = 0x2052;
    public static final int alivc_player_settings_title = 0x2053;
    public static final int alivc_progress = 0x2054;
    public static final int alivc_replay = 0x2055;
    public static final int alivc_retry = 0x2056;
    public static final int alivc_right_side = 0x2057;
    public static final int alivc_screen_cost_exit = 0x2058;
    public static final int alivc_screen_cost_select_devices = 0x2059;
    public static final int alivc_screen_costting = 0x205a;
    public static final int alivc_sd_card_permission = 0x205b;
    public static final int alivc_sd_definition = 0x205c;
    public static final int alivc_speed = 0x205d;
    public static final int alivc_speed_mode = 0x205e;
    public static final int alivc_speed_one_times = 0x205f;
    public static final int alivc_speed_opt_times = 0x2060;
    public static final int alivc_speed_optf_times = 0x2061;
    public static final int alivc_speed_tips = 0x2062;
    public static final int alivc_speed_twice_times = 0x2063;
    public static final int alivc_sq_definition = 0x2064;
    public static final int alivc_start_download = 0x2065;
    public static final int alivc_tab_url = 0x2066;
    public static final int alivc_tab_vid = 0x2067;
    public static final int alivc_tab_video_list = 0x2068;
    public static final int alivc_tab_video_log = 0x2069;
    public static final int alivc_tips_trailer = 0x206a;
    public static final int alivc_tips_trailer_end = 0x206b;
    public static final int alivc_video_adv_picture = 0x206c;
    public static final int alivc_video_download_finish_tips = 0x206d;
    public static final int alivc_video_downloading_tips = 0x206e;
    public static final int alivc_video_not_found = 0x206f;
    public static final int alivc_video_not_support_download = 0x2070;
    public static final int alivc_volume = 0x2071;
    public static final int all_files = 0x2072;
    public static final int all_images = 0x2073;
    public static final int all_photo = 0x2074;
    public static final int all_photos = 0x2075;
    public static final int all_videos = 0x2076;
    public static final int already_activated = 0x2077;
    public static final int already_downloaded = 0x2078;
    public static final int api_error_network_exception = 0x2079;
    public static final int api_error_server_exception = 0x207a;
    public static final int api_limit_exceeded = 0x207b;
    public static final int app_home = 0x207c;
    public static final int app_my = 0x207d;
    public static final int app_name = 0x207e;
    public static final int app_subscribe = 0x207f;
    public static final int app_tip = 0x2080;
    public static final int app_upload = 0x2081;
    public static final int app_vip = 0x2082;
    public static final int app_yun = 0x2083;
    public static final int appbar_scrolling_view_behavior = 0x2084;
    public static final int appid = 0x2085;
    public static final int appkey = 0x2086;
    public static final int appsecret = 0x2087;
    public static final int appwidget_text = 0x2088;
    public static final int apricot_introduction = 0x2089;
    public static final int arassert = 0x208a;
    public static final int arrive_notification_message = 0x208b;
    public static final int attachments_num = 0x208c;
    public static final int attachments_title_text = 0x208d;
    public static final int authk = 0x208e;
    /**
     * batch_process_ entries run from 0x208f (8335) to 0x2098 (8344).
     */
    public static final int batch_process_batch_register = 0x208f;
    public static final int batch_process_clear_faces = 0x2090;
    public static final int batch_process_confirm_delete = 0x2091;
    public static final int batch_process_finished_info = 0x2092;
    public static final int batch_process_no_face_need_to_delete = 0x2093;
    public static final int batch_process_notification = 0x2094;
    public static final int batch_process_notification_register = 0x2095;
    public static final int batch_process_path_is_not_dir = 0x2096;
    public static final int batch_process_path_is_not_exists = 0x2097;
    public static final int batch_process_processing_please_wait = 0x2098;
    public static final int begin = 0x2099;
    public static final int begin_at = 0x209a;
    public static final int bianhao = 0x209b;
    /**
     * bind_alias_ entries take 0x209c to 0x20a5, and each failure name has its own number.
     */
    public static final int bind_alias = 0x209c;
    public static final int bind_alias_error_alias_invalid = 0x209d;
    public static final int bind_alias_error_cid_lost = 0x209e;
    public static final int bind_alias_error_connect_lost = 0x209f;
    public static final int bind_alias_error_frequency = 0x20a0;
    public static final int bind_alias_error_param_error = 0x20a1;
    public static final int bind_alias_error_request_filter = 0x20a2;
    public static final int bind_alias_error_sn_invalid = 0x20a3;
    public static final int bind_alias_success = 0x20a4;
    public static final int bind_alias_unknown_exception = 0x20a5;
    public static final int bindcell = 0x20a6;
    public static final int bofanganddown = 0x20a7;
    public static final int bottom_sheet_behavior = 0x20a8;
    public static final int bottomsheet_action_expand_halfway = 0x20a9;
    public static final int brvah_load_complete = 0x20aa;
    public static final int brvah_load_end = 0x20ab;
    public static final int brvah_load_failed = 0x20ac;
    public static final int brvah_loading = 0x20ad;
    public static final int btnnodata_recent = 0x20ae;
    public static final int btnnodata_tofollow = 0x20af;
    public static final int btnnodata_tosee = 0x20b0;
    public static final int btnnodata_toup = 0x20b1;
    public static final int buffering = 0x20b2;
    public static final int but_copy = 0x20b3;
    public static final int call_custom = 0x20b4;
    public static final int camera = 0x20b5;
    public static final int camera_error_notice = 0x20b6;
    public static final int camera_ir = 0x20b7;
    public static final int camera_ir_preview_size = 0x20b8;
    public static final int camera_permission_confirmation = 0x20b9;
    public static final int camera_permission_not_granted = 0x20ba;
    public static final int camera_rgb = 0x20bb;
    public static final int camera_rgb_preview_size = 0x20bc;
    /**
     * cancel (0x20bd) and cancel1 (0x20be) are distinct fields one apart. album_cancel,
     * alivc_common_cancel and dialog_cancel are further separate numbers.
     */
    public static final int cancel = 0x20bd;
    public static final int cancel1 = 0x20be;
    public static final int cancel_all = 0x20bf;
    public static final int cancel_download = 0x20c0;
    public static final int cancel_upload = 0x20c1;
    public static final int cancellation = 0x20c2;
    public static final int cashier_revenue_log_name = 0x20c3;
    public static final int change_confirm_pass = 0x20c4;
    public static final int change_old_pass = 0x20c5;
    public static final int change_text_button = 0x20c6;
    public static final int character_counter_content_description = 0x20c7;
    public static final int character_counter_overflowed_content_description = 0x20c8;
    public static final int character_counter_pattern = 0x20c9;
    public static final int charge_text1 = 0x20ca;
    public static final int checknew = 0x20cb;
    public static final int chip_text = 0x20cc;
    public static final int choose_a_definition_to_download = 0x20cd;
    public static final int choose_detect_degree = 0x20ce;
    public static final int choose_download_sharpness = 0x20cf;
    public static final int choose_downloaditem = 0x20d0;
    public static final int choose_local_image = 0x20d1;
    public static final int choose_main_image = 0x20d2;
    public static final int clear = 0x20d3;
    public static final int clear_asset = 0x20d4;
    public static final int clear_logs = 0x20d5;
    public static final int clear_text_end_icon_content_description = 0x20d6;
    public static final int clearcache = 0x20d7;
    public static final int click_notification_message = 0x20d8;
    public static final int clientid = 0x20d9;
    public static final int clinical_manifestation = 0x20da;
    public static final int close_gesture = 0x20db;
    public static final int compare_failed = 0x20dc;
    public static final int confirm = 0x20dd;
    public static final int confirm_format = 0x20de;
    public static final int content_null = 0x20df;
    public static final int copy_device_fingerprint = 0x20e0;
    public static final int cover_art = 0x20e1;
    public static final int crop_fail = 0x20e2;
    public static final int crop_suc = 0x20e3;
    public static final int current_integration_name = 0x20e4;
    public static final int current_play_progress = 0x20e5;
    public static final int cv_app_name = 0x20e6;
    public static final int date_pick_commit = 0x20e7;
    public static final int date_pick_title = 0x20e8;
    public static final int day = 0x20e9;
    public static final int deactivate_prompt = 0x20ea;
    public static final int depa_max = 0x20eb;
    public static final int depa_min = 0x20ec;
    public static final int detail = 0x20ed;
    public static final int device_fingerprint_copied = 0x20ee;
    public static final int diagnosis = 0x20ef;
    public static final int dialog_cancel = 0x20f0;
    public static final int discussInfo = 0x20f1;
    public static final int done = 0x20f2;
    public static final int down_filepath = 0x20f3;
    public static final int down_first = 0x20f4;
    /**
     * download_ entries run from 0x20f5 to 0x2102, 14 names in one run.
     */
    public static final int download_begin = 0x20f5;
    public static final int download_caching = 0x20f6;
    public static final int download_downloading = 0x20f7;
    public static final int download_error = 0x20f8;
    public static final int download_failure = 0x20f9;
    public static final int download_list = 0x20fa;
    public static final int download_no_downloaded = 0x20fb;
    public static final int download_no_downloaded_tips = 0x20fc;
    public static final int download_pause = 0x20fd;
    public static final int download_prepare = 0x20fe;
    public static final int download_progress = 0x20ff;
    public static final int download_status = 0x2100;
    public static final int download_success = 0x2101;
    public static final int download_wait = 0x2102;
    public static final int draw_ir_rect_mirror_horizontal = 0x2103;
    public static final int draw_ir_rect_mirror_vertical = 0x2104;
    public static final int drop_down_screen = 0x2105;
    public static final int dummy_button = 0x2106;
    public static final int dummy_content = 0x2107;
    public static final int duration = 0x2108;
    public static final int edit_letoff_photo_format = 0x2109;
    public static final int empty = 0x210a;
    public static final int empty_sdcard = 0x210b;
    public static final int enablelog = 0x210c;
    public static final int encrypted = 0x210d;
    public static final int encrypted_no = 0x210e;
    public static final int end = 0x210f;
    public static final int end_at = 0x2110;
    public static final int engine_not_initialized = 0x2111;
    public static final int error_icon_content_description = 0x2112;
    public static final int every_remind = 0x2113;
    public static final int excel_title = 0x2114;
    public static final int exit = 0x2115;
    public static final int exposed_dropdown_menu_content_description = 0x2116;
    public static final int fab_transformation_scrim_behavior = 0x2117;
    public static final int fab_transformation_sheet_behavior = 0x2118;
    /**
     * The face_ names run from face_auth_announce at 0x2119 (8473) to the end of the class.
     */
    public static final int face_auth_announce = 0x2119;
    public static final int face_detect_action_blink = 0x211a;
    public static final int face_detect_action_face_in_screen = 0x211b;
    public static final int face_detect_action_mirror = 0x211c;
    public static final int face_detect_action_mounth = 0x211d;
    public static final int face_detect_action_movein_circle = 0x211e;
    public static final int face_detect_action_pitch_down_head = 0x211f;
    public static final int face_detect_action_raise_head = 0x2120;
    public static final int face_detect_action_turn_left = 0x2121;
    public static final int face_detect_action_turn_right = 0x2122;
    public static final int face_detect_action_turn_right_or_left = 0x2123;
    public static final int face_detect_alert_dialog_msg_cancle_text = 0x2124;
    public static final int face_detect_alert_dialog_msg_exit_text = 0x2125;
    public static final int face_detect_alert_dialog_msg_light_enough = 0x2126;
    public static final int face_detect_alert_dialog_msg_not_too_fast = 0x2127;
    public static final int face_detect_alert_dialog_msg_ok_text = 0x2128;
    public static final int face_detect_alert_dialog_msg_right_pose = 0x2129;
    public static final int face_detect_alert_dialog_msg_timeout = 0x212a;
    public static final int face_detect_auth_begin_cancel = 0x212b;
    public static final int face_detect_auth_begin_ok = 0x212c;
    public static final int face_detect_auth_begin_text = 0x212d;
    public static final int face_detect_auth_begin_title = 0x212e;
    public static final int face_detect_auth_pass = 0x212f;
    public static final int face_detect_btn_text = 0x2130;
    public static final int face_detect_camera_configuration_cpu_low_title = 0x2131;
    public static final int face_detect_camera_configuration_nofront_text = 0x2132;
    public static final int face_detect_camera_configuration_nofront_title = 0x2133;
    public static final int face_detect_camera_no_permission_text = 0x2134;
    public static final int face_detect_camera_no_permission_title = 0x2135;
    public static final int face_detect_camera_open_permission_text = 0x2136;
    public static final int face_detect_camera_unconnect_cancle_text = 0x2137;
    public static final int face_detect_camera_unconnect_ok_text = 0x2138;
    public static final int face_detect_camera_unconnect_text = 0x2139;
    public static final int face_detect_camera_unconnect_title = 0x213a;
    public static final int face_detect_circle_process_dialog_success = 0x213b;
    public static final int face_detect_circle_process_dialog_upload = 0x213c;
    public static final int face_detect_dialog_algorithm_init_error = 0x213d;
    public static final int face_detect_dialog_btn_cancel = 0x213e;
    public static final int face_detect_dialog_btn_ok = 0x213f;
    public static final int face_detect_dialog_btn_retry = 0x2140;
    public static final int face_detect_dialog_btn_reupload = 0x2141;
    public static final int face_detect_dialog_btn_sure = 0x2142;
    public static final int face_detect_dialog_interrupt_error = 0x2143;
    public static final int face_detect_dialog_network_error = 0x2144;
    public static final int face_detect_dialog_preview_frame_error = 0x2145;
    public static final int face_detect_dialog_quality_not_enough_error = 0x2146;
    public static final int face_detect_dialog_too_much_error = 0x2147;
    public static final int face_detect_error_upload_retry_text = 0x2148;
    public static final int face_detect_identify = 0x2149;
    public static final int face_detect_mine = 0x214a;
    public static final int face_detect_recap_fail = 0x214b;
    public static final int face_detect_reflect_fail = 0x214c;
    public static final int face_detect_sample = 0x214d;
    public static final int face_detect_toast_action_too_small = 0x214e;
    public static final int face_detect_toast_face_light = 0x214f;
    public static final int face_detect_toast_no_dectect_action = 0x2150;
    public static final int face_detect_toast_not_in_region = 0x2151;
    public static final int face_detect_toast_pitch_angle_not_suitable = 0x2152;
    public static final int face_detect_toast_raise_phone = 0x2153;
    public static final int face_detect_toast_too_close = 0x2154;
    public static final int face_detect_toast_too_dark = 0x2155;
    public static final int face_detect_toast_too_far = 0x2156;
    public static final int face_detect_toast_too_shake = 0x2157;
    public static final int face_detect_top_back_text = 0x2158;
    public static final int face_detect_upload_process_text = 0x2159;
    public static final int face_detect_windows_close = 0x215a;
    public static final int face_liveness_action_fail = 0x215b;
    public static final int face_liveness_action_fail_msg = 0x215c;
    public static final int face_liveness_action_fail_msg_action_wrong = 0x215d;
    public static final int face_liveness_action_fail_msg_face_error = 0x215e;
    public static final int face_liveness_action_fail_msg_occlusion = 0x215f;
    public static final int face_liveness_action_fail_msg_timeout = 0x2160;
    public static final int face_liveness_action_fail_tip_action_wrong = 0x2161;
    /**
     * 0x2162 equals 8546, the highest string number and 446 past the first, 8100.
     */
    public static final int face_liveness_action_fail_tip_common = 0x2162;
    }


    /**
     * Colour constants in two runs: 1784 to 1792, then 2732 to 2908. C_white at 1784 is one past
     * bool's tbrest_test (1783).
     */
    public static final class color {
      public static final int C_white = 1784;
      	/**
      	 * The tab indentation on these lines is whitespace only. The fields stay members of class
      	 * color.
      	 */
      	public static final int _xpopup_content_color = 1785;
      	public static final int _xpopup_dark_color = 1786;
      	public static final int _xpopup_light_color = 1787;
      	public static final int _xpopup_list_dark_divider = 1788;
      	public static final int _xpopup_list_divider = 1789;
      	public static final int _xpopup_title_color = 1790;
      	public static final int _xpopup_white_color = 1791;
      	public static final int ab_face_color_alpha40white = 1792;
    


        /**
         * redee0000 opens the second run at 2732. It continues one per name down to yellow_a700.
         */
        public static final int redee0000 = 2732;
        public static final int regist_edittext_view = 2733;
        public static final int regist_layout_background = 2734;
        public static final int regist_sendcode = 2735;
        public static final int regist_textview = 2736;
        public static final int regist_top_title = 2737;
        public static final int regist_xieyi = 2738;
        public static final int regist_xieyi1 = 2739;
        public static final int right_bg = 2740;
        public static final int ripple_material_dark = 2741;
        public static final int ripple_material_light = 2742;
        public static final int rosybrown = 2743;
        public static final int row_active = 2744;
        public static final int royalblue = 2745;
        public static final int saddlebrown = 2746;
        public static final int salmon = 2747;
        public static final int sandybrown = 2748;
        public static final int seagreen = 2749;
        public static final int search_icon_color = 2750;
        public static final int seashell = 2751;
        public static final int secondary_text_default_material_dark = 2752;
        public static final int secondary_text_default_material_light = 2753;
        public static final int secondary_text_disabled_material_dark = 2754;
        public static final int secondary_text_disabled_material_light = 2755;
        public static final int selected = 2756;
        public static final int selector_category_text = 2757;
        public static final int selector_tab_text_color = 2758;
        public static final int selector_tab_text_color_dark = 2759;
        public static final int shadow = 2760;
        public static final int sienna = 2761;
        public static final int sign_no = 2762;
        public static final int silver = 2763;
        public static final int six1 = 2764;
        public static final int skyblue = 2765;
        public static final int slateblue = 2766;
        public static final int slategray = 2767;
        public static final int slategrey = 2768;
        public static final int snap_connect_core_dark_yellow = 2769;
        public static final int snap_connect_core_yellow = 2770;
        public static final int snow = 2771;
        public static final int springgreen = 2772;
        public static final int steelblue = 2773;
        public static final int subscribe_item_disabled_bg = 2774;
        public static final int subscribe_item_disabled_bg_night = 2775;
        public static final int subscribe_item_disabled_stroke = 2776;
        public static final int subscribe_item_drag_bg = 2777;
        public static final int subscribe_item_drag_bg_night = 2778;
        public static final int subscribe_item_drag_stroke = 2779;
        public static final int subscribe_item_drag_stroke_night = 2780;
        public static final int subscribe_item_focused_bg_night = 2781;
        public static final int subscribe_item_focused_stroke = 2782;
        public static final int subscribe_item_focused_stroke_night = 2783;
        public static final int subscribe_item_normal_bg = 2784;
        public static final int subscribe_item_normal_stroke = 2785;
        public static final int subscribe_item_pressed_bg = 2786;
        public static final int subscribe_item_pressed_stroke = 2787;
        public static final int subscribe_item_selected_bg = 2788;
        public static final int subscribe_item_selected_bg_night = 2789;
        public static final int subscribe_item_selected_stroke = 2790;
        public static final int subscribe_item_selected_stroke_night = 2791;
        public static final int subscribe_item_text_color_normal = 2792;
        public static final int subscribe_item_text_color_pressed = 2793;
        public static final int subscribe_item_text_color_pressed_night = 2794;
        public static final int switch_thumb_disabled_material_dark = 2795;
        public static final int switch_thumb_disabled_material_light = 2796;
        public static final int switch_thumb_material_dark = 2797;
        public static final int switch_thumb_material_light = 2798;
        public static final int switch_thumb_normal_material_dark = 2799;
        public static final int switch_thumb_normal_material_light = 2800;
        public static final int tab = 2801;
        public static final int tab_apricot = 2802;
        public static final int tab_apricot_down = 2803;
        public static final int tab_down = 2804;
        public static final int tan = 2805;
        public static final int teal = 2806;
        /**
         * teal_50 (2811) comes after teal_400 (2810), because the suffixes are in text order
         * rather than numeric order. The number in a name is not the field's value.
         */
        public static final int teal_100 = 2807;
        public static final int teal_200 = 2808;
        public static final int teal_300 = 2809;
        public static final int teal_400 = 2810;
        public static final int teal_50 = 2811;
        public static final int teal_500 = 2812;
        public static final int teal_600 = 2813;
        public static final int teal_700 = 2814;
        public static final int teal_800 = 2815;
        public static final int teal_900 = 2816;
        public static final int teal_a100 = 2817;
        public static final int teal_a200 = 2818;
        public static final int teal_a400 = 2819;
        public static final int teal_a700 = 2820;
        public static final int test_mtrl_calendar_day = 2821;
        public static final int test_mtrl_calendar_day_selected = 2822;
        public static final int text1 = 2823;
        public static final int text2 = 2824;
        public static final int text_black = 2825;
        public static final int text_blue = 2826;
        public static final int text_case = 2827;
        public static final int text_gray = 2828;
        public static final int text_red = 2829;
        public static final int thistle = 2830;
        public static final int tomato = 2831;
        public static final int toolbarBgColor = 2832;
        public static final int tooltip_background_dark = 2833;
        public static final int tooltip_background_light = 2834;
        public static final int trans = 2835;
        public static final int translate = 2836;
        public static final int transparency_65 = 2837;
        public static final int transparent = 2838;
        public static final int transparent1 = 2839;
        public static final int transparent2 = 2840;
        public static final int transparent3 = 2841;
        public static final int transparent_black = 2842;
        public static final int transparent_black_aa = 2843;
        public static final int turquoise = 2844;
        public static final int tv_gray = 2845;
        public static final int upload_case_hint = 2846;
        public static final int upload_manger = 2847;
        public static final int upload_video_file_tile_hint = 2848;
        public static final int upsdk_color_gray_1 = 2849;
        public static final int upsdk_color_gray_10 = 2850;
        public static final int upsdk_color_gray_7 = 2851;
        public static final int video_detail_text_bg1 = 2852;
        public static final int video_detail_text_bg2 = 2853;
        public static final int video_view_bg = 2854;
        public static final int videofive_comment_reply = 2855;
        public static final int videotree_text_bg = 2856;
        public static final int videotree_text_bg2 = 2857;
        public static final int videotree_view_bg = 2858;
        public static final int view_background = 2859;
        public static final int violet = 2860;
        public static final int vip_top = 2861;
        public static final int wel_bg = 2862;
        public static final int wheat = 2863;
        public static final int whell_item_bg_select = 2864;
        /**
         * white (2865), white2 (2866) and withe (2884) are three distinct fields. Their spelling
         * decides which number a caller gets.
         */
        public static final int white = 2865;
        public static final int white2 = 2866;
        public static final int white_alpha = 2867;
        public static final int white_alpha_112 = 2868;
        public static final int white_alpha_128 = 2869;
        public static final int white_alpha_144 = 2870;
        /**
         * white_alpha_16 is 2871 and follows white_alpha_144 (2870), because "144" sorts before
         * "16" as text. Its value has no link to 16.
         */
        public static final int white_alpha_16 = 2871;
        public static final int white_alpha_160 = 2872;
        public static final int white_alpha_176 = 2873;
        public static final int white_alpha_192 = 2874;
        public static final int white_alpha_208 = 2875;
        public static final int white_alpha_224 = 2876;
        public static final int white_alpha_240 = 2877;
        public static final int white_alpha_32 = 2878;
        public static final int white_alpha_48 = 2879;
        public static final int white_alpha_64 = 2880;
        public static final int white_alpha_80 = 2881;
        public static final int white_alpha_96 = 2882;
        public static final int whitesmoke = 2883;
        public static final int withe = 2884;
        public static final int x_recycler_color_loading_color1 = 2885;
        public static final int x_recycler_color_loading_color2 = 2886;
        public static final int x_recycler_color_loading_color3 = 2887;
        public static final int x_recycler_color_text_gray = 2888;
        public static final int yancy_grey300 = 2889;
        public static final int yc_cardview_dark_background = 2890;
        public static final int yc_cardview_light_background = 2891;
        public static final int yc_cardview_shadow_end_color = 2892;
        public static final int yc_cardview_shadow_start_color = 2893;
        public static final int yellow = 2894;
        public static final int yellow_100 = 2895;
        public static final int yellow_200 = 2896;
        public static final int yellow_300 = 2897;
        public static final int yellow_400 = 2898;
        public static final int yellow_50 = 2899;
        public static final int yellow_500 = 2900;
        public static final int yellow_600 = 2901;
        public static final int yellow_700 = 2902;
        public static final int yellow_800 = 2903;
        public static final int yellow_900 = 2904;
        public static final int yellow_a100 = 2905;
        public static final int yellow_a200 = 2906;
        public static final int yellow_a400 = 2907;
        /**
         * yellow_a700, 2908, is the last and highest colour number.
         */
        public static final int yellow_a700 = 2908;
    }

    /**
     * Dimension constants from 3519 to 3898, 380 names in one run, all with tab indentation that
     * has no effect on scope.
     */
    public static final class dimen {
      public static final int input_size = 3519;
      	public static final int input_width = 3520;
      	public static final int item_touch_helper_max_drag_scroll_per_frame = 3521;
      	public static final int item_touch_helper_swipe_escape_max_velocity = 3522;
      	public static final int item_touch_helper_swipe_escape_velocity = 3523;
      	/**
      	 * len_10 is 3524, not 10, and the len_ suffixes follow text order: len_2 (3533) comes
      	 * after len_172 (3532).
      	 */
      	public static final int len_10 = 3524;
      	public static final int len_100 = 3525;
      	public static final int len_116 = 3526;
      	public static final int len_12 = 3527;
      	public static final int len_128 = 3528;
      	public static final int len_14 = 3529;
      	public static final int len_156 = 3530;
      	public static final int len_16 = 3531;
      	public static final int len_172 = 3532;
      	public static final int len_2 = 3533;
      	public static final int len_20 = 3534;
      	public static final int len_224 = 3535;
      	public static final int len_24 = 3536;
      	public static final int len_256 = 3537;
      	public static final int len_28 = 3538;
      	public static final int len_32 = 3539;
      	public static final int len_36 = 3540;
      	public static final int len_4 = 3541;
      	public static final int len_40 = 3542;
      	public static final int len_44 = 3543;
      	public static final int len_48 = 3544;
      	public static final int len_52 = 3545;
      	public static final int len_56 = 3546;
      	public static final int len_6 = 3547;
      	public static final int len_60 = 3548;
      	public static final int len_64 = 3549;
      	public static final int len_68 = 3550;
      	public static final int len_72 = 3551;
      	public static final int len_76 = 3552;
      	public static final int len_8 = 3553;
      	public static final int len_80 = 3554;
      	public static final int len_84 = 3555;
      	public static final int len_88 = 3556;
      	public static final int len_92 = 3557;
      	public static final int len_96 = 3558;
      	public static final int listview_bottom_padding = 3559;
      	public static final int listview_item_height = 3560;
      	public static final int listview_item_width = 3561;
      	public static final int material_bottom_sheet_max_width = 3562;
      	public static final int material_clock_display_padding = 3563;
      	public static final int material_clock_face_margin_top = 3564;
      	public static final int material_clock_hand_center_dot_radius = 3565;
      	public static final int material_clock_hand_padding = 3566;
      	public static final int material_clock_hand_stroke_width = 3567;
      	public static final int material_clock_number_text_size = 3568;
      	public static final int material_clock_period_toggle_height = 3569;
      	public static final int material_clock_period_toggle_margin_left = 3570;
      	public static final int material_clock_period_toggle_width = 3571;
      	public static final int material_clock_size = 3572;
      	public static final int material_cursor_inset_bottom = 3573;
      	public static final int material_cursor_inset_top = 3574;
      	public static final int material_cursor_width = 3575;
      	public static final int material_emphasis_disabled = 3576;
      	public static final int material_emphasis_high_type = 3577;
      	public static final int material_emphasis_medium = 3578;
      	public static final int material_filled_edittext_font_1_3_padding_bottom = 3579;
      	public static final int material_filled_edittext_font_1_3_padding_top = 3580;
      	public static final int material_filled_edittext_font_2_0_padding_bottom = 3581;
      	public static final int material_filled_edittext_font_2_0_padding_top = 3582;
      	public static final int material_font_1_3_box_collapsed_padding_top = 3583;
      	public static final int material_font_2_0_box_collapsed_padding_top = 3584;
      	public static final int material_helper_text_default_padding_top = 3585;
      	public static final int material_helper_text_font_1_3_padding_horizontal = 3586;
      	public static final int material_helper_text_font_1_3_padding_top = 3587;
      	public static final int material_input_text_to_prefix_suffix_padding = 3588;
      	public static final int material_text_view_test_line_height = 3589;
      	public static final int material_text_view_test_line_height_override = 3590;
      	public static final int material_textinput_default_width = 3591;
      	public static final int material_textinput_max_width = 3592;
      	public static final int material_textinput_min_width = 3593;
      	public static final int material_time_picker_minimum_screen_height = 3594;
      	public static final int material_time_picker_minimum_screen_width = 3595;
      	public static final int material_timepicker_dialog_buttons_margin_top = 3596;
      	public static final int mtrl_alert_dialog_background_inset_bottom = 3597;
      	public static final int mtrl_alert_dialog_background_inset_end = 3598;
      	public static final int mtrl_alert_dialog_background_inset_start = 3599;
      	public static final int mtrl_alert_dialog_background_inset_top = 3600;
      	public static final int mtrl_alert_dialog_picker_background_inset = 3601;
      	public static final int mtrl_badge_horizontal_edge_offset = 3602;
      	public static final int mtrl_badge_long_text_horizontal_padding = 3603;
      	public static final int mtrl_badge_radius = 3604;
      	public static final int mtrl_badge_text_horizontal_edge_offset = 3605;
      	public static final int mtrl_badge_text_size = 3606;
      	public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3607;
      	public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3608;
      	public static final int mtrl_badge_with_text_radius = 3609;
      	public static final int mtrl_bottomappbar_fabOffsetEndMode = 3610;
      	public static final int mtrl_bottomappbar_fab_bottom_margin = 3611;
      	public static final int mtrl_bottomappbar_fab_cradle_margin = 3612;
      	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3613;
      	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3614;
      	public static final int mtrl_bottomappbar_height = 3615;
      	public static final int mtrl_btn_corner_radius = 3616;
      	public static final int mtrl_btn_dialog_btn_min_width = 3617;
      	public static final int mtrl_btn_disabled_elevation = 3618;
      	public static final int mtrl_btn_disabled_z = 3619;
      	public static final int mtrl_btn_elevation = 3620;
      	public static final int mtrl_btn_focused_z = 3621;
      	public static final int mtrl_btn_hovered_z = 3622;
      	public static final int mtrl_btn_icon_btn_padding_left = 3623;
      	public static final int mtrl_btn_icon_padding = 3624;
      	public static final int mtrl_btn_inset = 3625;
      	public static final int mtrl_btn_letter_spacing = 3626;
      	public static final int mtrl_btn_max_width = 3627;
      	public static final int mtrl_btn_padding_bottom = 3628;
      	public static final int mtrl_btn_padding_left = 3629;
      	public static final int mtrl_btn_padding_right = 3630;
      	public static final int mtrl_btn_padding_top = 3631;
      	public static final int mtrl_btn_pressed_z = 3632;
      	public static final int mtrl_btn_snackbar_margin_horizontal = 3633;
      	public static final int mtrl_btn_stroke_size = 3634;
      	public static final int mtrl_btn_text_btn_icon_padding = 3635;
      	public static final int mtrl_btn_text_btn_padding_left = 3636;
      	public static final int mtrl_btn_text_btn_padding_right = 3637;
      	public static final int mtrl_btn_text_size = 3638;
      	public static final int mtrl_btn_z = 3639;
      	public static final int mtrl_calendar_action_confirm_button_min_width = 3640;
      	public static final int mtrl_calendar_action_height = 3641;
      	public static final int mtrl_calendar_action_padding = 3642;
      	public static final int mtrl_calendar_bottom_padding = 3643;
      	public static final int mtrl_calendar_content_padding = 3644;
      	public static final int mtrl_calendar_day_corner = 3645;
      	public static final int mtrl_calendar_day_height = 3646;
      	public static final int mtrl_calendar_day_horizontal_padding = 3647;
      	public static final int mtrl_calendar_day_today_stroke = 3648;
      	public static final int mtrl_calendar_day_vertical_padding = 3649;
      	public static final int mtrl_calendar_day_width = 3650;
      	public static final int mtrl_calendar_days_of_week_height = 3651;
      	public static final int mtrl_calendar_dialog_background_inset = 3652;
      	public static final int mtrl_calendar_header_content_padding = 3653;
      	public static final int mtrl_calendar_header_content_padding_fullscreen = 3654;
      	public static final int mtrl_calendar_header_divider_thickness = 3655;
      	public static final int mtrl_calendar_header_height = 3656;
      	public static final int mtrl_calendar_header_height_fullscreen = 3657;
      	public static final int mtrl_calendar_header_selection_line_height = 3658;
      	public static final int mtrl_calendar_header_text_padding = 3659;
      	public static final int mtrl_calendar_header_toggle_margin_bottom = 3660;
      	public static final int mtrl_calendar_header_toggle_margin_top = 3661;
      	public static final int mtrl_calendar_landscape_header_width = 3662;
      	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3663;
      	public static final int mtrl_calendar_month_horizontal_padding = 3664;
      	public static final int mtrl_calendar_month_vertical_padding = 3665;
      	public static final int mtrl_calendar_navigation_bottom_padding = 3666;
      	public static final int mtrl_calendar_navigation_height = 3667;
      	public static final int mtrl_calendar_navigation_top_padding = 3668;
      	public static final int mtrl_calendar_pre_l_text_clip_padding = 3669;
      	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3670;
      	public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3671;
      	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3672;
      	public static final int mtrl_calendar_selection_text_baseline_to_top = 3673;
      	public static final int mtrl_calendar_text_input_padding_top = 3674;
      	public static final int mtrl_calendar_title_baseline_to_top = 3675;
      	public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3676;
      	public static final int mtrl_calendar_year_corner = 3677;
      	public static final int mtrl_calendar_year_height = 3678;
      	public static final int mtrl_calendar_year_horizontal_padding = 3679;
      	public static final int mtrl_calendar_year_vertical_padding = 3680;
      	public static final int mtrl_calendar_year_width = 3681;
      	public static final int mtrl_card_checked_icon_margin = 3682;
      	public static final int mtrl_card_checked_icon_size = 3683;
      	public static final int mtrl_card_corner_radius = 3684;
      	public static final int mtrl_card_dragged_z = 3685;
      	public static final int mtrl_card_elevation = 3686;
      	public static final int mtrl_card_spacing = 3687;
      	public static final int mtrl_chip_pressed_translation_z = 3688;
      	public static final int mtrl_chip_text_size = 3689;
      	public static final int mtrl_edittext_rectangle_top_offset = 3690;
      	public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3691;
      	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3692;
      	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3693;
      	public static final int mtrl_extended_fab_bottom_padding = 3694;
      	public static final int mtrl_extended_fab_corner_radius = 3695;
      	public static final int mtrl_extended_fab_disabled_elevation = 3696;
      	public static final int mtrl_extended_fab_disabled_translation_z = 3697;
      	public static final int mtrl_extended_fab_elevation = 3698;
      	public static final int mtrl_extended_fab_end_padding = 3699;
      	public static final int mtrl_extended_fab_end_padding_icon = 3700;
      	public static final int mtrl_extended_fab_icon_size = 3701;
      	public static final int mtrl_extended_fab_icon_text_spacing = 3702;
      	public static final int mtrl_extended_fab_min_height = 3703;
      	public static final int mtrl_extended_fab_min_width = 3704;
      	public static final int mtrl_extended_fab_start_padding = 3705;
      	public static final int mtrl_extended_fab_start_padding_icon = 3706;
      	public static final int mtrl_extended_fab_top_padding = 3707;
      	public static final int mtrl_extended_fab_translation_z_base = 3708;
      	public static final int mtrl_extended_fab_translation_z_hovered_focused = 3709;
      	public static final int mtrl_extended_fab_translation_z_pressed = 3710;
      	public static final int mtrl_fab_elevation = 3711;
      	public static final int mtrl_fab_min_touch_target = 3712;
      	public static final int mtrl_fab_translation_z_hovered_focused = 3713;
      	public static final int mtrl_fab_translation_z_pressed = 3714;
      	public static final int mtrl_high_ripple_default_alpha = 3715;
      	public static final int mtrl_high_ripple_focused_alpha = 3716;
      	public static final int mtrl_high_ripple_hovered_alpha = 3717;
      	public static final int mtrl_high_ripple_pressed_alpha = 3718;
      	public static final int mtrl_large_touch_target = 3719;
      	public static final int mtrl_low_ripple_default_alpha = 3720;
      	public static final int mtrl_low_ripple_focused_alpha = 3721;
      	public static final int mtrl_low_ripple_hovered_alpha = 3722;
      	public static final int mtrl_low_ripple_pressed_alpha = 3723;
      	public static final int mtrl_min_touch_target_size = 3724;
      	public static final int mtrl_navigation_bar_item_default_icon_size = 3725;
      	public static final int mtrl_navigation_bar_item_default_margin = 3726;
      	public static final int mtrl_navigation_elevation = 3727;
      	public static final int mtrl_navigation_item_horizontal_padding = 3728;
      	public static final int mtrl_navigation_item_icon_padding = 3729;
      	public static final int mtrl_navigation_item_icon_size = 3730;
      	public static final int mtrl_navigation_item_shape_horizontal_margin = 3731;
      	public static final int mtrl_navigation_item_shape_vertical_margin = 3732;
      	public static final int mtrl_navigation_rail_active_text_size = 3733;
      	public static final int mtrl_navigation_rail_compact_width = 3734;
      	public static final int mtrl_navigation_rail_default_width = 3735;
      	public static final int mtrl_navigation_rail_elevation = 3736;
      	public static final int mtrl_navigation_rail_icon_margin = 3737;
      	public static final int mtrl_navigation_rail_icon_size = 3738;
      	public static final int mtrl_navigation_rail_margin = 3739;
      	public static final int mtrl_navigation_rail_text_bottom_margin = 3740;
      	public static final int mtrl_navigation_rail_text_size = 3741;
      	public static final int mtrl_progress_circular_inset = 3742;
      	public static final int mtrl_progress_circular_inset_extra_small = 3743;
      	public static final int mtrl_progress_circular_inset_medium = 3744;
      	public static final int mtrl_progress_circular_inset_small = 3745;
      	public static final int mtrl_progress_circular_radius = 3746;
      	public static final int mtrl_progress_circular_size = 3747;
      	public static final int mtrl_progress_circular_size_extra_small = 3748;
      	public static final int mtrl_progress_circular_size_medium = 3749;
      	public static final int mtrl_progress_circular_size_small = 3750;
      	public static final int mtrl_progress_circular_track_thickness_extra_small = 3751;
      	public static final int mtrl_progress_circular_track_thickness_medium = 3752;
      	public static final int mtrl_progress_circular_track_thickness_small = 3753;
      	public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3754;
      	public static final int mtrl_progress_track_thickness = 3755;
      	public static final int mtrl_shape_corner_size_large_component = 3756;
      	public static final int mtrl_shape_corner_size_medium_component = 3757;
      	public static final int mtrl_shape_corner_size_small_component = 3758;
      	public static final int mtrl_slider_halo_radius = 3759;
      	public static final int mtrl_slider_label_padding = 3760;
      	public static final int mtrl_slider_label_radius = 3761;
      	public static final int mtrl_slider_label_square_side = 3762;
      	public static final int mtrl_slider_thumb_elevation = 3763;
      	public static final int mtrl_slider_thumb_radius = 3764;
      	public static final int mtrl_slider_track_height = 3765;
      	public static final int mtrl_slider_track_side_padding = 3766;
      	public static final int mtrl_slider_track_top = 3767;
      	public static final int mtrl_slider_widget_height = 3768;
      	public static final int mtrl_snackbar_action_text_color_alpha = 3769;
      	public static final int mtrl_snackbar_background_corner_radius = 3770;
      	public static final int mtrl_snackbar_background_overlay_color_alpha = 3771;
      	public static final int mtrl_snackbar_margin = 3772;
      	public static final int mtrl_snackbar_message_margin_horizontal = 3773;
      	public static final int mtrl_snackbar_padding_horizontal = 3774;
      	public static final int mtrl_switch_thumb_elevation = 3775;
      	public static final int mtrl_textinput_box_bottom_offset = 3776;
      	public static final int mtrl_textinput_box_corner_radius_medium = 3777;
      	public static final int mtrl_textinput_box_corner_radius_small = 3778;
      	public static final int mtrl_textinput_box_label_cutout_padding = 3779;
      	public static final int mtrl_textinput_box_padding_end = 3780;
      	public static final int mtrl_textinput_box_stroke_width_default = 3781;
      	public static final int mtrl_textinput_box_stroke_width_focused = 3782;
      	public static final int mtrl_textinput_counter_margin_start = 3783;
      	public static final int mtrl_textinput_end_icon_margin_start = 3784;
      	public static final int mtrl_textinput_outline_box_expanded_padding = 3785;
      	public static final int mtrl_textinput_start_icon_margin_end = 3786;
      	public static final int mtrl_toolbar_default_height = 3787;
      	public static final int mtrl_tooltip_arrowSize = 3788;
      	public static final int mtrl_tooltip_cornerSize = 3789;
      	public static final int mtrl_tooltip_minHeight = 3790;
      	public static final int mtrl_tooltip_minWidth = 3791;
      	public static final int mtrl_tooltip_padding = 3792;
      	public static final int mtrl_transition_shared_axis_slide_distance = 3793;
      	public static final int notification_action_icon_size = 3794;
      	public static final int notification_action_text_size = 3795;
      	public static final int notification_big_circle_margin = 3796;
      	public static final int notification_content_margin_start = 3797;
      	public static final int notification_large_icon_height = 3798;
      	public static final int notification_large_icon_width = 3799;
      	public static final int notification_main_column_padding_top = 3800;
      	public static final int notification_media_narrow_margin = 3801;
      	public static final int notification_right_icon_size = 3802;
      	public static final int notification_right_side_padding_top = 3803;
      	public static final int notification_small_icon_background_padding = 3804;
      	public static final int notification_small_icon_size_as_large = 3805;
      	public static final int notification_subtext_size = 3806;
      	public static final int notification_top_pad = 3807;
      	public static final int notification_top_pad_large_text = 3808;
      	public static final int one_and_a_half_grid_unit = 3809;
      	public static final int pickerview_textsize = 3810;
      	public static final int pickerview_topbar_btn_textsize = 3811;
      	public static final int pickerview_topbar_height = 3812;
      	public static final int pickerview_topbar_padding = 3813;
      	public static final int pickerview_topbar_title_textsize = 3814;
      	/**
      	 * rdo0 through rdo8 take 3815 to 3823, nine consecutive numbers.
      	 */
      	public static final int rdo0 = 3815;
      	public static final int rdo1 = 3816;
      	public static final int rdo2 = 3817;
      	public static final int rdo3 = 3818;
      	public static final int rdo4 = 3819;
      	public static final int rdo5 = 3820;
      	public static final int rdo6 = 3821;
      	public static final int rdo7 = 3822;
      	public static final int rdo8 = 3823;
      	public static final int round_progress_border_width = 3824;
      	public static final int round_progress_text_size = 3825;
      	public static final int round_radius = 3826;
      	/**
      	 * sp_10 through sp_40 take 3827 to 3857. sp_8 (3858) and sp_9 (3859) come after sp_40
      	 * because of text ordering, so the value cannot be read from the name.
      	 */
      	public static final int sp_10 = 3827;
      	public static final int sp_11 = 3828;
      	public static final int sp_12 = 3829;
      	public static final int sp_13 = 3830;
      	public static final int sp_14 = 3831;
      	public static final int sp_15 = 3832;
      	public static final int sp_16 = 3833;
      	public static final int sp_17 = 3834;
      	public static final int sp_18 = 3835;
      	public static final int sp_19 = 3836;
      	public static final int sp_20 = 3837;
      	public static final int sp_21 = 3838;
      	public static final int sp_22 = 3839;
      	public static final int sp_23 = 3840;
      	public static final int sp_24 = 3841;
      	public static final int sp_25 = 3842;
      	public static final int sp_26 = 3843;
      	public static final int sp_27 = 3844;
      	public static final int sp_28 = 3845;
      	public static final int sp_29 = 3846;
      	public static final int sp_30 = 3847;
      	public static final int sp_31 = 3848;
      	public static final int sp_32 = 3849;
      	public static final int sp_33 = 3850;
      	public static final int sp_34 = 3851;
      	public static final int sp_35 = 3852;
      	public static final int sp_36 = 3853;
      	public static final int sp_37 = 3854;
      	public static final int sp_38 = 3855;
      	public static final int sp_39 = 3856;
      	public static final int sp_40 = 3857;
      	public static final int sp_8 = 3858;
      	public static final int sp_9 = 3859;
      	public static final int status_bars_height = 3860;
      	public static final int subtitle_corner_radius = 3861;
      	public static final int subtitle_outline_width = 3862;
      	public static final int subtitle_shadow_offset = 3863;
      	public static final int subtitle_shadow_radius = 3864;
      	public static final int tcl_website_large_size = 3865;
      	public static final int test_mtrl_calendar_day_cornerSize = 3866;
      	public static final int test_navigation_bar_active_item_max_width = 3867;
      	public static final int test_navigation_bar_active_item_min_width = 3868;
      	public static final int test_navigation_bar_active_text_size = 3869;
      	public static final int test_navigation_bar_elevation = 3870;
      	public static final int test_navigation_bar_height = 3871;
      	public static final int test_navigation_bar_icon_size = 3872;
      	public static final int test_navigation_bar_item_max_width = 3873;
      	public static final int test_navigation_bar_item_min_width = 3874;
      	public static final int test_navigation_bar_label_padding = 3875;
      	public static final int test_navigation_bar_shadow_height = 3876;
      	public static final int test_navigation_bar_text_size = 3877;
      	public static final int textandiconmargin = 3878;
      	public static final int three_grid_unit = 3879;
      	public static final int title_status_bar_height = 3880;
      	public static final int tooltip_corner_radius = 3881;
      	public static final int tooltip_horizontal_padding = 3882;
      	public static final int tooltip_margin = 3883;
      	public static final int tooltip_precise_anchor_extra_offset = 3884;
      	public static final int tooltip_precise_anchor_threshold = 3885;
      	public static final int tooltip_vertical_padding = 3886;
      	public static final int tooltip_y_offset_non_touch = 3887;
      	public static final int tooltip_y_offset_touch = 3888;
      	public static final int upsdk_margin_l = 3889;
      	public static final int upsdk_margin_m = 3890;
      	public static final int upsdk_margin_xs = 3891;
      	public static final int upsdk_master_body_2 = 3892;
      	public static final int upsdk_master_subtitle = 3893;
      	public static final int widget_margin = 3894;
      	public static final int yc_cardview_compat_inset_shadow = 3895;
      	public static final int yc_cardview_default_elevation = 3896;
      	public static final int yc_cardview_default_radius = 3897;
      	/**
      	 * ymd_text_size, 3898, ends the class.
      	 */
      	public static final int ymd_text_size = 3898;
    }


    /**
     * Attribute constants in two runs: 105 to 418, then 1400 to 1773. The first number, 105, is
     * one past array's year_view_week_string_array (104).
     */
    public static final class attr {

        public static final int Buttontype = 105;
        public static final int LoadingStyle = 106;
        public static final int SharedValue = 107;
        public static final int SharedValueId = 108;
        public static final int actionBarDivider = 109;
        public static final int actionBarItemBackground = 110;
        public static final int actionBarPopupTheme = 111;
        public static final int actionBarSize = 112;
        public static final int actionBarSplitStyle = 113;
        public static final int actionBarStyle = 114;
        public static final int actionBarTabBarStyle = 115;
        public static final int actionBarTabStyle = 116;
        public static final int actionBarTabTextStyle = 117;
        public static final int actionBarTheme = 118;
        public static final int actionBarWidgetTheme = 119;
        public static final int actionButtonStyle = 120;
        public static final int actionDropDownStyle = 121;
        public static final int actionLayout = 122;
        public static final int actionMenuTextAppearance = 123;
        public static final int actionMenuTextColor = 124;
        public static final int actionModeBackground = 125;
        public static final int actionModeCloseButtonStyle = 126;
        public static final int actionModeCloseContentDescription = 127;
        public static final int actionModeCloseDrawable = 128;
        public static final int actionModeCopyDrawable = 129;
        public static final int actionModeCutDrawable = 130;
        public static final int actionModeFindDrawable = 131;
        public static final int actionModePasteDrawable = 132;
        public static final int actionModePopupWindowStyle = 133;
        public static final int actionModeSelectAllDrawable = 134;
        public static final int actionModeShareDrawable = 135;
        public static final int actionModeSplitBackground = 136;
        public static final int actionModeStyle = 137;
        public static final int actionModeTheme = 138;
        public static final int actionModeWebSearchDrawable = 139;
        public static final int actionOverflowButtonStyle = 140;
        public static final int actionOverflowMenuStyle = 141;
        public static final int actionProviderClass = 142;
        public static final int actionTextColorAlpha = 143;
        public static final int actionViewClass = 144;
        public static final int activityChooserViewStyle = 145;
        public static final int alertDialogButtonGroupStyle = 146;
        public static final int alertDialogCenterButtons = 147;
        public static final int alertDialogStyle = 148;
        public static final int alertDialogTheme = 149;
        public static final int alignContent = 150;
        public static final int alignItems = 151;
        public static final int allowStacking = 152;
        public static final int allowWidthFull = 153;
        /**
         * alpha is 154 here. ColorStateListItem_alpha in the styleable class is 11926, so the attr
         * and the styleable entry never collide.
         */
        public static final int alpha = 154;
        public static final int alphabeticModifiers = 155;
        public static final int altSrc = 156;
        public static final int angleOffset = 157;
        public static final int angleRange = 158;
        public static final int animAlphaStart = 159;
        public static final int animDuration = 160;
        public static final int animateCircleAngleTo = 161;
        public static final int animateRelativeTo = 162;
        public static final int animate_relativeTo = 163;
        public static final int animationMode = 164;
        public static final int appBarLayoutStyle = 165;
        public static final int applyMotionScene = 166;
        public static final int arcMode = 167;
        public static final int arrowAlign = 168;
        public static final int arrowDrawable = 169;
        public static final int arrowGreenUp = 170;
        public static final int arrowHeadLength = 171;
        public static final int arrowPadding = 172;
        public static final int arrowPosition = 173;
        public static final int arrowRedUp = 174;
        public static final int arrowShaftLength = 175;
        public static final int arrowTint = 176;
        public static final int aspect = 177;
        public static final int assetName = 178;
        public static final int attributeName = 179;
        public static final int autoCompleteMode = 180;
        public static final int autoCompleteTextViewStyle = 181;
        public static final int autoSizeMaxTextSize = 182;
        public static final int autoSizeMinTextSize = 183;
        public static final int autoSizePresetSizes = 184;
        public static final int autoSizeStepGranularity = 185;
        public static final int autoSizeTextType = 186;
        public static final int autoTransition = 187;
        public static final int backColor = 188;
        /**
         * background (189) and backgroundColor (190) are separate fields, and android-specific
         * names such as MaterialButton_android_background live only in the styleable class.
         */
        public static final int background = 189;
        public static final int backgroundColor = 190;
        public static final int backgroundInsetBottom = 191;
        public static final int backgroundInsetEnd = 192;
        public static final int backgroundInsetStart = 193;
        public static final int backgroundInsetTop = 194;
        public static final int backgroundOverlayColorAlpha = 195;
        public static final int backgroundSelector = 196;
        public static final int backgroundSplit = 197;
        public static final int backgroundStacked = 198;
        public static final int backgroundTint = 199;
        public static final int backgroundTintMode = 200;
        public static final int badgeGravity = 201;
        public static final int badgeStyle = 202;
        public static final int badgeTextColor = 203;
        public static final int banner_default_image = 204;
        public static final int banner_layout = 205;
        public static final int barLength = 206;
        public static final int barSize = 207;
        public static final int barrierAllowsGoneWidgets = 208;
        public static final int barrierDirection = 209;
        public static final int barrierMargin = 210;
        public static final int behavior_autoHide = 211;
        public static final int behavior_autoShrink = 212;
        public static final int behavior_draggable = 213;
        public static final int behavior_expandedOffset = 214;
        public static final int behavior_fitToContents = 215;
        public static final int behavior_halfExpandedRatio = 216;
        public static final int behavior_hideable = 217;
        public static final int behavior_overlapTop = 218;
        public static final int behavior_peekHeight = 219;
        public static final int behavior_saveFlags = 220;
        public static final int behavior_skipCollapsed = 221;
        public static final int bgLineWidth = 222;
        public static final int bindLifeCircle = 223;
        public static final int bitmapRightOffet = 224;
        public static final int bl_arrowDirection = 225;
        public static final int bl_arrowHeight = 226;
        public static final int bl_arrowPosition = 227;
        public static final int bl_arrowWidth = 228;
        public static final int bl_bubbleColor = 229;
        public static final int bl_cornersRadius = 230;
        public static final int bl_strokeColor = 231;
        public static final int bl_strokeWidth = 232;
        public static final int blendSrc = 233;
        public static final int bmColor = 234;
        /**
         * bmHeight (235) and bmHight (236) are two fields whose names differ by one letter.
         * MyProgressLine_bmHight in the styleable class pairs by name with the second one.
         */
        public static final int bmHeight = 235;
        public static final int bmHight = 236;
        public static final int bmWidth = 237;
        public static final int bookRadius = 238;
        public static final int borderRound = 239;
        public static final int borderRoundPercent = 240;
        /**
         * borderWidth (241), border_color (242) and border_width (243) sit side by side.
         * border_width and borderWidth are not the same constant.
         */
        public static final int borderWidth = 241;
        public static final int border_color = 242;
        public static final int border_width = 243;
        public static final int borderlessButtonStyle = 244;
        public static final int bottomAppBarStyle = 245;
        public static final int bottomNavigationStyle = 246;
        public static final int bottomOffset = 247;
        public static final int bottomShadowHeight = 248;
        public static final int bottomSheetDialogTheme = 249;
        public static final int bottomSheetStyle = 250;
        public static final int bottom_content = 251;
        public static final int bottom_content_color = 252;
        public static final int bottom_content_text_size = 253;
        public static final int boxBackgroundColor = 254;
        public static final int boxBackgroundMode = 255;
        public static final int boxCollapsedPaddingTop = 256;
        public static final int boxCornerRadiusBottomEnd = 257;
        public static final int boxCornerRadiusBottomStart = 258;
        public static final int boxCornerRadiusTopEnd = 259;
        public static final int boxCornerRadiusTopStart = 260;
        public static final int boxStrokeColor = 261;
        public static final int boxStrokeErrorColor = 262;
        public static final int boxStrokeWidth = 263;
        public static final int boxStrokeWidthFocused = 264;
        public static final int brightness = 265;
        public static final int btnNormal = 266;
        public static final int btnTouched = 267;
        public static final int buttonBarButtonStyle = 268;
        public static final int buttonBarNegativeButtonStyle = 269;
        public static final int buttonBarNeutralButtonStyle = 270;
        public static final int buttonBarPositiveButtonStyle = 271;
        public static final int buttonBarStyle = 272;
        public static final int buttonCompat = 273;
        public static final int buttonGravity = 274;
        public static final int buttonIconDimen = 275;
        public static final int buttonPanelSideLayout = 276;
        public static final int buttonStyle = 277;
        public static final int buttonStyleSmall = 278;
        public static final int buttonTint = 279;
        public static final int buttonTintMode = 280;
        public static final int calendar_content_view_id = 281;
        public static final int calendar_height = 282;
        public static final int calendar_match_parent = 283;
        public static final int calendar_padding = 284;
        public static final int calendar_show_mode = 285;
        public static final int cardBackgroundColor = 286;
        public static final int cardCornerRadius = 287;
        public static final int cardElevation = 288;
        public static final int cardForegroundColor = 289;
        public static final int cardMaxElevation = 290;
        public static final int cardPreventCornerOverlap = 291;
        public static final int cardUseCompatPadding = 292;
        public static final int cardViewStyle = 293;
        public static final int card_type = 294;
        public static final int carousel_backwardTransition = 295;
        public static final int carousel_emptyViewsBehavior = 296;
        public static final int carousel_firstView = 297;
        public static final int carousel_forwardTransition = 298;
        public static final int carousel_infinite = 299;
        public static final int carousel_nextState = 300;
        public static final int carousel_previousState = 301;
        public static final int carousel_touchUpMode = 302;
        public static final int carousel_touchUp_dampeningFactor = 303;
        public static final int carousel_touchUp_velocityThreshold = 304;
        public static final int chainUseRtl = 305;
        public static final int checkboxStyle = 306;
        public static final int checkedButton = 307;
        public static final int checkedChip = 308;
        public static final int checkedIcon = 309;
        public static final int checkedIconEnabled = 310;
        public static final int checkedIconMargin = 311;
        public static final int checkedIconSize = 312;
        public static final int checkedIconTint = 313;
        public static final int checkedIconVisible = 314;
        public static final int checkedTextViewStyle = 315;
        public static final int chipBackgroundColor = 316;
        public static final int chipCornerRadius = 317;
        public static final int chipEndPadding = 318;
        public static final int chipGroupStyle = 319;
        public static final int chipIcon = 320;
        public static final int chipIconEnabled = 321;
        public static final int chipIconSize = 322;
        public static final int chipIconTint = 323;
        public static final int chipIconVisible = 324;
        public static final int chipMinHeight = 325;
        public static final int chipMinTouchTargetSize = 326;
        public static final int chipSpacing = 327;
        public static final int chipSpacingHorizontal = 328;
        public static final int chipSpacingVertical = 329;
        public static final int chipStandaloneStyle = 330;
        public static final int chipStartPadding = 331;
        public static final int chipStrokeColor = 332;
        public static final int chipStrokeWidth = 333;
        public static final int chipStyle = 334;
        public static final int chipSurfaceColor = 335;
        public static final int choose_color = 336;
        public static final int choose_type = 337;
        public static final int circle = 338;
        public static final int circleGreen = 339;
        public static final int circleNormal = 340;
        public static final int circleRadius = 341;
        public static final int circleRed = 342;
        public static final int circle_color = 343;
        public static final int circle_width = 344;
        public static final int circularProgressIndicatorStyle = 345;
        public static final int circularflow_angles = 346;
        public static final int circularflow_defaultAngle = 347;
        public static final int circularflow_defaultRadius = 348;
        public static final int circularflow_radiusInDP = 349;
        public static final int circularflow_viewCenter = 350;
        public static final int clearDrawable = 351;
        public static final int clearsTag = 352;
        public static final int clickAction = 353;
        public static final int clockFaceBackgroundColor = 354;
        public static final int clockHandColor = 355;
        public static final int clockIcon = 356;
        public static final int clockNumberTextColor = 357;
        public static final int closeIcon = 358;
        public static final int closeIconEnabled = 359;
        public static final int closeIconEndPadding = 360;
        public static final int closeIconSize = 361;
        public static final int closeIconStartPadding = 362;
        public static final int closeIconTint = 363;
        public static final int closeIconVisible = 364;
        public static final int closeItemLayout = 365;
        public static final int collapseContentDescription = 366;
        public static final int collapseDrawable = 367;
        public static final int collapseIcon = 368;
        public static final int collapsedSize = 369;
        public static final int collapsedTitleGravity = 370;
        public static final int collapsedTitleTextAppearance = 371;
        public static final int collapsingToolbarLayoutStyle = 372;
        /**
         * A field named color inside class attr. R2.attr.color is an int, while R2.color names the
         * nested class, so the two never clash in a qualified reference.
         */
        public static final int color = 373;
        public static final int colorAccent = 374;
        public static final int colorBackgroundFloating = 375;
        public static final int colorButtonNormal = 376;
        public static final int colorControlActivated = 377;
        public static final int colorControlHighlight = 378;
        public static final int colorControlNormal = 379;
        public static final int colorError = 380;
        public static final int colorOnBackground = 381;
        public static final int colorOnError = 382;
        public static final int colorOnPrimary = 383;
        public static final int colorOnPrimarySurface = 384;
        public static final int colorOnSecondary = 385;
        public static final int colorOnSurface = 386;
        public static final int colorPrimary = 387;
        public static final int colorPrimaryDark = 388;
        public static final int colorPrimarySurface = 389;
        public static final int colorPrimaryVariant = 390;
        public static final int colorSecondary = 391;
        public static final int colorSecondaryVariant = 392;
        public static final int colorSurface = 393;
        public static final int colorSwitchThumbNormal = 394;
        public static final int color_checked = 395;
        public static final int color_tick = 396;
        public static final int color_unchecked = 397;
        public static final int color_unchecked_stroke = 398;
        public static final int comActionText = 399;
        public static final int comEmptyDrawable = 400;
        public static final int comEmptyText = 401;
        public static final int comErrorDrawable = 402;
        public static final int comErrorText = 403;
        public static final int comLoadingText = 404;
        public static final int commitIcon = 405;
        public static final int constraintRotate = 406;
        public static final int constraintSet = 407;
        public static final int constraintSetEnd = 408;
        public static final int constraintSetStart = 409;
        public static final int constraint_referenced_ids = 410;
        public static final int constraint_referenced_tags = 411;
        public static final int constraints = 412;
        public static final int content = 413;
        public static final int contentDescription = 414;
        public static final int contentInsetEnd = 415;
        public static final int contentInsetEndWithActions = 416;
        public static final int contentInsetLeft = 417;
        /**
         * contentInsetRight, 418, is the last number of the first attr run. The next field shown
         * is 1400.
         */
        public static final int contentInsetRight = 418;
    

        /**
         * srlHeaderTriggerRate opens the second attr run at 1400. That run climbs one per name to
         * 1773.
         */
        public static final int srlHeaderTriggerRate = 1400;
        public static final int srlPrimaryColor = 1401;
        public static final int srlReboundDuration = 1402;
        public static final int srlTextSizeTime = 1403;
        public static final int srlTextSizeTitle = 1404;
        public static final int srlTextTimeMarginTop = 1405;
        public static final int stackFromEnd = 1406;
        public static final int staggered = 1407;
        public static final int startIconCheckable = 1408;
        public static final int startIconContentDescription = 1409;
        public static final int startIconDrawable = 1410;
        public static final int startIconTint = 1411;
        public static final int startIconTintMode = 1412;
        public static final int start_arc = 1413;
        public static final int state_above_anchor = 1414;
        public static final int state_collapsed = 1415;
        public static final int state_collapsible = 1416;
        public static final int state_dragged = 1417;
        public static final int state_liftable = 1418;
        public static final int state_lifted = 1419;
        public static final int statusBarBackground = 1420;
        public static final int statusBarForeground = 1421;
        public static final int statusBarScrim = 1422;
        public static final int strokeColor = 1423;
        /**
         * strokeWidth (1424) and stroke_width (1425) are separate fields one apart.
         */
        public static final int strokeWidth = 1424;
        public static final int stroke_width = 1425;
        /**
         * A field named style inside class attr. R2.attr.style is an int, while R2.style is the
         * nested class.
         */
        public static final int style = 1426;
        public static final int subMenuArrow = 1427;
        public static final int submitBackground = 1428;
        public static final int subtitle = 1429;
        public static final int subtitleCentered = 1430;
        public static final int subtitleTextAppearance = 1431;
        public static final int subtitleTextColor = 1432;
        public static final int subtitleTextStyle = 1433;
        public static final int suffixText = 1434;
        public static final int suffixTextAppearance = 1435;
        public static final int suffixTextColor = 1436;
        public static final int suggestionRowLayout = 1437;
        public static final int sweep_angle = 1438;
        public static final int switchMinWidth = 1439;
        public static final int switchPadding = 1440;
        public static final int switchStyle = 1441;
        public static final int switchTextAppearance = 1442;
        public static final int switch_choose = 1443;
        public static final int tabBackground = 1444;
        public static final int tabContentStart = 1445;
        public static final int tabGravity = 1446;
        public static final int tabIconTint = 1447;
        public static final int tabIconTintMode = 1448;
        public static final int tabIndicator = 1449;
        public static final int tabIndicatorAnimationDuration = 1450;
        public static final int tabIndicatorAnimationMode = 1451;
        public static final int tabIndicatorColor = 1452;
        public static final int tabIndicatorFullWidth = 1453;
        public static final int tabIndicatorGravity = 1454;
        public static final int tabIndicatorHeight = 1455;
        public static final int tabInlineLabel = 1456;
        public static final int tabMaxWidth = 1457;
        public static final int tabMinWidth = 1458;
        public static final int tabMode = 1459;
        public static final int tabPadding = 1460;
        public static final int tabPaddingBottom = 1461;
        public static final int tabPaddingEnd = 1462;
        public static final int tabPaddingStart = 1463;
        public static final int tabPaddingTop = 1464;
        public static final int tabRippleColor = 1465;
        public static final int tabSelectedTextColor = 1466;
        public static final int tabStyle = 1467;
        public static final int tabTextAppearance = 1468;
        public static final int tabTextColor = 1469;
        public static final int tabUnboundedRipple = 1470;
        public static final int tag_gravity = 1471;
        public static final int targetId = 1472;
        public static final int telltales_tailColor = 1473;
        public static final int telltales_tailScale = 1474;
        public static final int telltales_velocityMode = 1475;
        public static final int textAllCaps = 1476;
        public static final int textAppearanceBody1 = 1477;
        public static final int textAppearanceBody2 = 1478;
        public static final int textAppearanceButton = 1479;
        public static final int textAppearanceCaption = 1480;
        public static final int textAppearanceHeadline1 = 1481;
        public static final int textAppearanceHeadline2 = 1482;
        public static final int textAppearanceHeadline3 = 1483;
        public static final int textAppearanceHeadline4 = 1484;
        public static final int textAppearanceHeadline5 = 1485;
        public static final int textAppearanceHeadline6 = 1486;
        public static final int textAppearanceLargePopupMenu = 1487;
        public static final int textAppearanceLineHeightEnabled = 1488;
        public static final int textAppearanceListItem = 1489;
        public static final int textAppearanceListItemSecondary = 1490;
        public static final int textAppearanceListItemSmall = 1491;
        public static final int textAppearanceOverline = 1492;
        public static final int textAppearancePopupMenuHeader = 1493;
        public static final int textAppearanceSearchResultSubtitle = 1494;
        public static final int textAppearanceSearchResultTitle = 1495;
        public static final int textAppearanceSmallPopupMenu = 1496;
        public static final int textAppearanceSubtitle1 = 1497;
        public static final int textAppearanceSubtitle2 = 1498;
        public static final int textBackground = 1499;
        public static final int textBackgroundPanX = 1500;
        public static final int textBackgroundPanY = 1501;
        public static final int textBackgroundRotate = 1502;
        public static final int textBackgroundZoom = 1503;
        public static final int textColor = 1504;
        public static final int textColorAlertDialogListItem = 1505;
        public static final int textColorError = 1506;
        public static final int textColorSearchUrl = 1507;
        public static final int textEndPadding = 1508;
        public static final int textFillColor = 1509;
        public static final int textInputLayoutFocusedRectEnabled = 1510;
        public static final int textInputStyle = 1511;
        public static final int textIsShow = 1512;
        public static final int textLocale = 1513;
        public static final int textOutlineColor = 1514;
        public static final int textOutlineThickness = 1515;
        public static final int textPanX = 1516;
        public static final int textPanY = 1517;
        public static final int textSize = 1518;
        public static final int textStartPadding = 1519;
        public static final int textTint = 1520;
        public static final int text_color = 1521;
        public static final int textbgId = 1522;
        public static final int textureBlurFactor = 1523;
        public static final int textureEffect = 1524;
        public static final int textureHeight = 1525;
        public static final int textureWidth = 1526;
        public static final int textvalue = 1527;
        public static final int thPrimaryColor = 1528;
        public static final int theme = 1529;
        public static final int themeLineHeight = 1530;
        public static final int thickness = 1531;
        public static final int thumbColor = 1532;
        public static final int thumbElevation = 1533;
        public static final int thumbRadius = 1534;
        public static final int thumbStrokeColor = 1535;
        public static final int thumbStrokeWidth = 1536;
        public static final int thumbTextPadding = 1537;
        public static final int thumbTint = 1538;
        public static final int thumbTintMode = 1539;
        public static final int tickColor = 1540;
        public static final int tickColorActive = 1541;
        public static final int tickColorInactive = 1542;
        public static final int tickMark = 1543;
        public static final int tickMarkTint = 1544;
        public static final int tickMarkTintMode = 1545;
        public static final int tickVisible = 1546;
        public static final int tileBackgroundColor = 1547;
        public static final int tint = 1548;
        public static final int tintMode = 1549;
        public static final int tipClickable = 1550;
        public static final int tipColor = 1551;
        public static final int tipGravity = 1552;
        public static final int title = 1553;
        public static final int titleCentered = 1554;
        public static final int titleCollapseMode = 1555;
        public static final int titleEnabled = 1556;
        public static final int titleMargin = 1557;
        public static final int titleMarginBottom = 1558;
        public static final int titleMarginEnd = 1559;
        public static final int titleMarginStart = 1560;
        public static final int titleMarginTop = 1561;
        public static final int titleMargins = 1562;
        public static final int titleTextAppearance = 1563;
        public static final int titleTextColor = 1564;
        public static final int titleTextStyle = 1565;
        public static final int title_background = 1566;
        public static final int title_height = 1567;
        public static final int title_text = 1568;
        public static final int title_textcolor = 1569;
        public static final int title_textsize = 1570;
        public static final int tl_bar_color = 1571;
        public static final int tl_bar_stroke_color = 1572;
        public static final int tl_bar_stroke_width = 1573;
        public static final int tl_divider_color = 1574;
        public static final int tl_divider_padding = 1575;
        public static final int tl_divider_width = 1576;
        public static final int tl_iconGravity = 1577;
        public static final int tl_iconHeight = 1578;
        public static final int tl_iconMargin = 1579;
        public static final int tl_iconVisible = 1580;
        public static final int tl_iconWidth = 1581;
        public static final int tl_indicator_anim_duration = 1582;
        public static final int tl_indicator_anim_enable = 1583;
        public static final int tl_indicator_bounce_enable = 1584;
        public static final int tl_indicator_color = 1585;
        public static final int tl_indicator_corner_radius = 1586;
        public static final int tl_indicator_gravity = 1587;
        public static final int tl_indicator_height = 1588;
        public static final int tl_indicator_margin_bottom = 1589;
        public static final int tl_indicator_margin_left = 1590;
        public static final int tl_indicator_margin_right = 1591;
        public static final int tl_indicator_margin_top = 1592;
        public static final int tl_indicator_style = 1593;
        public static final int tl_indicator_width = 1594;
        public static final int tl_indicator_width_equal_title = 1595;
        public static final int tl_tab_padding = 1596;
        public static final int tl_tab_space_equal = 1597;
        public static final int tl_tab_width = 1598;
        public static final int tl_textAllCaps = 1599;
        public static final int tl_textBold = 1600;
        public static final int tl_textSelectColor = 1601;
        public static final int tl_textUnselectColor = 1602;
        public static final int tl_textsize = 1603;
        public static final int tl_underline_color = 1604;
        public static final int tl_underline_gravity = 1605;
        public static final int tl_underline_height = 1606;
        public static final int toolbarId = 1607;
        public static final int toolbarNavigationButtonStyle = 1608;
        public static final int toolbarStyle = 1609;
        public static final int tooltipForegroundColor = 1610;
        public static final int tooltipFrameBackground = 1611;
        public static final int tooltipStyle = 1612;
        public static final int tooltipText = 1613;
        public static final int topBottomBarArrowSize = 1614;
        public static final int topOffset = 1615;
        public static final int topShadowHeight = 1616;
        public static final int top_title = 1617;
        public static final int top_title_color = 1618;
        public static final int top_title_text_size = 1619;
        public static final int touchAnchorId = 1620;
        public static final int touchAnchorSide = 1621;
        public static final int touchRegionId = 1622;
        public static final int track = 1623;
        public static final int trackColor = 1624;
        public static final int trackColorActive = 1625;
        public static final int trackColorInactive = 1626;
        public static final int trackCornerRadius = 1627;
        public static final int trackHeight = 1628;
        public static final int trackThickness = 1629;
        public static final int trackTint = 1630;
        public static final int trackTintMode = 1631;
        public static final int transformPivotTarget = 1632;
        public static final int transitionDisable = 1633;
        public static final int transitionEasing = 1634;
        public static final int transitionFlags = 1635;
        public static final int transitionPathRotate = 1636;
        public static final int transitionShapeAppearance = 1637;
        public static final int triggerId = 1638;
        public static final int triggerReceiver = 1639;
        public static final int triggerSlack = 1640;
        public static final int ttcIndex = 1641;
        public static final int tvp_indicatorColor = 1642;
        public static final int tvp_indicatorHeight = 1643;
        public static final int tvp_indicatorWidth = 1644;
        public static final int tvp_layout_bg_Color = 1645;
        public static final int tvp_pager_main_color = 1646;
        public static final int tvp_pager_type = 1647;
        public static final int tvp_select_titleColor = 1648;
        public static final int tvp_titleColor = 1649;
        public static final int tvp_titleWidth = 1650;
        /**
         * type is 1651. CTextView_type in the styleable class is 11683.
         */
        public static final int type = 1651;
        public static final int upDuration = 1652;
        public static final int updataAPPBarHeight = 1653;
        public static final int updataAPPMax = 1654;
        public static final int updataAPPPrefix = 1655;
        public static final int updataAPPProgress = 1656;
        public static final int updataAPPReachedBarColor = 1657;
        public static final int updataAPPSuffix = 1658;
        public static final int updataAPPTextColor = 1659;
        public static final int updataAPPTextVisibility = 1660;
        public static final int updataAPPunprogress = 1661;
        public static final int useCompatPadding = 1662;
        public static final int useMaterialThemeColors = 1663;
        public static final int useShadowPool = 1664;
        public static final int values = 1665;
        public static final int verticalOffset = 1666;
        public static final int viewInflaterClass = 1667;
        public static final int viewTransitionMode = 1668;
        public static final int viewTransitionOnCross = 1669;
        public static final int viewTransitionOnNegativeCross = 1670;
        public static final int viewTransitionOnPositiveCross = 1671;
        public static final int visibilityMode = 1672;
        public static final int visibleDrawable = 1673;
        public static final int visibleDrawableSpacing = 1674;
        public static final int visibleDrawableWidth = 1675;
        public static final int voiceIcon = 1676;
        public static final int warmth = 1677;
        public static final int waveDecay = 1678;
        public static final int waveOffset = 1679;
        public static final int wavePeriod = 1680;
        public static final int wavePhase = 1681;
        public static final int waveShape = 1682;
        public static final int waveVariesBy = 1683;
        public static final int week_background = 1684;
        public static final int week_bar_height = 1685;
        public static final int week_bar_view = 1686;
        public static final int week_color = 1687;
        public static final int week_line_background = 1688;
        public static final int week_line_margin = 1689;
        public static final int week_size = 1690;
        public static final int week_start_with = 1691;
        public static final int week_str = 1692;
        public static final int week_text_color = 1693;
        public static final int week_text_size = 1694;
        public static final int week_view = 1695;
        public static final int week_view_scrollable = 1696;
        public static final int wheelview_dividerColor = 1697;
        public static final int wheelview_gravity = 1698;
        public static final int wheelview_lineSpacingMultiplier = 1699;
        public static final int wheelview_textColorCenter = 1700;
        public static final int wheelview_textColorOut = 1701;
        public static final int wheelview_textSize = 1702;
        public static final int windowActionBar = 1703;
        public static final int windowActionBarOverlay = 1704;
        public static final int windowActionModeOverlay = 1705;
        public static final int windowFixedHeightMajor = 1706;
        public static final int windowFixedHeightMinor = 1707;
        public static final int windowFixedWidthMajor = 1708;
        public static final int windowFixedWidthMinor = 1709;
        public static final int windowMinWidthMajor = 1710;
        public static final int windowMinWidthMinor = 1711;
        public static final int windowNoTitle = 1712;
        public static final int wordMargin = 1713;
        public static final int wshAccentColor = 1714;
        public static final int wshPrimaryColor = 1715;
        public static final int wshShadowColor = 1716;
        public static final int wshShadowRadius = 1717;
        public static final int xOffset = 1718;
        public static final int yOffset = 1719;
        public static final int ycCardBackgroundColor = 1720;
        public static final int ycCardCornerRadius = 1721;
        public static final int ycCardElevation = 1722;
        public static final int ycCardMaxElevation = 1723;
        public static final int ycCardPreventCornerOverlap = 1724;
        public static final int ycCardUseCompatPadding = 1725;
        public static final int ycContentPadding = 1726;
        public static final int ycContentPaddingLeft = 1727;
        public static final int ycContentPaddingRight = 1728;
        public static final int ycContentPaddingTop = 1729;
        public static final int ycEndShadowColor = 1730;
        public static final int ycStartShadowColor = 1731;
        public static final int yearSelectedStyle = 1732;
        public static final int yearStyle = 1733;
        public static final int yearTodayStyle = 1734;
        public static final int year_view = 1735;
        public static final int year_view_background = 1736;
        public static final int year_view_current_day_text_color = 1737;
        public static final int year_view_day_text_color = 1738;
        public static final int year_view_day_text_size = 1739;
        public static final int year_view_month_height = 1740;
        public static final int year_view_month_margin_bottom = 1741;
        public static final int year_view_month_margin_top = 1742;
        public static final int year_view_month_text_color = 1743;
        public static final int year_view_month_text_size = 1744;
        public static final int year_view_padding = 1745;
        public static final int year_view_scheme_color = 1746;
        public static final int year_view_scrollable = 1747;
        public static final int year_view_select_text_color = 1748;
        public static final int year_view_week_height = 1749;
        public static final int year_view_week_text_color = 1750;
        public static final int year_view_week_text_size = 1751;
        public static final int zoomEnabled = 1752;
        public static final int zpb_bg_color = 1753;
        public static final int zpb_border_color = 1754;
        public static final int zpb_border_width = 1755;
        public static final int zpb_draw_border = 1756;
        public static final int zpb_gradient_from = 1757;
        public static final int zpb_gradient_to = 1758;
        public static final int zpb_max = 1759;
        public static final int zpb_open_gradient = 1760;
        public static final int zpb_open_second_gradient = 1761;
        public static final int zpb_padding = 1762;
        public static final int zpb_pb_color = 1763;
        public static final int zpb_progress = 1764;
        public static final int zpb_round_rect_radius = 1765;
        public static final int zpb_second_gradient_from = 1766;
        public static final int zpb_second_gradient_to = 1767;
        public static final int zpb_second_pb_color = 1768;
        public static final int zpb_second_progress = 1769;
        public static final int zpb_show_mode = 1770;
        public static final int zpb_show_second_point_shape = 1771;
        public static final int zpb_show_second_progress = 1772;
        /**
         * zpb_show_zero_point, 1773, ends the attr class. bool's first number, 1774, follows
         * directly.
         */
        public static final int zpb_show_zero_point = 1773;
    }


    /**
     * Ten flag constants, 1774 to 1783, placed between attr's last number and color's first.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 1774;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1775;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1776;
        public static final int abc_allow_stacked_button_bar = 1777;
        public static final int abc_config_actionMenuItemAllCaps = 1778;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1779;
        public static final int abc_config_closeDialogWhenTouchOutside = 1780;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1781;
        public static final int mtrl_btn_textappearance_all_caps = 1782;
        /**
         * tbrest_test is 1783, one below color's C_white.
         */
        public static final int tbrest_test = 1783;
    }


    /**
     * Animation constants numbered 1 to 90, the lowest values in this file.
     */
    public static final class anim {
        /**
         * abc_fade_in holds 1, the smallest number any field here uses.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int anim_face_alpha_repeater = 15;
        public static final int anim_face_alpha_shotcut = 16;
        public static final int anim_face_bottom_in = 17;
        public static final int anim_face_bottom_out = 18;
        public static final int anim_face_circle_scale = 19;
        public static final int anim_face_left_in = 20;
        public static final int anim_face_left_out = 21;
        public static final int anim_face_nav_movein = 22;
        public static final int anim_face_result_icon_show = 23;
        public static final int anim_face_right_in = 24;
        public static final int anim_face_right_out = 25;
        public static final int anim_face_rotate_anti_clock = 26;
        public static final int anim_face_rotate_clock = 27;
        public static final int anim_face_scan_line_trans = 28;
        public static final int anim_face_scan_mask_scale = 29;
        public static final int anim_face_step_alpha = 30;
        public static final int anim_face_step_rotate = 31;
        public static final int anim_face_step_scale = 32;
        public static final int anim_face_step_trans = 33;
        public static final int anim_face_steptext_trans_in = 34;
        public static final int anim_face_steptext_trans_out = 35;
        public static final int anim_face_top_in = 36;
        public static final int anim_face_top_out = 37;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 38;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 39;
        public static final int btn_checkbox_to_checked_icon_null_animation = 40;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 41;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 42;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 43;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 44;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 45;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 46;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 47;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 48;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 49;
        public static final int design_bottom_sheet_slide_in = 50;
        public static final int design_bottom_sheet_slide_out = 51;
        public static final int design_fab_in = 52;
        public static final int design_fab_out = 53;
        public static final int design_snackbar_in = 54;
        public static final int design_snackbar_out = 55;
        public static final int fragment_fast_out_extra_slow_in = 56;
        public static final int gf_flip_horizontal_in = 57;
        public static final int gf_flip_horizontal_out = 58;
        public static final int mtrl_bottom_sheet_slide_in = 59;
        public static final int mtrl_bottom_sheet_slide_out = 60;
        public static final int mtrl_card_lowers_interpolator = 61;
        public static final int photo_dialog_in_anim = 62;
        public static final int photo_dialog_out_anim = 63;
        public static final int pickerview_dialog_scale_in = 64;
        public static final int pickerview_dialog_scale_out = 65;
        public static final int pickerview_slide_in_bottom = 66;
        public static final int pickerview_slide_out_bottom = 67;
        public static final int pop_gone = 68;
        public static final int pop_in = 69;
        public static final int pop_in_anim = 70;
        public static final int pop_out_anim = 71;
        public static final int popup_bottom_in = 72;
        public static final int popup_bottom_out = 73;
        public static final int popup_enter = 74;
        public static final int popup_exit = 75;
        public static final int push_top_in = 76;
        public static final int push_top_out = 77;
        public static final int realidentity_anim_face_scan_line_trans = 78;
        public static final int slide_in_from_left = 79;
        public static final int slide_in_from_right = 80;
        public static final int slide_left_in = 81;
        public static final int slide_left_out = 82;
        public static final int slide_out_to_left = 83;
        public static final int slide_out_to_right = 84;
        public static final int tooltip_enter = 85;
        public static final int tooltip_exit = 86;
        public static final int top_middle_in = 87;
        public static final int top_middle_out = 88;
        public static final int view_speed_hide = 89;
        /**
         * view_speed_show, 90, ends the class. array continues at 91.
         */
        public static final int view_speed_show = 90;
    }


    /**
     * Array constants 91 to 104, fourteen names between anim's 90 and attr's 105.
     */
    public static final class array {
        public static final int branch_integer_array = 91;
        public static final int branch_string_array = 92;
        public static final int g_default_loading_fg = 93;
        public static final int lunar_first_of_month = 94;
        public static final int lunar_str = 95;
        public static final int month_string_array = 96;
        public static final int solar_festival = 97;
        public static final int solar_term = 98;
        public static final int special_festivals = 99;
        public static final int tradition_festival = 100;
        public static final int trunk_integer_array = 101;
        public static final int trunk_string_array = 102;
        public static final int week_string_array = 103;
        public static final int year_view_week_string_array = 104;
    }

    /**
     * Holds 183 view ids, 13995 to 14177, one per name. Several names also exist in other holder
     * classes with other numbers, so each reference must stay qualified as R2.id.
     */
    public static final class id {
        /**
         * View ids that ButterKnife's @BindView reads as annotation arguments. They only need to be
         * compile-time constants: the generated _ViewBinding classes look views up by R.id.
         * The numbers follow the highest value of the tables above.
         */
        public static final int Spinner_Solar_terms = 13995;
        /**
         * 13996 here, while R2.string.activity_title_name is 8156. Same simple name, different
         * class and number.
         */
        public static final int activity_title_name = 13996;
        public static final int arrow_back = 13997;
        public static final int btn_next_step = 13998;
        public static final int btn_previous_step = 13999;
        public static final int cases_list_recyclerview = 14000;
        public static final int cases_recyclerview = 14001;
        public static final int check_divorced = 14002;
        public static final int check_man = 14003;
        public static final int check_married = 14004;
        public static final int check_unmarried = 14005;
        public static final int check_woman = 14006;
        public static final int code_img = 14007;
        public static final int code_text = 14008;
        public static final int detail_webView = 14009;
        public static final int et_address = 14010;
        public static final int et_age = 14011;
        public static final int et_born_address = 14012;
        public static final int et_bp = 14013;
        public static final int et_company = 14014;
        public static final int et_four_left = 14015;
        public static final int et_four_leijian = 14016;
        public static final int et_four_right = 14017;
        public static final int et_juli_zhongxian = 14018;
        public static final int et_name = 14019;
        public static final int et_one_left = 14020;
        public static final int et_one_leijian = 14021;
        public static final int et_one_right = 14022;
        public static final int et_p = 14023;
        public static final int et_presenter = 14024;
        public static final int et_professional = 14025;
        public static final int et_r = 14026;
        public static final int et_t = 14027;
        public static final int et_three_left = 14028;
        public static final int et_three_leijian = 14029;
        public static final int et_three_right = 14030;
        public static final int et_two_left = 14031;
        public static final int et_two_leijian = 14032;
        public static final int et_two_right = 14033;
        public static final int fl_title = 14034;
        public static final int id_iv_activity_title_8 = 14035;
        public static final int iv_Patient_information = 14036;
        public static final int iv_abdomen = 14037;
        public static final int iv_anus = 14038;
        public static final int iv_blood = 14039;
        public static final int iv_case_information = 14040;
        public static final int iv_chest = 14041;
        public static final int iv_chubu_diagnosis = 14042;
        public static final int iv_fuzhu_exam = 14043;
        public static final int iv_general_situation = 14044;
        public static final int iv_heart = 14045;
        public static final int iv_history_information = 14046;
        public static final int iv_looksmell_information = 14047;
        public static final int iv_lungs = 14048;
        public static final int iv_neck = 14049;
        public static final int iv_nervous_system = 14050;
        public static final int iv_refresh = 14051;
        public static final int iv_skin_body = 14052;
        public static final int iv_spinal_limbs = 14053;
        public static final int iv_subject_situation = 14054;
        public static final int iv_vital_signs = 14055;
        public static final int layout_nodata = 14056;
        public static final int ll_Patient_information_content = 14057;
        public static final int ll_abdomen_content = 14058;
        public static final int ll_anus_content = 14059;
        public static final int ll_base_msg = 14060;
        public static final int ll_blood_content = 14061;
        public static final int ll_case_information_content = 14062;
        public static final int ll_chest_content = 14063;
        public static final int ll_choose_solarterms = 14064;
        public static final int ll_chubu_diagnosis_content = 14065;
        public static final int ll_fuzhu_exam_content = 14066;
        public static final int ll_general_situation_content = 14067;
        public static final int ll_heart_content = 14068;
        public static final int ll_history_information_content = 14069;
        public static final int ll_looksmell_information_content = 14070;
        public static final int ll_lungs_content = 14071;
        public static final int ll_neck_content = 14072;
        public static final int ll_nervous_system_content = 14073;
        public static final int ll_save = 14074;
        public static final int ll_skin_body_content = 14075;
        public static final int ll_spinal_limbs_content = 14076;
        public static final int ll_subject_situation_content = 14077;
        public static final int ll_top = 14078;
        public static final int ll_top_add = 14079;
        public static final int ll_vital_signs_content = 14080;
        public static final int mTabLayout = 14081;
        public static final int mViewPager = 14082;
        /**
         * radiogroup_gender (14083) and radiogroup_sex (14084) are separate ids. A binding must
         * use the one that matches its layout.
         */
        public static final int radiogroup_gender = 14083;
        public static final int radiogroup_sex = 14084;
        /**
         * refreshLayout is 14085. Ids follow the names' text order, so rl_Patient_information
         * (14086) comes next with its capital P.
         */
        public static final int refreshLayout = 14085;
        public static final int rl_Patient_information = 14086;
        public static final int rl_abdomen_title = 14087;
        public static final int rl_anus_rectum = 14088;
        public static final int rl_anus_title = 14089;
        public static final int rl_blood_chuzhen = 14090;
        public static final int rl_blood_shizhen = 14091;
        public static final int rl_blood_tingzhen = 14092;
        public static final int rl_blood_title = 14093;
        public static final int rl_case_information = 14094;
        public static final int rl_chest_breast = 14095;
        public static final int rl_chest_title = 14096;
        public static final int rl_chubu_diagnosis_title = 14097;
        public static final int rl_external_genitalia = 14098;
        public static final int rl_eyes = 14099;
        public static final int rl_fubu_chuzhen = 14100;
        public static final int rl_fubu_dannang = 14101;
        public static final int rl_fubu_ganzang = 14102;
        public static final int rl_fubu_kouzhen = 14103;
        public static final int rl_fubu_pizang = 14104;
        public static final int rl_fubu_shenzang = 14105;
        public static final int rl_fubu_shizhen = 14106;
        public static final int rl_fubu_shuniaoguang = 14107;
        public static final int rl_fubu_tingzhen = 14108;
        public static final int rl_fuzhu_exam_title = 14109;
        public static final int rl_fuzhu_jiancha = 14110;
        public static final int rl_general_situation = 14111;
        public static final int rl_general_situation_title = 14112;
        public static final int rl_head_and_organs = 14113;
        public static final int rl_head_lu = 14114;
        public static final int rl_heart_chuzhen = 14115;
        public static final int rl_heart_kouzhen = 14116;
        public static final int rl_heart_shizhen = 14117;
        public static final int rl_heart_tingzhen = 14118;
        public static final int rl_heart_title = 14119;
        public static final int rl_history_information = 14120;
        public static final int rl_jizhu_shizhi = 14121;
        public static final int rl_looksmell_information = 14122;
        public static final int rl_lungs_chuzhen = 14123;
        public static final int rl_lungs_kouzhen = 14124;
        public static final int rl_lungs_shizhen = 14125;
        public static final int rl_lungs_tingzhen = 14126;
        public static final int rl_lungs_title = 14127;
        public static final int rl_lymph_node = 14128;
        public static final int rl_motor_function = 14129;
        public static final int rl_nao_nerves = 14130;
        public static final int rl_neck = 14131;
        public static final int rl_neck_title = 14132;
        public static final int rl_nerve_reflex = 14133;
        public static final int rl_nervous_system_title = 14134;
        public static final int rl_nose = 14135;
        public static final int rl_oral = 14136;
        public static final int rl_qie_zhen = 14137;
        public static final int rl_sensory_function = 14138;
        public static final int rl_she_mai_xiang = 14139;
        public static final int rl_skin_body_title = 14140;
        public static final int rl_skin_mucous_membrane = 14141;
        public static final int rl_spinal_limbs_title = 14142;
        public static final int rl_subject_situation_title = 14143;
        public static final int rl_vital_signs_title = 14144;
        public static final int rl_wang_zhen = 14145;
        public static final int rl_wen_zhen = 14146;
        public static final int rl_xiyi_zhengduan = 14147;
        public static final int rl_zhaunke_qingkuang = 14148;
        public static final int rl_zhongyi_zhengduan = 14149;
        public static final int sign_layout = 14150;
        public static final int spinner_national = 14151;
        public static final int tv_add_case = 14152;
        public static final int tv_admission_time = 14153;
        public static final int tv_blfx = 14154;
        public static final int tv_family_history = 14155;
        public static final int tv_go_back = 14156;
        public static final int tv_guomin_history = 14157;
        public static final int tv_hunyu_history = 14158;
        public static final int tv_intoKeshi_time = 14159;
        public static final int tv_jiwang_history = 14160;
        public static final int tv_other = 14161;
        public static final int tv_personal_history = 14162;
        public static final int tv_pingyu = 14163;
        public static final int tv_qie_zhen = 14164;
        public static final int tv_record_time = 14165;
        public static final int tv_right_num = 14166;
        public static final int tv_right_percent = 14167;
        public static final int tv_ryjl = 14168;
        public static final int tv_she_mai_xiang = 14169;
        public static final int tv_solarterms = 14170;
        public static final int tv_tgjc = 14171;
        public static final int tv_wang_zhen = 14172;
        public static final int tv_wen_zhen = 14173;
        public static final int tv_xianbinshi = 14174;
        public static final int tv_zhushu = 14175;
        public static final int user_list = 14176;
        /**
         * view, 14177, is the last id and the highest number anywhere in this file.
         */
        public static final int view = 14177;
    }
}
