/*
 * Binds the row_game layout, a CardView root with a rounded image and a title. Either inflate
 * overload funnels into bind, which checks image and then title by id and throws on the first one
 * absent. The cv field is the root itself, not a looked-up child.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class RowGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  private RowGameBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull RoundedImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.cv = cv;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken before any id is assigned, since the root always exists. It cannot trigger the
      // missing-view exit, so id is always set before any break.
      CardView cv = (CardView) rootView;

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RowGameBinding((CardView) rootView, cv, image, title);
    }
    // id is R.id.image or R.id.title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
