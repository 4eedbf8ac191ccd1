/*
 * Lists offer walls fetched from the server in a two-column grid and opens the tapped one
 * according to its type. The SDK type dispatches on the item's offername to a provider activity or
 * an SDK call. The API type hands every JSON field to ApiOffers. The web type puts the session
 * user id into the wall's URL and opens it in a Custom Tab. offerlist is shared state: the fetch
 * callback replaces it and the touch listener reads from it by position. The Custom Tab is started
 * for a result so that onActivityResult can show a pending-credit message when it returns.
 */
package com.valvotro.earn_money_online.fragments;

import ai.bitlabs.sdk.BitLabs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.makeopinion.cpxresearchlib.CPXResearch;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.OfferwallResponse;
import com.valvotro.earn_money_online.activities.ApiOffers;
import com.valvotro.earn_money_online.activities.RecyclerTouchListener;
import com.valvotro.earn_money_online.adapters.OfferwallAdapter;
import com.valvotro.earn_money_online.databinding.FragmentOfferwallBinding;
import com.valvotro.earn_money_online.offerwall.AdGate;
import com.valvotro.earn_money_online.offerwall.Adgem;
import com.valvotro.earn_money_online.offerwall.Ironsources;
import com.valvotro.earn_money_online.offerwall.Offertoro;
import com.valvotro.earn_money_online.offerwall.Tapjoys;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;
import com.wannads.sdk.WanGender;
import com.wannads.sdk.WannadsSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Offerwall extends Fragment {
    FragmentOfferwallBinding binding;
    Activity activity;
    /**
     * Built by Method.Alerts2 and used only by showAlert.
     */
    AlertDialog alert;
    /**
     * Ties launchCustomTabs to the check in onActivityResult.
     */
    private static final int CHROME_CUSTOM_TAB_REQUEST_CODE = 100;
    private CPXResearch cpxResearch;
    Session session;
    private ProgressDialog dialog;
    /**
     * Starts empty so the touch listener always has a list to read. calloffers later replaces it
     * with the server's list.
     */
    List<OfferwallResponse.DataItem> offerlist;
    /**
     * Written by the Fyber request callbacks and read by the delayed runnable in loadFyber.
     */
    Intent fyberOfferWallIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOfferwallBinding.inflate(getLayoutInflater(), container, false);
        session = new Session(getActivity());
        activity = getActivity();
        // The dialog is shown only on the Fyber path. The runnable in loadFyber dismisses it.
        dialog = new ProgressDialog(activity);
        alert = Method.Alerts2(activity);
        dialog.setMessage("Loading....");
        binding.recyclerview.setLayoutManager(new GridLayoutManager(activity, 2));

        offerlist = new ArrayList<>();

        // The request is asynchronous, so the touch listener below is attached before any response
        // can fill the grid.
        calloffers();

        binding.recyclerview.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.recyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {


                // The position comes from RecyclerTouchListener and indexes offerlist, which is
                // the same list the adapter shows, so taps match the displayed items.
                String type = offerlist.get(position).getType();
                // strip the enclosing brackets around the JSON object
                String json_dta = offerlist.get(position).getData().substring(1, offerlist.get(position).getData().length() - 1);

                System.out.println("json_data=>" + json_dta);

                try {
                    JSONObject jsonObject = new JSONObject(json_dta);
                    // offername is compared without regard to case. A name matching no branch does
                    // nothing. Any getString on a missing key throws JSONException, which is
                    // caught below, so nothing opens.
                    if (type.equals(Constant.OFFERWALL_SDK)) {

                        if (jsonObject.getString("offername").equalsIgnoreCase("Tapjoy")) {


                            // Tapjoy and IronSource each get the same two extras, placement and
                            // appid.
                            Intent intent = new Intent(activity, Tapjoys.class);
                            intent.putExtra("placement", jsonObject.getString("placement"));
                            intent.putExtra("appid", jsonObject.getString("appid"));
                            startActivity(intent);
                        } else if (jsonObject.getString("offername").equalsIgnoreCase("IronSource")) {
                            Intent intent = new Intent(activity, Ironsources.class);
                            intent.putExtra("placement", jsonObject.getString("placement"));
                            intent.putExtra("appid", jsonObject.getString("appid"));
                            startActivity(intent);
                        } else if (jsonObject.getString("offername").equalsIgnoreCase("adgem")) {
                            // The token travels under the "key" extra, and AdgateMedia below gets
                            // only appid.
                            Intent intent = new Intent(activity, Adgem.class);
                            intent.putExtra("key", jsonObject.getString("token"));
                            intent.putExtra("appid", jsonObject.getString("appid"));
                            startActivity(intent);
                        } else if (jsonObject.getString("offername").equalsIgnoreCase("fyber")) {
                            // The dialog covers the fixed 3000 ms wait inside loadFyber.
                            dialog.show();
                            loadFyber(jsonObject.getString("appid"), jsonObject.getString("token"));
                        } else if (jsonObject.getString("offername").equalsIgnoreCase("Bitlabs")) {
                            // BitLabs is initialised with the item's appid and the session user
                            // id, tagged, and its wall launched at once. The survey check and the
                            // reward listener that follow only log or toast. A null hasSurveys is
                            // treated as a failed check.
                            BitLabs.INSTANCE.init(jsonObject.getString("appid"), session.User_id());
                            Map<String, Object> tags = new HashMap<>();
                            tags.put("user_id", session.User_id());
                            tags.put("is_premium", true);
                            BitLabs.INSTANCE.setTags(tags);
                            BitLabs.INSTANCE.launchOfferWall(activity);


                            BitLabs.INSTANCE.checkSurveys(hasSurveys -> {
                                if (hasSurveys == null) {
                                    Toast.makeText(activity,"No Surveys Available", Toast.LENGTH_SHORT).show();

                                    Log.e("Bitlab-Offer","Error in HTTP, Check BitLabs Logs");
                                } else {
                                    String status = "No Surveys Available";
                                    if (hasSurveys) {
                                        status = "Has Surveys";
                                    }
                                    Log.i("TAG", status);
                                }
                            });

                            BitLabs.INSTANCE.setOnRewardListener(reward -> Log.i("Bitlab-Offer", "Reward payout: " + reward));


                        }else if (jsonObject.getString("offername").equalsIgnoreCase("AdgateMedia")) {

                            Intent intent = new Intent(activity, AdGate.class);
                            intent.putExtra("appid", jsonObject.getString("appid"));
                            startActivity(intent);
                        }  else if (jsonObject.getString("offername").equalsIgnoreCase("offerToro")) {

                            Intent intent = new Intent(activity, Offertoro.class);
                            intent.putExtra("key", jsonObject.getString("token"));
                            intent.putExtra("appid", jsonObject.getString("appid"));
                            startActivity(intent);
                        }else if (jsonObject.getString("offername").equalsIgnoreCase("wannaads")) {
                            launchWanaAds(jsonObject.getString("appid"), jsonObject.getString("token"));
                        }
                    } else if (type.equals(Constant.OFFERWALL_API)) {

                        // Forwards the item title and every string from the item's JSON. A missing
                        // key throws before startActivity, so a partly defined item opens nothing.
                        Intent intent = new Intent(activity, ApiOffers.class);
                        intent.putExtra("title", offerlist.get(position).getTitle());
                        intent.putExtra("offer_api_url", jsonObject.getString("offer_api_url"));
                        intent.putExtra("header", jsonObject.getString("header"));
                        intent.putExtra("json_array", jsonObject.getString("json_array"));
                        intent.putExtra("key_campid", jsonObject.getString("key_campid"));
                        intent.putExtra("key_title", jsonObject.getString("key_title"));
                        intent.putExtra("key_description", jsonObject.getString("key_description"));
                        intent.putExtra("key_amount", jsonObject.getString("key_amount"));
                        intent.putExtra("key_icon_url", jsonObject.getString("key_icon_url"));
                        intent.putExtra("key_offer_link", jsonObject.getString("key_offer_link"));
                        intent.putExtra("key_extra_suffix", jsonObject.getString("key_extra_suffix"));
                        intent.putExtra("userid", jsonObject.getString("userid"));
                        startActivity(intent);


                    } else if (type.equals(Constant.OFFERWALL_WEB)) {
                        String url = jsonObject.getString("offerwall_url");
                        try {
                            // The literal contains no "=", so split returns one element holding
                            // the whole literal, and the replacement text becomes "ext_user_id="
                            // followed by the user id.
                            String[] ex_user_id = "ext_user_id".split("=", 2);
                            // insert the user id into the offerwall link
                            if (url.contains("offers.cpx-research.com")) {
                                // Only the exact placeholder "ext_user_id={ext_user_id}" is
                                // replaced. A URL without it opens unchanged.
                                url = url.replace("ext_user_id={ext_user_id}", ex_user_id[0] + "=" + session.User_id());
                            } else {
                                // Given userid "sub_id={uid}", the parts are "sub_id" and "{uid}".
                                // If the URL holds "sub_id={uid}", that becomes "sub_id=42" for
                                // user 42. Otherwise every "sub_id=" gets the id inserted right
                                // after it. String.replace changes all occurrences.
                                String[] userIdParts = jsonObject.getString("userid").split("=", 2);
                                url = url.contains(jsonObject.getString("userid")) ? url.replace(jsonObject.getString("userid"), userIdParts[0] + "=" + session.User_id()) : url.replace(userIdParts[0] + "=", userIdParts[0] + "=" + session.User_id());
                            }
                            System.out.println("OFFERLINK___=>");
                            launchCustomTabs(url);
                        } catch (Exception e) {
                            launchCustomTabs(url);
                        }


                    }
                } catch (JSONException ex) {
                    // Parse errors and missing keys in the SDK and API branches end here. The tap
                    // is only logged.
                    Log.d("Error", ex.toString());
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        return binding.getRoot();
    }

    /**
     * Sets a fixed age of 27, male gender and two colour resource ids on the shared WannadsSdk
     * instance, then shows its offer wall. The appId and token arguments are not read here.
     */
    private void launchWanaAds(String appId, String token) {

        WannadsSdk.getInstance().setAge(27);
        WannadsSdk.getInstance().setGender(WanGender.MALE);

        // Change primary color
        WannadsSdk.getInstance().setPrimaryColor(R.color.wannads_primary_color);

        // Change confirm button color
        WannadsSdk.getInstance().setConfirmButtonColor(R.color.mock_color);

        WannadsSdk.getInstance().showOfferWall();
    }

    /**
     * Starts Fyber with the item's appid, the session user id and the token, then requests the
     * offer wall. The callback's answer is checked only once, 3000 ms later on the main thread. An
     * answer that arrives after that stays in fyberOfferWallIntent without being launched by this
     * tap.
     */
    private void loadFyber(String appId, String token) {
        RequestCallback requestCallback = new RequestCallback() {

            // The offer wall is available; keep the intent that launches it
            @Override
            public void onAdAvailable(Intent intent) {
                fyberOfferWallIntent = intent;
                Log.d("Fyber_offer", "Offers are available");
            }

            // No offers to display to the current user
            @Override
            public void onAdNotAvailable(AdFormat adFormat) {
                fyberOfferWallIntent = null;
                Log.d("Fyber_offer", "No ad available");
            }

            // The request to the server failed
            @Override
            public void onRequestError(RequestError requestError) {
                fyberOfferWallIntent = null;
                Log.d("Fyber_offer", "Something went wrong with the request: " + requestError.getDescription());
            }
        };
        Fyber.with(appId, activity)
                .withUserId(session.User_id())
                .withSecurityToken(token)
                .start();
        OfferWallRequester.create(requestCallback).request(activity);
        new Handler().postDelayed(() -> {
            dialog.dismiss();
            if (fyberOfferWallIntent != null)

                // Launch the offer wall
                startActivity(fyberOfferWallIntent);

            else

                // Warn the user that there is no offer for him/her
                Toast.makeText(activity, getString(R.string.no_offer_available), Toast.LENGTH_SHORT).show();

        }, 3000);

    }


    /**
     * Shows the alert with the given message. Its close button sends the user to the home screen
     * through an ACTION_MAIN/CATEGORY_HOME intent in a new task and leaves the alert itself open.
     */
    private void showAlert(String msg) {
        alert.show();

        ((TextView) alert.findViewById(R.id.txt)).setText(msg);

        alert.findViewById(R.id.close).setOnClickListener(view -> {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(startMain);
        });
    }


    /**
     * Builds a Custom Tab with enter and exit animations, a URL bar that hides on scroll and the
     * primary-dark toolbar colour. It is started for a result so that onActivityResult can react
     * when the tab returns.
     */
    public void launchCustomTabs(String Link) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setExitAnimations(getActivity(), R.anim.exit, R.anim.enter);
        builder.setStartAnimations(getActivity(), R.anim.enter, R.anim.exit);
        builder.setUrlBarHidingEnabled(true);
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimaryDark));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setData(Uri.parse(Link));
        Log.e("Custom_tab", "launchCustomTabs: " + Link);
        startActivityForResult(customTabsIntent.intent, CHROME_CUSTOM_TAB_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and data are ignored, so any return with this request code shows the
        // pending-credit message.
        if (requestCode == CHROME_CUSTOM_TAB_REQUEST_CODE) {

            Log.e("Custom_tab", "Custom tab closed: ");
            Method.ToastSuccess(activity, "Offer Bonus will be Credited after verify Advertise side");

        }
        super.onActivityResult(requestCode, resultCode, data);
    }




    /**
     * Fetches the offer wall definitions once per view creation and shows them in the grid. Any
     * failure shows the no-result layout.
     */
    private void calloffers() {
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<OfferwallResponse> call = apiInterface.Fetch_offerwalls();

        call.enqueue(new Callback<OfferwallResponse>() {
            @Override
            public void onResponse(Call<OfferwallResponse> call, Response<OfferwallResponse> response) {
                binding.shimmerViewContainer.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        // The old list is emptied, then the field is pointed at the response's
                        // list. The adapter and the touch listener both read that same list, so
                        // their positions agree.
                        offerlist.clear();
                        offerlist = response.body().getData();

                        // A new adapter is created for each successful response instead of
                        // updating an existing one.
                        OfferwallAdapter adapter = new OfferwallAdapter(getActivity(), offerlist);
                        binding.recyclerview.setAdapter(adapter);
                        binding.recyclerview.setVisibility(View.VISIBLE);


                    } else {
                        // A status other than 1 is treated like an empty result.
                        binding.layoutNoResult.setVisibility(View.VISIBLE);

                    }

                } else {
                    binding.layoutNoResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<OfferwallResponse> call, Throwable t) {
                // A network error or a conversion failure also hides the shimmer, then shows the
                // no-result layout.
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.layoutNoResult.setVisibility(View.VISIBLE);
            }
        });


    }


}
