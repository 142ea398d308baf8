package com.telvinia.wallpapers.hd.views;

import android.view.LayoutInflater;

import com.telvinia.wallpapers.hd.databinding.ActivityReportBinding;

import la.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton handed to the BaseActivity constructor; invoke inflates the report screen's view
 * binding from the given LayoutInflater.
 */
final class InflateReportBinding extends ma.h_2 implements l_2<LayoutInflater, ActivityReportBinding> {
    public static final InflateReportBinding INSTANCE = new InflateReportBinding();

    public InflateReportBinding() {
        super(1, ActivityReportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/telvinia/wallpapers/hd/databinding/ActivityReportBinding;", 0);
    }

    @Override
    public final ActivityReportBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityReportBinding.inflate(p0);
    }
}
