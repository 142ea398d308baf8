package com.telvinia.wallpapers.hd.customclasses;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.o;

import ma.i;

public final class CustomImageView extends o {
    public CustomImageView(Context context) {
        super(context);
        i.f(context, "context");
        setBackgroundColor(16777215);
    }

    public CustomImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i.f(context, "context");
    }

    public CustomImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        i.f(context, "context");
    }

    @Override
    public void onDraw(Canvas canvas) {
        i.f(canvas, "canvas");
        // A RuntimeException or OutOfMemoryError thrown while drawing is swallowed, so that frame
        // is left undrawn instead of crashing the app.
        try {
            super.onDraw(canvas);
        } catch (RuntimeException | OutOfMemoryError ignored) {
        }
    }
}
