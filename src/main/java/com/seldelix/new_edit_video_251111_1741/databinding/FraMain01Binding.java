/*
 * Declares typed fields for fra_main_01 and a bindable click listener. The views are a container,
 * a guideline, a status bar view, a tab layout with its pager, and several image and row views.
 * The fields are set once in the constructor, and the concrete subclass implements
 * setOnClickListener and decides when the listener reaches the views.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.widget.view.StatusBarView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fra_main_01 that have ids; the three rows ic_dr, ic_sptq and ic_yyzwz get the
 * layout's click listener.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout icDr;

  @NonNull
  public final ImageView icImg1;

  @NonNull
  public final ImageView icImg2;

  @NonNull
  public final LinearLayout icSptq;

  @NonNull
  public final LinearLayout icYyzwz;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Eleven views arrive in this fixed parameter order and are stored unchanged; the subclass picks
   * their slots from its inflated tree.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, FrameLayout container5, Guideline guideline2, LinearLayout icDr,
      ImageView icImg1, ImageView icImg2, LinearLayout icSptq, LinearLayout icYyzwz,
      StatusBarView statusBarView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.container5 = container5;
    this.guideline2 = guideline2;
    this.icDr = icDr;
    this.icImg1 = icImg1;
    this.icImg2 = icImg2;
    this.icSptq = icSptq;
    this.icYyzwz = icYyzwz;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding must implement this and decide when the listener is applied to its views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
