/*
 * Builds the list of daily missions from one API call and routes a tap on a row to the screen for
 * that mission. onCreateView creates the empty model list, starts fetchData and installs the row
 * touch listener. fetchData fills that shared list when the response arrives, and the listener
 * reads from it by row position. Row order and the type string of each row together decide where a
 * tap leads. A "game" row opens the Games activity, and the other known types replace the fragment
 * in R.id.container through loadFragment.
 */
package com.valvotro.earn_money_online.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.MissionModel;
import com.valvotro.earn_money_online.Responsemodel.MissionResponse;
import com.valvotro.earn_money_online.activities.Games;
import com.valvotro.earn_money_online.activities.RecyclerTouchListener;
import com.valvotro.earn_money_online.adapters.MisssionAdapter;
import com.valvotro.earn_money_online.databinding.FragmentDailyMissionBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyMission extends Fragment {


    FragmentDailyMissionBinding binding;
    Session session;
    Activity activity;
    List<MissionModel> model;
    AlertDialog alert;

    public DailyMission() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDailyMissionBinding.inflate(getLayoutInflater(), container, false);

        activity = getActivity();
        session = new Session(getActivity());
        alert = Method.Alerts2(activity);
        // The shimmer is hidden at once, so no loading placeholder is shown while fetchData runs.
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        // The list has to exist before fetchData's callback appends rows to it and before the
        // click listener reads from it.
        model = new ArrayList<>();
        // The call is asynchronous, so the list holds no rows until onResponse runs. A tap cannot
        // select a row before then because the adapter is not yet set.
        fetchData();
        binding.recyclerview.addOnItemTouchListener(new
                RecyclerTouchListener(getActivity(), binding.recyclerview,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // The position is used directly as an index into model. This works because
                        // the adapter was built from the same list in the same order. For example,
                        // position 0 is the daily bonus row, whose type "daily" opens Home.
                        String type = model.get(position).getType();

                        if (type.equals("daily")) {
                            loadFragment(new Home());
                        } else if (type.equals("task")) {
                            loadFragment(new Apps());
                        } else if (type.equals("watch")) {
                            loadFragment(new Video());
                        } else if (type.equals("web")) {
                            loadFragment(new Webs());
                        } else if (type.equals("game")) {
                            // Games is an activity rather than a fragment, so it is started
                            // directly and is not put on the fragment back stack. A type that
                            // matches no branch does nothing.
                            startActivity(new Intent(activity, Games.class));
                        } else if (type.equals("survey")) {
                            loadFragment(new Survey());
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                }));

        return binding.getRoot();
    }

    /**
     * The dialog is shown first so its views can be found. The close button sends the user to the
     * home screen in a new task and does not dismiss the dialog.
     */
    private void showAlert(String msg) {
        alert.show();
        TextView textView = alert.findViewById(R.id.txt);
        textView.setText(msg);
        alert.findViewById(R.id.close).setOnClickListener(view -> {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(startMain);
        });
    }


    void fetchData() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<MissionResponse> call = apiInterface.dailyMission();
        call.enqueue(new Callback<MissionResponse>() {
            @Override
            public void onResponse(Call<MissionResponse> call, Response<MissionResponse> response) {
                // An answer that arrives after the user left this screen is dropped.
                if (!isAdded()) return;
                if (response.isSuccessful()) {

                    // Status 1 builds the rows and status 2 shows the country-changed alert. Any
                    // other status, or an unsuccessful response, leaves the screen unchanged.
                    if (response.body().getStatus() == 1) {
                        String collect;
                        // A daily bonus count of 0 gives the label "Play" and progress "0/1". Any
                        // other value gives "Collected", so a count of 1 shows "1/1".
                        if (response.body().getData().getDailybonus() == 0) {
                            collect = "Play";
                        } else {
                            collect = "Collected";
                        }
                        MissionModel dailybonus = new MissionModel("Play Daily Bonus", "+20", response.body().getData().getDailybonus() + "/1",
                                "daily", collect, R.drawable.rewards_badge, R.drawable.coins_collection);
                        // spin and scratch are built but not shown in the list
                        MissionModel spin = new MissionModel("Play Fortune Spin", "+1000", response.body().getData().getSpin(),
                                "spin", "Play", R.drawable.ic_spin, R.drawable.coins_collection);

                        MissionModel scrtach = new MissionModel("Scratch The Card", "+1000", response.body().getData().getScratch(),
                                "scratch", "Play", R.drawable.ic_scratch, R.drawable.coin);

                        MissionModel video = new MissionModel("Watch & Extra Diamond", "+100", response.body().getData().getVideo(),
                                "watch", "Play", R.drawable.ic_watch, R.drawable.coins_collection);
                        MissionModel article = new MissionModel("Read Article", "+100", response.body().getData().getWeb(),
                                "web", "Play", R.drawable.reading, R.drawable.coins_collection);
                        MissionModel app = new MissionModel("Complete Offers", "+100", response.body().getData().getApp(),
                                "task", "Play", R.drawable.rewards_badge, R.drawable.coins_collection);
                        MissionModel game = new MissionModel("Play Game", "+100", response.body().getData().getGame(),
                                "game", "Play", R.drawable.game_console, R.drawable.coins_collection);
                        MissionModel survey = new MissionModel("Surveys", "+100", response.body().getData().getSurvey(),
                                "survey", "Play", R.drawable.survyes, R.drawable.coins_collection);
                        // The order of these adds sets the row positions that the click listener
                        // relies on: daily 0, watch 1, web 2, task 3, game 4, survey 5.
                        model.add(dailybonus);
                        model.add(video);
                        model.add(article);
                        model.add(app);
                        model.add(game);
                        model.add(survey);
                        // The adapter gets the same list object that onClick indexes, which keeps
                        // the shown rows and the click lookups in step.
                        MisssionAdapter adapter = new MisssionAdapter(activity, model);
                        binding.recyclerview.setAdapter(adapter);
                        binding.recyclerview.setVisibility(View.VISIBLE);
                    } else if (response.body().getStatus() == 2) {
                        showAlert(getString(R.string.country_changed));
                    }
                }
            }

            // A network failure is ignored, and the list stays empty with no message.
            @Override
            public void onFailure(Call<MissionResponse> call, Throwable t) {
            }
        });

    }


    /**
     * Uses the hosting activity's support fragment manager to replace R.id.container and adds the
     * change to the back stack, so Back returns to the mission list.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


}
