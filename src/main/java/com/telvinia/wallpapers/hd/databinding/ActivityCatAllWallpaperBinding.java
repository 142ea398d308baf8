/*
 * Binds the activity_cat_all_wallpaper layout, with a ConstraintLayout root holding two
 * RecyclerViews, a back button, a banner container, and a title. inflate creates the view tree and
 * hands it to bind. bind resolves the five children through nested checks and throws
 * NullPointerException naming the first id it could not find.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCatAllWallpaperBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The list that holds all wallpapers; tagRecyclerView below is a separate list for tags.
     */
    @NonNull
    public final RecyclerView allRecyclerView;

    @NonNull
    public final ImageView backBtn;

    /**
     * A plain FrameLayout that callers fill with their own content, since the binding adds nothing
     * to it.
     */
    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final RecyclerView tagRecyclerView;

    @NonNull
    public final TextView title;

    private ActivityCatAllWallpaperBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.allRecyclerView = recyclerView;
        this.backBtn = imageView;
        this.banner = frameLayout;
        this.tagRecyclerView = recyclerView2;
        this.title = textView;
    }

    @NonNull
    public static ActivityCatAllWallpaperBinding bind(@NonNull View view) {
        // The lookup order is allRecyclerView, backBtn, banner, tagRecyclerView, title. A later
        // lookup runs only if every earlier one succeeded.
        int i = R.id.allRecyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.allRecyclerView);
        if (recyclerView != null) {
            i = R.id.backBtn;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.backBtn);
            if (imageView != null) {
                i = R.id.banner;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.banner);
                if (frameLayout != null) {
                    i = R.id.tagRecyclerView;
                    RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tagRecyclerView);
                    if (recyclerView2 != null) {
                        i = R.id.title;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                        if (textView != null) {
                            // The root view is cast to ConstraintLayout. Any other root type
                            // throws ClassCastException even when all children are found.
                            return new ActivityCatAllWallpaperBinding((ConstraintLayout) view, recyclerView, imageView, frameLayout, recyclerView2, textView);
                        }
                    }
                }
            }
        }
        // Example: if the banner is missing, i was last set to R.id.banner, so the message ends
        // with that resource name. Lookups after the banner are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCatAllWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCatAllWallpaperBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The attachToParent flag false is passed to the inflater in every case; attachment, when
        // z is true, happens through addView so that bind still receives the inflated root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_cat_all_wallpaper, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
