/*
 * Keeps process-wide values in static fields: final strings used as keys and type tags, and
 * mutable fields that start empty, zero, false or true and can be read and written from anywhere
 * in the app. Nothing here synchronises access. The mutable values live only in memory, so they
 * return to their initial values when the process restarts.
 */
package com.valvotro.earn_money_online.utils;

public class Constant {


    /**
     * The key text is cust_id, not the field's name, so anything keyed by USER_ID is stored under
     * cust_id.
     */
    public static final String USER_ID = "cust_id";

    public static final String IMAGE = "image";
    public static final String LINK = "link";
    public static final String NAME = "name";
    public static final String KEY = "key";
    public static final String PROMO = "promo";
    public static final String MY_DEVICE = "WkdWMmFXTmxYMmxr";


    /**
     * EMAIL and AC_EMAIL below both equal "email", so a string comparison cannot tell them apart.
     */
    public static final String EMAIL = "email";

    //login type
    public static final String AC_EMAIL = "email";
    public static final String FACEBOOK = "facebook";
    public static final String AC_GOOGLE = "google";


    /**
     * These type tags are compared as text. TYPE_SCRATCH, TYPE_SPIN, TYPE_GAME and TYPE_VIDEO
     * share their strings with the matching BANNER_ constants further down.
     */
    public static final String TYPE_OFFERS = "offers";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_QUIZ = "quiz";
    public static final String TYPE_DAILY = "daily";
    public static final String TYPE_PROMOTE = "promoted";
    public static final String TYPE_SCRATCH = "scratch";
    public static final String TYPE_SPIN = "spin";
    public static final String TYPE_VISIT = "visit";
    public static final String TYPE_GAME = "game";
    public static final String TYPE_REWARD = "reward";


    /**
     * Same "Bearer " prefix, trailing space included, as WebApi.Api.AUTH.
     */
    public static final String AUTH = "Bearer ";
    public static final String OFFERNAME = "offername";
    public static final String PHONE = "phone";
    public static final String MAINTENANCE = "maintenance";
    public static final String TOKEN = "token";
    public static final String REFFERAL_ID = "refferal_id";
    public static final String UPDATE = "update";
    public static final String P_TOKEN = "p_token";
    public static final String APPID = "appid";
    public static final String PLACEMENT = "placement";
    public static final String ADMOB = "admob";
    public static final String STARTAPP = "startapp";


    /**
     * From here on most fields are not final, so any class can overwrite them; until something
     * assigns them, readers see these empty strings and zeros.
     */
    public static String PRIVACY_POLICY_URL = "";
    public static String TYPE_UNITY = "unity";
    /**
     * TYPE_STARTAPP starts with the same text as the final STARTAPP but can be reassigned, after
     * which the two no longer match.
     */
    public static String TYPE_STARTAPP = "startapp";
    public static String TYPE_APPLOVIN = "applovin";
    public static String REWARD_CAT_TYPE = "";

    /**
     * COUNT and Count are separate fields that differ only in case, so a typo in case silently
     * reads or writes the other counter.
     */
    public static int COUNT = 0;
    public static int Count = 0;

    public static int day = 0;

    public static int GAME_MINUTE = 0;


    public static String TELEGRAM = "";
    public static String YOUTUBE = "youtube";
    public static boolean B1 = false;
    public static int QUIZ_TIME = 0;
    public static String APP_DESCRIPTION = "";
    public static String APP_WEBSITE = "";
    public static String APP_DEVELOPED = "";
    public static String PAY_INFO = "";
    public static String APP_NAME = "";
    public static String APP_EMAIL = "";

    public static String P1 = "";
    public static String P2 = "";
    public static String P3 = "";
    public static String P4 = "";
    public static String P5 = "";
    public static String P6 = "";


    public static String P7 = "";
    public static int QUIZ_SKIP = 0;
    public static int QUIZ_LIFELINE = 0;
    public static int INTER_COUNT = 0;


    public static String TID = "";
    public static String FB_PROFILE = "fb";
    public static String APP_PROMO_COIN = "";
    public static String VIDEO_PROMO_COIN = "";
    public static boolean GOOGLE_LOGIN = false;
    public static boolean EMAIL_VERIFICATION = false;


    public static String ADTYPE = "";
    public static String API_TYPE = "";
    public static String INTERSTITAL_TYPE = "";
    public static String INTERSTITAL_ID = "";
    public static String BANNER_ID = "";
    public static String BANNER_TYPE = "";
    public static boolean INTERSTITIAL = false;


    public static String FB = "";
    /**
     * The reward flags for Unity, StartApp, AdColony and AppLovin all start true, while their ids
     * and keys start empty until assigned.
     */
    public static boolean UNITY_REWARD = true;
    public static String UNITY_REWARD_ID = "";
    public static String UNITY_GAMEID = "";
    public static boolean STARTAPP_REWARD = true;
    public static String STARTAPP_ID = "";

    public static boolean ADCOLONY_REWARD = true;
    public static String ADCOLONY_ZONEID = "";
    public static String ADCOLONY_APPID = "";

    public static boolean APPLOVIN_REWARD = true;
    public static String APPLOVIN_REWARD_ID = "";
    public static String APPLOVIN_SDK_KEY = "";


    /**
     * With no initialiser this flag starts false, the Java default for a boolean field, unlike the
     * reward flags above that start true.
     */
    public static boolean PROMOTE_CONTENT;
    public static String MAX_PROMOTE = "";


    public static String REFER_TEXT = "";
    public static String REFER_MSG = "";


    /**
     * The user balance is held as a String, not a number, so any arithmetic on it needs parsing
     * first.
     */
    public static String USERBAL = "";
    /**
     * The OFFERWALL_ tags are mutable, unlike the final BANNER_ tags below, so comparisons against
     * them depend on nothing having reassigned them.
     */
    public static String OFFERWALL_WEB = "web";
    public static String OFFERWALL_API= "api";
    public static String OFFERWALL_SDK = "sdk";


    public static final String BANNER_BANNER = "banner";
    public static final String BANNER_SCRATCH = "scratch";
    public static final String BANNER_GAME = "game";
    public static final String BANNER_PORTAIT = "portrait";
    public static final String BANNER_REFER = "refer";
    public static final String BANNER_SQUARE = "square";
    public static final String BANNER_SPIN = "spin";
    public static final String BANNER_WEB = "web";
    public static final String BANNER_VIDEO = "video";
    /**
     * HOME_TASK is mutable although the BANNER_ constants around it are final.
     */
    public static String HOME_TASK = "home_Task";

    public static String GAME_MESSAGE ="";

}
