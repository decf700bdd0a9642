package com.galnolix;

public final class R {
    private R() {
    }

    public static final class color {
        public static int castDisabledColor = 2131099734;
        public static int castPrimaryColor = 2131099735;

        private color() {
        }
    }

    public static final class drawable {
        public static int airplay = 2131231102;
        public static int cast = 2131231314;
        public static int cast_off = 2131231369;
        public static int cast_on = 2131231370;
        public static int ic_pause_white_24dp = 2131231822;
        public static int ic_pause_white_36dp = 2131231823;
        public static int ic_play_arrow_white_24dp = 2131231826;
        public static int ic_play_arrow_white_36dp = 2131231827;
        public static int ic_stop_white_24dp = 2131231893;
        public static int ic_volume_up_white_24dp = 2131231922;
        public static int shape_buttons = 2131232253;
        public static int shape_buttons_disabled = 2131232254;
        public static int tv = 2131232455;

        private drawable() {
        }
    }

    public static final class id {
        public static int cast_icon = 2131362089;
        public static int controls_layer = 2131362138;
        public static int deviceName = 2131362168;
        public static int fadeBar = 2131362275;
        public static int icon = 2131362331;
        public static int input = 2131362389;
        public static int layoutTitle = 2131362459;
        public static int loader = 2131362577;
        public static int masterTitleBar = 2131362588;
        public static int mediaImage = 2131362788;
        public static int mediaTitle = 2131362789;
        public static int movie_header = 2131362811;
        public static int movie_picture = 2131362812;
        public static int movie_subtitle = 2131362813;
        public static int movie_title = 2131362814;
        public static int play = 2131362978;
        public static int play_layer = 2131362979;
        public static int positionLayer = 2131362982;
        public static int stop = 2131363184;
        public static int stream_duration = 2131363185;
        public static int stream_position = 2131363186;
        public static int stream_seek_bar = 2131363187;
        public static int subtitle = 2131363191;
        public static int title = 2131363237;
        public static int volume = 2131363418;
        public static int volumeControl = 2131363419;
        public static int volumeLayer = 2131363420;
        public static int volumeTitle = 2131363421;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_cast_controls = 2131558430;
        public static int cast_connect_item = 2131558491;
        public static int cast_disconnect = 2131558492;
        public static int input_code_dialog = 2131558593;

        private layout() {
        }
    }

    public static final class string {
        public static int accept = 2131951739;
        public static int app_name = 2131951809;
        public static int cancel = 2131951883;
        public static int com_crashlytics_android_build_id = 2131951945;
        public static int confirm_connection = 2131951988;
        public static int connect_sdk_connection_failed = 2131951992;
        public static int connect_sdk_pairing_pin_prompt_tv = 2131951993;
        public static int connect_sdk_pairing_simple_prompt_tv = 2131951994;
        public static int connect_sdk_pairing_simple_title_tv = 2131951995;
        public static int connect_sdk_picker_select_device = 2131951996;
        public static int connecting_to_tv = 2131951999;
        public static int device_not_connected = 2131952010;
        public static int enter_code = 2131952046;
        public static int no_content_playing = 2131952389;
        public static int resume = 2131952457;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2132017165;
        public static int AppCompatAlertDialogStyle = 2132017166;
        public static int AppTheme = 2132017200;

        private style() {
        }
    }
}
