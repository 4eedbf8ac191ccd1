/*
 * Gson maps one category's questions: a message string and a list in which each DataItem holds the
 * question, the four option texts a to d, the answer text and the coin value.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the questions of one quiz category. coin arrives as a string.
 */
public class QuizResponse {

    /**
     * This reply has no status code; message is the only text besides the list, and it is null
     * when absent.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DataItem> data;

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        @SerializedName("id")
        private String id;

        @SerializedName("question")
        private String question;

        @SerializedName("a")
        private String a;

        @SerializedName("b")
        private String b;

        @SerializedName("c")
        private String c;

        @SerializedName("d")
        private String d;

        /**
         * answer is stored as sent; nothing here ties it to one of a, b, c or d, so the comparison
         * is left to the caller.
         */
        @SerializedName("answer")
        private String answer;

        @SerializedName("coin")
        private String coin;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

        public String getD() {
            return d;
        }

        public String getAnswer() {
            return answer;
        }

        public String getCoin() {
            return coin;
        }
    }
}
