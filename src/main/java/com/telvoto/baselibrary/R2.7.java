package com.telvoto.baselibrary;

/**
 * Holds only public static final int fields, grouped in nested classes by resource kind. Each
 * field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here has no effect on classes already compiled against it until they are
 * rebuilt. Because they are constant expressions, these fields can also be used as switch case
 * labels and annotation arguments, which ordinary fields cannot.
 */
public final class R2 {

    /**
     * Entries run from 1 to 84, one per field, in ASCII order of their names. For example,
     * abc_fade_in is 1 and top_middle_out is 84. Inserting a new name in the middle shifts every
     * later value by one, both here and in the classes that follow. No field in this class holds
     * 0.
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
        public static final int design_snackbar_in = 52;
        public static final int design_snackbar_out = 53;
        public static final int fragment_fast_out_extra_slow_in = 54;
        public static final int gf_flip_horizontal_in = 55;
        public static final int gf_flip_horizontal_out = 56;
        public static final int mtrl_bottom_sheet_slide_in = 57;
        public static final int mtrl_bottom_sheet_slide_out = 58;
        public static final int mtrl_card_lowers_interpolator = 59;
        public static final int photo_dialog_in_anim = 60;
        public static final int photo_dialog_out_anim = 61;
        public static final int pickerview_dialog_scale_in = 62;
        public static final int pickerview_dialog_scale_out = 63;
        public static final int pickerview_slide_in_bottom = 64;
        public static final int pickerview_slide_out_bottom = 65;
        public static final int pop_gone = 66;
        public static final int pop_in = 67;
        public static final int pop_in_anim = 68;
        public static final int pop_out_anim = 69;
        public static final int popup_bottom_in = 70;
        public static final int popup_bottom_out = 71;
        public static final int popup_enter = 72;
        public static final int popup_exit = 73;
        public static final int push_top_in = 74;
        public static final int push_top_out = 75;
        /**
         * This (76) is a separate entry from anim_face_scan_line_trans (28). The shared suffix
         * does not make them interchangeable, and since both are plain ints the compiler cannot
         * tell them apart.
         */
        public static final int realidentity_anim_face_scan_line_trans = 76;
        public static final int slide_in_from_left = 77;
        public static final int slide_in_from_right = 78;
        public static final int slide_left_in = 79;
        public static final int slide_left_out = 80;
        public static final int slide_out_to_left = 81;
        public static final int slide_out_to_right = 82;
        public static final int top_middle_in = 83;
        public static final int top_middle_out = 84;
    }
    /**
     * Numbering continues from anim rather than restarting. anim ends at 84, so the 14 entries
     * here take 85 to 98. As a result, no value in this class repeats one from anim or attr, and a
     * value alone picks out one field.
     */
    public static final class array {
        public static final int branch_integer_array = 85;
        public static final int branch_string_array = 86;
        public static final int g_default_loading_fg = 87;
        public static final int lunar_first_of_month = 88;
        public static final int lunar_str = 89;
        public static final int month_string_array = 90;
        public static final int solar_festival = 91;
        public static final int solar_term = 92;
        public static final int special_festivals = 93;
        public static final int tradition_festival = 94;
        public static final int trunk_integer_array = 95;
        public static final int trunk_string_array = 96;
        public static final int week_string_array = 97;
        public static final int year_view_week_string_array = 98;
    }

    /**
     * Holds 372 entries, from 1334 to 1705, still in ASCII name order. Because '_' sorts after
     * uppercase letters and before lowercase ones, start_arc (1372) follows startIconTintMode
     * (1371), and text_color (1477) sits between textStartPadding (1476) and textbgId (1478).
     * Adding or renaming an entry therefore moves the value of every field after it.
     */
    public static final class attr {
        public static final int srlDrawableProgressSize = 1334;
        public static final int srlDrawableSize = 1335;
        public static final int srlEnableAutoLoadmore = 1336;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1337;
        public static final int srlEnableFooterTranslationContent = 1338;
        public static final int srlEnableHeaderTranslationContent = 1339;
        public static final int srlEnableHorizontalDrag = 1340;
        public static final int srlEnableLastTime = 1341;
        public static final int srlEnableLoadmore = 1342;
        public static final int srlEnableLoadmoreWhenContentNotFull = 1343;
        public static final int srlEnableNestedScrolling = 1344;
        public static final int srlEnableOverScrollBounce = 1345;
        public static final int srlEnableOverScrollDrag = 1346;
        public static final int srlEnablePreviewInEditMode = 1347;
        public static final int srlEnablePureScrollMode = 1348;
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
        public static final int stackFromEnd = 1365;
        public static final int staggered = 1366;
        public static final int startIconCheckable = 1367;
        public static final int startIconContentDescription = 1368;
        public static final int startIconDrawable = 1369;
        public static final int startIconTint = 1370;
        public static final int startIconTintMode = 1371;
        public static final int start_arc = 1372;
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
        public static final int strokeWidth = 1383;
        /**
         * stroke_width (1384) and strokeWidth (1383) are two separate entries that differ only in
         * spelling. Either one type-checks wherever an int is expected, so mixing them up is not
         * caught at build time.
         */
        public static final int stroke_width = 1384;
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
        public static final int sweep_angle = 1397;
        public static final int switchMinWidth = 1398;
        public static final int switchPadding = 1399;
        public static final int switchStyle = 1400;
        public static final int switchTextAppearance = 1401;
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
        public static final int tag_gravity = 1429;
        public static final int targetId = 1430;
        public static final int telltales_tailColor = 1431;
        public static final int telltales_tailScale = 1432;
        public static final int telltales_velocityMode = 1433;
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
        public static final int textSize = 1475;
        public static final int textStartPadding = 1476;
        /**
         * text_color (1477) is distinct from textColor (1462), in the same way as the stroke_width
         * and strokeWidth pair. Picking the wrong spelling still compiles and yields the other
         * field's number.
         */
        public static final int text_color = 1477;
        public static final int textbgId = 1478;
        public static final int textureBlurFactor = 1479;
        public static final int textureEffect = 1480;
        public static final int textureHeight = 1481;
        public static final int textureWidth = 1482;
        public static final int textvalue = 1483;
        public static final int thPrimaryColor = 1484;
        public static final int theme = 1485;
        public static final int themeLineHeight = 1486;
        public static final int thickness = 1487;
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
        public static final int toolbarId = 1563;
        public static final int toolbarNavigationButtonStyle = 1564;
        public static final int toolbarStyle = 1565;
        public static final int tooltipForegroundColor = 1566;
        public static final int tooltipFrameBackground = 1567;
        public static final int tooltipStyle = 1568;
        public static final int tooltipText = 1569;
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
        public static final int tvp_indicatorColor = 1598;
        public static final int tvp_indicatorHeight = 1599;
        public static final int tvp_indicatorWidth = 1600;
        public static final int tvp_layout_bg_Color = 1601;
        public static final int tvp_pager_main_color = 1602;
        public static final int tvp_pager_type = 1603;
        public static final int tvp_select_titleColor = 1604;
        public static final int tvp_titleColor = 1605;
        public static final int tvp_titleWidth = 1606;
        public static final int type = 1607;
        public static final int upDuration = 1608;
        /**
         * The updataAPP entries keep this exact spelling and run consecutively from 1609 to 1617.
         * Renaming any of them changes its sorted position and with it the numbers of the fields
         * around it.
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
        public static final int warmth = 1633;
        public static final int waveDecay = 1634;
        public static final int waveOffset = 1635;
        public static final int wavePeriod = 1636;
        public static final int wavePhase = 1637;
        public static final int waveShape = 1638;
        public static final int waveVariesBy = 1639;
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
        public static final int wheelview_dividerColor = 1650;
        public static final int wheelview_gravity = 1651;
        public static final int wheelview_lineSpacingMultiplier = 1652;
        public static final int wheelview_textColorCenter = 1653;
        public static final int wheelview_textColorOut = 1654;
        public static final int wheelview_textSize = 1655;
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
        public static final int wordMargin = 1666;
        public static final int wshAccentColor = 1667;
        public static final int wshPrimaryColor = 1668;
        public static final int wshShadowColor = 1669;
        public static final int wshShadowRadius = 1670;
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
        public static final int zoomEnabled = 1705;

    }


}
