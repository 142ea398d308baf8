/*
 * Builds and holds typed references to the views of the activity_subsciption layout. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind finds twelve required
 * children by id, casts each to its widget type, and hands them with the root to the private
 * constructor. Because only bind reaches the constructor, an instance exists only when every field
 * is non-null; a missing id instead ends in a NullPointerException naming it.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySubsciptionBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to FrameLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child found under the id of matching name, with snake_case ids
   * becoming camelCase fields; for example R.id.terms_amp_conditions becomes termsAmpConditions.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LottieAnimationView bg;

  @NonNull
  public final MaterialButton btnMonthly;

  @NonNull
  public final MaterialButton btnYearly;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView termsAmpConditions;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ActivitySubsciptionBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull LottieAnimationView bg, @NonNull MaterialButton btnMonthly,
      @NonNull MaterialButton btnYearly, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout2, @NonNull TextView privacyPolicy,
      @NonNull TextView restore, @NonNull TextView termsAmpConditions, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bg = bg;
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.privacyPolicy = privacyPolicy;
    this.restore = restore;
    this.termsAmpConditions = termsAmpConditions;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsciptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsciptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params while attachToRoot stays false, so the call
    // returns the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_subsciption, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsciptionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block past the constructor call, leaving id on the view
    // not found; for example, with R.id.restore absent, seven lookups succeed and id stays
    // R.id.restore.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches below rootView, not rootView itself; the cast throws
      // ClassCastException if the view under this id is not an ImageView.
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg;
      LottieAnimationView bg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      MaterialButton btnMonthly = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnYearly;
      MaterialButton btnYearly = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.terms_amp_conditions;
      TextView termsAmpConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAmpConditions == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new ActivitySubsciptionBinding((FrameLayout) rootView, backBtn, bg, btnMonthly,
          btnYearly, imageView2, linearLayout2, privacyPolicy, restore, termsAmpConditions,
          textView2, textView5, textView6);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
