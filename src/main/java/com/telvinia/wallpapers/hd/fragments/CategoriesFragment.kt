/*
 * Shows the catalog screen with three lists (live wallpapers, quotes, static categories) and two
 * view-all buttons. For users without the "isSubscription" preference, each action first launches
 * InterstitialActivity through an activity-result launcher, and the next screen opens only if that
 * returns RESULT_OK. Subscribers open ViewAllActivity directly. A tapped category is kept in model
 * so the result callback, which runs later, knows which category to open. model is also saved in
 * and restored from the instance-state bundle.
 */
package com.telvinia.wallpapers.hd.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.adapters.CatalogLiveAdapter
import com.telvinia.wallpapers.hd.adapters.CatalogStaticAdapter
import com.telvinia.wallpapers.hd.adapters.VAQuotesAdapter
import com.telvinia.wallpapers.hd.ads.InterstitialActivity
import com.telvinia.wallpapers.hd.databinding.FragmentCategoriesBinding
import com.telvinia.wallpapers.hd.interfaces.ItemClickListener
import com.telvinia.wallpapers.hd.mc.FeaturedMc
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.views.CatAllWallpaperActivity
import com.telvinia.wallpapers.hd.views.DashBoardActivity
import com.telvinia.wallpapers.hd.views.ViewAllActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesFragment : Fragment() {
    lateinit var binding: FragmentCategoriesBinding
    /**
     * Set by a category tap and read in resultLauncher's callback; null until the first tap or a
     * restore, in which case the category extras are null.
     */
    var model: FeaturedMc? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == RESULT_OK) {
                    // The start is wrapped in runCatching inside an IO coroutine, so any exception
                    // thrown while building or starting the intent is swallowed and nothing opens.
                    CoroutineScope(Dispatchers.IO).launch {
                        runCatching {
                            Utility.sendEvent("HD${model?.title}")
                            val intent = Intent(context, CatAllWallpaperActivity::class.java)
                            intent.putExtra("type", 3)
                            intent.putExtra("id", model?.secondaryId?.toInt())
                            intent.putExtra("mId", model?.primaryId?.toInt())
                            // The index is read from DashBoardActivity when the result arrives,
                            // not when the category was tapped.
                            intent.putExtra("index", DashBoardActivity.getPosition())
                            intent.putExtra("title", model?.title)
                            startActivity(intent)
                        }
                    }
                }
            })
    /**
     * Opens the live-wallpaper list only after the interstitial returns RESULT_OK; any other
     * result code does nothing.
     */
    var liveViewAllResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val intent = Intent(context, ViewAllActivity::class.java)
            // The title extra is the only thing that differs between the live and quotes view-all
            // intents.
            intent.putExtra("title", context?.getString(R.string.live_wallpapers))
            context?.startActivity(intent)
        }
    }
    var quotesViewAllResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val intent = Intent(context, ViewAllActivity::class.java)
            intent.putExtra("title", context?.getString(R.string.quotes_wallpaper))
            context?.startActivity(intent)
        }
    }

    /**
     * Adapters are attached only while the fragment has a context, and binding must already be
     * inflated, so this is called from onViewCreated.
     */
    private fun initLiveList() {
        context?.let {
            binding.liveRecyclerView.adapter =
                CatalogLiveAdapter(it)
        }
    }

    private fun initQuotesList() {
        context?.let {
            binding.quotesRecyclerView.adapter =
                VAQuotesAdapter(it)
        }
    }

    /**
     * The click handler stores the item in model before launching the interstitial, because the
     * result callback reads model to build the category intent.
     */
    private fun initStaticList() {
        context?.let {
            binding.allCatRecyclerView.adapter =
                CatalogStaticAdapter(it, object : ItemClickListener {
                    override fun onClick(item: FeaturedMc) {
                        model = item
                        resultLauncher.launch(Intent(context, InterstitialActivity::class.java))
                    }
                })
        }
    }

    /**
     * binding is lateinit and assigned here, so every binding access in onViewCreated and the init
     * methods relies on this running first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept for the result callback, which may reach a recreated fragment.
        outState.putSerializable("model", model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is absent if nothing was saved; getSerializable then returns null, which the
        // nullable cast accepts.
        savedInstanceState?.let { model = it.getSerializable("model") as FeaturedMc? }
        Utility.sendEvent("Catalog_Fragment")
        initLiveList()
        initQuotesList()
        initStaticList()
        binding.quotesViewAll.setOnClickListener {
            context?.let { ctx ->
                runCatching {
                    // A missing or false "isSubscription" flag routes through the interstitial.
                    // runCatching hides any failure, so the button then does nothing.
                    if (!AppSharedPreferences.getBool(ctx, "isSubscription")) {
                        quotesViewAllResultLauncher.launch(
                            Intent(
                                ctx,
                                InterstitialActivity::class.java
                            )
                        )
                    } else {
                        val intent = Intent(ctx, ViewAllActivity::class.java)
                        intent.putExtra("title", ctx.getString(R.string.quotes_wallpaper))
                        ctx.startActivity(intent)
                    }
                }
            }
        }

        // This follows the same subscription rule as the quotes button, but uses the live launcher
        // and title.
        binding.liveViewAll.setOnClickListener {
            context?.let { ctx ->
                runCatching {
                    if (!AppSharedPreferences.getBool(ctx, "isSubscription")) {
                        liveViewAllResultLauncher.launch(
                            Intent(
                                ctx,
                                InterstitialActivity::class.java
                            )
                        )
                    } else {
                        val intent = Intent(ctx, ViewAllActivity::class.java)
                        intent.putExtra("title", ctx.getString(R.string.live_wallpapers))
                        ctx.startActivity(intent)
                    }
                }
            }
        }

    }


}
