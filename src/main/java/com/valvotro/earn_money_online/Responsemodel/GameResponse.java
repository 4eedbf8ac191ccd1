/*
 * Gson maps the game list reply: the outer object carries a status, a message text and a minute
 * count next to the list, and each DataItem holds the id, title, image and link of one game as
 * strings.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the game list. game_minute is an int, 0 when absent.
 */
public class GameResponse {

    /**
     * Numeric status code of the reply; it reads 0 when the key is absent.
     */
    @SerializedName("status")
    private int status;

    /**
     * Free text sent alongside the list; it stays null when the reply omits it.
     */
    @SerializedName("game_message")
    private String game_message;

    @SerializedName("game_minute")
    private int game_minute;

    @SerializedName("data")
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public String getGame_message() {
        return game_message;
    }

    public int getGame_minute() {
        return game_minute;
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

        @SerializedName("link")
        private String link;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
