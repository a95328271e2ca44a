/*
 * Holds named int constants in the layout of an Android drawable resource ID table, with no
 * methods and no mutable state. Code elsewhere reads each field directly as R$drawable.name. Each
 * field is a static final int set to a literal, so it is a compile-time constant: javac copies its
 * value into every class that reads it, and a class compiled against an old value keeps that old
 * value until it is recompiled. All values share the upper bits 0x7f07, and they rise strictly in
 * declaration order, which is also the alphabetical order of the names.
 */
package com.fendanex.network;

/**
 * Being final, the class cannot be subclassed, and with no instance members it serves only as a
 * namespace for its static constants.
 */
public final class R$drawable {
    /**
     * This is the only constructor and it is private, so nothing outside the class can create an
     * instance; without it javac would add a public no-argument constructor.
     */
    private R$drawable() {}

    /**
     * The lowest value in the class, 0x7f070120, which is 2131165472 in decimal. Because the
     * values rise strictly, no two fields share a number, so any set of these constants can serve
     * together as case labels in one switch without a duplicate-label compile error.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070120;

    public static final int abc_action_bar_item_background_material = 0x7f070121;

    public static final int abc_btn_borderless_material = 0x7f070122;

    public static final int abc_btn_check_material = 0x7f070123;

    public static final int abc_btn_check_material_anim = 0x7f070124;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070125;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070126;

    public static final int abc_btn_colored_material = 0x7f070127;

    public static final int abc_btn_default_mtrl_shape = 0x7f070128;

    public static final int abc_btn_radio_material = 0x7f070129;

    public static final int abc_btn_radio_material_anim = 0x7f07012a;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07012b;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07012c;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07012d;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07012e;

    public static final int abc_cab_background_internal_bg = 0x7f07012f;

    public static final int abc_cab_background_top_material = 0x7f070130;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070131;

    public static final int abc_control_background_material = 0x7f070132;

    public static final int abc_dialog_material_background = 0x7f070133;

    public static final int abc_edit_text_material = 0x7f070134;

    public static final int abc_ic_ab_back_material = 0x7f070135;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070136;

    public static final int abc_ic_clear_material = 0x7f070137;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070138;

    public static final int abc_ic_go_search_api_material = 0x7f070139;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07013a;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07013b;

    public static final int abc_ic_menu_overflow_material = 0x7f07013c;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07013d;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07013e;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07013f;

    public static final int abc_ic_search_api_material = 0x7f070140;

    public static final int abc_ic_voice_search_api_material = 0x7f070141;

    public static final int abc_item_background_holo_dark = 0x7f070142;

    public static final int abc_item_background_holo_light = 0x7f070143;

    public static final int abc_list_divider_material = 0x7f070144;

    public static final int abc_list_divider_mtrl_alpha = 0x7f070145;

    public static final int abc_list_focused_holo = 0x7f070146;

    public static final int abc_list_longpressed_holo = 0x7f070147;

    public static final int abc_list_pressed_holo_dark = 0x7f070148;

    public static final int abc_list_pressed_holo_light = 0x7f070149;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07014a;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f07014b;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f07014c;

    public static final int abc_list_selector_disabled_holo_light = 0x7f07014d;

    public static final int abc_list_selector_holo_dark = 0x7f07014e;

    public static final int abc_list_selector_holo_light = 0x7f07014f;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070150;

    public static final int abc_popup_background_mtrl_mult = 0x7f070151;

    public static final int abc_ratingbar_indicator_material = 0x7f070152;

    public static final int abc_ratingbar_material = 0x7f070153;

    public static final int abc_ratingbar_small_material = 0x7f070154;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070155;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070156;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070157;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070158;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070159;

    public static final int abc_seekbar_thumb_material = 0x7f07015a;

    public static final int abc_seekbar_tick_mark_material = 0x7f07015b;

    public static final int abc_seekbar_track_material = 0x7f07015c;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f07015d;

    public static final int abc_spinner_textfield_background_material = 0x7f07015e;

    public static final int abc_star_black_48dp = 0x7f07015f;

    public static final int abc_star_half_black_48dp = 0x7f070160;

    public static final int abc_switch_thumb_material = 0x7f070161;

    public static final int abc_switch_track_mtrl_alpha = 0x7f070162;

    public static final int abc_tab_indicator_material = 0x7f070163;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070164;

    public static final int abc_text_cursor_material = 0x7f070165;

    public static final int abc_text_select_handle_left_mtrl = 0x7f070166;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f070167;

    public static final int abc_text_select_handle_right_mtrl = 0x7f070168;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070169;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f07016a;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07016b;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07016c;

    public static final int abc_textfield_search_material = 0x7f07016d;

    public static final int abc_vector_test = 0x7f07016e;

    /**
     * From here on, avd_show_password is 0x7f070170, and the next field jumps to 0x7f070174, a
     * step of four rather than one. The IDs are therefore not a contiguous run, and code must
     * refer to an ID by its field name, never by adding an offset to a neighbouring field.
     */
    public static final int avd_hide_password = 0x7f07016f;

    public static final int avd_show_password = 0x7f070170;

    /**
     * The btn_ entries run without gaps from 0x7f070174 to 0x7f07017b. The next field,
     * design_bottom_navigation_item_background, then starts at 0x7f07017d, skipping one value.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070174;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070175;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f070176;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070177;

    public static final int btn_radio_off_mtrl = 0x7f070178;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070179;

    public static final int btn_radio_on_mtrl = 0x7f07017a;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07017b;

    /**
     * The design_ and dialog_ entries continue one apart up to 0x7f070185 before the next jump.
     */
    public static final int design_bottom_navigation_item_background = 0x7f07017d;

    public static final int design_fab_background = 0x7f07017e;

    public static final int design_ic_visibility = 0x7f07017f;

    public static final int design_ic_visibility_off = 0x7f070180;

    public static final int design_password_eye = 0x7f070181;

    public static final int design_snackbar_background = 0x7f070182;

    public static final int dialog_base_bg = 0x7f070183;

    public static final int dialog_base_permissions_btn_1 = 0x7f070184;

    public static final int dialog_base_permissions_btn_2 = 0x7f070185;

    /**
     * The value jumps from 0x7f070185 to 0x7f0701ae, a step of 0x29 (41). The eight ic_base_
     * entries then rise by one each, ending at 0x7f0701b5.
     */
    public static final int ic_base_aac = 0x7f0701ae;

    public static final int ic_base_error = 0x7f0701af;

    public static final int ic_base_ftarn = 0x7f0701b0;

    public static final int ic_base_m4a = 0x7f0701b1;

    public static final int ic_base_mp3 = 0x7f0701b2;

    public static final int ic_base_ogg = 0x7f0701b3;

    public static final int ic_base_uin = 0x7f0701b4;

    public static final int ic_base_wav = 0x7f0701b5;

    /**
     * The ic_mtrl_ entries start at 0x7f0701b8, three above ic_base_wav, and run without gaps to
     * 0x7f0701bb.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0701b8;

    public static final int ic_mtrl_chip_checked_black = 0x7f0701b9;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0701ba;

    public static final int ic_mtrl_chip_close_circle = 0x7f0701bb;

    /**
     * The largest jump in the class lands here, from 0x7f0701bb to 0x7f0703a7, a step of 0x1ec
     * (492). Any field added between the ic_mtrl_ and material_ names must take a value inside
     * that range to keep the strict ascent.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0703a7;

    public static final int material_ic_clear_black_24dp = 0x7f0703a8;

    public static final int material_ic_edit_black_24dp = 0x7f0703a9;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0703aa;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0703ab;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0703ac;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0703ad;

    /**
     * mtrl_dialog_background is 0x7f0703af, two above material_ic_menu_arrow_up_black_24dp at
     * 0x7f0703ad. From here the entries rise one at a time through the notification_ and notify_
     * names up to 0x7f0703c4.
     */
    public static final int mtrl_dialog_background = 0x7f0703af;

    public static final int mtrl_dropdown_arrow = 0x7f0703b0;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0703b1;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0703b2;

    public static final int mtrl_ic_cancel = 0x7f0703b3;

    public static final int mtrl_ic_error = 0x7f0703b4;

    public static final int mtrl_popupmenu_background = 0x7f0703b5;

    public static final int mtrl_popupmenu_background_dark = 0x7f0703b6;

    public static final int mtrl_tabs_default_indicator = 0x7f0703b7;

    public static final int navigation_empty_icon = 0x7f0703b8;

    public static final int notification_action_background = 0x7f0703b9;

    public static final int notification_bg = 0x7f0703ba;

    public static final int notification_bg_low = 0x7f0703bb;

    public static final int notification_bg_low_normal = 0x7f0703bc;

    public static final int notification_bg_low_pressed = 0x7f0703bd;

    public static final int notification_bg_normal = 0x7f0703be;

    public static final int notification_bg_normal_pressed = 0x7f0703bf;

    public static final int notification_icon_background = 0x7f0703c0;

    public static final int notification_template_icon_bg = 0x7f0703c1;

    public static final int notification_template_icon_low_bg = 0x7f0703c2;

    public static final int notification_tile_bg = 0x7f0703c3;

    public static final int notify_panel_notification_icon_bg = 0x7f0703c4;

    /**
     * The qmui_ entries start at 0x7f0703c6, a step of two from notify_panel_notification_icon_bg,
     * and then run without gaps to qmui_tips_point at 0x7f0703e6.
     */
    public static final int qmui_divider = 0x7f0703c6;

    public static final int qmui_divider_bottom_bitmap = 0x7f0703c7;

    public static final int qmui_divider_top_bitmap = 0x7f0703c8;

    public static final int qmui_icon_checkbox_checked = 0x7f0703c9;

    public static final int qmui_icon_checkbox_normal = 0x7f0703ca;

    public static final int qmui_icon_checkmark = 0x7f0703cb;

    public static final int qmui_icon_chevron = 0x7f0703cc;

    public static final int qmui_icon_notify_done = 0x7f0703cd;

    public static final int qmui_icon_notify_error = 0x7f0703ce;

    public static final int qmui_icon_notify_info = 0x7f0703cf;

    public static final int qmui_icon_popup_close = 0x7f0703d0;

    public static final int qmui_icon_popup_close_with_bg = 0x7f0703d1;

    public static final int qmui_icon_pull_down = 0x7f0703d2;

    public static final int qmui_icon_quick_action_more_arrow_left = 0x7f0703d3;

    public static final int qmui_icon_quick_action_more_arrow_right = 0x7f0703d4;

    public static final int qmui_icon_scroll_bar = 0x7f0703d5;

    public static final int qmui_icon_switch_checked = 0x7f0703d6;

    public static final int qmui_icon_switch_normal = 0x7f0703d7;

    public static final int qmui_icon_tip_new = 0x7f0703d8;

    public static final int qmui_icon_topbar_back = 0x7f0703d9;

    public static final int qmui_popup_arrow_down = 0x7f0703da;

    public static final int qmui_popup_bg = 0x7f0703db;

    public static final int qmui_s_checkbox = 0x7f0703dc;

    public static final int qmui_s_icon_switch = 0x7f0703dd;

    public static final int qmui_s_list_item_bg_1 = 0x7f0703de;

    public static final int qmui_s_list_item_bg_2 = 0x7f0703df;

    public static final int qmui_s_switch_thumb = 0x7f0703e0;

    public static final int qmui_s_switch_track = 0x7f0703e1;

    public static final int qmui_switch_thumb = 0x7f0703e2;

    public static final int qmui_switch_thumb_checked = 0x7f0703e3;

    public static final int qmui_switch_track = 0x7f0703e4;

    public static final int qmui_switch_track_checked = 0x7f0703e5;

    public static final int qmui_tips_point = 0x7f0703e6;

    /**
     * The shape_base_ entries start at 0x7f0703eb, a step of five from qmui_tips_point, and end at
     * 0x7f0703ed.
     */
    public static final int shape_base_dialog_bg = 0x7f0703eb;

    public static final int shape_base_round_search = 0x7f0703ec;

    public static final int shape_base_toast_bg_gray = 0x7f0703ed;

    /**
     * The value jumps from 0x7f0703ed to 0x7f070407, a step of 0x1a (26). The two tooltip_frame_
     * entries then follow at 0x7f070408 and 0x7f070409.
     */
    public static final int test_custom_background = 0x7f070407;

    public static final int tooltip_frame_dark = 0x7f070408;

    public static final int tooltip_frame_light = 0x7f070409;

    /**
     * The value jumps from 0x7f070409 to 0x7f070498, a step of 0x8f (143), the second largest in
     * the class.
     */
    public static final int utils_toast_bg = 0x7f070498;

    /**
     * The highest value in the class, 0x7f070499, which is 2131166361 in decimal. A field appended
     * after it in alphabetical order needs a larger value to keep the ascent. Changing any value
     * here reaches only the classes that are recompiled, because readers hold their own inlined
     * copies.
     */
    public static final int vtb_permission_description_popup_bg = 0x7f070499;
}
