/*
 * Gson maps the quiz category reply: the outer object holds a status, three int rules and the
 * category list, and each DataItem gives one category's id, title, image and coin value as
 * strings.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the quiz categories and the quiz rules (time, lifelines, skips).
 */
public class QuizCatResponse {

    @SerializedName("status")
    private int status;

    /**
     * quiz_time, lifeline and quiz_skip are ints, so each reads 0 when the reply omits it; nothing
     * here checks for negative values.
     */
    @SerializedName("quiz_time")
    private int quiz_time;

    @SerializedName("lifeline")
    private int lifeline;

    @SerializedName("quiz_skip")
    private int quiz_skip;

    @SerializedName("data")
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public int getQuiz_time() {
        return quiz_time;
    }

    public int getLifeline() {
        return lifeline;
    }

    public int getQuiz_skip() {
        return quiz_skip;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        /**
         * coin stays text here, unlike the int rules on the outer object.
         */
        @SerializedName("coin")
        private String coin;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getCoin() {
            return coin;
        }
    }
}
