package com.valvotro.earn_money_online;

/**
 * App-wide flags set from the settings answer. VP holds the settings' country flag.
 */
public class AppLifecycleTracker {
    public static boolean VP = false;
}
