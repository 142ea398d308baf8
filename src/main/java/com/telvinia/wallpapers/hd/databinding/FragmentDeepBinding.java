/*
 * Binds the fragment_deep layout: it keeps the root ConstraintLayout plus a FrameLayout, two
 * included sub-layouts, a CustomImageView and a RecyclerView as final fields. Both inflate
 * overloads end in bind, which searches for each id in a fixed order and throws a
 * NullPointerException naming the first id that is absent. The two included layouts are handed to
 * their own binding classes, so their inner views are reached through those nested objects. An
 * instance is built only after every lookup succeeds.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDeepBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout layout;
    /**
     * A nested binding built from the included view, not the view itself.
     */
    public final NoApiLayoutBinding noApiLayout;
    public final NoInternetLayoutBinding noInternetLayout;
    public final CustomImageView scrollUp;
    public final RecyclerView wallpaperRecyclerView;

    private FragmentDeepBinding(
            ConstraintLayout rootView,
            FrameLayout layout,
            NoApiLayoutBinding noApiLayout,
            NoInternetLayoutBinding noInternetLayout,
            CustomImageView scrollUp,
            RecyclerView wallpaperRecyclerView
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.noApiLayout = noApiLayout;
        this.noInternetLayout = noInternetLayout;
        this.scrollUp = scrollUp;
        this.wallpaperRecyclerView = wallpaperRecyclerView;
    }

    /**
     * No parent is given, so the inflated root is neither attached nor given parent layout params.
     */
    public static FragmentDeepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's root, which bind
        // needs. Attaching is then done by addView, so a true attachToParent with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.fragment_deep, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Order of checks: layout, noApiLayout, noInternetLayout, scrollUp, wallpaperRecyclerView. If,
     * say, noInternetLayout is absent, the third check throws after NoApiLayoutBinding.bind has
     * already run, and scrollUp is never searched.
     */
    public static FragmentDeepBinding bind(View view) {
        int id = R.id.layout;
        View layoutView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (layoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        FrameLayout layout = (FrameLayout) layoutView;

        id = R.id.noApiLayout;
        View noApiView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (noApiView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        NoApiLayoutBinding noApi = NoApiLayoutBinding.bind(noApiView);

        id = R.id.noInternetLayout;
        View noInetView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (noInetView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Any check inside NoInternetLayoutBinding.bind runs here, before scrollUp is looked up.
        NoInternetLayoutBinding noInternet = NoInternetLayoutBinding.bind(noInetView);

        id = R.id.scrollUp;
        View scrollUpView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (scrollUpView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast follows the null check, so a missing view is reported by its id, while a view
        // of another type raises ClassCastException.
        CustomImageView scrollUp = (CustomImageView) scrollUpView;

        id = R.id.wallpaperRecyclerView;
        View recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RecyclerView wallpaperRecyclerView = (RecyclerView) recyclerView;

        // Casts the given view itself to ConstraintLayout; a different root type fails only after
        // all five child checks have passed.
        return new FragmentDeepBinding(
                (ConstraintLayout) view,
                layout,
                noApi,
                noInternet,
                scrollUp,
                wallpaperRecyclerView
        );
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
