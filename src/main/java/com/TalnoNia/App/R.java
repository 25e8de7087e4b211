package com.TalnoNia.App;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int gnt_template_type = 2130969111;
    }

    public static final class color {
        private color() {}

        public static final int backgroundColor = 2131099709;
        public static final int banner = 2131099714;
        public static final int black = 2131099715;
        public static final int buttonColor = 2131099726;
        public static final int card = 2131099729;
        public static final int gnt_ad_green = 2131099791;
        public static final int gnt_black = 2131099792;
        public static final int gnt_blue = 2131099793;
        public static final int gnt_gray = 2131099794;
        public static final int gnt_green = 2131099795;
        public static final int gnt_outline = 2131099796;
        public static final int gnt_red = 2131099797;
        public static final int gnt_test_background_color = 2131099798;
        public static final int gnt_test_background_color_2 = 2131099799;
        public static final int gnt_white = 2131099800;
        public static final int gray = 2131099801;
        public static final int ic_launcher_background = 2131099804;
        public static final int purple_200 = 2131100439;
        public static final int purple_500 = 2131100440;
        public static final int purple_700 = 2131100441;
        public static final int rateButtonColor = 2131100442;
        public static final int teal_200 = 2131100455;
        public static final int teal_700 = 2131100456;
        public static final int text = 2131100457;
        public static final int text2 = 2131100458;
        public static final int white = 2131100461;
    }

    public static final class dimen {
        private dimen() {}

        public static final int banner_height = 2131165312;
        public static final int gnt_ad_indicator_bar_height = 2131165381;
        public static final int gnt_ad_indicator_bottom_margin = 2131165382;
        public static final int gnt_ad_indicator_height = 2131165383;
        public static final int gnt_ad_indicator_text_size = 2131165384;
        public static final int gnt_ad_indicator_top_margin = 2131165385;
        public static final int gnt_ad_indicator_width = 2131165386;
        public static final int gnt_default_margin = 2131165387;
        public static final int gnt_media_view_weight = 2131165388;
        public static final int gnt_medium_cta_button_height = 2131165389;
        public static final int gnt_medium_template_bottom_weight = 2131165390;
        public static final int gnt_medium_template_top_weight = 2131165391;
        public static final int gnt_no_margin = 2131165392;
        public static final int gnt_no_size = 2131165393;
        public static final int gnt_small_cta_button_height = 2131165394;
        public static final int gnt_text_row_weight = 2131165395;
        public static final int gnt_text_size_large = 2131165396;
        public static final int gnt_text_size_small = 2131165397;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_background_card = 2131230896;
        public static final int btn = 2131230987;
        public static final int gnt_outline_shape = 2131231020;
        public static final int gnt_rounded_corners_shape = 2131231021;
        public static final int google_ad = 2131231022;
        public static final int half_rate = 2131231025;
        public static final int ic_close = 2131231029;
        public static final int ic_close_2 = 2131231030;
        public static final int ic_error = 2131231031;
        public static final int ic_launcher_background = 2131231033;
        public static final int ic_launcher_foreground = 2131231034;
        public static final int ic_no_network = 2131231042;
        public static final int ic_star = 2131231045;
        public static final int ic_start = 2131231046;
        public static final int icon = 2131231047;
        public static final int rate_background_card = 2131231119;
    }

    public static final class font {
        private font() {}

        public static final int mainfont = 2131296256;
    }

    public static final class id {
        private id() {}

        public static final int adBackground = 2131361861;
        public static final int ad_choices_container = 2131361862;
        public static final int ad_notification_view = 2131361865;
        public static final int ad_options_view = 2131361866;
        public static final int ad_unit = 2131361868;
        public static final int admobNativeLayout = 2131361873;
        public static final int advertiser_textView = 2131361874;
        public static final int animationView = 2131361925;
        public static final int applovin_native_layout = 2131361941;
        public static final int background = 2131361956;
        public static final int bannerAd = 2131361957;
        public static final int bannerContainer = 2131361958;
        public static final int barLayout = 2131361963;
        public static final int body = 2131361969;
        public static final int body_text_view = 2131361970;
        public static final int btn = 2131361978;
        public static final int btn_update = 2131361979;
        public static final int close = 2131361998;
        public static final int closeRewarded = 2131361999;
        public static final int content = 2131362004;
        public static final int cta = 2131362013;
        public static final int cta_button = 2131362014;
        public static final int facebookNativeLayout = 2131362069;
        public static final int headline = 2131362099;
        public static final int icon = 2131362104;
        public static final int icon_image_view = 2131362106;
        public static final int image = 2131362111;
        public static final int itsAd = 2131362122;
        public static final int layout_top = 2131362127;
        public static final int loadingRewarded = 2131362139;
        public static final int mainImage = 2131362142;
        public static final int mainText = 2131362143;
        public static final int media_view = 2131362170;
        public static final int media_view_container = 2131362171;
        public static final int middle = 2131362174;
        public static final int msg = 2131362186;
        public static final int nativeLayout = 2131362211;
        public static final int native_ad_body = 2131362212;
        public static final int native_ad_call_to_action = 2131362213;
        public static final int native_ad_icon = 2131362214;
        public static final int native_ad_media = 2131362215;
        public static final int native_ad_social_context = 2131362216;
        public static final int native_ad_sponsored_label = 2131362217;
        public static final int native_ad_temp = 2131362218;
        public static final int native_ad_title = 2131362219;
        public static final int native_ad_view = 2131362220;
        public static final int primary = 2131362267;
        public static final int rate = 2131362273;
        public static final int rateBtn = 2131362274;
        public static final int rateTXT = 2131362275;
        public static final int ratingBar = 2131362276;
        public static final int rating_bar = 2131362277;
        public static final int recyclerView = 2131362280;
        public static final int rewardedTitle = 2131362285;
        public static final int row_two = 2131362296;
        public static final int scroll = 2131362302;
        public static final int scv = 2131362308;
        public static final int secondary = 2131362333;
        public static final int share = 2131362337;
        public static final int start = 2131362364;
        public static final int text = 2131362391;
        public static final int textTwo = 2131362398;
        public static final int textView = 2131362399;
        public static final int title = 2131362411;
        public static final int title_text_view = 2131362414;
        public static final int toolbar = 2131362417;
        public static final int top = 2131362418;
        public static final int try_again_button = 2131362429;
        public static final int txtBTN = 2131362430;
        public static final int view = 2131362438;
        public static final int watchAdButton = 2131362446;
    }

    public static final class layout {
        private layout() {}

        public static final int applovin_native = 2131558445;
        public static final int details = 2131558466;
        public static final int facebook_native = 2131558467;
        public static final int facebook_native_row = 2131558468;
        public static final int gnt_medium_template_view = 2131558469;
        public static final int gnt_small_template_view = 2131558470;
        public static final int list = 2131558471;
        public static final int loading_main = 2131558472;
        public static final int loading_window = 2131558473;
        public static final int main = 2131558479;
        public static final int main_item = 2131558480;
        public static final int main_item_locked = 2131558481;
        public static final int native_item = 2131558546;
        public static final int rate_app_window = 2131558563;
        public static final int reward_window = 2131558564;
        public static final int splash = 2131558568;
        public static final int suspanded_window = 2131558570;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_app = 2131689474;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;
    }

    public static final class string {
        private string() {}

        public static final int ad = 2131951643;
        public static final int ad_is_not_available = 2131951644;
        public static final int ad_view = 2131951645;
        public static final int app_name = 2131951701;
        public static final int cancel = 2131951742;
        public static final int connect_msg = 2131951765;
        public static final int default_web_client_id = 2131951767;
        public static final int error = 2131951768;
        public static final int exit = 2131951771;
        public static final int gcm_defaultSenderId = 2131951779;
        public static final int google_api_key = 2131951780;
        public static final int google_app_id = 2131951781;
        public static final int google_crash_reporting_api_key = 2131951782;
        public static final int google_storage_bucket = 2131951783;
        public static final int loading = 2131951787;
        public static final int no_internet_connection = 2131951894;
        public static final int play_for_free = 2131951912;
        public static final int project_id = 2131951913;
        public static final int rate_app = 2131951914;
        public static final int rate_text = 2131951915;
        public static final int saved_is_rated_key = 2131951923;
        public static final int server_error = 2131951928;
        public static final int share = 2131951929;
        public static final int share_msg = 2131951930;
        public static final int start = 2131951933;
        public static final int try_again = 2131951935;
        public static final int update = 2131951936;
        public static final int watch = 2131951937;
        public static final int watch_ad = 2131951938;
    }

    public static final class style {
        private style() {}

        public static final int FullScreenWindow = 2132017469;
        public static final int Theme_NewClientApp = 2132017810;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] TemplateView = { 2130969111 };
        public static final int TemplateView_gnt_template_type = 0;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int network_security_config = 2132148227;
    }
}
