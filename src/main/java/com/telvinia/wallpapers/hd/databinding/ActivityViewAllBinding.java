/*
 * Binds the activity_view_all layout to four required child views. inflate builds the view tree
 * from the resource and calls bind, which looks up each child, casts it to its type, and passes
 * them with the ConstraintLayout root to the private constructor. An instance therefore holds only
 * non-null views, and a missing id raises a NullPointerException carrying that id's resource name.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityViewAllBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ActivityViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView backBtn, @NonNull FrameLayout banner,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is kept false so the returned view is
    // the layout root, and attachment happens below.
    View root = inflater.inflate(R.layout.activity_view_all, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id on that view; for example, if R.id.recyclerView is missing,
    // backBtn and banner are found and the message names recyclerView.
    missingId: {
      id = R.id.backBtn;
      // The view under R.id.backBtn must be a CustomImageView, or the cast throws
      // ClassCastException.
      CustomImageView backBtn = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityViewAllBinding((ConstraintLayout) rootView, backBtn, banner, recyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
