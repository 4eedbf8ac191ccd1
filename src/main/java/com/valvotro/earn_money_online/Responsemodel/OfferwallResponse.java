/*
 * Gson maps the offer wall reply: a status code and a list of walls, each with a title, a thumb
 * image, a type string and a data string.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the offer walls. data of an item is the wall's settings as JSON text in brackets.
 */
public class OfferwallResponse {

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

        @SerializedName("title")
        private String title;

        @SerializedName("thumb")
        private String thumb;

        @SerializedName("type")
        private String type;

        /**
         * Gson reads this key as a plain string, so the wall settings inside need a second JSON
         * parse by whoever uses getData.
         */
        @SerializedName("data")
        private String data;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getData() {
            return data;
        }
    }
}
