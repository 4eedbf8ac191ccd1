/*
 * Maps the views of the fragment_main layout onto typed final fields, with a RelativeLayout as the
 * layout root. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * each required id in order and throws on the first one missing. mainContent is not looked up at
 * all: it is the root view itself, so it and getRoot refer to the same object.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvotro.earn_money_online.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarRewardPointFragment;

  @NonNull
  public final TextView appname;

  @NonNull
  public final ViewPager catviewpager;

  @NonNull
  public final TextView coins;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final RelativeLayout layoutCoin;

  /**
   * The same object as rootView; bind assigns it from the cast root, so it is the one field that
   * can never fail the missing-id check.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarRewardPointFragment, @NonNull TextView appname,
      @NonNull ViewPager catviewpager, @NonNull TextView coins,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView icons,
      @NonNull RelativeLayout layoutCoin, @NonNull RelativeLayout mainContent,
      @NonNull ImageView refresh, @NonNull TabLayout tablayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.appbarRewardPointFragment = appbarRewardPointFragment;
    this.appname = appname;
    this.catviewpager = catviewpager;
    this.coins = coins;
    this.collapsingToolbar = collapsingToolbar;
    this.icons = icons;
    this.layoutCoin = layoutCoin;
    this.mainContent = mainContent;
    this.refresh = refresh;
    this.tablayout = tablayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back, then attaches it by hand;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, and only a break reaches the code after the
    // block.
    missingId: {
      id = R.id.appbar_reward_point_fragment;
      AppBarLayout appbarRewardPointFragment = rootView.findViewById(id);
      if (appbarRewardPointFragment == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = rootView.findViewById(id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.catviewpager;
      ViewPager catviewpager = rootView.findViewById(id);
      if (catviewpager == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      RelativeLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      // The cast happens partway through the lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here even if later ids such as refresh are missing.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.refresh;
      ImageView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Casts rootView again; it is the same object already stored as mainContent.
      return new FragmentMainBinding((RelativeLayout) rootView, appbarRewardPointFragment, appname,
          catviewpager, coins, collapsingToolbar, icons, layoutCoin, mainContent, refresh, tablayout,
          topLayout);
    }
    // Builds the message from the resource name of the last id tried; for example, a missing
    // tablayout produces a message naming the tablayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
