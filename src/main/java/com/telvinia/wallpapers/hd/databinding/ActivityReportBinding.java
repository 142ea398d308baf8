/*
 * Gives typed access to the report layout, rooted at a ConstraintLayout, with its back button,
 * text inputs, spinners, submit button and text views. Both inflate overloads pass the inflated
 * root to bind, and bind can also wrap an existing root. bind looks up all nine children in field
 * order and casts each to its declared type. Only when every one is found does it call the private
 * constructor; otherwise the first missing ID is named in a NullPointerException.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView backBtn;

  @NonNull
  public final EditText body;

  @NonNull
  public final Spinner catSpinner;

  @NonNull
  public final Spinner subSpinner;

  @NonNull
  public final EditText subject;

  @NonNull
  public final AppCompatButton submit;

  /**
   * Looked up under R.id.t; like t1 and t2, it must be a TextView or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  /**
   * Private so bind is the only source of instances, and every argument has passed a null check.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView backBtn, @NonNull EditText body, @NonNull Spinner catSpinner,
      @NonNull Spinner subSpinner, @NonNull EditText subject, @NonNull AppCompatButton submit,
      @NonNull TextView t, @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.body = body;
    this.catSpinner = catSpinner;
    this.subSpinner = subSpinner;
    this.subject = subject;
    this.submit = submit;
    this.t = t;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // The search stops at the first failure. If both spinners were absent, for example, only
    // catSpinner's ID would be reported, because subSpinner is never looked up.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById does not match the root, so this ID must belong to a descendant.
      CustomImageView backBtn = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.body;
      EditText body = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.catSpinner;
      Spinner catSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (catSpinner == null) {
        break missingId;
      }

      id = R.id.subSpinner;
      Spinner subSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subSpinner == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all nine lookups succeed.
      return new ActivityReportBinding((ConstraintLayout) rootView, backBtn, body, catSpinner,
          subSpinner, subject, submit, t, t1, t2);
    }
    // Reached only by a break; id still holds the ID whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
