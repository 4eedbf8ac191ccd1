// Stand-in for the Wannads SDK (not served by any registry): only the members this app calls;
// showing the wall opens nothing.
package com.wannads.sdk;

public class WannadsSdk {
    private static final WannadsSdk INSTANCE = new WannadsSdk();

    public static WannadsSdk getInstance() {
        return INSTANCE;
    }

    public void setAge(int age) {
    }

    public void setGender(WanGender gender) {
    }

    public void setPrimaryColor(int colorRes) {
    }

    public void setConfirmButtonColor(int colorRes) {
    }

    public void showOfferWall() {
    }
}
