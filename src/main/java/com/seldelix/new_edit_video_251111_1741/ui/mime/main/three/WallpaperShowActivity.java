/*
 * Opens with a MediaEntity passed as a Serializable extra, loads its url with Glide and shows its
 * collect state. Tapping the collect icon flips iscollect between 0 and 1, writes the row back
 * through the DAO, redraws the icon and shows a toast. The back icon finishes the screen.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityWallpaperShowBinding;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import con.xsopqg.syqog.R;

/**
 * Shows one wallpaper (the MediaEntity under "data") and collects or uncollects it.
 */
public class WallpaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, BasePresenter> {
    private MediaEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    public void initView() {
        // The caller must put the MediaEntity under "data"; the image load, the icon and the
        // collect toggle all use it.
        entity = (MediaEntity) getIntent().getSerializableExtra("data");
        binding.include.setTitleStr("壁纸");
        Glide.with(this).load(entity.getUrl()).into(binding.ivImg);
        showCollect();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.ic_sc) {
            // Zero becomes 1, and any nonzero value counts as collected and becomes 0; for
            // example, 2 becomes 0.
            entity.setIscollect(entity.getIscollect() == 0 ? 1 : 0);
            // Room's update matches the row by its primary key, id, so the entity must carry the
            // id it was stored with.
            DatabaseManager.getInstance(mContext).getMediaEntityDao().update(entity);
            showCollect();
            ToastUtils.showShort(entity.getIscollect() == 0 ? "取消收藏" : "收藏成功");
        }
    }

    private void showCollect() {
        // The icon uses the same zero test as the toggle, so it always matches the stored flag.
        binding.icSc.setImageResource(entity.getIscollect() == 0 ? R.mipmap.aa_wsc : R.mipmap.aa_sc);
    }
}
