/*
 * Gives typed access to the static_wallpaper_dialog layout under its LinearLayout root. The
 * children are the bothScreen, downloadWallpaper, homeScreen and lockScreen TextViews, the
 * exitNativeAds FrameLayout and the imageView3 ImageView. The inflate overloads build the tree and
 * pass its root to bind. bind resolves all six children in a fixed order, and either returns a
 * binding holding every one of them or throws NullPointerException naming the first id it cannot
 * find.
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

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

public final class StaticWallpaperDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bothScreen;

  @NonNull
  public final TextView downloadWallpaper;

  @NonNull
  public final FrameLayout exitNativeAds;

  @NonNull
  public final TextView homeScreen;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lockScreen;

  private StaticWallpaperDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bothScreen,
      @NonNull TextView downloadWallpaper, @NonNull FrameLayout exitNativeAds,
      @NonNull TextView homeScreen, @NonNull ImageView imageView3, @NonNull TextView lockScreen) {
    this.rootView = rootView;
    this.bothScreen = bothScreen;
    this.downloadWallpaper = downloadWallpaper;
    this.exitNativeAds = exitNativeAds;
    this.homeScreen = homeScreen;
    this.imageView3 = imageView3;
    this.lockScreen = lockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout root rather than parent, which bind needs,
    // while parent still provides layout parameters for the root.
    View root = inflater.inflate(R.layout.static_wallpaper_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticWallpaperDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run bothScreen, downloadWallpaper, exitNativeAds, homeScreen, imageView3,
    // lockScreen. For example, if exitNativeAds is absent, the first two succeed, id holds the
    // exitNativeAds id at the break, and the last three are never checked.
    missingId: {
      id = R.id.bothScreen;
      TextView bothScreen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bothScreen);
      if (bothScreen == null) {
        break missingId;
      }

      id = R.id.downloadWallpaper;
      TextView downloadWallpaper = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.downloadWallpaper);
      if (downloadWallpaper == null) {
        break missingId;
      }

      id = R.id.exitNativeAds;
      // This child must be a FrameLayout in the layout; any other type makes the cast throw
      // ClassCastException rather than the missing-view error.
      FrameLayout exitNativeAds = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.exitNativeAds);
      if (exitNativeAds == null) {
        break missingId;
      }

      id = R.id.homeScreen;
      TextView homeScreen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.homeScreen);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lockScreen;
      TextView lockScreen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lockScreen);
      if (lockScreen == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new StaticWallpaperDialogBinding((LinearLayout) rootView, bothScreen,
          downloadWallpaper, exitNativeAds, homeScreen, imageView3, lockScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
