/*
 * Holds typed references to the six views of the fragment_invite layout under a FrameLayout root.
 * inflate builds the tree from R.layout.fragment_invite and passes the root to bind, which finds
 * and checks each required view before calling the private constructor, so no field is null on a
 * finished instance.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtcode;

  @NonNull
  public final TextView txtcopy;

  @NonNull
  public final TextView txtinvite;

  @NonNull
  public final WebView webvew;

  /**
   * Only stores references. txtcode, txtcopy and txtinvite are adjacent TextView parameters, so
   * the argument order in bind must match this list exactly.
   */
  private FragmentInviteBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout topLayout, @NonNull TextView txtcode, @NonNull TextView txtcopy,
      @NonNull TextView txtinvite, @NonNull WebView webvew) {
    this.rootView = rootView;
    this.back = back;
    this.topLayout = topLayout;
    this.txtcode = txtcode;
    this.txtcopy = txtcopy;
    this.txtinvite = txtinvite;
    this.webvew = webvew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root, not parent. The parent
    // only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The normal path returns inside the block; a break leaves id set to the first ID that
    // findViewById did not find.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtcode;
      TextView txtcode = rootView.findViewById(id);
      if (txtcode == null) {
        break missingId;
      }

      id = R.id.txtcopy;
      TextView txtcopy = rootView.findViewById(id);
      if (txtcopy == null) {
        break missingId;
      }

      id = R.id.txtinvite;
      TextView txtinvite = rootView.findViewById(id);
      if (txtinvite == null) {
        break missingId;
      }

      id = R.id.webvew;
      WebView webvew = rootView.findViewById(id);
      if (webvew == null) {
        break missingId;
      }

      // Unlike the home binding, the root is cast only here, after all lookups. A non-FrameLayout
      // root throws ClassCastException at this point.
      return new FragmentInviteBinding((FrameLayout) rootView, back, topLayout, txtcode, txtcopy,
          txtinvite, webvew);
    }
    // For example, if webvew were absent, the message would end in ":id/webvew", the form
    // getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
