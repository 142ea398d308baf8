/*
 * Shows a three-column grid of discover wallpapers built from the cached ApiCompanion.discover
 * response, and fetches further pages as the user reaches the bottom of the list. onViewCreated
 * builds the grid and wires both retry buttons to updateUI, which onResume also runs; updateUI
 * chooses between the list, no-internet and no-API screens. The scroll listener starts
 * hitDiscoverLoadMoreApi, which appends each returned item to the adapter and advances the paging
 * fields. isApiHit is shared between them: it is set before a request and cleared in both
 * callbacks, so only one page load is in flight at a time.
 */
package com.telvinia.wallpapers.hd.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvinia.wallpapers.hd.adapters.AllWallpaperClickRouter
import com.telvinia.wallpapers.hd.adapters.DiscoverRecyclerAdapter
import com.telvinia.wallpapers.hd.customclasses.ApiCalls
import com.telvinia.wallpapers.hd.customclasses.ApiCompanion
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog
import com.telvinia.wallpapers.hd.databinding.FragmentStaticBinding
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

class StaticFragment : Fragment() {
    /**
     * Paging state, traced: starting at 1, 2, 2, reaching the bottom passes 1 < 2 and requests
     * page "2"; a reply with currentPage 2 and lastPage 5 leaves 2, 3, 5, so the next bottom
     * requests page 3, until currentPage equals lastPage.
     */
    private var currentPage = 1
    private var nextPage = 2
    /**
     * Starting at 2 rather than 1 lets the first bottom check (1 < 2) request a page before any
     * reply has given the real page count.
     */
    private var lastPage = 2
    lateinit var binding: FragmentStaticBinding
    private lateinit var adapter: DiscoverRecyclerAdapter
    var manager: GridLayoutManager? = null
    var isScrolling = false
    /**
     * Set by the scroll listener just before a load, and cleared in onResponse and onFailure;
     * while true, further bottom-of-list events start nothing.
     */
    var isApiHit = false

    private fun hitDiscoverLoadMoreApi() {
        runCatching {
            val dialog =
                context?.let {
                    IndeterminateProgressDialog(it)
                }

            val apiService = ApiClient.getApiClient()?.create(ApiInterface::class.java)
            dialog?.show()
            // The page number is sent as a string, and the request runs asynchronously, so the
            // flags and dialog are settled only inside the callbacks.
            apiService?.discoverList(nextPage.toString())?.enqueue(
                object : Callback<DiscoverResponse> {

                    override fun onResponse(
                        call: Call<DiscoverResponse>,
                        response: Response<DiscoverResponse>
                    ) {

                        runCatching {
                            // Kotlin's nullable equals is used, so a missing body or status
                            // compares false and falls through to the toast.
                            if (response.body()?.status.equals("success")) {
                                // Its own runCatching, so a malformed body still lets the dialog
                                // close and isApiHit clear below.
                                runCatching { response.body()?.let { myResponseBody ->
                                    val wallPaperResponses =
                                        myResponseBody.data[0].wallpapers
                                    // currentPage comes from the reply, while nextPage just counts
                                    // up by one per successful reply, so the two advance in step
                                    // only while the server returns the page asked for.
                                    currentPage =
                                        myResponseBody.data[0].wallpapers.currentPage
                                    nextPage++
                                    for (i in wallPaperResponses.data.indices) {
                                        // Items are added one by one through the adapter, keeping
                                        // the rows already shown and appending the new page after
                                        // them.
                                        adapter.insertNewItem(wallPaperResponses.data[i])
                                    }
                                    lastPage = wallPaperResponses.lastPage
                                } }
                            } else {
                                context?.showLongToast("Something Went Wrong! Try Again.")
                            }
                            if (dialog?.ownerActivity == null || dialog?.ownerActivity?.isFinishing == true) {
                                dialog?.dismiss()
                            }
                            // Cleared for both success and error status, so the next scroll to the
                            // bottom can retry.
                            isApiHit = false

                        }
                    }

                    override fun onFailure(call: Call<DiscoverResponse>, t: Throwable) {
                        runCatching {
                            context?.showLongToast("Something Went Wrong! Try Again.")
                            isApiHit = false
                            if (dialog?.ownerActivity == null || dialog?.ownerActivity?.isFinishing == true) {
                                dialog?.dismiss()
                            }
                        }
                    }
                })
        }
    }

    private fun updateUI() {
        val dialog =
            context?.let {
                IndeterminateProgressDialog(it)
            }
        dialog?.show()


        // A null context yields null, not false, so a detached fragment takes the online branch.
        if (context?.isOnline() == false) {


            // Exactly one of the three layouts is made visible in each branch; the other two are
            // hidden.
            binding.layout.visibleOrInvisible(false)
            binding.noApiLayout.layout.visibleOrInvisible(false)
            binding.noInternetLayout.layout.visibleOrGone(true)


        } else {
            when (ApiCompanion.discover) {
                null -> {
                    binding.layout.visibleOrInvisible(false)
                    binding.noInternetLayout.layout.visibleOrInvisible(false)
                    binding.noApiLayout.layout.visibleOrGone(true)
                    // asked for again, so a retry can show it
                    ApiCalls.callDiscoverListApi()
                }

                else -> {
                    when {
                        // The list stays as it is, unless the no-API screen stood in its place:
                        // then the data came since, and the list is built from it.
                        binding.noApiLayout.layout.visibility != View.VISIBLE -> {
                            binding.layout.visibleOrGone(true)
                            binding.noInternetLayout.layout.visibleOrInvisible(false)
                            binding.noApiLayout.layout.visibleOrInvisible(false)

                        }

                        else -> {
                            binding.layout.visibleOrGone(true)
                            binding.noInternetLayout.layout.visibleOrInvisible(false)
                            binding.noApiLayout.layout.visibleOrInvisible(false)

                            // The grid is rebuilt at once from the cache already present; it does
                            // not wait for this new request.
                            ApiCalls.callDiscoverListApi()
                            wallpaperRecycler()
                        }
                    }
                }
            }

        }

        // The dialog is dismissed only when it has no owner activity or the owner is finishing
        if (dialog?.ownerActivity == null || dialog?.ownerActivity?.isFinishing == true) {
            dialog?.dismiss()
        }
    }


    private fun wallpaperRecycler() {
        context?.let {
            // A new three-span manager is made on each call and kept in the field so onScrolled
            // can ask it for the first fully visible position.
            manager = GridLayoutManager(it, 3)
            binding.wallpaperRecyclerView.layoutManager = manager
            // The cache is read on an IO coroutine, and the adapter is built and attached back on
            // the UI thread, since views may only be touched there.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    ApiCompanion.discover?.data
                        ?.let { data ->
                            activity?.runOnUiThread {
                                // Only the first entry of data is used: its wallpaper list plus
                                // its is_video, id and name.
                                adapter = DiscoverRecyclerAdapter(
                                    activity,
                                    data[0].wallpapers.data,
                                    data[0].is_video,
                                    data[0].id,
                                    data[0].name
                                )
                                binding.wallpaperRecyclerView.adapter = adapter
                            }
                        }

                }
            }
        }
        binding.scrollUp.setOnClickListener(AllWallpaperClickRouter(this, 1))
        binding.wallpaperRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, i.e. the
                // bottom is reached.
                if (!recyclerView.canScrollVertically(1)) {

                    // Stops once the reply's current page reaches its last page.
                    if (currentPage < lastPage && !isApiHit) {
                        isApiHit = true
                        hitDiscoverLoadMoreApi()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling up shows the button only past the first page; scrolling down hides it.
                if (dy < 0) {

                    if (currentPage > 1) {
                        binding.scrollUp.visibleOrGone(true)
                    }

                } else {
                    binding.scrollUp.visibleOrGone(false)
                }
                manager?.let {
                    // With the first item fully visible the list is at its top, so the button is
                    // hidden whatever the direction.
                    if (it.findFirstCompletelyVisibleItemPosition() == 0) {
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
        // Inflate the layout for this fragment
        binding = FragmentStaticBinding.inflate(inflater, container, false)
        // binding is lateinit and assigned here, so every other method must run after this one.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Running on each resume lets the screen pick up data that arrived while the fragment was
        // away.
        updateUI()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utility.sendEvent("Static_Fragment")
        // The grid is built here once, before onResume's first updateUI.
        wallpaperRecycler()
        binding.noInternetLayout.okay.setOnClickListener {
            updateUI()
        }
        binding.noApiLayout.okay.setOnClickListener {
            updateUI()
        }
    }

    companion object {
        @JvmStatic
        fun onScrollUpClick(fragment: StaticFragment, view: View) {
            // Takes the fragment explicitly because it is a static entry point; the smooth scroll
            // returns the grid to its first item.
            fragment.binding.wallpaperRecyclerView.smoothScrollToPosition(0)
        }
    }
}
