package com.telvoto.ccmtv.yx;

/**
 * Holds only int constants, grouped into one nested class per resource kind. Each field is a
 * compile-time constant, so javac copies its number into every class that reads it. Changing a
 * value without recompiling those readers leaves them holding the old number. Being constant
 * expressions, these fields can also be used as switch case labels and annotation element values,
 * which a plain static field could not.
 */
public final class R2 {
  /**
   * Color names map to the unbroken run 1908 to 1986, 79 entries, one per name. Within this class
   * no two names share a value. None of these values falls in the dimen range, so a given int here
   * never stands for both a color and a dimen.
   */
  public static final class color {
    /**
     * Values rise with the names in character-code order, not case-insensitive order. Uppercase
     * letters (C = 67, D = 68) sort before the underscore (95), which sorts before lowercase
     * letters (a = 97). So C_white = 1908 and Decoration_color = 1909 come before every name that
     * begins with an underscore or a lowercase letter.
     */
    public static final int C_white = 1908;

    public static final int Decoration_color = 1909;

    public static final int Decoration_color_none = 1910;

    /**
     * Names with a leading underscore sit between the capitalised names and the lowercase ones
     * because '_' is 95, between 'D' and 'a'. Any new name starting with '_' belongs in this
     * stretch if the ordering is to hold.
     */
    public static final int _xpopup_content_color = 1911;

    public static final int _xpopup_dark_color = 1912;

    public static final int _xpopup_light_color = 1913;

    public static final int _xpopup_list_dark_divider = 1914;

    public static final int _xpopup_list_divider = 1915;

    public static final int _xpopup_title_color = 1916;

    public static final int _xpopup_white_color = 1917;

    public static final int ab_face_color_alpha40white = 1918;

    public static final int ab_face_color_c_white = 1919;

    public static final int ab_face_color_red = 1920;

    public static final int ab_face_color_white = 1921;

    public static final int ab_face_dialog_content = 1922;

    public static final int ab_face_dialog_negative = 1923;

    public static final int ab_face_dialog_positive = 1924;

    public static final int abc_background_cache_hint_selector_material_dark = 1925;

    public static final int abc_background_cache_hint_selector_material_light = 1926;

    public static final int abc_btn_colored_borderless_text_material = 1927;

    public static final int abc_btn_colored_text_material = 1928;

    public static final int abc_color_highlight_material = 1929;

    public static final int abc_decor_view_status_guard = 1930;

    public static final int abc_decor_view_status_guard_light = 1931;

    public static final int abc_hint_foreground_material_dark = 1932;

    public static final int abc_hint_foreground_material_light = 1933;

    public static final int abc_primary_text_disable_only_material_dark = 1934;

    public static final int abc_primary_text_disable_only_material_light = 1935;

    public static final int abc_primary_text_material_dark = 1936;

    public static final int abc_primary_text_material_light = 1937;

    public static final int abc_search_url_text = 1938;

    public static final int abc_search_url_text_normal = 1939;

    public static final int abc_search_url_text_pressed = 1940;

    public static final int abc_search_url_text_selected = 1941;

    public static final int abc_secondary_text_material_dark = 1942;

    public static final int abc_secondary_text_material_light = 1943;

    public static final int abc_tint_btn_checkable = 1944;

    public static final int abc_tint_default = 1945;

    public static final int abc_tint_edittext = 1946;

    public static final int abc_tint_seek_thumb = 1947;

    public static final int abc_tint_spinner = 1948;

    public static final int abc_tint_switch_track = 1949;

    public static final int accent_material_dark = 1950;

    public static final int accent_material_light = 1951;

    public static final int account_login_text = 1952;

    public static final int acitvity_search_three_hean_bg = 1953;

    public static final int activity_login = 1954;

    public static final int activity_search_three_view_bg = 1955;

    public static final int activity_title_bg = 1956;

    public static final int activity_title_bg2 = 1957;

    public static final int activity_title_name = 1958;

    public static final int activity_title_name2 = 1959;

    public static final int activity_title_view = 1960;

    public static final int albumColorPrimary = 1961;

    public static final int albumColorPrimaryBlack = 1962;

    public static final int albumColorPrimaryDark = 1963;

    public static final int albumFontDark = 1964;

    public static final int albumFontHint = 1965;

    public static final int albumFontLight = 1966;

    public static final int albumIconDark = 1967;

    public static final int albumLoadingDark = 1968;

    public static final int albumPageLight = 1969;

    public static final int albumSelectorNormal = 1970;

    public static final int albumSheetBottom = 1971;

    public static final int albumSheetLayer = 1972;

    public static final int albumTransparent = 1973;

    public static final int alert_dialog_items_name_background = 1974;

    /**
     * Ordering is by characters, so aliceblue (1975) falls between
     * alert_dialog_items_name_background (1974) and alivc_common_bg_black (1976). The reason is
     * that 'c' follows 'r' at the fourth letter of "alic" versus "aler", and 'c' precedes 'v' in
     * "alic" versus "aliv".
     */
    public static final int aliceblue = 1975;

    public static final int alivc_common_bg_black = 1976;

    public static final int alivc_common_bg_black_alpha_30 = 1977;

    public static final int alivc_common_bg_black_alpha_40 = 1978;

    public static final int alivc_common_bg_black_alpha_50 = 1979;

    public static final int alivc_common_bg_black_alpha_60 = 1980;

    public static final int alivc_common_bg_black_alpha_70 = 1981;

    public static final int alivc_common_bg_black_alpha_80 = 1982;

    public static final int alivc_common_bg_black_alpha_90 = 1983;

    public static final int alivc_common_bg_cyan = 1984;

    public static final int alivc_common_bg_cyan_light = 1985;

    /**
     * Last color entry. A new color added by name order anywhere above would push every later
     * value up by one, and every class that inlined one of those values would then need
     * rebuilding.
     */
    public static final int alivc_common_bg_gray_bright = 1986;
  }

  public static final class dimen {
    /**
     * Dimen names map to the unbroken run 3752 to 4066, 315 entries, kept in the same character
     * order as the colors. The gap between 1986 and 3752 lies outside this class, so no value here
     * is adjacent to a color value.
     */
    public static final int material_timepicker_dialog_buttons_margin_top = 3752;

    public static final int mtrl_alert_dialog_background_inset_bottom = 3753;

    public static final int mtrl_alert_dialog_background_inset_end = 3754;

    public static final int mtrl_alert_dialog_background_inset_start = 3755;

    public static final int mtrl_alert_dialog_background_inset_top = 3756;

    public static final int mtrl_alert_dialog_picker_background_inset = 3757;

    public static final int mtrl_badge_horizontal_edge_offset = 3758;

    public static final int mtrl_badge_long_text_horizontal_padding = 3759;

    public static final int mtrl_badge_radius = 3760;

    public static final int mtrl_badge_text_horizontal_edge_offset = 3761;

    public static final int mtrl_badge_text_size = 3762;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3763;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3764;

    public static final int mtrl_badge_with_text_radius = 3765;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 3766;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 3767;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 3768;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3769;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3770;

    public static final int mtrl_bottomappbar_height = 3771;

    public static final int mtrl_btn_corner_radius = 3772;

    public static final int mtrl_btn_dialog_btn_min_width = 3773;

    public static final int mtrl_btn_disabled_elevation = 3774;

    public static final int mtrl_btn_disabled_z = 3775;

    public static final int mtrl_btn_elevation = 3776;

    public static final int mtrl_btn_focused_z = 3777;

    public static final int mtrl_btn_hovered_z = 3778;

    public static final int mtrl_btn_icon_btn_padding_left = 3779;

    public static final int mtrl_btn_icon_padding = 3780;

    public static final int mtrl_btn_inset = 3781;

    public static final int mtrl_btn_letter_spacing = 3782;

    public static final int mtrl_btn_max_width = 3783;

    public static final int mtrl_btn_padding_bottom = 3784;

    public static final int mtrl_btn_padding_left = 3785;

    public static final int mtrl_btn_padding_right = 3786;

    public static final int mtrl_btn_padding_top = 3787;

    public static final int mtrl_btn_pressed_z = 3788;

    public static final int mtrl_btn_snackbar_margin_horizontal = 3789;

    public static final int mtrl_btn_stroke_size = 3790;

    public static final int mtrl_btn_text_btn_icon_padding = 3791;

    public static final int mtrl_btn_text_btn_padding_left = 3792;

    public static final int mtrl_btn_text_btn_padding_right = 3793;

    public static final int mtrl_btn_text_size = 3794;

    public static final int mtrl_btn_z = 3795;

    public static final int mtrl_calendar_action_confirm_button_min_width = 3796;

    public static final int mtrl_calendar_action_height = 3797;

    public static final int mtrl_calendar_action_padding = 3798;

    public static final int mtrl_calendar_bottom_padding = 3799;

    public static final int mtrl_calendar_content_padding = 3800;

    public static final int mtrl_calendar_day_corner = 3801;

    public static final int mtrl_calendar_day_height = 3802;

    public static final int mtrl_calendar_day_horizontal_padding = 3803;

    public static final int mtrl_calendar_day_today_stroke = 3804;

    public static final int mtrl_calendar_day_vertical_padding = 3805;

    public static final int mtrl_calendar_day_width = 3806;

    public static final int mtrl_calendar_days_of_week_height = 3807;

    public static final int mtrl_calendar_dialog_background_inset = 3808;

    public static final int mtrl_calendar_header_content_padding = 3809;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 3810;

    public static final int mtrl_calendar_header_divider_thickness = 3811;

    public static final int mtrl_calendar_header_height = 3812;

    public static final int mtrl_calendar_header_height_fullscreen = 3813;

    public static final int mtrl_calendar_header_selection_line_height = 3814;

    public static final int mtrl_calendar_header_text_padding = 3815;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 3816;

    public static final int mtrl_calendar_header_toggle_margin_top = 3817;

    public static final int mtrl_calendar_landscape_header_width = 3818;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3819;

    public static final int mtrl_calendar_month_horizontal_padding = 3820;

    public static final int mtrl_calendar_month_vertical_padding = 3821;

    public static final int mtrl_calendar_navigation_bottom_padding = 3822;

    public static final int mtrl_calendar_navigation_height = 3823;

    public static final int mtrl_calendar_navigation_top_padding = 3824;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 3825;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3826;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3827;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3828;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 3829;

    public static final int mtrl_calendar_text_input_padding_top = 3830;

    public static final int mtrl_calendar_title_baseline_to_top = 3831;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3832;

    public static final int mtrl_calendar_year_corner = 3833;

    public static final int mtrl_calendar_year_height = 3834;

    public static final int mtrl_calendar_year_horizontal_padding = 3835;

    public static final int mtrl_calendar_year_vertical_padding = 3836;

    public static final int mtrl_calendar_year_width = 3837;

    public static final int mtrl_card_checked_icon_margin = 3838;

    public static final int mtrl_card_checked_icon_size = 3839;

    public static final int mtrl_card_corner_radius = 3840;

    public static final int mtrl_card_dragged_z = 3841;

    public static final int mtrl_card_elevation = 3842;

    public static final int mtrl_card_spacing = 3843;

    public static final int mtrl_chip_pressed_translation_z = 3844;

    public static final int mtrl_chip_text_size = 3845;

    public static final int mtrl_edittext_rectangle_top_offset = 3846;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3847;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3848;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3849;

    public static final int mtrl_extended_fab_bottom_padding = 3850;

    public static final int mtrl_extended_fab_corner_radius = 3851;

    public static final int mtrl_extended_fab_disabled_elevation = 3852;

    public static final int mtrl_extended_fab_disabled_translation_z = 3853;

    public static final int mtrl_extended_fab_elevation = 3854;

    public static final int mtrl_extended_fab_end_padding = 3855;

    public static final int mtrl_extended_fab_end_padding_icon = 3856;

    public static final int mtrl_extended_fab_icon_size = 3857;

    public static final int mtrl_extended_fab_icon_text_spacing = 3858;

    public static final int mtrl_extended_fab_min_height = 3859;

    public static final int mtrl_extended_fab_min_width = 3860;

    public static final int mtrl_extended_fab_start_padding = 3861;

    public static final int mtrl_extended_fab_start_padding_icon = 3862;

    public static final int mtrl_extended_fab_top_padding = 3863;

    public static final int mtrl_extended_fab_translation_z_base = 3864;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 3865;

    public static final int mtrl_extended_fab_translation_z_pressed = 3866;

    public static final int mtrl_fab_elevation = 3867;

    public static final int mtrl_fab_min_touch_target = 3868;

    public static final int mtrl_fab_translation_z_hovered_focused = 3869;

    public static final int mtrl_fab_translation_z_pressed = 3870;

    public static final int mtrl_high_ripple_default_alpha = 3871;

    public static final int mtrl_high_ripple_focused_alpha = 3872;

    public static final int mtrl_high_ripple_hovered_alpha = 3873;

    public static final int mtrl_high_ripple_pressed_alpha = 3874;

    public static final int mtrl_large_touch_target = 3875;

    public static final int mtrl_low_ripple_default_alpha = 3876;

    public static final int mtrl_low_ripple_focused_alpha = 3877;

    public static final int mtrl_low_ripple_hovered_alpha = 3878;

    public static final int mtrl_low_ripple_pressed_alpha = 3879;

    public static final int mtrl_min_touch_target_size = 3880;

    public static final int mtrl_navigation_bar_item_default_icon_size = 3881;

    public static final int mtrl_navigation_bar_item_default_margin = 3882;

    public static final int mtrl_navigation_elevation = 3883;

    public static final int mtrl_navigation_item_horizontal_padding = 3884;

    public static final int mtrl_navigation_item_icon_padding = 3885;

    public static final int mtrl_navigation_item_icon_size = 3886;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 3887;

    public static final int mtrl_navigation_item_shape_vertical_margin = 3888;

    public static final int mtrl_navigation_rail_active_text_size = 3889;

    public static final int mtrl_navigation_rail_compact_width = 3890;

    public static final int mtrl_navigation_rail_default_width = 3891;

    public static final int mtrl_navigation_rail_elevation = 3892;

    public static final int mtrl_navigation_rail_icon_margin = 3893;

    public static final int mtrl_navigation_rail_icon_size = 3894;

    public static final int mtrl_navigation_rail_margin = 3895;

    public static final int mtrl_navigation_rail_text_bottom_margin = 3896;

    public static final int mtrl_navigation_rail_text_size = 3897;

    public static final int mtrl_progress_circular_inset = 3898;

    public static final int mtrl_progress_circular_inset_extra_small = 3899;

    public static final int mtrl_progress_circular_inset_medium = 3900;

    public static final int mtrl_progress_circular_inset_small = 3901;

    public static final int mtrl_progress_circular_radius = 3902;

    public static final int mtrl_progress_circular_size = 3903;

    public static final int mtrl_progress_circular_size_extra_small = 3904;

    public static final int mtrl_progress_circular_size_medium = 3905;

    public static final int mtrl_progress_circular_size_small = 3906;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 3907;

    public static final int mtrl_progress_circular_track_thickness_medium = 3908;

    public static final int mtrl_progress_circular_track_thickness_small = 3909;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3910;

    public static final int mtrl_progress_track_thickness = 3911;

    public static final int mtrl_shape_corner_size_large_component = 3912;

    public static final int mtrl_shape_corner_size_medium_component = 3913;

    public static final int mtrl_shape_corner_size_small_component = 3914;

    public static final int mtrl_slider_halo_radius = 3915;

    public static final int mtrl_slider_label_padding = 3916;

    public static final int mtrl_slider_label_radius = 3917;

    public static final int mtrl_slider_label_square_side = 3918;

    public static final int mtrl_slider_thumb_elevation = 3919;

    public static final int mtrl_slider_thumb_radius = 3920;

    public static final int mtrl_slider_track_height = 3921;

    public static final int mtrl_slider_track_side_padding = 3922;

    public static final int mtrl_slider_track_top = 3923;

    public static final int mtrl_slider_widget_height = 3924;

    public static final int mtrl_snackbar_action_text_color_alpha = 3925;

    public static final int mtrl_snackbar_background_corner_radius = 3926;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 3927;

    public static final int mtrl_snackbar_margin = 3928;

    public static final int mtrl_snackbar_message_margin_horizontal = 3929;

    public static final int mtrl_snackbar_padding_horizontal = 3930;

    public static final int mtrl_switch_thumb_elevation = 3931;

    public static final int mtrl_textinput_box_corner_radius_medium = 3932;

    public static final int mtrl_textinput_box_corner_radius_small = 3933;

    public static final int mtrl_textinput_box_label_cutout_padding = 3934;

    public static final int mtrl_textinput_box_stroke_width_default = 3935;

    public static final int mtrl_textinput_box_stroke_width_focused = 3936;

    public static final int mtrl_textinput_counter_margin_start = 3937;

    public static final int mtrl_textinput_end_icon_margin_start = 3938;

    public static final int mtrl_textinput_outline_box_expanded_padding = 3939;

    public static final int mtrl_textinput_start_icon_margin_end = 3940;

    public static final int mtrl_toolbar_default_height = 3941;

    public static final int mtrl_tooltip_arrowSize = 3942;

    public static final int mtrl_tooltip_cornerSize = 3943;

    public static final int mtrl_tooltip_minHeight = 3944;

    public static final int mtrl_tooltip_minWidth = 3945;

    public static final int mtrl_tooltip_padding = 3946;

    public static final int mtrl_transition_shared_axis_slide_distance = 3947;

    public static final int notification_action_icon_size = 3948;

    public static final int notification_action_text_size = 3949;

    public static final int notification_big_circle_margin = 3950;

    public static final int notification_content_margin_start = 3951;

    public static final int notification_large_icon_height = 3952;

    public static final int notification_large_icon_width = 3953;

    public static final int notification_main_column_padding_top = 3954;

    public static final int notification_media_narrow_margin = 3955;

    public static final int notification_right_icon_size = 3956;

    public static final int notification_right_side_padding_top = 3957;

    public static final int notification_small_icon_background_padding = 3958;

    public static final int notification_small_icon_size_as_large = 3959;

    public static final int notification_subtext_size = 3960;

    public static final int notification_top_pad = 3961;

    public static final int notification_top_pad_large_text = 3962;

    public static final int one_and_a_half_grid_unit = 3963;

    /**
     * The numeric suffixes sort as text, not as numbers. The order runs dp_10, dp_15, dp_20,
     * dp_25, dp_3, dp_30, and so on, because '3' is compared with '1' and '2' before any following
     * digit is looked at.
     */
    public static final int permission_dp_10 = 3964;

    public static final int permission_dp_15 = 3965;

    public static final int permission_dp_20 = 3966;

    public static final int permission_dp_25 = 3967;

    /**
     * permission_dp_3 = 3968 lands after permission_dp_25 = 3967 because "3" sorts after "25" at
     * the first character. It lands before permission_dp_30 = 3969 because the shorter name ends
     * first.
     */
    public static final int permission_dp_3 = 3968;

    public static final int permission_dp_30 = 3969;

    public static final int permission_dp_35 = 3970;

    public static final int permission_dp_40 = 3971;

    /**
     * permission_dp_5 = 3972 comes after permission_dp_40 = 3971 for the same reason: '5' sorts
     * after '4' at the first digit. Do not take these values as increasing with the number in the
     * name.
     */
    public static final int permission_dp_5 = 3972;

    /**
     * The sp entries restart the text ordering under a new prefix, running 3973 to 3977 for 12,
     * 14, 16, 18 and 20. Every suffix here has two digits, so text order and numeric order agree.
     */
    public static final int permission_sp_12 = 3973;

    public static final int permission_sp_14 = 3974;

    public static final int permission_sp_16 = 3975;

    public static final int permission_sp_18 = 3976;

    public static final int permission_sp_20 = 3977;

    public static final int pickerview_textsize = 3978;

    public static final int pickerview_topbar_btn_textsize = 3979;

    public static final int pickerview_topbar_height = 3980;

    public static final int pickerview_topbar_padding = 3981;

    public static final int pickerview_topbar_title_textsize = 3982;

    /**
     * rdo0 to rdo8 take 3983 to 3991, one apart. Because each suffix is a single digit, the value
     * minus 3983 equals the digit at the end of the name, for example rdo5 = 3983 + 5 = 3988. This
     * only holds while no name such as rdo10 is added, since "rdo10" would sort between rdo1 and
     * rdo2.
     */
    public static final int rdo0 = 3983;

    public static final int rdo1 = 3984;

    public static final int rdo2 = 3985;

    public static final int rdo3 = 3986;

    public static final int rdo4 = 3987;

    public static final int rdo5 = 3988;

    public static final int rdo6 = 3989;

    public static final int rdo7 = 3990;

    public static final int rdo8 = 3991;

    public static final int round_progress_border_width = 3992;

    public static final int round_progress_text_size = 3993;

    public static final int round_radius = 3994;

    /**
     * sp_10 to sp_40 run 3995 to 4025 in numeric order only because all their suffixes have two
     * digits. The single-digit sizes are not placed before them.
     */
    public static final int sp_10 = 3995;

    public static final int sp_11 = 3996;

    public static final int sp_12 = 3997;

    public static final int sp_13 = 3998;

    public static final int sp_14 = 3999;

    public static final int sp_15 = 4000;

    public static final int sp_16 = 4001;

    public static final int sp_17 = 4002;

    public static final int sp_18 = 4003;

    public static final int sp_19 = 4004;

    public static final int sp_20 = 4005;

    public static final int sp_21 = 4006;

    public static final int sp_22 = 4007;

    public static final int sp_23 = 4008;

    public static final int sp_24 = 4009;

    public static final int sp_25 = 4010;

    public static final int sp_26 = 4011;

    public static final int sp_27 = 4012;

    public static final int sp_28 = 4013;

    public static final int sp_29 = 4014;

    public static final int sp_30 = 4015;

    public static final int sp_31 = 4016;

    public static final int sp_32 = 4017;

    public static final int sp_33 = 4018;

    public static final int sp_34 = 4019;

    public static final int sp_35 = 4020;

    public static final int sp_36 = 4021;

    public static final int sp_37 = 4022;

    public static final int sp_38 = 4023;

    public static final int sp_39 = 4024;

    public static final int sp_40 = 4025;

    /**
     * sp_8 = 4026 and sp_9 = 4027 follow sp_40 = 4025 because '8' and '9' sort after '4' at the
     * first digit. Code that steps through a size range by adding to a value, such as sp_10 + 1 =
     * sp_11, cannot reach these two that way, and cannot go below sp_10.
     */
    public static final int sp_8 = 4026;

    public static final int sp_9 = 4027;

    public static final int status_bars_height = 4028;

    public static final int subtitle_corner_radius = 4029;

    public static final int subtitle_outline_width = 4030;

    public static final int subtitle_shadow_offset = 4031;

    public static final int subtitle_shadow_radius = 4032;

    public static final int tcl_website_large_size = 4033;

    /**
     * The test_ names are ordinary entries in the same run (4034 to 4045), sorted by name like the
     * rest. They hold no separate range of their own.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 4034;

    public static final int test_navigation_bar_active_item_max_width = 4035;

    public static final int test_navigation_bar_active_item_min_width = 4036;

    public static final int test_navigation_bar_active_text_size = 4037;

    public static final int test_navigation_bar_elevation = 4038;

    public static final int test_navigation_bar_height = 4039;

    public static final int test_navigation_bar_icon_size = 4040;

    public static final int test_navigation_bar_item_max_width = 4041;

    public static final int test_navigation_bar_item_min_width = 4042;

    public static final int test_navigation_bar_label_padding = 4043;

    public static final int test_navigation_bar_shadow_height = 4044;

    public static final int test_navigation_bar_text_size = 4045;

    public static final int textandiconmargin = 4046;

    public static final int three_grid_unit = 4047;

    public static final int title_status_bar_height = 4048;

    public static final int tooltip_corner_radius = 4049;

    public static final int tooltip_horizontal_padding = 4050;

    public static final int tooltip_margin = 4051;

    public static final int tooltip_precise_anchor_extra_offset = 4052;

    public static final int tooltip_precise_anchor_threshold = 4053;

    public static final int tooltip_vertical_padding = 4054;

    public static final int tooltip_y_offset_non_touch = 4055;

    public static final int tooltip_y_offset_touch = 4056;

    public static final int upsdk_margin_l = 4057;

    public static final int upsdk_margin_m = 4058;

    public static final int upsdk_margin_xs = 4059;

    public static final int upsdk_master_body_2 = 4060;

    public static final int upsdk_master_subtitle = 4061;

    public static final int widget_margin = 4062;

    public static final int yc_cardview_compat_inset_shadow = 4063;

    public static final int yc_cardview_default_elevation = 4064;

    public static final int yc_cardview_default_radius = 4065;

    /**
     * Last dimen entry, 4066. Any dimen value above this, or any value between 1986 and 3752,
     * matches no name in this file.
     */
    public static final int ymd_text_size = 4066;
  }
}
