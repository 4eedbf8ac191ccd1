/*
 * Gson maps the reward history reply: an int status on the outer object and a list of entries,
 * each with type, amount, date, status, remarks and update time, all kept as strings.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reward history. status of an item is a word such as "Success" or "Reject".
 */
public class RewardHistoryResponse {

    /**
     * The outer status is an int code, while the item status is text, so the same key name is read
     * with two different types at two depths.
     */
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

        @SerializedName("type")
        private String type;

        @SerializedName("amount")
        private String amount;

        @SerializedName("date")
        private String date;

        @SerializedName("status")
        private String status;

        @SerializedName("remarks")
        private String remarks;

        /**
         * Dates are raw strings; no parsing or time zone handling happens here.
         */
        @SerializedName("updated_at")
        private String updatedAt;

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
