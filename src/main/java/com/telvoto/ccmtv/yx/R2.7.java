package com.telvoto.ccmtv.yx;

/**
 * Holds only static int constants grouped under nested classes. Each one is a constant expression,
 * so any class that reads it gets the literal value copied in. It can also serve as a switch case
 * label or an annotation value. Changing a value here has no effect on classes that use it until
 * those classes are rebuilt.
 */
public final class R2 {

    /**
     * Holds 481 constants, running from 4429 to 4909 with no gaps and no repeats. Names are in
     * ascending character-code order and each value is one more than the one before. Because of
     * that rule, inserting a name mid-list renumbers every entry after it, and every class using
     * those entries must be rebuilt.
     */
    public final static class drawable {
        /**
         * The numbering starts at 4429, so no ID here is zero. checkbox_style2 comes right after
         * checkbox_style because a name sorts before any longer name that starts with it.
         */
        public final static int checkbox_style=4429;
        public final static int checkbox_style2=4430;
        public final static int circle_blue=4431;
        public final static int circle_red=4432;
        public final static int closebutton=4433;
        public final static int conference_banner_indicator_select=4434;
        public final static int conference_banner_indicator_unselect=4435;
        public final static int conference_condition_selected=4436;
        public final static int confirm_btn_select=4437;
        public final static int cv_bg_material=4438;
        public final static int dash_line=4439;
        public final static int default_label_bg=4440;
        public final static int default_ptr_flip=4441;
        public final static int default_ptr_rotate=4442;
        public final static int default_scroll_handle_bottom=4443;
        public final static int default_scroll_handle_left=4444;
        public final static int default_scroll_handle_right=4445;
        public final static int default_scroll_handle_top=4446;
        public final static int delay_gray_bg=4447;
        public final static int design_fab_background=4448;
        public final static int design_ic_visibility=4449;
        public final static int design_ic_visibility_off=4450;
        public final static int design_password_eye=4451;
        public final static int design_snackbar_background=4452;
        public final static int dialog_bg=4453;
        public final static int dialog_tips_bg=4454;
        public final static int dot_blue=4455;
        public final static int dot_gray=4456;
        public final static int drawable_anim=4457;
        public final static int drop_down_shadow=4458;
        /**
         * edit_bg and edit_round_* come before edittext_bg2 because '_' sorts below lowercase
         * letters. The same rule orders every group below.
         */
        public final static int ed_bg=4459;
        public final static int edit_bg=4460;
        public final static int edit_round_bkg=4461;
        public final static int edit_round_rect_focused=4462;
        public final static int edit_round_rect_unfocused=4463;
        public final static int edittext_bg2=4464;
        public final static int exchange_good_addr_bac=4465;
        public final static int exchange_new_address_btn=4466;
        /**
         * The exo_controls_*, exo_icon_* and exo_notification_* sets are each contiguous runs
         * sorted by action name. Their order is alphabetical, not playback order: fastforward,
         * next, pause, play and so on.
         */
        public final static int exo_controls_fastforward=4467;
        public final static int exo_controls_fullscreen_enter=4468;
        public final static int exo_controls_fullscreen_exit=4469;
        public final static int exo_controls_next=4470;
        public final static int exo_controls_pause=4471;
        public final static int exo_controls_play=4472;
        public final static int exo_controls_previous=4473;
        public final static int exo_controls_repeat_all=4474;
        public final static int exo_controls_repeat_off=4475;
        public final static int exo_controls_repeat_one=4476;
        public final static int exo_controls_rewind=4477;
        public final static int exo_controls_shuffle=4478;
        public final static int exo_edit_mode_logo=4479;
        public final static int exo_icon_fastforward=4480;
        public final static int exo_icon_next=4481;
        public final static int exo_icon_pause=4482;
        public final static int exo_icon_play=4483;
        public final static int exo_icon_previous=4484;
        public final static int exo_icon_rewind=4485;
        public final static int exo_icon_stop=4486;
        public final static int exo_notification_fastforward=4487;
        public final static int exo_notification_next=4488;
        public final static int exo_notification_pause=4489;
        public final static int exo_notification_play=4490;
        public final static int exo_notification_previous=4491;
        public final static int exo_notification_rewind=4492;
        public final static int exo_notification_small_icon=4493;
        public final static int exo_notification_stop=4494;
        public final static int face_biometrics_dialog_shape=4495;
        public final static int face_blur_circle=4496;
        public final static int face_border_white=4497;
        public final static int face_button_corner=4498;
        public final static int face_confirm_shape_corner=4499;
        public final static int face_detect_human_type=4500;
        public final static int face_guide_anim=4501;
        /**
         * Frame numbers sort as text, so blink10 sits directly after blink1 and blink2 comes after
         * it. blink1 is 4502, blink10 is 4503, blink2 is 4504 and blink9 is 4511. Frame n is
         * therefore not at blink1 plus (n − 1). Look each frame up by name rather than by offset.
         */
        public final static int face_guide_blink1=4502;
        public final static int face_guide_blink10=4503;
        public final static int face_guide_blink2=4504;
        public final static int face_guide_blink3=4505;
        public final static int face_guide_blink4=4506;
        public final static int face_guide_blink5=4507;
        public final static int face_guide_blink6=4508;
        public final static int face_guide_blink7=4509;
        public final static int face_guide_blink8=4510;
        public final static int face_guide_blink9=4511;
        /**
         * '_' sorts after every digit, so the anim entry follows all ten frames and is the highest
         * value of the blink block at 4512.
         */
        public final static int face_guide_blink_anim=4512;
        /**
         * Same text ordering as the blink frames. mouth1 is 4513, mouth10 to mouth13 are 4514 to
         * 4517, mouth2 is 4518 and mouth9 is 4525. The thirteen frames fill 4513 to 4525 but not
         * in frame order.
         */
        public final static int face_guide_mouth1=4513;
        public final static int face_guide_mouth10=4514;
        public final static int face_guide_mouth11=4515;
        public final static int face_guide_mouth12=4516;
        public final static int face_guide_mouth13=4517;
        public final static int face_guide_mouth2=4518;
        public final static int face_guide_mouth3=4519;
        public final static int face_guide_mouth4=4520;
        public final static int face_guide_mouth5=4521;
        public final static int face_guide_mouth6=4522;
        public final static int face_guide_mouth7=4523;
        public final static int face_guide_mouth8=4524;
        public final static int face_guide_mouth9=4525;
        /**
         * Closes the mouth block at 4526, after all thirteen frames.
         */
        public final static int face_guide_mouth_anim=4526;
        /**
         * Same text ordering again. pitch1 is 4527, pitch10 to pitch13 are 4528 to 4531, pitch2 is
         * 4532 and pitch9 is 4539.
         */
        public final static int face_guide_pitch1=4527;
        public final static int face_guide_pitch10=4528;
        public final static int face_guide_pitch11=4529;
        public final static int face_guide_pitch12=4530;
        public final static int face_guide_pitch13=4531;
        public final static int face_guide_pitch2=4532;
        public final static int face_guide_pitch3=4533;
        public final static int face_guide_pitch4=4534;
        public final static int face_guide_pitch5=4535;
        public final static int face_guide_pitch6=4536;
        public final static int face_guide_pitch7=4537;
        public final static int face_guide_pitch8=4538;
        public final static int face_guide_pitch9=4539;
        /**
         * Closes the pitch block at 4540. face_guide_point follows at 4541 because "pi" sorts
         * before "po".
         */
        public final static int face_guide_pitch_anim=4540;
        public final static int face_guide_point=4541;
        /**
         * Eighteen frames fill 4542 to 4559 in text order. yaw1 is 4542, yaw10 to yaw18 are 4543
         * to 4551, yaw2 is 4552 and yaw9 is 4559. An offset from yaw1 does not give the frame
         * number for any frame above 1 except by coincidence.
         */
        public final static int face_guide_yaw1=4542;
        public final static int face_guide_yaw10=4543;
        public final static int face_guide_yaw11=4544;
        public final static int face_guide_yaw12=4545;
        public final static int face_guide_yaw13=4546;
        public final static int face_guide_yaw14=4547;
        public final static int face_guide_yaw15=4548;
        public final static int face_guide_yaw16=4549;
        public final static int face_guide_yaw17=4550;
        public final static int face_guide_yaw18=4551;
        public final static int face_guide_yaw2=4552;
        public final static int face_guide_yaw3=4553;
        public final static int face_guide_yaw4=4554;
        public final static int face_guide_yaw5=4555;
        public final static int face_guide_yaw6=4556;
        public final static int face_guide_yaw7=4557;
        public final static int face_guide_yaw8=4558;
        public final static int face_guide_yaw9=4559;
        /**
         * Closes the yaw block at 4560, one past the last frame.
         */
        public final static int face_guide_yaw_anim=4560;
        public final static int face_nav_button=4561;
        public final static int face_nav_dialog_button_shape=4562;
        public final static int face_nav_dialog_shape=4563;
        public final static int face_nav_icon=4564;
        public final static int face_result_icon_fail=4565;
        public final static int face_result_icon_fail_bg=4566;
        public final static int face_result_icon_ok=4567;
        public final static int face_result_icon_ok_bg=4568;
        public final static int face_step_progress_bar=4569;
        public final static int face_title_bar_text_back_color=4570;
        public final static int face_top_back=4571;
        public final static int face_top_sound_off=4572;
        public final static int face_top_sound_on=4573;
        public final static int face_waiting=4574;
        public final static int face_waiting_gray=4575;
        public final static int face_warning_exclamatory=4576;
        public final static int face_win_bg=4577;
        /**
         * Each filter name has a triple of base, _checked and _selector that takes three
         * consecutive values. For example filter_close is 4578, filter_close_checked is 4579 and
         * filter_close_selector is 4580.
         */
        public final static int filter_close=4578;
        public final static int filter_close_checked=4579;
        public final static int filter_close_selector=4580;
        /**
         * The triples follow the alphabetical order of the number words: close, five, four, one,
         * three, two. So filter_one (4587) is above filter_five (4581) and filter_four (4584), and
         * below filter_three (4590) and filter_two (4593). Do not rely on the word's numeric
         * meaning for any ordering.
         */
        public final static int filter_five=4581;
        public final static int filter_five_checked=4582;
        public final static int filter_five_selector=4583;
        public final static int filter_four=4584;
        public final static int filter_four_checked=4585;
        public final static int filter_four_selector=4586;
        public final static int filter_one=4587;
        public final static int filter_one_checked=4588;
        public final static int filter_one_selector=4589;
        public final static int filter_three=4590;
        public final static int filter_three_checked=4591;
        public final static int filter_three_selector=4592;
        public final static int filter_two=4593;
        public final static int filter_two_checked=4594;
        public final static int filter_two_selector=4595;
        public final static int first_bg=4596;
        public final static int fit_center=4597;
        public final static int fit_default=4598;
        public final static int fit_x=4599;
        public final static int fit_xy=4600;
        public final static int fit_y=4601;
        public final static int focus=4602;
        public final static int function_editor_edit_bg=4603;
        public final static int g_button_background=4604;
        public final static int gallery_album_overlay=4605;
        public final static int get_free_integral_select=4606;
        public final static int gray_radius=4607;
        public final static int gray_thumb=4608;
        public final static int gray_track=4609;
        public final static int green_thumb=4610;
        public final static int green_track=4611;
        public final static int guan=4612;
        public final static int guide_btn=4613;
        public final static int help_test_buy_check=4614;
        public final static int help_test_buy_uncheck=4615;
        public final static int help_test_sort_bg=4616;
        public final static int his_channel_item=4617;
        public final static int his_channel_label_text_color=4618;
        public final static int home_banner_indicator_white_dot=4619;
        public final static int home_bg_color=4620;
        public final static int home_more_video=4621;
        public final static int home_vidoe_bg_line=4622;
        public final static int home_vidoe_bg_none=4623;
        public final static int ic_action_camera=4624;
        public final static int ic_album=4625;
        public final static int ic_arrow_drop_down_black_24dp=4626;
        public final static int ic_back=4627;
        public final static int ic_camera=4628;
        public final static int ic_checked=4629;
        public final static int ic_clock_black_24dp=4630;
        public final static int ic_collapse_holo_light=4631;
        public final static int ic_collapse_large_holo_light=4632;
        public final static int ic_collapse_small_holo_light=4633;
        public final static int ic_default_ccmtv_placeholder=4634;
        public final static int ic_default_image=4635;
        public final static int ic_delete=4636;
        public final static int ic_delete_photo=4637;
        public final static int ic_deselect_all=4638;
        public final static int ic_expand_holo_light=4639;
        public final static int ic_expand_large_holo_light=4640;
        public final static int ic_expand_small_holo_light=4641;
        public final static int ic_folder_check=4642;
        public final static int ic_folder_selected=4643;
        public final static int ic_gf_back=4644;
        public final static int ic_gf_clear=4645;
        public final static int ic_gf_crop=4646;
        public final static int ic_gf_crop_tile=4647;
        public final static int ic_gf_default_photo=4648;
        public final static int ic_gf_done=4649;
        public final static int ic_gf_preview=4650;
        public final static int ic_gf_rotate=4651;
        public final static int ic_gf_triangle_arrow=4652;
        public final static int ic_keyboard_black_24dp=4653;
        public final static int ic_kind_selected=4654;
        /**
         * ic_launcher sorts before ic_launcher_background and ic_launcher_foreground because it is
         * their prefix. The three take 4655, 4656 and 4657.
         */
        public final static int ic_launcher=4655;
        public final static int ic_launcher_background=4656;
        public final static int ic_launcher_foreground=4657;
        public final static int ic_loading_rotate=4658;
        public final static int ic_mtrl_checked_circle=4659;
        public final static int ic_mtrl_chip_checked_black=4660;
        public final static int ic_mtrl_chip_checked_circle=4661;
        public final static int ic_mtrl_chip_close_circle=4662;
        public final static int ic_play_icon=4663;
        public final static int ic_pulltorefresh_arrow=4664;
        public final static int ic_search=4665;
        public final static int ic_select_all=4666;
        public final static int ic_share=4667;
        public final static int ic_take_photo=4668;
        public final static int ic_uncheck=4669;
        public final static int ic_upload_rb_selector=4670;
        public final static int ic_video_ad_detail=4671;
        public final static int ic_video_ad_time_bg=4672;
        public final static int ic_video_ad_tip=4673;
        public final static int ic_video_back=4674;
        public final static int ic_video_share=4675;
        public final static int ic_video_skip_ad=4676;
        public final static int ic_video_trysee_bg=4677;
        public final static int ic_video_trysee_bg_short=4678;
        public final static int icon_audio_close=4679;
        public final static int icon_audio_open=4680;
        public final static int icon_camera=4681;
        public final static int icon_default_avatar=4682;
        public final static int icon_donwload=4683;
        public final static int icon_download_checkbox_checked=4684;
        public final static int icon_download_checkbox_uncheck=4685;
        public final static int icon_error_commit_prize=4686;
        public final static int icon_file_doc=4687;
        public final static int icon_file_pdf=4688;
        public final static int icon_file_ppt=4689;
        public final static int icon_file_unknown=4690;
        public final static int icon_file_xls=4691;
        public final static int icon_get=4692;
        public final static int icon_gift=4693;
        public final static int icon_lose_prize=4694;
        public final static int icon_lower=4695;
        public final static int icon_new=4696;
        public final static int icon_pause_bro=4697;
        public final static int icon_round_back=4698;
        public final static int icon_round_fullscreen=4699;
        public final static int icon_seek_thumb=4700;
        public final static int icon_send=4701;
        public final static int icon_start_bro=4702;
        public final static int icon_success_commit_prize=4703;
        public final static int icon_upper=4704;
        public final static int icon_pelvador=4705;
        public final static int icon_video1=4706;
        public final static int icon_video_close=4707;
        public final static int icon_video_open=4708;
        public final static int icon_win_prize=4709;
        public final static int identity_biometrics_pop_close=4710;
        public final static int image_placeholder=4711;
        public final static int img_beautify=4712;
        public final static int img_round_audio_close=4713;
        public final static int img_round_audio_open=4714;
        public final static int img_round_camera=4715;
        public final static int img_round_flash_close=4716;
        public final static int img_round_flash_open=4717;
        public final static int indicator_arrow=4718;
        public final static int indicator_bg_bottom=4719;
        public final static int indicator_bg_top=4720;
        public final static int indicator_normal=4721;
        public final static int indicator_selected=4722;
        public final static int input_bg_pay_pwd=4723;
        public final static int integral_bottm_bg=4724;
        public final static int integral_bottm_bg2=4725;
        public final static int integral_conten_bg=4726;
        public final static int integral_no_check=4727;
        public final static int integral_top_bg=4728;
        public final static int item_bg_selector=4729;
        public final static int item_deliver=4730;
        public final static int item_feedback_type_check=4731;
        public final static int item_feedback_type_normal=4732;
        public final static int kuang_yszzrz=4733;
        public final static int label_bg=4734;
        public final static int label_text_color=4735;
        public final static int label_white_bg=4736;
        public final static int layer_list_progress_drawable=4737;
        public final static int lfile_back_bg=4738;
        public final static int lfile_btn_bg=4739;
        public final static int live_list_child_bg=4740;
        public final static int ll_client_hospital_expert_bg=4741;
        public final static int ll_client_video_back=4742;
        public final static int ll_client_video_collect=4743;
        public final static int ll_client_video_info_share=4744;
        public final static int ll_client_video_share=4745;
        public final static int llclient_add_comment_bg=4746;
        public final static int llclient_article_comment=4747;
        public final static int llclient_article_good=4748;
        public final static int llclient_btn_hospital_level_bg=4749;
        public final static int llclient_btn_professionl_bg=4750;
        public final static int llclient_btn_seek_bg=4751;
        public final static int llclient_comment_comment_bg=4752;
        public final static int llclient_head_temp=4753;
        public final static int llclient_home_fragment_head_sort_bg=4754;
        public final static int llclient_img_temp=4755;
        public final static int llclient_mine_bottom_bg=4756;
        public final static int llclient_search_delete_x_icon=4757;
        public final static int llclient_search_icon_article=4758;
        public final static int llclient_search_icon_down=4759;
        public final static int llclient_search_icon_expert=4760;
        public final static int llclient_search_icon_new=4761;
        public final static int llclient_search_icon_up=4762;
        public final static int llclient_search_icon_video=4763;
        public final static int llclient_search_item_bg=4764;
        public final static int llclient_search_item_bg_fire=4765;
        public final static int llclient_show_more_icon_down=4766;
        public final static int llclient_show_more_icon_up=4767;
        public final static int llclient_sort_logo=4768;
        public final static int llclient_video_kind_item_bg=4769;
        public final static int llclient_video_play_btn=4770;
        public final static int llclient_video_sort_icon=4771;
        /**
         * Unlike the face_guide frames, these numbers are zero-padded, so text order matches frame
         * order. loading_NN equals 4771 + NN, for example loading_01 is 4772 and loading_12 is
         * 4783. A thirteenth frame named loading_13 would take 4784 and push loading_rotate and
         * everything after it up by one.
         */
        public final static int loading_01=4772;
        public final static int loading_02=4773;
        public final static int loading_03=4774;
        public final static int loading_04=4775;
        public final static int loading_05=4776;
        public final static int loading_06=4777;
        public final static int loading_07=4778;
        public final static int loading_08=4779;
        public final static int loading_09=4780;
        public final static int loading_10=4781;
        public final static int loading_11=4782;
        public final static int loading_12=4783;
        /**
         * Follows loading_12 because '_' and letters sort after digits.
         */
        public final static int loading_rotate=4784;
        public final static int main_menu_btnshape2=4785;
        public final static int material_cursor_drawable=4786;
        public final static int material_ic_calendar_black_24dp=4787;
        public final static int material_ic_clear_black_24dp=4788;
        public final static int material_ic_edit_black_24dp=4789;
        public final static int material_ic_keyboard_arrow_left_black_24dp=4790;
        public final static int material_ic_keyboard_arrow_next_black_24dp=4791;
        public final static int material_ic_keyboard_arrow_previous_black_24dp=4792;
        public final static int material_ic_keyboard_arrow_right_black_24dp=4793;
        public final static int material_ic_menu_arrow_down_black_24dp=4794;
        public final static int material_ic_menu_arrow_up_black_24dp=4795;
        public final static int mediacontroller_pause_button=4796;
        public final static int mediacontroller_play_button=4797;
        public final static int menu_img_department=4798;
        public final static int menu_img_home=4799;
        public final static int menu_img_my=4800;
        public final static int menu_img_sub=4801;
        public final static int menu_img_upload=4802;
        public final static int menu_text_color=4803;
        public final static int message_bg_left=4804;
        public final static int message_bg_right=4805;
        public final static int mobcommon_authorize_bottom_left_round_btn=4806;
        public final static int mobcommon_authorize_bottom_right_round_btn=4807;
        public final static int mobcommon_authorize_dialog_bg=4808;
        public final static int monopoly=4809;
        public final static int mtrl_dialog_background=4810;
        public final static int mtrl_dropdown_arrow=4811;
        public final static int mtrl_ic_arrow_drop_down=4812;
        public final static int mtrl_ic_arrow_drop_up=4813;
        public final static int mtrl_ic_cancel=4814;
        public final static int mtrl_ic_error=4815;
        public final static int mtrl_navigation_bar_item_background=4816;
        public final static int mtrl_popupmenu_background=4817;
        public final static int mtrl_popupmenu_background_dark=4818;
        public final static int mtrl_tabs_default_indicator=4819;
        public final static int much_type=4820;
        public final static int navigation_empty_icon=4821;
        public final static int new_home_subscribe=4822;
        public final static int new_home_videos=4823;
        public final static int no_banner=4824;
        public final static int notification_action_background=4825;
        /**
         * notification_bg comes before its longer variants, and each variant name decides the
         * order after it. _low and its _normal and _pressed forms take 4827 to 4829, then _normal
         * and _normal_pressed take 4830 and 4831.
         */
        public final static int notification_bg=4826;
        public final static int notification_bg_low=4827;
        public final static int notification_bg_low_normal=4828;
        public final static int notification_bg_low_pressed=4829;
        public final static int notification_bg_normal=4830;
        public final static int notification_bg_normal_pressed=4831;
        public final static int notification_icon_background=4832;
        public final static int notification_template_icon_bg=4833;
        public final static int notification_template_icon_low_bg=4834;
        public final static int notification_tile_bg=4835;
        public final static int notify_panel_notification_icon_bg=4836;
        public final static int open_other_map=4837;
        public final static int pb_upload_gray=4838;
        public final static int permission_shape_wait_background=4839;
        public final static int photo_cancel_normal=4840;
        public final static int photo_cancel_pressed=4841;
        public final static int photo_cancel_selector=4842;
        public final static int photo_choose_bg=4843;
        public final static int picker_close=4844;
        public final static int po_seekbar=4845;
        public final static int point=4846;
        public final static int popup_window_transparent=4847;
        public final static int practice_d_checked=4848;
        public final static int practice_d_uncheck=4849;
        public final static int price_confirm=4850;
        public final static int progress_horizontal=4851;
        public final static int progress_refresh_rotate=4852;
        public final static int progress_round=4853;
        /**
         * '1' sorts below '_', so progressbar1 (4855) comes before progressbar_audio (4856). All
         * progressbar* entries stay contiguous from 4854 to 4859.
         */
        public final static int progressbar=4854;
        public final static int progressbar1=4855;
        public final static int progressbar_audio=4856;
        public final static int progressbar_color=4857;
        public final static int progressbar_mini=4858;
        public final static int progressbar_my=4859;
        public final static int progressloading=4860;
        public final static int public_select_blue_button=4861;
        public final static int push=4862;
        public final static int push_pure_close=4863;
        public final static int push_small=4864;
        public final static int push_tv=4865;
        /**
         * radio comes first as the shared prefix, then radiobtn_selector, then
         * radiobutton_selector, because "radiobt" followed by 'n' sorts below 'u'.
         */
        public final static int radio=4866;
        public final static int radiobtn_selector=4867;
        public final static int radiobutton_selector=4868;
        public final static int radius_top=4869;
        public final static int rate_dialog_bkg=4870;
        public final static int realidentity_face_waiting=4871;
        public final static int realidentity_face_waiting_gray=4872;
        public final static int rec_gray_dot=4873;
        public final static int red_dot=4874;
        public final static int regist_button=4875;
        public final static int regist_button2=4876;
        public final static int retry_btn_default=4877;
        public final static int retry_btn_press=4878;
        public final static int retry_btn_selector=4879;
        public final static int right_back=4880;
        /**
         * round_bkg_s sorts before round_bkg_selector as its prefix, and both precede
         * round_bkg_us.
         */
        public final static int round_bkg_s=4881;
        public final static int round_bkg_selector=4882;
        public final static int round_bkg_us=4883;
        public final static int round_rect_pressed=4884;
        public final static int round_rect_unpressed=4885;
        public final static int rp_backcardhk=4886;
        public final static int rp_backcardpic=4887;
        public final static int rp_backward=4888;
        public final static int rp_frontcardpic=4889;
        public final static int rp_hkpassport_bg=4890;
        public final static int rp_ic_close=4891;
        public final static int rp_ic_switch_camera=4892;
        public final static int rp_paizhao=4893;
        public final static int rp_passport_bg=4894;
        public final static int rp_upperbodypic=4895;
        public final static int scrubber_control_selector_holo=4896;
        public final static int scrubber_primary_holo=4897;
        public final static int scrubber_progress_horizontal_holo_dark=4898;
        public final static int scrubber_secondary_holo=4899;
        public final static int scrubber_track_holo_dark=4900;
        /**
         * select_check is a prefix of select_checked, and select_checked is a prefix of
         * select_checked2, so they run 4901, 4902, 4903 in that order.
         */
        public final static int select_check=4901;
        public final static int select_checked=4902;
        public final static int select_checked2=4903;
        public final static int select_onlywifidown=4904;
        public final static int select_setpush_new=4905;
        /**
         * selector sorts after every select_* name because 'o' is above '_'. It takes 4906 and its
         * own longer forms follow.
         */
        public final static int selector=4906;
        public final static int selector_category_bg=4907;
        public final static int selector_category_bg2=4908;
        /**
         * The last entry at 4909. A name sorting after it would take 4910 and leave every existing
         * value unchanged. A name sorting earlier shifts every later value by one.
         */
        public final static int selector_img_play_pause=4909;
    }
}
