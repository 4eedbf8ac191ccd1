/*
 * Gson maps the video list reply: a status code and a list in which each DataItem gives one
 * video's id, title, url, thumb and point as strings, plus three ints.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for videos and promoted videos. timer, task_limit and status are ints, 0 when absent.
 */
public class VideoResponse {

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

        @SerializedName("url")
        private String url;

        @SerializedName("thumb")
        private String thumb;

        /**
         * point is text, unlike the ints that follow, so arithmetic on it needs a parse first.
         */
        @SerializedName("point")
        private String point;

        /**
         * timer carries a count whose unit the model does not fix; nothing here checks that it is
         * positive.
         */
        @SerializedName("timer")
        private int timer;

        @SerializedName("task_limit")
        private int task_limit;

        /**
         * The item's own status is an int separate from the outer status, though both use the key
         * status at different depths.
         */
        @SerializedName("status")
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPoint() {
            return point;
        }

        public int getTimer() {
            return timer;
        }

        public int getTask_limit() {
            return task_limit;
        }

        public int getStatus() {
            return status;
        }
    }
}
