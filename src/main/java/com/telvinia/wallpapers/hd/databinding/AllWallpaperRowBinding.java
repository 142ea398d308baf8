/*
 * Binds one all_wallpaper_row layout, whose root is a CardView, to three typed child views.
 * inflate builds the tree and calls bind. bind finds animation, imageView and subscription in that
 * order and builds the instance only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBindings;

public final class AllWallpaperRowBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so a layout with another root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar animation;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final CustomImageView subscription;

  private AllWallpaperRowBinding(@NonNull CardView rootView, @NonNull ProgressBar animation,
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
  public static AllWallpaperRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllWallpaperRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when attachToParent is
    // true, the parent must be non-null and gets the view via addView.
    View root = inflater.inflate(R.layout.all_wallpaper_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllWallpaperRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.animation;
      ProgressBar animation = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.imageView;
      CustomImageView imageView = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subscription;
      // Here R.id.subscription must hold a CustomImageView; DrawerLayoutBinding casts the same id
      // to LottieAnimationView, which works because each binding only searches below its own root.
      CustomImageView subscription = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      return new AllWallpaperRowBinding((CardView) rootView, animation, imageView, subscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
