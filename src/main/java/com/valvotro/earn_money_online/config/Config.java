/*
 * Holds app-wide settings and onboarding content as static fields: a debug flag, a OneSignal app
 * id, a spin timer value, and a headline, description and raw resource icon for each of five
 * onboarding slides.
 */
package com.valvotro.earn_money_online.config;

import com.valvotro.earn_money_online.R;

public class Config
{
    // TRUE : ON | FALSE: OFF
    public static final boolean DEBUG_MODE = true;

    public static final String ONE_SIGNAL_ID = "YOUR_ONESIGNAL_APP_ID";

    //SPIN
    public static final long SPIN_TIMER = 1000L;

    // Onboarding Screen
    public static String SLIDE_ONE_HEADLINE = "Welcome To Our App";
    public static String SLIDE_ONE_DESCRIPTION = "Thank you for downloading our application, we hope you like it and enjoy it.";
    public static int SLIDE_ONE_ICON = R.raw.welcome;

    public static String SLIDE_TWO_HEADLINE = "Invite & Earn";
    public static String SLIDE_TWO_DESCRIPTION = "Invite Your Friend and get Bonus";
    public static int SLIDE_TWO_ICON = R.raw.invite;

    public static String SLIDE_THREE_HEADLINE = "Compleating Tasks";
    public static String SLIDE_THREE_DESCRIPTION = "Earn cash by completing tasks";
    public static int SLIDE_THREE_ICON = R.raw.tasklist;

    public static String SLIDE_FOUR_HEADLINE = "Compleating Surveys";
    public static String SLIDE_FOUR_DESCRIPTION = "Get Paid Cash Money for surveys";
    public static int SLIDE_FOUR_ICON = R.raw.advertise;

    public static String SLIDE_FIVE_HEADLINE = "Win Reward";
    public static String SLIDE_FIVE_DESCRIPTION = "Convert Bonus to Money & Gift Cards.";
    public static int SLIDE_FIVE_ICON = R.raw.gift;
}
