/*
 * Shows a three-column grid of wallpapers taken from entry 3 of the shared discover data held in
 * ApiCompanion, and appends further pages to it when the list is scrolled to its bottom.
 * onViewCreated builds the grid and its scroll listener through wallpaperRecycler, and every
 * onResume runs updateUI to show the no-internet layout, the no-API layout or the list. The paging
 * fields and the isApiHit flag are shared between the scroll listener, which starts a load, and
 * the Retrofit callbacks in hitDiscoverLoadMoreApi, which update them. The adapter is built from a
 * background coroutine and set on the UI thread.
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
import com.telvinia.wallpapers.hd.databinding.FragmentQuotesBinding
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

class QuotesFragment : Fragment() {

    /**
     * Paging starts with currentPage 1 below lastPage 2, so the first bottom-of-list scroll passes
     * the currentPage < lastPage check before any response has arrived.
     */
    private var currentPage = 1
    /**
     * Counted locally: each successful response adds one, whatever page number the server reports.
     */
    private var nextPage = 2
    private var lastPage = 2
    /**
     * Stays null until wallpaperRecycler runs with a context, which is why onScrolled reads it
     * with a safe call.
     */
    var manager: GridLayoutManager? = null

    lateinit var binding : FragmentQuotesBinding

    /**
     * Assigned only inside the runOnUiThread block of wallpaperRecycler, so reading it earlier
     * throws; in onResponse that throw is caught by runCatching.
     */
    private lateinit var adapter: DiscoverRecyclerAdapter

    /**
     * Requests page nextPage of the discover list and appends the wallpapers from entry 3 of the
     * result to the adapter, then clears isApiHit so another load can start.
     */
    private fun hitDiscoverLoadMoreApi(){
        runCatching {

            // Null when the fragment is not attached to a context; the dialog is then neither
            // shown nor dismissed.
            val progressDialog = context?.let { IndeterminateProgressDialog(it) }
            val apiClient = ApiClient.getApiClient()
            val apiInterface = apiClient?.create(ApiInterface::class.java)
            progressDialog?.show()

            // The page number goes to the API as a string, for example "2" on the first load-more.
            val call = apiInterface?.discoverList(nextPage.toString())
            call?.enqueue(object : Callback<DiscoverResponse?> {
                override fun onFailure(call: Call<DiscoverResponse?>, t: Throwable) {
                    runCatching {
                        context?.showLongToast("Something went wrong. Try again!")
                        isApiHit = false
                        // The dialog is only dismissed when it has no owner activity or the owner is finishing
                        if(progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true){
                            progressDialog?.dismiss()
                        }
                    }
                }

                override fun onResponse(
                    call: Call<DiscoverResponse?>,
                    response: Response<DiscoverResponse?>
                ) {
                    runCatching {
                        // The match is case-sensitive, and a missing body or status makes it
                        // false, so those cases take the toast branch below.
                        if (response.body()?.status.equals("success",false)){
                            val discover = response.body()
                            if (discover != null) runCatching {
                                // Index 3 of the response data is the section this screen pages
                                // through, the same index the adapter is built from; fewer than
                                // four entries throws here, this runCatching swallows it, and
                                // nothing is added.
                                currentPage = discover.data[3].wallpapers.currentPage
                                // Example: nextPage starts at 2, so the first success sets it to 3
                                // and the next request asks for page 3.
                                nextPage = nextPage.plus(1)
                                for(item in discover.data[3].wallpapers.data){
                                    adapter.insertNewItem(item)
                                }
                                // Taken from each response, so the scroll listener stops
                                // requesting once currentPage reaches the server's last page.
                                lastPage = discover.data[3].wallpapers.lastPage
                            }
                            if(progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true){
                                progressDialog?.dismiss()
                            }
                        }else{
                            context?.showLongToast("Something went wrong. Try again!")
                            if(progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true){
                                progressDialog?.dismiss()
                            }
                        }
                        // Cleared after every response, so the next bottom-of-list scroll can
                        // request again.
                        isApiHit = false
                    }
                }
            })
        }
    }

    /**
     * Chooses one screen state, testing in order: offline, discover data still missing, list
     * already shown, and list newly available.
     */
    private fun updateUI() {
        val progressDialog = context?.let { IndeterminateProgressDialog(it) }
        progressDialog?.show()
        when {
            // With no context the let yields null, which is not true, so the offline branch is
            // skipped and the checks below decide.
            context?.let { !it.isOnline() } == true -> {
                binding.layout.visibleOrInvisible(show = false)
                binding.noApiLayout.layout.visibleOrInvisible(false)
                binding.noInternetLayout.layout.visibleOrGone(true)
                if(progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true){
                    progressDialog?.dismiss()
                }
            }
            ApiCompanion.discover == null -> {
                binding.layout.visibleOrInvisible(show = false)
                binding.noInternetLayout.layout.visibleOrInvisible(false)
                binding.noApiLayout.layout.visibleOrGone(true)
                // asked for again, so a retry can show it
                ApiCalls.callDiscoverListApi()
                if(progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true){
                    progressDialog?.dismiss()
                }
            }
            // The list stays as it is, unless the no-API screen stood in its place: then the data
            // came since, and the list is built from it.
            binding.noApiLayout.layout.visibility != View.VISIBLE -> {
                binding.layout.visibleOrGone(true)
                binding.noInternetLayout.layout.visibleOrInvisible(false)
                binding.noApiLayout.layout.visibleOrInvisible(false)
                if(progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true){
                    progressDialog?.dismiss()
                }
            }
            else -> {
                // Reached when the no-API layout was visible and the discover data is now present.
                binding.layout.visibleOrGone(true)
                binding.noInternetLayout.layout.visibleOrInvisible(false)
                binding.noApiLayout.layout.visibleOrInvisible(false)
                // The discover data is requested again and the grid is rebuilt, which creates a
                // new adapter and adds another scroll listener.
                ApiCalls.callDiscoverListApi()
                wallpaperRecycler()
                if(progressDialog?.ownerActivity == null || progressDialog.ownerActivity?.isFinishing == true){
                    progressDialog?.dismiss()
                }
            }
        }
    }

    private fun wallpaperRecycler(){
        context?.let {
            // Three columns per row.
            manager = GridLayoutManager(it, 3)
            binding.wallpaperRecyclerView.layoutManager = manager
            // ApiCompanion.discover is read on an IO thread; the adapter is created and attached
            // through runOnUiThread because views must be changed on the main thread. If the data
            // is null, no adapter is created.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    ApiCompanion.discover?.data?.let { discover ->
                        activity?.runOnUiThread {
                            adapter = DiscoverRecyclerAdapter(
                                activity,
                                discover[3].wallpapers.data,
                                discover[3].is_video,
                                discover[3].id,
                                discover[3].name
                            )
                            binding.wallpaperRecyclerView.adapter = adapter
                        }
                    }
                }
            }
        }
        binding.scrollUp.setOnClickListener(QuotesNavClickRouter(this, 0))
        binding.wallpaperRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list reaches its bottom
                if (!recyclerView.canScrollVertically(1)) {
                    if(currentPage < lastPage) {
                        // The flag keeps repeated scroll-state changes from starting a second
                        // request while one is pending; both callbacks clear it.
                        if (!isApiHit) {
                            isApiHit = true
                            hitDiscoverLoadMoreApi()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling up shows the button only after a later page has loaded, so with
                // currentPage 1 it never appears; scrolling down hides it.
                if (dy < 0) {
                    if(currentPage > 1) {
                        binding.scrollUp.visibleOrGone(true)
                    }
                } else {
                    binding.scrollUp.visibleOrGone(false)
                }
                // At the top of the list the button is hidden, even while scrolling up.
                if(manager?.findFirstCompletelyVisibleItemPosition() == 0){
                    binding.scrollUp.visibleOrGone(false)
                }
            }
        })
    }

    /**
     * True from the moment a load-more request starts until its response or failure is handled.
     */
    var isApiHit = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other use of binding in this fragment depends on this assignment.
        binding = FragmentQuotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, so connectivity and data presence
        // are checked again.
        updateUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utility.sendEvent("Quotes_Fragment")
        wallpaperRecycler()
        // Both retry buttons rerun the same state check as onResume.
        binding.noInternetLayout.okay.setOnClickListener {updateUI()}
        binding.noApiLayout.okay.setOnClickListener {updateUI()}
    }

    companion object {
        @JvmStatic
        fun onScrollUpClick(fragment: QuotesFragment, view: View) {
            fragment.binding.wallpaperRecyclerView.smoothScrollToPosition(0)
        }
    }
}
