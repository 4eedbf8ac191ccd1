/*
 * Loads the offer list for the user's stored country and shows it as a vertical list, with a
 * shimmer placeholder while waiting and a no-result layout when nothing can be shown. onCreateView
 * prepares the binding, the alert dialog and the session, and starts getdata only when the device
 * is connected. The Retrofit callback hides the shimmer and then shows one of three outcomes: the
 * list, a country-changed alert, or the no-result layout. The class also implements the AppLovin
 * MAX ad view and revenue listeners, but every one of those callbacks has an empty body.
 */
package com.valvotro.earn_money_online.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.AppsResponse;
import com.valvotro.earn_money_online.adapters.AppsAdapter;
import com.valvotro.earn_money_online.databinding.FragmentAppsBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Apps extends Fragment implements MaxAdViewAdListener, MaxAdRevenueListener {

    FragmentAppsBinding binding;
    Session session;
    AppsAdapter adapter;
    AlertDialog alert;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent container, so the root view gets no layout parameters from the
        // container at this point.
        binding = FragmentAppsBinding.inflate(getLayoutInflater());

        context = getActivity();
        alert = Method.Alerts2(context);
        session = new Session(context);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));

        // When offline no request is made, so this method never switches on either the list or the
        // no-result layout.
        if (Method.isConnected(context)) {
            getdata();
        }

        return binding.getRoot();
    }

    /**
     * The dialog is shown before its views are looked up, because a dialog's content views exist
     * only once it has been shown. The close button sends the user to the home screen by starting
     * a new task for the launcher, and the listener does not dismiss the dialog itself.
     */
    private void showAlert(String msg) {
        alert.show();
        TextView textView = alert.findViewById(R.id.txt);
        textView.setText(msg);
        alert.findViewById(R.id.close).setOnClickListener(view -> {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(startMain);
        });
    }

    private void getdata() {
        // The stored country is copied into the shared static Constant.TID before the client and
        // the call are created.
        Constant.TID = session.getData("COUNTRY");
        ApiInterface api = ApiClient.getClient(getActivity()).create(ApiInterface.class);
        Call<AppsResponse> call = api.getOffers();
        call.enqueue(new Callback<AppsResponse>() {
            @Override
            public void onResponse(Call<AppsResponse> call, Response<AppsResponse> response) {
                // An answer that arrives after the user left this screen is dropped.
                if (!isAdded()) return;
                // The shimmer is hidden before the branches, so it is gone in all three outcomes.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // Status 1 shows the offers, and 2 means the country changed. Any other status,
                // or an unsuccessful response, shows the no-result layout.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    // Each successful response builds a new adapter from the returned data,
                    // replacing any adapter set earlier.
                    adapter = new AppsAdapter(getActivity(), response.body().getData());
                    binding.recyclerview.setAdapter(adapter);
                } else if (response.isSuccessful() && response.body().getStatus() == 2) {
                    showAlert(getString(R.string.country_changed));
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AppsResponse> call, Throwable t) {
                // A network failure gets the same result as a bad status: the shimmer is hidden
                // and the no-result layout is shown.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * None of the ad callbacks does anything, so ad events reaching this fragment have no effect.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Only delegates to the superclass and adds no cleanup of its own.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Swaps the contents of R.id.container for the given fragment and records the change on the
     * back stack, so Back restores this screen.
     */
    private void loadFragment(Fragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
