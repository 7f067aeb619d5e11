package com.garvovel.photoenhancer;

public final class R {

    public static final class anim {
        public static int animate_dialog_exit = 2130771985;
        public static int dialog_enter = 2130772002;
        public static int dialog_exit = 2130772003;
        public static int empty = 2130772004;
        public static int push_bottom_in = 2130772027;
        public static int push_bottom_out = 2130772028;
        public static int slide_in_left = 2130772029;
        public static int slide_in_right = 2130772030;
        public static int slide_out_left = 2130772031;
        public static int slide_out_right = 2130772032;

        private anim() {
        }
    }

    public static final class array {
        public static int reply_entries = 2130903040;
        public static int reply_values = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static int corner_radius = 2130969057;
        public static int ratio = 2130969757;

        private attr() {
        }
    }

    public static final class color {
        public static int agreement_text = 2131099682;
        public static int bg_btn_cancel = 2131099690;
        public static int bg_normal = 2131099691;
        public static int bind_error_text_now = 2131099692;
        public static int black = 2131099693;
        public static int btn_d9 = 2131099733;
        public static int card_bg = 2131099738;
        public static int code_enabled = 2131099750;
        public static int colorAccent = 2131099751;
        public static int colorPrimary = 2131099752;
        public static int colorPrimaryDark = 2131099753;
        public static int color_account_delete = 2131099756;
        public static int dialog_btn_cancel = 2131099838;
        public static int line = 2131099879;
        public static int radiobutton_selector_textcolor = 2131100522;
        public static int splash_bg = 2131100531;
        public static int text_666666 = 2131100538;
        public static int text_black = 2131100539;
        public static int text_grey = 2131100541;
        public static int text_grey_2 = 2131100542;
        public static int text_not_agree = 2131100543;
        public static int white = 2131100559;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131230949;
        public static int ic_launcher_foreground = 2131230950;
        public static int seekbar_bg_list = 2131231067;
        public static int selector_animate = 2131231068;
        public static int selector_animate_new = 2131231069;
        public static int selector_beauty = 2131231070;
        public static int selector_photo_color = 2131231071;
        public static int selector_photo_nocolor = 2131231072;
        public static int shape_bg_handle = 2131231075;
        public static int shape_btn_bg = 2131231077;
        public static int shape_card_bottom_bg = 2131231081;
        public static int shape_gallery_type_false = 2131231086;
        public static int shape_gallery_type_true = 2131231087;
        public static int shape_gradient_20c6fc = 2131231088;
        public static int shape_progress_bg_white = 2131231089;
        public static int shape_progress_content = 2131231090;
        public static int shape_round_white = 2131231097;
        public static int shape_splash_bg = 2131231098;
        public static int shape_vip_bottom = 2131231099;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_to_user_privacy = 2131296333;
        public static int action_userPrivacyFragment_to_guideFragment = 2131296334;
        public static int bottom_view = 2131296379;
        public static int cameraView = 2131296409;
        public static int cropView = 2131296465;
        public static int edt_inspiration = 2131296519;
        public static int edt_prompt = 2131296522;
        public static int flContainer = 2131296554;
        public static int guideFragment = 2131296587;
        public static int host_fragment = 2131296605;
        public static int imageSwitch = 2131296620;
        public static int img_finish = 2131296630;
        public static int includeTitle = 2131296636;
        public static int iv1 = 2131296646;
        public static int iv2 = 2131296647;
        public static int ivHandle = 2131296648;
        public static int ivPicDown = 2131296649;
        public static int ivPicUp = 2131296650;
        public static int iv_ai_painting = 2131296653;
        public static int iv_back = 2131296655;
        public static int iv_bg = 2131296656;
        public static int iv_bili1 = 2131296657;
        public static int iv_bili2 = 2131296658;
        public static int iv_bili3 = 2131296659;
        public static int iv_camera = 2131296660;
        public static int iv_cha = 2131296661;
        public static int iv_change = 2131296662;
        public static int iv_check = 2131296663;
        public static int iv_close = 2131296664;
        public static int iv_dayan = 2131296666;
        public static int iv_del = 2131296667;
        public static int iv_enhance_icon = 2131296669;
        public static int iv_enhance_txt = 2131296670;
        public static int iv_error = 2131296671;
        public static int iv_fail_progress = 2131296673;
        public static int iv_flash = 2131296674;
        public static int iv_free_check = 2131296675;
        public static int iv_gallery_icon = 2131296676;
        public static int iv_gallery_txt = 2131296677;
        public static int iv_image = 2131296679;
        public static int iv_jiantou = 2131296680;
        public static int iv_left = 2131296681;
        public static int iv_loading = 2131296682;
        public static int iv_meibai = 2131296684;
        public static int iv_mengban = 2131296685;
        public static int iv_mopi = 2131296686;
        public static int iv_next = 2131296687;
        public static int iv_photo = 2131296688;
        public static int iv_pic_del = 2131296689;
        public static int iv_right = 2131296692;
        public static int iv_setting = 2131296694;
        public static int iv_share = 2131296695;
        public static int iv_shoulian = 2131296696;
        public static int iv_take_photo = 2131296700;
        public static int iv_txt = 2131296701;
        public static int iv_vip = 2131296703;
        public static int iv_yjmy = 2131296704;
        public static int iv_yuantu = 2131296705;
        public static int iv_zhezhao = 2131296706;
        public static int ll2 = 2131296724;
        public static int llHandle = 2131296726;
        public static int ll_about = 2131296727;
        public static int ll_all = 2131296728;
        public static int ll_bottom = 2131296729;
        public static int ll_camera = 2131296730;
        public static int ll_dayan = 2131296731;
        public static int ll_empty = 2131296732;
        public static int ll_enhance = 2131296733;
        public static int ll_expand = 2131296735;
        public static int ll_feedback = 2131296737;
        public static int ll_gallery = 2131296738;
        public static int ll_image = 2131296740;
        public static int ll_meibai = 2131296741;
        public static int ll_mopi = 2131296742;
        public static int ll_my_credit = 2131296743;
        public static int ll_setting = 2131296746;
        public static int ll_shoulian = 2131296747;
        public static int ll_style = 2131296748;
        public static int ll_tip = 2131296750;
        public static int ll_top = 2131296751;
        public static int ll_user = 2131296752;
        public static int ll_vip_top = 2131296753;
        public static int ll_yinsi = 2131296754;
        public static int ll_yonghu = 2131296755;
        public static int ll_yuantu = 2131296756;
        public static int lottieView = 2131296768;
        public static int radio_animate = 2131296901;
        public static int radio_beauty = 2131296902;
        public static int radio_color = 2131296903;
        public static int radio_no_color = 2131296904;
        public static int recyclerView = 2131296909;
        public static int rgp_bottom = 2131296917;
        public static int rgp_color = 2131296918;
        public static int rl1 = 2131296923;
        public static int rl_account_login = 2131296928;
        public static int rl_all = 2131296929;
        public static int rl_bili1 = 2131296930;
        public static int rl_bili2 = 2131296931;
        public static int rl_bili3 = 2131296932;
        public static int rl_bottom = 2131296933;
        public static int rl_check = 2131296934;
        public static int rl_edit = 2131296935;
        public static int rl_facebook = 2131296936;
        public static int rl_google = 2131296937;
        public static int rl_hengping = 2131296938;
        public static int rl_permissions = 2131296941;
        public static int rl_photo_info = 2131296942;
        public static int rl_progress = 2131296943;
        public static int rl_rotate = 2131296944;
        public static int rl_rv = 2131296947;
        public static int rl_sel_bottom = 2131296948;
        public static int rl_sel_photo = 2131296949;
        public static int rl_shuping = 2131296950;
        public static int rl_success = 2131296951;
        public static int rl_surprise_me = 2131296952;
        public static int rl_title = 2131296953;
        public static int rl_top = 2131296954;
        public static int rv_bottom = 2131296961;
        public static int rv_style = 2131296965;
        public static int rv_type = 2131296966;
        public static int seekbar = 2131297005;
        public static int splashFragment = 2131297034;
        public static int splash_navigation = 2131297035;
        public static int surface_view = 2131297061;
        public static int switchWidget = 2131297063;
        public static int tv1 = 2131297130;
        public static int tv2 = 2131297131;
        public static int tv222 = 2131297132;
        public static int tv3 = 2131297133;
        public static int tv4 = 2131297134;
        public static int tv5 = 2131297135;
        public static int tv_agree = 2131297143;
        public static int tv_all_times = 2131297146;
        public static int tv_apply = 2131297149;
        public static int tv_bili1 = 2131297150;
        public static int tv_bili2 = 2131297151;
        public static int tv_bili3 = 2131297152;
        public static int tv_cancel = 2131297153;
        public static int tv_close = 2131297155;
        public static int tv_confirm = 2131297156;
        public static int tv_content = 2131297157;
        public static int tv_continue = 2131297158;
        public static int tv_dayan = 2131297159;
        public static int tv_edit = 2131297160;
        public static int tv_edit_num = 2131297161;
        public static int tv_empty_tip = 2131297163;
        public static int tv_generate = 2131297165;
        public static int tv_left = 2131297170;
        public static int tv_meibai = 2131297175;
        public static int tv_mopi = 2131297176;
        public static int tv_name = 2131297178;
        public static int tv_num = 2131297182;
        public static int tv_pay = 2131297185;
        public static int tv_photo = 2131297187;
        public static int tv_price = 2131297188;
        public static int tv_privacy = 2131297189;
        public static int tv_purchase = 2131297190;
        public static int tv_remark = 2131297192;
        public static int tv_retake = 2131297193;
        public static int tv_retry = 2131297194;
        public static int tv_right = 2131297195;
        public static int tv_save = 2131297196;
        public static int tv_seek_num = 2131297197;
        public static int tv_sel = 2131297198;
        public static int tv_sel_position = 2131297199;
        public static int tv_shoulian = 2131297200;
        public static int tv_start = 2131297202;
        public static int tv_style_all = 2131297206;
        public static int tv_tag = 2131297208;
        public static int tv_tap = 2131297209;
        public static int tv_time_no_permanent = 2131297211;
        public static int tv_time_permanent = 2131297212;
        public static int tv_times = 2131297213;
        public static int tv_tip1 = 2131297214;
        public static int tv_tip2 = 2131297215;
        public static int tv_tip3 = 2131297216;
        public static int tv_title = 2131297217;
        public static int tv_type = 2131297218;
        public static int tv_type_name = 2131297219;
        public static int tv_use = 2131297222;
        public static int tv_use_photo = 2131297223;
        public static int tv_version = 2131297224;
        public static int tv_xieyi = 2131297227;
        public static int tv_yuantu = 2131297228;
        public static int userPrivacysFragment = 2131297235;
        public static int view1 = 2131297246;
        public static int viewPager = 2131297247;
        public static int view_progress_content = 2131297249;
        public static int webView = 2131297262;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131492909;
        public static int activity_album = 2131492917;
        public static int activity_animate_processing = 2131492918;
        public static int activity_animate_result = 2131492919;
        public static int activity_beauty = 2131492920;
        public static int activity_beauty_result = 2131492921;
        public static int activity_camera = 2131492926;
        public static int activity_crop = 2131492928;
        public static int activity_edit_image = 2131492932;
        public static int activity_edit_image_processing_activity = 2131492933;
        public static int activity_edit_image_result = 2131492934;
        public static int activity_enhance = 2131492935;
        public static int activity_enhance_edit = 2131492936;
        public static int activity_enhance_processing = 2131492937;
        public static int activity_enhance_result = 2131492938;
        public static int activity_login_third = 2131492945;
        public static int activity_main = 2131492946;
        public static int activity_my = 2131492949;
        public static int activity_quota_usage_record = 2131492952;
        public static int activity_splash = 2131492955;
        public static int activity_text_to_image = 2131492957;
        public static int activity_text_to_image_processing_activity = 2131492958;
        public static int activity_text_to_image_result = 2131492959;
        public static int activity_vip = 2131492960;
        public static int activity_vip_integral = 2131492961;
        public static int activity_web2 = 2131492963;
        public static int dialog_camera_permission = 2131492993;
        public static int dialog_confirm_delete = 2131492997;
        public static int dialog_gallery_animate = 2131493002;
        public static int dialog_inspiration_info = 2131493003;
        public static int dialog_insufficient_frequency = 2131493004;
        public static int dialog_integral_pay_success = 2131493005;
        public static int dialog_login_tip = 2131493006;
        public static int dialog_no_recognizable_face = 2131493007;
        public static int dialog_pay_success = 2131493010;
        public static int dialog_privacy_exit = 2131493011;
        public static int dialog_progress = 2131493012;
        public static int fragment_enhance = 2131493026;
        public static int fragment_enhance_type = 2131493027;
        public static int fragment_gallery = 2131493028;
        public static int fragment_gallery_type = 2131493029;
        public static int fragment_guide = 2131493030;
        public static int fragment_guide_type1 = 2131493031;
        public static int fragment_guide_type3 = 2131493032;
        public static int fragment_guide_type4 = 2131493033;
        public static int fragment_splash = 2131493039;
        public static int fragment_user_privacys = 2131493040;
        public static int include_title = 2131493048;
        public static int item_album_layout = 2131493052;
        public static int item_enhance_popup_layout = 2131493058;
        public static int item_gallery_empty_layout = 2131493062;
        public static int item_gallery_list_layout = 2131493063;
        public static int item_gallery_type_layout = 2131493064;
        public static int item_home_type = 2131493065;
        public static int item_inspiration_layout = 2131493067;
        public static int item_record_list_layout = 2131493070;
        public static int item_style_layout = 2131493071;
        public static int item_style_layout2 = 2131493072;
        public static int item_vip_integral_layout = 2131493073;
        public static int loading_layout = 2131493076;
        public static int popup_all_style = 2131493152;
        public static int popup_animate_first_guide = 2131493153;
        public static int popup_animate_one = 2131493154;
        public static int popup_enhance_first_guide = 2131493155;
        public static int popup_get_inspiration = 2131493156;
        public static int popup_photo_example_one = 2131493157;
        public static int popup_sel_photo = 2131493158;
        public static int view_image_switch_no_touch = 2131493183;
        public static int view_image_switch_ref = 2131493184;
        public static int view_image_switch_ref2 = 2131493185;
        public static int view_image_switch_ref3 = 2131493186;
        public static int view_image_switch_ref4 = 2131493187;
        public static int view_image_switch_splash = 2131493188;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int animate_enable1 = 2131623936;
        public static int animate_enable2 = 2131623937;
        public static int animate_first_guide_top_bg = 2131623938;
        public static int animate_unable1 = 2131623939;
        public static int animate_unable2 = 2131623940;
        public static int checkbox_false = 2131623941;
        public static int checkbox_true = 2131623942;
        public static int dialog_camera = 2131623944;
        public static int dialog_cha = 2131623945;
        public static int dialog_delete = 2131623946;
        public static int empty_gallery = 2131623951;
        public static int enhance_line = 2131623952;
        public static int gallery_animate_bg = 2131623953;
        public static int gallery_animate_zhezhao = 2131623954;
        public static int gallery_yinying = 2131623955;
        public static int guide_ai_pic = 2131623956;
        public static int guide_ai_txt = 2131623957;
        public static int guide_end = 2131623958;
        public static int guide_enhances_left = 2131623959;
        public static int guide_enhances_right = 2131623960;
        public static int guide_hzp_bg = 2131623961;
        public static int guide_line = 2131623962;
        public static int guide_line2 = 2131623963;
        public static int guide_mengban_124 = 2131623964;
        public static int guide_mengban_3 = 2131623965;
        public static int guide_mengban_new = 2131623966;
        public static int guide_next = 2131623967;
        public static int guide_old_photo_left = 2131623968;
        public static int guide_old_photo_right = 2131623969;
        public static int home_ai_painting = 2131623970;
        public static int home_animate = 2131623971;
        public static int home_edit_image1 = 2131623972;
        public static int home_enhance_icon_false = 2131623973;
        public static int home_enhance_icon_true = 2131623974;
        public static int home_enhance_txt_false = 2131623975;
        public static int home_enhance_txt_true = 2131623976;
        public static int home_gallery_icon_false = 2131623977;
        public static int home_gallery_icon_true = 2131623978;
        public static int home_gallery_txt_false = 2131623979;
        public static int home_gallery_txt_true = 2131623980;
        public static int home_text_to_image1 = 2131623981;
        public static int home_type1_left = 2131623982;
        public static int home_type1_right = 2131623983;
        public static int home_type2_left = 2131623984;
        public static int home_type2_right = 2131623985;
        public static int home_type3_left = 2131623986;
        public static int home_type3_right = 2131623987;
        public static int ic_add_photo = 2131623988;
        public static int ic_ai = 2131623989;
        public static int ic_aipaint = 2131623990;
        public static int ic_animate = 2131623992;
        public static int ic_animate_false = 2131623993;
        public static int ic_animate_head = 2131623994;
        public static int ic_animate_true = 2131623995;
        public static int ic_animate_zhezhao = 2131623996;
        public static int ic_arrow_bottom = 2131623997;
        public static int ic_arrow_right_gary = 2131624000;
        public static int ic_back = 2131624001;
        public static int ic_back_cha = 2131624002;
        public static int ic_back_yuan = 2131624004;
        public static int ic_beautify_images = 2131624005;
        public static int ic_beauty_false = 2131624006;
        public static int ic_beauty_true = 2131624007;
        public static int ic_bili11 = 2131624008;
        public static int ic_bili34 = 2131624009;
        public static int ic_bili43 = 2131624010;
        public static int ic_camera = 2131624011;
        public static int ic_camera_change = 2131624012;
        public static int ic_card_top = 2131624014;
        public static int ic_color_false = 2131624015;
        public static int ic_color_true = 2131624016;
        public static int ic_credit_day = 2131624017;
        public static int ic_crop = 2131624018;
        public static int ic_del = 2131624019;
        public static int ic_dialog_cishu = 2131624025;
        public static int ic_dialog_loading = 2131624026;
        public static int ic_dialog_login = 2131624027;
        public static int ic_edit_bg = 2131624028;
        public static int ic_eyes_false = 2131624029;
        public static int ic_eyes_true = 2131624030;
        public static int ic_flash_off = 2131624033;
        public static int ic_flash_on = 2131624034;
        public static int ic_home = 2131624035;
        public static int ic_launcher = 2131624036;
        public static int ic_meibai_false = 2131624037;
        public static int ic_meibai_true = 2131624038;
        public static int ic_mopi_false = 2131624039;
        public static int ic_mopi_true = 2131624040;
        public static int ic_my_credit = 2131624041;
        public static int ic_no_color_false = 2131624042;
        public static int ic_no_color_true = 2131624043;
        public static int ic_no_faces = 2131624044;
        public static int ic_no_record = 2131624045;
        public static int ic_old_photo = 2131624046;
        public static int ic_pic_delete = 2131624047;
        public static int ic_pro = 2131624048;
        public static int ic_right_arrow = 2131624049;
        public static int ic_right_arrow_gray = 2131624050;
        public static int ic_right_arrow_gray2 = 2131624051;
        public static int ic_save = 2131624052;
        public static int ic_seekbar_thumb = 2131624053;
        public static int ic_seekbar_txt_bg = 2131624054;
        public static int ic_sel_photo = 2131624055;
        public static int ic_setting = 2131624056;
        public static int ic_share = 2131624057;
        public static int ic_shoulian_false = 2131624058;
        public static int ic_shoulian_true = 2131624059;
        public static int ic_splash = 2131624060;
        public static int ic_splash_switch_line = 2131624061;
        public static int ic_success = 2131624062;
        public static int ic_success_bg = 2131624063;
        public static int ic_surprise_me = 2131624064;
        public static int ic_take_photo = 2131624065;
        public static int ic_txt_logo = 2131624066;
        public static int ic_vip_bottom = 2131624067;
        public static int ic_vip_check_false = 2131624068;
        public static int ic_vip_check_true = 2131624069;
        public static int ic_vip_gou = 2131624070;
        public static int ic_vip_logo = 2131624071;
        public static int ic_xiaolian = 2131624072;
        public static int ic_yjmy_false = 2131624073;
        public static int ic_yjmy_true = 2131624074;
        public static int ic_yuantu_false = 2131624075;
        public static int ic_yuantu_true = 2131624076;
        public static int icon_slider = 2131624077;
        public static int image_permission_normal = 2131624096;
        public static int iv_animate_error = 2131624097;
        public static int iv_photo_restoration_error = 2131624098;
        public static int iv_retry = 2131624099;
        public static int iv_zhezhao = 2131624100;
        public static int loading_fail = 2131624118;
        public static int loading_first_false = 2131624119;
        public static int loading_first_true = 2131624120;
        public static int loading_second_false = 2131624121;
        public static int loading_second_true = 2131624122;
        public static int login_account = 2131624123;
        public static int login_cha = 2131624124;
        public static int login_facebook = 2131624126;
        public static int login_google = 2131624127;
        public static int my_about = 2131624129;
        public static int my_feedback = 2131624130;
        public static int my_gou_gary = 2131624131;
        public static int my_gou_yel = 2131624132;
        public static int my_setting = 2131624133;
        public static int my_top_no_vip = 2131624134;
        public static int my_top_vip = 2131624135;
        public static int my_user = 2131624136;
        public static int photo_enable1 = 2131624140;
        public static int photo_enable2 = 2131624141;
        public static int photo_unable1 = 2131624142;
        public static int photo_unable2 = 2131624143;
        public static int popup_camera = 2131624144;
        public static int popup_image = 2131624145;
        public static int popup_lh = 2131624146;
        public static int popup_sel_false = 2131624147;
        public static int popup_sel_true = 2131624148;
        public static int popup_ss = 2131624149;
        public static int popup_zq = 2131624150;
        public static int rotate_left = 2131624151;
        public static int rotate_right = 2131624152;
        public static int select_bottom_bg = 2131624153;
        public static int splash_left = 2131624154;
        public static int splash_right = 2131624155;
        public static int start_btn_bg = 2131624156;
        public static int start_btn_bg2 = 2131624157;
        public static int start_btn_bg_false = 2131624158;
        public static int style_sel_bg = 2131624159;
        public static int text_to_image_yinying = 2131624160;
        public static int vip_back = 2131624166;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int splash_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static int video_hzp = 2131820547;
        public static int video_wst = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static int Agree = 2131886085;
        public static int DisagreeToExit = 2131886097;
        public static int Storage_permissions = 2131886121;
        public static int app_name = 2131886159;
        public static int attachment_summary_off = 2131886161;
        public static int attachment_summary_on = 2131886162;
        public static int attachment_title = 2131886163;
        public static int btn_dialog_privacy_cancel = 2131886175;
        public static int btn_dialog_privacy_confirm = 2131886176;
        public static int btn_privacy_agree = 2131886177;
        public static int btn_privacy_cancel = 2131886178;
        public static int channel_name = 2131886220;
        public static int click_this = 2131886225;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886226;
        public static int default_web_client_id = 2131886272;
        public static int error_toast = 2131886287;
        public static int facebook_app_id = 2131886292;
        public static int facebook_client_token = 2131886293;
        public static int fb_login_protocol_scheme = 2131886294;
        public static int gcm_defaultSenderId = 2131886299;
        public static int google_api_key = 2131886305;
        public static int google_app_id = 2131886306;
        public static int google_crash_reporting_api_key = 2131886307;
        public static int google_storage_bucket = 2131886308;
        public static int guide_type1 = 2131886309;
        public static int guide_type2 = 2131886310;
        public static int guide_type3 = 2131886311;
        public static int guide_type4 = 2131886312;
        public static int messages_header = 2131886359;
        public static int privacy_tips = 2131886435;
        public static int privacy_tips2 = 2131886436;
        public static int project_id = 2131886437;
        public static int reply_title = 2131886441;
        public static int save_failed = 2131886445;
        public static int signature_title = 2131886463;
        public static int sync_header = 2131886468;
        public static int sync_title = 2131886469;
        public static int terms_privacy = 2131886470;
        public static int title_dialog_privacy_exit = 2131886472;
        public static int try_it_now = 2131886473;
        public static int vip_bottom_tip = 2131886482;
        public static int vip_bottom_tip1 = 2131886483;
        public static int vip_bottom_tip2 = 2131886484;
        public static int vip_bottom_tip3 = 2131886485;
        public static int vip_tip1 = 2131886486;
        public static int vip_tip2 = 2131886487;
        public static int vip_tip3 = 2131886488;

        private string() {
        }
    }

    public static final class style {
        public static int AnimBottom = 2131951623;
        public static int AnimBottom2 = 2131951624;
        public static int AnimateDialogStyle = 2131951625;
        public static int AppTheme = 2131951633;
        public static int CustomDialogStyle = 2131951912;
        public static int MyDialogStyleBottom = 2131951949;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] GeneralRoundConstraintLayout = {R.attr.corner_radius};
        public static int GeneralRoundConstraintLayout_corner_radius = 0;
        public static int[] GeneralRoundFrameLayout = {R.attr.corner_radius};
        public static int GeneralRoundFrameLayout_corner_radius = 0;
        public static int[] GeneralRoundLinearLayout = {R.attr.corner_radius};
        public static int GeneralRoundLinearLayout_corner_radius = 0;
        public static int[] GeneralRoundRelativeLayout = {R.attr.corner_radius};
        public static int GeneralRoundRelativeLayout_corner_radius = 0;
        public static int[] RatioImageView = {2130969285, 2130969339, 2130969340, R.attr.ratio, 2130969758, 2130970135};
        public static int RatioImageView_height_to_width_ratio = 0;
        public static int RatioImageView_is_height_fix_drawable_size_ratio = 1;
        public static int RatioImageView_is_width_fix_drawable_size_ratio = 2;
        public static int RatioImageView_ratio = 3;
        public static int RatioImageView_ratio_my = 4;
        public static int RatioImageView_width_to_height_ratio = 5;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;
        public static int file_paths = 2132082691;
        public static int network_security_config = 2132082692;

        private xml() {
        }
    }

    private R() {
    }
}
