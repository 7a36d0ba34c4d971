package com.telvoto.cloudlibrary;

/**
 * Every field below is a public static final int set from a literal, so each is a compile-time
 * constant. That lets it serve as a switch case label or an annotation attribute value. Java also
 * copies such constants into each class that reads them when that class is compiled. A class built
 * against an older copy of this file keeps the old number until it is rebuilt, so after changing a
 * value, recompile every user. The class is final and holds only nested constant holders, so
 * nothing is meant to be extended or stored in it.
 */
public final class R2 {

    /**
     * Values in this group run without gaps from 105 to 418, one per name: 418 - 105 + 1 = 314
     * constants. Adding or removing a name shifts the numbers of everything after it if the run is
     * kept gapless. Any caller that compared against a stored number would then match a different
     * name.
     */
    public static final class attr {

        /**
         * The run begins here at 105, and entries follow the order of their names. This first
         * entry's name starts with an upper-case letter, and it and the three after it come before
         * every lower-case name. That matches an ordering by character code, where upper case
         * sorts first.
         */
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
        public static final int alpha = 154;
        public static final int alphabeticModifiers = 155;
        public static final int altSrc = 156;
        public static final int angleOffset = 157;
        public static final int angleRange = 158;
        public static final int animAlphaStart = 159;
        public static final int animDuration = 160;
        public static final int animateCircleAngleTo = 161;
        /**
         * These two names differ only by an underscore and case, yet they hold separate values,
         * 162 and 163. Code must pick the exact name it means, because swapping one for the other
         * compiles cleanly but yields a different number.
         */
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
         * The name here and the one on the next line differ by one letter, and each has its own
         * value, 235 and 236. Both stay as spelled, since callers bind to the exact identifier.
         */
        public static final int bmHeight = 235;
        public static final int bmHight = 236;
        public static final int bmWidth = 237;
        public static final int bookRadius = 238;
        public static final int borderRound = 239;
        public static final int borderRoundPercent = 240;
        public static final int borderWidth = 241;
        /**
         * Snake-case and camel-case spellings of similar words are separate entries. Here 242 and
         * 243 sit beside the camel-case entry at 241, so a rename to unify spelling would merge or
         * break distinct constants.
         */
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
        public static final int contentInsetRight = 418;
    }

    /**
     * This group holds ten values, 1774 to 1783, one apart in name order. Its range does not
     * overlap the other two groups in this file. So a number seen in a switch over these constants
     * belongs to exactly one group here.
     */
    public static final class bool {

        /**
         * The values go up by one in name order. The name with the longer suffix at 1775 sorts
         * directly after its shorter prefix at 1774.
         */
        public static final int abc_action_bar_embed_tabs = 1774;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1775;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1776;
        public static final int abc_allow_stacked_button_bar = 1777;
        public static final int abc_config_actionMenuItemAllCaps = 1778;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1779;
        public static final int abc_config_closeDialogWhenTouchOutside = 1780;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1781;
        public static final int mtrl_btn_textappearance_all_caps = 1782;
        public static final int tbrest_test = 1783;
    }

    /**
     * This group runs without gaps from 2732 to 2908, which is 2908 - 2732 + 1 = 177 names. It
     * sits above the other two ranges shown, so the three groups never share a number within this
     * file.
     */
    public static final class color {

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
        /**
         * Two spellings of the same word appear as separate names with separate values, 2767 and
         * 2768. Callers using either spelling get a different constant, so neither can be dropped
         * without updating its users.
         */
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
         * Ordering is by name text, not by the numeric part of the suffix. The suffix 100 at 2807
         * sorts before 200, and 50 at 2811 lands between 400 and 500, because "5" sorts after "4"
         * and ahead of "500" by length. Do not assume a larger suffix means a larger value.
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
        public static final int white = 2865;
        public static final int white2 = 2866;
        public static final int white_alpha = 2867;
        /**
         * Same text ordering as above: suffix 112 at 2868 comes before 16 at 2871, and 32 at 2878
         * comes after 240 at 2877. A loop over these names by numeric suffix would visit the
         * values out of order. Look each one up by name rather than computing it from a neighbour.
         */
        public static final int white_alpha_112 = 2868;
        public static final int white_alpha_128 = 2869;
        public static final int white_alpha_144 = 2870;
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
        /**
         * This name is kept exactly as spelled. It is a separate constant from the one two lines
         * earlier in the same group, with its own value, 2884.
         */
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
        /**
         * The suffixes here follow the same text ordering. The value for 50 at 2899 falls between
         * 400 at 2898 and 500 at 2900, not before 100. Any table indexed by suffix must map each
         * name on its own rather than by position.
         */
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
        public static final int yellow_a700 = 2908;
    }

}
