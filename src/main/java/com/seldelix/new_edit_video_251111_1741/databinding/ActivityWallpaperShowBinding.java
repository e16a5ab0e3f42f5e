/*
 * Declares typed fields for activity_wallpaper_show and the bindable click listener. Static
 * inflate and bind helpers go through the default binding component, and the subclass fills the
 * fields and applies the listener.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import con.xsopqg.syqog.R;

/**
 * Holds the views of activity_wallpaper_show: the title bar, the picture and the collect button.
 * The click listener goes to the collect button and the title bar.
 */
public abstract class ActivityWallpaperShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSc;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivImg;

  /**
   * The subclass setter writes this field and reports the change to observers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive in the order icSc, include, ivImg, whatever their place in the layout.
   */
  protected ActivityWallpaperShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSc, LayoutTitleBarBinding include, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSc = icSc;
    this.include = include;
    this.ivImg = ivImg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates activity_wallpaper_show and returns the binding that the data
    // binding mapper creates for that layout.
    return ViewDataBinding.<ActivityWallpaperShowBinding>inflateInternal(inflater, R.layout.activity_wallpaper_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperShowBinding bind(@NonNull View view) {
    // The cast depends on the view having been inflated from activity_wallpaper_show.
    return (ActivityWallpaperShowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallpaper_show);
  }
}
