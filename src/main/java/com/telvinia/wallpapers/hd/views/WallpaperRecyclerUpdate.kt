/*
 * Appends wallpapers from the activity's list to wallpaperArrayList, starting at activity.index.
 * It inserts one ad placeholder when the running nativeIndex counter reaches 3, and then rebuilds
 * the adapter.
 */
package com.telvinia.wallpapers.hd.views

import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences

object WallpaperRecyclerUpdate {
    fun update(activity: StaticWallpaperCardActivity) {
        activity.list?.run {
            for (i in indices) {
                // Items before activity.index are skipped, and nativeIndex goes up once per
                // appended item. For example, with index 0 and nativeIndex 0, item 2 raises it to
                // 3, so the placeholder lands before item 2.
                if (i >= activity.index) {
                    activity.nativeIndex = activity.nativeIndex + 1
                    var nativeAd: Wallpaper? = null
                    val title: String? = activity.list?.get(i)?.title
                    // A native ad placeholder goes in when the native index reaches 3, for non-subscribers only
                    if (activity.nativeIndex == 3
                    ) {
                        val isSubscribe: Boolean =
                            AppSharedPreferences.getBool(activity, "isSubscription")
                        if (!isSubscribe) {
                            nativeAd =
                                Wallpaper("", 0, "", "", "",
                                    1, false)
                            activity.wallpaperArrayList?.add(nativeAd)
                        }
                    }
                    val wallpaper = Wallpaper(
                        activity.list?.get(i)?.file_path,
                        activity.list?.get(i)?.is_premium,
                        activity.list?.get(i)?.thumb_path,
                        title,
                        "",
                        0,
                        false
                    )
                    activity.wallpaperArrayList?.add(wallpaper)
                }
            }
            // This runs only when list is non-null, after every item has been appended.
            activity.setUpAdapter()
        }
    }
}
