package com.elnorio.baseinfo;

/**
 * Layout resource ids. The activity_* and include_custom_top_layout entries are keys in
 * DataBinderMapperImpl. The dialog_, item_, loading_ and popup_ layouts are not, so getDataBinder
 * returns null for them.
 */
public final class R$layout {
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

  private R$layout() {
  }
}
