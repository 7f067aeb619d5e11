package com.elnorio.baseinfo;

/**
 * Mipmap image ids. Many images come in _black and _white variants, such as update_close_black and
 * update_close_white. Each variant is its own field and must be chosen explicitly by name.
 */
public final class R$mipmap {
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

  private R$mipmap() {
  }
}
