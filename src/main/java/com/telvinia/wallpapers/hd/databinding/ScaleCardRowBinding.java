/*
 * Gives typed access to the scale_card_row layout, whose CardView root holds a ProgressBar named
 * animation and two CustomImageView children, imageView and subscription. The inflate overloads
 * build the tree and pass its root to bind. bind resolves all three children or throws
 * NullPointerException naming the first one it cannot find, so a returned binding has every field
 * set.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class ScaleCardRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar animation;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final CustomImageView subscription;

  private ScaleCardRowBinding(@NonNull CardView rootView, @NonNull ProgressBar animation,
      @NonNull CustomImageView imageView, @NonNull CustomImageView subscription) {
    this.rootView = rootView;
    this.animation = animation;
    this.imageView = imageView;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card itself rather than parent, which bind needs,
    // while parent still supplies layout parameters. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.scale_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleCardRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The order is animation, imageView, subscription. If animation is present but imageView is
    // absent, id holds the imageView id when the block is left and subscription is not looked up.
    missingId: {
      id = R.id.animation;
      ProgressBar animation = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.animation);
      if (animation == null) {
        break missingId;
      }

      id = R.id.imageView;
      CustomImageView imageView = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subscription;
      CustomImageView subscription = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.subscription);
      if (subscription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a CardView.
      return new ScaleCardRowBinding((CardView) rootView, animation, imageView, subscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
