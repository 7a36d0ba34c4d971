package com.telvoto.ccmtv.yx;

// Holds generated resource identifiers.
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so each one is a
   * compile-time constant. Code that reads one gets the number copied into its own class file when
   * it is compiled. If a value here changes, every class that used it must be recompiled, or it
   * keeps the old number and points at the wrong resource.
   */
  public static final class dimen {
    /**
     * Values in this class are dense and rise by exactly one per entry in name order. The first is
     * 3060 and the last is 3272, which makes 213 entries. If a name is added or removed, every
     * later entry moves. For example, one extra name sorting before album_dp_0 would move it from
     * 3144 to 3145.
     */
    public static final int abc_action_bar_content_inset_material=3060;
    public static final int abc_action_bar_content_inset_with_nav=3061;
    public static final int abc_action_bar_default_height_material=3062;
    public static final int abc_action_bar_default_padding_end_material=3063;
    public static final int abc_action_bar_default_padding_start_material=3064;
    public static final int abc_action_bar_elevation_material=3065;
    public static final int abc_action_bar_icon_vertical_padding_material=3066;
    public static final int abc_action_bar_overflow_padding_end_material=3067;
    public static final int abc_action_bar_overflow_padding_start_material=3068;
    public static final int abc_action_bar_stacked_max_height=3069;
    public static final int abc_action_bar_stacked_tab_max_width=3070;
    public static final int abc_action_bar_subtitle_bottom_margin_material=3071;
    public static final int abc_action_bar_subtitle_top_margin_material=3072;
    public static final int abc_action_button_min_height_material=3073;
    public static final int abc_action_button_min_width_material=3074;
    public static final int abc_action_button_min_width_overflow_material=3075;
    public static final int abc_alert_dialog_button_bar_height=3076;
    public static final int abc_alert_dialog_button_dimen=3077;
    public static final int abc_button_inset_horizontal_material=3078;
    public static final int abc_button_inset_vertical_material=3079;
    public static final int abc_button_padding_horizontal_material=3080;
    public static final int abc_button_padding_vertical_material=3081;
    public static final int abc_cascading_menus_min_smallest_width=3082;
    public static final int abc_config_prefDialogWidth=3083;
    public static final int abc_control_corner_material=3084;
    public static final int abc_control_inset_material=3085;
    public static final int abc_control_padding_material=3086;
    public static final int abc_dialog_corner_radius_material=3087;
    public static final int abc_dialog_fixed_height_major=3088;
    public static final int abc_dialog_fixed_height_minor=3089;
    public static final int abc_dialog_fixed_width_major=3090;
    public static final int abc_dialog_fixed_width_minor=3091;
    public static final int abc_dialog_list_padding_bottom_no_buttons=3092;
    public static final int abc_dialog_list_padding_top_no_title=3093;
    public static final int abc_dialog_min_width_major=3094;
    public static final int abc_dialog_min_width_minor=3095;
    public static final int abc_dialog_padding_material=3096;
    public static final int abc_dialog_padding_top_material=3097;
    public static final int abc_dialog_title_divider_material=3098;
    public static final int abc_disabled_alpha_material_dark=3099;
    public static final int abc_disabled_alpha_material_light=3100;
    public static final int abc_dropdownitem_icon_width=3101;
    public static final int abc_dropdownitem_text_padding_left=3102;
    public static final int abc_dropdownitem_text_padding_right=3103;
    public static final int abc_edit_text_inset_bottom_material=3104;
    public static final int abc_edit_text_inset_horizontal_material=3105;
    public static final int abc_edit_text_inset_top_material=3106;
    public static final int abc_floating_window_z=3107;
    public static final int abc_list_item_height_large_material=3108;
    public static final int abc_list_item_height_material=3109;
    public static final int abc_list_item_height_small_material=3110;
    public static final int abc_list_item_padding_horizontal_material=3111;
    public static final int abc_panel_menu_list_width=3112;
    public static final int abc_progress_bar_height_material=3113;
    public static final int abc_search_view_preferred_height=3114;
    public static final int abc_search_view_preferred_width=3115;
    public static final int abc_seekbar_track_background_height_material=3116;
    public static final int abc_seekbar_track_progress_height_material=3117;
    public static final int abc_select_dialog_padding_start_material=3118;
    public static final int abc_star_big=3119;
    public static final int abc_star_medium=3120;
    public static final int abc_star_small=3121;
    public static final int abc_switch_padding=3122;
    public static final int abc_text_size_body_1_material=3123;
    public static final int abc_text_size_body_2_material=3124;
    public static final int abc_text_size_button_material=3125;
    public static final int abc_text_size_caption_material=3126;
    public static final int abc_text_size_display_1_material=3127;
    public static final int abc_text_size_display_2_material=3128;
    public static final int abc_text_size_display_3_material=3129;
    public static final int abc_text_size_display_4_material=3130;
    public static final int abc_text_size_headline_material=3131;
    public static final int abc_text_size_large_material=3132;
    public static final int abc_text_size_medium_material=3133;
    public static final int abc_text_size_menu_header_material=3134;
    public static final int abc_text_size_menu_material=3135;
    public static final int abc_text_size_small_material=3136;
    public static final int abc_text_size_subhead_material=3137;
    public static final int abc_text_size_subtitle_material_toolbar=3138;
    public static final int abc_text_size_title_material=3139;
    public static final int abc_text_size_title_material_toolbar=3140;
    /**
     * Entries without the abc_ prefix begin here at 3141, directly after
     * abc_text_size_title_material_toolbar at 3140. They continue the same single sequence rather
     * than starting a new numbering.
     */
    public static final int action_bar_size=3141;
    public static final int activity_horizontal_margin=3142;
    public static final int activity_vertical_margin=3143;
    /**
     * Names are ordered by plain string comparison, not by their numeric suffix, and values rise
     * in that same order. So album_dp_10 is 3146 and album_dp_100 is 3147, both before album_dp_15
     * at 3148 and album_dp_2 at 3149. Anyone who expects album_dp_2 to come right after album_dp_1
     * will be off by several places.
     */
    public static final int album_dp_0=3144;
    public static final int album_dp_1=3145;
    public static final int album_dp_10=3146;
    public static final int album_dp_100=3147;
    public static final int album_dp_15=3148;
    public static final int album_dp_2=3149;
    public static final int album_dp_20=3150;
    public static final int album_dp_200=3151;
    public static final int album_dp_30=3152;
    public static final int album_dp_35=3153;
    public static final int album_dp_4=3154;
    public static final int album_dp_40=3155;
    public static final int album_dp_45=3156;
    public static final int album_dp_50=3157;
    public static final int album_dp_6=3158;
    public static final int album_dp_80=3159;
    public static final int album_sp_14=3160;
    public static final int album_sp_16=3161;
    public static final int album_sp_18=3162;
    public static final int album_sp_20=3163;
    /**
     * The alivc_common_ group starts at 3164 and runs to the end of the class. Its suffixes follow
     * the same string ordering, so alivc_common_height_group_15 at 3188 comes after
     * alivc_common_height_group_140 at 3187. It does not come after alivc_common_height_group_100
     * at 3184.
     */
    public static final int alivc_common_alert_dialog_h=3164;
    public static final int alivc_common_alert_dialog_h_no_icon=3165;
    public static final int alivc_common_alert_dialog_w=3166;
    public static final int alivc_common_font_10=3167;
    public static final int alivc_common_font_11=3168;
    public static final int alivc_common_font_12=3169;
    public static final int alivc_common_font_13=3170;
    public static final int alivc_common_font_14=3171;
    public static final int alivc_common_font_15=3172;
    public static final int alivc_common_font_16=3173;
    public static final int alivc_common_font_17=3174;
    public static final int alivc_common_font_18=3175;
    public static final int alivc_common_font_20=3176;
    public static final int alivc_common_font_22=3177;
    public static final int alivc_common_font_25=3178;
    public static final int alivc_common_font_28=3179;
    public static final int alivc_common_font_29=3180;
    public static final int alivc_common_font_32=3181;
    /**
     * This is where the string ordering shows most clearly. alivc_common_font_7 sorts after
     * alivc_common_font_32, so it gets 3182, the highest value in the font group, not the lowest.
     * Do not compute a font constant from its number or from its neighbours.
     */
    public static final int alivc_common_font_7=3182;
    public static final int alivc_common_height_cv_150=3183;
    public static final int alivc_common_height_group_100=3184;
    public static final int alivc_common_height_group_120=3185;
    public static final int alivc_common_height_group_135=3186;
    public static final int alivc_common_height_group_140=3187;
    public static final int alivc_common_height_group_15=3188;
    public static final int alivc_common_height_group_150=3189;
    public static final int alivc_common_height_group_153=3190;
    public static final int alivc_common_height_group_160=3191;
    public static final int alivc_common_height_group_180=3192;
    public static final int alivc_common_height_group_20=3193;
    public static final int alivc_common_height_group_200=3194;
    public static final int alivc_common_height_group_210=3195;
    public static final int alivc_common_height_group_220=3196;
    public static final int alivc_common_height_group_250=3197;
    public static final int alivc_common_height_group_30=3198;
    public static final int alivc_common_height_group_32=3199;
    public static final int alivc_common_height_group_38=3200;
    public static final int alivc_common_height_group_40=3201;
    public static final int alivc_common_height_group_45=3202;
    public static final int alivc_common_height_group_48=3203;
    public static final int alivc_common_height_group_50=3204;
    public static final int alivc_common_height_group_60=3205;
    public static final int alivc_common_height_group_68=3206;
    public static final int alivc_common_height_group_70=3207;
    public static final int alivc_common_height_group_80=3208;
    public static final int alivc_common_height_group_85=3209;
    public static final int alivc_common_height_icon_104=3210;
    public static final int alivc_common_height_icon_13=3211;
    public static final int alivc_common_height_icon_15=3212;
    public static final int alivc_common_height_icon_24=3213;
    public static final int alivc_common_height_icon_36=3214;
    public static final int alivc_common_height_icon_40=3215;
    public static final int alivc_common_height_icon_68=3216;
    public static final int alivc_common_height_icon_85=3217;
    /**
     * alivc_common_height_progress_2 is 3218 and alivc_common_height_progress_25 is 3219. A
     * shorter name always sorts before a longer name that starts with it, so a name that is a
     * prefix of another always gets the lower value.
     */
    public static final int alivc_common_height_progress_2=3218;
    public static final int alivc_common_height_progress_25=3219;
    public static final int alivc_common_height_rbtn_25=3220;
    public static final int alivc_common_height_tittle_48=3221;
    public static final int alivc_common_height_tittle_54=3222;
    public static final int alivc_common_height_tittle_60=3223;
    public static final int alivc_common_height_tittle_64=3224;
    public static final int alivc_common_height_tv_100=3225;
    public static final int alivc_common_height_tv_20=3226;
    public static final int alivc_common_height_tv_22=3227;
    public static final int alivc_common_height_tv_24=3228;
    public static final int alivc_common_height_tv_30=3229;
    public static final int alivc_common_height_tv_44=3230;
    public static final int alivc_common_height_tv_45=3231;
    public static final int alivc_common_height_tv_50=3232;
    public static final int alivc_common_keyline_15=3233;
    public static final int alivc_common_keyline_20=3234;
    public static final int alivc_common_keyline_32=3235;
    public static final int alivc_common_keyline_tittle_bar_left=3236;
    public static final int alivc_common_keyline_tittle_bar_right=3237;
    /**
     * alivc_common_line_1_5 sorts before alivc_common_line_1dp and alivc_common_line_1px because
     * underscore has a lower character code than lowercase letters. That is why it gets 3238, the
     * lowest value of the line group.
     */
    public static final int alivc_common_line_1_5=3238;
    public static final int alivc_common_line_1dp=3239;
    public static final int alivc_common_line_1px=3240;
    public static final int alivc_common_line_2dp=3241;
    public static final int alivc_common_line_3dp=3242;
    public static final int alivc_common_margin_10=3243;
    public static final int alivc_common_margin_100=3244;
    public static final int alivc_common_margin_12=3245;
    public static final int alivc_common_margin_130=3246;
    public static final int alivc_common_margin_142=3247;
    public static final int alivc_common_margin_15=3248;
    public static final int alivc_common_margin_16=3249;
    public static final int alivc_common_margin_175=3250;
    public static final int alivc_common_margin_18=3251;
    /**
     * alivc_common_margin_2 is 3252, between alivc_common_margin_18 and alivc_common_margin_20.
     * The order comes from comparing one character at a time, not from numeric size. Treat each
     * margin constant as a separate name, not as an index.
     */
    public static final int alivc_common_margin_2=3252;
    public static final int alivc_common_margin_20=3253;
    public static final int alivc_common_margin_21=3254;
    public static final int alivc_common_margin_25=3255;
    public static final int alivc_common_margin_3=3256;
    public static final int alivc_common_margin_30=3257;
    public static final int alivc_common_margin_34=3258;
    public static final int alivc_common_margin_37=3259;
    public static final int alivc_common_margin_38=3260;
    public static final int alivc_common_margin_4=3261;
    public static final int alivc_common_margin_40=3262;
    public static final int alivc_common_margin_43=3263;
    public static final int alivc_common_margin_45=3264;
    public static final int alivc_common_margin_48=3265;
    public static final int alivc_common_margin_5=3266;
    public static final int alivc_common_margin_50=3267;
    public static final int alivc_common_margin_55=3268;
    public static final int alivc_common_margin_6=3269;
    public static final int alivc_common_margin_60=3270;
    public static final int alivc_common_margin_64=3271;
    /**
     * This is the last dimen entry, so 3272 is the highest value in the class. The gap up to 4910
     * in drawable means a number between 3273 and 4909 matches no constant in either class.
     */
    public static final int alivc_common_margin_74=3272;
  }
  /**
   * Drawable values run from 4910 to 5119, which makes 210 entries. This range does not overlap
   * the 3060 to 3272 range in dimen, so no value appears in both classes. Both kinds are plain
   * int, though, so the compiler accepts a dimen constant where a drawable one is expected. Only
   * the value itself shows which kind it is.
   */
  public static final class drawable {
    /**
     * Ordering here follows the same string comparison as in dimen. selector_pickerview_btn is
     * 4910, and each following name in sorted order is one higher, up to 5119 at the end. Because
     * the values are constants, they can serve as case labels in a switch or as annotation
     * arguments. The same literal must never appear twice in this class, or two case labels would
     * clash at compile time.
     */
    public static final int selector_pickerview_btn=4910;
    public static final int selector_rectangle=4911;
    public static final int send_msg=4912;
    public static final int shape_biao_score=4913;
    public static final int shape_divider_identifying=4914;
    public static final int shape_icv_et_bg_focus=4915;
    public static final int shape_icv_et_bg_normal=4916;
    public static final int shape_look_num=4917;
    public static final int shape_lottery=4918;
    public static final int shape_lottery_bottom=4919;
    public static final int shape_lottery_et=4920;
    public static final int shape_lottery_top=4921;
    public static final int shape_medal_detial_view_count=4922;
    public static final int shape_progressbar_progress=4923;
    public static final int shape_protocol_blue=4924;
    public static final int shape_protocol_orange=4925;
    public static final int shape_right=4926;
    public static final int shape_test_play=4927;
    public static final int shape_textview_banmadatechoice_border_normal=4928;
    public static final int short_video_collect=4929;
    public static final int short_video_collect_selected=4930;
    public static final int short_video_comment=4931;
    public static final int short_video_comment_bac=4932;
    public static final int short_video_comment_dismiss=4933;
    public static final int short_video_comment_view=4934;
    public static final int short_video_share=4935;
    public static final int show=4936;
    public static final int sign_no=4937;
    public static final int sign_yes=4938;
    public static final int single_pro1=4939;
    public static final int single_pro2=4940;
    public static final int single_pro3=4941;
    public static final int single_type=4942;
    public static final int skill_history=4943;
    public static final int solid_shape_bottom_line=4944;
    /**
     * The nine spin entries are consecutive, running from spin0 at 4945 to spin8 at 4953. So spin0
     * + k equals the spinK constant for k from 0 to 8. That holds only while no new name sorts
     * between them. A name such as spin10 would sort between spin1 and spin2, taking 4947 and
     * moving spin2 through spin8 up by one.
     */
    public static final int spin0=4945;
    public static final int spin1=4946;
    public static final int spin2=4947;
    public static final int spin3=4948;
    public static final int spin4=4949;
    public static final int spin5=4950;
    public static final int spin6=4951;
    public static final int spin7=4952;
    public static final int spin8=4953;
    public static final int spinner_drawable=4954;
    public static final int splash_bg=4955;
    public static final int ssdk_auth_title_back=4956;
    public static final int ssdk_back_arr=4957;
    public static final int ssdk_checkboxed=4958;
    public static final int ssdk_country_back_arrow=4959;
    public static final int ssdk_country_cl_divider=4960;
    public static final int ssdk_country_clear_search=4961;
    public static final int ssdk_country_search_icon=4962;
    public static final int ssdk_country_sharesdk_icon=4963;
    public static final int ssdk_exception_icon=4964;
    public static final int ssdk_identify_icon=4965;
    public static final int ssdk_input_bg_focus=4966;
    public static final int ssdk_left_back=4967;
    public static final int ssdk_load_dot_white=4968;
    public static final int ssdk_loading=4969;
    public static final int ssdk_logo=4970;
    public static final int ssdk_mobile_logo=4971;
    public static final int ssdk_oks_classic_accountkit=4972;
    public static final int ssdk_oks_classic_alipay=4973;
    public static final int ssdk_oks_classic_alipaymoments=4974;
    public static final int ssdk_oks_classic_bluetooth=4975;
    public static final int ssdk_oks_classic_check_checked=4976;
    public static final int ssdk_oks_classic_check_default=4977;
    public static final int ssdk_oks_classic_cmcc=4978;
    public static final int ssdk_oks_classic_dingding=4979;
    public static final int ssdk_oks_classic_douban=4980;
    public static final int ssdk_oks_classic_douyin=4981;
    public static final int ssdk_oks_classic_dropbox=4982;
    public static final int ssdk_oks_classic_email=4983;
    public static final int ssdk_oks_classic_evernote=4984;
    public static final int ssdk_oks_classic_facebook=4985;
    public static final int ssdk_oks_classic_facebookmessenger=4986;
    public static final int ssdk_oks_classic_flickr=4987;
    public static final int ssdk_oks_classic_foursquare=4988;
    public static final int ssdk_oks_classic_googleplus=4989;
    public static final int ssdk_oks_classic_hwaccount=4990;
    public static final int ssdk_oks_classic_instagram=4991;
    public static final int ssdk_oks_classic_instapaper=4992;
    public static final int ssdk_oks_classic_kaixin=4993;
    public static final int ssdk_oks_classic_kakaostory=4994;
    public static final int ssdk_oks_classic_kakaotalk=4995;
    public static final int ssdk_oks_classic_kuaishou=4996;
    public static final int ssdk_oks_classic_laiwang=4997;
    public static final int ssdk_oks_classic_laiwangmoments=4998;
    public static final int ssdk_oks_classic_line=4999;
    public static final int ssdk_oks_classic_linkedin=5000;
    public static final int ssdk_oks_classic_littleredbook=5001;
    public static final int ssdk_oks_classic_meipai=5002;
    public static final int ssdk_oks_classic_mingdao=5003;
    public static final int ssdk_oks_classic_oasis=5004;
    public static final int ssdk_oks_classic_pinterest=5005;
    public static final int ssdk_oks_classic_platform_cell_back=5006;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor=5007;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel=5008;
    public static final int ssdk_oks_classic_pocket=5009;
    public static final int ssdk_oks_classic_progressbar=5010;
    public static final int ssdk_oks_classic_qq=5011;
    public static final int ssdk_oks_classic_qzone=5012;
    public static final int ssdk_oks_classic_reddit=5013;
    public static final int ssdk_oks_classic_renren=5014;
    public static final int ssdk_oks_classic_shortmessage=5015;
    public static final int ssdk_oks_classic_sinaweibo=5016;
    public static final int ssdk_oks_classic_snapchat=5017;
    public static final int ssdk_oks_classic_telecom=5018;
    public static final int ssdk_oks_classic_telegram=5019;
    public static final int ssdk_oks_classic_tencentweibo=5020;
    public static final int ssdk_oks_classic_tiktok=5021;
    public static final int ssdk_oks_classic_tumblr=5022;
    public static final int ssdk_oks_classic_twitter=5023;
    public static final int ssdk_oks_classic_vkontakte=5024;
    public static final int ssdk_oks_classic_watermelonvideo=5025;
    public static final int ssdk_oks_classic_wechat=5026;
    public static final int ssdk_oks_classic_wechatfavorite=5027;
    public static final int ssdk_oks_classic_wechatmoments=5028;
    public static final int ssdk_oks_classic_wework=5029;
    public static final int ssdk_oks_classic_whatsapp=5030;
    public static final int ssdk_oks_classic_xmaccount=5031;
    public static final int ssdk_oks_classic_yinxiang=5032;
    public static final int ssdk_oks_classic_yixin=5033;
    public static final int ssdk_oks_classic_yixinmoments=5034;
    public static final int ssdk_oks_classic_youdao=5035;
    public static final int ssdk_oks_classic_youtube=5036;
    public static final int ssdk_oks_ptr_ptr=5037;
    public static final int ssdk_title_div=5038;
    public static final int ssdk_weibo_common_shadow_top=5039;
    public static final int ssdk_weibo_empty_failed=5040;
    /**
     * Mixed case and underscores in a name do not change the rule. Ordering is by character code,
     * so stat_sys_third_app_notify sorts after every ssdk_ name, because t comes after s in the
     * second position. It takes 5041, one past ssdk_weibo_empty_failed at 5040.
     */
    public static final int stat_sys_third_app_notify=5041;
    public static final int status_empty=5042;
    public static final int stu_pack_all_buy=5043;
    public static final int stu_task_shape=5044;
    public static final int study_buy_button=5045;
    public static final int study_buy_gray_button=5046;
    public static final int study_score=5047;
    public static final int study_tui_shape=5048;
    public static final int survey_pre_selection=5049;
    public static final int survey_pre_selection_new=5050;
    public static final int tab_gray=5051;
    public static final int tab_indicator=5052;
    public static final int tab_indicator_selector=5053;
    public static final int tab_white=5054;
    public static final int tabs_red_color_selector=5055;
    public static final int test_custom_background=5056;
    public static final int test_look=5057;
    public static final int test_look1=5058;
    public static final int text_selecter=5059;
    /**
     * Suffix digits attach to the name with no separator. textview_border3 at 5060 and
     * textview_border4 at 5061 are adjacent only because nothing sorts between them. A new
     * textview_border30 would sit between them and push textview_border4 to 5062.
     */
    public static final int textview_border3=5060;
    public static final int textview_border4=5061;
    public static final int thumb=5062;
    public static final int tips_bg=5063;
    public static final int title_bg_normal=5064;
    public static final int title_bg_select=5065;
    public static final int title_right_text_blue_bg=5066;
    public static final int title_right_text_selector=5067;
    public static final int toast_actionsheet_bottom_normal=5068;
    public static final int toast_actionsheet_bottom_pressed=5069;
    public static final int toast_actionsheet_middle_normal=5070;
    public static final int toast_actionsheet_middle_pressed=5071;
    public static final int toast_actionsheet_single_normal=5072;
    public static final int toast_actionsheet_single_pressed=5073;
    public static final int toast_actionsheet_top_normal=5074;
    public static final int toast_actionsheet_top_pressed=5075;
    public static final int toast_bg_color=5076;
    public static final int toast_customer_style=5077;
    public static final int tooltip_frame_dark=5078;
    public static final int tooltip_frame_light=5079;
    public static final int top_radius_blue=5080;
    public static final int track=5081;
    public static final int tvbg_search=5082;
    public static final int tvbg_searchs=5083;
    public static final int up_lable_bg=5084;
    public static final int up_lable_text_color=5085;
    public static final int upload_down_items_select=5086;
    public static final int upload_down_items_select_new=5087;
    public static final int upload_rules=5088;
    public static final int upload_rules1=5089;
    public static final int upsdk_cancel_bg=5090;
    public static final int upsdk_cancel_normal=5091;
    public static final int upsdk_cancel_pressed_bg=5092;
    public static final int upsdk_third_download_bg=5093;
    public static final int pelvador_icon_danmaku_close=5094;
    public static final int pelvador_icon_danmaku_open=5095;
    public static final int pelvador_icon_headtracker=5096;
    public static final int pelvador_icon_headtracker_checked=5097;
    public static final int pelvador_icon_live_pause=5098;
    public static final int pelvador_icon_live_play=5099;
    public static final int pelvador_icon_marquee_close=5100;
    public static final int pelvador_icon_notice=5101;
    public static final int pelvador_icon_redpoint=5102;
    public static final int pelvador_status_close_video=5103;
    /**
     * Values stay strictly increasing across prefixes that come from different groups, such as
     * pelvador_ and video_. So video_play_img at 5104 comes directly after pelvador_status_close_video
     * at 5103. Renaming either one could change its position and its value.
     */
    public static final int video_play_img=5104;
    public static final int video_skill=5105;
    public static final int vip_department_bg=5106;
    public static final int vip_money=5107;
    public static final int vip_top_bg=5108;
    public static final int weibosdk_common_shadow_top=5109;
    public static final int weibosdk_empty_failed=5110;
    public static final int wheel_val=5111;
    public static final int white_background=5112;
    public static final int white_radius=5113;
    public static final int window1=5114;
    public static final int yaoqinghaoyou=5115;
    public static final int yi_guan=5116;
    public static final int yw_1222_0670=5117;
    public static final int yzm_bg_clickable=5118;
    /**
     * This is the last drawable entry, so 5119 is the highest value the class holds. Any new
     * drawable name sorting after yzm_bg_unclickable would take 5120.
     */
    public static final int yzm_bg_unclickable=5119;
  }
}
