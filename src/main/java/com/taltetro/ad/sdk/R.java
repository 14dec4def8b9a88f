package com.taltetro.ad.sdk;

public final class R {
	public static final class anim {
		public static int slide_right_in = pub.mergeaar.R.anim.slide_right_in;
		public static int slide_up = pub.mergeaar.R.anim.slide_up;
		public static int tt_dislike_animation_dismiss = pub.mergeaar.R.anim.tt_dislike_animation_dismiss;
		public static int tt_dislike_animation_show = pub.mergeaar.R.anim.tt_dislike_animation_show;
	}

	public static final class attr {
		public static int gif = pub.mergeaar.R.attr.gif;
		public static int paused = pub.mergeaar.R.attr.paused;


		public static int roundHeight = pub.mergeaar.R.attr.roundHeight;
		public static int roundWidth = pub.mergeaar.R.attr.roundWidth;
	}

	public static final class color {
		public static int tt_adx_logo_des_bg = pub.mergeaar.R.color.tt_adx_logo_des_bg;
		public static int tt_adx_logo_desc = pub.mergeaar.R.color.tt_adx_logo_desc;
		public static int tt_app_detail_bg = pub.mergeaar.R.color.tt_app_detail_bg;
		public static int tt_app_detail_line_bg = pub.mergeaar.R.color.tt_app_detail_line_bg;
		public static int tt_app_detail_privacy_text_bg = pub.mergeaar.R.color.tt_app_detail_privacy_text_bg;
		public static int tt_app_detail_stroke_bg = pub.mergeaar.R.color.tt_app_detail_stroke_bg;
		public static int tt_appdownloader_notification_material_background_color = pub.mergeaar.R.color.tt_appdownloader_notification_material_background_color;

		public static int tt_appdownloader_notification_title_color = pub.mergeaar.R.color.tt_appdownloader_notification_title_color;
		public static int tt_appdownloader_s1 = pub.mergeaar.R.color.tt_appdownloader_s1;
		public static int tt_appdownloader_s13 = pub.mergeaar.R.color.tt_appdownloader_s13;
		public static int tt_appdownloader_s18 = pub.mergeaar.R.color.tt_appdownloader_s18;
		public static int tt_appdownloader_s4 = pub.mergeaar.R.color.tt_appdownloader_s4;
		public static int tt_appdownloader_s8 = pub.mergeaar.R.color.tt_appdownloader_s8;
		public static int tt_cancle_bg = pub.mergeaar.R.color.tt_cancle_bg;
		public static int tt_common_download_bg = pub.mergeaar.R.color.tt_common_download_bg;
		public static int tt_common_download_btn_bg = pub.mergeaar.R.color.tt_common_download_btn_bg;
		public static int tt_dislike_dialog_background = pub.mergeaar.R.color.tt_dislike_dialog_background;
		public static int tt_dislike_transparent = pub.mergeaar.R.color.tt_dislike_transparent;
		public static int tt_divider = pub.mergeaar.R.color.tt_divider;


		public static int tt_download_app_name = pub.mergeaar.R.color.tt_download_app_name;
		public static int tt_download_bar_background = pub.mergeaar.R.color.tt_download_bar_background;
		public static int tt_download_bar_background_new = pub.mergeaar.R.color.tt_download_bar_background_new;
		public static int tt_download_text_background = pub.mergeaar.R.color.tt_download_text_background;
		public static int tt_draw_btn_back = pub.mergeaar.R.color.tt_draw_btn_back;
		public static int tt_full_background = pub.mergeaar.R.color.tt_full_background;
		public static int tt_full_interaction_bar_background = pub.mergeaar.R.color.tt_full_interaction_bar_background;
		public static int tt_full_interaction_dialog_background = pub.mergeaar.R.color.tt_full_interaction_dialog_background;
		public static int tt_full_screen_skip_bg = pub.mergeaar.R.color.tt_full_screen_skip_bg;
		public static int tt_full_status_bar_color = pub.mergeaar.R.color.tt_full_status_bar_color;
		public static int tt_header_font = pub.mergeaar.R.color.tt_header_font;
		public static int tt_heise3 = pub.mergeaar.R.color.tt_heise3;
		public static int tt_listview = pub.mergeaar.R.color.tt_listview;
		public static int tt_listview_press = pub.mergeaar.R.color.tt_listview_press;
		public static int tt_rating_comment = pub.mergeaar.R.color.tt_rating_comment;
		public static int tt_rating_comment_vertical = pub.mergeaar.R.color.tt_rating_comment_vertical;
		public static int tt_rating_star = pub.mergeaar.R.color.tt_rating_star;
		public static int tt_skip_red = pub.mergeaar.R.color.tt_skip_red;
		public static int tt_ssxinbaise4 = pub.mergeaar.R.color.tt_ssxinbaise4;

		public static int tt_ssxinbaise4_press = pub.mergeaar.R.color.tt_ssxinbaise4_press;
		public static int tt_ssxinheihui3 = pub.mergeaar.R.color.tt_ssxinheihui3;
		public static int tt_ssxinhongse1 = pub.mergeaar.R.color.tt_ssxinhongse1;
		public static int tt_ssxinmian1 = pub.mergeaar.R.color.tt_ssxinmian1;
		public static int tt_ssxinmian11 = pub.mergeaar.R.color.tt_ssxinmian11;
		public static int tt_ssxinmian15 = pub.mergeaar.R.color.tt_ssxinmian15;
		public static int tt_ssxinmian6 = pub.mergeaar.R.color.tt_ssxinmian6;
		public static int tt_ssxinmian7 = pub.mergeaar.R.color.tt_ssxinmian7;
		public static int tt_ssxinmian8 = pub.mergeaar.R.color.tt_ssxinmian8;
		public static int tt_ssxinxian11 = pub.mergeaar.R.color.tt_ssxinxian11;
		public static int tt_ssxinxian11_selected = pub.mergeaar.R.color.tt_ssxinxian11_selected;
		public static int tt_ssxinxian3 = pub.mergeaar.R.color.tt_ssxinxian3;
		public static int tt_ssxinxian3_press = pub.mergeaar.R.color.tt_ssxinxian3_press;
		public static int tt_ssxinzi12 = pub.mergeaar.R.color.tt_ssxinzi12;
		public static int tt_ssxinzi15 = pub.mergeaar.R.color.tt_ssxinzi15;
		public static int tt_ssxinzi4 = pub.mergeaar.R.color.tt_ssxinzi4;
		public static int tt_ssxinzi9 = pub.mergeaar.R.color.tt_ssxinzi9;
		public static int tt_text_font = pub.mergeaar.R.color.tt_text_font;
		public static int tt_titlebar_background_dark = pub.mergeaar.R.color.tt_titlebar_background_dark;
		public static int tt_titlebar_background_ffffff = pub.mergeaar.R.color.tt_titlebar_background_ffffff;
		public static int tt_titlebar_background_light = pub.mergeaar.R.color.tt_titlebar_background_light;
		public static int tt_trans_black = pub.mergeaar.R.color.tt_trans_black;
		public static int tt_trans_half_black = pub.mergeaar.R.color.tt_trans_half_black;
		public static int tt_transparent = pub.mergeaar.R.color.tt_transparent;
		public static int tt_video_player_text = pub.mergeaar.R.color.tt_video_player_text;
		public static int tt_video_player_text_withoutnight = pub.mergeaar.R.color.tt_video_player_text_withoutnight;
		public static int tt_video_playerbg_color = pub.mergeaar.R.color.tt_video_playerbg_color;
		public static int tt_video_shadow_color = pub.mergeaar.R.color.tt_video_shadow_color;
		public static int tt_video_shaoow_color_fullscreen = pub.mergeaar.R.color.tt_video_shaoow_color_fullscreen;
		public static int tt_video_time_color = pub.mergeaar.R.color.tt_video_time_color;


		public static int tt_video_traffic_tip_background_color = pub.mergeaar.R.color.tt_video_traffic_tip_background_color;
		public static int tt_video_transparent = pub.mergeaar.R.color.tt_video_transparent;
		public static int tt_white = pub.mergeaar.R.color.tt_white;
		public static int ttdownloader_transparent = pub.mergeaar.R.color.ttdownloader_transparent;
	}

	public static final class dimen {
		public static int tt_video_container_maxheight = pub.mergeaar.R.dimen.tt_video_container_maxheight;
		public static int tt_video_container_minheight = pub.mergeaar.R.dimen.tt_video_container_minheight;
		public static int tt_video_cover_padding_horizon = pub.mergeaar.R.dimen.tt_video_cover_padding_horizon;
		public static int tt_video_cover_padding_vertical = pub.mergeaar.R.dimen.tt_video_cover_padding_vertical;
	}

	public static final class drawable {
		public static int csh_ad_close = pub.mergeaar.R.drawable.csh_ad_close;
		public static int csh_adlogo_notification = pub.mergeaar.R.drawable.csh_adlogo_notification;
		public static int csh_bg_duration = pub.mergeaar.R.drawable.csh_bg_duration;
		public static int csh_bkg_download_notify = pub.mergeaar.R.drawable.csh_bkg_download_notify;
		public static int csh_bkg_inside_video_ad = pub.mergeaar.R.drawable.csh_bkg_inside_video_ad;
		public static int csh_bkg_inside_video_download_btm = pub.mergeaar.R.drawable.csh_bkg_inside_video_download_btm;
		public static int csh_bkg_reward_video_bottom_view = pub.mergeaar.R.drawable.csh_bkg_reward_video_bottom_view;
		public static int csh_bkg_reward_video_countdown = pub.mergeaar.R.drawable.csh_bkg_reward_video_countdown;
		public static int csh_bkg_reward_video_download = pub.mergeaar.R.drawable.csh_bkg_reward_video_download;
		public static int csh_bkg_template_video_download = pub.mergeaar.R.drawable.csh_bkg_template_video_download;
		public static int csh_bkg_tick = pub.mergeaar.R.drawable.csh_bkg_tick;
		public static int csh_bkg_two_img_txt_detail = pub.mergeaar.R.drawable.csh_bkg_two_img_txt_detail;
		public static int csh_bkg_video_close = pub.mergeaar.R.drawable.csh_bkg_video_close;
		public static int csh_corner_white = pub.mergeaar.R.drawable.csh_corner_white;
		public static int csh_ic_back = pub.mergeaar.R.drawable.csh_ic_back;
		public static int csh_ic_play = pub.mergeaar.R.drawable.csh_ic_play;
		public static int csh_ic_template_a = pub.mergeaar.R.drawable.csh_ic_template_a;
		public static int csh_icon_notify_delete = pub.mergeaar.R.drawable.csh_icon_notify_delete;
		public static int csh_lunbo_point_select_false = pub.mergeaar.R.drawable.csh_lunbo_point_select_false;
		public static int csh_lunbo_point_select_true = pub.mergeaar.R.drawable.csh_lunbo_point_select_true;


		public static int csh_notice_progressbar = pub.mergeaar.R.drawable.csh_notice_progressbar;
		public static int csh_paomadeng = pub.mergeaar.R.drawable.csh_paomadeng;
		public static int csh_reward_video_advanced_close = pub.mergeaar.R.drawable.csh_reward_video_advanced_close;
		public static int csh_reward_video_advanced_noice = pub.mergeaar.R.drawable.csh_reward_video_advanced_noice;
		public static int csh_reward_video_advanced_unnoice = pub.mergeaar.R.drawable.csh_reward_video_advanced_unnoice;
		public static int csh_template_video_close = pub.mergeaar.R.drawable.csh_template_video_close;
		public static int csh_template_video_notice = pub.mergeaar.R.drawable.csh_template_video_notice;
		public static int csh_template_video_pause = pub.mergeaar.R.drawable.csh_template_video_pause;
		public static int csh_template_video_play = pub.mergeaar.R.drawable.csh_template_video_play;
		public static int csh_template_video_replay = pub.mergeaar.R.drawable.csh_template_video_replay;
		public static int csh_template_video_unnotice = pub.mergeaar.R.drawable.csh_template_video_unnotice;
		public static int csh_video_close = pub.mergeaar.R.drawable.csh_video_close;
		public static int csh_video_noice = pub.mergeaar.R.drawable.csh_video_noice;
		public static int csh_video_unnoice = pub.mergeaar.R.drawable.csh_video_unnoice;
		public static int gdt_ic_back = pub.mergeaar.R.drawable.gdt_ic_back;
		public static int gdt_ic_browse = pub.mergeaar.R.drawable.gdt_ic_browse;
		public static int gdt_ic_download = pub.mergeaar.R.drawable.gdt_ic_download;
		public static int gdt_ic_enter_fullscreen = pub.mergeaar.R.drawable.gdt_ic_enter_fullscreen;
		public static int gdt_ic_exit_fullscreen = pub.mergeaar.R.drawable.gdt_ic_exit_fullscreen;
		public static int gdt_ic_express_back_to_port = pub.mergeaar.R.drawable.gdt_ic_express_back_to_port;
		public static int gdt_ic_express_close = pub.mergeaar.R.drawable.gdt_ic_express_close;
		public static int gdt_ic_express_enter_fullscreen = pub.mergeaar.R.drawable.gdt_ic_express_enter_fullscreen;
		public static int gdt_ic_express_pause = pub.mergeaar.R.drawable.gdt_ic_express_pause;
		public static int gdt_ic_express_play = pub.mergeaar.R.drawable.gdt_ic_express_play;
		public static int gdt_ic_express_volume_off = pub.mergeaar.R.drawable.gdt_ic_express_volume_off;
		public static int gdt_ic_express_volume_on = pub.mergeaar.R.drawable.gdt_ic_express_volume_on;
		public static int gdt_ic_gesture_arrow_down = pub.mergeaar.R.drawable.gdt_ic_gesture_arrow_down;
		public static int gdt_ic_gesture_arrow_right = pub.mergeaar.R.drawable.gdt_ic_gesture_arrow_right;
		public static int gdt_ic_gesture_hand = pub.mergeaar.R.drawable.gdt_ic_gesture_hand;
		public static int gdt_ic_native_back = pub.mergeaar.R.drawable.gdt_ic_native_back;
		public static int gdt_ic_native_download = pub.mergeaar.R.drawable.gdt_ic_native_download;
		public static int gdt_ic_native_volume_off = pub.mergeaar.R.drawable.gdt_ic_native_volume_off;
		public static int gdt_ic_native_volume_on = pub.mergeaar.R.drawable.gdt_ic_native_volume_on;
		public static int gdt_ic_pause = pub.mergeaar.R.drawable.gdt_ic_pause;
		public static int gdt_ic_play = pub.mergeaar.R.drawable.gdt_ic_play;
		public static int gdt_ic_progress_thumb_normal = pub.mergeaar.R.drawable.gdt_ic_progress_thumb_normal;
		public static int gdt_ic_replay = pub.mergeaar.R.drawable.gdt_ic_replay;
		public static int gdt_ic_seekbar_background = pub.mergeaar.R.drawable.gdt_ic_seekbar_background;
		public static int gdt_ic_seekbar_progress = pub.mergeaar.R.drawable.gdt_ic_seekbar_progress;
		public static int gdt_ic_video_detail_close = pub.mergeaar.R.drawable.gdt_ic_video_detail_close;
		public static int gdt_ic_volume_off = pub.mergeaar.R.drawable.gdt_ic_volume_off;
		public static int gdt_ic_volume_on = pub.mergeaar.R.drawable.gdt_ic_volume_on;
		public static int logo_csh_ad = pub.mergeaar.R.drawable.logo_csh_ad;
		public static int tt_ad_backup_bk = pub.mergeaar.R.drawable.tt_ad_backup_bk;
		public static int tt_ad_backup_bk2 = pub.mergeaar.R.drawable.tt_ad_backup_bk2;
		public static int tt_ad_cover_btn_begin_bg = pub.mergeaar.R.drawable.tt_ad_cover_btn_begin_bg;


		public static int tt_ad_cover_btn_draw_begin_bg = pub.mergeaar.R.drawable.tt_ad_cover_btn_draw_begin_bg;
		public static int tt_ad_download_progress_bar_horizontal = pub.mergeaar.R.drawable.tt_ad_download_progress_bar_horizontal;
		public static int tt_ad_logo = pub.mergeaar.R.drawable.tt_ad_logo;
		public static int tt_ad_logo_background = pub.mergeaar.R.drawable.tt_ad_logo_background;
		public static int tt_ad_logo_new = pub.mergeaar.R.drawable.tt_ad_logo_new;
		public static int tt_ad_logo_small = pub.mergeaar.R.drawable.tt_ad_logo_small;
		public static int tt_ad_skip_btn_bg = pub.mergeaar.R.drawable.tt_ad_skip_btn_bg;
		public static int tt_adinfo_dialog_corner_bg = pub.mergeaar.R.drawable.tt_adinfo_dialog_corner_bg;
		public static int tt_adx_logo_bg = pub.mergeaar.R.drawable.tt_adx_logo_bg;
		public static int tt_app_detail_back_btn = pub.mergeaar.R.drawable.tt_app_detail_back_btn;
		public static int tt_app_detail_bg = pub.mergeaar.R.drawable.tt_app_detail_bg;
		public static int tt_app_detail_black = pub.mergeaar.R.drawable.tt_app_detail_black;
		public static int tt_app_detail_info = pub.mergeaar.R.drawable.tt_app_detail_info;
		public static int tt_appdownloader_action_bg = pub.mergeaar.R.drawable.tt_appdownloader_action_bg;
		public static int tt_appdownloader_action_new_bg = pub.mergeaar.R.drawable.tt_appdownloader_action_new_bg;
		public static int tt_appdownloader_ad_detail_download_progress = pub.mergeaar.R.drawable.tt_appdownloader_ad_detail_download_progress;
		public static int tt_appdownloader_detail_download_success_bg = pub.mergeaar.R.drawable.tt_appdownloader_detail_download_success_bg;
		public static int tt_appdownloader_download_progress_bar_horizontal = pub.mergeaar.R.drawable.tt_appdownloader_download_progress_bar_horizontal;
		public static int tt_appdownloader_download_progress_bar_horizontal_new = pub.mergeaar.R.drawable.tt_appdownloader_download_progress_bar_horizontal_new;


		public static int tt_appdownloader_download_progress_bar_horizontal_night = pub.mergeaar.R.drawable.tt_appdownloader_download_progress_bar_horizontal_night;
		public static int tt_back_video = pub.mergeaar.R.drawable.tt_back_video;
		public static int tt_backup_btn_1 = pub.mergeaar.R.drawable.tt_backup_btn_1;
		public static int tt_backup_btn_2 = pub.mergeaar.R.drawable.tt_backup_btn_2;
		public static int tt_browser_download_selector = pub.mergeaar.R.drawable.tt_browser_download_selector;
		public static int tt_browser_progress_style = pub.mergeaar.R.drawable.tt_browser_progress_style;
		public static int tt_circle_solid_mian = pub.mergeaar.R.drawable.tt_circle_solid_mian;
		public static int tt_close_move_detail = pub.mergeaar.R.drawable.tt_close_move_detail;
		public static int tt_close_move_details_normal = pub.mergeaar.R.drawable.tt_close_move_details_normal;
		public static int tt_close_move_details_pressed = pub.mergeaar.R.drawable.tt_close_move_details_pressed;
		public static int tt_comment_tv = pub.mergeaar.R.drawable.tt_comment_tv;
		public static int tt_common_download_bg = pub.mergeaar.R.drawable.tt_common_download_bg;
		public static int tt_common_download_btn_bg = pub.mergeaar.R.drawable.tt_common_download_btn_bg;
		public static int tt_custom_dialog_bg = pub.mergeaar.R.drawable.tt_custom_dialog_bg;
		public static int tt_detail_video_btn_bg = pub.mergeaar.R.drawable.tt_detail_video_btn_bg;
		public static int tt_dislike_bottom_seletor = pub.mergeaar.R.drawable.tt_dislike_bottom_seletor;


		public static int tt_dislike_cancle_bg_selector = pub.mergeaar.R.drawable.tt_dislike_cancle_bg_selector;
		public static int tt_dislike_dialog_bg = pub.mergeaar.R.drawable.tt_dislike_dialog_bg;
		public static int tt_dislike_flowlayout_tv_bg = pub.mergeaar.R.drawable.tt_dislike_flowlayout_tv_bg;
		public static int tt_dislike_icon = pub.mergeaar.R.drawable.tt_dislike_icon;
		public static int tt_dislike_icon2 = pub.mergeaar.R.drawable.tt_dislike_icon2;
		public static int tt_dislike_icon_inter_night = pub.mergeaar.R.drawable.tt_dislike_icon_inter_night;
		public static int tt_dislike_icon_night = pub.mergeaar.R.drawable.tt_dislike_icon_night;
		public static int tt_dislike_middle_seletor = pub.mergeaar.R.drawable.tt_dislike_middle_seletor;
		public static int tt_dislike_son_tag = pub.mergeaar.R.drawable.tt_dislike_son_tag;
		public static int tt_dislike_top_bg = pub.mergeaar.R.drawable.tt_dislike_top_bg;
		public static int tt_dislike_top_seletor = pub.mergeaar.R.drawable.tt_dislike_top_seletor;
		public static int tt_download_btn_bg = pub.mergeaar.R.drawable.tt_download_btn_bg;
		public static int tt_download_corner_bg = pub.mergeaar.R.drawable.tt_download_corner_bg;
		public static int tt_download_dialog_btn_bg = pub.mergeaar.R.drawable.tt_download_dialog_btn_bg;
		public static int tt_draw_back_bg = pub.mergeaar.R.drawable.tt_draw_back_bg;
		public static int tt_enlarge_video = pub.mergeaar.R.drawable.tt_enlarge_video;
		public static int tt_forward_video = pub.mergeaar.R.drawable.tt_forward_video;
		public static int tt_install_bk = pub.mergeaar.R.drawable.tt_install_bk;
		public static int tt_install_btn_bk = pub.mergeaar.R.drawable.tt_install_btn_bk;
		public static int tt_leftbackbutton_titlebar_photo_preview = pub.mergeaar.R.drawable.tt_leftbackbutton_titlebar_photo_preview;
		public static int tt_leftbackicon_selector = pub.mergeaar.R.drawable.tt_leftbackicon_selector;


		public static int tt_leftbackicon_selector_for_dark = pub.mergeaar.R.drawable.tt_leftbackicon_selector_for_dark;
		public static int tt_lefterbackicon_titlebar = pub.mergeaar.R.drawable.tt_lefterbackicon_titlebar;
		public static int tt_lefterbackicon_titlebar_for_dark = pub.mergeaar.R.drawable.tt_lefterbackicon_titlebar_for_dark;
		public static int tt_lefterbackicon_titlebar_press = pub.mergeaar.R.drawable.tt_lefterbackicon_titlebar_press;
		public static int tt_lefterbackicon_titlebar_press_for_dark = pub.mergeaar.R.drawable.tt_lefterbackicon_titlebar_press_for_dark;
		public static int tt_mute = pub.mergeaar.R.drawable.tt_mute;
		public static int tt_mute_btn_bg = pub.mergeaar.R.drawable.tt_mute_btn_bg;
		public static int tt_new_pause_video = pub.mergeaar.R.drawable.tt_new_pause_video;
		public static int tt_new_pause_video_press = pub.mergeaar.R.drawable.tt_new_pause_video_press;
		public static int tt_new_play_video = pub.mergeaar.R.drawable.tt_new_play_video;
		public static int tt_normalscreen_loading = pub.mergeaar.R.drawable.tt_normalscreen_loading;
		public static int tt_open_app_detail_download_btn_bg = pub.mergeaar.R.drawable.tt_open_app_detail_download_btn_bg;
		public static int tt_open_app_detail_list_item = pub.mergeaar.R.drawable.tt_open_app_detail_list_item;
		public static int tt_play_movebar_textpage = pub.mergeaar.R.drawable.tt_play_movebar_textpage;


		public static int tt_playable_btn_bk = pub.mergeaar.R.drawable.tt_playable_btn_bk;
		public static int tt_playable_l_logo = pub.mergeaar.R.drawable.tt_playable_l_logo;
		public static int tt_playable_progress_style = pub.mergeaar.R.drawable.tt_playable_progress_style;
		public static int tt_refreshing_video_textpage = pub.mergeaar.R.drawable.tt_refreshing_video_textpage;
		public static int tt_refreshing_video_textpage_normal = pub.mergeaar.R.drawable.tt_refreshing_video_textpage_normal;
		public static int tt_refreshing_video_textpage_pressed = pub.mergeaar.R.drawable.tt_refreshing_video_textpage_pressed;
		public static int tt_reward_countdown_bg = pub.mergeaar.R.drawable.tt_reward_countdown_bg;
		public static int tt_reward_dislike_icon = pub.mergeaar.R.drawable.tt_reward_dislike_icon;
		public static int tt_reward_full_new_bar_bg = pub.mergeaar.R.drawable.tt_reward_full_new_bar_bg;
		public static int tt_reward_full_new_bar_btn_bg = pub.mergeaar.R.drawable.tt_reward_full_new_bar_btn_bg;
		public static int tt_reward_full_video_backup_btn_bg = pub.mergeaar.R.drawable.tt_reward_full_video_backup_btn_bg;
		public static int tt_reward_video_download_btn_bg = pub.mergeaar.R.drawable.tt_reward_video_download_btn_bg;
		public static int tt_right_arrow = pub.mergeaar.R.drawable.tt_right_arrow;
		public static int tt_seek_progress = pub.mergeaar.R.drawable.tt_seek_progress;
		public static int tt_seek_thumb = pub.mergeaar.R.drawable.tt_seek_thumb;
		public static int tt_seek_thumb_fullscreen = pub.mergeaar.R.drawable.tt_seek_thumb_fullscreen;
		public static int tt_seek_thumb_fullscreen_press = pub.mergeaar.R.drawable.tt_seek_thumb_fullscreen_press;
		public static int tt_seek_thumb_fullscreen_selector = pub.mergeaar.R.drawable.tt_seek_thumb_fullscreen_selector;
		public static int tt_seek_thumb_normal = pub.mergeaar.R.drawable.tt_seek_thumb_normal;
		public static int tt_seek_thumb_press = pub.mergeaar.R.drawable.tt_seek_thumb_press;
		public static int tt_shadow_btn_back = pub.mergeaar.R.drawable.tt_shadow_btn_back;
		public static int tt_shadow_btn_back_withoutnight = pub.mergeaar.R.drawable.tt_shadow_btn_back_withoutnight;
		public static int tt_shadow_fullscreen_top = pub.mergeaar.R.drawable.tt_shadow_fullscreen_top;
		public static int tt_shadow_lefterback_titlebar = pub.mergeaar.R.drawable.tt_shadow_lefterback_titlebar;
		public static int tt_shadow_lefterback_titlebar_press = pub.mergeaar.R.drawable.tt_shadow_lefterback_titlebar_press;
		public static int tt_shadow_lefterback_titlebar_press_withoutnight = pub.mergeaar.R.drawable.tt_shadow_lefterback_titlebar_press_withoutnight;
		public static int tt_shadow_lefterback_titlebar_withoutnight = pub.mergeaar.R.drawable.tt_shadow_lefterback_titlebar_withoutnight;
		public static int tt_shrink_fullscreen = pub.mergeaar.R.drawable.tt_shrink_fullscreen;
		public static int tt_shrink_video = pub.mergeaar.R.drawable.tt_shrink_video;
		public static int tt_skip_text_bg = pub.mergeaar.R.drawable.tt_skip_text_bg;
		public static int tt_splash_ad_backup_bg = pub.mergeaar.R.drawable.tt_splash_ad_backup_bg;
		public static int tt_splash_ad_backup_btn_bg = pub.mergeaar.R.drawable.tt_splash_ad_backup_btn_bg;
		public static int tt_splash_click_bar_go = pub.mergeaar.R.drawable.tt_splash_click_bar_go;
		public static int tt_splash_click_bar_style = pub.mergeaar.R.drawable.tt_splash_click_bar_style;


		public static int tt_splash_mute = pub.mergeaar.R.drawable.tt_splash_mute;
		public static int tt_splash_unmute = pub.mergeaar.R.drawable.tt_splash_unmute;
		public static int tt_star_empty_bg = pub.mergeaar.R.drawable.tt_star_empty_bg;
		public static int tt_star_full_bg = pub.mergeaar.R.drawable.tt_star_full_bg;
		public static int tt_stop_movebar_textpage = pub.mergeaar.R.drawable.tt_stop_movebar_textpage;
		public static int tt_suggestion_logo = pub.mergeaar.R.drawable.tt_suggestion_logo;
		public static int tt_titlebar_close_drawable = pub.mergeaar.R.drawable.tt_titlebar_close_drawable;
		public static int tt_titlebar_close_for_dark = pub.mergeaar.R.drawable.tt_titlebar_close_for_dark;
		public static int tt_titlebar_close_press = pub.mergeaar.R.drawable.tt_titlebar_close_press;
		public static int tt_titlebar_close_press_for_dark = pub.mergeaar.R.drawable.tt_titlebar_close_press_for_dark;
		public static int tt_titlebar_close_seletor = pub.mergeaar.R.drawable.tt_titlebar_close_seletor;
		public static int tt_titlebar_close_seletor_for_dark = pub.mergeaar.R.drawable.tt_titlebar_close_seletor_for_dark;
		public static int tt_unmute = pub.mergeaar.R.drawable.tt_unmute;
		public static int tt_video_black_desc_gradient = pub.mergeaar.R.drawable.tt_video_black_desc_gradient;
		public static int tt_video_close_drawable = pub.mergeaar.R.drawable.tt_video_close_drawable;
		public static int tt_video_loading_progress_bar = pub.mergeaar.R.drawable.tt_video_loading_progress_bar;


		public static int tt_video_progress_drawable = pub.mergeaar.R.drawable.tt_video_progress_drawable;
		public static int tt_video_traffic_continue_play_bg = pub.mergeaar.R.drawable.tt_video_traffic_continue_play_bg;
		public static int tt_white_lefterbackicon_titlebar = pub.mergeaar.R.drawable.tt_white_lefterbackicon_titlebar;
		public static int tt_white_lefterbackicon_titlebar_press = pub.mergeaar.R.drawable.tt_white_lefterbackicon_titlebar_press;
		public static int ttdownloader_bg_appinfo_btn = pub.mergeaar.R.drawable.ttdownloader_bg_appinfo_btn;
		public static int ttdownloader_bg_appinfo_dialog = pub.mergeaar.R.drawable.ttdownloader_bg_appinfo_dialog;
		public static int ttdownloader_bg_button_blue_corner = pub.mergeaar.R.drawable.ttdownloader_bg_button_blue_corner;
		public static int ttdownloader_bg_kllk_btn1 = pub.mergeaar.R.drawable.ttdownloader_bg_kllk_btn1;
		public static int ttdownloader_bg_kllk_btn2 = pub.mergeaar.R.drawable.ttdownloader_bg_kllk_btn2;
		public static int ttdownloader_bg_transparent = pub.mergeaar.R.drawable.ttdownloader_bg_transparent;
		public static int ttdownloader_bg_white_corner = pub.mergeaar.R.drawable.ttdownloader_bg_white_corner;
		public static int ttdownloader_dash_line = pub.mergeaar.R.drawable.ttdownloader_dash_line;


		public static int ttdownloader_icon_back_arrow = pub.mergeaar.R.drawable.ttdownloader_icon_back_arrow;
		public static int ttdownloader_icon_download = pub.mergeaar.R.drawable.ttdownloader_icon_download;
		public static int ttdownloader_icon_yes = pub.mergeaar.R.drawable.ttdownloader_icon_yes;
	}

	public static final class id {
		public static int back = pub.mergeaar.R.id.back;
		public static int btn_listitem_creative = pub.mergeaar.R.id.btn_listitem_creative;
		public static int cancel_tv = pub.mergeaar.R.id.cancel_tv;
		public static int confirm_tv = pub.mergeaar.R.id.confirm_tv;
		public static int content_container = pub.mergeaar.R.id.content_container;
		public static int csh_noti_desc = pub.mergeaar.R.id.csh_noti_desc;
		public static int csh_noti_logo = pub.mergeaar.R.id.csh_noti_logo;
		public static int csh_noti_title = pub.mergeaar.R.id.csh_noti_title;
		public static int dash_line = pub.mergeaar.R.id.dash_line;
		public static int fl_texture_view = pub.mergeaar.R.id.fl_texture_view;
		public static int fl_video_replay_layout = pub.mergeaar.R.id.fl_video_replay_layout;
		public static int fl_video_texture_view = pub.mergeaar.R.id.fl_video_texture_view;


		public static int gifview = pub.mergeaar.R.id.gifview;
		public static int iv_ad_logo = pub.mergeaar.R.id.iv_ad_logo;
		public static int iv_ad_txt = pub.mergeaar.R.id.iv_ad_txt;
		public static int iv_app_icon = pub.mergeaar.R.id.iv_app_icon;
		public static int iv_bkg = pub.mergeaar.R.id.iv_bkg;
		public static int iv_close = pub.mergeaar.R.id.iv_close;
		public static int iv_detail_back = pub.mergeaar.R.id.iv_detail_back;
		public static int iv_img = pub.mergeaar.R.id.iv_img;
		public static int iv_img_1 = pub.mergeaar.R.id.iv_img_1;
		public static int iv_img_2 = pub.mergeaar.R.id.iv_img_2;
		public static int iv_img_3 = pub.mergeaar.R.id.iv_img_3;
		public static int iv_listitem_icon = pub.mergeaar.R.id.iv_listitem_icon;
		public static int iv_listitem_image = pub.mergeaar.R.id.iv_listitem_image;
		public static int iv_listitem_image1 = pub.mergeaar.R.id.iv_listitem_image1;
		public static int iv_listitem_image2 = pub.mergeaar.R.id.iv_listitem_image2;
		public static int iv_listitem_image3 = pub.mergeaar.R.id.iv_listitem_image3;
		public static int iv_muted = pub.mergeaar.R.id.iv_muted;
		public static int iv_notify_load_cancle = pub.mergeaar.R.id.iv_notify_load_cancle;
		public static int iv_notify_load_logo = pub.mergeaar.R.id.iv_notify_load_logo;
		public static int iv_privacy_back = pub.mergeaar.R.id.iv_privacy_back;
		public static int iv_reward_video_icon = pub.mergeaar.R.id.iv_reward_video_icon;
		public static int iv_video_play = pub.mergeaar.R.id.iv_video_play;
		public static int iv_video_replay = pub.mergeaar.R.id.iv_video_replay;
		public static int layout_image_group = pub.mergeaar.R.id.layout_image_group;
		public static int line = pub.mergeaar.R.id.line;
		public static int ll_countdown_layout = pub.mergeaar.R.id.ll_countdown_layout;


		public static int ll_download = pub.mergeaar.R.id.ll_download;
		public static int ll_img_layout = pub.mergeaar.R.id.ll_img_layout;
		public static int ll_inside_video_bottom_download = pub.mergeaar.R.id.ll_inside_video_bottom_download;
		public static int ll_main_layout = pub.mergeaar.R.id.ll_main_layout;
		public static int ll_outside_video_download = pub.mergeaar.R.id.ll_outside_video_download;
		public static int ll_time_close_layout = pub.mergeaar.R.id.ll_time_close_layout;
		public static int message_tv = pub.mergeaar.R.id.message_tv;
		public static int native_ad_container = pub.mergeaar.R.id.native_ad_container;
		public static int nvp_video_player = pub.mergeaar.R.id.nvp_video_player;
		public static int pb_notify_load_progress = pub.mergeaar.R.id.pb_notify_load_progress;
		public static int permission_list = pub.mergeaar.R.id.permission_list;
		public static int privacy_webview = pub.mergeaar.R.id.privacy_webview;
		public static int progressbar_layout = pub.mergeaar.R.id.progressbar_layout;
		public static int rl_img_layout = pub.mergeaar.R.id.rl_img_layout;
		public static int rl_main_layout = pub.mergeaar.R.id.rl_main_layout;
		public static int rl_reward_video_bottom_view = pub.mergeaar.R.id.rl_reward_video_bottom_view;


		public static int rl_video_inner_container = pub.mergeaar.R.id.rl_video_inner_container;
		public static int text_idle = pub.mergeaar.R.id.text_idle;
		public static int title = pub.mergeaar.R.id.title;
		public static int title_bar = pub.mergeaar.R.id.title_bar;
		public static int tt_ad_container = pub.mergeaar.R.id.tt_ad_container;
		public static int tt_ad_content_layout = pub.mergeaar.R.id.tt_ad_content_layout;
		public static int tt_ad_logo = pub.mergeaar.R.id.tt_ad_logo;
		public static int tt_ad_logo_layout = pub.mergeaar.R.id.tt_ad_logo_layout;
		public static int tt_app_detail_back_tv = pub.mergeaar.R.id.tt_app_detail_back_tv;
		public static int tt_app_developer_tv = pub.mergeaar.R.id.tt_app_developer_tv;
		public static int tt_app_name_tv = pub.mergeaar.R.id.tt_app_name_tv;
		public static int tt_app_privacy_back_tv = pub.mergeaar.R.id.tt_app_privacy_back_tv;


		public static int tt_app_privacy_title = pub.mergeaar.R.id.tt_app_privacy_title;
		public static int tt_app_privacy_tv = pub.mergeaar.R.id.tt_app_privacy_tv;
		public static int tt_app_privacy_url_tv = pub.mergeaar.R.id.tt_app_privacy_url_tv;
		public static int tt_app_version_tv = pub.mergeaar.R.id.tt_app_version_tv;
		public static int tt_appdownloader_action = pub.mergeaar.R.id.tt_appdownloader_action;
		public static int tt_appdownloader_desc = pub.mergeaar.R.id.tt_appdownloader_desc;
		public static int tt_appdownloader_download_progress = pub.mergeaar.R.id.tt_appdownloader_download_progress;
		public static int tt_appdownloader_download_progress_new = pub.mergeaar.R.id.tt_appdownloader_download_progress_new;
		public static int tt_appdownloader_download_size = pub.mergeaar.R.id.tt_appdownloader_download_size;
		public static int tt_appdownloader_download_status = pub.mergeaar.R.id.tt_appdownloader_download_status;


		public static int tt_appdownloader_download_success = pub.mergeaar.R.id.tt_appdownloader_download_success;
		public static int tt_appdownloader_download_success_size = pub.mergeaar.R.id.tt_appdownloader_download_success_size;
		public static int tt_appdownloader_download_success_status = pub.mergeaar.R.id.tt_appdownloader_download_success_status;
		public static int tt_appdownloader_download_text = pub.mergeaar.R.id.tt_appdownloader_download_text;
		public static int tt_appdownloader_icon = pub.mergeaar.R.id.tt_appdownloader_icon;
		public static int tt_appdownloader_root = pub.mergeaar.R.id.tt_appdownloader_root;
		public static int tt_backup_draw_bg = pub.mergeaar.R.id.tt_backup_draw_bg;
		public static int tt_battery_time_layout = pub.mergeaar.R.id.tt_battery_time_layout;
		public static int tt_browser_download_btn = pub.mergeaar.R.id.tt_browser_download_btn;
		public static int tt_browser_download_btn_stub = pub.mergeaar.R.id.tt_browser_download_btn_stub;


		public static int tt_browser_progress = pub.mergeaar.R.id.tt_browser_progress;
		public static int tt_browser_titlebar_dark_view_stub = pub.mergeaar.R.id.tt_browser_titlebar_dark_view_stub;
		public static int tt_browser_titlebar_view_stub = pub.mergeaar.R.id.tt_browser_titlebar_view_stub;
		public static int tt_browser_webview = pub.mergeaar.R.id.tt_browser_webview;
		public static int tt_browser_webview_loading = pub.mergeaar.R.id.tt_browser_webview_loading;
		public static int tt_bu_close = pub.mergeaar.R.id.tt_bu_close;
		public static int tt_bu_desc = pub.mergeaar.R.id.tt_bu_desc;
		public static int tt_bu_dislike = pub.mergeaar.R.id.tt_bu_dislike;
		public static int tt_bu_download = pub.mergeaar.R.id.tt_bu_download;
		public static int tt_bu_icon = pub.mergeaar.R.id.tt_bu_icon;
		public static int tt_bu_img = pub.mergeaar.R.id.tt_bu_img;
		public static int tt_bu_img_1 = pub.mergeaar.R.id.tt_bu_img_1;
		public static int tt_bu_img_2 = pub.mergeaar.R.id.tt_bu_img_2;


		public static int tt_bu_img_3 = pub.mergeaar.R.id.tt_bu_img_3;
		public static int tt_bu_img_container = pub.mergeaar.R.id.tt_bu_img_container;
		public static int tt_bu_img_content = pub.mergeaar.R.id.tt_bu_img_content;
		public static int tt_bu_name = pub.mergeaar.R.id.tt_bu_name;
		public static int tt_bu_score = pub.mergeaar.R.id.tt_bu_score;
		public static int tt_bu_score_bar = pub.mergeaar.R.id.tt_bu_score_bar;
		public static int tt_bu_title = pub.mergeaar.R.id.tt_bu_title;
		public static int tt_bu_total_title = pub.mergeaar.R.id.tt_bu_total_title;
		public static int tt_bu_video_container = pub.mergeaar.R.id.tt_bu_video_container;
		public static int tt_bu_video_container_inner = pub.mergeaar.R.id.tt_bu_video_container_inner;
		public static int tt_bu_video_icon = pub.mergeaar.R.id.tt_bu_video_icon;


		public static int tt_bu_video_name1 = pub.mergeaar.R.id.tt_bu_video_name1;
		public static int tt_bu_video_name2 = pub.mergeaar.R.id.tt_bu_video_name2;
		public static int tt_bu_video_score = pub.mergeaar.R.id.tt_bu_video_score;
		public static int tt_bu_video_score_bar = pub.mergeaar.R.id.tt_bu_video_score_bar;
		public static int tt_button_ok = pub.mergeaar.R.id.tt_button_ok;
		public static int tt_click_lower_non_content_layout = pub.mergeaar.R.id.tt_click_lower_non_content_layout;
		public static int tt_click_upper_non_content_layout = pub.mergeaar.R.id.tt_click_upper_non_content_layout;
		public static int tt_column_line = pub.mergeaar.R.id.tt_column_line;
		public static int tt_comment_backup = pub.mergeaar.R.id.tt_comment_backup;
		public static int tt_comment_close = pub.mergeaar.R.id.tt_comment_close;


		public static int tt_comment_commit = pub.mergeaar.R.id.tt_comment_commit;
		public static int tt_comment_content = pub.mergeaar.R.id.tt_comment_content;
		public static int tt_comment_number = pub.mergeaar.R.id.tt_comment_number;
		public static int tt_comment_vertical = pub.mergeaar.R.id.tt_comment_vertical;
		public static int tt_dialog_content = pub.mergeaar.R.id.tt_dialog_content;
		public static int tt_dislike_comment_layout = pub.mergeaar.R.id.tt_dislike_comment_layout;
		public static int tt_dislike_layout = pub.mergeaar.R.id.tt_dislike_layout;
		public static int tt_dislike_line1 = pub.mergeaar.R.id.tt_dislike_line1;
		public static int tt_download_app_btn = pub.mergeaar.R.id.tt_download_app_btn;


		public static int tt_download_app_detail = pub.mergeaar.R.id.tt_download_app_detail;
		public static int tt_download_app_developer = pub.mergeaar.R.id.tt_download_app_developer;
		public static int tt_download_app_privacy = pub.mergeaar.R.id.tt_download_app_privacy;
		public static int tt_download_app_version = pub.mergeaar.R.id.tt_download_app_version;
		public static int tt_download_btn = pub.mergeaar.R.id.tt_download_btn;
		public static int tt_download_cancel = pub.mergeaar.R.id.tt_download_cancel;
		public static int tt_download_icon = pub.mergeaar.R.id.tt_download_icon;
		public static int tt_download_layout = pub.mergeaar.R.id.tt_download_layout;
		public static int tt_download_title = pub.mergeaar.R.id.tt_download_title;
		public static int tt_edit_suggestion = pub.mergeaar.R.id.tt_edit_suggestion;


		public static int tt_endcard_ad_logo = pub.mergeaar.R.id.tt_endcard_ad_logo;
		public static int tt_filer_words_lv = pub.mergeaar.R.id.tt_filer_words_lv;
		public static int tt_full_ad_app_name = pub.mergeaar.R.id.tt_full_ad_app_name;
		public static int tt_full_ad_desc = pub.mergeaar.R.id.tt_full_ad_desc;
		public static int tt_full_ad_download = pub.mergeaar.R.id.tt_full_ad_download;
		public static int tt_full_ad_icon = pub.mergeaar.R.id.tt_full_ad_icon;
		public static int tt_full_comment = pub.mergeaar.R.id.tt_full_comment;
		public static int tt_full_desc = pub.mergeaar.R.id.tt_full_desc;
		public static int tt_full_image_full_bar = pub.mergeaar.R.id.tt_full_image_full_bar;
		public static int tt_full_image_layout = pub.mergeaar.R.id.tt_full_image_layout;


		public static int tt_full_img = pub.mergeaar.R.id.tt_full_img;
		public static int tt_full_rb_score = pub.mergeaar.R.id.tt_full_rb_score;
		public static int tt_full_root = pub.mergeaar.R.id.tt_full_root;
		public static int tt_full_splash_bar_layout = pub.mergeaar.R.id.tt_full_splash_bar_layout;
		public static int tt_image = pub.mergeaar.R.id.tt_image;
		public static int tt_image_full_bar = pub.mergeaar.R.id.tt_image_full_bar;
		public static int tt_image_group_layout = pub.mergeaar.R.id.tt_image_group_layout;
		public static int tt_insert_ad_img = pub.mergeaar.R.id.tt_insert_ad_img;
		public static int tt_insert_ad_logo = pub.mergeaar.R.id.tt_insert_ad_logo;
		public static int tt_insert_ad_text = pub.mergeaar.R.id.tt_insert_ad_text;


		public static int tt_insert_dislike_icon_img = pub.mergeaar.R.id.tt_insert_dislike_icon_img;
		public static int tt_insert_express_ad_fl = pub.mergeaar.R.id.tt_insert_express_ad_fl;
		public static int tt_install_btn_no = pub.mergeaar.R.id.tt_install_btn_no;
		public static int tt_install_btn_yes = pub.mergeaar.R.id.tt_install_btn_yes;
		public static int tt_install_content = pub.mergeaar.R.id.tt_install_content;
		public static int tt_install_title = pub.mergeaar.R.id.tt_install_title;
		public static int tt_item_desc_tv = pub.mergeaar.R.id.tt_item_desc_tv;
		public static int tt_item_select_img = pub.mergeaar.R.id.tt_item_select_img;
		public static int tt_item_title_tv = pub.mergeaar.R.id.tt_item_title_tv;
		public static int tt_item_tv = pub.mergeaar.R.id.tt_item_tv;


		public static int tt_item_tv_son = pub.mergeaar.R.id.tt_item_tv_son;
		public static int tt_lite_web_back = pub.mergeaar.R.id.tt_lite_web_back;
		public static int tt_lite_web_title = pub.mergeaar.R.id.tt_lite_web_title;
		public static int tt_lite_web_view = pub.mergeaar.R.id.tt_lite_web_view;
		public static int tt_message = pub.mergeaar.R.id.tt_message;
		public static int tt_middle_page_layout = pub.mergeaar.R.id.tt_middle_page_layout;
		public static int tt_native_video_container = pub.mergeaar.R.id.tt_native_video_container;
		public static int tt_native_video_frame = pub.mergeaar.R.id.tt_native_video_frame;
		public static int tt_native_video_img_cover = pub.mergeaar.R.id.tt_native_video_img_cover;
		public static int tt_native_video_img_cover_viewStub = pub.mergeaar.R.id.tt_native_video_img_cover_viewStub;


		public static int tt_native_video_img_id = pub.mergeaar.R.id.tt_native_video_img_id;
		public static int tt_native_video_layout = pub.mergeaar.R.id.tt_native_video_layout;
		public static int tt_native_video_play = pub.mergeaar.R.id.tt_native_video_play;
		public static int tt_native_video_titlebar = pub.mergeaar.R.id.tt_native_video_titlebar;
		public static int tt_negtive = pub.mergeaar.R.id.tt_negtive;
		public static int tt_open_app_detail_layout = pub.mergeaar.R.id.tt_open_app_detail_layout;
		public static int tt_personalization_layout = pub.mergeaar.R.id.tt_personalization_layout;
		public static int tt_personalization_name = pub.mergeaar.R.id.tt_personalization_name;
		public static int tt_playable_ad_close = pub.mergeaar.R.id.tt_playable_ad_close;
		public static int tt_playable_ad_close_layout = pub.mergeaar.R.id.tt_playable_ad_close_layout;


		public static int tt_playable_ad_dislike = pub.mergeaar.R.id.tt_playable_ad_dislike;
		public static int tt_playable_ad_mute = pub.mergeaar.R.id.tt_playable_ad_mute;
		public static int tt_playable_loading = pub.mergeaar.R.id.tt_playable_loading;
		public static int tt_playable_pb_view = pub.mergeaar.R.id.tt_playable_pb_view;
		public static int tt_playable_play = pub.mergeaar.R.id.tt_playable_play;
		public static int tt_playable_progress_tip = pub.mergeaar.R.id.tt_playable_progress_tip;
		public static int tt_positive = pub.mergeaar.R.id.tt_positive;
		public static int tt_privacy_layout = pub.mergeaar.R.id.tt_privacy_layout;
		public static int tt_privacy_list = pub.mergeaar.R.id.tt_privacy_list;
		public static int tt_privacy_webview = pub.mergeaar.R.id.tt_privacy_webview;


		public static int tt_ratio_image_view = pub.mergeaar.R.id.tt_ratio_image_view;
		public static int tt_rb_score = pub.mergeaar.R.id.tt_rb_score;
		public static int tt_rb_score_backup = pub.mergeaar.R.id.tt_rb_score_backup;
		public static int tt_reward_ad_appname = pub.mergeaar.R.id.tt_reward_ad_appname;
		public static int tt_reward_ad_appname_backup = pub.mergeaar.R.id.tt_reward_ad_appname_backup;
		public static int tt_reward_ad_download = pub.mergeaar.R.id.tt_reward_ad_download;
		public static int tt_reward_ad_download_backup = pub.mergeaar.R.id.tt_reward_ad_download_backup;
		public static int tt_reward_ad_download_layout = pub.mergeaar.R.id.tt_reward_ad_download_layout;


		public static int tt_reward_ad_icon = pub.mergeaar.R.id.tt_reward_ad_icon;
		public static int tt_reward_ad_icon_backup = pub.mergeaar.R.id.tt_reward_ad_icon_backup;
		public static int tt_reward_browser_webview = pub.mergeaar.R.id.tt_reward_browser_webview;
		public static int tt_reward_browser_webview_playable = pub.mergeaar.R.id.tt_reward_browser_webview_playable;
		public static int tt_reward_full_endcard_backup = pub.mergeaar.R.id.tt_reward_full_endcard_backup;
		public static int tt_reward_playable_loading = pub.mergeaar.R.id.tt_reward_playable_loading;
		public static int tt_reward_root = pub.mergeaar.R.id.tt_reward_root;
		public static int tt_rl_download = pub.mergeaar.R.id.tt_rl_download;
		public static int tt_root_view = pub.mergeaar.R.id.tt_root_view;
		public static int tt_scroll_view = pub.mergeaar.R.id.tt_scroll_view;


		public static int tt_splash_ad_gif = pub.mergeaar.R.id.tt_splash_ad_gif;
		public static int tt_splash_backup_desc = pub.mergeaar.R.id.tt_splash_backup_desc;
		public static int tt_splash_backup_img = pub.mergeaar.R.id.tt_splash_backup_img;
		public static int tt_splash_backup_text = pub.mergeaar.R.id.tt_splash_backup_text;
		public static int tt_splash_backup_video_container = pub.mergeaar.R.id.tt_splash_backup_video_container;
		public static int tt_splash_bar_text = pub.mergeaar.R.id.tt_splash_bar_text;
		public static int tt_splash_close_btn = pub.mergeaar.R.id.tt_splash_close_btn;
		public static int tt_splash_express_container = pub.mergeaar.R.id.tt_splash_express_container;
		public static int tt_splash_icon_close = pub.mergeaar.R.id.tt_splash_icon_close;
		public static int tt_splash_icon_image = pub.mergeaar.R.id.tt_splash_icon_image;


		public static int tt_splash_icon_video_container = pub.mergeaar.R.id.tt_splash_icon_video_container;
		public static int tt_splash_skip_btn = pub.mergeaar.R.id.tt_splash_skip_btn;
		public static int tt_splash_video_ad_mute = pub.mergeaar.R.id.tt_splash_video_ad_mute;
		public static int tt_splash_video_container = pub.mergeaar.R.id.tt_splash_video_container;
		public static int tt_title = pub.mergeaar.R.id.tt_title;
		public static int tt_titlebar_app_detail = pub.mergeaar.R.id.tt_titlebar_app_detail;
		public static int tt_titlebar_app_name = pub.mergeaar.R.id.tt_titlebar_app_name;
		public static int tt_titlebar_app_privacy = pub.mergeaar.R.id.tt_titlebar_app_privacy;
		public static int tt_titlebar_back = pub.mergeaar.R.id.tt_titlebar_back;
		public static int tt_titlebar_close = pub.mergeaar.R.id.tt_titlebar_close;


		public static int tt_titlebar_detail_layout = pub.mergeaar.R.id.tt_titlebar_detail_layout;
		public static int tt_titlebar_developer = pub.mergeaar.R.id.tt_titlebar_developer;
		public static int tt_titlebar_dislike = pub.mergeaar.R.id.tt_titlebar_dislike;
		public static int tt_titlebar_title = pub.mergeaar.R.id.tt_titlebar_title;
		public static int tt_top_dislike = pub.mergeaar.R.id.tt_top_dislike;
		public static int tt_top_layout_proxy = pub.mergeaar.R.id.tt_top_layout_proxy;
		public static int tt_top_mute = pub.mergeaar.R.id.tt_top_mute;
		public static int tt_top_skip = pub.mergeaar.R.id.tt_top_skip;
		public static int tt_video_ad_bottom_layout = pub.mergeaar.R.id.tt_video_ad_bottom_layout;


		public static int tt_video_ad_button = pub.mergeaar.R.id.tt_video_ad_button;
		public static int tt_video_ad_button_draw = pub.mergeaar.R.id.tt_video_ad_button_draw;
		public static int tt_video_ad_close_layout = pub.mergeaar.R.id.tt_video_ad_close_layout;
		public static int tt_video_ad_cover = pub.mergeaar.R.id.tt_video_ad_cover;
		public static int tt_video_ad_cover_center_layout = pub.mergeaar.R.id.tt_video_ad_cover_center_layout;
		public static int tt_video_ad_cover_center_layout_draw = pub.mergeaar.R.id.tt_video_ad_cover_center_layout_draw;
		public static int tt_video_ad_covers = pub.mergeaar.R.id.tt_video_ad_covers;
		public static int tt_video_ad_finish_cover_image = pub.mergeaar.R.id.tt_video_ad_finish_cover_image;
		public static int tt_video_ad_full_screen = pub.mergeaar.R.id.tt_video_ad_full_screen;
		public static int tt_video_ad_logo = pub.mergeaar.R.id.tt_video_ad_logo;


		public static int tt_video_ad_logo_image = pub.mergeaar.R.id.tt_video_ad_logo_image;
		public static int tt_video_ad_name = pub.mergeaar.R.id.tt_video_ad_name;
		public static int tt_video_ad_replay = pub.mergeaar.R.id.tt_video_ad_replay;
		public static int tt_video_app_detail = pub.mergeaar.R.id.tt_video_app_detail;
		public static int tt_video_app_detail_layout = pub.mergeaar.R.id.tt_video_app_detail_layout;
		public static int tt_video_app_name = pub.mergeaar.R.id.tt_video_app_name;
		public static int tt_video_app_privacy = pub.mergeaar.R.id.tt_video_app_privacy;
		public static int tt_video_back = pub.mergeaar.R.id.tt_video_back;
		public static int tt_video_btn_ad_image_tv = pub.mergeaar.R.id.tt_video_btn_ad_image_tv;
		public static int tt_video_close = pub.mergeaar.R.id.tt_video_close;


		public static int tt_video_current_time = pub.mergeaar.R.id.tt_video_current_time;
		public static int tt_video_developer = pub.mergeaar.R.id.tt_video_developer;
		public static int tt_video_draw_layout_viewStub = pub.mergeaar.R.id.tt_video_draw_layout_viewStub;
		public static int tt_video_fullscreen_back = pub.mergeaar.R.id.tt_video_fullscreen_back;
		public static int tt_video_loading_cover_image = pub.mergeaar.R.id.tt_video_loading_cover_image;
		public static int tt_video_loading_progress = pub.mergeaar.R.id.tt_video_loading_progress;
		public static int tt_video_loading_retry = pub.mergeaar.R.id.tt_video_loading_retry;
		public static int tt_video_loading_retry_layout = pub.mergeaar.R.id.tt_video_loading_retry_layout;
		public static int tt_video_play = pub.mergeaar.R.id.tt_video_play;


		public static int tt_video_progress = pub.mergeaar.R.id.tt_video_progress;
		public static int tt_video_retry = pub.mergeaar.R.id.tt_video_retry;
		public static int tt_video_retry_des = pub.mergeaar.R.id.tt_video_retry_des;
		public static int tt_video_reward_bar = pub.mergeaar.R.id.tt_video_reward_bar;
		public static int tt_video_reward_container = pub.mergeaar.R.id.tt_video_reward_container;
		public static int tt_video_seekbar = pub.mergeaar.R.id.tt_video_seekbar;
		public static int tt_video_time_left_time = pub.mergeaar.R.id.tt_video_time_left_time;
		public static int tt_video_time_play = pub.mergeaar.R.id.tt_video_time_play;
		public static int tt_video_title = pub.mergeaar.R.id.tt_video_title;
		public static int tt_video_top_layout = pub.mergeaar.R.id.tt_video_top_layout;


		public static int tt_video_top_title = pub.mergeaar.R.id.tt_video_top_title;
		public static int tt_video_traffic_continue_play_btn = pub.mergeaar.R.id.tt_video_traffic_continue_play_btn;
		public static int tt_video_traffic_continue_play_tv = pub.mergeaar.R.id.tt_video_traffic_continue_play_tv;
		public static int tt_video_traffic_tip_layout = pub.mergeaar.R.id.tt_video_traffic_tip_layout;
		public static int tt_video_traffic_tip_layout_viewStub = pub.mergeaar.R.id.tt_video_traffic_tip_layout_viewStub;
		public static int tt_video_traffic_tip_tv = pub.mergeaar.R.id.tt_video_traffic_tip_tv;
		public static int tv_app_detail = pub.mergeaar.R.id.tv_app_detail;
		public static int tv_app_developer = pub.mergeaar.R.id.tv_app_developer;
		public static int tv_app_name = pub.mergeaar.R.id.tv_app_name;
		public static int tv_app_privacy = pub.mergeaar.R.id.tv_app_privacy;


		public static int tv_app_version = pub.mergeaar.R.id.tv_app_version;
		public static int tv_close = pub.mergeaar.R.id.tv_close;
		public static int tv_desc = pub.mergeaar.R.id.tv_desc;
		public static int tv_detail = pub.mergeaar.R.id.tv_detail;
		public static int tv_download = pub.mergeaar.R.id.tv_download;
		public static int tv_empty = pub.mergeaar.R.id.tv_empty;
		public static int tv_give_up = pub.mergeaar.R.id.tv_give_up;
		public static int tv_inside_video_ad = pub.mergeaar.R.id.tv_inside_video_ad;
		public static int tv_inside_video_desc = pub.mergeaar.R.id.tv_inside_video_desc;
		public static int tv_inside_video_title = pub.mergeaar.R.id.tv_inside_video_title;


		public static int tv_listitem_ad_desc = pub.mergeaar.R.id.tv_listitem_ad_desc;
		public static int tv_listitem_ad_source = pub.mergeaar.R.id.tv_listitem_ad_source;
		public static int tv_listitem_ad_title = pub.mergeaar.R.id.tv_listitem_ad_title;
		public static int tv_notify_load_appname = pub.mergeaar.R.id.tv_notify_load_appname;
		public static int tv_notify_load_progress = pub.mergeaar.R.id.tv_notify_load_progress;
		public static int tv_notify_load_status = pub.mergeaar.R.id.tv_notify_load_status;
		public static int tv_notify_load_status_reverse = pub.mergeaar.R.id.tv_notify_load_status_reverse;
		public static int tv_permission_description = pub.mergeaar.R.id.tv_permission_description;
		public static int tv_permission_title = pub.mergeaar.R.id.tv_permission_title;
		public static int tv_reward_video_desc = pub.mergeaar.R.id.tv_reward_video_desc;


		public static int tv_reward_video_title = pub.mergeaar.R.id.tv_reward_video_title;
		public static int tv_source_desc_layout = pub.mergeaar.R.id.tv_source_desc_layout;
		public static int tv_timer = pub.mergeaar.R.id.tv_timer;
		public static int tv_title = pub.mergeaar.R.id.tv_title;
		public static int video_inner_container = pub.mergeaar.R.id.video_inner_container;
		public static int video_progressbar_layout = pub.mergeaar.R.id.video_progressbar_layout;
		public static int view_child = pub.mergeaar.R.id.view_child;
		public static int view_indicator = pub.mergeaar.R.id.view_indicator;
		public static int view_pager = pub.mergeaar.R.id.view_pager;
		public static int vp_video_player = pub.mergeaar.R.id.vp_video_player;
		public static int web_frame = pub.mergeaar.R.id.web_frame;
	}

	public static final class integer {
		public static int tt_video_progress_max = pub.mergeaar.R.integer.tt_video_progress_max;
	}

	public static final class layout {
		public static int csh_activity_base = pub.mergeaar.R.layout.csh_activity_base;
		public static int csh_activity_native_media = pub.mergeaar.R.layout.csh_activity_native_media;
		public static int csh_activity_reward_video = pub.mergeaar.R.layout.csh_activity_reward_video;
		public static int csh_activity_video_player = pub.mergeaar.R.layout.csh_activity_video_player;
		public static int csh_ad_inside_player_video_view = pub.mergeaar.R.layout.csh_ad_inside_player_video_view;
		public static int csh_ad_player_video_view = pub.mergeaar.R.layout.csh_ad_player_video_view;
		public static int csh_listitem_ad_group_pic = pub.mergeaar.R.layout.csh_listitem_ad_group_pic;
		public static int csh_listitem_ad_large_pic = pub.mergeaar.R.layout.csh_listitem_ad_large_pic;
		public static int csh_listitem_ad_small_pic = pub.mergeaar.R.layout.csh_listitem_ad_small_pic;
		public static int csh_listitem_normal = pub.mergeaar.R.layout.csh_listitem_normal;
		public static int csh_notification_download_layout = pub.mergeaar.R.layout.csh_notification_download_layout;
		public static int csh_notification_layout_small = pub.mergeaar.R.layout.csh_notification_layout_small;
		public static int csh_page_adapter_item = pub.mergeaar.R.layout.csh_page_adapter_item;
		public static int csh_reward_video_advanced_view = pub.mergeaar.R.layout.csh_reward_video_advanced_view;
		public static int csh_template_big_img_landscape = pub.mergeaar.R.layout.csh_template_big_img_landscape;
		public static int csh_template_bottom_txt_xuanfu = pub.mergeaar.R.layout.csh_template_bottom_txt_xuanfu;
		public static int csh_template_btm_xuanfu_top_img_btm_txt = pub.mergeaar.R.layout.csh_template_btm_xuanfu_top_img_btm_txt;
		public static int csh_template_btm_xuanfu_top_txt_btm_img = pub.mergeaar.R.layout.csh_template_btm_xuanfu_top_txt_btm_img;
		public static int csh_template_gdt_paomadeng = pub.mergeaar.R.layout.csh_template_gdt_paomadeng;


		public static int csh_template_left_img_right_txt = pub.mergeaar.R.layout.csh_template_left_img_right_txt;
		public static int csh_template_left_txt_right_img = pub.mergeaar.R.layout.csh_template_left_txt_right_img;
		public static int csh_template_lunbo = pub.mergeaar.R.layout.csh_template_lunbo;
		public static int csh_template_mediaplayer = pub.mergeaar.R.layout.csh_template_mediaplayer;
		public static int csh_template_multi_three_img = pub.mergeaar.R.layout.csh_template_multi_three_img;
		public static int csh_template_paomadeng = pub.mergeaar.R.layout.csh_template_paomadeng;
		public static int csh_template_top_img_bottom_txt = pub.mergeaar.R.layout.csh_template_top_img_bottom_txt;
		public static int csh_template_top_txt_bottom_img = pub.mergeaar.R.layout.csh_template_top_txt_bottom_img;
		public static int csh_template_top_txt_xuanfu = pub.mergeaar.R.layout.csh_template_top_txt_xuanfu;
		public static int csh_template_two_img_two_txt = pub.mergeaar.R.layout.csh_template_two_img_two_txt;


		public static int csh_template_video = pub.mergeaar.R.layout.csh_template_video;
		public static int tt_activity_full_image_model_173_h = pub.mergeaar.R.layout.tt_activity_full_image_model_173_h;
		public static int tt_activity_full_image_model_173_v = pub.mergeaar.R.layout.tt_activity_full_image_model_173_v;
		public static int tt_activity_full_image_model_33_h = pub.mergeaar.R.layout.tt_activity_full_image_model_33_h;
		public static int tt_activity_full_image_model_33_v = pub.mergeaar.R.layout.tt_activity_full_image_model_33_v;
		public static int tt_activity_full_image_model_3_178_h = pub.mergeaar.R.layout.tt_activity_full_image_model_3_178_h;
		public static int tt_activity_full_image_model_3_178_v = pub.mergeaar.R.layout.tt_activity_full_image_model_3_178_v;
		public static int tt_activity_full_image_model_3_191_h = pub.mergeaar.R.layout.tt_activity_full_image_model_3_191_h;
		public static int tt_activity_full_image_model_3_191_v = pub.mergeaar.R.layout.tt_activity_full_image_model_3_191_v;
		public static int tt_activity_full_video_default_style = pub.mergeaar.R.layout.tt_activity_full_video_default_style;


		public static int tt_activity_full_video_new_bar_style = pub.mergeaar.R.layout.tt_activity_full_video_new_bar_style;
		public static int tt_activity_full_video_no_bar_style = pub.mergeaar.R.layout.tt_activity_full_video_no_bar_style;
		public static int tt_activity_lite_web_layout = pub.mergeaar.R.layout.tt_activity_lite_web_layout;
		public static int tt_activity_middle_page = pub.mergeaar.R.layout.tt_activity_middle_page;
		public static int tt_activity_reward_and_full_endcard = pub.mergeaar.R.layout.tt_activity_reward_and_full_endcard;
		public static int tt_activity_reward_and_full_video_bar = pub.mergeaar.R.layout.tt_activity_reward_and_full_video_bar;
		public static int tt_activity_reward_and_full_video_new_bar = pub.mergeaar.R.layout.tt_activity_reward_and_full_video_new_bar;
		public static int tt_activity_ttlandingpage = pub.mergeaar.R.layout.tt_activity_ttlandingpage;
		public static int tt_activity_ttlandingpage_playable = pub.mergeaar.R.layout.tt_activity_ttlandingpage_playable;
		public static int tt_activity_video_scroll_landingpage = pub.mergeaar.R.layout.tt_activity_video_scroll_landingpage;


		public static int tt_activity_videolandingpage = pub.mergeaar.R.layout.tt_activity_videolandingpage;
		public static int tt_adinfo_dialog_layout = pub.mergeaar.R.layout.tt_adinfo_dialog_layout;
		public static int tt_app_detail_dialog = pub.mergeaar.R.layout.tt_app_detail_dialog;
		public static int tt_app_detail_full_dialog = pub.mergeaar.R.layout.tt_app_detail_full_dialog;
		public static int tt_app_detail_full_dialog_list_head = pub.mergeaar.R.layout.tt_app_detail_full_dialog_list_head;
		public static int tt_app_detail_listview_item = pub.mergeaar.R.layout.tt_app_detail_listview_item;
		public static int tt_app_privacy_dialog = pub.mergeaar.R.layout.tt_app_privacy_dialog;
		public static int tt_appdownloader_notification_layout = pub.mergeaar.R.layout.tt_appdownloader_notification_layout;
		public static int tt_backup_ad2 = pub.mergeaar.R.layout.tt_backup_ad2;
		public static int tt_backup_banner_layout1 = pub.mergeaar.R.layout.tt_backup_banner_layout1;


		public static int tt_backup_banner_layout2 = pub.mergeaar.R.layout.tt_backup_banner_layout2;
		public static int tt_backup_banner_layout3 = pub.mergeaar.R.layout.tt_backup_banner_layout3;
		public static int tt_backup_draw = pub.mergeaar.R.layout.tt_backup_draw;
		public static int tt_backup_feed_horizontal = pub.mergeaar.R.layout.tt_backup_feed_horizontal;
		public static int tt_backup_feed_img_group = pub.mergeaar.R.layout.tt_backup_feed_img_group;
		public static int tt_backup_feed_img_small = pub.mergeaar.R.layout.tt_backup_feed_img_small;
		public static int tt_backup_feed_vertical = pub.mergeaar.R.layout.tt_backup_feed_vertical;
		public static int tt_backup_feed_video = pub.mergeaar.R.layout.tt_backup_feed_video;
		public static int tt_backup_full_reward = pub.mergeaar.R.layout.tt_backup_full_reward;
		public static int tt_backup_insert_layout1 = pub.mergeaar.R.layout.tt_backup_insert_layout1;


		public static int tt_backup_insert_layout2 = pub.mergeaar.R.layout.tt_backup_insert_layout2;
		public static int tt_backup_insert_layout3 = pub.mergeaar.R.layout.tt_backup_insert_layout3;
		public static int tt_backup_splash = pub.mergeaar.R.layout.tt_backup_splash;
		public static int tt_browser_download_layout = pub.mergeaar.R.layout.tt_browser_download_layout;
		public static int tt_browser_titlebar = pub.mergeaar.R.layout.tt_browser_titlebar;
		public static int tt_browser_titlebar_for_dark = pub.mergeaar.R.layout.tt_browser_titlebar_for_dark;
		public static int tt_common_download_dialog = pub.mergeaar.R.layout.tt_common_download_dialog;
		public static int tt_custom_dailog_layout = pub.mergeaar.R.layout.tt_custom_dailog_layout;
		public static int tt_dialog_listview_item = pub.mergeaar.R.layout.tt_dialog_listview_item;
		public static int tt_dislike_comment_layout = pub.mergeaar.R.layout.tt_dislike_comment_layout;


		public static int tt_dislike_dialog_layout = pub.mergeaar.R.layout.tt_dislike_dialog_layout;
		public static int tt_insert_ad_layout = pub.mergeaar.R.layout.tt_insert_ad_layout;
		public static int tt_install_dialog_layout = pub.mergeaar.R.layout.tt_install_dialog_layout;
		public static int tt_interaction_style_16_9_h = pub.mergeaar.R.layout.tt_interaction_style_16_9_h;
		public static int tt_interaction_style_16_9_v = pub.mergeaar.R.layout.tt_interaction_style_16_9_v;
		public static int tt_interaction_style_1_1 = pub.mergeaar.R.layout.tt_interaction_style_1_1;
		public static int tt_interaction_style_2_3 = pub.mergeaar.R.layout.tt_interaction_style_2_3;
		public static int tt_interaction_style_2_3_h = pub.mergeaar.R.layout.tt_interaction_style_2_3_h;
		public static int tt_interaction_style_3_2 = pub.mergeaar.R.layout.tt_interaction_style_3_2;


		public static int tt_interaction_style_3_2_h = pub.mergeaar.R.layout.tt_interaction_style_3_2_h;
		public static int tt_interaction_style_9_16_h = pub.mergeaar.R.layout.tt_interaction_style_9_16_h;
		public static int tt_interaction_style_9_16_v = pub.mergeaar.R.layout.tt_interaction_style_9_16_v;
		public static int tt_native_video_ad_view = pub.mergeaar.R.layout.tt_native_video_ad_view;
		public static int tt_native_video_img_cover_layout = pub.mergeaar.R.layout.tt_native_video_img_cover_layout;
		public static int tt_playable_loading_layout = pub.mergeaar.R.layout.tt_playable_loading_layout;
		public static int tt_playable_view_layout = pub.mergeaar.R.layout.tt_playable_view_layout;
		public static int tt_splash_icon_view = pub.mergeaar.R.layout.tt_splash_icon_view;
		public static int tt_splash_view = pub.mergeaar.R.layout.tt_splash_view;


		public static int tt_top_reward_dislike_2 = pub.mergeaar.R.layout.tt_top_reward_dislike_2;
		public static int tt_video_ad_cover_layout = pub.mergeaar.R.layout.tt_video_ad_cover_layout;
		public static int tt_video_detail_layout = pub.mergeaar.R.layout.tt_video_detail_layout;
		public static int tt_video_draw_btn_layout = pub.mergeaar.R.layout.tt_video_draw_btn_layout;
		public static int tt_video_play_layout_for_live = pub.mergeaar.R.layout.tt_video_play_layout_for_live;
		public static int tt_video_traffic_tip = pub.mergeaar.R.layout.tt_video_traffic_tip;
		public static int tt_video_traffic_tips_layout = pub.mergeaar.R.layout.tt_video_traffic_tips_layout;
		public static int ttdownloader_activity_app_detail_info = pub.mergeaar.R.layout.ttdownloader_activity_app_detail_info;
		public static int ttdownloader_activity_app_privacy_policy = pub.mergeaar.R.layout.ttdownloader_activity_app_privacy_policy;
		public static int ttdownloader_dialog_appinfo = pub.mergeaar.R.layout.ttdownloader_dialog_appinfo;

		public static int ttdownloader_dialog_select_operation = pub.mergeaar.R.layout.ttdownloader_dialog_select_operation;
		public static int ttdownloader_item_permission = pub.mergeaar.R.layout.ttdownloader_item_permission;
	}

	public static final class string {
		public static int app_name = pub.mergeaar.R.string.app_name;
		public static int csh_ad_txt = pub.mergeaar.R.string.csh_ad_txt;
		public static int csh_immediately_download = pub.mergeaar.R.string.csh_immediately_download;
		public static int csh_see_detail = pub.mergeaar.R.string.csh_see_detail;
		public static int csh_update_version = pub.mergeaar.R.string.csh_update_version;
		public static int tt_00_00 = pub.mergeaar.R.string.tt_00_00;
		public static int tt_ad = pub.mergeaar.R.string.tt_ad;
		public static int tt_ad_logo_txt = pub.mergeaar.R.string.tt_ad_logo_txt;
		public static int tt_app_name = pub.mergeaar.R.string.tt_app_name;
		public static int tt_app_privacy_dialog_title = pub.mergeaar.R.string.tt_app_privacy_dialog_title;
		public static int tt_appdownloader_button_cancel_download = pub.mergeaar.R.string.tt_appdownloader_button_cancel_download;
		public static int tt_appdownloader_button_queue_for_wifi = pub.mergeaar.R.string.tt_appdownloader_button_queue_for_wifi;
		public static int tt_appdownloader_button_start_now = pub.mergeaar.R.string.tt_appdownloader_button_start_now;
		public static int tt_appdownloader_download_percent = pub.mergeaar.R.string.tt_appdownloader_download_percent;
		public static int tt_appdownloader_download_remaining = pub.mergeaar.R.string.tt_appdownloader_download_remaining;


		public static int tt_appdownloader_download_unknown_title = pub.mergeaar.R.string.tt_appdownloader_download_unknown_title;
		public static int tt_appdownloader_duration_hours = pub.mergeaar.R.string.tt_appdownloader_duration_hours;
		public static int tt_appdownloader_duration_minutes = pub.mergeaar.R.string.tt_appdownloader_duration_minutes;
		public static int tt_appdownloader_duration_seconds = pub.mergeaar.R.string.tt_appdownloader_duration_seconds;
		public static int tt_appdownloader_jump_unknown_source = pub.mergeaar.R.string.tt_appdownloader_jump_unknown_source;
		public static int tt_appdownloader_label_cancel = pub.mergeaar.R.string.tt_appdownloader_label_cancel;
		public static int tt_appdownloader_label_cancel_directly = pub.mergeaar.R.string.tt_appdownloader_label_cancel_directly;
		public static int tt_appdownloader_label_ok = pub.mergeaar.R.string.tt_appdownloader_label_ok;
		public static int tt_appdownloader_label_reserve_wifi = pub.mergeaar.R.string.tt_appdownloader_label_reserve_wifi;
		public static int tt_appdownloader_notification_download = pub.mergeaar.R.string.tt_appdownloader_notification_download;


		public static int tt_appdownloader_notification_download_complete_open = pub.mergeaar.R.string.tt_appdownloader_notification_download_complete_open;
		public static int tt_appdownloader_notification_download_complete_with_install = pub.mergeaar.R.string.tt_appdownloader_notification_download_complete_with_install;
		public static int tt_appdownloader_notification_download_complete_without_install = pub.mergeaar.R.string.tt_appdownloader_notification_download_complete_without_install;
		public static int tt_appdownloader_notification_download_continue = pub.mergeaar.R.string.tt_appdownloader_notification_download_continue;
		public static int tt_appdownloader_notification_download_delete = pub.mergeaar.R.string.tt_appdownloader_notification_download_delete;
		public static int tt_appdownloader_notification_download_failed = pub.mergeaar.R.string.tt_appdownloader_notification_download_failed;
		public static int tt_appdownloader_notification_download_install = pub.mergeaar.R.string.tt_appdownloader_notification_download_install;
		public static int tt_appdownloader_notification_download_open = pub.mergeaar.R.string.tt_appdownloader_notification_download_open;
		public static int tt_appdownloader_notification_download_pause = pub.mergeaar.R.string.tt_appdownloader_notification_download_pause;
		public static int tt_appdownloader_notification_download_restart = pub.mergeaar.R.string.tt_appdownloader_notification_download_restart;


		public static int tt_appdownloader_notification_download_resume = pub.mergeaar.R.string.tt_appdownloader_notification_download_resume;
		public static int tt_appdownloader_notification_download_space_failed = pub.mergeaar.R.string.tt_appdownloader_notification_download_space_failed;
		public static int tt_appdownloader_notification_download_waiting_net = pub.mergeaar.R.string.tt_appdownloader_notification_download_waiting_net;
		public static int tt_appdownloader_notification_download_waiting_wifi = pub.mergeaar.R.string.tt_appdownloader_notification_download_waiting_wifi;
		public static int tt_appdownloader_notification_downloading = pub.mergeaar.R.string.tt_appdownloader_notification_downloading;
		public static int tt_appdownloader_notification_install_finished_open = pub.mergeaar.R.string.tt_appdownloader_notification_install_finished_open;
		public static int tt_appdownloader_notification_insufficient_space_error = pub.mergeaar.R.string.tt_appdownloader_notification_insufficient_space_error;
		public static int tt_appdownloader_notification_need_wifi_for_size = pub.mergeaar.R.string.tt_appdownloader_notification_need_wifi_for_size;
		public static int tt_appdownloader_notification_no_internet_error = pub.mergeaar.R.string.tt_appdownloader_notification_no_internet_error;
		public static int tt_appdownloader_notification_no_wifi_and_in_net = pub.mergeaar.R.string.tt_appdownloader_notification_no_wifi_and_in_net;


		public static int tt_appdownloader_notification_paused_in_background = pub.mergeaar.R.string.tt_appdownloader_notification_paused_in_background;
		public static int tt_appdownloader_notification_pausing = pub.mergeaar.R.string.tt_appdownloader_notification_pausing;
		public static int tt_appdownloader_notification_prepare = pub.mergeaar.R.string.tt_appdownloader_notification_prepare;
		public static int tt_appdownloader_notification_request_btn_no = pub.mergeaar.R.string.tt_appdownloader_notification_request_btn_no;
		public static int tt_appdownloader_notification_request_btn_yes = pub.mergeaar.R.string.tt_appdownloader_notification_request_btn_yes;
		public static int tt_appdownloader_notification_request_message = pub.mergeaar.R.string.tt_appdownloader_notification_request_message;
		public static int tt_appdownloader_notification_request_title = pub.mergeaar.R.string.tt_appdownloader_notification_request_title;
		public static int tt_appdownloader_notification_waiting_download_complete_handler = pub.mergeaar.R.string.tt_appdownloader_notification_waiting_download_complete_handler;
		public static int tt_appdownloader_resume_in_wifi = pub.mergeaar.R.string.tt_appdownloader_resume_in_wifi;


		public static int tt_appdownloader_tip = pub.mergeaar.R.string.tt_appdownloader_tip;
		public static int tt_appdownloader_wifi_recommended_body = pub.mergeaar.R.string.tt_appdownloader_wifi_recommended_body;
		public static int tt_appdownloader_wifi_recommended_title = pub.mergeaar.R.string.tt_appdownloader_wifi_recommended_title;
		public static int tt_appdownloader_wifi_required_body = pub.mergeaar.R.string.tt_appdownloader_wifi_required_body;
		public static int tt_appdownloader_wifi_required_title = pub.mergeaar.R.string.tt_appdownloader_wifi_required_title;
		public static int tt_auto_play_cancel_text = pub.mergeaar.R.string.tt_auto_play_cancel_text;
		public static int tt_cancel = pub.mergeaar.R.string.tt_cancel;
		public static int tt_click_replay = pub.mergeaar.R.string.tt_click_replay;
		public static int tt_comment_num = pub.mergeaar.R.string.tt_comment_num;
		public static int tt_comment_num_backup = pub.mergeaar.R.string.tt_comment_num_backup;


		public static int tt_comment_score = pub.mergeaar.R.string.tt_comment_score;
		public static int tt_common_download_app_detail = pub.mergeaar.R.string.tt_common_download_app_detail;
		public static int tt_common_download_app_privacy = pub.mergeaar.R.string.tt_common_download_app_privacy;
		public static int tt_common_download_cancel = pub.mergeaar.R.string.tt_common_download_cancel;
		public static int tt_confirm_download = pub.mergeaar.R.string.tt_confirm_download;
		public static int tt_confirm_download_have_app_name = pub.mergeaar.R.string.tt_confirm_download_have_app_name;
		public static int tt_dislike_comment_hint = pub.mergeaar.R.string.tt_dislike_comment_hint;
		public static int tt_dislike_feedback_repeat = pub.mergeaar.R.string.tt_dislike_feedback_repeat;
		public static int tt_dislike_feedback_success = pub.mergeaar.R.string.tt_dislike_feedback_success;
		public static int tt_dislike_header_tv_back = pub.mergeaar.R.string.tt_dislike_header_tv_back;


		public static int tt_dislike_header_tv_title = pub.mergeaar.R.string.tt_dislike_header_tv_title;
		public static int tt_dislike_other_suggest = pub.mergeaar.R.string.tt_dislike_other_suggest;
		public static int tt_dislike_other_suggest_out = pub.mergeaar.R.string.tt_dislike_other_suggest_out;
		public static int tt_dislike_submit = pub.mergeaar.R.string.tt_dislike_submit;
		public static int tt_download = pub.mergeaar.R.string.tt_download;
		public static int tt_download_finish = pub.mergeaar.R.string.tt_download_finish;
		public static int tt_feedback = pub.mergeaar.R.string.tt_feedback;
		public static int tt_full_screen_skip_tx = pub.mergeaar.R.string.tt_full_screen_skip_tx;
		public static int tt_image_download_apk = pub.mergeaar.R.string.tt_image_download_apk;
		public static int tt_install = pub.mergeaar.R.string.tt_install;


		public static int tt_label_cancel = pub.mergeaar.R.string.tt_label_cancel;
		public static int tt_label_ok = pub.mergeaar.R.string.tt_label_ok;
		public static int tt_no_network = pub.mergeaar.R.string.tt_no_network;
		public static int tt_open_app_detail_developer = pub.mergeaar.R.string.tt_open_app_detail_developer;
		public static int tt_open_app_detail_privacy = pub.mergeaar.R.string.tt_open_app_detail_privacy;
		public static int tt_open_app_detail_privacy_list = pub.mergeaar.R.string.tt_open_app_detail_privacy_list;
		public static int tt_open_app_name = pub.mergeaar.R.string.tt_open_app_name;
		public static int tt_open_app_version = pub.mergeaar.R.string.tt_open_app_version;
		public static int tt_open_landing_page_app_name = pub.mergeaar.R.string.tt_open_landing_page_app_name;
		public static int tt_permission_denied = pub.mergeaar.R.string.tt_permission_denied;


		public static int tt_playable_btn_play = pub.mergeaar.R.string.tt_playable_btn_play;
		public static int tt_quit = pub.mergeaar.R.string.tt_quit;
		public static int tt_request_permission_descript_external_storage = pub.mergeaar.R.string.tt_request_permission_descript_external_storage;
		public static int tt_request_permission_descript_location = pub.mergeaar.R.string.tt_request_permission_descript_location;
		public static int tt_request_permission_descript_read_phone_state = pub.mergeaar.R.string.tt_request_permission_descript_read_phone_state;
		public static int tt_reward_feedback = pub.mergeaar.R.string.tt_reward_feedback;
		public static int tt_reward_screen_skip_tx = pub.mergeaar.R.string.tt_reward_screen_skip_tx;
		public static int tt_splash_backup_ad_btn = pub.mergeaar.R.string.tt_splash_backup_ad_btn;
		public static int tt_splash_backup_ad_title = pub.mergeaar.R.string.tt_splash_backup_ad_title;
		public static int tt_splash_click_bar_text = pub.mergeaar.R.string.tt_splash_click_bar_text;


		public static int tt_splash_skip_tv_text = pub.mergeaar.R.string.tt_splash_skip_tv_text;
		public static int tt_tip = pub.mergeaar.R.string.tt_tip;
		public static int tt_unlike = pub.mergeaar.R.string.tt_unlike;
		public static int tt_video_bytesize = pub.mergeaar.R.string.tt_video_bytesize;
		public static int tt_video_bytesize_M = pub.mergeaar.R.string.tt_video_bytesize_M;
		public static int tt_video_bytesize_MB = pub.mergeaar.R.string.tt_video_bytesize_MB;
		public static int tt_video_continue_play = pub.mergeaar.R.string.tt_video_continue_play;
		public static int tt_video_dial_phone = pub.mergeaar.R.string.tt_video_dial_phone;
		public static int tt_video_dial_replay = pub.mergeaar.R.string.tt_video_dial_replay;
		public static int tt_video_download_apk = pub.mergeaar.R.string.tt_video_download_apk;


		public static int tt_video_mobile_go_detail = pub.mergeaar.R.string.tt_video_mobile_go_detail;
		public static int tt_video_retry_des_txt = pub.mergeaar.R.string.tt_video_retry_des_txt;
		public static int tt_video_without_wifi_tips = pub.mergeaar.R.string.tt_video_without_wifi_tips;
		public static int tt_web_title_default = pub.mergeaar.R.string.tt_web_title_default;
		public static int tt_will_play = pub.mergeaar.R.string.tt_will_play;
	}

	public static final class style {
		public static int DialogAnimationRight = pub.mergeaar.R.style.DialogAnimationRight;
		public static int DialogAnimationUp = pub.mergeaar.R.style.DialogAnimationUp;
		public static int DialogFullScreen = pub.mergeaar.R.style.DialogFullScreen;
		public static int EditTextStyle = pub.mergeaar.R.style.EditTextStyle;
		public static int Theme_Dialog_TTDownload = pub.mergeaar.R.style.Theme_Dialog_TTDownload;
		public static int Theme_Dialog_TTDownloadOld = pub.mergeaar.R.style.Theme_Dialog_TTDownloadOld;
		public static int quick_option_dialog = pub.mergeaar.R.style.quick_option_dialog;
		public static int tt_Widget_ProgressBar_Horizontal = pub.mergeaar.R.style.tt_Widget_ProgressBar_Horizontal;
		public static int tt_appdownloader_style_detail_download_progress_bar = pub.mergeaar.R.style.tt_appdownloader_style_detail_download_progress_bar;


		public static int tt_appdownloader_style_notification_text = pub.mergeaar.R.style.tt_appdownloader_style_notification_text;
		public static int tt_appdownloader_style_notification_title = pub.mergeaar.R.style.tt_appdownloader_style_notification_title;
		public static int tt_appdownloader_style_progress_bar = pub.mergeaar.R.style.tt_appdownloader_style_progress_bar;
		public static int tt_appdownloader_style_progress_bar_new = pub.mergeaar.R.style.tt_appdownloader_style_progress_bar_new;
		public static int tt_back_view = pub.mergeaar.R.style.tt_back_view;
		public static int tt_custom_dialog = pub.mergeaar.R.style.tt_custom_dialog;
		public static int tt_dialog_full = pub.mergeaar.R.style.tt_dialog_full;
		public static int tt_dislikeDialog = pub.mergeaar.R.style.tt_dislikeDialog;
		public static int tt_dislikeDialogAnimation = pub.mergeaar.R.style.tt_dislikeDialogAnimation;
		public static int tt_dislikeDialog_new = pub.mergeaar.R.style.tt_dislikeDialog_new;


		public static int tt_full_screen = pub.mergeaar.R.style.tt_full_screen;
		public static int tt_full_screen_interaction = pub.mergeaar.R.style.tt_full_screen_interaction;
		public static int tt_ss_popup_toast_anim = pub.mergeaar.R.style.tt_ss_popup_toast_anim;
		public static int tt_wg_insert_dialog = pub.mergeaar.R.style.tt_wg_insert_dialog;
		public static int tt_widget_gifView = pub.mergeaar.R.style.tt_widget_gifView;
		public static int ttdownloader_translucent_dialog = pub.mergeaar.R.style.ttdownloader_translucent_dialog;
	}

	public static final class styleable {

		public static int[] CshGifView = pub.mergeaar.R.styleable.CshGifView;

		public static int CshGifView_gif = pub.mergeaar.R.styleable.CshGifView_gif;
		public static int CshGifView_paused = pub.mergeaar.R.styleable.CshGifView_paused;
		public static int[] RoundImageView = pub.mergeaar.R.styleable.RoundImageView;
		public static int RoundImageView_roundHeight = pub.mergeaar.R.styleable.RoundImageView_roundHeight;
		public static int RoundImageView_roundWidth = pub.mergeaar.R.styleable.RoundImageView_roundWidth;
	}

	public static final class xml {
		public static int csh_file_paths = pub.mergeaar.R.xml.csh_file_paths;
		public static int gdt_file_path = pub.mergeaar.R.xml.gdt_file_path;
		public static int tt_file_paths = pub.mergeaar.R.xml.tt_file_paths;
	}
}
