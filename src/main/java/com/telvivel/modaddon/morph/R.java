package com.telvivel.modaddon.morph;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int rotate = 2130772012;

        private anim() {
        }
    }

    public static final class color {
        public static int bg_addon_screen = 2131034145;
        public static int bg_mipmap = 2131034146;
        public static int bg_screen = 2131034147;
        public static int bg_suggest = 2131034148;
        public static int black = 2131034149;
        public static int main = 2131034662;
        public static int main_dark = 2131034663;
        public static int red = 2131034893;
        public static int search_hint = 2131034896;
        public static int splash_bg = 2131034901;
        public static int track = 2131034910;
        public static int version_bg = 2131034911;
        public static int white = 2131034912;

        private color() {
        }
    }

    public static final class dimen {
        public static int big_progress_size = 2131099730;
        public static int progress_size = 2131100446;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad = 2131165303;
        public static int howto = 2131165345;
        public static int ic_back = 2131165347;
        public static int ic_search = 2131165364;
        public static int install_fg = 2131165368;
        public static int loader2 = 2131165369;
        public static int logo = 2131165370;
        public static int rate = 2131165445;
        public static int search_gradient = 2131165446;
        public static int splash = 2131165447;
        public static int star_fill = 2131165448;
        public static int star_none = 2131165449;

        private drawable() {
        }
    }

    public static final class font {
        public static int determinationmonorusbylyajk = 2131230720;
        public static int minecraftia = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static int ad_body = 2131296323;
        public static int ad_call_btn = 2131296324;
        public static int ad_content = 2131296325;
        public static int ad_headline = 2131296326;
        public static int ad_icon = 2131296327;
        public static int ad_media = 2131296328;
        public static int addon_poster = 2131296330;
        public static int addon_title = 2131296331;
        public static int bg = 2131296353;
        public static int block1 = 2131296354;
        public static int btn_back = 2131296363;
        public static int btn_search = 2131296364;
        public static int card = 2131296367;
        public static int content = 2131296388;
        public static int dialog = 2131296411;
        public static int dialog_exit_no = 2131296413;
        public static int dialog_exit_yes = 2131296414;
        public static int dialog_install_btn = 2131296415;
        public static int dialog_install_content = 2131296416;
        public static int dialog_install_progress = 2131296417;
        public static int dialog_install_text = 2131296418;
        public static int dialog_native_progress = 2131296419;
        public static int dialog_rate = 2131296420;
        public static int dialog_rate_button = 2131296421;
        public static int download_btn = 2131296429;
        public static int download_progress = 2131296430;
        public static int download_title = 2131296431;
        public static int image = 2131296495;
        public static int install_btn = 2131296498;
        public static int install_progress = 2131296499;
        public static int install_text = 2131296500;
        public static int install_title = 2131296501;
        public static int item_img = 2131296505;
        public static int item_progress = 2131296506;
        public static int item_title = 2131296507;
        public static int item_version = 2131296509;
        public static int launchmpe_btn = 2131296513;
        public static int loading_text = 2131296524;
        public static int logo = 2131296525;
        public static int lottie = 2131296526;
        public static int modd_text = 2131296556;
        public static int modd_text2 = 2131296557;
        public static int modd_title = 2131296558;
        public static int modd_title2 = 2131296559;
        public static int more_addons = 2131296566;
        public static int more_addons_btn = 2131296567;
        public static int more_addons_title = 2131296568;
        public static int native_ad_progress = 2131296594;
        public static int native_ad_view = 2131296595;
        public static int next_btn = 2131296604;
        public static int next_progress = 2131296605;
        public static int nothing = 2131296609;
        public static int old_alternative_timer = 2131296617;
        public static int openfm_btn = 2131296635;
        public static int policy = 2131296650;
        public static int policy_text = 2131296651;
        public static int preloader_wall_spinner = 2131296654;
        public static int preloader_wall_text = 2131296655;
        public static int preloader_wall_text_left = 2131296656;
        public static int progress = 2131296658;
        public static int progress_status = 2131296661;
        public static int progress_text = 2131296662;
        public static int recycler = 2131296666;
        public static int recycler_data = 2131296667;
        public static int recycler_suggests = 2131296668;
        public static int search_form = 2131296695;
        public static int slider_recipes = 2131296711;
        public static int slider_screens = 2131296712;
        public static int star1 = 2131296730;
        public static int star2 = 2131296731;
        public static int star3 = 2131296732;
        public static int star4 = 2131296733;
        public static int star5 = 2131296734;
        public static int title = 2131296779;
        public static int toolbar = 2131296783;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_download_cancel = 2131492911;
        public static int dialog_native_install = 2131492912;
        public static int dialog_rate = 2131492913;
        public static int image = 2131492914;
        public static int native_ad = 2131492968;
        public static int native_ad_for_list = 2131492969;
        public static int native_ad_large = 2131492970;
        public static int preloader_wall = 2131492978;
        public static int progress_bar = 2131492979;
        public static int screen_addon = 2131492980;
        public static int screen_download = 2131492981;
        public static int screen_home = 2131492982;
        public static int screen_howto = 2131492983;
        public static int screen_install = 2131492984;
        public static int screen_policy = 2131492985;
        public static int screen_search = 2131492986;
        public static int screen_splash = 2131492987;
        public static int screen_start = 2131492988;
        public static int view_addon_normal = 2131492994;
        public static int view_addon_small = 2131492995;
        public static int view_native_ad = 2131492996;
        public static int view_suggest = 2131492997;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int downloading = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static int back = 2131820574;
        public static int back_to_mods_list = 2131820575;
        public static int by_clicking_next = 2131820582;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820594;
        public static int dialog_import_btn = 2131820614;
        public static int dialog_import_text = 2131820615;
        public static int dialog_install_text = 2131820616;
        public static int dialog_open_btn = 2131820617;
        public static int dialog_open_text = 2131820618;
        public static int donwload = 2131820619;
        public static int download_exit = 2131820620;
        public static int downloading = 2131820621;
        public static int error = 2131820622;
        public static int exit_no = 2131820625;
        public static int exit_yes = 2131820626;
        public static int gcm_defaultSenderId = 2131820633;
        public static int globalAdmobId = 2131820634;
        public static int globalApiId = 2131820635;
        public static int globalAppName = 2131820636;
        public static int globalMetricaKey = 2131820637;
        public static int google_api_key = 2131820638;
        public static int google_app_id = 2131820639;
        public static int google_crash_reporting_api_key = 2131820640;
        public static int google_storage_bucket = 2131820641;
        public static int home_title = 2131820643;
        public static int install = 2131820645;
        public static int install_text = 2131820646;
        public static int launch_fm = 2131820648;
        public static int launch_mpce = 2131820649;
        public static int loader_text = 2131820650;
        public static int loading = 2131820651;
        public static int more_addons = 2131820690;
        public static int next = 2131820756;
        public static int no_connection = 2131820757;
        public static int nothing = 2131820758;
        public static int open = 2131820770;
        public static int policy = 2131820776;
        public static int preloader_left = 2131820777;
        public static int project_id = 2131820778;
        public static int rate = 2131820779;
        public static int rate_text = 2131820780;
        public static int search = 2131820788;
        public static int text_help = 2131820796;
        public static int text_help2 = 2131820797;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int AppTheme_Splash = 2131886092;

        private style() {
        }
    }

    public static final class xml {
        public static int file_provider = 2132017152;
        public static int remote_config_defaults = 2132017156;

        private xml() {
        }
    }
}
