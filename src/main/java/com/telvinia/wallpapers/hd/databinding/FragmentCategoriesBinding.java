/*
 * Wraps the inflated fragment_categories layout and exposes eleven of its child views as final
 * fields, so callers can reach them without doing their own id lookups. Callers start with either
 * inflate overload, which inflates the layout and passes its root to bind. bind can also be called
 * directly on a view that already holds this layout. bind looks up each required id in a fixed
 * order, throws on the first one it cannot find, and only then builds the object through the
 * private constructor. getRoot returns the ConstraintLayout that all the other views sit under.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor. A
 * binding therefore always reflects the view tree it was created from and must be rebuilt if that
 * tree is replaced.
 */
public final class FragmentCategoriesBinding implements ViewBinding {

    /**
     * Private and typed as ConstraintLayout. bind casts the passed view to this type, so a root of
     * any other type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * None of these public fields can be null after construction, because bind throws before
     * constructing if any lookup returns null.
     */
    public final RecyclerView allCatRecyclerView;
    public final androidx.core.widget.NestedScrollView layout;
    public final RecyclerView liveRecyclerView;
    public final com.google.android.material.button.MaterialButton liveViewAll;
    public final RecyclerView quotesRecyclerView;
    public final com.google.android.material.button.MaterialButton quotesViewAll;
    /**
     * Each field name is the same as the R.id constant bind uses to find it, including t1, t3, t5,
     * textView8 and textView9.
     */
    public final android.widget.TextView t1;
    public final android.widget.TextView t3;
    public final android.widget.TextView t5;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView9;

    /**
     * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
     */
    private FragmentCategoriesBinding(
            ConstraintLayout rootView,
            RecyclerView allCatRecyclerView,
            androidx.core.widget.NestedScrollView layout,
            RecyclerView liveRecyclerView,
            com.google.android.material.button.MaterialButton liveViewAll,
            RecyclerView quotesRecyclerView,
            com.google.android.material.button.MaterialButton quotesViewAll,
            android.widget.TextView t1,
            android.widget.TextView t3,
            android.widget.TextView t5,
            android.widget.TextView textView8,
            android.widget.TextView textView9
    ) {
        this.rootView = rootView;
        this.allCatRecyclerView = allCatRecyclerView;
        this.layout = layout;
        this.liveRecyclerView = liveRecyclerView;
        this.liveViewAll = liveViewAll;
        this.quotesRecyclerView = quotesRecyclerView;
        this.quotesViewAll = quotesViewAll;
        this.t1 = t1;
        this.t3 = t3;
        this.t5 = t5;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * Convenience form with no parent: the layout is inflated without parent layout params and is
     * left unattached.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since parent.addView is called on it
     * directly.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate
        // returns the parent rather than the inflated root when it attaches. Inflating detached
        // keeps root pointing at the layout's own top view, while the parent is still used to
        // build its layout params.
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so the returned object refers to the same tree the
        // parent now holds.
        return bind(root);
    }

    /**
     * Each lookup calls ViewBindings.findChildViewById on the given view and throws a
     * NullPointerException naming the missing id's resource. For example, if every view before
     * liveViewAll is present but liveViewAll is not, the fourth check throws and none of the later
     * ids are examined.
     */
    public static FragmentCategoriesBinding bind(View view) {
        // The single local id is reassigned before each lookup, so the error message always names
        // the id that was just searched.
        int id = R.id.allCatRecyclerView;
        RecyclerView allCatRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (allCatRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.layout;
        androidx.core.widget.NestedScrollView layout =
                (androidx.core.widget.NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.liveRecyclerView;
        RecyclerView liveRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (liveRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.liveViewAll;
        com.google.android.material.button.MaterialButton liveViewAll =
                (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (liveViewAll == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.quotesRecyclerView;
        RecyclerView quotesRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (quotesRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.quotesViewAll;
        com.google.android.material.button.MaterialButton quotesViewAll =
                (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (quotesViewAll == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.t1;
        android.widget.TextView t1 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (t1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.t3;
        android.widget.TextView t3 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (t3 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.t5;
        android.widget.TextView t5 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (t5 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.textView8;
        android.widget.TextView textView8 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView8 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.textView9;
        android.widget.TextView textView9 = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView9 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast comes last, so a root of the wrong type still passes every id check before
        // failing here.
        return new FragmentCategoriesBinding(
                (ConstraintLayout) view,
                allCatRecyclerView,
                layout,
                liveRecyclerView,
                liveViewAll,
                quotesRecyclerView,
                quotesViewAll,
                t1,
                t3,
                t5,
                textView8,
                textView9
        );
    }

    /**
     * Returns the stored root instead of casting again, and narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
