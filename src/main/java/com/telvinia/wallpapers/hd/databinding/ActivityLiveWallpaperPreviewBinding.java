/*
 * Gives typed access to the controls and the cached video view of the live wallpaper preview
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, which finds the five
 * required children in field order and builds the binding only once all of them are found. A
 * missing child ends the search and raises a NullPointerException naming that child's resource.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.telvinia.wallpapers.hd.R;

import crocodile8008.videoviewcache.lib.VideoViewCached;

import androidx.viewbinding.ViewBinding;

public final class ActivityLiveWallpaperPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to RelativeLayout runs only after all five lookups succeed, so a
   * root of the wrong type shows up as a ClassCastException after that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applyWallpaper;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoViewCached videoView;

  /**
   * Private so instances come only from bind, with every argument already checked for null.
   */
  private ActivityLiveWallpaperPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applyWallpaper, @NonNull ImageView backBtn,
      @NonNull FrameLayout banner, @NonNull TextView title, @NonNull VideoViewCached videoView) {
    this.rootView = rootView;
    this.applyWallpaper = applyWallpaper;
    this.backBtn = backBtn;
    this.banner = banner;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root takes no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only as a source of layout params; attaching happens below through
    // addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_live_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWallpaperPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Lookups run in field order, and a break skips every later one, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.applyWallpaper;
      AppCompatButton applyWallpaper = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (applyWallpaper == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      // A view under this ID of any class other than VideoViewCached makes the cast throw
      // ClassCastException, not the missing-view exception.
      VideoViewCached videoView = (VideoViewCached) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityLiveWallpaperPreviewBinding((RelativeLayout) rootView, applyWallpaper,
          backBtn, banner, title, videoView);
    }
    // Reached only through a break, when id still holds the ID whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
