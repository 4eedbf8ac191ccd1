package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a promotion report. video_id and task_id are ints, 0 when the row is not of that kind.
 */
public class ReportAppResponse {

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        @SerializedName("total")
        private String total;

        @SerializedName("inserted_at")
        private String insertedAt;

        @SerializedName("video_id")
        private int videoId;

        @SerializedName("task_id")
        private int taskId;

        public String getTotal() {
            return total;
        }

        public String getInsertedAt() {
            return insertedAt;
        }

        public int getVideoId() {
            return videoId;
        }

        public int getTaskId() {
            return taskId;
        }
    }
}
