/*
 * Gson maps the reward category reply onto a status code and a list of categories, each with a
 * numeric id, a name and an image string.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reward categories. id is an int.
 */
public class RewardCatResponse {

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

        /**
         * A missing id reads as 0, which a caller cannot tell apart from a real id of 0.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("image")
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
