/*
 * Shows a charging screen over the lock screen. On creation it lets the window appear while locked
 * and turn the display on. It then shows the battery percentage and plays, on loop, a video whose
 * address is read from cached preferences under "ANIMATION_URL". When the player is prepared, the
 * video view is resized to keep the video's aspect ratio inside the view's current bounds. Taps on
 * the main layout go to a DoubleTapListener that is given this activity as its callback: a double
 * tap finishes the activity, and a single tap briefly shows a hint text.
 */
package com.telvinia.wallpapers.hd.views

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.databinding.ActivityLockScreenBinding
import com.telvinia.wallpapers.hd.interfaces.DoubleTapCallback
import com.telvinia.wallpapers.hd.interfaces.DoubleTapListener
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.getBatteryPercentage

class LockScreenActivity :
    BaseActivity<ActivityLockScreenBinding>(ActivityLockScreenBinding::inflate),
    DoubleTapCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowUtils.disableDecorFitting(window)
        }
        // These flags let the activity draw above the keyguard and wake the screen when it starts.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        showAnim()
    }

    override fun getViewBinding(): ActivityLockScreenBinding {
            return ActivityLockScreenBinding.inflate(layoutInflater)
        }

    private fun showAnim() {
        binding.llBatteryId.visibility = View.VISIBLE
        // The percentage is embedded in the label, so a reading of 80 becomes "Charging 80%".
        val batteryLevel = "Charging ${getBatteryPercentage(this)}%"
        binding.tvBatteryPercentageId.text = batteryLevel
        binding.animationView.playUrl(
            AppSharedPreferences.getCacheString(
                this,
                "ANIMATION_URL"
            )
        )
        // The view's width and height are read when the player reports ready, so the fit uses
        // whatever size the view has been laid out to by then.
        binding.animationView.setMpPreparedListener { mp ->
            mp.isLooping = true
            val videoWidth = mp.videoWidth
            val videoHeight = mp.videoHeight

            // Get the view width and height
            val viewWidth = binding.animationView.width
            val viewHeight = binding.animationView.height

            // Calculate the scale factor to fit the video within the view dimensions
            val scaleWidth = viewWidth.toFloat() / videoWidth
            val scaleHeight = viewHeight.toFloat() / videoHeight
            // Taking the smaller ratio makes the whole video fit. For example, a 1080x2400 view
            // and a 720x1280 video give 1.5 and 1.875, so the scale is 1.5 and the view becomes
            // 1080x1920.
            val scaleFactor = if (scaleWidth > scaleHeight) scaleHeight else scaleWidth

            // Apply the scale factor to the video dimensions
            val newVideoWidth = videoWidth * scaleFactor
            val newVideoHeight = videoHeight * scaleFactor

            // Set the new dimensions to the video view
            val layoutParams = binding.animationView.layoutParams

            layoutParams.width = newVideoWidth.toInt()
            layoutParams.height = newVideoHeight.toInt()
            binding.animationView.layoutParams = layoutParams

        }
        binding.mainLayout.setOnClickListener(DoubleTapListener(this))
    }


    override fun onDoubleClick(v: View?) {
        finish()
    }

    override fun onSingleClick(v: View?) {

        binding.tvClickId.visibility = View.VISIBLE
        // The hint is hidden after 1000 ms on the main looper, and each single tap posts its own
        // hide.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.tvClickId.visibility = View.GONE
        }, 1000)
    }


}
