/*
 * Singleton function object that CatAllWallpaperActivity passes to its base class; given a layout
 * inflater, it inflates and returns that screen's view binding.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.LayoutInflater;

import com.telvinia.wallpapers.hd.databinding.ActivityCatAllWallpaperBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InflateCatAllWallpaperBinding implements Function1<LayoutInflater, ActivityCatAllWallpaperBinding> {
    public static final InflateCatAllWallpaperBinding INSTANCE = new InflateCatAllWallpaperBinding();

    @Override
    public final ActivityCatAllWallpaperBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ActivityCatAllWallpaperBinding.inflate(inflater);
    }
}
