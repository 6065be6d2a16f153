/*
 * Maps layout names to int identifiers sharing the upper half 0x7f03; the 47 fields fill lower
 * halves 0x00 to 0x2e exactly once each.
 */
package com.valrorio.base.api;

public final class R$layout {
		/**
		 * main at 0x03 sits just below the wy_ run, which goes from 0x04 to 0x2e in name order:
		 * 0x2e - 0x04 + 1 = 43 layouts, one per wy_ field.
		 */
		public static final int main = 0x7f030003;
		public static final int wy_activity_account_retrieval = 0x7f030004;
		public static final int wy_activity_bid_picker = 0x7f030005;
		public static final int wy_activity_change_my_portrait = 0x7f030006;
		public static final int wy_activity_compose_topic = 0x7f030007;
		public static final int wy_activity_cropimage = 0x7f030008;
		public static final int wy_activity_download_blob = 0x7f030009;
		public static final int wy_activity_full_image_gallery = 0x7f03000a;
		public static final int wy_activity_home = 0x7f03000b;
		public static final int wy_activity_login = 0x7f03000c;
		public static final int wy_activity_mopay = 0x7f03000d;
		public static final int wy_activity_purchase_dialog = 0x7f03000e;
		public static final int wy_activity_recharge_history = 0x7f03000f;
		public static final int wy_activity_send_challenge = 0x7f030010;
		public static final int wy_activity_submit_score = 0x7f030011;
		public static final int wy_activity_switch_account = 0x7f030012;
		public static final int wy_activity_use_another_account = 0x7f030013;
		public static final int wy_activity_usermap = 0x7f030014;
		/**
		 * The wy_list_item_ layouts take 0x15 to 0x1e and the wy_panel_ layouts take 0x1f to 0x23,
		 * each group in name order.
		 */
		public static final int wy_list_item_account = 0x7f030015;
		public static final int wy_list_item_achievement = 0x7f030016;
		public static final int wy_list_item_checkbox_friend = 0x7f030017;
		public static final int wy_list_item_checkbox_neighbor = 0x7f030018;
		public static final int wy_list_item_checkbox_score = 0x7f030019;
		public static final int wy_list_item_help = 0x7f03001a;
		/**
		 * load_hint at 0x1b comes just before load_hint2 at 0x1c, since a name sorts before any
		 * longer name that starts with it.
		 */
		public static final int wy_list_item_load_hint = 0x7f03001b;
		public static final int wy_list_item_load_hint2 = 0x7f03001c;
		public static final int wy_list_item_score = 0x7f03001d;
		public static final int wy_list_item_store_item = 0x7f03001e;
		public static final int wy_panel_header_popup = 0x7f03001f;
		public static final int wy_panel_input = 0x7f030020;
		public static final int wy_panel_local_score = 0x7f030021;
		public static final int wy_panel_progress = 0x7f030022;
		public static final int wy_panel_settings = 0x7f030023;
		/**
		 * wy_universal_notification at 0x24 separates the panel layouts from the wy_view_ layouts,
		 * which run 0x25 to 0x2e.
		 */
		public static final int wy_universal_notification = 0x7f030024;
		public static final int wy_view_challenge_toast = 0x7f030025;
		public static final int wy_view_embed_browser = 0x7f030026;
		public static final int wy_view_full_image_panel = 0x7f030027;
		public static final int wy_view_home_footer = 0x7f030028;
		public static final int wy_view_home_header = 0x7f030029;
		public static final int wy_view_listview_block = 0x7f03002a;
		public static final int wy_view_loading = 0x7f03002b;
		public static final int wy_view_small_shadow_label = 0x7f03002c;
		public static final int wy_view_toast = 0x7f03002d;
		public static final int wy_view_workspace_screen = 0x7f03002e;
		/**
		 * The valrorio_base_ layouts take entries 0 to 2 and main takes entry 3, although they are
		 * declared last. wy_activity_account_retrieval follows at 4.
		 */
		public static final int valrorio_base_exit_view = 0x7f030001;
		/**
		 * Of the last three fields, the download layout is entry 0, exit_view is entry 1 and offer
		 * is entry 2. That is their name order rather than their declaration order.
		 */
		public static final int valrorio_base_download = 0x7f030000;
		public static final int valrorio_base_offer = 0x7f030002;
	}
