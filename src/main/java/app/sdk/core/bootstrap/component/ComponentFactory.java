/*
 * Logs, when start is called, that debug components run in the current process, naming that
 * process; create just keeps the context for start.
 */
package app.sdk.core.bootstrap.component;

import sdk.apm.monitor.app.util.Logger;
import sdk.crash.monitor.core.util.ProcessNameUtil;

import android.content.Context;

/**
 * 描述: 调试组件. Started by AppInitializer in debug mode only.
 */
public final class ComponentFactory {
    private final Context context;

    public static ComponentFactory create(Context context) {
        return new ComponentFactory(context);
    }

    private ComponentFactory(Context context) {
        this.context = context;
    }

    /**
     * Only logs; nothing else is started here.
     */
    public void start() {
        Logger.info("[ComponentFactory] debug components started in " + ProcessNameUtil.getProcessName(context));
    }
}
