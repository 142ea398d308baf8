/*
 * Binds language_bottom_sheet_layout, whose root is a LinearLayout, and exposes two children: a
 * FrameLayout under the id NativeAds and the RecyclerView langRecyclerView. inflate inflates the
 * layout, optionally attaches the root, and calls bind. bind looks up both ids in order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

public final class LanguageBottomSheetLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The field keeps the capitalised id name NativeAds, while the constructor parameter is named
     * nativeAds.
     */
    public final FrameLayout NativeAds;
    public final RecyclerView langRecyclerView;

    private LanguageBottomSheetLayoutBinding(
            LinearLayout rootView,
            FrameLayout nativeAds,
            RecyclerView langRecyclerView
    ) {
        this.rootView = rootView;
        this.NativeAds = nativeAds;
        this.langRecyclerView = langRecyclerView;
    }

    public static LanguageBottomSheetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageBottomSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.language_bottom_sheet_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LanguageBottomSheetLayoutBinding bind(View view) {
        // NativeAds is checked first, so if both views are absent the error names NativeAds.
        int id = R.id.NativeAds;
        View result = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (result == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        FrameLayout nativeAds = (FrameLayout) result;

        id = R.id.langRecyclerView;
        View result2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (result2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        RecyclerView langRecyclerView = (RecyclerView) result2;

        // Casting the passed view to LinearLayout means bind accepts only a root of that type, and
        // the cast is checked only after both lookups pass.
        return new LanguageBottomSheetLayoutBinding(
                (LinearLayout) view,
                nativeAds,
                langRecyclerView
        );
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
