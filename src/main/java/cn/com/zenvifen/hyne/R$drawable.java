package cn.com.zenvifen.hyne;

/**
 * Holds one int constant per drawable resource. Each value is the ID that Resources and Context
 * lookups such as getDrawable accept. IDs use the layout 0xPPTTEEEE: the package byte is 0x7f, the
 * type byte is 0x02 for every entry here, and the low 16 bits are the entry index. Every value
 * lies between 0x7f020000 and 0x7f020112, so an ID outside that range does not name a drawable
 * from this class. No constant is 0, so 0 can never be confused with one of these IDs.
 */
public final class R$drawable {
    /**
     * The order of declarations in this file means nothing. Entries are not sorted by value, and
     * only the number identifies the resource. These are static final ints initialised with
     * constants, so javac copies the number into every class that references them. If a value
     * changes here and those classes are not recompiled, they keep the old ID. The value must also
     * match the resource table packaged with the app. Otherwise a lookup returns a different
     * drawable or throws Resources.NotFoundException.
     */
    public static final int seg_text_btn_selector=0x7f0200ce;
    public static final int abc_btn_check_material=0x7f020006;
    public static final int btn_setup=0x7f02005a;
    public static final int abc_cab_background_internal_bg=0x7f020012;
    public static final int abc_spinner_mtrl_am_alpha=0x7f020042;
    public static final int btn_style_one_focused=0x7f020066;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020036;
    public static final int abc_spinner_textfield_background_material=0x7f020043;
    public static final int selector_tab_bottom_text_color=0x7f0200e0;
    public static final int delete=0x7f020070;
    public static final int abc_list_focused_holo=0x7f02002c;
    public static final int abc_text_cursor_material=0x7f020048;
    public static final int abc_list_longpressed_holo=0x7f02002d;
    public static final int abc_edit_text_material=0x7f020018;
    public static final int abc_item_background_holo_light=0x7f02002a;
    public static final int ic_preference_single_pressed=0x7f0200a7;
    public static final int selector_rbtn_analysis=0x7f0200d9;
    public static final int ic_handle=0x7f02008d;
    public static final int ic_my_t=0x7f02009a;
    public static final int selector_btn_right_angle=0x7f0200d1;
    public static final int ic_auditing=0x7f020078;
    public static final int abc_ic_star_black_16dp=0x7f020024;
    public static final int abc_btn_borderless_material=0x7f020005;
    public static final int selector_rbn_right_bg=0x7f0200d8;
    public static final int abc_seekbar_thumb_material=0x7f020040;
    public static final int abc_btn_colored_material=0x7f020009;
    public static final int abc_textfield_default_mtrl_alpha=0x7f02004a;
    public static final int abc_tab_indicator_material=0x7f020046;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f02001e;
    /**
     * The numeric suffix is part of the resource name, not an offset.
     * abc_scrubber_control_to_pressed_mtrl_000 is 0x3c and ..._005 is 0x3d, so the two IDs are
     * consecutive even though the suffixes differ by 5. The same applies to
     * abc_btn_switch_to_on_mtrl_00001 (0x10) and ..._00012 (0x11). Code must reference each
     * constant by name and never compute one ID from another.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f02003c;
    public static final int abc_list_selector_disabled_holo_light=0x7f020033;
    public static final int btn_style_alert_dialog_button_pressed=0x7f02005e;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f020047;
    public static final int ic_camera_grey600_48dp=0x7f02007e;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020019;
    public static final int ic_launcher=0x7f020092;
    public static final int ic_delete_black_24dp=0x7f020084;
    public static final int ic_checkbox_blank_grey600_24dp=0x7f020082;
    public static final int abc_list_divider_mtrl_alpha=0x7f02002b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f02003d;
    public static final int photo_checkbox_bg=0x7f0200c7;
    public static final int design_snackbar_background=0x7f020072;
    public static final int ic_monitor_f=0x7f020095;
    public static final int btn_style_alert_dialog_button_normal=0x7f02005d;
    public static final int abc_ic_star_black_36dp=0x7f020025;
    public static final int checkbox_marked=0x7f02006d;
    public static final int ic_loading=0x7f020093;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f02004b;
    public static final int ic_delete=0x7f020083;
    public static final int photo_bg=0x7f0200c6;
    public static final int ic_photo_black_48dp=0x7f02009c;
    public static final int shape_did_review=0x7f0200f9;
    public static final int ic_camera_black_48dp=0x7f02007d;
    public static final int abc_ic_search_api_mtrl_alpha=0x7f020023;
    public static final int abc_item_background_holo_dark=0x7f020029;
    public static final int ic_monitor_t=0x7f020097;
    public static final int icon_option=0x7f0200bc;
    public static final int abc_list_selector_holo_dark=0x7f020034;
    public static final int img_guide_two=0x7f0200c2;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f020028;
    public static final int back_arrow=0x7f02004e;
    public static final int ic_placeholder_1=0x7f02009d;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f02003e;
    public static final int selector_title_text=0x7f0200e4;
    public static final int abc_dialog_material_background_light=0x7f020017;
    public static final int send_music_thumb=0x7f0200e8;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f02004c;
    public static final int ic_setup_t=0x7f0200b0;
    public static final int shape_color_cursor=0x7f0200f4;
    public static final int ic_broken_image_black_48dp=0x7f02007b;
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f02000f;
    public static final int abc_list_pressed_holo_dark=0x7f02002e;
    public static final int ic_analyse_t=0x7f020073;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f020049;
    public static final int shape_rounded_btn_theme_secondary_1=0x7f02010a;
    public static final int selector_btn_select=0x7f0200d3;
    public static final int ic_phone=0x7f02009b;
    public static final int abc_textfield_search_material=0x7f02004d;
    public static final int abc_cab_background_top_material=0x7f020013;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f020014;
    public static final int img_guide_three=0x7f0200c1;
    public static final int icon_car_offline=0x7f0200b2;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f02001d;
    public static final int shape_bottom_rounded_white_bg=0x7f0200e9;
    public static final int abc_control_background_material=0x7f020015;
    public static final int abc_ratingbar_indicator_material=0x7f020039;
    public static final int seg_right_bg_selector=0x7f0200cd;
    public static final int ic_my_f=0x7f020099;
    public static final int abc_ratingbar_full_material=0x7f020038;
    /**
     * This is the one name here that does not follow name order. It holds the highest index, 0x112
     * (274), and comes after shape_will_handle at 0x111. Because the other indices follow name
     * order, adding or removing a drawable would renumber the names after it. For that reason
     * these numbers should not be persisted or sent anywhere and then compared against a different
     * build.
     */
    public static final int notification_template_icon_bg=0x7f020112;
    public static final int abc_list_selector_holo_light=0x7f020035;
    public static final int checkbox_selected=0x7f02006e;
    public static final int preference_item=0x7f0200c9;
    public static final int ic_setup_f=0x7f0200af;
    public static final int bg_splash=0x7f020051;
    public static final int abc_ic_star_half_black_36dp=0x7f020027;
    public static final int preference_one_item=0x7f0200cb;
    public static final int shape_pop_view_bg=0x7f0200fd;
    public static final int shape_rounded_btn_theme=0x7f020108;
    public static final int selector_btn_follow=0x7f0200d0;
    public static final int abc_seekbar_track_material=0x7f020041;
    public static final int ic_follow=0x7f02008b;
    public static final int design_fab_background=0x7f020071;
    public static final int login_icon_server=0x7f0200c5;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f02003b;
    public static final int ic_user=0x7f0200b1;
    public static final int ic_preference_first_pressed=0x7f02009f;
    public static final int btn_style_alert_dialog_cancel=0x7f02005f;
    public static final int seg_left_bg_selector=0x7f0200cc;
    public static final int bg_material_item=0x7f020050;
    public static final int ic_instrument=0x7f020090;
    public static final int selector_btn_theme_secondary=0x7f0200d4;
    public static final int ic_ilike=0x7f02008f;
    /**
     * The four btn_check_* constants are separate IDs, 0x53 to 0x56. They sort by name, so
     * off_disable (0x53) comes before off_normal (0x54). Code that picks one by state has to map
     * each state to its constant explicitly. Adding 1 to an ID does not move from "disable" to
     * "normal".
     */
    public static final int btn_check_off_normal=0x7f020054;
    public static final int btn_check_off_disable=0x7f020053;
    public static final int btn_check_on_normal=0x7f020056;
    public static final int btn_check_on_disable=0x7f020055;
    public static final int btn_add=0x7f020052;
    public static final int choose_server_icon=0x7f02006f;
    public static final int login_btn_server=0x7f0200c4;
    public static final int login_arrow_server=0x7f0200c3;
    public static final int ic_follow_f=0x7f02008c;
    public static final int abc_dialog_material_background_dark=0x7f020016;
    public static final int preference_first_item=0x7f0200c8;
    public static final int ic_preference_top_pressed=0x7f0200a9;
    public static final int ic_more=0x7f020098;
    public static final int selector_btn_right_angle_orange=0x7f0200d2;
    public static final int btn_location=0x7f020057;
    public static final int icon_car_park=0x7f0200b6;
    public static final int icon_car_park_small=0x7f0200b7;
    public static final int btn_style_one_disabled=0x7f020065;
    public static final int img_guide_btn=0x7f0200bf;
    public static final int ic_analysis=0x7f020074;
    public static final int ic_car_yellow=0x7f020081;
    public static final int ic_monitor_list=0x7f020096;

    public static final int ic_did_read=0x7f020089;
    public static final int ic_bus_unknown=0x7f02007c;
    public static final int ic_car_green=0x7f020080;
    public static final int ic_dialog_long_click=0x7f020088;
    public static final int ic_dialog_alert=0x7f020087;
    public static final int ic_search=0x7f0200ae;
    public static final int shape_dialog=0x7f0200f7;

    public static final int shape_white_rectangle_bottom=0x7f02010f;





    public static final int ic_first_time=0x7f02008a;







    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020020;
    public static final int ic_road_condition=0x7f0200ac;
    public static final int ic_breakdown_t=0x7f02007a;
    public static final int ic_refresh=0x7f0200ab;
    public static final int busgreen=0x7f02006a;
    public static final int shape_red_oval=0x7f020104;
    public static final int ic_location=0x7f020094;
    public static final int preference_last_item=0x7f0200ca;
    public static final int shape_will_handle=0x7f020111;


    public static final int ic_push=0x7f0200aa;
    public static final int shape_rbn_bg_tf=0x7f020101;
    public static final int busgray=0x7f020069;
    public static final int img_guide_one=0x7f0200c0;
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f020003;
    public static final int shape_tv_hint=0x7f02010d;



    public static final int ic_preference_pressed=0x7f0200a5;
    public static final int ic_preference_last_pressed=0x7f0200a1;


    /**
     * This name has entry index 0 because indices follow name order. Since '_' sorts before 'c',
     * the three "ab_seg_" names take 0x0000 to 0x0002. That puts them ahead of every "abc_" name,
     * and the "abc_" names start at 0x0003 with abc_ab_share_pack_mtrl_alpha.
     */
    public static final int ab_seg_left_bg_selector=0x7f020000;
    public static final int ab_seg_right_bg_selector=0x7f020001;

    public static final int selector_rbtn_monitor=0x7f0200de;


    public static final int selector_rbn_left_bg=0x7f0200d7;
    public static final int icon_car_offline_small=0x7f0200b3;
    public static final int shape_rbn_bg_ff=0x7f0200ff;
    public static final int shape_rounded_btn_theme_secondary_2=0x7f02010b;
    public static final int shape_rounded_btn_stroke_gray=0x7f020106;
    public static final int shape_did_handle=0x7f0200f8;
    public static final int ic_delete_grey600_24dp=0x7f020085;
    public static final int ic_delete_white_24dp=0x7f020086;
    public static final int ic_satellite=0x7f0200ad;
    public static final int ic_preference_top_normal=0x7f0200a8;

    public static final int ab_seg_text_color_selector=0x7f020002;


    public static final int selector_type_text=0x7f0200e6;
    public static final int selector_rbtn_breakdown=0x7f0200dc;
    public static final int selector_guide_dot=0x7f0200d5;
    public static final int abc_ic_clear_mtrl_alpha=0x7f02001a;


    public static final int abc_btn_default_mtrl_shape=0x7f02000a;
    public static final int abc_btn_radio_material=0x7f02000b;
    public static final int selector_rbtn_bg_right=0x7f0200db;
    public static final int selector_tv_change=0x7f0200e5;
    public static final int abc_list_pressed_holo_light=0x7f02002f;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f02001b;
    public static final int ic_preference_normal=0x7f0200a2;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f020022;
    public static final int shape_search_bg=0x7f02010c;
    public static final int btn_style_alert_dialog_special_pressed=0x7f020063;
    public static final int icon_option_up=0x7f0200bd;
    public static final int selector_rbtn_bg_left=0x7f0200da;
    public static final int btn_style_one_normal=0x7f020067;
    public static final int abc_switch_track_mtrl_alpha=0x7f020045;
    public static final int btn_style_one=0x7f020064;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f020008;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f02000d;
    public static final int btn_style_alert_dialog_background=0x7f02005b;
    public static final int icon_error_h=0x7f0200b9;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f02000c;
    public static final int btn_select_h=0x7f020059;
    public static final int selector_banner_dot=0x7f0200cf;
    public static final int selector_rbtn_carsetup=0x7f0200dd;
    public static final int selector_rbtn_personalcenter=0x7f0200df;
    public static final int shape_oval_theme_secondary_1=0x7f0200fc;
    public static final int shape_rbn_bg_ft=0x7f020100;
    public static final int shape_rounded_btn_stroke=0x7f020105;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f02001c;
    public static final int shape_rounded_btn_theme_frame=0x7f020109;
    public static final int abc_action_bar_item_background_material=0x7f020004;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f020007;
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f02000e;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f020010;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f020011;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f02001f;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020021;
    public static final int abc_ic_star_half_black_16dp=0x7f020026;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f020030;
    public static final int abc_list_selector_background_transition_holo_light=0x7f020031;
    public static final int abc_list_selector_disabled_holo_dark=0x7f020032;
    public static final int abc_popup_background_mtrl_mult=0x7f020037;
    public static final int abc_ratingbar_small_material=0x7f02003a;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f02003f;
    public static final int abc_switch_thumb_material=0x7f020044;
    /**
     * This shows how shorter names sort. "bg" (0x4f) comes after back_arrow (0x4e) and before
     * bg_material_item (0x50), because a name sorts ahead of any longer name it is a prefix of.
     */
    public static final int bg=0x7f02004f;
    public static final int btn_select=0x7f020058;
    public static final int btn_style_alert_dialog_button=0x7f02005c;
    public static final int btn_style_alert_dialog_cancel_normal=0x7f020060;
    public static final int btn_style_alert_dialog_special=0x7f020061;
    public static final int btn_style_alert_dialog_special_normal=0x7f020062;
    public static final int btn_style_one_pressed=0x7f020068;
    public static final int busyellow=0x7f02006b;
    public static final int camera=0x7f02006c;
    /**
     * ic_arraw_down_white and ic_arraw_up_white are adjacent indices (0x75, 0x76), and ic_arrow
     * follows at 0x77. A search for "arrow" therefore misses the first two. Any rename has to
     * cover the resource file and every reference together.
     */
    public static final int ic_arraw_down_white=0x7f020075;
    public static final int ic_arraw_up_white=0x7f020076;
    public static final int ic_arrow=0x7f020077;
    public static final int ic_breakdown_f=0x7f020079;
    public static final int ic_car_gray=0x7f02007f;
    public static final int ic_head=0x7f02008e;
    public static final int ic_last_time=0x7f020091;
    public static final int ic_preference_first_normal=0x7f02009e;
    public static final int ic_preference_last_normal=0x7f0200a0;
    public static final int ic_preference_one_normal=0x7f0200a3;
    public static final int ic_preference_one_pressed=0x7f0200a4;
    public static final int ic_preference_single_normal=0x7f0200a6;
    public static final int icon_car_online=0x7f0200b4;
    public static final int icon_car_online_small=0x7f0200b5;
    public static final int icon_error=0x7f0200b8;
    public static final int icon_number=0x7f0200ba;
    public static final int icon_number_h=0x7f0200bb;
    public static final int icon_search=0x7f0200be;
    public static final int selector_pickerview_btn=0x7f0200d6;
    public static final int selector_tab_normal_tv_color=0x7f0200e1;
    public static final int selector_tab_underline=0x7f0200e2;
    public static final int selector_tab_underline_theme=0x7f0200e3;
    public static final int send_img=0x7f0200e7;
    public static final int shape_btn_already_examine=0x7f0200ea;
    public static final int shape_btn_already_processed=0x7f0200eb;
    public static final int shape_btn_exit=0x7f0200ec;
    public static final int shape_btn_in_hand=0x7f0200ed;
    public static final int shape_btn_login=0x7f0200ee;
    public static final int shape_btn_login_gray=0x7f0200ef;
    public static final int shape_btn_pending=0x7f0200f0;
    public static final int shape_btn_right_angle_gray=0x7f0200f1;
    public static final int shape_btn_right_angle_normal=0x7f0200f2;
    public static final int shape_btn_right_angle_orange=0x7f0200f3;
    public static final int shape_cursor_theme=0x7f0200f5;
    public static final int shape_dash_theme=0x7f0200f6;
    public static final int shape_doing_handle=0x7f0200fa;
    public static final int shape_gradient_gray=0x7f0200fb;
    public static final int shape_radiogroup_divider=0x7f0200fe;
    public static final int shape_rbn_bg_tt=0x7f020102;
    public static final int shape_rbtn_bg=0x7f020103;
    /**
     * Names must be referenced exactly as spelled here, "theame" included. A lookup by string,
     * such as Resources.getIdentifier with "shape_rounded_btn_theme_secondary_frame_1", finds no
     * entry and returns 0.
     */
    public static final int shape_rounded_btn_theame_secondary_frame_1=0x7f020107;
    public static final int shape_white_rectangle=0x7f02010e;
    public static final int shape_white_rectangle_top=0x7f020110;
}
