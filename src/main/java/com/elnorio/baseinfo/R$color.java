package com.elnorio.baseinfo;

/**
 * Color resource ids. They are non-final, so they cannot be switch case labels.
 */
public final class R$color {
  public static int album_right_color = 2131099683;

  public static int black_detail_bg = 2131099694;

  public static int color_2c2720 = 2131099755;

  public static int default_title = 2131099797;

  public static int dingyue_title_true = 2131099846;

  public static int white = 2131100559;

  public static int white_detail_bg = 2131100560;

  private R$color() {
  }
}
