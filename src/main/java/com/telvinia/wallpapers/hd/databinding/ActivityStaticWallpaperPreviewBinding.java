/*
 * Gives typed access to the static wallpaper preview layout, rooted at a ConstraintLayout, with a
 * ProgressBar, an apply button, image views, a banner container and a title. The inflate overloads
 * inflate the tree and pass its root to bind. bind finds the six children in field order, casts
 * each one, and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityStaticWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar here, while the dash board binding casts a child under the same
   * R.id.animation to LottieAnimationView. The expected class therefore depends on which layout is
   * bound, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ProgressBar animation;

  @NonNull
  public final AppCompatButton applyWallpaper;

  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final FrameLayout banner;

  /**
   * A CustomImageView found under R.id.imageView; the search never returns the root, so this is
   * always a descendant.
   */
  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the only path to an instance and passes only views it has checked for null.
   */
  private ActivityStaticWallpaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar animation, @NonNull AppCompatButton applyWallpaper,
      @NonNull CustomImageView backBtn, @NonNull FrameLayout banner,
      @NonNull CustomImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.applyWallpaper = applyWallpaper;
    this.backBtn = backBtn;
    this.banner = banner;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches, so bind gets the layout root; addView below attaches it and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_static_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticWallpaperPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // id is set before each search, so a break leaves it naming the absent view. If backBtn is
    // missing, for example, banner, imageView and title are never looked up.
    missingId: {
      id = R.id.animation;
      ProgressBar animation = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.applyWallpaper;
      AppCompatButton applyWallpaper = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (applyWallpaper == null) {
        break missingId;
      }

      id = R.id.backBtn;
      CustomImageView backBtn = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView;
      CustomImageView imageView = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // six lookups succeed.
      return new ActivityStaticWallpaperPreviewBinding((ConstraintLayout) rootView, animation,
          applyWallpaper, backBtn, banner, imageView, title);
    }
    // Runs only after a break, converting the failing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
