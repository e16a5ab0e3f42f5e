package com.brarefen.common.baseUi;

import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.utils.ToastUtils;
import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * Posts a feedback text ({"content": text}) to the feedback address; an answer with code 10000
 * tells the view it was kept, any other shows the server's msg.
 */
public class FeedbackPresenter extends BaseCommonPresenter<FeedbackActivity> {
    static final String URL = "https://resource.vendor.example/feedback/add";

    public FeedbackPresenter(FeedbackActivity view) {
        super(view);
    }

    public void submit(String content) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_post_object(URL, Collections.singletonMap("content", content)), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                JsonObject answer = mGson.toJsonTree(o).getAsJsonObject();
                if (answer.get("code").getAsInt() == 10000) {
                    view.submitSuccess();
                } else {
                    ToastUtils.showShort(answer.get("msg").getAsString());
                }
            }
        });
    }
}
