package com.telvinia.wallpapers.hd.customclasses;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.utilite.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"InflateParams"})
public final class IndeterminateProgressDialog extends AlertDialog {
    public IndeterminateProgressDialog(Context context, boolean showText) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.prgress_dialog, null);
        Window window = getWindow();
        if (!(window == null)) {
            // Transparent window background, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView textView = (TextView) inflate.findViewById(R.id.text);
        // The text view is shown only when showText is true; otherwise its visibility stays as the
        // layout defines it.
        if (showText) {
            Intrinsics.checkNotNullExpressionValue(textView, "text");
            ExtensionsKt.visibleOrGone(textView, true);
        }
        // Back and outside touches cannot dismiss it, so callers must dismiss it themselves.
        setCancelable(false);
        setView(inflate);
    }

    // The one-argument form Kotlin callers use when showText is omitted.
    public IndeterminateProgressDialog(Context context) {
        this(context, false);
    }

    // Default-arguments constructor: bit 2 of the mask means showText was omitted.
    public IndeterminateProgressDialog(Context context, boolean showText, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? false : showText);
    }
}
