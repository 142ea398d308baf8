/*
 * Gives typed access to the static_row layout, whose CardView root holds a ProgressBar named
 * animation and three CustomImageView children: imageView, isVideo and subscription. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order. bind either builds
 * the binding from all four children or throws NullPointerException naming the first absent id, so
 * no field of a returned binding is null.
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

public final class StaticRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar animation;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final CustomImageView isVideo;

  @NonNull
  public final CustomImageView subscription;

  private StaticRowBinding(@NonNull CardView rootView, @NonNull ProgressBar animation,
      @NonNull CustomImageView imageView, @NonNull CustomImageView isVideo,
      @NonNull CustomImageView subscription) {
    this.rootView = rootView;
    this.animation = animation;
    this.imageView = imageView;
    this.isVideo = isVideo;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated card rather than parent, which bind
    // needs, and parent only contributes layout parameters. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.static_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run animation, imageView, isVideo, subscription. For example, if only subscription
    // is missing, the first three succeed, id ends as the subscription id, and the error names
    // that view.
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

      id = R.id.isVideo;
      CustomImageView isVideo = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.isVideo);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.subscription;
      CustomImageView subscription = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.subscription);
      if (subscription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a CardView.
      return new StaticRowBinding((CardView) rootView, animation, imageView, isVideo, subscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
