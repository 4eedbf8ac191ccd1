/*
 * Onboarding screen that pages through five slides built from Config headlines, descriptions and
 * animation icons, then opens FrontLogin. The pager adapter inflates one row per page on demand,
 * the tab layout mirrors the pages, and showButtons swaps Next for Get Started on the last page,
 * whether that page is reached by swiping or by the Next button.
 */
package com.valvotro.earn_money_online.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.config.Config;
import com.valvotro.earn_money_online.databinding.ActivityIntroBinding;
import com.valvotro.earn_money_online.databinding.RowIntroBinding;

/**
 * Onboarding: pages through the five slides of Config, then opens the login screen.
 */
public class IntroActivity extends AppCompatActivity {

    ActivityIntroBinding binding;

    /**
     * The three arrays are indexed together by page position, so they must keep the same length;
     * getCount reads only headlines.
     */
    final String[] headlines = {Config.SLIDE_ONE_HEADLINE, Config.SLIDE_TWO_HEADLINE, Config.SLIDE_THREE_HEADLINE,
            Config.SLIDE_FOUR_HEADLINE, Config.SLIDE_FIVE_HEADLINE};
    final String[] texts = {Config.SLIDE_ONE_DESCRIPTION, Config.SLIDE_TWO_DESCRIPTION, Config.SLIDE_THREE_DESCRIPTION,
            Config.SLIDE_FOUR_DESCRIPTION, Config.SLIDE_FIVE_DESCRIPTION};
    final int[] icons = {Config.SLIDE_ONE_ICON, Config.SLIDE_TWO_ICON, Config.SLIDE_THREE_ICON,
            Config.SLIDE_FOUR_ICON, Config.SLIDE_FIVE_ICON};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.vp4.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return headlines.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflating with attachToRoot true adds the row to the container here; the
                // returned root view is the key that isViewFromObject compares and destroyItem
                // removes.
                RowIntroBinding row = RowIntroBinding.inflate(getLayoutInflater(), container, true);
                row.Text.setText(headlines[position]);
                row.Text2.setText(texts[position]);
                row.animationView.setAnimation(icons[position]);
                row.animationView.playAnimation();
                return row.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, so the tabs are built from the five pages already present.
        binding.tabLayout1.setupWithViewPager(binding.vp4, true);
        binding.vp4.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButtons(position);
            }
        });
        // onPageSelected does not fire for the starting page, so the buttons for page 0 are set
        // here by hand.
        showButtons(0);

        // Next is hidden on the last page, so the index does not go past the end; ViewPager would
        // clamp it to the last page anyway.
        binding.goNext.setOnClickListener(v -> binding.vp4.setCurrentItem(binding.vp4.getCurrentItem() + 1));
        binding.getStarted.setOnClickListener(v -> {
            startActivity(new Intent(IntroActivity.this, FrontLogin.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        });
    }

    void showButtons(int position) {
        // With five slides, only position 4 counts as last.
        boolean last = position == headlines.length - 1;
        binding.goNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.getStarted.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
