/*
 * Shows one catalog's wallpapers in a paged list, with a second list driven by TagAdapter above
 * it. onCreate reads type, mId and id from the intent, builds both adapters, then requests the
 * first page. A scroll listener requests each further page when the list reaches its bottom.
 * currentPage, nextPage and lastPage carry the paging state between requests, and isApiHit blocks
 * a second scroll-triggered request until the running one answers. clearList and loadDataToAdapter
 * swap in a fresh adapter and reset paging, and clearList also changes which ids later requests
 * use.
 */
package com.telvinia.wallpapers.hd.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.BaseActivity;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.adapters.AllWallPaperRecyclerAdapter;
import com.telvinia.wallpapers.hd.adapters.TagAdapter;
import com.telvinia.wallpapers.hd.ads.Banner;
import com.telvinia.wallpapers.hd.customclasses.IndeterminateProgressDialog;
import com.telvinia.wallpapers.hd.databinding.ActivityCatAllWallpaperBinding;
import com.telvinia.wallpapers.hd.fragments.LiveNavClickRouter;
import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper;
import com.telvinia.wallpapers.hd.pojoclasses.Wallpapers;
import com.telvinia.wallpapers.hd.pojoclasses.subcategory.SubCategoryResponse;
import com.telvinia.wallpapers.hd.retrofit.ApiClient;
import com.telvinia.wallpapers.hd.retrofit.ApiInterface;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;
import com.telvinia.wallpapers.hd.utilite.ExtensionsKt;
import com.telvinia.wallpapers.hd.utilite.Utility;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class CatAllWallpaperActivity extends BaseActivity<ActivityCatAllWallpaperBinding> {

    /**
     * Paging state: nextPage is the page number sent in the next request and rises by one per
     * successful response, while currentPage and lastPage are copied from each response. The
     * starting values 1 and 2 let the first scroll check pass before any response has arrived.
     */
    private int currentPage = 1;
    private int nextPage = 1;
    private int lastPage = 2;

    private AllWallPaperRecyclerAdapter allWallpaperAdapter;
    private TagAdapter tagAdapter;
    /**
     * True from a scroll-triggered request until its callback runs; while it is set the scroll
     * listener starts no request.
     */
    private boolean isApiHit;

    /**
     * Ids sent with every page request and handed to each new wallpaper adapter; set from the
     * intent in onCreate and replaced by clearList and hitCatalogLoadMoreApi.
     */
    private int id = 1;
    private int mId = 1;

    public CatAllWallpaperActivity() {
        super(InflateCatAllWallpaperBinding.INSTANCE);
    }

    /**
     * Any failure while building the tag list is caught here and handed to createFailure, so it does
     * not stop onCreate.
     */
    private void initTagList() {
        try {
            // Both adapters read the same "type" and "index" extras, defaulting to 0, and the tag
            // list scrolls to the entry at that index.
            tagAdapter = new TagAdapter(this, getIntent().getIntExtra("type", 0), getIntent().getIntExtra("index", 0));
            getBinding().tagRecyclerView.setAdapter(tagAdapter);
            getBinding().tagRecyclerView.smoothScrollToPosition(getIntent().getIntExtra("index", 0));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    private void initRecycler() {
        // Starts empty; rows arrive later from hitCatalogLoadMoreApi through insertNewItem.
        allWallpaperAdapter = new AllWallPaperRecyclerAdapter(this, new ArrayList<Wallpaper>(), getIntent().getIntExtra("type", 0), "fromCatalog", getIntent().getStringExtra("title"), id, mId);
        getBinding().allRecyclerView.setAdapter(allWallpaperAdapter);
    }

    /**
     * Replaces the wallpaper adapter with one built on the given list and type, and resets paging
     * to its start values, so the scroll check (currentPage 1 < lastPage 2) passes again and the
     * next scroll-triggered request asks for page 1.
     */
    public final void loadDataToAdapter(ArrayList<Wallpaper> list, int type) {
        currentPage = 1;
        nextPage = 1;
        lastPage = 2;
        getBinding().allRecyclerView.removeAllViews();
        allWallpaperAdapter = new AllWallPaperRecyclerAdapter(this, list, type, "fromCatalog", getIntent().getStringExtra("title"), id, mId);
        getBinding().allRecyclerView.setAdapter(allWallpaperAdapter);
    }

    /**
     * Same reset as loadDataToAdapter, but the new adapter starts empty. The tag's ids are stored
     * first, so the new adapter and later loads use them.
     */
    public final void clearList(int type, int mId, int id) {
        this.mId = mId;
        this.id = id;
        currentPage = 1;
        nextPage = 1;
        lastPage = 2;
        getBinding().allRecyclerView.removeAllViews();
        allWallpaperAdapter = new AllWallPaperRecyclerAdapter(this, new ArrayList<Wallpaper>(), type, "fromCatalog", getIntent().getStringExtra("title"), id, mId);
        getBinding().allRecyclerView.setAdapter(allWallpaperAdapter);
    }

    /**
     * Requests page nextPage for the given ids and appends each returned wallpaper to the current
     * adapter. The ids are stored first so the scroll listener's later calls reuse them. The
     * request runs asynchronously, with a progress dialog shown while it runs; both callbacks
     * clear isApiHit.
     */
    public final void hitCatalogLoadMoreApi(final int mId, int id) {
        this.mId = mId;
        this.id = id;
        try {
            ApiInterface apiInterface = null;
            final IndeterminateProgressDialog progressDialog = new IndeterminateProgressDialog(this, false, 2, null);
            Retrofit apiClient = ApiClient.getApiClient();
            if (apiClient != null) {
                apiInterface = apiClient.create(ApiInterface.class);
            }
            progressDialog.show();
            if (apiInterface != null) {
                // nextPage is sent as text; after two successful responses it is 3, so "3" is
                // requested.
                Call<SubCategoryResponse> call = apiInterface.subCategoryList(String.valueOf(nextPage), mId, id);
                if (call != null) {
                    call.enqueue(new Callback<SubCategoryResponse>() {
                        @Override
                        public void onResponse(Call<SubCategoryResponse> call, Response<SubCategoryResponse> response) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(response, "response");
                            try {
                                SubCategoryResponse subCategoryResponse = response.body();
                                // The status must equal "success" exactly, since ignoreCase is
                                // false; a missing body or any other status shows the error toast
                                // instead.
                                if (StringsKt.equals(subCategoryResponse != null ? subCategoryResponse.getStatus() : null, "success", false)) {
                                    SubCategoryResponse body = response.body();
                                    if (body != null) {
                                        Wallpapers wallpapers = body.getData().getWallpapers();
                                        currentPage = wallpapers.getCurrentPage();
                                        // nextPage counts successful responses rather than copying
                                        // currentPage. With lastPage 3, responses for pages 1 and
                                        // 2 leave nextPage at 3, so the next scroll asks for page
                                        // 3; after that response currentPage 3 equals lastPage and
                                        // scrolling stops loading.
                                        nextPage++;
                                        for (Wallpaper wallpaper : wallpapers.getData()) {
                                            // Each item goes to the adapter together with
                                            // tagAdapter, so initTagList has to run before any
                                            // response arrives.
                                            allWallpaperAdapter.insertNewItem(wallpaper, tagAdapter);
                                        }
                                        lastPage = wallpapers.getLastPage();
                                    }
                                } else {
                                    ExtensionsKt.showLongToast(CatAllWallpaperActivity.this, "Something Went Wrong! Try Again.");
                                }
                                // With an owner activity set, the dialog is dismissed here only
                                // when that activity is finishing; without one it is always
                                // dismissed.
                                if (progressDialog.getOwnerActivity() != null) {
                                    Activity ownerActivity = progressDialog.getOwnerActivity();
                                    if (ownerActivity != null && ownerActivity.isFinishing()) {
                                        progressDialog.dismiss();
                                    }
                                } else {
                                    progressDialog.dismiss();
                                }
                                // Cleared after the page is handled, so the next scroll to the
                                // bottom can fetch again.
                                setApiHit(false);
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }

                        @Override
                        public void onFailure(Call<SubCategoryResponse> call, Throwable th) {
                            Intrinsics.checkNotNullParameter(call, "call");
                            Intrinsics.checkNotNullParameter(th, "t");
                            try {
                                ExtensionsKt.showLongToast(CatAllWallpaperActivity.this, "Something Went Wrong! Try Again.");
                                // Paging fields are left unchanged on failure, so the next scroll
                                // to the bottom retries the same page.
                                setApiHit(false);
                                if (progressDialog.getOwnerActivity() != null) {
                                    Activity ownerActivity = progressDialog.getOwnerActivity();
                                    if (ownerActivity != null && ownerActivity.isFinishing()) {
                                        progressDialog.dismiss();
                                    }
                                } else {
                                    progressDialog.dismiss();
                                }
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                            }
                        }
                    });
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utility.INSTANCE.sendEvent("CatAllWallpaper_Screen");
        // Types 1 to 3 pick the title string; any other value keeps the layout's own title.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            getBinding().title.setText(getString(R.string.live_wallpapers));
        } else if (type == 2) {
            getBinding().title.setText(getString(R.string.quotes_wallpaper));
        } else if (type == 3) {
            getBinding().title.setText(getString(R.string._4k_wallpapers));
        }
        // Read before initRecycler so the first adapter gets the intent's ids; both default to 1.
        mId = getIntent().getIntExtra("mId", 1);
        id = getIntent().getIntExtra("id", 1);
        // The banner is skipped when the stored "isSubscription" flag is true.
        if (!AppSharedPreferences.INSTANCE.getBool(this, "isSubscription")) {
            Banner.INSTANCE.show(this, getBinding().banner, this);
        }
        initTagList();
        initRecycler();
        // The first page is requested directly, without setting isApiHit. This happens only after
        // both adapters exist, because the response callback uses them.
        hitCatalogLoadMoreApi(mId, id);
        // Load the next page once the list cannot scroll further down
        getBinding().allRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down. mId and
                // id here are the activity's fields, so ids set later by clearList are the ones
                // used.
                if (!recyclerView.canScrollVertically(1) && currentPage < lastPage && !isApiHit()) {
                    setApiHit(true);
                    hitCatalogLoadMoreApi(mId, id);
                }
            }
        });
        getBinding().backBtn.setOnClickListener(new LiveNavClickRouter(this, 1));
    }

    /**
     * Ends the given activity; the view argument is not read.
     */
    public static final void finishOnClick(CatAllWallpaperActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    public final boolean isApiHit() {
        return isApiHit;
    }

    public final void setApiHit(boolean isApiHit) {
        this.isApiHit = isApiHit;
    }

    @Override
    public ActivityCatAllWallpaperBinding getViewBinding() {
        // Inflates from this activity's own layout inflater, the same result
        // InflateCatAllWallpaperBinding gives for that inflater.
        ActivityCatAllWallpaperBinding binding = ActivityCatAllWallpaperBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }
}
