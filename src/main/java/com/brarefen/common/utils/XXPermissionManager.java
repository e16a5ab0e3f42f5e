package com.brarefen.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for permissions the way the app's screens need: nothing to ask when all are granted;
 * otherwise a confirm prompt (title, content) first, then the platform's own request. The listener
 * hears true only when every permission is granted; cancelling the prompt answers false.
 */
public class XXPermissionManager {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isAllGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean cancelable,
            String title, String content, boolean showPrompt, String prompt, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showConfirm, cancelable, title, content,
                showPrompt, prompt, listener, permissions);
    }

    /** showPrompt shows prompt (what the permissions are for) while the platform asks. */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showConfirm, boolean cancelable,
            String title, String content, boolean showPrompt, String prompt, PermissionListener listener, String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            // Android 13 grants neither storage permission any more; the gallery is written through
            // MediaStore, which needs none.
            boolean dropped = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission));
            if (!dropped && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> {
            if (showPrompt && !TextUtils.isEmpty(prompt)) {
                ToastUtils.showShort(prompt);
            }
            request(activity, needed.toArray(new String[0]), listener);
        };
        if (!showConfirm) {
            request.run();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity, title, content, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private static void request(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    listener.requestResult(result.size() == permissions.length && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
