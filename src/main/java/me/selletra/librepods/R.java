package me.selletra.librepods;

public final class R {

    private R() {}

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {}
    }

    public static final class attr {
        public static int appWidgetInnerRadius = 2130968645;
        public static int appWidgetPadding = 2130968646;
        public static int appWidgetRadius = 2130968647;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099687;
        public static int colorBackground = 2131099702;
        public static int light_blue_200 = 2131099766;
        public static int light_blue_50 = 2131099767;
        public static int light_blue_600 = 2131099768;
        public static int light_blue_900 = 2131099769;
        public static int popup_background = 2131100599;
        public static int popup_text = 2131100600;
        public static int shortcut_bg_adaptive = 2131100615;
        public static int shortcut_bg_anc = 2131100616;
        public static int shortcut_bg_cycle = 2131100617;
        public static int shortcut_bg_off = 2131100618;
        public static int shortcut_bg_transparency = 2131100619;
        public static int white = 2131100630;
        public static int widget_background = 2131100631;
        public static int widget_text = 2131100632;

        private color() {}
    }

    public static final class dimen {
        public static int widget_margin = 2131166221;

        private dimen() {}
    }

    public static final class drawable {
        public static int adaptive = 2131230840;
        public static int airpods = 2131230841;
        public static int airpods_pro_2 = 2131230842;
        public static int airpods_pro_2_buds = 2131230843;
        public static int airpods_pro_2_case = 2131230844;
        public static int airpods_pro_2_left = 2131230845;
        public static int airpods_pro_2_right = 2131230846;
        public static int airpods_pro_case_notification = 2131230847;
        public static int airpods_pro_left_notification = 2131230848;
        public static int airpods_pro_right_notification = 2131230849;
        public static int app_widget_background = 2131230850;
        public static int app_widget_inner_view_background = 2131230851;
        public static int circular_progress_bar = 2131230863;
        public static int close = 2131230864;
        public static int conversational_awareness = 2131230884;
        public static int example_appwidget_preview = 2131230890;
        public static int ic_bluetooth = 2131230895;
        public static int ic_launcher_background = 2131230907;
        public static int ic_launcher_foreground = 2131230908;
        public static int ic_launcher_monochrome = 2131230909;
        public static int ic_layers = 2131230910;
        public static int ic_power = 2131230919;
        public static int ic_save = 2131230920;
        public static int ic_shortcut_adaptive = 2131230922;
        public static int ic_shortcut_adaptive_fg = 2131230923;
        public static int ic_shortcut_anc = 2131230924;
        public static int ic_shortcut_anc_fg = 2131230925;
        public static int ic_shortcut_cycle = 2131230926;
        public static int ic_shortcut_cycle_fg = 2131230927;
        public static int ic_shortcut_off = 2131230928;
        public static int ic_shortcut_off_fg = 2131230929;
        public static int ic_shortcut_transparency = 2131230930;
        public static int ic_shortcut_transparency_fg = 2131230931;
        public static int ic_undo = 2131230932;
        public static int ic_undo_button_bg = 2131230933;
        public static int island_background = 2131230934;
        public static int island_battery_background = 2131230935;
        public static int island_battery_progress = 2131230936;
        public static int noise_cancellation = 2131230997;
        public static int popup_button_shape = 2131231011;
        public static int popup_shape = 2131231012;
        public static int progress_bar_background = 2131231013;
        public static int settings_voice = 2131231014;
        public static int smartphone = 2131231015;
        public static int transparency = 2131231019;
        public static int widget_background = 2131231020;
        public static int widget_button_checked_shape_end = 2131231021;
        public static int widget_button_checked_shape_middle = 2131231022;
        public static int widget_button_checked_shape_start = 2131231023;
        public static int widget_button_shape_end = 2131231024;
        public static int widget_button_shape_middle = 2131231025;
        public static int widget_button_shape_start = 2131231026;
        public static int pro_2 = 2131231027;
        public static int pro_2_buds = 2131231028;
        public static int pro_2_case = 2131231029;
        public static int pro_2_left = 2131231030;
        public static int pro_2_right = 2131231031;

        private drawable() {}
    }

    public static final class font {
        public static int hack = 2131296256;
        public static int sf_pro = 2131296257;

        private font() {}
    }

    public static final class id {
        public static int about_libraries = 2131361815;
        public static int about_libraries_dest = 2131361816;
        public static int battery_widget = 2131361908;
        public static int case_battery = 2131361926;
        public static int case_battery_notification = 2131361927;
        public static int case_battery_progress = 2131361928;
        public static int case_battery_progress_background = 2131361929;
        public static int case_battery_widget = 2131361930;
        public static int case_charging_icon = 2131361931;
        public static int close_button = 2131361948;
        public static int constraint_layout = 2131361956;
        public static int island_action_button = 2131362075;
        public static int island_battery_bg = 2131362076;
        public static int island_battery_container = 2131362077;
        public static int island_battery_progress = 2131362078;
        public static int island_battery_text = 2131362079;
        public static int island_connected_text = 2131362080;
        public static int island_device_name = 2131362081;
        public static int island_video_view = 2131362082;
        public static int island_window_layout = 2131362083;
        public static int left_battery = 2131362093;
        public static int left_battery_notification = 2131362094;
        public static int left_battery_progress = 2131362095;
        public static int left_battery_progress_background = 2131362096;
        public static int left_battery_widget = 2131362097;
        public static int left_charging_icon = 2131362098;
        public static int linear_layout = 2131362113;
        public static int name = 2131362178;
        public static int noise_control_widget = 2131362196;
        public static int notification_title = 2131362203;
        public static int phone_battery_progress = 2131362238;
        public static int phone_battery_progress_background = 2131362239;
        public static int phone_battery_widget = 2131362240;
        public static int phone_battery_widget_container = 2131362241;
        public static int phone_charging_icon = 2131362242;
        public static int right_battery = 2131362259;
        public static int right_battery_notification = 2131362260;
        public static int right_battery_progress = 2131362261;
        public static int right_battery_progress_background = 2131362262;
        public static int right_battery_widget = 2131362263;
        public static int right_charging_icon = 2131362264;
        public static int video = 2131362396;
        public static int widget_adaptive_button = 2131362409;
        public static int widget_anc_button = 2131362410;
        public static int widget_off_button = 2131362411;
        public static int widget_transparency_button = 2131362412;

        private id() {}
    }

    public static final class layout {
        public static int battery_widget = 2131558429;
        public static int island_window = 2131558449;
        public static int noise_control_widget = 2131558507;
        public static int notification = 2131558508;
        public static int notification_expanded = 2131558511;
        public static int popup_window = 2131558516;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {}
    }

    public static final class navigation {
        public static int aboutlibs_navigation = 2131820544;

        private navigation() {}
    }

    public static final class raw {
        public static int aboutlibraries = 2131951616;
        public static int blip_no = 2131951617;
        public static int blip_yes = 2131951618;
        public static int confirm_no = 2131951621;
        public static int confirm_yes = 2131951622;
        public static int connected = 2131951623;
        public static int island = 2131951624;

        private raw() {}
    }

    public static final class string {
        public static int about = 2132017179;
        public static int accessibility = 2132017180;
        public static int act_as_an_apple_device = 2132017181;
        public static int act_as_an_apple_device_description = 2132017182;
        public static int act_as_an_apple_device_warning = 2132017183;
        public static int adaptive = 2132017184;
        public static int adaptive_audio = 2132017185;
        public static int adaptive_audio_description = 2132017186;
        public static int add_widget = 2132017187;
        public static int adjust_calls = 2132017188;
        public static int adjust_media = 2132017189;
        public static int adjustments = 2132017190;
        public static int advanced_device_settings = 2132017191;
        public static int advanced_device_settings_description = 2132017192;
        public static int advanced_features = 2132017193;
        public static int advanced_options = 2132017194;
        public static int airpods_not_connected = 2132017195;
        public static int airpods_not_connected_description = 2132017196;
        public static int ambient_noise_reduction = 2132017197;
        public static int amplification = 2132017198;
        public static int answer_call = 2132017202;
        public static int app_description = 2132017203;
        public static int app_disconnected_disconnect_from_settings = 2132017204;
        public static int app_enabled_in_xposed = 2132017205;
        public static int app_listener_service_description = 2132017206;
        public static int app_listener_service_label = 2132017207;
        public static int app_name = 2132017208;
        public static int app_widget_description = 2132017209;
        public static int appearance = 2132017211;
        public static int apply_eq_to = 2132017212;
        public static int appwidget_text = 2132017213;
        public static int att_manager_is_null_try_reconnecting = 2132017214;
        public static int audio = 2132017215;
        public static int auto_pause = 2132017216;
        public static int auto_play = 2132017217;
        public static int automatic_connection = 2132017218;
        public static int automatic_connection_description = 2132017219;
        public static int automatically_connect = 2132017220;
        public static int automatically_connect_description = 2132017221;
        public static int back = 2132017222;
        public static int balance = 2132017223;
        public static int band_label = 2132017224;
        public static int battery = 2132017225;
        public static int battery_description = 2132017226;
        public static int brighter = 2132017232;
        public static int buds = 2132017233;
        public static int build_id = 2132017234;
        public static int build_type = 2132017235;
        public static int buy_price = 2132017236;
        public static int bypass_compatibility_check = 2132017237;
        public static int bypass_compatiblity_check_confirmation = 2132017238;
        public static int call_action_built_in = 2132017239;
        public static int call_action_built_in_description = 2132017240;
        public static int call_action_end = 2132017241;
        public static int call_action_end_description = 2132017242;
        public static int call_action_mute = 2132017243;
        public static int call_action_mute_description = 2132017244;
        public static int call_controls = 2132017245;
        public static int call_custom = 2132017246;
        public static int call_custom_description = 2132017247;
        public static int call_custom_screen_description = 2132017248;
        public static int call_custom_title = 2132017249;
        public static int camera_control = 2132017257;
        public static int camera_control_app_description = 2132017258;
        public static int camera_control_description = 2132017259;
        public static int camera_remote = 2132017260;
        public static int cancel = 2132017261;
        public static int case_alt = 2132017262;
        public static int check_the_repository_for_more_info = 2132017266;
        public static int collect_logs = 2132017270;
        public static int compatibility_check_bypassed = 2132017289;
        public static int compatibility_play_dialog_confirmation = 2132017290;
        public static int contact = 2132017291;
        public static int conversation_boost = 2132017292;
        public static int conversation_boost_description = 2132017293;
        public static int conversational_awareness = 2132017294;
        public static int conversational_awareness_description = 2132017295;
        public static int conversational_awareness_pause_music = 2132017296;
        public static int conversational_awareness_pause_music_description = 2132017297;
        public static int conversational_awareness_volume = 2132017298;
        public static int custom = 2132017299;
        public static int custom_camera_package = 2132017300;
        public static int custom_camera_package_set_success = 2132017301;
        public static int customizations = 2132017302;
        public static int customizations_description = 2132017303;
        public static int customizations_unavailable = 2132017304;
        public static int customize_adaptive_audio = 2132017305;
        public static int customize_transparency_mode = 2132017306;
        public static int customize_transparency_mode_description = 2132017307;
        public static int darker = 2132017308;
        public static int default_option = 2132017310;
        public static int describe_your_issue = 2132017313;
        public static int developer_options_header = 2132017314;
        public static int device_info = 2132017315;
        public static int digital_assistant = 2132017316;
        public static int digital_assistant_on_long_press = 2132017317;
        public static int digital_assistant_on_long_press_description = 2132017318;
        public static int disconnect = 2132017319;
        public static int disconnect_when_not_wearing = 2132017320;
        public static int disconnect_when_not_wearing_description = 2132017321;
        public static int discord = 2132017322;
        public static int display_over_other_apps = 2132017323;
        public static int ear_detection = 2132017325;
        public static int ear_detection_description = 2132017326;
        public static int email = 2132017327;
        public static int enable = 2132017328;
        public static int enable_app_in_xposed_or_update_device = 2132017329;
        public static int enable_hearing_aid = 2132017330;
        public static int enable_hearing_aid_message = 2132017331;
        public static int enc_key_hex_value = 2132017332;
        public static int encryption_key_set_success = 2132017333;
        public static int enter_custom_camera_package = 2132017334;
        public static int enter_enc_key_hex = 2132017335;
        public static int enter_irk_hex = 2132017336;
        public static int environmental_noise = 2132017337;
        public static int equalizer = 2132017338;
        public static int equalizer_high = 2132017339;
        public static int equalizer_low = 2132017340;
        public static int equalizer_mid = 2132017341;
        public static int error_converting_hex = 2132017343;
        public static int feature_availability_disclaimer = 2132017349;
        public static int flavor = 2132017350;
        public static int found_offset_restart_bluetooth = 2132017351;
        public static int free_features = 2132017352;
        public static int general_settings_header = 2132017353;
        public static int github_issues = 2132017354;
        public static int grant_all = 2132017355;
        public static int hang_up = 2132017356;
        public static int head_gestures = 2132017357;
        public static int head_gestures_details = 2132017358;
        public static int head_tracking = 2132017359;
        public static int head_tracking_horizontal = 2132017360;
        public static int head_tracking_no_gesture_detected = 2132017361;
        public static int head_tracking_test_head_gestures = 2132017362;
        public static int head_tracking_velocity = 2132017363;
        public static int head_tracking_vertical = 2132017364;
        public static int head_tracking_yes_gesture_detected = 2132017365;
        public static int hearing_aid = 2132017366;
        public static int hearing_aid_description = 2132017367;
        public static int hearing_health = 2132017368;
        public static int hearing_protection = 2132017369;
        public static int hearing_test = 2132017370;
        public static int hearing_test_value_instruction = 2132017371;
        public static int hook_offset_reset_failure = 2132017373;
        public static int hook_offset_reset_success = 2132017374;
        public static int i_agree = 2132017375;
        public static int icon = 2132017376;
        public static int irk_hex_value = 2132017380;
        public static int irk_set_success = 2132017381;
        public static int island_connected_remote_text = 2132017382;
        public static int island_connected_text = 2132017383;
        public static int island_moved_to_other_device_reversed_text = 2132017384;
        public static int island_moved_to_other_device_text = 2132017385;
        public static int island_moved_to_remote_text = 2132017386;
        public static int island_taking_over_text = 2132017387;
        public static int left = 2132017389;
        public static int less = 2132017390;
        public static int listening_mode_adaptive_description = 2132017402;
        public static int listening_mode_noise_cancellation_description = 2132017403;
        public static int listening_mode_off_description = 2132017404;
        public static int listening_mode_transparency_description = 2132017405;
        public static int longer = 2132017406;
        public static int longest = 2132017407;
        public static int loud_sound_reduction = 2132017408;
        public static int loud_sound_reduction_description = 2132017409;
        public static int manufacturer = 2132017498;
        public static int material3e = 2132017499;
        public static int media = 2132017522;
        public static int media_assist = 2132017523;
        public static int media_assist_description = 2132017524;
        public static int microphone = 2132017525;
        public static int microphone_always_left = 2132017526;
        public static int microphone_always_right = 2132017527;
        public static int microphone_automatic = 2132017528;
        public static int microphone_mode = 2132017529;
        public static int model_name = 2132017530;
        public static int model_number = 2132017531;
        public static int more = 2132017532;
        public static int more_settings_subtitle = 2132017533;
        public static int more_settings_title = 2132017534;
        public static int must_be_32_hex_chars = 2132017601;
        public static int mute_unmute = 2132017602;
        public static int name = 2132017603;
        public static int name_your_own_price = 2132017604;
        public static int next_track = 2132017608;
        public static int no = 2132017609;
        public static int no_logs_found = 2132017610;
        public static int noise_cancellation = 2132017611;
        public static int noise_cancellation_single_airpod = 2132017612;
        public static int noise_cancellation_single_airpod_description = 2132017613;
        public static int noise_control = 2132017614;
        public static int noise_control_description = 2132017615;
        public static int noise_control_widget_description = 2132017616;
        public static int not_supported = 2132017618;
        public static int notification_action_reconnect = 2132017619;
        public static int notification_background_service_running_text = 2132017620;
        public static int notification_background_service_running_title = 2132017621;
        public static int notification_battery_case = 2132017622;
        public static int notification_battery_left = 2132017623;
        public static int notification_battery_right = 2132017624;
        public static int notification_channel_airpods_connection_status = 2132017625;
        public static int notification_channel_background_service_status = 2132017626;
        public static int notification_channel_socket_connection_issues = 2132017627;
        public static int notification_channel_socket_connection_issues_description = 2132017628;
        public static int notification_socket_failure_big_text = 2132017629;
        public static int notification_socket_failure_text = 2132017630;
        public static int notification_socket_failure_title = 2132017631;
        public static int notifications = 2132017632;
        public static int off = 2132017633;
        public static int off_listening_mode = 2132017634;
        public static int off_listening_mode_description = 2132017635;
        public static int on = 2132017636;
        public static int onboarding_welcome_to = 2132017637;
        public static int open_dialog_for_controlling = 2132017638;
        public static int open_dialog_for_controlling_description = 2132017639;
        public static int open_source_licenses = 2132017640;
        public static int optimized_charging = 2132017641;
        public static int optimized_charging_description = 2132017642;
        public static int optional_permissions = 2132017643;
        public static int other_device = 2132017644;
        public static int permission_bluetooth_description = 2132017650;
        public static int permission_notifications_description = 2132017651;
        public static int permission_overlay_description = 2132017652;
        public static int permission_phone_description = 2132017653;
        public static int permissions = 2132017654;
        public static int permissions_required = 2132017655;
        public static int personalized_volume = 2132017656;
        public static int personalized_volume_description = 2132017657;
        public static int phone = 2132017658;
        public static int play_foss_premium_banner = 2132017659;
        public static int play_pause = 2132017660;
        public static int popup_animations = 2132017661;
        public static int ppe = 2132017662;
        public static int press_and_hold = 2132017663;
        public static int press_and_hold_airpods = 2132017664;
        public static int press_and_hold_duration = 2132017665;
        public static int press_and_hold_duration_description = 2132017666;
        public static int press_and_hold_noise_control_description = 2132017667;
        public static int press_once = 2132017668;
        public static int press_speed = 2132017669;
        public static int press_speed_description = 2132017670;
        public static int press_three_times = 2132017671;
        public static int press_twice = 2132017672;
        public static int previous_track = 2132017673;
        public static int privacy_policy = 2132017674;
        public static int privacy_policy_contact_details = 2132017675;
        public static int privacy_policy_contact_methods = 2132017676;
        public static int privacy_policy_discord_link = 2132017677;
        public static int privacy_policy_discord_no_info = 2132017678;
        public static int privacy_policy_email = 2132017679;
        public static int privacy_policy_email_details = 2132017680;
        public static int privacy_policy_email_edit_before_sending = 2132017681;
        public static int privacy_policy_github_issue_prefill = 2132017682;
        public static int privacy_policy_github_sponsors_link = 2132017683;
        public static int privacy_policy_github_sponsors_shared_info = 2132017684;
        public static int privacy_policy_google_play_purchases = 2132017685;
        public static int privacy_policy_google_play_verification = 2132017686;
        public static int privacy_policy_issue_android_build = 2132017687;
        public static int privacy_policy_issue_device_info = 2132017688;
        public static int privacy_policy_issue_install_source = 2132017689;
        public static int privacy_policy_issue_not_automatic = 2132017690;
        public static int privacy_policy_issue_version_info = 2132017691;
        public static int privacy_policy_last_updated = 2132017692;
        public static int privacy_policy_overview = 2132017693;
        public static int privacy_policy_overview_no_collection = 2132017694;
        public static int privacy_policy_overview_on_device = 2132017695;
        public static int privacy_policy_payments = 2132017696;
        public static int privacy_policy_third_party_services = 2132017697;
        public static int proceed = 2132017698;
        public static int qs_click_behavior_cycle_desc = 2132017699;
        public static int qs_click_behavior_dialog_desc = 2132017700;
        public static int qs_click_behavior_title = 2132017701;
        public static int qs_conversational_awareness_two_line = 2132017702;
        public static int qs_device_icon = 2132017703;
        public static int qs_loading = 2132017704;
        public static int qs_mode_unknown = 2132017705;
        public static int qs_noise_cancel_short = 2132017706;
        public static int quick_settings_tile = 2132017707;
        public static int read_compatibility_requirements = 2132017710;
        public static int recommended = 2132017711;
        public static int reconnect_to_last_device = 2132017712;
        public static int reconnecting = 2132017713;
        public static int relative_conversational_awareness_volume = 2132017714;
        public static int relative_conversational_awareness_volume_description = 2132017715;
        public static int required_permissions = 2132017716;
        public static int requires_xposed = 2132017717;
        public static int reset = 2132017718;
        public static int reset_hook_offset = 2132017719;
        public static int reset_hook_offset_description = 2132017720;
        public static int restore_purchases = 2132017721;
        public static int right = 2132017722;
        public static int root_access_denied = 2132017723;
        public static int root_access_required = 2132017724;
        public static int save = 2132017725;
        public static int saved_logs = 2132017726;
        public static int serial_number = 2132017732;
        public static int set_custom_camera_package = 2132017733;
        public static int set_encryption_key = 2132017734;
        public static int set_encryption_key_description = 2132017735;
        public static int set_identity_resolving_key = 2132017736;
        public static int set_identity_resolving_key_description = 2132017737;
        public static int settings = 2132017738;
        public static int shake_your_head_or_nod = 2132017739;
        public static int shortcut_cycle_long = 2132017740;
        public static int shortcut_cycle_short = 2132017741;
        public static int shortcut_invalid_mode = 2132017742;
        public static int shortcut_mode_set = 2132017743;
        public static int show_bottom_sheet_popup = 2132017744;
        public static int show_bottom_sheet_popup_description = 2132017745;
        public static int show_island_popup = 2132017746;
        public static int show_island_popup_description = 2132017747;
        public static int show_phone_battery_in_widget = 2132017748;
        public static int show_phone_battery_in_widget_description = 2132017749;
        public static int sleep_detection = 2132017752;
        public static int slower = 2132017753;
        public static int slowest = 2132017754;
        public static int stem_action_built_in = 2132017760;
        public static int stem_action_launch_shortcut = 2132017761;
        public static int stem_action_launch_shortcut_description = 2132017762;
        public static int stem_action_launch_shortcut_named = 2132017763;
        public static int stem_bud_description = 2132017764;
        public static int stem_left = 2132017765;
        public static int stem_presses = 2132017766;
        public static int stem_presses_description = 2132017767;
        public static int stem_presses_item_description = 2132017768;
        public static int stem_right = 2132017769;
        public static int stem_shortcut_change = 2132017770;
        public static int stem_shortcut_chooser_title = 2132017771;
        public static int stem_shortcut_description = 2132017772;
        public static int stem_shortcut_launch_failed = 2132017773;
        public static int stem_shortcut_none = 2132017774;
        public static int stem_shortcut_title = 2132017775;
        public static int stem_shortcut_unsupported = 2132017776;
        public static int subject = 2132017777;
        public static int support_development_description = 2132017778;
        public static int support_the_development = 2132017779;
        public static int swipe_amplification_description = 2132017780;
        public static int swipe_to_control_amplification = 2132017781;
        public static int takeover_airpods_state = 2132017784;
        public static int takeover_call = 2132017785;
        public static int takeover_call_desc = 2132017786;
        public static int takeover_disconnected = 2132017787;
        public static int takeover_disconnected_desc = 2132017788;
        public static int takeover_header = 2132017789;
        public static int takeover_idle = 2132017790;
        public static int takeover_idle_desc = 2132017791;
        public static int takeover_media_start = 2132017792;
        public static int takeover_media_start_desc = 2132017793;
        public static int takeover_music = 2132017794;
        public static int takeover_music_desc = 2132017795;
        public static int takeover_phone_state = 2132017796;
        public static int takeover_ringing_call = 2132017797;
        public static int takeover_ringing_call_desc = 2132017798;
        public static int tap_to_reconnect = 2132017799;
        public static int test = 2132017801;
        public static int this_app_needs_root_access_to_hook_onto_the_bluetooth_library = 2132017802;
        public static int toast_call_answered_head_gesture = 2132017803;
        public static int toast_call_mute_failed = 2132017804;
        public static int toast_call_muted = 2132017805;
        public static int toast_call_rejected_head_gesture = 2132017806;
        public static int toast_call_unmuted = 2132017807;
        public static int toast_failed_to_answer_call = 2132017808;
        public static int toast_failed_to_reject_call = 2132017809;
        public static int toast_socket_connect_failed = 2132017810;
        public static int toast_socket_connect_timeout = 2132017811;
        public static int tone = 2132017812;
        public static int tone_volume = 2132017813;
        public static int tone_volume_description = 2132017814;
        public static int transparency = 2132017817;
        public static int transparency_mode = 2132017818;
        public static int troubleshooting = 2132017819;
        public static int troubleshooting_collecting_logs = 2132017820;
        public static int troubleshooting_continue = 2132017821;
        public static int troubleshooting_delete = 2132017822;
        public static int troubleshooting_delete_all = 2132017823;
        public static int troubleshooting_delete_all_logs = 2132017824;
        public static int troubleshooting_delete_all_logs_confirmation = 2132017825;
        public static int troubleshooting_delete_log_file = 2132017826;
        public static int troubleshooting_delete_log_file_confirmation = 2132017827;
        public static int troubleshooting_deleted_log_files = 2132017828;
        public static int troubleshooting_description = 2132017829;
        public static int troubleshooting_done = 2132017830;
        public static int troubleshooting_error_collecting_logs = 2132017831;
        public static int troubleshooting_error_loading_log_content = 2132017832;
        public static int troubleshooting_failed_to_delete_log_file = 2132017833;
        public static int troubleshooting_failed_to_delete_log_files = 2132017834;
        public static int troubleshooting_failed_to_save_log = 2132017835;
        public static int troubleshooting_log_collection_stopped = 2132017836;
        public static int troubleshooting_log_content = 2132017837;
        public static int troubleshooting_log_file_deleted = 2132017838;
        public static int troubleshooting_log_saved = 2132017839;
        public static int troubleshooting_log_saved_as = 2132017840;
        public static int troubleshooting_open_xposed_settings = 2132017841;
        public static int troubleshooting_preparing = 2132017842;
        public static int troubleshooting_share = 2132017843;
        public static int troubleshooting_share_log_file = 2132017844;
        public static int troubleshooting_step_check_xposed = 2132017845;
        public static int troubleshooting_step_close_case = 2132017846;
        public static int troubleshooting_step_collection_complete = 2132017847;
        public static int troubleshooting_step_open_case_collecting = 2132017848;
        public static int troubleshooting_step_preparing_wait = 2132017849;
        public static int troubleshooting_steps = 2132017850;
        public static int troubleshooting_stop_collection = 2132017851;
        public static int troubleshooting_total_logs = 2132017852;
        public static int type_ok_to_continue = 2132017853;
        public static int undo = 2132017854;
        public static int unlock_advanced_features = 2132017855;
        public static int update_equalizer_description = 2132017856;
        public static int update_hearing_test = 2132017857;
        public static int update_m3e_description = 2132017858;
        public static int use_alternate_head_tracking_packets = 2132017859;
        public static int use_alternate_head_tracking_packets_description = 2132017860;
        public static int use_material3e = 2132017861;
        public static int version = 2132017862;
        public static int version_code = 2132017863;
        public static int volume_control = 2132017864;
        public static int volume_control_description = 2132017865;
        public static int volume_swipe_speed = 2132017866;
        public static int volume_swipe_speed_description = 2132017867;
        public static int what_s_new = 2132017868;
        public static int widget = 2132017869;
        public static int workspace_use = 2132017870;
        public static int workspace_use_description = 2132017871;
        public static int xposed_available = 2132017872;
        public static int yes = 2132017873;
        public static int app_settings = 2132017874;

        private string() {}
    }

    public static final class style {
        public static int Theme_LibrePods = 2132083312;
        public static int Theme_LibrePods_AppWidgetContainer = 2132083313;
        public static int Theme_LibrePods_AppWidgetContainerParent = 2132083314;
        public static int Theme_NoiseControlShortcut = 2132083392;
        public static int Theme_TransparentDialog = 2132083394;
        public static int Widget_LibrePods_AppWidget_Container = 2132083601;
        public static int Widget_LibrePods_AppWidget_InnerView = 2132083602;

        private style() {}
    }

    public static final class styleable {
        public static int[] AppWidgetAttrs = new int[]{R.attr.appWidgetInnerRadius, R.attr.appWidgetPadding, R.attr.appWidgetRadius};
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;

        private styleable() {}
    }

    public static final class xml {
        public static int _generated_res_locale_config = 2132213760;
        public static int app_listener_service_config = 2132213761;
        public static int backup_rules = 2132213762;
        public static int battery_widget_info = 2132213763;
        public static int data_extraction_rules = 2132213765;
        public static int file_paths = 2132213766;
        public static int noise_control_widget_info = 2132213771;
        public static int shortcuts = 2132213772;

        private xml() {}
    }
}
