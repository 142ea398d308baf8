/*
 * Gives typed access to the views of the dash board layout so callers do not repeat findViewById
 * calls. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * wrap a root that is already inflated. bind looks up each required child in a fixed order and
 * casts it to its expected type. Only when every child is present does it call the private
 * constructor; the first absent ID stops the search and is reported by name in a
 * NullPointerException. The drawer child is kept as its own DrawerLayoutBinding rather than as a
 * bare view.
 */
package com.telvinia.wallpapers.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.customclasses.CustomImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDashBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as DrawerLayout, so the root passed to bind must be a
   * DrawerLayout or the cast there throws ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout banner;

  /**
   * Nested binding built by DrawerLayoutBinding.bind from the child found under R.id.drawer.
   */
  @NonNull
  public final DrawerLayoutBinding drawer;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because the child
   * search never matches the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomImageView menu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialCardView subscription;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull FrameLayout banner,
      @NonNull DrawerLayoutBinding drawer, @NonNull DrawerLayout drawerLayout,
      @NonNull CustomImageView menu, @NonNull NavigationView navView,
      @NonNull MaterialCardView subscription, @NonNull TabLayout tabLayout, @NonNull View view,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.animation = animation;
    this.banner = banner;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.menu = menu;
    this.navView = navView;
    this.subscription = subscription;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind always gets the layout's own
    // root while a given parent still supplies layout params. Attaching is done below with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Each step sets id before its search, so a break leaves id naming the view that was not
    // found. For example, if banner is absent, id stays R.id.banner and the views after it are
    // never looked up.
    missingId: {
      id = R.id.animation;
      // findChildViewById searches below rootView, not rootView itself; a match of another class
      // makes this cast throw ClassCastException.
      LottieAnimationView animation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.drawer;
      View drawer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      // An exception thrown inside DrawerLayoutBinding.bind propagates straight out of this method
      // and skips the missing-ID message below.
      DrawerLayoutBinding binddrawer = DrawerLayoutBinding.bind(drawer);

      // No search and no change to id, because the root itself serves as the drawer layout; this
      // cast runs before the menu lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.menu;
      CustomImageView menu = (CustomImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.subscription;
      MaterialCardView subscription = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDashBoardBinding((DrawerLayout) rootView, animation, banner, binddrawer,
          drawerLayout, menu, navView, subscription, tabLayout, view, viewPager);
    }
    // getResourceName turns the numeric ID held in id into its full resource name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
