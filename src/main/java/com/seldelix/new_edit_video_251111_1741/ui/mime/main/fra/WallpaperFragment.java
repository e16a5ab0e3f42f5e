/*
 * Lists the media entries of one kind in a two-column grid and opens the tapped entry in
 * WallpaperShowActivity. The kind and title come from the arguments written by newInstance and are
 * read in initView. Each onResume reruns the database query on an IO thread and pushes the result
 * to the adapter on the main thread. Opening an item is gated by the VIP check when that mode is
 * on.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.databinding.FraListDataBinding;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.seldelix.new_edit_video_251111_1741.ui.adapter.MediaAdapter;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.three.WallpaperShowActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.brarefen.modulepay.util.VTBUserVipUtil;

import con.xsopqg.syqog.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 壁纸
 */
public class WallpaperFragment extends BaseFragment<FraListDataBinding, BasePresenter> {
    private MediaAdapter adapter;
    /**
     * Read from the "kind" argument in initView. getData then uses it as the database filter, so
     * it must be set before the first onResume.
     */
    private String kind;
    private String title;

    /**
     * Only onNext is emitted, with the full list for the current kind. Any exception thrown in the
     * query goes to onError and is printed.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<MediaEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<MediaEntity>> emitter) throws Throwable {
                // Runs on the IO scheduler; requireContext throws IllegalStateException if the
                // fragment is already detached.
                List<MediaEntity> list = DatabaseManager.getInstance(requireContext().getApplicationContext()).getMediaEntityDao().getMediaByKind(kind);
                emitter.onNext(list);
            }
        })//订阅Observable, 发射数据事件
                .subscribeOn(Schedulers.io())// 指定Observable执行任务的线程
                .observeOn(AndroidSchedulers.mainThread())// 指定Observer接收和响应事件的线程
                .subscribe(new Observer<List<MediaEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<MediaEntity> list) {
                        // Runs on the main thread and replaces the grid's contents with the fresh
                        // query result.
                        adapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores kind and title under the keys "kind" and "title", the same keys initView reads back.
     */
    public static WallpaperFragment newInstance(String kind, String title) {
        WallpaperFragment partFragment = new WallpaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putString("title", title);
        partFragment.setArguments(bundle);
        return partFragment;
    }

    @Override
    public void bindEvent() {
        //绑定点击事件
        binding.setOnClickListener(this::onClickCallback);
        // The clicked object is cast to MediaEntity, so the adapter's items must be MediaEntity
        // instances.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                MediaEntity media = (MediaEntity) object;
                Bundle bundle = new Bundle();
                // Passes the whole entity under the key "data", which requires MediaEntity to be
                // Serializable.
                bundle.putSerializable("data", media);
                if (VTBUserVipUtil.needShowVip()) {
                    //需要会员才可使用
                    if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                        skipAct(WallpaperShowActivity.class, bundle);
                    }
                } else {
                    skipAct(WallpaperShowActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initView() {
        // getArguments() returns null unless the fragment was built through newInstance, and this
        // line would then throw.
        kind = getArguments().getString("kind");
        title = getArguments().getString("title");
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(16));
        // Starts empty; getData fills it on each resume.
        adapter = new MediaAdapter(mContext, null, R.layout.rec_item_wallpaper);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_list_data;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume means the grid reflects database changes made while the
        // fragment was in the background.
        getData();
    }
}
