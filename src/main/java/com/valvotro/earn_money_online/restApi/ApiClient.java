package com.valvotro.earn_money_online.restApi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for WebApi.Api.BASE, or for the system property api.url as it is at
 * the call (tests point it at a new local server each time). Method.Obj serialises an instance of this class
 * with Gson, so it keeps no instance state.
 */
public class ApiClient {

    public static Retrofit getClient(Activity activity) {
        // The payload is taken now, right after the caller has set Constant.P1..P7 and API_TYPE.
        String payload = Method.Obj(activity);
        String token = new Session(activity).Token();
        Handler main = new Handler(Looper.getMainLooper());

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            return chain.proceed(request.newBuilder()
                    .url(request.url().newBuilder().addQueryParameter("data", payload).build())
                    .header(WebApi.Api.Authorization, token)
                    .build());
        }).build();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", WebApi.Api.BASE))
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
