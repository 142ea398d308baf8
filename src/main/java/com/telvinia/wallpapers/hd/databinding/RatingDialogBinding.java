/*
 * Gives typed access to the views of the rating_dialog layout so callers reach them without
 * repeated id lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * can also wrap a root inflated elsewhere: it finds each required child by id, casts it to its
 * widget type and hands them all to the private constructor. A missing child makes bind throw
 * rather than return a partly filled object, so every public field is set once a binding exists.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatButton submit, @NonNull TextView t1,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters to the root. Passing
    // false makes it return the inflated root itself rather than the parent, and bind needs that
    // root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that failed.
    // For example, if imageView3 and ratingBar are found but submit is not, the message reports
    // the submit id and the t1 and t2 lookups never run.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = (AppCompatRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RatingDialogBinding((ConstraintLayout) rootView, imageView3, ratingBar, submit, t1,
          t2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
