package com.seldelix.new_edit_video_251111_1741;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_edit_video_251111_1741.databinding.FraMain01BindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.FraMain02BindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.FraMain03BindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.LayoutTitleBarBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityVideoDownloadBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.VbvActivityVideoShowBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityAudioToTextBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityPersonalInformationListBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityMainBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.FraMainMyBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.FraListDataBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityCollectShowBindingImpl;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityWallpaperShowBindingImpl;

import con.xsopqg.syqog.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAMAIN01 = 1;

  private static final int LAYOUT_FRAMAIN02 = 2;

  private static final int LAYOUT_FRAMAIN03 = 3;

  private static final int LAYOUT_LAYOUTTITLEBAR = 4;

  private static final int LAYOUT_ACTIVITYVIDEODOWNLOAD = 5;

  private static final int LAYOUT_VBVACTIVITYVIDEOSHOW = 6;
  private static final int LAYOUT_ACTIVITYAUDIOTOTEXT = 7;
  private static final int LAYOUT_ACTIVITYPERSONALINFORMATIONLIST = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_FRAMAINMY = 10;

  private static final int LAYOUT_FRALISTDATA = 11;

  private static final int LAYOUT_ACTIVITYCOLLECTSHOW = 12;

  private static final int LAYOUT_ACTIVITYWALLPAPERSHOW = 13;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_download, LAYOUT_ACTIVITYVIDEODOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_show, LAYOUT_VBVACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_to_text, LAYOUT_ACTIVITYAUDIOTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information_list, LAYOUT_ACTIVITYPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_list_data, LAYOUT_FRALISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_show, LAYOUT_ACTIVITYCOLLECTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_show, LAYOUT_ACTIVITYWALLPAPERSHOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODOWNLOAD: {
          if ("layout/activity_video_download_0".equals(tag)) {
            return new ActivityVideoDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_download is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOSHOW: {
          if ("layout/vbv_activity_video_show_0".equals(tag)) {
            return new VbvActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOTOTEXT: {
          if ("layout/activity_audio_to_text_0".equals(tag)) {
            return new ActivityAudioToTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATIONLIST: {
          if ("layout/activity_personal_information_list_0".equals(tag)) {
            return new ActivityPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRALISTDATA: {
          if ("layout/fra_list_data_0".equals(tag)) {
            return new FraListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_list_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTSHOW: {
          if ("layout/activity_collect_show_0".equals(tag)) {
            return new ActivityCollectShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSHOW: {
          if ("layout/activity_wallpaper_show_0".equals(tag)) {
            return new ActivityWallpaperShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_show is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
