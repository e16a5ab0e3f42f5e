/*
 * Stand-in for the billing module's VIP check (com.brarefen.modulepay). It answers unpaid: VIP
 * always needs showing, and a paid feature is let through once (the free first use, remembered in
 * preferences); after that it is refused and the VIP screen opens.
 */
package com.brarefen.modulepay.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.brarefen.modulepay.activity.VipActivity;

public class VTBUserVipUtil {
    public static boolean needShowVip() {
        return true;
    }

    /** True for the first use only; then opens VipActivity and answers false. The flag is not used here. */
    public static boolean useFunctionWithFirstFree(Context context, boolean flag) {
        SharedPreferences prefs = context.getSharedPreferences("modulepay_vip", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("first_free_used", false)) {
            prefs.edit().putBoolean("first_free_used", true).apply();
            return true;
        }
        Intent intent = new Intent(context, VipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }
}
