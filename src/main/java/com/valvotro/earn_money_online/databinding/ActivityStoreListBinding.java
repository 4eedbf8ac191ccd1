/*
 * Holds typed references to the activity_store_list views: a list, its shimmer container, a
 * no-result layout, and the ad and toolbar includes. inflate builds the layout and may add it to a
 * parent before passing the root to bind. bind looks up each view in order, throws naming the
 * first missing one, and otherwise returns an instance with every field set.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

/**
 * Holds typed references to the views of the activity_store_list layout.
 */
public final class ActivityStoreListBinding implements ViewBinding {
  /**
   * The RelativeLayout root is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final ToolbarBinding layoutTool;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout shimmerViewContainer;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeds.
   */
  private ActivityStoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerAdBinding ad, @NonNull RelativeLayout layoutNoResult,
      @NonNull ToolbarBinding layoutTool, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.layoutNoResult = layoutNoResult;
    this.layoutTool = layoutTool;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent by hand, so bind always gets the layout's own
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some lookups here set id on a separate line and others set it inside the findViewById
      // argument; either way id is set before its null check, so the error names the right view.
      View ad;
      id = R.id.ad;
      ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // Binding the include throws if its BANNER view is missing.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      // The assignment inside the call updates id before the lookup, so a missing layout_no_result
      // is the id reported.
      RelativeLayout layoutNoResult = rootView.findViewById(id = R.id.layout_no_result);
      if (layoutNoResult == null) {
        break missingId;
      }

      View layoutTool;
      id = R.id.layout_tool;
      layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      // The toolbar include fails in its own bind if it has no toolbar view.
      ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

      RecyclerView recyclerview = rootView.findViewById(id = R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      LinearLayout shimmerViewContainer = rootView.findViewById(id = R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException.
      return new ActivityStoreListBinding((RelativeLayout) rootView, binding_ad,
          layoutNoResult, binding_layoutTool, recyclerview, shimmerViewContainer);
    }
    // The failing id becomes a resource name such as package:id/recyclerview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
