/*
 * Value object for one mission row, set only through the constructor and read back by getters.
 */
package com.valvotro.earn_money_online.Responsemodel;

/**
 * One daily mission row, built by DailyMission. icon holds a drawable resource id as a numeric
 * string.
 */
public class MissionModel {

    private String title;

    private String win;

    private String info;

    private String type;

    private String btn;

    private String icon;

    private int coin;

    public MissionModel(String title, String win, String info, String type, String btn, int icon, int coin) {
        this.title = title;
        this.win = win;
        this.info = info;
        this.type = type;
        this.btn = btn;
        // The int resource id is stored as text, so a caller needs Integer.parseInt on getIcon to
        // use it again; for example, an icon passed as 42 comes back as "42".
        this.icon = String.valueOf(icon);
        this.coin = coin;
    }

    public String getTitle() {
        return title;
    }

    public String getWin() {
        return win;
    }

    public String getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    public String getBtn() {
        return btn;
    }

    public String getIcon() {
        return icon;
    }
}
