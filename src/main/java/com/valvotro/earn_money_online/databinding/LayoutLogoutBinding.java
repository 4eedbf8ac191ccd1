/*
 * Binds the layout_logout layout: a CardView root with ImageViews animationView and close,
 * TextViews congrts and txt, and AppCompatButtons no and yes. Both inflate overloads end in bind,
 * which looks up the six children by id in field order. bind builds the binding only after all are
 * found and otherwise throws naming the first missing id. A returned binding thus never has a null
 * field.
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

public final class LayoutLogoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView congrts;

  /**
   * no and yes are both AppCompatButtons in this layout. Each is looked up separately, so either
   * one missing makes bind throw.
   */
  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final TextView txt;

  @NonNull
  public final AppCompatButton yes;

  private LayoutLogoutBinding(@NonNull CardView rootView, @NonNull ImageView animationView,
      @NonNull ImageView close, @NonNull TextView congrts, @NonNull AppCompatButton no,
      @NonNull TextView txt, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.close = close;
    this.congrts = congrts;
    this.no = no;
    this.txt = txt;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only shapes layout params. addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is animationView, close, congrts, no, txt, yes. The first null breaks out here
    // with id left on that view.
    missingId: {
      id = R.id.animationView;
      ImageView animationView = rootView.findViewById(id);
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

      id = R.id.no;
      AppCompatButton no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new LayoutLogoutBinding((CardView) rootView, animationView, close, congrts, no, txt,
          yes);
    }
    // If both no and yes were missing, only no is named, e.g.
    // com.valvotro.earn_money_online:id/no, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
