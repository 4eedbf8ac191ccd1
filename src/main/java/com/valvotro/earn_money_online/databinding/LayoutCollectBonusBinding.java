/*
 * Binds the layout_collect_bonus layout: a CardView root with a Lottie animation view, an
 * ImageView close, an AppCompatButton closebtn, two TextViews and a RelativeLayout. Both inflate
 * overloads end in bind, which resolves all six children by id in field order. Only if all are
 * found does bind call the private constructor; otherwise it throws naming the first missing id. A
 * returned binding therefore always has every field set.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvotro.earn_money_online.R;

public final class LayoutCollectBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LottieAnimationView here, unlike layout_alert's plain ImageView under the same id. The view
   * in this layout must be Lottie's type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton closebtn;

  @NonNull
  public final TextView congrts;

  /**
   * The RelativeLayout named imglayout must exist in the layout like every other field; its
   * absence makes bind throw.
   */
  @NonNull
  public final RelativeLayout imglayout;

  @NonNull
  public final TextView txt;

  private LayoutCollectBonusBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView close,
      @NonNull AppCompatButton closebtn, @NonNull TextView congrts,
      @NonNull RelativeLayout imglayout, @NonNull TextView txt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.closebtn = closebtn;
    this.congrts = congrts;
    this.imglayout = imglayout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_ attributes on the root have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only guides layout params. Attaching is done
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_collect_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in order, from animationView through txt. A null at any step breaks out with
    // id holding that step's id.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closebtn;
      AppCompatButton closebtn = rootView.findViewById(id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.congrts;
      TextView congrts = rootView.findViewById(id);
      if (congrts == null) {
        break missingId;
      }

      id = R.id.imglayout;
      RelativeLayout imglayout = rootView.findViewById(id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new LayoutCollectBonusBinding((CardView) rootView, animationView, close, closebtn,
          congrts, imglayout, txt);
    }
    // If, say, closebtn is absent, the message reads Missing required view with ID:
    // com.valvotro.earn_money_online:id/closebtn. Later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
