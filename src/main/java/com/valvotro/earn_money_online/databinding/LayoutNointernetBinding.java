/*
 * Binds the layout_nointernet layout: a CardView root with a Lottie animation view, an ImageView
 * close, TextViews congrts and txt, and an AppCompatButton tryagain. Inflation ends in bind, which
 * finds the five children by id in order. bind constructs the binding only when all exist and
 * otherwise throws with the first missing child's resource name.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvotro.earn_money_online.R;

public final class LayoutNointernetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LottieAnimationView in this layout, so the XML view with this id must be that type or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView congrts;

  @NonNull
  public final AppCompatButton tryagain;

  @NonNull
  public final TextView txt;

  private LayoutNointernetBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView close,
      @NonNull TextView congrts, @NonNull AppCompatButton tryagain, @NonNull TextView txt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.congrts = congrts;
    this.tryagain = tryagain;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNointernetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_nointernet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNointernetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups from animationView to txt. The first null exits with id naming that view.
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

      id = R.id.congrts;
      TextView congrts = rootView.findViewById(id);
      if (congrts == null) {
        break missingId;
      }

      id = R.id.tryagain;
      AppCompatButton tryagain = rootView.findViewById(id);
      if (tryagain == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast.
      return new LayoutNointernetBinding((CardView) rootView, animationView, close, congrts,
          tryagain, txt);
    }
    // A missing tryagain, for example, yields a message ending in
    // com.valvotro.earn_money_online:id/tryagain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
