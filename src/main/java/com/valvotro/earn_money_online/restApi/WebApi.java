/*
 * Holds the endpoint strings for the REST client: relative API paths used in ApiInterface
 * annotations, the parts of an Authorization header, and image locations built on a base address
 * chosen when the class loads. Fields of an interface are implicitly public static final, so each
 * is fixed once initialised.
 */
package com.valvotro.earn_money_online.restApi;

import com.valvotro.earn_money_online.utils.Method;

public interface WebApi {
    // API's
    interface Api {
        /**
         * The paths carry no leading slash, so they resolve beneath the path of the client's base
         * URL instead of replacing it.
         */
        String Login = "api/v1/login";
        String UPDATE_PTOKEN = "api/v1/updatetoken";
        /**
         * Authorization is the header name. AUTH ends in a space so that AUTH + token yields
         * "Bearer " followed by the token. Constant.AUTH holds the same text.
         */
        String Authorization = "Authorization";
        String AUTH = "Bearer ";
        String CHECK = "api/v1/check";


        String SIGNUP = "api/v1/signup";

        String STORELIST = "api/v1/coinstores";
        String GLogin = "api/v1/gloin";

        String KEY = "AAAAAAAAcgwcEQkB";
        String CREDIT_DAILY = "api/v1/credit_daily";
        String CREDIT_SPIN = "api/v1/credit_spin";
        String CREDIT_SCRATCH = "api/v1/credit_scratch";
        String CREDIT_APP = "api/v1/credit_app";
        String CREDIT_VIDEO = "api/v1/credit_video";
        String CREDIT_WEB = "api/v1/credit_web";

        String USER_COIN = "api/v1/user_coin";
        String COLLECT_BONUS = "api/v1/collect_bonus";
        String QUIZ_CREDIT = "api/v1/credit_quiz";

        String UPDATE_TRANS = "api/v1/update_trans";

        String REDEEM = "api/v1/reward-request";

        String REWARDS_BY_ID = "api/v1/rewards_by_id";
        String REWARD_BY_CATEGORY = "api/v1/rewards_by_category";
        String REWARD_HISTORY = "api/v1/rewards";
        String GAMES_REWARD = "api/v1/credit_game";
        String APPS = "api/v1/apps";
        String HISTORY = "api/v1/history";


        String PROMO_COUNT = "api/v1/promo_count/{id}/{type}";
        String CHECK_SPIN = "api/v1/checkspin";
        String CHECK_SCRATCH = "api/v1/checkscratch";

        String SURVEYS_REQUEST = "api/v1/credit_survey";

        String SLIDE_BANNER = "api/v1/Homebanner";
        String GAMES = "api/v1/games";
        String APPINFO = "api/v1/appinfo";

        /**
         * Unlike IMAGES and GAME_THUMB, this path is relative and has no BASE prefix, so whoever
         * builds a quiz image address must join it to a base first.
         */
        String QUIZ_THUMB = "images/quiz/";
        String DEBIT_HALF = "api/v1/cr_quiz_half";

        String QUIZ = "api/v1/quiz";
        /**
         * ABOUT and HOME_BANNER keep a trailing slash, and that slash stays in the request path.
         */
        String ABOUT = "api/v1/about/";
        String SURVEYS = "api/v1/surveys";

        String WEB = "api/v1/web";
        String PROMO_WEB = "api/v1/promo_web";

        String VIDEOS = "api/v1/video";
        String PROMO_VIDEO = "api/v1/promo_video";
        String PROMO_APP = "api/v1/promo_app";
        String FETCH_OFFERWALLS = "api/v1/fetch_offerwalls";


        String HOME_BANNER = "api/v1/promotion_banner/";

        String Quiz_CATEGORY = "api/v1/quizcat";

        String PROMO_REPORT = "api/v1/promo_report";


        String PROMO_INFO = "api/v1/promoinfo";

        String RESET_PASSWORD = "api/v1/reset-password";
        String UPDATE_PASSWORD = "api/v1/update_password";
        String FAQ = "api/v1/faq/{type}";

        String VERIFY_EMAIL = "api/v1/send_otp";
        String VERIFY_OTP = "api/v1/verify-otp";

        String CREATE_PROMO = "api/v1/createPromo";

        String DAILY_MISSION= "api/v1/daily_mission";
        String LEADERBOARD = "api/v1/leaderboard";




        /**
         * This is computed at class initialisation via Method.encrypt, so it is not a compile-time
         * constant and cannot appear in an annotation. The system property api.url, when set,
         * takes its place. The result is joined with no separator, so any slash before "images/"
         * has to come from it.
         */
        String BASE = System.getProperty("api.url", Method.encrypt("YUhSMGNITTZMeTloWkdwdmVXRXVZMjl0THc9PQ=="));
        /**
         * Interface fields are initialised in textual order, so BASE is already set when these
         * concatenations read it. Each image path is then fixed for the life of the process.
         */
        String IMAGES = BASE + "images/";
        String GAME_THUMB = BASE + "images/games/";

        String USERTHUMB = BASE + "images/user/";


        /**
         * Common prefix shared by the relative paths above, which spell it out in full rather than
         * building on this field.
         */
        String API = "api/v1/";


    }
}
