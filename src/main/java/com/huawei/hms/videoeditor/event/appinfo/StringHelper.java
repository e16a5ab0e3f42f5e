package com.huawei.hms.videoeditor.event.appinfo;

final class StringHelper {
    private StringHelper() {
    }

    static StringBuilder wrap(String start) {
        return new StringBuilder(start);
    }
}
