package com.telvoto.ccmtv.yx;

/**
 * R2 holds nothing but nested tables of int constants. Being final, it cannot be subclassed, so no
 * subclass can shadow these members with a different value under the same name.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies the literal into each class that reads it, so changing a value here
     * without recompiling those classes leaves them holding the old number. Being constants, they
     * can also serve as switch case labels and annotation values, and making one non-constant
     * would break those uses.
     */
    public static final class string {

        /**
         * Values rise by exactly one per entry, in the order listed. They run from 0x00003302
         * (13058) to 0x00003502 (13570), which is 513 entries with no gaps and no repeats.
         * Inserting a name mid-list without shifting every later value up by one would give two
         * names the same number.
         */
        public static final int label_training_116 = 0x00003302;

        public static final int label_training_117 = 0x00003303;

        public static final int label_training_118 = 0x00003304;

        public static final int label_training_119 = 0x00003305;

        /**
         * Entries are ordered by comparing names character by character, not by the numeric
         * suffix. "label_training_119" sorts before "label_training_12" because '1' < '2' at the
         * first differing position. "label_training_12" sorts before "label_training_120" because
         * it is a prefix of it. That puts _12 at 0x00003306 (13062), between _119 at 0x00003305
         * and _120 at 0x00003307.
         */
        public static final int label_training_12 = 0x00003306;

        public static final int label_training_120 = 0x00003307;

        public static final int label_training_121 = 0x00003308;

        public static final int label_training_122 = 0x00003309;

        public static final int label_training_123 = 0x0000330a;

        public static final int label_training_124 = 0x0000330b;

        public static final int label_training_125 = 0x0000330c;

        public static final int label_training_126 = 0x0000330d;

        public static final int label_training_127 = 0x0000330e;

        public static final int label_training_128 = 0x0000330f;

        public static final int label_training_129 = 0x00003310;

        /**
         * The same ordering places _13 (0x00003311) after _129 (0x00003310), not after _12. A
         * numerically sorted list would give most of these names different values.
         */
        public static final int label_training_13 = 0x00003311;

        public static final int label_training_130 = 0x00003312;

        public static final int label_training_131 = 0x00003313;

        public static final int label_training_132 = 0x00003314;

        public static final int label_training_133 = 0x00003315;

        public static final int label_training_134 = 0x00003316;

        public static final int label_training_135 = 0x00003317;

        public static final int label_training_136 = 0x00003318;

        public static final int label_training_137 = 0x00003319;

        public static final int label_training_138 = 0x0000331a;

        public static final int label_training_139 = 0x0000331b;

        public static final int label_training_14 = 0x0000331c;

        public static final int label_training_140 = 0x0000331d;

        public static final int label_training_141 = 0x0000331e;

        public static final int label_training_142 = 0x0000331f;

        public static final int label_training_143 = 0x00003320;

        public static final int label_training_144 = 0x00003321;

        public static final int label_training_145 = 0x00003322;

        public static final int label_training_146 = 0x00003323;

        public static final int label_training_147 = 0x00003324;

        public static final int label_training_148 = 0x00003325;

        public static final int label_training_149 = 0x00003326;

        public static final int label_training_15 = 0x00003327;

        public static final int label_training_150 = 0x00003328;

        public static final int label_training_151 = 0x00003329;

        public static final int label_training_152 = 0x0000332a;

        public static final int label_training_153 = 0x0000332b;

        public static final int label_training_154 = 0x0000332c;

        public static final int label_training_155 = 0x0000332d;

        public static final int label_training_156 = 0x0000332e;

        public static final int label_training_157 = 0x0000332f;

        public static final int label_training_158 = 0x00003330;

        public static final int label_training_159 = 0x00003331;

        public static final int label_training_16 = 0x00003332;

        public static final int label_training_160 = 0x00003333;

        public static final int label_training_161 = 0x00003334;

        public static final int label_training_162 = 0x00003335;

        public static final int label_training_163 = 0x00003336;

        public static final int label_training_17 = 0x00003337;

        public static final int label_training_18 = 0x00003338;

        public static final int label_training_19 = 0x00003339;

        /**
         * "label_training_2" sorts after every name beginning "label_training_1". It therefore
         * follows _19 and takes 0x0000333a (13114), not the second slot in the run.
         */
        public static final int label_training_2 = 0x0000333a;

        public static final int label_training_20 = 0x0000333b;

        public static final int label_training_21 = 0x0000333c;

        public static final int label_training_22 = 0x0000333d;

        public static final int label_training_23 = 0x0000333e;

        public static final int label_training_24 = 0x0000333f;

        public static final int label_training_25 = 0x00003340;

        public static final int label_training_26 = 0x00003341;

        public static final int label_training_27 = 0x00003342;

        public static final int label_training_28 = 0x00003343;

        public static final int label_training_29 = 0x00003344;

        public static final int label_training_3 = 0x00003345;

        public static final int label_training_30 = 0x00003346;

        public static final int label_training_31 = 0x00003347;

        public static final int label_training_32 = 0x00003348;

        public static final int label_training_33 = 0x00003349;

        public static final int label_training_34 = 0x0000334a;

        public static final int label_training_35 = 0x0000334b;

        public static final int label_training_36 = 0x0000334c;

        public static final int label_training_37 = 0x0000334d;

        public static final int label_training_38 = 0x0000334e;

        public static final int label_training_39 = 0x0000334f;

        public static final int label_training_4 = 0x00003350;

        public static final int label_training_40 = 0x00003351;

        public static final int label_training_41 = 0x00003352;

        public static final int label_training_42 = 0x00003353;

        public static final int label_training_43 = 0x00003354;

        public static final int label_training_44 = 0x00003355;

        public static final int label_training_45 = 0x00003356;

        public static final int label_training_46 = 0x00003357;

        public static final int label_training_47 = 0x00003358;

        public static final int label_training_48 = 0x00003359;

        public static final int label_training_49 = 0x0000335a;

        public static final int label_training_5 = 0x0000335b;

        public static final int label_training_50 = 0x0000335c;

        public static final int label_training_51 = 0x0000335d;

        public static final int label_training_52 = 0x0000335e;

        public static final int label_training_53 = 0x0000335f;

        public static final int label_training_54 = 0x00003360;

        public static final int label_training_55 = 0x00003361;

        public static final int label_training_56 = 0x00003362;

        public static final int label_training_57 = 0x00003363;

        public static final int label_training_58 = 0x00003364;

        public static final int label_training_59 = 0x00003365;

        public static final int label_training_6 = 0x00003366;

        public static final int label_training_60 = 0x00003367;

        public static final int label_training_61 = 0x00003368;

        public static final int label_training_62 = 0x00003369;

        public static final int label_training_63 = 0x0000336a;

        public static final int label_training_64 = 0x0000336b;

        public static final int label_training_65 = 0x0000336c;

        public static final int label_training_66 = 0x0000336d;

        public static final int label_training_67 = 0x0000336e;

        public static final int label_training_68 = 0x0000336f;

        public static final int label_training_69 = 0x00003370;

        public static final int label_training_7 = 0x00003371;

        public static final int label_training_70 = 0x00003372;

        public static final int label_training_71 = 0x00003373;

        public static final int label_training_72 = 0x00003374;

        public static final int label_training_73 = 0x00003375;

        public static final int label_training_74 = 0x00003376;

        public static final int label_training_75 = 0x00003377;

        public static final int label_training_76 = 0x00003378;

        public static final int label_training_77 = 0x00003379;

        public static final int label_training_78 = 0x0000337a;

        public static final int label_training_79 = 0x0000337b;

        public static final int label_training_8 = 0x0000337c;

        public static final int label_training_80 = 0x0000337d;

        public static final int label_training_81 = 0x0000337e;

        public static final int label_training_82 = 0x0000337f;

        public static final int label_training_83 = 0x00003380;

        public static final int label_training_84 = 0x00003381;

        public static final int label_training_85 = 0x00003382;

        public static final int label_training_86 = 0x00003383;

        public static final int label_training_87 = 0x00003384;

        public static final int label_training_88 = 0x00003385;

        public static final int label_training_89 = 0x00003386;

        public static final int label_training_9 = 0x00003387;

        public static final int label_training_90 = 0x00003388;

        public static final int label_training_91 = 0x00003389;

        public static final int label_training_92 = 0x0000338a;

        public static final int label_training_93 = 0x0000338b;

        public static final int label_training_94 = 0x0000338c;

        public static final int label_training_95 = 0x0000338d;

        public static final int label_training_96 = 0x0000338e;

        public static final int label_training_97 = 0x0000338f;

        public static final int label_training_98 = 0x00003390;

        public static final int label_training_99 = 0x00003391;

        /**
         * "label_video" follows all the label_training entries because 't' < 'v' at the first
         * differing position after "label_". _99 is the last training entry (0x00003391), so this
         * one is 0x00003392.
         */
        public static final int label_video = 0x00003392;

        public static final int label_workmate_1 = 0x00003393;

        /**
         * The "lfile_" entries follow the "label_" entries because 'f' > 'a' at the second
         * character. Both prefixes share only the leading 'l'.
         */
        public static final int lfile_Cancel = 0x00003394;

        public static final int lfile_ChooseTip = 0x00003395;

        public static final int lfile_Detail = 0x00003396;

        public static final int lfile_FileSize = 0x00003397;

        public static final int lfile_LItem = 0x00003398;

        public static final int lfile_NotFoundBooks = 0x00003399;

        public static final int lfile_NotFoundPath = 0x0000339a;

        public static final int lfile_OK = 0x0000339b;

        public static final int lfile_OutSize = 0x0000339c;

        public static final int lfile_SelectAll = 0x0000339d;

        public static final int lfile_Selected = 0x0000339e;

        public static final int lfile_UpOneLevel = 0x0000339f;

        public static final int library_not_found = 0x000033a0;

        public static final int listview_header_hint_normal = 0x000033a1;

        public static final int listview_header_hint_release = 0x000033a2;

        public static final int listview_header_last_time = 0x000033a3;

        public static final int listview_loading = 0x000033a4;

        public static final int live_history = 0x000033a5;

        public static final int live_player_type = 0x000033a6;

        public static final int live_preview = 0x000033a7;

        public static final int liveness_detect = 0x000033a8;

        public static final int living = 0x000033a9;

        public static final int load_fail = 0x000033aa;

        public static final int load_gesture_img_faild = 0x000033ab;

        public static final int loading = 0x000033ac;

        public static final int loading_done = 0x000033ad;

        public static final int log_change_quality_fail = 0x000033ae;

        public static final int log_change_quality_success = 0x000033af;

        public static final int log_first_frame_played = 0x000033b0;

        public static final int log_open_url_success = 0x000033b1;

        public static final int log_play_completion = 0x000033b2;

        public static final int log_play_pause = 0x000033b3;

        public static final int log_play_start = 0x000033b4;

        public static final int log_play_stopped = 0x000033b5;

        public static final int log_player_create_success = 0x000033b6;

        public static final int log_prepare_success = 0x000033b7;

        public static final int log_request_stream_success = 0x000033b8;

        public static final int log_seek_completed = 0x000033b9;

        public static final int log_seek_start = 0x000033ba;

        public static final int log_start_get_data = 0x000033bb;

        public static final int log_start_open_stream = 0x000033bc;

        public static final int log_strart_play = 0x000033bd;

        public static final int login_failed = 0x000033be;

        public static final int login_forgetpassword_new = 0x000033bf;

        public static final int login_name = 0x000033c0;

        public static final int login_password = 0x000033c1;

        public static final int login_remeberpass = 0x000033c2;

        public static final int login_text = 0x000033c3;

        public static final int login_toast_pass = 0x000033c4;

        public static final int login_toast_user = 0x000033c5;

        public static final int lottery = 0x000033c6;

        public static final int lottery_commit_failed = 0x000033c7;

        public static final int lottery_commit_success = 0x000033c8;

        public static final int lottery_look_winner = 0x000033c9;

        public static final int lottery_lose = 0x000033ca;

        public static final int lottery_win = 0x000033cb;

        public static final int low_confidence_level = 0x000033cc;

        public static final int mastersecret = 0x000033cd;

        public static final int material_clock_display_divider = 0x000033ce;

        public static final int material_clock_toggle_content_description = 0x000033cf;

        public static final int material_hour_selection = 0x000033d0;

        public static final int material_hour_suffix = 0x000033d1;

        public static final int material_minute_selection = 0x000033d2;

        public static final int material_minute_suffix = 0x000033d3;

        public static final int material_motion_easing_accelerated = 0x000033d4;

        public static final int material_motion_easing_decelerated = 0x000033d5;

        public static final int material_motion_easing_emphasized = 0x000033d6;

        public static final int material_motion_easing_linear = 0x000033d7;

        public static final int material_motion_easing_standard = 0x000033d8;

        public static final int material_slider_range_end = 0x000033d9;

        public static final int material_slider_range_start = 0x000033da;

        public static final int material_timepicker_am = 0x000033db;

        public static final int material_timepicker_clock_mode_description = 0x000033dc;

        public static final int material_timepicker_hour = 0x000033dd;

        public static final int material_timepicker_minute = 0x000033de;

        public static final int material_timepicker_pm = 0x000033df;

        public static final int material_timepicker_select_time = 0x000033e0;

        public static final int material_timepicker_text_input_mode_description = 0x000033e1;

        public static final int maxnum = 0x000033e2;

        public static final int maxsize_zero_tip = 0x000033e3;

        public static final int mediacontroller_play_pause = 0x000033e4;

        /**
         * Character order here is plain code-unit order, in which uppercase letters (0x41–0x5A)
         * come before '_' (0x5F), and '_' comes before lowercase letters (0x61–0x7A). So
         * "medicalStyle" (0x000033e5) precedes "medical_Live_Room" (0x000033e6), because 'S' <
         * '_'.
         */
        public static final int medicalStyle = 0x000033e5;

        public static final int medical_Live_Room = 0x000033e6;

        /**
         * "medical_Live_Room" precedes "medical_history" because 'L' < 'h'. A case-insensitive
         * sort would reverse these two and shift both values.
         */
        public static final int medical_history = 0x000033e7;

        public static final int medical_title = 0x000033e8;

        public static final int menu_get = 0x000033e9;

        public static final int menu_new = 0x000033ea;

        public static final int menu_send = 0x000033eb;

        public static final int menu_text_home = 0x000033ec;

        public static final int menu_text_my = 0x000033ed;

        public static final int menu_text_subscribe = 0x000033ee;

        public static final int minnum = 0x000033ef;

        public static final int minute = 0x000033f0;

        public static final int mobcommon_authorize_dialog_accept = 0x000033f1;

        public static final int mobcommon_authorize_dialog_content = 0x000033f2;

        public static final int mobcommon_authorize_dialog_reject = 0x000033f3;

        public static final int mobcommon_authorize_dialog_title = 0x000033f4;

        public static final int mobdemo_authorize_dialog_content = 0x000033f5;

        public static final int mobdemo_authorize_dialog_title = 0x000033f6;

        /**
         * "mon" falls between the "mobdemo_" entries and "month" because 'b' < 'n', and "mon" is a
         * prefix of "month". That gives mon 0x000033f7 and month 0x000033f8.
         */
        public static final int mon = 0x000033f7;

        public static final int month = 0x000033f8;

        public static final int mtrl_badge_numberless_content_description = 0x000033f9;

        public static final int mtrl_chip_close_icon_content_description = 0x000033fa;

        public static final int mtrl_exceed_max_badge_number_content_description = 0x000033fb;

        public static final int mtrl_exceed_max_badge_number_suffix = 0x000033fc;

        public static final int mtrl_picker_a11y_next_month = 0x000033fd;

        public static final int mtrl_picker_a11y_prev_month = 0x000033fe;

        /**
         * The run stays contiguous across the 0x33ff to 0x3400 step.
         * mtrl_picker_announce_current_selection is 13311 and mtrl_picker_cancel is 13312, even
         * though the low byte wraps from 0xff to 0x00.
         */
        public static final int mtrl_picker_announce_current_selection = 0x000033ff;

        public static final int mtrl_picker_cancel = 0x00003400;

        public static final int mtrl_picker_confirm = 0x00003401;

        public static final int mtrl_picker_date_header_selected = 0x00003402;

        public static final int mtrl_picker_date_header_title = 0x00003403;

        public static final int mtrl_picker_date_header_unselected = 0x00003404;

        public static final int mtrl_picker_day_of_week_column_header = 0x00003405;

        public static final int mtrl_picker_invalid_format = 0x00003406;

        public static final int mtrl_picker_invalid_format_example = 0x00003407;

        public static final int mtrl_picker_invalid_format_use = 0x00003408;

        public static final int mtrl_picker_invalid_range = 0x00003409;

        public static final int mtrl_picker_navigate_to_year_description = 0x0000340a;

        public static final int mtrl_picker_out_of_range = 0x0000340b;

        public static final int mtrl_picker_range_header_only_end_selected = 0x0000340c;

        public static final int mtrl_picker_range_header_only_start_selected = 0x0000340d;

        public static final int mtrl_picker_range_header_selected = 0x0000340e;

        public static final int mtrl_picker_range_header_title = 0x0000340f;

        public static final int mtrl_picker_range_header_unselected = 0x00003410;

        public static final int mtrl_picker_save = 0x00003411;

        public static final int mtrl_picker_text_input_date_hint = 0x00003412;

        public static final int mtrl_picker_text_input_date_range_end_hint = 0x00003413;

        public static final int mtrl_picker_text_input_date_range_start_hint = 0x00003414;

        public static final int mtrl_picker_text_input_day_abbr = 0x00003415;

        public static final int mtrl_picker_text_input_month_abbr = 0x00003416;

        public static final int mtrl_picker_text_input_year_abbr = 0x00003417;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x00003418;

        public static final int mtrl_picker_toggle_to_day_selection = 0x00003419;

        public static final int mtrl_picker_toggle_to_text_input_mode = 0x0000341a;

        public static final int mtrl_picker_toggle_to_year_selection = 0x0000341b;

        /**
         * "my_RecentlyViewed" comes first among the "my_" names because uppercase 'R' precedes
         * every lowercase letter. That includes the 'c' of "my_ccmtvRecommend", which follows at
         * 0x0000341d.
         */
        public static final int my_RecentlyViewed = 0x0000341c;

        public static final int my_ccmtvRecommend = 0x0000341d;

        public static final int my_changepass = 0x0000341e;

        public static final int my_colleague = 0x0000341f;

        public static final int my_doctorLicenseAuthentication = 0x00003420;

        public static final int my_download_list = 0x00003421;

        public static final int my_edit_phone = 0x00003422;

        public static final int my_feedback = 0x00003423;

        public static final int my_follow = 0x00003424;

        public static final int my_hisfollow = 0x00003425;

        public static final int my_hismorefreevideo = 0x00003426;

        public static final int my_hismoreratevideo = 0x00003427;

        public static final int my_hisworkmate = 0x00003428;

        public static final int my_integral = 0x00003429;

        public static final int my_integral_task = 0x0000342a;

        public static final int my_invitation = 0x0000342b;

        public static final int my_msgl = 0x0000342c;

        /**
         * The same rule keeps "my_myCollection", "my_myData" and "my_myIntegral" ahead of
         * "my_myfollow". Their uppercase letters sort before lowercase 'f', so my_myfollow lands
         * at 0x00003430.
         */
        public static final int my_myCollection = 0x0000342d;

        public static final int my_myData = 0x0000342e;

        public static final int my_myIntegral = 0x0000342f;

        public static final int my_myfollow = 0x00003430;

        public static final int my_mymessage = 0x00003431;

        public static final int my_myworkmate = 0x00003432;

        public static final int my_openvip = 0x00003433;

        public static final int my_phoneAuthentication = 0x00003434;

        public static final int my_setting = 0x00003435;

        public static final int my_validate_number = 0x00003436;

        public static final int my_yijian = 0x00003437;

        public static final int myhead_alertMessage = 0x00003438;

        public static final int myhead_sd_is_null = 0x00003439;

        public static final int myhead_tk = 0x0000343a;

        public static final int myhead_xj = 0x0000343b;

        public static final int myprofile_title_name = 0x0000343c;

        public static final int network_invalid = 0x0000343d;

        public static final int no_camera_exists = 0x0000343e;

        public static final int no_clientid = 0x0000343f;

        public static final int no_download_right = 0x00003440;

        public static final int no_file_selected = 0x00003441;

        public static final int no_files_found = 0x00003442;

        public static final int no_photo = 0x00003443;

        public static final int no_playing = 0x00003444;

        public static final int no_wifi_remind = 0x00003445;

        public static final int nomore_loading = 0x00003446;

        public static final int notice_change_detect_degree = 0x00003447;

        public static final int notice_choose_main_img = 0x00003448;

        public static final int notifyMsg = 0x00003449;

        public static final int now_inva = 0x0000344a;

        public static final int num_toast = 0x0000344b;

        /**
         * "ok" (0x0000344c) sorts before "one_remind" and "only_wifidown" because 'k' < 'n'.
         * Single short names follow the same character comparison as the prefixed ones.
         */
        public static final int ok = 0x0000344c;

        public static final int one_remind = 0x0000344d;

        public static final int only_wifidown = 0x0000344e;

        public static final int open_camera_failure = 0x0000344f;

        public static final int open_gallery_fail = 0x00003450;

        public static final int open_gesture = 0x00003451;

        public static final int operation = 0x00003452;

        public static final int page_face_manage = 0x00003453;

        public static final int page_face_recognize = 0x00003454;

        public static final int page_ir_face_recognize = 0x00003455;

        public static final int page_ir_preview = 0x00003456;

        public static final int page_multi_image = 0x00003457;

        public static final int page_preview = 0x00003458;

        public static final int page_single_image = 0x00003459;

        public static final int parent_folder = 0x0000345a;

        public static final int passport_tips_hint = 0x0000345b;

        public static final int passport_tips_title = 0x0000345c;

        public static final int password_toggle_content_description = 0x0000345d;

        public static final int path_password_eye = 0x0000345e;

        public static final int path_password_eye_mask_strike_through = 0x0000345f;

        public static final int path_password_eye_mask_visible = 0x00003460;

        public static final int path_password_strike_through = 0x00003461;

        public static final int patient_information = 0x00003462;

        public static final int pause = 0x00003463;

        public static final int pay_hint_fee = 0x00003464;

        public static final int pay_hint_note = 0x00003465;

        public static final int pay_hint_type = 0x00003466;

        public static final int pay_result_callback_msg = 0x00003467;

        public static final int pay_result_tip = 0x00003468;

        public static final int pdf_title = 0x00003469;

        public static final int permission_camera_denied = 0x0000346a;

        public static final int permission_denied = 0x0000346b;

        public static final int permission_filepicker_rationale = 0x0000346c;

        public static final int permission_name_activity_recognition = 0x0000346d;

        public static final int permission_name_calendar = 0x0000346e;

        public static final int permission_name_call_log = 0x0000346f;

        public static final int permission_name_camera = 0x00003470;

        public static final int permission_name_contacts = 0x00003471;

        public static final int permission_name_location = 0x00003472;

        public static final int permission_name_microphone = 0x00003473;

        public static final int permission_name_phone = 0x00003474;

        public static final int permission_name_sensors = 0x00003475;

        public static final int permission_name_sms = 0x00003476;

        public static final int permission_name_storage = 0x00003477;

        public static final int permission_requesting = 0x00003478;

        public static final int permission_storage_denied = 0x00003479;

        public static final int permissions_denied_tips = 0x0000347a;

        public static final int permissions_tips_gallery = 0x0000347b;

        public static final int personal_profile_attention = 0x0000347c;

        public static final int personal_profile_private_letter = 0x0000347d;

        public static final int phone_cache = 0x0000347e;

        public static final int phone_number = 0x0000347f;

        public static final int phone_toast = 0x00003480;

        public static final int photo_crop = 0x00003481;

        public static final int photo_edit = 0x00003482;

        public static final int photo_list_empty = 0x00003483;

        public static final int pick_photo = 0x00003484;

        public static final int pickerview_cancel = 0x00003485;

        public static final int pickerview_day = 0x00003486;

        public static final int pickerview_hours = 0x00003487;

        public static final int pickerview_minutes = 0x00003488;

        public static final int pickerview_month = 0x00003489;

        public static final int pickerview_seconds = 0x0000348a;

        public static final int pickerview_submit = 0x0000348b;

        public static final int pickerview_year = 0x0000348c;

        /**
         * "play" is a prefix of "play_pause", "play_url_null_toast" and "play_video", so it takes
         * the first of these slots, 0x0000348d (13453). The longer names follow in order of their
         * first differing character.
         */
        public static final int play = 0x0000348d;

        public static final int play_pause = 0x0000348e;

        public static final int play_url_null_toast = 0x0000348f;

        public static final int play_video = 0x00003490;

        public static final int player_log = 0x00003491;

        /**
         * "playing" comes after every "play_" name because '_' (0x5F) < 'i' (0x69). It sits at
         * 0x00003492, after play_video at 0x00003490 and player_log at 0x00003491.
         */
        public static final int playing = 0x00003492;

        public static final int playing_status = 0x00003493;

        public static final int please_reopen_gf = 0x00003494;

        public static final int pmsg = 0x00003495;

        public static final int popular_search = 0x00003496;

        public static final int post_hint1 = 0x00003497;

        public static final int post_hint2 = 0x00003498;

        public static final int post_hint3 = 0x00003499;

        public static final int post_hint4 = 0x0000349a;

        public static final int post_hint5 = 0x0000349b;

        public static final int post_hint6 = 0x0000349c;

        public static final int ppt_title = 0x0000349d;

        public static final int practice_examination = 0x0000349e;

        public static final int prepare_download_item = 0x0000349f;

        public static final int preview = 0x000034a0;

        public static final int private_msg_seach = 0x000034a1;

        public static final int processing = 0x000034a2;

        public static final int progress_dialog_batch_register = 0x000034a3;

        public static final int progress_dialog_registering_please_wait = 0x000034a4;

        public static final int prompt_email = 0x000034a5;

        public static final int prompt_empty = 0x000034a6;

        public static final int prompt_error = 0x000034a7;

        public static final int prompt_loading = 0x000034a8;

        public static final int prompt_password = 0x000034a9;

        public static final int psmsg = 0x000034aa;

        public static final int pub_hard_encode = 0x000034ab;

        public static final int pub_mode_landscape = 0x000034ac;

        public static final int pub_mode_portrait = 0x000034ad;

        public static final int pub_quality_hd = 0x000034ae;

        public static final int pub_quality_sd = 0x000034af;

        public static final int pub_soft_encode = 0x000034b0;

        public static final int publish_mode = 0x000034b1;

        public static final int pull_down_refresh = 0x000034b2;

        /**
         * The "pull_to_refresh_from_bottom_" entries precede the plain "pull_to_refresh_" entries
         * because 'f' < 'p' at the first differing character. "pull_up_refresh" follows them all,
         * since 't' < 'u'.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 0x000034b3;

        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x000034b4;

        public static final int pull_to_refresh_from_bottom_release_label = 0x000034b5;

        public static final int pull_to_refresh_pull_label = 0x000034b6;

        public static final int pull_to_refresh_refreshing_label = 0x000034b7;

        public static final int pull_to_refresh_release_label = 0x000034b8;

        public static final int pull_up_refresh = 0x000034b9;

        public static final int pulpitInfo = 0x000034ba;

        public static final int push_cat_body = 0x000034bb;

        public static final int push_cat_head = 0x000034bc;

        public static final int push_notification_msg_content = 0x000034bd;

        public static final int push_notification_msg_title = 0x000034be;

        public static final int push_notification_title = 0x000034bf;

        public static final int push_transmission_data = 0x000034c0;

        public static final int query_time_select_title = 0x000034c1;

        public static final int quit_user = 0x000034c2;

        public static final int read_only = 0x000034c3;

        public static final int recognize_failed_notice = 0x000034c4;

        public static final int recognize_success_notice = 0x000034c5;

        public static final int recommendForMe = 0x000034c6;

        public static final int recv_passthrough_message = 0x000034c7;

        public static final int refresh_done = 0x000034c8;

        public static final int refreshing = 0x000034c9;

        public static final int regist_button = 0x000034ca;

        public static final int regist_code_hint = 0x000034cb;

        public static final int regist_getcode = 0x000034cc;

        public static final int regist_getcode_new = 0x000034cd;

        public static final int regist_hint1 = 0x000034ce;

        public static final int regist_hint2 = 0x000034cf;

        public static final int regist_invitation_code = 0x000034d0;

        public static final int regist_invitation_code_tip = 0x000034d1;

        public static final int regist_text_phone = 0x000034d2;

        public static final int regist_text_repeatPass = 0x000034d3;

        public static final int regist_title_name = 0x000034d4;

        public static final int regist_toast_pass_repeatpass = 0x000034d5;

        public static final int regist_toast_repeatpass = 0x000034d6;

        public static final int regist_top_title = 0x000034d7;

        public static final int regist_xieyi = 0x000034d8;

        public static final int regist_xieyi_text = 0x000034d9;

        public static final int regist_xieyi_text1 = 0x000034da;

        /**
         * "register" sorts after every "regist_" name because '_' (0x5F) < 'e' (0x65) at the
         * seventh character. It takes 0x000034db, and register_fail and register_success follow it
         * directly.
         */
        public static final int register = 0x000034db;

        public static final int register_fail = 0x000034dc;

        public static final int register_success = 0x000034dd;

        public static final int release_to_refresh1 = 0x000034de;

        public static final int release_to_refresh2 = 0x000034df;

        public static final int request_vidsts_fail = 0x000034e0;

        public static final int roomnickname = 0x000034e1;

        public static final int roompassword = 0x000034e2;

        public static final int sat = 0x000034e3;

        public static final int saving = 0x000034e4;

        public static final int sd_disable = 0x000034e5;

        public static final int sdcard_cache = 0x000034e6;

        public static final int search_hit = 0x000034e7;

        public static final int search_hit_private_letter = 0x000034e8;

        public static final int search_menu_title = 0x000034e9;

        public static final int search_result = 0x000034ea;

        public static final int search_text = 0x000034eb;

        public static final int seek = 0x000034ec;

        public static final int select_definition = 0x000034ed;

        public static final int select_doc_text = 0x000034ee;

        public static final int select_max_tips = 0x000034ef;

        public static final int select_photo_text = 0x000034f0;

        public static final int selected = 0x000034f1;

        public static final int send_msg = 0x000034f2;

        public static final int set_accept_time_fail = 0x000034f3;

        public static final int set_accept_time_success = 0x000034f4;

        public static final int set_account_fail = 0x000034f5;

        public static final int set_account_success = 0x000034f6;

        public static final int set_alias_fail = 0x000034f7;

        public static final int set_alias_success = 0x000034f8;

        public static final int set_heartbeat = 0x000034f9;

        public static final int set_silenttime = 0x000034fa;

        /**
         * "setpush" follows all the "set_" names because '_' < 'p'. It is 0x000034fb, one past
         * set_silenttime at 0x000034fa.
         */
        public static final int setpush = 0x000034fb;

        public static final int sharesdk_agreement_dialog_consent = 0x000034fc;

        public static final int sharesdk_agreement_dialog_content = 0x000034fd;

        public static final int sharesdk_agreement_dialog_refuse = 0x000034fe;

        public static final int show_cid = 0x000034ff;

        public static final int show_hide_progress_bar = 0x00003500;

        public static final int show_version = 0x00003501;

        /**
         * This is the last entry, at 0x00003502 (13570). A new name that sorts after "silentime"
         * would take 0x00003503 to keep the run unbroken. A name that sorts earlier needs every
         * value after its position shifted up by one.
         */
        public static final int silentime = 0x00003502;

    }
}
