/*
 * Loads seed data into the local database on first launch and fetches key entries for the
 * activity. initData checks the "initData" preference flag. If the flag is unset, it fetches one
 * article category and then five media categories, one request at a time. Each category's dataId
 * goes to requestOssUrl, which resolves an OSS address and passes it to downloadFromOss. The
 * downloaded list is parsed with Gson, tagged with the category name and inserted through
 * DatabaseManager. The two queues hold the categories still pending, and each onNext polls the
 * next one. After the last media category the flag is set, loading is hidden and
 * onInitDataComplete is called.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.entitys.ArticleEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuKeyEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.DataBean;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.VtbBaseRespone;
import com.seldelix.new_edit_video_251111_1741.entitys.VtbBaseResult;
import com.seldelix.new_edit_video_251111_1741.utils.OkhttpHeaderInterceptor;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BaseCommonPresenter<MainView> implements MainPresenterApi{
    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * The seed methods fill these queues and each onNext drains one entry. The chain moves on only
     * from onNext, so at most one request per queue is pending.
     */
    Queue<DataBean> articleQueue = new LinkedBlockingQueue<>();
    Queue<DataBean> mediaQueue = new LinkedBlockingQueue<>();

    /**
     * 请求 OSS 地址上的数据
     *
     * @param urlPath ossUrl
     */
    public void downloadFromOss(String urlPath, SimpleMyCallBack callBack) {
        // The raw response object is handed to the callback unchanged, and callers parse it
        // themselves.
        newMyConsumer(mApiWrapper.commonRequest_get_object(urlPath), callBack);
    }

    /**
     * Works in two steps. Code 10000 means the first response's data is the OSS address, which is
     * then downloaded, so callBack receives the downloaded content and not the address. On any
     * other code a toast shows the server message, or a fallback text, and callBack gets no
     * onNext.
     */
    public void requestOssUrl(String dataId, SimpleMyCallBack callBack) {
        String url = "https://resource.vendor.example/data/getOssUrlByDataId?dataId=" + dataId;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                // The untyped response object is serialised back to JSON and parsed into
                // VtbBaseResult so its code and data can be read.
                VtbBaseResult response = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (response.getCode() == 10000) {
                    downloadFromOss(response.getData().toString(), callBack);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(StringUtils.isEmpty(response.getMsg()) ? "数据请求失败,请重新打开app" : response.getMsg());
                }
            }
        });

    }
    private void fetchArticles(Context context) {
        // poll returns null on an empty queue, so callers only call this while articleQueue holds
        // an entry.
        DataBean articleType = articleQueue.poll();
        requestOssUrl(articleType.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                Type type = new TypeToken<List<ArticleEntity>>() {
                }.getType();
                List<ArticleEntity> result = mGson.fromJson(mGson.toJson(o), type);
                for (ArticleEntity ae : result) {
                    // Each row gets its category name so rows from different categories can be
                    // told apart in the database.
                    ae.setKind(articleType.getName());
                }
                DatabaseManager.getInstance(context.getApplicationContext()).getArticleEntityDao().insert(result);
                // Recursion in the callback moves through the queue one category at a time. Media
                // fetching starts only after the last article category is stored.
                if (!articleQueue.isEmpty()) {
                    fetchArticles(context);
                } else { //文案初始化完毕，开始初始化模板
                    seedMediaTypes(context);
                }

            }
        });
    }

    /**
     * Same chain as fetchArticles but for media. It also runs the completion steps when the queue
     * empties, whether or not the last list had rows.
     */
    private void fetchMedia(Context context) {
        DataBean mediaType = mediaQueue.poll();
        requestOssUrl(mediaType.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                Type type = new TypeToken<List<MediaEntity>>() {
                }.getType();
                List<MediaEntity> result = mGson.fromJson(mGson.toJson(o), type);
                // A null or empty list skips the insert and moves to the next category, or reports
                // completion when it was the last one.
                if (result == null || result.isEmpty()){
                    if (!mediaQueue.isEmpty()) {
                        fetchMedia(context);
                    } else {
                        SPUtils.getInstance().put("initData", true);
                        view.hideLoading();
                        view.onInitDataComplete();
                    }
                }else {
                    for (MediaEntity me : result) {
                        me.setType(mediaType.getName());
                    }
                    DatabaseManager.getInstance(context.getApplicationContext()).getMediaEntityDao().insert(result);
                    if (!mediaQueue.isEmpty()) {
                        fetchMedia(context);
                    } else {
                        // This flag makes later launches skip the download. It is set only after
                        // the last media category has been fetched.
                        SPUtils.getInstance().put("initData", true);
                        view.hideLoading();
                        view.onInitDataComplete();
                    }
                }
            }
        });
    }

    /**
     * Seeds a single article category, so the article chain makes exactly one request before media
     * begins.
     */
    private void seedArticleTypes(Context context) {
        articleQueue.add(new DataBean("句子文案", "ISJRUSHJ987804466621460480"));
        fetchArticles(context);
    }

    /**
     * The five categories are fetched in insertion order, and the fifth one's response finishes
     * initialisation.
     */
    private void seedMediaTypes(Context context) {
        mediaQueue.add(new DataBean("美女", "RAHHZOIT1029076043434307584"));
        mediaQueue.add(new DataBean("帅哥", "MVBBLKXV1029076074610569216"));
        mediaQueue.add(new DataBean("动物", "ZSWEYKTQ1029076134069022720"));
        mediaQueue.add(new DataBean("风景", "FNXGDCJE1029447235794120704"));
        mediaQueue.add(new DataBean("小清新", "BXNNKKLX1029447283332362240"));
        fetchMedia(context);
    }

    /**
     * The request goes through OkhttpHeaderInterceptor.mInterceptor. On code 10000 the data is
     * converted to a BaiDuKeyEntity list and given to the view. A null list or any other code
     * shows a toast, and the view gets nothing.
     */
    @Override
    public void queryBaiduKey(String typestring) {
        view.showLoadingDialog();
        String url = "https://resource.vendor.example/app/list?types=" + typestring;
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(url, OkhttpHeaderInterceptor.mInterceptor), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseRespone response = mGson.fromJson(mGson.toJson(o), VtbBaseRespone.class);
                if (response.getCode() == 10000) {
                    Type type = new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType();
                    List<BaiDuKeyEntity> result = mGson.fromJson(mGson.toJson(response.getData()), type);
                    if (result != null) {
                        view.queryBaiduKeySuccess(result);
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
    public void initData(Context context) {
        // SPUtils.getBoolean returns false for a missing key, so a fresh install takes the
        // download path.
        if (!SPUtils.getInstance().getBoolean("initData")) {
            view.showLoadingDialog();
            com.blankj.utilcode.util.ToastUtils.showShort("正在初始化数据，请稍后");
            seedArticleTypes(context);
        } else {
            // When data is already stored, no request or dialog is made. onInitDataComplete is
            // posted to the main thread instead of called inline, so the activity's initView
            // finishes first.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 100, TimeUnit.MICROSECONDS);
        }
    }
}
