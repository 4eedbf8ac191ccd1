/*
 * Gives typed, non-null access to the activity_promo_apps layout: a RelativeLayout root with an
 * included banner and toolbar, a Button, a RecyclerView, the layout_no_result RelativeLayout and a
 * LinearLayout shimmer container. inflate builds the tree and hands it to bind, which looks up six
 * IDs in order. bind wraps the two includes in their own bindings and throws on the first ID it
 * cannot find.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

/**
 * Fields are final and fixed by the private constructor, which bind calls only after every lookup
 * has succeeded.
 */
public final class ActivityPromoAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final Button add;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final ToolbarBinding layoutTool;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout shimmerViewContainer;

  private ActivityPromoAppsBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull Button add, @NonNull RelativeLayout layoutNoResult,
      @NonNull ToolbarBinding layoutTool, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.add = add;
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
  public static ActivityPromoAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root; parent only
    // supplies layout parameters until the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promo_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoAppsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw with id left at the failed lookup; for example, a
    // layout lacking R.id.add leaves id equal to R.id.add, and the message names it.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // ad is an include, so it is found as a plain View and then wrapped in its own binding.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      View layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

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

      // Requires the layout's root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityPromoAppsBinding((RelativeLayout) rootView, binding_ad, add,
          layoutNoResult, binding_layoutTool, recyclerview, shimmerViewContainer);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
