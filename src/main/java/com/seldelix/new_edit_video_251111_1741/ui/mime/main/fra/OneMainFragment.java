/*
 * Runs the home page: a row of shortcut buttons above a tab strip over a ViewPager2 of wallpaper
 * category pages. initView calls initTabs, which configures the pager and tab styling once and
 * then starts from empty lists. getData later fills the title and fragment lists with five
 * categories and calls setData, which loads the adapter and rebuilds the TabLayoutMediator. The
 * audio-to-text and import shortcuts pass through the membership check or an interstitial ad.
 * Import also needs permissions and a one-time init of the editor module, tracked by the shared
 * HMSisInit preference.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.hms.videoeditor.HmsVeModule;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.seldelix.new_edit_video_251111_1741.databinding.FraMain01Binding;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.AudioToTextActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.VideoDownloadActivity;
import com.seldelix.new_edit_video_251111_1741.utils.VTBStringUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.modulepay.util.VTBUserVipUtil;

import con.xsopqg.syqog.R;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <pre>
 * 类说明：首页
 * </pre>
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Tab titles indexed by position; must match mFragmentList in length and order, because
     * onConfigureTab reads mTitle.get(i).
     */
    List<String> mTitle;

    /**
     * Pages for the ViewPager2, copied into v2Adapter by setData.
     */
    List<Fragment> mFragmentList;

    /**
     * Current mediator binding tabLayout to viewPager; kept so setData can detach it before
     * attaching a replacement.
     */
    private TabLayoutMediator mMediator;

    private ViewPager2Adapter v2Adapter;

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

        initTabs();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);  //点击事件
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_yyzwz) {  //语音转文字
            // When membership is offered, useFunctionWithFirstFree decides whether the feature may
            // open; otherwise an interstitial ad is shown and the screen opens in its completion
            // callback.
            if (VTBUserVipUtil.needShowVip()) {
                if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                    skipAct(AudioToTextActivity.class);
                }
            }else{
                AdManager.getInstance().showInterstitial(getActivity(), new AdManager.InterstitialCallback() {
                    @Override
                    public void onComplete() {
                        skipAct(AudioToTextActivity.class);
                    }
                });
            }
        } else if (view.getId() == R.id.ic_dr) {    //导入
            // All three listed permissions are requested behind a confirmation prompt, and the
            // listener goes on only when every one is granted.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,true,true,"","当前功能需要使用存储和设备信息权限,点击确定获取",true, VTBStringUtils.getPersmissionsPrompt(mContext),new XXPermissionManager.PermissionListener(){
                @Override
                public void requestResult(boolean isAllGranted) {
                    if(isAllGranted){
                        // HMSisInit makes the editor module initialize only once until the flag is
                        // cleared; ThreeMainFragment.initView resets it to false, so the next
                        // import or template-page resume initializes again.
                        if (!SharedPreferencesUtil.getBoolean(mContext, "HMSisInit", false)) {
                            VtbLogUtil.e("---------------------", "初始化了");
                            HmsVeModule.init(mContext);
                            SharedPreferencesUtil.putBoolean(mContext, "HMSisInit", true);
                        }

                        // Same gating as the audio-to-text shortcut, here leading to the media
                        // picker.
                        if (VTBUserVipUtil.needShowVip()) {
                            if (VTBUserVipUtil.useFunctionWithFirstFree(mContext, false)) {
                                startActivity(new Intent(mContext, MediaPickActivity.class));
                            }
                        }else{
                            AdManager.getInstance().showInterstitial(getActivity(), new AdManager.InterstitialCallback() {
                                @Override
                                public void onComplete() {
                                    startActivity(new Intent(mContext, MediaPickActivity.class));
                                }
                            });
                        }
                    }
                }
            },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        } else if (view.getId() == R.id.ic_sptq) {

            // The video download screen opens with no membership or ad gate.
            skipAct(VideoDownloadActivity.class);

        }
    }

    private void initTabs() {

        // Pager settings and the tab listener are applied only on the first call, so a repeated
        // initTabs does not add a second listener.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to four pages on each side alive; with the five categories from getData,
            // every page stays loaded.
            binding.viewPager.setOffscreenPageLimit(4);//预加载
            // Swiping is disabled, so pages change only through tab taps handled by the mediator.
            binding.viewPager.setUserInputEnabled(false);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on the custom view inflated from item_tab2 in onConfigureTab, which
                    // must contain iv_indicator and tv_title.
                    View customView = tab.getCustomView();
                    customView.findViewById(R.id.iv_indicator).setVisibility(View.VISIBLE);
                    TextView textView = customView.findViewById(R.id.tv_title);
                    // Selected tabs use the darker 0xFF333333 and show the indicator; unselected
                    // tabs go back to 0xFF999999, with the indicator invisible but still taking
                    // space.
                    textView.setTextColor(0xFF333333);
                    textView.setSelected(true);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    View customView = tab.getCustomView();
                    customView.findViewById(R.id.iv_indicator).setVisibility(View.INVISIBLE);
                    TextView textView = customView.findViewById(R.id.tv_title);
                    textView.setTextColor(0xFF999999);
                    textView.setSelected(false);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            binding.viewPager.setAdapter(v2Adapter);
        }

        // Starts from empty lists, so the setData call below attaches a mediator with zero tabs
        // until getData supplies content.
        v2Adapter.clearAllFragment();
        mTitle = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        setData();
    }

    private void setData() {

        // Appends each fragment in list order; the caller (initTabs or getData) has already
        // cleared the adapter, so pages are not duplicated.
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }

        // The previous mediator is detached before a new one is built for the current lists, so
        // the old binding stops updating the tabs.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {

                String title = mTitle.get(i);
                // Each tab gets a freshly inflated item_tab2 view that starts in the unselected
                // color; the selection listener switches it later.
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab2, null);
                TextView textView = v.findViewById(R.id.tv_title);
                textView.setTextColor(0xFF999999);
                textView.setText(title);

                tab.setCustomView(v);

            }
        });

        mMediator.attach();

        // Refreshes the pager after the fragments were added.
        v2Adapter.notifyDataSetChanged();

        // The banner ad is requested on every setData call unless AdManager reports ads closed.
        if (!AdManager.getInstance().isAdClosed()) {
            AdManager.getInstance().showBanner(getActivity(), binding.container5);
        }

    }

    /**
     * Returns up to count distinct items in random order. Example: with 50 items and count 20 it
     * retries duplicate indices until 20 unique ones are picked; with 5 items and count 20 it
     * returns allData itself; with count 0 or less it returns an empty list.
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
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    public void getData() {

        // Clears adapter pages, tabs and both lists before refilling, so calling getData again
        // rebuilds the five categories instead of appending; the lists must already exist, which
        // initTabs ensures.
        v2Adapter.clearAllFragment();
        binding.tabLayout.removeAllTabs();
        mTitle.clear();
        mFragmentList.clear();
        mTitle.add("美女");
        mTitle.add("帅哥");
        mTitle.add("动物");
        mTitle.add("风景");
        mTitle.add("小清新");

        // Each category page is created with the same string for both arguments, matching the
        // title at the same index.
        mFragmentList.add(WallpaperFragment.newInstance("美女", "美女"));
        mFragmentList.add(WallpaperFragment.newInstance("帅哥", "帅哥"));
        mFragmentList.add(WallpaperFragment.newInstance("动物", "动物"));
        mFragmentList.add(WallpaperFragment.newInstance("风景", "风景"));
        mFragmentList.add(WallpaperFragment.newInstance("小清新", "小清新"));

        setData();

    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires; the callback reads the returned intent only on RESULT_OK.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }
                }
            });
}
