/*
 * Downloads a video URL into the app's external download folder, then copies the finished file
 * into the shared video collection. download names the file after an MD5 digest of the URL,
 * creates a MediaStore entry up front, and starts a FileDownloader task. The task's completed
 * callback hands the local path to copyInBackground, which copies on an RxJava io thread and shows
 * toasts on the main thread. The subscription field holds that single copy, so a new copy or
 * cancelCopy disposes the previous one.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.download;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.brarefen.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoDownloader {

    private Context context;
    /**
     * Holds only the latest background copy; it is replaced in copyInBackground and disposed by
     * cancelCopy.
     */
    private Disposable subscription;

    public VideoDownloader(Context context) {
        this.context = context;
    }

    /**
     * Creates a MediaStore video row named title with MIME type video/mp4 and returns its Uri;
     * download calls this on every API level, but only the Q-and-later branch of copy writes into
     * it.
     */
    private Uri insertVideoUri(String title) {
        String mimeType = "video/mp4";

        ContentValues values = new ContentValues();

        values.put(MediaStore.Video.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);

        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    //copy to target directory
    private void copyInBackground(final String path, final Uri targetUri) {

        // Disposing a running copy first means that when two downloads finish close together, only
        // the later copy stays subscribed.
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();

        // copy runs on Schedulers.io(); the toast runs on the main thread because of observeOn.
        // A copy error is printed and shown as a failed download.
        subscription = Flowable.create((FlowableOnSubscribe<String>) emitter -> {
                    copy(path, targetUri, emitter);

                }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtils.showShort("视频下载完成");
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showShort("视频下载出错");
                });
    }

    /**
     * Emits one value on success, which triggers the completion toast; any thrown error goes to
     * the subscriber's error handler instead.
     */
    private void copy(String path, Uri targetUri, FlowableEmitter<String> emitter) throws Throwable {
        // Below API 29 the file is copied by path into the external movies folder, then scanned,
        // and targetUri is not written; from 29 on it goes through the MediaStore Uri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The target keeps the downloaded file name, e.g. Movies/<digest>.mp4; a false result
            // from FileUtils.copy becomes an IOException so it reaches the error toast.
            String moviePath = PathUtils.getExternalMoviesPath() + File.separator + new File(path).getName();
            if (!FileUtils.copy(path, moviePath)) throw new IOException("copy failed: " + moviePath);
            FileUtils.notifySystemToScan(moviePath);
        } else {
            writeToUri(path, targetUri);
        }
        emitter.onNext("成功");
    }

    /**
     * try-with-resources closes both streams; the loop moves 8192 bytes at a time until read
     * returns -1, writing only len bytes so the last partial block is not padded.
     */
    private void writeToUri(String path, Uri targetUri) throws IOException {
        try (FileOutputStream out = context.getContentResolver().openAssetFileDescriptor(targetUri, "rw").createOutputStream();
             FileInputStream in = new FileInputStream(path)) {

            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }

    public void download(String url) {
        // The digest is fixed for a given URL, so the local path and the MediaStore display name
        // share the same hex name plus .mp4, and downloading the same URL again reuses that local
        // path.
        String videoLocalPath = PathUtils.getExternalAppDownloadPath() + File.separator + EncryptUtils.encryptMD5ToString(url) + ".mp4";

        Uri targetUri = insertVideoUri( EncryptUtils.encryptMD5ToString(url) + ".mp4");

        FileDownloader.setup(
                context);
        FileDownloader.getImpl().create(url)
                .setPath(videoLocalPath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                        ToastUtils.showShort("视频开始下载");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // task.getPath() is the videoLocalPath set above, and copying starts only
                        // once the whole file is on disk.
                        copyInBackground(task.getPath(), targetUri);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Download failures show the same error toast as copy failures, and no
                        // copy is started.
                        e.printStackTrace();
                        ToastUtils.showShort("视频下载出错");

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }


                }).start();
    }

    /**
     * Stops only the copy step; a FileDownloader task still running is not affected.
     */
    public void cancelCopy() {
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
    }
}
