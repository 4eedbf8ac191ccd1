/*
 * Binds the row_apps layout: a CardView root holding title and subtitle text, a rounded image, an
 * icon and a coin count inside layout_coin. Both inflate overloads lead to bind. bind checks the
 * children in the order coins, icons, image, layout_coin, subtitle, tvTitle and throws on the
 * first absent one, naming it by resource name. The cv field is not looked up by id; it is the
 * root itself, so cv and getRoot() refer to the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class RowAppsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvTitle;

  private RowAppsBinding(@NonNull CardView rootView, @NonNull TextView coins, @NonNull CardView cv,
      @NonNull ImageView icons, @NonNull RoundedImageView image,
      @NonNull RelativeLayout layoutCoin, @NonNull TextView subtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coins = coins;
    this.cv = cv;
    this.icons = icons;
    this.image = image;
    this.layoutCoin = layoutCoin;
    this.subtitle = subtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row gets no layout params from a list or container; the three-argument
    // overload lets a container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = rootView.findViewById(id);
      if (coins == null) {
        break missingId;
      }

      // cv is the root view cast to CardView rather than a child found by id, so it cannot be
      // missing and needs no check. A root that is not a CardView throws ClassCastException here.
      CardView cv = (CardView) rootView;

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

      id = R.id.layout_coin;
      RelativeLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAppsBinding((CardView) rootView, coins, cv, icons, image, layoutCoin, subtitle,
          tvTitle);
    }
    // For a root lacking both image and subtitle, id is R.id.image here, since the checks stop at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
