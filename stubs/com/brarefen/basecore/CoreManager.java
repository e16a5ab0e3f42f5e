/*
 * Stand-in for the ad service's CoreManager (com.brarefen.basecore): only remembers that it was
 * initialised; there is no service to start.
 */
package com.brarefen.basecore;

import android.content.Context;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private boolean initialized;

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Context context) {
        initialized = true;
    }
}
