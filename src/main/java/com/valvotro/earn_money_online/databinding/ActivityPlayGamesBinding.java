/*
 * Binds the play-games layout, a RelativeLayout holding an included banner ad and a WebView. bind
 * first resolves the banner include and wraps it with BannerAdBinding.bind, then looks up the
 * WebView. It constructs the holder only when both exist; otherwise the first missing ID is
 * reported in a NullPointerException.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvotro.earn_money_online.R;

public final class ActivityPlayGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final WebView wvShowVideo;

  private ActivityPlayGamesBinding(@NonNull RelativeLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull WebView wvShowVideo) {
    this.rootView = rootView;
    this.ad = ad;
    this.wvShowVideo = wvShowVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the layout root; when attachToParent is true the
    // view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_play_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGamesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.wv_show_video;
      // Check order sets the message: if both the banner and the WebView are missing, only ad is
      // reported, because its check breaks out first.
      WebView wvShowVideo = rootView.findViewById(id);
      if (wvShowVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, else ClassCastException.
      return new ActivityPlayGamesBinding((RelativeLayout) rootView, binding_ad, wvShowVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
