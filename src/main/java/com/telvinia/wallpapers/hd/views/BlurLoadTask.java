package com.telvinia.wallpapers.hd.views;

import android.graphics.Bitmap;

/**
 * One task covers two blur steps. The chosen constructor sets both root and the type stored in
 * init.
 */
public final class BlurLoadTask
    implements Runnable {
    public final boolean category;
    // Holds a Bitmap for kind 0 and a String for kind 1.
    public final Object init;
    public final int root;
    public final StaticWallpaperCardActivity location;
    @Override
    public final void run() {
            int this_root = this.root;
        
            // The casts hold because the constructor that sets root also fixes init's type. The
            // constructors place category first for the Bitmap form and last for the String form.
            switch(this_root) {
                
                            case 0:

                                  BlurBitmapTask.showBlurBitmap(
                                              this.category, this.location, (Bitmap) this.init);
                                  return;

                                                    default:

                                StaticWallpaperCardActivity.startBlurLoad(
                                            this.location, (String) this.init, this.category);
                                return;

                                    }

        }

    public BlurLoadTask(StaticWallpaperCardActivity location, String init, boolean category) {
        
            this.root = 1;
        
            this.location = location;
        
            this.init = init;
        
            this.category = category;
        
        }

    public BlurLoadTask(boolean category, StaticWallpaperCardActivity location, Bitmap init) {
        
            this.root = 0;
        
            this.category = category;
        
            this.location = location;
        
            this.init = init;
        
        }
}
