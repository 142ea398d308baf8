/*
 * One click listener class that picks its action from kind: 0 dismisses a Dialog, 1 runs the
 * dashboard banner handler, and any other value dismisses the preview screen's thank-you dialog.
 */
package com.telvinia.wallpapers.hd.utilite;

import android.app.Dialog;
import android.view.View;

import com.telvinia.wallpapers.hd.views.DashBoardActivity;
import com.telvinia.wallpapers.hd.views.StaticWallpaperPreviewActivity;

public final class ViewClickRouter implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target is cast only at click time, so a target whose type does not match kind fails with
        // ClassCastException when the view is tapped.
        switch (kind) {

            case 0:
                Utility.dismissDialog((Dialog) target, view);
                break;

            case 1:
                DashBoardActivity.onSubscriptionBannerClick((DashBoardActivity) target, view);
                break;

            default:
                StaticWallpaperPreviewActivity.dismissThankYouDialog((StaticWallpaperPreviewActivity) target, view);
                break;
        }
    }
}
