/*
 * Records speech and converts the recording with FFmpeg into raw 16 kHz mono 16-bit PCM on an IO
 * thread. It then passes the PCM file and an access token to the presenter for recognition, and
 * the joined result goes into an editable text field. On start it queries keys of one type;
 * queryBaiduKeySuccess asks the presenter for a token for each matching entry, and getTokenSuccess
 * stores it. Recognition uses whatever token holds when a conversion finishes, which is null until
 * getTokenSuccess has run. A status value (0 idle, 1 recording, 2 finished) drives the record
 * button image and the two wave views.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityAudioToTextBinding;
import com.seldelix.new_edit_video_251111_1741.entitys.BaiDuKeyEntity;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.speech.BaiduSpeechActions;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.speech.BaiduSpeechPresenter;
import com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.speech.BaiduSpeechView;
import com.seldelix.new_edit_video_251111_1741.utils.FileUtils;
import com.seldelix.new_edit_video_251111_1741.utils.MediaPlayerUtil;
import com.seldelix.new_edit_video_251111_1741.utils.VTBStringUtils;
import com.seldelix.new_edit_video_251111_1741.utils.VTBTimeUtils;
import com.seldelix.new_edit_video_251111_1741.widget.recorder.view.MP3RecordView;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import con.xsopqg.syqog.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

public class AudioToTextActivity extends BaseActivity<ActivityAudioToTextBinding, BaiduSpeechActions> implements BaiduSpeechView {

    /**
     * Set only by getTokenSuccess and read when a converted file is sent for recognition.
     */
    private String token;
    private MediaPlayerUtil playerUtil;
    private boolean isPlay;
    private String audioPath;//本地音乐路径
    private String duration;//音乐时长
    private String savePath;//保存路径
    /**
     * Holds the latest conversion subscription so onDestroy can dispose it; each request
     * overwrites it, so only the most recent one is disposed.
     */
    Disposable observable = null;
    private int type;
    private File mFile;


    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        // Intent extras default to 0 for type and null for path and duration when absent.
        type = getIntent().getIntExtra("type", 0);
        binding.include.setTitleStr("语音转文字");
        binding.include.ivTitleBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, com.kwad.sdk.R.color.white)));
        binding.include.tvTitle.setTextColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.white));
        playerUtil = new MediaPlayerUtil(null);
        audioPath = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        // The presenter must exist before queryBaiduKeys, which starts the key and token chain
        // right away.
        createPresenter(new BaiduSpeechPresenter(this));
        presenter.queryBaiduKeys("vtb_baidu_type_audio_identify_short");
        initRecordView();

    }

    /**
     * 0 idle, 1 recording, 2 finished; set by the record listener and read by showRecordView.
     */
    private int recordStatus = 0;
    private String recordFilePath;
    private long recordFileDuration;
    private int align = 0;

    private void initRecordView() {

        binding.viewRecord.setRootView(binding.ivRecord);
        binding.viewRecord.setOnRecordListener(new MP3RecordView.RecordListener() {

            @Override
            public void onRecordStart() {
                recordStatus = 1;
                showRecordView();
            }

            @Override
            public void onRecordFinish(String recordFilePath, int recordTime) {
                recordStatus = 2;
                AudioToTextActivity.this.recordFilePath = recordFilePath;
                recordFileDuration = recordTime;
                showRecordView();
                request(recordFilePath);

            }

            @Override
            public void onRecordTick(long countUpTimeInMillis) {
                switch (recordStatus) {

                }
            }

            @Override
            public void onRecordReset() {
                recordStatus = 0;
                recordFilePath = "";
                recordFileDuration = 0;
                showRecordView();
            }
        });
    }

    /**
     * Shows the loading dialog, then builds an output path in the save directory named by the
     * current time with a .pcm extension. FFmpeg runs synchronously inside the Observable on the
     * IO scheduler. The main-thread consumer always hides the dialog before acting on the emitted
     * path.
     */
    private void request(String path) {
        showLoadingDialog();
        FFmpegHandler ffmpegHandler = new FFmpegHandler(null);
        observable = Observable.create(new ObservableOnSubscribe<String>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String newPath = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + ".pcm";
                    // -y overwrites the output, pcm_s16le with -f s16le writes headerless
                    // little-endian 16-bit samples, -ac 1 gives one channel and -ar 16000 a 16000
                    // Hz rate. The two %s placeholders take the input and output paths.
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 %s", path, newPath),
                            new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onMsg(@NonNull String message) {
                                }

                                @Override
                                public void onEnd(int result, @NonNull String message) {
                                    // A non-zero result throws from the callback with FFmpeg's
                                    // message.
                                    if (result != 0) throw new IllegalStateException(message);
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    VtbLogUtil.e("--------------------", progress + "onProgress" + duration);
                                }
                            });
                    // The path is emitted only when onEnd reports success. A failed result or a
                    // thrown exception yields the empty string.
                    emitter.onNext(newPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) throws Exception {
                hideLoadingDialog();
                // An empty path means the conversion failed, so the user only gets a retry toast.
                if (!StringUtils.isEmpty(path)) {
                    VtbLogUtil.e("------------------", path);
                    presenter.recognizeSpeech(mContext, token, path);
                } else {
                    ToastUtils.showShort("转换失败，请重试");
                }

            }
        });
    }

    private void play() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_to_text);
        // setStatusBarColor needs API 21, hence the guard around the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消状态栏，View可全屏，但要注意将关键内容显示在不会被屏幕遮挡的位置
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void setObservable() {

    }

    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);
        binding.etContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw length here; getTextSuccess overwrites it with a
                // suffixed form right after setting the text. Any edit also resets savePath to
                // empty.
                binding.tvSize.setText(String.valueOf(editable.length()));
                if (!StringUtils.isEmpty(savePath)) {

                    savePath = "";
                }
            }
        });
    }


    @Override
    public void onClickCallback(View view) {

        int id = view.getId();
        // The right title button only checks for empty text and warns; it starts nothing further
        // here.
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            if (TextUtils.isEmpty(binding.etContext.getText().toString())) {
                ToastUtils.showShort("待翻译内容不能为空");
                return;
            }

        } else if (id == R.id.iv_clear) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清空输入框", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    // Emptying the field fires afterTextChanged, which resets the counter to 0.
                    binding.etContext.setText("");
                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        // Disposing the conversion stops its consumer from touching views or the presenter after
        // the activity is gone.
        super.onDestroy();

        if (playerUtil != null) playerUtil.release();
        if (observable != null) observable.dispose();
    }

    @Override
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> baiDuKeyEntities) {
        // Every entry of the matching type triggers fetchToken; with duplicates, whichever token
        // arrives last in getTokenSuccess is kept.
        for (int i = 0; i < baiDuKeyEntities.size(); i++) {
            if ("vtb_baidu_type_audio_identify_short".equals(baiDuKeyEntities.get(i).getType())) {
                presenter.fetchToken(baiDuKeyEntities.get(i).getKey(), baiDuKeyEntities.get(i).getSecret());
            }

        }
    }

    public void downloadAudioSuccess(String filePath, boolean save) {

    }

    @Override
    public void getTokenSuccess(String tokenStr) {
        token = tokenStr;
    }

    @Override
    public void getTextSuccess(List<String> tList) {
        // Fragments are joined without separators, so ["hello", "world"] gives "helloworld".
        // setText fires afterTextChanged first, then the next line replaces the count with the
        // suffixed MessageFormat form. MessageFormat groups digits, so 1234 characters show as
        // "1,234字".
        if (tList != null) {
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < tList.size(); i++) {
                sb.append(tList.get(i));
            }
            binding.etContext.setText(sb.toString());
            binding.tvSize.setText(MessageFormat.format("{0}字", sb.length()));
        }

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Only state 1 shows the recording image and the wave views; states 0 and 2 look the same, and
     * any other value leaves the views unchanged.
     */
    private void showRecordView() {
        switch (recordStatus) {
            case 0:
                binding.ivRecord.setImageResource(R.mipmap.ic_record_start);
                binding.ivWave1.setVisibility(View.INVISIBLE);
                binding.ivWave2.setVisibility(View.INVISIBLE);
                return;
            case 1:
                binding.ivRecord.setImageResource(R.mipmap.ic_recording);
                binding.ivWave1.setVisibility(View.VISIBLE);
                binding.ivWave2.setVisibility(View.VISIBLE);
                return;
            case 2:
                binding.ivRecord.setImageResource(R.mipmap.ic_record_start);
                binding.ivWave1.setVisibility(View.INVISIBLE);
                binding.ivWave2.setVisibility(View.INVISIBLE);
                return;
            default:
        }
    }

}
