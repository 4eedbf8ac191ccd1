/*
 * Binds the layout_collect_refer layout: a MaterialCardView root with TextViews cancel, collect
 * and tvTitle, an EditText refercode and a LinearLayout tryLayout. The inflate overloads feed the
 * root into bind, which finds the five children by id in order. The binding is built only when
 * every child exists; the first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valvotro.earn_money_online.R;

public final class LayoutCollectReferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView collect;

  /**
   * The only editable view in this binding. The layout must declare it as an EditText or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final EditText refercode;

  @NonNull
  public final LinearLayout tryLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutCollectReferBinding(@NonNull MaterialCardView rootView, @NonNull TextView cancel,
      @NonNull TextView collect, @NonNull EditText refercode, @NonNull LinearLayout tryLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.collect = collect;
    this.refercode = refercode;
    this.tryLayout = tryLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params with attachToRoot false. Adding to the parent
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_collect_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectReferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run cancel, collect, refercode, tryLayout, tvTitle. The first null stops the rest and
    // leaves id on that view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.refercode;
      EditText refercode = rootView.findViewById(id);
      if (refercode == null) {
        break missingId;
      }

      id = R.id.tryLayout;
      LinearLayout tryLayout = rootView.findViewById(id);
      if (tryLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a MaterialCardView; any other type throws
      // ClassCastException.
      return new LayoutCollectReferBinding((MaterialCardView) rootView, cancel, collect, refercode,
          tryLayout, tvTitle);
    }
    // A missing tryLayout, for example, gives com.valvotro.earn_money_online:id/tryLayout in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
