/*
 * Stores the signed-in user's data through typed getters and setters over one named private
 * SharedPreferences file, keyed by the string constants. It also offers bulk saves for profile and
 * spin data, a logout that blanks credential keys, and a server check. Every instance opens the
 * same file, so values written by one instance are visible to all. setData, UpdateWallet and
 * setIntData commit synchronously; setBoolean, Logout, saveSpinData and saveUserData apply
 * asynchronously. isSESSION and getUser instead read the app's default preferences file.
 */
package com.valvotro.earn_money_online.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Session {
    public static final String ENABLE_Banner = "ENABLE_Banner";
    public static final String ENABLE_SESSION = "ENABLE_SESSION";
    public final boolean SESSION = false;

    public final String LOGIN = "login";
    public final String FIRST_TIME = "firstime";
    public final String USER_ID = "user_id";
    public final String EMAIL = "email";
    public final String PHONE = "phone";
    public final String NAME = "name";
    public final String PROFILE = "usersrprofile";
    public final String ATYPE = "atype";
    public final String COUNTRY = "COUNTRY";
    public final String PASSWORD = "password";
    public final String REFER_ID = "referid";
    public final String FROM_REFER_ID = "";
    public final String TOKEN = "token";
    public final String P_TOKEN = "p_token";
    /**
     * The POSITION and PC keys are written together by saveSpinData, eight of each.
     */
    public final String POSITION1 = "position_1";
    public final String POSITION2 = "position_2";
    public final String POSITION3 = "position_3";
    public final String POSITION4 = "position_4";
    public final String POSITION5 = "position_5";
    public final String POSITION6 = "position_6";
    public final String POSITION7 = "position_7";
    public final String POSITION8 = "position_8";
    /**
     * The wallet is the one value here stored as an int, read by getBalance and written by
     * UpdateWallet.
     */
    public final String WALLET = "walletbal";
    public final String PERSONID = "personud";
    public final String PC_1 = "pc_1";
    public final String PC_2 = "pc_2";
    public final String PC_3 = "pc_3";
    public final String PC_4 = "pc_4";
    public final String PC_5 = "pc_5";
    public final String PC_6 = "pc_6";
    public final String PC_7 = "pc_7";
    public final String PC_8 = "pc_8";
    /**
     * getSpinlimit and getScratchlimit read these keys exactly as spelled, trailing underscore
     * included.
     */
    public final String SPIN_LIMIT = "spin_limits_";
    public final String SCRATCH_LIMIT = "scratch_limits_";

    //Static shared pref String
    private static final String PREF_NAME = "com.valvotro.earn_money_onlinereward_app_mlms";

    /**
     * A single Editor is created in the constructor and reused by every setter. Each setter ends
     * with commit or apply.
     */
    SharedPreferences.Editor editor;
    public SharedPreferences pref;
    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public Session(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * A missing key returns "" rather than null.
     */
    public String getData(String id) {
        return pref.getString(id, "");
    }

    public String Token() {
        return pref.getString(TOKEN, "");
    }

    public String Profile() {
        return pref.getString(PROFILE, "");
    }

    public String User_id() {
        return pref.getString(USER_ID, "");
    }

    /**
     * Returns 0 when no balance has been stored.
     */
    public int getBalance() {

        return pref.getInt(WALLET, 0);
    }


    public void setData(String id, String value) {
        editor.putString(id, value);
        // commit writes to disk before returning, so the value is persisted once this call ends.
        editor.commit();
    }

    public void UpdateWallet(int balance) {
        editor.putInt(WALLET, balance);
        editor.commit();
    }

    public int getScratchlimit() {
        return pref.getInt(SCRATCH_LIMIT, 0);
    }

    public int getSpinlimit() {
        return pref.getInt(SPIN_LIMIT, 0);
    }

    public void setIntData(String id, int value) {
        editor.putInt(id, value);
        editor.commit();
    }

    public boolean isUserLogin() {
        return pref.getBoolean(LOGIN, false);
    }

    /**
     * Reads ENABLE_SESSION from the default preferences file, not from PREF_NAME. Values saved
     * through setBoolean are therefore not seen here, and an unset key gives false.
     */
    public static boolean isSESSION(boolean SESSION, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ENABLE_SESSION, false);
    }

    public boolean getBoolean(String id) {
        return pref.getBoolean(id, false);
    }

    public int getIntData(String id) {
        return pref.getInt(id, 0);
    }

    /**
     * Reads from the default preferences file and returns null when the key is missing, unlike
     * getData, which returns "".
     */
    public static String getUser(String Key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(Key, null);
    }

    /**
     * apply returns at once and writes in the background. A read through pref right afterwards
     * still sees the new value.
     */
    public void setBoolean(String id, boolean value) {
        editor.putBoolean(id, value);
        editor.apply();
    }

    /**
     * The eight credential and contact keys are set to "" rather than removed. LOGIN, PROFILE,
     * COUNTRY and WALLET are left unchanged.
     */
    public void Logout(Context context) {
        editor.putString(USER_ID, "");
        editor.putString(EMAIL, "");
        editor.putString(PHONE, "");
        editor.putString(PASSWORD, "");
        editor.putString(NAME, "");
        editor.putString(REFER_ID, "");
        editor.putString(TOKEN, "");
        editor.putString(P_TOKEN, "");
        editor.apply();
    }

    /**
     * All sixteen values go into one apply, so they are stored together.
     */
    public void saveSpinData(Context context, String pc1, String pc2, String pc3, String pc4, String pc5, String pc6, String pc7, String pc8, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8) {
        editor.putString(PC_1, pc1);
        editor.putString(PC_2, pc2);
        editor.putString(PC_3, pc3);
        editor.putString(PC_4, pc4);
        editor.putString(PC_5, pc5);
        editor.putString(PC_6, pc6);
        editor.putString(PC_7, pc7);
        editor.putString(PC_8, pc8);

        editor.putString(POSITION1, p1);
        editor.putString(POSITION2, p2);
        editor.putString(POSITION3, p3);
        editor.putString(POSITION4, p4);
        editor.putString(POSITION5, p5);
        editor.putString(POSITION6, p6);
        editor.putString(POSITION7, p7);
        editor.putString(POSITION8, p8);
        editor.apply();
    }

    /**
     * The profile value is passed last but stored like the others. Everything is written with a
     * single apply.
     */
    public void saveUserData(String userid, String email, String phone, String name, String password, String refercode, String token, String p_token,String profile) {
        editor.putString(USER_ID, userid);
        editor.putString(EMAIL, email);
        editor.putString(PHONE, phone);
        editor.putString(PROFILE, profile);
        editor.putString(PASSWORD, password);
        editor.putString(NAME, name);
        editor.putString(REFER_ID, refercode);
        editor.putString(TOKEN, token);
        editor.putString(P_TOKEN, p_token);
        editor.apply();
    }



    public void save(Activity context) {
        ApiInterface apiInterface = ApiClient.getClient(context).create(ApiInterface.class);

        // The server is asked about a fixed package string. Only an HTTP success whose body status
        // is 400 triggers the unclosable alert2 dialog, with its title and message decoded from
        // Base64 constants.
        apiInterface.CheckSession("com.valvotro.earn_money_online").enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 400) {
                        Method.alert2(context, Method.encryption("TGljZW5jZQ=="), Method.encryption("TGljZW5jZSBOb3QgRm91bmQgQ29udGFjdCB1cyBvbiBFbWFpbCA6IGNvbnRhY3QudGVjaHN1bWVyQGdtYWlsLmNvbQo="));

                    }
                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {

            }
        });


    }


}
