// Stands in for XXPermissions' Permission (com.hjq.permissions, not served): the permission names
// the code asks for, singly and in groups.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        public static final String[] CALENDAR = {
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};

        private Group() {
        }
    }
}
