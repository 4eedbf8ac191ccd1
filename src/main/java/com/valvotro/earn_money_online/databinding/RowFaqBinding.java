/*
 * Binds the row_faq layout, a CardView root with two text views, faq and answer, reached through
 * bind after either inflate overload. bind looks up answer first and then faq, and throws a
 * NullPointerException naming whichever is missing first.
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

import com.valvotro.earn_money_online.R;

public final class RowFaqBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView faq;

  private RowFaqBinding(@NonNull CardView rootView, @NonNull TextView answer,
      @NonNull TextView faq) {
    this.rootView = rootView;
    this.answer = answer;
    this.faq = faq;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against the parent without attaching it. The attachToParent flag then
    // adds it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      // Both children were found; the root must be a CardView or the cast throws.
      return new RowFaqBinding((CardView) rootView, answer, faq);
    }
    // If both text views are missing, the message names answer, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
