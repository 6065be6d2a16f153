/*
 * Maps drawable names to int identifiers sharing the upper half 0x7f02, with lower halves filling
 * 0x000 to 0x109 exactly once each. Four names without the wy_ prefix sit at the bottom of the
 * range, a long wy_ run fills the middle in name order, and nine further names sit at the top. A
 * value's position therefore says nothing about its declaration line. Code should always pick a
 * drawable by field, because an offset from a neighbouring field breaks wherever name order and
 * value order part.
 */
package com.valrorio.base.api;

/**
 * The highest entry is 0x109, which is 265, so the class holds 266 identifiers, one per entry.
 */
public final class R$drawable {
		/**
		 * black, gray, ltyellow, white, transparent, transparent_background, list_background,
		 * text_color and widget_edit_block_bg_normal take entries 0x0101 to 0x0109, after every
		 * wy_ and valrorio_base_ entry, even though they are declared first. Declaration order
		 * carries no meaning here; only the values do.
		 */
		public static final int black = 0x7f020104;
		/**
		 * gray opens the top block at 0x101, with ltyellow at 0x102 and white at 0x103 after it,
		 * and black only comes fourth at 0x104 although it is declared first.
		 */
		public static final int gray = 0x7f020101;
		/**
		 * The three valrorio_base_tab_middle entries hold indexes 0, 1 and 2. ic_launcher follows
		 * at 3, and the wy_ entries start at 4 with wy_badge.
		 */
		public static final int valrorio_base_tab_middle = 0x7f020000;
		/**
		 * The bg and _f variants take entries 1 and 2, following the plain tab_middle drawable at
		 * 0 in name order.
		 */
		public static final int valrorio_base_tab_middle_bg = 0x7f020001;
		public static final int valrorio_base_tab_middle_f = 0x7f020002;
		public static final int ic_launcher = 0x7f020003;
		/**
		 * list_background 0x108 and text_color 0x109 are the last two entries of the whole class.
		 * transparent 0x105, widget_edit_block_bg_normal 0x106 and transparent_background 0x107
		 * fill the values between black and them.
		 */
		public static final int list_background = 0x7f020108;
		public static final int ltyellow = 0x7f020102;
		public static final int text_color = 0x7f020109;
		public static final int transparent = 0x7f020105;
		public static final int transparent_background = 0x7f020107;
		public static final int white = 0x7f020103;
		public static final int widget_edit_block_bg_normal = 0x7f020106;
		/**
		 * From here to wy_user_bar_bg each line is one above the previous. 0x004 to 0x100 gives
		 * 0x100 - 0x004 + 1 = 253 entries, matching the 253 wy_ fields, so within this run name
		 * order and value order agree.
		 */
		public static final int wy_badge = 0x7f020004;
		/**
		 * Button drawables mostly come as four consecutive entries: the plain name, then _focused,
		 * _normal and _pressed, which is also their name order. For example, wy_button_activity is
		 * 0x005 and wy_button_activity_pressed is 0x008.
		 */
		public static final int wy_button_activity = 0x7f020005;
		public static final int wy_button_activity_focused = 0x7f020006;
		public static final int wy_button_activity_normal = 0x7f020007;
		public static final int wy_button_activity_pressed = 0x7f020008;
		public static final int wy_button_back = 0x7f020009;
		public static final int wy_button_back_focused = 0x7f02000a;
		public static final int wy_button_back_normal = 0x7f02000b;
		public static final int wy_button_back_pressed = 0x7f02000c;
		/**
		 * The style2 back button group directly follows the plain back group, taking 0x00d to
		 * 0x010 after 0x009 to 0x00c.
		 */
		public static final int wy_button_back_style2 = 0x7f02000d;
		public static final int wy_button_back_style2_focused = 0x7f02000e;
		public static final int wy_button_back_style2_normal = 0x7f02000f;
		public static final int wy_button_back_style2_pressed = 0x7f020010;
		public static final int wy_button_camera = 0x7f020011;
		public static final int wy_button_camera_focused = 0x7f020012;
		public static final int wy_button_camera_normal = 0x7f020013;
		public static final int wy_button_camera_pressed = 0x7f020014;
		public static final int wy_button_close_dialog = 0x7f020015;
		public static final int wy_button_close_dialog_focused = 0x7f020016;
		public static final int wy_button_close_dialog_normal = 0x7f020017;
		public static final int wy_button_close_dialog_pressed = 0x7f020018;
		public static final int wy_button_close_home = 0x7f020019;
		public static final int wy_button_close_home_focused = 0x7f02001a;
		public static final int wy_button_close_home_normal = 0x7f02001b;
		public static final int wy_button_close_home_pressed = 0x7f02001c;
		public static final int wy_button_game = 0x7f02001d;
		public static final int wy_button_game_focused = 0x7f02001e;
		public static final int wy_button_game_normal = 0x7f02001f;
		public static final int wy_button_game_pressed = 0x7f020020;
		public static final int wy_button_images = 0x7f020021;
		public static final int wy_button_images_focused = 0x7f020022;
		public static final int wy_button_images_normal = 0x7f020023;
		public static final int wy_button_images_pressed = 0x7f020024;
		public static final int wy_button_my_location = 0x7f020025;
		public static final int wy_button_my_location_focused = 0x7f020026;
		public static final int wy_button_my_location_normal = 0x7f020027;
		public static final int wy_button_my_location_pressed = 0x7f020028;
		public static final int wy_button_next = 0x7f020029;
		public static final int wy_button_next_focused = 0x7f02002a;
		public static final int wy_button_next_normal = 0x7f02002b;
		public static final int wy_button_next_pressed = 0x7f02002c;
		public static final int wy_button_prev = 0x7f02002d;
		public static final int wy_button_prev_focused = 0x7f02002e;
		public static final int wy_button_prev_normal = 0x7f02002f;
		public static final int wy_button_prev_pressed = 0x7f020030;
		public static final int wy_button_profile = 0x7f020031;
		public static final int wy_button_profile_focused = 0x7f020032;
		public static final int wy_button_profile_normal = 0x7f020033;
		public static final int wy_button_profile_pressed = 0x7f020034;
		public static final int wy_button_smily = 0x7f020035;
		public static final int wy_button_smily_focused = 0x7f020036;
		public static final int wy_button_smily_normal = 0x7f020037;
		public static final int wy_button_smily_pressed = 0x7f020038;
		/**
		 * style10 to style15 precede style2 because names compare character by character and '1'
		 * sorts before '2'. After style10 ends at 0x03c, style12 starts at 0x03d.
		 */
		public static final int wy_button_style10 = 0x7f020039;
		public static final int wy_button_style10_focused = 0x7f02003a;
		public static final int wy_button_style10_normal = 0x7f02003b;
		public static final int wy_button_style10_pressed = 0x7f02003c;
		public static final int wy_button_style12 = 0x7f02003d;
		public static final int wy_button_style12_focused = 0x7f02003e;
		public static final int wy_button_style12_normal = 0x7f02003f;
		public static final int wy_button_style12_pressed = 0x7f020040;
		public static final int wy_button_style13 = 0x7f020041;
		public static final int wy_button_style13_focused = 0x7f020042;
		public static final int wy_button_style13_normal = 0x7f020043;
		public static final int wy_button_style13_pressed = 0x7f020044;
		public static final int wy_button_style14 = 0x7f020045;
		public static final int wy_button_style14_focused = 0x7f020046;
		public static final int wy_button_style14_normal = 0x7f020047;
		public static final int wy_button_style14_pressed = 0x7f020048;
		public static final int wy_button_style15 = 0x7f020049;
		public static final int wy_button_style15_focused = 0x7f02004a;
		public static final int wy_button_style15_normal = 0x7f02004b;
		public static final int wy_button_style15_pressed = 0x7f02004c;
		/**
		 * wy_button_style2 has only two entries, 0x04d and its _pressed variant 0x04e, so style3
		 * begins at 0x04f rather than four entries on.
		 */
		public static final int wy_button_style2 = 0x7f02004d;
		public static final int wy_button_style2_pressed = 0x7f02004e;
		public static final int wy_button_style3 = 0x7f02004f;
		public static final int wy_button_style3_focused = 0x7f020050;
		public static final int wy_button_style3_normal = 0x7f020051;
		public static final int wy_button_style3_pressed = 0x7f020052;
		public static final int wy_button_style4 = 0x7f020053;
		public static final int wy_button_style4_focused = 0x7f020054;
		public static final int wy_button_style4_normal = 0x7f020055;
		public static final int wy_button_style4_pressed = 0x7f020056;
		public static final int wy_button_wibox = 0x7f020057;
		public static final int wy_button_wibox_focused = 0x7f020058;
		public static final int wy_button_wibox_normal = 0x7f020059;
		public static final int wy_button_wibox_pressed = 0x7f02005a;
		/**
		 * height sorts before width, so the crop height takes 0x05b and the width takes 0x05c.
		 */
		public static final int wy_camera_crop_height = 0x7f02005b;
		public static final int wy_camera_crop_width = 0x7f02005c;
		public static final int wy_cell_bg_style1 = 0x7f02005d;
		public static final int wy_cell_bg_style2 = 0x7f02005e;
		public static final int wy_circle_bg = 0x7f02005f;
		public static final int wy_compose_topic_button_separator = 0x7f020060;
		/**
		 * female 0x061 precedes male 0x062 by name order, and the same holds for the portrait sets
		 * further down.
		 */
		public static final int wy_default_avatar_female = 0x7f020061;
		public static final int wy_default_avatar_male = 0x7f020062;
		public static final int wy_default_challenge_icon = 0x7f020063;
		public static final int wy_default_market_icon = 0x7f020064;
		public static final int wy_dialog_banner_bg = 0x7f020065;
		public static final int wy_dialog_bg = 0x7f020066;
		public static final int wy_dialog_block_bg = 0x7f020067;
		public static final int wy_dialog_block_inside_horizontal_separator = 0x7f020068;
		/**
		 * The dialog button group has six entries, 0x069 to 0x06e. The _blue and _normal_blue
		 * variants are sorted in among the others, so _pressed is 0x06e, not 0x06c.
		 */
		public static final int wy_dialog_button = 0x7f020069;
		public static final int wy_dialog_button_blue = 0x7f02006a;
		public static final int wy_dialog_button_focused = 0x7f02006b;
		public static final int wy_dialog_button_normal = 0x7f02006c;
		public static final int wy_dialog_button_normal_blue = 0x7f02006d;
		public static final int wy_dialog_button_pressed = 0x7f02006e;
		public static final int wy_dialog_concave_banner_bg = 0x7f02006f;
		public static final int wy_dialog_half_block_bg = 0x7f020070;
		public static final int wy_dialog_large_concave_banner_bg = 0x7f020071;
		public static final int wy_dialog_progress_bg = 0x7f020072;
		/**
		 * The tab group carries a fifth state, _selected at 0x077. The tab separator follows at
		 * 0x078, before the edit box group starts at 0x079.
		 */
		public static final int wy_dialog_tab = 0x7f020073;
		public static final int wy_dialog_tab_focused = 0x7f020074;
		public static final int wy_dialog_tab_normal = 0x7f020075;
		public static final int wy_dialog_tab_pressed = 0x7f020076;
		public static final int wy_dialog_tab_selected = 0x7f020077;
		public static final int wy_dialog_tab_separator = 0x7f020078;
		/**
		 * wy_edit_box and its three states take 0x079 to 0x07c. The same four-entry pattern
		 * repeats for wy_left_round_editbox from 0x08c, wy_picture_frame from 0x098,
		 * wy_rect_editbox from 0x0c1, wy_round_editbox from 0x0c6 and wy_roundrect_editbox from
		 * 0x0cb.
		 */
		public static final int wy_edit_box = 0x7f020079;
		public static final int wy_edit_box_focused = 0x7f02007a;
		public static final int wy_edit_box_normal = 0x7f02007b;
		public static final int wy_edit_box_pressed = 0x7f02007c;
		public static final int wy_gradient_bg_style1 = 0x7f02007d;
		public static final int wy_green_circle_hook = 0x7f02007e;
		public static final int wy_header_cell_bg = 0x7f02007f;
		/**
		 * The home footer at 0x080 sorts ahead of the header at 0x081 and its separator at 0x082.
		 */
		public static final int wy_home_footer = 0x7f020080;
		public static final int wy_home_header = 0x7f020081;
		public static final int wy_home_header_seperator = 0x7f020082;
		/**
		 * The seven icon drawables run 0x083 to 0x089 in name order.
		 */
		public static final int wy_icon_coin = 0x7f020083;
		public static final int wy_icon_fail_toast = 0x7f020084;
		public static final int wy_icon_help2 = 0x7f020085;
		public static final int wy_icon_honor = 0x7f020086;
		public static final int wy_icon_locked = 0x7f020087;
		public static final int wy_icon_notice = 0x7f020088;
		public static final int wy_icon_unlocked = 0x7f020089;
		public static final int wy_indicator_autocrop = 0x7f02008a;
		public static final int wy_input_panel_bg = 0x7f02008b;
		public static final int wy_left_round_editbox = 0x7f02008c;
		public static final int wy_left_round_editbox_focused = 0x7f02008d;
		public static final int wy_left_round_editbox_normal = 0x7f02008e;
		public static final int wy_left_round_editbox_pressed = 0x7f02008f;
		/**
		 * The list selector group has three entries, plain, _focused and _pressed, at 0x090 to
		 * 0x092.
		 */
		public static final int wy_list_selector = 0x7f020090;
		public static final int wy_list_selector_focused = 0x7f020091;
		public static final int wy_list_selector_pressed = 0x7f020092;
		public static final int wy_location_marker = 0x7f020093;
		/**
		 * The four menu drawables take 0x094 to 0x097.
		 */
		public static final int wy_menu_exit = 0x7f020094;
		public static final int wy_menu_my_friends = 0x7f020095;
		public static final int wy_menu_reload = 0x7f020096;
		public static final int wy_menu_search_user = 0x7f020097;
		public static final int wy_picture_frame = 0x7f020098;
		public static final int wy_picture_frame_focused = 0x7f020099;
		public static final int wy_picture_frame_normal = 0x7f02009a;
		public static final int wy_picture_frame_pressed = 0x7f02009b;
		/**
		 * Six popup groups follow, each with four entries in the order plain, _disabled, _normal,
		 * _pressed; wy_popup_challenge spans 0x09c to 0x09f. The horizontal separator at 0x0a4,
		 * the panel background at 0x0b1 and the vertical separator at 0x0b6 sit between groups
		 * wherever their names sort.
		 */
		public static final int wy_popup_challenge = 0x7f02009c;
		public static final int wy_popup_challenge_disabled = 0x7f02009d;
		public static final int wy_popup_challenge_normal = 0x7f02009e;
		public static final int wy_popup_challenge_pressed = 0x7f02009f;
		public static final int wy_popup_friend = 0x7f0200a0;
		public static final int wy_popup_friend_disabled = 0x7f0200a1;
		public static final int wy_popup_friend_normal = 0x7f0200a2;
		public static final int wy_popup_friend_pressed = 0x7f0200a3;
		public static final int wy_popup_horizontal_separator = 0x7f0200a4;
		public static final int wy_popup_leaderboard = 0x7f0200a5;
		public static final int wy_popup_leaderboard_disabled = 0x7f0200a6;
		public static final int wy_popup_leaderboard_normal = 0x7f0200a7;
		public static final int wy_popup_leaderboard_pressed = 0x7f0200a8;
		public static final int wy_popup_message = 0x7f0200a9;
		public static final int wy_popup_message_disabled = 0x7f0200aa;
		public static final int wy_popup_message_normal = 0x7f0200ab;
		public static final int wy_popup_message_pressed = 0x7f0200ac;
		public static final int wy_popup_notice = 0x7f0200ad;
		public static final int wy_popup_notice_disabled = 0x7f0200ae;
		public static final int wy_popup_notice_normal = 0x7f0200af;
		public static final int wy_popup_notice_pressed = 0x7f0200b0;
		public static final int wy_popup_panel_bg = 0x7f0200b1;
		public static final int wy_popup_settings = 0x7f0200b2;
		public static final int wy_popup_settings_disabled = 0x7f0200b3;
		public static final int wy_popup_settings_normal = 0x7f0200b4;
		public static final int wy_popup_settings_pressed = 0x7f0200b5;
		public static final int wy_popup_vertical_separator = 0x7f0200b6;
		/**
		 * Four female portraits, 0x0b7 to 0x0ba, come before four male ones, 0x0bb to 0x0be, and
		 * wy_portrait_select_photo closes the set at 0x0bf.
		 */
		public static final int wy_portrait_female_1 = 0x7f0200b7;
		public static final int wy_portrait_female_2 = 0x7f0200b8;
		public static final int wy_portrait_female_3 = 0x7f0200b9;
		public static final int wy_portrait_female_4 = 0x7f0200ba;
		public static final int wy_portrait_male_1 = 0x7f0200bb;
		public static final int wy_portrait_male_2 = 0x7f0200bc;
		public static final int wy_portrait_male_3 = 0x7f0200bd;
		public static final int wy_portrait_male_4 = 0x7f0200be;
		public static final int wy_portrait_select_photo = 0x7f0200bf;
		public static final int wy_progress_bar_style1 = 0x7f0200c0;
		public static final int wy_rect_editbox = 0x7f0200c1;
		public static final int wy_rect_editbox_focused = 0x7f0200c2;
		public static final int wy_rect_editbox_normal = 0x7f0200c3;
		public static final int wy_rect_editbox_pressed = 0x7f0200c4;
		/**
		 * The two round arrows, 0x0c5 and 0x0ca, bracket the four round edit box entries 0x0c6 to
		 * 0x0c9, because 'down' sorts before 'editbox' and 'right' sorts after it.
		 */
		public static final int wy_round_down_arrow = 0x7f0200c5;
		public static final int wy_round_editbox = 0x7f0200c6;
		public static final int wy_round_editbox_focused = 0x7f0200c7;
		public static final int wy_round_editbox_normal = 0x7f0200c8;
		public static final int wy_round_editbox_pressed = 0x7f0200c9;
		public static final int wy_round_right_arrow = 0x7f0200ca;
		public static final int wy_roundrect_editbox = 0x7f0200cb;
		public static final int wy_roundrect_editbox_focused = 0x7f0200cc;
		public static final int wy_roundrect_editbox_normal = 0x7f0200cd;
		public static final int wy_roundrect_editbox_pressed = 0x7f0200ce;
		public static final int wy_save_game_dialog_bg = 0x7f0200cf;
		/**
		 * off sorts ahead of on, so the two indicator states take 0x0d0 and 0x0d1 in that order.
		 */
		public static final int wy_screen_indicator_off = 0x7f0200d0;
		public static final int wy_screen_indicator_on = 0x7f0200d1;
		/**
		 * The three vertical scrollbar thumbs take 0x0d2 to 0x0d4 in style order.
		 */
		public static final int wy_scrollbar_vertical_thumb_style1 = 0x7f0200d2;
		public static final int wy_scrollbar_vertical_thumb_style2 = 0x7f0200d3;
		public static final int wy_scrollbar_vertical_thumb_style3 = 0x7f0200d4;
		public static final int wy_search_box_bg = 0x7f0200d5;
		public static final int wy_separator_h_style1 = 0x7f0200d6;
		public static final int wy_separator_h_style2 = 0x7f0200d7;
		public static final int wy_separator_v_style1 = 0x7f0200d8;
		public static final int wy_shade_bar = 0x7f0200d9;
		/**
		 * The twenty smily entries, 0x0da to 0x0ed, follow the text order of their numbers.
		 * wy_smily_1 at 0x0da is followed by wy_smily_10 to wy_smily_19, so wy_smily_2 is only
		 * 0x0e5. Adding n - 1 to wy_smily_1 therefore gives the nth smily field only for n = 1,
		 * and wy_smily_9 at 0x0ed comes last.
		 */
		public static final int wy_smily_1 = 0x7f0200da;
		public static final int wy_smily_10 = 0x7f0200db;
		public static final int wy_smily_11 = 0x7f0200dc;
		public static final int wy_smily_12 = 0x7f0200dd;
		public static final int wy_smily_13 = 0x7f0200de;
		public static final int wy_smily_14 = 0x7f0200df;
		public static final int wy_smily_15 = 0x7f0200e0;
		public static final int wy_smily_16 = 0x7f0200e1;
		public static final int wy_smily_17 = 0x7f0200e2;
		public static final int wy_smily_18 = 0x7f0200e3;
		public static final int wy_smily_19 = 0x7f0200e4;
		public static final int wy_smily_2 = 0x7f0200e5;
		public static final int wy_smily_20 = 0x7f0200e6;
		public static final int wy_smily_3 = 0x7f0200e7;
		public static final int wy_smily_4 = 0x7f0200e8;
		public static final int wy_smily_5 = 0x7f0200e9;
		public static final int wy_smily_6 = 0x7f0200ea;
		public static final int wy_smily_7 = 0x7f0200eb;
		public static final int wy_smily_8 = 0x7f0200ec;
		public static final int wy_smily_9 = 0x7f0200ed;
		/**
		 * The smily background at 0x0ee and panel background at 0x0ef follow the twenty numbered
		 * entries.
		 */
		public static final int wy_smily_bg = 0x7f0200ee;
		public static final int wy_smily_panel_bg = 0x7f0200ef;
		/**
		 * The wy_sns_ drawables span 0x0f0 to 0x0f8. The two button backgrounds sort between the
		 * first entry and the rest, at 0x0f1 and 0x0f2.
		 */
		public static final int wy_sns_139 = 0x7f0200f0;
		public static final int wy_sns_button_bg = 0x7f0200f1;
		public static final int wy_sns_button_bg_pressed = 0x7f0200f2;
		public static final int wy_sns_douban = 0x7f0200f3;
		public static final int wy_sns_kaixin = 0x7f0200f4;
		public static final int wy_sns_qq = 0x7f0200f5;
		public static final int wy_sns_renren = 0x7f0200f6;
		public static final int wy_sns_sina = 0x7f0200f7;
		public static final int wy_sns_sohu = 0x7f0200f8;
		public static final int wy_text_wigame = 0x7f0200f9;
		/**
		 * The two title backgrounds take 0x0fa and 0x0fb, and the toast background and logo follow
		 * at 0x0fc and 0x0fd.
		 */
		public static final int wy_title_bg_style1 = 0x7f0200fa;
		public static final int wy_title_bg_style2 = 0x7f0200fb;
		public static final int wy_toast_bg = 0x7f0200fc;
		public static final int wy_toast_logo = 0x7f0200fd;
		public static final int wy_topic_picture_frame = 0x7f0200fe;
		public static final int wy_triangle_indicator = 0x7f0200ff;
		/**
		 * This is the last wy_ entry, at 0x100; the next value, 0x101, belongs to gray in the top
		 * block.
		 */
		public static final int wy_user_bar_bg = 0x7f020100;
	}
