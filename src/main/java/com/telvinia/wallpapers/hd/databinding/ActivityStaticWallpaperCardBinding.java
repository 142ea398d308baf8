/*
 * Gives typed access to the static wallpaper card layout, rooted at a FrameLayout. Its views
 * include a row of actions, a ProgressBar, image views, a banner container and a RecyclerView.
 * Either inflate overload inflates the tree and hands its root to bind, which searches the ten
 * children in field order and casts each one. The binding is built only when all are found; the
 * first missing ID stops the search and is reported by resource name in a NullPointerException.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityStaticWallpaperCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is never the same object as banner, even though both are
   * FrameLayouts, because banner comes from a child search that skips the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ProgressBar adLoader;

  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CustomImageView bgImage;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView t;

  /**
   * bind only locates this view; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView wallpaperRecyclerView;

  /**
   * Private, so every instance comes from bind with all ten children already checked for null.
   */
  private ActivityStaticWallpaperCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ProgressBar adLoader,
      @NonNull CustomImageView backBtn, @NonNull FrameLayout banner,
      @NonNull CustomImageView bgImage, @NonNull ImageView download, @NonNull ImageView heart,
      @NonNull ImageView share, @NonNull TextView t, @NonNull RecyclerView wallpaperRecyclerView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.adLoader = adLoader;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bgImage = bgImage;
    this.download = download;
    this.heart = heart;
    this.share = share;
    this.t = t;
    this.wallpaperRecyclerView = wallpaperRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticWallpaperCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticWallpaperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the layout root itself; the
    // optional attach is done with addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_static_wallpaper_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticWallpaperCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Each lookup records its ID in id first, so a break reports the right view. For example, if
    // download is missing, the message names download, and heart, share, t and
    // wallpaperRecyclerView are never searched.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.adLoader;
      ProgressBar adLoader = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adLoader == null) {
        break missingId;
      }

      id = R.id.backBtn;
      // A child under this ID that is not a CustomImageView makes the cast throw
      // ClassCastException instead of the missing-view exception.
      CustomImageView backBtn = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgImage;
      CustomImageView bgImage = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.wallpaperRecyclerView;
      RecyclerView wallpaperRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wallpaperRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded.
      return new ActivityStaticWallpaperCardBinding((FrameLayout) rootView, actionLayout, adLoader,
          backBtn, banner, bgImage, download, heart, share, t, wallpaperRecyclerView);
    }
    // Turns the unresolved numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
