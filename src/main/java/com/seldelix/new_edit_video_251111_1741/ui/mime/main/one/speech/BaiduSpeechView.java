/*
 * Callbacks BaiduSpeechPresenter uses to report results; getTextSuccess also receives null when
 * recognition fails.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.speech;

import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuKeyEntity;
import com.brarefen.common.base.BaseView;

import java.util.List;

public interface BaiduSpeechView extends BaseView {

    void queryBaiduKeySuccess(List<BaiDuKeyEntity> list);

    void getTokenSuccess(String token);

    void getTextSuccess(List<String> text);
}
