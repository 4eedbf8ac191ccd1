/*
 * Hosts the OfferToro wall in a short-lived activity. onCreate shows a progress dialog, configures
 * the SDK with the intent's app id, secret key and the session user id, registers this listener,
 * then creates the SDK. A successful init dismisses the dialog and shows the wall. A failed init
 * toasts and finishes, and closing the wall also finishes. Currency credits are only logged.
 */
package com.valvotro.earn_money_online.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.offertoro.sdk.OTOfferWallSettings;
import com.offertoro.sdk.interfaces.OfferWallListener;
import com.offertoro.sdk.sdk.OffersInit;
import com.valvotro.earn_money_online.utils.Session;

/**
 * Shows the OfferToro offer wall for the current user. The launching intent carries the "appid"
 * and "key" (the secret key) extras.
 */
public class Offertoro extends Activity implements OfferWallListener {
    public String TAG = "Offertoro-offer";
    private ProgressDialog dialog;
    Activity activity;
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new Session(this);
        activity = this;
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading....");
        dialog.show();
        Bundle bundle = getIntent().getExtras();

        // Configuration, including the user id, comes before create so the session runs for this
        // user.
        OTOfferWallSettings.getInstance().configInit(bundle.getString("appid"), bundle.getString("key"), session.User_id());
        // The listener is registered before create, so the init callbacks reach this activity.
        OffersInit.getInstance().setOfferWallListener(this);
        OffersInit.getInstance().create(activity);
    }

    @Override
    public void onOWInitSuccess() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        OffersInit.getInstance().showOfferWall(activity);
    }

    @Override
    public void onOWInitFail(String error) {
        // Appending an empty string turns a null error into the text "null" instead of passing
        // null to makeText.
        Toast.makeText(activity, error + "", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onOWOpened() {
        Log.e(TAG, "onOWOpened: ");
    }

    @Override
    public void onOWClosed() {
        finish();
    }

    @Override
    public void onOWCurrencyCredited(double amount) {
        Log.e(TAG, "onOWCurrencyCredited: " + amount);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before destruction keeps Android from reporting a leaked window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
