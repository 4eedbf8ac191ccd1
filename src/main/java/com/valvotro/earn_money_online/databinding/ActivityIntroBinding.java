/*
 * Inflates or wraps the intro screen layout and holds typed references to its two buttons, two
 * relative layouts, tab layout and view pager. Both inflate overloads end in bind, which looks up
 * every required view under the root and builds the holder only when all of them are found. If any
 * is missing, bind throws a NullPointerException naming the first missing ID. The root is kept
 * privately and returned through getRoot.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.valvotro.earn_money_online.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton getStarted;

  @NonNull
  public final MaterialButton goNext;

  @NonNull
  public final RelativeLayout ll7;

  @NonNull
  public final RelativeLayout ll8;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final ViewPager vp4;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * each field be NonNull.
   */
  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton getStarted, @NonNull MaterialButton goNext,
      @NonNull RelativeLayout ll7, @NonNull RelativeLayout ll8, @NonNull TabLayout tabLayout1,
      @NonNull ViewPager vp4) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.goNext = goNext;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.tabLayout1 = tabLayout1;
    this.vp4 = vp4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and bind always
    // receives the inflated root rather than the parent; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.getStarted;
      MaterialButton getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.goNext;
      MaterialButton goNext = rootView.findViewById(id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.ll7;
      RelativeLayout ll7 = rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      RelativeLayout ll8 = rootView.findViewById(id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      TabLayout tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.vp4;
      ViewPager vp4 = rootView.findViewById(id);
      if (vp4 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityIntroBinding((RelativeLayout) rootView, getStarted, goNext, ll7, ll8,
          tabLayout1, vp4);
    }
    // Reached only through a break, with id holding the first lookup that returned null; if
    // getStarted is found but goNext is not, id is R.id.goNext and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
