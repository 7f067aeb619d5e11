package com.elnorio.baseinfo;

/**
 * Drawable resource ids. Compare them with if, not switch, since they are not final.
 */
public final class R$drawable {
  public static int shape_album_btn_false = 2131231073;

  public static int shape_album_btn_true = 2131231074;

  public static int shape_custom_bg_black = 2131231082;

  public static int shape_custom_bg_blue = 2131231083;

  public static int shape_dialog_round = 2131231085;

  private R$drawable() {
  }
}
