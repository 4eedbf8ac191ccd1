/*
 * Gson fills these four private fields from a bonus reply's info, balance, data and status keys,
 * and callers read them through getters only, since the class has no setters.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class BonusResponse {

    @SerializedName("info")
    private String info;

    /**
     * balance is an int, so the JSON value must be a whole number for Gson to read it.
     */
    @SerializedName("balance")
    private int balance;

    @SerializedName("data")
    private String data;

    @SerializedName("status")
    private int status;

    public String getInfo() {
        return info;
    }

    public int getBalance() {
        return balance;
    }

    public String getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }
}
