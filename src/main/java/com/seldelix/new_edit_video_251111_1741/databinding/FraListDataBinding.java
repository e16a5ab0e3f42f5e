/*
 * Declares the typed list field for fra_list_data and a bindable click listener. Static inflate
 * and bind helpers use the default binding component.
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

/**
 * Holds the list of fra_list_data.
 */
public abstract class FraListDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRec;

  /**
   * getOnClickListener reads this back. The subclass setter stores it without applying it to any
   * view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates fra_list_data and returns the binding that the data binding mapper
    // creates for it.
    return ViewDataBinding.<FraListDataBinding>inflateInternal(inflater, R.layout.fra_list_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FraListDataBinding bind(@NonNull View view) {
    // The cast expects a view inflated from fra_list_data.
    return (FraListDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_list_data);
  }
}
