package mesi.metaldetector;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010003;
        public static final int circleCrop = 0x7f010004;
        public static final int colorScheme = 0x7f010005;
        public static final int imageAspectRatio = 0x7f010006;
        public static final int imageAspectRatioAdjust = 0x7f010007;
        public static final int scopeUris = 0x7f010008;
    }

    public static final class bool {
        public static final int isTablet = 0x7f020000;
    }

    public static final class color {
        public static final int accurateColor = 0x7f030000;
        public static final int colorAccent = 0x7f030001;
        public static final int colorPrimary = 0x7f030002;
        public static final int colorPrimaryDark = 0x7f030003;
        public static final int common_google_signin_btn_text_dark = 0x7f030004;
        public static final int common_google_signin_btn_text_dark_default = 0x7f030005;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f030006;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f030007;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f030008;
        public static final int common_google_signin_btn_text_light = 0x7f030009;
        public static final int common_google_signin_btn_text_light_default = 0x7f03000a;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f03000b;
        public static final int common_google_signin_btn_text_light_focused = 0x7f03000c;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f03000d;
        public static final int common_google_signin_btn_tint = 0x7f03000e;
        public static final int darkColor = 0x7f03000f;
        public static final int inaccurateColor = 0x7f030010;
        public static final int lightColor = 0x7f030011;
        public static final int mmadsdk_inline_video_controls_background = 0x7f030012;
        public static final int mmadsdk_lightbox_curtain_background = 0x7f030013;
        public static final int routeColor = 0x7f030014;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f040000;
        public static final int activity_vertical_margin = 0x7f040001;
        public static final int mmadsdk_ad_button_height = 0x7f040002;
        public static final int mmadsdk_ad_button_padding_left = 0x7f040003;
        public static final int mmadsdk_ad_button_width = 0x7f040004;
        public static final int mmadsdk_control_button_height = 0x7f040005;
        public static final int mmadsdk_control_button_max_width_height = 0x7f040006;
        public static final int mmadsdk_control_button_min_width_height = 0x7f040007;
        public static final int mmadsdk_control_button_width = 0x7f040008;
        public static final int mmadsdk_lightbox_bottom_margin = 0x7f040009;
        public static final int mmadsdk_lightbox_fullscreen_companion_top_margin = 0x7f04000a;
        public static final int mmadsdk_lightbox_height = 0x7f04000b;
        public static final int mmadsdk_lightbox_minimize_button_height = 0x7f04000c;
        public static final int mmadsdk_lightbox_minimize_button_right_margin = 0x7f04000d;
        public static final int mmadsdk_lightbox_minimize_button_top_margin = 0x7f04000e;
        public static final int mmadsdk_lightbox_minimize_button_width = 0x7f04000f;
        public static final int mmadsdk_lightbox_replay_button_height = 0x7f040010;
        public static final int mmadsdk_lightbox_replay_button_width = 0x7f040011;
        public static final int mmadsdk_lightbox_right_margin = 0x7f040012;
        public static final int mmadsdk_lightbox_top_margin = 0x7f040013;
        public static final int mmadsdk_lightbox_width = 0x7f040014;
        public static final int mmadsdk_mraid_resize_close_area_size = 0x7f040015;
    }

    public static final class drawable {
        public static final int back = 0x7f050000;
        public static final int calibrate = 0x7f050001;
        public static final int calibrate_animation = 0x7f050002;
        public static final int calibrate_background = 0x7f050003;
        public static final int calibrate_button_background = 0x7f050004;
        public static final int calibrate_pressed = 0x7f050005;
        public static final int close_icon = 0x7f050006;
        public static final int common_full_open_on_phone = 0x7f050007;
        public static final int common_google_signin_btn_icon_dark = 0x7f050008;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f050009;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f05000a;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f05000b;
        public static final int common_google_signin_btn_icon_disabled = 0x7f05000c;
        public static final int common_google_signin_btn_icon_light = 0x7f05000d;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f05000e;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f05000f;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f050010;
        public static final int common_google_signin_btn_text_dark = 0x7f050011;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f050012;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f050013;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f050014;
        public static final int common_google_signin_btn_text_disabled = 0x7f050015;
        public static final int common_google_signin_btn_text_light = 0x7f050016;
        public static final int common_google_signin_btn_text_light_focused = 0x7f050017;
        public static final int common_google_signin_btn_text_light_normal = 0x7f050018;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f050019;
        public static final int display_back = 0x7f05001a;
        public static final int googleg_disabled_color_18 = 0x7f05001b;
        public static final int googleg_standard_color_18 = 0x7f05001c;
        public static final int ic_launcher = 0x7f05001d;
        public static final int light_off = 0x7f05001e;
        public static final int light_on = 0x7f05001f;
        public static final int mmadsdk_close = 0x7f050020;
        public static final int mmadsdk_expand_collapse = 0x7f050021;
        public static final int mmadsdk_fullscreen = 0x7f050022;
        public static final int mmadsdk_inline_video_progress_bar = 0x7f050023;
        public static final int mmadsdk_lightbox_down = 0x7f050024;
        public static final int mmadsdk_lightbox_replay = 0x7f050025;
        public static final int mmadsdk_mute_unmute = 0x7f050026;
        public static final int mmadsdk_no_sound = 0x7f050027;
        public static final int mmadsdk_pause = 0x7f050028;
        public static final int mmadsdk_play = 0x7f050029;
        public static final int mmadsdk_play_pause = 0x7f05002a;
        public static final int mmadsdk_sound = 0x7f05002b;
        public static final int mmadsdk_unfullscreen = 0x7f05002c;
        public static final int mmadsdk_vast_close = 0x7f05002d;
        public static final int mmadsdk_vast_opacity = 0x7f05002e;
        public static final int mmadsdk_vast_replay = 0x7f05002f;
        public static final int mmadsdk_vast_skip = 0x7f050030;
        public static final int num_0 = 0x7f050031;
        public static final int num_1 = 0x7f050032;
        public static final int num_2 = 0x7f050033;
        public static final int num_3 = 0x7f050034;
        public static final int num_4 = 0x7f050035;
        public static final int num_5 = 0x7f050036;
        public static final int num_6 = 0x7f050037;
        public static final int num_7 = 0x7f050038;
        public static final int num_8 = 0x7f050039;
        public static final int num_9 = 0x7f05003a;
        public static final int on_off_back = 0x7f05003b;
        public static final int on_off_back_transparent = 0x7f05003c;
        public static final int on_off_picker = 0x7f05003d;
        public static final int sensitivity_back = 0x7f05003e;
        public static final int sensitivity_tablo = 0x7f05003f;
        public static final int sensitivity_tablo_picker = 0x7f050040;
        public static final int sound_alert_text = 0x7f050041;
        public static final int vibrate_text = 0x7f050042;
    }

    public static final class id {
        public static final int action_settings = 0x7f060000;
        public static final int adjust_height = 0x7f060001;
        public static final int adjust_width = 0x7f060002;
        public static final int auto = 0x7f060003;
        public static final int buttonsLayout = 0x7f060004;
        public static final int calibrateButton = 0x7f060005;
        public static final int calibrateLayout = 0x7f060006;
        public static final int closeCalibrateButton = 0x7f060007;
        public static final int compassAccuracy = 0x7f060008;
        public static final int dark = 0x7f060009;
        public static final int digit1 = 0x7f06000a;
        public static final int digit10 = 0x7f06000b;
        public static final int digit100 = 0x7f06000c;
        public static final int icon_only = 0x7f06000d;
        public static final int light = 0x7f06000e;
        public static final int light0 = 0x7f06000f;
        public static final int light1 = 0x7f060010;
        public static final int light2 = 0x7f060011;
        public static final int light3 = 0x7f060012;
        public static final int light4 = 0x7f060013;
        public static final int light5 = 0x7f060014;
        public static final int light6 = 0x7f060015;
        public static final int light7 = 0x7f060016;
        public static final int lightsLayout = 0x7f060017;
        public static final int mmadsdk_inline_video_mute_unmute_button = 0x7f060018;
        public static final int mmadsdk_inline_video_play_pause_button = 0x7f060019;
        public static final int mmadsdk_light_box_video_view = 0x7f06001a;
        public static final int mmadsdk_vast_video_control_buttons = 0x7f06001b;
        public static final int none = 0x7f06001c;
        public static final int numbersLayout = 0x7f06001d;
        public static final int seekBar = 0x7f06001e;
        public static final int sensitivityLayout = 0x7f06001f;
        public static final int sensitivityTablo = 0x7f060020;
        public static final int soundAlertSwitch = 0x7f060021;
        public static final int standard = 0x7f060022;
        public static final int textView = 0x7f060023;
        public static final int vibrateSwitch = 0x7f060024;
        public static final int wide = 0x7f060025;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f070000;
    }

    public static final class layout {
        public static final int activity_main = 0x7f080000;
    }

    public static final class menu {
        public static final int main = 0x7f090000;
    }

    public static final class raw {
        public static final int alert_sound = 0x7f0a0000;
    }

    public static final class string {
        public static final int action_settings = 0x7f0b0000;
        public static final int app_name = 0x7f0b0001;
        public static final int com_crashlytics_android_build_id = 0x7f0b0002;
        public static final int common_google_play_services_enable_button = 0x7f0b0003;
        public static final int common_google_play_services_enable_text = 0x7f0b0004;
        public static final int common_google_play_services_enable_title = 0x7f0b0005;
        public static final int common_google_play_services_install_button = 0x7f0b0006;
        public static final int common_google_play_services_install_text = 0x7f0b0007;
        public static final int common_google_play_services_install_title = 0x7f0b0008;
        public static final int common_google_play_services_notification_ticker = 0x7f0b0009;
        public static final int common_google_play_services_unknown_issue = 0x7f0b000a;
        public static final int common_google_play_services_unsupported_text = 0x7f0b000b;
        public static final int common_google_play_services_update_button = 0x7f0b000c;
        public static final int common_google_play_services_update_text = 0x7f0b000d;
        public static final int common_google_play_services_update_title = 0x7f0b000e;
        public static final int common_google_play_services_updating_text = 0x7f0b000f;
        public static final int common_google_play_services_wear_update_text = 0x7f0b0010;
        public static final int common_open_on_phone = 0x7f0b0011;
        public static final int common_signin_button_text = 0x7f0b0012;
        public static final int common_signin_button_text_long = 0x7f0b0013;
        public static final int hello_world = 0x7f0b0014;
        public static final int mmadsdk_app_name = 0x7f0b0015;
        public static final int s1 = 0x7f0b0016;
        public static final int s2 = 0x7f0b0017;
        public static final int s3 = 0x7f0b0018;
        public static final int s4 = 0x7f0b0019;
        public static final int s5 = 0x7f0b001a;
        public static final int s6 = 0x7f0b001b;
        public static final int s7 = 0x7f0b001c;
    }

    public static final class style {
        public static final int AppTheme = 0x7f0c0000;
        public static final int Theme_IAPTheme = 0x7f0c0001;
        public static final int Theme_MMTransparent = 0x7f0c0002;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
                0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
                0x7f010004, 0x7f010006, 0x7f010007
        };
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {
                0x7f010003, 0x7f010005, 0x7f010008
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
