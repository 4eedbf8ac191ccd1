/*
 * Binds the item_placeholder layout: a LinearLayout root and six SkeletonLoadingView children,
 * thumbnail through thumbnail5. Both inflate overloads end in bind, which finds the six children
 * by id in field order before calling the private constructor. A binding therefore exists only
 * when every view was found. A missing child stops the lookup and throws a NullPointerException
 * carrying that child's resource name.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvitia.skeletonloadingview.SkeletonLoadingView;
import com.valvotro.earn_money_online.R;

public final class ItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six SkeletonLoadingView fields comes from a findViewById under the root that bind
   * has checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final SkeletonLoadingView thumbnail;

  @NonNull
  public final SkeletonLoadingView thumbnail1;

  @NonNull
  public final SkeletonLoadingView thumbnail2;

  @NonNull
  public final SkeletonLoadingView thumbnail3;

  @NonNull
  public final SkeletonLoadingView thumbnail4;

  @NonNull
  public final SkeletonLoadingView thumbnail5;

  private ItemPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull SkeletonLoadingView thumbnail, @NonNull SkeletonLoadingView thumbnail1,
      @NonNull SkeletonLoadingView thumbnail2, @NonNull SkeletonLoadingView thumbnail3,
      @NonNull SkeletonLoadingView thumbnail4, @NonNull SkeletonLoadingView thumbnail5) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
    this.thumbnail4 = thumbnail4;
    this.thumbnail5 = thumbnail5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes layout params. Attaching is done separately
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from thumbnail to thumbnail5, and the first null breaks out with id set to that
    // view. For example, if thumbnail2 and thumbnail4 are both missing, only thumbnail2 is
    // reported.
    missingId: {
      id = R.id.thumbnail;
      SkeletonLoadingView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail1;
      SkeletonLoadingView thumbnail1 = rootView.findViewById(id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = R.id.thumbnail2;
      SkeletonLoadingView thumbnail2 = rootView.findViewById(id);
      if (thumbnail2 == null) {
        break missingId;
      }

      id = R.id.thumbnail3;
      SkeletonLoadingView thumbnail3 = rootView.findViewById(id);
      if (thumbnail3 == null) {
        break missingId;
      }

      id = R.id.thumbnail4;
      SkeletonLoadingView thumbnail4 = rootView.findViewById(id);
      if (thumbnail4 == null) {
        break missingId;
      }

      id = R.id.thumbnail5;
      SkeletonLoadingView thumbnail5 = rootView.findViewById(id);
      if (thumbnail5 == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemPlaceholderBinding((LinearLayout) rootView, thumbnail, thumbnail1, thumbnail2,
          thumbnail3, thumbnail4, thumbnail5);
    }
    // getResourceName returns package:type/entry, so a missing thumbnail3 yields
    // com.valvotro.earn_money_online:id/thumbnail3 in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
