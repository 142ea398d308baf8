// Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its
// fields and methods, which the SDK 35 android-all jar lacks; without it WallpaperManager can't load
// in the sandbox. On SDK 35 the shadow never creates one.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
