/*
 * Defines the typed entry point for layout fra_main_02: final references to four of its views plus
 * a bindable click listener. Its static methods inflate or bind that layout through the data
 * binding runtime, which returns a concrete subclass. The short overloads fill in the default
 * binding component and delegate to the deprecated overloads that take a component explicitly.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;

import con.xsopqg.syqog.R;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final TextView icText1;

  @NonNull
  public final StatusBarView statusBarView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass watches. Each view is assigned
   * from the argument in the same position, so callers must keep this order.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView dataRec, TextView icText1, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataRec = dataRec;
    this.icText1 = icText1;
    this.statusBarView = statusBarView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last stored listener, or null if none was ever set.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view and does
    // not become its parent.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fra_main_02 layout; the result is cast to this
    // type.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
