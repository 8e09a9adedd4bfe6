package com.video.prankvideocallandchat;

public final class R {

    private R() {
    }

    public final static class anim {
        public static final int pop = 0x7f010024;

        private anim() {
        }
    }
    public final static class color {
        public static final int black = 0x7f050021;
        public static final int black2 = 0x7f050022;
        public static final int colorAccent = 0x7f050033;
        public static final int colorPrimary = 0x7f050034;
        public static final int colorPrimaryDark = 0x7f050035;
        public static final int gray = 0x7f05006f;
        public static final int green = 0x7f050070;
        public static final int pinkmain = 0x7f05025b;
        public static final int purple_200 = 0x7f050264;
        public static final int purple_500 = 0x7f050265;
        public static final int purple_700 = 0x7f050266;
        public static final int teal_200 = 0x7f050273;
        public static final int teal_700 = 0x7f050274;
        public static final int white = 0x7f050277;
        public static final int whitegray = 0x7f050278;

        private color() {
        }
    }
    public final static class drawable {
        public static final int ad_coich_fb_bg = 0x7f070072;
        public static final int ad_exit_three = 0x7f070073;
        public static final int adc_bg = 0x7f070074;
        public static final int appnamechat = 0x7f070077;
        public static final int aus1 = 0x7f070078;
        public static final int aus10 = 0x7f070079;
        public static final int aus2 = 0x7f07007a;
        public static final int aus3 = 0x7f07007b;
        public static final int aus4 = 0x7f07007c;
        public static final int aus5 = 0x7f07007d;
        public static final int aus6 = 0x7f07007e;
        public static final int aus7 = 0x7f07007f;
        public static final int aus8 = 0x7f070080;
        public static final int aus9 = 0x7f070081;
        public static final int australia = 0x7f070082;
        public static final int back_press = 0x7f070085;
        public static final int back_unpress = 0x7f070086;
        public static final int bel1 = 0x7f070087;
        public static final int bel10 = 0x7f070088;
        public static final int bel2 = 0x7f070089;
        public static final int bel3 = 0x7f07008a;
        public static final int bel4 = 0x7f07008b;
        public static final int bel5 = 0x7f07008c;
        public static final int bel6 = 0x7f07008d;
        public static final int bel7 = 0x7f07008e;
        public static final int bel8 = 0x7f07008f;
        public static final int bel9 = 0x7f070090;
        public static final int belgium = 0x7f070091;
        public static final int bg = 0x7f070092;
        public static final int bg_greadent_pinkorange_round = 0x7f070093;
        public static final int bg_white_round = 0x7f070094;
        public static final int blue = 0x7f070095;
        public static final int btn = 0x7f070096;
        public static final int call_now = 0x7f07009f;
        public static final int call_vid_1 = 0x7f0700a0;
        public static final int call_vid_10 = 0x7f0700a1;
        public static final int call_vid_2 = 0x7f0700a2;
        public static final int call_vid_3 = 0x7f0700a3;
        public static final int call_vid_4 = 0x7f0700a4;
        public static final int call_vid_5 = 0x7f0700a5;
        public static final int call_vid_6 = 0x7f0700a6;
        public static final int call_vid_7 = 0x7f0700a7;
        public static final int call_vid_8 = 0x7f0700a8;
        public static final int call_vid_9 = 0x7f0700a9;
        public static final int cam1 = 0x7f0700aa;
        public static final int cam10 = 0x7f0700ab;
        public static final int cam2 = 0x7f0700ac;
        public static final int cam3 = 0x7f0700ad;
        public static final int cam4 = 0x7f0700ae;
        public static final int cam5 = 0x7f0700af;
        public static final int cam6 = 0x7f0700b0;
        public static final int cam7 = 0x7f0700b1;
        public static final int cam8 = 0x7f0700b2;
        public static final int cam9 = 0x7f0700b3;
        public static final int can1 = 0x7f0700b4;
        public static final int can10 = 0x7f0700b5;
        public static final int can2 = 0x7f0700b6;
        public static final int can3 = 0x7f0700b7;
        public static final int can4 = 0x7f0700b8;
        public static final int can5 = 0x7f0700b9;
        public static final int can6 = 0x7f0700ba;
        public static final int can7 = 0x7f0700bb;
        public static final int can8 = 0x7f0700bc;
        public static final int can9 = 0x7f0700bd;
        public static final int canada = 0x7f0700be;
        public static final int chat_1 = 0x7f0700bf;
        public static final int chatbg = 0x7f0700c0;
        public static final int china = 0x7f0700c1;
        public static final int chns1 = 0x7f0700c2;
        public static final int chns10 = 0x7f0700c3;
        public static final int chns2 = 0x7f0700c4;
        public static final int chns3 = 0x7f0700c5;
        public static final int chns4 = 0x7f0700c6;
        public static final int chns5 = 0x7f0700c7;
        public static final int chns6 = 0x7f0700c8;
        public static final int chns7 = 0x7f0700c9;
        public static final int chns8 = 0x7f0700ca;
        public static final int chns9 = 0x7f0700cb;
        public static final int close_icon = 0x7f0700cc;
        public static final int combodian = 0x7f0700cd;
        public static final int copychat = 0x7f0700e1;
        public static final int detailbox = 0x7f0700e7;
        public static final int exit = 0x7f0700e8;
        public static final int getnumberbox = 0x7f0700e9;
        public static final int getnumberchat = 0x7f0700ea;
        public static final int gettext = 0x7f0700eb;
        public static final int girlmobilenumberchatpress = 0x7f0700ec;
        public static final int girlmobilenumberchatunpress = 0x7f0700ed;
        public static final int girlsnumberchat = 0x7f0700ee;
        public static final int heart = 0x7f0700f1;
        public static final int ic_back = 0x7f0700f2;
        public static final int ic_close_white = 0x7f0700f4;
        public static final int ic_flip = 0x7f0700f5;
        public static final int ic_go_back_left_arrow = 0x7f0700f6;
        public static final int ic_launcher = 0x7f0700f8;
        public static final int ic_launcher_background = 0x7f0700f9;
        public static final int ic_launcher_foreground = 0x7f0700fa;
        public static final int ic_location = 0x7f0700fb;
        public static final int ic_mic = 0x7f0700ff;
        public static final int ic_mic_off = 0x7f070100;
        public static final int ic_more = 0x7f070101;
        public static final int ic_phone_call = 0x7f070106;
        public static final int ic_plus_positive = 0x7f070107;
        public static final int ic_rate_us = 0x7f070108;
        public static final int ic_right_arrow = 0x7f070109;
        public static final int ic_share_us = 0x7f07010a;
        public static final int ic_swipe_left = 0x7f07010b;
        public static final int ic_userfilled = 0x7f07010c;
        public static final int ic_video_call_pike = 0x7f07010d;
        public static final int ic_videocall_end = 0x7f07010e;
        public static final int ic_videocall_message = 0x7f07010f;
        public static final int ic_videocall_timer = 0x7f070110;
        public static final int image_1 = 0x7f070112;
        public static final int image_2 = 0x7f070113;
        public static final int image_3 = 0x7f070114;
        public static final int img_back = 0x7f070115;
        public static final int img_golive = 0x7f070116;
        public static final int img_more_app = 0x7f070117;
        public static final int img_privacy = 0x7f070118;
        public static final int img_rate_app = 0x7f070119;
        public static final int img_send = 0x7f07011a;
        public static final int img_share_app = 0x7f07011b;
        public static final int img_start = 0x7f07011c;
        public static final int ind1 = 0x7f07011d;
        public static final int ind10 = 0x7f07011e;
        public static final int ind2 = 0x7f07011f;
        public static final int ind3 = 0x7f070120;
        public static final int ind4 = 0x7f070121;
        public static final int ind5 = 0x7f070122;
        public static final int ind6 = 0x7f070123;
        public static final int ind7 = 0x7f070124;
        public static final int ind8 = 0x7f070125;
        public static final int ind9 = 0x7f070126;
        public static final int india = 0x7f070127;
        public static final int install_btn = 0x7f070128;
        public static final int item_file = 0x7f070129;
        public static final int jap1 = 0x7f07012a;
        public static final int jap10 = 0x7f07012b;
        public static final int jap2 = 0x7f07012c;
        public static final int jap3 = 0x7f07012d;
        public static final int jap4 = 0x7f07012e;
        public static final int jap5 = 0x7f07012f;
        public static final int jap6 = 0x7f070130;
        public static final int jap7 = 0x7f0701ea;
        public static final int jap8 = 0x7f070131;
        public static final int jap9 = 0x7f070132;
        public static final int japan = 0x7f070133;
        public static final int layout_rounded = 0x7f070134;
        public static final int list_logo = 0x7f070135;
        public static final int live_chat = 0x7f070136;
        public static final int live_item_bg = 0x7f070137;
        public static final int live_text = 0x7f070138;
        public static final int livechatchat = 0x7f070139;
        public static final int livechatchatpress = 0x7f07013a;
        public static final int livechatchatunpress = 0x7f07013b;
        public static final int logo = 0x7f07013c;
        public static final int logochat = 0x7f07013d;
        public static final int m_number = 0x7f070146;
        public static final int mainbg = 0x7f070147;
        public static final int map = 0x7f070148;
        public static final int more_app_press = 0x7f070153;
        public static final int more_app_unpress = 0x7f070154;
        public static final int msg_user_box = 0x7f070155;
        public static final int one_minute = 0x7f070188;
        public static final int pak1 = 0x7f070189;
        public static final int pak10 = 0x7f07018a;
        public static final int pak2 = 0x7f07018b;
        public static final int pak3 = 0x7f07018c;
        public static final int pak4 = 0x7f07018d;
        public static final int pak5 = 0x7f07018e;
        public static final int pak6 = 0x7f07018f;
        public static final int pak7 = 0x7f070190;
        public static final int pak8 = 0x7f070191;
        public static final int pak9 = 0x7f070192;
        public static final int pakiatan = 0x7f070193;
        public static final int pic_1_1 = 0x7f070194;
        public static final int pic_1_2 = 0x7f070195;
        public static final int pic_1_3 = 0x7f070196;
        public static final int pic_1_4 = 0x7f070197;
        public static final int pic_1_5 = 0x7f070198;
        public static final int pic_1_6 = 0x7f070199;
        public static final int pic_2_1 = 0x7f07019a;
        public static final int pic_2_2 = 0x7f07019b;
        public static final int pic_2_3 = 0x7f07019c;
        public static final int pic_2_4 = 0x7f07019d;
        public static final int pic_2_5 = 0x7f07019e;
        public static final int pic_2_6 = 0x7f07019f;
        public static final int pic_3_1 = 0x7f0701a0;
        public static final int pic_3_2 = 0x7f0701a1;
        public static final int pic_3_3 = 0x7f0701a2;
        public static final int pic_3_4 = 0x7f0701a3;
        public static final int pic_3_5 = 0x7f0701a4;
        public static final int pic_3_6 = 0x7f0701a5;
        public static final int pic_4_1 = 0x7f0701a6;
        public static final int pic_4_2 = 0x7f0701a7;
        public static final int pic_4_3 = 0x7f0701a8;
        public static final int pic_4_4 = 0x7f0701a9;
        public static final int pic_4_5 = 0x7f0701aa;
        public static final int pic_4_6 = 0x7f0701ab;
        public static final int pic_5_1 = 0x7f0701ac;
        public static final int pic_5_2 = 0x7f0701ad;
        public static final int pic_5_3 = 0x7f0701ae;
        public static final int pic_5_4 = 0x7f0701af;
        public static final int pic_5_5 = 0x7f0701b0;
        public static final int pic_5_6 = 0x7f0701b1;
        public static final int pic_6_1 = 0x7f0701b2;
        public static final int pic_6_2 = 0x7f0701b3;
        public static final int pic_6_3 = 0x7f0701b4;
        public static final int pic_6_4 = 0x7f0701b5;
        public static final int pic_6_5 = 0x7f0701b6;
        public static final int pic_6_6 = 0x7f0701b7;
        public static final int privacy_policy_press = 0x7f0701b8;
        public static final int privacy_policy_unpress = 0x7f0701b9;
        public static final int privacybutton = 0x7f0701ba;
        public static final int rate_app_press = 0x7f0701bb;
        public static final int rate_app_unpress = 0x7f0701bc;
        public static final int rate_logo = 0x7f0701bd;
        public static final int ratebutton = 0x7f0701be;
        public static final int rateneab = 0x7f0701bf;
        public static final int recording_black = 0x7f0701c0;
        public static final int recording_red = 0x7f0701c1;
        public static final int ringdotted = 0x7f0701c2;
        public static final int select_contact = 0x7f0701c3;
        public static final int share_app_press = 0x7f0701c4;
        public static final int share_app_unpress = 0x7f0701c5;
        public static final int sharebutton = 0x7f0701c6;
        public static final int sharechat = 0x7f0701c7;
        public static final int spainsh = 0x7f0701c8;
        public static final int splash = 0x7f0701c9;
        public static final int spns1 = 0x7f0701ca;
        public static final int spns10 = 0x7f0701cb;
        public static final int spns2 = 0x7f0701cc;
        public static final int spns3 = 0x7f0701cd;
        public static final int spns4 = 0x7f0701ce;
        public static final int spns5 = 0x7f0701cf;
        public static final int spns6 = 0x7f0701d0;
        public static final int spns7 = 0x7f0701d1;
        public static final int spns8 = 0x7f0701d2;
        public static final int spns9 = 0x7f0701d3;
        public static final int star_fil = 0x7f0701d4;
        public static final int star_unfil = 0x7f0701d5;
        public static final int start = 0x7f0701d6;
        public static final int start_press = 0x7f0701d7;
        public static final int start_unpress = 0x7f0701d8;
        public static final int startbg = 0x7f0701d9;
        public static final int startbutton = 0x7f0701da;
        public static final int stroke = 0x7f0701db;
        public static final int ten_sec = 0x7f0701dc;
        public static final int thiry_second = 0x7f0701de;
        public static final int toolbar = 0x7f0701df;
        public static final int topbarchat = 0x7f0701e2;
        public static final int u_logo = 0x7f0701e3;
        public static final int user1 = 0x7f0701e4;
        public static final int v_call = 0x7f0701e5;
        public static final int videobg = 0x7f0701e6;
        public static final int videoon = 0x7f0701e7;
        public static final int welcome = 0x7f0701e8;
        public static final int white_oval = 0x7f0701e9;

        private drawable() {
        }
    }
    public final static class id {
        public static final int Sc = 0x7f080018;
        public static final int UnderLine = 0x7f08001c;
        public static final int ad_advertiser = 0x7f080057;
        public static final int ad_app_icon = 0x7f080058;
        public static final int ad_body = 0x7f080059;
        public static final int ad_call_to_action = 0x7f08005a;
        public static final int ad_choices_container = 0x7f08005b;
        public static final int ad_headline = 0x7f08005c;
        public static final int ad_media = 0x7f08005d;
        public static final int ad_price = 0x7f08005e;
        public static final int ad_stars = 0x7f08005f;
        public static final int ad_store = 0x7f080060;
        public static final int ad_view_container = 0x7f080061;
        public static final int ads_loading = 0x7f080065;
        public static final int age_label = 0x7f080066;
        public static final int appnamechat = 0x7f080070;
        public static final int back_lay = 0x7f080079;
        public static final int btnCallAccept = 0x7f08008c;
        public static final int btnCallDecline = 0x7f08008d;
        public static final int btnCut = 0x7f08008e;
        public static final int btnMic = 0x7f08008f;
        public static final int btnSwitch = 0x7f080090;
        public static final int btn_add_video_caller = 0x7f080091;
        public static final int btn_go_live = 0x7f080092;
        public static final int cPreview = 0x7f080094;
        public static final int cPreviewHiger = 0x7f080095;
        public static final int caller_image = 0x7f080098;
        public static final int caller_name = 0x7f080099;
        public static final int caller_number = 0x7f08009a;
        public static final int calling = 0x7f08009b;
        public static final int card_stack_view = 0x7f08009d;
        public static final int chat = 0x7f0800a7;
        public static final int close = 0x7f0800b0;
        public static final int copychat = 0x7f0800bc;
        public static final int country_img = 0x7f0800bf;
        public static final int country_recycle = 0x7f0800c0;
        public static final int end = 0x7f0800eb;
        public static final int et_msg = 0x7f0800ef;
        public static final int et_name = 0x7f0800f0;
        public static final int et_number = 0x7f0800f1;
        public static final int exitchat = 0x7f0800f3;
        public static final int fabStart = 0x7f0800f6;
        public static final int fl_adplaceholder = 0x7f080102;
        public static final int getnumberchat = 0x7f080109;
        public static final int girl_age = 0x7f08010c;
        public static final int girl_dp = 0x7f08010d;
        public static final int girl_name = 0x7f08010e;
        public static final int girlsnumberchat = 0x7f08010f;
        public static final int googlenativeads = 0x7f080115;
        public static final int iconeview = 0x7f080127;
        public static final int imagegirl = 0x7f08012c;
        public static final int img = 0x7f08012d;
        public static final int img_back = 0x7f08012e;
        public static final int img_card = 0x7f08012f;
        public static final int img_dp = 0x7f080130;
        public static final int img_more_app = 0x7f080131;
        public static final int img_privacy = 0x7f080132;
        public static final int img_rate_app = 0x7f080133;
        public static final int img_send = 0x7f080134;
        public static final int img_share_app = 0x7f080135;
        public static final int img_start = 0x7f080136;
        public static final int img_user = 0x7f080137;
        public static final int img_user1 = 0x7f080138;
        public static final int img_user11 = 0x7f080139;
        public static final int img_user2 = 0x7f08013a;
        public static final int img_user22 = 0x7f08013b;
        public static final int imgback = 0x7f08013c;
        public static final int imgbg = 0x7f08013d;
        public static final int imgcountry = 0x7f08013e;
        public static final int imggirlconnected = 0x7f08013f;
        public static final int imgprofile = 0x7f080140;
        public static final int item = 0x7f080148;
        public static final int ivLater = 0x7f08014a;
        public static final int ivSubmit = 0x7f08014b;
        public static final int iv_1 = 0x7f08014c;
        public static final int iv_2 = 0x7f08014d;
        public static final int iv_3 = 0x7f08014e;
        public static final int iv_answer = 0x7f08014f;
        public static final int iv_close_video = 0x7f080150;
        public static final int iv_fix = 0x7f080151;
        public static final int iv_message = 0x7f080152;
        public static final int iv_recording = 0x7f080153;
        public static final int iv_reject = 0x7f080154;
        public static final int iv_reminder = 0x7f080155;
        public static final int iv_stop_video = 0x7f080156;
        public static final int layout = 0x7f08015a;
        public static final int layout_bottom = 0x7f08015b;
        public static final int layout_left = 0x7f08015c;
        public static final int layout_right = 0x7f08015d;
        public static final int layout_start = 0x7f08015e;
        public static final int lineCenter = 0x7f080167;
        public static final int linearContactBtn = 0x7f080169;
        public static final int linearContactData = 0x7f08016a;
        public static final int livechatchat = 0x7f08016d;
        public static final int ll_add_video = 0x7f08016e;
        public static final int ln = 0x7f08016f;
        public static final int logochat = 0x7f080170;
        public static final int lytbuttons = 0x7f080172;
        public static final int lytconnected = 0x7f080173;
        public static final int lytdetail = 0x7f080174;
        public static final int main = 0x7f080175;
        public static final int map = 0x7f080176;
        public static final int mobile = 0x7f080191;
        public static final int more = 0x7f080198;
        public static final int native_ad_body = 0x7f0801b2;
        public static final int native_ad_call_to_action = 0x7f0801b3;
        public static final int native_ad_icon = 0x7f0801b4;
        public static final int native_ad_media = 0x7f0801b5;
        public static final int native_ad_social_context = 0x7f0801b6;
        public static final int native_ad_sponsored_label = 0x7f0801b7;
        public static final int native_ad_title = 0x7f0801b8;
        public static final int native_banner_ad_container = 0x7f0801b9;
        public static final int nativeads = 0x7f0801ba;
        public static final int nativview = 0x7f0801bb;
        public static final int num_txt = 0x7f0801ce;
        public static final int number = 0x7f0801cf;
        public static final int person_age = 0x7f0801e1;
        public static final int person_city = 0x7f0801e2;
        public static final int person_img = 0x7f0801e3;
        public static final int person_name = 0x7f0801e4;
        public static final int privacy = 0x7f0801e9;
        public static final int rate = 0x7f0801ee;
        public static final int rate_logo = 0x7f0801ef;
        public static final int rcv_chat = 0x7f0801f1;
        public static final int rcv_user = 0x7f0801f2;
        public static final int rcv_user_images = 0x7f0801f3;
        public static final int relative = 0x7f0801f5;
        public static final int relativeContactdata = 0x7f0801f6;
        public static final int relativeUserimg = 0x7f0801f7;
        public static final int relative_desc = 0x7f0801f8;
        public static final int relative_image = 0x7f0801f9;
        public static final int relative_main = 0x7f0801fa;
        public static final int rootLayout = 0x7f080204;
        public static final int s1 = 0x7f080207;
        public static final int s2 = 0x7f080208;
        public static final int s3 = 0x7f080209;
        public static final int s4 = 0x7f08020a;
        public static final int s5 = 0x7f08020b;
        public static final int selectContactButton = 0x7f080221;
        public static final int select_user_pic = 0x7f080223;
        public static final int selected_country_recycle = 0x7f080225;
        public static final int share = 0x7f080227;
        public static final int sharechat = 0x7f080228;
        public static final int shimmer_view_container = 0x7f08022b;
        public static final int shimmercard = 0x7f08022c;
        public static final int simpleVideoView = 0x7f080231;
        public static final int spin_kit = 0x7f08023e;
        public static final int spinkit2 = 0x7f08023f;
        public static final int starContainer = 0x7f08024a;
        public static final int start = 0x7f08024b;
        public static final int surfaceView1 = 0x7f080256;
        public static final int tetx_1 = 0x7f080266;
        public static final int tetx_2 = 0x7f080267;
        public static final int tetx_3 = 0x7f080268;
        public static final int toolbar = 0x7f08027e;
        public static final int top = 0x7f08027f;
        public static final int top_lay = 0x7f080281;
        public static final int topp = 0x7f080284;
        public static final int tvJoin = 0x7f08028e;
        public static final int tvName = 0x7f08028f;
        public static final int tv_desc = 0x7f080290;
        public static final int tv_msg1 = 0x7f080291;
        public static final int tv_msg2 = 0x7f080292;
        public static final int tv_name = 0x7f080293;
        public static final int tv_number = 0x7f080294;
        public static final int tv_status = 0x7f080295;
        public static final int tv_username = 0x7f080296;
        public static final int tvcountryName = 0x7f080297;
        public static final int tvdes2 = 0x7f080298;
        public static final int tvemail = 0x7f080299;
        public static final int tvstatus = 0x7f08029a;
        public static final int txt_10sec = 0x7f08029b;
        public static final int txt_15min = 0x7f08029c;
        public static final int txt_1min = 0x7f08029d;
        public static final int txt_30sec = 0x7f08029e;
        public static final int txt_5min = 0x7f08029f;
        public static final int txt_now = 0x7f0802a0;
        public static final int user_Image = 0x7f0802a6;
        public static final int video = 0x7f0802a8;
        public static final int video_view = 0x7f0802a9;
        public static final int viewbg = 0x7f0802b0;
        public static final int webview = 0x7f0802b3;

        private id() {
        }
    }
    public final static class layout {
        public static final int activity_main = 0x7f0b001c;
        public static final int activity_profile = 0x7f0b001d;
        public static final int activity_rate = 0x7f0b001e;
        public static final int activity_splash = 0x7f0b001f;
        public static final int activity_start = 0x7f0b0020;
        public static final int activity_video_call = 0x7f0b0021;
        public static final int activity_welcome = 0x7f0b0022;
        public static final int ad_dialog = 0x7f0b0023;
        public static final int admob_native = 0x7f0b0025;
        public static final int fb_native = 0x7f0b0039;
        public static final int irla_activity_home = 0x7f0b003a;
        public static final int irla_card_user_images = 0x7f0b003b;
        public static final int irla_dialog_lay = 0x7f0b003c;
        public static final int irla_selected_country_lay = 0x7f0b003d;
        public static final int item_girls = 0x7f0b003e;
        public static final int toolbar = 0x7f0b007b;
        public static final int vid_activity_add_new_user = 0x7f0b007c;
        public static final int vid_activity_calling = 0x7f0b007d;
        public static final int vid_activity_camera = 0x7f0b007e;
        public static final int vid_activity_chat = 0x7f0b007f;
        public static final int vid_activity_country_list = 0x7f0b0080;
        public static final int vid_activity_desc = 0x7f0b0081;
        public static final int vid_activity_details = 0x7f0b0082;
        public static final int vid_activity_exit_chat = 0x7f0b0083;
        public static final int vid_activity_home = 0x7f0b0084;
        public static final int vid_activity_incoming_call = 0x7f0b0085;
        public static final int vid_activity_list = 0x7f0b0086;
        public static final int vid_activity_main = 0x7f0b0087;
        public static final int vid_activity_privacy = 0x7f0b0088;
        public static final int vid_activity_selected_country = 0x7f0b0089;
        public static final int vid_activity_user_image_list = 0x7f0b008a;
        public static final int vid_activity_user_list = 0x7f0b008b;
        public static final int vid_card_msg = 0x7f0b008c;
        public static final int vid_card_users = 0x7f0b008d;
        public static final int vid_country_lay = 0x7f0b008e;

        private layout() {
        }
    }
    public final static class menu {
        public static final int activity_main_drawer = 0x7f0d0000;

        private menu() {
        }
    }
    public final static class mipmap {
        public static final int ic_launcher = 0x7f0e0000;

        private mipmap() {
        }
    }
    public final static class raw {
        public static final int call_vid_1 = 0x7f100000;
        public static final int call_vid_10 = 0x7f100001;
        public static final int call_vid_2 = 0x7f100002;
        public static final int call_vid_3 = 0x7f100003;
        public static final int call_vid_4 = 0x7f100004;
        public static final int call_vid_5 = 0x7f100005;
        public static final int call_vid_6 = 0x7f100006;
        public static final int call_vid_7 = 0x7f100007;
        public static final int call_vid_8 = 0x7f100008;
        public static final int call_vid_9 = 0x7f100009;
        public static final int consumer_onesignal_keep = 0x7f10000a;
        public static final int keep = 0x7f10000b;
        public static final int loader = 0x7f10000c;
        public static final int make_call = 0x7f10000d;
        public static final int ringtone = 0x7f10000e;

        private raw() {
        }
    }
    public final static class string {
        public static final int Choose_from_library = 0x7f110000;
        public static final int add_new_video_caller = 0x7f11001c;
        public static final int add_photo = 0x7f11001d;
        public static final int app_name = 0x7f11001f;
        public static final int call_assistant_requires_access_Media = 0x7f110027;
        public static final int call_assistant_requires_access_contact = 0x7f110028;
        public static final int camera_permission_granted = 0x7f110029;
        public static final int contact_does_not_number = 0x7f110040;
        public static final int default_web_client_id = 0x7f110042;
        public static final int download = 0x7f110043;
        public static final int gcm_defaultSenderId = 0x7f11004c;
        public static final int general_recording_error_message = 0x7f11004d;
        public static final int google_api_key = 0x7f11004e;
        public static final int google_app_id = 0x7f11004f;
        public static final int google_crash_reporting_api_key = 0x7f110050;
        public static final int google_maps_key = 0x7f110051;
        public static final int google_storage_bucket = 0x7f110052;
        public static final int max_file_size_reached_message = 0x7f110076;
        public static final int message_cancel = 0x7f110077;
        public static final int name = 0x7f1100b0;
        public static final int number = 0x7f1100b4;
        public static final int project_id = 0x7f1100c1;
        public static final int select_contact = 0x7f1100ca;
        public static final int settings_not_supported_message = 0x7f1100cb;
        public static final int share_app_link = 0x7f1100cc;
        public static final int share_app_using = 0x7f1100cd;
        public static final int take_photo = 0x7f1100d1;

        private string() {
        }
    }
    public final static class style {
        public static final int AppTheme = 0x7f120007;
        public static final int AppTheme_NoActionBar = 0x7f120008;
        public static final int Theme_PrankVideoCallAndChat = 0x7f12027b;

        private style() {
        }
    }
    public final static class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;

        private xml() {
        }
    }
}
