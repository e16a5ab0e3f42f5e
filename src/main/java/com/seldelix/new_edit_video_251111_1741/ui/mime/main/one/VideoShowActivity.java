/*
 * Plays one video full screen. startActivity puts a path and a type into the intent, and onCreate
 * sets the layout and lets content draw under a transparent status bar. initView then tints the
 * title bar white, reads the extras, shows the player view in place of the image view and calls
 * initVideo. initVideo builds a new VideoPlayer, attaches its player to the layout's player view
 * and starts playing the path, and onDestroy releases it.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.kwad.sdk.R;
import com.seldelix.new_edit_video_251111_1741.databinding.VbvActivityVideoShowBinding;
import com.seldelix.new_edit_video_251111_1741.widget.view.VideoPlayer;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

public class VideoShowActivity extends BaseActivity<VbvActivityVideoShowBinding,BasePresenter> {
    private String path;
    private String type;
    private VideoPlayer mVideoPlayer;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.ivTitleBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white)));
        binding.include.tvTitle.setTextColor(ContextCompat.getColor(this,R.color.white));
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        binding.playerView.setVisibility(View.VISIBLE);
        binding.iv.setVisibility(View.GONE);
        initVideo();
    }

    /**
     * 视频播放
     */
    private void initVideo() {
        // Before a new player is built, an existing one that is still playing is paused and
        // released.
        if (mVideoPlayer != null ){
            if (mVideoPlayer.isPlaying()){//如果在播放，停止播放并释放
                mVideoPlayer.setPlayWhenReady(false);
                mVideoPlayer.release();
                mVideoPlayer = null;
            }
        }
        mVideoPlayer = new VideoPlayer(this);
        // The player view renders the wrapped player, so this binding is what puts the frames on
        // screen.
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.setDataSource(this, path);
        // Asks playback to begin by itself once the source is ready, so the user does not have to
        // press play.
        mVideoPlayer.setPlayWhenReady(true);
        //视频进度监听
        mVideoPlayer.setProgressListener(new VideoPlayer.ProgressListener() {
            @Override
            public void onPositionChanged(long currentPosition, long bufferPosition) {

            }

            @Override
            public void onProgressChanged(long totalDuration, long currentPosition, long bufferPosition) {

            }

        });

    }

    /**
     * The extra keys "path" and "type" are the ones initView reads back.
     */
    public static void startActivity(Context context, String path,String type) {
        Intent intent = new Intent(context,VideoShowActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }



    @Override
    public void onClickCallback(View view) {
        if (view.getId() == con.video.editor.R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(con.video.editor.R.layout.vbv_activity_video_show);
        //设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // These flags lay the content out behind the status bar, and the next line makes the
            // bar transparent, so the layout reaches the top edge.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is null if initVideo never ran; otherwise it is released as the screen is
        // destroyed.
        if (mVideoPlayer != null )
            mVideoPlayer.release();
    }
}
