/*
 * Polls for the device id: while it is empty or "0" the task re-posts itself after its interval,
 * and once a real id appears it saves the id and stops.
 */
package app.task;

import app.bootstrap.CrashEnvironment;
import sdk.apm.monitor.app.util.Logger;

import android.os.Handler;
import android.text.TextUtils;

/**
 * 描述: did 拉取
 */
public class DeviceIdTask extends ScheduledTask {

    /**
     * Package-private; TaskManager creates it.
     */
    DeviceIdTask(Handler handler, long initialDelay, long interval) {
        super(handler, initialDelay, interval);
    }

    @Override
    public void run() {
        String did = CrashEnvironment.getDeviceInfo().getDeviceId();
        if (TextUtils.isEmpty(did) || "0".equals(did)) {
            scheduleDelayed(getInterval());
            Logger.info("[DeviceIdTask] did is null, continue check.");
        } else {
            CrashEnvironment.getStorage().saveDeviceId(did);
            Logger.info("[DeviceIdTask] did is " + did);
        }
    }
}
