/*
 * Shows a three-column grid of wallpapers taken from entry 2 of the shared discover response, and
 * loads further pages as the user reaches the bottom. The view is inflated in onCreateView and the
 * grid is built in onViewCreated. Each onResume then runs updateUI, which picks among the list, a
 * no-internet screen and a no-API screen. Paging state lives in currentPage, nextPage and
 * lastPage, and isApiHit keeps a scroll from starting a second load while one is running.
 */
package com.telvinia.wallpapers.hd.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.wallpapers.hd.adapters.DiscoverRecyclerAdapter
import com.telvinia.wallpapers.hd.customclasses.ApiCalls
import com.telvinia.wallpapers.hd.customclasses.ApiCompanion
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog
import com.telvinia.wallpapers.hd.databinding.FragmentDeepBinding
import com.telvinia.wallpapers.hd.pojoclasses.home.DiscoverResponse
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

class DeepFragment : Fragment() {
    var manager: GridLayoutManager? = null
    lateinit var binding: FragmentDeepBinding
    private lateinit var adapter: DiscoverRecyclerAdapter
    /**
     * Paging starts at page 1 with lastPage 2, so one load-more is allowed before the server
     * reports the real last page. For example, if the page-2 reply gives currentPage 2 and
     * lastPage 5, loading goes on until currentPage reaches 5.
     */
    private var currentPage = 1
    private var nextPage = 2
    private var lastPage = 2
    /**
     * Set true just before a load-more request and cleared in both onResponse and onFailure, so
     * only one page is requested at a time.
     */
    var isApiHit = false

    /**
     * Requests page nextPage and appends its wallpapers to the adapter, with a progress dialog
     * shown while it runs; the outer runCatching drops any exception raised while building or
     * enqueuing the call.
     */
    private fun hitDiscoverLoadMoreApi() {
        runCatching {
            val dialog = context?.let { IndeterminateProgressDialog(it) }
            val apiInterface: ApiInterface? = ApiClient.getApiClient()?.create(
                ApiInterface::class.java
            )
            dialog?.show()
            if (null != apiInterface) {
                val call: Call<DiscoverResponse>? =
                    apiInterface.discoverList(nextPage.toString())
                if (null != call) {
                    call.enqueue(object : Callback<DiscoverResponse> {
                        override fun onResponse(
                            call: Call<DiscoverResponse>,
                            response: Response<DiscoverResponse>
                        ) {
                            runCatching {
                                val responseBody = response.body()
                                val success = responseBody?.status == "success"
                                if (success) {
                                    if (null != responseBody) runCatching {
                                        // Index 2 is the same entry the adapter is built from in
                                        // wallpaperRecycler, so new pages append to the same list.
                                        // Fewer than three entries throws, and this runCatching
                                        // swallows it, so the dialog and isApiHit are still cleared.
                                        val wallpapers = responseBody.data[2].wallpapers
                                        currentPage =
                                            (responseBody.data[2]).wallpapers.currentPage
                                        // nextPage is advanced by one rather than taken from
                                        // currentPage, so after the page-2 reply it is 3 whatever
                                        // page the server reports.
                                        nextPage += 1
                                        for (wallpaper in wallpapers.data) {
                                            adapter.insertNewItem(wallpaper)
                                        }
                                        // Because lastPage comes from the reply, the scroll check
                                        // in wallpaperRecycler stops asking once currentPage
                                        // reaches it.
                                        lastPage = wallpapers.lastPage
                                    }
                                    if (dialog?.ownerActivity == null || dialog.ownerActivity?.isFinishing == true) dialog?.dismiss()
                                } else {
                                    // A reply whose status is not "success" leaves every paging
                                    // field unchanged, so the same page is asked for on the next
                                    // scroll to the bottom.
                                    context?.showLongToast("Something went wrong. Try again!")
                                    if (dialog?.ownerActivity == null || dialog.ownerActivity?.isFinishing == true) dialog?.dismiss()
                                }
                                isApiHit = false
                            }
                        }

                        override fun onFailure(call: Call<DiscoverResponse>, t: Throwable) {
                            runCatching {
                                context?.showLongToast("Something went wrong. Try again!")
                                isApiHit = false
                                if (dialog?.ownerActivity == null || dialog.ownerActivity?.isFinishing == true) dialog?.dismiss()
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * The no-internet check comes first, so with no connection the discover data is not looked at.
     * When context is null, isOnline() == false is false and control falls through to the next
     * branch.
     */
    private fun updateUI() {
        val dialog = context?.let { IndeterminateProgressDialog(it) }
        dialog?.show()
        if (context?.isOnline() == false) {
            binding.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrInvisible(false)
            binding.noInternetLayout.layout.visibleOrGone(true)
        } else if (ApiCompanion.discover == null) {
            binding.layout.visibleOrInvisible(false)
            binding.noInternetLayout.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrGone(true)
            // asked for again, so a retry can show it
            ApiCalls.callDiscoverListApi()
        } else if (binding.noApiLayout.layout.visibility != View.VISIBLE) {
            // The list stays as it is, unless the no-API screen stood in its place: then the data
            // came since, and the list is built from it.
            binding.layout.visibleOrGone(true)
            binding.noInternetLayout.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrInvisible(false)
        } else {
            binding.layout.visibleOrGone(true)
            binding.noInternetLayout.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrInvisible(false)
            ApiCalls.callDiscoverListApi()
            wallpaperRecycler()
        }
        if (dialog?.ownerActivity == null || dialog.ownerActivity?.isFinishing == true) dialog?.dismiss()
    }

    /**
     * Sets up the grid, builds the adapter from the stored discover response, and attaches the
     * scroll-to-top click and the paging scroll listener.
     */
    private fun wallpaperRecycler() {
        context?.let {
            manager = GridLayoutManager(it, 3)
            binding.wallpaperRecyclerView.layoutManager = manager
            // The response is read on an IO thread and the adapter is built through runOnUiThread,
            // since views may only be touched on the UI thread; if discover or its data is null,
            // no adapter is set.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val discoverListResponse: DiscoverResponse? = ApiCompanion.discover
                    discoverListResponse?.data?.let { data ->
                        activity?.runOnUiThread {
                            adapter = DiscoverRecyclerAdapter(
                                activity,
                                data[2].wallpapers.data,
                                data[2].is_video,
                                data[2].id,
                                data[2].name
                            )
                            binding.wallpaperRecyclerView.adapter = adapter
                        }
                    }
                }
            }
        }


        binding.scrollUp.setOnClickListener(NavClickRouter(this, 0))

        binding.wallpaperRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when the list cannot move further down,
                // that is, at its bottom.
                if (!recyclerView.canScrollVertically(1))
                    if (!isApiHit)
                        if (currentPage < lastPage) {
                            isApiHit = true
                            hitDiscoverLoadMoreApi()
                        }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Negative dy means an upward scroll; the button appears only once more than the
                // first page has been loaded.
                if (dy < 0) {
                    if (currentPage > 1) {
                        binding.scrollUp.visibleOrGone(true)
                    }
                } else {
                    binding.scrollUp.visibleOrGone(false)
                }

                manager?.let {
                    val firstVisibleItemPosition = it.findFirstCompletelyVisibleItemPosition()
                    // A fully visible first item means the list is at its top, so the button is
                    // hidden even during an upward scroll.
                    if (firstVisibleItemPosition == 0) {
                        binding.scrollUp.visibleOrGone(false)
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    /**
     * The grid is built here, before onResume runs updateUI, so on a first visit with data present
     * updateUI only sets visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utility.sendEvent("Deep_Fragment")
        wallpaperRecycler()
        binding.noInternetLayout.okay.setOnClickListener(CompactNavClickRouter(this, 0))
        binding.noApiLayout.okay.setOnClickListener(WideNavClickRouter(this, 0))
    }

    /**
     * Static handlers that take the fragment explicitly and ignore the view; both retry handlers
     * rerun updateUI.
     */
    companion object {
        @JvmStatic
        fun onScrollUpClick(fragment: DeepFragment, view: View) {
            fragment.binding.wallpaperRecyclerView.smoothScrollToPosition(0)
        }

        @JvmStatic
        fun onNoInternetRetryClick(fragment: DeepFragment, view: View) {
            fragment.updateUI()
        }

        @JvmStatic
        fun onNoApiRetryClick(fragment: DeepFragment, view: View) {
            fragment.updateUI()
        }
    }
}
