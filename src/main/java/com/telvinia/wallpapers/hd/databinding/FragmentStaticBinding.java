/*
 * Binds the fragment_static layout: it stores the root ConstraintLayout and five children, two of
 * which are wrapped in bindings for included sub-layouts. Both inflate overloads inflate the
 * layout and then call bind. bind searches each id in turn, throws a NullPointerException naming
 * the first one not found, and builds the object only after all five are present. Every field is
 * final, so the binding stays tied to the tree it was bound from.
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

public final class FragmentStaticBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout layout;
    /**
     * A nested binding; the included layout's children are reached through it.
     */
    public final NoApiLayoutBinding noApiLayout;
    public final NoInternetLayoutBinding noInternetLayout;
    public final CustomImageView scrollUp;
    public final RecyclerView wallpaperRecyclerView;

    private FragmentStaticBinding(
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
     * Inflates with a null parent, so no parent layout params are applied and nothing is attached.
     */
    public static FragmentStaticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStaticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false ensures inflate returns this layout's root and not the parent. The
        // root is then attached manually, which fails on a null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_static, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups proceed as layout, noApiLayout, noInternetLayout, scrollUp, wallpaperRecyclerView.
     * For example, with noApiLayout missing, the second check throws with its resource name and
     * nothing after it is searched.
     */
    public static FragmentStaticBinding bind(View view) {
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
        // NoApiLayoutBinding.bind runs on the found view before the next id is looked up, so any
        // failure it raises comes first.
        NoApiLayoutBinding noApi = NoApiLayoutBinding.bind(noApiView);

        id = R.id.noInternetLayout;
        View noInetView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (noInetView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        NoInternetLayoutBinding noInternet = NoInternetLayoutBinding.bind(noInetView);

        id = R.id.scrollUp;
        View scrollUpView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (scrollUpView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A view with this id but of a different class raises ClassCastException here rather than
        // the missing-id message.
        CustomImageView scrollUp = (CustomImageView) scrollUpView;

        id = R.id.wallpaperRecyclerView;
        View recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RecyclerView wallpaperRecyclerView = (RecyclerView) recyclerView;

        // The given view must itself be a ConstraintLayout, and it becomes the root that getRoot
        // returns.
        return new FragmentStaticBinding(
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
