/*
 * Gson maps a web task reply onto a status, a message and a list of DataItem tasks. Each task
 * holds its title, url, thumbnail, point value and insert time as strings, and its status, timer
 * and task limit as ints. Callers walk getData() and read each task through the getters.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    /**
     * Null when the reply has no data key, so check for null before iterating.
     */
    @SerializedName("data")
    private List<DataItem> data;

    public String getMsg() {
        return msg;
    }

    public List<DataItem> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Declared static, so it can be created without an outer WebResponse instance.
     */
    public static class DataItem {

        @SerializedName("point")
        private String point;

        /**
         * Here id is a String, not an int as in the other models, so callers comparing ids must
         * compare text.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("inserted_at")
        private String insertedAt;

        @SerializedName("title")
        private String title;

        @SerializedName("url")
        private String url;

        @SerializedName("status")
        private int status;

        /**
         * timer and task_limit must be JSON numbers, since Gson reads them into ints.
         */
        @SerializedName("timer")
        private int timer;

        @SerializedName("task_limit")
        private int task_limit;

        @SerializedName("thumb")
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public int getTask_limit() {
            return task_limit;
        }

        public int getTimer() {
            return timer;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getInsertedAt() {
            return insertedAt;
        }

        public String getUrl() {
            return url;
        }

        public String getPoint() {
            return point;
        }

        public int getStatus() {
            return status;
        }

    }
}
