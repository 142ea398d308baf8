package com.telvinia.wallpapers.hd.views

import android.os.Build
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.databinding.ActivitySubsciptionBinding
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivityFinish
import com.telvinia.wallpapers.hd.utilite.openLink
import g6.o
import java.util.Timer
import java.util.TimerTask
import ta.e0_2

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

		a0.c_2.c(o.c(e0_2.b)) {
			// Any exception from the background setup is swallowed, so the screen still opens
			// without the animation.
			runCatching {
				// setForceDarkAllowed exists only from API 29, so older devices skip the call and
				// only play the animation.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					binding.bg.setForceDarkAllowed(false)
				}
				binding.bg.playAnimation()
			}
		}

		binding.btnMonthly.setOnClickListener {

			binding.btnYearly.isEnabled = false

			a0.c_2.c(o.c(e0_2.b)) {
				subscribe("remove_one_month")

				// Re-enable the button after one second
				Timer().schedule(object : TimerTask() {
					// TimerTask runs off the main thread, so the view change is posted back with
					// runOnUiThread.
					override fun run() = runOnUiThread {
						binding.btnYearly.isEnabled = true
					}
				}, 1000L)
			}
		}

		binding.btnYearly.setOnClickListener {

			// Stays disabled until the timer below re-enables it one second later, so repeated
			// taps in that second are ignored.
			binding.btnYearly.isEnabled = false

			a0.c_2.c(o.c(e0_2.b)) {
				subscribe("remove_one_year")

				// Re-enable the button after one second
				Timer().schedule(object : TimerTask() {
					override fun run() = runOnUiThread {
						binding.btnYearly.isEnabled = true
					}
				}, 1000L)
			}
		}

		binding.privacyPolicy.setOnClickListener {
			openLink("http://wallpaper-maker.example/privacy-policy")
		}

		binding.termsAmpConditions.setOnClickListener {
			openLink("http://wallpaper-maker.example/terms-and-conditions")
		}

		binding.restore.setOnClickListener {

			a0.c_2.c(o.c(e0_2.b)) {
				checkPurchase()
			}
		}

		binding.backBtn.setOnClickListener {
			moveBack()
		}
	}

	override fun onBackPressed() {
		moveBack()
	}

	/**
	 * Only a "from" extra equal to "fromSplash" opens the dashboard; any other value, or none,
	 * just closes this screen.
	 */
	private fun moveBack() {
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
