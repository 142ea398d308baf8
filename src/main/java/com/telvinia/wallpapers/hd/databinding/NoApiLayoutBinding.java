/*
 * Binds the no_api_layout view tree to typed fields. inflate creates the tree and passes it to
 * bind, which looks up the okay button and wraps the root; the root LinearLayout is stored twice,
 * as rootView for getRoot and as the public layout field.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.no_api_layout: its root is the layout that the fragments show or hide, and okay is
 * its retry button.
 */
public final class NoApiLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout layout;
    public final AppCompatButton okay;

    private NoApiLayoutBinding(LinearLayout rootView, LinearLayout layout, AppCompatButton okay) {
        this.rootView = rootView;
        this.layout = layout;
        this.okay = okay;
    }

    public static NoApiLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static NoApiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching is done by hand below only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.no_api_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static NoApiLayoutBinding bind(View view) {
        int id = R.id.okay;
        // The button is searched for among the root's children; if it is absent, the
        // NullPointerException names the missing resource.
        View okayView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (okayView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The view passed in must itself be a LinearLayout, or this cast throws.
        LinearLayout layout = (LinearLayout) view;
        return new NoApiLayoutBinding(layout, layout, (AppCompatButton) okayView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
