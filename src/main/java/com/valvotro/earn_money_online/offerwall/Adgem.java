/*
 * Shows the AdGem offer wall for the current user. onCreate registers this activity as the wall
 * callback, sets player metadata from the Session user id, dismisses the loading dialog and then
 * shows the wall. Rewards and state changes are only printed to standard output. Closing the wall
 * finishes the activity, and onDestroy then unregisters the callback.
 */
package com.valvotro.earn_money_online.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.adgem.android.AdGem;
import com.adgem.android.OfferWallCallback;
import com.adgem.android.PlayerMetadata;
import com.valvotro.earn_money_online.utils.Session;

public class  Adgem extends Activity implements OfferWallCallback {
    private ProgressDialog dialog;
    Activity activity;
    Session session;
    private AdGem adGem;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        session=new Session(this);
        activity=this ;
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading....");
        dialog.show();
        adGem = AdGem.get();
        // Registering before showOfferWall lets the wall's reward, state and close events reach
        // this activity; onDestroy removes this registration.
        adGem.registerOfferWallCallback(this);
        // Builds a PlayerMetadata object.
        PlayerMetadata playerMetadata = new PlayerMetadata.Builder()
                .id(session.User_id())
                .isPayer(true)
                .build();

        // Sets the player metadata.
        adGem.setPlayerMetaData(playerMetadata);
        // The dialog is closed before the wall opens, so it is visible only while onCreate sets up
        // the metadata.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
            adGem.showOfferWall(activity);

    }


    @Override
    public void onOfferWallReward(int amount) {
        System.out.println("adgem_offerwall reward=>"+amount);
    }

    @Override
    public void onOfferWallStateChanged(int adgemEvent) {
        System.out.println("adgem_offerwall=>"+adgemEvent);
    }

    @Override
    public void onOfferWallClosed() {
        System.out.println("adgem_offerwall= Closed");
        // Closing the wall finishes this activity; its onDestroy then unregisters and dismisses
        // the dialog.
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops AdGem from calling back into this activity once it is destroyed.
        adGem.unregisterOfferWallCallback(this);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        finish();
        super.onDestroy();
    }
}
