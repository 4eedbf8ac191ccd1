// Stand-in for the BitLabs SDK (not served by any registry): only the members this app calls;
// launching the wall opens nothing, the survey check answers "no surveys" and no reward is paid.
package ai.bitlabs.sdk;

import android.content.Context;

import java.util.Map;

public final class BitLabs {
    public static final BitLabs INSTANCE = new BitLabs();

    private BitLabs() {
    }

    public void init(String token, String uid) {
    }

    public void setTags(Map<String, Object> tags) {
    }

    public void launchOfferWall(Context context) {
    }

    public void checkSurveys(OnResponseListener<Boolean> listener) {
        listener.onResponse(false);
    }

    public void setOnRewardListener(OnRewardListener listener) {
    }

    public interface OnResponseListener<T> {
        void onResponse(T response);
    }

    public interface OnRewardListener {
        void onReward(float payout);
    }
}
