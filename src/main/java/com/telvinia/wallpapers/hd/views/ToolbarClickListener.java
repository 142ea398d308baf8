/*
 * Routes a click by kind: 0 goes to the changing-animation preview's back handler and any other
 * value to the dashboard's terms handler, each given the clicked view.
 */
package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.telvinia.wallpapers.hd.BaseActivity;

public final class ToolbarClickListener
    implements View.OnClickListener {
    public final BaseActivity activity;
    // Selects which click handler runs.
    public final int kind;
    @Override
    public final void onClick(View v) {
            switch (this.kind) {
                
                            case 0:

                                  ChangingAnimationPreviewActivity.handleBackClick((ChangingAnimationPreviewActivity) this.activity, v);

                                                                return;

                                                    default:

                                DashBoardActivity.openTerms((DashBoardActivity) this.activity, v);
                                return;

                                    }

        }

    /**
     * Nothing links kind to activity here; 0 needs a ChangingAnimationPreviewActivity and other
     * values a DashBoardActivity.
     */
    public ToolbarClickListener(BaseActivity activity, int kind) {
        
            this.kind = kind;
        
            this.activity = activity;
        
        }
}
