/*
 * Binds the row_leaderboard layout, a RelativeLayout root holding a name, a rounded image, an icon
 * and a coin count inside layout_coin. Both inflate overloads end in bind, which looks up coins,
 * icons, image, layout_coin and tvName in that order and throws on the first one missing. The
 * layout field is the root itself, so layout and getRoot() return the same RelativeLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class RowLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final RoundedImageView image;

  /**
   * Same object as the root view; bind assigns it without an id lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final TextView tvName;

  private RowLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView coins,
      @NonNull ImageView icons, @NonNull RoundedImageView image, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layoutCoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.coins = coins;
    this.icons = icons;
    this.image = image;
    this.layout = layout;
    this.layoutCoin = layoutCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root needs no existence check, but the cast throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      // layoutCoin is a child container distinct from layout, found by the layout_coin id.
      id = R.id.layout_coin;
      RelativeLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RowLeaderboardBinding((RelativeLayout) rootView, coins, icons, image, layout,
          layoutCoin, tvName);
    }
    // If only tvName is absent, every earlier check passed and id is R.id.tvName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
