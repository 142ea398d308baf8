/*
 * An AppCompatImageView that swallows RuntimeException and OutOfMemoryError thrown while drawing.
 * When such an error occurs, the frame is skipped and the view is left blank instead of crashing
 * the app.
 */
package com.telvinia.wallpapers.hd.customclasses;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only this context-only constructor sets a background color. The XML constructors keep
        // whatever background the attributes give.
        setBackgroundColor(16777215);
    }

    public CustomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // If the superclass draw fails partway, the canvas may be left partly drawn for that
        // frame.
        try {
            super.onDraw(canvas);
        } catch (RuntimeException | OutOfMemoryError ignored) {
        }
    }
}
