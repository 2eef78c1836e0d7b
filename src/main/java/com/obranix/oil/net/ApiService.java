/*
 * Declares the app's server endpoints as Retrofit methods, each returning an unexecuted Call whose
 * JSON body Gson parses into a BaseResponse wrapping the typed payload. The static create() wires
 * them up: an OkHttp interceptor copies the saved token into a header on each request, and
 * Retrofit resolves each relative path against the server_url string resource. GET methods send
 * their arguments as query parameters; methods marked FormUrlEncoded send them as a form-encoded
 * POST body. Nothing runs until the caller executes or enqueues the returned Call.
 */
package com.obranix.oil.net;

import com.obranix.oil.OilApplication;
import com.obranix.oil.R;
import com.obranix.oil.net.repo.LastUnPayRechargeOrderResponse;
import com.obranix.oil.net.response.GetCouponNumResponse;
import com.obranix.oil.net.response.GetIndexResponse;
import com.obranix.oil.net.response.GetNearbyStationResponse;
import com.obranix.oil.net.response.GetProcessInfoResponse;
import com.obranix.oil.net.response.HomeMealResponse;
import com.obranix.oil.net.response.LoginResponse;
import com.obranix.oil.net.response.OrderDetailResponse;
import com.obranix.oil.net.response.PayMealResponse;
import com.obranix.oil.net.response.QuestionResponse;
import com.obranix.oil.net.response.ShoppingSellResponse;
import com.obranix.oil.net.response.SlideshowResponse;
import com.obranix.oil.net.response.StartupPageResponse;
import com.obranix.oil.net.response.UserCardResponse;
import com.obranix.oil.utils.SharedPreferencesUtils;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The app's HTTP API; the base URL is the resource server_url, every request carries the stored token. */
public interface ApiService {
    /**
     * Paged list: page and size become query parameters, for example index(1, 10) requests
     * api/index?page=1&size=10.
     */
    @GET("api/index")
    Call<BaseResponse<GetIndexResponse>> index(@Query("page") int page, @Query("size") int size);

    @GET("api/slideshow")
    Call<BaseResponse<List<SlideshowResponse>>> slideshow();

    @GET("api/shopping/sell")
    Call<BaseResponse<List<ShoppingSellResponse>>> getShoppingSell(@Query("type") String type);

    @GET("api/meal/home")
    Call<BaseResponse<List<HomeMealResponse>>> getHomeMealNew();

    @GET("api/question")
    Call<BaseResponse<QuestionResponse>> question(@Query("page") int page, @Query("size") int size);

    @GET("api/startup")
    Call<BaseResponse<StartupPageResponse>> getStartupPage(@Query("type") int type);

    @GET("api/meal")
    Call<BaseResponse<PayMealResponse>> payMeal(@Query("page") int page, @Query("size") int size);

    /**
     * All three filters travel as strings; Retrofit leaves out any query parameter whose value is
     * null.
     */
    @GET("api/coupon/usable")
    Call<BaseResponse<List<GetCouponNumResponse>>> getCouponNum(@Query("type") String type, @Query("mealId") String mealId,
                                                           @Query("price") String price);

    @GET("api/card")
    Call<BaseResponse<UserCardResponse>> getUserCard(@Query("page") int page, @Query("size") int size);

    /**
     * Sends its fields as a form body; money goes as the int's decimal text, and any null String
     * field is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/pay/meal")
    Call<BaseResponse<Object>> payMoneyMeal(@Field("mealId") String mealId, @Field("price") String price, @Field("money") int money,
                                           @Field("cardId") String cardId, @Field("couponId") String couponId, @Field("payType") String payType);

    /**
     * The kind of order to look up is passed through as the type query string.
     */
    @GET("api/order/lastUnpaid")
    Call<BaseResponse<LastUnPayRechargeOrderResponse>> getLastUnPayRechargeOrder(@Query("type") String type);

    @FormUrlEncoded
    @POST("api/pay/shopping")
    Call<BaseResponse<Object>> shoppingPay(@Field("id") String id, @Field("addressId") String addressId, @Field("payType") String payType);

    @GET("api/station/nearby")
    Call<BaseResponse<List<GetNearbyStationResponse>>> getNearbyStation(@Query("lng") String lng, @Query("lat") String lat);

    @GET("api/violation")
    Call<BaseResponse<List<GetProcessInfoResponse>>> getProcessInfo(@Query("id") String id);

    @FormUrlEncoded
    @POST("api/login")
    Call<BaseResponse<LoginResponse>> login(@Field("phone") String phone, @Field("password") String password);

    @GET("api/order/detail")
    Call<BaseResponse<OrderDetailResponse>> getOrderDetail(@Query("id") String id);

    @FormUrlEncoded
    @POST("api/pay/card")
    Call<BaseResponse<Object>> payCardOrder(@Field("name") String name, @Field("phone") String phone, @Field("address") String address,
                                           @Field("oilType") String oilType, @Field("mealId") String mealId, @Field("money") int money,
                                           @Field("couponId") String couponId, @Field("payType") String payType);

    /**
     * Builds a new OkHttpClient and Retrofit instance on every call, so callers that keep one
     * ApiService avoid repeating this setup.
     */
    static ApiService create() {
        // getInstance is only set in OilApplication.onCreate, so this must run after that point or
        // app is null and the later getString call fails.
        OilApplication app = OilApplication.getInstance();
        // The token is read from preferences inside the interceptor, so each request carries the
        // token stored at send time; header() replaces any token header already set on the
        // request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("token", SharedPreferencesUtils.getString(OilApplication.getInstance(), Constants.USER_TOKEN, "")).build())).build();
        // Relative paths such as api/index are joined to this base URL, and Retrofit rejects a
        // base URL whose path does not end in a slash.
        return new Retrofit.Builder().baseUrl(app.getString(R.string.server_url)).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }
}
