/*
 * Binds the row_coinstore layout: a CardView root with a buy button, a coin count, title text, two
 * images and a layout_coin container. The inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child by id in declaration order and throws naming the first missing
 * one, so callers receive either a fully populated instance or an exception.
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

import com.valvotro.earn_money_online.R;

public final class RowCoinstoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buy;

  @NonNull
  public final TextView coin;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final TextView title;

  private RowCoinstoreBinding(@NonNull CardView rootView, @NonNull AppCompatButton buy,
      @NonNull TextView coin, @NonNull CardView cv, @NonNull ImageView icons,
      @NonNull ImageView image, @NonNull RelativeLayout layoutCoin, @NonNull TextView title) {
    this.rootView = rootView;
    this.buy = buy;
    this.coin = coin;
    this.cv = cv;
    this.icons = icons;
    this.image = image;
    this.layoutCoin = layoutCoin;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only shapes layout params, and the
    // view is added to it separately below.
    View root = inflater.inflate(R.layout.row_coinstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinstoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buy;
      AppCompatButton buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      // cv aliases the root rather than a child view, so it has no id lookup and getRoot() returns
      // the same CardView.
      CardView cv = (CardView) rootView;

      id = R.id.icons;
      ImageView icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      // The type of findViewById's result is taken from the local variable, so a view with this id
      // but a different class would throw ClassCastException at this assignment.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      RelativeLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RowCoinstoreBinding((CardView) rootView, buy, coin, cv, icons, image, layoutCoin,
          title);
    }
    // Resolving the name turns the numeric id into a readable resource name, so a layout missing
    // only title reports the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
