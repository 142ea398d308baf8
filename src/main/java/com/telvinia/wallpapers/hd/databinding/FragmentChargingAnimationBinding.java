/*
 * Holds the root ConstraintLayout of fragment_charging_animation and five of its children as final
 * fields. inflate inflates the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind finds each required child by id in order, throws on the first missing one, and wraps
 * the two included sub-layouts in their own binding classes before constructing the result. Fields
 * are set once, so the object stays tied to the view tree it was bound from.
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

public final class FragmentChargingAnimationBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout layout;
    /**
     * A nested binding rather than a raw view, so the included layout's children are reached
     * through this object.
     */
    public final NoApiLayoutBinding noApiLayout;
    public final NoInternetLayoutBinding noInternetLayout;
    public final CustomImageView scrollUp;
    public final RecyclerView wallpaperRecyclerView;

    private FragmentChargingAnimationBinding(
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
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    public static FragmentChargingAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChargingAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than the parent.
        // When attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_charging_animation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in the order layout, noApiLayout, noInternetLayout, scrollUp,
     * wallpaperRecyclerView, and each null result throws a NullPointerException with the missing
     * id's resource name. For example, a layout lacking only scrollUp fails at the fourth check,
     * after both nested bindings have already been created.
     */
    public static FragmentChargingAnimationBinding bind(View view) {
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
        // Wraps the found view with NoApiLayoutBinding.bind. Any check that call makes on the
        // included layout runs before the remaining ids here are searched.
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
        // A view that has this id but is of another type fails here with a ClassCastException
        // rather than with the missing-id message.
        CustomImageView scrollUp = (CustomImageView) scrollUpView;

        id = R.id.wallpaperRecyclerView;
        View recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        RecyclerView wallpaperRecyclerView = (RecyclerView) recyclerView;

        // The passed view itself must be a ConstraintLayout, and it becomes the root that getRoot
        // returns.
        return new FragmentChargingAnimationBinding(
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
