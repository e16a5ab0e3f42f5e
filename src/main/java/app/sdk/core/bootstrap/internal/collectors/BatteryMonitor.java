/*
 * Keeps the latest battery percentage by registering a receiver for battery-change broadcasts. The
 * constructor swallows any registration failure, in which case the level stays 0.
 */
package app.sdk.core.bootstrap.internal.collectors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

class BatteryMonitor {
    private int batteryLevel;

    BatteryMonitor(Context context) {
        try {
            registerReceiver(context);
        } catch (Throwable e) {
        }
    }

    private void registerReceiver(Context context) {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver can get the current state
        // as soon as it is registered.
        context.registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();

                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    int level = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);
                    // Converts the raw level to a percentage of scale; for example level 45 with
                    // scale 50 gives 90.
                    batteryLevel = (int) (level * 100.0f / scale);
                }
            } catch (Throwable e) {
            }
        }
    }
}
