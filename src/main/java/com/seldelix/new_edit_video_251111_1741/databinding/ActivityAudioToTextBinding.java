/*
 * Holds the views of the audio-to-text layout and the click listener the screen sets; the Impl
 * subclass finds the views and wires the listener.
 */
package com.seldelix.new_edit_video_251111_1741.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_edit_video_251111_1741.widget.recorder.view.MP3RecordView;

public abstract class ActivityAudioToTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContext;

  /**
   * The included title bar's own binding, not a view; the listener reaches it through its
   * setOnClickListener.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final MP3RecordView viewRecord;

  /**
   * Null until setOnClickListener; the subclass passes it to the title bar, ivClear and
   * ivTitleRight, not to the other views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is one slot of the mapped layout, cast by the subclass; the base keeps the
   * component and root.
   */
  protected ActivityAudioToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContext, LayoutTitleBarBinding include, ImageView ivClear, ImageView ivRecord,
      ImageView ivTitleRight, ImageView ivWave1, ImageView ivWave2, TextView tvSize,
      MP3RecordView viewRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContext = etContext;
    this.include = include;
    this.ivClear = ivClear;
    this.ivRecord = ivRecord;
    this.ivTitleRight = ivTitleRight;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.tvSize = tvSize;
    this.viewRecord = viewRecord;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
