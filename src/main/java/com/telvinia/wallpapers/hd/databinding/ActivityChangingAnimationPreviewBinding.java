/*
 * Binds the activity_changing_animation_preview layout, with a RelativeLayout root holding an
 * apply button, a back button, a banner container, a title, and a caching video view. bind uses a
 * labeled block for its lookups: each lookup sets id first and breaks out on a missing view. The
 * code after the block turns that id into a resource name for the exception. Both inflate variants
 * end in bind, so a layout lacking any of the five views fails at inflation time.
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

public final class ActivityChangingAnimationPreviewBinding implements ViewBinding {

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

  /**
   * A VideoViewCached from the videoviewcache library, bound like any other child.
   */
  @NonNull
  public final VideoViewCached videoView;

  private ActivityChangingAnimationPreviewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityChangingAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangingAnimationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changing_animation_preview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws, because the parameter
      // is marked @Nullable but is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangingAnimationPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the return, so control reaches the throw with id set to
    // the view that was not found.
    missingId: {
      // The lookup order is applyWallpaper, backBtn, banner, title, videoView. The id is assigned
      // before each lookup so a failure reports the current one.
      id = R.id.applyWallpaper;
      AppCompatButton applyWallpaper = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.applyWallpaper);
      if (applyWallpaper == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoViewCached videoView = (VideoViewCached) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView must be a RelativeLayout, or the
      // cast throws.
      return new ActivityChangingAnimationPreviewBinding((RelativeLayout) rootView, applyWallpaper,
          backBtn, banner, title, videoView);
    }
    // Example: if title is missing, the block breaks with id equal to R.id.title, and the message
    // reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
