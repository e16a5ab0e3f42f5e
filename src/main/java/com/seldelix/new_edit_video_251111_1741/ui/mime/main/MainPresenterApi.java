/*
 * Presenter calls MainActivity makes: the key query at start and data initialisation after layout.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

public interface MainPresenterApi extends BasePresenter {

    void  queryBaiduKey(String typestring);

    void initData(Context context);
}
