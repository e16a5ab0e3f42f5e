/*
 * Extracts a video from pasted share text. button pulls a URL out of the input, checks that some
 * platform supports it and applies the VIP gate. buttonStart then stores the platform's parser in
 * mParser, resolves the link on an IO thread and loads the result into the embedded KWebView. When
 * the web view hands back HTML, the callback set in initView passes it to mParser. On success the
 * direct URL is shown, opened in VideoShowActivity and passed to VideoDownloader. On error the
 * button is restored and a toast is shown. onResume and the paste action fill the input from the
 * clipboard when it holds a supported link.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.R;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityVideoDownloadBinding;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.VideoShowActivity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.decode.DecodeCallback;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.download.VideoDownloader;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard.ClipboardUtil;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard.LinkUtil;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.converter.ParseListener;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VideoDownloadActivity extends BaseActivity<ActivityVideoDownloadBinding, BasePresenter> {
    private VideoDownloader videoDownloader;
    /**
     * Holds the link-resolve subscription; it is cleared at every new extraction and in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final VideoParserFactory parserFactory = new VideoParserFactory();
    /**
     * Set by buttonStart and read by the HTML callback, so it stays null until the first
     * extraction starts.
     */
    private VideoParser mParser;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 提取按钮
     */
    public void button(View view) {
        String text = binding.editText.getText().toString();
        // Only the URL found in the text is used. If none is found, or no platform's parser takes
        // it, a toast is shown and nothing else happens.
        String url = LinkUtil.extractUrl(text);
        if (TextUtils.isEmpty(url) || !parserFactory.isSupportedUrl(url)) {
            Toast.makeText(this, "未找到分享链接", Toast.LENGTH_SHORT).show();
            return;
        }
        //判断是否VIP
        if (VTBUserVipUtil.needShowVip()){
            // When this returns false, no extraction starts and the button keeps its current
            // state.
            if (VTBUserVipUtil.useFunctionWithFirstFree(mContext,false)){
                buttonStart(url);
            }
        }else {
            buttonStart(url);
        }
    }

    private void buttonStart(String url) {
        showLoadingDialog();
        // The text and enabled state are put back only by showError or showResult in the HTML
        // callback.
        binding.button.setText("解析中...");
        // 禁用按钮，防止重复点击
        binding.button.setEnabled(false);
        //查询链接对应的解析器
        mParser = parserFactory.findParser(url);
        // Clearing drops a resolve still in flight from an earlier tap, so only the latest link
        // reaches the web view.
        compositeDisposable.clear();
        compositeDisposable.add(Flowable.create((FlowableOnSubscribe<String>) emitter -> {
                    // subscribeOn moves this call onto an IO thread, so resolveUrl does not block
                    // the main thread.
                    String result = LinkUtil.resolveUrl(url);
                    emitter.onNext(result);
                    emitter.onComplete();
                }, BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())//在主线程接收结果
                .subscribeOn(Schedulers.io())//在IO线程执行
                .subscribe(resolvedUrl -> {
                    // Extraction continues in the HtmlCallback set in initView once the web view
                    // delivers the page HTML.
                    binding.webView.loadUrl(resolvedUrl);

                }));
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("视频提取");
        // The back icon and title are tinted white using colours from com.kwad.sdk.R.
        binding.include.ivTitleBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
        binding.include.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        // Created once per screen, and onDestroy cancels its copy.
        videoDownloader = new VideoDownloader(VideoDownloadActivity.this);

        binding.webView.setHtmlCallback(new KWebView.HtmlCallback() {
            @Override
            public boolean onHtmlReceived(String html) {
                // The boolean from parse is returned to the web view unchanged. mParser must
                // already be set by buttonStart, or this call finds it null.
                return mParser.parse(html, new ParseListener() {
                    @Override
                    public void onError(DecodeCallback code) {
                        // The listener may be called off the main thread, so both outcomes hop to
                        // the UI thread before touching views.
                        runOnUiThread(() -> showError(code));
                    }

                    @Override
                    public void onSuccess(String url) {

                        runOnUiThread(() -> showResult(url));
                    }

                    private void showError(DecodeCallback code) {
                        hideLoadingDialog();
                        binding.button.setText("提取视频");
                        binding.button.setEnabled(true);
                        ToastUtils.showShort(code.getMessage());
                    }

                    private void showResult(String url) {
                        hideLoadingDialog();
                        // A button that is already enabled means this run has finished, so a
                        // repeated success does not open or download the same video twice.
                        if (binding.button.isEnabled()) return;
                        binding.button.setText("提取视频");
                        // 恢复按钮
                        binding.button.setEnabled(true);
                        binding.tvResult.setText(url);
                        // The type extra is passed empty.
                        VideoShowActivity.startActivity(mContext,url,"");
                        // The download starts after the player screen is launched, with the same
                        // direct URL.
                        videoDownloader.download(url);
                    }
                });
            }
        });

    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == con.video.editor.R.id.iv_title_back) {
            finish();
        } else if (id == con.video.editor.R.id.tv_paste) {
            String clipboard = ClipboardUtil.getText(this);
            // The input is replaced only when the clipboard holds a supported link; null or empty
            // clipboard text also fails this check, and the tap does nothing.
            if (!parserFactory.isSupportedUrl(clipboard)) return;
            binding.editText.setText(clipboard);
        } else if (id == con.video.editor.R.id.tv_clear) {
            binding.editText.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(con.video.editor.R.layout.activity_video_download);
        //设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Content is laid out behind a transparent status bar, as on the player screen.
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清空所有订阅
        compositeDisposable.clear();
        // 判断不为空则取消
        if (videoDownloader != null) {
            videoDownloader.cancelCopy();
        }
    }

    /**
     * 解析成功后，点击复制链接
     */
    public void onResultClick(View view) {
        // Before any successful extraction, this copies whatever tvResult shows by default.
        String url = binding.tvResult.getText().toString();
        ClipboardUtil.copyText(this, url);
        ToastUtils.showShort(url + " 已复制");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-fill happens only when the input is blank after trimming, so text the user typed is
        // kept on return.
        if (TextUtils.isEmpty(binding.editText.getText()
                .toString()
                .trim())) {
            String clipboardText = ClipboardUtil.getText(this);
            if (!parserFactory.isSupportedUrl(clipboardText)) return;
            binding.editText.setText(clipboardText);
        }
    }
}
