/*
 * Callbacks MainPresenter uses to hand key entries to the activity and to signal that seed data is
 * ready.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main;

import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuKeyEntity;
import com.brarefen.common.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {

     void queryBaiduKeySuccess( List<BaiDuKeyEntity> list);

     void onInitDataComplete();
}
