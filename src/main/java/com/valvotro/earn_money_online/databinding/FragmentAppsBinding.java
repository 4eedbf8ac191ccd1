/*
 * Holds typed references to the fragment_apps views. inflate builds the layout and may add it to a
 * parent before handing the root to bind. bind checks the no-result layout, the list and the
 * shimmer container in that order and throws naming the first one missing; otherwise it returns an
 * instance with all three set.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

/**
 * Binding for fragment_apps: a list with its loading and no-result layouts under a FrameLayout
 * root.
 */
public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This shimmer container is a RelativeLayout, while fragment_daily_mission's is a LinearLayout.
   * Each field's type comes from the view type in its own layout, so changing the layout changes
   * this type.
   */
  @NonNull
  public final RelativeLayout shimmerViewContainer;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private FragmentAppsBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout layoutNoResult,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.layoutNoResult = layoutNoResult;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so a failed lookup leaves it naming the
    // missing view.
    int id;
    missingId: {
      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      RelativeLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentAppsBinding((FrameLayout) rootView, layoutNoResult, recyclerview,
          shimmerViewContainer);
    }
    // The message carries the view's resource name, such as package:id/recyclerview, not the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
