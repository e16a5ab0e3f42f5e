/*
 * Builds the personal settings page. initView syncs the ad-personalization switch with AdManager
 * and hides rows that do not apply. The binding's click listener routes every tap to
 * onClickCallback, which opens the matching screen. onResume refreshes the shown user name and
 * reports the page to AdManager. VTBUserVipUtil.needShowVip() decides both whether the membership
 * and login rows are visible and whether the name is refreshed, so those two checks must stay in
 * step.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_edit_video_251111_1741.common.App;
import com.seldelix.new_edit_video_251111_1741.databinding.FraMainMyBinding;
import com.seldelix.new_edit_video_251111_1741.ui.mime.infolist.PersonalInformationListActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.infolist.PersonalInformationListShareActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.my.CollectShowActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.PageType;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import con.xsopqg.syqog.R;

/**
 * <pre>
 * 类说明：我的
 * </pre>
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

        // The switch is set to the stored value before its listener is attached, so this initial
        // setChecked does not write the setting back.
        boolean checked = AdManager.getInstance().isPersonalized(getActivity());
        binding.stGxh.setChecked(checked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle saves the new value at once through AdManager; b is the switch's new
                // checked state.
                AdManager.getInstance().setPersonalized(getActivity(), b);
            }
        });

        // The privacy-settings row is always hidden here, so its branch in onClickCallback is
        // reached only if this line changes.
        binding.llYinsiSetting.setVisibility(View.GONE);

        // When membership is not offered, both the membership entry and the login row are hidden;
        // onResume skips the name refresh in the same case.
        if(!VTBUserVipUtil.needShowVip()){
            binding.vip.setVisibility(View.GONE);
            binding.clLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);  //点击事件
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.vip) { //点击VIP
            Intent intent = new Intent(mContext, VipActivity.class);
            // isPhoneCode is passed as false to both VipActivity and LoginActivity.
            intent.putExtra("isPhoneCode", false);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_mine_message) {  //反馈
            skipAct(FeedbackActivity.class);
        } else if (view.getId() == R.id.ll_mine_about_us) { //关于我们
            skipAct(AboutActivity.class);
        } else if (view.getId() == R.id.clLogin) {  //登录
            // A null stored user entity means nobody is logged in, so the row opens the login
            // screen; otherwise it opens the user's profile.
            if (UserInfoUtils.getInstance().getUserInfoEntity() == null) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("isPhoneCode", false);
                startActivity(intent);
            }else{
                startActivity(new Intent(mContext, UserInfoActivity.class));
            }

        } else if (view.getId() == R.id.ll_mine_sc) { //收藏
            skipAct(CollectShowActivity.class);
        } else if (view.getId() == R.id.ll_mine_tiaokuan) { //条款
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // One activity serves both terms and privacy, selected by the enum constant's name;
            // the terms variant receives App.appTerms, while the privacy variant receives
            // App.appPrivacy plus App.channelType.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "省心素材库");
            intent.putExtra("app_terms", App.appTerms);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_mine_yinsi) {    //隐私
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "Example Company");
            intent.putExtra("replayAppName", "省心素材库");
            intent.putExtra("channelType", App.channelType);
            intent.putExtra("app_privacy", App.appPrivacy);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_yinsi_setting) { //隐私设置

            // Delegates to JumpPermissionManagement to open the permission settings page.
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();

        }else if(view.getId() == R.id.ll_personal_information_list){
            skipAct(PersonalInformationListActivity.class);
        }else if(view.getId() == R.id.ll_personal_information_list_share){
            skipAct(PersonalInformationListShareActivity.class);
        }
    }

    //显示用户信息
    private void showUserInfo(UserInfoEntity entity) {

        // A null argument means the stored user is read; onResume always passes null, so the name
        // follows the latest login state each time the page returns.
        if (entity == null) {
            entity = UserInfoUtils.getInstance().getUserInfoEntity();
        }

        // With no entity at all, the row shows the login prompt text instead of a nickname.
        if (entity != null) {
            String nickname = entity.getUserInfo().getNickname();
            binding.tvNameUser.setText(nickname);

        } else {
            binding.tvNameUser.setText("点击登录");

        }

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is refreshed only when membership is offered, because the login row is hidden
        // otherwise.
        if (VTBUserVipUtil.needShowVip()) {
            showUserInfo(null);
        }
        // Reports this page's resume to AdManager as PageType.MINE on every resume, whatever the
        // membership setting.
        AdManager.getInstance().onPageResume(getActivity(), PageType.MINE);
    }
}
