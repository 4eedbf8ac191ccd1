// Stand-in for the OfferToro offer wall listener (not served by any registry): the callbacks this
// app implements.
package com.offertoro.sdk.interfaces;

public interface OfferWallListener {
    void onOWInitSuccess();

    void onOWInitFail(String error);

    void onOWOpened();

    void onOWClosed();

    void onOWCurrencyCredited(double amount);
}
