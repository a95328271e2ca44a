/*
 * Holds a fixed table of named int constants with no behaviour of its own; other code reads them
 * by name as static fields. The fields are laid out in ascending character order of their names,
 * and the values climb by exactly one from each field to the next: they start at 2131165471 and
 * end at 2131166361, which gives 891 distinct values. No field is ever written after
 * initialisation, and no instance of the class can be created from outside it. As a result the
 * table is only a shared, read-only lookup from name to number.
 */
package com.fenvidor.excel;

/**
 * The class is final and has only static constants, so nothing can subclass it or add state to it.
 * Any code that needs one of these numbers names the field directly, for example
 * R$drawable.ksad_sdk_logo. It never passes an object around.
 */
public final class R$drawable {
	/**
	 * The constructor is private and empty, so code outside the class cannot create instances with
	 * new. Nothing inside the class calls it either, so the class is used purely as a holder for
	 * its static fields.
	 */
	private R$drawable() {
	}

	/**
	 * This is the first and smallest value. The value of any later field is this number plus its
	 * position in the list, counting this field as position zero. For example, the field at
	 * position 291, junk_lawzxa0, holds 2131165471 + 291 = 2131165762. Each field is a static
	 * final int set from a literal, which makes it a compile-time constant in Java. Other classes
	 * copy the number into their own bytecode when they are compiled. Editing a value here
	 * therefore reaches those classes only after they are recompiled too. These fields can also be
	 * used directly as case labels in a switch.
	 */
	public static final int aa_user_common_btn = 2131165471;

	public static final int abc_ab_share_pack_mtrl_alpha = 2131165472;

	public static final int abc_action_bar_item_background_material = 2131165473;

	public static final int abc_btn_borderless_material = 2131165474;

	public static final int abc_btn_check_material = 2131165475;

	public static final int abc_btn_check_material_anim = 2131165476;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131165477;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131165478;

	public static final int abc_btn_colored_material = 2131165479;

	public static final int abc_btn_default_mtrl_shape = 2131165480;

	public static final int abc_btn_radio_material = 2131165481;

	public static final int abc_btn_radio_material_anim = 2131165482;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165483;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165484;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165485;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165486;

	public static final int abc_cab_background_internal_bg = 2131165487;

	public static final int abc_cab_background_top_material = 2131165488;

	public static final int abc_cab_background_top_mtrl_alpha = 2131165489;

	public static final int abc_control_background_material = 2131165490;

	public static final int abc_dialog_material_background = 2131165491;

	public static final int abc_edit_text_material = 2131165492;

	public static final int abc_ic_ab_back_material = 2131165493;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165494;

	public static final int abc_ic_clear_material = 2131165495;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165496;

	public static final int abc_ic_go_search_api_material = 2131165497;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165498;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165499;

	public static final int abc_ic_menu_overflow_material = 2131165500;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165501;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165502;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131165503;

	public static final int abc_ic_search_api_material = 2131165504;

	public static final int abc_ic_voice_search_api_material = 2131165505;

	public static final int abc_item_background_holo_dark = 2131165506;

	public static final int abc_item_background_holo_light = 2131165507;

	public static final int abc_list_divider_material = 2131165508;

	public static final int abc_list_divider_mtrl_alpha = 2131165509;

	public static final int abc_list_focused_holo = 2131165510;

	public static final int abc_list_longpressed_holo = 2131165511;

	public static final int abc_list_pressed_holo_dark = 2131165512;

	public static final int abc_list_pressed_holo_light = 2131165513;

	public static final int abc_list_selector_background_transition_holo_dark = 2131165514;

	public static final int abc_list_selector_background_transition_holo_light = 2131165515;

	public static final int abc_list_selector_disabled_holo_dark = 2131165516;

	public static final int abc_list_selector_disabled_holo_light = 2131165517;

	public static final int abc_list_selector_holo_dark = 2131165518;

	public static final int abc_list_selector_holo_light = 2131165519;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165520;

	public static final int abc_popup_background_mtrl_mult = 2131165521;

	public static final int abc_ratingbar_indicator_material = 2131165522;

	public static final int abc_ratingbar_material = 2131165523;

	public static final int abc_ratingbar_small_material = 2131165524;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165525;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165526;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165527;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131165528;

	public static final int abc_scrubber_track_mtrl_alpha = 2131165529;

	public static final int abc_seekbar_thumb_material = 2131165530;

	public static final int abc_seekbar_tick_mark_material = 2131165531;

	public static final int abc_seekbar_track_material = 2131165532;

	public static final int abc_spinner_mtrl_am_alpha = 2131165533;

	public static final int abc_spinner_textfield_background_material = 2131165534;

	public static final int abc_star_black_48dp = 2131165535;

	public static final int abc_star_half_black_48dp = 2131165536;

	public static final int abc_switch_thumb_material = 2131165537;

	public static final int abc_switch_track_mtrl_alpha = 2131165538;

	public static final int abc_tab_indicator_material = 2131165539;

	public static final int abc_tab_indicator_mtrl_alpha = 2131165540;

	public static final int abc_text_cursor_material = 2131165541;

	public static final int abc_text_select_handle_left_mtrl = 2131165542;

	public static final int abc_text_select_handle_middle_mtrl = 2131165543;

	public static final int abc_text_select_handle_right_mtrl = 2131165544;

	public static final int abc_textfield_activated_mtrl_alpha = 2131165545;

	public static final int abc_textfield_default_mtrl_alpha = 2131165546;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165547;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131165548;

	public static final int abc_textfield_search_material = 2131165549;

	public static final int abc_vector_test = 2131165550;

	public static final int avd_hide_password = 2131165551;

	public static final int avd_show_password = 2131165552;

	public static final int basecore_dialog_bg = 2131165553;

	public static final int bg_round_blue = 2131165554;

	public static final int bg_round_white = 2131165555;

	public static final int btn_checkbox_checked_mtrl = 2131165556;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165557;

	public static final int btn_checkbox_unchecked_mtrl = 2131165558;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165559;

	public static final int btn_radio_off_mtrl = 2131165560;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131165561;

	public static final int btn_radio_on_mtrl = 2131165562;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131165563;

	public static final int common_tips_dialog_bg = 2131165564;

	public static final int design_bottom_navigation_item_background = 2131165565;

	public static final int design_fab_background = 2131165566;

	public static final int design_ic_visibility = 2131165567;

	public static final int design_ic_visibility_off = 2131165568;

	public static final int design_password_eye = 2131165569;

	public static final int design_snackbar_background = 2131165570;

	public static final int dialog_base_bg = 2131165571;

	public static final int dialog_base_permissions_btn_1 = 2131165572;

	public static final int dialog_base_permissions_btn_2 = 2131165573;

	public static final int dkplayer_battery_level = 2131165574;

	public static final int dkplayer_ic_action_arrow_back = 2131165575;

	public static final int dkplayer_ic_action_autorenew = 2131165576;

	public static final int dkplayer_ic_action_battery = 2131165577;

	public static final int dkplayer_ic_action_battery_10 = 2131165578;

	public static final int dkplayer_ic_action_battery_20 = 2131165579;

	public static final int dkplayer_ic_action_battery_30 = 2131165580;

	public static final int dkplayer_ic_action_battery_40 = 2131165581;

	public static final int dkplayer_ic_action_battery_50 = 2131165582;

	public static final int dkplayer_ic_action_battery_60 = 2131165583;

	public static final int dkplayer_ic_action_battery_70 = 2131165584;

	public static final int dkplayer_ic_action_battery_80 = 2131165585;

	public static final int dkplayer_ic_action_battery_90 = 2131165586;

	public static final int dkplayer_ic_action_brightness = 2131165587;

	public static final int dkplayer_ic_action_close = 2131165588;

	public static final int dkplayer_ic_action_fast_forward = 2131165589;

	public static final int dkplayer_ic_action_fast_rewind = 2131165590;

	public static final int dkplayer_ic_action_fullscreen = 2131165591;

	public static final int dkplayer_ic_action_fullscreen_exit = 2131165592;

	public static final int dkplayer_ic_action_lock_open = 2131165593;

	public static final int dkplayer_ic_action_lock_outline = 2131165594;

	public static final int dkplayer_ic_action_pause = 2131165595;

	public static final int dkplayer_ic_action_play_arrow = 2131165596;

	public static final int dkplayer_ic_action_replay = 2131165597;

	public static final int dkplayer_ic_action_volume_off = 2131165598;

	public static final int dkplayer_ic_action_volume_up = 2131165599;

	public static final int dkplayer_layer_progress_bar = 2131165600;

	public static final int dkplayer_progress_loading = 2131165601;

	public static final int dkplayer_seekbar_thumb = 2131165602;

	public static final int dkplayer_seekbar_thumb_normal = 2131165603;

	public static final int dkplayer_seekbar_thumb_pressed = 2131165604;

	public static final int dkplayer_selector_full_screen_button = 2131165605;

	public static final int dkplayer_selector_lock_button = 2131165606;

	public static final int dkplayer_selector_play_button = 2131165607;

	public static final int dkplayer_shape_back_bg = 2131165608;

	public static final int dkplayer_shape_play_bg = 2131165609;

	public static final int dkplayer_shape_standard_controller_top_bg = 2131165610;

	public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131165611;

	public static final int dkplayer_shape_status_view_btn = 2131165612;

	public static final int ic_back_light = 2131165613;

	public static final int ic_base_aac = 2131165614;

	public static final int ic_base_error = 2131165615;

	public static final int ic_base_ftarn = 2131165616;

	public static final int ic_base_m4a = 2131165617;

	public static final int ic_base_mp3 = 2131165618;

	public static final int ic_base_ogg = 2131165619;

	public static final int ic_base_uin = 2131165620;

	public static final int ic_base_wav = 2131165621;

	public static final int ic_launcher_background = 2131165622;

	public static final int ic_launcher_foreground = 2131165623;

	public static final int ic_mtrl_checked_circle = 2131165624;

	public static final int ic_mtrl_chip_checked_black = 2131165625;

	public static final int ic_mtrl_chip_checked_circle = 2131165626;

	public static final int ic_mtrl_chip_close_circle = 2131165627;

	public static final int ic_top_again_bg = 2131165628;

	public static final int ic_top_arrow_right = 2131165629;

	/**
	 * Fields with the junk_ prefix take positions 159 through 438, so they hold 2131165630 through
	 * 2131165909. Taking this first one as a worked case, 2131165471 + 159 = 2131165630. The
	 * digits that end each of these names do not follow the value order. junk_fnhtxb1 sits at
	 * position 214 with value 2131165685, while junk_lawzxa0 sits later at position 291 even
	 * though its digits are smaller. Do not look a value up from those trailing digits.
	 */
	public static final int junk_adreqsc70 = 2131165630;

	public static final int junk_aebpmdi211 = 2131165631;

	public static final int junk_aeiuzqh198 = 2131165632;

	public static final int junk_aetxaue124 = 2131165633;

	public static final int junk_atzvgpj249 = 2131165634;

	public static final int junk_auchhab26 = 2131165635;

	public static final int junk_auieemg168 = 2131165636;

	public static final int junk_awbmwq16 = 2131165637;

	public static final int junk_ayjydcf132 = 2131165638;

	public static final int junk_bacelxd101 = 2131165639;

	public static final int junk_bashovb47 = 2131165640;

	public static final int junk_baviwkk270 = 2131165641;

	public static final int junk_bdhmznj247 = 2131165642;

	public static final int junk_bkuhgyh206 = 2131165643;

	public static final int junk_bnvank10 = 2131165644;

	public static final int junk_boeiisf148 = 2131165645;

	public static final int junk_bpsgsqi224 = 2131165646;

	public static final int junk_bsyyld3 = 2131165647;

	public static final int junk_bzcfjxc75 = 2131165648;

	public static final int junk_cbpniyd102 = 2131165649;

	public static final int junk_ccgdiwh204 = 2131165650;

	public static final int junk_cdjxhqk276 = 2131165651;

	public static final int junk_cjqdwni221 = 2131165652;

	public static final int junk_ckdunki218 = 2131165653;

	public static final int junk_cnsfsbj235 = 2131165654;

	public static final int junk_cprrfjd87 = 2131165655;

	public static final int junk_csmakgh188 = 2131165656;

	public static final int junk_cxjyuhk267 = 2131165657;

	public static final int junk_czsytwj256 = 2131165658;

	public static final int junk_dcynrhg163 = 2131165659;

	public static final int junk_depnjye128 = 2131165660;

	public static final int junk_dmugtof144 = 2131165661;

	public static final int junk_dndszsd96 = 2131165662;

	public static final int junk_dthkjsk278 = 2131165663;

	public static final int junk_dxtbgdh185 = 2131165664;

	public static final int junk_dyiufoc66 = 2131165665;

	public static final int junk_dysdytk279 = 2131165666;

	public static final int junk_ebfelak260 = 2131165667;

	public static final int junk_edvdqf5 = 2131165668;

	public static final int junk_egcryoe118 = 2131165669;

	public static final int junk_ehfwefi213 = 2131165670;

	public static final int junk_ejmvqyi232 = 2131165671;

	public static final int junk_enytglb37 = 2131165672;

	public static final int junk_eoqoufd83 = 2131165673;

	public static final int junk_epebnae104 = 2131165674;

	public static final int junk_esbucad78 = 2131165675;

	public static final int junk_fadlutj253 = 2131165676;

	public static final int junk_favssxi231 = 2131165677;

	public static final int junk_fdxkhag156 = 2131165678;

	public static final int junk_ffenjec56 = 2131165679;

	public static final int junk_fhmjwyg180 = 2131165680;

	public static final int junk_fhulhug176 = 2131165681;

	public static final int junk_fjmlozb51 = 2131165682;

	public static final int junk_flkupob40 = 2131165683;

	public static final int junk_fmtajm12 = 2131165684;

	public static final int junk_fnhtxb1 = 2131165685;

	public static final int junk_fqijlgg162 = 2131165686;

	public static final int junk_frzxsid86 = 2131165687;

	public static final int junk_fszfyud98 = 2131165688;

	public static final int junk_fwckmeh186 = 2131165689;

	public static final int junk_fwdlpfb31 = 2131165690;

	public static final int junk_fwwwgqc68 = 2131165691;

	public static final int junk_fzckbqd94 = 2131165692;

	public static final int junk_gcsbfci210 = 2131165693;

	public static final int junk_gdjaqv21 = 2131165694;

	public static final int junk_gfnoxdc55 = 2131165695;

	public static final int junk_ggsnkkh192 = 2131165696;

	public static final int junk_ggwnghd85 = 2131165697;

	public static final int junk_gmvitvi229 = 2131165698;

	public static final int junk_gpgtybi209 = 2131165699;

	public static final int junk_gqrnwie112 = 2131165700;

	public static final int junk_grxkko14 = 2131165701;

	public static final int junk_gugsylc63 = 2131165702;

	public static final int junk_gxjcaui228 = 2131165703;

	public static final int junk_halisxg179 = 2131165704;

	public static final int junk_hbodqzc77 = 2131165705;

	public static final int junk_hbqodli219 = 2131165706;

	public static final int junk_hbwkvfh187 = 2131165707;

	public static final int junk_hbymby24 = 2131165708;

	public static final int junk_hccwlvc73 = 2131165709;

	public static final int junk_hcdphih190 = 2131165710;

	public static final int junk_hganpqj250 = 2131165711;

	public static final int junk_hhhleu20 = 2131165712;

	public static final int junk_hhlzxph197 = 2131165713;

	public static final int junk_hnhbajg165 = 2131165714;

	public static final int junk_hovperb43 = 2131165715;

	public static final int junk_hpjfbic60 = 2131165716;

	public static final int junk_hqxszmi220 = 2131165717;

	public static final int junk_hrojzpk275 = 2131165718;

	public static final int junk_httqmre121 = 2131165719;

	public static final int junk_hvbqaod92 = 2131165720;

	public static final int junk_hwthpge110 = 2131165721;

	public static final int junk_hxqrndk263 = 2131165722;

	public static final int junk_hyinagi214 = 2131165723;

	public static final int junk_ibatybk261 = 2131165724;

	public static final int junk_ibrdtzi233 = 2131165725;

	public static final int junk_icpuktc71 = 2131165726;

	public static final int junk_ifjkrnf143 = 2131165727;

	public static final int junk_iicrqch184 = 2131165728;

	public static final int junk_irbyovf151 = 2131165729;

	public static final int junk_isgypgf136 = 2131165730;

	public static final int junk_iucqkji217 = 2131165731;

	public static final int junk_ixihcmd90 = 2131165732;

	public static final int junk_ixurcqf146 = 2131165733;

	public static final int junk_iyitmde107 = 2131165734;

	public static final int junk_iyymfeb30 = 2131165735;

	public static final int junk_jbfzilk271 = 2131165736;

	public static final int junk_jbqarnh195 = 2131165737;

	public static final int junk_jcavbed82 = 2131165738;

	public static final int junk_jjakrmc64 = 2131165739;

	public static final int junk_jjycllh193 = 2131165740;

	public static final int junk_jpjxlef134 = 2131165741;

	public static final int junk_juztxik268 = 2131165742;

	public static final int junk_jvntzhb33 = 2131165743;

	public static final int junk_jxpdaaf130 = 2131165744;

	public static final int junk_kaoczh7 = 2131165745;

	public static final int junk_kcrynyf154 = 2131165746;

	public static final int junk_kczxsz25 = 2131165747;

	public static final int junk_kdumthj241 = 2131165748;

	public static final int junk_kgdoybg157 = 2131165749;

	public static final int junk_kgjmwfc57 = 2131165750;

	public static final int junk_kgxjyrg173 = 2131165751;

	public static final int junk_kissfpd93 = 2131165752;

	public static final int junk_kjufcsb44 = 2131165753;

	public static final int junk_knokpwd100 = 2131165754;

	public static final int junk_kpwmcme116 = 2131165755;

	public static final int junk_krdkqbb27 = 2131165756;

	public static final int junk_kswmitd97 = 2131165757;

	public static final int junk_kuqefgj240 = 2131165758;

	public static final int junk_kvpmxrk277 = 2131165759;

	public static final int junk_kyxqcee108 = 2131165760;

	public static final int junk_kzmgegc58 = 2131165761;

	/**
	 * This field shows that the value tracks alphabetical position, not the trailing digits. The
	 * name ends in 0, yet its value is 2131165762, at offset 291 from the first field. That is
	 * because "lawzxa" sorts between "kzmgegc" and "lbalqzg" by character order.
	 */
	public static final int junk_lawzxa0 = 2131165762;

	public static final int junk_lbalqzg181 = 2131165763;

	public static final int junk_lgfynib34 = 2131165764;

	public static final int junk_lhggmdj237 = 2131165765;

	public static final int junk_lisivce106 = 2131165766;

	public static final int junk_lpmrauh202 = 2131165767;

	public static final int junk_lvaihpf145 = 2131165768;

	public static final int junk_lwjxqrf147 = 2131165769;

	public static final int junk_lywgvyc76 = 2131165770;

	public static final int junk_mcanvbd79 = 2131165771;

	public static final int junk_mceqnxb49 = 2131165772;

	public static final int junk_meoxpp15 = 2131165773;

	public static final int junk_mezgtdg159 = 2131165774;

	public static final int junk_mfueeej238 = 2131165775;

	public static final int junk_mjekcek264 = 2131165776;

	public static final int junk_mkjzqwb48 = 2131165777;

	public static final int junk_mlhlbne117 = 2131165778;

	public static final int junk_mlzrdbf131 = 2131165779;

	public static final int junk_mnzyyrj251 = 2131165780;

	public static final int junk_moheabe105 = 2131165781;

	public static final int junk_mpfugi8 = 2131165782;

	public static final int junk_mrebqlf141 = 2131165783;

	public static final int junk_mrgxuij242 = 2131165784;

	public static final int junk_mrissx23 = 2131165785;

	public static final int junk_mxgxgt19 = 2131165786;

	public static final int junk_ndmzfth201 = 2131165787;

	public static final int junk_nfmrsjj243 = 2131165788;

	public static final int junk_noeigzj259 = 2131165789;

	public static final int junk_nslvvcj236 = 2131165790;

	public static final int junk_nvbriii216 = 2131165791;

	public static final int junk_nvsgfxe127 = 2131165792;

	public static final int junk_nxdvxac52 = 2131165793;

	public static final int junk_nzthdkj244 = 2131165794;

	public static final int junk_ohzevrc69 = 2131165795;

	public static final int junk_oiefwfe109 = 2131165796;

	public static final int junk_omilsmb38 = 2131165797;

	public static final int junk_ommvtlg167 = 2131165798;

	public static final int junk_oorgucd80 = 2131165799;

	public static final int junk_oqdjcwe126 = 2131165800;

	public static final int junk_orcdquj254 = 2131165801;

	public static final int junk_ostfsle115 = 2131165802;

	public static final int junk_pcpqyyb50 = 2131165803;

	public static final int junk_pdmudpc67 = 2131165804;

	public static final int junk_pggmsvh203 = 2131165805;

	public static final int junk_phaocpi223 = 2131165806;

	public static final int junk_phnozvg177 = 2131165807;

	public static final int junk_pojszkf140 = 2131165808;

	public static final int junk_pyeeyke114 = 2131165809;

	public static final int junk_pysosdd81 = 2131165810;

	public static final int junk_qbujumk272 = 2131165811;

	public static final int junk_qksqtld89 = 2131165812;

	public static final int junk_qkwchr17 = 2131165813;

	public static final int junk_qqaantf149 = 2131165814;

	public static final int junk_qqwivkb36 = 2131165815;

	public static final int junk_qwmqiuf150 = 2131165816;

	public static final int junk_rcmmyqe120 = 2131165817;

	public static final int junk_rcnpluc72 = 2131165818;

	public static final int junk_rhtvfjf139 = 2131165819;

	public static final int junk_rqknfwi230 = 2131165820;

	public static final int junk_ruzqfei212 = 2131165821;

	public static final int junk_rxvgigd84 = 2131165822;

	public static final int junk_rybvvkd88 = 2131165823;

	public static final int junk_saadfyj258 = 2131165824;

	public static final int junk_sbgpuok274 = 2131165825;

	public static final int junk_schlqnc65 = 2131165826;

	public static final int junk_sdamzhh189 = 2131165827;

	public static final int junk_sefuoze129 = 2131165828;

	public static final int junk_sllqan13 = 2131165829;

	public static final int junk_slssdwf152 = 2131165830;

	public static final int junk_slyggaj234 = 2131165831;

	public static final int junk_sntbwnk273 = 2131165832;

	public static final int junk_snvwzjc61 = 2131165833;

	public static final int junk_sqehgnb39 = 2131165834;

	public static final int junk_srtfape119 = 2131165835;

	public static final int junk_svtikub46 = 2131165836;

	public static final int junk_swiohck262 = 2131165837;

	public static final int junk_swxntlj245 = 2131165838;

	public static final int junk_syarme4 = 2131165839;

	public static final int junk_szgqtoh196 = 2131165840;

	public static final int junk_tbvqmve125 = 2131165841;

	public static final int junk_tdoibmf142 = 2131165842;

	public static final int junk_tkfhgs18 = 2131165843;

	public static final int junk_tmmztfk265 = 2131165844;

	public static final int junk_tnuvvff135 = 2131165845;

	public static final int junk_tnxifw22 = 2131165846;

	public static final int junk_tqrfksj252 = 2131165847;

	public static final int junk_tqzfojk269 = 2131165848;

	public static final int junk_ttfnkhf137 = 2131165849;

	public static final int junk_tuegebc53 = 2131165850;

	public static final int junk_twprgtb45 = 2131165851;

	public static final int junk_uaiamvd99 = 2131165852;

	public static final int junk_ubsevfj239 = 2131165853;

	public static final int junk_ufdafzf155 = 2131165854;

	public static final int junk_ufhvfsg174 = 2131165855;

	public static final int junk_ujvrmrh199 = 2131165856;

	public static final int junk_uktocpg171 = 2131165857;

	public static final int junk_urdpwfg161 = 2131165858;

	public static final int junk_uruxdif138 = 2131165859;

	public static final int junk_uvahnc2 = 2131165860;

	public static final int junk_uwbtsmh194 = 2131165861;

	public static final int junk_uwjmmj9 = 2131165862;

	public static final int junk_vbcdnkc62 = 2131165863;

	public static final int junk_vflugkg166 = 2131165864;

	public static final int junk_vhiznzd103 = 2131165865;

	public static final int junk_viboil11 = 2131165866;

	public static final int junk_vkibxqg172 = 2131165867;

	public static final int junk_vkyifhc59 = 2131165868;

	public static final int junk_vmcggri225 = 2131165869;

	public static final int junk_vqgqgbh183 = 2131165870;

	public static final int junk_vsgzseg160 = 2131165871;

	public static final int junk_vvxxhcg158 = 2131165872;

	public static final int junk_vzqkuqb42 = 2131165873;

	public static final int junk_vzxguwc74 = 2131165874;

	public static final int junk_wfjygxh205 = 2131165875;

	public static final int junk_wqjpfdb29 = 2131165876;

	public static final int junk_wrwvrsh200 = 2131165877;

	public static final int junk_wtxwxjb35 = 2131165878;

	public static final int junk_wwhxwoi222 = 2131165879;

	public static final int junk_wwycbmj246 = 2131165880;

	public static final int junk_wxthdzh207 = 2131165881;

	public static final int junk_wzwvsvj255 = 2131165882;

	public static final int junk_xaqdgcc54 = 2131165883;

	public static final int junk_xfxhnte123 = 2131165884;

	public static final int junk_xjfruti227 = 2131165885;

	public static final int junk_xkyqyjh191 = 2131165886;

	public static final int junk_xlmxnig164 = 2131165887;

	public static final int junk_xmoqnhe111 = 2131165888;

	public static final int junk_xpzukoj248 = 2131165889;

	public static final int junk_xrmkepb41 = 2131165890;

	public static final int junk_xsuhidf133 = 2131165891;

	public static final int junk_xtrowxj257 = 2131165892;

	public static final int junk_xugurcb28 = 2131165893;

	public static final int junk_xycjlgk266 = 2131165894;

	public static final int junk_xyifxse122 = 2131165895;

	public static final int junk_ygvfdhi215 = 2131165896;

	public static final int junk_yhtuong169 = 2131165897;

	public static final int junk_yiquoai208 = 2131165898;

	public static final int junk_ywtvqgb32 = 2131165899;

	public static final int junk_yyahvg6 = 2131165900;

	public static final int junk_zbiumxf153 = 2131165901;

	public static final int junk_zbovvwg178 = 2131165902;

	public static final int junk_zbvkyrd95 = 2131165903;

	public static final int junk_zcdlptg175 = 2131165904;

	public static final int junk_zfwtyog170 = 2131165905;

	public static final int junk_zpfkvsi226 = 2131165906;

	public static final int junk_zqqkmnd91 = 2131165907;

	public static final int junk_zxgudah182 = 2131165908;

	public static final int junk_zxnelje113 = 2131165909;

	/**
	 * The ksad_ fields start right after the last junk_ field, at position 440. Their value is
	 * 2131165471 + 440 = 2131165911 minus one for zero-based counting, which gives 2131165910.
	 * This field is at position 439, so the sequence carries on with no gap between the two
	 * groups.
	 */
	public static final int ksad_ad_dislike_bottom = 2131165910;

	public static final int ksad_ad_dislike_gray = 2131165911;

	public static final int ksad_ad_hand = 2131165912;

	public static final int ksad_ad_icon = 2131165913;

	public static final int ksad_ad_live_end = 2131165914;

	public static final int ksad_api_default_app_icon = 2131165915;

	public static final int ksad_arrow_left = 2131165916;

	public static final int ksad_author_icon_bg = 2131165917;

	public static final int ksad_button_bg = 2131165918;

	public static final int ksad_click_wave_bg = 2131165919;

	public static final int ksad_close_bg = 2131165920;

	public static final int ksad_compliance_view_bg = 2131165921;

	public static final int ksad_compliance_white_bg = 2131165922;

	public static final int ksad_coupon_dialog_action_btn_bg = 2131165923;

	public static final int ksad_coupon_dialog_bg = 2131165924;

	public static final int ksad_default_app_icon = 2131165925;

	public static final int ksad_download_progress_mask_bg = 2131165926;

	public static final int ksad_draw_bottom_bg = 2131165927;

	public static final int ksad_draw_card_close = 2131165928;

	public static final int ksad_draw_card_white_bg = 2131165929;

	public static final int ksad_draw_concert_light_bg = 2131165930;

	public static final int ksad_draw_convert_light_press = 2131165931;

	public static final int ksad_draw_convert_light_unpress = 2131165932;

	public static final int ksad_draw_convert_normal_bg = 2131165933;

	public static final int ksad_draw_download_progress = 2131165934;

	public static final int ksad_feed_app_download_before_bg = 2131165935;

	public static final int ksad_feed_download_progress = 2131165936;

	public static final int ksad_feed_immerse_image_bg = 2131165937;

	public static final int ksad_feed_immerse_video_bg = 2131165938;

	public static final int ksad_feed_shake_bg = 2131165939;

	public static final int ksad_feed_webview_bg = 2131165940;

	public static final int ksad_ic_arrow_right = 2131165941;

	public static final int ksad_ic_arrow_right_main_color = 2131165942;

	public static final int ksad_ic_clock = 2131165943;

	public static final int ksad_ic_clock_grey = 2131165944;

	public static final int ksad_ic_default_user_avatar = 2131165945;

	public static final int ksad_ic_fire = 2131165946;

	public static final int ksad_ic_reflux_recommend = 2131165947;

	public static final int ksad_ic_rotate_line = 2131165948;

	public static final int ksad_ic_rotate_phone = 2131165949;

	public static final int ksad_ic_shake_hand = 2131165950;

	public static final int ksad_ic_shake_phone = 2131165951;

	public static final int ksad_icon_auto_close = 2131165952;

	public static final int ksad_image_player_sweep1 = 2131165953;

	public static final int ksad_image_player_sweep2 = 2131165954;

	public static final int ksad_install_dialog_bg = 2131165955;

	public static final int ksad_install_tips_bg = 2131165956;

	public static final int ksad_install_tips_bottom_bg = 2131165957;

	public static final int ksad_install_tips_btn_install_bg = 2131165958;

	public static final int ksad_install_tips_btn_install_bottom_bg = 2131165959;

	public static final int ksad_install_tips_ic_close = 2131165960;

	public static final int ksad_interstitial_actionbar_app_progress = 2131165961;

	public static final int ksad_interstitial_btn_bg = 2131165962;

	public static final int ksad_interstitial_btn_voice = 2131165963;

	public static final int ksad_interstitial_btn_watch_continue_bg = 2131165964;

	public static final int ksad_interstitial_close = 2131165965;

	public static final int ksad_interstitial_intercept_dialog_bg = 2131165966;

	public static final int ksad_interstitial_left_arrow = 2131165967;

	public static final int ksad_interstitial_left_slide_bg = 2131165968;

	public static final int ksad_interstitial_mute = 2131165969;

	public static final int ksad_interstitial_playable_timer_bg = 2131165970;

	public static final int ksad_interstitial_right_arrow = 2131165971;

	public static final int ksad_interstitial_right_slide_bg = 2131165972;

	public static final int ksad_interstitial_toast_bg = 2131165973;

	public static final int ksad_interstitial_toast_logo = 2131165974;

	public static final int ksad_interstitial_unmute = 2131165975;

	public static final int ksad_interstitial_video_play = 2131165976;

	public static final int ksad_jinniu_light_sweep = 2131165977;

	public static final int ksad_ksad_reward_btn_blue_bg = 2131165978;

	public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131165979;

	public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131165980;

	public static final int ksad_live_icon_corner_badge_bg = 2131165981;

	public static final int ksad_live_top_back = 2131165982;

	public static final int ksad_logo_bg_big_radius = 2131165983;

	public static final int ksad_logo_gray = 2131165984;

	public static final int ksad_logo_white = 2131165985;

	public static final int ksad_main_color_card_bg = 2131165986;

	public static final int ksad_message_toast_2_bg = 2131165987;

	public static final int ksad_message_toast_bg = 2131165988;

	public static final int ksad_native_video_duration_bg = 2131165989;

	public static final int ksad_navi_back_selector = 2131165990;

	public static final int ksad_navi_close_selector = 2131165991;

	public static final int ksad_navigation_back = 2131165992;

	public static final int ksad_navigation_back_pressed = 2131165993;

	public static final int ksad_navigation_close = 2131165994;

	public static final int ksad_navigation_close_pressed = 2131165995;

	public static final int ksad_notification_control_btn_bg_checked = 2131165996;

	public static final int ksad_notification_control_btn_bg_unchecked = 2131165997;

	public static final int ksad_notification_default_icon = 2131165998;

	public static final int ksad_notification_install_bg = 2131165999;

	/**
	 * This field lands on the round value 2131166000 only because it happens to be at position 529
	 * (2131165471 + 529). Nothing in the table treats it differently from its neighbours,
	 * 2131165999 above and 2131166001 below.
	 */
	public static final int ksad_notification_progress = 2131166000;

	public static final int ksad_notification_small_icon = 2131166001;

	public static final int ksad_page_close = 2131166002;

	public static final int ksad_photo_video_play_icon_2 = 2131166003;

	public static final int ksad_play_again_dialog_img = 2131166004;

	public static final int ksad_play_again_dialog_img_bg = 2131166005;

	public static final int ksad_playable_pre_tips_bg = 2131166006;

	public static final int ksad_reward_apk_stars_divider = 2131166007;

	public static final int ksad_reward_apk_tags_divider = 2131166008;

	public static final int ksad_reward_call_bg = 2131166009;

	public static final int ksad_reward_card_bg = 2131166010;

	public static final int ksad_reward_card_close = 2131166011;

	public static final int ksad_reward_card_tag_bg = 2131166012;

	public static final int ksad_reward_card_tag_white_bg = 2131166013;

	public static final int ksad_reward_deep_task_icon_bg = 2131166014;

	public static final int ksad_reward_deep_task_view_bg = 2131166015;

	public static final int ksad_reward_follow_add = 2131166016;

	public static final int ksad_reward_follow_arrow_down = 2131166017;

	public static final int ksad_reward_gift = 2131166018;

	public static final int ksad_reward_install_btn_bg = 2131166019;

	public static final int ksad_reward_jinniu_close = 2131166020;

	public static final int ksad_reward_live_action_bottom_bg = 2131166021;

	public static final int ksad_reward_live_app_download_bg = 2131166022;

	public static final int ksad_reward_live_download_progress = 2131166023;

	public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131166024;

	public static final int ksad_reward_live_end_bottom_bg = 2131166025;

	public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131166026;

	public static final int ksad_reward_open_land_page_time_bg = 2131166027;

	public static final int ksad_reward_order_card_coupon_divider = 2131166028;

	public static final int ksad_reward_origrin_live_actionbar_bg = 2131166029;

	public static final int ksad_reward_origrin_live_button_bg = 2131166030;

	public static final int ksad_reward_preview_bottom_bg = 2131166031;

	public static final int ksad_reward_preview_close = 2131166032;

	public static final int ksad_reward_preview_top_gift = 2131166033;

	public static final int ksad_reward_preview_topbar_progress = 2131166034;

	public static final int ksad_reward_red_right_arrow = 2131166035;

	public static final int ksad_reward_reflux_recommand = 2131166036;

	public static final int ksad_reward_reflux_title_close = 2131166037;

	public static final int ksad_reward_step_big_icon_forground = 2131166038;

	public static final int ksad_reward_step_icon_bg_unchecked = 2131166039;

	public static final int ksad_reward_step_icon_checked = 2131166040;

	public static final int ksad_reward_task_dialog_bg = 2131166041;

	public static final int ksad_sdk_logo = 2131166042;

	public static final int ksad_seconed_confirm_bg = 2131166043;

	public static final int ksad_seekbar_btn_slider = 2131166044;

	public static final int ksad_seekbar_btn_slider_gray = 2131166045;

	public static final int ksad_shake_center_bg = 2131166046;

	public static final int ksad_shake_layout_bg = 2131166047;

	public static final int ksad_shake_tips_bg = 2131166048;

	public static final int ksad_shake_tips_icon_bg = 2131166049;

	public static final int ksad_skip_view_bg = 2131166050;

	public static final int ksad_slide_hand = 2131166051;

	public static final int ksad_slide_hand_bg = 2131166052;

	public static final int ksad_splash_actionbar_bg = 2131166053;

	public static final int ksad_splash_bg_slide = 2131166054;

	public static final int ksad_splash_default_bgimg = 2131166055;

	public static final int ksad_splash_default_icon = 2131166056;

	public static final int ksad_splash_endcard_btn_bg = 2131166057;

	public static final int ksad_splash_endcard_close = 2131166058;

	public static final int ksad_splash_endcard_close_bg = 2131166059;

	public static final int ksad_splash_endcard_giftbox = 2131166060;

	public static final int ksad_splash_endcard_title = 2131166061;

	public static final int ksad_splash_float_white_bg = 2131166062;

	public static final int ksad_splash_hand = 2131166063;

	public static final int ksad_splash_hand_lb = 2131166064;

	public static final int ksad_splash_hand_lt = 2131166065;

	public static final int ksad_splash_hand_rb = 2131166066;

	public static final int ksad_splash_hand_rt = 2131166067;

	public static final int ksad_splash_logo = 2131166068;

	public static final int ksad_splash_logo_bg = 2131166069;

	public static final int ksad_splash_mute = 2131166070;

	public static final int ksad_splash_mute_pressed = 2131166071;

	public static final int ksad_splash_side_bg = 2131166072;

	public static final int ksad_splash_sound_selector = 2131166073;

	public static final int ksad_splash_unmute = 2131166074;

	public static final int ksad_splash_unmute_pressed = 2131166075;

	public static final int ksad_splash_vplus_close = 2131166076;

	public static final int ksad_split_mini_video_close_btn = 2131166077;

	public static final int ksad_star_checked = 2131166078;

	public static final int ksad_star_half = 2131166079;

	public static final int ksad_star_unchecked = 2131166080;

	public static final int ksad_tips_card_bg = 2131166081;

	public static final int ksad_toast_corner_bg = 2131166082;

	public static final int ksad_toast_text = 2131166083;

	public static final int ksad_video_actionbar_app_progress = 2131166084;

	public static final int ksad_video_actionbar_cover_bg = 2131166085;

	public static final int ksad_video_actionbar_cover_normal = 2131166086;

	public static final int ksad_video_actionbar_cover_pressed = 2131166087;

	public static final int ksad_video_actionbar_h5_bg = 2131166088;

	public static final int ksad_video_app_12_bg = 2131166089;

	public static final int ksad_video_app_16_bg = 2131166090;

	public static final int ksad_video_app_20_bg = 2131166091;

	public static final int ksad_video_btn_bg = 2131166092;

	public static final int ksad_video_closedialog_bg = 2131166093;

	public static final int ksad_video_install_bg = 2131166094;

	public static final int ksad_video_play_165 = 2131166095;

	public static final int ksad_video_play_176 = 2131166096;

	public static final int ksad_video_player_back_btn = 2131166097;

	public static final int ksad_video_player_exit_fullscreen_btn = 2131166098;

	public static final int ksad_video_player_fullscreen_btn = 2131166099;

	public static final int ksad_video_player_pause_btn = 2131166100;

	public static final int ksad_video_player_pause_center = 2131166101;

	public static final int ksad_video_player_play_btn = 2131166102;

	public static final int ksad_video_progress = 2131166103;

	public static final int ksad_video_progress_normal = 2131166104;

	public static final int ksad_video_reward_deep_task_icon = 2131166105;

	public static final int ksad_video_reward_icon = 2131166106;

	public static final int ksad_video_skip_icon = 2131166107;

	public static final int ksad_video_sound_close = 2131166108;

	public static final int ksad_video_sound_open = 2131166109;

	public static final int ksad_video_sound_selector = 2131166110;

	public static final int ksad_web_exit_intercept_dialog_bg = 2131166111;

	public static final int ksad_web_exit_intercept_negative_btn_bg = 2131166112;

	public static final int ksad_web_exit_intercept_positive_btn_bg = 2131166113;

	public static final int ksad_web_reward_task_img = 2131166114;

	public static final int ksad_web_reward_task_text_bg = 2131166115;

	public static final int ksad_web_tip_bar_close_button = 2131166116;

	public static final int live_loading_anim = 2131166117;

	public static final int live_loading_background = 2131166118;

	public static final int material_ic_calendar_black_24dp = 2131166119;

	public static final int material_ic_clear_black_24dp = 2131166120;

	public static final int material_ic_edit_black_24dp = 2131166121;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131166122;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131166123;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131166124;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131166125;

	public static final int mine_item_bg = 2131166126;

	public static final int mtrl_dialog_background = 2131166127;

	public static final int mtrl_dropdown_arrow = 2131166128;

	public static final int mtrl_ic_arrow_drop_down = 2131166129;

	public static final int mtrl_ic_arrow_drop_up = 2131166130;

	public static final int mtrl_ic_cancel = 2131166131;

	public static final int mtrl_ic_error = 2131166132;

	public static final int mtrl_popupmenu_background = 2131166133;

	public static final int mtrl_popupmenu_background_dark = 2131166134;

	public static final int mtrl_tabs_default_indicator = 2131166135;

	public static final int navigation_empty_icon = 2131166136;

	public static final int notification_action_background = 2131166137;

	public static final int notification_bg = 2131166138;

	public static final int notification_bg_low = 2131166139;

	public static final int notification_bg_low_normal = 2131166140;

	public static final int notification_bg_low_pressed = 2131166141;

	public static final int notification_bg_normal = 2131166142;

	public static final int notification_bg_normal_pressed = 2131166143;

	public static final int notification_icon_background = 2131166144;

	public static final int notification_template_icon_bg = 2131166145;

	public static final int notification_template_icon_low_bg = 2131166146;

	public static final int notification_tile_bg = 2131166147;

	public static final int notify_panel_notification_icon_bg = 2131166148;

	public static final int playable_loading_background = 2131166149;

	public static final int qmui_divider = 2131166150;

	public static final int qmui_divider_bottom_bitmap = 2131166151;

	public static final int qmui_divider_top_bitmap = 2131166152;

	public static final int qmui_icon_checkbox_checked = 2131166153;

	public static final int qmui_icon_checkbox_normal = 2131166154;

	public static final int qmui_icon_checkmark = 2131166155;

	public static final int qmui_icon_chevron = 2131166156;

	public static final int qmui_icon_notify_done = 2131166157;

	public static final int qmui_icon_notify_error = 2131166158;

	public static final int qmui_icon_notify_info = 2131166159;

	public static final int qmui_icon_popup_close = 2131166160;

	public static final int qmui_icon_popup_close_with_bg = 2131166161;

	public static final int qmui_icon_pull_down = 2131166162;

	public static final int qmui_icon_quick_action_more_arrow_left = 2131166163;

	public static final int qmui_icon_quick_action_more_arrow_right = 2131166164;

	public static final int qmui_icon_scroll_bar = 2131166165;

	public static final int qmui_icon_switch_checked = 2131166166;

	public static final int qmui_icon_switch_normal = 2131166167;

	public static final int qmui_icon_tip_new = 2131166168;

	public static final int qmui_icon_topbar_back = 2131166169;

	public static final int qmui_popup_arrow_down = 2131166170;

	public static final int qmui_popup_bg = 2131166171;

	public static final int qmui_s_checkbox = 2131166172;

	public static final int qmui_s_icon_switch = 2131166173;

	public static final int qmui_s_list_item_bg_1 = 2131166174;

	public static final int qmui_s_list_item_bg_2 = 2131166175;

	public static final int qmui_s_switch_thumb = 2131166176;

	public static final int qmui_s_switch_track = 2131166177;

	public static final int qmui_switch_thumb = 2131166178;

	public static final int qmui_switch_thumb_checked = 2131166179;

	public static final int qmui_switch_track = 2131166180;

	public static final int qmui_switch_track_checked = 2131166181;

	public static final int qmui_tips_point = 2131166182;

	public static final int reward_again_gift = 2131166183;

	public static final int select_code_btn_status = 2131166184;

	public static final int selector_login_checkbox_bg = 2131166185;

	public static final int selector_main_rb_text = 2131166186;

	public static final int shape_base_dialog_bg = 2131166187;

	public static final int shape_base_round_search = 2131166188;

	public static final int shape_base_toast_bg_gray = 2131166189;

	public static final int shape_bg_btn = 2131166190;

	public static final int shape_bg_button_blue = 2131166191;

	public static final int shape_bg_grey_radius = 2131166192;

	public static final int shape_bg_top = 2131166193;

	public static final int shape_bg_top_search = 2131166194;

	public static final int shape_bg_xuanji = 2131166195;

	public static final int shape_btn_can_use_bg = 2131166196;

	public static final int shape_btn_not_use_bg = 2131166197;

	public static final int shape_cancel_btn_bg = 2131166198;

	public static final int shape_confirm_btn_bg = 2131166199;

	public static final int shape_default_code_btn_nor_bg = 2131166200;

	public static final int shape_default_code_btn_sel_bg = 2131166201;

	public static final int shape_default_et_bg = 2131166202;

	public static final int shape_e6e6e6_6 = 2131166203;

	public static final int shape_grey_5 = 2131166204;

	public static final int shape_round_search = 2131166205;

	public static final int shape_white_12 = 2131166206;

	public static final int solid_shape_bottom_line = 2131166207;

	public static final int switch_track_off = 2131166208;

	public static final int switch_track_on = 2131166209;

	public static final int switch_track_selector = 2131166210;

	public static final int tab_my = 2131166211;

	public static final int tab_one = 2131166212;

	public static final int tab_three = 2131166213;

	public static final int tab_two = 2131166214;

	public static final int test_custom_background = 2131166215;

	public static final int tooltip_frame_dark = 2131166216;

	public static final int tooltip_frame_light = 2131166217;

	public static final int tt_ad_download_progress_bar_horizontal = 2131166218;

	public static final int tt_ad_logo = 2131166219;

	public static final int tt_ad_logo_backup = 2131166220;

	public static final int tt_ad_logo_new = 2131166221;

	public static final int tt_ad_logo_small = 2131166222;

	public static final int tt_ad_skip_btn_bg = 2131166223;

	public static final int tt_app_detail_back_btn = 2131166224;

	public static final int tt_app_detail_black = 2131166225;

	public static final int tt_app_detail_info = 2131166226;

	public static final int tt_appdownloader_action_bg = 2131166227;

	public static final int tt_appdownloader_action_new_bg = 2131166228;

	public static final int tt_appdownloader_ad_detail_download_progress = 2131166229;

	public static final int tt_appdownloader_detail_download_success_bg = 2131166230;

	public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166231;

	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166232;

	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166233;

	public static final int tt_arrow_down = 2131166234;

	public static final int tt_arrow_left = 2131166235;

	public static final int tt_arrow_right = 2131166236;

	public static final int tt_arrow_up = 2131166237;

	public static final int tt_back_video = 2131166238;

	public static final int tt_blue_hand = 2131166239;

	public static final int tt_browser_progress_style = 2131166240;

	public static final int tt_close_btn = 2131166241;

	public static final int tt_close_move_details_normal = 2131166242;

	public static final int tt_copy_privacy_url_btn = 2131166243;

	public static final int tt_coupon_bg = 2131166244;

	public static final int tt_dislike_icon = 2131166245;

	public static final int tt_dislike_icon2 = 2131166246;

	public static final int tt_dislike_icon_inter_night = 2131166247;

	public static final int tt_dislike_icon_night = 2131166248;

	public static final int tt_download_btn_bg = 2131166249;

	public static final int tt_download_dialog_btn_bg = 2131166250;

	public static final int tt_ecomm_page_backup_img = 2131166251;

	public static final int tt_ecomm_page_btn_bg = 2131166252;

	public static final int tt_ecomm_page_line = 2131166253;

	public static final int tt_enlarge_video = 2131166254;

	public static final int tt_forward_video = 2131166255;

	public static final int tt_icon_live_video = 2131166256;

	public static final int tt_im_fs_handle = 2131166257;

	public static final int tt_im_fs_tip = 2131166258;

	public static final int tt_live_ad_loading_btn_status = 2131166259;

	public static final int tt_live_ad_status_icon = 2131166260;

	public static final int tt_live_avatar_bg = 2131166261;

	public static final int tt_live_feed_status_icon = 2131166262;

	public static final int tt_live_icon_red = 2131166263;

	public static final int tt_live_loading = 2131166264;

	public static final int tt_live_video_loading_progress = 2131166265;

	public static final int tt_lu_backup_img = 2131166266;

	public static final int tt_mute = 2131166267;

	public static final int tt_new_pause_video = 2131166268;

	public static final int tt_new_play_video = 2131166269;

	public static final int tt_normalscreen_loading = 2131166270;

	public static final int tt_open_app_detail_download_btn_bg = 2131166271;

	public static final int tt_open_app_detail_list_item = 2131166272;

	public static final int tt_play_movebar_textpage = 2131166273;

	public static final int tt_playable_btn_bk = 2131166274;

	public static final int tt_playable_game_icon = 2131166275;

	public static final int tt_ratingbar_empty_star2 = 2131166276;

	public static final int tt_ratingbar_full_star2 = 2131166277;

	public static final int tt_refreshing_video_textpage = 2131166278;

	public static final int tt_refreshing_video_textpage_normal = 2131166279;

	public static final int tt_refreshing_video_textpage_pressed = 2131166280;

	public static final int tt_retain_gift = 2131166281;

	public static final int tt_reward_auth_gold_icon = 2131166282;

	public static final int tt_reward_box_time_bg = 2131166283;

	public static final int tt_reward_browse_multi_icon = 2131166284;

	public static final int tt_reward_chest_box = 2131166285;

	public static final int tt_reward_chest_tip = 2131166286;

	public static final int tt_reward_coin = 2131166287;

	public static final int tt_reward_dislike_icon = 2131166288;

	public static final int tt_reward_full_feedback = 2131166289;

	public static final int tt_reward_full_mute = 2131166290;

	public static final int tt_reward_full_unmute = 2131166291;

	public static final int tt_right_arrow = 2131166292;

	public static final int tt_saas_close = 2131166293;

	public static final int tt_shadow_fullscreen_top = 2131166294;

	public static final int tt_shop_page_red_bag = 2131166295;

	public static final int tt_shop_page_return = 2131166296;

	public static final int tt_shrink_fullscreen = 2131166297;

	public static final int tt_shrink_video = 2131166298;

	public static final int tt_skip_btn = 2131166299;

	public static final int tt_splash_ad_backup_bg = 2131166300;

	public static final int tt_splash_ad_backup_btn_bg = 2131166301;

	public static final int tt_splash_arrow = 2131166302;

	public static final int tt_splash_card_btn_bg = 2131166303;

	public static final int tt_splash_card_close = 2131166304;

	public static final int tt_splash_card_feedback_bg = 2131166305;

	public static final int tt_splash_card_shake = 2131166306;

	public static final int tt_splash_click_bar_go = 2131166307;

	public static final int tt_splash_hand = 2131166308;

	public static final int tt_splash_hand2 = 2131166309;

	public static final int tt_splash_hand3 = 2131166310;

	public static final int tt_splash_mute = 2131166311;

	public static final int tt_splash_rock = 2131166312;

	public static final int tt_splash_shake_hand = 2131166313;

	public static final int tt_splash_slide_right_bg = 2131166314;

	public static final int tt_splash_slide_right_circle = 2131166315;

	public static final int tt_splash_slide_up_10 = 2131166316;

	public static final int tt_splash_slide_up_arrow = 2131166317;

	public static final int tt_splash_slide_up_bg = 2131166318;

	public static final int tt_splash_slide_up_circle = 2131166319;

	public static final int tt_splash_slide_up_finger = 2131166320;

	public static final int tt_splash_twist = 2131166321;

	public static final int tt_splash_unlock_btn_bg = 2131166322;

	public static final int tt_splash_unlock_icon_empty = 2131166323;

	public static final int tt_splash_unlock_image_arrow = 2131166324;

	public static final int tt_splash_unlock_image_go = 2131166325;

	public static final int tt_splash_unmute = 2131166326;

	public static final int tt_star = 2131166327;

	public static final int tt_star_empty_bg = 2131166328;

	public static final int tt_star_full_bg = 2131166329;

	public static final int tt_star_thick = 2131166330;

	public static final int tt_stop_movebar_textpage = 2131166331;

	public static final int tt_suggestion_logo = 2131166332;

	public static final int tt_tooltip_people = 2131166333;

	public static final int tt_ugen_back = 2131166334;

	public static final int tt_ugen_close = 2131166335;

	public static final int tt_ugen_logo = 2131166336;

	public static final int tt_ugen_muted = 2131166337;

	public static final int tt_ugen_rating_star = 2131166338;

	public static final int tt_ugen_unmuted = 2131166339;

	public static final int tt_unmute = 2131166340;

	public static final int tt_user = 2131166341;

	public static final int tt_video_close_drawable = 2131166342;

	public static final int tt_video_loading_progress_bar = 2131166343;

	public static final int tt_white_hand = 2131166344;

	public static final int tt_white_righterbackicon_titlebar = 2131166345;

	public static final int tt_white_slide_up = 2131166346;

	public static final int tt_wriggle_union = 2131166347;

	public static final int tt_wriggle_union_white = 2131166348;

	/**
	 * In the character ordering, "tt_" sorts before "ttdownloader_" because '_' (0x5F) is lower
	 * than 'd' (0x64). That is why the whole tt_ group ends at 2131166348, and this field follows
	 * it with 2131166349.
	 */
	public static final int ttdownloader_bg_appinfo_btn = 2131166349;

	public static final int ttdownloader_bg_appinfo_dialog = 2131166350;

	public static final int ttdownloader_bg_button_blue_corner = 2131166351;

	public static final int ttdownloader_bg_kllk_btn1 = 2131166352;

	public static final int ttdownloader_bg_kllk_btn2 = 2131166353;

	public static final int ttdownloader_bg_transparent = 2131166354;

	public static final int ttdownloader_bg_white_corner = 2131166355;

	public static final int ttdownloader_dash_line = 2131166356;

	public static final int ttdownloader_icon_back_arrow = 2131166357;

	public static final int ttdownloader_icon_download = 2131166358;

	public static final int ttdownloader_icon_yes = 2131166359;

	public static final int utils_toast_bg = 2131166360;

	/**
	 * This is the last and largest value, 2131166361, at position 890. The gap from the first
	 * field is 2131166361 - 2131165471 = 890, which matches the 891 fields in the table. So each
	 * value in that range is used exactly once and no two fields share a number.
	 */
	public static final int vtb_permission_description_popup_bg = 2131166361;
}
