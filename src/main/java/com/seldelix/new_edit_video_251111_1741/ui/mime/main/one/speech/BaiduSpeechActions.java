package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.speech;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

/**
 * Calls the presenter offers. recognizeSpeech needs the token that fetchToken delivers.
 */
public interface BaiduSpeechActions extends BasePresenter {
    /**
     * code is appended as the "types" query value.
     */
    void queryBaiduKeys(String code);

    /**
     * 获取 Token
     *
     * @param key    账号信息
     * @param secret 口令
     */
    void fetchToken(String key, String secret);

    /**
     * 语音识别
     *
     * @param mContext 上下文
     * @param token    token
     * @param filePath 音频地址文件
     */
    void recognizeSpeech(Context mContext, String token, String filePath);
}
