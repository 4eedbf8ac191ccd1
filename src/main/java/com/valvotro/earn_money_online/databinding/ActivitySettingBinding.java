/*
 * Holds typed references to the activity_setting views so callers don't need findViewById. inflate
 * builds the layout and may add it to a parent before passing the root to bind. bind looks up
 * every required view by id, wraps the two included layouts in their own bindings, and throws if
 * any view is missing. Otherwise it returns an instance whose fields are all set.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

/**
 * Holds typed references to the views of the activity_setting layout.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ad and layoutTool are nested bindings for included layouts, so their inner views are reached
   * through those bindings.
   */
  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final CardView cvFeedback;

  @NonNull
  public final CardView cvLogout;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ToolbarBinding layoutTool;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCachesize;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRateapp;

  /**
   * Private, so instances come only from bind, which checks every view before calling this. Every
   * field is therefore non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull CardView cvFeedback, @NonNull CardView cvLogout, @NonNull CardView cvSupport,
      @NonNull ToolbarBinding layoutTool, @NonNull LinearLayout llCache, @NonNull TextView tvAbout,
      @NonNull TextView tvCachesize, @NonNull TextView tvFaq, @NonNull TextView tvGuide,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRateapp) {
    this.rootView = rootView;
    this.ad = ad;
    this.cvFeedback = cvFeedback;
    this.cvLogout = cvLogout;
    this.cvSupport = cvSupport;
    this.layoutTool = layoutTool;
    this.llCache = llCache;
    this.tvAbout = tvAbout;
    this.tvCachesize = tvCachesize;
    this.tvFaq = tvFaq;
    this.tvGuide = tvGuide;
    this.tvPrivacy = tvPrivacy;
    this.tvRateapp = tvRateapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added to the parent afterwards, so
    // the root passed to bind is the layout's own root rather than the parent. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the most recent id looked up, so when a lookup fails and the block is left, it
    // names the missing view.
    int id;
    // The labeled block lets any missing view jump straight to the error code after it; the block
    // only completes normally through a break, because it ends with a return.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The ad include is bound separately, and BannerAdBinding.bind throws in turn if the include
      // has no BANNER view.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.cv_feedback;
      CardView cvFeedback = rootView.findViewById(id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.cv_logout;
      CardView cvLogout = rootView.findViewById(id);
      if (cvLogout == null) {
        break missingId;
      }

      id = R.id.cv_support;
      CardView cvSupport = rootView.findViewById(id);
      if (cvSupport == null) {
        break missingId;
      }

      id = R.id.layout_tool;
      View layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      // The toolbar include is bound the same way and fails if it has no toolbar view.
      ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

      id = R.id.ll_cache;
      LinearLayout llCache = rootView.findViewById(id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_cachesize;
      TextView tvCachesize = rootView.findViewById(id);
      if (tvCachesize == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_rateapp;
      TextView tvRateapp = rootView.findViewById(id);
      if (tvRateapp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_ad, cvFeedback, cvLogout,
          cvSupport, binding_layoutTool, llCache, tvAbout, tvCachesize, tvFaq, tvGuide, tvPrivacy,
          tvRateapp);
    }
    // getResourceName turns the numeric id into a name such as package:id/tv_faq, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
