/*
 * Describes the JSON of a list reply for Gson: the outer object carries a status code and a list,
 * and each DataItem maps one app or task entry, with its snake_case keys renamed onto fields by
 * SerializedName. Gson fills the private fields by reflection, so the classes need only getters,
 * and any key missing from the reply leaves its String field null.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for tasks and promoted apps. task_limit and status are ints, 0 when absent.
 */
public class AppsResponse {

    /**
     * An int, so a missing status reads as 0 and cannot be told apart from a 0 the server actually
     * sent.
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

        @SerializedName("id")
        private String id;

        @SerializedName("app_name")
        private String appName;

        @SerializedName("details")
        private String details;

        /**
         * points is kept as the raw text of the JSON value; nothing here parses it into a number.
         */
        @SerializedName("points")
        private String points;

        @SerializedName("image")
        private String image;

        @SerializedName("url")
        private String url;

        @SerializedName("appurl")
        private String appurl;

        @SerializedName("task_limit")
        private int task_limit;

        @SerializedName("status")
        private int status;

        public String getId() {
            return id;
        }

        public String getAppName() {
            return appName;
        }

        public String getDetails() {
            return details;
        }

        public String getPoints() {
            return points;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getAppurl() {
            return appurl;
        }

        public int getTask_limit() {
            return task_limit;
        }

        public int getStatus() {
            return status;
        }
    }
}
