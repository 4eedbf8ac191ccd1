/*
 * Builds the app's home screen: the feature cards, a weekly daily-bonus strip, a referral-code
 * card, a one-time promotional popup and an auto-scrolling banner slider. onCreateView creates the
 * session, the context and the reusable dialogs before it calls initDailybonus, promotionBanner
 * and slideBanner, because all three read them. Server calls go through ApiClient with Retrofit
 * callbacks; a successful bonus updates the wallet in Session and shows the shared bonus dialog.
 * Claiming a day's bonus is a round trip: calldaily stores the day in Constant and opens
 * RewardedAds, and onResume claims it later if the static creditbal flag was set. Which days are
 * collected is kept in Session under the keys "mon" to "sun", together with a "week" key.
 */
package com.valvotro.earn_money_online.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BannerResponse;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.activities.Games;
import com.valvotro.earn_money_online.activities.InterAds;
import com.valvotro.earn_money_online.activities.Promote;
import com.valvotro.earn_money_online.activities.RewardCategory;
import com.valvotro.earn_money_online.activities.RewardedAds;
import com.valvotro.earn_money_online.activities.StoreList;
import com.valvotro.earn_money_online.adapters.SliderAdapterExample;
import com.valvotro.earn_money_online.databinding.FragmentHomeBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.restApi.WebApi;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the home tab; its dialogs and listeners are rebuilt each time its view is created.
 */
public class Home extends Fragment {
    FragmentHomeBinding binding;
    AlertDialog loadingDialog;
    /**
     * Static, so shared by every instance. onResume reads it and clears it; while it is true, the
     * next resume claims the daily bonus for the day held in Constant.day.
     */
    public static boolean creditbal;
    Context context;
    /**
     * The most recent daily check-in request; each claim replaces it.
     */
    Call<BonusResponse> dailyCheckin;

    AlertDialog banner_dialog;
    AlertDialog alert;
    AlertDialog collect_refer_dialog;
    AlertDialog bonus_dialog;
    SliderAdapterExample adapter;
    SliderView sliderView;
    Session session;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated first because every later step reaches its views through the binding.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        // Session and context must exist before the dialogs and initDailybonus, which both use
        // them.
        this.session = new Session(getActivity());
        context = getActivity();
        alert = Method.Alerts2(context);
        // The bottom navigation belongs to the host activity, so it is looked up there and shown
        // again whenever this screen is built.
        getActivity().findViewById(R.id.navigation).setVisibility(View.VISIBLE);


        // These dialogs are built once per view creation and reused; their button listeners are
        // set again each time they are opened.
        collect_refer_dialog = new AlertDialog.Builder(getActivity())
                .setView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_collect_refer, null)).create();
        // A transparent window background lets the dialog layout's own shape show through.
        collect_refer_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        collect_refer_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        // Touching outside does not close the refer dialog; the cancel button or back does.
        collect_refer_dialog.setCanceledOnTouchOutside(false);

        bonus_dialog = new AlertDialog.Builder(getActivity())
                .setView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_collect_bonus, null)).create();
        bonus_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonus_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonus_dialog.setCanceledOnTouchOutside(false);
        // One loading dialog is shared by collectRefer and dailycheckin.
        loadingDialog = Method.loading(getActivity());


        // The refer card appears only when this session value is the literal text "null" and the
        // remote flag h_wlbonus is on. collectRefer writes the entered code under the same key, so
        // after a successful claim the card stays hidden on later visits.
        if (session.getData("").equals("null") && Method.getfromArray("h_wlbonus")) {
            binding.referLayout.setVisibility(View.VISIBLE);
        }

        // Views inside the dialog are looked up after show(), once its content has been installed.
        binding.referLayout.setOnClickListener(view -> {
            collect_refer_dialog.show();

            final EditText refercode = collect_refer_dialog.findViewById(
                    R.id.refercode);
            collect_refer_dialog.findViewById(R.id.cancel).setOnClickListener(view1 -> collect_refer_dialog.dismiss());

            collect_refer_dialog.findViewById(R.id.collect).setOnClickListener(view1 -> {

                // The check is made on the raw text, and a non-empty code is trimmed before it is
                // sent.
                if (refercode.getText().toString().isEmpty()) {
                    Method.ToastInfo(getActivity(), getString(R.string.enter_valid_detail));

                } else {
                    collectRefer(refercode.getText().toString().trim());
                }

            });

        });

        // Only the visibility depends on h_daily; initDailybonus still sets up the strip either
        // way.
        if (Method.getfromArray("h_daily")) {
            binding.dailybonusLayout.setVisibility(View.VISIBLE);
        }

        // Each card calls showInterAds before checking its feature flag, so a tap that only shows
        // "Coming soon..." still counts toward the next interstitial.
        binding.offerwall.setOnClickListener(view -> {
            showInterAds();
            if (!Method.getfromArray("h_offerwalls")) {
                Toast.makeText(context, "Coming soon...", Toast.LENGTH_SHORT).show();
            } else {
                loadFragment(new Offerwall());
            }
        });
        binding.survey.setOnClickListener(view -> {
            showInterAds();
            if (!Method.getfromArray("h_surveys")) {
                Toast.makeText(context, "Coming soon...", Toast.LENGTH_SHORT).show();
            } else {
                loadFragment(new Survey());
            }
        });

        binding.cvReadarticle.setOnClickListener(view -> {
            showInterAds();
            if (!Method.getfromArray("h_article")) {
                Toast.makeText(context, "Coming soon...", Toast.LENGTH_SHORT).show();
            } else {
                loadFragment(new Webs());
            }
        });

        // The promotion card checks no remote flag; Constant.PROMOTE_CONTENT below decides whether
        // it can be used.
        binding.cvPromotion.setOnClickListener(view -> {
            showInterAds();
            startActivity(new Intent(getActivity(), Promote.class));
        });

        binding.cvReward.setOnClickListener(view -> {
            showInterAds();
            if (!Method.getfromArray("h_rewards")) {
                Toast.makeText(context, "Coming soon...", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(getActivity(), RewardCategory.class));
            }
        });

        binding.cvVideo.setOnClickListener(view -> {
            showInterAds();
            if (!Method.getfromArray("h_video")) {
                Toast.makeText(context, "Coming soon...", Toast.LENGTH_SHORT).show();
            } else {
                loadFragment(new Video());
            }
        });


        // When promotion is off the card is disabled and made INVISIBLE rather than GONE, so it
        // keeps its space in the layout.
        if (Constant.PROMOTE_CONTENT) {
            binding.cvPromotion.setVisibility(View.VISIBLE);
        } else {
            binding.cvPromotion.setEnabled(false);
            binding.cvPromotion.setVisibility(View.INVISIBLE);
        }

        // The banner popup and the slider start asynchronous requests; their results arrive after
        // this method has returned the view.
        initDailybonus();
        promotionBanner();
        slideBanner();


        return binding.getRoot();
    }

    /**
     * Draws the seven-day strip from the session flags and wires its taps. At most one tile,
     * today's, is enabled, and only while its day is not yet collected.
     */
    private void initDailybonus() {

        // Every tile starts disabled; only today's uncollected tile is enabled again below.
        binding.day1.setEnabled(false);
        binding.day2.setEnabled(false);
        binding.day3.setEnabled(false);
        binding.day4.setEnabled(false);
        binding.day5.setEnabled(false);
        binding.day6.setEnabled(false);
        binding.day7.setEnabled(false);


        // Calendar numbers the days Sunday = 1, Monday = 2, up to Saturday = 7.
        int dayofWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // The strip is one week, named by the date of its Monday. The first visit in another week
        // than the saved one resets every day to uncollected.
        Calendar monday = Calendar.getInstance();
        // (dayofWeek + 5) % 7 is the number of days back to Monday. Monday (2) gives 0, Wednesday
        // (4) gives 2 and Sunday (1) gives 6, so a Sunday belongs to the week that began six days
        // earlier.
        monday.add(Calendar.DATE, -((dayofWeek + 5) % 7));
        // The key joins the Monday's year and day of year; a Monday that is day 100 of year Y
        // gives "Y-100". The year is taken from the Monday, so a week that started in late
        // December keeps the same key after the new year begins.
        String week = monday.get(Calendar.YEAR) + "-" + monday.get(Calendar.DAY_OF_YEAR);
        // On the first run no week has been saved, so nothing is reset; from then on only a change
        // of week clears the seven flags.
        if (!session.getData("week").isEmpty() && !session.getData("week").equals(week)) {
            session.setData("mon", "off");
            session.setData("tue", "off");
            session.setData("wed", "off");
            session.setData("thu", "off");
            session.setData("fri", "off");
            session.setData("sat", "off");
            session.setData("sun", "off");
        }
        // Saved on every visit, so the next visit compares against the current week.
        session.setData("week", week);

        // Only the tile for today can open, and only if its flag is not "on". Monday's lock view
        // is named lock; the other days use lock2 to lock7.
        if (dayofWeek == Calendar.MONDAY) {
            if (!session.getData("mon").equals("on")) {
                binding.day1.setEnabled(true);

                binding.icon1.setAnimation(R.raw.gift_open);
                binding.icon1.loop(true);
                binding.lock.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_outline));
            }
        } else if (dayofWeek == Calendar.TUESDAY) {
            if (!session.getData("tue").equals("on")) {
                binding.day2.setEnabled(true);
                binding.icon2.setAnimation(R.raw.gift_open);
                binding.icon2.loop(true);
                binding.lock2.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_outline));
            }
        } else if (dayofWeek == Calendar.WEDNESDAY) {
            if (!session.getData("wed").equals("on")) {
                binding.day3.setEnabled(true);
                binding.icon3.setAnimation(R.raw.gift_open);
                binding.icon3.loop(true);
                binding.lock3.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_outline));
            }
        } else if (dayofWeek == Calendar.THURSDAY) {
            if (!session.getData("thu").equals("on")) {
                binding.day4.setEnabled(true);
                binding.icon4.setAnimation(R.raw.gift_open);
                binding.icon4.loop(true);

                binding.lock4.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_outline));
            }
        } else if (dayofWeek == Calendar.FRIDAY) {

            if (!session.getData("fri").equals("on")) {
                binding.day5.setEnabled(true);
                binding.icon5.setAnimation(R.raw.gift_open);
                binding.icon5.loop(true);

                binding.lock5.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_outline));
            }
        } else if (dayofWeek == Calendar.SATURDAY) {
            if (!session.getData("sat").equals("on")) {
                binding.day6.setEnabled(true);
                binding.icon6.setAnimation(R.raw.gift_open);
                binding.icon6.loop(true);

                binding.lock6.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_outline));
            }
        } else if (dayofWeek == Calendar.SUNDAY) {

            if (!session.getData("sun").equals("on")) {
                binding.day7.setEnabled(true);
                binding.icon7.setAnimation(R.raw.gift_open);
                binding.icon7.loop(true);
                binding.lock7.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_outline));
            }
        }

        // A second pass marks every collected day, today or not, with a tick and the collected
        // animation in place of the lock.
        if (session.getData("mon").equals("on")) {

            binding.lock.setVisibility(View.GONE);
            binding.tick.setVisibility(View.VISIBLE);
            binding.icon1.setAnimation(R.raw.gift_collecte);
        }

        if (session.getData("tue").equals("on")) {

            binding.lock2.setVisibility(View.GONE);
            binding.tick2.setVisibility(View.VISIBLE);
            binding.icon2.setAnimation(R.raw.gift_collecte);
        }


        if (session.getData("wed").equals("on")) {

            binding.lock3.setVisibility(View.GONE);
            binding.tick3.setVisibility(View.VISIBLE);
            binding.icon3.setAnimation(R.raw.gift_collecte);
        }

        if (session.getData("thu").equals("on")) {

            binding.lock4.setVisibility(View.GONE);
            binding.tick4.setVisibility(View.VISIBLE);
            binding.icon4.setAnimation(R.raw.gift_collecte);
        }


        if (session.getData("fri").equals("on")) {

            binding.lock5.setVisibility(View.GONE);
            binding.tick5.setVisibility(View.VISIBLE);
            binding.icon5.setAnimation(R.raw.gift_collecte);
        }

        if (session.getData("sat").equals("on")) {

            binding.lock6.setVisibility(View.GONE);
            binding.tick6.setVisibility(View.VISIBLE);
            binding.icon6.setAnimation(R.raw.gift_collecte);
        }


        if (session.getData("sun").equals("on")) {

            binding.lock7.setVisibility(View.GONE);
            binding.tick7.setVisibility(View.VISIBLE);
            binding.icon7.setAnimation(R.raw.gift_collecte);
        }

        // Tiles map 1 to 7 onto Monday to Sunday, the same numbers dailycheckin uses to choose a
        // session key. A disabled tile ignores taps.
        binding.day1.setOnClickListener(v -> {
            calldaily(1);
        });

        binding.day2.setOnClickListener(v -> {
            calldaily(2);
        });

        binding.day3.setOnClickListener(v -> {
            calldaily(3);
        });
        binding.day4.setOnClickListener(v -> {
            calldaily(4);
        });

        binding.day5.setOnClickListener(v -> {
            calldaily(5);
        });

        binding.day6.setOnClickListener(v -> {
            calldaily(6);
        });

        binding.day7.setOnClickListener(v -> {
            calldaily(7);
        });

    }

    /**
     * Reuses the one alert built in onCreateView. Its close button does not just dismiss it: it
     * launches the device home screen, which leaves the app.
     */
    private void showAlert(String body) {
        alert.show();
        ((TextView) alert.findViewById(R.id.txt)).setText(body);

        alert.findViewById(R.id.close).setOnClickListener(view -> {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startMain);
        });
    }

    /**
     * COUNT is static and rises by one on every card tap. With INTER_COUNT 3, the first two taps
     * do nothing and the third opens InterAds. This method never resets the counter.
     */
    private void showInterAds() {
        Constant.COUNT++;
        if (Constant.COUNT >= Constant.INTER_COUNT && Constant.INTERSTITIAL)
            startActivity(new Intent(getActivity(), InterAds.class));

    }

    /**
     * Sends the user id and the entered code. Status 201 in the body is the success case; any
     * other body status is shown as an error message.
     */
    private void collectRefer(String fromrefer) {
        showLoading();
        Call<BonusResponse> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).collectBOnus(session.User_id(), fromrefer);
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {

                dismisLoading();
                if (response.isSuccessful() && response.body().getStatus() == 201) {

                    // On success the new balance and the code are stored, the card and dialog
                    // close, and the server message is shown.
                    session.UpdateWallet(response.body().getBalance());
                    session.setData("", fromrefer);
                    binding.referLayout.setVisibility(View.GONE);
                    collect_refer_dialog.dismiss();
                    showbonus(response.body().getData(), "");

                } else if (response.body() != null) {
                    showbonus(response.body().getData(), "error");
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                // A network failure only hides the loading dialog; nothing is shown to the user.
                dismisLoading();
            }
        });
    }

    /**
     * The ad type and day are passed through static Constant fields rather than the intent;
     * onResume reads Constant.day back when creditbal is set.
     */
    void calldaily(int day) {
        Constant.ADTYPE = "daily";
        Constant.day = day;
        startActivity(new Intent(getActivity(), RewardedAds.class));
    }


    /**
     * Runs only while the session flag ENABLE_Banner is true. The callback clears the flag, so the
     * popup is shown at most once per time the flag is set.
     */
    private void promotionBanner() {

        if (session.getBoolean("ENABLE_Banner")) {

            // The token update and session save happen only on visits when the banner flag is set.
            Method.updatToken(getActivity(), session.getData("user_id"));
            session.save(getActivity());

            banner_dialog = new AlertDialog.Builder(getActivity())
                    .setView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_banner, null)).create();
            banner_dialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
            banner_dialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
            banner_dialog.setCancelable(true);

            Call<BannerResponse> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).PromoBanner();
            call.enqueue(new Callback<BannerResponse>() {
                @Override
                public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                    // The flag is cleared on any HTTP response, even an unsuccessful one. A
                    // network failure, or an answer that arrives after the user left this screen,
                    // leaves it set, so the banner is tried again on the next visit.
                    if (!isAdded()) return;
                    session.setBoolean("ENABLE_Banner", false);
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() == 1) {
                            // An empty list shows nothing; from a longer list only the first
                            // banner is used.
                            if (response.body().getData().size() != 0) {
                                banner_dialog.show();

                                ImageView banner = banner_dialog.findViewById(R.id.banner);

                                Glide.with(getActivity()).load(WebApi.Api.IMAGES + response.body().getData().get(0).getBanner())
                                        .placeholder(R.drawable.placdeholder).into(banner);


                                banner_dialog.findViewById(R.id.close).setOnClickListener(view -> {
                                    banner_dialog.dismiss();
                                });

                                banner_dialog.findViewById(R.id.banner).setOnClickListener(view -> {

                                    // The click action is read from the stored response when the
                                    // banner is tapped. Values other than the ones below only
                                    // close the dialog.
                                    String onclick = response.body().getData().get(0).getOnclick();
                                    if (onclick.equals("link")) {
                                        try {
                                            String url = response.body().getData().get(0).getLink();
                                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                url = "http://" + url;
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            startActivity(browserIntent);
                                            banner_dialog.dismiss();
                                        } catch (Exception e) {

                                        }


                                    } else if (onclick.equals("game")) {
                                        startActivity(new Intent(getActivity(), Games.class));

                                    } else if (onclick.equals("video")) {

                                        loadFragment(new Video());


                                    } else if (onclick.equals("web")) {

                                        loadFragment(new Webs());

                                    } else if (onclick.equals("refer")) {
                                        loadFragment(new Invite());

                                    } else if (onclick.equals("promo")) {
                                        startActivity(new Intent(getActivity(), Promote.class));

                                    } else if (onclick.equals("coin")) {
                                        startActivity(new Intent(getActivity(), StoreList.class));

                                    }


                                    // Runs after every branch except link, which has already
                                    // closed the dialog unless the viewer failed to open.
                                    banner_dialog.dismiss();
                                });


                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BannerResponse> call, Throwable t) {

                }
            });
        }
    }


    /**
     * Sets up the auto-scrolling slider first, then fills it from the server once the answer
     * arrives.
     */
    private void slideBanner() {

        sliderView = binding.imageSlider;
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // Each slide stays on screen for four seconds before the slider moves on.
        sliderView.setScrollTimeInSec(4);
        sliderView.startAutoCycle();


        Call<BannerResponse> call = ApiClient.getClient(getActivity()).create(ApiInterface.class).SLideBanner();
        call.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                // An answer that arrives after the user left this screen is dropped.
                if (!isAdded()) return;
                // Status 1 supplies the slides. Until an answer arrives, or if it fails, the
                // slider has no adapter.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    adapter = new SliderAdapterExample(getActivity(), response.body().getData());
                    sliderView.setSliderAdapter(adapter);

                } else if (response.body() != null && response.body().getStatus() == 2) {

                    showAlert(getString(R.string.country_changed));

                }

            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {

            }
        });
    }


    /**
     * The request carries no day. The day argument only picks which tile and which session key are
     * marked after a successful claim.
     */
    private void dailycheckin(int day) {
        showLoading();

        dailyCheckin = ApiClient.getClient(getActivity()).create(ApiInterface.class).getDailyCheckin();
        dailyCheckin.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                dismisLoading();
                if (response.isSuccessful()) {
                    // Body status 1 is success: the balance is stored, the message is shown and
                    // the tile is marked as collected.
                    if (response.body().getStatus() == 1) {
                        session.UpdateWallet(response.body().getBalance());
                        showbonus(response.body().getData(), "");

                        // A day outside 1 to 7 still updates the wallet and shows the message, but
                        // no tile or flag changes.
                        switch (day) {
                            case 1:
                                binding.day1.setEnabled(false);
                                binding.tick.setVisibility(View.VISIBLE);
                                binding.lock.setVisibility(View.GONE);
                                binding.icon1.setAnimation(R.raw.gift_collecte);
                                session.setData("mon", "on");
                                break;
                            case 2:
                                binding.day2.setEnabled(false);
                                binding.tick2.setVisibility(View.VISIBLE);
                                binding.lock2.setVisibility(View.GONE);
                                binding.icon2.setAnimation(R.raw.gift_collecte);
                                session.setData("tue", "on");
                                break;

                            case 3:
                                binding.day3.setEnabled(false);
                                binding.tick3.setVisibility(View.VISIBLE);
                                binding.lock3.setVisibility(View.GONE);
                                binding.icon3.setAnimation(R.raw.gift_collecte);
                                session.setData("wed", "on");
                                break;
                            case 4:
                                binding.day4.setEnabled(false);
                                binding.tick4.setVisibility(View.VISIBLE);
                                binding.lock4.setVisibility(View.GONE);
                                binding.icon4.setAnimation(R.raw.gift_collecte);
                                session.setData("thu", "on");
                                break;
                            case 5:
                                binding.day5.setEnabled(false);
                                binding.tick5.setVisibility(View.VISIBLE);
                                binding.lock5.setVisibility(View.GONE);
                                binding.icon5.setAnimation(R.raw.gift_collecte);
                                session.setData("fri", "on");
                                break;
                            case 6:
                                binding.day6.setEnabled(false);
                                binding.tick6.setVisibility(View.VISIBLE);
                                binding.lock6.setVisibility(View.GONE);
                                binding.icon6.setAnimation(R.raw.gift_collecte);
                                session.setData("sat", "on");
                                break;
                            case 7:
                                binding.day7.setEnabled(false);
                                binding.tick7.setVisibility(View.VISIBLE);
                                binding.lock7.setVisibility(View.GONE);
                                binding.icon7.setAnimation(R.raw.gift_collecte);
                                session.setData("sun", "on");
                                break;
                        }

                    } else {
                        // Any other status shows the server text as an error. The tile stays
                        // enabled, so the user can try the claim again.
                        showbonus(response.body().getData(), "error");
                    }
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
                dismisLoading();
            }
        });
    }


    /**
     * Shows the shared bonus dialog with the server message. Passing "error" switches the heading
     * to the red "oops" text; any other value sets the black "congratulations" heading.
     */
    void showbonus(String msg, String error) {
        bonus_dialog.show();
        TextView txt = bonus_dialog.findViewById(R.id.txt);
        TextView congrts = bonus_dialog.findViewById(R.id.congrts);
        txt.setText(msg);

        if (error.equals("error")) {
            congrts.setText(getString(R.string.oops));
            congrts.setTextColor(getResources().getColor(R.color.red));
        } else {
            congrts.setText(getString(R.string.congratulations));
            congrts.setTextColor(getResources().getColor(R.color.black));
        }

        // Both the close icon and the close button only dismiss the dialog; the listeners are set
        // again on every call.
        bonus_dialog.findViewById(R.id.close).setOnClickListener(view -> {
            bonus_dialog.dismiss();
        });

        bonus_dialog.findViewById(R.id.closebtn).setOnClickListener(view -> {
            bonus_dialog.dismiss();
        });
    }


    @Override
    public void onResume() {

        // The flag is cleared before the request starts, so a second resume cannot send the same
        // claim again.
        if (creditbal) {
            creditbal = false;
            dailycheckin(Constant.day);
        }
        super.onResume();
    }

    /**
     * Replaces whatever is in the host's container and adds the change to the back stack, so
     * pressing back returns to this screen.
     */
    private void loadFragment(Fragment fragment) {
        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    void showLoading() {
        loadingDialog.show();

    }

    void dismisLoading() {
        // Guarded so that a callback arriving after the dialog was already closed does nothing.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * These lifecycle overrides only call the base class; no request is cancelled and no dialog is
     * dismissed when the fragment leaves.
     */
    @Override
    public void onDetach() {
        super.onDetach();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
