package com.jaldetec.util;

import java.util.UUID;

/** File helpers for uploads. */
public final class MyFileUtils {

    private MyFileUtils() {
    }

    /** A random name that keeps the file's extension: "a.png" gives "<uuid>.png". */
    public static String getFileNameRandom(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? fileName.substring(dot) : "");
    }
}
