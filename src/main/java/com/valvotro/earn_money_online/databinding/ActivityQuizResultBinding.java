/*
 * Gives typed access to the views of the activity_quiz_result layout: the text views addtowallet,
 * coin, playagain, tvright and tvwrong, the image views animationView and icons, layout_coin, and
 * the included layout_tool. bind checks nine ids in declaration order and binds layout_tool as its
 * own ToolbarBinding. The constructor only stores what bind found, so every field is non-null once
 * an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addtowallet;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final ToolbarBinding layoutTool;

  @NonNull
  public final TextView playagain;

  @NonNull
  public final TextView tvright;

  @NonNull
  public final TextView tvwrong;

  private ActivityQuizResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addtowallet, @NonNull ImageView animationView, @NonNull TextView coin,
      @NonNull ImageView icons, @NonNull RelativeLayout layoutCoin,
      @NonNull ToolbarBinding layoutTool, @NonNull TextView playagain, @NonNull TextView tvright,
      @NonNull TextView tvwrong) {
    this.rootView = rootView;
    this.addtowallet = addtowallet;
    this.animationView = animationView;
    this.coin = coin;
    this.icons = icons;
    this.layoutCoin = layoutCoin;
    this.layoutTool = layoutTool;
    this.playagain = playagain;
    this.tvright = tvright;
    this.tvwrong = tvwrong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findViewById takes its return type from the variable, so a view of the wrong class under
      // this id raises ClassCastException here instead of the missing-id error.
      TextView addtowallet = rootView.findViewById(id = R.id.addtowallet);
      if (addtowallet == null) {
        break missingId;
      }

      ImageView animationView = rootView.findViewById(id = R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      TextView coin = rootView.findViewById(id = R.id.coin);
      if (coin == null) {
        break missingId;
      }

      ImageView icons = rootView.findViewById(id = R.id.icons);
      if (icons == null) {
        break missingId;
      }

      RelativeLayout layoutCoin = rootView.findViewById(id = R.id.layout_coin);
      if (layoutCoin == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is handed to ToolbarBinding.bind
      // rather than stored directly; the field keeps the nested binding.
      View layoutTool;
      id = R.id.layout_tool;
      layoutTool = rootView.findViewById(id);
      if (layoutTool == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutTool = ToolbarBinding.bind(layoutTool);

      TextView playagain = rootView.findViewById(id = R.id.playagain);
      if (playagain == null) {
        break missingId;
      }

      TextView tvright = rootView.findViewById(id = R.id.tvright);
      if (tvright == null) {
        break missingId;
      }

      TextView tvwrong = rootView.findViewById(id = R.id.tvwrong);
      if (tvwrong == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, matching getRoot's return type, or this cast
      // throws.
      return new ActivityQuizResultBinding((RelativeLayout) rootView, addtowallet, animationView,
          coin, icons, layoutCoin, binding_layoutTool, playagain, tvright, tvwrong);
    }
    // After any break, id names the first failed lookup in the order above. If tvright and tvwrong
    // are both missing, only tvright is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
