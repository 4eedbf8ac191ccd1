/*
 * Hosts the IronSource offer wall in a short-lived activity. onCreate shows a progress dialog,
 * registers the session user and this listener, then starts the SDK with the app key from the
 * intent. When the SDK reports the wall available, the dialog is dismissed and the wall opens for
 * the intent's placement. A show failure toasts and finishes, and closing the wall also finishes.
 * Credit callbacks are only logged, so no wallet change happens here.
 */
package com.valvotro.earn_money_online.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.valvotro.earn_money_online.utils.Session;

/**
 * Shows the IronSource offer wall for the current user. The launching intent carries the "appid"
 * (the app key) and "placement" extras.
 */
public class Ironsources extends Activity implements OfferwallListener {
    public String TAG = "IronSource-offer";
    private ProgressDialog dialog;
    Activity activity;
    Session session;
    /**
     * Read in onCreate and used later, when the availability callback shows the wall.
     */
    String placement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new Session(this);
        activity = this;
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading....");
        dialog.show();
        Bundle bundle = getIntent().getExtras();
        placement = bundle.getString("placement");

        // The user id and listener are set before init, so credits go to this user.
        IronSource.setUserId(session.User_id());
        IronSource.setOfferwallListener(this);
        IronSource.init(activity, bundle.getString("appid"), IronSource.AD_UNIT.OFFERWALL);
    }

    @Override
    public void onOfferwallAvailable(boolean isAvailable) {
        // A report of unavailability changes nothing, and the dialog keeps showing.
        if (isAvailable) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            IronSource.showOfferwall(placement);
        }
    }

    @Override
    public void onOfferwallOpened() {
        Log.e(TAG, "onOfferwallOpened: ");
    }

    @Override
    public void onOfferwallShowFailed(IronSourceError error) {
        // Concatenating with an empty string keeps a null message from reaching makeText as null.
        Toast.makeText(activity, error.getErrorMessage() + "", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
        Log.e(TAG, "onOfferwallAdCredited: " + credits);
        return false;
    }

    @Override
    public void onGetOfferwallCreditsFailed(IronSourceError error) {
        Log.e(TAG, "onGetOfferwallCreditsFailed: " + error.getErrorMessage());
    }

    @Override
    public void onOfferwallClosed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog's window from outliving the activity,
        // which Android reports as a leaked window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
