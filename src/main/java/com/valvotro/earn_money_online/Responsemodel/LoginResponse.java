/*
 * Gson fills four fields from JSON keys given verbatim in the annotations, and getters named after
 * those keys return them. secondValue is the only int, and the other three are strings. toString
 * joins all four values into one line of text for logging.
 */
package com.valvotro.earn_money_online.Responsemodel;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("WkdWMmFXTmxYMmxr")
    private String firstValue;

    /**
     * Unlike the other three, this key must hold a JSON number, or Gson fails to parse the reply.
     */
    @SerializedName("Y21WemNHOXVjMlU9")
    private int secondValue;

    @SerializedName("YldWemMyRm5aUT09")
    private String thirdValue;

    @SerializedName("ZFhObGNnPT0=")
    private String fourthValue;

    public String getZFhObGNnPT0() {
        return fourthValue;
    }

    public String getYldWemMyRm5aUT09() {
        return thirdValue;
    }

    public String getWkdWMmFXTmxYMmxr() {
        return firstValue;
    }

    public int getY21WemNHOXVjMlU9() {
        return secondValue;
    }

    @Override
    public String toString() {
        // The labels in this text differ from the serialized keys in letter case, and the int
        // value is quoted just like the strings.
        return
                "LoginResponse{" +
                        "zFhObGNnPT0= = '" + fourthValue + '\'' +
                        ",yldWemMyRm5aUT09 = '" + thirdValue + '\'' +
                        ",wkdWMmFXTmxYMmxr = '" + firstValue + '\'' +
                        ",y21WemNHOXVjMlU9 = '" + secondValue + '\'' +
                        "}";
    }

}
