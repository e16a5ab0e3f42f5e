/*
 * Shows the user's collected items in a two-column grid, and two radio buttons switch it between
 * an article list and a media list. Each list is read from the local database on an IO thread
 * through loadData and handed to its adapter on the main thread. The shared empty-state view zwtit
 * is then shown or hidden to match the result. Both adapters are built once in initView and
 * swapped on the same RecyclerView. The title bar's right button resets the collect flag on stored
 * article and media rows and reloads the selected list. Article items can save their image to the
 * gallery after a permission prompt and a confirmation.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.my;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityCollectShowBinding;
import com.seldelix.new_edit_video_251111_1741.entitys.ArticleEntity;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.seldelix.new_edit_video_251111_1741.ui.adapter.ArticleAdapter;
import com.seldelix.new_edit_video_251111_1741.ui.adapter.MediaAdapter;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.three.WallpaperShowActivity;
import com.seldelix.new_edit_video_251111_1741.utils.VTBStringUtils;
import com.seldelix.new_edit_video_251111_1741.utils.VTBTimeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;

import con.xsopqg.syqog.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class CollectShowActivity extends BaseActivity<ActivityCollectShowBinding, BasePresenter> {
    /**
     * Both adapters live for the whole activity and are reattached to dataRec when the tab
     * changes; every reload passes the fresh list to addAllAndClear.
     */
    private ArticleAdapter articleAdapter;
    private MediaAdapter mediaAdapter;

    /**
     * Queries the article DAO off the main thread, then fills the article adapter and shows zwtit
     * only when the result is null or empty.
     */
    private void getArticleData() {
        loadData(() -> DatabaseManager.getInstance(mContext).getArticleEntityDao().getAll(), list -> {
            articleAdapter.addAllAndClear(list);
            if (list == null || list.isEmpty()) {
                binding.zwtit.setVisibility(View.VISIBLE);
            } else {
                binding.zwtit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Media counterpart of getArticleData; it uses the same zwtit placeholder, so the placeholder
     * reflects whichever list loaded last.
     */
    private void getMediaData() {
        loadData(() -> DatabaseManager.getInstance(mContext).getMediaEntityDao().getAll(), list -> {
            mediaAdapter.addAllAndClear(list);
            if (list == null || list.isEmpty()) {
                binding.zwtit.setVisibility(View.VISIBLE);
            } else {
                binding.zwtit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs the callable on RxJava's IO scheduler and delivers the list to onSuccess on the main
     * thread, so the callback may touch views. An error only prints a stack trace, which leaves
     * the adapter and placeholder as they were.
     */
    private <T> void loadData(Callable<List<T>> callable, Consumer<List<T>> onSuccess) {
        Observable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, Throwable::printStackTrace);
    }

    /**
     * Asks for read and write storage permission with a prompt. Only when it is granted does a
     * confirm dialog appear, and only on confirm does the download start. The image is fetched on
     * a new thread, then saved and announced on the UI thread.
     */
    private void onDownLoad(ArticleEntity entity) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isPermissionOk) {
                        if (isPermissionOk) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "",
                                    "点击确定开始保存图片", new ConfirmDialog.OnDialogClickListener() {
                                        @Override
                                        public void cancel() {

                                        }

                                        @Override
                                        public void confirm() {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // submit().get() blocks until Glide has decoded the
                                                        // image, which is why this runs on its own thread. A
                                                        // load failure lands in the catch blocks below, so
                                                        // no save or toast happens.
                                                        Bitmap bitmap = Glide.with(mContext).asBitmap().load(entity.getImgUrl()).submit().get();
                                                        mContext.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (bitmap != null) {
                                                                    // The file is named from currentDateParserLong plus
                                                                    // ".jpg"; the save call's result is only logged, and
                                                                    // the toast is shown either way.
                                                                    VtbLogUtil.e("-------------", "" + VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap,
                                                                            "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true));
                                                                    ToastUtils.showShort("已保存至相册");
                                                                }
                                                            }
                                                        });
                                                    } catch (ExecutionException e) {
                                                        e.printStackTrace();
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }).start();

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collect_show);

    }


    @Override
    public void bindEvent() {
        // One listener serves both radio buttons and works out which list to show from the button
        // id.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.setOnClickListener(this::onClickCallback);
        // The download and item-click listeners are attached only if the adapters already exist
        // when bindEvent runs.
        if (articleAdapter != null) {
            articleAdapter.setOnDownloadClickListener(new ArticleAdapter.OnDownloadClickListener() {
                @Override
                public void onDownload(ArticleEntity articleEntity) {
                    onDownLoad(articleEntity);
                }
            });
        }
        if (mediaAdapter != null) {
            mediaAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View itemView, int position, Object item) {
                    Bundle bundle = new Bundle();
                    // The cast holds because this listener is set only on mediaAdapter. The entity
                    // travels as a Serializable under the key "data".
                    bundle.putSerializable("data", (MediaEntity) item);
                    skipAct(WallpaperShowActivity.class, bundle);


                }
            });
        }

    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("我的收藏");
        // The right-hand title text is made visible as the clear-all button handled in
        // onClickCallback.
        binding.includeTitleBar.tvTitleRight.setVisibility(View.VISIBLE);
        binding.includeTitleBar.tvTitleRight.setText("清空");
        // The two-column grid and the 16-unit spacing are shared by both adapters, since only the
        // adapter is swapped.
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        articleAdapter = new ArticleAdapter(mContext, null, R.layout.rec_item_wa);
        mediaAdapter = new MediaAdapter(mContext, null, R.layout.rec_item_wallpaper);
        // The article tab is the initial view, so the article adapter is attached and loaded
        // first.
        binding.dataRec.setAdapter(articleAdapter);
        getArticleData();

    }

    private void showArticleList() {
        binding.dataRec.setAdapter(articleAdapter);
        getArticleData();
    }

    private void showMediaList() {
        binding.dataRec.setAdapter(mediaAdapter);
        getMediaData();
    }

    /**
     * A change fires for both the button being unchecked and the one being checked; the early
     * return skips the first, so each switch reloads once.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, isChecked) -> {
        if (!isChecked) return;
        int id = compoundButton.getId();
        if (id == R.id.rb_one) {
            showArticleList();
        } else if (id == R.id.rb_two) {
            showMediaList();
        }

    };

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "清空", "确定要清空所有收藏内容吗?", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    // The DAO calls here run directly inside confirm, on the thread that delivers
                    // the dialog click. Each row returned by getAll gets its flag set to 0 and is
                    // updated one at a time.
                    List<ArticleEntity> arlist = DatabaseManager.getInstance(mContext).getArticleEntityDao().getAll();
                    for (ArticleEntity item : arlist
                    ) {
                        item.setIscollect(0);
                        DatabaseManager.getInstance(mContext).getArticleEntityDao().update(item);
                    }
                    List<MediaEntity> melist = DatabaseManager.getInstance(mContext).getMediaEntityDao().getAll();
                    for (MediaEntity item : melist
                    ) {
                        item.setIscollect(0);
                        DatabaseManager.getInstance(mContext).getMediaEntityDao().update(item);
                    }
                    // The currently selected list is reloaded so it reflects the cleared flags;
                    // any state where rbOne is not checked falls to the media list.
                    if (binding.rbOne.isChecked()) {
                        showArticleList();
                    } else {
                        showMediaList();
                    }
                    ToastUtils.showShort("清空成功");

                }
            });

        }
    }


}
