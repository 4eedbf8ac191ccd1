/*
 * Connects to Tapjoy using the "appid" extra and the Session user id, then requests content for
 * the placement named by the "placement" extra, with this activity as the placement listener. The
 * loading dialog stays up until content is shown. onContentReady shows content as soon as it
 * arrives, and onContentShow dismisses the dialog. Dismissing the content, or a failed request,
 * finishes the activity; a failed request also toasts the error. Connect results and reward
 * requests are only logged. onStart and onStop forward the activity lifecycle to Tapjoy.
 */
package com.valvotro.earn_money_online.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.valvotro.earn_money_online.utils.Session;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class Tapjoys extends Activity implements  TJPlacementListener {
    public String TAG="Tapjoy-offer" ;
    private ProgressDialog dialog;
    Activity activity;
    Session session;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        session=new Session(this);
        activity=this ;
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading....");
        dialog.show();
        Bundle bundle=getIntent().getExtras();

        // The connect flags turn on SDK logging and pass the Session user id as Tapjoy's user id.
        Hashtable tapjoyConnectFlags = new Hashtable();
        tapjoyConnectFlags.put("TJC_OPTION_ENABLE_LOGGING", true);
        tapjoyConnectFlags.put("TJC_OPTION_USER_ID",session.User_id());
        Tapjoy.connect(getApplicationContext(), bundle.getString("appid"), tapjoyConnectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                Log.e(TAG, "onConnectSuccess: " );
            }

            @Override
            public void onConnectFailure() {
                Log.e(TAG, "onConnectFailure: " );
            }
        });
        // Set the activity used by Tapjoy
        Tapjoy.setActivity(activity);
        // Create a new Tapjoy placement.
        TJPlacement placement = Tapjoy.getPlacement(bundle.getString("placement"), this);
        // Log whether content is already available.
        String contentAvailable=placement.isContentAvailable()+"";
        Log.e(TAG, "check__: "+contentAvailable);
        // The outcome arrives through this activity's listener methods: onRequestSuccess or
        // onRequestFailure, then onContentReady.
        placement.requestContent();

    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        Log.e(TAG, "onRequestSuccess: " );
        // Content has been successfully requested and may now be shown at any time.
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // On failure the user sees the error text, and the dialog is closed before the activity
        // finishes.
        Toast.makeText(activity,tjError.message+"",Toast.LENGTH_SHORT).show();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
        Log.e(TAG, "onRequestFailure: " );
        // Content has failed to request.
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        Log.e(TAG, "onContentReady: "+tjPlacement );
        // Tapjoy content is ready to be displayed.
        tjPlacement.showContent();
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        // The loading dialog is dismissed once the placement content is actually visible.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Log.e(TAG, "onContentShow: " );
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Dismissing the content ends the flow and returns to the previous screen.
        finish();
        Log.e(TAG, "onContentDismiss: " );
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {

    }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
        // Reward requests are only logged with their item id and quantity; nothing is credited
        // here.
        Log.e(TAG, "onRewardRequest: "+"tjPlacement=>"+tjPlacement+"=====tjActionRequest=>"+tjActionRequest+"==========s"+itemId+"=========i"+String.valueOf(quantity) );

    }

    @Override
    public void onClick(TJPlacement tjPlacement) {

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Tapjoy is told of start after super.onStart, and of stop before super.onStop, mirroring
        // each other.
        Tapjoy.onActivityStart(this);
    }

    @Override
    protected void onStop() {
        Tapjoy.onActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the progress dialog from outliving the activity's window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        finish();
        super.onDestroy();
    }
}
