/*
 * Declares typed fields for this layout's views, among them a KWebView and the included title bar.
 * It also holds the bindable click listener that the subclass gives to the title bar and to the
 * two text views tvClear and tvPaste.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.KWebView;

public abstract class ActivityVideoDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final KWebView webView;

  /**
   * Written by the subclass setter, which also notifies observers and schedules the rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText, LayoutTitleBarBinding include, TextView tvClear,
      TextView tvPaste, TextView tvResult, KWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.include = include;
    this.tvClear = tvClear;
    this.tvPaste = tvPaste;
    this.tvResult = tvResult;
    this.webView = webView;
  }

  /**
   * The implementation stores the listener and marks it dirty, and the views receive it on the
   * next executeBindings pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
