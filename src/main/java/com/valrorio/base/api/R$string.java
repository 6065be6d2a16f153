/*
 * Maps string names to int identifiers sharing the upper half 0x7f06; the 254 fields fill lower
 * halves 0x00 to 0xfd exactly once each. The 26 names without the wy_ prefix hold 0x00 to 0x19,
 * and the 228 wy_ names hold 0x1a to 0xfd. Fields are listed by name, but values follow a separate
 * order. Neighbours in this list are therefore rarely neighbours in value, and no field should be
 * reached by an offset from another.
 */
package com.valrorio.base.api;

public final class R$string {
		/**
		 * about_message holds 0x19, the highest of the entries without the wy_ prefix; the wy_ run
		 * starts right after it at 0x1a with wy_gender_male.
		 */
		public static final int about_message = 0x7f060019;
		/** <p>Usage: @string/app_name</p> */
		public static final int app_name = 0x7f060001;
		public static final int ci = 0x7f060010;
		/**
		 * core is 0x05, one above daoda at 0x04, although core is listed first; duihuanle
		 * continues at 0x06.
		 */
		public static final int core = 0x7f060005;
		public static final int daoda = 0x7f060004;
		public static final int duihuanle = 0x7f060006;
		public static final int ge = 0x7f06000e;
		/** <p>Usage: @string/gold</p> */
		public static final int gold = 0x7f060002;
		public static final int guanka = 0x7f060011;
		/** <p>Usage: @string/hello</p> */
		public static final int hello = 0x7f060000;
		public static final int hor = 0x7f060016;
		/**
		 * These run 0x07 to 0x09 as jifenbugouo, jinbibugouo, jinbi, so jinbi is last in value
		 * although it is listed before jinbibugouo.
		 */
		public static final int jifenbugouo = 0x7f060007;
		public static final int jinbi = 0x7f060009;
		/** <p>Usage: @string/jinbibugouo</p> */
		public static final int jinbibugouo = 0x7f060008;
		/**
		 * kill_man at 0x12 leads a run with win_gold at 0x13 and win_game at 0x14. win_gold
		 * precedes win_game in value although it follows it in name order.
		 */
		public static final int kill_man = 0x7f060012;
		public static final int mei = 0x7f06000c;
		/**
		 * musicopen 0x15, hor 0x16, ver 0x17 and versionV 0x18 continue the run straight up to
		 * about_message at 0x19.
		 */
		public static final int musicopen = 0x7f060015;
		public static final int paodan = 0x7f06000b;
		/**
		 * updateto is entry 3, right after hello 0, app_name 1 and gold 2.
		 */
		public static final int updateto = 0x7f060003;
		public static final int ver = 0x7f060017;
		public static final int versionV = 0x7f060018;
		public static final int win_game = 0x7f060014;
		public static final int win_gold = 0x7f060013;
		/**
		 * The wy_button_ strings are not one block: they reach from wy_button_guest at 0x1c to
		 * wy_button_save at 0xf5. wy_button_back sits here at 0x39, between wy_name_x_rank_y at
		 * 0x38 and wy_toast_already_last at 0x3a.
		 */
		public static final int wy_button_back = 0x7f060039;
		public static final int wy_button_bet = 0x7f06006a;
		public static final int wy_button_buy = 0x7f060077;
		/**
		 * wy_button_cancel 0x1e and wy_button_ok 0x1d are different entries from wy_dialog_cancel
		 * 0xcb and wy_dialog_ok 0xca, so the two pairs are not interchangeable.
		 */
		public static final int wy_button_cancel = 0x7f06001e;
		/**
		 * wy_button_buy at 0x77 and wy_button_charge_and_buy at 0x78 lead into wy_label_buy_item
		 * at 0x79, followed by wy_toast_already_purchased at 0x7a and wy_toast_payment_success at
		 * 0x7b.
		 */
		public static final int wy_button_charge_and_buy = 0x7f060078;
		public static final int wy_button_clear = 0x7f06001f;
		public static final int wy_button_close = 0x7f060020;
		public static final int wy_button_continue = 0x7f060026;
		public static final int wy_button_game_homepage = 0x7f0600bb;
		public static final int wy_button_guest = 0x7f06001c;
		public static final int wy_button_later = 0x7f060022;
		public static final int wy_button_local_scores = 0x7f0600b7;
		public static final int wy_button_my_friends = 0x7f0600b9;
		public static final int wy_button_my_info = 0x7f0600bc;
		public static final int wy_button_new_account = 0x7f060025;
		public static final int wy_button_ok = 0x7f06001d;
		public static final int wy_button_open_leaderboard = 0x7f060057;
		/**
		 * The three pending buttons take 0xb4 to 0xb6, followed by local scores at 0xb7, settings
		 * at 0xb8 and my friends at 0xb9.
		 */
		public static final int wy_button_pending_challenges = 0x7f0600b4;
		public static final int wy_button_pending_messages = 0x7f0600b5;
		public static final int wy_button_pending_notices = 0x7f0600b6;
		public static final int wy_button_post = 0x7f0600d3;
		public static final int wy_button_recharge = 0x7f060023;
		public static final int wy_button_return = 0x7f060056;
		public static final int wy_button_save = 0x7f0600f5;
		public static final int wy_button_send = 0x7f060024;
		public static final int wy_button_settings = 0x7f0600b8;
		public static final int wy_button_show_challenge = 0x7f0600c6;
		public static final int wy_button_skip = 0x7f0600ed;
		public static final int wy_button_start_challenge = 0x7f0600be;
		public static final int wy_button_submit = 0x7f060021;
		public static final int wy_button_upload = 0x7f0600f0;
		public static final int wy_button_wibox = 0x7f0600bd;
		public static final int wy_button_wiyun_plaza = 0x7f0600ba;
		/**
		 * Load slot at 0x87 comes before delete slot at 0x88 in value, the reverse of name order.
		 * Likewise, select all at 0x34 comes before deselect all at 0x35.
		 */
		public static final int wy_context_item_delete_slot = 0x7f060088;
		public static final int wy_context_item_deselect_all = 0x7f060035;
		public static final int wy_context_item_load_slot = 0x7f060087;
		public static final int wy_context_item_select_all = 0x7f060034;
		/**
		 * The four date format strings take 0x90 to 0x93 in the order MMddHHmm, MMdd,
		 * yyyyMMddHHmm, yyyyMMdd, so in value each longer name precedes its shorter one.
		 */
		public static final int wy_date_format_MMdd = 0x7f060091;
		public static final int wy_date_format_MMddHHmm = 0x7f060090;
		public static final int wy_date_format_yyyyMMdd = 0x7f060093;
		public static final int wy_date_format_yyyyMMddHHmm = 0x7f060092;
		/**
		 * The dialog strings run 0xca to 0xcc as ok, cancel, title input.
		 */
		public static final int wy_dialog_cancel = 0x7f0600cb;
		public static final int wy_dialog_ok = 0x7f0600ca;
		public static final int wy_dialog_title_input = 0x7f0600cc;
		/**
		 * wy_gender_male at 0x1a is the first wy_ entry; wy_gender_female follows at 0x1b despite
		 * being listed first.
		 */
		public static final int wy_gender_female = 0x7f06001b;
		public static final int wy_gender_male = 0x7f06001a;
		public static final int wy_label_about_account_retrieval = 0x7f0600e5;
		public static final int wy_label_about_make_a_bet = 0x7f0600dd;
		public static final int wy_label_about_submit_score = 0x7f060058;
		public static final int wy_label_account_retrieval = 0x7f0600e6;
		public static final int wy_label_achieve_at_x = 0x7f06002e;
		public static final int wy_label_achievements = 0x7f06009c;
		/**
		 * The before_x labels run 0x8b to 0x8f as second, minute, hour, hour_minute, day, whereas
		 * name order would put day first.
		 */
		public static final int wy_label_before_x_day = 0x7f06008f;
		public static final int wy_label_before_x_hour = 0x7f06008d;
		public static final int wy_label_before_x_hour_minute = 0x7f06008e;
		public static final int wy_label_before_x_minute = 0x7f06008c;
		public static final int wy_label_before_x_second = 0x7f06008b;
		public static final int wy_label_best_score_is_x = 0x7f06006f;
		public static final int wy_label_bet_honor_hint = 0x7f060064;
		public static final int wy_label_buy_item = 0x7f060079;
		public static final int wy_label_change_portrait_hint = 0x7f0600f1;
		public static final int wy_label_clear_cache = 0x7f0600a5;
		public static final int wy_label_clear_cache_hint = 0x7f0600a6;
		public static final int wy_label_confirm_accept_challenge = 0x7f0600aa;
		public static final int wy_label_confirm_delete = 0x7f060080;
		public static final int wy_label_confirm_logout = 0x7f0600ab;
		public static final int wy_label_confirm_password_colon = 0x7f0600e4;
		public static final int wy_label_connection_problem = 0x7f0600e2;
		public static final int wy_label_current_account = 0x7f06009f;
		public static final int wy_label_delete_game_slot = 0x7f060081;
		/**
		 * wy_label_downloading holds 0xfd, the highest string entry; 0xfd is 253, so counting from
		 * 0x00 the range holds 254 values.
		 */
		public static final int wy_label_downloading = 0x7f0600fd;
		public static final int wy_label_downloading_challenge_blob = 0x7f0600a9;
		public static final int wy_label_downloading_saved_game = 0x7f06007f;
		public static final int wy_label_gender_colon = 0x7f06002b;
		public static final int wy_label_honor = 0x7f060037;
		public static final int wy_label_input_your_mood = 0x7f0600db;
		public static final int wy_label_last_played_x = 0x7f060052;
		/**
		 * The account and cache labels run 0xa3 to 0xa7 as logout account, local cache, clear
		 * cache, clear cache hint, logout account hint.
		 */
		public static final int wy_label_local_cache = 0x7f0600a4;
		public static final int wy_label_logout_account = 0x7f0600a3;
		public static final int wy_label_logout_account_hint = 0x7f0600a7;
		public static final int wy_label_me = 0x7f06009b;
		public static final int wy_label_more_saved_game = 0x7f060086;
		public static final int wy_label_my_friends_hint2 = 0x7f060096;
		public static final int wy_label_my_location_is_colon = 0x7f0600da;
		public static final int wy_label_my_message_hint2 = 0x7f060097;
		public static final int wy_label_new_account = 0x7f06007c;
		public static final int wy_label_new_password_colon = 0x7f0600e7;
		public static final int wy_label_nickname_colon = 0x7f060028;
		public static final int wy_label_no_competitor_found = 0x7f060068;
		public static final int wy_label_no_leaderboard_and_achievement = 0x7f0600a8;
		public static final int wy_label_no_local_score = 0x7f060094;
		public static final int wy_label_no_network_to_delete_game = 0x7f06003e;
		public static final int wy_label_no_network_to_save_game = 0x7f06003d;
		public static final int wy_label_no_slots = 0x7f060082;
		public static final int wy_label_offline_mode = 0x7f06009a;
		public static final int wy_label_old_password_colon = 0x7f0600e3;
		public static final int wy_label_online = 0x7f060063;
		public static final int wy_label_password_colon = 0x7f06002a;
		public static final int wy_label_pending_challenge_hint = 0x7f060099;
		public static final int wy_label_playing_x = 0x7f0600a1;
		public static final int wy_label_please_bind_first = 0x7f0600ac;
		public static final int wy_label_please_install_mopay = 0x7f0600fc;
		public static final int wy_label_privacy_settings = 0x7f06009e;
		public static final int wy_label_saving_game_data = 0x7f06003c;
		public static final int wy_label_score_is_x_bet_is_y = 0x7f06006e;
		public static final int wy_label_secret_achievement_desc = 0x7f06009d;
		public static final int wy_label_select_account = 0x7f060051;
		public static final int wy_label_select_competitor = 0x7f060069;
		public static final int wy_label_send_feedback_hint = 0x7f0600d9;
		public static final int wy_label_share_location = 0x7f0600a0;
		public static final int wy_label_show_me_now = 0x7f0600c5;
		/**
		 * The slot labels run 0x83 to 0x85 as name, save time, desc, after wy_label_no_slots at
		 * 0x82; wy_label_more_saved_game follows at 0x86.
		 */
		public static final int wy_label_slot_desc_x = 0x7f060085;
		public static final int wy_label_slot_name_x = 0x7f060083;
		public static final int wy_label_slot_save_time_x = 0x7f060084;
		public static final int wy_label_submit_score = 0x7f060054;
		public static final int wy_label_switch_account = 0x7f0600a2;
		public static final int wy_label_system_notice_hint2 = 0x7f060098;
		public static final int wy_label_unlimited = 0x7f0600de;
		public static final int wy_label_use_bound_account = 0x7f06002c;
		public static final int wy_label_use_other_account = 0x7f06002d;
		public static final int wy_label_use_wiyun_account = 0x7f06004e;
		public static final int wy_label_username_colon = 0x7f060029;
		public static final int wy_label_wicoin = 0x7f060036;
		public static final int wy_label_wigame = 0x7f060027;
		public static final int wy_label_x_welcome_to_wiyun = 0x7f060095;
		/**
		 * The your_ labels run 0x59 to 0x5b as today rank, score cached, best score, which is the
		 * reverse of name order.
		 */
		public static final int wy_label_your_best_score_is_x = 0x7f06005b;
		public static final int wy_label_your_score_cached = 0x7f06005a;
		public static final int wy_label_your_today_rank_is_x = 0x7f060059;
		public static final int wy_name_x_rank_y = 0x7f060038;
		/**
		 * The option items run 0xb0 to 0xb3 as search user, my friends, exit, reload.
		 */
		public static final int wy_option_item_exit = 0x7f0600b2;
		public static final int wy_option_item_my_friends = 0x7f0600b1;
		public static final int wy_option_item_reload = 0x7f0600b3;
		public static final int wy_option_item_search_user = 0x7f0600b0;
		public static final int wy_placeholder_input_challenge_message = 0x7f060076;
		public static final int wy_placeholder_input_email_or_mobile = 0x7f06004f;
		public static final int wy_placeholder_input_nickname = 0x7f06007d;
		public static final int wy_placeholder_input_password = 0x7f060050;
		public static final int wy_placeholder_input_topic_title = 0x7f0600d8;
		public static final int wy_placeholder_input_username = 0x7f0600ee;
		public static final int wy_placeholder_say_something = 0x7f0600bf;
		public static final int wy_progress_binding = 0x7f0600ec;
		public static final int wy_progress_checking_account = 0x7f060053;
		public static final int wy_progress_first_time_use_mopay = 0x7f0600fb;
		/**
		 * wy_progress_logging_in at 0x2f comes before wy_progress_loading at 0x30; the other six
		 * progress strings are spread from 0x53 to 0xfb.
		 */
		public static final int wy_progress_loading = 0x7f060030;
		public static final int wy_progress_logging_in = 0x7f06002f;
		public static final int wy_progress_posting = 0x7f0600dc;
		public static final int wy_progress_submitting = 0x7f060055;
		public static final int wy_progress_uploading_portriat = 0x7f0600f3;
		/**
		 * wy_send_challenge_friends 0x60, wy_send_challenge_neighbors 0x61 and
		 * wy_send_challenge_by_score 0x62 are consecutive. The send_challenge _label_ strings are
		 * split between 0x65 to 0x67 and 0x70 to 0x75.
		 */
		public static final int wy_send_challenge_by_score = 0x7f060062;
		public static final int wy_send_challenge_friends = 0x7f060060;
		public static final int wy_send_challenge_label_cannot_locate_myself = 0x7f060067;
		public static final int wy_send_challenge_label_last_played_x = 0x7f060073;
		public static final int wy_send_challenge_label_load_next_x_more = 0x7f060072;
		public static final int wy_send_challenge_label_no_more_to_load = 0x7f060070;
		public static final int wy_send_challenge_label_no_neighbors = 0x7f060066;
		public static final int wy_send_challenge_label_now_from_me_x_kilometers = 0x7f060074;
		public static final int wy_send_challenge_label_recently_from_me_x_kilometers = 0x7f060075;
		public static final int wy_send_challenge_label_showing_x_of_y = 0x7f060071;
		public static final int wy_send_challenge_label_you_have_no_friends = 0x7f060065;
		public static final int wy_send_challenge_neighbors = 0x7f060061;
		/**
		 * The single_list labels take 0x5c to 0x5f in the order no_more, showing, load_next,
		 * load_prev. The send_challenge labels at 0x70 to 0x72 repeat that order but are separate
		 * entries.
		 */
		public static final int wy_single_list_label_load_next_x_more = 0x7f06005e;
		public static final int wy_single_list_label_load_prev_x_more = 0x7f06005f;
		public static final int wy_single_list_label_no_more_to_load = 0x7f06005c;
		public static final int wy_single_list_label_showing_x_of_y = 0x7f06005d;
		/**
		 * The wy_title_ strings come in two runs: 0xad to 0xaf for the confirm and bind titles,
		 * and 0xd4 to 0xd7 for compose topic, reply topic, compose activity and send feedback.
		 * change_portrait stands alone at 0xef.
		 */
		public static final int wy_title_change_portrait = 0x7f0600ef;
		public static final int wy_title_compose_activity = 0x7f0600d6;
		public static final int wy_title_compose_topic = 0x7f0600d4;
		public static final int wy_title_confirm_accept_challenge = 0x7f0600ad;
		public static final int wy_title_confirm_logout = 0x7f0600ae;
		public static final int wy_title_please_bind_first = 0x7f0600af;
		public static final int wy_title_reply_topic = 0x7f0600d5;
		public static final int wy_title_send_feedback = 0x7f0600d7;
		/**
		 * The two achievement unlocked toasts are consecutive, the plain one at 0x48 and the x_
		 * form at 0x49, although they are listed far apart.
		 */
		public static final int wy_toast_achievement_unlocked = 0x7f060048;
		public static final int wy_toast_already_first = 0x7f06003b;
		public static final int wy_toast_already_last = 0x7f06003a;
		public static final int wy_toast_already_purchased = 0x7f06007a;
		/**
		 * The three bid toasts run 0xdf to 0xe1 as less than min, larger than max, larger than
		 * your points.
		 */
		public static final int wy_toast_bid_is_larger_than_max = 0x7f0600e0;
		public static final int wy_toast_bid_is_larger_than_your_points = 0x7f0600e1;
		public static final int wy_toast_bid_is_less_than_min = 0x7f0600df;
		public static final int wy_toast_cancelled_download_blob = 0x7f0600c9;
		public static final int wy_toast_cannot_use_mopay = 0x7f0600fa;
		public static final int wy_toast_challenge_require_bid = 0x7f06006c;
		/**
		 * The challenge result toasts run 0x41 to 0x43 as submitting, submitted, cached, and the
		 * score toasts continue from 0x44 to 0x47.
		 */
		public static final int wy_toast_challenge_result_cached = 0x7f060043;
		public static final int wy_toast_challenge_result_submitted = 0x7f060042;
		public static final int wy_toast_clear_cache_fail = 0x7f0600c3;
		public static final int wy_toast_clear_cache_ok = 0x7f0600c2;
		/**
		 * The password toasts run 0xe8 to 0xeb as old empty, new empty, confirm empty, then two
		 * passwords not matching.
		 */
		public static final int wy_toast_confirm_password_cannot_be_empty = 0x7f0600ea;
		public static final int wy_toast_content_cannot_be_empty = 0x7f0600cd;
		public static final int wy_toast_content_too_long = 0x7f0600c1;
		public static final int wy_toast_device_banned = 0x7f060040;
		public static final int wy_toast_email_is_invalid = 0x7f06004c;
		public static final int wy_toast_failed_to_download_blob = 0x7f0600c8;
		public static final int wy_toast_failed_to_start_mopay = 0x7f0600f7;
		public static final int wy_toast_mopay_initialization_failed = 0x7f0600f6;
		public static final int wy_toast_mopay_payment_failed = 0x7f0600f9;
		public static final int wy_toast_mopay_payment_is_ongoing = 0x7f0600f8;
		public static final int wy_toast_new_password_cannot_be_empty = 0x7f0600e9;
		public static final int wy_toast_nickname_cannot_be_empty = 0x7f06007e;
		public static final int wy_toast_no_camera = 0x7f060033;
		public static final int wy_toast_no_image_gallery = 0x7f060032;
		public static final int wy_toast_no_mapview = 0x7f0600c4;
		public static final int wy_toast_no_more_saved_games = 0x7f06008a;
		public static final int wy_toast_no_my_location = 0x7f0600d2;
		public static final int wy_toast_no_network_to_send_feedback = 0x7f06004b;
		public static final int wy_toast_no_saved_game = 0x7f060089;
		public static final int wy_toast_old_password_cannot_be_empty = 0x7f0600e8;
		public static final int wy_toast_password_cannot_be_empty = 0x7f06004d;
		public static final int wy_toast_payment_success = 0x7f06007b;
		public static final int wy_toast_please_input_bound_info = 0x7f060031;
		public static final int wy_toast_please_input_reply = 0x7f0600c0;
		public static final int wy_toast_please_select_portrait = 0x7f0600f4;
		public static final int wy_toast_point_is_not_enough = 0x7f06006d;
		public static final int wy_toast_portrait_renewed = 0x7f0600f2;
		public static final int wy_toast_post_activity_successful = 0x7f0600d1;
		public static final int wy_toast_post_topic_successful = 0x7f0600cf;
		public static final int wy_toast_replace_map_key = 0x7f06004a;
		public static final int wy_toast_reply_topic_successful = 0x7f0600d0;
		public static final int wy_toast_score_cached = 0x7f060045;
		/**
		 * wy_toast_score_submitted 0x44 and wy_toast_score_cached 0x45 come before the two
		 * with_rank forms at 0x46 and 0x47.
		 */
		public static final int wy_toast_score_submitted = 0x7f060044;
		public static final int wy_toast_score_submitted_with_rank = 0x7f060046;
		public static final int wy_toast_score_submitted_with_rank_0 = 0x7f060047;
		public static final int wy_toast_select_one_friend_at_least = 0x7f06006b;
		public static final int wy_toast_server_error = 0x7f0600c7;
		public static final int wy_toast_submitting_challenge_result = 0x7f060041;
		public static final int wy_toast_title_cannot_be_empty = 0x7f0600ce;
		public static final int wy_toast_two_passwords_not_match = 0x7f0600eb;
		public static final int wy_toast_welcome_back = 0x7f06003f;
		public static final int wy_toast_x_achievement_unlocked = 0x7f060049;
		/**
		 * xiaohao at 0x0a directly follows jinbi at 0x09, and paodan at 0x0b and mei at 0x0c come
		 * right after it.
		 */
		public static final int xiaohao = 0x7f06000a;
		public static final int yao = 0x7f06000d;
		/**
		 * zhaohuan holds 0x0f, so it is the last declared field but only the sixteenth entry.
		 */
		public static final int zhaohuan = 0x7f06000f;
	}
