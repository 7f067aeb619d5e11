package com.elnorio.baseinfo;

/**
 * String resource ids, passed to Resources.getString or to views that accept a string id.
 * Capitalized names sort first and values ascend in the same order, from Account (2131886080) to
 * zhuxiao_tips1 (2131886576). The fields are non-final, so they cannot be case labels.
 */
public final class R$string {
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

  private R$string() {
  }
}
