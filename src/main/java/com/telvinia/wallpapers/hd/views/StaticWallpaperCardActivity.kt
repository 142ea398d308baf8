/*
 * Shows a horizontally snapping list of wallpaper cards, with a blurred copy of the current card's
 * thumbnail as the screen background, and lets the user set the visible wallpaper on the lock
 * screen, the home screen or both, download it or share it. getIntentData reads the intent extras
 * and then calls setUI, which wires the buttons and the scroll listener and hands the list work to
 * wallpaperRecycler. The scroll listener keeps visiblePosition current, and most other methods
 * read it. When the last card is reached, the listener pages in more items through one of two
 * Retrofit endpoints, chosen by `from`. An apply runs in this order: an option sets `type`,
 * createBitmapFromGlide fills `bitmap`, and then either the rewarded sheet opens (premium card, no
 * subscription) or actionOnWallpaper dispatches on `type`.
 */
package com.telvinia.wallpapers.hd.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinia.wallpapers.hd.BaseActivity
import com.telvinia.wallpapers.hd.R
import com.telvinia.wallpapers.hd.adapters.StaticWallpaperCardRecyclerAdapter
import com.telvinia.wallpapers.hd.adapters.StaticWallpaperClickRouter
import com.telvinia.wallpapers.hd.ads.Banner
import com.telvinia.wallpapers.hd.ads.NativeAd
import com.telvinia.wallpapers.hd.customclasses.CenterZoomLinearLayoutManager
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog
import com.telvinia.wallpapers.hd.databinding.ActivityStaticWallpaperCardBinding
import com.telvinia.wallpapers.hd.databinding.RatingDialogBinding
import com.telvinia.wallpapers.hd.databinding.ThankYouDialogBinding
import com.telvinia.wallpapers.hd.fragments.NavClickRouter
import com.telvinia.wallpapers.hd.fragments.WideNavClickRouter
import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper
import com.telvinia.wallpapers.hd.pojoclasses.home.DiscoverResponse
import com.telvinia.wallpapers.hd.pojoclasses.subcategory.SubCategoryResponse
import com.telvinia.wallpapers.hd.retrofit.ApiClient
import com.telvinia.wallpapers.hd.retrofit.ApiInterface
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences
import com.telvinia.wallpapers.hd.utilite.InAppRating
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.openActivity
import com.telvinia.wallpapers.hd.utilite.showLongToast
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import com.telvinia.wallpapers.hd.utilite.visibleOrInvisible
import com.telvinia.wallpapers.hd.utilite.isOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.Timer
import kotlin.jvm.internal.Ref

class StaticWallpaperCardActivity : BaseActivity<ActivityStaticWallpaperCardBinding>(
    ActivityStaticWallpaperCardBinding::inflate
) {
    /**
     * The adapter is built over this list, and the scroll listener indexes it directly with
     * adapter positions, so those lookups assume it holds the same items in the same order as the
     * adapter.
     */
    val wallpaperArrayList = ArrayList<Wallpaper>()
    var adapter: StaticWallpaperCardRecyclerAdapter? = null
    private var layoutManager: CenterZoomLinearLayoutManager? = null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A RESULT_OK reruns actionOnWallpaper with whatever
     * `type` and `bitmap` hold at that moment.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                actionOnWallpaper()
            }
        }

    /**
     * currentPage comes from the server and nextPage is the page number sent in the next request.
     * Because lastPage starts at 2, the first end-of-list check (1 < 2) passes before any
     * response, and that request asks for page "2".
     */
    private var currentPage = 1
    private var nextPage = 2
    private var lastPage = 2
    /**
     * Selects the load-more endpoint: "fromDiscover" or "fromCatalog". A null or any other value
     * sends no request.
     */
    private var from: String? = null
    /**
     * Passed to subCategoryList as its third argument, with mId as its second, and both default to
     * 1 when the extra is absent.
     */
    private var id: Int? = null
    private var mId: Int? = null
    /**
     * These are assigned only inside showRatingDialog and showThankYouDialog. onRatingSubmit and
     * dismissThankYouDialog read them, so calling those first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ratingSheetDialog: BottomSheetDialog
    private lateinit var ratingDialogBinding: RatingDialogBinding
    private lateinit var thankYouSheetDialog: BottomSheetDialog
    private lateinit var thankYouDialogBinding: ThankYouDialogBinding

    /**
     * Set from the "index" extra. setUpAdapter scrolls to index + 3, so index 0 opens at adapter
     * position 3.
     */
    var index = 0
    /**
     * Holds the last completely visible adapter position, or RecyclerView.NO_POSITION (-1). It
     * starts at 0, so before any scroll the first card is used.
     */
    var visiblePosition = 0

    /**
     * True while a load-more request is in flight. It is set before the request starts and cleared
     * in both callbacks, so scroll events during a call don't send it twice.
     */
    var isApiHit = false
    /**
     * Counts the items of the current catalog page so an ad entry can go before its third item.
     */
    var nativeIndex = 0
    /**
     * Progress dialog opened by createBitmapFromGlide. It is closed by actionOnWallpaper, by
     * onLoadFailed, by the premium branch or by showRewardedAd, whichever comes first.
     */
    var dialog: IndeterminateProgressDialog? = null
    /**
     * When true, setUpAdapter skips the initial scroll and background, and the scroll listener
     * skips background updates.
     */
    var isRunningFlag = false
    /**
     * Full-size image of the card last loaded by createBitmapFromGlide. The three set functions
     * return early while it is null.
     */
    var bitmap: Bitmap? = null
    /**
     * Wallpapers from the "wallpapers" extra. It is empty when the extra is missing or holds
     * anything other than Wallpaper objects.
     */
    var list: ArrayList<Wallpaper> = ArrayList()
    /**
     * Action key read by actionOnWallpaper. A value it doesn't match does nothing.
     */
    var type = ""

    override fun getViewBinding(): ActivityStaticWallpaperCardBinding =
        ActivityStaticWallpaperCardBinding.inflate(layoutInflater)

    fun hideAdLoader() {
        binding.adLoader.visibleOrInvisible(false)
    }

    /**
     * All UI setup hangs off getIntentData, which calls setUI once the extras are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utility.sendEvent("StaticCard_Screen")
        getIntentData()
    }

    /**
     * The cast to ArrayList<Wallpaper> is unchecked because of type erasure, so each element is
     * checked here. For example, [Wallpaper, String] yields an empty list, while an empty
     * ArrayList passes and is kept as is.
     */
    private fun getIntentData() {
        val serializableData = intent.getSerializableExtra("wallpapers")
        if (serializableData is ArrayList<*>) {
            val tempList = serializableData as? ArrayList<Wallpaper>
            var allElementsAreWallpapers = false
            // check that every element of the list is a Wallpaper
            val iterator = tempList?.iterator()

            if (iterator != null) {
                allElementsAreWallpapers = true

                while (iterator.hasNext()) {
                    // check if current element is not a Wallpaper class
                    if (iterator.next() !is Wallpaper) {
                        allElementsAreWallpapers = false
                        break
                    }
                }
            }

            if (allElementsAreWallpapers){
                list = tempList!!
            }else{
                list=ArrayList<Wallpaper>()
            }
        } else {
            list=ArrayList<Wallpaper>()
        }

        // Missing extras fall back to index 0 and to 1 for both ids.
        index = intent.getIntExtra("index", 0)
        id = intent.getIntExtra("id", 1)
        mId = intent.getIntExtra("mId", 1)
        from = intent.getStringExtra("from")

        setUI()

        // The rating sheet appears only if it has never been submitted and a wallpaper change has
        // been recorded. showRatingDialog clears the change flag, so one change triggers it once.
        if (!AppSharedPreferences.getBool(this, "isShownRating") && AppSharedPreferences.getBool(this, "isWallpaperChanged")) {
            showRatingDialog()
        }
    }

    /**
     * Shows a progress dialog, then asynchronously requests catalog page nextPage and appends the
     * results through the adapter. With Retrofit on Android the callbacks run on the main thread,
     * so they can touch views.
     */
    private fun hitCatalogLoadMoreApi() {
        runCatching {
            var apiInterface: ApiInterface? = null
            val progressDialog = IndeterminateProgressDialog(this)
            val apiClient: Retrofit? = ApiClient.getApiClient()
            if (apiClient != null) {
                apiInterface = apiClient.create(ApiInterface::class.java)
            }
            progressDialog.show()
            if (apiInterface != null) {
                val call: Call<SubCategoryResponse?>? =
                    apiInterface.subCategoryList(nextPage.toString(), mId, id)
                call?.enqueue(object : Callback<SubCategoryResponse?> {
                    override fun onResponse(
                        call: Call<SubCategoryResponse?>,
                        response: Response<SubCategoryResponse?>
                    ) {
                        runCatching {
                            // The count restarts on each page, so the ad position is counted per
                            // page, not across the whole list.
                            nativeIndex = 0
                            // String?.equals is null-safe in Kotlin, so a null body or status goes
                            // to the toast branch.
                            if (response.body()?.status.equals("success")) {
                                if (response.body() != null) runCatching {
                                    val array = response.body()!!.data.wallpapers
                                    currentPage = array.currentPage
                                    lastPage = array.lastPage
                                    // nextPage advances only on a successful response. A failure
                                    // leaves it unchanged, so the next try asks for the same page.
                                    nextPage++
                                    val dataArray = array.data
                                    // On a five-item page nativeIndex runs 1 to 5, and only the
                                    // third item (i = 2) gets a blank entry inserted before it.
                                    // That entry is built with 1 where real items pass 0, and it
                                    // is inserted only without a subscription.
                                    for (i in dataArray.indices) {
                                        nativeIndex++
                                        if (nativeIndex == 3) {
                                            if (!AppSharedPreferences.getBool(this@StaticWallpaperCardActivity,"isSubscription")) {
                                                adapter?.insertNewItem(Wallpaper("", 0, "", "", "", 1, false))
                                            }
                                            adapter?.insertNewItem(
                                                Wallpaper(
                                                    dataArray[i].file_path, dataArray[i].is_premium,
                                                    dataArray[i].thumb_path, dataArray[i].title,
                                                    "", 0, false
                                                )
                                            )
                                        } else {
                                            adapter?.insertNewItem(
                                                Wallpaper(
                                                    dataArray[i].file_path, dataArray[i].is_premium,
                                                    dataArray[i].thumb_path, dataArray[i].title,
                                                    "", 0, false
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                showLongToast("Something Went Wrong! Try Again.")
                            }

                            // Cleared after the items are inserted, so the next time the end of
                            // the list is reached a new request can start.
                            isApiHit = false
                            // the dialog is dismissed when it has no owner or its owner is finishing
                            runCatching {
                                if (progressDialog.ownerActivity != null) {
                                    if (progressDialog.ownerActivity?.isFinishing == true) {
                                        progressDialog.dismiss()
                                    }
                                } else {
                                    progressDialog.dismiss()
                                }
                            }
                        }
                    }

                    // Clears isApiHit here as well, so reaching the end of the list again retries
                    // the same page.
                    override fun onFailure(call: Call<SubCategoryResponse?>, t: Throwable) {
                        showLongToast("Something Went Wrong! Try Again.")
                        isApiHit = false
                        runCatching {
                            if (progressDialog.ownerActivity != null) {
                                if (progressDialog.ownerActivity?.isFinishing == true) {
                                    progressDialog.dismiss()
                                }
                            } else {
                                progressDialog.dismiss()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Works like hitCatalogLoadMoreApi but for the discover feed. It sends only the page number,
     * inserts each returned Wallpaper as is, adds no ad entries and leaves nativeIndex unchanged.
     */
    private fun hitDiscoverLoadMoreApi() {
        runCatching {
            var apiInterface: ApiInterface? = null
            val progressDialog = IndeterminateProgressDialog(this)
            val apiClient: Retrofit? = ApiClient.getApiClient()
            if (apiClient != null) {
                apiInterface = apiClient.create(ApiInterface::class.java)
            }
            progressDialog.show()
            if (apiInterface != null) {
                val call: Call<DiscoverResponse?>? =
                    apiInterface.discoverList(nextPage.toString())
                call?.enqueue(object : Callback<DiscoverResponse?> {
                    override fun onResponse(
                        call: Call<DiscoverResponse?>,
                        response: Response<DiscoverResponse?>
                    ) {
                        runCatching {
                            if (response.body()?.status.equals("success")) {
                                if (response.body() != null) runCatching {
                                    // Only the first element of data is read. An empty list throws
                                    // here, and this runCatching absorbs it, so the dialog and
                                    // isApiHit are still cleared below.
                                    val array = response.body()!!.data[0].wallpapers
                                    currentPage =
                                        response.body()!!.data[0].wallpapers.currentPage
                                    // Incremented only on a successful parse, before the items are
                                    // inserted.
                                    nextPage++
                                    for (wallpaper in array.data) {
                                        adapter?.insertNewItem(wallpaper)
                                    }
                                    // lastPage is updated after the insert loop, so a throw inside
                                    // the loop leaves the previous value in place.
                                    lastPage = array.lastPage
                                }
                            } else {
                                showLongToast("Something Went Wrong! Try Again.")
                            }

                            runCatching {
                                if (progressDialog.ownerActivity != null) {
                                    if (progressDialog.ownerActivity?.isFinishing == true) {
                                        progressDialog.dismiss()
                                    }
                                } else {
                                    progressDialog.dismiss()
                                }
                            }
                            isApiHit = false
                        }
                    }

                    override fun onFailure(call: Call<DiscoverResponse?>, t: Throwable) {
                        showLongToast("Something Went Wrong! Try Again.")
                        isApiHit = false
                        runCatching {
                            if (progressDialog.ownerActivity != null) {
                                if (progressDialog.ownerActivity?.isFinishing == true) {
                                    progressDialog.dismiss()
                                }
                            } else {
                                progressDialog.dismiss()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs the action named by `type` on the loaded bitmap. The task is launched and the dialog
     * closes right after, without waiting for the task to finish. runCatching absorbs any
     * exception thrown here.
     */
    fun actionOnWallpaper() {
        runCatching {
            when (type) {
                "downloadWallpaper" -> {
                    downloadWallpaperToGallery()
                }

                "bothScreen" -> { setWallpaperOnBothScreen() }

                "lockScreen" -> { setWallpaperOnLockScreen() }

                "homeScreen" -> { setWallpaperOnHomeScreen() }
            }
            // closes the progress dialog that createBitmapFromGlide opened
            dialog?.dismiss()
        }
    }

    /**
     * Receives the bitmap from startBlurLoad. Dispatchers.Unconfined starts the coroutine on the
     * calling thread, which is the main thread for Glide targets, until its first suspension.
     */
    fun loadBlurBitmap(resource: Bitmap?, fadeIn: Boolean) {
        if (!isFinishing) {
            CoroutineScope(Dispatchers.Unconfined).launch {
                BlurBitmapTask(this@StaticWallpaperCardActivity, resource, fadeIn).run()
            }
        }
    }

    @SuppressLint("InflateParams")
    fun rewardedDialog() {
        val dialog = BottomSheetDialog(this)
        val view: View = layoutInflater.inflate(R.layout.rewared_bottom_sheet_dialog, null)
        dialog.setContentView(view)

        val watchAd = view.findViewById<AppCompatButton>(R.id.watchAd)
        val premium = view.findViewById<AppCompatButton>(R.id.premium)
        dialog.show()

        watchAd.setOnClickListener(StaticWallpaperClickRouter(1, dialog, this))

        premium.setOnClickListener(ApplySheetClickListener(dialog, this))
    }

    private fun downloadWallpaperToGallery() {
        // The download button is enabled again here, before the task starts, so the user can retry
        // even if the task fails.
        binding.download.isEnabled = true

        CoroutineScope(Dispatchers.Unconfined).launch {
            DownloadWallpaperTask(this@StaticWallpaperCardActivity).run()
        }
    }

    private fun setWallpaperOnLockScreen() {
        // The button is enabled before the null check, so an early return still leaves it usable.
        binding.download.isEnabled = true

        if (bitmap == null) {
            return
        }

        CoroutineScope(Dispatchers.Unconfined).launch {
            SetWallpaperOnLockScreen.applyWallpaper(this@StaticWallpaperCardActivity)
        }
    }

    private fun setWallpaperOnHomeScreen() {
        binding.download.isEnabled = true

        if (bitmap == null) {
            return
        }

        CoroutineScope(Dispatchers.Unconfined).launch {
            SetWallpaperOnHomeScreen.applyWallpaper(this@StaticWallpaperCardActivity)
        }
    }

    private fun setWallpaperOnBothScreen() {
        binding.download.isEnabled = true

        if (bitmap == null) {
            return
        }

        CoroutineScope(Dispatchers.Unconfined).launch {
            BothScreenWallpaperTask(this@StaticWallpaperCardActivity).run()
        }
    }


    /**
     * MIME_TYPE matches the PNG format used by saveImageToStream. Following MediaStore
     * conventions, DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so 5000 ms gives
     * DATE_ADDED 5 and DATE_TAKEN 5000.
     */
    fun contentValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    /**
     * Loads the full image at adapter.getPath(visiblePosition) as a bitmap, caching it on disk but
     * not in memory, and then either opens the rewarded sheet or runs actionOnWallpaper. `type`
     * must be set before this is called.
     */
    private fun createBitmapFromGlide() {
        // NO_POSITION means no card was fully visible at the last scroll event, so there is no path
        // to load.
        if (visiblePosition > RecyclerView.NO_POSITION) {
            dialog = IndeterminateProgressDialog(this)
            dialog!!.show()
            CoroutineScope(Dispatchers.Unconfined).launch {
                runCatching {
                    Glide.with(this@StaticWallpaperCardActivity)
                        .asBitmap()
                        .load(
                            Uri.parse(
                                adapter?.getPath(
                                    visiblePosition
                                )
                            )
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                // Stored before the premium check, so after a rewarded ad or a
                                // RESULT_OK through resultLauncher, actionOnWallpaper still finds
                                // this bitmap.
                                bitmap = resource
                                // Non-subscribers choose an ad or the subscription for premium
                                // cards; the progress dialog closes under that sheet.
                                if (!AppSharedPreferences.getBool(this@StaticWallpaperCardActivity, "isSubscription") &&
                                    adapter?.isPremium(visiblePosition) == 1) {
                                    dialog?.dismiss()
                                    rewardedDialog()
                                } else actionOnWallpaper()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}

                            // The button is enabled again and the dialog closed, so a failed load
                            // leaves the screen usable, and `bitmap` keeps its previous value.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                binding.download.isEnabled = true
                                dialog?.dismiss()

                                showLongToast("Something went wrong. Try again!")
                            }
                        })
                }
            }
        } else {
            binding.download.isEnabled = true

            showLongToast("Something went wrong. Try again!")
        }
    }

    @SuppressLint("InflateParams")
    private fun showSetWallpaperDialog() {
        if (visiblePosition > RecyclerView.NO_POSITION) {
            val mBottomSheetDialog = BottomSheetDialog(this)
            val sheetView: View = layoutInflater.inflate(R.layout.static_wallpaper_dialog, null)
            mBottomSheetDialog.setContentView(sheetView)

            val lockZone = sheetView.findViewById<TextView>(R.id.lockScreen)
            val homeZone = sheetView.findViewById<TextView>(R.id.homeScreen)
            val bothZone = sheetView.findViewById<TextView>(R.id.bothScreen)
            val download = sheetView.findViewById<TextView>(R.id.downloadWallpaper)
            val exitNativeAds = sheetView.findViewById<FrameLayout>(R.id.exitNativeAds)

            lockZone.isEnabled = false
            homeZone.isEnabled = false
            bothZone.isEnabled = false
            download.isEnabled = false

            if (!AppSharedPreferences.getBool(this,"isSubscription")) {
                CoroutineScope(Dispatchers.Unconfined).launch {
                    NativeAd.showNativeAdvancedAd(this@StaticWallpaperCardActivity, this@StaticWallpaperCardActivity, exitNativeAds, false)
                }
            }
            mBottomSheetDialog.show()

            // The sheet's options stay disabled for 1000 ms after it opens. TimerTask runs on the
            // timer's own thread, so the re-enable is posted to the main thread.
            val timer = Timer()
            timer.schedule(ShowSetWallpaperDialogTimerTask(this, lockZone, homeZone, bothZone, download), 1000)

            lockZone.setOnClickListener(ActionSheetClickListener(mBottomSheetDialog, this))

            homeZone.setOnClickListener(MenuSheetClickListener(mBottomSheetDialog, this))

            bothZone.setOnClickListener(ActivityClickListener(mBottomSheetDialog, this))

            download.setOnClickListener(CardClickListener(mBottomSheetDialog, this))
        } else {
            binding.download.isEnabled = true
            showLongToast("Something Went Wrong! Try Again.")
        }
    }

    /**
     * The scroll listener is attached here, before any adapter is set, so it is in place for the
     * first scroll.
     */
    private fun setUI() {
        CoroutineScope(Dispatchers.Unconfined).launch {
            if (!isOnline()) {
                Utility.showNoInternetDialog(this@StaticWallpaperCardActivity, this@StaticWallpaperCardActivity)
            } else {
                wallpaperRecycler()
            }
        }

        binding.share.setOnClickListener {
            CoroutineScope(Dispatchers.Unconfined).launch {
                ShareWallpaperTask(this@StaticWallpaperCardActivity).run()
            }
        }

        // Both listeners are built with this activity and the code 1.
        binding.heart.setOnClickListener(PreviewClickListener(this, 1))

        binding.download.setOnClickListener(ApplyClickListener(this, 1))

        binding.backBtn.setOnClickListener {
            finish()
        }

        setRecyclerListener()
    }

    /**
     * The whole body runs through runOnUiThread, so it may be called from any thread. It replaces
     * the layout manager and adapter each time it runs.
     */
    fun setUpAdapter() {
        runOnUiThread {
            layoutManager = CenterZoomLinearLayoutManager(
                this@StaticWallpaperCardActivity,
                0.9f,
                0.15f
            )

            binding.wallpaperRecyclerView.layoutManager = layoutManager

            adapter = StaticWallpaperCardRecyclerAdapter(
                this@StaticWallpaperCardActivity,
                wallpaperArrayList, this@StaticWallpaperCardActivity, intent.getStringExtra("name")
            )
            binding.wallpaperRecyclerView.adapter = adapter

            // snap the cards into place while scrolling
            PagerSnapHelper().attachToRecyclerView(binding.wallpaperRecyclerView)

            if (!isRunningFlag) {
                binding.wallpaperRecyclerView.scrollToPosition(index + 3)

                val handler = Handler(Looper.getMainLooper())
                // Runs BlurRadiusTask on the main looper 500 ms after the initial scroll is
                // requested.
                handler.postDelayed(BlurRadiusTask(this@StaticWallpaperCardActivity), 500)

                if (!isFinishing) {
                    // The first background comes from entry 0's thumbnail with fadeIn true. Later
                    // ones, from scrolling, pass false.
                    setBgImage(
                        wallpaperArrayList[0]?.thumb_path, true
                    )
                }
            }
        }
    }

    /**
     * Used by the scroll listener to lock the list on an ad card. Only a later call with true
     * unlocks it.
     */
    fun enableScroll(flag: Boolean) {
        layoutManager?.setScrollEnabled(flag)
    }

    /**
     * Posts BlurLoadTask with the url and fadeIn flag to the UI thread. It is skipped once the
     * activity is finishing, so no load starts on a closing screen.
     */
    fun setBgImage(url: String?, fadeIn: Boolean) {
        if (!isFinishing) {
            runOnUiThread(BlurLoadTask(this, url, fadeIn))
        }
    }

    /**
     * Writes the bitmap as PNG, where the quality value 100 has no effect because PNG is lossless,
     * and closes the stream only on success. A false from compress becomes an IOException, and any
     * exception is logged and rethrown to the caller. A null bitmap makes the compress call null
     * rather than false, so the stream is closed with nothing written, and a null stream does
     * nothing.
     */
    fun saveImageToStream(bitmap: Bitmap?, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                if (bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream) == false) throw IOException("image not written")
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Utility.freeMemory()
    }

    /**
     * Runs on every resume, so the banner is requested again each time the screen returns, for
     * non-subscribers only.
     */
    override fun onResume() {
        super.onResume()
        if (!AppSharedPreferences.getBool(this, "isSubscription")) {
            CoroutineScope(Dispatchers.Unconfined).launch {
                Banner.show(
                    this@StaticWallpaperCardActivity,
                    binding.banner, this@StaticWallpaperCardActivity
                )
            }
        }
    }

    /**
     * WallpaperRecyclerUpdate.update runs on Dispatchers.Default, off the main thread.
     */
    private fun wallpaperRecycler() {
        MainScope().launch {
            withContext(Dispatchers.Default) {
                WallpaperRecyclerUpdate.update(this@StaticWallpaperCardActivity)
            }
        }
    }

    fun setRecyclerListener() {
        // The listener captures this local, so the ad and action-bar handling below runs only when
        // the visible position actually changes.
        var lastVisiblePosition = 0

        binding.wallpaperRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager =
                    binding.wallpaperRecyclerView.layoutManager as LinearLayoutManager
                // findLastCompletelyVisibleItemPosition returns NO_POSITION when no item is fully visible.
                // Every use below is guarded by that.
                visiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Background and paging work happens only once scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (visiblePosition > RecyclerView.NO_POSITION) {
                        // Only cards of view type 0 change the background, so scrolling onto an ad
                        // card keeps the previous blur.
                        if (wallpaperArrayList[visiblePosition]?.viewType == 0 &&
                            !isRunningFlag && !isFinishing) {
                            setBgImage(wallpaperArrayList[visiblePosition]?.thumb_path, false)
                        }
                    }

                    // load the next page once the last item is reached
                    if (visiblePosition > RecyclerView.NO_POSITION) {
                        // The last position is size - 1, so with 20 items, position 19 triggers.
                        // If the adapter is null the bound becomes 1 - 1 = 0. isApiHit is set
                        // before the call.
                        if (visiblePosition == (adapter?.getSize() ?: 1) - 1 &&
                            currentPage < lastPage &&
                            !isApiHit) {
                            isApiHit = true
                            if (from.equals("fromDiscover")) {
                                hitDiscoverLoadMoreApi()
                            } else if (from.equals("fromCatalog")) {
                                hitCatalogLoadMoreApi()
                            }
                        }
                    }
                }

                // Runs on every scroll state change, not only when the list is idle, so the ad
                // card is handled while it is still settling.
                if (visiblePosition > RecyclerView.NO_POSITION) {
                    if (lastVisiblePosition != visiblePosition) {
                        // view type 1 is a native ad card
                        if (wallpaperArrayList[visiblePosition]?.viewType == 1) {

                            // Scrolling is locked while this ad card's flag is false.
                            if (adapter != null) {
                                if (adapter!!.getAdFlag(visiblePosition) == false) {
                                    enableScroll(false)
                                }
                            }

                            binding.actionLayout.visibleOrInvisible(false)
                            binding.banner.visibleOrInvisible(false)

                            // Keeps the ad card as the scroll target while the list is locked.
                            binding.wallpaperRecyclerView.scrollToPosition(visiblePosition)

                            var adFlag = false
                            if (adapter != null) {
                                val arrayList = adapter!!.getArrayList()

                                if (arrayList != null) {
                                    val wallpaper = arrayList[visiblePosition]

                                    if (wallpaper != null) {
                                        // The loader is shown when the card's adFlag is false and
                                        // stays hidden once it is true.
                                        adFlag = !wallpaper.adFlag
                                    }
                                }
                            }
                            if (adFlag) {
                                binding.adLoader.visibleOrInvisible(true)
                            }
                        } else {
                            // A normal card brings back the action buttons and banner and hides
                            // the ad loader.
                            binding.actionLayout.visibleOrGone(true)
                            binding.banner.visibleOrGone(true)
                            binding.adLoader.visibleOrInvisible(false)
                        }

                        lastVisiblePosition = visiblePosition
                    }
                }
            }
        })
    }

    /**
     * Clears isWallpaperChanged as soon as the sheet opens, while isShownRating is set only in
     * onRatingSubmit. Closing the sheet without submitting lets it appear again after the next
     * recorded wallpaper change.
     */
    fun showRatingDialog() {
        runCatching {
            AppSharedPreferences.setBool(this, "isWallpaperChanged", false)
            ratingSheetDialog = BottomSheetDialog(this)
            ratingDialogBinding = RatingDialogBinding.inflate(
                LayoutInflater.from(this)
            )
            ratingSheetDialog.setContentView(ratingDialogBinding.root)
            ratingSheetDialog.show()
            ratingDialogBinding.submit.setOnClickListener(WideNavClickRouter(this, 3))
        }
    }

    private fun showThankYouDialog() {
        runCatching {
            thankYouSheetDialog = BottomSheetDialog(this)
            thankYouDialogBinding = ThankYouDialogBinding.inflate(
                LayoutInflater.from(this)
            )
            thankYouSheetDialog.setContentView(thankYouDialogBinding.root)
            thankYouSheetDialog.show()
            thankYouDialogBinding.submit.setOnClickListener(NavClickRouter(this, 2))
        }
    }

    /**
     * Closes the progress dialog, then initializes the Mobile Ads SDK with a callback that holds
     * the unit id, the request and a shared BooleanRef. Because the flag is a reference, the
     * callbacks can record whether a reward was earned.
     */
    private fun showRewardedAd() {
        dialog?.dismiss()
        val isRewarded = Ref.BooleanRef()
        val adRequest = AdRequest.Builder().build()
        val unitId = getString(R.string.Rewarded)
        MobileAds.initialize(this, WallpaperResultCallback(this, unitId, adRequest, isRewarded, 0))
    }

    companion object {
        @JvmStatic
        fun loadRewardedAd(activity: StaticWallpaperCardActivity, unitId: String, adRequest: AdRequest,
                           isRewarded: Ref.BooleanRef, status: InitializationStatus) {
            // The load callback receives the same isRewarded reference that showRewardedAd
            // created.
            RewardedAd.load(activity, unitId, adRequest, ShowRewardedAdLoadCallback(activity, isRewarded))
        }

        @JvmStatic
        fun dismissAndShowRewardedAd(dialog: BottomSheetDialog, activity: StaticWallpaperCardActivity, view: View) {
            dialog.dismiss()
            activity.showRewardedAd()
        }

        @JvmStatic
        fun openSubscriptionFromDialog(dialog: BottomSheetDialog, activity: StaticWallpaperCardActivity, view: View) {
            dialog.dismiss()
            activity.openActivity(SubscriptionActivity::class.java)
        }

        @JvmStatic
        fun selectLockScreenOption(mBottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperCardActivity, view: View) {
            activity.type = "lockScreen"
            mBottomSheetDialog.dismiss()
            activity.createBitmapFromGlide()
        }

        @JvmStatic
        fun selectHomeScreenOption(mBottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperCardActivity, view: View) {
            activity.type = "homeScreen"
            mBottomSheetDialog.dismiss()
            activity.createBitmapFromGlide()
        }

        @JvmStatic
        fun selectBothScreensOption(mBottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperCardActivity, view: View) {
            activity.type = "bothScreen"
            mBottomSheetDialog.dismiss()
            activity.createBitmapFromGlide()
        }

        @JvmStatic
        fun selectDownloadOption(mBottomSheetDialog: BottomSheetDialog, activity: StaticWallpaperCardActivity, view: View) {
            activity.type = "downloadWallpaper"
            mBottomSheetDialog.dismiss()
            activity.createBitmapFromGlide()
        }

        @JvmStatic
        fun toggleHeart(activity: StaticWallpaperCardActivity, view: View) {
            val binding = activity.binding
            if (binding.heart.tag == "0") {
                binding.heart.tag = "1"
                binding.heart.setImageResource(R.drawable.ic_filled_heart)
            } else if (binding.heart.tag == "1") {
                binding.heart.tag = "0"
                binding.heart.setImageResource(R.drawable.ic_heart)
            }
        }

        @JvmStatic
        fun onSetWallpaperClicked(activity: StaticWallpaperCardActivity, view: View) {
            activity.showSetWallpaperDialog()
        }

        @JvmStatic
        fun smoothScrollToStart(activity: StaticWallpaperCardActivity, speed: Float) {
            val binding = activity.binding
            val smoothScroller: RecyclerView.SmoothScroller =
                object : ItemSelectSmoothScroller(
                    0.1f,
                    activity, binding.wallpaperRecyclerView.context
                ) {
                    override fun getHorizontalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
            smoothScroller.targetPosition = 0
            activity.layoutManager?.startSmoothScroll(smoothScroller)
        }

        @JvmStatic
        fun startBlurLoad(activity: StaticWallpaperCardActivity, url: String?, fadeIn: Boolean) {
            runCatching {
                Glide.with(activity)
                    .asBitmap()
                    .load(Uri.parse(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            activity.loadBlurBitmap(resource, fadeIn)
                        }
                    })
            }
        }

        @JvmStatic
        fun onRatingSubmit(activity: StaticWallpaperCardActivity, view: View) {
            if (activity.ratingDialogBinding.ratingBar.rating > 3.0f) {
                InAppRating.moveToRatePlayStore(activity)
            } else {
                activity.showThankYouDialog()
            }
            AppSharedPreferences.setBool(activity, "isShownRating", true)
            activity.ratingSheetDialog.dismiss()
        }

        @JvmStatic
        fun dismissThankYouDialog(activity: StaticWallpaperCardActivity, view: View) {
            activity.thankYouSheetDialog.dismiss()
        }
    }

}
