/*
 * Runs the main screen: a six-page ViewPager2 joined to a TabLayout, a navigation drawer, a
 * banner, and bottom sheets for language choice and exit. onCreate asks for storage permissions,
 * logs a screen event and loads the banner. setUI then builds the pages and tabs and calls
 * setMenu, which wires the drawer rows, opens the drawer and creates the language sheet and its
 * list. addMarginToTabLayout runs last because it needs the tabs the mediator attached. The
 * "isSubscription" preference gates the banner and native ads and hides the subscription controls.
 * Companion functions take the activity as an argument so they can be called statically, and the
 * companion holds one position value shared by all instances.
 */
package com.telvinia.wallpapers.hd.views

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.facebook.ads
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.adapters.LanguageRecyclerAdapter
import com.telvinia.wallpapers.hd.adapters.ScreenClickRouter
import com.telvinia.wallpapers.hd.adapters.ViewPagerAdapter
import com.telvinia.wallpapers.hd.ads.Banner
import com.telvinia.wallpapers.hd.ads.NativeAd
import com.telvinia.wallpapers.hd.assets.AssetsModels
import com.telvinia.wallpapers.hd.databinding.ActivityDashBoardBinding
import com.telvinia.wallpapers.hd.databinding.ExitDialogBinding
import com.telvinia.wallpapers.hd.fragments.CompactLiveClickRouter
import com.telvinia.wallpapers.hd.fragments.CompactNavClickRouter
import com.telvinia.wallpapers.hd.fragments.LiveNavClickRouter
import com.telvinia.wallpapers.hd.fragments.NavClickRouter
import com.telvinia.wallpapers.hd.fragments.QuotesNavClickRouter
import com.telvinia.wallpapers.hd.fragments.WideNavClickRouter
import com.telvinia.wallpapers.hd.pojoclasses.LanguageRecyclerMC
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.ViewClickRouter
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.openLink
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import com.telvinia.wallpapers.hd.utilite.visibleOrInvisible
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashBoardActivity : BaseActivity<ActivityDashBoardBinding>(ActivityDashBoardBinding::inflate) {

    /**
     * Created in setMenu, filled and shown by openLanguageBottomSheet, and dismissed by
     * changeLanguage; all three use safe calls, so before setMenu runs they do nothing.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Built by AssetsModels in setMenu and handed to LanguageRecyclerAdapter each time the
     * language sheet opens.
     */
    private var langList: ArrayList<LanguageRecyclerMC>? = null

    /**
     * The TabLayout's first child is the strip that holds one view per tab, so index i of that
     * strip is tab i. Each tab gets a 10-pixel right margin, for example six tabs give six
     * margins, indices 0 to 5.
     */
    private fun addMarginToTabLayout() {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tabView = binding.tabLayout.getChildAt(0) as ViewGroup
            val tab = tabView.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 10, 0) // Adjust the margin as needed
            tab.requestLayout()
        }
    }

    /**
     * A denied READ permission asks for both permissions at once with request code 1. WRITE alone
     * is requested, with code 2, only when READ is already granted, so the two codes tell the two
     * cases apart.
     */
    private fun askPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Both in one request: a second request made while this one is pending is cancelled.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                2
            )
        }
    }

    private fun clickListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })

        // The menu button only opens the drawer; closing is left to the drawer itself or the
        // companion helpers.
        binding.menu.setOnClickListener {
            binding.drawerLayout.open()
        }

        binding.subscription.setOnClickListener(CompactLiveClickRouter(this, 1))
    }

    /**
     * Each back press builds a new sheet. Both buttons start disabled and stay that way for one
     * second, so taps in that first second do nothing. Exit calls finishAffinity, which finishes
     * this activity and the ones below it in the task that share its affinity.
     */
    private fun exitDialog() {
        try {
            val dialog = BottomSheetDialog(this)
            val view = ExitDialogBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(view.root)
            view.cancel.isEnabled = false
            view.exit.isEnabled = false
            if (!AppSharedPreferences.getBool(this, "isSubscription")) {
                // The native ad is only requested for users without the subscription flag, and it
                // loads into the sheet's own container.
                CoroutineScope(Dispatchers.Main).launch {
                    NativeAd.showNativeAdvancedAd(this@DashBoardActivity, this@DashBoardActivity, view.exitNativeAds, false)
                }
            }
            dialog.show()
            // TimerTask runs on the Timer's own thread, so the buttons are re-enabled through
            // runOnUiThread, because views may only be changed on the main thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        view.cancel.isEnabled = true
                        view.exit.isEnabled = true
                    }
                    // One run only, so the timer's thread ends here.
                    timer.cancel()
                }
            }, 1000)
            // Cancel is handled by a listener object that holds this dialog; exit needs no dialog
            // reference.
            view.cancel.setOnClickListener(DialogClickListener(dialog, 0))
            view.exit.setOnClickListener { finishAffinity() }
        } catch (e: Throwable) {
            // failures while building the exit dialog are ignored
        }
    }

    /**
     * walk() visits cacheDir itself and every entry below it, top down, and adds each entry's
     * length(), directories included. For example, files of 1024 and 2048 bytes give at least
     * 3072, which Utility formats for display.
     */
    private fun showCacheSize() {
        val size = cacheDir.walk().sumOf { it.length() }
        binding.drawer.cacheTv.text = Utility.humanReadableByteCountBin(size)
    }

    @SuppressLint("InflateParams")
    private fun openLanguageBottomSheet() {
        // The null parent is why InflateParams is suppressed; the view gets its parent from
        // setContentView on the reused dialog.
        val dialogView: View = layoutInflater.inflate(R.layout.language_bottom_sheet_layout, null)
        dialog?.setContentView(dialogView)

        val rv: RecyclerView? = dialogView.findViewById(R.id.langRecyclerView)
        val nativeAds = dialogView.findViewById<FrameLayout>(R.id.NativeAds)

        // The view was just inflated, so this clears a fresh RecyclerView; a new adapter over
        // langList is attached on every opening.
        rv?.removeAllViews()
        val recyclerAdapter = LanguageRecyclerAdapter(this, langList)
        rv?.adapter = recyclerAdapter

        if (!AppSharedPreferences.getBool(this, "isSubscription")) {
            CoroutineScope(Dispatchers.Main).launch {
                NativeAd.showNativeAdvancedAd(this@DashBoardActivity, this@DashBoardActivity, nativeAds, false)
            }
        }
        dialog?.show()
    }

    private fun setMenu() {
        // Each drawer row gets its own router object, built with this activity and an int
        // argument.
        binding.drawer.staticWallpaper.setOnClickListener(NavClickRouter(this, 1))
        binding.drawer.categories.setOnClickListener(ScreenClickRouter(this, 2))
        binding.drawer.liveWallpaper.setOnClickListener(LiveNavClickRouter(this, 2))
        binding.drawer.removeAds.setOnClickListener {
            openActivity(SubscriptionActivity::class.java)
        }
        binding.drawer.newS.setOnClickListener(ViewClickRouter(this, 1))
        binding.drawer.report.setOnClickListener(NavClickListener(this, 0))
        binding.drawer.privacyPolicy.setOnClickListener(QuotesNavClickRouter(this, 1))
        binding.drawer.terms.setOnClickListener(ToolbarClickListener(this, 1))
        binding.drawer.manage.setOnClickListener {
            openLink(this, "https://play.google.com/store/account/subscriptions")
        }

        // The size is read once during setup and again after each clear, not every time the drawer
        // opens.
        showCacheSize()

        binding.drawer.clearTv.setOnClickListener {
            // delete every entry of the cache tree, contents before their folders, then refresh
            // the shown size
            cacheDir.walkBottomUp().fold(true) { result, file ->
                (file.delete() || !file.exists()) && result
            }
            // Anything that could not be deleted is still counted in the refreshed size.
            showCacheSize()
        }

        binding.drawer.contact.setOnClickListener(WideNavClickRouter(this, 2))
        binding.drawer.language.setOnClickListener(CompactNavClickRouter(this, 2))

        // The drawer opens on every creation of the activity, including after recreate().
        binding.drawerLayout.open()
        clickListeners()

        // The sheet and the language list are created only after the drawer is wired, so the
        // language sheet cannot be shown before this point.
        dialog = BottomSheetDialog(this)
        langList = AssetsModels.createLanguageList()
    }

    private fun setUI() {
        // Subscribers lose the toolbar subscription button (gone) and the drawer's subscription
        // block (invisible, so it keeps its space).
        if (AppSharedPreferences.getBool(this, "isSubscription")) {
            binding.subscription.visibleOrGone(false)
            binding.drawer.subLayout.visibleOrInvisible(false)
        }
        Glide.with(this)
            .load(Uri.parse("file:///android_asset/ic_menu_bg.webp"))
            .into(binding.drawer.bg)

        Glide.with(this)
            .load(Uri.parse("file:///android_asset/app_icon.webp"))
            .into(binding.drawer.icon)

        binding.animation.playAnimation()
        binding.drawer.subscription.playAnimation()

        val tabArray = arrayOf(
            getString(R.string._4k_wallpapers),
            getString(R.string.live_wallpapers),
            getString(R.string.deep_wallpapers),
            getString(R.string.quotes_wallpaper),
            getString(R.string.charging_animations),
            getString(R.string.categories)
        )

        // With swiping off, pages change only through the tabs or setCurrentItem, as used by the
        // methods below.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager.adapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
        // Titles are matched by page index: 0 is 4K, 1 is live, 3 is quotes and 5 is categories,
        // the same indices that showLiveWallpaper, showQuoteWallpaper and the companion helpers
        // pass to setCurrentItem.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
            tab.text = tabArray[position]
        }.attach()

        setMenu()
    }

    /**
     * The sheet is dismissed before recreate() so it does not outlive the activity instance being
     * torn down.
     */
    fun changeLanguage() {
        dialog?.dismiss()
        recreate()
    }

    fun showLiveWallpaper() = binding.viewPager.setCurrentItem(1)

    fun showQuoteWallpaper() = binding.viewPager.setCurrentItem(3)

    override fun getViewBinding() = ActivityDashBoardBinding.inflate(layoutInflater)

    /**
     * super is never called, so back never closes the screen directly; leaving goes only through
     * the exit dialog.
     */
    override fun onBackPressed() = exitDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Permissions are asked for before any UI is built, and this runs on every creation where
        // one of the two is still denied.
        askPermissions()
        Utility.sendEvent("Dashboard_Screen")
        loadAd()
        setUI()
        // Must follow setUI, because the tab views exist only after TabLayoutMediator.attach().
        addMarginToTabLayout()
    }

    override fun onResume() {
        ads.get(this)
        super.onResume()
        // The subscription flag is checked again on each resume, so a flag set while another
        // screen was in front hides the controls on return.
        if (AppSharedPreferences.getBool(this, "isSubscription")) {
            binding.subscription.visibleOrGone(false)
            binding.drawer.subLayout.visibleOrInvisible(false)
        }
    }

    /**
     * The subscription check runs inside the coroutine, on the main dispatcher, just before the
     * banner is shown.
     */
    private fun loadAd() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!AppSharedPreferences.getBool(this@DashBoardActivity, "isSubscription")) {
                Banner.show(this@DashBoardActivity, binding.banner, this@DashBoardActivity)
            }
        }
    }

    /**
     * The handlers take the activity and the clicked view, so they can be bound as static calls;
     * none of them reads the view.
     */
    companion object {
        @JvmStatic
        fun onSubscriptionClick(activity: DashBoardActivity, view: View) {
            activity.openActivity(SubscriptionActivity::class.java)
        }

        @JvmStatic
        fun dismissExitSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun showStaticWallpapers(activity: DashBoardActivity, view: View) {
            // Page 0 is the first tab; the drawer is closed so the chosen page is visible.
            activity.binding.viewPager.setCurrentItem(0)
            activity.binding.drawerLayout.closeDrawers()
        }

        @JvmStatic
        fun showCategories(activity: DashBoardActivity, view: View) {
            // Index 5 is the last of the six tabs.
            activity.binding.viewPager.setCurrentItem(5)
            activity.binding.drawerLayout.closeDrawers()
        }

        @JvmStatic
        fun showLiveWallpapers(activity: DashBoardActivity, view: View) {
            activity.binding.viewPager.setCurrentItem(1)
            activity.binding.drawerLayout.closeDrawers()
        }

        @JvmStatic
        fun onSubscriptionBannerClick(activity: DashBoardActivity, view: View) {
            activity.openActivity(SubscriptionActivity::class.java)
        }

        @JvmStatic
        fun openReport(activity: DashBoardActivity, view: View) {
            activity.openActivity(ReportActivity::class.java)
        }

        @JvmStatic
        fun openPrivacyPolicy(activity: DashBoardActivity, view: View) {
            openLink(activity, "http://wallpapers.example/privacy-policy")
        }

        @JvmStatic
        fun openTerms(activity: DashBoardActivity, view: View) {
            openLink(activity, "http://wallpapers.example/terms-and-conditions")
        }

        @JvmStatic
        fun sendInquiry(activity: DashBoardActivity, view: View) {
            // ACTION_SENDTO with a mailto URI limits the handlers to apps that send email, and the
            // chooser lets the user pick one.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:hello@wallpapers.example")
            activity.startActivity(Intent.createChooser(intent, "Live Wallpaper Inquiry"))
        }

        @JvmStatic
        fun onLanguageClick(activity: DashBoardActivity, view: View) {
            activity.openLanguageBottomSheet()
        }

        /**
         * This lives in the companion, so it is one value per process, shared by every instance
         * and kept across recreate().
         */
        private var position: Int = 0

        fun getPosition(): Int {
            return position
        }

        fun setPosition(position: Int) {
            DashBoardActivity.position = position
        }
    }
}
