/*
 * Shows a ranking screen: it fetches the leaderboard over Retrofit, puts every entry in a vertical
 * list and copies the first three entries into the podium views with their names, balances and
 * profile images. The screen hides the activity's navigation view and swaps itself for a new
 * FragmentMain when Back is pressed or the back button is tapped. Ads and data load only when
 * Method.isConnected reports a connection. A banner from one of three providers is chosen by
 * Constant.BANNER_TYPE, and for the AppLovin case the fragment is its own listener.
 */
package com.valvotro.earn_money_online.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.LeaderboardResponse;
import com.valvotro.earn_money_online.adapters.LeaderboardAdapter;
import com.valvotro.earn_money_online.databinding.FragmentLeaderboardBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.restApi.WebApi;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Leaderboard extends Fragment implements MaxAdViewAdListener, MaxAdRevenueListener {
    Activity context;
    FragmentLeaderboardBinding binding;
    LeaderboardAdapter adapter;
    Session session;

    private MaxAdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentLeaderboardBinding.inflate(inflater, container, false);


        // The activity's navigation view is hidden for as long as this screen is shown; this
        // fragment never makes it visible again.
        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);

        // The root must be focusable in touch mode and hold focus, or the key listener below never
        // receives the Back key.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            // Back loads a new FragmentMain in this screen's place; returning true consumes the
            // key.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                loadFragment(new FragmentMain());
                return true;
            }
            return false;
        });

        // The activity is kept once and shared by Session, the layout manager, the API client and
        // the banner setup.
        context = getActivity();
        session = new Session(context);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.back.setOnClickListener(v -> loadFragment(new FragmentMain()));

        // When offline, neither the banner nor the data is requested, so the shimmer stays visible
        // because only the network callbacks hide it.
        if (Method.isConnected(context)) {
            initview();
            getdata();

        }

        return binding.getRoot();
    }


    /**
     * Sends an asynchronous request. Retrofit runs the callbacks on the main thread, which lets
     * them touch the binding directly.
     */
    private void getdata() {

        ApiInterface apiInterface = ApiClient.getClient(context).create(ApiInterface.class);
        Call<LeaderboardResponse> call = apiInterface.getLeaderbord();
        call.enqueue(new Callback<LeaderboardResponse>() {
            @Override
            public void onResponse(Call<LeaderboardResponse> call, Response<LeaderboardResponse> response) {
                // The shimmer is hidden before any branch runs, so every successful HTTP exchange
                // ends the loading state whatever its content.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // A status of 1 means the data is usable. Any other value shows the no-result
                    // layout instead of the list.
                    if (response.body().getStatus() == 1) {
                        binding.recyclerview.setVisibility(View.VISIBLE);

                        // The adapter gets the whole list, including the top three entries that
                        // also appear in the podium views.
                        adapter = new LeaderboardAdapter(response.body().getData(), getActivity());
                        binding.recyclerview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // get(0) to get(2) throw if fewer than three entries arrive, and the empty
                        // catch swallows that. The list stays filled, but the podium fills only
                        // partway: with two entries, names 1 and 2 and balances 1 and 2 are set,
                        // then get(2) throws, so the third podium and all three images keep their
                        // layout defaults.
                        try {
                            binding.name1.setText(response.body().getData().get(0).getName());
                            // The leading space separates the formatted balance from whatever sits
                            // before it in the layout.
                            binding.coin1.setText(" " + Method.coolNumberFormat(response.body().getData().get(0).getBalance()));
                            binding.name2.setText(response.body().getData().get(1).getName());
                            binding.coin2.setText(" " + Method.coolNumberFormat(response.body().getData().get(1).getBalance()));
                            binding.name3.setText(response.body().getData().get(2).getName());
                            binding.coin3.setText(" " + Method.coolNumberFormat(response.body().getData().get(2).getBalance()));


                            String profileone = response.body().getData().get(0).getProfile();
                            String profiletwo = response.body().getData().get(1).getProfile();
                            String profilethree = response.body().getData().get(2).getProfile();

                            // For an "email" type the stored profile value is prefixed with
                            // WebApi.Api.USERTHUMB. Other types load the profile value exactly as
                            // stored. A null type throws here and lands in the catch.
                            if (response.body().getData().get(0).getType().equals("email")) {
                                profileone = WebApi.Api.USERTHUMB + response.body().getData().get(0).getProfile();
                            }
                            if (response.body().getData().get(1).getType().equals("email")) {
                                profiletwo = WebApi.Api.USERTHUMB + response.body().getData().get(1).getProfile();
                            }
                            if (response.body().getData().get(2).getType().equals("email")) {
                                profilethree = WebApi.Api.USERTHUMB + response.body().getData().get(2).getProfile();
                            }
                            // The userpro drawable shows while each image loads.
                            Glide.with(getActivity()).load(profileone).placeholder(R.drawable.userpro).into(binding.profile1);
                            Glide.with(getActivity()).load(profiletwo).placeholder(R.drawable.userpro).into(binding.profile2);
                            Glide.with(getActivity()).load(profilethree).placeholder(R.drawable.userpro).into(binding.profile3);

                        } catch (Exception e) {

                        }
                    } else {
                        binding.layoutNoResult.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<LeaderboardResponse> call, Throwable t) {
                // Reached on a network error or when the body can't be converted. Both cases end
                // like an empty result.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Picks the banner from Constant.BANNER_TYPE. A value matching none of the three types leaves
     * the BANNER container empty. Only the AppLovin branch creates adView and registers this
     * fragment as its listener.
     */
    private void initview() {
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(getActivity(), binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(getActivity(), binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {

            adView = new MaxAdView(Constant.BANNER_ID, getActivity());
            adView.setListener(this);

            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height comes from the banner_height dimension resource, so the banner keeps a
            // fixed height while it spans the full width.
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            binding.ad.BANNER.addView(adView);
            // Starts the request. Load results arrive in the listener methods below, which do
            // nothing, so a failed load simply leaves the container empty.
            adView.loadAd();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Replaces whatever is in R.id.container without a back stack entry, as the bottom navigation
     * does, so a later Back leaves the app instead of returning here.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * These empty overrides exist only to satisfy MaxAdViewAdListener, because the fragment is
     * passed to setListener.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    /**
     * Required by MaxAdRevenueListener. The body is empty.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
