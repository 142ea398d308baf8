package com.telvinia.wallpapers.hd.engine

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Top-level so the path stored by setToWallPaper can be read by any GlEngine the system creates in
 * the same process. It is saved under "videoUri" too, for an engine created in a later process.
 */
var videoUri: String? = ""

class MovieLiveWallpaperService : WallpaperService() {

    fun setToWallPaper(context: Context, path: String) {
        Utility.sendEvent("Live_Engine")
        try {
            // Must be stored before the picker opens, because the engine reads videoUri only when
            // its surface is created.
            videoUri = path
            AppSharedPreferences.saveString(context, "videoUri", path)
            val mIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            mIntent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, MovieLiveWallpaperService::class.java)
            )
            // Opens the system live-wallpaper preview for this service; any failure, including no
            // activity to handle the intent, is ignored.
            context.startActivity(mIntent)
        } catch (t: Throwable) {
            // Failures are ignored
        }
    }

    override fun onCreateEngine(): Engine {
        return GlEngine()
    }

    /*Render Surface */
    inner class GlEngine() : Engine() {
        var mMediaPlayer: MediaPlayer? = null

        @Synchronized
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            // The player is created here, so a surface destroyed before the setup runs releases
            // it. It is set up on the IO dispatcher; setup errors are only logged.
            mMediaPlayer = MediaPlayer()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    Log.e("check123", "$videoUri")
                    // Setting surface holder for the media player
                    mMediaPlayer?.setSurface(holder.surface)
                    mMediaPlayer?.setDataSource(AppSharedPreferences.getStringDefValue(this@MovieLiveWallpaperService, "videoUri", videoUri + ""))
                    mMediaPlayer?.prepareAsync()
                    mMediaPlayer?.setOnPreparedListener {
                        // Starting playback when it's prepared
                        mMediaPlayer?.isLooping = true
                        // Zero volume on both channels, so the looping video always plays
                        // silently.
                        mMediaPlayer?.setVolume(0F, 0F)
                        mMediaPlayer?.start()
                    }
                }.onFailure {
                    Log.e("check123", "${it.message}")
                }
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        }

        @Synchronized
        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            try {
                // Frees the player when the surface goes away; errors are ignored.
                mMediaPlayer?.release()
            } catch (t: Throwable) {
                // Failures are ignored
            }
        }

        /**
         * Playback follows visibility, so the video is paused while the wallpaper is hidden. Calls
         * on a player that is not ready throw and are ignored.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            try {
                if (visible) {
                    mMediaPlayer?.start()
                } else {
                    mMediaPlayer?.pause()
                }
            } catch (t: Throwable) {
                // Failures are ignored
            }
        }
    }
}
