/*
 * Shows the user's coin history: it inflates the shared offer-wall layout, picks a banner from
 * Constant.BANNER_TYPE, then sends one History request. The request's callback swaps the loading
 * shimmer for either the filled list or the no-result view. ApiClient posts callbacks through a
 * main-looper Handler, so the callback may touch the binding directly.
 */
package com.valvotro.earn_money_online.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotro.earn_money_online.Responsemodel.HistoryResponse;
import com.valvotro.earn_money_online.adapters.HistoryAdapter;
import com.valvotro.earn_money_online.databinding.FragmentOfferwallBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's coin history. It reuses the list layout of fragment_offerwall (banner, shimmer,
 * list, no-result).
 */
public class History extends Fragment {

    FragmentOfferwallBinding binding;
    Activity activity;

    public History() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfferwallBinding.inflate(inflater, container, false);
        activity = getActivity();
        // The layout manager is set before any adapter arrives; a RecyclerView without one lays
        // out no rows.
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));

        // At most one banner is loaded; a BANNER_TYPE that matches none of the three leaves the
        // banner slot empty.
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);
        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            Method.APPLOVIN_Banner(activity, binding.ad.BANNER);
        }

        Call<HistoryResponse> call = ApiClient.getClient(activity).create(ApiInterface.class).History();
        call.enqueue(new Callback<HistoryResponse>() {
            @Override
            public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
                // Hidden on every reply, accepted or not, so the shimmer stops at the first
                // answer.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // An HTTP error, a null body, a status other than 1, or a null or empty list all
                // fall through to the no-result view, and the list is not made visible.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1
                        && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    binding.recyclerview.setAdapter(new HistoryAdapter(activity, response.body().getData()));
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<HistoryResponse> call, Throwable t) {
                // A network or parsing failure ends like a rejected reply: no shimmer, only the
                // no-result view.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });

        return binding.getRoot();
    }
}
