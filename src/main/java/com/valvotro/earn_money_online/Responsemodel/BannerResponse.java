/*
 * Gson maps the banner list reply onto these classes: status and data on the outer object, and
 * each DataItem holds the image, the onclick value and a link. All three are plain strings that
 * Gson leaves null when a key is missing, and no value is checked here.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the home banners. onclick names what a tap on the banner opens.
 */
public class BannerResponse {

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

        @SerializedName("banner")
        private String banner;

        @SerializedName("onclick")
        private String onclick;

        @SerializedName("link")
        private String link;

        public String getBanner() {
            return banner;
        }

        public String getOnclick() {
            return onclick;
        }

        public String getLink() {
            return link;
        }
    }
}
