package com.telvinia.wallpapers.hd.views;

import android.view.LayoutInflater;

import com.telvinia.wallpapers.hd.databinding.ActivityCatAllWallpaperBinding;

import la.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton handed to the BaseActivity constructor; invoke inflates this screen's view binding
 * from the given LayoutInflater.
 */
final class InflateCatAllWallpaperBinding extends ma.h_2 implements l_2<LayoutInflater, ActivityCatAllWallpaperBinding> {
    public static final InflateCatAllWallpaperBinding INSTANCE = new InflateCatAllWallpaperBinding();

    public InflateCatAllWallpaperBinding() {
        super(1, ActivityCatAllWallpaperBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/telvinia/wallpapers/hd/databinding/ActivityCatAllWallpaperBinding;", 0);
    }

    @Override
    public final ActivityCatAllWallpaperBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityCatAllWallpaperBinding.inflate(p0);
    }
}
