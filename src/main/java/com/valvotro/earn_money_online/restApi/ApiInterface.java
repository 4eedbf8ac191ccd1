/*
 * Declares the app's Retrofit service. Each method pairs an HTTP verb and a relative path from
 * WebApi.Api with a response model, and a Retrofit instance turns the interface into a client
 * whose methods return Call objects. Nothing is sent until the caller runs execute or enqueue on
 * the returned Call. Each Call runs only once, so a retry needs clone. Most endpoints take no
 * parameters here; the rest pass values as query strings, one form field, one path segment or a
 * whole URL.
 */
package com.valvotro.earn_money_online.restApi;

import com.valvotro.earn_money_online.Responsemodel.AppsResponse;
import com.valvotro.earn_money_online.Responsemodel.BannerResponse;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.Responsemodel.CoinStoreResponse;
import com.valvotro.earn_money_online.Responsemodel.FaqResponse;
import com.valvotro.earn_money_online.Responsemodel.GameResponse;
import com.valvotro.earn_money_online.Responsemodel.HistoryResponse;
import com.valvotro.earn_money_online.Responsemodel.InfoResponse;
import com.valvotro.earn_money_online.Responsemodel.LeaderboardResponse;
import com.valvotro.earn_money_online.Responsemodel.LoginResponse;
import com.valvotro.earn_money_online.Responsemodel.MissionResponse;
import com.valvotro.earn_money_online.Responsemodel.OfferwallResponse;
import com.valvotro.earn_money_online.Responsemodel.PromoinfoResponse;
import com.valvotro.earn_money_online.Responsemodel.QuizCatResponse;
import com.valvotro.earn_money_online.Responsemodel.QuizResponse;
import com.valvotro.earn_money_online.Responsemodel.ReportAppResponse;
import com.valvotro.earn_money_online.Responsemodel.RewardCatResponse;
import com.valvotro.earn_money_online.Responsemodel.RewardHistoryResponse;
import com.valvotro.earn_money_online.Responsemodel.RewardResponse;
import com.valvotro.earn_money_online.Responsemodel.SettingResponse;
import com.valvotro.earn_money_online.Responsemodel.SpinResponse;
import com.valvotro.earn_money_online.Responsemodel.SurveyResponse;
import com.valvotro.earn_money_online.Responsemodel.VideoResponse;
import com.valvotro.earn_money_online.Responsemodel.WebResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Annotation values must be compile-time constants, which is why every path here comes from a
 * string literal in WebApi.Api and none uses the runtime-computed BASE.
 */
public interface ApiInterface {

    @POST(WebApi.Api.Login)
    Call<LoginResponse> Login();

    @POST(WebApi.Api.UPDATE_PTOKEN)
    Call<BonusResponse> Ptoken(@Query("id") String id, @Query("p_token") String ptoken);

    @POST(WebApi.Api.SIGNUP)
    Call<BonusResponse> Signup();

    @POST(WebApi.Api.CHECK)
    Call<BonusResponse> CheckSession(@Query("package") String key);

    @GET(WebApi.Api.STORELIST)
    Call<CoinStoreResponse> StoreList();

    @GET(WebApi.Api.CREDIT_DAILY)
    Call<BonusResponse> getDailyCheckin();

    @GET
    Call<ResponseBody> getApi(@Url String url);

    @GET(WebApi.Api.CREDIT_SPIN)
    Call<SpinResponse> CreditSpin();

    @GET(WebApi.Api.CREDIT_SCRATCH)
    Call<SpinResponse> CreditScratch();

    @POST(WebApi.Api.GLogin)
    Call<LoginResponse> GLogin();

    @GET(WebApi.Api.CREDIT_APP)
    Call<BonusResponse> CreditApp();

    @GET(WebApi.Api.CREDIT_VIDEO)
    Call<BonusResponse> CreditVideo();

    @GET(WebApi.Api.CREDIT_WEB)
    Call<BonusResponse> CreditWeb();

    @GET(WebApi.Api.REWARD_BY_CATEGORY)
    Call<RewardCatResponse> getRewardCategory();

    @GET(WebApi.Api.USER_COIN)
    Call<BonusResponse> Mycoin();

    @GET(WebApi.Api.REWARDS_BY_ID)
    Call<RewardResponse> getRewardbyID();

    @POST(WebApi.Api.REDEEM)
    Call<BonusResponse> Redeem();

    @GET(WebApi.Api.REWARD_HISTORY)
    Call<RewardHistoryResponse> RewardHistory();

    @GET(WebApi.Api.HISTORY)
    Call<HistoryResponse> History();

    @POST(WebApi.Api.PROMO_COUNT)
    Call<BonusResponse> promoCount();

    @GET(WebApi.Api.CHECK_SCRATCH)
    Call<BonusResponse> CheckScratch();

    @GET(WebApi.Api.CHECK_SPIN)
    Call<BonusResponse> CheckSpin();

    /**
     * The user id travels under the query name uid here, whereas Ptoken and promoReport send
     * theirs as id; from_refer is plain text, so the server gets whatever string the caller
     * passes.
     */
    @POST(WebApi.Api.COLLECT_BONUS)
    Call<BonusResponse> collectBOnus(@Query("uid") String id, @Query("from_refer") String fromRefer);

    @GET(WebApi.Api.UPDATE_TRANS)
    Call<BonusResponse> UpdateTrans();

    @GET(WebApi.Api.APPS)
    Call<AppsResponse> getOffers();


    @GET(WebApi.Api.GAMES_REWARD)
    Call<BonusResponse> GameReward();

    @GET(WebApi.Api.GAMES)
    Call<GameResponse> getGameList();

    /**
     * The target url goes out as a query value that Retrofit percent-encodes by default, so the
     * caller passes it unencoded.
     */
    @POST(WebApi.Api.APPINFO)
    Call<InfoResponse> getApp(@Query("url") String url, @Query("type") String promo);

    @GET(WebApi.Api.SLIDE_BANNER)
    Call<BannerResponse> SLideBanner();

    @GET(WebApi.Api.DEBIT_HALF)
    Call<BonusResponse> Half();

    @GET(WebApi.Api.QUIZ)
    Call<QuizResponse> getQuiz();

    @GET(WebApi.Api.ABOUT)
    Call<SettingResponse> getSetting();

    @GET(WebApi.Api.SURVEYS)
    Call<SurveyResponse> getSurvey();

    @GET(WebApi.Api.HOME_BANNER)
    Call<BannerResponse> PromoBanner();

    @GET(WebApi.Api.WEB)
    Call<WebResponse> getWebLink();

    @GET(WebApi.Api.PROMO_WEB)
    Call<WebResponse> getPromoWeb();

    @GET(WebApi.Api.VIDEOS)
    Call<VideoResponse> getVideo();

    @GET(WebApi.Api.PROMO_VIDEO)
    Call<VideoResponse> getPromoVideo();

    @GET(WebApi.Api.PROMO_APP)
    Call<AppsResponse> getPromoApp();

    @GET(WebApi.Api.FETCH_OFFERWALLS)
    Call<OfferwallResponse> Fetch_offerwalls();

    @GET(WebApi.Api.LEADERBOARD)
    Call<LeaderboardResponse> getLeaderbord();

    @GET(WebApi.Api.Quiz_CATEGORY)
    Call<QuizCatResponse> getQuizCat();

    /**
     * This POST returns ReportAppResponse rather than the BonusResponse shared by most other
     * actions, so the caller parses a different model.
     */
    @POST(WebApi.Api.PROMO_REPORT)
    Call<ReportAppResponse> promoReport(@Query("id") String pid, @Query("type") String type);

    @GET(WebApi.Api.PROMO_INFO)
    Call<PromoinfoResponse> getPromoinfo();

    @POST(WebApi.Api.RESET_PASSWORD)
    Call<BonusResponse> ResetPass(@Query("email") String email);

    @FormUrlEncoded
    @POST(WebApi.Api.UPDATE_PASSWORD)
    Call<BonusResponse> UpdatePass(@Query("email") String email, @Field("password") String password);

    /**
     * The type argument fills the {type} placeholder in WebApi.Api.FAQ, so for example type "earn"
     * requests api/v1/faq/earn.
     */
    @GET(WebApi.Api.FAQ)
    Call<FaqResponse> Faqs(@Path("type") String type);

    @GET(WebApi.Api.QUIZ_CREDIT)
    Call<BonusResponse> CreditQuiz();

    @POST(WebApi.Api.VERIFY_EMAIL)
    Call<BonusResponse> VerifyEmail(@Query("email") String email);

    /**
     * The otp comes first and the email second; both are String, so swapping them at a call site
     * still compiles.
     */
    @POST(WebApi.Api.VERIFY_OTP)
    Call<BonusResponse> Verify_OTP(@Query("otp") String otp, @Query("email") String email);

    @GET(WebApi.Api.SURVEYS_REQUEST)
    Call<BonusResponse> surveyRequest();

    /**
     * All six values, including the numeric-looking limit, are Strings appended as query
     * parameters of one POST, so the caller formats numbers itself, and a null value drops that
     * parameter.
     */
    @POST(WebApi.Api.CREATE_PROMO)
    Call<BonusResponse> createPromo(@Query("id") String id, @Query("type") String type,
                                    @Query("title") String title, @Query("url") String url, @Query("thumb") String thumb, @Query("limit") String limit);

    @GET(WebApi.Api.DAILY_MISSION)
    Call<MissionResponse> dailyMission();
}
