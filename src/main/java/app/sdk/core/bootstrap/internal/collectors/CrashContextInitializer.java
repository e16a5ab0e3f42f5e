/*
 * Entry point that forwards the context to CrashContextAssembly.init and does nothing else.
 */
package app.sdk.core.bootstrap.internal.collectors;

import android.content.Context;

public final class CrashContextInitializer {

    private CrashContextInitializer() { }

    public static void init(Context context) {
        CrashContextAssembly.init(context);
    }
}
