/*
 * Shows a three-column grid of wallpapers built from cached discover data, and loads more pages
 * from the network as the user reaches the bottom of the list. onViewCreated builds the grid and
 * its scroll listener, and onResume calls updateUI, which picks between the grid, a no-internet
 * screen and a no-API screen, and may ask ApiCalls to fetch the discover data again. When the list
 * hits its bottom, the scroll listener calls hitDiscoverLoadMoreApi. The paging fields and
 * isApiHit are shared by that listener and the response callback, so a second load is not started
 * while one is pending and paging stops after the last page. New items are added to the adapter
 * that wallpaperRecycler sets, so the grid must be built before a page arrives.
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
import com.telvinia.wallpapers.hd.databinding.FragmentLiveBinding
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

class LiveFragment : androidx.fragment.app.Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, any use before that throws.
     */
    lateinit var binding: FragmentLiveBinding
    /**
     * currentPage and lastPage come from the server's replies, and nextPage is the page number
     * sent in the next request. Starting at 1 and 2 lets the first load-more run before any reply
     * has been seen.
     */
    private var currentPage = 1
    private var nextPage = 2
    private var lastPage = 2
    /**
     * Kept so that onScrolled can ask it for the first fully visible position.
     */
    var manager: GridLayoutManager? = null
    /**
     * Set to true by the scroll listener just before a load-more starts, and cleared in both
     * Retrofit callbacks.
     */
    var isApiHit = false
    private lateinit var adapter: DiscoverRecyclerAdapter

    /**
     * Asks for page nextPage of the discover list with an asynchronous Retrofit enqueue and
     * appends each returned wallpaper to the adapter. On Android, Retrofit delivers these
     * callbacks on the main thread.
     */
    private fun hitDiscoverLoadMoreApi() {

        runCatching {
            val progressDialog: IndeterminateProgressDialog? =
                context?.let { IndeterminateProgressDialog(it) }
            val apiClient = ApiClient.getApiClient()
            apiClient?.create(ApiInterface::class.java).let {
                progressDialog?.show()
                it?.discoverList(nextPage.toString())?.enqueue(object : Callback<DiscoverResponse> {
                    override fun onFailure(call: Call<DiscoverResponse>, t: Throwable) {
                        runCatching {
                            context?.let { it.showLongToast("Something went wrong. Try again!") }
                            isApiHit = false
                            // The dialog is dismissed only when it has no owner activity, or when
                            // that activity is finishing; each dismiss in this file uses the same
                            // test.
                            if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true)
                                progressDialog?.dismiss()
                        }
                    }

                    override fun onResponse(
                        call: Call<DiscoverResponse>,
                        response: Response<DiscoverResponse>
                    ) {
                        runCatching {
                            // Calling equals on a nullable String gives false for a null body or a
                            // null status, so those cases take the else branch.
                            if (response.body()?.status.equals("success")) {
                                runCatching { response.body()?.let {
                                    // The second entry of data holds the paged wallpaper list. A
                                    // short list throws, and this runCatching swallows it, so the
                                    // dialog and isApiHit are still cleared below.
                                    val wallpapers = it.data[1].wallpapers
                                    currentPage = it.data[1].wallpapers.currentPage
                                    // Counts up from its own value rather than from the server's
                                    // page. For example, it is 2 before the first success and 3
                                    // after it.
                                    nextPage += 1
                                    for (wallpaper in wallpapers.data)
                                        adapter.insertNewItem(wallpaper)
                                    // The next bottom-of-list check compares the updated
                                    // currentPage with this value. For example, a reply with page
                                    // 2 of 2 stops further loads.
                                    lastPage = wallpapers.lastPage
                                } }
                                if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true)
                                    progressDialog?.dismiss()
                            } else {
                                context?.let { it.showLongToast("Something went wrong. Try again!") }
                                if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true)
                                    progressDialog?.dismiss()
                            }
                            // Cleared after either branch, so the next time the list reaches its
                            // bottom it can start another load.
                            isApiHit = false
                        }
                    }
                })
            }
        }
    }

    /**
     * The when branches are tested from top to bottom and the first match wins. Being offline
     * therefore outranks missing data, and the grid is rebuilt only when the no-API screen was
     * showing.
     */
    private fun updateUI() {
        val progressDialog = context?.let { IndeterminateProgressDialog(it) }
        progressDialog?.show()
        when {
            // A null context skips the offline test and falls through to the data check.
            context != null && !context!!.isOnline() -> {
                binding.layout.visibleOrInvisible(false)
                binding.noApiLayout.layout.visibleOrInvisible(false)
                binding.noInternetLayout.layout.visibleOrGone(true)
            }
            ApiCompanion.discover == null -> {
                binding.layout.visibleOrInvisible(false)
                binding.noInternetLayout.layout.visibleOrInvisible(false)
                binding.noApiLayout.layout.visibleOrGone(true)
                // asked for again, so a retry can show it
                ApiCalls.callDiscoverListApi()
            }
            // The list stays as it is, unless the no-API screen stood in its place: then the data
            // came since, and the list is built from it.
            binding.noApiLayout.layout.visibility != View.VISIBLE -> {
                binding.layout.visibleOrGone(true)
                binding.noInternetLayout.layout.visibleOrInvisible(false)
                binding.noApiLayout.layout.visibleOrInvisible(false)
            }
            else -> {
                binding.layout.visibleOrGone(true)
                binding.noInternetLayout.layout.visibleOrInvisible(false)
                binding.noApiLayout.layout.visibleOrInvisible(false)
                // Starts a fresh fetch and rebuilds the grid from whatever ApiCompanion.discover
                // holds at this moment.
                ApiCalls.callDiscoverListApi()
                wallpaperRecycler()
            }
        }
        // The dialog is shown and dismissed within the same synchronous call.
        if (progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true)
            progressDialog?.dismiss()
    }

    /**
     * Sets a new layout manager and adapter each time it runs, and adds another scroll listener
     * alongside any already added. It is called from onViewCreated and from the last branch of
     * updateUI.
     */
    private fun wallpaperRecycler() {
        context?.let { context ->
            manager = GridLayoutManager(context, 3)
            binding.wallpaperRecyclerView.layoutManager = manager
            // Read the cached discover data off the main thread, then bind the adapter on the UI thread
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    ApiCompanion.discover?.data?.let { data ->
                        activity?.runOnUiThread {
                            // Built from the entry at index 1, the same entry whose later pages
                            // hitDiscoverLoadMoreApi appends.
                            adapter = DiscoverRecyclerAdapter(
                                activity, data[1].wallpapers.data,
                                data[1].is_video, data[1].id, data[1].name
                            )
                            binding.wallpaperRecyclerView.adapter = adapter
                        }
                    }
                }
            }
        }

        binding.scrollUp.setOnClickListener(LiveNavClickRouter(this, 0))

        binding.wallpaperRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list cannot scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    // For example, with currentPage 1, lastPage 2 and no request pending, the page
                    // held in nextPage (2) is requested.
                    if (currentPage < lastPage && !isApiHit) {
                        isApiHit = true
                        hitDiscoverLoadMoreApi()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling up shows the button only once a later page has loaded; scrolling down
                // or not moving vertically hides it.
                if (dy < 0) {
                    if (currentPage > 1)
                        binding.scrollUp.visibleOrGone(true)
                } else {
                    binding.scrollUp.visibleOrGone(false)
                }
                // This returns 0 when the top item is fully in view, which hides the button. It
                // returns -1 when no item is fully visible, and that value matches no branch.
                val i = manager?.findFirstCompletelyVisibleItemPosition()
                i?.let {
                    when (it) {
                        0 -> binding.scrollUp.visibleOrGone(false)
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
        binding = FragmentLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment checks connectivity and cached data
        // again.
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utility.sendEvent("Live_Fragment")

        wallpaperRecycler()

        binding.noInternetLayout.okay.setOnClickListener(CompactLiveClickRouter(this, 0))
        // Retrying from the no-API screen runs the state check again, and that check may refetch
        // and rebuild the grid.
        binding.noApiLayout.okay.setOnClickListener {
            updateUI()
        }
    }

    /**
     * Static handlers that take the fragment as an explicit argument; the view argument is not
     * read.
     */
    companion object {
        @JvmStatic
        fun onScrollUpClick(fragment: LiveFragment, view: View) {
            // Animates the list back to its first item.
            fragment.binding.wallpaperRecyclerView.smoothScrollToPosition(0)
        }

        @JvmStatic
        fun onNoInternetRetryClick(fragment: LiveFragment, view: View) {
            // Runs the full connectivity and data check again.
            fragment.updateUI()
        }
    }
}
