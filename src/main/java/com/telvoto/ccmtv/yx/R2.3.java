package com.telvoto.ccmtv.yx;

/**
 * Holds int constants grouped by resource kind, and only the style group is present here. Every
 * field is static final with a literal initializer, which makes it a compile-time constant under
 * Java rules. That lets these names appear in annotation element values and switch case labels,
 * where a non-final static field would not compile. Java also inlines such constants into every
 * class that references them. After a number here is edited, classes compiled earlier keep the old
 * int until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Style identifiers. Field names follow the Android convention for resource fields, in which
     * each dot of a style name becomes an underscore. For example, Base_Theme_AppCompat_Light
     * stands for the style Base.Theme.AppCompat.Light.
     */
    public static final class style {
        /**
         * Every value in this group is distinct, and they range from 14080 to 14403 with gaps.
         * Keep them distinct. Two names sharing one int could not both be case labels in the same
         * switch, because that is a duplicate-label compile error. A lookup keyed on the int could
         * not tell them apart either.
         */
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 14080;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 14081;
        /**
         * 14082 is skipped between MinWidth (14081) and this entry (14083). Consecutive names do
         * not imply consecutive ints.
         */
        public static final int Base_Theme_AppCompat_Light = 14083;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 14084;
        public static final int Base_Theme_AppCompat_Light_Dialog = 14085;
        /**
         * This entry is listed after Light_Dialog (14085) but holds 14089. That is higher than the
         * three Light_Dialog_ entries that follow it, which hold 14086 to 14088. Position in this
         * file does not track numeric order, so never work out a value from its neighbours or
         * assume the fields are sorted by value.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 14089;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 14086;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 14087;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 14088;
        public static final int Base_Theme_MaterialComponents = 14090;
        public static final int Base_Theme_MaterialComponents_Bridge = 14091;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 14092;
        public static final int Base_Theme_MaterialComponents_Dialog = 14093;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 14098;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 14094;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 14095;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 14096;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 14097;
        public static final int Base_Theme_MaterialComponents_Light = 14099;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 14100;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 14101;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14102;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 14103;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 14108;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 14104;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 14105;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 14106;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 14107;
        /**
         * This is 14236, yet it sits among the Base_V14 entries. Neither 14234 nor 14235 is used
         * anywhere in this class, and Base_YcCardView (14233) is the nearest value below it. Look
         * values up by name only.
         */
        public static final int Base_Translucent = 14236;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 14130;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 14131;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 14132;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 14133;
        /**
         * Values jump here from 14108 to 14121. The twelve ints 14109 through 14120 belong to no
         * field of this class. Code that walks a numeric range, such as a start value plus an
         * offset, would land on ints that have no name here.
         */
        public static final int Base_V14_Theme_MaterialComponents = 14121;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 14122;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 14123;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 14124;
        public static final int Base_V14_Theme_MaterialComponents_Light = 14125;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 14126;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14127;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 14128;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 14129;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 14142;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 14143;
        public static final int Base_V21_Theme_AppCompat = 14134;
        public static final int Base_V21_Theme_AppCompat_Dialog = 14135;
        public static final int Base_V21_Theme_AppCompat_Light = 14136;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 14137;
        public static final int Base_V21_Theme_MaterialComponents = 14138;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 14139;
        public static final int Base_V21_Theme_MaterialComponents_Light = 14140;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 14141;
        public static final int Base_V22_Theme_AppCompat = 14144;
        public static final int Base_V22_Theme_AppCompat_Light = 14145;
        public static final int Base_V23_Theme_AppCompat = 14146;
        public static final int Base_V23_Theme_AppCompat_Light = 14147;
        public static final int Base_V26_Theme_AppCompat = 14148;
        public static final int Base_V26_Theme_AppCompat_Light = 14149;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 14150;
        public static final int Base_V28_Theme_AppCompat = 14151;
        public static final int Base_V28_Theme_AppCompat_Light = 14152;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 14157;
        public static final int Base_V7_Theme_AppCompat = 14153;
        public static final int Base_V7_Theme_AppCompat_Dialog = 14154;
        public static final int Base_V7_Theme_AppCompat_Light = 14155;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 14156;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 14158;
        public static final int Base_V7_Widget_AppCompat_EditText = 14159;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 14160;
        public static final int Base_Widget_AppCompat_ActionBar = 14161;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 14162;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 14163;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 14164;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 14165;
        public static final int Base_Widget_AppCompat_ActionButton = 14166;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 14167;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 14168;
        public static final int Base_Widget_AppCompat_ActionMode = 14169;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 14170;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 14171;
        public static final int Base_Widget_AppCompat_Button = 14172;
        public static final int Base_Widget_AppCompat_ButtonBar = 14178;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 14179;
        public static final int Base_Widget_AppCompat_Button_Borderless = 14173;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 14174;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 14175;
        public static final int Base_Widget_AppCompat_Button_Colored = 14176;
        public static final int Base_Widget_AppCompat_Button_Small = 14177;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 14180;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 14181;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 14182;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 14183;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 14184;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 14185;
        public static final int Base_Widget_AppCompat_EditText = 14186;
        public static final int Base_Widget_AppCompat_ImageButton = 14187;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 14188;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 14189;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 14190;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 14191;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 14192;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 14193;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 14194;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 14195;
        public static final int Base_Widget_AppCompat_ListMenuView = 14196;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 14197;
        public static final int Base_Widget_AppCompat_ListView = 14198;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 14199;
        public static final int Base_Widget_AppCompat_ListView_Menu = 14200;
        public static final int Base_Widget_AppCompat_PopupMenu = 14201;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 14202;
        public static final int Base_Widget_AppCompat_PopupWindow = 14203;
        public static final int Base_Widget_AppCompat_ProgressBar = 14204;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 14205;
        public static final int Base_Widget_AppCompat_RatingBar = 14206;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 14207;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 14208;
        public static final int Base_Widget_AppCompat_SearchView = 14209;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 14210;
        public static final int Base_Widget_AppCompat_SeekBar = 14211;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 14212;
        public static final int Base_Widget_AppCompat_Spinner = 14213;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 14214;
        public static final int Base_Widget_AppCompat_TextView = 14215;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 14216;
        public static final int Base_Widget_AppCompat_Toolbar = 14217;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 14218;
        public static final int Base_Widget_Design_TabLayout = 14219;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 14220;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 14221;
        public static final int Base_Widget_MaterialComponents_Chip = 14222;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 14223;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 14224;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 14225;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 14226;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 14227;
        public static final int Base_Widget_MaterialComponents_Slider = 14228;
        public static final int Base_Widget_MaterialComponents_Snackbar = 14229;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 14230;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 14231;
        public static final int Base_Widget_MaterialComponents_TextView = 14232;
        public static final int Base_YcCardView = 14233;
        public static final int BottomCheckDialog = 14237;
        public static final int CardView = 14238;
        public static final int CardView_Dark = 14239;
        public static final int CardView_Light = 14240;
        public static final int CustomCheckboxTheme = 14241;
        public static final int CustomDialog = 14242;
        public static final int CustomDialogStyle = 14243;
        public static final int CustomProgressDialog = 14244;
        public static final int Dialog = 14245;
        public static final int EmptyTheme = 14246;
        public static final int ExoMediaButton = 14247;
        public static final int ExoMediaButton_FastForward = 14248;
        public static final int ExoMediaButton_Next = 14249;
        public static final int ExoMediaButton_Pause = 14250;
        public static final int ExoMediaButton_Play = 14251;
        public static final int ExoMediaButton_Previous = 14252;
        public static final int ExoMediaButton_Rewind = 14253;
        public static final int ExoMediaButton_Shuffle = 14254;
        public static final int Genius_Widget_BalloonMarker = 14255;
        public static final int Genius_Widget_BalloonMarker_TextAppearance = 14256;
        public static final int Genius_Widget_Button = 14257;
        public static final int Genius_Widget_Button_Base = 14258;
        public static final int Genius_Widget_CompoundButton_CheckBox = 14259;
        public static final int Genius_Widget_EditText = 14260;
        public static final int Genius_Widget_FloatActionButton = 14261;
        public static final int Genius_Widget_ImageView = 14262;
        public static final int Genius_Widget_Loading = 14263;
        public static final int Genius_Widget_SeekBar = 14264;
        public static final int Genius_Widget_TextView = 14265;
        public static final int GridViewStyle = 14266;
        public static final int LFileCheckBoxTheme = 14267;
        public static final int LFileTheme = 14268;
        public static final int LFileToolbarTextStyle = 14269;
        public static final int LFileToolbarTheme = 14270;
        public static final int LFile_item_text_detail = 14271;
        public static final int LFile_item_text_name = 14272;
        public static final int LibAppTheme = 14273;
        public static final int LibAppTheme_Dark = 14274;
        public static final int ListViewItemStyle = 14275;
        public static final int MaterialAlertDialog_MaterialComponents = 14276;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 14277;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 14278;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 14279;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 14280;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 14281;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 14282;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 14283;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 14284;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 14285;
        public static final int MediaController_SeekBar = 14286;
        public static final int MediaController_Text = 14287;
        public static final int MyTransparent = 14288;
        public static final int NavPage = 14289;
        public static final int NoActionTheme = 14290;
        public static final int NoTitleTranslucentTheme = 14291;
        public static final int NoteDialogStyle = 14292;
        public static final int Permission = 14293;
        public static final int Permission_MatchParent = 14294;
        public static final int Permission_Theme = 14295;
        public static final int Permission_Theme_Activity = 14296;
        public static final int Permission_Theme_Activity_Transparent = 14297;
        public static final int Permission_Theme_Dialog = 14298;
        public static final int Permission_Theme_Dialog_Transparent = 14299;
        public static final int Permission_Theme_Dialog_Wait = 14300;
        public static final int Permission_Widget = 14301;
        public static final int Permission_Widget_Progress = 14302;
        public static final int Permission_Widget_Progress_Wait = 14303;
        public static final int Permission_WrapContent = 14304;
        public static final int PickerTabLayout = 14305;
        public static final int PickerTabLayout_Dark = 14306;
        public static final int Platform_AppCompat = 14307;
        public static final int Platform_AppCompat_Light = 14308;
        public static final int Platform_MaterialComponents = 14309;
        public static final int Platform_MaterialComponents_Dialog = 14310;
        public static final int Platform_MaterialComponents_Light = 14311;
        public static final int Platform_MaterialComponents_Light_Dialog = 14312;
        public static final int Platform_ThemeOverlay_AppCompat = 14313;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 14314;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 14315;
        public static final int Platform_V21_AppCompat = 14316;
        public static final int Platform_V21_AppCompat_Light = 14317;
        public static final int Platform_V25_AppCompat = 14318;
        public static final int Platform_V25_AppCompat_Light = 14319;
        public static final int Platform_Widget_AppCompat_Spinner = 14320;
        public static final int PopAnimStyle = 14321;
        public static final int PopBottomDialogStyle = 14322;
        public static final int PopupAnimBottom = 14323;
        public static final int PopupAnimation = 14324;
        public static final int ProgressBar_Mini = 14325;
        public static final int RealIdentityTransparent = 14326;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 14327;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 14328;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 14329;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 14330;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 14331;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 14332;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 14333;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 14334;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 14335;
        /**
         * This is listed first among the Search entries but holds 14341. That puts it after the
         * five Search_DropDown values, 14336 to 14340.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 14341;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 14336;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 14337;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 14338;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 14339;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 14340;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 14342;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 14343;
        public static final int SelTheme = 14344;
        public static final int SettingDialog = 14345;
        /**
         * The ShapeAppearanceOverlay group (14352 to 14366) is listed before the ShapeAppearance_
         * group (14346 to 14351), even though its numbers are higher. Reordering lines in this
         * file changes nothing at run time. Changing a number does.
         */
        public static final int ShapeAppearanceOverlay = 14352;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 14353;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 14354;
        public static final int ShapeAppearanceOverlay_Cut = 14355;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 14356;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 14357;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 14358;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 14359;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 14360;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 14361;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 14362;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 14363;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 14364;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 14365;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 14366;
        public static final int ShapeAppearance_MaterialComponents = 14346;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 14347;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 14348;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 14349;
        public static final int ShapeAppearance_MaterialComponents_Test = 14350;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 14351;
        public static final int SmoothCheckBoxStyle = 14367;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 14368;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 14369;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 14370;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 14371;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 14372;
        public static final int TestStyleWithLineHeight = 14373;
        public static final int TestStyleWithLineHeightAppearance = 14374;
        public static final int TestStyleWithThemeLineHeightAttribute = 14375;
        public static final int TestStyleWithoutLineHeight = 14376;
        public static final int TestThemeWithLineHeight = 14377;
        public static final int TestThemeWithLineHeightDisabled = 14378;
        public static final int TextAppearance_AppCompat = 14379;
        public static final int TextAppearance_AppCompat_Body1 = 14380;
        public static final int TextAppearance_AppCompat_Body2 = 14381;
        public static final int TextAppearance_AppCompat_Button = 14382;
        public static final int TextAppearance_AppCompat_Caption = 14383;
        public static final int TextAppearance_AppCompat_Display1 = 14384;
        public static final int TextAppearance_AppCompat_Display2 = 14385;
        public static final int TextAppearance_AppCompat_Display3 = 14386;
        public static final int TextAppearance_AppCompat_Display4 = 14387;
        public static final int TextAppearance_AppCompat_Headline = 14388;
        public static final int TextAppearance_AppCompat_Inverse = 14389;
        public static final int TextAppearance_AppCompat_Large = 14390;
        public static final int TextAppearance_AppCompat_Large_Inverse = 14391;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 14392;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 14393;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14394;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14395;
        public static final int TextAppearance_AppCompat_Medium = 14396;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 14397;
        public static final int TextAppearance_AppCompat_Menu = 14398;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 14399;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 14400;
        public static final int TextAppearance_AppCompat_Small = 14401;
        public static final int TextAppearance_AppCompat_Small_Inverse = 14402;
        /**
         * 14403 is the highest value in this group. A new entry needs an int not already used
         * here, and no rule ties a value to its position in the listing.
         */
        public static final int TextAppearance_AppCompat_Subhead = 14403;
    }
}
