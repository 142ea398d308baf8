/*
 * Shows the subscription offer screen: it logs a screen event, pulses the yearly button, starts
 * the background animation and sets router objects as click listeners on six views. The
 * companion's static handlers take the activity and run subscribe, restore, link-opening or back
 * actions against its binding. Both the back button handler and system back go through moveBack.
 */
package com.telvinia.wallpapers.hd.views

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.adapters.ScreenClickRouter
import com.telvinia.wallpapers.hd.databinding.ActivitySubsciptionBinding
import com.telvinia.wallpapers.hd.fragments.CompactLiveClickRouter
import com.telvinia.wallpapers.hd.fragments.CompactNavClickRouter
import com.telvinia.wallpapers.hd.fragments.LiveNavClickRouter
import com.telvinia.wallpapers.hd.fragments.NavClickRouter
import com.telvinia.wallpapers.hd.fragments.WideNavClickRouter
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivityFinish
import com.telvinia.wallpapers.hd.utilite.openLink
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionActivity : BaseActivity<ActivitySubsciptionBinding>(
    ActivitySubsciptionBinding::inflate
) {
	override fun getViewBinding(): ActivitySubsciptionBinding =
		ActivitySubsciptionBinding.inflate(layoutInflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		Utility.sendEvent("Subscription_Screen")

		binding.btnYearly.startAnimation(
			AnimationUtils.loadAnimation(this, R.anim.pulse)
		)

		// runCatching swallows any exception from the background setup, so a failure there never
		// reaches onCreate; the force-dark opt-out only runs on Android Q and later, where
		// setForceDarkAllowed exists.
		CoroutineScope(Dispatchers.IO).launch {
			runCatching {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					binding.bg.setForceDarkAllowed(false)
				}
				binding.bg.playAnimation()
			}
		}

		binding.btnMonthly.setOnClickListener(NavClickRouter(this, 3))
		binding.btnYearly.setOnClickListener(WideNavClickRouter(this, 4))
		binding.privacyPolicy.setOnClickListener(CompactNavClickRouter(this, 3))
		binding.termsAmpConditions.setOnClickListener(ScreenClickRouter(this, 3))
		binding.restore.setOnClickListener(LiveNavClickRouter(this, 3))
		binding.backBtn.setOnClickListener(CompactLiveClickRouter(this, 2))
	}

	companion object {
		@JvmStatic
		fun onMonthlyClick(activity: SubscriptionActivity, v: View?): Unit = with(activity) {

			// Disabling first blocks repeat taps; the timer is only scheduled after subscribe
			// returns, so the button stays off for the length of that call plus 1000 ms.
			binding.btnMonthly.isEnabled = false

			CoroutineScope(Dispatchers.IO).launch {
				subscribe("remove_one_month")

				// Re-enable the button after one second
				Timer().schedule(object : TimerTask() {
					// Timer callbacks run on the timer's own thread, so the button change is
					// posted to the UI thread.
					override fun run() = runOnUiThread {
						binding.btnMonthly.isEnabled = true
					}
				}, 1000L)
			}
		}

		@JvmStatic
		fun onYearlyClick(activity: SubscriptionActivity, v: View?): Unit = with(activity) {

			// Same pattern as onMonthlyClick, with the yearly product id and button.
			binding.btnYearly.isEnabled = false

			CoroutineScope(Dispatchers.IO).launch {
				subscribe("remove_one_year")

				// Re-enable the button after one second
				Timer().schedule(object : TimerTask() {
					override fun run() = runOnUiThread {
						binding.btnYearly.isEnabled = true
					}
				}, 1000L)
			}
		}

		@JvmStatic
		fun onPrivacyClick(activity: SubscriptionActivity, v: View?): Unit = with(activity) {
			openLink(this, "http://wallpaper-maker.example/privacy-policy")
		}

		@JvmStatic
		fun onTermsClick(activity: SubscriptionActivity, v: View?): Unit = with(activity) {
			openLink(this, "http://wallpaper-maker.example/terms-and-conditions")
		}

		@JvmStatic
		fun onRestoreClick(activity: SubscriptionActivity, v: View?): Unit = with(activity) {

			// Nothing is disabled here, so each tap launches its own checkPurchase coroutine.
			CoroutineScope(Dispatchers.IO).launch {
				checkPurchase()
			}
		}

		@JvmStatic
		fun onBackClick(activity: SubscriptionActivity, v: View?): Unit = with(activity) {
			moveBack()
		}
	}

	/**
	 * super is not called, so system back does only what moveBack decides.
	 */
	override fun onBackPressed() {
		moveBack()
	}

	private fun moveBack() {
		// A null intent or a missing "from" extra just finishes; only the exact value "fromSplash"
		// goes to DashBoardActivity through openActivityFinish instead of closing to whatever is
		// beneath.
		if (intent != null && intent.getStringExtra("from") != null) {
			when {
				intent.getStringExtra("from").equals(
					"fromSplash"
				) -> (this@SubscriptionActivity).openActivityFinish(DashBoardActivity::class.java)
				else -> finish()
			}
		} else finish()
	}
}
