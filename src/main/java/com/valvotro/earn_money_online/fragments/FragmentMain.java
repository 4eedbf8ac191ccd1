/*
 * Shows the user's coin balance above a pager with four child tabs. onCreateView inflates the
 * binding, creates a Session, wires the pager and tab strip, and registers a preference listener.
 * refreshBalance asks the server through Mycoin and stores the result with session.UpdateWallet,
 * and the listener redraws the balance when the WALLET preference changes. onResume shows the
 * stored balance again, and onDestroyView unregisters the listener and clears the binding.
 */
package com.valvotro.earn_money_online.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.databinding.FragmentMainBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Balance header (refreshed through Mycoin) over tabs: Home, Invite, coin history, reward history.
 */
public class FragmentMain extends Fragment {

    FragmentMainBinding binding;
    Session session;
    // Kept in a field: preferences hold their listeners weakly.
    final SharedPreferences.OnSharedPreferenceChangeListener walletListener = (prefs, key) -> {
        // The binding null check covers a change that arrives after onDestroyView has cleared the
        // binding.
        if (session.WALLET.equals(key) && binding != null) {
            binding.coins.setText(String.valueOf(session.getBalance()));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        session = new Session(getActivity());
        // getCount uses the length of titles, so adding a tab needs both a title here and a branch
        // in getItem.
        int[] titles = {R.string.tab_home, R.string.tab_invite, R.string.tab_history, R.string.tab_reward_history};

        // The child fragment manager ties the pages to this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed.
        binding.catviewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 map to Home, Invite and History, and any later position, here
                // 3, gets RewardHistory.
                return position == 0 ? new Home() : position == 1 ? new Invite() : position == 2 ? new History() : new RewardHistory();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        // setupWithViewPager builds one tab per page from getPageTitle and keeps tab and page
        // selection in step.
        binding.tablayout.setupWithViewPager(binding.catviewpager);
        binding.refresh.setOnClickListener(v -> refreshBalance());
        session.pref.registerOnSharedPreferenceChangeListener(walletListener);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the balance stored in the session without a network call.
        binding.coins.setText(String.valueOf(session.getBalance()));
    }

    private void refreshBalance() {
        ApiClient.getClient(getActivity()).create(ApiInterface.class).Mycoin().enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                // Only a successful HTTP response whose status field is 1 updates the wallet.
                // Other responses and failures leave the shown balance as it is.
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    session.UpdateWallet(response.body().getBalance());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView, so each view lifetime has one
        // registration. It comes before the binding is cleared.
        session.pref.unregisterOnSharedPreferenceChangeListener(walletListener);
        binding = null;
    }
}
