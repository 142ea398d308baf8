/*
 * Binds the catalog_list_row1 layout: inflate builds it and calls bind, which looks up image then
 * title under the FrameLayout root and returns an instance holding both. If either is missing,
 * bind throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBindings;

public final class CatalogListRow1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final TextView title;

  private CatalogListRow1Binding(@NonNull FrameLayout rootView, @NonNull CustomImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogListRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogListRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching, when asked, is done below with addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_list_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogListRow1Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // If R.id.image is missing, id is still R.id.image at the break, so title is never looked up
    // and the message names image.
    missingId: {
      id = R.id.image;
      // The view under R.id.image must be a CustomImageView, or the cast throws
      // ClassCastException.
      CustomImageView image = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a FrameLayout.
      return new CatalogListRow1Binding((FrameLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
