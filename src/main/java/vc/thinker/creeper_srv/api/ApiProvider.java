/*
 * Builds one Retrofit client per API interface, all sharing one Gson instance and a fresh OkHttp
 * client. Retrofit turns each interface into Rx observables. Call getInstance, then create or one
 * of the named getters, with any Context. Each call builds new clients, so callers keep the proxy
 * they get. The token interceptor reads the saved token on every request, so an API made before
 * login still sends the token saved later.
 */
package vc.thinker.creeper_srv.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Date;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import vc.thinker.weme.client.ClientConfig;
import vc.thinker.weme.client.api.EvaluationcontrollerApi;
import vc.thinker.weme.client.api.FileuploadcontrollerApi;
import vc.thinker.weme.client.api.GoodscontrollerApi;
import vc.thinker.weme.client.api.MembercontrollerApi;
import vc.thinker.weme.client.api.MessagecontrollerApi;
import vc.thinker.weme.client.api.OrderformcontrollerApi;
import vc.thinker.weme.client.api.StorecustomerservicecontrollerApi;
import vc.thinker.weme.client.api.TaskcontrollerApi;
import vc.thinker.weme.client.api.UsercontrollerApi;
import vc.thinker.weme.client.api.WealthcontrollerApi;

/**
 * Builds the REST APIs on ClientConfig.BASE_URL. Every request carries the saved access token as
 * "Authorization: Bearer <token>", read when the request is sent; dates travel as epoch
 * milliseconds.
 */
public class ApiProvider {

    /**
     * Built lazily by getInstance and never replaced afterwards.
     */
    private static ApiProvider instance;

    /**
     * Shared by every API this provider creates. nullSafe writes a null Date as JSON null and
     * reads JSON null back as null, so the adapter below never sees null.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new EpochDateAdapter().nullSafe())
            .create();

    /**
     * Synchronized so two threads asking at once cannot each build an instance.
     */
    public static synchronized ApiProvider getInstance() {
        if (instance == null) {
            instance = new ApiProvider();
        }
        return instance;
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, with no cache. The interceptor gets
     * the application context, so the client keeps no reference to an Activity.
     * ClientConfig.BASE_URL is read at this moment, so EnvConfig.init must already have set it.
     */
    public <T> T create(Context context, Class<T> api) {
        OkHttpClient client = new OkHttpClient();
        // Added as an application interceptor, so it runs once per call, before the request goes
        // out.
        client.interceptors().add(new BearerInterceptor(context.getApplicationContext()));
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ClientConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(api);
    }

    public UsercontrollerApi getUserApi(Context context) {
        return create(context, UsercontrollerApi.class);
    }

    /**
     * Same API and the same instance kind as getUserApi, under a second name.
     */
    public UsercontrollerApi getAuthApi(Context context) {
        return getUserApi(context);
    }

    public StorecustomerservicecontrollerApi getStoreCustomerServiceApi(Context context) {
        return create(context, StorecustomerservicecontrollerApi.class);
    }

    /**
     * Same as getStoreCustomerServiceApi, under a second name.
     */
    public StorecustomerservicecontrollerApi getShopApi(Context context) {
        return getStoreCustomerServiceApi(context);
    }

    public TaskcontrollerApi getTaskApi(Context context) {
        return create(context, TaskcontrollerApi.class);
    }

    public MembercontrollerApi getMemberApi(Context context) {
        return create(context, MembercontrollerApi.class);
    }

    public MessagecontrollerApi getMessageApi(Context context) {
        return create(context, MessagecontrollerApi.class);
    }

    public EvaluationcontrollerApi getReviewApi(Context context) {
        return create(context, EvaluationcontrollerApi.class);
    }

    public OrderformcontrollerApi getOrderApi(Context context) {
        return create(context, OrderformcontrollerApi.class);
    }

    public WealthcontrollerApi getWealthApi(Context context) {
        return create(context, WealthcontrollerApi.class);
    }

    public GoodscontrollerApi getGoodsApi(Context context) {
        return create(context, GoodscontrollerApi.class);
    }

    public FileuploadcontrollerApi getUploadApi(Context context) {
        return create(context, FileuploadcontrollerApi.class);
    }

    /**
     * Adds the access token that AppPrefs saved ("user2" preferences, key "access_token"), when
     * there is one.
     */
    static class BearerInterceptor implements Interceptor {

        private final Context context;

        BearerInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read on each request rather than once, so a login or logout takes effect on clients
            // made earlier.
            String token = context.getSharedPreferences("user2", Context.MODE_PRIVATE)
                    .getString("access_token", null);
            Request request = chain.request();
            // With no saved token the request goes out unchanged. With token "abc", it carries
            // "Authorization: Bearer abc", and header() replaces any Authorization header already
            // set.
            if (token != null) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * A date as its epoch milliseconds, both ways.
     */
    static class EpochDateAdapter extends TypeAdapter<Date> {

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            // Writes the raw millisecond count, for example 1500 for new Date(1500).
            out.value(value.getTime());
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            // Expects a JSON number. A string or other token makes nextLong throw, and parsing
            // fails.
            return new Date(in.nextLong());
        }
    }
}
