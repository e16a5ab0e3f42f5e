/*
 * Stand-in for the AppGallery Connect core SDK's ConnectInstance, which no registry serves:
 * set up once with the app's context, it reads its options from the app's assets.
 */
package connect.core.options;

import android.content.Context;

public final class ConnectInstance {
    private static final ConnectInstance INSTANCE = new ConnectInstance();
    private Context context;
    private ConnectOptions options;

    public static ConnectInstance getInstance() {
        return INSTANCE;
    }

    public static synchronized void initialize(Context context) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.options = new ConnectOptions(INSTANCE.context);
    }

    public Context getContext() {
        return context;
    }

    public ConnectOptions getOptions() {
        return options;
    }
}
