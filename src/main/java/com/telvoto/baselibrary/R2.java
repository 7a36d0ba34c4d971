/*
 * Declares named int constants for resources, grouped by kind into the static nested classes anim,
 * array, attr, id, string, style and styleable. Each field is public static final with a literal
 * value, so each is a compile-time constant: Java accepts it where a constant expression is
 * required, such as an annotation argument or a switch case label, and javac copies the number
 * into every class that reads it. Nothing here runs, holds mutable state or needs calls in any
 * order; callers only read numbers. The number ranges of the nested classes never overlap. Inside
 * each class, values rise as the names do in case-sensitive character order, except that styleable
 * compares the attribute-set part of a name first.
 */
package com.telvoto.baselibrary;

/**
 * Holds only nested classes, so every reference has the form R2.kind.name, for example
 * R2.anim.abc_fade_in, which reads 1. Because javac inlines these values, a number edited here
 * stays at its old value inside any class file compiled earlier, so every module that reads R2
 * must be rebuilt after a change. If two fields of one kind shared a number, both could not label
 * cases of the same switch: javac rejects duplicate case labels. Keeping numbers distinct within a
 * kind avoids that.
 */
public final class R2 {
    /**
     * Eighty-four animation constants take every number from 1 through 84 once, rising by one per
     * line. The names are already in character order, so line order and numeric order agree. For
     * example, abc_tooltip_exit is 12 and actionsheet_dialog_in is 13 because "abc" sorts before
     * "act".
     */
    public static final class anim {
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
        /**
         * The two actionsheet_dialog_ entries sit at 13 and 14, between the abc_ block (1 to 12)
         * and the anim_face_ block that starts at 15, because "act" sorts before "ani".
         */
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        /**
         * The anim_face_ run fills 15 through 37, twenty-three entries in a row. Inside it,
         * alpha_repeater (15) precedes alpha_shotcut (16) because 'r' comes before 's'.
         */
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
        /**
         * anim_face_steptext_trans_in is 34, one above anim_face_step_trans at 33. After "step",
         * the underscore (code 0x5F) ranks below the letter 't', so every "step_" name comes
         * before "steptext".
         */
        public static final int anim_face_steptext_trans_in = 34;
        public static final int anim_face_steptext_trans_out = 35;
        public static final int anim_face_top_in = 36;
        public static final int anim_face_top_out = 37;
        /**
         * The btn_checkbox_ animations take 38 to 43 and the btn_radio_ ones take 44 to 49. Inside
         * the checkbox group, "to_checked" entries (38 to 40) come before "to_unchecked" ones (41
         * to 43) because 'c' sorts before 'u'.
         */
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
        /**
         * The design_ entries (50 to 53) come after the btn_ block because 'b' sorts before 'd'.
         * fragment_fast_out_extra_slow_in takes 54, the only f entry.
         */
        public static final int design_bottom_sheet_slide_in = 50;
        public static final int design_bottom_sheet_slide_out = 51;
        public static final int design_snackbar_in = 52;
        public static final int design_snackbar_out = 53;
        public static final int fragment_fast_out_extra_slow_in = 54;
        /**
         * The gf_flip_horizontal_ pair takes 55 and 56, ahead of mtrl_ (57 to 59) because 'g'
         * sorts before 'm'.
         */
        public static final int gf_flip_horizontal_in = 55;
        public static final int gf_flip_horizontal_out = 56;
        public static final int mtrl_bottom_sheet_slide_in = 57;
        public static final int mtrl_bottom_sheet_slide_out = 58;
        public static final int mtrl_card_lowers_interpolator = 59;
        /**
         * photo_dialog_in_anim and photo_dialog_out_anim are 60 and 61. The pickerview_ entries
         * follow at 62 to 65 because "ph" sorts before "pi".
         */
        public static final int photo_dialog_in_anim = 60;
        public static final int photo_dialog_out_anim = 61;
        public static final int pickerview_dialog_scale_in = 62;
        public static final int pickerview_dialog_scale_out = 63;
        public static final int pickerview_slide_in_bottom = 64;
        public static final int pickerview_slide_out_bottom = 65;
        /**
         * pop_gone 66, pop_in 67, pop_in_anim 68 and pop_out_anim 69 come before popup_bottom_in
         * 70. After "pop", the underscore ranks below 'u', and a name that is a prefix of another,
         * such as pop_in inside pop_in_anim, sorts first.
         */
        public static final int pop_gone = 66;
        public static final int pop_in = 67;
        public static final int pop_in_anim = 68;
        public static final int pop_out_anim = 69;
        public static final int popup_bottom_in = 70;
        public static final int popup_bottom_out = 71;
        public static final int popup_enter = 72;
        public static final int popup_exit = 73;
        /**
         * push_top_in and push_top_out (74, 75) follow the popup_ names because "po" sorts before
         * "pu". realidentity_anim_face_scan_line_trans is the only r entry, at 76.
         */
        public static final int push_top_in = 74;
        public static final int push_top_out = 75;
        public static final int realidentity_anim_face_scan_line_trans = 76;
        /**
         * slide_in_from_left 77 and slide_in_from_right 78 come before slide_left_in 79,
         * slide_left_out 80 and slide_out_to_left 81, which matches "slide_i" < "slide_l" <
         * "slide_o".
         */
        public static final int slide_in_from_left = 77;
        public static final int slide_in_from_right = 78;
        public static final int slide_left_in = 79;
        public static final int slide_left_out = 80;
        public static final int slide_out_to_left = 81;
        public static final int slide_out_to_right = 82;
        /**
         * top_middle_in 83 and top_middle_out 84 close the anim range. The next kind, array,
         * starts its own count at 85.
         */
        public static final int top_middle_in = 83;
        public static final int top_middle_out = 84;
    }
    /**
     * Array constants continue the count right after anim: 85 through 98, one per line.
     * branch_integer_array (85) comes before branch_string_array (86), and trunk_integer_array
     * (95) before trunk_string_array (96), because 'i' sorts before 's'.
     */
    public static final class array {
        public static final int branch_integer_array = 85;
        public static final int branch_string_array = 86;
        /**
         * g_default_loading_fg is 87, between the branch_ pair and lunar_first_of_month (88),
         * since 'b' < 'g' < 'l'.
         */
        public static final int g_default_loading_fg = 87;
        public static final int lunar_first_of_month = 88;
        /**
         * lunar_str (89) follows lunar_first_of_month (88) because, after "lunar_", 'f' sorts
         * before 's'. month_string_array follows at 90.
         */
        public static final int lunar_str = 89;
        public static final int month_string_array = 90;
        /**
         * solar_festival 91 and solar_term 92 come before special_festivals 93 because "so" sorts
         * before "sp". The trunk_ entries then follow tradition_festival (94) on "tra" < "tru".
         */
        public static final int solar_festival = 91;
        public static final int solar_term = 92;
        public static final int special_festivals = 93;
        public static final int tradition_festival = 94;
        public static final int trunk_integer_array = 95;
        public static final int trunk_string_array = 96;
        /**
         * week_string_array (97) and year_view_week_string_array (98) end the array range. This
         * array name reappears as an attribute family under year_view_ in attr, with numbers from
         * 1688 up.
         */
        public static final int week_string_array = 97;
        public static final int year_view_week_string_array = 98;
    }
    /**
     * The attribute constants here run without a gap from srlDrawableProgressSize at 1334 to
     * zoomEnabled at 1705, each line one above the last, 372 fields in all. Order follows
     * character codes: uppercase letters rank below the underscore, and the underscore ranks below
     * lowercase letters. The pairs commented below show both rules.
     */
    public static final class attr {
        /**
         * srlDrawableProgressSize (1334) comes before srlDrawableSize (1335) because, after
         * "srlDrawable", 'P' sorts before 'S'. These same attribute names come back in styleable
         * under ClassicsFooter_ and ClassicsHeader_, with other numbers.
         */
        public static final int srlDrawableProgressSize = 1334;
        public static final int srlDrawableSize = 1335;
        public static final int srlEnableAutoLoadmore = 1336;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1337;
        public static final int srlEnableFooterTranslationContent = 1338;
        public static final int srlEnableHeaderTranslationContent = 1339;
        public static final int srlEnableHorizontalDrag = 1340;
        public static final int srlEnableLastTime = 1341;
        /**
         * srlEnableLoadmore is 1342 and srlEnableLoadmoreWhenContentNotFull is 1343: when one name
         * is a prefix of another, the shorter name sorts first.
         */
        public static final int srlEnableLoadmore = 1342;
        public static final int srlEnableLoadmoreWhenContentNotFull = 1343;
        public static final int srlEnableNestedScrolling = 1344;
        public static final int srlEnableOverScrollBounce = 1345;
        public static final int srlEnableOverScrollDrag = 1346;
        public static final int srlEnablePreviewInEditMode = 1347;
        public static final int srlEnablePureScrollMode = 1348;
        /**
         * srlEnableRefresh (1349) comes before srlEnableScrollContentWhenLoaded (1350), 'R' before
         * 'S'. The srl run ends at srlTextTimeMarginTop, 1364.
         */
        public static final int srlEnableRefresh = 1349;
        public static final int srlEnableScrollContentWhenLoaded = 1350;
        public static final int srlFinishDuration = 1351;
        public static final int srlFixedFooterViewId = 1352;
        public static final int srlFixedHeaderViewId = 1353;
        public static final int srlFooterHeight = 1354;
        public static final int srlFooterMaxDragRate = 1355;
        public static final int srlFooterTriggerRate = 1356;
        public static final int srlHeaderHeight = 1357;
        public static final int srlHeaderMaxDragRate = 1358;
        public static final int srlHeaderTriggerRate = 1359;
        public static final int srlPrimaryColor = 1360;
        public static final int srlReboundDuration = 1361;
        public static final int srlTextSizeTime = 1362;
        public static final int srlTextSizeTitle = 1363;
        public static final int srlTextTimeMarginTop = 1364;
        /**
         * stackFromEnd is 1365 and staggered is 1366, on "stac" < "stag". The same staggered
         * attribute appears in styleable as Transition_staggered, 11245.
         */
        public static final int stackFromEnd = 1365;
        public static final int staggered = 1366;
        public static final int startIconCheckable = 1367;
        public static final int startIconContentDescription = 1368;
        public static final int startIconDrawable = 1369;
        public static final int startIconTint = 1370;
        public static final int startIconTintMode = 1371;
        /**
         * start_arc (1372) follows startIconTintMode (1371). After "start", uppercase 'I' (0x49)
         * ranks below the underscore (0x5F), so every startIcon name comes first.
         */
        public static final int start_arc = 1372;
        /**
         * state_above_anchor takes 1373, right after start_arc, because "star" sorts before
         * "stat". The state_ family then runs through state_lifted at 1378.
         */
        public static final int state_above_anchor = 1373;
        public static final int state_collapsed = 1374;
        public static final int state_collapsible = 1375;
        public static final int state_dragged = 1376;
        public static final int state_liftable = 1377;
        public static final int state_lifted = 1378;
        public static final int statusBarBackground = 1379;
        public static final int statusBarForeground = 1380;
        public static final int statusBarScrim = 1381;
        public static final int strokeColor = 1382;
        /**
         * strokeWidth is 1383 and stroke_width is 1384: after "stroke", 'W' (0x57) ranks below '_'
         * (0x5F). The two are separate attributes. SmoothCheckBox_stroke_width in styleable pairs
         * by name with 1384, not 1383.
         */
        public static final int strokeWidth = 1383;
        public static final int stroke_width = 1384;
        /**
         * style (1385) follows stroke_width because "str" sorts before "sty". The sub and suffix
         * families then fill 1386 to 1395.
         */
        public static final int style = 1385;
        public static final int subMenuArrow = 1386;
        public static final int submitBackground = 1387;
        public static final int subtitle = 1388;
        public static final int subtitleCentered = 1389;
        public static final int subtitleTextAppearance = 1390;
        public static final int subtitleTextColor = 1391;
        public static final int subtitleTextStyle = 1392;
        public static final int suffixText = 1393;
        public static final int suffixTextAppearance = 1394;
        public static final int suffixTextColor = 1395;
        public static final int suggestionRowLayout = 1396;
        /**
         * sweep_angle is 1397, between suggestionRowLayout (1396) and switchMinWidth (1398), since
         * "sug" < "swe" < "swi". CircleProgressBar_sweep_angle in styleable (9256) carries the
         * same attribute name.
         */
        public static final int sweep_angle = 1397;
        public static final int switchMinWidth = 1398;
        public static final int switchPadding = 1399;
        public static final int switchStyle = 1400;
        public static final int switchTextAppearance = 1401;
        /**
         * The tab family fills 1402 to 1428. The same names reappear in styleable with a
         * TabLayout_ prefix and unrelated numbers: tabBackground is 1402 here but
         * TabLayout_tabBackground is 10930. A value from one family can't be used in place of the
         * other.
         */
        public static final int tabBackground = 1402;
        public static final int tabContentStart = 1403;
        public static final int tabGravity = 1404;
        public static final int tabIconTint = 1405;
        public static final int tabIconTintMode = 1406;
        public static final int tabIndicator = 1407;
        public static final int tabIndicatorAnimationDuration = 1408;
        public static final int tabIndicatorAnimationMode = 1409;
        public static final int tabIndicatorColor = 1410;
        public static final int tabIndicatorFullWidth = 1411;
        public static final int tabIndicatorGravity = 1412;
        public static final int tabIndicatorHeight = 1413;
        public static final int tabInlineLabel = 1414;
        public static final int tabMaxWidth = 1415;
        public static final int tabMinWidth = 1416;
        public static final int tabMode = 1417;
        public static final int tabPadding = 1418;
        public static final int tabPaddingBottom = 1419;
        public static final int tabPaddingEnd = 1420;
        public static final int tabPaddingStart = 1421;
        public static final int tabPaddingTop = 1422;
        public static final int tabRippleColor = 1423;
        public static final int tabSelectedTextColor = 1424;
        public static final int tabStyle = 1425;
        public static final int tabTextAppearance = 1426;
        public static final int tabTextColor = 1427;
        public static final int tabUnboundedRipple = 1428;
        /**
         * tag_gravity (1429) follows tabUnboundedRipple (1428) on "tab" < "tag". It matches
         * TagFlowLayout_tag_gravity, 10957, in styleable.
         */
        public static final int tag_gravity = 1429;
        public static final int targetId = 1430;
        public static final int telltales_tailColor = 1431;
        public static final int telltales_tailScale = 1432;
        public static final int telltales_velocityMode = 1433;
        /**
         * textAllCaps takes 1434 after telltales_velocityMode (1433), since "tel" sorts before
         * "tex". The textAppearance family that follows numbers Body1 and Body2 as 1435 and 1436,
         * and Headline1 to Headline6 as 1439 to 1444: the digits compare as characters.
         */
        public static final int textAllCaps = 1434;
        public static final int textAppearanceBody1 = 1435;
        public static final int textAppearanceBody2 = 1436;
        public static final int textAppearanceButton = 1437;
        public static final int textAppearanceCaption = 1438;
        public static final int textAppearanceHeadline1 = 1439;
        public static final int textAppearanceHeadline2 = 1440;
        public static final int textAppearanceHeadline3 = 1441;
        public static final int textAppearanceHeadline4 = 1442;
        public static final int textAppearanceHeadline5 = 1443;
        public static final int textAppearanceHeadline6 = 1444;
        public static final int textAppearanceLargePopupMenu = 1445;
        public static final int textAppearanceLineHeightEnabled = 1446;
        public static final int textAppearanceListItem = 1447;
        public static final int textAppearanceListItemSecondary = 1448;
        public static final int textAppearanceListItemSmall = 1449;
        public static final int textAppearanceOverline = 1450;
        public static final int textAppearancePopupMenuHeader = 1451;
        public static final int textAppearanceSearchResultSubtitle = 1452;
        public static final int textAppearanceSearchResultTitle = 1453;
        public static final int textAppearanceSmallPopupMenu = 1454;
        public static final int textAppearanceSubtitle1 = 1455;
        public static final int textAppearanceSubtitle2 = 1456;
        public static final int textBackground = 1457;
        public static final int textBackgroundPanX = 1458;
        public static final int textBackgroundPanY = 1459;
        public static final int textBackgroundRotate = 1460;
        public static final int textBackgroundZoom = 1461;
        public static final int textColor = 1462;
        public static final int textColorAlertDialogListItem = 1463;
        public static final int textColorSearchUrl = 1464;
        public static final int textEndPadding = 1465;
        public static final int textFillColor = 1466;
        public static final int textInputLayoutFocusedRectEnabled = 1467;
        public static final int textInputStyle = 1468;
        public static final int textIsShow = 1469;
        public static final int textLocale = 1470;
        public static final int textOutlineColor = 1471;
        public static final int textOutlineThickness = 1472;
        public static final int textPanX = 1473;
        public static final int textPanY = 1474;
        /**
         * textSize 1475, textStartPadding 1476, text_color 1477 and textbgId 1478 show the full
         * character ranking in one place: "Si" before "St", uppercase 'S' before '_', and '_'
         * before lowercase 'b'.
         */
        public static final int textSize = 1475;
        public static final int textStartPadding = 1476;
        public static final int text_color = 1477;
        public static final int textbgId = 1478;
        public static final int textureBlurFactor = 1479;
        public static final int textureEffect = 1480;
        public static final int textureHeight = 1481;
        public static final int textureWidth = 1482;
        public static final int textvalue = 1483;
        /**
         * thPrimaryColor (1484) comes before theme (1485) because uppercase 'P' ranks below
         * lowercase 'e'. In styleable, TaurusHeader_thPrimaryColor (10958) carries this attribute
         * name.
         */
        public static final int thPrimaryColor = 1484;
        public static final int theme = 1485;
        public static final int themeLineHeight = 1486;
        public static final int thickness = 1487;
        /**
         * The thumb family runs 1488 to 1495. Slider_thumbColor (10790) and SwitchCompat_thumbTint
         * (10921) in styleable carry names from it, each with its own number.
         */
        public static final int thumbColor = 1488;
        public static final int thumbElevation = 1489;
        public static final int thumbRadius = 1490;
        public static final int thumbStrokeColor = 1491;
        public static final int thumbStrokeWidth = 1492;
        public static final int thumbTextPadding = 1493;
        public static final int thumbTint = 1494;
        public static final int thumbTintMode = 1495;
        public static final int tickColor = 1496;
        public static final int tickColorActive = 1497;
        public static final int tickColorInactive = 1498;
        public static final int tickMark = 1499;
        public static final int tickMarkTint = 1500;
        public static final int tickMarkTintMode = 1501;
        public static final int tickVisible = 1502;
        public static final int tileBackgroundColor = 1503;
        public static final int tint = 1504;
        public static final int tintMode = 1505;
        public static final int tipClickable = 1506;
        public static final int tipColor = 1507;
        public static final int tipGravity = 1508;
        /**
         * title is 1509, and every titleX name with an uppercase letter after "title" (1510 to
         * 1521) comes before the first title_ name, title_background at 1522, because uppercase
         * letters rank below '_'.
         */
        public static final int title = 1509;
        public static final int titleCentered = 1510;
        public static final int titleCollapseMode = 1511;
        public static final int titleEnabled = 1512;
        public static final int titleMargin = 1513;
        public static final int titleMarginBottom = 1514;
        public static final int titleMarginEnd = 1515;
        public static final int titleMarginStart = 1516;
        public static final int titleMarginTop = 1517;
        public static final int titleMargins = 1518;
        public static final int titleTextAppearance = 1519;
        public static final int titleTextColor = 1520;
        public static final int titleTextStyle = 1521;
        public static final int title_background = 1522;
        public static final int title_height = 1523;
        public static final int title_text = 1524;
        public static final int title_textcolor = 1525;
        public static final int title_textsize = 1526;
        /**
         * The tl_ family fills 1527 to 1562. Its names recur twice in styleable, once under
         * CommonTabLayout_ and once under SlidingTabLayout_. For example, tl_indicator_color is
         * 1541 here, 9329 as CommonTabLayout_tl_indicator_color and 10806 as
         * SlidingTabLayout_tl_indicator_color.
         */
        public static final int tl_bar_color = 1527;
        public static final int tl_bar_stroke_color = 1528;
        public static final int tl_bar_stroke_width = 1529;
        public static final int tl_divider_color = 1530;
        public static final int tl_divider_padding = 1531;
        public static final int tl_divider_width = 1532;
        public static final int tl_iconGravity = 1533;
        public static final int tl_iconHeight = 1534;
        public static final int tl_iconMargin = 1535;
        public static final int tl_iconVisible = 1536;
        public static final int tl_iconWidth = 1537;
        public static final int tl_indicator_anim_duration = 1538;
        public static final int tl_indicator_anim_enable = 1539;
        public static final int tl_indicator_bounce_enable = 1540;
        public static final int tl_indicator_color = 1541;
        public static final int tl_indicator_corner_radius = 1542;
        public static final int tl_indicator_gravity = 1543;
        public static final int tl_indicator_height = 1544;
        public static final int tl_indicator_margin_bottom = 1545;
        public static final int tl_indicator_margin_left = 1546;
        public static final int tl_indicator_margin_right = 1547;
        public static final int tl_indicator_margin_top = 1548;
        public static final int tl_indicator_style = 1549;
        public static final int tl_indicator_width = 1550;
        /**
         * tl_indicator_width_equal_title is 1551, one after tl_indicator_width (1550), since a
         * name sorts right after any name that is its prefix. In styleable it pairs with
         * SlidingTabLayout_tl_indicator_width_equal_title, 10816.
         */
        public static final int tl_indicator_width_equal_title = 1551;
        public static final int tl_tab_padding = 1552;
        public static final int tl_tab_space_equal = 1553;
        public static final int tl_tab_width = 1554;
        public static final int tl_textAllCaps = 1555;
        public static final int tl_textBold = 1556;
        public static final int tl_textSelectColor = 1557;
        public static final int tl_textUnselectColor = 1558;
        public static final int tl_textsize = 1559;
        public static final int tl_underline_color = 1560;
        public static final int tl_underline_gravity = 1561;
        public static final int tl_underline_height = 1562;
        /**
         * toolbarId (1563) follows tl_underline_height (1562) because "tl" sorts before "to".
         * CollapsingToolbarLayout_toolbarId (9312) uses the same attribute name.
         */
        public static final int toolbarId = 1563;
        public static final int toolbarNavigationButtonStyle = 1564;
        public static final int toolbarStyle = 1565;
        public static final int tooltipForegroundColor = 1566;
        public static final int tooltipFrameBackground = 1567;
        public static final int tooltipStyle = 1568;
        public static final int tooltipText = 1569;
        /**
         * topBottomBarArrowSize 1570, topOffset 1571 and topShadowHeight 1572 come before
         * top_title 1573, again uppercase before underscore. LCardView_topOffset (10166) and
         * LCardView_topShadowHeight (10167) in styleable carry the two middle names.
         */
        public static final int topBottomBarArrowSize = 1570;
        public static final int topOffset = 1571;
        public static final int topShadowHeight = 1572;
        public static final int top_title = 1573;
        public static final int top_title_color = 1574;
        public static final int top_title_text_size = 1575;
        public static final int touchAnchorId = 1576;
        public static final int touchAnchorSide = 1577;
        public static final int touchRegionId = 1578;
        public static final int track = 1579;
        public static final int trackColor = 1580;
        public static final int trackColorActive = 1581;
        public static final int trackColorInactive = 1582;
        public static final int trackCornerRadius = 1583;
        public static final int trackHeight = 1584;
        public static final int trackThickness = 1585;
        public static final int trackTint = 1586;
        public static final int trackTintMode = 1587;
        public static final int transformPivotTarget = 1588;
        public static final int transitionDisable = 1589;
        public static final int transitionEasing = 1590;
        public static final int transitionFlags = 1591;
        public static final int transitionPathRotate = 1592;
        public static final int transitionShapeAppearance = 1593;
        public static final int triggerId = 1594;
        public static final int triggerReceiver = 1595;
        public static final int triggerSlack = 1596;
        public static final int ttcIndex = 1597;
        /**
         * The tvp_ family takes 1598 to 1606 and matches the TitleViewPager_tvp_ block in
         * styleable (11179 to 11187) one for one, with the same order and offsets.
         */
        public static final int tvp_indicatorColor = 1598;
        public static final int tvp_indicatorHeight = 1599;
        public static final int tvp_indicatorWidth = 1600;
        public static final int tvp_layout_bg_Color = 1601;
        public static final int tvp_pager_main_color = 1602;
        public static final int tvp_pager_type = 1603;
        public static final int tvp_select_titleColor = 1604;
        public static final int tvp_titleColor = 1605;
        public static final int tvp_titleWidth = 1606;
        /**
         * type (1607) follows tvp_titleWidth because "tv" sorts before "ty". CTextView_type in
         * styleable (9087) carries the name.
         */
        public static final int type = 1607;
        /**
         * upDuration (1608) comes before updataAPPBarHeight (1609) because uppercase 'D' ranks
         * below lowercase 'd'. ViewTransition_upDuration (11299) uses this name.
         */
        public static final int upDuration = 1608;
        /**
         * The updataAPP family fills 1609 to 1617. updataAPPunprogress is last because its
         * lowercase 'u' ranks above every uppercase letter after "updataAPP". The names match
         * UpdataAPPProgressBar_ 11248 to 11256 in styleable.
         */
        public static final int updataAPPBarHeight = 1609;
        public static final int updataAPPMax = 1610;
        public static final int updataAPPPrefix = 1611;
        public static final int updataAPPProgress = 1612;
        public static final int updataAPPReachedBarColor = 1613;
        public static final int updataAPPSuffix = 1614;
        public static final int updataAPPTextColor = 1615;
        public static final int updataAPPTextVisibility = 1616;
        public static final int updataAPPunprogress = 1617;
        /**
         * useCompatPadding 1618, useMaterialThemeColors 1619 and useShadowPool 1620 sort by their
         * third word. MaterialCheckBox_useMaterialThemeColors (10367) and
         * SwitchMaterial_useMaterialThemeColors (10926) both pair with 1619.
         */
        public static final int useCompatPadding = 1618;
        public static final int useMaterialThemeColors = 1619;
        public static final int useShadowPool = 1620;
        public static final int values = 1621;
        public static final int verticalOffset = 1622;
        public static final int viewInflaterClass = 1623;
        public static final int viewTransitionMode = 1624;
        public static final int viewTransitionOnCross = 1625;
        public static final int viewTransitionOnNegativeCross = 1626;
        public static final int viewTransitionOnPositiveCross = 1627;
        public static final int visibilityMode = 1628;
        public static final int visibleDrawable = 1629;
        public static final int visibleDrawableSpacing = 1630;
        public static final int visibleDrawableWidth = 1631;
        public static final int voiceIcon = 1632;
        /**
         * warmth (1633) comes before the wave family (1634 to 1639) because "war" sorts before
         * "wav". KeyTimeCycle_waveDecay (10120) and KeyCycle_waveShape (10090) use names from that
         * family.
         */
        public static final int warmth = 1633;
        public static final int waveDecay = 1634;
        public static final int waveOffset = 1635;
        public static final int wavePeriod = 1636;
        public static final int wavePhase = 1637;
        public static final int waveShape = 1638;
        public static final int waveVariesBy = 1639;
        /**
         * The week_ family takes 1640 to 1649 and reappears as CalendarView_week_background (9125)
         * through CalendarView_week_view_scrollable (9134), which has the same count and order.
         */
        public static final int week_background = 1640;
        public static final int week_bar_height = 1641;
        public static final int week_bar_view = 1642;
        public static final int week_line_background = 1643;
        public static final int week_line_margin = 1644;
        public static final int week_start_with = 1645;
        public static final int week_text_color = 1646;
        public static final int week_text_size = 1647;
        public static final int week_view = 1648;
        public static final int week_view_scrollable = 1649;
        /**
         * wheelview_ names fill 1650 to 1655. In styleable they appear with a pickerview_ prefix
         * as pickerview_wheelview_dividerColor (11321) through pickerview_wheelview_textSize
         * (11326).
         */
        public static final int wheelview_dividerColor = 1650;
        public static final int wheelview_gravity = 1651;
        public static final int wheelview_lineSpacingMultiplier = 1652;
        public static final int wheelview_textColorCenter = 1653;
        public static final int wheelview_textColorOut = 1654;
        public static final int wheelview_textSize = 1655;
        /**
         * window attributes run 1656 to 1665 and match Theme_windowActionBar (11165) through
         * Theme_windowNoTitle (11174) in styleable, ten for ten.
         */
        public static final int windowActionBar = 1656;
        public static final int windowActionBarOverlay = 1657;
        public static final int windowActionModeOverlay = 1658;
        public static final int windowFixedHeightMajor = 1659;
        public static final int windowFixedHeightMinor = 1660;
        public static final int windowFixedWidthMajor = 1661;
        public static final int windowFixedWidthMinor = 1662;
        public static final int windowMinWidthMajor = 1663;
        public static final int windowMinWidthMinor = 1664;
        public static final int windowNoTitle = 1665;
        /**
         * wordMargin is 1666 and pairs with LabelsView_wordMargin (10189). The wsh family follows
         * at 1667 to 1670 because "wo" sorts before "ws".
         */
        public static final int wordMargin = 1666;
        public static final int wshAccentColor = 1667;
        public static final int wshPrimaryColor = 1668;
        public static final int wshShadowColor = 1669;
        public static final int wshShadowRadius = 1670;
        /**
         * xOffset 1671 and yOffset 1672 come before ycCardBackgroundColor 1673 because uppercase
         * 'O' ranks below lowercase 'c'. LCardView_xOffset (10169) and LCardView_yOffset (10170)
         * carry these names.
         */
        public static final int xOffset = 1671;
        public static final int yOffset = 1672;
        public static final int ycCardBackgroundColor = 1673;
        public static final int ycCardCornerRadius = 1674;
        public static final int ycCardElevation = 1675;
        public static final int ycCardMaxElevation = 1676;
        public static final int ycCardPreventCornerOverlap = 1677;
        public static final int ycCardUseCompatPadding = 1678;
        public static final int ycContentPadding = 1679;
        public static final int ycContentPaddingLeft = 1680;
        public static final int ycContentPaddingRight = 1681;
        public static final int ycContentPaddingTop = 1682;
        public static final int ycEndShadowColor = 1683;
        public static final int ycStartShadowColor = 1684;
        /**
         * yearSelectedStyle 1685, yearStyle 1686 and yearTodayStyle 1687 precede year_view 1688,
         * uppercase before underscore. MaterialCalendar_yearStyle (10342) pairs with 1686.
         */
        public static final int yearSelectedStyle = 1685;
        public static final int yearStyle = 1686;
        public static final int yearTodayStyle = 1687;
        public static final int year_view = 1688;
        public static final int year_view_background = 1689;
        public static final int year_view_current_day_text_color = 1690;
        public static final int year_view_day_text_color = 1691;
        public static final int year_view_day_text_size = 1692;
        public static final int year_view_month_height = 1693;
        public static final int year_view_month_margin_bottom = 1694;
        public static final int year_view_month_margin_top = 1695;
        public static final int year_view_month_text_color = 1696;
        public static final int year_view_month_text_size = 1697;
        public static final int year_view_padding = 1698;
        public static final int year_view_scheme_color = 1699;
        public static final int year_view_scrollable = 1700;
        public static final int year_view_select_text_color = 1701;
        public static final int year_view_week_height = 1702;
        public static final int year_view_week_text_color = 1703;
        public static final int year_view_week_text_size = 1704;
        /**
         * zoomEnabled closes the attr range at 1705. SubsamplingScaleImageView_zoomEnabled (10906)
         * in styleable uses the same attribute name.
         */
        public static final int zoomEnabled = 1705;

    }
    /**
     * The four ids keep name order: id_pb_audio 3780 < iv_audio_play 3790 < tv_audio_time_start
     * 5510 < tv_audio_totalTime 5511. The last pair is ordered by "ti" before "to". Unlike the
     * other kinds, the steps here are not all one, so a new id must take a number none of these
     * four uses and that stays outside the sibling ranges.
     */
    public static final class id {
        /**
         * View ids that ButterKnife's @BindView reads as annotation arguments (AudioPlayActivity).
         * They only need to be compile-time constants: the generated _ViewBinding looks views up by R.id.
         * The numbers sit in the free range between the drawable and the layout entries.
         */
        public static final int id_pb_audio = 3780;
        public static final int iv_audio_play = 3790;
        public static final int tv_audio_time_start = 5510;
        public static final int tv_audio_totalTime = 5511;
    }
    /**
     * String constants span 6361 to 6824 and are written family by family, not in numeric order.
     * Numbers follow the full names compared as text, so a numeric suffix sorts as characters:
     * label_dormitory_19 is 6367, label_dormitory_2 is 6368 and label_dormitory_20 is 6369.
     * label_hospital_1 (6527) is written after label_learn_note_from_teachere_27 (6603) yet
     * numbered lower, because "hos" sorts before "lea".
     */
    public static final class string {
        /**
         * Each single-digit dormitory label from 2 to 8 sits eleven above the one before it,
         * because its ten two-digit neighbours sort in between. Example: _2 is 6368, _20 to _29
         * take 6369 to 6378, and _3 is 6379.
         */
        public static final int label_dormitory_2 = 6368;
        public static final int label_dormitory_3 = 6379;
        public static final int label_dormitory_4 = 6390;
        public static final int label_dormitory_5 = 6401;
        public static final int label_dormitory_6 = 6412;
        public static final int label_dormitory_7 = 6423;
        public static final int label_dormitory_8 = 6434;
        public static final int label_dormitory_9 = 6445;
        /**
         * label_dormitory_13 is 6361, the lowest string value in this class. _13 to _19 take 6361
         * to 6367 in a row.
         */
        public static final int label_dormitory_13 = 6361;
        public static final int label_dormitory_14 = 6362;
        public static final int label_dormitory_15 = 6363;
        public static final int label_dormitory_16 = 6364;
        public static final int label_dormitory_17 = 6365;
        public static final int label_dormitory_18 = 6366;
        public static final int label_dormitory_19 = 6367;
        public static final int label_dormitory_20 = 6369;
        public static final int label_dormitory_21 = 6370;
        public static final int label_dormitory_22 = 6371;
        public static final int label_dormitory_23 = 6372;
        public static final int label_dormitory_24 = 6373;
        public static final int label_dormitory_25 = 6374;
        public static final int label_dormitory_26 = 6375;
        public static final int label_dormitory_27 = 6376;
        public static final int label_dormitory_28 = 6377;
        public static final int label_dormitory_29 = 6378;
        /**
         * label_dormitory_30 is 6380, one above label_dormitory_3 (6379), because a name sorts
         * right after any name that is its prefix.
         */
        public static final int label_dormitory_30 = 6380;
        public static final int label_dormitory_31 = 6381;
        public static final int label_dormitory_32 = 6382;
        public static final int label_dormitory_33 = 6383;
        public static final int label_dormitory_34 = 6384;
        public static final int label_dormitory_35 = 6385;
        public static final int label_dormitory_36 = 6386;
        public static final int label_dormitory_37 = 6387;
        public static final int label_dormitory_38 = 6388;
        public static final int label_dormitory_39 = 6389;
        public static final int label_dormitory_40 = 6391;
        public static final int label_dormitory_41 = 6392;
        public static final int label_dormitory_42 = 6393;
        public static final int label_dormitory_43 = 6394;
        public static final int label_dormitory_44 = 6395;
        public static final int label_dormitory_45 = 6396;
        public static final int label_dormitory_46 = 6397;
        public static final int label_dormitory_47 = 6398;
        public static final int label_dormitory_48 = 6399;
        public static final int label_dormitory_49 = 6400;
        public static final int label_dormitory_50 = 6402;
        public static final int label_dormitory_51 = 6403;
        public static final int label_dormitory_52 = 6404;
        public static final int label_dormitory_53 = 6405;
        public static final int label_dormitory_54 = 6406;
        public static final int label_dormitory_55 = 6407;
        public static final int label_dormitory_56 = 6408;
        public static final int label_dormitory_57 = 6409;
        public static final int label_dormitory_58 = 6410;
        public static final int label_dormitory_59 = 6411;
        public static final int label_dormitory_60 = 6413;
        public static final int label_dormitory_61 = 6414;
        public static final int label_dormitory_62 = 6415;
        public static final int label_dormitory_63 = 6416;
        public static final int label_dormitory_64 = 6417;
        public static final int label_dormitory_65 = 6418;
        public static final int label_dormitory_66 = 6419;
        public static final int label_dormitory_67 = 6420;
        public static final int label_dormitory_68 = 6421;
        public static final int label_dormitory_69 = 6422;
        public static final int label_dormitory_70 = 6424;
        public static final int label_dormitory_71 = 6425;
        public static final int label_dormitory_72 = 6426;
        public static final int label_dormitory_73 = 6427;
        public static final int label_dormitory_74 = 6428;
        public static final int label_dormitory_75 = 6429;
        public static final int label_dormitory_76 = 6430;
        public static final int label_dormitory_77 = 6431;
        public static final int label_dormitory_78 = 6432;
        public static final int label_dormitory_79 = 6433;
        public static final int label_dormitory_80 = 6435;
        public static final int label_dormitory_81 = 6436;
        public static final int label_dormitory_82 = 6437;
        public static final int label_dormitory_83 = 6438;
        public static final int label_dormitory_84 = 6439;
        public static final int label_dormitory_85 = 6440;
        public static final int label_dormitory_86 = 6441;
        public static final int label_dormitory_87 = 6442;
        public static final int label_dormitory_88 = 6443;
        public static final int label_dormitory_89 = 6444;
        public static final int label_dormitory_90 = 6446;
        public static final int label_dormitory_91 = 6447;
        public static final int label_dormitory_92 = 6448;
        public static final int label_dormitory_93 = 6449;
        public static final int label_dormitory_94 = 6450;
        public static final int label_dormitory_95 = 6451;
        /**
         * label_dormitory_96 ends the dormitory block at 6452. label_download follows at 6453
         * because "dor" sorts before "dow".
         */
        public static final int label_dormitory_96 = 6452;

        /**
         * label_download is the only unnumbered single name in this class, at 6453, just between
         * the dormitory block and label_feedback_1 at 6454.
         */
        public static final int label_download = 6453;

        /**
         * Among the login labels, the word-named ones come after all numbered ones because digits
         * rank below letters. label_login_Logout (6661) comes before label_login_account_hint
         * (6662) because uppercase 'L' ranks below lowercase 'a', and account_hint comes before
         * label_login_action (6663) on "acc" < "act".
         */
        public static final int label_login_action = 6663;
        public static final int label_login_account_hint = 6662;
        public static final int label_login_password_hint = 6665;
        /**
         * label_login_forget 6664, label_login_password_hint 6665 and label_login_register 6666
         * follow the action label in letter order f, p, r. 6666 is the last login value.
         */
        public static final int label_login_forget = 6664;
        public static final int label_login_register = 6666;
        public static final int label_login_Logout = 6661;
        /**
         * label_login_1 opens the numbered login labels at 6611. _10 to _19 follow at 6612 to
         * 6621, and _2 comes at 6622.
         */
        public static final int label_login_1 = 6611;
        public static final int label_login_2 = 6622;
        public static final int label_login_3 = 6633;
        public static final int label_login_4 = 6644;
        public static final int label_login_5 = 6655;
        /**
         * _50 is the highest two-digit login label, so after _5 (6655) and _50 (6656), the labels
         * _6 through _9 run back to back from 6657 to 6660.
         */
        public static final int label_login_6 = 6657;
        public static final int label_login_7 = 6658;
        public static final int label_login_8 = 6659;
        public static final int label_login_9 = 6660;
        public static final int label_login_10 = 6612;
        public static final int label_login_11 = 6613;
        public static final int label_login_12 = 6614;
        public static final int label_login_13 = 6615;
        public static final int label_login_14 = 6616;
        public static final int label_login_15 = 6617;
        public static final int label_login_16 = 6618;
        public static final int label_login_17 = 6619;
        public static final int label_login_18 = 6620;
        public static final int label_login_19 = 6621;
        public static final int label_login_20 = 6623;
        public static final int label_login_21 = 6624;
        public static final int label_login_22 = 6625;
        public static final int label_login_23 = 6626;
        public static final int label_login_24 = 6627;
        public static final int label_login_25 = 6628;
        public static final int label_login_26 = 6629;
        public static final int label_login_27 = 6630;
        public static final int label_login_28 = 6631;
        public static final int label_login_29 = 6632;
        public static final int label_login_30 = 6634;
        public static final int label_login_31 = 6635;
        public static final int label_login_32 = 6636;
        public static final int label_login_33 = 6637;
        public static final int label_login_34 = 6638;
        public static final int label_login_35 = 6639;
        public static final int label_login_36 = 6640;
        public static final int label_login_37 = 6641;
        public static final int label_login_38 = 6642;
        /**
         * label_login_39 is 6643 and label_login_40 is 6645. The gap of two holds label_login_4 at
         * 6644, which sorts between them as text.
         */
        public static final int label_login_39= 6643;
        public static final int label_login_40= 6645;
        public static final int label_login_41= 6646;
        public static final int label_login_42= 6647;
        public static final int label_login_43= 6648;
        public static final int label_login_44= 6649;
        public static final int label_login_45= 6650;
        public static final int label_login_46= 6651;
        public static final int label_login_47= 6652;
        public static final int label_login_48= 6653;
        public static final int label_login_49= 6654;
        public static final int label_login_50= 6656;

        /**
         * The feedback labels span 6454 to 6491: _1 at 6454, _10 to _19 at 6455 to 6464, _2 at
         * 6465, _20 to _29 at 6466 to 6475, and _3 at 6476.
         */
        public static final int label_feedback_1 = 6454;
        public static final int label_feedback_2 = 6465;
        public static final int label_feedback_3 = 6476;
        /**
         * label_feedback_4 is 6486, only ten above _3 (6476), because the thirties end at _38 and
         * only nine two-digit labels sort between them. _5 to _9 then run back to back from 6487
         * to 6491.
         */
        public static final int label_feedback_4 = 6486;
        public static final int label_feedback_5 = 6487;
        public static final int label_feedback_6 = 6488;
        public static final int label_feedback_7 = 6489;
        public static final int label_feedback_8 = 6490;
        public static final int label_feedback_9 = 6491;
        public static final int label_feedback_10 = 6455;
        public static final int label_feedback_11 = 6456;
        public static final int label_feedback_12 = 6457;
        public static final int label_feedback_13 = 6458;
        public static final int label_feedback_14 = 6459;
        public static final int label_feedback_15 = 6460;
        public static final int label_feedback_16 = 6461;
        public static final int label_feedback_17 = 6462;
        public static final int label_feedback_18 = 6463;
        public static final int label_feedback_19 = 6464;
        public static final int label_feedback_20 = 6466;
        public static final int label_feedback_21 = 6467;
        public static final int label_feedback_22 = 6468;
        public static final int label_feedback_23 = 6469;
        public static final int label_feedback_24 = 6470;
        public static final int label_feedback_25 = 6471;
        public static final int label_feedback_26 = 6472;
        public static final int label_feedback_27 = 6473;
        public static final int label_feedback_28 = 6474;
        public static final int label_feedback_29 = 6475;
        public static final int label_feedback_30 = 6477;
        public static final int label_feedback_31 = 6478;
        public static final int label_feedback_32 = 6479;
        public static final int label_feedback_33 = 6480;
        public static final int label_feedback_34 = 6481;
        public static final int label_feedback_35 = 6482;
        public static final int label_feedback_36 = 6483;
        public static final int label_feedback_37 = 6484;
        public static final int label_feedback_38 = 6485;

        /**
         * The two follow labels take 6492 and 6493, right after feedback, because "fee" sorts
         * before "fol".
         */
        public static final int label_follow_1 = 6492;
        public static final int label_follow_2 = 6493;

        /**
         * The forgetpass labels follow at 6494 on "fol" < "for". _1 is 6494, _10 to _12 are 6495
         * to 6497, and _2 comes at 6498, then _3 to _9 run to 6505.
         */
        public static final int label_forgetpass_1 = 6494;
        public static final int label_forgetpass_2 = 6498;
        public static final int label_forgetpass_3 = 6499;
        public static final int label_forgetpass_4 = 6500;
        public static final int label_forgetpass_5 = 6501;
        public static final int label_forgetpass_6 = 6502;
        public static final int label_forgetpass_7 = 6503;
        public static final int label_forgetpass_8 = 6504;
        public static final int label_forgetpass_9 = 6505;
        public static final int label_forgetpass_10 = 6495;
        public static final int label_forgetpass_11 = 6496;
        public static final int label_forgetpass_12 = 6497;

        /**
         * hasphone starts at 6506: _1, then _10 to _19 at 6507 to 6516, _2 at 6517, and _20 and
         * _21 at 6518 and 6519.
         */
        public static final int label_hasphone_1 = 6506;
        public static final int label_hasphone_2 = 6517;
        /**
         * label_hasphone_3 is 6520, directly after _21 (6519), because only two labels from the
         * twenties sort after _2. _4 to _9 then run to 6526.
         */
        public static final int label_hasphone_3 = 6520;
        public static final int label_hasphone_4 = 6521;
        public static final int label_hasphone_5 = 6522;
        public static final int label_hasphone_6 = 6523;
        public static final int label_hasphone_7 = 6524;
        public static final int label_hasphone_8 = 6525;
        public static final int label_hasphone_9 = 6526;
        public static final int label_hasphone_10 = 6507;
        public static final int label_hasphone_11 = 6508;
        public static final int label_hasphone_12 = 6509;
        public static final int label_hasphone_13 = 6510;
        public static final int label_hasphone_14 = 6511;
        public static final int label_hasphone_15 = 6512;
        public static final int label_hasphone_16 = 6513;
        public static final int label_hasphone_17 = 6514;
        public static final int label_hasphone_18 = 6515;
        public static final int label_hasphone_19 = 6516;
        public static final int label_hasphone_20 = 6518;
        public static final int label_hasphone_21 = 6519;

        /**
         * The images labels take 6538 to 6542 in a row. They come after the hospital block ends at
         * 6537, because "hos" sorts before "ima", even though hospital is written further down.
         */
        public static final int label_images_1 = 6538;
        public static final int label_images_2 = 6539;
        public static final int label_images_3 = 6540;
        public static final int label_images_4 = 6541;
        public static final int label_images_5 = 6542;

        /**
         * integral labels cover 6543 to 6583: _1 at 6543, _10 to _19 after it, _2 at 6554, _3 at
         * 6565, and _4 at 6576. Each jump is eleven while a full set of ten two-digit labels sits
         * between.
         */
        public static final int label_integral_1 = 6543;
        public static final int label_integral_2 = 6554;
        public static final int label_integral_3 = 6565;
        /**
         * label_integral_4 is 6576. _40 (6577) and _41 (6578) follow, so _5 lands at 6579 and _6
         * to _9 run to 6583.
         */
        public static final int label_integral_4 = 6576;
        public static final int label_integral_5 = 6579;
        public static final int label_integral_6 = 6580;
        public static final int label_integral_7 = 6581;
        public static final int label_integral_8 = 6582;
        public static final int label_integral_9 = 6583;
        public static final int label_integral_10 = 6544;
        public static final int label_integral_11 = 6545;
        public static final int label_integral_12 = 6546;
        public static final int label_integral_13 = 6547;
        public static final int label_integral_14 = 6548;
        public static final int label_integral_15 = 6549;
        public static final int label_integral_16 = 6550;
        public static final int label_integral_17 = 6551;
        public static final int label_integral_18 = 6552;
        public static final int label_integral_19 = 6553;
        public static final int label_integral_20 = 6555;
        public static final int label_integral_21 = 6556;
        public static final int label_integral_22 = 6557;
        public static final int label_integral_23 = 6558;
        public static final int label_integral_24 = 6559;
        public static final int label_integral_25 = 6560;
        public static final int label_integral_26 = 6561;
        public static final int label_integral_27 = 6562;
        public static final int label_integral_28 = 6563;
        public static final int label_integral_29 = 6564;
        public static final int label_integral_30 = 6566;
        public static final int label_integral_31 = 6567;
        public static final int label_integral_32 = 6568;
        public static final int label_integral_33 = 6569;
        public static final int label_integral_34 = 6570;
        public static final int label_integral_35 = 6571;
        public static final int label_integral_36 = 6572;
        public static final int label_integral_37 = 6573;
        public static final int label_integral_38 = 6574;
        public static final int label_integral_39 = 6575;
        public static final int label_integral_40 = 6577;
        public static final int label_integral_41 = 6578;

        /**
         * The learn_note_from_teachere labels follow integral at 6584 because "int" sorts before
         * "lea". _2 is 6595, and _3 is 6604, nine higher, because only _20 to _27 sit between
         * them.
         */
        public static final int label_learn_note_from_teachere_1 = 6584;
        public static final int label_learn_note_from_teachere_2 = 6595;
        public static final int label_learn_note_from_teachere_3 = 6604;
        public static final int label_learn_note_from_teachere_4 = 6605;
        public static final int label_learn_note_from_teachere_5 = 6606;
        public static final int label_learn_note_from_teachere_6 = 6607;
        public static final int label_learn_note_from_teachere_7 = 6608;
        public static final int label_learn_note_from_teachere_8 = 6609;
        public static final int label_learn_note_from_teachere_9 = 6610;
        public static final int label_learn_note_from_teachere_10 = 6585;
        public static final int label_learn_note_from_teachere_11 = 6586;
        public static final int label_learn_note_from_teachere_12 = 6587;
        public static final int label_learn_note_from_teachere_13 = 6588;
        public static final int label_learn_note_from_teachere_14 = 6589;
        public static final int label_learn_note_from_teachere_15 = 6590;
        public static final int label_learn_note_from_teachere_16 = 6591;
        public static final int label_learn_note_from_teachere_17 = 6592;
        public static final int label_learn_note_from_teachere_18 = 6593;
        public static final int label_learn_note_from_teachere_19 = 6594;
        public static final int label_learn_note_from_teachere_20 = 6596;
        public static final int label_learn_note_from_teachere_21 = 6597;
        public static final int label_learn_note_from_teachere_22 = 6598;
        public static final int label_learn_note_from_teachere_23 = 6599;
        public static final int label_learn_note_from_teachere_24 = 6600;
        public static final int label_learn_note_from_teachere_25 = 6601;
        public static final int label_learn_note_from_teachere_26 = 6602;
        public static final int label_learn_note_from_teachere_27 = 6603;

        /**
         * The hospital labels are numbered 6527 to 6537, ahead of images, even though they are
         * written last among these families. _1 is 6527, _10 and _11 are 6528 and 6529, and _2 is
         * 6530.
         */
        public static final int label_hospital_1 = 6527;
        public static final int label_hospital_2 = 6530;
        public static final int label_hospital_3 = 6531;
        public static final int label_hospital_4 = 6532;
        public static final int label_hospital_5 = 6533;
        public static final int label_hospital_6 = 6534;
        public static final int label_hospital_7 = 6535;
        public static final int label_hospital_8 = 6536;
        public static final int label_hospital_9 = 6537;
        public static final int label_hospital_10 = 6528;
        public static final int label_hospital_11 = 6529;

        /**
         * The medical_record labels run 6781 to 6824, after every medical_examination value,
         * because 'e' sorts before 'r'. _1 is 6781, _2 is 6792, _3 is 6803, _4 is 6814, and _40 to
         * _49 end the range.
         */
        public static final int label_medical_record_1 = 6781;
        public static final int label_medical_record_2 = 6792;
        public static final int label_medical_record_3 = 6803;
        public static final int label_medical_record_4 = 6814;
        public static final int label_medical_record_10 = 6782;
        public static final int label_medical_record_11 = 6783;
        public static final int label_medical_record_12 = 6784;
        public static final int label_medical_record_13 = 6785;
        public static final int label_medical_record_14 = 6786;
        public static final int label_medical_record_15 = 6787;
        public static final int label_medical_record_16 = 6788;
        public static final int label_medical_record_17 = 6789;
        public static final int label_medical_record_18 = 6790;
        public static final int label_medical_record_19 = 6791;
        public static final int label_medical_record_20 = 6793;
        public static final int label_medical_record_21 = 6794;
        public static final int label_medical_record_22 = 6795;
        public static final int label_medical_record_23 = 6796;
        public static final int label_medical_record_24 = 6797;
        public static final int label_medical_record_25 = 6798;
        public static final int label_medical_record_26 = 6799;
        public static final int label_medical_record_27 = 6800;
        public static final int label_medical_record_28 = 6801;
        public static final int label_medical_record_29 = 6802;
        public static final int label_medical_record_30 = 6804;
        public static final int label_medical_record_31 = 6805;
        public static final int label_medical_record_32 = 6806;
        public static final int label_medical_record_33 = 6807;
        public static final int label_medical_record_34 = 6808;
        public static final int label_medical_record_35 = 6809;
        public static final int label_medical_record_36 = 6810;
        public static final int label_medical_record_37 = 6811;
        public static final int label_medical_record_38 = 6812;
        public static final int label_medical_record_39 = 6813;
        public static final int label_medical_record_40 = 6815;
        public static final int label_medical_record_41 = 6816;
        public static final int label_medical_record_42 = 6817;
        public static final int label_medical_record_43 = 6818;
        public static final int label_medical_record_44 = 6819;
        public static final int label_medical_record_45 = 6820;
        public static final int label_medical_record_46 = 6821;
        public static final int label_medical_record_47 = 6822;
        public static final int label_medical_record_48 = 6823;
        public static final int label_medical_record_49 = 6824;

        /**
         * medical_examination shows three-digit suffixes in text order: _1 is 6667, _10 is 6668,
         * _100 to _109 are 6669 to 6678, and _11 comes only at 6679, since "_10" is a prefix of
         * "_100" and "_100" sorts before "_11".
         */
        public static final int label_medical_examination_1 = 6667;
        public static final int label_medical_examination_2 = 6691;
        /**
         * label_medical_examination_3 is 6701, directly after _29 at 6700. The examination numbers
         * after 6683 run without a gap up to _99 at 6777.
         */
        public static final int label_medical_examination_3 = 6701;
        public static final int label_medical_examination_4 = 6712;
        public static final int label_medical_examination_5 = 6723;
        public static final int label_medical_examination_6 = 6734;
        public static final int label_medical_examination_7 = 6745;
        public static final int label_medical_examination_8 = 6756;
        public static final int label_medical_examination_9 = 6767;
        public static final int label_medical_examination_10 = 6668;
        /**
         * label_medical_examination_11 is 6679, one above _109 (6678). _110 to _112 then take 6680
         * to 6682, and _12 follows at 6683.
         */
        public static final int label_medical_examination_11 = 6679;
        public static final int label_medical_examination_12 = 6683;
        public static final int label_medical_examination_13 = 6684;
        public static final int label_medical_examination_14 = 6685;
        public static final int label_medical_examination_15 = 6686;
        public static final int label_medical_examination_16 = 6687;
        public static final int label_medical_examination_17 = 6688;
        public static final int label_medical_examination_18 = 6689;
        public static final int label_medical_examination_19 = 6690;
        public static final int label_medical_examination_20 = 6692;
        public static final int label_medical_examination_21 = 6693;
        public static final int label_medical_examination_22 = 6694;
        public static final int label_medical_examination_23 = 6695;
        public static final int label_medical_examination_24 = 6696;
        public static final int label_medical_examination_25 = 6697;
        public static final int label_medical_examination_26 = 6698;
        public static final int label_medical_examination_27 = 6699;
        public static final int label_medical_examination_29 = 6700;
        public static final int label_medical_examination_30 = 6702;
        public static final int label_medical_examination_31 = 6703;
        public static final int label_medical_examination_32 = 6704;
        public static final int label_medical_examination_33 = 6705;
        public static final int label_medical_examination_34 = 6706;
        public static final int label_medical_examination_35 = 6707;
        public static final int label_medical_examination_36 = 6708;
        public static final int label_medical_examination_37 = 6709;
        public static final int label_medical_examination_38 = 6710;
        public static final int label_medical_examination_39 = 6711;
        public static final int label_medical_examination_40 = 6713;
        public static final int label_medical_examination_41 = 6714;
        public static final int label_medical_examination_42 = 6715;
        public static final int label_medical_examination_43 = 6716;
        public static final int label_medical_examination_44 = 6717;
        public static final int label_medical_examination_45 = 6718;
        public static final int label_medical_examination_46 = 6719;
        public static final int label_medical_examination_47 = 6720;
        public static final int label_medical_examination_48 = 6721;
        public static final int label_medical_examination_49 = 6722;
        public static final int label_medical_examination_50 = 6724;
        public static final int label_medical_examination_51 = 6725;
        public static final int label_medical_examination_52 = 6726;
        public static final int label_medical_examination_53 = 6727;
        public static final int label_medical_examination_54 = 6728;
        public static final int label_medical_examination_55 = 6729;
        public static final int label_medical_examination_56 = 6730;
        public static final int label_medical_examination_57 = 6731;
        public static final int label_medical_examination_58 = 6732;
        public static final int label_medical_examination_59 = 6733;
        public static final int label_medical_examination_60 = 6735;
        public static final int label_medical_examination_61 = 6736;
        public static final int label_medical_examination_62 = 6737;
        public static final int label_medical_examination_63 = 6738;
        public static final int label_medical_examination_64 = 6739;
        public static final int label_medical_examination_65 = 6740;
        public static final int label_medical_examination_66 = 6741;
        public static final int label_medical_examination_67 = 6742;
        public static final int label_medical_examination_68 = 6743;
        public static final int label_medical_examination_69 = 6744;
        public static final int label_medical_examination_70 = 6746;
        public static final int label_medical_examination_71 = 6747;
        public static final int label_medical_examination_72 = 6748;
        public static final int label_medical_examination_73 = 6749;
        public static final int label_medical_examination_74 = 6750;
        public static final int label_medical_examination_75 = 6751;
        public static final int label_medical_examination_76 = 6752;
        public static final int label_medical_examination_77 = 6753;
        public static final int label_medical_examination_78 = 6754;
        public static final int label_medical_examination_79 = 6755;
        public static final int label_medical_examination_80 = 6757;
        public static final int label_medical_examination_81 = 6758;
        public static final int label_medical_examination_82 = 6759;
        public static final int label_medical_examination_83 = 6760;
        public static final int label_medical_examination_84 = 6761;
        public static final int label_medical_examination_85 = 6762;
        public static final int label_medical_examination_86 = 6763;
        public static final int label_medical_examination_87 = 6764;
        public static final int label_medical_examination_88 = 6765;
        public static final int label_medical_examination_89 = 6766;
        public static final int label_medical_examination_90 = 6768;
        public static final int label_medical_examination_91 = 6769;
        public static final int label_medical_examination_92 = 6770;
        public static final int label_medical_examination_93 = 6771;
        public static final int label_medical_examination_94 = 6772;
        public static final int label_medical_examination_95 = 6773;
        public static final int label_medical_examination_96 = 6774;
        public static final int label_medical_examination_97 = 6775;
        public static final int label_medical_examination_98 = 6776;
        public static final int label_medical_examination_99 = 6777;
        /**
         * label_medical_examination_100 is written near the end but numbered 6669, right after _10
         * (6668), because the number follows the name and not where the line is written.
         */
        public static final int label_medical_examination_100 = 6669;
        public static final int label_medical_examination_101 = 6670;
        public static final int label_medical_examination_102 = 6671;
        public static final int label_medical_examination_103 = 6672;
        public static final int label_medical_examination_104 = 6673;
        public static final int label_medical_examination_105 = 6674;
        public static final int label_medical_examination_106 = 6675;
        public static final int label_medical_examination_107 = 6676;
        public static final int label_medical_examination_108 = 6677;
        public static final int label_medical_examination_109 = 6678;
        public static final int label_medical_examination_110 = 6680;
        public static final int label_medical_examination_111 = 6681;
        public static final int label_medical_examination_112 = 6682;
        /**
         * The three word-suffixed examination labels, completed 6778, have_in_hand 6779 and
         * not_yet_begun 6780, come after _99 (6777) because lowercase letters rank above every
         * digit. They are in c, h, n order.
         */
        public static final int label_medical_examination_completed = 6778;
        public static final int label_medical_examination_have_in_hand = 6779;
        public static final int label_medical_examination_not_yet_begun = 6780;
    }
    /**
     * Style constants run 7822 to 7949, one per field in the order written.
     * ALBiometricsNavigator_Transparent leads at 7822 because uppercase 'L' ranks below the
     * lowercase 'c' of ActTheme (7823). ActTheme precedes ActionSheetDialogAnimation (7824)
     * because 'T' ranks below 'i'.
     */
    public static final class style {
    public static final int ALBiometricsNavigator_Transparent=7822;

    public static final int ActTheme=7823;

    public static final int ActionSheetDialogAnimation=7824;

    public static final int ActionSheetDialogStyle=7825;

    /**
     * ActionSheetDialogStyle 7825, ActionSheetDialogStyle1 7826 and ActionSheetDialogStyle2 7827
     * show that a bare name sorts before its digit-suffixed forms.
     */
    public static final int ActionSheetDialogStyle1=7826;

    public static final int ActionSheetDialogStyle2=7827;

    /**
     * ActivityAnim is 7828, after the ActionSheet styles, because "Actio" sorts before "Activ".
     */
    public static final int ActivityAnim=7828;

    /**
     * Album (7829) precedes Album_AppBar (7830) and every other Album_ name, because a name sorts
     * before any longer name that begins with it. The Album block then runs to 7862.
     */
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

    /**
     * Album_Theme is 7849 and its extensions follow in a row: Album_Theme_Activity 7850,
     * Album_Theme_Activity_Transparent 7851 and Album_Theme_Button 7852, because "Activity" sorts
     * before "Button".
     */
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

    /**
     * Album_WrapContent 7860, Album_WrapContent_Transfer 7861 and
     * Album_WrapContent_WidthMatchParent 7862 close the Album block, ordered by "Tr" < "Wi".
     */
    public static final int Album_WrapContent=7860;

    public static final int Album_WrapContent_Transfer=7861;

    public static final int Album_WrapContent_WidthMatchParent=7862;

    /**
     * AlertDialog_AppCompat is 7863, after all Album names, because "Alb" sorts before "Ale". Its
     * Light form follows at 7864.
     */
    public static final int AlertDialog_AppCompat=7863;

    public static final int AlertDialog_AppCompat_Light=7864;

    public static final int AndroidThemeColorAccentYellow=7865;

    public static final int AnimTop=7866;

    /**
     * AnimTopMiddle (7867) comes before Animation_AppCompat_Dialog (7868) because, after "Anim",
     * uppercase 'T' ranks below lowercase 'a'.
     */
    public static final int AnimTopMiddle=7867;

    public static final int Animation_AppCompat_Dialog=7868;

    public static final int Animation_AppCompat_DropDownUp=7869;

    public static final int Animation_AppCompat_Tooltip=7870;

    public static final int Animation_Design_BottomSheetDialog=7871;

    public static final int Animation_MaterialComponents_BottomSheetDialog=7872;

    /**
     * AppBaseTheme is 7873 and AppTheme is 7874, on "AppB" < "AppT". AppTheme's two extensions
     * follow at 7875 and 7876.
     */
    public static final int AppBaseTheme=7873;

    public static final int AppTheme=7874;

    public static final int AppTheme_AppBarOverlay=7875;

    public static final int AppTheme_StartingWindowTheme=7876;

    /**
     * BaseAppTheme (7877) comes before Base_AlertDialog_AppCompat (7878) because uppercase 'A'
     * ranks below the underscore after "Base".
     */
    public static final int BaseAppTheme=7877;

    public static final int Base_AlertDialog_AppCompat=7878;

    public static final int Base_AlertDialog_AppCompat_Light=7879;

    public static final int Base_Animation_AppCompat_Dialog=7880;

    public static final int Base_Animation_AppCompat_DropDownUp=7881;

    public static final int Base_Animation_AppCompat_Tooltip=7882;

    public static final int Base_CardView=7883;

    /**
     * Base_DialogWindowTitleBackground_AppCompat (7884) precedes Base_DialogWindowTitle_AppCompat
     * (7885): after "Title", 'B' ranks below '_'.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=7884;

    public static final int Base_DialogWindowTitle_AppCompat=7885;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=7886;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=7887;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=7888;

    /**
     * Base_TextAppearance_AppCompat is 7889 and its AppCompat variants fill 7890 to 7933. Body1
     * and Body2 are 7890 and 7891, and Display1 to Display4 are 7894 to 7897.
     */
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

    /**
     * Base_TextAppearance_AppCompat_Inverse (7899) follows Headline (7898) because 'H' sorts
     * before 'I'. Large and Large_Inverse then take 7900 and 7901.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse=7899;

    public static final int Base_TextAppearance_AppCompat_Large=7900;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=7901;

    /**
     * The Light_Widget_PopupMenu styles (7902, 7903) fall between Large_Inverse (7901) and Medium
     * (7904), since "La" < "Li" < "Me".
     */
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

    /**
     * Base_TextAppearance_AppCompat_Tooltip (7916) precedes the AppCompat_Widget_ styles (7917 to
     * 7933) because 'T' sorts before 'W'.
     */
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

    /**
     * The four MaterialComponents text styles take 7934 to 7937, after every AppCompat one,
     * because "Ap" sorts before "Ma".
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge=7934;

    public static final int Base_TextAppearance_MaterialComponents_Button=7935;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=7936;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=7937;

    /**
     * Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item is 7938, after the MaterialComponents
     * group, because "Ma" sorts before "Wi". The two Toolbar text styles follow at 7939 and 7940.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7938;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7939;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=7940;

    /**
     * Base_ThemeOverlay_AppCompat (7941) follows every Base_TextAppearance style because "Tex"
     * sorts before "The". The overlay block runs to 7949.
     */
    public static final int Base_ThemeOverlay_AppCompat=7941;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=7942;

    public static final int Base_ThemeOverlay_AppCompat_Dark=7943;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=7944;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=7945;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=7946;

    public static final int Base_ThemeOverlay_AppCompat_Light=7947;

    /**
     * Base_ThemeOverlay_MaterialComponents_Dialog (7948) and its Alert form (7949) end the style
     * range.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=7948;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=7949;
    }
    /**
     * Entries are named set_attribute, for example CardView_cardElevation, and their numbers are
     * grouped by set name first. So all Chip_ entries (9180 to 9221) come before ChipGroup_ (9222
     * to 9228), even though comparing the full names would put ChipGroup_ first, since 'G' ranks
     * below '_'. The lines below follow that full-name order for the pair. Within a set, attribute
     * parts follow character order.
     */
    public static final class styleable {
        /**
         * BottomSheetBehavior_Layout_ fills 9056 to 9073, led by android_elevation 9056 and
         * android_maxWidth 9057, then backgroundTint 9058 and the behavior_ names from 9059, since
         * "an" < "ba" < "be".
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
         * Button_ entries take 9074 to 9083, and ButtonBarLayout_allowStacking follows at 9084
         * because the set name "Button" is a prefix of "ButtonBarLayout".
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
        /**
         * CRoundedButton (9085, 9086) and CTextView_type (9087) come before CalendarLayout (9088)
         * because uppercase 'R' and 'T' rank below lowercase 'a'. CRoundedButton_textvalue shares
         * its attribute name with attr.textvalue, 1483.
         */
        public static final int CRoundedButton_Buttontype = 9085;
        public static final int CRoundedButton_textvalue = 9086;
        public static final int CTextView_type = 9087;
        public static final int CalendarLayout_calendar_content_view_id = 9088;
        public static final int CalendarLayout_calendar_show_mode = 9089;
        public static final int CalendarLayout_default_status = 9090;
        public static final int CalendarLayout_gesture_mode = 9091;
        /**
         * CalendarView_ has sixty entries, 9092 to 9151. Its names end with the same attribute
         * names as the week_ and year_view_ families in attr: CalendarView_week_background is
         * 9125, while attr.week_background is 1640.
         */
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
        /**
         * CalendarView_year_view is 9135, and the year_view_ attributes continue to 9151. In attr
         * the same names run 1688 to 1704, the same count of seventeen.
         */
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
        /**
         * CardView_ entries take 9152 to 9164, starting with android_minHeight and
         * android_minWidth. The Carousel set follows at 9165 because "Card" sorts before "Caro".
         */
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
        /**
         * CheckBox_ takes 9175 to 9179. It precedes the Chip sets because "Che" sorts before
         * "Chi".
         */
        public static final int CheckBox_gBorderSize = 9175;
        public static final int CheckBox_gFont = 9176;
        public static final int CheckBox_gIntervalSize = 9177;
        public static final int CheckBox_gMarkColor = 9178;
        public static final int CheckBox_gMarkSize = 9179;
        /**
         * ChipGroup_checkedChip is written before every Chip_ field but is numbered 9222, after
         * Chip_textStartPadding (9221), because set names are compared first and "Chip" is a
         * prefix of "ChipGroup".
         */
        public static final int ChipGroup_checkedChip = 9222;
        public static final int ChipGroup_chipSpacing = 9223;
        public static final int ChipGroup_chipSpacingHorizontal = 9224;
        public static final int ChipGroup_chipSpacingVertical = 9225;
        public static final int ChipGroup_selectionRequired = 9226;
        public static final int ChipGroup_singleLine = 9227;
        public static final int ChipGroup_singleSelection = 9228;
        /**
         * Chip_android_checkable opens the Chip set at 9180. The android_ attributes checkable,
         * ellipsize, maxWidth, text, textAppearance, textColor and textSize take 9180 to 9186 in
         * that order, ahead of checkedIcon (9187).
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
         * CircleImageView (9229, 9230) and CircleLayout (9231 to 9236) follow the Chip sets, since
         * "Chip" sorts before "Circ", and "CircleI" before "CircleL".
         */
        public static final int CircleImageView_border_color = 9229;
        public static final int CircleImageView_border_width = 9230;
        public static final int CircleLayout_angleOffset = 9231;
        public static final int CircleLayout_angleRange = 9232;
        public static final int CircleLayout_innerCircle = 9233;
        public static final int CircleLayout_innerRadius = 9234;
        public static final int CircleLayout_layoutMode = 9235;
        public static final int CircleLayout_sliceDivider = 9236;
        /**
         * CircleProgressBar_ spans 9237 to 9259. Its start_arc (9255) and sweep_angle (9256) share
         * attribute names with attr.start_arc (1372) and attr.sweep_angle (1397).
         */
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
         * One attribute name gets a separate number in every set that uses it. srlPrimaryColor is
         * 9272 as ClassicsFooter_, 9284 as ClassicsHeader_, 10853 as SmartRefreshLayout_ and 1360
         * in attr. A lookup has to use the field of the matching set.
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
        /**
         * ClockFaceView (9288, 9289) and ClockHandView (9290 to 9292) follow the Classics sets
         * because "Cla" sorts before "Clo".
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 9288;
        public static final int ClockFaceView_clockNumberTextColor = 9289;
        public static final int ClockHandView_clockHandColor = 9290;
        public static final int ClockHandView_materialCircleRadius = 9291;
        public static final int ClockHandView_selectorSize = 9292;
        /**
         * The CollapsingToolbarLayout_Layout_ pair is written first but numbered 9313 and 9314,
         * after CollapsingToolbarLayout_ (9293 to 9312), since that set name is a prefix of
         * "CollapsingToolbarLayout_Layout".
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9313;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9314;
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
        /**
         * CollapsingToolbarLayout_maxLines is 9305, while LabelsView_maxLines further down is
         * 10184. Equal attribute parts don't give equal numbers.
         */
        public static final int CollapsingToolbarLayout_maxLines = 9305;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9306;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9307;
        public static final int CollapsingToolbarLayout_statusBarScrim = 9308;
        public static final int CollapsingToolbarLayout_title = 9309;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 9310;
        public static final int CollapsingToolbarLayout_titleEnabled = 9311;
        public static final int CollapsingToolbarLayout_toolbarId = 9312;
        /**
         * ColorStateListItem_alpha (9315) comes before android_alpha (9316) and android_color
         * (9317) because "al" sorts before "an".
         */
        public static final int ColorStateListItem_alpha = 9315;
        public static final int ColorStateListItem_android_alpha = 9316;
        public static final int ColorStateListItem_android_color = 9317;
        /**
         * CommonTabLayout_ fills 9318 to 9349. CompoundButton_ follows at 9350 because "Comm"
         * sorts before "Comp".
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
        public static final int CompoundButton_android_button = 9350;
        public static final int CompoundButton_buttonCompat = 9351;
        public static final int CompoundButton_buttonTint = 9352;
        public static final int CompoundButton_buttonTintMode = 9353;
        /**
         * ConstraintLayout_Layout_ spans 9479 to 9593. Its android_ attributes take 9479 to 9503,
         * from android_elevation to android_visibility, before barrierAllowsGoneWidgets at 9504.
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
        /**
         * The flow_ attributes of ConstraintLayout_Layout take 9516 to 9533 in character order, so
         * flow_firstHorizontalBias (9516) comes before flow_horizontalAlign (9520), and
         * flow_wrapMode (9533) comes last.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9516;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9517;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9518;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9519;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9520;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 9521;
        public static final int ConstraintLayout_Layout_flow_horizontalGap =9522;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle =9523;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias =9524;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle =9525;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias =9526;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle =9527;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap =9528;
        public static final int ConstraintLayout_Layout_flow_verticalAlign =9529;
        public static final int ConstraintLayout_Layout_flow_verticalBias =9530;
        public static final int ConstraintLayout_Layout_flow_verticalGap =9531;
        public static final int ConstraintLayout_Layout_flow_verticalStyle =9532;
        public static final int ConstraintLayout_Layout_flow_wrapMode =9533;
        public static final int ConstraintLayout_Layout_guidelineUseRtl =9534;
        public static final int ConstraintLayout_Layout_layoutDescription =9535;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight =9536;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth =9537;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator =9538;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf =9539;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf =9540;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf =9541;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator =9542;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf =9543;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf =9544;
        public static final int ConstraintLayout_Layout_layout_constraintCircle =9545;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle =9546;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius =9547;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio =9548;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf =9549;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf =9550;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin =9551;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end =9552;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent =9553;
        public static final int ConstraintLayout_Layout_layout_constraintHeight =9554;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default =9555;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max =9556;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min =9557;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent =9558;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias =9559;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle =9560;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight =9561;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator =9562;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf =9563;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf =9564;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator =9565;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf =9566;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf =9567;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf =9568;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf =9569;
        public static final int ConstraintLayout_Layout_layout_constraintTag =9570;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator =9571;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf =9572;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf =9573;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias =9574;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle =9575;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight =9576;
        public static final int ConstraintLayout_Layout_layout_constraintWidth =9577;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default =9578;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max =9579;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min =9580;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent =9581;
        /**
         * layout_editor_absoluteX (9582) follows layout_constraintWidth_percent (9581) because
         * "layout_c" sorts before "layout_e". The goneMargin names follow from 9584.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX =9582;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY =9583;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline =9584;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom =9585;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd =9586;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft =9587;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight =9588;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart =9589;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop =9590;
        public static final int ConstraintLayout_Layout_layout_marginBaseline =9591;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel =9592;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent =9593;
        /**
         * ConstraintLayout_ReactiveGuide_ takes 9594 to 9597 and ConstraintLayout_placeholder_
         * takes 9598 and 9599. The set names order as Layout < ReactiveGuide < placeholder,
         * uppercase before lowercase.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange =9594;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets =9595;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet =9596;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId =9597;
        public static final int ConstraintLayout_placeholder_content =9598;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility =9599;
        /**
         * ConstraintOverride_ runs 9600 to 9707. Its android_ entries hold 9600 to 9626 even
         * though they are written among the other fields, and animateCircleAngleTo comes next at
         * 9627.
         */
        public static final int ConstraintOverride_animateCircleAngleTo =9627;
        public static final int ConstraintOverride_animateRelativeTo =9628;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets =9629;
        public static final int ConstraintOverride_barrierDirection =9630;
        public static final int ConstraintOverride_barrierMargin =9631;
        public static final int ConstraintOverride_chainUseRtl =9632;
        public static final int ConstraintOverride_constraint_referenced_ids =9633;
        public static final int ConstraintOverride_drawPath =9634;
        public static final int ConstraintOverride_flow_firstHorizontalBias =9635;
        public static final int ConstraintOverride_flow_firstHorizontalStyle =9636;
        public static final int ConstraintOverride_flow_firstVerticalBias =9637;
        public static final int ConstraintOverride_flow_firstVerticalStyle =9638;
        public static final int ConstraintOverride_flow_horizontalAlign =9639;
        public static final int ConstraintOverride_flow_horizontalBias =9640;
        public static final int ConstraintOverride_flow_horizontalGap =9641;
        public static final int ConstraintOverride_flow_horizontalStyle =9642;
        public static final int ConstraintOverride_flow_lastHorizontalBias =9643;
        public static final int ConstraintOverride_flow_lastHorizontalStyle =9644;
        public static final int ConstraintOverride_flow_lastVerticalBias =9645;
        public static final int ConstraintOverride_flow_lastVerticalStyle =9646;
        public static final int ConstraintOverride_flow_maxElementsWrap =9647;
        public static final int ConstraintOverride_flow_verticalAlign =9648;
        public static final int ConstraintOverride_flow_verticalBias =9649;
        public static final int ConstraintOverride_flow_verticalGap =9650;
        public static final int ConstraintOverride_flow_verticalStyle =9651;
        public static final int ConstraintOverride_flow_wrapMode =9652;
        public static final int ConstraintOverride_guidelineUseRtl =9653;
        public static final int ConstraintOverride_layout_constrainedHeight =9654;
        public static final int ConstraintOverride_layout_constrainedWidth =9655;
        /**
         * ConstraintOverride_android_alpha is written among the layout_ fields but holds 9600, the
         * lowest ConstraintOverride value, because "android_alpha" sorts first among that set's
         * attribute names.
         */
        public static final int ConstraintOverride_android_alpha =9600;
        public static final int ConstraintOverride_layout_constraintBaseline_creator =9656;
        public static final int ConstraintOverride_layout_constraintBottom_creator =9657;
        public static final int ConstraintOverride_layout_constraintCircleAngle =9658;
        public static final int ConstraintOverride_layout_constraintCircleRadius =9659;
        public static final int ConstraintOverride_layout_constraintDimensionRatio =9660;
        public static final int ConstraintOverride_layout_constraintGuide_begin =9661;
        public static final int ConstraintOverride_layout_constraintGuide_end =9662;
        public static final int ConstraintOverride_layout_constraintGuide_percent =9663;
        public static final int ConstraintOverride_layout_constraintHeight =9664;
        public static final int ConstraintOverride_layout_constraintHeight_default =9665;
        public static final int ConstraintOverride_layout_constraintHeight_max =9666;
        public static final int ConstraintOverride_layout_constraintHeight_min =9667;
        public static final int ConstraintOverride_layout_constraintHeight_percent =9668;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias =9669;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle =9670;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight =9671;
        public static final int ConstraintOverride_layout_constraintLeft_creator =9672;
        public static final int ConstraintOverride_layout_constraintRight_creator =9673;
        public static final int ConstraintOverride_layout_constraintTag =9674;
        public static final int ConstraintOverride_layout_constraintTop_creator =9675;
        public static final int ConstraintOverride_layout_constraintVertical_bias =9676;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle =9677;
        public static final int ConstraintOverride_layout_constraintVertical_weight =9678;
        public static final int ConstraintOverride_android_elevation =9601;
        public static final int ConstraintOverride_layout_constraintWidth =9679;
        public static final int ConstraintOverride_layout_constraintWidth_default =9680;
        public static final int ConstraintOverride_layout_constraintWidth_max =9681;
        public static final int ConstraintOverride_layout_constraintWidth_min =9682;
        public static final int ConstraintOverride_layout_constraintWidth_percent =9683;
        public static final int ConstraintOverride_layout_editor_absoluteX =9684;
        public static final int ConstraintOverride_layout_editor_absoluteY =9685;
        public static final int ConstraintOverride_layout_goneMarginBaseline =9686;
        public static final int ConstraintOverride_layout_goneMarginBottom =9687;
        public static final int ConstraintOverride_layout_goneMarginEnd =9688;
        public static final int ConstraintOverride_layout_goneMarginLeft =9689;
        public static final int ConstraintOverride_layout_goneMarginRight =9690;
        public static final int ConstraintOverride_layout_goneMarginStart =9691;
        public static final int ConstraintOverride_layout_goneMarginTop =9692;
        public static final int ConstraintOverride_layout_marginBaseline =9693;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent =9694;
        /**
         * ConstraintOverride_android_id is 9602, after android_alpha (9600) and android_elevation
         * (9601). Where a field is written in the file doesn't change its number.
         */
        public static final int ConstraintOverride_android_id =9602;
        public static final int ConstraintOverride_motionProgress =9695;
        public static final int ConstraintOverride_motionStagger =9696;
        public static final int ConstraintOverride_motionTarget =9697;
        public static final int ConstraintOverride_pathMotionArc =9698;
        public static final int ConstraintOverride_pivotAnchor =9699;
        public static final int ConstraintOverride_polarRelativeTo =9700;
        public static final int ConstraintOverride_quantizeMotionInterpolator =9701;
        public static final int ConstraintOverride_quantizeMotionPhase =9702;
        public static final int ConstraintOverride_android_layout_height =9603;
        public static final int ConstraintOverride_quantizeMotionSteps =9703;
        public static final int ConstraintOverride_transformPivotTarget =9704;
        public static final int ConstraintOverride_transitionEasing =9705;
        public static final int ConstraintOverride_transitionPathRotate =9706;
        public static final int ConstraintOverride_visibilityMode =9707;
        public static final int ConstraintOverride_android_layout_marginBottom =9604;
        public static final int ConstraintOverride_android_layout_marginEnd =9605;
        public static final int ConstraintOverride_android_layout_marginLeft =9606;
        public static final int ConstraintOverride_android_layout_marginRight =9607;
        public static final int ConstraintOverride_android_layout_marginStart =9608;
        public static final int ConstraintOverride_android_layout_marginTop =9609;
        public static final int ConstraintOverride_android_layout_width =9610;
        public static final int ConstraintOverride_android_maxHeight =9611;
        public static final int ConstraintOverride_android_maxWidth =9612;
        public static final int ConstraintOverride_android_minHeight =9613;
        public static final int ConstraintOverride_android_minWidth =9614;
        public static final int ConstraintOverride_android_orientation =9615;
        public static final int ConstraintOverride_android_rotation =9616;
        public static final int ConstraintOverride_android_rotationX =9617;
        public static final int ConstraintOverride_android_rotationY =9618;
        public static final int ConstraintOverride_android_scaleX =9619;
        public static final int ConstraintOverride_android_scaleY =9620;
        public static final int ConstraintOverride_android_transformPivotX =9621;
        public static final int ConstraintOverride_android_transformPivotY =9622;
        public static final int ConstraintOverride_android_translationX =9623;
        public static final int ConstraintOverride_android_translationY =9624;
        public static final int ConstraintOverride_android_translationZ =9625;
        public static final int ConstraintOverride_android_visibility =9626;
        /**
         * ConstraintSet_ covers 9708 to 9819. The android_ entries take 9708 to 9736, then
         * animateCircleAngleTo 9737, animateRelativeTo 9738, animate_relativeTo 9739 and
         * barrierAllowsGoneWidgets 9740.
         */
        public static final int ConstraintSet_barrierDirection =9741;
        public static final int ConstraintSet_barrierMargin =9742;
        public static final int ConstraintSet_chainUseRtl =9743;
        public static final int ConstraintSet_constraintRotate =9744;
        public static final int ConstraintSet_constraint_referenced_ids =9745;
        public static final int ConstraintSet_constraint_referenced_tags =9746;
        public static final int ConstraintSet_deriveConstraintsFrom =9747;
        public static final int ConstraintSet_drawPath =9748;
        public static final int ConstraintSet_flow_firstHorizontalBias =9749;
        public static final int ConstraintSet_flow_firstHorizontalStyle =9750;
        public static final int ConstraintSet_flow_firstVerticalBias =9751;
        public static final int ConstraintSet_flow_firstVerticalStyle =9752;
        public static final int ConstraintSet_flow_horizontalAlign =9753;
        public static final int ConstraintSet_flow_horizontalBias =9754;
        public static final int ConstraintSet_flow_horizontalGap =9755;
        public static final int ConstraintSet_flow_horizontalStyle =9756;
        public static final int ConstraintSet_flow_lastHorizontalBias =9757;
        public static final int ConstraintSet_flow_lastHorizontalStyle =9758;
        public static final int ConstraintSet_flow_lastVerticalBias =9759;
        public static final int ConstraintSet_flow_lastVerticalStyle =9760;
        public static final int ConstraintSet_flow_maxElementsWrap =9761;
        public static final int ConstraintSet_flow_verticalAlign =9762;
        public static final int ConstraintSet_flow_verticalBias =9763;
        public static final int ConstraintSet_flow_verticalGap =9764;
        public static final int ConstraintSet_flow_verticalStyle =9765;
        public static final int ConstraintSet_flow_wrapMode =9766;
        public static final int ConstraintSet_guidelineUseRtl =9767;
        public static final int ConstraintSet_android_alpha =9708;
        public static final int ConstraintSet_layout_constrainedHeight =9768;
        public static final int ConstraintSet_layout_constrainedWidth =9769;
        public static final int ConstraintSet_layout_constraintBaseline_creator =9770;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf =9771;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf =9772;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf =9773;
        public static final int ConstraintSet_layout_constraintBottom_creator =9774;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf =9775;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf =9776;
        public static final int ConstraintSet_layout_constraintCircle =9777;
        public static final int ConstraintSet_android_elevation =9709;
        public static final int ConstraintSet_layout_constraintCircleAngle =9778;
        public static final int ConstraintSet_layout_constraintCircleRadius =9779;
        public static final int ConstraintSet_layout_constraintDimensionRatio =9780;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf =9781;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf =9782;
        public static final int ConstraintSet_layout_constraintGuide_begin =9783;
        public static final int ConstraintSet_layout_constraintGuide_end =9784;
        public static final int ConstraintSet_layout_constraintGuide_percent =9785;
        public static final int ConstraintSet_layout_constraintHeight_default =9786;
        public static final int ConstraintSet_layout_constraintHeight_max =9787;
        public static final int ConstraintSet_layout_constraintHeight_min =9788;
        public static final int ConstraintSet_layout_constraintHeight_percent =9789;
        public static final int ConstraintSet_layout_constraintHorizontal_bias =9790;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle =9791;
        public static final int ConstraintSet_layout_constraintHorizontal_weight =9792;
        public static final int ConstraintSet_layout_constraintLeft_creator =9793;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf =9794;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf =9795;
        public static final int ConstraintSet_layout_constraintRight_creator =9796;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf =9797;
        public static final int ConstraintSet_layout_constraintRight_toRightOf =9798;
        public static final int ConstraintSet_layout_constraintStart_toEndOf =9799;
        public static final int ConstraintSet_layout_constraintStart_toStartOf =9800;
        public static final int ConstraintSet_layout_constraintTag =9801;
        public static final int ConstraintSet_layout_constraintTop_creator =9802;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf =9803;
        public static final int ConstraintSet_layout_constraintTop_toTopOf =9804;
        public static final int ConstraintSet_layout_constraintVertical_bias =9805;
        public static final int ConstraintSet_android_id =9710;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle =9806;
        public static final int ConstraintSet_layout_constraintVertical_weight =9807;
        public static final int ConstraintSet_layout_constraintWidth_default =9808;
        public static final int ConstraintSet_android_layout_height =9711;
        public static final int ConstraintSet_layout_constraintWidth_max =9809;
        public static final int ConstraintSet_layout_constraintWidth_min =9810;
        public static final int ConstraintSet_layout_constraintWidth_percent =9811;
        public static final int ConstraintSet_layout_editor_absoluteX =9812;
        public static final int ConstraintSet_layout_editor_absoluteY =9813;
        public static final int ConstraintSet_layout_goneMarginBaseline =9814;
        public static final int ConstraintSet_layout_goneMarginBottom =9815;
        public static final int ConstraintSet_layout_goneMarginEnd =9816;
        public static final int ConstraintSet_layout_goneMarginLeft =9817;
        public static final int ConstraintSet_layout_goneMarginRight =9818;
        public static final int ConstraintSet_layout_goneMarginStart =9819;
        public static final int ConstraintSet_android_layout_marginBottom =9712;
        public static final int ConstraintSet_android_layout_marginEnd =9713;
        public static final int ConstraintSet_android_layout_marginLeft =9714;
        public static final int ConstraintSet_android_layout_marginRight =9715;
        public static final int ConstraintSet_android_layout_marginStart =9716;
        public static final int ConstraintSet_android_layout_marginTop =9717;
        public static final int ConstraintSet_android_layout_width =9718;
        public static final int ConstraintSet_android_maxHeight =9719;
        public static final int ConstraintSet_android_maxWidth =9720;
        public static final int ConstraintSet_android_minHeight =9721;
        public static final int ConstraintSet_android_minWidth =9722;
        public static final int ConstraintSet_android_orientation =9723;
        public static final int ConstraintSet_android_pivotX =9724;
        public static final int ConstraintSet_android_pivotY =9725;
        public static final int ConstraintSet_android_rotation =9726;
        public static final int ConstraintSet_android_rotationX =9727;
        public static final int ConstraintSet_android_rotationY =9728;
        public static final int ConstraintSet_android_scaleX =9729;
        public static final int ConstraintSet_android_scaleY =9730;
        public static final int ConstraintSet_android_transformPivotX =9731;
        public static final int ConstraintSet_android_transformPivotY =9732;
        public static final int ConstraintSet_android_translationX =9733;
        public static final int ConstraintSet_android_translationY =9734;
        public static final int ConstraintSet_android_translationZ =9735;
        public static final int ConstraintSet_android_visibility =9736;
        public static final int ConstraintSet_animateCircleAngleTo =9737;
        public static final int ConstraintSet_animateRelativeTo =9738;
        /**
         * animate_relativeTo (9739) comes one after animateRelativeTo (9738): after "animate",
         * uppercase 'R' ranks below '_'. The two are separate constants.
         */
        public static final int ConstraintSet_animate_relativeTo =9739;
        public static final int ConstraintSet_barrierAllowsGoneWidgets =9740;

        /**
         * Insets_ holds 10048 to 10051 for the four padding*SystemWindowInsets names.
         * BottomSheetBehavior_Layout_ uses the same four attribute names at 9068 to 9071.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 10048;

        public static final int Insets_paddingLeftSystemWindowInsets = 10049;

        public static final int Insets_paddingRightSystemWindowInsets = 10050;

        public static final int Insets_paddingTopSystemWindowInsets = 10051;

        /**
         * KeyAttribute_ takes 10052 to 10070. Its android_ names hold 10052 to 10063, then
         * curveFit 10064 and framePosition 10065 follow.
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

        /**
         * KeyCycle_ runs 10071 to 10091. KeyAttribute_android_alpha (10052),
         * KeyCycle_android_alpha (10071) and KeyTimeCycle_android_alpha (10104) are three separate
         * numbers for one attribute name.
         */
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

        /**
         * KeyPosition_ fills 10092 to 10103, between KeyCycle and KeyTimeCycle, because "KeyP"
         * sorts between "KeyC" and "KeyT".
         */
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

        /**
         * KeyTimeCycle_ runs 10104 to 10124. KeyTimeCycle_waveDecay is 10120, while attr.waveDecay
         * is 1634.
         */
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

        /**
         * KeyTrigger_ takes 10125 to 10137. motionTarget (10126) precedes
         * motion_postLayoutCollision (10127) because 'T' ranks below '_', and onCross (10129)
         * follows motion_triggerOnCollision (10128).
         */
        public static final int KeyTrigger_framePosition = 10125;

        public static final int KeyTrigger_motionTarget = 10126;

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

        /**
         * LCardView_ spans 10138 to 10170 and comes before LabelsView_ (10171) because uppercase
         * 'C' ranks below lowercase 'a'.
         */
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

        /**
         * LCardView_topOffset (10166) and LCardView_topShadowHeight (10167) share their attribute
         * names with attr.topOffset (1571) and attr.topShadowHeight (1572). LCardView_xOffset
         * (10169) and LCardView_yOffset (10170) pair with 1671 and 1672.
         */
        public static final int LCardView_topOffset = 10166;

        public static final int LCardView_topShadowHeight = 10167;

        public static final int LCardView_useShadowPool = 10168;

        public static final int LCardView_xOffset = 10169;

        public static final int LCardView_yOffset = 10170;

        /**
         * LabelsView_ fills 10171 to 10189. isIndicator leads because 'i' sorts before 'l', and
         * wordMargin closes at 10189.
         */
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

        /**
         * Layout_ runs 10190 to 10265. Its android_ names take 10190 to 10198,
         * barrierAllowsGoneWidgets takes 10199, and maxHeight comes at 10262, after
         * layout_wrapBehaviorInParent (10261), because 'l' sorts before 'm'.
         */
        public static final int Layout_android_layout_height = 10190;

        public static final int Layout_android_layout_marginBottom = 10191;

        public static final int Layout_android_layout_marginEnd = 10192;

        public static final int Layout_android_layout_marginLeft = 10193;

        public static final int Layout_android_layout_marginRight = 10194;

        public static final int Layout_android_layout_marginStart = 10195;

        public static final int Layout_android_layout_marginTop = 10196;

        public static final int Layout_android_layout_width = 10197;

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

        /**
         * LeanTextView_degree is 10266, the lone entry of its set, after every Layout_ value
         * because "La" sorts before "Le".
         */
        public static final int LeanTextView_degree = 10266;

        /**
         * LinearLayoutCompat_ takes 10267 to 10275, and LinearLayoutCompat_Layout_ follows at
         * 10276 to 10279, since the shorter set name comes first.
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

        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10276;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 10277;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10278;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 10279;

        /**
         * LinearProgressIndicator (10280, 10281) and ListPopupWindow (10282, 10283) follow, on
         * "Lin" < "Lis".
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 10280;

        public static final int LinearProgressIndicator_indicatorDirectionLinear = 10281;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10282;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10283;

        /**
         * Loading_ fills 10284 to 10290 and LockPatternView_ fills 10291 to 10299, ordered by
         * "Loa" < "Loc".
         */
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

        /**
         * MaterialAlertDialog_ takes 10300 to 10303, and MaterialAlertDialogTheme_ follows at
         * 10304 to 10308 because the first set name is a prefix of the second.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10300;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 10301;

        public static final int MaterialAlertDialog_backgroundInsetStart = 10302;

        public static final int MaterialAlertDialog_backgroundInsetTop = 10303;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10304;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10305;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10306;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10307;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10308;

        public static final int MaterialAutoCompleteTextView_android_inputType = 10309;

        /**
         * MaterialButton_ spans 10310 to 10330, and MaterialButtonToggleGroup_ follows at 10331 to
         * 10333, by the same prefix rule.
         */
        public static final int MaterialButton_android_background = 10310;

        public static final int MaterialButton_android_checkable = 10311;

        public static final int MaterialButton_android_insetBottom = 10312;

        public static final int MaterialButton_android_insetLeft = 10313;

        public static final int MaterialButton_android_insetRight = 10314;

        public static final int MaterialButton_android_insetTop = 10315;

        public static final int MaterialButton_backgroundTint = 10316;

        public static final int MaterialButton_backgroundTintMode = 10317;

        public static final int MaterialButton_cornerRadius = 10318;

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
         * MaterialCalendar_ takes 10334 to 10343 and MaterialCalendarItem_ takes 10344 to 10353.
         * MaterialCalendar_yearStyle is 10342, while attr.yearStyle is 1686.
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
         * MaterialCardView_ fills 10354 to 10365. Its state_dragged (10363) shares a name with
         * attr.state_dragged, 1376.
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

        /**
         * MaterialCheckBox_useMaterialThemeColors is 10367, SwitchMaterial_useMaterialThemeColors
         * is 10926 and attr.useMaterialThemeColors is 1619: three constants for one attribute
         * name.
         */
        public static final int MaterialCheckBox_buttonTint = 10366;

        public static final int MaterialCheckBox_useMaterialThemeColors = 10367;

        /**
         * MaterialComponentsTheme_ runs 10368 to 10398, thirty-one entries. Its textAppearance
         * names (10386 to 10398) share attribute names with attr's textAppearance family, which
         * starts at 1435.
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
        /**
         * SeniorEditText_visibleDrawableSpacing (10758) and SeniorEditText_visibleDrawableWidth
         * (10759) pair by name with attr's 1630 and 1631.
         */
        public static final int SeniorEditText_visibleDrawableSpacing = 10758;
        public static final int SeniorEditText_visibleDrawableWidth = 10759;
        /**
         * ShapeAppearance_ takes 10760 to 10769 and ShapeableImageView_ takes 10770 to 10780,
         * because uppercase 'A' ranks below lowercase 'a' after "Shape".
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
         * Slider_ spans 10781 to 10802. Its android_ names enabled, stepSize, value, valueFrom and
         * valueTo take 10781 to 10785, and haloColor follows at 10786.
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
         * SlidingTabLayout_ covers 10803 to 10827. It shares the tl_ attribute names with
         * CommonTabLayout_ but has its own numbers, for example tl_textsize is 10824 here and 9346
         * there.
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
         * The SmartRefreshLayout_Layout_ pair is written first yet numbered 10855 and 10856, after
         * every SmartRefreshLayout_ value (10828 to 10854), because set names compare before
         * attribute names.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10855;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10856;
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
        /**
         * SmoothCheckBox_ fills 10857 to 10862. Its stroke_width (10862) matches attr.stroke_width
         * (1384), not attr.strokeWidth (1383).
         */
        public static final int SmoothCheckBox_color_checked = 10857;
        public static final int SmoothCheckBox_color_tick = 10858;
        public static final int SmoothCheckBox_color_unchecked = 10859;
        public static final int SmoothCheckBox_color_unchecked_stroke = 10860;
        public static final int SmoothCheckBox_duration = 10861;
        public static final int SmoothCheckBox_stroke_width = 10862;
        /**
         * Snackbar_ (10863 to 10865) comes before SnackbarLayout_ (10866 to 10873) because the
         * first set name is a prefix of the second.
         */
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
        /**
         * Spinner_ takes 10874 to 10887. Its android_ names come first, then
         * disableChildrenWhenDisabled at 10883.
         */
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
         * The State sets order by name: State_ 10888 and 10889, StateListDrawable_ 10890 to 10895,
         * StateListDrawableItem_ 10896 and StateSet_ 10897, since "State" < "StateListDrawable" <
         * "StateListDrawableItem" < "StateSet".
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
        /**
         * StoreHouseHeader_ takes 10898 to 10900 and SubsamplingScaleImageView_ takes 10901 to
         * 10906, on "St" < "Su".
         */
        public static final int StoreHouseHeader_shhDropHeight = 10898;
        public static final int StoreHouseHeader_shhLineWidth = 10899;
        public static final int StoreHouseHeader_shhText = 10900;
        public static final int SubsamplingScaleImageView_assetName = 10901;
        public static final int SubsamplingScaleImageView_panEnabled = 10902;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 10903;
        public static final int SubsamplingScaleImageView_src = 10904;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 10905;
        public static final int SubsamplingScaleImageView_zoomEnabled = 10906;
        /**
         * SwipeMenuLayout_ (10907 to 10909) precedes SwitchButton_ (10910, 10911) because "Swip"
         * sorts before "Swit".
         */
        public static final int SwipeMenuLayout_contentViewId = 10907;
        public static final int SwipeMenuLayout_leftViewId = 10908;
        public static final int SwipeMenuLayout_rightViewId = 10909;
        public static final int SwitchButton_bmHeight = 10910;
        public static final int SwitchButton_bmWidth = 10911;
        /**
         * SwitchCompat_ fills 10912 to 10925, and SwitchMaterial_useMaterialThemeColors follows at
         * 10926, on "SwitchC" < "SwitchM".
         */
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
        /**
         * TabItem_ (10927 to 10929) comes before TabLayout_ (10930 to 10955) because 'I' sorts
         * before 'L'.
         */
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
        /**
         * TagFlowLayout_ takes 10956 and 10957, and TaurusHeader_thPrimaryColor follows at 10958,
         * on "Tag" < "Tau".
         */
        public static final int TagFlowLayout_max_select = 10956;
        public static final int TagFlowLayout_tag_gravity = 10957;
        public static final int TaurusHeader_thPrimaryColor = 10958;
        /**
         * TextAppearance_ spans 10959 to 10974. TextAppearance_android_fontFamily (10959) and
         * TextAppearance_fontFamily (10971) are separate entries, and android_typeface (10970) is
         * the last android_ name.
         */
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
        /**
         * TextEffects_ fills 10975 to 10988, after TextAppearance because "TextA" sorts before
         * "TextE".
         */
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
        /**
         * TextInputEditText_ (10989) precedes TextInputLayout_ (10990 to 11054) because 'E' sorts
         * before 'L'.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10989;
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
        /**
         * The passwordToggle names take 11034 to 11038 inside TextInputLayout_, between
         * hintTextColor (11033) and placeholderText (11039).
         */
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
         * The TextViewDrawable_ fields are written before TextView_ but numbered 11059 to 11067,
         * after TextView_ (11055 to 11058), because set "TextView" is a prefix of
         * "TextViewDrawable".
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
        public static final int TextView_gBorder = 11055;
        public static final int TextView_gBorderColor = 11056;
        public static final int TextView_gBorderSize = 11057;
        public static final int TextView_gFont = 11058;
        /**
         * The ThemeEnforcement_ fields are written before Theme_ but hold 11175 to 11177, after
         * every Theme_ value, since "Theme" is a prefix of "ThemeEnforcement".
         */
        public static final int ThemeEnforcement_android_textAppearance = 11175;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11176;
        public static final int ThemeEnforcement_enforceTextAppearance = 11177;
        /**
         * Theme_ runs 11068 to 11174, one hundred and seven entries, in plain character order of
         * the attribute part. It opens with actionBarDivider at 11068.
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
         * Theme_android_windowAnimationStyle (11103) sits mid-set, right after alertDialogTheme
         * (11102), because "al" sorts before "an". Here the android_ names don't lead the set.
         */
        public static final int Theme_android_windowAnimationStyle = 11103;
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

    /**
     * Theme_customImageViewStyle is 11123, after colorSwitchThumbNormal (11122), because "co"
     * sorts before "cu".
     */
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

    /**
     * Theme_windowActionBar (11165) through Theme_windowNoTitle (11174) end the Theme set, and
     * pair name for name with attr's 1656 to 1665.
     */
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
     * Themes_numberProgressBarStyle is 11178, after the ThemeEnforcement values, because "ThemeE"
     * sorts before "Themes".
     */
    public static final int Themes_numberProgressBarStyle=11178;

    /**
     * TitleViewPager_ fills 11179 to 11187, and its order matches the attr tvp_ family, 1598 to
     * 1606.
     */
    public static final int TitleViewPager_tvp_indicatorColor=11179;

    public static final int TitleViewPager_tvp_indicatorHeight=11180;

    public static final int TitleViewPager_tvp_indicatorWidth=11181;

    public static final int TitleViewPager_tvp_layout_bg_Color=11182;

    public static final int TitleViewPager_tvp_pager_main_color=11183;

    public static final int TitleViewPager_tvp_pager_type=11184;

    public static final int TitleViewPager_tvp_select_titleColor=11185;

    public static final int TitleViewPager_tvp_titleColor=11186;

    public static final int TitleViewPager_tvp_titleWidth=11187;

    /**
     * Toolbar_ spans 11188 to 11217. Tooltip_ follows at 11218 to 11224 because "Toolb" sorts
     * before "Toolt".
     */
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

    /**
     * Transform_ takes 11225 to 11236 and Transition_ takes 11237 to 11247, on "Transf" <
     * "Transi".
     */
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

    /**
     * UpdataAPPProgressBar_ fills 11248 to 11256, and its order matches attr's updataAPP names,
     * 1609 to 1617.
     */
    public static final int UpdataAPPProgressBar_updataAPPBarHeight=11248;

    public static final int UpdataAPPProgressBar_updataAPPMax=11249;

    public static final int UpdataAPPProgressBar_updataAPPPrefix=11250;

    public static final int UpdataAPPProgressBar_updataAPPProgress=11251;

    public static final int UpdataAPPProgressBar_updataAPPReachedBarColor=11252;

    public static final int UpdataAPPProgressBar_updataAPPSuffix=11253;

    public static final int UpdataAPPProgressBar_updataAPPTextColor=11254;

    public static final int UpdataAPPProgressBar_updataAPPTextVisibility=11255;

    public static final int UpdataAPPProgressBar_updataAPPunprogress=11256;

    /**
     * Variant_ takes 11257 to 11261: constraints first, then the region_ names, with "height"
     * before "width" and "Less" before "More".
     */
    public static final int Variant_constraints=11257;

    public static final int Variant_region_heightLessThan=11258;

    public static final int Variant_region_heightMoreThan=11259;

    public static final int Variant_region_widthLessThan=11260;

    public static final int Variant_region_widthMoreThan=11261;

    /**
     * VerificationCodeView_ spans 11262 to 11270, and VideoCard_card_type follows at 11271, on
     * "Ve" < "Vi".
     */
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
     * The View sets run in name order: View_ 11272 to 11278, ViewBackgroundHelper_ 11279 to 11281,
     * ViewPager2_ 11282, ViewStubCompat_ 11283 to 11285 and ViewTransition_ 11286 to 11300.
     */
    public static final int View_android_focusable=11272;

    public static final int View_android_theme=11273;

    public static final int View_backgroundTint=11274;

    public static final int View_backgroundTintMode=11275;

    public static final int View_paddingEnd=11276;

    public static final int View_paddingStart=11277;

    /**
     * View_theme (11278) and View_android_theme (11273) are different entries. The android_ form
     * sorts earlier because "an" comes before "ba" and "pa".
     */
    public static final int View_theme=11278;

    public static final int ViewBackgroundHelper_android_background=11279;

    public static final int ViewBackgroundHelper_backgroundTint=11280;

    public static final int ViewBackgroundHelper_backgroundTintMode=11281;

    public static final int ViewPager2_android_orientation=11282;

    public static final int ViewStubCompat_android_id=11283;

    public static final int ViewStubCompat_android_inflatedId=11284;

    public static final int ViewStubCompat_android_layout=11285;

    /**
     * ViewTransition_SharedValue (11286) and SharedValueId (11287) precede android_id (11288)
     * because uppercase 'S' ranks below lowercase 'a'.
     */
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

    /**
     * WaveSwipeHeader_ takes 11301 to 11304, and its order matches attr's wsh names, 1667 to 1670.
     */
    public static final int WaveSwipeHeader_wshAccentColor=11301;

    public static final int WaveSwipeHeader_wshPrimaryColor=11302;

    public static final int WaveSwipeHeader_wshShadowColor=11303;

    public static final int WaveSwipeHeader_wshShadowRadius=11304;

    /**
     * YcCardView_ spans 11305 to 11319. It is the last set whose name begins with an uppercase
     * letter.
     */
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
     * include_constraintSet is 11320. Every set name starting with a lowercase letter comes after
     * every capitalized one, so include, pickerview, searchedit and swipelistviewstyle fill 11320
     * to 11330.
     */
    public static final int include_constraintSet=11320;

    /**
     * The pickerview_wheelview_ entries take 11321 to 11326, six names that match attr's
     * wheelview_ family, 1650 to 1655.
     */
    public static final int pickerview_wheelview_dividerColor=11321;

    public static final int pickerview_wheelview_gravity=11322;

    public static final int pickerview_wheelview_lineSpacingMultiplier=11323;

    public static final int pickerview_wheelview_textColorCenter=11324;

    public static final int pickerview_wheelview_textColorOut=11325;

    public static final int pickerview_wheelview_textSize=11326;

    /**
     * searchedit_ holds 11327 to 11329, between pickerview_ and swipelistviewstyle_, in p, s-e,
     * s-w order.
     */
    public static final int searchedit_imagewidth=11327;

    public static final int searchedit_search_textColor=11328;

    public static final int searchedit_search_textSize=11329;

    /**
     * swipelistviewstyle_right_width is 11330, the highest number in the file.
     */
    public static final int swipelistviewstyle_right_width=11330;
    }
}
