/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of looking each one up by ID. The inflate overloads build the view tree from
 * R.layout.fragment_home and pass its root to bind. bind finds 54 children under that root, checks
 * that each is present and of the declared type, and only then calls the private constructor. An
 * instance therefore exists only when every required view was found, which is what the @NonNull
 * field annotations rely on. No state is kept besides these references, and getRoot returns the
 * FrameLayout that was bound.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valvotro.earn_money_online.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Final with a private constructor, so the only way to get an instance is bind, and no subclass
 * can skip its checks.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to FrameLayout, so a layout whose top
   * element has another type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout BANNER;

  @NonNull
  public final LinearLayout collect1;

  @NonNull
  public final LinearLayout collect2;

  @NonNull
  public final LinearLayout collect5;

  @NonNull
  public final LinearLayout collect6;

  @NonNull
  public final CardView cvPromotion;

  @NonNull
  public final CardView cvReadarticle;

  @NonNull
  public final CardView cvReward;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final CardView cvbanner;

  @NonNull
  public final LinearLayout dailybonusLayout;

  /**
   * The TextView found by R.id.day is separate from the seven CardViews day1 to day7 below.
   */
  @NonNull
  public final TextView day;

  /**
   * day1 to day7 are seven separate fields with no array behind them, so code that treats them as
   * a series must name each field; icon, layoutCoin, lock and tick come in the same groups of
   * seven.
   */
  @NonNull
  public final CardView day1;

  @NonNull
  public final CardView day2;

  @NonNull
  public final CardView day3;

  @NonNull
  public final CardView day4;

  @NonNull
  public final CardView day5;

  @NonNull
  public final CardView day6;

  @NonNull
  public final CardView day7;

  @NonNull
  public final LinearLayout firstRow;

  /**
   * This field is never looked up by ID: bind sets it to the root view itself, so it is the same
   * object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentHome;

  @NonNull
  public final LottieAnimationView icon1;

  @NonNull
  public final LottieAnimationView icon2;

  @NonNull
  public final LottieAnimationView icon3;

  @NonNull
  public final LottieAnimationView icon4;

  @NonNull
  public final LottieAnimationView icon5;

  @NonNull
  public final LottieAnimationView icon6;

  @NonNull
  public final LottieAnimationView icon7;

  @NonNull
  public final ImageView image;

  /**
   * A SliderView from the autoimageslider library, found under R.id.imageSlider.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RelativeLayout layoutCoin1;

  @NonNull
  public final RelativeLayout layoutCoin2;

  @NonNull
  public final RelativeLayout layoutCoin3;

  @NonNull
  public final RelativeLayout layoutCoin4;

  @NonNull
  public final RelativeLayout layoutCoin5;

  @NonNull
  public final RelativeLayout layoutCoin6;

  @NonNull
  public final RelativeLayout layoutCoin7;

  /**
   * The lock group has no suffix on its first member and then runs lock2 to lock7; tick follows
   * the same pattern.
   */
  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView lock2;

  @NonNull
  public final ImageView lock3;

  @NonNull
  public final ImageView lock4;

  @NonNull
  public final ImageView lock5;

  @NonNull
  public final ImageView lock6;

  @NonNull
  public final ImageView lock7;

  @NonNull
  public final CardView offerwall;

  @NonNull
  public final RelativeLayout referLayout;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final CardView survey;

  @NonNull
  public final TextView tick;

  @NonNull
  public final TextView tick2;

  @NonNull
  public final TextView tick3;

  @NonNull
  public final TextView tick4;

  @NonNull
  public final TextView tick5;

  @NonNull
  public final TextView tick6;

  @NonNull
  public final TextView tick7;

  /**
   * Only stores references, because bind has already checked every view for null and type. Many
   * neighbouring parameters share a type (seven CardViews, seven ImageViews, and so on), so a swap
   * in the single call in bind would still compile; the argument order there must match this list
   * exactly.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout BANNER,
      @NonNull LinearLayout collect1, @NonNull LinearLayout collect2, @NonNull LinearLayout collect5,
      @NonNull LinearLayout collect6, @NonNull CardView cvPromotion, @NonNull CardView cvReadarticle,
      @NonNull CardView cvReward, @NonNull CardView cvVideo, @NonNull CardView cvbanner,
      @NonNull LinearLayout dailybonusLayout, @NonNull TextView day, @NonNull CardView day1,
      @NonNull CardView day2, @NonNull CardView day3, @NonNull CardView day4, @NonNull CardView day5,
      @NonNull CardView day6, @NonNull CardView day7, @NonNull LinearLayout firstRow,
      @NonNull FrameLayout fragmentHome, @NonNull LottieAnimationView icon1,
      @NonNull LottieAnimationView icon2, @NonNull LottieAnimationView icon3,
      @NonNull LottieAnimationView icon4, @NonNull LottieAnimationView icon5,
      @NonNull LottieAnimationView icon6, @NonNull LottieAnimationView icon7,
      @NonNull ImageView image, @NonNull SliderView imageSlider,
      @NonNull RelativeLayout layoutCoin1, @NonNull RelativeLayout layoutCoin2,
      @NonNull RelativeLayout layoutCoin3, @NonNull RelativeLayout layoutCoin4,
      @NonNull RelativeLayout layoutCoin5, @NonNull RelativeLayout layoutCoin6,
      @NonNull RelativeLayout layoutCoin7, @NonNull ImageView lock, @NonNull ImageView lock2,
      @NonNull ImageView lock3, @NonNull ImageView lock4, @NonNull ImageView lock5,
      @NonNull ImageView lock6, @NonNull ImageView lock7, @NonNull CardView offerwall,
      @NonNull RelativeLayout referLayout, @NonNull LinearLayout secondRow,
      @NonNull CardView survey, @NonNull TextView tick, @NonNull TextView tick2,
      @NonNull TextView tick3, @NonNull TextView tick4, @NonNull TextView tick5,
      @NonNull TextView tick6, @NonNull TextView tick7) {
    this.rootView = rootView;
    this.BANNER = BANNER;
    this.collect1 = collect1;
    this.collect2 = collect2;
    this.collect5 = collect5;
    this.collect6 = collect6;
    this.cvPromotion = cvPromotion;
    this.cvReadarticle = cvReadarticle;
    this.cvReward = cvReward;
    this.cvVideo = cvVideo;
    this.cvbanner = cvbanner;
    this.dailybonusLayout = dailybonusLayout;
    this.day = day;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.firstRow = firstRow;
    this.fragmentHome = fragmentHome;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.image = image;
    this.imageSlider = imageSlider;
    this.layoutCoin1 = layoutCoin1;
    this.layoutCoin2 = layoutCoin2;
    this.layoutCoin3 = layoutCoin3;
    this.layoutCoin4 = layoutCoin4;
    this.layoutCoin5 = layoutCoin5;
    this.layoutCoin6 = layoutCoin6;
    this.layoutCoin7 = layoutCoin7;
    this.lock = lock;
    this.lock2 = lock2;
    this.lock3 = lock3;
    this.lock4 = lock4;
    this.lock5 = lock5;
    this.lock6 = lock6;
    this.lock7 = lock7;
    this.offerwall = offerwall;
    this.referLayout = referLayout;
    this.secondRow = secondRow;
    this.survey = survey;
    this.tick = tick;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.tick4 = tick4;
    this.tick5 = tick5;
    this.tick6 = tick6;
    this.tick7 = tick7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same object as fragmentHome, because bind passes the root view for both.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. With a null parent, LayoutInflater builds no layout
    // params for the root from its layout_ attributes, so whoever adds the root to a container
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is then used only to
    // build the root's layout params, and the call returns the inflated root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // On the normal path the method returns from inside this labeled block. The code after the
    // block therefore runs only after a break, with id still holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.BANNER;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of the wrong class under this ID throws ClassCastException
      // rather than breaking to the error message.
      RelativeLayout BANNER = rootView.findViewById(id);
      if (BANNER == null) {
        break missingId;
      }

      id = R.id.collect1;
      LinearLayout collect1 = rootView.findViewById(id);
      if (collect1 == null) {
        break missingId;
      }

      id = R.id.collect2;
      LinearLayout collect2 = rootView.findViewById(id);
      if (collect2 == null) {
        break missingId;
      }

      id = R.id.collect5;
      LinearLayout collect5 = rootView.findViewById(id);
      if (collect5 == null) {
        break missingId;
      }

      id = R.id.collect6;
      LinearLayout collect6 = rootView.findViewById(id);
      if (collect6 == null) {
        break missingId;
      }

      id = R.id.cv_promotion;
      CardView cvPromotion = rootView.findViewById(id);
      if (cvPromotion == null) {
        break missingId;
      }

      id = R.id.cv_readarticle;
      CardView cvReadarticle = rootView.findViewById(id);
      if (cvReadarticle == null) {
        break missingId;
      }

      id = R.id.cv_reward;
      CardView cvReward = rootView.findViewById(id);
      if (cvReward == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.cvbanner;
      CardView cvbanner = rootView.findViewById(id);
      if (cvbanner == null) {
        break missingId;
      }

      id = R.id.dailybonus_layout;
      LinearLayout dailybonusLayout = rootView.findViewById(id);
      if (dailybonusLayout == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day1;
      CardView day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      CardView day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      CardView day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      CardView day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      CardView day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      CardView day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      CardView day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the fragment_home container. The cast
      // throws ClassCastException if the inflated root is not a FrameLayout, and does so before
      // the later lookups run.
      FrameLayout fragmentHome = (FrameLayout) rootView;

      id = R.id.icon1;
      LottieAnimationView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      LottieAnimationView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      LottieAnimationView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      LottieAnimationView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      LottieAnimationView icon5 = rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      LottieAnimationView icon6 = rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      LottieAnimationView icon7 = rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This ID is camelCase, while most others use underscores (layout_coin1, refer_layout), so
      // R.id.imageSlider must be spelled exactly this way.
      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.layout_coin1;
      RelativeLayout layoutCoin1 = rootView.findViewById(id);
      if (layoutCoin1 == null) {
        break missingId;
      }

      id = R.id.layout_coin2;
      RelativeLayout layoutCoin2 = rootView.findViewById(id);
      if (layoutCoin2 == null) {
        break missingId;
      }

      id = R.id.layout_coin3;
      RelativeLayout layoutCoin3 = rootView.findViewById(id);
      if (layoutCoin3 == null) {
        break missingId;
      }

      id = R.id.layout_coin4;
      RelativeLayout layoutCoin4 = rootView.findViewById(id);
      if (layoutCoin4 == null) {
        break missingId;
      }

      id = R.id.layout_coin5;
      RelativeLayout layoutCoin5 = rootView.findViewById(id);
      if (layoutCoin5 == null) {
        break missingId;
      }

      id = R.id.layout_coin6;
      RelativeLayout layoutCoin6 = rootView.findViewById(id);
      if (layoutCoin6 == null) {
        break missingId;
      }

      id = R.id.layout_coin7;
      RelativeLayout layoutCoin7 = rootView.findViewById(id);
      if (layoutCoin7 == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lock2;
      ImageView lock2 = rootView.findViewById(id);
      if (lock2 == null) {
        break missingId;
      }

      id = R.id.lock3;
      ImageView lock3 = rootView.findViewById(id);
      if (lock3 == null) {
        break missingId;
      }

      id = R.id.lock4;
      ImageView lock4 = rootView.findViewById(id);
      if (lock4 == null) {
        break missingId;
      }

      id = R.id.lock5;
      ImageView lock5 = rootView.findViewById(id);
      if (lock5 == null) {
        break missingId;
      }

      id = R.id.lock6;
      ImageView lock6 = rootView.findViewById(id);
      if (lock6 == null) {
        break missingId;
      }

      id = R.id.lock7;
      ImageView lock7 = rootView.findViewById(id);
      if (lock7 == null) {
        break missingId;
      }

      id = R.id.offerwall;
      CardView offerwall = rootView.findViewById(id);
      if (offerwall == null) {
        break missingId;
      }

      id = R.id.refer_layout;
      RelativeLayout referLayout = rootView.findViewById(id);
      if (referLayout == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.survey;
      CardView survey = rootView.findViewById(id);
      if (survey == null) {
        break missingId;
      }

      id = R.id.tick;
      TextView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.tick2;
      TextView tick2 = rootView.findViewById(id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick3;
      TextView tick3 = rootView.findViewById(id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick4;
      TextView tick4 = rootView.findViewById(id);
      if (tick4 == null) {
        break missingId;
      }

      id = R.id.tick5;
      TextView tick5 = rootView.findViewById(id);
      if (tick5 == null) {
        break missingId;
      }

      id = R.id.tick6;
      TextView tick6 = rootView.findViewById(id);
      if (tick6 == null) {
        break missingId;
      }

      // This is the last of the 54 lookups. Passing it means every field except fragmentHome came
      // from findViewById and is non-null.
      id = R.id.tick7;
      TextView tick7 = rootView.findViewById(id);
      if (tick7 == null) {
        break missingId;
      }

      // rootView is cast again and passed as the first argument, while the same object also
      // arrives as fragmentHome. Both fields therefore point to one FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, BANNER, collect1, collect2, collect5,
          collect6, cvPromotion, cvReadarticle, cvReward, cvVideo, cvbanner, dailybonusLayout, day,
          day1, day2, day3, day4, day5, day6, day7, firstRow, fragmentHome, icon1, icon2, icon3,
          icon4, icon5, icon6, icon7, image, imageSlider, layoutCoin1, layoutCoin2, layoutCoin3,
          layoutCoin4, layoutCoin5, layoutCoin6, layoutCoin7, lock, lock2, lock3, lock4, lock5,
          lock6, lock7, offerwall, referLayout, secondRow, survey, tick, tick2, tick3, tick4,
          tick5, tick6, tick7);
    }
    // getResourceName turns the int ID into package:type/entry form. For example, if cv_reward
    // were absent, the message would end in ":id/cv_reward" after the app package. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
