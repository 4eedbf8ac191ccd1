/*
 * Gson maps a mission reply onto a status code and a single Data object, not a list. Data holds
 * one value per activity kind: app, survey, quiz, game, web, spin, scratch and video are strings,
 * and dailybonus is an int. Callers reach the values through getData() followed by the getters on
 * Data. If the data key is missing, getData() returns null.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class MissionResponse {

    /**
     * A single JSON object, so the server must send data as {...} and not as an array.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private int status;

    public Data getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public class Data {

        @SerializedName("app")
        private String app;

        @SerializedName("survey")
        private String survey;

        @SerializedName("quiz")
        private String quiz;

        @SerializedName("game")
        private String game;

        @SerializedName("web")
        private String web;

        @SerializedName("spin")
        private String spin;

        /**
         * The only int in Data, so this key must hold a JSON number while the other keys may hold
         * strings.
         */
        @SerializedName("dailybonus")
        private int dailybonus;

        @SerializedName("scratch")
        private String scratch;

        @SerializedName("video")
        private String video;

        public String getApp() {
            return app;
        }

        public String getSurvey() {
            return survey;
        }

        public String getQuiz() {
            return quiz;
        }

        public String getGame() {
            return game;
        }

        public String getWeb() {
            return web;
        }

        public String getSpin() {
            return spin;
        }

        public int getDailybonus() {
            return dailybonus;
        }

        public String getScratch() {
            return scratch;
        }

        public String getVideo() {
            return video;
        }

    }
}
