/*
 * Lists articles from getWebLink and credits one when the user comes back to this screen after
 * reading it long enough. A tap stores the item in reading with an elapsedRealtime start. The
 * custom tab then takes the user away, and the following onResume compares the elapsed whole
 * seconds with the item's timer. Enough time sends CreditWeb for that id through Constant.TID; too
 * little time gives a warning toast. Either way reading is cleared, so each tap is judged once.
 */
package com.valvotro.earn_money_online.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotro.earn_money_online.Responsemodel.ApiModel;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.Responsemodel.WebResponse;
import com.valvotro.earn_money_online.activities.RecyclerTouchListener;
import com.valvotro.earn_money_online.adapters.TaskAdapter;
import com.valvotro.earn_money_online.databinding.FragmentAppsBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the server's articles. A tap opens the article in a custom tab; coming back after at least
 * the article's timer (seconds) credits it through CreditWeb, coming back sooner credits nothing.
 */
public class Webs extends Fragment {

    FragmentAppsBinding binding;
    Activity activity;
    Session session;
    /**
     * Holds the raw items in adapter row order; it starts empty, so no row can be tapped before
     * data arrives.
     */
    List<WebResponse.DataItem> webs = new ArrayList<>();
    /**
     * Set by a tap and cleared by the next onResume; it is the only sign that a read is in
     * progress.
     */
    WebResponse.DataItem reading;
    /**
     * Taken from a clock that counts through sleep and ignores wall-clock changes, so setting the
     * device time forward does not cut the wait.
     */
    long startedAt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppsBinding.inflate(getLayoutInflater(), container, false);
        activity = getActivity();
        session = new Session(activity);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(activity, binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                reading = webs.get(position);
                // Timing starts just before the tab opens, so the time spent launching the tab
                // counts as reading.
                startedAt = SystemClock.elapsedRealtime();
                Method.launchCustomTabs(activity, reading.getUrl());
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        getdata();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume after the view is created sees reading as null and does nothing.
        if (reading != null) {
            // Elapsed milliseconds are floored to seconds. A 20-second timer with a start at 5000
            // ms and a return at 24999 ms gives 19, which only warns; a return at 25000 ms gives
            // 20, which credits.
            long seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
            if (seconds >= reading.getTimer()) {
                credit(reading.getId());
            } else {
                Method.ToastWarning(activity, "Read for " + reading.getTimer() + " seconds to earn the coins");
            }
            // Reset whatever the result, so repeated resumes from other screens never repeat the
            // credit or the warning.
            reading = null;
        }
    }

    private void getdata() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        apiInterface.getWebLink().enqueue(new Callback<WebResponse>() {
            @Override
            public void onResponse(Call<WebResponse> call, Response<WebResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                // An empty list passes this check and gives an empty list without the no-result
                // view.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1 && response.body().getData() != null) {
                    webs = response.body().getData();
                    List<ApiModel> rows = new ArrayList<>();
                    for (WebResponse.DataItem item : webs) {
                        // Articles have no description, so the empty string takes that place in
                        // the row.
                        rows.add(new ApiModel(item.getId(), item.getTitle(), "", item.getThumb(), item.getPoint(), item.getUrl()));
                    }
                    binding.recyclerview.setAdapter(new TaskAdapter(activity, rows));
                    binding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WebResponse> call, Throwable t) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    private void credit(String id) {
        // The id goes through the shared Constant.TID, not as an argument, and must be set before
        // getClient builds its payload at that call.
        Constant.TID = id;
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        apiInterface.CreditWeb().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                // A rejected HTTP reply or a missing body gives no message, and a failed call
                // below is ignored too.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        // The balance from the server replaces the stored one, so the local wallet
                        // follows the server even if it had drifted.
                        session.UpdateWallet(response.body().getBalance());
                        Method.ToastSuccess(activity, response.body().getData());
                    } else {
                        Method.ToastError(activity, response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {
            }
        });
    }
}
