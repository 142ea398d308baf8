package com.telvinia.wallpapers.hd;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int pulse = 2130772008;
        public static final int slide_in_bottom = 2130772009;
        public static final int slide_out_bottom = 2130772010;

        private anim() {
        }
    }

    public static final class attr {
        public static final int vtv_overlay_color = 2130904249;
        public static final int vtv_window_bar_width = 2130904250;
        public static final int vtv_window_border_color = 2130904251;
        public static final int vtv_window_border_width = 2130904252;
        public static final int vtv_window_left_bar = 2130904253;
        public static final int vtv_window_right_bar = 2130904254;

        private attr() {
        }
    }

    public static final class color {
        public static final int ar_icon_color = 2131034141;
        public static final int bg_color = 2131034146;
        public static final int bg_color1 = 2131034147;
        public static final int bg_color2 = 2131034148;
        public static final int black = 2131034149;
        public static final int bottom_bar_color = 2131034150;
        public static final int br_color = 2131034151;
        public static final int btn_bg = 2131034162;
        public static final int btn_color = 2131034163;
        public static final int btn_color1 = 2131034164;
        public static final int btn_color2 = 2131034165;
        public static final int card_bg_color = 2131034168;
        public static final int card_bg_color6 = 2131034169;
        public static final int card_top_color = 2131034170;
        public static final int darK_gry = 2131034186;
        public static final int dialog_bg_color = 2131034225;
        public static final int et_bg_color1 = 2131034232;
        public static final int et_bg_color2 = 2131034233;
        public static final int golden = 2131034236;
        public static final int gry = 2131034237;
        public static final int hint_text_color = 2131034240;
        public static final int ic_launcher_background = 2131034241;
        public static final int item_bg_color = 2131034242;
        public static final int linear_color1 = 2131034243;
        public static final int linear_color2 = 2131034244;
        public static final int purple = 2131034742;
        public static final int rating_activated_color = 2131034743;
        public static final int rating_normal_color = 2131034744;
        public static final int secondary_text_color = 2131034747;
        public static final int setting_card_color = 2131034752;
        public static final int splash_icon_color1 = 2131034753;
        public static final int splash_icon_color2 = 2131034754;
        public static final int switch_bg_color = 2131034755;
        public static final int tab_txt_clr = 2131034762;
        public static final int textColor = 2131034763;
        public static final int text_color = 2131034764;
        public static final int text_color1 = 2131034765;
        public static final int text_color2 = 2131034766;
        public static final int text_color3 = 2131034767;
        public static final int text_color4 = 2131034768;
        public static final int text_color5 = 2131034769;
        public static final int text_color6 = 2131034770;
        public static final int third_text_color = 2131034771;
        public static final int thumb_selected = 2131034772;
        public static final int tip_bar_color = 2131034773;
        public static final int toolbar_item_color = 2131034774;
        public static final int txt_clr = 2131034777;
        public static final int txt_color8 = 2131034778;
        public static final int txt_color9 = 2131034779;
        public static final int white = 2131034780;
        public static final int yellow = 2131034781;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131100554;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_text_shape = 2131165312;
        public static final int ad_text_shape1 = 2131165313;
        public static final int add_btn_shape = 2131165314;
        public static final int bg = 2131165319;
        public static final int bottom_toolbar_shape = 2131165320;
        public static final int btn_bg = 2131165321;
        public static final int btn_trial_bg = 2131165330;
        public static final int color_cursor = 2131165331;
        public static final int create_wallpaper_shape = 2131165351;
        public static final int cursor = 2131165352;
        public static final int dialog_action_btn_shape = 2131165358;
        public static final int dialog_background = 2131165359;
        public static final int dialog_background1 = 2131165360;
        public static final int drawer_bg = 2131165361;
        public static final int frame_13 = 2131165362;
        public static final int frame_14 = 2131165363;
        public static final int ic_add = 2131165366;
        public static final int ic_add_selected = 2131165367;
        public static final int ic_albums = 2131165368;
        public static final int ic_auto_wallpaper = 2131165369;
        public static final int ic_back_arrow = 2131165370;
        public static final int ic_blur_bg = 2131165371;
        public static final int ic_btn_shape = 2131165372;
        public static final int ic_btn_shape1 = 2131165373;
        public static final int ic_btn_shape2 = 2131165374;
        public static final int ic_btn_shape3 = 2131165375;
        public static final int ic_btn_shape4 = 2131165376;
        public static final int ic_btn_shape5 = 2131165377;
        public static final int ic_btn_shape6 = 2131165378;
        public static final int ic_btn_shape7 = 2131165379;
        public static final int ic_camera1 = 2131165380;
        public static final int ic_capture = 2131165381;
        public static final int ic_catalog = 2131165382;
        public static final int ic_catalog_selected = 2131165383;
        public static final int ic_clear_cache = 2131165384;
        public static final int ic_close = 2131165386;
        public static final int ic_contact = 2131165387;
        public static final int ic_cross = 2131165388;
        public static final int ic_dark_mode = 2131165389;
        public static final int ic_dash_btn_shape = 2131165390;
        public static final int ic_dash_btn_shape1 = 2131165391;
        public static final int ic_dialog_background = 2131165392;
        public static final int ic_download = 2131165393;
        public static final int ic_download2 = 2131165394;
        public static final int ic_drawer_cat = 2131165395;
        public static final int ic_edit_text_shape = 2131165396;
        public static final int ic_filled_heart = 2131165397;
        public static final int ic_forward_ar = 2131165398;
        public static final int ic_green_tick = 2131165399;
        public static final int ic_heart = 2131165400;
        public static final int ic_home = 2131165401;
        public static final int ic_home_lock = 2131165402;
        public static final int ic_home_selected = 2131165403;
        public static final int ic_image = 2131165404;
        public static final int ic_img = 2131165405;
        public static final int ic_lang_shape = 2131165407;
        public static final int ic_language = 2131165408;
        public static final int ic_launcher_foreground = 2131165409;
        public static final int ic_line = 2131165410;
        public static final int ic_loading_image = 2131165411;
        public static final int ic_lock = 2131165412;
        public static final int ic_manage_sub = 2131165416;
        public static final int ic_menu = 2131165417;
        public static final int ic_menu_live = 2131165418;
        public static final int ic_menu_static = 2131165419;
        public static final int ic_more = 2131165420;
        public static final int ic_no_ad = 2131165425;
        public static final int ic_no_api = 2131165426;
        public static final int ic_no_internet = 2131165427;
        public static final int ic_own_wall = 2131165428;
        public static final int ic_paint = 2131165429;
        public static final int ic_play = 2131165430;
        public static final int ic_privacy = 2131165431;
        public static final int ic_rate = 2131165432;
        public static final int ic_rating_btn_shape = 2131165433;
        public static final int ic_record = 2131165434;
        public static final int ic_report = 2131165435;
        public static final int ic_rewarded = 2131165436;
        public static final int ic_search = 2131165437;
        public static final int ic_search_shape = 2131165438;
        public static final int ic_see_all = 2131165439;
        public static final int ic_setting = 2131165440;
        public static final int ic_setting_selected = 2131165441;
        public static final int ic_share = 2131165442;
        public static final int ic_share1 = 2131165443;
        public static final int ic_spinner_arrow = 2131165444;
        public static final int ic_spinner_shape = 2131165445;
        public static final int ic_splash_icon = 2131165446;
        public static final int ic_star = 2131165447;
        public static final int ic_stop = 2131165448;
        public static final int ic_sub = 2131165449;
        public static final int ic_sub_btn1 = 2131165450;
        public static final int ic_sub_btn2 = 2131165451;
        public static final int ic_subscription = 2131165452;
        public static final int ic_subscription_bg = 2131165453;
        public static final int ic_subscription_btn_shape = 2131165454;
        public static final int ic_subscription_btn_shape1 = 2131165455;
        public static final int ic_tab_select = 2131165456;
        public static final int ic_terms = 2131165457;
        public static final int ic_unlock = 2131165458;
        public static final int ic_up = 2131165459;
        public static final int ic_video = 2131165460;
        public static final int ic_voltage = 2131165461;
        public static final int ic_white_cross = 2131165462;
        public static final int ic_white_right_arrow = 2131165463;
        public static final int ic_x = 2131165464;
        public static final int native_btn_shape = 2131165520;
        public static final int native_btn_shape2 = 2131165521;
        public static final int round_corner = 2131165535;
        public static final int rounded_corners = 2131165536;
        public static final int scrollbar = 2131165537;
        public static final int setting_item_shape = 2131165538;
        public static final int setting_item_shape1 = 2131165539;
        public static final int subscription_bg = 2131165540;
        public static final int subscription_bg_shape = 2131165541;
        public static final int tab_bg = 2131165542;
        public static final int trimmer_left_bar = 2131165546;
        public static final int trimmer_right_bar = 2131165547;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 2131230720;
        public static final int roboto_bold = 2131230721;
        public static final int roboto_light = 2131230722;
        public static final int roboto_medium = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static final int NativeAds = 2131296263;
        public static final int actionLayout = 2131296308;
        public static final int adLoader = 2131296329;
        public static final int ad_app_icon = 2131296330;
        public static final int ad_body = 2131296331;
        public static final int ad_call_to_action = 2131296332;
        public static final int ad_headline = 2131296333;
        public static final int ad_media = 2131296334;
        public static final int allCatRecyclerView = 2131296341;
        public static final int allRecyclerView = 2131296342;
        public static final int animation = 2131296348;
        public static final int animationView = 2131296349;
        public static final int applyWallpaper = 2131296352;
        public static final int b = 2131296361;
        public static final int b1 = 2131296362;
        public static final int b2 = 2131296363;
        public static final int b3 = 2131296364;
        public static final int b4 = 2131296365;
        public static final int backBtn = 2131296366;
        public static final int banner = 2131296367;
        public static final int bg = 2131296373;
        public static final int bgImage = 2131296374;
        public static final int body = 2131296376;
        public static final int bothScreen = 2131296377;
        public static final int btnMonthly = 2131296388;
        public static final int btnYearly = 2131296389;
        public static final int cacheTv = 2131296391;
        public static final int cancel = 2131296396;
        public static final int catSpinner = 2131296400;
        public static final int categories = 2131296401;
        public static final int clearTv = 2131296414;
        public static final int contact = 2131296424;
        public static final int customImageView = 2131296436;
        public static final int done = 2131296460;
        public static final int download = 2131296461;
        public static final int downloadWallpaper = 2131296462;
        public static final int drawer = 2131296471;
        public static final int drawerLayout = 2131296472;
        public static final int exit = 2131296486;
        public static final int exitNativeAds = 2131296487;
        public static final int heart = 2131296524;
        public static final int homeScreen = 2131296528;
        public static final int icon = 2131296531;
        public static final int image = 2131296537;
        public static final int imageView = 2131296538;
        public static final int imageView2 = 2131296539;
        public static final int imageView3 = 2131296540;
        public static final int isVideo = 2131296547;
        public static final int item = 2131296549;
        public static final int item_name = 2131296550;
        public static final int langRecyclerView = 2131296555;
        public static final int language = 2131296556;
        public static final int layout = 2131296557;
        public static final int layoutVideo = 2131296558;
        public static final int linearLayout2 = 2131296566;
        public static final int liveRecyclerView = 2131296569;
        public static final int liveViewAll = 2131296570;
        public static final int liveWallpaper = 2131296571;
        public static final int llBatteryId = 2131296572;
        public static final int lockScreen = 2131296574;
        public static final int mainLayout = 2131296577;
        public static final int manage = 2131296578;
        public static final int menu = 2131296603;
        public static final int nativeAd = 2131296638;
        public static final int nav_view = 2131296641;
        public static final int new_s = 2131296652;
        public static final int noApiLayout = 2131296653;
        public static final int noInternetLayout = 2131296654;
        public static final int okay = 2131296664;
        public static final int premium = 2131296684;
        public static final int privacy_policy = 2131296686;
        public static final int quotesRecyclerView = 2131296689;
        public static final int quotesViewAll = 2131296690;
        public static final int ratingBar = 2131296692;
        public static final int recyclerView = 2131296695;
        public static final int remove_ads = 2131296696;
        public static final int report = 2131296697;
        public static final int restore = 2131296699;
        public static final int scrollUp = 2131296717;
        public static final int share = 2131296733;
        public static final int staticWallpaper = 2131296770;
        public static final int subLayout = 2131296774;
        public static final int subSpinner = 2131296775;
        public static final int subject = 2131296776;
        public static final int submit = 2131296778;
        public static final int subscription = 2131296780;
        public static final int t = 2131296782;
        public static final int t1 = 2131296783;
        public static final int t2 = 2131296784;
        public static final int t3 = 2131296785;
        public static final int t5 = 2131296786;
        public static final int tabLayout = 2131296787;
        public static final int tagRecyclerView = 2131296789;
        public static final int terms = 2131296803;
        public static final int terms_amp_conditions = 2131296804;
        public static final int text = 2131296805;
        public static final int textView = 2131296812;
        public static final int textView2 = 2131296813;
        public static final int textView5 = 2131296814;
        public static final int textView6 = 2131296815;
        public static final int textView8 = 2131296816;
        public static final int textView9 = 2131296817;
        public static final int title = 2131296828;
        public static final int tvBatteryPercentageId = 2131296843;
        public static final int tvClickId = 2131296844;
        public static final int videoView = 2131296851;
        public static final int view = 2131296852;
        public static final int view2 = 2131296853;
        public static final int viewPager = 2131296854;
        public static final int wallpaperRecyclerView = 2131296863;
        public static final int watchAd = 2131296864;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ad = 2131492892;
        public static final int activity_agreement = 2131492893;
        public static final int activity_cat_all_wallpaper = 2131492894;
        public static final int activity_changing_animation_preview = 2131492895;
        public static final int activity_dash_board = 2131492896;
        public static final int activity_live_wallpaper_preview = 2131492897;
        public static final int activity_lock_screen = 2131492898;
        public static final int activity_main = 2131492899;
        public static final int activity_report = 2131492900;
        public static final int activity_static_wallpaper_card = 2131492901;
        public static final int activity_static_wallpaper_preview = 2131492902;
        public static final int activity_subsciption = 2131492903;
        public static final int activity_view_all = 2131492904;
        public static final int all_wallpaper_row = 2131492905;
        public static final int catalog_list_row = 2131492909;
        public static final int catalog_list_row1 = 2131492910;
        public static final int drawer_layout = 2131492928;
        public static final int exit_dialog = 2131492929;
        public static final int fragment_categories = 2131492930;
        public static final int fragment_charging_animation = 2131492931;
        public static final int fragment_deep = 2131492932;
        public static final int fragment_live = 2131492933;
        public static final int fragment_quotes = 2131492934;
        public static final int fragment_static = 2131492935;
        public static final int language_bottom_sheet_layout = 2131492936;
        public static final int language_list_row = 2131492937;
        public static final int live_catalog_list_row = 2131492938;
        public static final int native_for_ad_card_list = 2131492987;
        public static final int native_frame_for_card_list = 2131492988;
        public static final int native_frame_for_list = 2131492989;
        public static final int native_with_media = 2131492990;
        public static final int native_without_media = 2131492991;
        public static final int no_api_layout = 2131492992;
        public static final int no_internet_dialog = 2131492993;
        public static final int no_internet_layout = 2131492994;
        public static final int prgress_dialog = 2131493010;
        public static final int quotes_list_row = 2131493011;
        public static final int quotes_list_row1 = 2131493012;
        public static final int rating_dialog = 2131493013;
        public static final int report_spinner_item = 2131493014;
        public static final int rewared_bottom_sheet_dialog = 2131493015;
        public static final int scale_card_row = 2131493016;
        public static final int static_row = 2131493023;
        public static final int static_wallpaper_dialog = 2131493024;
        public static final int tag_list_row = 2131493026;
        public static final int thank_you_dialog = 2131493027;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int screenquad_fragment = 2131755009;
        public static final int screenquad_vertex = 2131755010;
        public static final int subsriptionbg = 2131755011;

        private raw() {
        }
    }

    public static final class string {
        public static final int AI_Art = 2131820544;
        public static final int Abstract = 2131820545;
        public static final int Aesthetics = 2131820546;
        public static final int Animals = 2131820547;
        public static final int Anime = 2131820548;
        public static final int Auto = 2131820549;
        public static final int Banner = 2131820550;
        public static final int Black_White = 2131820551;
        public static final int Calm = 2131820552;
        public static final int City_Life = 2131820553;
        public static final int Dope = 2131820554;
        public static final int Entertainment = 2131820555;
        public static final int Faith = 2131820556;
        public static final int Flowers = 2131820557;
        public static final int Food = 2131820558;
        public static final int Games = 2131820559;
        public static final int Gradients = 2131820560;
        public static final int HightInterstitial = 2131820561;
        public static final int Holiday_Mood = 2131820562;
        public static final int Inspirational = 2131820563;
        public static final int Interstitial = 2131820564;
        public static final int Logos = 2131820565;
        public static final int MediumInterstitial = 2131820566;
        public static final int Microchips = 2131820567;
        public static final int Motivation = 2131820568;
        public static final int Motor = 2131820569;
        public static final int Mountains = 2131820570;
        public static final int Music = 2131820571;
        public static final int NFTs_Art = 2131820572;
        public static final int Native = 2131820573;
        public static final int Nature = 2131820574;
        public static final int Neon = 2131820575;
        public static final int OpenApp = 2131820576;
        public static final int Pixel_Art = 2131820577;
        public static final int Rewarded = 2131820578;
        public static final int Skulls = 2131820579;
        public static final int Space = 2131820580;
        public static final int Sports = 2131820581;
        public static final int Success = 2131820582;
        public static final int Super_Hero = 2131820583;
        public static final int Tech = 2131820584;
        public static final int VaporWave = 2131820585;
        public static final int Water = 2131820586;
        public static final int Wisdom = 2131820587;
        public static final int _00_00_8_00 = 2131820588;
        public static final int _12_99_yearly = 2131820589;
        public static final int _1_99_month = 2131820590;
        public static final int _1_99_monthly = 2131820591;
        public static final int _1_99_week = 2131820592;
        public static final int _22_99_year = 2131820593;
        public static final int _3_days_trial = 2131820594;
        public static final int _4k_backgrounds = 2131820595;
        public static final int _4k_categories = 2131820596;
        public static final int _4k_nwallpapers = 2131820597;
        public static final int _4k_wallpapers = 2131820598;
        public static final int _50_off = 2131820599;
        public static final int accept_and_continue = 2131820627;
        public static final int ad = 2131820628;
        public static final int ad_free_experiance = 2131820629;
        public static final int ad_free_experience_daily_updated_content_biggest_wallpapers_collection = 2131820630;
        public static final int albums = 2131820631;
        public static final int all_categories = 2131820632;
        public static final int all_categories_for_4k_wallpapers = 2131820633;
        public static final int all_categories_for_live_wallpapers = 2131820634;
        public static final int and = 2131820635;
        public static final int app_id = 2131820637;
        public static final int app_name = 2131820638;
        public static final int apply_animation = 2131820640;
        public static final int apply_wallpaper = 2131820641;
        public static final int auto_change_wallpaper = 2131820642;
        public static final int auto_renewable_cancel_anytime = 2131820643;
        public static final int battery_optimization = 2131820644;
        public static final int battery_optimization_del = 2131820645;
        public static final int body = 2131820646;
        public static final int by_continuing_you_agree_live_wallpaper = 2131820653;
        public static final int camera = 2131820654;
        public static final int cancel = 2131820655;
        public static final int catalog = 2131820656;
        public static final int categories = 2131820657;
        public static final int charging_animations = 2131820661;
        public static final int choose_your_plan = 2131820662;
        public static final int clear = 2131820663;
        public static final int clear_ad_free_experience = 2131820664;
        public static final int clear_cache = 2131820665;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820667;
        public static final int contact = 2131820686;
        public static final int content_report = 2131820687;
        public static final int content_update = 2131820688;
        public static final int create_your_nwallpaper = 2131820690;
        public static final int create_your_own_wallpaper = 2131820691;
        public static final int create_your_wallpaper = 2131820692;
        public static final int daily = 2131820693;
        public static final int daily_content_update = 2131820694;
        public static final int dark_mode = 2131820695;
        public static final int deep_wallpapers = 2131820696;
        public static final int default_web_client_id = 2131820697;
        public static final int discover = 2131820698;
        public static final int done = 2131820699;
        public static final int double_tap_to_exit = 2131820700;
        public static final int download_wallpaper = 2131820701;
        public static final int exclusive_wallpaper = 2131820704;
        public static final int exit = 2131820705;
        public static final int explore = 2131820706;
        public static final int explore_all_categories = 2131820707;
        public static final int explore_all_currently_live_wallpaper_n_categories = 2131820708;
        public static final int explore_the_best_quotes_wallpapers = 2131820709;
        public static final int fcm_channel = 2131820716;
        public static final int featured = 2131820718;
        public static final int flowers = 2131820719;
        public static final int for_better_experience_album_permission_is_required_nto_save_photos = 2131820720;
        public static final int for_better_experience_camera_permission_is_required_n_to_take_photos = 2131820721;
        public static final int gcm_defaultSenderId = 2131820722;
        public static final int go_premium_for = 2131820723;
        public static final int go_premium_for_0_99_month = 2131820724;
        public static final int go_premium_for_12_99_year_n50_off = 2131820725;
        public static final int go_premium_for_1_99_month = 2131820726;
        public static final int go_premium_for_3_99_month = 2131820727;
        public static final int go_premium_for_5_99_year = 2131820728;
        public static final int google_api_key = 2131820729;
        public static final int google_app_id = 2131820730;
        public static final int google_crash_reporting_api_key = 2131820731;
        public static final int google_storage_bucket = 2131820732;
        public static final int got_it = 2131820733;
        public static final int home = 2131820735;
        public static final int home_screen = 2131820736;
        public static final int import_wallpaper = 2131820738;
        public static final int language = 2131820740;
        public static final int languages = 2131820741;
        public static final int licensing_key = 2131820742;
        public static final int live_nwallpapers = 2131820743;
        public static final int live_wallpapers = 2131820744;
        public static final int load_more = 2131820745;
        public static final int lock_and_home_screen = 2131820746;
        public static final int lock_screen = 2131820747;
        public static final int loving_this_app = 2131820748;
        public static final int loving_this_wallpaper_show_us_support_by = 2131820749;
        public static final int maintenance_is_in_progress = 2131820761;
        public static final int manage_subscription = 2131820762;
        public static final int manage_subscription_under = 2131820763;
        public static final int monthly = 2131820784;
        public static final int mountains = 2131820785;
        public static final int new_s = 2131820844;
        public static final int no_ads = 2131820845;
        public static final int no_internet = 2131820846;
        public static final int okay = 2131820854;
        public static final int overlay = 2131820855;
        public static final int permission = 2131820861;
        public static final int permission_required = 2131820862;
        public static final int please_check_back_in_20_minutes = 2131820863;
        public static final int please_check_your_connection_to_download_the_wallpaper = 2131820864;
        public static final int premium = 2131820865;
        public static final int premium_content = 2131820866;
        public static final int preview = 2131820867;
        public static final int privacy_policy = 2131820868;
        public static final int privacy_policy_under = 2131820869;
        public static final int project_id = 2131820870;
        public static final int quotes_category = 2131820871;
        public static final int quotes_wallpaper = 2131820872;
        public static final int rate_app = 2131820873;
        public static final int rate_us = 2131820874;
        public static final int record_wallpaper = 2131820875;
        public static final int remove_ads = 2131820876;
        public static final int restore_subscription = 2131820877;
        public static final int retry = 2131820878;
        public static final int save_10 = 2131820886;
        public static final int save_50 = 2131820887;
        public static final int save_and_apply = 2131820888;
        public static final int see_all = 2131820890;
        public static final int set_as_home_screen = 2131820891;
        public static final int set_as_lock_screen = 2131820892;
        public static final int set_as_wallpaper = 2131820893;
        public static final int set_both = 2131820894;
        public static final int settings = 2131820895;
        public static final int share_app = 2131820896;
        public static final int showing_ads = 2131820897;
        public static final int skip = 2131820898;
        public static final int start_free_trial = 2131820899;
        public static final int sub_categories = 2131820901;
        public static final int subject = 2131820902;
        public static final int submit = 2131820903;
        public static final int term_of_service = 2131820904;
        public static final int terms_amp_conditions = 2131820905;
        public static final int terms_amp_conditions_under = 2131820906;
        public static final int terms_of_use = 2131820907;
        public static final int thank_you = 2131820908;
        public static final int time1 = 2131820909;
        public static final int time2 = 2131820910;
        public static final int time3 = 2131820911;
        public static final int time4 = 2131820912;
        public static final int time5 = 2131820913;
        public static final int todo = 2131820914;
        public static final int trending_4k_wallpapers = 2131820915;
        public static final int trending_live_wallpapers = 2131820916;
        public static final int unlimited_access = 2131820917;
        public static final int unlimited_n_access = 2131820918;
        public static final int unlock_all = 2131820919;
        public static final int unlock_all_premium_content = 2131820920;
        public static final int video_wallpaper = 2131820921;
        public static final int view_all = 2131820922;
        public static final int wallpaper_description = 2131820923;
        public static final int wallpaper_types = 2131820924;
        public static final int wallpapers = 2131820925;
        public static final int watch_ad = 2131820926;
        public static final int watching_an_ad = 2131820927;
        public static final int we_ve_received_your_suggestion_we_will_have_this_fixed_asap = 2131820928;
        public static final int yearly = 2131820929;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomBarMaterialCardView = 2131886350;
        public static final int CustomCardViewStyle = 2131886354;
        public static final int Custom_Dialog = 2131886355;
        public static final int RatingBar = 2131886389;
        public static final int ShapeAppearanceOverlay_App_CornerSize5Percent = 2131886435;
        public static final int ShapeAppearanceOverlay_BottomBarMaterialCardView = 2131886453;
        public static final int ShapeAppearanceOverlay_card_custom_corners = 2131886454;
        public static final int Theme_LiveWallpapers = 2131886606;
        public static final int Theme_LiveWallpapers_AdAttribution = 2131886607;
        public static final int Theme_LiveWallpapers_AppBarOverlay = 2131886608;
        public static final int Theme_LiveWallpapers_NoActionBar = 2131886609;
        public static final int Theme_LiveWallpapers_PopupOverlay = 2131886610;
        public static final int cursorColor = 2131887149;
        public static final int small_text = 2131887150;
        public static final int tabLayoutAppearance = 2131887151;
        public static final int too_small_text = 2131887152;

        private style() {
        }
    }

    public static final class styleable {
        public static final int VideoTrimmerView_vtv_overlay_color = 0;
        public static final int VideoTrimmerView_vtv_window_bar_width = 1;
        public static final int VideoTrimmerView_vtv_window_border_color = 2;
        public static final int VideoTrimmerView_vtv_window_border_width = 3;
        public static final int VideoTrimmerView_vtv_window_left_bar = 4;
        public static final int VideoTrimmerView_vtv_window_right_bar = 5;
        public static final int[] VideoTrimmerView = new int[]{R.attr.vtv_overlay_color, R.attr.vtv_window_bar_width,
                R.attr.vtv_window_border_color, R.attr.vtv_window_border_width, R.attr.vtv_window_left_bar,
                R.attr.vtv_window_right_bar};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132017152;
        public static final int mywallpaper = 2132017154;

        private xml() {
        }
    }
}
