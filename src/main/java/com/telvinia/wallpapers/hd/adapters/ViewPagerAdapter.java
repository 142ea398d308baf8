/*
 * Supplies ViewPager2 with six pages and creates a fresh fragment for each position, in the order
 * static, live, deep, quotes, charging animation and categories.
 */
package com.telvinia.wallpapers.hd.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvinia.wallpapers.hd.fragments.CategoriesFragment;
import com.telvinia.wallpapers.hd.fragments.ChargingAnimationFragment;
import com.telvinia.wallpapers.hd.fragments.DeepFragment;
import com.telvinia.wallpapers.hd.fragments.LiveFragment;
import com.telvinia.wallpapers.hd.fragments.QuotesFragment;
import com.telvinia.wallpapers.hd.fragments.StaticFragment;

public final class ViewPagerAdapter extends FragmentStateAdapter {

  public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  /**
   * FragmentStateAdapter calls this when it needs an instance for a position, so a new fragment is
   * built on each call rather than reused.
   */
  public Fragment createFragment(int position) {
    Fragment fragment;
    switch(position) {
      case 0:
        fragment = new StaticFragment();
        break;
      case 1:
        fragment = new LiveFragment();
        break;
      case 2:
        fragment = new DeepFragment();
        break;
      case 3:
        fragment = new QuotesFragment();
        break;
      case 4:
        fragment = new ChargingAnimationFragment();
        break;
      case 5:
        fragment = new CategoriesFragment();
        break;
      // Not reached while getItemCount returns 6, because positions then run only from 0 to 5.
      default:
        fragment = new StaticFragment();
    }

    return fragment;
  }

  public int getItemCount() {
    // Must stay in step with the switch: raising it without adding cases produces extra
    // StaticFragment pages.
    return 6;
  }
}
