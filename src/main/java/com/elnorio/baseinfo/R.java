package com.elnorio.baseinfo;

public final class R {
  /**
   * Animation resource ids. They are non-final, so they cannot be case labels.
   */
  public static final class anim {
    public static int slide_in_left = 2130772029;

    public static int slide_in_right = 2130772030;

    public static int slide_out_left = 2130772031;

    public static int slide_out_right = 2130772032;

    private anim() {
    }
  }

  /**
   * Attribute ids. R$styleable arrays repeat these same values, so a change here must be matched
   * there.
   */
  public static final class attr {
    public static int height_to_width_ratio = 2130969285;

    public static int is_height_fix_drawable_size_ratio = 2130969339;

    public static int is_width_fix_drawable_size_ratio = 2130969340;

    public static int ratio_my = 2130969758;

    public static int shimmer_angle = 2130969820;

    public static int shimmer_animation_duration = 2130969821;

    public static int shimmer_auto_start = 2130969822;

    public static int shimmer_color = 2130969823;

    public static int shimmer_gradient_center_color_width = 2130969824;

    public static int shimmer_mask_width = 2130969825;

    public static int shimmer_reverse_animation = 2130969826;

    public static int width_to_height_ratio = 2130970135;

    private attr() {
    }
  }

  /**
   * Color resource ids. They are non-final, so they cannot be switch case labels.
   */
  public static final class color {
    public static int album_right_color = 2131099683;

    public static int black_detail_bg = 2131099694;

    public static int color_2c2720 = 2131099755;

    public static int default_title = 2131099797;

    public static int dingyue_title_true = 2131099846;

    public static int white = 2131100559;

    public static int white_detail_bg = 2131100560;

    private color() {
    }
  }

  /**
   * Drawable resource ids. Compare them with if, not switch, since they are not final.
   */
  public static final class drawable {
    public static int shape_album_btn_false = 2131231073;

    public static int shape_album_btn_true = 2131231074;

    public static int shape_custom_bg_black = 2131231082;

    public static int shape_custom_bg_blue = 2131231083;

    public static int shape_dialog_round = 2131231085;

    private drawable() {
    }
  }

  /**
   * View ids, matched against android:id in layouts and passed to findViewById. They are not final,
   * so each read gets the current value and none can be a case label. Values ascend in the same
   * order as the names sort.
   */
  public static final class id {
    public static int edt_content = 2131296518;

    public static int edt_phone = 2131296521;

    public static int image_view = 2131296622;

    public static int included = 2131296637;

    public static int iv1 = 2131296646;

    public static int iv_arrow = 2131296654;

    public static int iv_back = 2131296655;

    public static int iv_check = 2131296663;

    public static int iv_close = 2131296664;

    public static int iv_copy_data = 2131296665;

    public static int iv_del = 2131296667;

    public static int iv_icon = 2131296678;

    public static int iv_image = 2131296679;

    public static int iv_logo = 2131296683;

    public static int iv_qr_code = 2131296691;

    public static int iv_right_arrow = 2131296693;

    public static int iv_url = 2131296702;

    public static int ll_all = 2131296728;

    public static int ll_permission = 2131296744;

    public static int ll_permission_part = 2131296745;

    public static int loading = 2131296762;

    public static int recyclerView = 2131296909;

    public static int rl1 = 2131296923;

    public static int rl_all = 2131296929;

    public static int rl_bottom = 2131296933;

    public static int rl_item = 2131296939;

    public static int rl_logo = 2131296940;

    public static int rl_round1 = 2131296945;

    public static int rl_round2 = 2131296946;

    public static int rl_title = 2131296953;

    public static int rl_top = 2131296954;

    public static int rv_image = 2131296962;

    public static int rv_logo = 2131296963;

    public static int rv_question = 2131296964;

    public static int shimmer_layout = 2131297014;

    /**
     * tv1, tv2 and tv3 are separate ids and are not consecutive (2131297131, then 2131297133). Never
     * compute one id from another.
     */
    public static int tv1 = 2131297130;

    public static int tv2 = 2131297131;

    public static int tv3 = 2131297133;

    public static int tv_answer = 2131297147;

    public static int tv_app_name = 2131297148;

    public static int tv_close = 2131297155;

    public static int tv_content = 2131297157;

    public static int tv_empty = 2131297162;

    public static int tv_image_permission_txt = 2131297167;

    public static int tv_lianxifangshi = 2131297171;

    public static int tv_name = 2131297178;

    public static int tv_next_date = 2131297179;

    public static int tv_next_price = 2131297180;

    public static int tv_num = 2131297182;

    public static int tv_open_permission = 2131297183;

    public static int tv_permission_tips = 2131297186;

    public static int tv_question = 2131297191;

    public static int tv_right = 2131297195;

    public static int tv_save = 2131297196;

    public static int tv_shuoming = 2131297201;

    public static int tv_title = 2131297217;

    public static int tv_update = 2131297221;

    public static int tv_vip_type = 2131297225;

    public static int tv_wentimiaoshu = 2131297226;

    public static int view1 = 2131297246;

    public static int view_top = 2131297250;

    private id() {
    }
  }

  /**
   * Layout resource ids. The activity_* and include_custom_top_layout entries are keys in
   * DataBinderMapperImpl. The dialog_, item_, loading_ and popup_ layouts are not, so getDataBinder
   * returns null for them.
   */
  public static final class layout {
    public static int activity_common_problem = 2131492927;

    public static int activity_custom_album = 2131492929;

    public static int activity_custom_center = 2131492930;

    public static int activity_custom_feedback = 2131492931;

    public static int activity_question_detail = 2131492951;

    public static int activity_subscription_management = 2131492956;

    public static int dialog_close_renew = 2131492996;

    public static int dialog_feedback_kefu = 2131493001;

    public static int dialog_update_black = 2131493018;

    public static int dialog_update_white = 2131493019;

    public static int include_custom_top_layout = 2131493047;

    public static int item_album_image_list = 2131493051;

    public static int item_album_popup_list = 2131493053;

    public static int item_custom_icon_layout = 2131493055;

    public static int item_custom_more_layout = 2131493056;

    public static int item_custom_question_layout = 2131493057;

    public static int item_feedback_image_layout = 2131493059;

    public static int loading_layout = 2131493076;

    public static int popup_album = 2131493151;

    private layout() {
    }
  }

  /**
   * Mipmap image ids. Many images come in _black and _white variants, such as update_close_black and
   * update_close_white. Each variant is its own field and must be chosen explicitly by name.
   */
  public static final class mipmap {
    public static int dialog_kf_close = 2131623947;

    public static int dingyue_empty = 2131623948;

    public static int dingyue_item_bg = 2131623949;

    public static int dingyue_shiyongzhong = 2131623950;

    public static int ic_album_arrow = 2131623991;

    public static int kf_back = 2131624101;

    public static int kf_back_white = 2131624102;

    public static int kf_feedback_img_add = 2131624103;

    public static int kf_feedback_img_add_black = 2131624104;

    public static int kf_feedback_img_add_white = 2131624105;

    public static int kf_feedback_img_del = 2131624106;

    public static int kf_id_copy = 2131624107;

    public static int kf_id_copy_black = 2131624108;

    public static int kf_id_copy_white = 2131624109;

    public static int kf_image_check = 2131624110;

    public static int kf_image_check_gou = 2131624111;

    public static int kf_image_uncheck = 2131624112;

    public static int kf_logo = 2131624113;

    public static int kf_permission_icon = 2131624114;

    public static int kf_right_arrow = 2131624115;

    public static int kf_right_arrow_black = 2131624116;

    public static int kf_right_arrow_blue = 2131624117;

    public static int update_close_black = 2131624162;

    public static int update_close_white = 2131624163;

    public static int update_gou_black = 2131624164;

    public static int update_gou_white = 2131624165;

    private mipmap() {
    }
  }

  /**
   * String resource ids, passed to Resources.getString or to views that accept a string id.
   * Capitalized names sort first and values ascend in the same order, from Account (2131886080) to
   * zhuxiao_tips1 (2131886576). The fields are non-final, so they cannot be case labels.
   */
  public static final class string {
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

    /**
     * Lowercase names start here. Account_Security and account_security_tip1 are distinct fields
     * because Java names are case-sensitive.
     */
    public static int account_security_tip1 = 2131886154;

    public static int add_facebook_success = 2131886155;

    public static int add_google_success = 2131886156;

    public static int album_btn_txt = 2131886157;

    public static int bind = 2131886164;

    /**
     * Suffixed names such as tip2_1 to tip2_3 are separate ids. Numbering is not contiguous
     * everywhere: Account_tips1 is 2131886084 but Approved is 2131886086. So look each one up by
     * name, never by adding to a neighbour.
     */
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

    public static int image_error_tip = 2131886318;

    public static int image_permission_txt = 2131886319;

    public static int loading_1 = 2131886321;

    public static int out_login_tip = 2131886426;

    public static int permission_manager = 2131886433;

    /**
     * The field is referenced by this exact spelling, so it must be renamed together with its string
     * resource.
     */
    public static int psssword = 2131886438;

    public static int remove_facebook = 2131886439;

    public static int remove_google = 2131886440;

    public static int restore_tip1 = 2131886442;

    public static int restore_tip2 = 2131886443;

    public static int save_error = 2131886444;

    public static int save_success = 2131886446;

    public static int security_tip2 = 2131886451;

    public static int security_tip3_1 = 2131886452;

    public static int security_tip3_2 = 2131886453;

    public static int security_tip4_1 = 2131886454;

    public static int security_tip4_2 = 2131886455;

    public static int security_tip5 = 2131886456;

    public static int server_error_1 = 2131886457;

    public static int server_error_2 = 2131886458;

    public static int setting = 2131886459;

    public static int sign_in = 2131886462;

    public static int subscribeStatus_tips = 2131886465;

    public static int success = 2131886466;

    public static int third_party_tips = 2131886471;

    public static int unbing_error = 2131886474;

    public static int unbing_success = 2131886475;

    public static int unconfirmed = 2131886476;

    public static int upgrade = 2131886477;

    public static int user_infomation = 2131886478;

    public static int vipStatus_tips = 2131886481;

    public static int zhuxiao_tips1 = 2131886576;

    private string() {
    }
  }

  /**
   * Style ids. CustomProgressDialog is looked up by this exact name.
   */
  public static final class style {
    public static int CustomProgressDialog = 2131951913;

    private style() {
    }
  }

  /**
   * Attribute arrays plus index fields into them.
   */
  public static final class styleable {
    /**
     * Each RatioImageView_* index is a position in this array. For example,
     * RatioImageView_height_to_width_ratio = 0 selects 2130969285, which equals
     * R.attr.height_to_width_ratio. Reordering entries breaks every index.
     */
    public static int[] RatioImageView = new int[] { 2130969285, 2130969339, 2130969340, 2130969757, 2130969758, 2130970135 };

    public static int RatioImageView_height_to_width_ratio = 0;

    public static int RatioImageView_is_height_fix_drawable_size_ratio = 1;

    public static int RatioImageView_is_width_fix_drawable_size_ratio = 2;

    public static int RatioImageView_ratio = 3;

    public static int RatioImageView_ratio_my = 4;

    public static int RatioImageView_width_to_height_ratio = 5;

    /**
     * ShimmerLayout_shimmer_angle = 0 selects 2130969820, which is R.attr.shimmer_angle. The indices
     * must follow array order.
     */
    public static int[] ShimmerLayout = new int[] { 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826 };

    public static int ShimmerLayout_shimmer_angle = 0;

    public static int ShimmerLayout_shimmer_animation_duration = 1;

    public static int ShimmerLayout_shimmer_auto_start = 2;

    public static int ShimmerLayout_shimmer_color = 3;

    public static int ShimmerLayout_shimmer_gradient_center_color_width = 4;

    public static int ShimmerLayout_shimmer_mask_width = 5;

    public static int ShimmerLayout_shimmer_reverse_animation = 6;

    private styleable() {
    }
  }

}
