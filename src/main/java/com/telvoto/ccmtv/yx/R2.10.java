package com.telvoto.ccmtv.yx;

/**
 * Holds nothing but the nested constant class. Every value below is a compile-time constant, so
 * this outer class has no state to set up.
 */
public final class R2 {

    /**
     * Each field is public static final int with a literal initializer, which makes it a
     * compile-time constant. Java copies such values into every class that uses them, so after
     * changing a number here, the classes that use it keep the old value until they are recompiled
     * too. Being constants, the fields can also serve as annotation element values and as switch
     * case labels.
     */
    public static final class attr {
        /**
         * Two numeric blocks are declared here, and the second in the file holds the lower values.
         * This first block runs from 1238 to 1551 without a gap, so it has 1551 - 1238 + 1 = 314
         * fields. It starts one above progress (1237), the last field of the other block. Together
         * they cover 1064 to 1551, which is 488 distinct values.
         */
        public static final int progressBarPadding = 1238;
        /**
         * Within each block a value rises with the field name in plain character order, where an
         * uppercase letter sorts before '_'. That is why progressBarStyle (1239) comes before
         * progress_color1 (1240), and shadowStartAlpha (1401) before shadow_color (1402).
         */
        public static final int progressBarStyle = 1239;
        public static final int progress_color1 = 1240;
        public static final int progress_color2 = 1241;
        public static final int progress_color3 = 1242;
        public static final int progress_current = 1243;
        public static final int progress_max = 1244;
        public static final int progress_reached_bar_height = 1245;
        /**
         * The _new fields are separate constants with their own values, not aliases.
         * progress_reached_bar_height is 1245 and progress_reached_bar_height_new is 1246, so a
         * use of one is never a use of the other.
         */
        public static final int progress_reached_bar_height_new = 1246;
        public static final int progress_reached_color = 1247;
        public static final int progress_reached_color_new = 1248;
        public static final int progress_text_color = 1249;
        public static final int progress_text_color_new = 1250;
        public static final int progress_text_offset = 1251;
        public static final int progress_text_offset_new = 1252;
        public static final int progress_text_size = 1253;
        public static final int progress_text_size_new = 1254;
        public static final int progress_text_visibility = 1255;
        public static final int progress_unreached_bar_height = 1256;
        public static final int progress_unreached_bar_height_new = 1257;
        public static final int progress_unreached_color = 1258;
        public static final int progress_unreached_color_new = 1259;
        public static final int progress_width = 1260;
        /**
         * The ptr-prefixed fields fill the range 1261 to 1279 in one run. Their names are kept
         * exactly as written; nothing here gives the prefix any meaning beyond the name.
         */
        public static final int ptrAdapterViewBackground = 1261;
        public static final int ptrAnimationStyle = 1262;
        public static final int ptrDrawable = 1263;
        public static final int ptrDrawableBottom = 1264;
        public static final int ptrDrawableEnd = 1265;
        public static final int ptrDrawableStart = 1266;
        public static final int ptrDrawableTop = 1267;
        public static final int ptrHeaderBackground = 1268;
        public static final int ptrHeaderSubTextColor = 1269;
        public static final int ptrHeaderTextAppearance = 1270;
        public static final int ptrHeaderTextColor = 1271;
        public static final int ptrListViewExtrasEnabled = 1272;
        public static final int ptrMode = 1273;
        public static final int ptrOverScroll = 1274;
        public static final int ptrRefreshableViewBackground = 1275;
        public static final int ptrRotateDrawableWhilePulling = 1276;
        public static final int ptrScrollingWhileRefreshingEnabled = 1277;
        public static final int ptrShowIndicator = 1278;
        public static final int ptrSubHeaderTextAppearance = 1279;
        /**
         * The qrcv_ fields take 1280 to 1313. Because all values are distinct, any two of these
         * can sit side by side as case labels in one switch. If two fields shared a value, that
         * switch would fail to compile with a duplicate label.
         */
        public static final int qrcv_animTime = 1280;
        public static final int qrcv_barCodeTipText = 1281;
        public static final int qrcv_barcodeRectHeight = 1282;
        public static final int qrcv_borderColor = 1283;
        public static final int qrcv_borderSize = 1284;
        public static final int qrcv_cornerColor = 1285;
        public static final int qrcv_cornerDisplayType = 1286;
        public static final int qrcv_cornerLength = 1287;
        public static final int qrcv_cornerSize = 1288;
        public static final int qrcv_customGridScanLineDrawable = 1289;
        public static final int qrcv_customScanLineDrawable = 1290;
        public static final int qrcv_isAutoZoom = 1291;
        public static final int qrcv_isBarcode = 1292;
        public static final int qrcv_isOnlyDecodeScanBoxArea = 1293;
        public static final int qrcv_isScanLineReverse = 1294;
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 1295;
        public static final int qrcv_isShowDefaultScanLineDrawable = 1296;
        public static final int qrcv_isShowLocationPoint = 1297;
        public static final int qrcv_isShowTipBackground = 1298;
        public static final int qrcv_isShowTipTextAsSingleLine = 1299;
        public static final int qrcv_isTipTextBelowRect = 1300;
        public static final int qrcv_maskColor = 1301;
        public static final int qrcv_qrCodeTipText = 1302;
        public static final int qrcv_rectWidth = 1303;
        public static final int qrcv_scanLineColor = 1304;
        public static final int qrcv_scanLineMargin = 1305;
        public static final int qrcv_scanLineSize = 1306;
        public static final int qrcv_tipBackgroundColor = 1307;
        public static final int qrcv_tipTextColor = 1308;
        public static final int qrcv_tipTextMargin = 1309;
        public static final int qrcv_tipTextSize = 1310;
        public static final int qrcv_toolbarHeight = 1311;
        public static final int qrcv_topOffset = 1312;
        public static final int qrcv_verticalBias = 1313;
        public static final int quantizeMotionInterpolator = 1314;
        public static final int quantizeMotionPhase = 1315;
        public static final int quantizeMotionSteps = 1316;
        public static final int queryBackground = 1317;
        public static final int queryHint = 1318;
        public static final int quickScaleEnabled = 1319;
        public static final int radioButtonStyle = 1320;
        public static final int radius = 1321;
        public static final int rangeFillColor = 1322;
        public static final int ratingBarStyle = 1323;
        public static final int ratingBarStyleIndicator = 1324;
        public static final int ratingBarStyleSmall = 1325;
        public static final int reactiveGuide_animateChange = 1326;
        public static final int reactiveGuide_applyToAllConstraintSets = 1327;
        public static final int reactiveGuide_applyToConstraintSet = 1328;
        public static final int reactiveGuide_valueId = 1329;
        public static final int recyclerViewStyle = 1330;
        public static final int region_heightLessThan = 1331;
        public static final int region_heightMoreThan = 1332;
        public static final int region_widthLessThan = 1333;
        public static final int region_widthMoreThan = 1334;
        public static final int repeat_toggle_modes = 1335;
        public static final int resize_mode = 1336;
        public static final int reverseLayout = 1337;
        public static final int rewind_increment = 1338;
        public static final int rightBottomCornerRadius = 1339;
        public static final int rightMenuView = 1340;
        public static final int rightOffset = 1341;
        public static final int rightShadowWidth = 1342;
        public static final int rightTopCornerRadius = 1343;
        public static final int rightViewId = 1344;
        public static final int right_width = 1345;
        public static final int ringColor = 1346;
        public static final int ringProgressColor = 1347;
        public static final int ringWidth = 1348;
        public static final int rippleColor = 1349;
        /**
         * rl_Style (1350) comes after rippleColor (1349) because 'l' sorts after 'i'. The
         * underscore and capital letter that follow play no part in that comparison.
         */
        public static final int rl_Style = 1350;
        public static final int rl_bg_Color = 1351;
        public static final int rl_shape_Style = 1352;
        public static final int rotationCenterId = 1353;
        public static final int round = 1354;
        public static final int roundPercent = 1355;
        public static final int rtext_color = 1356;
        public static final int saturation = 1357;
        public static final int sb_handlerColor = 1358;
        public static final int sb_horizontal = 1359;
        public static final int sb_indicatorColor = 1360;
        public static final int sb_indicatorTextColor = 1361;
        public static final int scaleFromTextSize = 1362;
        public static final int scheme_lunar_text_color = 1363;
        public static final int scheme_month_text_color = 1364;
        public static final int scheme_text = 1365;
        public static final int scheme_text_color = 1366;
        public static final int scheme_theme_color = 1367;
        public static final int scrimAnimationDuration = 1368;
        public static final int scrimBackground = 1369;
        public static final int scrimVisibleHeightTrigger = 1370;
        public static final int scroll_time = 1371;
        public static final int scrubber_color = 1372;
        public static final int scrubber_disabled_size = 1373;
        public static final int scrubber_dragged_size = 1374;
        public static final int scrubber_drawable = 1375;
        public static final int scrubber_enabled_size = 1376;
        public static final int searchHintIcon = 1377;
        public static final int searchIcon = 1378;
        public static final int searchViewStyle = 1379;
        public static final int search_textColor = 1380;
        public static final int search_textSize = 1381;
        public static final int seekBarStyle = 1382;
        public static final int selectType = 1383;
        public static final int select_mode = 1384;
        public static final int selectableItemBackground = 1385;
        public static final int selectableItemBackgroundBorderless = 1386;
        public static final int selected_lunar_text_color = 1387;
        public static final int selected_text_color = 1388;
        public static final int selected_theme_color = 1389;
        public static final int selectionRequired = 1390;
        public static final int selectorSize = 1391;
        public static final int set_high_to_low = 1392;
        public static final int setsTag = 1393;
        public static final int shadowAlpha = 1394;
        public static final int shadowColor = 1395;
        public static final int shadowDx = 1396;
        public static final int shadowDy = 1397;
        public static final int shadowFluidShape = 1398;
        public static final int shadowRadius = 1399;
        public static final int shadowSize = 1400;
        public static final int shadowStartAlpha = 1401;
        public static final int shadow_color = 1402;
        public static final int shapeAppearance = 1403;
        public static final int shapeAppearanceLargeComponent = 1404;
        public static final int shapeAppearanceMediumComponent = 1405;
        public static final int shapeAppearanceOverlay = 1406;
        public static final int shapeAppearanceSmallComponent = 1407;
        public static final int shapeColor = 1408;
        public static final int shapeStyle = 1409;
        public static final int shape_Style = 1410;
        public static final int shhDropHeight = 1411;
        public static final int shhLineWidth = 1412;
        public static final int shhText = 1413;
        public static final int showAnimationBehavior = 1414;
        public static final int showAsAction = 1415;
        public static final int showBgShape = 1416;
        public static final int showDelay = 1417;
        public static final int showDivider = 1418;
        public static final int showDividerHorizontal = 1419;
        public static final int showDividerVertical = 1420;
        public static final int showDividers = 1421;
        public static final int showLine = 1422;
        public static final int showMaxLine = 1423;
        public static final int showMotionSpec = 1424;
        public static final int showPaths = 1425;
        public static final int showText = 1426;
        public static final int showTipAfterExpand = 1427;
        public static final int showTitle = 1428;
        public static final int show_buffering = 1429;
        public static final int show_holiday = 1430;
        public static final int show_last_next = 1431;
        public static final int show_lunar = 1432;
        public static final int show_shuffle_button = 1433;
        public static final int show_term = 1434;
        public static final int show_timeout = 1435;
        public static final int shrinkMotionSpec = 1436;
        public static final int shutter_background_color = 1437;
        public static final int singleChoiceItemLayout = 1438;
        public static final int singleLine = 1439;
        public static final int singleSelection = 1440;
        public static final int sizePercent = 1441;
        public static final int sliceDivider = 1442;
        public static final int sliderStyle = 1443;
        public static final int slidingBlock = 1444;
        public static final int snackbarButtonStyle = 1445;
        public static final int snackbarStyle = 1446;
        public static final int snackbarTextViewStyle = 1447;
        public static final int solar_color = 1448;
        public static final int solar_size = 1449;
        public static final int spanCount = 1450;
        public static final int spinBars = 1451;
        public static final int spinnerDropDownItemStyle = 1452;
        public static final int spinnerStyle = 1453;
        public static final int splitTrack = 1454;
        public static final int springBoundary = 1455;
        public static final int springDamping = 1456;
        public static final int springMass = 1457;
        public static final int springStiffness = 1458;
        public static final int springStopThreshold = 1459;
        public static final int src = 1460;
        public static final int srcCompat = 1461;
        /**
         * The srl-prefixed fields run without a gap from 1462 to 1501, which is 40 constants. A
         * field added with this prefix and a fresh value would not be part of this run unless the
         * values after it moved as well.
         */
        public static final int srlAccentColor = 1462;
        public static final int srlClassicsSpinnerStyle = 1463;
        public static final int srlDisableContentWhenLoading = 1464;
        public static final int srlDisableContentWhenRefresh = 1465;
        public static final int srlDragRate = 1466;
        public static final int srlDrawableArrow = 1467;
        public static final int srlDrawableArrowSize = 1468;
        public static final int srlDrawableMarginRight = 1469;
        public static final int srlDrawableProgress = 1470;
        public static final int srlDrawableProgressSize = 1471;
        public static final int srlDrawableSize = 1472;
        public static final int srlEnableAutoLoadmore = 1473;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1474;
        public static final int srlEnableFooterTranslationContent = 1475;
        public static final int srlEnableHeaderTranslationContent = 1476;
        public static final int srlEnableHorizontalDrag = 1477;
        public static final int srlEnableLastTime = 1478;
        public static final int srlEnableLoadmore = 1479;
        public static final int srlEnableLoadmoreWhenContentNotFull = 1480;
        public static final int srlEnableNestedScrolling = 1481;
        public static final int srlEnableOverScrollBounce = 1482;
        public static final int srlEnableOverScrollDrag = 1483;
        public static final int srlEnablePreviewInEditMode = 1484;
        public static final int srlEnablePureScrollMode = 1485;
        public static final int srlEnableRefresh = 1486;
        public static final int srlEnableScrollContentWhenLoaded = 1487;
        public static final int srlFinishDuration = 1488;
        public static final int srlFixedFooterViewId = 1489;
        public static final int srlFixedHeaderViewId = 1490;
        public static final int srlFooterHeight = 1491;
        public static final int srlFooterMaxDragRate = 1492;
        public static final int srlFooterTriggerRate = 1493;
        public static final int srlHeaderHeight = 1494;
        public static final int srlHeaderMaxDragRate = 1495;
        public static final int srlHeaderTriggerRate = 1496;
        public static final int srlPrimaryColor = 1497;
        public static final int srlReboundDuration = 1498;
        public static final int srlTextSizeTime = 1499;
        public static final int srlTextSizeTitle = 1500;
        public static final int srlTextTimeMarginTop = 1501;
        public static final int stackFromEnd = 1502;
        public static final int staggered = 1503;
        public static final int startIconCheckable = 1504;
        public static final int startIconContentDescription = 1505;
        public static final int startIconDrawable = 1506;
        public static final int startIconTint = 1507;
        public static final int startIconTintMode = 1508;
        public static final int start_arc = 1509;
        public static final int state_above_anchor = 1510;
        public static final int state_collapsed = 1511;
        public static final int state_collapsible = 1512;
        public static final int state_dragged = 1513;
        public static final int state_liftable = 1514;
        public static final int state_lifted = 1515;
        public static final int statusBarBackground = 1516;
        public static final int statusBarForeground = 1517;
        public static final int statusBarScrim = 1518;
        /**
         * The stl_ fields take 1519 to 1549. strokeColor (1550) and strokeWidth (1551) follow
         * directly, so 1551 is the highest value declared anywhere in attr.
         */
        public static final int stl_leftPadding = 1519;
        public static final int stl_rightPadding = 1520;
        public static final int stl_smoothScroll = 1521;
        public static final int stl_tabDividerColor = 1522;
        public static final int stl_tabDividerPadding = 1523;
        public static final int stl_tabDividerWidth = 1524;
        public static final int stl_tabGravity = 1525;
        public static final int stl_tabIndicator = 1526;
        public static final int stl_tabIndicatorColor = 1527;
        public static final int stl_tabIndicatorCornerRadius = 1528;
        public static final int stl_tabIndicatorCreep = 1529;
        public static final int stl_tabIndicatorGravity = 1530;
        public static final int stl_tabIndicatorHeight = 1531;
        public static final int stl_tabIndicatorMarginBottom = 1532;
        public static final int stl_tabIndicatorMarginTop = 1533;
        public static final int stl_tabIndicatorWidth = 1534;
        public static final int stl_tabIndicatorWidthRatio = 1535;
        public static final int stl_tabLayout = 1536;
        public static final int stl_tabMode = 1537;
        public static final int stl_tabPadding = 1538;
        public static final int stl_tabPaddingBottom = 1539;
        public static final int stl_tabPaddingEnd = 1540;
        public static final int stl_tabPaddingStart = 1541;
        public static final int stl_tabPaddingTop = 1542;
        public static final int stl_tabSelectedTextColor = 1543;
        public static final int stl_tabSelectedTextSize = 1544;
        public static final int stl_tabTextBold = 1545;
        public static final int stl_tabTextColor = 1546;
        public static final int stl_tabTextSelectedBold = 1547;
        public static final int stl_tabTextShowScaleAnim = 1548;
        public static final int stl_tabTextSize = 1549;
        public static final int strokeColor = 1550;
        public static final int strokeWidth = 1551;
        /**
         * Numbering starts over here at 1064, the lowest value in attr, so declaration order is
         * not numeric order. A search for the largest or smallest value has to scan both blocks
         * rather than read the first or last line. This block runs from 1064 to 1237 without a
         * gap, which is 174 fields.
         */
        public static final int materialCalendarTheme = 1064;
        public static final int materialCalendarYearNavigationButton = 1065;
        public static final int materialCardViewStyle = 1066;
        public static final int materialCircleRadius = 1067;
        public static final int materialClockStyle = 1068;
        public static final int materialThemeOverlay = 1069;
        public static final int materialTimePickerStyle = 1070;
        public static final int materialTimePickerTheme = 1071;
        /**
         * max (1072) and maxx (1092) are different constants with different values. Use each name
         * exactly as written; one never stands in for the other.
         */
        public static final int max = 1072;
        public static final int maxAcceleration = 1073;
        public static final int maxActionInlineWidth = 1074;
        public static final int maxButtonHeight = 1075;
        public static final int maxCharacterCount = 1076;
        public static final int maxCollapsedLines = 1077;
        public static final int maxHeight = 1078;
        public static final int maxImageSize = 1079;
        public static final int maxLine = 1080;
        public static final int maxLines = 1081;
        public static final int maxSelect = 1082;
        public static final int maxVelocity = 1083;
        public static final int maxWidth = 1084;
        public static final int max_multi_select_size = 1085;
        public static final int max_progress = 1086;
        public static final int max_select = 1087;
        public static final int max_select_range = 1088;
        public static final int max_year = 1089;
        public static final int max_year_day = 1090;
        public static final int max_year_month = 1091;
        /**
         * maxx sits after max_year_month (1091) because 'x' sorts after '_'. That ordering puts it
         * at 1092.
         */
        public static final int maxx = 1092;
        public static final int measureWithLargestChild = 1093;
        public static final int medal_default_height = 1094;
        public static final int medal_src = 1095;
        public static final int menu = 1096;
        public static final int menuGravity = 1097;
        public static final int methodName = 1098;
        public static final int mhPrimaryColor = 1099;
        public static final int mhShadowColor = 1100;
        public static final int mhShadowRadius = 1101;
        public static final int mhShowBezierWave = 1102;
        public static final int mid_progress_color = 1103;
        public static final int middle_page_cover = 1104;
        public static final int minHeight = 1105;
        public static final int minHideDelay = 1106;
        public static final int minSelect = 1107;
        public static final int minSeparation = 1108;
        public static final int minTouchTargetSize = 1109;
        public static final int minWidth = 1110;
        public static final int min_select_range = 1111;
        public static final int min_year = 1112;
        public static final int min_year_day = 1113;
        public static final int min_year_month = 1114;
        public static final int mock_diagonalsColor = 1115;
        public static final int mock_label = 1116;
        public static final int mock_labelBackgroundColor = 1117;
        public static final int mock_labelColor = 1118;
        public static final int mock_showDiagonals = 1119;
        public static final int mock_showLabel = 1120;
        public static final int mode = 1121;
        public static final int month_view = 1122;
        public static final int month_view_auto_select_day = 1123;
        public static final int month_view_scrollable = 1124;
        public static final int month_view_show_mode = 1125;
        public static final int motionDebug = 1126;
        public static final int motionDurationLong1 = 1127;
        public static final int motionDurationLong2 = 1128;
        public static final int motionDurationMedium1 = 1129;
        public static final int motionDurationMedium2 = 1130;
        public static final int motionDurationShort1 = 1131;
        public static final int motionDurationShort2 = 1132;
        public static final int motionEasingAccelerated = 1133;
        public static final int motionEasingDecelerated = 1134;
        public static final int motionEasingEmphasized = 1135;
        public static final int motionEasingLinear = 1136;
        public static final int motionEasingStandard = 1137;
        public static final int motionEffect_alpha = 1138;
        public static final int motionEffect_end = 1139;
        public static final int motionEffect_move = 1140;
        public static final int motionEffect_start = 1141;
        public static final int motionEffect_strict = 1142;
        public static final int motionEffect_translationX = 1143;
        public static final int motionEffect_translationY = 1144;
        public static final int motionEffect_viewTransition = 1145;
        public static final int motionInterpolator = 1146;
        public static final int motionPath = 1147;
        public static final int motionPathRotate = 1148;
        public static final int motionProgress = 1149;
        public static final int motionStagger = 1150;
        public static final int motionTarget = 1151;
        public static final int motion_postLayoutCollision = 1152;
        public static final int motion_triggerOnCollision = 1153;
        public static final int moveWhenScrollAtTop = 1154;
        public static final int msvPrimaryColor = 1155;
        public static final int msvViewportHeight = 1156;
        public static final int multiChoiceItemLayout = 1157;
        public static final int mv_backgroundColor = 1158;
        public static final int mv_cornerRadius = 1159;
        public static final int mv_isRadiusHalfHeight = 1160;
        public static final int mv_isWidthHeightEqual = 1161;
        public static final int mv_strokeColor = 1162;
        public static final int mv_strokeWidth = 1163;
        /**
         * The prefix change from mv_strokeWidth (1163) to navigationContentDescription (1164)
         * leaves no gap. The values stay consecutive across every change of name prefix in this
         * block.
         */
        public static final int navigationContentDescription = 1164;
        public static final int navigationIcon = 1165;
        public static final int navigationIconTint = 1166;
        public static final int navigationMode = 1167;
        public static final int navigationRailStyle = 1168;
        public static final int navigationViewStyle = 1169;
        public static final int nestedScrollFlags = 1170;
        public static final int nestedScrollable = 1171;
        public static final int number = 1172;
        public static final int numberProgressBarStyle = 1173;
        public static final int numericModifiers = 1174;
        public static final int onCross = 1175;
        public static final int onHide = 1176;
        public static final int onNegativeCross = 1177;
        public static final int onPositiveCross = 1178;
        public static final int onShow = 1179;
        public static final int onStateTransition = 1180;
        public static final int onTouchUp = 1181;
        public static final int open_mz_mode = 1182;
        public static final int other_month_lunar_text_color = 1183;
        public static final int other_month_text_color = 1184;
        public static final int overlapAnchor = 1185;
        public static final int overlay = 1186;
        public static final int paddingBottomNoButtons = 1187;
        public static final int paddingBottomSystemWindowInsets = 1188;
        public static final int paddingEnd = 1189;
        public static final int paddingLeftSystemWindowInsets = 1190;
        public static final int paddingRightSystemWindowInsets = 1191;
        public static final int paddingStart = 1192;
        public static final int paddingTopNoTitle = 1193;
        public static final int paddingTopSystemWindowInsets = 1194;
        public static final int panEnabled = 1195;
        public static final int panelBackground = 1196;
        public static final int panelMenuListTheme = 1197;
        public static final int panelMenuListWidth = 1198;
        public static final int paperCorner = 1199;
        public static final int paperSyncCorner = 1200;
        public static final int passwordToggleContentDescription = 1201;
        public static final int passwordToggleDrawable = 1202;
        public static final int passwordToggleEnabled = 1203;
        public static final int passwordToggleTint = 1204;
        public static final int passwordToggleTintMode = 1205;
        public static final int pathMotionArc = 1206;
        public static final int path_percent = 1207;
        public static final int pbborderWidth = 1208;
        public static final int pbtext = 1209;
        public static final int pbtextColor = 1210;
        public static final int pbtextSize = 1211;
        public static final int percentHeight = 1212;
        public static final int percentWidth = 1213;
        public static final int percentX = 1214;
        public static final int percentY = 1215;
        public static final int perpendicularPath_percent = 1216;
        public static final int phAccentColor = 1217;
        public static final int phPrimaryColor = 1218;
        public static final int pivotAnchor = 1219;
        public static final int placeholderText = 1220;
        public static final int placeholderTextAppearance = 1221;
        public static final int placeholderTextColor = 1222;
        public static final int placeholder_emptyVisibility = 1223;
        public static final int played_ad_marker_color = 1224;
        public static final int played_color = 1225;
        public static final int player_layout_id = 1226;
        public static final int polarRelativeTo = 1227;
        public static final int popupMenuBackground = 1228;
        public static final int popupMenuStyle = 1229;
        public static final int popupTheme = 1230;
        public static final int popupWindowStyle = 1231;
        public static final int prefixText = 1232;
        public static final int prefixTextAppearance = 1233;
        public static final int prefixTextColor = 1234;
        public static final int preserveIconSpacing = 1235;
        public static final int pressedTranslationZ = 1236;
        /**
         * progress (1237) is the highest value in this block. It is exactly one below
         * progressBarPadding (1238), where the other block begins, so the two blocks meet without
         * overlap or gap.
         */
        public static final int progress = 1237;
    }
}
