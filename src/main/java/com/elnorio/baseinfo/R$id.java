package com.elnorio.baseinfo;

/**
 * View ids, matched against android:id in layouts and passed to findViewById. They are not final,
 * so each read gets the current value and none can be a case label. Values ascend in the same
 * order as the names sort.
 */
public final class R$id {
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

  private R$id() {
  }
}
