/*
 * Holds typed references to the fragment_daily_mission views: the list and its shimmer container.
 * inflate builds the layout and may add it to a parent before calling bind. bind looks up both
 * views by id and throws naming the first one missing; otherwise it returns an instance with both
 * fields set.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

/**
 * Binding for fragment_daily_mission: the mission list and its shimmer under a FrameLayout root.
 */
public final class FragmentDailyMissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout shimmerViewContainer;

  /**
   * Private, so instances come only from bind, once both lookups have passed.
   */
  private FragmentDailyMissionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent by hand; a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.fragment_daily_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the shimmer container, so if both are missing the error names
      // the list.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      LinearLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentDailyMissionBinding((FrameLayout) rootView, recyclerview,
          shimmerViewContainer);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
