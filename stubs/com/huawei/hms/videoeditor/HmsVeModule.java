/*
 * Stand-in for the video-editor kit's entry point (com.huawei.hms.videoeditor.HmsVeModule): the
 * kit is not part of this build, so there is nothing to set up.
 */
package com.huawei.hms.videoeditor;

import android.content.Context;

public class HmsVeModule {
    public static void init(Context context) {
    }
}
