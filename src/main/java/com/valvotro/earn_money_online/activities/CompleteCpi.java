/*
 * Inflates its layout through view binding and shows it, with no other setup.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotro.earn_money_online.databinding.ActivityCompleteCpiBinding;

public class CompleteCpi extends AppCompatActivity {
    Activity activity;
    ActivityCompleteCpiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteCpiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

}
