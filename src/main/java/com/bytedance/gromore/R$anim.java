/*
 * Holds integer identifiers for animation resources, one public static final int per animation.
 * Most fields get their value as a constant in the declaration, and nine of the cj_pay_ fields get
 * theirs in the static initializer below. Values rise in steps of one in name order, with gaps
 * between some groups.
 */
package com.bytedance.gromore;

import androidx.annotation.AnimRes;

public final class R$anim {
  @AnimRes
  public static final int abc_fade_in = 2130771968;

  @AnimRes
  public static final int abc_fade_out = 2130771969;

  @AnimRes
  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  @AnimRes
  public static final int abc_popup_enter = 2130771971;

  @AnimRes
  public static final int abc_popup_exit = 2130771972;

  @AnimRes
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  @AnimRes
  public static final int abc_slide_in_bottom = 2130771974;

  @AnimRes
  public static final int abc_slide_in_top = 2130771975;

  @AnimRes
  public static final int abc_slide_out_bottom = 2130771976;

  @AnimRes
  public static final int abc_slide_out_top = 2130771977;

  @AnimRes
  public static final int abc_tooltip_enter = 2130771978;

  @AnimRes
  public static final int abc_tooltip_exit = 2130771979;

  /**
   * Numbering jumps here from 2130771979 to 2130771992, so code must not treat these fields as one
   * contiguous range.
   */
  @AnimRes
  public static final int bullet_bottom_dialog_enter = 2130771992;

  @AnimRes
  public static final int bullet_bottom_dialog_exit = 2130771993;

  @AnimRes
  public static final int cj_pay_activity_add_in_animation;

  @AnimRes
  public static final int cj_pay_activity_fade_in_animation;

  @AnimRes
  public static final int cj_pay_activity_fade_out_animation;

  @AnimRes
  public static final int cj_pay_activity_remove_out_animation;

  /**
   * This field and cj_pay_quadratic_easein_interpolator keep inline constants while their
   * neighbours are set in the static block. Their values 2130771998 and 2130772001 sit between the
   * block-assigned values 2130771997 and 2130771999, and between 2130772000 and 2130772002.
   */
  @AnimRes
  public static final int cj_pay_expo_easeout_interpolator = 2130771998;

  @AnimRes
  public static final int cj_pay_fragment_down_out_animation;

  @AnimRes
  public static final int cj_pay_fragment_up_in_animation;

  @AnimRes
  public static final int cj_pay_quadratic_easein_interpolator = 2130772001;

  @AnimRes
  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  @AnimRes
  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  @AnimRes
  public static final int cj_pay_slide_right_in;

  @AnimRes
  public static final int ec_alpha_in = 2130772012;

  @AnimRes
  public static final int ec_alpha_out = 2130772013;

  @AnimRes
  public static final int ec_base_enter = 2130772014;

  @AnimRes
  public static final int ec_base_exit = 2130772015;

  @AnimRes
  public static final int ec_bottom_in = 2130772016;

  @AnimRes
  public static final int ec_bottom_out = 2130772017;

  @AnimRes
  public static final int ec_commerce_activity_in = 2130772018;

  @AnimRes
  public static final int ec_commerce_activity_out = 2130772019;

  @AnimRes
  public static final int ec_commerce_pre_out = 2130772020;

  @AnimRes
  public static final int ec_pop_bottom_in = 2130772021;

  @AnimRes
  public static final int ec_pop_bottom_out = 2130772022;

  @AnimRes
  public static final int ec_pop_slide_in = 2130772023;

  @AnimRes
  public static final int ec_pop_slide_out = 2130772024;

  @AnimRes
  public static final int ec_slide_in = 2130772025;

  @AnimRes
  public static final int ec_slide_out = 2130772026;

  @AnimRes
  public static final int ec_zoom_in = 2130772027;

  @AnimRes
  public static final int ec_zoom_out = 2130772028;

  @AnimRes
  public static final int shopping_popup_fade_in = 2130772041;

  @AnimRes
  public static final int shopping_popup_fade_out = 2130772042;

  @AnimRes
  public static final int tt_text_animation_x_in = 2130772047;

  @AnimRes
  public static final int tt_text_animation_y_in = 2130772048;

  @AnimRes
  public static final int tt_text_animation_y_out = 2130772049;

  // Assigned at class initialization so the values are not inlined as compile-time constants.
  static {
    // These nine assignments fill the numbers from 2130771994 to 2130772004, except 2130771998 and
    // 2130772001. Any new value here has to stay distinct from every constant declared above.
    cj_pay_activity_add_in_animation = 2130771994;
    cj_pay_activity_fade_in_animation = 2130771995;
    cj_pay_activity_fade_out_animation = 2130771996;
    cj_pay_activity_remove_out_animation = 2130771997;
    cj_pay_fragment_down_out_animation = 2130771999;
    cj_pay_fragment_up_in_animation = 2130772000;
    cj_pay_slide_in_from_bottom_with_bezier = 2130772002;
    cj_pay_slide_out_to_bottom_with_bezier = 2130772003;
    cj_pay_slide_right_in = 2130772004;
  }

  /**
   * The constructor is private and empty, so the class cannot be instantiated from outside and
   * serves only as a holder of static fields.
   */
  private R$anim() {
  }
}
