/*
 * Defines the typed entry point for layout fra_main_my. It exposes final references to twenty-one
 * of its views (ConstraintLayouts, LinearLayouts, TextViews, ImageViews, one Switch and a status
 * bar view) plus a bindable click listener. A concrete subclass supplies the views through the
 * protected constructor and decides what setOnClickListener does. Callers reach it through the
 * static inflate and bind methods. The short overloads pass the default binding component on to
 * the deprecated overloads that accept one, and those call the runtime with R.layout.fra_main_my.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;

import con.xsopqg.syqog.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final TextView icText1;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineSc;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llPersonalInformationList;

  @NonNull
  public final LinearLayout llPersonalInformationListShare;

  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ImageView tvV02;

  @NonNull
  public final ConstraintLayout vip;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every argument is assigned to the field of the same name. Many share a type (nine
   * LinearLayouts, four TextViews, three ConstraintLayouts, two ImageViews), so a subclass that
   * passes two of them in the wrong position still compiles but binds the wrong views.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLogin, TextView icText1, ImageView ivHead, LinearLayout linearLayout4,
      ConstraintLayout llGxh, LinearLayout llMineAboutUs, LinearLayout llMineMessage,
      LinearLayout llMineSc, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi,
      LinearLayout llPersonalInformationList, LinearLayout llPersonalInformationListShare,
      LinearLayout llYinsiSetting, Switch stGxh, StatusBarView statusBarView, TextView textView,
      TextView textView2, TextView tvNameUser, TextView tvOpen, ImageView tvV02,
      ConstraintLayout vip) {
    // _localFieldCount tells the runtime how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogin = clLogin;
    this.icText1 = icText1;
    this.ivHead = ivHead;
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineSc = llMineSc;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llPersonalInformationList = llPersonalInformationList;
    this.llPersonalInformationListShare = llPersonalInformationListShare;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvNameUser = tvNameUser;
    this.tvOpen = tvOpen;
    this.tvV02 = tvV02;
    this.vip = vip;
  }

  /**
   * Subclasses choose whether storing a listener also marks the binding dirty and updates views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the listener last stored by the subclass, or null if none was set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fra_main_my layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and component to the runtime, which inflates the layout and creates the
    // matching binding.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the runtime resolves for this view and layout id to this type.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
