/*
 * Shows up to 20 randomly chosen database articles of one fixed kind in a two-column grid and lets
 * the user save an article's image to the gallery. getData reads the articles on an IO thread and
 * hands the random pick to the adapter on the main thread. A download tap first passes a VIP check
 * or an ad. It then needs storage permission and a confirm dialog. After that a worker thread
 * loads the bitmap with Glide, and the save and toast go back to the UI thread. A banner ad is
 * shown once the view is built, and an interstitial is requested on each resume.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.databinding.FraMain02Binding;
import com.seldelix.new_edit_video_251111_1741.entitys.ArticleEntity;
import com.seldelix.new_edit_video_251111_1741.ui.adapter.ArticleAdapter;
import com.seldelix.new_edit_video_251111_1741.utils.VTBStringUtils;
import com.seldelix.new_edit_video_251111_1741.utils.VTBTimeUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.modulepay.util.VTBUserVipUtil;

import con.xsopqg.syqog.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    /**
     * Created in initView. bindEvent and the getData callback both use it, so it must exist before
     * they run.
     */
    private ArticleAdapter adapter;

    /**
     * Picks count distinct elements at random, in draw order. Null or empty input gives a new
     * empty list, and a count of zero or less also gives an empty list. Example: with 50 items and
     * count 20, the result is 20 items drawn from 20 different indices.
     */
    private List<ArticleEntity> getRandomData(List<ArticleEntity> dataList, int count) {
        List<ArticleEntity> randomList = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            return randomList; // 返回空列表
        }

        Random random = new Random();
        int listSize = dataList.size();

        // Hands back the caller's own list, in its original order, not a copy. For example, 8
        // items with count 20 yields those same 8.
        if (count >= listSize) {
            // 如果请求的元素数量大于等于总元素数量，直接返回整个列表
            return dataList;
        }

        // Keeps redrawing until it has count unique indices. This always ends because count is
        // below listSize here. The contains check is a linear scan, so the cost grows with count.
        List<Integer> selectedIndices = new ArrayList<>(); // 存储已选择的索引
        while (selectedIndices.size() < count) {
            int randomIndex = random.nextInt(listSize);
            if (!selectedIndices.contains(randomIndex)) { // 确保不重复选择
                selectedIndices.add(randomIndex);
            }
        }

        for (Integer index : selectedIndices) {
            randomList.add(dataList.get(index));
        }

        return randomList;
    }

    public static TwoMainFragment newInstance() {
        TwoMainFragment partFragment = new TwoMainFragment();
        return partFragment;
    }

    @Override
    public void bindEvent() {
        //绑定点击事件
        binding.setOnClickListener(this::onClickCallback);
        // Each download tap is gated: VIP mode asks useFunctionWithFirstFree, and otherwise an ad
        // must complete first.
        adapter.setOnDownloadClickListener(new ArticleAdapter.OnDownloadClickListener() {
            @Override
            public void onDownload(ArticleEntity entity) {
                if (VTBUserVipUtil.needShowVip()) {
                    // onDownLoad runs only when this returns true; a false result does nothing
                    // further.
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                        onDownLoad(entity);
                    }
                } else {
                    // The download starts only from the ad's completion callback.
                    AdManager.getInstance().showAdThenRun(getActivity(), new AdManager.OnAdCompleteListener() {
                        @Override
                        public void onComplete() {
                            onDownLoad(entity);
                        }
                    });
                }
            }
        });
    }

    private void onDownLoad(ArticleEntity article) {
        // Only a granted result (isOk true) goes on to the confirm dialog. A denial ends the flow
        // silently.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(TwoMainFragment.this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isOk) {
                if (isOk) {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存图片", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Glide's submit().get() blocks until the bitmap is decoded, so the
                            // load runs on a separate thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap resource = null;
                                    try {
                                        // submit() with no size loads the image at its original
                                        // dimensions.
                                        resource = Glide.with(mContext)
                                                .asBitmap()
                                                .load(article.getImgUrl())
                                                .submit()
                                                .get();
                                        Bitmap finalResource = resource;
                                        // Saving and the toast run on the UI thread. If loading
                                        // throws, nothing is saved and the failure is shown.
                                        TwoMainFragment.this.mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (finalResource != null) {
                                                    // The file name is built from the current time value
                                                    // plus ".jpg", so saves made at different times get
                                                    // different names.
                                                    boolean isSuccess = VtbFileUtil.saveImageToGalleryJPG(mContext, finalResource, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                    VtbLogUtil.e("-------------", isSuccess + "");
                                                    ToastUtils.showShort(isSuccess ? "已保存至相册" : "保存失败");
                                                }
                                            }
                                        });

                                    } catch (ExecutionException e) {
                                        e.printStackTrace();
                                        // ExecutionException carries a failed Glide load.
                                        TwoMainFragment.this.mContext.runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                                    } catch (InterruptedException e) {
                                        // An interruption only prints the stack trace; no toast is
                                        // shown.
                                        e.printStackTrace();
                                    }

                                }
                            }).start();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs the database query on the IO scheduler and delivers at most 20 random articles to the
     * main thread. Errors reach the empty error handler and are dropped.
     */
    public void getData() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {

                        // requireContext throws IllegalStateException if the fragment is detached
                        // by the time the IO thread gets here.
                        List<ArticleEntity> list = DatabaseManager.getInstance(requireContext().getApplicationContext()).getArticleEntityDao().getArticlesByKind("句子文案");
                        emitter.onNext(getRandomData(list, 20));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> list) throws Exception {
                        // Runs on the main thread, so the adapter is only touched from the UI
                        // thread.
                        adapter.addAllAndClear(list);
                    }
                }, error -> {
                });

    }

    @Override
    public void initView() {
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        // Starts with no data; getData fills it once the query finishes.
        adapter = new ArticleAdapter(mContext, null, R.layout.rec_item_wa);
        binding.dataRec.setAdapter(adapter);
        // Called only here, so a new random selection appears each time the view is created, not
        // on every resume.
        getData();

        //检测是否展示广告
        if (!AdManager.getInstance().isAdFree()) {
            // The banner goes into binding.container only while the user is not ad-free.
            AdManager.getInstance().showBannerAd(getActivity(), binding.container);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, including each return from another screen.
        AdManager.getInstance().showInterstitialAd(getActivity(), AdPosition.DEFAULT);
    }
}
