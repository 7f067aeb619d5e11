package com.elnorio.baseinfo;

/**
 * Attribute arrays plus index fields into them.
 */
public final class R$styleable {
  /**
   * Each RatioImageView_* index is a position in this array. For example,
   * RatioImageView_height_to_width_ratio = 0 selects 2130969285, which equals
   * R$attr.height_to_width_ratio. Reordering entries breaks every index.
   */
  public static int[] RatioImageView = new int[] { 2130969285, 2130969339, 2130969340, 2130969757, 2130969758, 2130970135 };

  public static int RatioImageView_height_to_width_ratio = 0;

  public static int RatioImageView_is_height_fix_drawable_size_ratio = 1;

  public static int RatioImageView_is_width_fix_drawable_size_ratio = 2;

  public static int RatioImageView_ratio = 3;

  public static int RatioImageView_ratio_my = 4;

  public static int RatioImageView_width_to_height_ratio = 5;

  /**
   * ShimmerLayout_shimmer_angle = 0 selects 2130969820, which is R$attr.shimmer_angle. The indices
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

  private R$styleable() {
  }
}
