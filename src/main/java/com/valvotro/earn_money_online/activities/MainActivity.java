/*
 * Hosts the main fragments in R.id.container and routes bottom-navigation taps. Quiz and settings
 * open their own activities and return false, so the selected tab stays as it was; every other
 * item swaps the fragment, with FragmentMain as the fallback for any id not matched.
 */
package com.valvotro.earn_money_online.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.databinding.ActivityMainBinding;
import com.valvotro.earn_money_online.fragments.DailyMission;
import com.valvotro.earn_money_online.fragments.FragmentMain;
import com.valvotro.earn_money_online.fragments.Leaderboard;

/**
 * Main screen: FragmentMain in R.id.container, the bottom navigation (menu/navigation) switches to
 * the missions and the leaderboard and opens the quiz and the settings.
 */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Labels are shown on every item, not only on the selected one.
        binding.appbar.navigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        binding.appbar.navigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_quiz) {
                startActivity(new Intent(this, Quiz.class));
                return false;
            } else if (item.getItemId() == R.id.nav_setting) {
                startActivity(new Intent(this, SettingActivity.class));
                return false;
            }
            loadFragment(item.getItemId() == R.id.nav_mission ? new DailyMission()
                    : item.getItemId() == R.id.nav_leaderboard ? new Leaderboard() : new FragmentMain());
            return true;
        });
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // already in the container, which a new one here would replace.
        if (savedInstanceState == null) {
            loadFragment(new FragmentMain());
        }
    }

    private void loadFragment(Fragment fragment) {
        // replace drops whatever fragment the container holds, and no back-stack entry is added,
        // so Back leaves the activity instead of going to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
