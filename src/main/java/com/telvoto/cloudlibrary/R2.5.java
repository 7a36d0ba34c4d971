package com.telvoto.cloudlibrary;

/**
 * Holds int constants grouped by nested class. Every field is static final and set from a literal,
 * so each is a compile-time constant. Java copies such constants into the class files of the code
 * that reads them. If a value here changes, any caller compiled earlier keeps the old number until
 * it is recompiled. Because they are constants, these fields can also be used as switch case
 * labels and as annotation arguments.
 */
public final class R2 {

    /**
     * Holds one constant per name, 292 in all. They run from 0x000028b6 (10422) to 0x000029d9
     * (10713), and 10713 - 10422 + 1 = 292. Each value is exactly one more than the one before it,
     * and the names are in plain character-code order. That order puts an uppercase letter before
     * '_', and '_' before a lowercase letter. A name added or moved out of this order would break
     * the one-to-one match between list position and value. Values must stay distinct. Two fields
     * with the same value cannot both be case labels in one switch, because that is a
     * duplicate-label compile error, and code comparing ids could not tell them apart.
     */
    public static final class style {
        /**
         * The first value of the run. Every later field is this value plus its offset in the list,
         * so the 11th field is 0x28b6 + 10 = 0x28c0.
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
        public static final int Base_AlertDialog_AppCompat = 0x000028ca;
        public static final int Base_AlertDialog_AppCompat_Light = 0x000028cb;
        public static final int Base_Animation_AppCompat_Dialog = 0x000028cc;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x000028cd;
        public static final int Base_Animation_AppCompat_Tooltip = 0x000028ce;
        public static final int Base_CardView = 0x000028cf;
        /**
         * "TitleBackground" sorts before "Title_" because 'B' (0x42) is lower than '_' (0x5F).
         * This is why the longer name gets the smaller value, 0x28d0 against 0x28d1.
         */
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
        /**
         * The low byte wraps here, from 0x28ff to 0x2900. The sequence stays consecutive, so
         * nothing about the ordering changes at this point.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00002900;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00002901;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00002902;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00002903;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00002904;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00002905;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00002906;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00002907;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00002908;
        /**
         * "Base_ThemeOverlay" comes before "Base_Theme_" for the same reason as above: 'O' sorts
         * before '_'. As a result, every ThemeOverlay entry holds a smaller value than every
         * Theme_ entry.
         */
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
        public static final int Base_Translucent = 0x00002936;
        /**
         * The V-numbered names are ordered as strings, not as numbers. They therefore go V11, V12,
         * V14, V21 through V28, and only then V7.
         */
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
        /**
         * Base_V7 follows Base_V28 (0x295b) at 0x295c. '7' is greater than '2' as a character,
         * even though 7 is less than 28 as a number.
         */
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
        public static final int Dialog = 0x000029b6;
        /**
         * "EmptyTheme" sorts after "Dialog" and before the "Genius_" group by its first letter
         * alone. Within each group, the rest of the name then decides the order.
         */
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
         * The last value of the run, 0x000029d9. Anything that assumes the range is 0x28b6..0x29d9
         * must be updated if a field is added after this one.
         */
        public static final int PickerTabLayout_Dark = 0x000029d9;
    }
}
