/*
 * Binds the exit_dialog layout, whose root is a ConstraintLayout, to six required child views.
 * inflate builds the tree and calls bind, which finds each child by id in a fixed order, casts it,
 * and builds the instance only when all six exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBindings;

public final class ExitDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel and exit must be AppCompatButton views in the layout, or the casts in bind fail.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton exit;

  @NonNull
  public final FrameLayout exitNativeAds;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton exit, @NonNull FrameLayout exitNativeAds,
      @NonNull ImageView imageView3, @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
    this.exitNativeAds = exitNativeAds;
    this.imageView3 = imageView3;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the layout's own root is returned, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id on the view not found; for example, with R.id.imageView3 absent,
    // cancel, exit and exitNativeAds are found and the message names imageView3.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatButton exit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.exitNativeAds;
      FrameLayout exitNativeAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitNativeAds == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views.
      return new ExitDialogBinding((ConstraintLayout) rootView, cancel, exit, exitNativeAds,
          imageView3, t1, t2);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
