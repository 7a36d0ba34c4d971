package com.telvoto.cloudlibrary;

/**
 * All fields in R2 are static final ints set from literals, so Java treats them as compile-time
 * constants. Every class that reads one gets the number copied in when it is compiled, and
 * changing a value here has no effect on a class until that class is recompiled. Because they are
 * constants, they can also be used where Java demands one, such as annotation elements and switch
 * case labels, which a non-final field could not.
 */
public final class R2 {

  /**
   * This class has 447 fields, running one by one from 0x1fa4 to 0x2162 (8100 to 8546). No two
   * fields share a value, so any of these ints maps back to exactly one name. The names are in
   * ASCII order, with uppercase before lowercase, and the values rise in that same order.
   * Inserting a name in the middle while keeping both orders means renumbering every field after
   * it and recompiling every class that reads one.
   */
  public static final class string {
    /**
     * This is an int field, not a type, despite the capital letter. It comes first because 'C'
     * sorts before every lowercase letter in ASCII.
     */
    public static final int Collection = 0x1fa4;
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
    /**
     * The capitalized suffixes Search and Text sort before the lowercase clearance under ASCII
     * ordering, which is why clearance comes last in this group.
     */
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
     * The sequence keeps stepping by one from 0x1fff to 0x2000. The extra hex digit marks no
     * boundary.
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
    /**
     * Three_fourths sits before half, quarter and unlimit only because 'T' is below every
     * lowercase letter in ASCII. The order says nothing about the fractions the names mention.
     */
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
    /**
     * The definition constants for fd, hd, hq, k2, k4 and ld are spread alphabetically rather than
     * grouped. Code that picks one by name should not assume adjacent values mean related entries.
     */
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
    /**
     * This field and its neighbours appkey, appsecret and authk hold only an int, as every field
     * here does. No text appears in this file, so the values cannot be read from it.
     */
    public static final int appid = 0x2085;
    /**
     * Like appid, this is only an int.
     */
    public static final int appkey = 0x2086;
    public static final int appsecret = 0x2087;
    public static final int appwidget_text = 0x2088;
    public static final int apricot_introduction = 0x2089;
    public static final int arassert = 0x208a;
    public static final int arrive_notification_message = 0x208b;
    public static final int attachments_num = 0x208c;
    public static final int attachments_title_text = 0x208d;
    public static final int authk = 0x208e;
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
    /**
     * clientid is also just an int in this file.
     */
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
    public static final int face_liveness_action_fail_tip_common = 0x2162;
  }

  /**
   * There are four fields here, 0x2c26 to 0x2c29 (11302 to 11305). All of them are above the
   * highest value in string (0x2162), so no int in this class equals one in string. An int taken
   * from either set therefore matches only one name across the whole file. They follow the same
   * rule as string: ASCII order, with values rising by one.
   */
  public static final class style {
    /**
     * This is the lowest value in this class, 0x2c26. Each later field adds one, so
     * video_relevant_textview ends at 0x2c29.
     */
    public static final int tv_mycase_nodata = 0x2c26;
    public static final int tyhjtranslucentTheme = 0x2c27;
    public static final int urm_tv = 0x2c28;
    public static final int video_relevant_textview = 0x2c29;
  }
}
