/*
 * Turns off decor fitting so window content lays out under the system bars.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.Window;

public final class WindowUtils {

    public static void disableDecorFitting(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
