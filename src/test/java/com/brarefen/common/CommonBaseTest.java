/*
 * Robolectric tests of the shared dialog and permission helpers on a resumed AppCompatActivity.
 * They cover the confirm dialog's title, buttons and closing. They also cover the permission flow,
 * where a confirm prompt comes before the platform request and the granted flag comes back through
 * the callback.
 */
package com.brarefen.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import con.xsopqg.syqog.R;

@RunWith(RobolectricTestRunner.class)
public class CommonBaseTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own resumed activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void confirmDialogReportsTheButtonThatClosedIt() {
        List<String> calls = new ArrayList<>();
        ConfirmDialog.OnDialogClickListener listener = new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                calls.add("confirm");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }
        };
        // An empty title hides the title view.
        DialogUtil.showConfirmRreceiptDialog(activity, "", "save?", listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_dialog_title).getVisibility());
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // Confirm both calls the listener and dismisses the dialog.
        assertFalse(dialog.isShowing());

        DialogUtil.showConfirmRreceiptDialog(activity, "clear", "all?", listener);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        // One call per click, in click order.
        assertEquals(List.of("confirm", "cancel"), calls);
    }

    @Test
    public void permissionsAskedAfterThePromptAndAnsweredByThePlatform() {
        List<Boolean> results = new ArrayList<>();
        // The permissions go last, and results::add receives the single outcome.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "need", true, "",
                results::add, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Nothing is reported while the prompt is still open.
        assertTrue(results.isEmpty());
        // Confirming the prompt is what starts the platform request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();

        // this platform no longer grants the storage permission, so only the phone state is asked
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // Denying the one permission asked reports false once.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(false), results);
    }
}
