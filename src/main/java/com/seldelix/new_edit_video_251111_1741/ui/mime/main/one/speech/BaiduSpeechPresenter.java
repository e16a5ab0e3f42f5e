/*
 * Drives speech-to-text in three network steps: queryBaiduKeys fetches key records, fetchToken
 * trades a key and secret for an access token, and recognizeSpeech posts an audio file with that
 * token to the recognition API. Each step first shows the loading dialog and reports through the
 * matching BaiduSpeechView callback. Untyped responses are turned into entity classes by
 * serializing them back to JSON with Gson and parsing them again. Recognition needs the token from
 * fetchToken, and its failures reach the view as a null text list.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.speech;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuAudioEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuKeyEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuTokenResponeEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiduRespone;
import com.seldelix.new_edit_video_251111_1741.entitys.VtbBaseRespone;
import com.seldelix.new_edit_video_251111_1741.utils.Base64Util;
import com.seldelix.new_edit_video_251111_1741.utils.FileUtils;
import com.seldelix.new_edit_video_251111_1741.utils.OkhttpHeaderInterceptor;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * 百度语音转文字 Presenter
 */
public class BaiduSpeechPresenter extends BaseCommonPresenter<BaiduSpeechView> implements BaiduSpeechActions {


    public BaiduSpeechPresenter(BaiduSpeechView view) {
        super(view);
    }

    @Override
    public void queryBaiduKeys(String code) {
        view.showLoadingDialog();
        // The code is sent unchanged as the types query parameter.
        String url = "https://resource.example/app/list?types=" + code;
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(url, OkhttpHeaderInterceptor.mInterceptor), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseRespone respone = mGson.fromJson(mGson.toJson(o), VtbBaseRespone.class);
                // Only code 10000 counts as success. Any other code, or data that parses to null,
                // gives the same failure toast and no view callback.
                if (respone.getCode() == 10000) {
                    List<BaiDuKeyEntity> list = mGson.fromJson(mGson.toJson(respone.getData()), new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType());
                    if (list != null) {
                        view.queryBaiduKeySuccess(list);
                    } else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }

    @Override
    public void fetchToken(String key, String secret) {
        view.showLoadingDialog();
        // This is an OAuth client-credentials request, with the key and secret sent as client_id
        // and client_secret query parameters.
        String URL = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&" +
                "client_id=" + key + "&client_secret=" + secret;
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(URL, OkhttpHeaderInterceptor.mInterceptor), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                BaiDuTokenResponeEntity response = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);
                // An empty token produces no callback, so the view hears nothing in that case.
                if (!StringUtils.isEmpty(response.getAccess_token())) {
                    view.getTokenSuccess(response.getAccess_token());
                }
            }
        });

    }

    @Override
    public void recognizeSpeech(Context mContext, String token, String filePath) {
        // CUID 用户唯一标识
        view.showLoadingDialog();
        BaiDuAudioEntity audioEntity = new BaiDuAudioEntity();
        // These fields describe the file as raw PCM at 16000 Hz on one channel, so the file at
        // filePath must match them.
        audioEntity.setFormat("pcm");
        audioEntity.setRate(16000);
        audioEntity.setChannel(1);
        // Each request gets a fresh random UUID as its cuid.
        audioEntity.setCuid(UUID.randomUUID().toString());
        audioEntity.setToken(token);
        audioEntity.setDev_pid(1537);
        try {
            byte[] bytes = FileUtils.readFileByBytes(new File(filePath));
            audioEntity.setSpeech(Base64Util.encode(bytes));
            // len counts the raw file bytes, not the Base64 text; for example, a 32000-byte file
            // gives len 32000.
            audioEntity.setLen(bytes.length);
        } catch (IOException e) {
            e.printStackTrace();
            // Without the audio there is nothing to send: this fails the way a refused request does.
            view.hideLoading();
            ToastUtils.showShort("音频文件读取失败");
            view.getTextSuccess(null);
            return;
        }
        String URL = "https://vop.baidu.com/server_api";
        newMyConsumer(mApiWrapper.commonRequest_post_object(URL, audioEntity), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
                // A failed request also ends in getTextSuccess(null), so the view gets null both
                // here and when the file cannot be read.
                view.getTextSuccess(null);
            }

            @Override
            public void onNext(Object o) {
                BaiduRespone response = mGson.fromJson(mGson.toJson(o), BaiduRespone.class);
                // A result that is not a list produces no callback.
                if (response.getResult() instanceof List) {
                    view.getTextSuccess((List<String>) response.getResult());
                }
            }
        });
    }


}
