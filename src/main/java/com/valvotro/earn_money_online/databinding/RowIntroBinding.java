/*
 * Binds the row_intro layout, a RelativeLayout root holding two text views, Text and Text2, and a
 * Lottie animation view. bind checks Text, Text2 and animationView in that order and throws a
 * NullPointerException naming the first one absent. Both inflate overloads end in bind.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvotro.earn_money_online.R;

public final class RowIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView Text;

  @NonNull
  public final TextView Text2;

  /**
   * The parameters run in lookup order (Text, Text2, animationView), which differs from the field
   * order, so each argument is assigned to its field by name.
   */
  private RowIntroBinding(@NonNull RelativeLayout rootView, @NonNull TextView Text,
      @NonNull TextView Text2, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.Text = Text;
    this.Text2 = Text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. Attachment happens separately if
    // requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Text;
      TextView Text = rootView.findViewById(id);
      if (Text == null) {
        break missingId;
      }

      id = R.id.Text2;
      TextView Text2 = rootView.findViewById(id);
      if (Text2 == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // Reached once all three views are found. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new RowIntroBinding((RelativeLayout) rootView, Text, Text2, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
