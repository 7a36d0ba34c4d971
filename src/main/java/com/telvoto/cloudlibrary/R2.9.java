package com.telvoto.cloudlibrary;

/**
 * Each nested class groups int constants under one kind of resource name. Every field is static
 * final with a literal initializer, which makes it a compile-time constant. javac copies such a
 * value into every class that reads it, so changing a number here has no effect on those classes
 * until they are recompiled. Because they are constants, they can also be used as switch case
 * labels and annotation arguments, where a non-final or computed field would not compile.
 */
public final class R2 {

    /**
     * Values run from 1 to 90 with no gaps, one per field, in the same order as the field names.
     * The number is tied to the field's position. If a name is inserted in order and the fields
     * are renumbered, every later value changes, and so does any code that compares against a
     * literal number instead of the field.
     */
    public static final class anim {
        /**
         * The lowest value in this file is 1, and no field here holds 0. A Java int field or array
         * slot that was never assigned reads as 0, so it cannot be mistaken for any of these
         * constants.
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
        /**
         * These long names are separate constants like every other field. Their length has no
         * bearing on their value, which still follows position (38 through 43 here).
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
         * Last anim value. The array class continues directly at 91, so anim and array share no
         * number.
         */
        public static final int view_speed_show = 90;
    }

    /**
     * Values run from 91 to 104 and continue the sequence from anim. Within anim and array, every
     * int maps to exactly one field. A lookup keyed only on the int can therefore tell these two
     * kinds apart without also knowing which class the value came from.
     */
    public static final class array {
        /**
         * Names and values follow the same order here as in anim. For example,
         * branch_integer_array is 91 and branch_string_array is 92 because "i" sorts before "s".
         */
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
     * Values run from 1400 to 1773, which is 1773 − 1400 + 1 = 374 constants, one per field with
     * no gaps. They overlap neither anim (1–90) nor array (91–104). The jump from 104 to 1400
     * means attr numbers do not follow array numbers the way array numbers follow anim.
     */
    public static final class attr {
        /**
         * Field order, and therefore numbering, is plain character-code order. Uppercase letters
         * and "_" sort before lowercase letters, so fields do not sort the way a case-insensitive
         * list would.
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
        /**
         * start_arc is 1413 and comes after startIconTintMode (1412). At the sixth character, 'I'
         * (0x49) sorts below '_' (0x5F). Inserting a name by case-insensitive order would put it
         * in a different slot.
         */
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
         * strokeWidth (1424) and stroke_width (1425) are two distinct constants with different
         * values, so one cannot be swapped for the other. Only the exact spelling used at the
         * point of use selects the value.
         */
        public static final int strokeWidth = 1424;
        public static final int stroke_width = 1425;
        /**
         * Short names such as style, theme, title, type and values are ordinary fields. A static
         * import of attr.* brings them into scope unqualified, where a local variable or parameter
         * of the same name shadows them without any error. Writing R2.attr.style avoids that.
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
        /**
         * textColor (1504) and text_color (1521) are separate constants, as are titleTextColor
         * (1564) and title_textcolor (1569). Each differs from its twin by spelling alone.
         */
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
        /**
         * textbgId follows text_color because '_' (0x5F) sorts below 'b' (0x62). This is the same
         * ordering rule that places underscored names after their camel-case neighbours.
         */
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
         * type is an int constant, so an expression like R2.attr.type is an int and not a
         * java.lang.reflect.Type or any other object.
         */
        public static final int type = 1651;
        public static final int upDuration = 1652;
        /**
         * These names are used exactly as spelled. A reference written with a different spelling
         * does not compile, and does not fall back to a similar name.
         */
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
        /**
         * values is a field name only. It does not shadow or relate to Java enum values() methods,
         * because attr is a plain final class and not an enum.
         */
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
        /**
         * xOffset (1718) and yOffset (1719) sit next to each other only because of name order.
         * Their consecutive numbers carry no meaning beyond that.
         */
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
         * Highest value in this file. A table sized by the largest constant needs 1774 entries to
         * index 1773 directly, even though only 90 + 14 + 374 = 478 values are in use.
         */
        public static final int zpb_show_zero_point = 1773;
    }
}
