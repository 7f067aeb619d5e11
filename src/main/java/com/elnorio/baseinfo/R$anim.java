package com.elnorio.baseinfo;

/**
 * Animation resource ids. They are non-final, so they cannot be case labels.
 */
public final class R$anim {
  public static int slide_in_left = 2130772029;

  public static int slide_in_right = 2130772030;

  public static int slide_out_left = 2130772031;

  public static int slide_out_right = 2130772032;

  private R$anim() {
  }
}
