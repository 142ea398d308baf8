/*
 * Lists the items of one category in a grid. The "title" intent extra is both the screen heading
 * and the key that chooses the adapter. A banner is requested on the IO dispatcher only when the
 * stored "isSubscription" flag is false.
 */
package com.telvinia.wallpapers.hd.views

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.adapters.CatalogLiveAdapter
import com.telvinia.wallpapers.hd.adapters.VAQuotesAdapter
import com.telvinia.wallpapers.hd.ads.Banner
import com.telvinia.wallpapers.hd.databinding.ActivityViewAllBinding
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewAllActivity : BaseActivity<ActivityViewAllBinding>(ActivityViewAllBinding::inflate) {

	override fun getViewBinding(): ActivityViewAllBinding =
		ActivityViewAllBinding.inflate(layoutInflater)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		CoroutineScope(Dispatchers.IO).launch {
			if (!AppSharedPreferences.getBool(this@ViewAllActivity, "isSubscription"))
				Banner.show(this@ViewAllActivity, binding.banner, this@ViewAllActivity)
		}

		binding.title.text = intent.getStringExtra("title")

		// The match is against localized string resources, so the caller must pass the exact text
		// of quotes_wallpaper or live_wallpapers; any other or null title leaves the RecyclerView
		// without a layout manager or adapter, so nothing is shown.
		when (intent.getStringExtra("title")) {
			getString(R.string.quotes_wallpaper) -> {
				Utility.sendEvent("QuoteViewAll")
				// Quotes use two columns and live wallpapers three, so 9 live items fill 3 rows.
				binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
				binding.recyclerView.adapter = VAQuotesAdapter(this)
			}

			getString(R.string.live_wallpapers) -> {
				Utility.sendEvent("LiveViewAll")
				binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
				binding.recyclerView.adapter = CatalogLiveAdapter(this)
			}
		}

		binding.backBtn.setOnClickListener {
			finish()
		}
	}
}
