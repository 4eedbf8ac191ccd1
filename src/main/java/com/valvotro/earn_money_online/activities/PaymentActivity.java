/*
 * Lets the user pay for a coin pack through PayPal, Razorpay or UPI, then reports the payment to
 * the server and updates the wallet. onCreate reads the pack from the intent extras, hides each
 * payment button that the shared pay-info JSON does not enable, formats the price with its
 * currency symbol, builds a transaction id and starts the PayPal service. Each provider reports
 * back through its own callback, which stores a provider reference in results and calls
 * nextProces. nextProces places the transaction values in shared static fields before sending the
 * update request.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.databinding.ActivityPaymentBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.shreyaspatil.EasyUpiPayment.EasyUpiPayment;
import com.shreyaspatil.EasyUpiPayment.listener.PaymentStatusListener;
import com.shreyaspatil.EasyUpiPayment.model.TransactionDetails;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentActivity extends AppCompatActivity implements PaymentStatusListener, PaymentResultListener {
    /**
     * Static so the same PayPal configuration built in onCreate is reused when the PayPal payment
     * screen is launched.
     */
    private static PayPalConfiguration config;
    Bundle bundle;
    /**
     * All come from the intent extras except paymentid, paywith and results, which are filled
     * during onCreate and the payment callbacks.
     */
    String coin, amount, currency, title, id, paymentid, storename, paywith, results;
    Session session;
    Activity activity;
    ActivityPaymentBinding binding;
    AlertDialog loadingDialog, alert;

    /**
     * Filled from the pay-info JSON; if parsing fails they stay null and the provider calls
     * receive null keys.
     */
    String paypalclient, vpaid, razorpaykey, payee_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        session = new Session(this);
        loadingDialog = Method.loading(activity);
        alert = Method.Alerts(activity);
        // The extras must contain coin, amount, currency, title and id; currency in particular is
        // dereferenced right away.
        bundle = getIntent().getExtras();
        binding.layoutTool.toolbar.setTitle(getString(R.string.Activity_PAY));
        setSupportActionBar(binding.layoutTool.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        coin = bundle.getString("coin");
        amount = bundle.getString("amount");
        currency = bundle.getString("currency");
        title = bundle.getString("title");
        id = bundle.getString("id");
        // UPI is offered only for Indian rupees; the JSON flag below can hide it as well, but can
        // never show it again here.
        if (!currency.equals("INR")) {
            binding.upi.setVisibility(View.GONE);
        }
        JSONObject obj = null;
        try {
            // Stripping every opening bracket lets a one-element JSON array string be parsed as
            // its inner object.
            obj = new JSONObject(Constant.PAY_INFO.replace("[", ""));
            // Each provider stays visible only when its flag is exactly the string true; any other
            // value hides its button.
            if (!obj.getString("upi").equals("true")) {
                binding.upi.setVisibility(View.GONE);
            }
            if (!obj.getString("paypal").equals("true")) {
                binding.paypal.setVisibility(View.GONE);
            }
            if (!obj.getString("razorpay").equals("true")) {
                binding.razorpay.setVisibility(View.GONE);
            }
            paypalclient = obj.getString("paypal_key");
            razorpaykey = obj.getString("razorpay_key");
            vpaid = obj.getString("upi_key");
            payee_name = obj.getString("payee_name");
            storename = obj.getString("store_name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Currency.getInstance throws for a code that is not a valid ISO 4217 code, so the
        // currency extra must be one.
        Currency currencyy = Currency.getInstance(currency);
        DecimalFormat decf = new DecimalFormat("#¤");
        decf.setCurrency(currencyy);
        String symbol;
        // The currency symbol is extracted by formatting zero and deleting the number part; if the
        // text holds 0.00US, that is removed too, so a result like 0.00US$ leaves only $.
        if (decf.format(0L).contains("0.00US")) {
            symbol = decf.format(0L).replace("0.00US", "");
        } else {
            symbol = decf.format(0L).replace("0.00", "");
        }
        binding.coin.setText(coin);
        binding.amount.setText(symbol + amount);

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());

        // The id joins title, a dash, the amount and the current time as day, month, year, hours,
        // minutes and seconds digits; the amount and timestamp run together with no separator.
        paymentid = (title + "-" + amount + dateFormat.format(date));
        //paypal
        config = new PayPalConfiguration()
                .environment("mock")
                .clientId(paypalclient);
        // The PayPal service is started here and stopped in onDestroy, so it lives as long as this
        // activity.
        Intent intent = new Intent(this, PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        startService(intent);

        // Each button records the provider name first, because nextProces sends paywith with the
        // transaction.
        binding.paypal.setOnClickListener(v -> {
            paywith = "Paypal";
            PayPal();
        });
        binding.razorpay.setOnClickListener(v -> {
            paywith = "RazorPay";
            startPayment( amount);
        });

        binding.upi.setOnClickListener(v -> {
            paywith = "UPi";
            if (Method.isConnected(activity)) {
                upi();
            } else {
                showAlert(getString(R.string.no_internet));
            }
        });
    }
    void showAlert(String msg) {
        alert.show();
        TextView txt = alert.findViewById(R.id.txt);
        txt.setText(msg);
        alert.findViewById(R.id.close).setOnClickListener(view -> alert.dismiss());

    }
    /**
     * Opens Razorpay checkout for the given amount; a malformed amount or JSON error is caught and
     * shown as a failed payment.
     */
    private void startPayment(String s) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(razorpaykey);
        try {
            JSONObject options = new JSONObject();
            options.put("name", storename);
            options.put("description", title);
            options.put("currency", currency);
            // Razorpay takes the amount in the smallest currency unit, so for example an amount of
            // 49.99 becomes 4999 after multiplying by 100 and rounding.
            options.put("amount", Math.round(Double.parseDouble(s) * 100));
            checkout.open(activity, options);
        } catch (Exception e) {
            Method.ToastError(activity, getString(R.string.payment_failed));
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // The Razorpay payment id becomes the reference sent to the server.
        results = razorpayPaymentID;
        Method.ToastSuccess(activity, getString(R.string.payment_successfull));
        nextProces();
    }

    @Override
    public void onPaymentError(int code, String response) {
        Method.ToastError(activity, getString(R.string.payment_failed));
    }
    private void upi() {
        // The amount is parsed and turned back into a string, so for example 10 is passed as 10.0.
        EasyUpiPayment easyUpiPayment = new EasyUpiPayment.Builder()
                .with(this)
                .setPayeeVpa(vpaid)
                .setPayeeName(payee_name)
                .setTransactionId(paymentid)
                .setTransactionRefId(paymentid)
                .setDescription(storename)
                .setAmount(String.valueOf(Double.parseDouble(amount)))
                .build();
        easyUpiPayment.startPayment();
        // This activity receives the UPI status callbacks below through PaymentStatusListener.
        easyUpiPayment.setPaymentStatusListener(this);

    }
    @Override
    public void onTransactionCompleted(TransactionDetails transactionDetails) {
        // Stores the transaction details text so nextProces can send it as the result for a UPI
        // payment.
        results = transactionDetails.toString();
    }

    @Override
    public void onTransactionSuccess() {
        // Only a successful UPI transaction reports to the server; failure, cancel and missing UPI
        // app only show a toast.
        Method.ToastSuccess(activity, getString(R.string.payment_successfull));
        nextProces();

    }

    @Override
    public void onTransactionSubmitted() {

    }

    @Override
    public void onTransactionFailed() {
        Method.ToastError(activity, getString(R.string.payment_failed));
    }

    @Override
    public void onTransactionCancelled() {
        Method.ToastInfo(activity, getString(R.string.payment_cancelled));
    }

    @Override
    public void onAppNotFound() {
        Method.ToastInfo(activity, getString(R.string.no_upi_app_found));
    }

    /**
     * Reports a completed payment to the server and, on status 1, updates the stored wallet
     * balance from the response.
     */
    private void nextProces() {
        showLoading();
        // The update call itself carries no arguments, so the type and P1 to P7 are written to
        // shared static fields before the call is created.
        Constant.API_TYPE = "trans";
        Constant.P1 = id;
        Constant.P2 = paywith;
        Constant.P3 = paymentid;
        Constant.P4 = amount;
        Constant.P5 = coin;
        Constant.P6 = "Success";
        Constant.P7 = results;
        ApiInterface apiInterface = ApiClient.getClient(activity).create(ApiInterface.class);
        Call<BonusResponse> call = apiInterface.UpdateTrans();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(@NonNull Call<BonusResponse> call, @NonNull Response<BonusResponse> response) {
                // The loading dialog is dismissed on every response and on failure, so it never
                // stays open after the request.
                dismisLoading();
                if (response.isSuccessful()) {
                    // Any status other than 1, or an unsuccessful HTTP response, closes the dialog
                    // without a message.
                    if (response.body().getStatus() == 1) {
                        session.UpdateWallet(response.body().getBalance());
                        Toast.makeText(activity, "Payment Successfully Coin Added", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BonusResponse> call, @NonNull Throwable t) {
                dismisLoading();
            }
        });

    }

    private void PayPal() {
        // The amount string is parsed to a double and wrapped in a BigDecimal as a sale payment
        // with the store name as description.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(Double.parseDouble(amount)), currency, storename,
                PayPalPayment.PAYMENT_INTENT_SALE);
        Intent intent = new Intent(this, com.paypal.android.sdk.payments.PaymentActivity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        intent.putExtra(com.paypal.android.sdk.payments.PaymentActivity.EXTRA_PAYMENT, payment);
        // The PayPal screen returns through onActivityResult with request code 0.
        startActivityForResult(intent, 0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result carrying a PayPal confirmation is
        // treated as a PayPal payment.
        if (resultCode == RESULT_OK) {
            PaymentConfirmation confirm = data.getParcelableExtra(com.paypal.android.sdk.payments.PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (confirm != null) {
                try {
                    Log.i("paymentExample", confirm.toJSONObject().toString(4));
                    System.out.println("detailofpaypal=>" + confirm.toJSONObject().getJSONObject("response").toString());
                    Method.ToastSuccess(activity, getString(R.string.payment_successfull));
                    // The id inside the confirmation's response object becomes the reference sent
                    // to the server.
                    results = confirm.toJSONObject().getJSONObject("response").getString("id");
                    nextProces();
                } catch (JSONException e) {
                    Log.e("paymentExample", "an extremely unlikely failure occurred: ", e);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i("paymentExample", "The user canceled.");
            Method.ToastInfo(activity, getString(R.string.payment_cancelled));
        } else if (resultCode == com.paypal.android.sdk.payments.PaymentActivity.RESULT_EXTRAS_INVALID) {
            Log.i("paymentExample", "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
        }
    }
    @Override
    public void onDestroy() {
        // Stops the service started in onCreate before the activity is destroyed.
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as a back press.
        onBackPressed();
        return true;
    }
    void showLoading() {
        loadingDialog.show();
    }

    void dismisLoading() {
        // Checking isShowing first avoids dismissing a dialog that is already closed.
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
