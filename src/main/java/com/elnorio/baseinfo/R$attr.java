package com.elnorio.baseinfo;

/**
 * Attribute ids. R$styleable arrays repeat these same values, so a change here must be matched
 * there.
 */
public final class R$attr {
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

  private R$attr() {
  }
}
