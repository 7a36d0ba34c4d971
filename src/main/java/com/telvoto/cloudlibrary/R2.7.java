package com.telvoto.cloudlibrary;

/**
 * Holds only int constants grouped by nested class, so callers refer to them as R2.color.NAME or
 * R2.dimen.NAME. Every field is static final with a literal value, which makes it a compile-time
 * constant that javac copies into each class reading it. Changing a value here has no effect on
 * callers that are already compiled until they are rebuilt too. Because these are constant
 * expressions, callers may also use them as switch case labels, and two equal values in one switch
 * would not compile. Keep every number unique across both groups.
 */
public final class R2 {

    /**
     * Nine constants, numbered without gaps from 1784 for C_white up to 1792 for
     * ab_face_color_alpha40white. Each value is one above the field before it. The fields are
     * listed in plain character order of their names, so a value follows its name's place in that
     * order.
     */
    public static final class color {
      /**
       * C_white comes first because 'C' sorts before '_', which sorts before lowercase letters.
       * The name is matched case-sensitively, so it must be written with the capital C.
       */
      public static final int C_white = 1784;
      	public static final int _xpopup_content_color = 1785;
      	public static final int _xpopup_dark_color = 1786;
      	public static final int _xpopup_light_color = 1787;
      	public static final int _xpopup_list_dark_divider = 1788;
      	public static final int _xpopup_list_divider = 1789;
      	public static final int _xpopup_title_color = 1790;
      	public static final int _xpopup_white_color = 1791;
      	/**
      	 * Last color value. The dimen values begin at 3519, so the two groups share no number, and
      	 * each shown value belongs to exactly one group. New colors numbered past 1792 stay clear
      	 * of dimen only while they stay below 3519.
      	 */
      	public static final int ab_face_color_alpha40white = 1792;
    }
    /**
     * 380 constants, 3519 through 3898, with no gaps or repeats (3898 - 3519 + 1 = 380). The order
     * is the string order of the names, not the numeric order of any digits inside them. A name
     * inserted in that order keeps the run contiguous only if every later field moves up by one.
     * Every such move changes values that compiled callers may already have copied.
     */
    public static final class dimen {
      public static final int input_size = 3519;
      	public static final int input_width = 3520;
      	public static final int item_touch_helper_max_drag_scroll_per_frame = 3521;
      	public static final int item_touch_helper_swipe_escape_max_velocity = 3522;
      	public static final int item_touch_helper_swipe_escape_velocity = 3523;
      	/**
      	 * Names are compared character by character, which puts len_10, len_100, len_116 and
      	 * len_12 in that sequence. The value therefore says nothing about the digits in the name:
      	 * len_100 (3525) is smaller than len_12 (3527).
      	 */
      	public static final int len_10 = 3524;
      	public static final int len_100 = 3525;
      	public static final int len_116 = 3526;
      	public static final int len_12 = 3527;
      	public static final int len_128 = 3528;
      	public static final int len_14 = 3529;
      	public static final int len_156 = 3530;
      	public static final int len_16 = 3531;
      	public static final int len_172 = 3532;
      	/**
      	 * len_2 comes after len_172 for the same reason. It takes 3533, right after len_172 at
      	 * 3532, and len_20 follows at 3534.
      	 */
      	public static final int len_2 = 3533;
      	public static final int len_20 = 3534;
      	public static final int len_224 = 3535;
      	public static final int len_24 = 3536;
      	public static final int len_256 = 3537;
      	public static final int len_28 = 3538;
      	public static final int len_32 = 3539;
      	public static final int len_36 = 3540;
      	public static final int len_4 = 3541;
      	public static final int len_40 = 3542;
      	public static final int len_44 = 3543;
      	public static final int len_48 = 3544;
      	public static final int len_52 = 3545;
      	public static final int len_56 = 3546;
      	public static final int len_6 = 3547;
      	public static final int len_60 = 3548;
      	public static final int len_64 = 3549;
      	public static final int len_68 = 3550;
      	public static final int len_72 = 3551;
      	public static final int len_76 = 3552;
      	public static final int len_8 = 3553;
      	public static final int len_80 = 3554;
      	public static final int len_84 = 3555;
      	public static final int len_88 = 3556;
      	public static final int len_92 = 3557;
      	/**
      	 * Last len_ entry. The names that follow start with "listview", which sorts after "len_"
      	 * because 'i' comes after 'e'.
      	 */
      	public static final int len_96 = 3558;
      	public static final int listview_bottom_padding = 3559;
      	public static final int listview_item_height = 3560;
      	public static final int listview_item_width = 3561;
      	public static final int material_bottom_sheet_max_width = 3562;
      	public static final int material_clock_display_padding = 3563;
      	public static final int material_clock_face_margin_top = 3564;
      	public static final int material_clock_hand_center_dot_radius = 3565;
      	public static final int material_clock_hand_padding = 3566;
      	public static final int material_clock_hand_stroke_width = 3567;
      	public static final int material_clock_number_text_size = 3568;
      	public static final int material_clock_period_toggle_height = 3569;
      	public static final int material_clock_period_toggle_margin_left = 3570;
      	public static final int material_clock_period_toggle_width = 3571;
      	public static final int material_clock_size = 3572;
      	public static final int material_cursor_inset_bottom = 3573;
      	public static final int material_cursor_inset_top = 3574;
      	public static final int material_cursor_width = 3575;
      	public static final int material_emphasis_disabled = 3576;
      	public static final int material_emphasis_high_type = 3577;
      	public static final int material_emphasis_medium = 3578;
      	public static final int material_filled_edittext_font_1_3_padding_bottom = 3579;
      	public static final int material_filled_edittext_font_1_3_padding_top = 3580;
      	public static final int material_filled_edittext_font_2_0_padding_bottom = 3581;
      	public static final int material_filled_edittext_font_2_0_padding_top = 3582;
      	public static final int material_font_1_3_box_collapsed_padding_top = 3583;
      	public static final int material_font_2_0_box_collapsed_padding_top = 3584;
      	public static final int material_helper_text_default_padding_top = 3585;
      	public static final int material_helper_text_font_1_3_padding_horizontal = 3586;
      	public static final int material_helper_text_font_1_3_padding_top = 3587;
      	public static final int material_input_text_to_prefix_suffix_padding = 3588;
      	public static final int material_text_view_test_line_height = 3589;
      	public static final int material_text_view_test_line_height_override = 3590;
      	public static final int material_textinput_default_width = 3591;
      	public static final int material_textinput_max_width = 3592;
      	public static final int material_textinput_min_width = 3593;
      	public static final int material_time_picker_minimum_screen_height = 3594;
      	public static final int material_time_picker_minimum_screen_width = 3595;
      	public static final int material_timepicker_dialog_buttons_margin_top = 3596;
      	public static final int mtrl_alert_dialog_background_inset_bottom = 3597;
      	public static final int mtrl_alert_dialog_background_inset_end = 3598;
      	public static final int mtrl_alert_dialog_background_inset_start = 3599;
      	public static final int mtrl_alert_dialog_background_inset_top = 3600;
      	public static final int mtrl_alert_dialog_picker_background_inset = 3601;
      	public static final int mtrl_badge_horizontal_edge_offset = 3602;
      	public static final int mtrl_badge_long_text_horizontal_padding = 3603;
      	public static final int mtrl_badge_radius = 3604;
      	public static final int mtrl_badge_text_horizontal_edge_offset = 3605;
      	public static final int mtrl_badge_text_size = 3606;
      	public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3607;
      	public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3608;
      	public static final int mtrl_badge_with_text_radius = 3609;
      	public static final int mtrl_bottomappbar_fabOffsetEndMode = 3610;
      	public static final int mtrl_bottomappbar_fab_bottom_margin = 3611;
      	public static final int mtrl_bottomappbar_fab_cradle_margin = 3612;
      	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3613;
      	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3614;
      	public static final int mtrl_bottomappbar_height = 3615;
      	public static final int mtrl_btn_corner_radius = 3616;
      	public static final int mtrl_btn_dialog_btn_min_width = 3617;
      	public static final int mtrl_btn_disabled_elevation = 3618;
      	public static final int mtrl_btn_disabled_z = 3619;
      	public static final int mtrl_btn_elevation = 3620;
      	public static final int mtrl_btn_focused_z = 3621;
      	public static final int mtrl_btn_hovered_z = 3622;
      	public static final int mtrl_btn_icon_btn_padding_left = 3623;
      	public static final int mtrl_btn_icon_padding = 3624;
      	public static final int mtrl_btn_inset = 3625;
      	public static final int mtrl_btn_letter_spacing = 3626;
      	public static final int mtrl_btn_max_width = 3627;
      	public static final int mtrl_btn_padding_bottom = 3628;
      	public static final int mtrl_btn_padding_left = 3629;
      	public static final int mtrl_btn_padding_right = 3630;
      	public static final int mtrl_btn_padding_top = 3631;
      	public static final int mtrl_btn_pressed_z = 3632;
      	public static final int mtrl_btn_snackbar_margin_horizontal = 3633;
      	public static final int mtrl_btn_stroke_size = 3634;
      	public static final int mtrl_btn_text_btn_icon_padding = 3635;
      	public static final int mtrl_btn_text_btn_padding_left = 3636;
      	public static final int mtrl_btn_text_btn_padding_right = 3637;
      	public static final int mtrl_btn_text_size = 3638;
      	public static final int mtrl_btn_z = 3639;
      	public static final int mtrl_calendar_action_confirm_button_min_width = 3640;
      	public static final int mtrl_calendar_action_height = 3641;
      	public static final int mtrl_calendar_action_padding = 3642;
      	public static final int mtrl_calendar_bottom_padding = 3643;
      	public static final int mtrl_calendar_content_padding = 3644;
      	public static final int mtrl_calendar_day_corner = 3645;
      	public static final int mtrl_calendar_day_height = 3646;
      	public static final int mtrl_calendar_day_horizontal_padding = 3647;
      	public static final int mtrl_calendar_day_today_stroke = 3648;
      	public static final int mtrl_calendar_day_vertical_padding = 3649;
      	public static final int mtrl_calendar_day_width = 3650;
      	public static final int mtrl_calendar_days_of_week_height = 3651;
      	public static final int mtrl_calendar_dialog_background_inset = 3652;
      	public static final int mtrl_calendar_header_content_padding = 3653;
      	public static final int mtrl_calendar_header_content_padding_fullscreen = 3654;
      	public static final int mtrl_calendar_header_divider_thickness = 3655;
      	public static final int mtrl_calendar_header_height = 3656;
      	public static final int mtrl_calendar_header_height_fullscreen = 3657;
      	public static final int mtrl_calendar_header_selection_line_height = 3658;
      	public static final int mtrl_calendar_header_text_padding = 3659;
      	public static final int mtrl_calendar_header_toggle_margin_bottom = 3660;
      	public static final int mtrl_calendar_header_toggle_margin_top = 3661;
      	public static final int mtrl_calendar_landscape_header_width = 3662;
      	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3663;
      	public static final int mtrl_calendar_month_horizontal_padding = 3664;
      	public static final int mtrl_calendar_month_vertical_padding = 3665;
      	public static final int mtrl_calendar_navigation_bottom_padding = 3666;
      	public static final int mtrl_calendar_navigation_height = 3667;
      	public static final int mtrl_calendar_navigation_top_padding = 3668;
      	public static final int mtrl_calendar_pre_l_text_clip_padding = 3669;
      	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3670;
      	public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3671;
      	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3672;
      	public static final int mtrl_calendar_selection_text_baseline_to_top = 3673;
      	public static final int mtrl_calendar_text_input_padding_top = 3674;
      	public static final int mtrl_calendar_title_baseline_to_top = 3675;
      	public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3676;
      	public static final int mtrl_calendar_year_corner = 3677;
      	public static final int mtrl_calendar_year_height = 3678;
      	public static final int mtrl_calendar_year_horizontal_padding = 3679;
      	public static final int mtrl_calendar_year_vertical_padding = 3680;
      	public static final int mtrl_calendar_year_width = 3681;
      	public static final int mtrl_card_checked_icon_margin = 3682;
      	public static final int mtrl_card_checked_icon_size = 3683;
      	public static final int mtrl_card_corner_radius = 3684;
      	public static final int mtrl_card_dragged_z = 3685;
      	public static final int mtrl_card_elevation = 3686;
      	public static final int mtrl_card_spacing = 3687;
      	public static final int mtrl_chip_pressed_translation_z = 3688;
      	public static final int mtrl_chip_text_size = 3689;
      	public static final int mtrl_edittext_rectangle_top_offset = 3690;
      	public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3691;
      	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3692;
      	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3693;
      	public static final int mtrl_extended_fab_bottom_padding = 3694;
      	public static final int mtrl_extended_fab_corner_radius = 3695;
      	public static final int mtrl_extended_fab_disabled_elevation = 3696;
      	public static final int mtrl_extended_fab_disabled_translation_z = 3697;
      	public static final int mtrl_extended_fab_elevation = 3698;
      	public static final int mtrl_extended_fab_end_padding = 3699;
      	public static final int mtrl_extended_fab_end_padding_icon = 3700;
      	public static final int mtrl_extended_fab_icon_size = 3701;
      	public static final int mtrl_extended_fab_icon_text_spacing = 3702;
      	public static final int mtrl_extended_fab_min_height = 3703;
      	public static final int mtrl_extended_fab_min_width = 3704;
      	public static final int mtrl_extended_fab_start_padding = 3705;
      	public static final int mtrl_extended_fab_start_padding_icon = 3706;
      	public static final int mtrl_extended_fab_top_padding = 3707;
      	public static final int mtrl_extended_fab_translation_z_base = 3708;
      	public static final int mtrl_extended_fab_translation_z_hovered_focused = 3709;
      	public static final int mtrl_extended_fab_translation_z_pressed = 3710;
      	public static final int mtrl_fab_elevation = 3711;
      	public static final int mtrl_fab_min_touch_target = 3712;
      	public static final int mtrl_fab_translation_z_hovered_focused = 3713;
      	public static final int mtrl_fab_translation_z_pressed = 3714;
      	public static final int mtrl_high_ripple_default_alpha = 3715;
      	public static final int mtrl_high_ripple_focused_alpha = 3716;
      	public static final int mtrl_high_ripple_hovered_alpha = 3717;
      	public static final int mtrl_high_ripple_pressed_alpha = 3718;
      	public static final int mtrl_large_touch_target = 3719;
      	public static final int mtrl_low_ripple_default_alpha = 3720;
      	public static final int mtrl_low_ripple_focused_alpha = 3721;
      	public static final int mtrl_low_ripple_hovered_alpha = 3722;
      	public static final int mtrl_low_ripple_pressed_alpha = 3723;
      	public static final int mtrl_min_touch_target_size = 3724;
      	public static final int mtrl_navigation_bar_item_default_icon_size = 3725;
      	public static final int mtrl_navigation_bar_item_default_margin = 3726;
      	public static final int mtrl_navigation_elevation = 3727;
      	public static final int mtrl_navigation_item_horizontal_padding = 3728;
      	public static final int mtrl_navigation_item_icon_padding = 3729;
      	public static final int mtrl_navigation_item_icon_size = 3730;
      	public static final int mtrl_navigation_item_shape_horizontal_margin = 3731;
      	public static final int mtrl_navigation_item_shape_vertical_margin = 3732;
      	public static final int mtrl_navigation_rail_active_text_size = 3733;
      	public static final int mtrl_navigation_rail_compact_width = 3734;
      	public static final int mtrl_navigation_rail_default_width = 3735;
      	public static final int mtrl_navigation_rail_elevation = 3736;
      	public static final int mtrl_navigation_rail_icon_margin = 3737;
      	public static final int mtrl_navigation_rail_icon_size = 3738;
      	public static final int mtrl_navigation_rail_margin = 3739;
      	public static final int mtrl_navigation_rail_text_bottom_margin = 3740;
      	public static final int mtrl_navigation_rail_text_size = 3741;
      	public static final int mtrl_progress_circular_inset = 3742;
      	public static final int mtrl_progress_circular_inset_extra_small = 3743;
      	public static final int mtrl_progress_circular_inset_medium = 3744;
      	public static final int mtrl_progress_circular_inset_small = 3745;
      	public static final int mtrl_progress_circular_radius = 3746;
      	public static final int mtrl_progress_circular_size = 3747;
      	public static final int mtrl_progress_circular_size_extra_small = 3748;
      	public static final int mtrl_progress_circular_size_medium = 3749;
      	public static final int mtrl_progress_circular_size_small = 3750;
      	public static final int mtrl_progress_circular_track_thickness_extra_small = 3751;
      	public static final int mtrl_progress_circular_track_thickness_medium = 3752;
      	public static final int mtrl_progress_circular_track_thickness_small = 3753;
      	public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3754;
      	public static final int mtrl_progress_track_thickness = 3755;
      	public static final int mtrl_shape_corner_size_large_component = 3756;
      	public static final int mtrl_shape_corner_size_medium_component = 3757;
      	public static final int mtrl_shape_corner_size_small_component = 3758;
      	public static final int mtrl_slider_halo_radius = 3759;
      	public static final int mtrl_slider_label_padding = 3760;
      	public static final int mtrl_slider_label_radius = 3761;
      	public static final int mtrl_slider_label_square_side = 3762;
      	public static final int mtrl_slider_thumb_elevation = 3763;
      	public static final int mtrl_slider_thumb_radius = 3764;
      	public static final int mtrl_slider_track_height = 3765;
      	public static final int mtrl_slider_track_side_padding = 3766;
      	public static final int mtrl_slider_track_top = 3767;
      	public static final int mtrl_slider_widget_height = 3768;
      	public static final int mtrl_snackbar_action_text_color_alpha = 3769;
      	public static final int mtrl_snackbar_background_corner_radius = 3770;
      	public static final int mtrl_snackbar_background_overlay_color_alpha = 3771;
      	public static final int mtrl_snackbar_margin = 3772;
      	public static final int mtrl_snackbar_message_margin_horizontal = 3773;
      	public static final int mtrl_snackbar_padding_horizontal = 3774;
      	public static final int mtrl_switch_thumb_elevation = 3775;
      	public static final int mtrl_textinput_box_bottom_offset = 3776;
      	public static final int mtrl_textinput_box_corner_radius_medium = 3777;
      	public static final int mtrl_textinput_box_corner_radius_small = 3778;
      	public static final int mtrl_textinput_box_label_cutout_padding = 3779;
      	public static final int mtrl_textinput_box_padding_end = 3780;
      	public static final int mtrl_textinput_box_stroke_width_default = 3781;
      	public static final int mtrl_textinput_box_stroke_width_focused = 3782;
      	public static final int mtrl_textinput_counter_margin_start = 3783;
      	public static final int mtrl_textinput_end_icon_margin_start = 3784;
      	public static final int mtrl_textinput_outline_box_expanded_padding = 3785;
      	public static final int mtrl_textinput_start_icon_margin_end = 3786;
      	public static final int mtrl_toolbar_default_height = 3787;
      	public static final int mtrl_tooltip_arrowSize = 3788;
      	public static final int mtrl_tooltip_cornerSize = 3789;
      	public static final int mtrl_tooltip_minHeight = 3790;
      	public static final int mtrl_tooltip_minWidth = 3791;
      	public static final int mtrl_tooltip_padding = 3792;
      	public static final int mtrl_transition_shared_axis_slide_distance = 3793;
      	public static final int notification_action_icon_size = 3794;
      	public static final int notification_action_text_size = 3795;
      	public static final int notification_big_circle_margin = 3796;
      	public static final int notification_content_margin_start = 3797;
      	public static final int notification_large_icon_height = 3798;
      	public static final int notification_large_icon_width = 3799;
      	public static final int notification_main_column_padding_top = 3800;
      	public static final int notification_media_narrow_margin = 3801;
      	public static final int notification_right_icon_size = 3802;
      	public static final int notification_right_side_padding_top = 3803;
      	public static final int notification_small_icon_background_padding = 3804;
      	public static final int notification_small_icon_size_as_large = 3805;
      	public static final int notification_subtext_size = 3806;
      	public static final int notification_top_pad = 3807;
      	public static final int notification_top_pad_large_text = 3808;
      	public static final int one_and_a_half_grid_unit = 3809;
      	public static final int pickerview_textsize = 3810;
      	public static final int pickerview_topbar_btn_textsize = 3811;
      	public static final int pickerview_topbar_height = 3812;
      	public static final int pickerview_topbar_padding = 3813;
      	public static final int pickerview_topbar_title_textsize = 3814;
      	/**
      	 * rdo0 to rdo8 run from 3815 to 3823, one value per suffix digit in order. With a single
      	 * digit, string order and numeric order agree.
      	 */
      	public static final int rdo0 = 3815;
      	public static final int rdo1 = 3816;
      	public static final int rdo2 = 3817;
      	public static final int rdo3 = 3818;
      	public static final int rdo4 = 3819;
      	public static final int rdo5 = 3820;
      	public static final int rdo6 = 3821;
      	public static final int rdo7 = 3822;
      	public static final int rdo8 = 3823;
      	public static final int round_progress_border_width = 3824;
      	public static final int round_progress_text_size = 3825;
      	public static final int round_radius = 3826;
      	/**
      	 * The sp_ block runs from sp_10 at 3827 to sp_40 at 3857, and only then reaches sp_8
      	 * (3858) and sp_9 (3859), because '1' to '4' sort before '8'. Code that walks these values
      	 * expecting numeric suffix order would reach sp_8 and sp_9 last.
      	 */
      	public static final int sp_10 = 3827;
      	public static final int sp_11 = 3828;
      	public static final int sp_12 = 3829;
      	public static final int sp_13 = 3830;
      	public static final int sp_14 = 3831;
      	public static final int sp_15 = 3832;
      	public static final int sp_16 = 3833;
      	public static final int sp_17 = 3834;
      	public static final int sp_18 = 3835;
      	public static final int sp_19 = 3836;
      	public static final int sp_20 = 3837;
      	public static final int sp_21 = 3838;
      	public static final int sp_22 = 3839;
      	public static final int sp_23 = 3840;
      	public static final int sp_24 = 3841;
      	public static final int sp_25 = 3842;
      	public static final int sp_26 = 3843;
      	public static final int sp_27 = 3844;
      	public static final int sp_28 = 3845;
      	public static final int sp_29 = 3846;
      	public static final int sp_30 = 3847;
      	public static final int sp_31 = 3848;
      	public static final int sp_32 = 3849;
      	public static final int sp_33 = 3850;
      	public static final int sp_34 = 3851;
      	public static final int sp_35 = 3852;
      	public static final int sp_36 = 3853;
      	public static final int sp_37 = 3854;
      	public static final int sp_38 = 3855;
      	public static final int sp_39 = 3856;
      	public static final int sp_40 = 3857;
      	/**
      	 * sp_8 and sp_9 sit after sp_40, not before sp_10. The note at sp_10 explains why.
      	 */
      	public static final int sp_8 = 3858;
      	public static final int sp_9 = 3859;
      	public static final int status_bars_height = 3860;
      	public static final int subtitle_corner_radius = 3861;
      	public static final int subtitle_outline_width = 3862;
      	public static final int subtitle_shadow_offset = 3863;
      	public static final int subtitle_shadow_radius = 3864;
      	public static final int tcl_website_large_size = 3865;
      	public static final int test_mtrl_calendar_day_cornerSize = 3866;
      	public static final int test_navigation_bar_active_item_max_width = 3867;
      	public static final int test_navigation_bar_active_item_min_width = 3868;
      	public static final int test_navigation_bar_active_text_size = 3869;
      	public static final int test_navigation_bar_elevation = 3870;
      	public static final int test_navigation_bar_height = 3871;
      	public static final int test_navigation_bar_icon_size = 3872;
      	public static final int test_navigation_bar_item_max_width = 3873;
      	public static final int test_navigation_bar_item_min_width = 3874;
      	public static final int test_navigation_bar_label_padding = 3875;
      	public static final int test_navigation_bar_shadow_height = 3876;
      	public static final int test_navigation_bar_text_size = 3877;
      	public static final int textandiconmargin = 3878;
      	public static final int three_grid_unit = 3879;
      	public static final int title_status_bar_height = 3880;
      	public static final int tooltip_corner_radius = 3881;
      	public static final int tooltip_horizontal_padding = 3882;
      	public static final int tooltip_margin = 3883;
      	public static final int tooltip_precise_anchor_extra_offset = 3884;
      	public static final int tooltip_precise_anchor_threshold = 3885;
      	public static final int tooltip_vertical_padding = 3886;
      	public static final int tooltip_y_offset_non_touch = 3887;
      	public static final int tooltip_y_offset_touch = 3888;
      	public static final int upsdk_margin_l = 3889;
      	public static final int upsdk_margin_m = 3890;
      	public static final int upsdk_margin_xs = 3891;
      	public static final int upsdk_master_body_2 = 3892;
      	public static final int upsdk_master_subtitle = 3893;
      	public static final int widget_margin = 3894;
      	public static final int yc_cardview_compat_inset_shadow = 3895;
      	public static final int yc_cardview_default_elevation = 3896;
      	public static final int yc_cardview_default_radius = 3897;
      	/**
      	 * Last and highest value, 3898. A field added after it in name order would take 3899 to
      	 * keep the run contiguous.
      	 */
      	public static final int ymd_text_size = 3898;
    }
}
