/*
 * Holds a preference key string and a helper that picks a directory for the app's output files.
 * The helper tries a folder named after the app inside the external app-specific files directory,
 * and falls back to internal storage when that folder cannot be used.
 */
package com.telvinia.wallpapers.hd.customclasses;

import android.content.Context;

import com.telvinia.wallpapers.hd.R;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Constants {
    public static final Companion Companion = new Companion(null);
    public static final String isPermissionDialogShown = "isPermissionDialogShown";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: if external storage is unavailable, getExternalFilesDir returns null, file
         * stays null and the internal files directory is returned. The result of mkdirs is not
         * checked, because it is also false when the folder already exists; the exists() test
         * below decides instead. The returned directory is never null.
         */
        public final File getOutputDirectory(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            File file = null;
            File externalFilesDir = context.getExternalFilesDir(null);
            if (!(externalFilesDir == null)) {
                file = new File(externalFilesDir, context.getResources().getString(R.string.app_name));
                file.mkdirs();
            }
            if (file == null || !file.exists()) {
                File filesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "context.filesDir");
                return filesDir;
            }
            return file;
        }
    }
}
