/*
 * Binds the layout_banner layout: a LinearLayout root containing two ImageViews, banner and close,
 * and a CardView cv. Inflation ends in bind, which finds those three by id in order. bind throws
 * with the resource name of the first one missing, so a returned binding has no null fields.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * An ImageView in this layout, though other layouts bind close as an AppCompatButton. The type
   * follows this layout's XML, and a mismatch would fail inside bind.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView cv;

  private LayoutBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView close, @NonNull CardView cv) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
    this.cv = cv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, if any, only shapes layout params. Attaching below with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is banner, close, cv. The first null exits with id naming that view.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutBannerBinding((LinearLayout) rootView, banner, close, cv);
    }
    // A missing cv, for example, produces a message ending in
    // com.valvotro.earn_money_online:id/cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
