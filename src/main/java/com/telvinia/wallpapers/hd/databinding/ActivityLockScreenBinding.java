/*
 * Gives typed access to the lock screen layout, rooted at a ConstraintLayout: a cached video view,
 * the layouts around it and two text views. Callers inflate through either inflate overload or
 * pass an existing root to bind. bind searches the children in field order and casts each one. It
 * builds the binding only when all six are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.wallpapers.hd.R;

import crocodile8008.videoviewcache.lib.VideoViewCached;

import androidx.viewbinding.ViewBinding;

public final class ActivityLockScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is a different object from mainLayout, which bind finds below the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoViewCached animationView;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final LinearLayout llBatteryId;

  /**
   * Found by a child search, so the layout needs a descendant with this ID even though the root is
   * also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvBatteryPercentageId;

  @NonNull
  public final TextView tvClickId;

  /**
   * Private: bind is the only path to an instance and passes only views it has checked for null.
   */
  private ActivityLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoViewCached animationView, @NonNull RelativeLayout layoutVideo,
      @NonNull LinearLayout llBatteryId, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvBatteryPercentageId, @NonNull TextView tvClickId) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutVideo = layoutVideo;
    this.llBatteryId = llBatteryId;
    this.mainLayout = mainLayout;
    this.tvBatteryPercentageId = tvBatteryPercentageId;
    this.tvClickId = tvClickId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here, so bind always receives the layout's root; addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // id is assigned before each search, so on a break it names the view that was not found; if
    // layoutVideo is absent, for example, the message names layoutVideo and the four lookups after
    // it never run.
    missingId: {
      id = R.id.animationView;
      VideoViewCached animationView = (VideoViewCached) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      RelativeLayout layoutVideo = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.llBatteryId;
      LinearLayout llBatteryId = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBatteryId == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The search skips the root, so a root that is itself a ConstraintLayout cannot stand in for
      // this child.
      ConstraintLayout mainLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentageId;
      TextView tvBatteryPercentageId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentageId == null) {
        break missingId;
      }

      id = R.id.tvClickId;
      TextView tvClickId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvClickId == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type fails with ClassCastException only
      // after all six lookups succeed.
      return new ActivityLockScreenBinding((ConstraintLayout) rootView, animationView, layoutVideo,
          llBatteryId, mainLayout, tvBatteryPercentageId, tvClickId);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
