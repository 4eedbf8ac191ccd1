/*
 * Gives typed access to the views of the activity_promote layout. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id in a fixed order, wraps the
 * included ad and layout_tool views in their own bindings, and stores everything in final fields.
 * Binding fails with an exception naming the first missing id.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityPromoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final RelativeLayout app;

  @NonNull
  public final ToolbarBinding layoutTool;

  @NonNull
  public final RelativeLayout video;

  @NonNull
  public final RelativeLayout web;

  private ActivityPromoteBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull RelativeLayout app, @NonNull ToolbarBinding layoutTool,
      @NonNull RelativeLayout video, @NonNull RelativeLayout web) {
    this.rootView = rootView;
    this.ad = ad;
    this.app = app;
    this.layoutTool = layoutTool;
    this.video = video;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached but still passes parent, so the root's layout params come from
    // it. Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      View ad;
      id = R.id.ad;
      ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      RelativeLayout app = rootView.findViewById(id = R.id.app);
      if (app == null) {
        break missingId;
      }

      View layoutTool;
      id = R.id.layout_tool;
      layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

      RelativeLayout video = rootView.findViewById(id = R.id.video);
      if (video == null) {
        break missingId;
      }

      RelativeLayout web = rootView.findViewById(id = R.id.web);
      if (web == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, since getRoot returns
      // that type.
      return new ActivityPromoteBinding((RelativeLayout) rootView, binding_ad, app,
          binding_layoutTool, video, web);
    }
    // Reached only by a break, with id still holding the failed lookup. If both app and web are
    // absent, the message names app, because app is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
