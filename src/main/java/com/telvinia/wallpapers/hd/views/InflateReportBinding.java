/*
 * Singleton function object that ReportActivity passes to its base class; given a layout inflater,
 * it returns the inflated report binding.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.LayoutInflater;

import com.telvinia.wallpapers.hd.databinding.ActivityReportBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InflateReportBinding implements Function1<LayoutInflater, ActivityReportBinding> {
    public static final InflateReportBinding INSTANCE = new InflateReportBinding();

    @Override
    public final ActivityReportBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ActivityReportBinding.inflate(inflater);
    }
}
