/*
 * Fetches the survey list once for each view that is created and shows it through the generic
 * TaskAdapter, copying each SurveyResponse item into an ApiModel row. The raw items are kept in
 * surveys, in the same order as the rows, so a tap on a row reads the matching item. That item's
 * id, url, description, title and points go to CompleteSurvey as intent extras. Until the request
 * answers, surveys is empty and the list has no rows to tap.
 */
package com.valvotro.earn_money_online.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotro.earn_money_online.Responsemodel.ApiModel;
import com.valvotro.earn_money_online.Responsemodel.SurveyResponse;
import com.valvotro.earn_money_online.activities.CompleteSurvey;
import com.valvotro.earn_money_online.activities.RecyclerTouchListener;
import com.valvotro.earn_money_online.adapters.TaskAdapter;
import com.valvotro.earn_money_online.databinding.FragmentAppsBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the server's surveys. A tap opens CompleteSurvey, which leads through a rewarded ad to the
 * survey request.
 */
public class Survey extends Fragment {

    FragmentAppsBinding binding;
    Activity activity;
    /**
     * Starts as an empty list rather than null and is replaced whole by the server's list; index i
     * here is row i of the adapter.
     */
    List<SurveyResponse.DataItem> surveys = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppsBinding.inflate(getLayoutInflater(), container, false);
        activity = getActivity();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        // RecyclerTouchListener reports taps by adapter position, which is why the click handler
        // indexes surveys directly.
        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(activity, binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Safe only because surveys and the adapter rows come from the same list in the
                // same order.
                SurveyResponse.DataItem item = surveys.get(position);
                Intent intent = new Intent(activity, CompleteSurvey.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("url", item.getUrl());
                intent.putExtra("desc", item.getDescription());
                // The title travels under the key name and the points under coin, not under keys
                // that match the getters.
                intent.putExtra("name", item.getTitle());
                intent.putExtra("coin", item.getPoints());
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Runs after the touch listener is attached, so the request starts as soon as the view
        // exists.
        getdata();
        return binding.getRoot();
    }

    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        apiInterface.getSurvey().enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // Unlike the history screens, an empty but non-null list is accepted here; it
                // gives an empty list and no no-result view.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1 && response.body().getData() != null) {
                    // Assigned before the rows are built, so the tap handler and the adapter
                    // always refer to the same items.
                    surveys = response.body().getData();
                    List<ApiModel> rows = new ArrayList<>();
                    for (SurveyResponse.DataItem item : surveys) {
                        // Argument order is id, title, description, image, points, url, the order
                        // the other task screens also use.
                        rows.add(new ApiModel(item.getId(), item.getTitle(), item.getDescription(), item.getImage(), item.getPoints(), item.getUrl()));
                    }
                    binding.recyclerview.setAdapter(new TaskAdapter(activity, rows));
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {
                // A failed call only swaps the shimmer for the no-result view; surveys keeps its
                // previous content.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }
}
