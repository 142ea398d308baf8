/*
 * Shows a three-column grid of charging animations built from data cached in ApiCompanion, and
 * loads more pages from the API when the user scrolls to the bottom. On each resume or retry,
 * updateUI picks one of three screens: the no-internet layout, the no-API layout (while asking for
 * the data again), or the list. wallpaperRecycler builds the grid and a scroll listener that calls
 * hitChargingLoadMoreApi. The page fields and isApiHit are shared between them, so only one page
 * request runs at a time and paging stops at the last page. binding must be set by onCreateView
 * before either runs.
 */
package com.telvinia.wallpapers.hd.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.wallpapers.hd.adapters.ChargingClickRouter
import com.telvinia.wallpapers.hd.adapters.ChargingRecyclerAdapter
import com.telvinia.wallpapers.hd.adapters.DiscoverClickRouter
import com.telvinia.wallpapers.hd.customclasses.ApiCalls
import com.telvinia.wallpapers.hd.customclasses.ApiCompanion
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog
import com.telvinia.wallpapers.hd.databinding.FragmentChargingAnimationBinding
import com.telvinia.wallpapers.hd.pojoclasses.animation.ChargingAnimation
import com.telvinia.wallpapers.hd.retrofit.ApiClient
import com.telvinia.wallpapers.hd.retrofit.ApiInterface
import com.telvinia.wallpapers.hd.utilite.Utility
import com.telvinia.wallpapers.hd.utilite.isOnline
import com.telvinia.wallpapers.hd.utilite.showLongToast
import com.telvinia.wallpapers.hd.utilite.visibleOrGone
import com.telvinia.wallpapers.hd.utilite.visibleOrInvisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChargingAnimationFragment : Fragment() {
    lateinit var binding: FragmentChargingAnimationBinding
    private lateinit var adapter: ChargingRecyclerAdapter
    var manager: GridLayoutManager? = null

    /**
     * Set by the scroll listener before a page request and cleared in both callbacks, so repeated
     * scroll-state changes at the bottom start at most one request at a time.
     */
    var isApiHit = false

    /**
     * Last page received, as reported by the server; more pages are requested only while it is
     * below lastPage.
     */
    private var currentPage = 1
    /**
     * Page number sent with the next request; it goes up by one after each success reply and is
     * not taken from the server.
     */
    private var nextPage = 2

    /**
     * Starts at 2 so the first scroll to the bottom loads (1 < 2). Each reply then replaces it:
     * with currentPage 2 and lastPage 5, pages 3, 4 and 5 follow, nextPage ends at 6, and 5 < 5
     * stops further requests.
     */
    private var lastPage = 2

    /**
     * Requests page nextPage with a progress dialog shown; Retrofit delivers the reply to the
     * callback below on the main thread, where the items are added to the adapter.
     */
    private fun hitChargingLoadMoreApi() {
        runCatching {
            val progressDialog = context?.let { IndeterminateProgressDialog(it) }
            val apiInterface = ApiClient.getApiClient()?.create(ApiInterface::class.java)
            progressDialog?.show()
            val call: Call<ChargingAnimation>? =
                    apiInterface?.getAnimationList(nextPage.toString())
            call?.enqueue(object : Callback<ChargingAnimation?> {
                override fun onResponse(call: Call<ChargingAnimation?>, response: Response<ChargingAnimation?>) {
                    runCatching {
                        // A null body makes the safe call yield null, which doesn't equal
                        // "success", so that case takes the toast branch.
                        if (response.body()?.status.equals("success")) {
                            // Its own runCatching, so a malformed body still lets the dialog close
                            // and isApiHit clear below.
                            if (response.body() != null) runCatching {
                                val chargingAnimation = response.body()!!.data.charging_animation
                                currentPage = response.body()!!.data.currentPage
                                nextPage++
                                for (animation in chargingAnimation) {
                                    // Each item of the page is handed to insertNewItem in the
                                    // order the server sent it.
                                    adapter.insertNewItem(animation)
                                }
                                lastPage = response.body()!!.data.lastPage
                            }

                            if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true) {
                                progressDialog?.dismiss()
                            }
                        } else {
                            if (context != null)
                                context?.showLongToast("Something went wrong. Try again!")
                            if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true) {
                                progressDialog?.dismiss()
                            }
                        }
                        // Cleared after both success and error replies, so a later scroll to the
                        // bottom can ask again.
                        isApiHit = false
                    }
                }

                // Reached on network or conversion errors rather than on an HTTP reply.
                override fun onFailure(call: Call<ChargingAnimation?>, t: Throwable) {
                    runCatching {
                        if (context != null)
                            context?.showLongToast("Something went wrong. Try again!")
                        isApiHit = false
                        if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true) {
                            progressDialog?.dismiss()
                        }
                    }
                }
            })
        }
    }


    private fun updateUI() {
        val progressDialog = context?.let { IndeterminateProgressDialog(it) }
        progressDialog?.show()
        // A null context gives null here, not false, so it skips the offline screen and goes on to
        // the cache checks.
        if (context?.isOnline() == false) {
            binding.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrInvisible(false)
            binding.noInternetLayout.layout.visibleOrGone(true)
            if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true) {
                progressDialog?.dismiss()
            }
        } else if (ApiCompanion.chargingAnimation == null) {
            binding.layout.visibleOrInvisible(false)
            binding.noInternetLayout.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrGone(true)
            // asked for again, so a retry can show it
            ApiCalls.callChargingAnimation()
            if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true) {
                progressDialog?.dismiss()
            }
        } else if (binding.noApiLayout.layout.visibility != View.VISIBLE) {
            // The list stays as it is, unless the no-API screen stood in its place: then the data
            // came since, and the list is built from it.
            binding.layout.visibleOrGone(true)
            binding.noInternetLayout.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrInvisible(false)
            if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true) {
                progressDialog?.dismiss()
            }
        } else {
            binding.layout.visibleOrGone(true)
            binding.noInternetLayout.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrInvisible(false)
            ApiCalls.callChargingAnimation()
            // Builds the grid and adapter from the cached data that is now present.
            wallpaperRecycler()
            if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Sets the layout manager at once, but reads the cache on an IO coroutine and creates the
     * adapter on the UI thread through runOnUiThread. So adapter is assigned only some time after
     * this returns, and never while the cache is empty.
     */
    private fun wallpaperRecycler() {
        if (context != null) {
            manager = GridLayoutManager(context, 3)
            binding.wallpaperRecyclerView.layoutManager = manager
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val chargingData = ApiCompanion.chargingAnimation?.data
                    chargingData?.let {
                        activity?.runOnUiThread {
                            adapter = ChargingRecyclerAdapter(activity, it.charging_animation)
                            binding.wallpaperRecyclerView.adapter = adapter
                        }
                    }
                }
            }
        }
        // The scroll-up button and the scroll listener are wired even when context is null.
        binding.scrollUp.setOnClickListener(ChargingClickRouter(this, 1))
        binding.wallpaperRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the list can't move further down, i.e. its
                // bottom is reached.
                if (!recyclerView.canScrollVertically(1) && currentPage < lastPage) {
                    if (!isApiHit) {
                        isApiHit = true
                        hitChargingLoadMoreApi()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button shows while scrolling up after page one has been passed, and hides on
                // any downward scroll or one with dy of 0.
                if (dy < 0) {
                    if (currentPage > 1)
                        binding.scrollUp.visibleOrGone(true)
                } else {
                    binding.scrollUp.visibleOrGone(false)
                }

                if (manager != null) {
                    // findFirstCompletelyVisibleItemPosition is 0 at the top, so the button hides
                    // there even while scrolling up.
                    val visibleItem = manager!!.findFirstCompletelyVisibleItemPosition()
                    if (visibleItem == 0) {
                        binding.scrollUp.visibleOrGone(false)
                    }
                }
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentChargingAnimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, so coming back to the fragment checks connectivity and the cache
     * again.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
    }

    /**
     * Runs before onResume, so the grid exists before updateUI first runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Utility.sendEvent("ChargingAnimation_Fragment")

        wallpaperRecycler()

        //No InternetLayout
        binding.noInternetLayout.okay.setOnClickListener(DiscoverClickRouter(this, 1))

        //No ApiLayout
        binding.noApiLayout.okay.setOnClickListener {
            updateUI()
        }
    }

    companion object {
        @JvmStatic
        fun onScrollUpClick(fragment: ChargingAnimationFragment, view: View) {
            // scrollToPosition jumps straight to the first row without animation.
            fragment.binding.wallpaperRecyclerView.scrollToPosition(0)
        }

        @JvmStatic
        fun onNoInternetRetryClick(fragment: ChargingAnimationFragment, view: View) {
            // A retry makes the same screen choice as onResume.
            fragment.updateUI()
        }
    }
}
