/*
 * Declares typed fields for activity_personal_information_list, namely the included title bar
 * binding and the list, together with the bindable click listener that the subclass passes on to
 * the title bar. The inflate and bind helpers that take no component supply the default one to
 * their deprecated overloads, and those overloads do the actual inflation or binding.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import con.xsopqg.syqog.R;

public abstract class ActivityPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPersonalInformationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation must store the listener and schedule a rebind before the listener can reach
   * any view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged to the binding mapper.
    return ViewDataBinding.<ActivityPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_personal_information_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPersonalInformationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_personal_information_list.
    return (ActivityPersonalInformationListBinding)bind(component, view, R.layout.activity_personal_information_list);
  }
}
