package com.huawei.hms.videoeditor.event.appinfo;

import android.util.Log;

final class AgLogger {
    private AgLogger() {
    }

    static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
