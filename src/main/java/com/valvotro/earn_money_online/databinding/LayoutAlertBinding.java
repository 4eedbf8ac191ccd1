/*
 * Binds the layout_alert layout: a CardView root holding an ImageView, an AppCompatButton named
 * close and two TextViews. Inflation flows through bind, which resolves the four children by id in
 * order. bind throws naming the first child that is absent, so a returned binding has every field
 * set.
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

import com.valvotro.earn_money_online.R;

public final class LayoutAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A plain ImageView here. The view with this id in layout_alert must be an ImageView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView animationView;

  /**
   * close is an AppCompatButton in this layout, while layout_banner binds the same id as an
   * ImageView. Each field's type must match its own layout's view.
   */
  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final TextView congrts;

  @NonNull
  public final TextView txt;

  private LayoutAlertBinding(@NonNull CardView rootView, @NonNull ImageView animationView,
      @NonNull AppCompatButton close, @NonNull TextView congrts, @NonNull TextView txt) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.congrts = congrts;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is never attached by the inflater. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error code with id still set to the failing
    // view. A full success returns from inside the block.
    missingId: {
      id = R.id.animationView;
      ImageView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.congrts;
      TextView congrts = rootView.findViewById(id);
      if (congrts == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView.
      return new LayoutAlertBinding((CardView) rootView, animationView, close, congrts, txt);
    }
    // For a layout lacking txt, the message ends in com.valvotro.earn_money_online:id/txt; only
    // the first missing id in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
