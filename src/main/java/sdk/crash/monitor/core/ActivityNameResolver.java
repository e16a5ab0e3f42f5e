package sdk.crash.monitor.core;

import android.app.Activity;

/**
 * Gives the name under which an activity shows in crash reports.
 */
public interface ActivityNameResolver {
    String resolve(Activity activity);
}
