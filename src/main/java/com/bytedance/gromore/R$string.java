/*
 * Maps string resource names to the int IDs that Android resource lookups expect, so code can call
 * things like Context.getString(R$string.tt_ad) and never depend on the literal text. Every field
 * except one is a constant that the Java compiler copies straight into any class that reads it.
 * The remaining field, live_in_loading_failed, gets its value in the static initializer at the
 * bottom when the class first loads, so reads of it go through this class at run time. The class
 * only holds values: it can't be subclassed or instantiated, and nothing here changes after
 * initialization.
 */
package com.bytedance.gromore;

/**
 * Final with a private constructor, so the class serves only as a namespace for static fields and
 * never has an instance. Names follow the resource names exactly, and values rise in the same
 * alphabetical order the fields are listed in.
 */
public final class R$string {
  /**
   * Each field in this first run is one higher than the one above it, from 0x7f130007 here to
   * 0x7f130021 at abc_toolbar_collapse_description, because the names sort in that order. These
   * values are baked into callers at compile time, so changing one without recompiling those
   * callers leaves them holding the old ID.
   */
  public static final int abc_action_bar_home_description = 0x7f130007;
  public static final int abc_action_bar_up_description = 0x7f130008;
  public static final int abc_action_menu_overflow_description = 0x7f130009;
  public static final int abc_action_mode_done = 0x7f13000a;
  public static final int abc_activity_chooser_view_see_all = 0x7f13000b;
  public static final int abc_activitychooserview_choose_application = 0x7f13000c;
  public static final int abc_capital_off = 0x7f13000d;
  public static final int abc_capital_on = 0x7f13000e;
  public static final int abc_menu_alt_shortcut_label = 0x7f13000f;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f130010;
  public static final int abc_menu_delete_shortcut_label = 0x7f130011;
  public static final int abc_menu_enter_shortcut_label = 0x7f130012;
  public static final int abc_menu_function_shortcut_label = 0x7f130013;
  public static final int abc_menu_meta_shortcut_label = 0x7f130014;
  public static final int abc_menu_shift_shortcut_label = 0x7f130015;
  public static final int abc_menu_space_shortcut_label = 0x7f130016;
  public static final int abc_menu_sym_shortcut_label = 0x7f130017;
  public static final int abc_prepend_shortcut_label = 0x7f130018;
  public static final int abc_search_hint = 0x7f130019;
  public static final int abc_searchview_description_clear = 0x7f13001a;
  public static final int abc_searchview_description_query = 0x7f13001b;
  public static final int abc_searchview_description_search = 0x7f13001c;
  public static final int abc_searchview_description_submit = 0x7f13001d;
  public static final int abc_searchview_description_voice = 0x7f13001e;
  public static final int abc_shareactionprovider_share_with = 0x7f13001f;
  public static final int abc_shareactionprovider_share_with_application = 0x7f130020;
  public static final int abc_toolbar_collapse_description = 0x7f130021;
  /**
   * Values jump here rather than continuing from 0x7f130021, so code must never compute an ID by
   * adding an offset to a neighbouring field; always name the field itself.
   */
  public static final int app_name = 0x7f1300c3;
  /**
   * Paired with the next field: live_in_loading is 0x7f1302d5 and live_in_loading_failed is
   * assigned 0x7f1302d6 below, keeping the one-step, sorted-name pattern even though the two are
   * set in different ways.
   */
  public static final int live_in_loading = 0x7f1302d5;
  /**
   * Blank final with no initializer, so it is not a constant expression: javac does not inline it,
   * it cannot be a case label in a switch, and reading it forces R$string to be initialized. The
   * language requires the static block to assign it exactly once before use.
   */
  public static final int live_in_loading_failed;
  /**
   * These two sit outside the tt_ run but in the same sorted sequence; the value of each still
   * lies above every field named before it alphabetically.
   */
  public static final int search_menu_title = 0x7f1303b5;
  public static final int status_bar_notification_info_overflow = 0x7f1303d5;
  /**
   * From here to tt_will_play the values are consecutive with no gap: 0x7f130412 through
   * 0x7f1304bc is 0xaa, or 170, steps, which matches the 171 fields listed. Adding or removing a
   * name in the middle would shift every later value, so these numbers should always be
   * regenerated together, never edited by hand.
   */
  public static final int tt_00_00 = 0x7f130412;
  public static final int tt_ad = 0x7f130413;
  public static final int tt_ad_logo_txt = 0x7f130414;
  public static final int tt_agg_page_close = 0x7f130415;
  public static final int tt_app_name = 0x7f130416;
  public static final int tt_app_privacy_dialog_title = 0x7f130417;
  /**
   * The tt_appdownloader_ names run without a break from 0x7f130418 to 0x7f130448; that they share
   * one prefix does not make them a separate type or range, and they are looked up like any other
   * string ID.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f130418;
  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f130419;
  public static final int tt_appdownloader_button_start_now = 0x7f13041a;
  /**
   * Names such as download_percent, download_remaining and duration_hours suggest text with
   * placeholders, but this class carries only the ID; any format arguments depend on the string
   * text, which lives outside this class.
   */
  public static final int tt_appdownloader_download_percent = 0x7f13041b;
  public static final int tt_appdownloader_download_remaining = 0x7f13041c;
  public static final int tt_appdownloader_download_unknown_title = 0x7f13041d;
  public static final int tt_appdownloader_duration_hours = 0x7f13041e;
  public static final int tt_appdownloader_duration_minutes = 0x7f13041f;
  public static final int tt_appdownloader_duration_seconds = 0x7f130420;
  public static final int tt_appdownloader_jump_unknown_source = 0x7f130421;
  public static final int tt_appdownloader_label_cancel = 0x7f130422;
  public static final int tt_appdownloader_label_cancel_directly = 0x7f130423;
  public static final int tt_appdownloader_label_ok = 0x7f130424;
  public static final int tt_appdownloader_label_reserve_wifi = 0x7f130425;
  public static final int tt_appdownloader_notification_download = 0x7f130426;
  public static final int tt_appdownloader_notification_download_complete_open = 0x7f130427;
  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f130428;
  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f130429;
  public static final int tt_appdownloader_notification_download_continue = 0x7f13042a;
  public static final int tt_appdownloader_notification_download_delete = 0x7f13042b;
  public static final int tt_appdownloader_notification_download_failed = 0x7f13042c;
  public static final int tt_appdownloader_notification_download_install = 0x7f13042d;
  public static final int tt_appdownloader_notification_download_open = 0x7f13042e;
  public static final int tt_appdownloader_notification_download_pause = 0x7f13042f;
  public static final int tt_appdownloader_notification_download_restart = 0x7f130430;
  public static final int tt_appdownloader_notification_download_resume = 0x7f130431;
  public static final int tt_appdownloader_notification_download_space_failed = 0x7f130432;
  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f130433;
  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f130434;
  public static final int tt_appdownloader_notification_downloading = 0x7f130435;
  public static final int tt_appdownloader_notification_install_finished_open = 0x7f130436;
  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f130437;
  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f130438;
  public static final int tt_appdownloader_notification_no_internet_error = 0x7f130439;
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f13043a;
  public static final int tt_appdownloader_notification_paused_in_background = 0x7f13043b;
  public static final int tt_appdownloader_notification_pausing = 0x7f13043c;
  public static final int tt_appdownloader_notification_prepare = 0x7f13043d;
  public static final int tt_appdownloader_notification_request_btn_no = 0x7f13043e;
  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f13043f;
  public static final int tt_appdownloader_notification_request_message = 0x7f130440;
  public static final int tt_appdownloader_notification_request_title = 0x7f130441;
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f130442;
  public static final int tt_appdownloader_resume_in_wifi = 0x7f130443;
  public static final int tt_appdownloader_tip = 0x7f130444;
  public static final int tt_appdownloader_wifi_recommended_body = 0x7f130445;
  public static final int tt_appdownloader_wifi_recommended_title = 0x7f130446;
  public static final int tt_appdownloader_wifi_required_body = 0x7f130447;
  public static final int tt_appdownloader_wifi_required_title = 0x7f130448;
  public static final int tt_application_detail = 0x7f130449;
  public static final int tt_auto_play_cancel_text = 0x7f13044a;
  public static final int tt_cancel = 0x7f13044b;
  public static final int tt_change_other = 0x7f13044c;
  public static final int tt_click_replay = 0x7f13044d;
  /**
   * comment_num and comment_num_backup are two separate IDs, 0x7f13044e and 0x7f13044f; having one
   * does not mean the other is present or equal, so each is resolved by its own lookup.
   */
  public static final int tt_comment_num = 0x7f13044e;
  public static final int tt_comment_num_backup = 0x7f13044f;
  public static final int tt_comment_score = 0x7f130450;
  public static final int tt_common_download_app_detail = 0x7f130451;
  public static final int tt_common_download_app_privacy = 0x7f130452;
  public static final int tt_common_download_cancel = 0x7f130453;
  public static final int tt_confirm_download = 0x7f130454;
  public static final int tt_confirm_download_have_app_name = 0x7f130455;
  public static final int tt_dislike_comment_hint = 0x7f130456;
  public static final int tt_dislike_feedback_repeat = 0x7f130457;
  public static final int tt_dislike_feedback_success = 0x7f130458;
  public static final int tt_dislike_header_tv_back = 0x7f130459;
  public static final int tt_dislike_header_tv_title = 0x7f13045a;
  public static final int tt_dislike_other_suggest = 0x7f13045b;
  public static final int tt_dislike_other_suggest_out = 0x7f13045c;
  public static final int tt_dislike_submit = 0x7f13045d;
  public static final int tt_download = 0x7f13045e;
  public static final int tt_download_finish = 0x7f13045f;
  public static final int tt_ecomm_page_reward_acquire = 0x7f130460;
  public static final int tt_ecomm_page_reward_slide_tip = 0x7f130461;
  public static final int tt_ecomm_page_reward_tip = 0x7f130462;
  public static final int tt_ensure_exit = 0x7f130463;
  public static final int tt_feedback = 0x7f130464;
  public static final int tt_full_screen_skip_tx = 0x7f130465;
  public static final int tt_image_download_apk = 0x7f130466;
  public static final int tt_install = 0x7f130467;
  public static final int tt_label_cancel = 0x7f130468;
  public static final int tt_label_ok = 0x7f130469;
  public static final int tt_live_back_btn = 0x7f13046a;
  public static final int tt_live_fans_text = 0x7f13046b;
  public static final int tt_live_feed_btn = 0x7f13046c;
  public static final int tt_live_feed_logo = 0x7f13046d;
  public static final int tt_live_finish = 0x7f13046e;
  public static final int tt_live_full_reward_btn = 0x7f13046f;
  public static final int tt_live_loading_btn = 0x7f130470;
  public static final int tt_live_loading_text = 0x7f130471;
  public static final int tt_live_watch_text = 0x7f130472;
  public static final int tt_logo_cn = 0x7f130473;
  public static final int tt_logo_en = 0x7f130474;
  /**
   * The tt_mediation_ group keeps the same single-step spacing, 0x7f130475 to 0x7f130480, and
   * interleaves with the other tt_ names purely by sort order, for example tt_mediation_label_ok
   * at 0x7f13047c before tt_no_network at 0x7f130481.
   */
  public static final int tt_mediation_format_adapter_name = 0x7f130475;
  public static final int tt_mediation_format_error_msg = 0x7f130476;
  public static final int tt_mediation_format_no_ad_error_msg = 0x7f130477;
  public static final int tt_mediation_format_setting_error_msg = 0x7f130478;
  public static final int tt_mediation_format_show_success_msg = 0x7f130479;
  public static final int tt_mediation_format_success_msg = 0x7f13047a;
  public static final int tt_mediation_label_cancel = 0x7f13047b;
  public static final int tt_mediation_label_ok = 0x7f13047c;
  public static final int tt_mediation_permission_denied = 0x7f13047d;
  /**
   * These three mediation permission-description IDs are distinct from the
   * tt_request_permission_descript_ trio at 0x7f13048e through 0x7f130490, even though their
   * suffixes match; swapping one for the other resolves a different resource.
   */
  public static final int tt_mediation_request_permission_descript_external_storage = 0x7f13047e;
  public static final int tt_mediation_request_permission_descript_location = 0x7f13047f;
  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f130480;
  public static final int tt_no_network = 0x7f130481;
  public static final int tt_open_app_detail_developer = 0x7f130482;
  public static final int tt_open_app_detail_privacy = 0x7f130483;
  public static final int tt_open_app_detail_privacy_list = 0x7f130484;
  public static final int tt_open_app_name = 0x7f130485;
  public static final int tt_open_app_version = 0x7f130486;
  public static final int tt_open_landing_page_app_name = 0x7f130487;
  public static final int tt_permission_denied = 0x7f130488;
  public static final int tt_permission_list = 0x7f130489;
  public static final int tt_privacy_back = 0x7f13048a;
  public static final int tt_privacy_policy = 0x7f13048b;
  public static final int tt_privacy_start_download = 0x7f13048c;
  public static final int tt_quit = 0x7f13048d;
  public static final int tt_request_permission_descript_external_storage = 0x7f13048e;
  public static final int tt_request_permission_descript_location = 0x7f13048f;
  public static final int tt_request_permission_descript_read_phone_state = 0x7f130490;
  public static final int tt_retain_tips_message = 0x7f130491;
  /**
   * The tt_reward_ entries run 0x7f130492 to 0x7f13049d; names ending in 2 or differing only in a
   * segment, such as slip_up_tip and slip_up_tip2, are different IDs one step apart, not variants
   * resolved at run time.
   */
  public static final int tt_reward_auto_jump_live = 0x7f130492;
  public static final int tt_reward_empty = 0x7f130493;
  public static final int tt_reward_feedback = 0x7f130494;
  public static final int tt_reward_full_skip_count_down = 0x7f130495;
  public static final int tt_reward_live_dialog_btn_text = 0x7f130496;
  public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f130497;
  public static final int tt_reward_live_dialog_cancel_text = 0x7f130498;
  public static final int tt_reward_live_grant = 0x7f130499;
  public static final int tt_reward_screen_skip_tx = 0x7f13049a;
  public static final int tt_reward_slip_up_lp_tip = 0x7f13049b;
  public static final int tt_reward_slip_up_tip = 0x7f13049c;
  public static final int tt_reward_slip_up_tip2 = 0x7f13049d;
  public static final int tt_slide_up_3d = 0x7f13049e;
  public static final int tt_splash_backup_ad_btn = 0x7f13049f;
  public static final int tt_splash_backup_ad_title = 0x7f1304a0;
  public static final int tt_splash_brush_mask_hint = 0x7f1304a1;
  public static final int tt_splash_brush_mask_title = 0x7f1304a2;
  public static final int tt_splash_click_bar_text = 0x7f1304a3;
  public static final int tt_splash_default_click_shake = 0x7f1304a4;
  public static final int tt_splash_rock_desc = 0x7f1304a5;
  public static final int tt_splash_rock_text = 0x7f1304a6;
  public static final int tt_splash_rock_top = 0x7f1304a7;
  public static final int tt_splash_rock_top_text = 0x7f1304a8;
  public static final int tt_splash_skip_tv_text = 0x7f1304a9;
  public static final int tt_splash_wriggle_text = 0x7f1304aa;
  public static final int tt_splash_wriggle_top_text = 0x7f1304ab;
  /**
   * The style_17 suffix is part of the resource name as it stands and has no meaning in this
   * class; the field is just the next ID, 0x7f1304ac.
   */
  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1304ac;
  public static final int tt_text_privacy_app_version = 0x7f1304ad;
  public static final int tt_text_privacy_development = 0x7f1304ae;
  public static final int tt_tip = 0x7f1304af;
  public static final int tt_unlike = 0x7f1304b0;
  /**
   * Case matters in these names: tt_video_bytesize_M and tt_video_bytesize_MB are separate fields,
   * 0x7f1304b2 and 0x7f1304b3, and Java treats them as different identifiers.
   */
  public static final int tt_video_bytesize = 0x7f1304b1;
  public static final int tt_video_bytesize_M = 0x7f1304b2;
  public static final int tt_video_bytesize_MB = 0x7f1304b3;
  public static final int tt_video_continue_play = 0x7f1304b4;
  public static final int tt_video_dial_phone = 0x7f1304b5;
  public static final int tt_video_dial_replay = 0x7f1304b6;
  public static final int tt_video_download_apk = 0x7f1304b7;
  public static final int tt_video_mobile_go_detail = 0x7f1304b8;
  public static final int tt_video_retry_des_txt = 0x7f1304b9;
  public static final int tt_video_without_wifi_tips = 0x7f1304ba;
  public static final int tt_web_title_default = 0x7f1304bb;
  /**
   * Last entry of the sorted run; a name sorting after tt_will_play would take 0x7f1304bd, and the
   * whole table would need regenerating rather than a line appended.
   */
  public static final int tt_will_play = 0x7f1304bc;

  static {
    // Runs once, when R$string is first initialized, and gives the blank final its only value.
    // Without this assignment the class would not compile; moving the literal onto the declaration
    // would make the field an inlined constant like the rest.
    live_in_loading_failed = 0x7f1302d6;
  }

  /**
   * Private and empty so no code outside the class can create an instance; every member is static,
   * so an instance would have no use.
   */
  private R$string() {}
}
