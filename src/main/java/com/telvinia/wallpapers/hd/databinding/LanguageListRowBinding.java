/*
 * Binds language_list_row, a layout whose root is itself a single TextView. bind rejects a null
 * view and otherwise stores that same TextView as both the root and itemName, so both fields refer
 * to one object.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

public final class LanguageListRowBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView itemName;

    private LanguageListRowBinding(
            TextView rootView,
            TextView itemName
    ) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    public static LanguageListRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageListRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_list_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static LanguageListRowBinding bind(View view) {
        // There is no child lookup here that could catch a null view, so the check is explicit,
        // and its message names the rootView parameter.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // No id search is done: the row view is itself the item text.
        TextView itemName = (TextView) view;

        return new LanguageListRowBinding(
                (TextView) view,
                itemName
        );
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
