/*
 * Wraps the tag_list_row layout, whose root is itself an AppCompatButton, so bind does no child
 * lookup. getRoot and item both return that same button instance.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

public final class TagListRowBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton item;

  private TagListRowBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    AppCompatButton item = (AppCompatButton) rootView;

    return new TagListRowBinding((AppCompatButton) rootView, item);
  }
}
