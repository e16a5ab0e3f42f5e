/*
 * Holds, in static fields, the context and params given to setup plus one instance of each nested
 * helper, reachable through static getters. Each helper reads context or params when called, so
 * setup must run first; before it, Config reports disabled and the other helpers read null. Both
 * fields are volatile, so values set on one thread are seen by reads on another, such as the
 * background executor.
 */
package app.bootstrap;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

/**
 * 描述: 崩溃模块环境. Holds what AppInitializer sets up: the app context, the params and the
 * registry.
 */
public final class CrashEnvironment {
    private static final TaskRegistry registry = new TaskRegistry();
    private static final Config config = new Config();
    private static final Storage storage = new Storage();
    private static final AppInfo appInfo = new AppInfo();
    private static final Device device = new Device();
    private static final DeviceInfo deviceInfo = new DeviceInfo();

    /**
     * Volatile: setup writes these, and the helpers may read them from whichever thread collects a
     * crash.
     */
    private static volatile Context context;
    private static volatile InitParams params;

    private CrashEnvironment() { }

    public static void setup(Context context, InitParams params) {
        CrashEnvironment.context = context;
        CrashEnvironment.params = params;
    }

    public static TaskRegistry getInstance() {
        return registry;
    }

    public static Config getConfig() {
        return config;
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static Storage getStorage() {
        return storage;
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }

    public static Device getDevice() {
        return device;
    }

    public static final class Config {
        /**
         * Enabled once setup has run.
         */
        public boolean isEnabled() {
            return context != null;
        }
    }

    public static final class DeviceInfo {
        /**
         * The params give the device id.
         */
        public String getDeviceId() {
            return params.getDid();
        }
    }

    public static final class Storage {
        public void saveDeviceId(String deviceId) {
            // Writes into the app-private preferences file crash_env; apply updates memory at once
            // and writes to disk in the background.
            context.getSharedPreferences("crash_env", Context.MODE_PRIVATE)
                    .edit().putString("device_id", deviceId).apply();
        }
    }

    public static final class AppInfo {
        /**
         * The version name from the PackageManager, or null when it cannot be read.
         */
        public String getAppVersion() {
            try {
                return context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static final class Device {
        /**
         * The percentage from the sticky battery broadcast, 0 while there is none.
         */
        public int getBatteryLevel() {
            Intent intent = context.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent == null) {
                return 0;
            }
            // Percentage as level over scale, e.g. level 45 and scale 50 give 90; a missing scale
            // counts as 100, so the level passes through unchanged, and the int cast truncates.
            return (int) (intent.getIntExtra("level", 0) * 100.0f / intent.getIntExtra("scale", 100));
        }
    }
}
