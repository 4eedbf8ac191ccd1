/*
 * Gives typed access to the views of the activity_quiz layout: the included ad and layout_tool as
 * nested bindings, a RecyclerView, a no-result layout and a shimmer container. Both inflate
 * variants end in bind. bind checks the five ids in the order ad, layout_no_result, layout_tool,
 * recyclerview, shimmer_view_container and throws for the first one not found.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityQuizBinding implements ViewBinding {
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
  public final RelativeLayout shimmerViewContainer;

  private ActivityQuizBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull RelativeLayout layoutNoResult, @NonNull ToolbarBinding layoutTool,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout shimmerViewContainer) {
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
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      View ad;
      id = R.id.ad;
      ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The nested binding is built as soon as the ad view is found, before any later id is
      // checked; the field keeps the binding, not the raw view.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      View layoutNoResult;
      id = R.id.layout_no_result;
      // Kept as a plain View here and cast to RelativeLayout only in the constructor call. A view
      // of another type under this id passes the null check, and the failure then comes later as a
      // ClassCastException rather than the missing-id error.
      layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      View layoutTool;
      id = R.id.layout_tool;
      layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

      RecyclerView recyclerview = rootView.findViewById(id = R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      RelativeLayout shimmerViewContainer = rootView.findViewById(id = R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ActivityQuizBinding((RelativeLayout) rootView, binding_ad,
          (RelativeLayout) layoutNoResult, binding_layoutTool, recyclerview, shimmerViewContainer);
    }
    // id holds whichever lookup returned null, so the message gives that id's resource name, for
    // example shimmer_view_container when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
