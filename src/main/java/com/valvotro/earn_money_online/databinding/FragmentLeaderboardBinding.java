/*
 * Maps the views of the fragment_leaderboard layout onto typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind, or a caller can call bind directly on
 * a root it already has. bind looks up each required id in a fixed order and wraps the ad include
 * in a nested BannerAdBinding. It then either returns a fully populated instance or throws on the
 * first id it cannot find. An instance holds only final references and keeps no state beyond the
 * views it was built with.
 */
package com.valvotro.earn_money_online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvotro.earn_money_online.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout, so the layout's top
   * element must be one, and getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a view but a nested binding, built by BannerAdBinding.bind from the view with id ad; the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final BannerAdBinding ad;

  @NonNull
  public final ImageView back;

  /**
   * Fields ending in 1, 2 and 3 form parallel sets; in the icons and layoutCoin sets the first
   * member has no suffix and the others are icons2, icons3 and layoutCoins, layoutCoinss.
   */
  @NonNull
  public final TextView coin1;

  @NonNull
  public final TextView coin2;

  @NonNull
  public final TextView coin3;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final ImageView icons2;

  @NonNull
  public final ImageView icons3;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final RelativeLayout layoutCoins;

  @NonNull
  public final RelativeLayout layoutCoinss;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RelativeLayout leaderbaord;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final ImageView number1;

  @NonNull
  public final ImageView number2;

  @NonNull
  public final ImageView number3;

  @NonNull
  public final RoundedImageView profile1;

  @NonNull
  public final RoundedImageView profile2;

  @NonNull
  public final RoundedImageView profile3;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The element with id shimmer_view_container must be a LinearLayout in this layout, because bind
   * assigns the lookup result to a LinearLayout local.
   */
  @NonNull
  public final LinearLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final RelativeLayout top2;

  @NonNull
  public final RelativeLayout top3;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CardView u1;

  @NonNull
  public final CardView u2;

  @NonNull
  public final CardView u3;

  /**
   * Private, so bind is the only way to build an instance, and every field has already passed
   * bind's null check; the constructor only stores the references.
   */
  private FragmentLeaderboardBinding(@NonNull FrameLayout rootView, @NonNull BannerAdBinding ad,
      @NonNull ImageView back, @NonNull TextView coin1, @NonNull TextView coin2,
      @NonNull TextView coin3, @NonNull ImageView icons, @NonNull ImageView icons2,
      @NonNull ImageView icons3, @NonNull RelativeLayout layoutCoin,
      @NonNull RelativeLayout layoutCoins, @NonNull RelativeLayout layoutCoinss,
      @NonNull RelativeLayout layoutNoResult, @NonNull RelativeLayout leaderbaord,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull ImageView number1, @NonNull ImageView number2, @NonNull ImageView number3,
      @NonNull RoundedImageView profile1, @NonNull RoundedImageView profile2,
      @NonNull RoundedImageView profile3, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout shimmerViewContainer, @NonNull RelativeLayout top1,
      @NonNull RelativeLayout top2, @NonNull RelativeLayout top3,
      @NonNull RelativeLayout topLayout, @NonNull CardView u1, @NonNull CardView u2,
      @NonNull CardView u3) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coin3 = coin3;
    this.icons = icons;
    this.icons2 = icons2;
    this.icons3 = icons3;
    this.layoutCoin = layoutCoin;
    this.layoutCoins = layoutCoins;
    this.layoutCoinss = layoutCoinss;
    this.layoutNoResult = layoutNoResult;
    this.leaderbaord = leaderbaord;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.profile1 = profile1;
    this.profile2 = profile2;
    this.profile3 = profile3;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.topLayout = topLayout;
    this.u1 = u1;
    this.u2 = u2;
    this.u3 = u3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout attributes into layout
   * params, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root rather than the parent; a non-null
    // parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each result is assigned to a typed
   * local, so a view found with the wrong class fails with ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, while
    // full success returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.ad;
      View ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }
      // The ad include is found as a plain View and handed to BannerAdBinding.bind; that call runs
      // before the remaining lookups here.
      BannerAdBinding binding_ad = BannerAdBinding.bind(ad);

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coin1;
      TextView coin1 = rootView.findViewById(id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin2;
      TextView coin2 = rootView.findViewById(id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coin3;
      TextView coin3 = rootView.findViewById(id);
      if (coin3 == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.icons2;
      ImageView icons2 = rootView.findViewById(id);
      if (icons2 == null) {
        break missingId;
      }

      id = R.id.icons3;
      ImageView icons3 = rootView.findViewById(id);
      if (icons3 == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      RelativeLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layout_coins;
      RelativeLayout layoutCoins = rootView.findViewById(id);
      if (layoutCoins == null) {
        break missingId;
      }

      id = R.id.layout_coinss;
      RelativeLayout layoutCoinss = rootView.findViewById(id);
      if (layoutCoinss == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.leaderbaord;
      RelativeLayout leaderbaord = rootView.findViewById(id);
      if (leaderbaord == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.number1;
      ImageView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      ImageView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      ImageView number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }

      // Resource ids keep the layout's underscored spellings (profile_1, top_layout, u_1) while
      // fields are camelCase, so renaming an id in the layout means editing the R.id reference,
      // not the field.
      id = R.id.profile_1;
      RoundedImageView profile1 = rootView.findViewById(id);
      if (profile1 == null) {
        break missingId;
      }

      id = R.id.profile_2;
      RoundedImageView profile2 = rootView.findViewById(id);
      if (profile2 == null) {
        break missingId;
      }

      id = R.id.profile_3;
      RoundedImageView profile3 = rootView.findViewById(id);
      if (profile3 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      LinearLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.top_1;
      RelativeLayout top1 = rootView.findViewById(id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top_2;
      RelativeLayout top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top_3;
      RelativeLayout top3 = rootView.findViewById(id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.u_1;
      CardView u1 = rootView.findViewById(id);
      if (u1 == null) {
        break missingId;
      }

      id = R.id.u_2;
      CardView u2 = rootView.findViewById(id);
      if (u2 == null) {
        break missingId;
      }

      id = R.id.u_3;
      CardView u3 = rootView.findViewById(id);
      if (u3 == null) {
        break missingId;
      }

      // Reached only after every id resolves; the cast requires the root to be a FrameLayout,
      // otherwise ClassCastException is thrown rather than the missing-id error.
      return new FragmentLeaderboardBinding((FrameLayout) rootView, binding_ad, back, coin1, coin2,
          coin3, icons, icons2, icons3, layoutCoin, layoutCoins, layoutCoinss, layoutNoResult,
          leaderbaord, name1, name2, name3, number1, number2, number3, profile1, profile2, profile3,
          recyclerview, shimmerViewContainer, top1, top2, top3, topLayout, u1, u2, u3);
    }
    // Turns the failed id into its full resource name; for example, a missing coin2 leaves id as
    // R.id.coin2, and the message ends with the package, the id type and coin2.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view stops binding: no partial binding is returned, and ids after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
