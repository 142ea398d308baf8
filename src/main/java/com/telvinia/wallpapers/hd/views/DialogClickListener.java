package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener
    implements View.OnClickListener {
    // Selects which click handler runs.
    public final int activity;
    public final Object widthPx;
    @Override
    public final void onClick(View v) {
            int this_activity = this.activity;
        
            // activity picks the branch. 0 expects widthPx to be the sheet, and any other value a
            // ReportActivity. A mismatched pair throws ClassCastException on click.
            switch(this_activity) {
                
                            case 0:

                                  DashBoardActivity.dismissExitSheet((BottomSheetDialog) this.widthPx, v);

                                                                return;

                                                    default:

                                ReportActivity.finishOnClick((ReportActivity) this.widthPx, v);
                                return;

                                    }

        }

    public DialogClickListener(Object widthPx, int activity) {
        
            this.activity = activity;
        
            this.widthPx = widthPx;
        
        }
}
