/*
 * Binds the drawer_layout layout, whose root is a NestedScrollView, to twenty-two required child
 * views. inflate builds the view tree and calls bind, which looks up each id in a fixed order,
 * casts it to its widget type, and passes all of them with the root to the private constructor.
 * Only bind reaches that constructor, so every field of an instance is non-null. The first id that
 * cannot be found ends bind with a NullPointerException carrying that id's resource name.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBindings;

public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to NestedScrollView, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * These five fields have the plain View type, so the layout may place any widget under their
   * ids.
   */
  @NonNull
  public final View b;

  @NonNull
  public final View b1;

  @NonNull
  public final View b2;

  @NonNull
  public final View b3;

  @NonNull
  public final View b4;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final TextView categories;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final TextView contact;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView liveWallpaper;

  @NonNull
  public final TextView manage;

  /**
   * Found under R.id.new_s; like removeAds from R.id.remove_ads, the field name is the id with its
   * underscores turned into camel case.
   */
  @NonNull
  public final MaterialCardView newS;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView staticWallpaper;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final LottieAnimationView subscription;

  @NonNull
  public final TextView terms;

  private DrawerLayoutBinding(@NonNull NestedScrollView rootView, @NonNull View b,
      @NonNull View b1, @NonNull View b2, @NonNull View b3,
      @NonNull View b4, @NonNull ImageView bg, @NonNull TextView cacheTv,
      @NonNull TextView categories, @NonNull TextView clearTv, @NonNull TextView contact,
      @NonNull ImageView icon, @NonNull TextView language, @NonNull TextView liveWallpaper,
      @NonNull TextView manage, @NonNull MaterialCardView newS, @NonNull TextView privacyPolicy,
      @NonNull TextView removeAds, @NonNull TextView report, @NonNull TextView staticWallpaper,
      @NonNull ConstraintLayout subLayout, @NonNull LottieAnimationView subscription,
      @NonNull TextView terms) {
    // Only bind calls this, after all twenty-two lookups succeeded, which is what keeps every
    // @NonNull field true.
    this.rootView = rootView;
    this.b = b;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.bg = bg;
    this.cacheTv = cacheTv;
    this.categories = categories;
    this.clearTv = clearTv;
    this.contact = contact;
    this.icon = icon;
    this.language = language;
    this.liveWallpaper = liveWallpaper;
    this.manage = manage;
    this.newS = newS;
    this.privacyPolicy = privacyPolicy;
    this.removeAds = removeAds;
    this.report = report;
    this.staticWallpaper = staticWallpaper;
    this.subLayout = subLayout;
    this.subscription = subscription;
    this.terms = terms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not the parent, comes back; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out past the constructor with id on the missing view; for example,
    // if R.id.new_s is absent, the fourteen lookups before it succeed, the rest are skipped, and
    // the message names new_s.
    missingId: {
      id = R.id.b;
      // No cast is applied here or for b1 to b4, so the null check is the only test these lookups
      // pass.
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.b1;
      View b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      View b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      View b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      View b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.bg;
      // R.id.bg is shared with ActivitySubsciptionBinding, which casts it to LottieAnimationView;
      // here the view under it must be an ImageView or the cast throws ClassCastException.
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cacheTv;
      TextView cacheTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.clearTv;
      TextView clearTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.liveWallpaper;
      TextView liveWallpaper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveWallpaper == null) {
        break missingId;
      }

      id = R.id.manage;
      TextView manage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.new_s;
      // The view under R.id.new_s must be a MaterialCardView, or the cast throws
      // ClassCastException.
      MaterialCardView newS = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (newS == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      TextView removeAds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.staticWallpaper;
      TextView staticWallpaper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaper == null) {
        break missingId;
      }

      id = R.id.subLayout;
      ConstraintLayout subLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.subscription;
      // R.id.subscription is cast to LottieAnimationView here but to CustomImageView in
      // AllWallpaperRowBinding; each binding searches only below its own root, so the types need
      // only match within drawer_layout.
      LottieAnimationView subscription =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new DrawerLayoutBinding((NestedScrollView) rootView, b, b1, b2,
          b3, b4, bg, cacheTv, categories, clearTv, contact, icon, language,
          liveWallpaper, manage, newS, privacyPolicy, removeAds, report, staticWallpaper, subLayout,
          subscription, terms);
    }
    // getResourceName yields the package:type/entry name, so the message names the view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
