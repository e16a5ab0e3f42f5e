/*
 * Hosts the template page. It embeds TemplateHomeFragment in fragment_container, shows a feed ad,
 * and can fill an image banner with random media entries from the local database. initView clears
 * the shared HMSisInit flag; onResume then initializes the editor module and sets the flag again,
 * so the module is ready before the template fragment is added. The home page's import shortcut
 * reads the same flag. SettingBanner queries on an IO thread and configures the banner on the main
 * thread.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.huawei.hms.videoeditor.HmsVeModule;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;
import com.stx.xhb.xbanner.XBanner;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.databinding.FraMain03Binding;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.PageType;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.VtbLogUtil;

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

/**
 * <pre>
 * 类说明：模板编辑
 * </pre>
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

        // With the flag false, the next onResume here, or an import from the home page, calls
        // HmsVeModule.init.
        SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", false);

        // The feed ad goes into binding.container only while AdManager reports ads are not closed.
        if (!AdManager.getInstance().isAdClosed()) {
            AdManager.getInstance().showFeed(getActivity(), binding.container);
        }
    }

    public void SettingBanner() {
        Observable.create(new ObservableOnSubscribe<List<MediaEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MediaEntity>> emitter) throws Exception {
                        // Runs on the IO scheduler chosen below; it queries entries of one fixed
                        // type and keeps at most 20 of them, picked at random.
                        List<MediaEntity> entities = DatabaseManager.getInstance(requireContext().getApplicationContext()).getMediaEntityDao().queryByType("风景");
                        emitter.onNext(getRandomData(entities, 20));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MediaEntity>>() {
                    @Override
                    public void accept(List<MediaEntity> list) throws Exception {

                        // A null or empty result returns early and leaves the banner as it was.
                        if (list == null || list.size() == 0) {

                            return;
                        }
                        // The banner's own bounds are rounded with a 30-pixel radius and clipped
                        // through setClipToOutline, while Glide also center-crops each image and
                        // rounds it with radius 20.
                        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                            }
                        });
                        Transformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20));
                        binding.banner.setClipToOutline(true);
                        // setData supplies the models; loadBanner then indexes the captured list
                        // by position, so both must refer to the same list.
                        binding.banner.setData(list, null);
                        binding.banner.setmAdapter(new XBanner.XBannerAdapter() {       //设置图片加载
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                // Loads at high priority and caches both original and transformed
                                // images on disk (DiskCacheStrategy.ALL).
                                Glide.with(mContext).load(list.get(position).getUrl()).transform(transformation).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) view);

                            }
                        });

                        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                }
                , new Consumer<Throwable>() {
                    // Errors from the query arrive here and leave the banner unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);  //点击事件
    }

    @Override
    public void onClickCallback(View view) {
        view.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    /**
     * Same selection as in OneMainFragment: with 30 entries and count 20 it retries duplicate
     * indices until 20 unique ones are collected, and with 12 entries it returns the source list
     * itself.
     */
    private List<MediaEntity> getRandomData(List<MediaEntity> allData, int count) {
        List<MediaEntity> result = new ArrayList<>();

        if (allData == null || allData.isEmpty()) {
            return result;
        }

        Random random = new Random();
        int size = allData.size();

        if (count >= size) {
            return allData;
        }

        List<Integer> usedIndices = new ArrayList<>();
        while (usedIndices.size() < count) {
            int randomIndex = random.nextInt(size);
            if (!usedIndices.contains(randomIndex)) {
                usedIndices.add(randomIndex);
            }
        }

        for (Integer index : usedIndices) {
            result.add(allData.get(index));
        }

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Initializes the editor module only while the flag is false, which initView ensures on
        // the first resume after the view is built.
        if (!SharedPreferencesUtil.getBoolean(mContext, "HMSisInit", false)) {
            VtbLogUtil.e("---------------------", "初始化了");
            HmsVeModule.init(mContext);
            SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", true);
        }

        // Uses mContext's support fragment manager rather than a child fragment manager, so the
        // tag lookup covers the whole activity.
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        Fragment existingFragment = fragmentManager.findFragmentByTag("TEMPLATE_HOME");

        // The tag check keeps repeated resumes from replacing a TemplateHomeFragment that is
        // already added; a new one is added only when none is found or the found one is not added.
        if (existingFragment == null || !existingFragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, new TemplateHomeFragment(), "TEMPLATE_HOME");
            transaction.commit();
        }

        // Reports the resume to AdManager as PageType.TEMPLATE after the template fragment is in
        // place.
        AdManager.getInstance().onPageResume(getActivity(), PageType.TEMPLATE);
    }
}
