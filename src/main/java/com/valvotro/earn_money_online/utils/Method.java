/*
 * Static helpers shared across the app cover network and VPN checks, device ID hashing, number and
 * date formatting, dialog and toast builders, banner ad placement, and building the encoded
 * request payload. The main data path is Obj. It turns a new ApiClient into a JSON tree and adds a
 * salted MD5 signature and session values. It then adds extra fields chosen by Constant.API_TYPE,
 * clears those shared Constant slots, and returns the JSON Base64-encoded twice through encrypt_.
 * Callers must fill Constant.P1..P7, B1 and API_TYPE just before calling Obj, because each
 * matching branch wipes them.
 */
package com.valvotro.earn_money_online.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.utils.BannerView.IListener;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import es.dmoral.toasty.Toasty;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

public class Method {


    /**
     * A network that is still connecting counts as connected. The method returns false when there
     * is no active network at all.
     */
    public static boolean isConnected(Context context) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Values below 1000 come back as plain digits. Otherwise power is the whole part of log base
     * 1000, which picks suffix index power-1. For example, 1500 gives power 1, 1500/1000 = 1.5,
     * "0.#" prints "1.5", and the suffix is 'k', so the result is "1.5k". Likewise 2,500,000 gives
     * "2.5M". The largest long gives power 6, which is 'E', the last suffix character.
     */
    public static String coolNumberFormat(long value) {
        if (value < 1000) {
            return "" + value;
        }
        double number = value;
        int power = (int) (Math.log(number) / Math.log(1000));
        String suffix = "kMBTPE";
        return String.format("%s%c", new DecimalFormat("0.#").format(number / Math.pow(1000, power)), suffix.charAt(power - 1));
    }

    /**
     * Returns 32 hex characters: a random UUID with its four hyphens removed.
     */
    public static String generateString() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replaceAll("-", "");
    }

    @SuppressLint("HardwareIds")
    public static String deviceId(Context context) {
        // The ANDROID_ID is hashed with md5 and upper-cased, giving 32 upper-case hex characters.
        return md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
    }


    /**
     * nextInt(900) yields a value from 0 to 899 inclusive. Obj uses it as the salt.
     */
    private static int getRandomSalt() {
        Random random = new Random();
        return random.nextInt(900);
    }

    /**
     * Returns true only when the value stored under key in Constant.HOME_TASK equals "on",
     * ignoring case. A parse failure or a missing key leaves data empty, so the result is false.
     */
    public static boolean getfromArray(String key) {
        String data = "";
        try {
            // Every "[" is removed from HOME_TASK before it is parsed as a JSON object.
            JSONObject jsonObject = new JSONObject(Constant.HOME_TASK.replace("[", ""));
            data = jsonObject.getString(key);

        } catch (Exception e) {
            Log.e("getfromArray", "getfromArray1: " + e.getMessage());
        }

        if (data.equalsIgnoreCase("on")) {
            Log.e("getfromArray", "getfromArray2: true");
            return true;
        } else {
            Log.e("getfromArray", "getfromArray3: false");
            return false;
        }
    }

    public static String Obj(Activity context) {
        Session session = new Session(context);
        // The salt is sent in clear as "sig", while "sal" is the MD5 of a twice-decoded constant
        // joined with that salt. A receiver holding the same constant can recompute "sal" from
        // "sig" and compare.
        String salt = String.valueOf(getRandomSalt());

        // The payload starts as whatever fields Gson serializes from a fresh ApiClient instance;
        // the properties below are added on top of them.
        JsonObject jsonObject = new Gson().toJsonTree(new ApiClient()).getAsJsonObject();
        jsonObject.addProperty("sal", md5(encrypt("YUhWd0lVQndiR0Y1SVhCdmFXNTA=") + salt));
        jsonObject.addProperty("sig", salt);
        jsonObject.addProperty("mid", session.User_id());
        jsonObject.addProperty("tid", Constant.TID);
        // P1 is read here for every request type, before any branch clears it.
        jsonObject.addProperty("data", Constant.P1);
        jsonObject.addProperty("cn", session.getData(session.COUNTRY));
        jsonObject.addProperty("pack", context.getPackageName());


        // The branch is chosen by API_TYPE. Each branch clears P1..P7 and API_TYPE after copying
        // them, so the next call starts empty. If API_TYPE matches no branch, the Constant slots
        // are left as they were.
        if (Constant.API_TYPE.equals("trans")) {
            jsonObject.addProperty("user_id", Constant.P1);
            jsonObject.addProperty("pwith", Constant.P2);
            jsonObject.addProperty("trid", Constant.P3);
            jsonObject.addProperty("amt", Constant.P4);
            jsonObject.addProperty("coin", Constant.P5);
            jsonObject.addProperty("status", Constant.P6);
            jsonObject.addProperty("pacinfo", Constant.P7);

            Constant.P1 = "";
            Constant.P2 = "";
            Constant.P3 = "";
            Constant.P4 = "";
            Constant.P5 = "";
            Constant.P6 = "";
            Constant.P7 = "";
            Constant.API_TYPE = "";
        } else if (Constant.API_TYPE.equals("signup")) {
            jsonObject.addProperty("uname", Constant.P1);
            jsonObject.addProperty("uemail", Constant.P2);
            jsonObject.addProperty("upassword", Constant.P3);
            jsonObject.addProperty("utoken", Constant.P4);
            jsonObject.addProperty("up_token", Constant.P5);
            jsonObject.addProperty("type", Constant.P6);


            Constant.P1 = "";
            Constant.P2 = "";
            Constant.P3 = "";
            Constant.P4 = "";
            Constant.P5 = "";
            Constant.P6 = "";
            Constant.P7 = "";
            Constant.API_TYPE = "";
        } else if (Constant.API_TYPE.equals("glogin")) {
            jsonObject.addProperty("uemail", Constant.P1);
            jsonObject.addProperty("uperson", Constant.P2);
            jsonObject.addProperty("uprofile", Constant.P3);
            jsonObject.addProperty("uusername", Constant.P4);
            jsonObject.addProperty("utoken", Constant.P5);
            jsonObject.addProperty("up_token", Constant.P6);
            // VPN and root state are sampled at the moment the payload is built, not cached.
            jsonObject.addProperty("uvp", vpn());
            jsonObject.addProperty("uroot", RootChecker.isDeviceRooted());
            jsonObject.addProperty("uadblock", Constant.B1);


            Constant.P1 = "";
            Constant.P2 = "";
            Constant.P3 = "";
            Constant.P4 = "";
            Constant.P5 = "";
            Constant.P6 = "";
            Constant.P7 = "";
            // Only the glogin and login branches read and reset B1.
            Constant.B1 = false;
            Constant.API_TYPE = "";
        } else if (Constant.API_TYPE.equals("login")) {
            // The login branch sends P2..P4 under their own names; P1 goes out only as "data".
            jsonObject.addProperty("Upassword", Constant.P2);
            jsonObject.addProperty("Uperson", Constant.P3);
            jsonObject.addProperty("Utype", Constant.P4);
            jsonObject.addProperty("vp", vpn());
            jsonObject.addProperty("root", RootChecker.isDeviceRooted());
            jsonObject.addProperty("adblock", Constant.B1);

            Constant.P1 = "";
            Constant.P2 = "";
            Constant.P3 = "";
            Constant.P4 = "";
            Constant.P5 = "";
            Constant.P6 = "";
            Constant.P7 = "";
            Constant.B1 = false;
            Constant.API_TYPE = "";
        }


        // The result is Base64-encoded twice with DEFAULT flags, so it contains line breaks.
        // encrypt performs the matching two-step decode.
        return encrypt_(jsonObject.toString());
    }

    public static String md5(String in) {
        MessageDigest digest;
        try {
            // md5 returns null only if the platform offers no MD5 provider.
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            digest.update(in.getBytes());
            byte[] hash = digest.digest();
            // The buffer is sized at two hex characters per digest byte, which is 32 for MD5.
            StringBuilder sb = new StringBuilder(hash.length << 1);
            for (byte b : hash) {
                // Masking with 0xff turns the signed byte into 0..255, so each byte prints as
                // exactly two lower-case hex digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds, but does not show, a loading dialog that neither the back key nor an outside touch
     * can close. The caller must show it and later dismiss it.
     */
    public static AlertDialog loading(Context activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(LayoutInflater.from(activity).inflate(R.layout.layout_loading, null))
                .create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        // The navigation bar colour is only set on API 21 and above, where the window supports it.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
        return alertDialog;
    }
    /**
     * Alerts differs from Alerts2 only in leaving cancelable on: the back key can close it, but an
     * outside touch cannot.
     */
    public static AlertDialog Alerts(Context activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(LayoutInflater.from(activity).inflate(R.layout.layout_alert, null))
                .create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
        return alertDialog;
    }
    /**
     * Alerts2 uses the same alert layout, but neither the back key nor an outside touch can close
     * it.
     */
    public static AlertDialog Alerts2(Context activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(LayoutInflater.from(activity).inflate(R.layout.layout_alert, null))
                .create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
        return alertDialog;
    }

    public static void ToastSuccessCoin(Activity activity, String Title) {
        // The coin toast uses a custom drawable and a long duration; the other toast helpers are
        // short.
        Toasty.custom(activity, Title, activity.getResources().getDrawable(R.drawable.coin), Toast.LENGTH_LONG, true).show();
    }

    public static void ToastSuccess(Activity activity, String Title) {
        Toasty.success(activity, Title, Toast.LENGTH_SHORT, true).show();
    }

    public static void ToastWarning(Activity activity, String Title) {
        Toasty.warning(activity, Title, Toast.LENGTH_SHORT, true).show();
    }

    public static void ToastError(Activity activity, String Title) {
        Toasty.error(activity, Title, Toast.LENGTH_SHORT, true).show();
    }

    public static void ToastInfo(Activity activity, String Title) {
        Toasty.info(activity, Title, Toast.LENGTH_SHORT, true).show();
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The view supplies the window token, so the keyboard is hidden for the window that view
        // belongs to.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void alert(Activity activity, String msg) {
        // Shown at once with a single "ok" button that dismisses it.
        new AlertDialog.Builder(activity).setTitle("Info").setMessage(msg).setNegativeButton("ok", (dialog, which) -> dialog.dismiss()).create().show();
    }
    
    public static void alert2(Activity activity, String title, String msg) {
        // The dialog has no buttons and is not cancelable, and it is not returned. Once shown, it
        // stays until its activity goes away.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setCancelable(false).create().show();
    }

    /**
     * Despite its name, this Base64-decodes the input once. If UTF-8 were unsupported, data would
     * stay empty and the result would be "".
     */
    public static String encryption(String Coded) {
        byte[] data = new byte[0];
        try {
            data = Base64.decode(Coded.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
        }
        return new String(data);
    }


    /**
     * This decodes twice: first through encryption, then again on that result.
     */
    public static String encrypt(String Coded) {
        String coded = encryption(Coded);
        byte[] data = new byte[0];
        try {
            data = Base64.decode(coded.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
        }
        return new String(data);
    }

    public static String encrypt_code(String Coded) {
        // Encodes once using the platform default charset. DEFAULT flags add line breaks to the
        // output.
        byte[] data = Base64.encode(Coded.getBytes(), Base64.DEFAULT);
        return new String(data);
    }

    public static String encrypt_(String Coded) {
        // Applies encrypt_code and then encodes its output again, giving double Base64.
        byte[] data = Base64.encode(encrypt_code(Coded).getBytes(), Base64.DEFAULT);
        return new String(data);
    }

    public static void APPLOVIN_Banner(Context context, RelativeLayout adBannerLayout) {
        // APPLOVIN_Banner and UNITY_Banner both read Constant.BANNER_ID.
        MaxAdView adView = new MaxAdView(Constant.BANNER_ID, context);
        // The banner fills the layout's width, with its height taken from the banner_height
        // dimension.
        adView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.banner_height)));
        adBannerLayout.addView(adView);
        adView.loadAd();
    }

    public static void STARTAPP_Banner(Context context, RelativeLayout adBannerLayout) {
        // The banner is centred horizontally at the bottom of the layout; no load call is made
        // here.
        Banner mStartAppBanner = new Banner(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Add the Banner to the banneradview layout.
        adBannerLayout.addView(mStartAppBanner, layoutParams);

    }


    public static void UNITY_Banner(Activity context, RelativeLayout adBannerLayout) {
        // A fixed 320x50 banner reports through the shared IListener.bannerListener. It is loaded
        // before being added to the layout.
        BannerView bannerView = new BannerView(context, Constant.BANNER_ID, new UnityBannerSize(320, 50));
        bannerView.setListener(IListener.bannerListener);
        bannerView.load();
        adBannerLayout.addView(bannerView);
    }

    public static void updatToken(Context context, String userId) {
        Session session = new Session(context);

    }


    /**
     * Returns true when any interface that is up has a name containing "tun", "ppp" or "pptp". A
     * SocketException ends the check with false.
     */
    public static boolean vpn() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = "";
                // Interfaces that are down keep an empty name, so they never match.
                if (networkInterface.isUp())
                    name = networkInterface.getName();
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone. Any failure, including null
     * input, returns 0.
     */
    public static long timeStringtoMilis(String string) {
        long milis = 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = f.parse(string);
            milis = d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return milis;
    }


    /**
     * Null or blank input returns "". Unparseable input also returns "", because the
     * ParseException leaves date empty.
     */
    public static String getFormatedDate(String Oldate) {

        if (Oldate == null || Oldate.trim().equals(""))
            return "";

        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The output shows the full month name in the default locale, a two-digit day, the year
        // and 24-hour time.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy HH:mm");
        String date = "";
        try {
            Date d = dateformat.parse(Oldate);
            date = outputFormat.format(d);
        } catch (ParseException e) {

        }
        return date;
    }
    /**
     * Same input rules as getFormatedDate, but the output has no time part.
     */
    public static String getFormatedDateSimple(String Oldate) {

        if (Oldate == null || Oldate.trim().equals(""))
            return "";

        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");
        String date = "";
        try {
            Date d = dateformat.parse(Oldate);
            date = outputFormat.format(d);
        } catch (ParseException e) {

        }
        return date;
    }

    public static void launchCustomTabs(Activity activity, String url) {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // The exit and start animations use the same two resources in swapped order, so closing
        // the tab mirrors opening it.
        builder.setExitAnimations(activity, R.anim.exit, R.anim.enter);
        builder.setStartAnimations(activity, R.anim.enter, R.anim.exit);
        // The toolbar is tinted with colorPrimary, and the URL bar may hide while the page
        // scrolls.
        builder.setUrlBarHidingEnabled(true);

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }


}
