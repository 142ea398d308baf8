package com.telvinia.wallpapers.hd.engine;

public final class MovieLiveWallpaperServiceKt {

    /**
     * Process-wide and unset until assigned, so readers may see null.
     */
    static String videoUri;

}
