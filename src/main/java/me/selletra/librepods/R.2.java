package me.selletra.librepods;

public final class R {

  private R() {}

  public static final class attr {
    public static int appWidgetInnerRadius = 2130837551;
    public static int appWidgetPadding = 2130837552;
    public static int appWidgetRadius = 2130837553;

    private attr() {}
  }

  public static final class color {
    public static int black = 2130968609;
    public static int colorBackground = 2130968620;
    public static int light_blue_200 = 2130968631;
    public static int light_blue_50 = 2130968632;
    public static int light_blue_600 = 2130968633;
    public static int light_blue_900 = 2130968634;
    public static int popup_background = 2130968649;
    public static int popup_text = 2130968650;
    public static int white = 2130968675;
    public static int widget_background = 2130968676;
    public static int widget_text = 2130968677;

    private color() {}
  }

  public static final class dimen {
    public static int widget_margin = 2131034229;

    private dimen() {}
  }

  public static final class drawable {
    public static int adaptive = 2131099735;
    public static int airpods = 2131099736;
    public static int airpods_pro_case_notification = 2131099737;
    public static int airpods_pro_left_notification = 2131099738;
    public static int airpods_pro_right_notification = 2131099739;
    public static int app_widget_background = 2131099740;
    public static int app_widget_inner_view_background = 2131099741;
    public static int circular_progress_bar = 2131099750;
    public static int close = 2131099751;
    public static int conversational_awareness = 2131099752;
    public static int example_appwidget_preview = 2131099753;
    public static int ic_bluetooth = 2131099755;
    public static int ic_launcher_background = 2131099762;
    public static int ic_launcher_foreground = 2131099763;
    public static int ic_launcher_monochrome = 2131099764;
    public static int ic_layers = 2131099765;
    public static int ic_power = 2131099766;
    public static int ic_save = 2131099767;
    public static int ic_undo = 2131099768;
    public static int ic_undo_button_bg = 2131099769;
    public static int island_background = 2131099770;
    public static int island_battery_background = 2131099771;
    public static int island_battery_progress = 2131099772;
    public static int noise_cancellation = 2131099773;
    public static int popup_button_shape = 2131099787;
    public static int popup_shape = 2131099788;
    public static int pro_2 = 2131099789;
    public static int pro_2_buds = 2131099790;
    public static int pro_2_case = 2131099791;
    public static int pro_2_left = 2131099792;
    public static int pro_2_right = 2131099793;
    public static int progress_bar_background = 2131099794;
    public static int settings_voice = 2131099795;
    public static int smartphone = 2131099796;
    public static int transparency = 2131099799;
    public static int widget_background = 2131099800;
    public static int widget_button_checked_shape_end = 2131099801;
    public static int widget_button_checked_shape_middle = 2131099802;
    public static int widget_button_checked_shape_start = 2131099803;
    public static int widget_button_shape_end = 2131099804;
    public static int widget_button_shape_middle = 2131099805;
    public static int widget_button_shape_start = 2131099806;

    private drawable() {}
  }

  public static final class font {
    public static int hack = 2131165184;
    public static int sf_pro = 2131165185;

    private font() {}
  }

  public static final class id {
    public static int battery_widget = 2131230806;
    public static int case_battery = 2131230821;
    public static int case_battery_notification = 2131230822;
    public static int case_battery_progress = 2131230823;
    public static int case_battery_progress_background = 2131230824;
    public static int case_battery_widget = 2131230825;
    public static int case_charging_icon = 2131230826;
    public static int close_button = 2131230836;
    public static int constraint_layout = 2131230842;
    public static int island_action_button = 2131230910;
    public static int island_battery_bg = 2131230911;
    public static int island_battery_container = 2131230912;
    public static int island_battery_progress = 2131230913;
    public static int island_battery_text = 2131230914;
    public static int island_connected_text = 2131230915;
    public static int island_device_name = 2131230916;
    public static int island_video_view = 2131230917;
    public static int island_window_layout = 2131230918;
    public static int left_battery = 2131230924;
    public static int left_battery_notification = 2131230925;
    public static int left_battery_progress = 2131230926;
    public static int left_battery_progress_background = 2131230927;
    public static int left_battery_widget = 2131230928;
    public static int left_charging_icon = 2131230929;
    public static int linear_layout = 2131230934;
    public static int name = 2131230943;
    public static int noise_control_widget = 2131230949;
    public static int notification_title = 2131230956;
    public static int phone_battery_progress = 2131230968;
    public static int phone_battery_progress_background = 2131230969;
    public static int phone_battery_widget = 2131230970;
    public static int phone_battery_widget_container = 2131230971;
    public static int phone_charging_icon = 2131230972;
    public static int right_battery = 2131230984;
    public static int right_battery_notification = 2131230985;
    public static int right_battery_progress = 2131230986;
    public static int right_battery_progress_background = 2131230987;
    public static int right_battery_widget = 2131230988;
    public static int right_charging_icon = 2131230989;
    public static int video = 2131231073;
    public static int widget_adaptive_button = 2131231082;
    public static int widget_anc_button = 2131231083;
    public static int widget_off_button = 2131231084;
    public static int widget_transparency_button = 2131231085;

    private id() {}
  }

  public static final class layout {
    public static int battery_widget = 2131427356;
    public static int island_window = 2131427360;
    public static int noise_control_widget = 2131427361;
    public static int notification = 2131427362;
    public static int notification_expanded = 2131427365;
    public static int popup_window = 2131427370;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131492864;
    public static int ic_launcher_round = 2131492865;

    private mipmap() {}
  }

  public static final class raw {
    public static int blip_no = 2131558400;
    public static int blip_yes = 2131558401;
    public static int confirm_no = 2131558402;
    public static int confirm_yes = 2131558403;
    public static int connected = 2131558404;
    public static int island = 2131558405;

    private raw() {}
  }

  public static final class string {
    public static int accessibility = 2131623963;
    public static int act_as_an_apple_device = 2131623964;
    public static int act_as_an_apple_device_description = 2131623965;
    public static int act_as_an_apple_device_warning = 2131623966;
    public static int adaptive = 2131623967;
    public static int adaptive_audio = 2131623968;
    public static int adaptive_audio_description = 2131623969;
    public static int add_widget = 2131623970;
    public static int adjust_calls = 2131623971;
    public static int adjust_media = 2131623972;
    public static int adjustments = 2131623973;
    public static int advanced_options = 2131623974;
    public static int airpods_not_connected = 2131623975;
    public static int airpods_not_connected_description = 2131623976;
    public static int ambient_noise_reduction = 2131623977;
    public static int amplification = 2131623978;
    public static int answer_call = 2131623980;
    public static int app_description = 2131623981;
    public static int app_listener_service_description = 2131623982;
    public static int app_listener_service_label = 2131623983;
    public static int app_name = 2131623984;
    public static int app_settings = 2131623985;
    public static int app_widget_description = 2131623986;
    public static int apply_eq_to = 2131623987;
    public static int appwidget_text = 2131623988;
    public static int audio = 2131623989;
    public static int auto_pause = 2131623990;
    public static int auto_play = 2131623991;
    public static int automatically_connect = 2131623993;
    public static int automatically_connect_description = 2131623994;
    public static int back = 2131623995;
    public static int balance = 2131623996;
    public static int band_label = 2131623997;
    public static int brighter = 2131623998;
    public static int buds = 2131623999;
    public static int call_controls = 2131624000;
    public static int camera_control = 2131624008;
    public static int camera_control_app_description = 2131624009;
    public static int camera_control_description = 2131624010;
    public static int camera_remote = 2131624011;
    public static int case_alt = 2131624012;
    public static int collect_logs = 2131624015;
    public static int conversation_boost = 2131624016;
    public static int conversation_boost_description = 2131624017;
    public static int conversational_awareness = 2131624018;
    public static int conversational_awareness_description = 2131624019;
    public static int conversational_awareness_pause_music = 2131624020;
    public static int conversational_awareness_pause_music_description = 2131624021;
    public static int conversational_awareness_volume = 2131624022;
    public static int custom_camera_package = 2131624023;
    public static int custom_camera_package_set_success = 2131624024;
    public static int customize_adaptive_audio = 2131624025;
    public static int customize_transparency_mode = 2131624026;
    public static int customize_transparency_mode_description = 2131624027;
    public static int darker = 2131624028;
    public static int default_option = 2131624030;
    public static int developer_options_header = 2131624032;
    public static int digital_assistant = 2131624033;
    public static int disconnect_when_not_wearing = 2131624034;
    public static int disconnect_when_not_wearing_description = 2131624035;
    public static int ear_detection = 2131624037;
    public static int enc_key_hex_value = 2131624038;
    public static int encryption_key_set_success = 2131624039;
    public static int enter_custom_camera_package = 2131624040;
    public static int enter_enc_key_hex = 2131624041;
    public static int enter_irk_hex = 2131624042;
    public static int equalizer = 2131624043;
    public static int error_converting_hex = 2131624044;
    public static int found_offset_restart_bluetooth = 2131624045;
    public static int general_settings_header = 2131624046;
    public static int hang_up = 2131624047;
    public static int head_gestures = 2131624048;
    public static int head_gestures_details = 2131624049;
    public static int head_tracking = 2131624050;
    public static int hearing_aid = 2131624051;
    public static int hearing_aid_description = 2131624052;
    public static int hook_offset_reset_failure = 2131624053;
    public static int hook_offset_reset_success = 2131624054;
    public static int irk_hex_value = 2131624057;
    public static int irk_set_success = 2131624058;
    public static int island_connected_remote_text = 2131624059;
    public static int island_connected_text = 2131624060;
    public static int island_moved_to_other_device_reversed_text = 2131624061;
    public static int island_moved_to_other_device_text = 2131624062;
    public static int island_moved_to_remote_text = 2131624063;
    public static int island_taking_over_text = 2131624064;
    public static int left = 2131624065;
    public static int less = 2131624066;
    public static int longer = 2131624067;
    public static int longest = 2131624068;
    public static int loud_sound_reduction = 2131624069;
    public static int loud_sound_reduction_description = 2131624070;
    public static int media = 2131624128;
    public static int media_assist = 2131624129;
    public static int media_assist_description = 2131624130;
    public static int microphone = 2131624131;
    public static int microphone_always_left = 2131624132;
    public static int microphone_always_right = 2131624133;
    public static int microphone_automatic = 2131624134;
    public static int microphone_mode = 2131624135;
    public static int more = 2131624136;
    public static int more_settings_subtitle = 2131624137;
    public static int more_settings_title = 2131624138;
    public static int must_be_32_hex_chars = 2131624139;
    public static int mute_unmute = 2131624140;
    public static int name = 2131624141;
    public static int no_logs_found = 2131624143;
    public static int noise_cancellation = 2131624144;
    public static int noise_cancellation_single_airpod = 2131624145;
    public static int noise_cancellation_single_airpod_description = 2131624146;
    public static int noise_control = 2131624147;
    public static int noise_control_widget_description = 2131624148;
    public static int off = 2131624150;
    public static int off_listening_mode = 2131624151;
    public static int off_listening_mode_description = 2131624152;
    public static int on = 2131624153;
    public static int open_dialog_for_controlling = 2131624154;
    public static int open_dialog_for_controlling_description = 2131624155;
    public static int personalized_volume = 2131624156;
    public static int personalized_volume_description = 2131624157;
    public static int phone = 2131624158;
    public static int press_and_hold_airpods = 2131624159;
    public static int press_and_hold_duration = 2131624160;
    public static int press_and_hold_duration_description = 2131624161;
    public static int press_and_hold_noise_control_description = 2131624162;
    public static int press_once = 2131624163;
    public static int press_speed = 2131624164;
    public static int press_speed_description = 2131624165;
    public static int press_twice = 2131624166;
    public static int qs_click_behavior_cycle_desc = 2131624167;
    public static int qs_click_behavior_dialog_desc = 2131624168;
    public static int qs_click_behavior_title = 2131624169;
    public static int quick_settings_tile = 2131624170;
    public static int relative_conversational_awareness_volume = 2131624173;
    public static int relative_conversational_awareness_volume_description = 2131624174;
    public static int reset = 2131624175;
    public static int reset_hook_offset = 2131624176;
    public static int reset_hook_offset_description = 2131624177;
    public static int right = 2131624178;
    public static int saved_logs = 2131624179;
    public static int set_custom_camera_package = 2131624182;
    public static int set_encryption_key = 2131624183;
    public static int set_encryption_key_description = 2131624184;
    public static int set_identity_resolving_key = 2131624185;
    public static int set_identity_resolving_key_description = 2131624186;
    public static int show_phone_battery_in_widget = 2131624187;
    public static int show_phone_battery_in_widget_description = 2131624188;
    public static int sleep_detection = 2131624189;
    public static int slower = 2131624190;
    public static int slowest = 2131624191;
    public static int swipe_amplification_description = 2131624197;
    public static int swipe_to_control_amplification = 2131624198;
    public static int takeover_airpods_state = 2131624201;
    public static int takeover_call = 2131624202;
    public static int takeover_call_desc = 2131624203;
    public static int takeover_disconnected = 2131624204;
    public static int takeover_disconnected_desc = 2131624205;
    public static int takeover_header = 2131624206;
    public static int takeover_idle = 2131624207;
    public static int takeover_idle_desc = 2131624208;
    public static int takeover_media_start = 2131624209;
    public static int takeover_media_start_desc = 2131624210;
    public static int takeover_music = 2131624211;
    public static int takeover_music_desc = 2131624212;
    public static int takeover_phone_state = 2131624213;
    public static int takeover_ringing_call = 2131624214;
    public static int takeover_ringing_call_desc = 2131624215;
    public static int test = 2131624217;
    public static int tone = 2131624218;
    public static int tone_volume = 2131624219;
    public static int tone_volume_description = 2131624220;
    public static int transparency = 2131624223;
    public static int transparency_mode = 2131624224;
    public static int troubleshooting = 2131624225;
    public static int troubleshooting_description = 2131624226;
    public static int undo = 2131624227;
    public static int use_alternate_head_tracking_packets = 2131624228;
    public static int use_alternate_head_tracking_packets_description = 2131624229;
    public static int volume_control = 2131624230;
    public static int volume_control_description = 2131624231;
    public static int volume_swipe_speed = 2131624232;
    public static int volume_swipe_speed_description = 2131624233;
    public static int widget = 2131624234;

    private string() {}
  }

  public static final class style {
    public static int Theme_LibrePods = 2131689742;
    public static int Theme_LibrePods_AppWidgetContainer = 2131689743;
    public static int Theme_LibrePods_AppWidgetContainerParent = 2131689744;
    public static int Theme_TransparentDialog = 2131689745;
    public static int Widget_LibrePods_AppWidget_Container = 2131689830;
    public static int Widget_LibrePods_AppWidget_InnerView = 2131689831;

    private style() {}
  }

  public static final class styleable {
    public static int[] AppWidgetAttrs = {2130837551, 2130837552, 2130837553};
    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
    public static int AppWidgetAttrs_appWidgetPadding = 1;
    public static int AppWidgetAttrs_appWidgetRadius = 2;

    private styleable() {}
  }

  public static final class xml {
    public static int app_listener_service_config = 2131820544;
    public static int backup_rules = 2131820545;
    public static int battery_widget_info = 2131820546;
    public static int data_extraction_rules = 2131820547;
    public static int file_paths = 2131820548;
    public static int noise_control_widget_info = 2131820549;

    private xml() {}
  }
}
