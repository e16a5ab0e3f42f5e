/*
 * Built in two ways: inflate inflates activity_collect_show and lets DataBindingUtil's mapper
 * build the binding, while bind wraps a tree already inflated from it; both pass the default
 * component, which starts as null.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import con.xsopqg.syqog.R;

/**
 * Holds the views of activity_collect_show: the title bar, the two list switches, the list and its
 * empty view. The click listener goes to the title bar.
 */
public abstract class ActivityCollectShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRec;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView zwtit;

  /**
   * Null until setOnClickListener; getOnClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive from the subclass's mapped slots; the component is cast to
   * DataBindingComponent in the base.
   */
  protected ActivityCollectShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataRec, LayoutTitleBarBinding includeTitleBar, RadioButton rbOne,
      RadioButton rbTwo, TextView zwtit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRec = dataRec;
    this.includeTitleBar = includeTitleBar;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.zwtit = zwtit;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true, root must not be null: DataBindingUtil takes the layout's root as the
   * last child of root.
   */
  @NonNull
  public static ActivityCollectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCollectShowBinding>inflateInternal(inflater, R.layout.activity_collect_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper picks the binding by this fixed layout id, not by the view, so the view must be the
   * root of a tree inflated from activity_collect_show.
   */
  public static ActivityCollectShowBinding bind(@NonNull View view) {
    return (ActivityCollectShowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_collect_show);
  }
}
