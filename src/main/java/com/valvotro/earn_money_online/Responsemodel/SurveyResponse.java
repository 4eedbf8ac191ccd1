/*
 * Gson maps the survey list reply onto a status code and a list, each DataItem giving one survey's
 * id, title, description, url, points and image as strings, null for any key the reply leaves out.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the survey list.
 */
public class SurveyResponse {

    /**
     * An int status reads 0 when the reply omits it.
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

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("url")
        private String url;

        /**
         * points is raw text, so a numeric use needs a parse that can fail on empty or non-digit
         * text.
         */
        @SerializedName("points")
        private String points;

        @SerializedName("image")
        private String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getPoints() {
            return points;
        }

        public String getImage() {
            return image;
        }
    }
}
