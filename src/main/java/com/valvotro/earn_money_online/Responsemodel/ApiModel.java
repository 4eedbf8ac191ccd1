/*
 * Plain value object for one offer: the constructor is the only way to set its six text fields,
 * since there are no setters, and the getters hand them back exactly as given, with no parsing of
 * amount and no null checks.
 */
package com.valvotro.earn_money_online.Responsemodel;

/**
 * One offer of an API offer wall, built by ApiOffers from the keys its wall names.
 */
public class ApiModel {

    private String id;

    private String title;

    private String description;

    private String icon;

    private String amount;

    private String link;

    public ApiModel(String id, String title, String description, String icon, String amount, String link) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.amount = amount;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getAmount() {
        return amount;
    }

    public String getLink() {
        return link;
    }
}
