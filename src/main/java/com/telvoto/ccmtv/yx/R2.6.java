package com.telvoto.ccmtv.yx;

/**
 * Every member below is a static final int set from a literal, which makes it a compile-time
 * constant in Java. The compiler copies such values into each class that reads them. A class built
 * against an old number keeps that number until it is itself recompiled, so after changing any
 * value here, rebuild everything that refers to this class.
 */
public final class R2 {

    /**
     * Entries run in name order, with values rising by exactly one per entry from 4067 to 4428,
     * which gives 362 names. The order is by plain character code, not by natural number, which is
     * why anniu10 comes before anniu2.
     */
    public static final class drawable {

        /**
         * Because this is a constant expression, this and every sibling value can serve as a
         * switch case label or an annotation element value. Two names with the same value in one
         * switch would not compile. No two values in this class or in id coincide, so any mix of
         * them works as labels.
         */
        public static final int _xpopup_shadow=4067;

        public static final int abc_ab_share_pack_mtrl_alpha=4068;

        public static final int abc_action_bar_item_background_material=4069;

        public static final int abc_btn_borderless_material=4070;

        public static final int abc_btn_check_material=4071;

        public static final int abc_btn_check_material_anim=4072;

        public static final int abc_btn_check_to_on_mtrl_000=4073;

        public static final int abc_btn_check_to_on_mtrl_015=4074;

        public static final int abc_btn_colored_material=4075;

        public static final int abc_btn_default_mtrl_shape=4076;

        public static final int abc_btn_radio_material=4077;

        public static final int abc_btn_radio_material_anim=4078;

        public static final int abc_btn_radio_to_on_mtrl_000=4079;

        public static final int abc_btn_radio_to_on_mtrl_015=4080;

        public static final int abc_btn_switch_to_on_mtrl_00001=4081;

        public static final int abc_btn_switch_to_on_mtrl_00012=4082;

        public static final int abc_cab_background_internal_bg=4083;

        public static final int abc_cab_background_top_material=4084;

        public static final int abc_cab_background_top_mtrl_alpha=4085;

        public static final int abc_control_background_material=4086;

        public static final int abc_dialog_material_background=4087;

        public static final int abc_edit_text_material=4088;

        public static final int abc_ic_ab_back_material=4089;

        public static final int abc_ic_arrow_drop_right_black_24dp=4090;

        public static final int abc_ic_clear_material=4091;

        public static final int abc_ic_commit_search_api_mtrl_alpha=4092;

        public static final int abc_ic_go_search_api_material=4093;

        public static final int abc_ic_menu_copy_mtrl_am_alpha=4094;

        public static final int abc_ic_menu_cut_mtrl_alpha=4095;

        public static final int abc_ic_menu_overflow_material=4096;

        public static final int abc_ic_menu_paste_mtrl_am_alpha=4097;

        public static final int abc_ic_menu_selectall_mtrl_alpha=4098;

        public static final int abc_ic_menu_share_mtrl_alpha=4099;

        public static final int abc_ic_search_api_material=4100;

        public static final int abc_ic_voice_search_api_material=4101;

        public static final int abc_item_background_holo_dark=4102;

        public static final int abc_item_background_holo_light=4103;

        public static final int abc_list_divider_material=4104;

        public static final int abc_list_divider_mtrl_alpha=4105;

        public static final int abc_list_focused_holo=4106;

        public static final int abc_list_longpressed_holo=4107;

        public static final int abc_list_pressed_holo_dark=4108;

        public static final int abc_list_pressed_holo_light=4109;

        public static final int abc_list_selector_background_transition_holo_dark=4110;

        public static final int abc_list_selector_background_transition_holo_light=4111;

        public static final int abc_list_selector_disabled_holo_dark=4112;

        public static final int abc_list_selector_disabled_holo_light=4113;

        public static final int abc_list_selector_holo_dark=4114;

        public static final int abc_list_selector_holo_light=4115;

        public static final int abc_menu_hardkey_panel_mtrl_mult=4116;

        public static final int abc_popup_background_mtrl_mult=4117;

        public static final int abc_ratingbar_indicator_material=4118;

        public static final int abc_ratingbar_material=4119;

        public static final int abc_ratingbar_small_material=4120;

        public static final int abc_scrubber_control_off_mtrl_alpha=4121;

        public static final int abc_scrubber_control_to_pressed_mtrl_000=4122;

        public static final int abc_scrubber_control_to_pressed_mtrl_005=4123;

        public static final int abc_scrubber_primary_mtrl_alpha=4124;

        public static final int abc_scrubber_track_mtrl_alpha=4125;

        public static final int abc_seekbar_thumb_material=4126;

        public static final int abc_seekbar_tick_mark_material=4127;

        public static final int abc_seekbar_track_material=4128;

        public static final int abc_spinner_mtrl_am_alpha=4129;

        public static final int abc_spinner_textfield_background_material=4130;

        public static final int abc_star_black_48dp=4131;

        public static final int abc_star_half_black_48dp=4132;

        public static final int abc_switch_thumb_material=4133;

        public static final int abc_switch_track_mtrl_alpha=4134;

        public static final int abc_tab_indicator_material=4135;

        public static final int abc_tab_indicator_mtrl_alpha=4136;

        public static final int abc_text_cursor_material=4137;

        public static final int abc_text_select_handle_left_mtrl=4138;

        public static final int abc_text_select_handle_middle_mtrl=4139;

        public static final int abc_text_select_handle_right_mtrl=4140;

        public static final int abc_textfield_activated_mtrl_alpha=4141;

        public static final int abc_textfield_default_mtrl_alpha=4142;

        public static final int abc_textfield_search_activated_mtrl_alpha=4143;

        public static final int abc_textfield_search_default_mtrl_alpha=4144;

        public static final int abc_textfield_search_material=4145;

        public static final int abc_vector_test=4146;

        public static final int actionsheet_bottom_selector=4147;

        public static final int actionsheet_middle_selector=4148;

        public static final int actionsheet_single_selector=4149;

        public static final int actionsheet_top_selector=4150;

        public static final int adv_textviewbackground=4151;

        public static final int album_abc_spinner_white=4152;

        public static final int album_ic_add_photo_white=4153;

        public static final int album_ic_back_white=4154;

        public static final int album_ic_done_white=4155;

        public static final int album_ic_eye_white=4156;

        public static final int album_ic_image_camera_white=4157;

        public static final int album_ic_video_camera_white=4158;

        public static final int album_tag_video_white=4159;

        public static final int alivc_barrage=4160;

        public static final int alivc_brightness=4161;

        public static final int alivc_checkbox_selector=4162;

        public static final int alivc_commen_dialog_progress_background_shape=4163;

        public static final int alivc_common_dialog_circle_progress_background=4164;

        public static final int alivc_dialog_bg=4165;

        public static final int alivc_dialog_bg_translucent=4166;

        public static final int alivc_dialog_error_bg=4167;

        public static final int alivc_dialog_gesture_bg=4168;

        public static final int alivc_dialog_seek_thumb=4169;

        public static final int alivc_dialog_voice_down=4170;

        public static final int alivc_dialog_voice_up=4171;

        public static final int alivc_download_dialog_close=4172;

        public static final int alivc_download_downloading=4173;

        public static final int alivc_download_pause=4174;

        public static final int alivc_fillet_bg_shape=4175;

        public static final int alivc_guide_center=4176;

        public static final int alivc_guide_left=4177;

        public static final int alivc_guide_right=4178;

        public static final int alivc_img_empty_donwload_manager=4179;

        public static final int alivc_info_seekbar_bg_blue=4180;

        public static final int alivc_info_seekbar_bg_green=4181;

        public static final int alivc_info_seekbar_bg_orange=4182;

        public static final int alivc_info_seekbar_bg_red=4183;

        public static final int alivc_info_seekbar_thumb_blue=4184;

        public static final int alivc_info_seekbar_thumb_green=4185;

        public static final int alivc_info_seekbar_thumb_orange=4186;

        public static final int alivc_info_seekbar_thumb_red=4187;

        public static final int alivc_infobar_bg=4188;

        public static final int alivc_input_danmaku_icon=4189;

        public static final int alivc_light_down=4190;

        public static final int alivc_light_up=4191;

        public static final int alivc_list_item_selector=4192;

        public static final int alivc_loading_10=4193;

        public static final int alivc_more=4194;

        public static final int alivc_player_adv_picture=4195;

        public static final int alivc_playstate_pause=4196;

        public static final int alivc_playstate_play=4197;

        public static final int alivc_rate_btn_nomal=4198;

        public static final int alivc_recorder=4199;

        public static final int alivc_refresh_blue=4200;

        public static final int alivc_refresh_green=4201;

        public static final int alivc_refresh_orange=4202;

        public static final int alivc_refresh_red=4203;

        public static final int alivc_rr_bg_blue=4204;

        public static final int alivc_rr_bg_green=4205;

        public static final int alivc_rr_bg_orange=4206;

        public static final int alivc_rr_bg_red=4207;

        public static final int alivc_rr_bg_white=4208;

        public static final int alivc_screen_cast=4209;

        public static final int alivc_screen_cost_pointer_red_shape=4210;

        public static final int alivc_screen_costing_background=4211;

        public static final int alivc_screen_lock=4212;

        public static final int alivc_screen_mode_large=4213;

        public static final int alivc_screen_mode_small=4214;

        public static final int alivc_screen_shot=4215;

        public static final int alivc_screen_unlock=4216;

        public static final int alivc_seek_forward=4217;

        public static final int alivc_seek_rewind=4218;

        public static final int alivc_seekbar_thumb_blue=4219;

        public static final int alivc_speed_dot_blue=4220;

        public static final int alivc_speed_dot_green=4221;

        public static final int alivc_speed_dot_orange=4222;

        public static final int alivc_speed_dot_red=4223;

        public static final int alivc_titlebar_bg=4224;

        public static final int alivc_volume_img=4225;

        public static final int alivc_volume_mute=4226;

        public static final int alivc_volume_unmute=4227;

        public static final int alrealidentity_face_biometrics_dialog_shape=4228;

        public static final int anniu1=4229;

        public static final int anniu10=4230;

        public static final int anniu12=4231;

        public static final int anniu14=4232;

        public static final int anniu15=4233;

        public static final int anniu16=4234;

        public static final int anniu17=4235;

        public static final int anniu18=4236;

        public static final int anniu2=4237;

        public static final int anniu20=4238;

        public static final int anniu21=4239;

        public static final int anniu22=4240;

        public static final int anniu23=4241;

        public static final int anniu24=4242;

        public static final int anniu26=4243;

        public static final int anniu27=4244;

        public static final int anniu29=4245;

        public static final int anniu3=4246;

        public static final int anniu30=4247;

        public static final int anniu31=4248;

        public static final int anniu32=4249;

        public static final int anniu33=4250;

        public static final int anniu35=4251;

        public static final int anniu36=4252;

        public static final int anniu37=4253;

        /**
         * Underscore sorts after every digit, so anniu3_new follows anniu37 and takes the next
         * value, 4254. It does not sit next to anniu3 at 4246.
         */
        public static final int anniu3_new=4254;

        public static final int anniu4=4255;

        public static final int anniu40=4256;

        public static final int anniu42=4257;

        public static final int anniu43=4258;

        public static final int anniu44=4259;

        public static final int anniu46=4260;

        public static final int anniu47=4261;

        public static final int anniu48=4262;

        public static final int anniu5=4263;

        public static final int anniu50=4264;

        public static final int anniu55=4265;

        public static final int anniu6=4266;

        public static final int anniu62=4267;

        public static final int anniu63=4268;

        public static final int anniu64=4269;

        public static final int anniu68=4270;

        public static final int anniu69=4271;

        public static final int anniu7=4272;

        public static final int anniu70=4273;

        public static final int anniu71=4274;

        public static final int anniu72=4275;

        public static final int anniu73=4276;

        public static final int anniu74=4277;

        public static final int anniu75=4278;

        public static final int anniu76=4279;

        public static final int anniu77=4280;

        public static final int anniu78=4281;

        public static final int anniu8=4282;

        public static final int anniu80=4283;

        public static final int anniu81=4284;

        public static final int anniu84=4285;

        public static final int anniu85=4286;

        public static final int anniu88=4287;

        public static final int anniu90=4288;

        public static final int anniu91=4289;

        /**
         * This entry follows anniu91 for the same reason: the underscore outranks the digit 9. Its
         * value, 4290, closes the anniu run, which starts at 4229 with anniu1 and holds 62 names.
         */
        public static final int anniu_red_40=4290;

        public static final int ar_video_alertbackground=4291;

        public static final int arrow=4292;

        public static final int arrow3=4293;

        public static final int avd_hide_password=4294;

        public static final int avd_show_password=4295;

        public static final int back_new_black=4296;

        public static final int banner_blue_circle_dot=4297;

        public static final int banner_unselect=4298;

        public static final int base_blue_button=4299;

        public static final int base_gray_button=4300;

        public static final int base_search_shape=4301;

        public static final int bg_adjust_seek_bar=4302;

        public static final int bg_audio_player=4303;

        public static final int bg_audit_circle_blue=4304;

        public static final int bg_border_blue=4305;

        public static final int bg_border_red=4306;

        public static final int bg_btn_click=4307;

        public static final int bg_buginte=4308;

        public static final int bg_chat_input=4309;

        public static final int bg_chat_item=4310;

        public static final int bg_common_rounded_blue=4311;

        public static final int bg_common_rounded_red=4312;

        public static final int bg_common_rounded_white=4313;

        public static final int bg_common_rounded_white_border_gray=4314;

        public static final int bg_common_rounded_white_stoke=4315;

        public static final int bg_edit=4316;

        public static final int bg_edittext=4317;

        public static final int bg_edittext2=4318;

        public static final int bg_edittext_focused=4319;

        public static final int bg_edittext_focused2=4320;

        public static final int bg_edittext_gp=4321;

        public static final int bg_edittext_normal=4322;

        public static final int bg_edittext_normal2=4323;

        public static final int bg_et_wallet_chrage=4324;

        public static final int bg_f3f3f3_conner3_w_30_h_3=4325;

        public static final int bg_ff5858_conner3_w_15_h_3=4326;

        public static final int bg_gf_crop_texture=4327;

        public static final int bg_gray_toast=4328;

        public static final int bg_item_periodical_exam_station=4329;

        public static final int bg_live_info=4330;

        public static final int bg_live_item=4331;

        public static final int bg_name_orange=4332;

        public static final int bg_notes_round=4333;

        public static final int bg_oval_black=4334;

        public static final int bg_plus_disenable=4335;

        public static final int bg_plus_enable=4336;

        public static final int bg_question_blue=4337;

        public static final int bg_radiobutton_checked=4338;

        public static final int bg_radiobutton_selector=4339;

        public static final int bg_radiobutton_unchecked=4340;

        public static final int bg_reason_edit=4341;

        public static final int bg_rect_gray=4342;

        public static final int bg_rect_white=4343;

        public static final int bg_remark_blue=4344;

        public static final int bg_round_gray=4345;

        public static final int bg_round_gray_border=4346;

        public static final int bg_round_white=4347;

        public static final int bg_round_white_withoutpadding=4348;

        public static final int bg_search_select=4349;

        public static final int bg_search_select2=4350;

        public static final int bg_send_btn=4351;

        public static final int bg_shape_while_4=4352;

        public static final int bg_spinner=4353;

        public static final int bg_study_summary_calendar=4354;

        public static final int bg_text_cell_gray=4355;

        public static final int bg_title_blue_border=4356;

        public static final int bg_toast=4357;

        public static final int bg_toast2=4358;

        public static final int bg_translucent=4359;

        public static final int bg_tv_shape_stork=4360;

        public static final int bg_upgrade=4361;

        public static final int bg_uploading_gray=4362;

        public static final int big_case_shape=4363;

        public static final int big_checked=4364;

        public static final int big_unchecked=4365;

        public static final int biometrics_pop_close=4366;

        public static final int black_background=4367;

        public static final int blue_circle=4368;

        public static final int blue_dot=4369;

        public static final int blue_loading=4370;

        public static final int border_blue=4371;

        public static final int border_editext_gray=4372;

        public static final int border_gray_white_in=4373;

        public static final int border_white=4374;

        public static final int brvah_sample_footer_loading=4375;

        public static final int brvah_sample_footer_loading_progress=4376;

        public static final int btn_background=4377;

        public static final int btn_bg_live=4378;

        public static final int btn_bg_long=4379;

        public static final int btn_checkbox_checked_mtrl=4380;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=4381;

        public static final int btn_checkbox_unchecked_mtrl=4382;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=4383;

        public static final int btn_login_out=4384;

        public static final int btn_normal=4385;

        public static final int btn_normal_blue=4386;

        public static final int btn_normal_gray=4387;

        public static final int btn_pressed=4388;

        public static final int btn_radio_off_mtrl=4389;

        public static final int btn_radio_off_to_on_mtrl_animation=4390;

        public static final int btn_radio_on_mtrl=4391;

        public static final int btn_radio_on_to_off_mtrl_animation=4392;

        public static final int btn_round_bkg=4393;

        public static final int btn_selector=4394;

        public static final int btn_selector_pwd_key=4395;

        public static final int btn_selector_pwd_normal=4396;

        public static final int btn_selector_pwd_pressed=4397;

        public static final int btn_sendmess=4398;

        public static final int btn_style_blue=4399;

        public static final int btn_white_shape=4400;

        public static final int btn_white_shape1=4401;

        public static final int btn_yuan_shape=4402;

        public static final int btn_yuan_shape_blue=4403;

        public static final int button_bg1=4404;

        public static final int button_bg10=4405;

        public static final int button_bg11=4406;

        public static final int button_bg12=4407;

        public static final int button_bg13=4408;

        public static final int button_bg14=4409;

        public static final int button_bg15=4410;

        public static final int button_bg2=4411;

        public static final int button_bg3=4412;

        public static final int button_bg4=4413;

        public static final int button_bg5=4414;

        public static final int button_bg6=4415;

        public static final int button_bg7=4416;

        public static final int button_bg8=4417;

        public static final int button_bg9=4418;

        public static final int button_close=4419;

        public static final int button_submit=4420;

        public static final int button_white_shape=4421;

        public static final int buy_shape=4422;

        public static final int buyed_blue_shape=4423;

        public static final int buyed_gray_shape=4424;

        public static final int cancel_btn_select=4425;

        public static final int charge_text=4426;

        public static final int chat_default_image=4427;

        /**
         * This is the last drawable entry. If a name is added in the middle while the run is kept
         * without gaps, every later value moves up by one. Each moved value only reaches the
         * classes that use it after those classes are rebuilt.
         */
        public static final int check_price=4428;

    }

    /**
     * The same scheme as drawable applies here, with its own range of 9966 to 10077, or 112 names.
     * The two ranges do not overlap, so no id value equals a drawable value. The int type itself
     * does not keep them apart, and the compiler accepts one where the other is meant.
     */
    public static final class id {

        /**
         * videos4 precedes videoss because digits sort before lower-case letters.
         */
        public static final int videos4=9966;

        public static final int videoss=9967;

        public static final int view=9968;

        /**
         * A name that is a prefix of a longer one sorts first, so view at 9968 precedes view1 at
         * 9969, and view1 to view5 follow in turn.
         */
        public static final int view1=9969;

        public static final int view2=9970;

        public static final int view3=9971;

        public static final int view4=9972;

        public static final int view5=9973;

        /**
         * Upper-case letters sort after digits but before the underscore, so viewLine and
         * viewPager fall between view5 and view_bg.
         */
        public static final int viewLine=9974;

        public static final int viewPager=9975;

        public static final int view_bg=9976;

        public static final int view_center=9977;

        public static final int view_click=9978;

        public static final int view_comfirm=9979;

        public static final int view_comment_line=9980;

        public static final int view_dataSelect=9981;

        public static final int view_dot=9982;

        public static final int view_l=9983;

        public static final int view_line=9984;

        public static final int view_map=9985;

        public static final int view_my=9986;

        public static final int view_offset_helper=9987;

        public static final int view_pager=9988;

        public static final int view_perfect_file=9989;

        public static final int view_title=9990;

        public static final int view_title_bar=9991;

        public static final int view_transition=9992;

        public static final int view_tree_lifecycle_owner=9993;

        public static final int view_tree_saved_state_registry_owner=9994;

        public static final int view_tree_view_model_store_owner=9995;

        public static final int viewing_name=9996;

        public static final int viewing_text=9997;

        public static final int viewing_tilte=9998;

        public static final int viewing_time=9999;

        /**
         * The run crosses from four to five digits here without a break: 9999 for viewing_time is
         * followed directly by 10000. All values are far below the int limit.
         */
        public static final int viewpager=10000;

        public static final int views=10001;

        public static final int vip_btn=10002;

        public static final int vip_endtiem=10003;

        public static final int vip_hint_layout=10004;

        public static final int vip_item_horv=10005;

        public static final int vip_item_horv2=10006;

        public static final int vip_layout=10007;

        public static final int vip_name=10008;

        public static final int vip_r=10009;

        public static final int vip_section_more=10010;

        public static final int vip_time=10011;

        public static final int vip_type_list=10012;

        public static final int vip_user_head_img=10013;

        public static final int vip_video=10014;

        public static final int visible=10015;

        public static final int visible_removing_fragment_view_tag=10016;

        public static final int volume_text=10017;

        public static final int vp_emoji=10018;

        public static final int vp_history_record=10019;

        public static final int vp_month=10020;

        public static final int vp_pager=10021;

        public static final int vp_selection=10022;

        public static final int vp_week=10023;

        public static final int vv_divider=10024;

        /**
         * webView, web_view and webview are three separate constants with values 10025, 10028 and
         * 10029. Code must use the exact spelling and case of the one it means, since a near match
         * still compiles and yields a different number.
         */
        public static final int webView=10025;

        public static final int web_cont=10026;

        public static final int web_question_instruction=10027;

        public static final int web_view=10028;

        public static final int webview=10029;

        public static final int weight=10030;

        public static final int weight_text=10031;

        public static final int west=10032;

        public static final int when_playing=10033;

        public static final int widget_abfl_detectaction=10034;

        public static final int widget_abfl_detectactionresult=10035;

        public static final int widget_abfl_guide=10036;

        public static final int widget_da_self_name=10037;

        public static final int widget_dialog_abfl_detectaction=10038;

        public static final int widget_pre_detect_action=10039;

        public static final int widget_title_bar=10040;

        public static final int withText=10041;

        public static final int withinBounds=10042;

        public static final int workmate_list=10043;

        public static final int wrap=10044;

        public static final int wrap_content=10045;

        public static final int wrap_content_constrained=10046;

        public static final int wrap_reverse=10047;

        public static final int wrong_title=10048;

        public static final int wv_survey=10049;

        public static final int wx_friend=10050;

        public static final int wy_layout=10051;

        /**
         * Case matters in the order. The upper-case C in x_Coursewares sorts before the lower-case
         * d in x_down, so capitalised names come first under the same prefix.
         */
        public static final int x_Coursewares=10052;

        public static final int x_Coursewares_layout=10053;

        public static final int x_down=10054;

        public static final int x_left=10055;

        public static final int x_right=10056;

        public static final int x_text=10057;

        public static final int x_type=10058;

        public static final int xh_layout=10059;

        public static final int xpopup_divider=10060;

        public static final int xpopup_divider1=10061;

        public static final int xpopup_divider2=10062;

        public static final int xt_text=10063;

        public static final int xuni_card=10064;

        public static final int year=10065;

        public static final int year_pv=10066;

        public static final int years_result=10067;

        public static final int yes=10068;

        public static final int yn_ll_stu_hours=10069;

        public static final int yn_stu_hours=10070;

        public static final int yun_recycler=10071;

        public static final int zambia_num=10072;

        public static final int zambia_text=10073;

        public static final int zero_corner_chip=10074;

        public static final int zip_code=10075;

        public static final int zoom=10076;

        /**
         * This is the last id entry, at 10077. viewpager, viewPager and view_pager are likewise
         * distinct, at 10000, 9975 and 9988, so a reference must match the name exactly as written
         * here.
         */
        public static final int zxingview=10077;

    }
}
