package app.sdk.core.bootstrap.internal.collectors;

import BelmeVia.Iu4e28L.ILil.BelmeVia.lu4e28Li1LL.collectors.CrashContextAssembly;

import android.content.Context;

public final class CrashContextInitializer {

    private CrashContextInitializer() { }

    public static void init(Context context) {
        CrashContextAssembly.init(context);
    }
}
