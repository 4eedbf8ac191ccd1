/*
 * Maps the four views of the fragment_offerwall layout onto final fields, with the ad include
 * wrapped in a nested BannerAdBinding. inflate creates the layout and calls bind. bind resolves
 * ad, layout_no_result, recyclerview and shimmer_view_container in that order and throws
 * NullPointerException naming the first id not found.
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

public final class FragmentOfferwallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed RelativeLayout here, while the field of the same id in FragmentLeaderboardBinding is a
   * LinearLayout, so each layout must use its own element type for this id.
   */
  @NonNull
  public final RelativeLayout shimmerViewContainer;

  private FragmentOfferwallBinding(@NonNull FrameLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull RelativeLayout layoutNoResult, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ad = ad;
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
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offerwall, parent, false);
    // Attaching happens after inflating with attachToRoot false; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferwallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The found view is passed to BannerAdBinding.bind, and the resulting nested binding is
      // stored instead of the view.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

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

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentOfferwallBinding((FrameLayout) rootView, binding_ad, layoutNoResult,
          recyclerview, shimmerViewContainer);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
