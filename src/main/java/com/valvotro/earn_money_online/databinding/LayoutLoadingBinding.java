/*
 * Binds layout_loading, whose root is itself a LottieAnimationView. bind finds no children and
 * reuses the root as spinKit, so getRoot and spinKit return the same object.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvotro.earn_money_online.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  /**
   * Always the same instance as rootView, set from one cast of the root in bind.
   */
  @NonNull
  public final LottieAnimationView spinKit;

  private LayoutLoadingBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView spinKit) {
    this.rootView = rootView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // A null root is the only input bind rejects before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reusing the root as spinKit means this cast throws ClassCastException unless the layout's
    // root is a LottieAnimationView.
    LottieAnimationView spinKit = (LottieAnimationView) rootView;

    return new LayoutLoadingBinding((LottieAnimationView) rootView, spinKit);
  }
}
