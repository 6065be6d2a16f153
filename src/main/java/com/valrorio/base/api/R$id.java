/*
 * Maps view id names to int identifiers sharing the upper half 0x7f0a. The 155 fields fill lower
 * halves 0x00 to 0x9a exactly once each. Fields are listed by name, but values follow another
 * order. Ids such as a button and its badge therefore sit together in value while lying far apart
 * in this list.
 */
package com.valrorio.base.api;

public final class R$id {
		/**
		 * banner 0x86 belongs to a run of ids without the wy_ prefix at 0x85 to 0x8d: panel_image,
		 * banner, panel_event, event_title, event_info, panel_download, down_title,
		 * down_progress_bar and down_progress_info.
		 */
		public static final int banner = 0x7f0a0086;
		public static final int discard = 0x7f0a002a;
		public static final int down_progress_bar = 0x7f0a008c;
		public static final int down_progress_info = 0x7f0a008d;
		public static final int down_title = 0x7f0a008b;
		/**
		 * download_percent is 0x01, one above download_progress at 0x00, the lowest id.
		 */
		public static final int download_percent = 0x7f0a0001;
		public static final int download_progress = 0x7f0a0000;
		public static final int event_info = 0x7f0a0089;
		public static final int event_title = 0x7f0a0088;
		/**
		 * The exit ids take 0x02 to 0x04 in the order layout, img, text.
		 */
		public static final int exit_img = 0x7f0a0003;
		public static final int exit_layout = 0x7f0a0002;
		public static final int exit_text = 0x7f0a0004;
		/**
		 * image, save and discard take 0x28 to 0x2a, between wy_tl_smily_panel at 0x27 and
		 * wy_tv_progress_hint at 0x2b.
		 */
		public static final int image = 0x7f0a0028;
		public static final int ll_search_wuxia_header = 0x7f0a0005;
		/**
		 * The offer ids take 0x06, 0x08, 0x09 and 0x0a. radio_button_top fills 0x07, between
		 * offer_desc and the next offer id.
		 */
		public static final int offer_alipay = 0x7f0a0009;
		public static final int offer_desc = 0x7f0a0006;
		public static final int offer_operate = 0x7f0a000a;
		public static final int offer_youmi = 0x7f0a0008;
		public static final int panel_download = 0x7f0a008a;
		public static final int panel_event = 0x7f0a0087;
		public static final int panel_image = 0x7f0a0085;
		public static final int radio_button_top = 0x7f0a0007;
		public static final int save = 0x7f0a0029;
		/**
		 * The wy_b_ button ids are spread from wy_b_skip at 0x12 to 0x95; wy_b_activity at 0x92
		 * starts a run of four buttons ending at 0x95.
		 */
		public static final int wy_b_activity = 0x7f0a0092;
		public static final int wy_b_back = 0x7f0a0030;
		public static final int wy_b_bet = 0x7f0a0049;
		public static final int wy_b_buy = 0x7f0a0046;
		public static final int wy_b_cancel = 0x7f0a001a;
		public static final int wy_b_challenge = 0x7f0a006f;
		public static final int wy_b_challenge_later = 0x7f0a008f;
		public static final int wy_b_clear_cache = 0x7f0a0083;
		public static final int wy_b_close = 0x7f0a0050;
		public static final int wy_b_female = 0x7f0a0037;
		public static final int wy_b_friends = 0x7f0a006b;
		public static final int wy_b_game = 0x7f0a0093;
		public static final int wy_b_guest = 0x7f0a0040;
		public static final int wy_b_local_score = 0x7f0a0071;
		public static final int wy_b_logout_account = 0x7f0a0082;
		public static final int wy_b_male = 0x7f0a0036;
		public static final int wy_b_message = 0x7f0a006d;
		public static final int wy_b_new_account = 0x7f0a0055;
		public static final int wy_b_next = 0x7f0a0031;
		public static final int wy_b_notice = 0x7f0a0072;
		public static final int wy_b_open_leaderboard = 0x7f0a0054;
		public static final int wy_b_post = 0x7f0a0021;
		public static final int wy_b_prev = 0x7f0a002f;
		public static final int wy_b_profile = 0x7f0a0094;
		public static final int wy_b_send = 0x7f0a004b;
		public static final int wy_b_settings = 0x7f0a0074;
		public static final int wy_b_show_challenge = 0x7f0a0090;
		public static final int wy_b_skip = 0x7f0a0012;
		public static final int wy_b_submit = 0x7f0a0013;
		public static final int wy_b_switch_account = 0x7f0a0080;
		public static final int wy_b_upload = 0x7f0a001b;
		public static final int wy_b_use_bound_account = 0x7f0a003f;
		public static final int wy_b_wibox = 0x7f0a0095;
		public static final int wy_btn_cancel = 0x7f0a0042;
		public static final int wy_btn_continue = 0x7f0a0044;
		/**
		 * wy_button, wy_button2 and wy_button3 take 0x17 to 0x19, directly after wy_text at 0x15
		 * and wy_edit at 0x16.
		 */
		public static final int wy_button = 0x7f0a0017;
		public static final int wy_button2 = 0x7f0a0018;
		public static final int wy_button3 = 0x7f0a0019;
		public static final int wy_cb_share_location = 0x7f0a0084;
		public static final int wy_checkbox = 0x7f0a0061;
		public static final int wy_edit = 0x7f0a0016;
		public static final int wy_et_challenge_message = 0x7f0a004a;
		/**
		 * The password ids alternate wy_tv_ and wy_et_: old at 0x0d and 0x0e, new at 0x0f and
		 * 0x10, then the confirm wy_et_ alone at 0x11. wy_et_username precedes them at 0x0c.
		 */
		public static final int wy_et_confirm_password = 0x7f0a0011;
		public static final int wy_et_content = 0x7f0a0024;
		public static final int wy_et_new_password = 0x7f0a0010;
		public static final int wy_et_old_password = 0x7f0a000e;
		public static final int wy_et_password = 0x7f0a0056;
		public static final int wy_et_reply = 0x7f0a0076;
		public static final int wy_et_title = 0x7f0a0022;
		public static final int wy_et_username = 0x7f0a000c;
		public static final int wy_fl_footer_cotnainer = 0x7f0a0034;
		public static final int wy_fl_header_cotnainer = 0x7f0a0035;
		public static final int wy_fl_main_panel = 0x7f0a0032;
		public static final int wy_fl_popup_panel = 0x7f0a0066;
		public static final int wy_ib_camera = 0x7f0a001e;
		public static final int wy_ib_images = 0x7f0a001f;
		public static final int wy_ib_my_location = 0x7f0a0026;
		/**
		 * The five portrait ids take 0x38 to 0x3c in number order, after wy_b_male at 0x36 and
		 * wy_b_female at 0x37.
		 */
		public static final int wy_ib_portrait_1 = 0x7f0a0038;
		public static final int wy_ib_portrait_2 = 0x7f0a0039;
		public static final int wy_ib_portrait_3 = 0x7f0a003a;
		public static final int wy_ib_portrait_4 = 0x7f0a003b;
		public static final int wy_ib_portrait_5 = 0x7f0a003c;
		public static final int wy_ib_smily = 0x7f0a0025;
		public static final int wy_image = 0x7f0a005e;
		/**
		 * wy_iv_fail_icon holds 0x9a, the highest id; 0x9a is 154, so counting from 0x00 the range
		 * holds 155 values.
		 */
		public static final int wy_iv_fail_icon = 0x7f0a009a;
		public static final int wy_iv_hook = 0x7f0a003e;
		public static final int wy_iv_icon = 0x7f0a005d;
		public static final int wy_iv_indicator = 0x7f0a003d;
		public static final int wy_iv_item_icon = 0x7f0a0065;
		public static final int wy_iv_picture = 0x7f0a0023;
		public static final int wy_iv_popup_portrait = 0x7f0a0067;
		public static final int wy_iv_portrait = 0x7f0a001c;
		public static final int wy_iv_settings_portrait = 0x7f0a007c;
		public static final int wy_ll_continue_panel = 0x7f0a0043;
		public static final int wy_ll_download_panel = 0x7f0a0041;
		public static final int wy_ll_empty_hint_panel = 0x7f0a0079;
		public static final int wy_ll_footer = 0x7f0a002e;
		public static final int wy_ll_header_center = 0x7f0a0096;
		public static final int wy_ll_input_panel = 0x7f0a0075;
		public static final int wy_ll_local_panel = 0x7f0a0078;
		public static final int wy_ll_main_panel = 0x7f0a000b;
		public static final int wy_ll_progress_panel = 0x7f0a0014;
		public static final int wy_ll_score_item = 0x7f0a0064;
		public static final int wy_ll_sns_panel = 0x7f0a0057;
		public static final int wy_ll_switch_account_panel = 0x7f0a007b;
		public static final int wy_ll_unbind_account_panel = 0x7f0a0081;
		public static final int wy_mapview = 0x7f0a0058;
		public static final int wy_panel = 0x7f0a0063;
		public static final int wy_panel_hint = 0x7f0a0045;
		public static final int wy_pb_download = 0x7f0a002c;
		public static final int wy_sv_local_scroller = 0x7f0a0077;
		public static final int wy_sv_settings_scroller = 0x7f0a007a;
		/**
		 * wy_tab_bar is 0x4c, below wy_tab 0x4d, wy_tab2 0x4e and wy_tab3 0x4f, although it is
		 * listed after them.
		 */
		public static final int wy_tab = 0x7f0a004d;
		public static final int wy_tab2 = 0x7f0a004e;
		public static final int wy_tab3 = 0x7f0a004f;
		public static final int wy_tab_bar = 0x7f0a004c;
		/**
		 * wy_text is 0x15, far from wy_text2 0x5f, wy_text3 0x60 and wy_text4 0x62; wy_checkbox
		 * takes 0x61 between the last two.
		 */
		public static final int wy_text = 0x7f0a0015;
		public static final int wy_text2 = 0x7f0a005f;
		public static final int wy_text3 = 0x7f0a0060;
		public static final int wy_text4 = 0x7f0a0062;
		public static final int wy_text_hint = 0x7f0a0099;
		public static final int wy_text_switcher = 0x7f0a0097;
		public static final int wy_tl_smily_panel = 0x7f0a0027;
		/**
		 * Each badge id directly follows its button: friends at 0x6b and 0x6c, message at 0x6d and
		 * 0x6e, challenge at 0x6f and 0x70, and notice at 0x72 and 0x73, with wy_b_local_score at
		 * 0x71 in between.
		 */
		public static final int wy_tv_challenge_badge = 0x7f0a0070;
		public static final int wy_tv_challenge_name = 0x7f0a0047;
		public static final int wy_tv_desc = 0x7f0a005c;
		public static final int wy_tv_empty_view = 0x7f0a0098;
		public static final int wy_tv_friends_badge = 0x7f0a006c;
		public static final int wy_tv_hint = 0x7f0a001d;
		public static final int wy_tv_honor = 0x7f0a005a;
		public static final int wy_tv_message_badge = 0x7f0a006e;
		public static final int wy_tv_name = 0x7f0a0059;
		public static final int wy_tv_new_password = 0x7f0a000f;
		public static final int wy_tv_notice_badge = 0x7f0a0073;
		public static final int wy_tv_old_password = 0x7f0a000d;
		/**
		 * The popup ids form the run 0x66 to 0x6a: wy_fl_popup_panel, wy_iv_popup_portrait, then
		 * name, coins and honor.
		 */
		public static final int wy_tv_popup_coins = 0x7f0a0069;
		public static final int wy_tv_popup_honor = 0x7f0a006a;
		public static final int wy_tv_popup_name = 0x7f0a0068;
		public static final int wy_tv_progress_hint = 0x7f0a002b;
		public static final int wy_tv_rank = 0x7f0a0053;
		public static final int wy_tv_score = 0x7f0a0051;
		public static final int wy_tv_score_and_bet = 0x7f0a0048;
		/**
		 * The settings ids run 0x7a to 0x7f: the settings scroller, wy_ll_switch_account_panel,
		 * then portrait, name, playing and honor. The account and cache ids continue from there up
		 * to wy_cb_share_location at 0x84.
		 */
		public static final int wy_tv_settings_honor = 0x7f0a007f;
		public static final int wy_tv_settings_name = 0x7f0a007d;
		public static final int wy_tv_settings_playing = 0x7f0a007e;
		public static final int wy_tv_time = 0x7f0a005b;
		public static final int wy_tv_title = 0x7f0a0020;
		public static final int wy_tv_toast = 0x7f0a008e;
		public static final int wy_tv_username = 0x7f0a0052;
		/**
		 * wy_webview at 0x91 and wy_wv_web at 0x33 are distinct ids, so the two are not
		 * interchangeable.
		 */
		public static final int wy_webview = 0x7f0a0091;
		public static final int wy_workspace = 0x7f0a002d;
		public static final int wy_wv_web = 0x7f0a0033;
	}
