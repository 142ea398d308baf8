/*
 * Binds the activity_agreement layout, with a FrameLayout root holding a done button, an icon, and
 * two text views for the privacy policy and the terms. Either inflate variant ends in bind, which
 * finds the four children in a fixed order and stops at the first one it cannot find. The icon is
 * a CustomImageView, so errors thrown while drawing it are swallowed instead of crashing the
 * screen.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityAgreementBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton done;

    @NonNull
    public final CustomImageView icon;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView termsAmpConditions;

    private ActivityAgreementBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton, @NonNull CustomImageView customImageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.done = materialButton;
        this.icon = customImageView;
        this.privacyPolicy = textView;
        this.termsAmpConditions = textView2;
    }

    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View view) {
        // The lookups run in the order done, icon, privacy_policy, terms_amp_conditions. i is
        // updated before each lookup so the error reports the right id.
        int i = R.id.done;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.done);
        if (materialButton != null) {
            i = R.id.icon;
            CustomImageView customImageView = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon);
            if (customImageView != null) {
                i = R.id.privacy_policy;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.privacy_policy);
                if (textView != null) {
                    i = R.id.terms_amp_conditions;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.terms_amp_conditions);
                    if (textView2 != null) {
                        // This point is reached only when all four children exist. The root must
                        // be a FrameLayout, or the cast throws.
                        return new ActivityAgreementBinding((FrameLayout) view, materialButton, customImageView, textView, textView2);
                    }
                }
            }
        }
        // Example: a layout without terms_amp_conditions fails here with that resource's full name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true, the view is added to viewGroup after inflation, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_agreement, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
