/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off, so pages change only through
 * four radio buttons, and keeps the buttons and pages in step both ways. On start it creates a
 * MainPresenter and at once asks it for key entries of type "vtb_baidu_type_translate". After the
 * pager's first layout pass it asks the presenter to initialise local data. The presenter calls
 * back queryBaiduKeySuccess, which stores keys and secrets in shared preferences, and
 * onInitDataComplete, which starts loading in the first three fragments. Two back presses within
 * two seconds finish the activity.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_edit_video_251111_1741.databinding.ActivityMainBinding;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuKeyEntity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;

import con.xsopqg.syqog.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenterApi> implements MainView {
    /**
     * These are kept as fields so onInitDataComplete can reach the fragments after loading. They
     * are null until initView runs.
     */
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    public void onClickCallback(View v) {

    }


    /**
     * Both lists use the same index order: position 0 is rb_one and oneFra, up to position 3,
     * rb_my and myFra. onPageSelected looks up buttons by page position, so each page needs a
     * button at the same index.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter pager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // ViewPager2 keeps up to two pages on each side of the current one alive, so from page 0
        // pages 1 and 2 stay created while page 3 waits until it is reached.
        binding.mainPage.setOffscreenPageLimit(2);
        binding.mainPage.setAdapter(pager2Adapter);
        // 禁止用户滑动切换Fragment
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // The listener is taken off while the button is checked in code, so the
                // programmatic check does not run onCheckedChanged and call setCurrentItem again.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);


        // The presenter must be created here, before the layout callback and queryBaiduKey below
        // use it.
        createPresenter(new MainPresenter(this));

        binding.mainPage.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver
                        .OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so initData runs once rather than on
                        // every later layout pass.
                        binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        presenter.initData(mContext);
                    }
                });
        // The key query starts at once and runs apart from the layout-triggered initData. Both may
        // show the loading dialog.
        presenter.queryBaiduKey("vtb_baidu_type_translate");
        if (!CoreManager.getInstance().isInitialized()) CoreManager.getInstance().initialize(this);


    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onBackPressed() {
        // firstTime starts at 0, so the first press always shows the toast. For example, a press
        // at 10,000 ms shows the toast, a press at 11,500 ms finishes the activity, and a press at
        // 12,500 ms would show the toast again and reset the timer.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> list) {

        // Only the two listed types are stored and any other type is skipped. A later entry of the
        // same type overwrites the earlier one because the preference keys are fixed, and an empty
        // list writes nothing.
        for (int i = 0; i < list.size(); i++) {
            if ("vtb_baidu_type_translate".equals(list.get(i).getType())) {
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_key", list.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_translate_secret", list.get(i).getSecret());
            } else if ("vtb_baidu_type_ocr_all".equals(list.get(i).getType())) {
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_ocr_all_key", list.get(i).getKey());
                SharedPreferencesUtil.putString(mContext, "vtb_baidu_type_ocr_all_secret", list.get(i).getSecret());
            }
        }


    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast.
     */
    private long firstTime = 0;
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the button that became checked moves the pager, so uncheck events return here.
            // Each button id maps to the page index of its fragment in mFragmentList.
            if (!isChecked) return;
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(3);
                    break;
            }
        }
    };

    /**
     * The presenter calls this after seed data is stored, or after a delay when it was stored on
     * an earlier launch. myFra is not told.
     */
    @Override
    public void onInitDataComplete() {
        oneFra.getData();
        twoFra.getData();
        threeFra.SettingBanner();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
