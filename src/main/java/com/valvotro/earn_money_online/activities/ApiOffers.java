/*
 * Lists offers from a remote API whose layout is described entirely by intent extras. onCreate
 * reads the extras, then parses the icon key into either a plain key or an "array,index,field"
 * path. After that it calls calloffers, which fetches the URL in offer_api_url and turns each
 * element of the configured JSON array into an ApiModel. The list and the adapter share modelList,
 * so adding items and calling notifyDataSetChanged updates the screen. A background task fetches
 * the advertising id into gaid while the rest of the setup goes on.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.valvotro.earn_money_online.Responsemodel.ApiModel;
import com.valvotro.earn_money_online.adapters.ApiAdapter;
import com.valvotro.earn_money_online.databinding.ActivityApiOffersBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate requires extras; without them datas is null and the first getString call throws.
 */
public class ApiOffers extends AppCompatActivity {
    Activity activity;

    ActivityApiOffersBinding binding;
    List<ApiModel> modelList;
    ApiAdapter adapter;
    Bundle datas;
    Session session;
    String icon;
    /**
     * icon_parm1, index and icon_param2 hold the three parts of a nested icon path and are used
     * only when multiple is true.
     */
    String icon_parm1;
    boolean multiple = false;
    int index;
    String icon_param2;
    String url = "";
    String gaid =  "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApiOffersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        session = new Session(this);
        datas = getIntent().getExtras();

        binding.layoutTool.toolbar.setTitle(datas.getString("title"));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on
        // AsyncTask's executor. If it fails, gaid stays "".
        AsyncTask.execute(() -> {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                gaid = adInfo.getId();
            } catch (Exception e) {
            }
        });
        System.out.println("gaid====+" + gaid);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        modelList = new ArrayList<>();
        // The adapter holds the same list object, so later modelList.add calls are what it shows.
        // The cast holds because modelList is created as an ArrayList.
        adapter = new ApiAdapter(activity, (ArrayList<ApiModel>) modelList);
        binding.recyclerview.setAdapter(adapter);

        // the icon key is either a plain key or "arrayKey,index,innerKey"
        icon = datas.getString("key_icon_url");
        // Example "images,0,url": icon_parm1 becomes "images", icon becomes "0,url", index becomes
        // 0, and icon_param2 becomes "url". A key with only one comma, or with a non-number in the
        // middle, makes substring or parseInt throw here.
        if (icon.contains(",")) {
            multiple = true;
            icon_parm1 = icon.substring(0, icon.indexOf(","));
            if (!icon_parm1.isEmpty()) {
                icon = icon.replace(icon_parm1 + ",", "");
                String arrayval = icon.substring(0, icon.indexOf(","));
                index = Integer.parseInt(arrayval);
                icon = icon.replace(index + ",", "");
                if (!icon.isEmpty()) {
                    icon_param2 = icon;
                }
            }
        } else {
            // Here url holds only the key name; the loop overwrites it with each offer's real
            // icon.
            url = datas.getString("key_icon_url");
        }

        calloffers();
    }

    private void calloffers() {

        // Sends a request to the full URL taken from the extras, with a raw ResponseBody so that
        // any JSON shape can be parsed by hand.
        Call<ResponseBody> call = ApiClient.getClient(activity).create(ApiInterface.class).getApi(datas.getString("offer_api_url"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Prints the ResponseBody object, not its text.
                System.out.println("responseOFAPI=>" + response.body());
                try {
                    // A non-success status has no body; it is logged like an unreadable one.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // string() consumes the body, so it can be read only once.
                    JSONObject object = new JSONObject(response.body().string());

                    JSONArray jArray = object.getJSONArray(datas.getString("json_array"));
                    for (int i = 0; i < jArray.length(); i++) {
                        try {
                            JSONObject offer = jArray.getJSONObject(i);
                            // Nested case: reads offer[icon_parm1][index][icon_param2]; otherwise
                            // the icon comes straight from the key.
                            if (multiple) {
                                JSONArray jsonArray = offer.getJSONArray(icon_parm1);
                                JSONObject innerobject = jsonArray.getJSONObject(index);
                                url = innerobject.getString(icon_param2);

                            } else {
                                url = offer.getString(datas.getString("key_icon_url"));
                            }

                            String link = offer.getString(datas.getString("key_offer_link"));

                            try {
                                // Example: with userid "uid=" and a link containing "uid=",
                                // userparam is "uid=" and the link gets "uid=" followed by
                                // session.User_id(). If the userid extra is missing, the exception
                                // is caught and the link stays unchanged.
                                String[] userid = datas.getString("userid").split("=", 2);
                                String userparam = userid[0] + "=";
                                if (link.contains(datas.getString("userid"))) {
                                    userparam = datas.getString("userid");
                                }
                                link = link.replace(userparam, userid[0] + "=" + session.User_id());
                            } catch (Exception ex) {

                            }
                            // The argument order is campaign id, title, description, icon url,
                            // amount and link. Any missing key throws a JSONException, which skips
                            // only this offer.
                            ApiModel model = new ApiModel(offer.getString(datas.getString("key_campid")),
                                    offer.getString(datas.getString("key_title")),
                                    offer.getString(datas.getString("key_description")),
                                    url,
                                    offer.getString(datas.getString("key_amount")),
                                    link);

                            modelList.add(model);
                        } catch (JSONException e) {
                            // An item lacking a configured key is skipped; the others still show.
                            e.printStackTrace();
                        }
                    }
                    // Once the items are read, the list replaces the shimmer.
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    // The Retrofit callback runs on the main thread, so views and the adapter can
                    // be updated here directly.
                    adapter.notifyDataSetChanged();
                } catch (JSONException | IOException e) {
                    // If the body cannot be read or the array key is missing, the shimmer stays
                    // visible and the list stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network failure is only logged; the shimmer keeps showing.
                System.out.println("responseOFAPI=>" + t.getMessage());
            }
        });
    }

    // handle the option in toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including home-up, goes back.
        onBackPressed();
        return true;
    }

    /**
     * Returns the text from the first match of word onward, keeping word itself. For example,
     * ("a=b", "=") gives "=b". If word is absent, indexOf returns -1 and substring throws.
     */
    public static String removeWord(String string, String word) {
        int wordIndex = string.indexOf(word);
        string = string.substring(wordIndex);
        return string;
    }
}
