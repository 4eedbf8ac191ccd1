/*
 * Opens an AdGate Media offer wall for the current user while a progress dialog covers the load.
 * The app id comes from the launching intent's "appid" extra and the user id from Session. Both
 * go, with the same sub-id map, to loadOfferWall and to getConversions. A successful load shows
 * the wall. Closing the wall, or a failed load, dismisses the dialog and finishes the activity; a
 * failed load also toasts the error. Each received conversion gets its own alert showing its
 * points.
 */
package com.valvotro.earn_money_online.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.adgatemedia.sdk.classes.AdGateMedia;
import com.adgatemedia.sdk.model.Conversion;
import com.adgatemedia.sdk.network.OnConversionsReceived;
import com.adgatemedia.sdk.network.OnOfferWallLoadFailed;
import com.adgatemedia.sdk.network.OnOfferWallLoadSuccess;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import java.util.HashMap;
import java.util.List;

public class AdGate extends Activity {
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
        // The launching intent must carry extras with an "appid" string, because both SDK calls
        // below read it from this bundle.
        Bundle bundle=getIntent().getExtras();

        // The same map is sent with both the wall load and the conversion query, carrying a fixed
        // string under the key "s2".
        HashMap<String, String> subIds = new HashMap<>();
        String customData = "my sub id";
        subIds.put("s2", customData);


        AdGateMedia mediaClass = AdGateMedia.getInstance();
        AdGateMedia.getInstance().setDebugMode(true);

        // The wall is shown only from the success callback, after loading has finished.
        mediaClass.loadOfferWall(this, bundle.getString("appid"),session.User_id(), subIds, new OnOfferWallLoadSuccess() {
            @Override
            public void onOfferWallLoadSuccess() {
                AdGateMedia.getInstance().showOfferWall(AdGate.this, new AdGateMedia.OnOfferWallClosed() {
                    @Override
                    public void onOfferWallClosed() {
                        // The dialog is dismissed only if it is still up, so a dialog already
                        // dismissed elsewhere is left alone.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                });
            }
        }, new OnOfferWallLoadFailed() {
            @Override
            public void onOfferWallLoadFailed(String error) {
                // Offer Wall Load Failed:
                Method.ToastWarning(AdGate.this,error.toString());
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                finish();
            }
        });

        // Received conversions are not stored; the loop raises one alert per conversion, and
        // errors are ignored.
        OnConversionsReceived onConversionsReceived = new OnConversionsReceived() {
            @Override
            public void onSuccess(List<Conversion> conversions) {
                // Conversions received :
                for (Conversion cnv : conversions) {
                    // show some feedback
                    Method.alert(AdGate.this,cnv.points+"");
                }
            }

            @Override
            public void onError(String error) {
            }
        };

        // This query starts right after loadOfferWall returns and does not wait for the wall to
        // load or close.
        mediaClass.getConversions(this, bundle.getString("appid"),session.User_id(), subIds, onConversionsReceived);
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
        // Dismissing here keeps the progress dialog from outliving the activity's window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        finish();
        super.onDestroy();
    }
}
