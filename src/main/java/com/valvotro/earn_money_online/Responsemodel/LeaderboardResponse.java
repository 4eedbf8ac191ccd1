/*
 * Gson maps the leaderboard reply onto a status code and a list, each DataItem giving one entry's
 * name, profile image text, type text and balance; the list keeps the order of the JSON array.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the leaderboard, best first. balance is an int.
 */
public class LeaderboardResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        @SerializedName("name")
        private String name;

        @SerializedName("balance")
        private int balance;

        @SerializedName("profile")
        private String profile;

        /**
         * type is free text kept exactly as sent; nothing here limits its values.
         */
        @SerializedName("type")
        private String type;

        public String getName() {
            return name;
        }

        public int getBalance() {
            return balance;
        }

        public String getProfile() {
            return profile;
        }

        public String getType() {
            return type;
        }
    }
}
