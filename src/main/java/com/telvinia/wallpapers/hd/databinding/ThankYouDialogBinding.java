/*
 * Gives typed access to the thank_you_dialog layout under its ConstraintLayout root: a
 * CustomImageView named icon, imageView3, the submit AppCompatButton, and t1 and t2. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order, then either passes all
 * five to the private constructor or throws NullPointerException naming the first missing id. A
 * returned binding therefore has every public field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class ThankYouDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private ThankYouDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CustomImageView icon,
      @NonNull ImageView imageView3, @NonNull AppCompatButton submit, @NonNull TextView t1,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView3 = imageView3;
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
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the inflated root rather than parent, which bind
    // requires, while parent still supplies layout parameters. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.thank_you_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run icon, imageView3, submit, t1, t2. For example, if icon and imageView3 resolve
    // but submit does not, id holds the submit id at the break, so the message names submit and
    // the last two lookups are skipped.
    missingId: {
      id = R.id.icon;
      CustomImageView icon = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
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

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ThankYouDialogBinding((ConstraintLayout) rootView, icon, imageView3, submit, t1,
          t2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
