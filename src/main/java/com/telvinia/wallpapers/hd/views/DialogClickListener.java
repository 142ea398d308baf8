package com.telvinia.wallpapers.hd.views;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener
    implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final Object target;
    @Override
    public final void onClick(View v) {
            // kind picks the branch. 0 expects target to be the sheet, and any other value a
            // ReportActivity. A mismatched pair throws ClassCastException on click.
            switch (this.kind) {
                
                            case 0:

                                  DashBoardActivity.dismissExitSheet((BottomSheetDialog) this.target, v);

                                                                return;

                                                    default:

                                ReportActivity.finishOnClick((ReportActivity) this.target, v);
                                return;

                                    }

        }

    public DialogClickListener(Object target, int kind) {
        
            this.kind = kind;
        
            this.target = target;
        
        }
}
