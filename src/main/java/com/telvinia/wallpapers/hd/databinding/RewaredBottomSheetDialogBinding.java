/*
 * Gives typed access to the five required children of the rewared_bottom_sheet_dialog layout under
 * its ConstraintLayout root: customImageView, the premium and watchAd MaterialButtons, textView
 * and view2. Both inflate overloads end in bind. bind checks the children in a fixed order and
 * either builds the binding with all of them or throws NullPointerException naming the first
 * absent id. A binding that exists therefore never holds a null field.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class RewaredBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView customImageView;

  @NonNull
  public final MaterialButton premium;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final MaterialButton watchAd;

  private RewaredBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView customImageView, @NonNull MaterialButton premium,
      @NonNull TextView textView, @NonNull ImageView view2, @NonNull MaterialButton watchAd) {
    this.rootView = rootView;
    this.customImageView = customImageView;
    this.premium = premium;
    this.textView = textView;
    this.view2 = view2;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewaredBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewaredBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent, which bind needs,
    // while parent still supplies layout parameters. With attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.rewared_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewaredBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order customImageView, premium, textView, view2, watchAd. For example, if
    // textView is missing, id still holds its id at the break, the error names textView, and view2
    // and watchAd are never checked.
    missingId: {
      id = R.id.customImageView;
      // Each cast assumes the layout declares this id with a matching widget type; a different
      // type throws ClassCastException here instead of the missing-view error.
      CustomImageView customImageView = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.customImageView);
      if (customImageView == null) {
        break missingId;
      }

      id = R.id.premium;
      MaterialButton premium = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.premium);
      if (premium == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.watchAd;
      MaterialButton watchAd = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.watchAd);
      if (watchAd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new RewaredBottomSheetDialogBinding((ConstraintLayout) rootView, customImageView,
          premium, textView, view2, watchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
