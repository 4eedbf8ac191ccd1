/*
 * Binds the row_mission layout, a CardView root containing a button, a rounded icon, the info,
 * tvTitle and win text views, and a LinearLayout named layout. Either inflate overload ends in
 * bind, which resolves the six children by id in the order btn, icon, info, layout, tvTitle, win
 * and throws naming the first one not found. Unlike the leaderboard row, layout here is a child
 * found by id, not the root.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class RowMissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView win;

  private RowMissionBinding(@NonNull CardView rootView, @NonNull AppCompatButton btn,
      @NonNull RoundedImageView icon, @NonNull TextView info, @NonNull LinearLayout layout,
      @NonNull TextView tvTitle, @NonNull TextView win) {
    this.rootView = rootView;
    this.btn = btn;
    this.icon = icon;
    this.info = info;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.win = win;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the view. The attachToParent branch below
    // adds it, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.row_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // Looked up by id like the others. A view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = rootView.findViewById(id);
      if (win == null) {
        break missingId;
      }

      // Every lookup succeeded, so all six fields are non-null. The root itself must be a CardView
      // for the cast.
      return new RowMissionBinding((CardView) rootView, btn, icon, info, layout, tvTitle, win);
    }
    // For a row missing both info and win, id is R.id.info, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
