/*
 * Wraps the app's server requests as LiveData of Resource: each public method builds a Retrofit
 * call on one shared ApiService and hands it to load. load sets LOADING synchronously, enqueues
 * the call and posts the outcome from Retrofit's callback, so the final value lands only when the
 * main looper runs. Nothing is kept between calls; every method returns a fresh LiveData, so
 * calling one twice sends two requests. Because load uses setValue, these methods must be called
 * on the main thread.
 */
package com.obranix.oil.view

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.obranix.oil.common.Resource
import com.obranix.oil.net.ApiService
import com.obranix.oil.net.BaseResponse
import com.obranix.oil.net.Constants
import com.obranix.oil.net.repo.LastUnPayRechargeOrderResponse
import com.obranix.oil.net.response.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The screens' requests: each LiveData gives LOADING at once, then SUCCESS(data) or ERROR(code). */
class MainViewModel {

    fun index(page: Int, size: Int): LiveData<Resource<GetIndexResponse>> = load(api.index(page, size))

    fun slideshow(): LiveData<Resource<List<SlideshowResponse>>> = load(api.slideshow())

    fun getShoppingSell(type: String): LiveData<Resource<List<ShoppingSellResponse>>> = load(api.getShoppingSell(type))

    fun getHomeMealNew(): LiveData<Resource<List<HomeMealResponse>>> = load(api.getHomeMealNew())

    fun question(page: Int, size: Int): LiveData<Resource<QuestionResponse>> = load(api.question(page, size))

    fun getStartupPage(type: Int): LiveData<Resource<StartupPageResponse>> = load(api.getStartupPage(type))

    fun payMeal(page: Int, size: Int): LiveData<Resource<PayMealResponse>> = load(api.payMeal(page, size))

    /** All of the user's coupons, or with a plan and its total (money x months) only those usable for them. */
    fun getCouponNum(type: String, mealId: String? = null, price: String? = null): LiveData<Resource<List<GetCouponNumResponse>>> =
            load(api.getCouponNum(type, mealId, price))

    fun getUserCard(page: Int, size: Int): LiveData<Resource<UserCardResponse>> = load(api.getUserCard(page, size))

    /**
     * The data is typed Any because its shape depends on payType: the tests read a String of order
     * info for "0" and a map of pay fields for "1".
     */
    fun payMoneyMeal(mealId: String?, price: String, money: Int, cardId: String?, couponId: String?, payType: String): LiveData<Resource<Any>> =
            load(api.payMoneyMeal(mealId, price, money, cardId, couponId, payType))

    fun getLastUnPayRechargeOrder(type: String): LiveData<Resource<LastUnPayRechargeOrderResponse>> = load(api.getLastUnPayRechargeOrder(type))

    fun shoppingPay(id: String, addressId: String, payType: String): LiveData<Resource<Any>> = load(api.shoppingPay(id, addressId, payType))

    fun getNearbyStation(lng: String, lat: String): LiveData<Resource<List<GetNearbyStationResponse>>> = load(api.getNearbyStation(lng, lat))

    fun getProcessInfo(id: String?): LiveData<Resource<List<GetProcessInfoResponse>>> = load(api.getProcessInfo(id))

    fun login(phone: String, password: String): LiveData<Resource<LoginResponse>> = load(api.login(phone, password))

    fun getOrderDetail(id: String?): LiveData<Resource<OrderDetailResponse>> = load(api.getOrderDetail(id))

    fun payCardOrder(name: String, phone: String, address: String, oilType: String, mealId: String?, money: Int, couponId: String?, payType: String): LiveData<Resource<Any>> =
            load(api.payCardOrder(name, phone, address, oilType, mealId, money, couponId, payType))

    /**
     * Turns a call whose body wraps its data in BaseResponse into a LiveData; both the HTTP
     * exchange and the server's own code decide the outcome.
     */
    private fun <T> load(call: Call<BaseResponse<T>>): LiveData<Resource<T>> {
        val result = MutableLiveData<Resource<T>>()
        // setValue rather than postValue, so LOADING is already there when this returns and
        // callers can read it at once.
        result.value = Resource.loading()
        // enqueue runs the request on Retrofit's threads; results come back only through the
        // postValue calls below.
        call.enqueue(object : Callback<BaseResponse<T>> {
            override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
                // Retrofit leaves body() null for a non-2xx status, and that case is reported like
                // a lost connection.
                val body = response.body()
                result.postValue(when {
                    body == null -> Resource.error(Constants.NET_ERROR)
                    // Only code 0 counts as success; any other server code is passed on as the
                    // error, e.g. a wrong password gives ERROR(1).
                    body.code == 0 -> Resource.success(body.data)
                    else -> Resource.error(body.code)
                })
            }

            // Any transport failure, such as a refused connection or an unparsable body, also
            // becomes NET_ERROR.
            override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
                result.postValue(Resource.error(Constants.NET_ERROR))
            }
        })
        // Returned before the request finishes; observers get SUCCESS or ERROR later on the main
        // thread.
        return result
    }

    companion object {
        /**
         * Built on first use and shared by every MainViewModel, so all requests go through one
         * ApiService.create() instance.
         */
        private val api: ApiService by lazy { ApiService.create() }
    }
}
