/*
 * Binds the activity_ad layout, with a LinearLayout root holding a Lottie animation view and a
 * text view. The inflate variants create the layout and pass it to bind, which looks up each child
 * by id and throws if one is absent.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinia.wallpapers.hd.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView text;

    private ActivityAdBinding(@NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.animation = lottieAnimationView;
        this.text = textView;
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull View view) {
        // i always holds the id being searched, so the exception can name the first view that is
        // missing.
        int i = R.id.animation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.animation);
        if (lottieAnimationView != null) {
            i = R.id.text;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text);
            if (textView != null) {
                // Casting the root to LinearLayout throws ClassCastException if bind is given a
                // view with another root type.
                return new ActivityAdBinding((LinearLayout) view, lottieAnimationView, textView);
            }
        }
        // Example: if animation is found but text is not, i is R.id.text and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with the parent's layout params but is not attached; it is added
        // manually only when z is true. If z is true and viewGroup is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_ad, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
