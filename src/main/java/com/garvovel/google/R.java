package com.garvovel.google;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_left = 2130772029;

    public static int slide_in_right = 2130772030;

    public static int slide_out_left = 2130772031;

    public static int slide_out_right = 2130772032;
  }

  public static final class attr {
    private attr() {}

    public static int indicatorColor = 2130969325;

    public static int indicatorName = 2130969329;

    public static int maxHeight = 2130969574;

    public static int maxWidth = 2130969578;

    public static int minHeight = 2130969586;

    public static int minWidth = 2130969590;
  }

  public static final class color {
    private color() {}

    public static int color_04070B = 2131099754;

    public static int color_f0f0f0 = 2131099757;

    public static int dialog_black_bg = 2131099836;

    public static int dialog_blue = 2131099837;

    public static int dialog_gray = 2131099839;

    public static int dialog_red = 2131099840;

    public static int dialog_white_bg = 2131099841;
  }

  public static final class drawable {
    private drawable() {}

    public static int checkbox_selector = 2131230867;

    public static int shape_cancel_false = 2131231078;

    public static int shape_cancel_false_gray = 2131231079;

    public static int shape_cancel_true = 2131231080;

    public static int shape_dialog_bg = 2131231084;

    public static int shape_dialog_round = 2131231085;

    public static int shape_query_bg = 2131231091;

    public static int shape_round_222222 = 2131231095;

    public static int shape_round_ffffff = 2131231096;
  }

  public static final class id {
    private id() {}

    public static int checkbox = 2131296426;

    public static int edt_password = 2131296520;

    public static int edt_username = 2131296523;

    public static int et_content = 2131296533;

    public static int et_email = 2131296534;

    public static int iv1 = 2131296646;

    public static int iv_back = 2131296655;

    public static int iv_close = 2131296664;

    public static int iv_eyes = 2131296672;

    public static int iv_loading = 2131296682;

    public static int iv_point = 2131296690;

    public static int iv_status_1 = 2131296697;

    public static int iv_status_2 = 2131296698;

    public static int iv_status_3 = 2131296699;

    public static int ll1 = 2131296723;

    public static int ll2 = 2131296724;

    public static int ll3 = 2131296725;

    public static int ll_error_tip = 2131296734;

    public static int ll_facebook = 2131296736;

    public static int ll_google = 2131296739;

    public static int ll_success_tip = 2131296749;

    public static int recyclerview = 2131296911;

    public static int rl_all = 2131296929;

    public static int rl_title = 2131296953;

    public static int rv_question = 2131296964;

    public static int security_3 = 2131297003;

    public static int security_4 = 2131297004;

    public static int tip1_1 = 2131297103;

    public static int tip2 = 2131297104;

    public static int tip2_1 = 2131297105;

    public static int tip3 = 2131297106;

    public static int tip3_1 = 2131297107;

    public static int tip4 = 2131297108;

    public static int tip5 = 2131297109;

    public static int tip_one = 2131297110;

    public static int tipthree = 2131297111;

    public static int tiptwo = 2131297112;

    public static int tv1 = 2131297130;

    public static int tv_agreeContent = 2131297144;

    public static int tv_agreeContent_url = 2131297145;

    public static int tv_answer = 2131297147;

    public static int tv_cancel = 2131297153;

    public static int tv_close = 2131297155;

    public static int tv_confirm = 2131297156;

    public static int tv_content = 2131297157;

    public static int tv_facebook = 2131297164;

    public static int tv_google = 2131297166;

    public static int tv_know = 2131297168;

    public static int tv_lable = 2131297169;

    public static int tv_limit = 2131297172;

    public static int tv_log_out = 2131297173;

    public static int tv_login = 2131297174;

    public static int tv_more = 2131297177;

    public static int tv_nickname = 2131297181;

    public static int tv_question = 2131297191;

    public static int tv_status_1 = 2131297203;

    public static int tv_status_2 = 2131297204;

    public static int tv_status_3 = 2131297205;

    public static int tv_submit = 2131297207;

    public static int tv_title = 2131297217;

    public static int tv_type = 2131297218;

    public static int tv_undelete = 2131297220;

    public static int view1 = 2131297246;

    public static int web_view = 2131297263;
  }

  public static final class layout {
    private layout() {}

    public static int activity_account_deletion_tip = 2131492910;

    public static int activity_account_deletion_tip_white = 2131492911;

    public static int activity_account_info_black = 2131492912;

    public static int activity_account_info_white = 2131492913;

    public static int activity_account_login = 2131492914;

    public static int activity_account_security = 2131492915;

    public static int activity_account_security_white = 2131492916;

    public static int activity_bn_cancel_black = 2131492922;

    public static int activity_bn_cancel_info_black = 2131492923;

    public static int activity_bn_cancel_info_white = 2131492924;

    public static int activity_bn_cancel_white = 2131492925;

    public static int activity_feed_back_black = 2131492939;

    public static int activity_feed_back_detail_black = 2131492940;

    public static int activity_feed_back_detail_white = 2131492941;

    public static int activity_feed_back_question = 2131492942;

    public static int activity_feed_back_question_white = 2131492943;

    public static int activity_feed_back_white = 2131492944;

    public static int activity_setting_black = 2131492953;

    public static int activity_setting_white = 2131492954;

    public static int activity_web = 2131492962;

    public static int dialog_cancel_success = 2131492994;

    public static int dialog_cancel_success_white = 2131492995;

    public static int dialog_create_order = 2131492998;

    public static int dialog_empty_tip_black = 2131492999;

    public static int dialog_empty_tip_white = 2131493000;

    public static int dialog_out_login_black = 2131493008;

    public static int dialog_out_login_white = 2131493009;

    public static int dialog_query_pay = 2131493013;

    public static int dialog_remove_binding_tips_black = 2131493014;

    public static int dialog_remove_binding_tips_white = 2131493015;

    public static int dialog_restore_tips_black = 2131493016;

    public static int dialog_restore_tips_white = 2131493017;

    public static int dialog_vip_status_tips_black = 2131493020;

    public static int dialog_vip_status_tips_white = 2131493021;

    public static int include_title_black = 2131493049;

    public static int include_title_white = 2131493050;

    public static int item_feedback_one_layout = 2131493060;

    public static int item_feedback_two_layout = 2131493061;

    public static int loading_layout = 2131493076;

    public static int toast_error_layout = 2131493179;

    public static int toast_success_layout = 2131493180;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int checked_icon = 2131623943;

    public static int ic_arrow_right_black = 2131623999;

    public static int ic_back_white = 2131624003;

    public static int ic_cancel_success = 2131624013;

    public static int ic_detele_error = 2131624020;

    public static int ic_detele_normal = 2131624021;

    public static int ic_detele_normal_gray = 2131624022;

    public static int ic_detele_success = 2131624023;

    public static int ic_detele_success_gray = 2131624024;

    public static int ic_feedback_point_gray = 2131624031;

    public static int ic_feedback_point_white = 2131624032;

    public static int login_close = 2131624125;

    public static int login_top = 2131624128;

    public static int password_close = 2131624137;

    public static int password_open = 2131624138;

    public static int pay_loading_logo = 2131624139;

    public static int unchecked_icon = 2131624161;
  }

  public static final class string {
    private string() {}

    public static int Account = 2131886080;

    public static int Account_Deletion_Tip = 2131886081;

    public static int Account_Information = 2131886082;

    public static int Account_Security = 2131886083;

    public static int Account_tips1 = 2131886084;

    public static int Approved = 2131886086;

    public static int Binding_Failed = 2131886087;

    public static int Cancel = 2131886088;

    public static int Close = 2131886089;

    public static int Common_Problem = 2131886090;

    public static int Confirm = 2131886091;

    public static int Delete = 2131886092;

    public static int Delete_Account = 2131886093;

    public static int Delete_Account_Conditions = 2131886094;

    public static int Deletion_Completed = 2131886095;

    public static int Deletion_Details = 2131886096;

    public static int Email_Address = 2131886098;

    public static int Facebook = 2131886099;

    public static int Google = 2131886100;

    public static int Got_it = 2131886101;

    public static int Label = 2131886102;

    public static int Log_Out = 2131886103;

    public static int More = 2131886104;

    public static int Next = 2131886105;

    public static int Nickname = 2131886106;

    public static int No_Restore_Order = 2131886107;

    public static int Not_Approved = 2131886108;

    public static int Notice = 2131886109;

    public static int OK = 2131886110;

    public static int Order_Validation = 2131886111;

    public static int Personal_Information = 2131886112;

    public static int Question = 2131886113;

    public static int Question_Details = 2131886114;

    public static int Remove_binding = 2131886115;

    public static int Restore = 2131886116;

    public static int Restore_Now = 2131886117;

    public static int Restore_failed = 2131886118;

    public static int Restore_successfully = 2131886119;

    public static int Return = 2131886120;

    public static int Submit = 2131886122;

    public static int Submit_to_Detele = 2131886123;

    public static int Tips = 2131886124;

    public static int UnBinding_Failed = 2131886125;

    public static int Undelete_Account = 2131886126;

    public static int account_security_tip1 = 2131886154;

    public static int add_facebook_success = 2131886155;

    public static int add_google_success = 2131886156;

    public static int bind = 2131886164;

    public static int cancel_info_tip1 = 2131886210;

    public static int cancel_info_tip2_1 = 2131886211;

    public static int cancel_info_tip2_2 = 2131886212;

    public static int cancel_info_tip2_3 = 2131886213;

    public static int cancel_info_tip3 = 2131886214;

    public static int cancel_info_tip4 = 2131886215;

    public static int cancel_info_tip5 = 2131886216;

    public static int cancel_info_tip6 = 2131886217;

    public static int cancel_info_tip7 = 2131886218;

    public static int cancel_info_tip8 = 2131886219;

    public static int common_problem = 2131886266;

    public static int continue_with_account = 2131886270;

    public static int delete_account_tip1_1 = 2131886273;

    public static int delete_account_tip1_2_1 = 2131886274;

    public static int delete_account_tip1_2_2 = 2131886275;

    public static int delete_account_tip2_1 = 2131886276;

    public static int delete_account_tip2_2 = 2131886277;

    public static int delete_account_tip3_1 = 2131886278;

    public static int delete_account_tip3_2 = 2131886279;

    public static int delete_account_tip4_1 = 2131886280;

    public static int delete_account_tip4_2 = 2131886281;

    public static int delete_your_account = 2131886282;

    public static int email_hint = 2131886283;

    public static int enter_your_username = 2131886284;

    public static int feedback = 2131886295;

    public static int feedback_tip1 = 2131886296;

    public static int feedback_tip2 = 2131886297;

    public static int feedback_tip3 = 2131886298;

    public static int gg_error_tip1 = 2131886300;

    public static int gg_error_tip2 = 2131886301;

    public static int gg_error_tip3 = 2131886302;

    public static int gg_error_tip4 = 2131886303;

    public static int gg_error_tip5 = 2131886304;

    public static int hint_feed_back = 2131886314;

    public static int loading_1 = 2131886321;

    public static int out_login_tip = 2131886426;

    public static int permission_manager = 2131886433;

    public static int psssword = 2131886438;

    public static int remove_facebook = 2131886439;

    public static int remove_google = 2131886440;

    public static int restore_tip1 = 2131886442;

    public static int restore_tip2 = 2131886443;

    public static int security_tip2 = 2131886451;

    public static int security_tip3_1 = 2131886452;

    public static int security_tip3_2 = 2131886453;

    public static int security_tip4_1 = 2131886454;

    public static int security_tip4_2 = 2131886455;

    public static int security_tip5 = 2131886456;

    public static int setting = 2131886459;

    public static int sign_in = 2131886462;

    public static int subscribeStatus_tips = 2131886465;

    public static int success = 2131886466;

    public static int third_party_tips = 2131886471;

    public static int unbing_error = 2131886474;

    public static int unbing_success = 2131886475;

    public static int unconfirmed = 2131886476;

    public static int vipStatus_tips = 2131886481;

    public static int zhuxiao_tips1 = 2131886576;
  }

  public static final class style {
    private style() {}

    public static int AVLoadingIndicatorView = 2131951616;

    public static int AVLoadingIndicatorView_Large = 2131951617;

    public static int AVLoadingIndicatorView_Small = 2131951618;

    public static int CustomProgressDialog = 2131951913;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AVLoadingIndicatorView = {
      2130969325, 2130969329, 2130969574, 2130969578, 2130969586, 2130969590
    };

    public static int AVLoadingIndicatorView_indicatorColor = 0;

    public static int AVLoadingIndicatorView_indicatorName = 1;

    public static int AVLoadingIndicatorView_maxHeight = 2;

    public static int AVLoadingIndicatorView_maxWidth = 3;

    public static int AVLoadingIndicatorView_minHeight = 4;

    public static int AVLoadingIndicatorView_minWidth = 5;
  }
}
