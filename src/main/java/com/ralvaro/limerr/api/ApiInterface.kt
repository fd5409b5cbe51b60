/*
 * Declares the Retrofit endpoints that ApiClient builds into a client. Each call posts a
 * form-encoded body to a path from APIConstants and returns an Observable of the whole Response,
 * so HTTP error codes arrive as a Response to check rather than as a stream error. Login takes
 * only form fields, while the other calls also take a header map such as ApiParameters.header().
 */
package com.ralvaro.limerr.api

import com.ralvaro.limerr.model.commonresponse.CommonResponse
import com.ralvaro.limerr.model.orderlist.OrderList
import com.ralvaro.limerr.model.userdata.UserData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/*
* It is an interface. Used to create the urls and their endpoints
* */
interface ApiInterface {

    /*
    * @FormUrlEncoded
    * Used to send the data in service body
    * */

    @POST(APIConstants.RIDERLOGIN)
    @FormUrlEncoded
    fun riderlogin(
        @FieldMap para: HashMap<String, String>,
    ): Observable<Response<CommonResponse<UserData>>>

    /**
     * Entries from both field maps go into the same form body.
     */
    @POST(APIConstants.RIDERORDERLIST)
    @FormUrlEncoded
    fun riderorderlist(
        @HeaderMap header: HashMap<String, String>,
        @FieldMap para: HashMap<String, String>,
        @FieldMap para1: HashMap<String, String>,
    ): Observable<Response<CommonResponse<ArrayList<OrderList>>>>

    @POST(APIConstants.RIDERORDERDETAIL)
    @FormUrlEncoded
    fun riderorderdetail(
        @HeaderMap header: HashMap<String, String>,
        @FieldMap para: HashMap<String, String>,
    ): Observable<Response<CommonResponse<OrderList>>>

    @POST(APIConstants.RIDERORDERSTATUSUPDATE)
    @FormUrlEncoded
    fun riderorderstatusupdate(
        @HeaderMap header: HashMap<String, String>,
        @FieldMap para: HashMap<String, String>,
    ): Observable<Response<CommonResponse<Any>>>

    /**
     * ApiParameters.logout() supplies an empty field map, so the header is all that identifies the
     * caller.
     */
    @POST(APIConstants.LOGOUT)
    @FormUrlEncoded
    fun logout(
        @HeaderMap header: HashMap<String, String>,
        @FieldMap para: HashMap<String, String>,
    ): Observable<Response<CommonResponse<Any>>>
}
