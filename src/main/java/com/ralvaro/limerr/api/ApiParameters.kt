/*
 * Builds the header and form-field maps passed to ApiInterface calls, with each method returning a
 * new HashMap.
 */
package com.ralvaro.limerr.api

import android.content.Context

import com.ralvaro.limerr.utils.PreferenceManager

import java.util.HashMap

/*
* Using this class, we can pass the request body in the api.
* */
class ApiParameters(val mContext: Context) {

    fun header(): HashMap<String, String> {
        val headerMap = HashMap<String, String>()
        // The token is read from PreferenceManager at each call and must be non-null, since !!
        // throws otherwise.
        headerMap["Authorization"] =
            "Bearer ${PreferenceManager(mContext).getUserToken()!!}" //token
        return headerMap
    }

    fun riderlogin(
        username: String,
        password: String,
        device_token: String,
    ): HashMap<String, String> {
        val paramsMap = HashMap<String, String>()
        // Only login adds the device type: riderlogin("a", "b", "t") yields four entries, with
        // device_type set to "2".
        paramsMap.put(KEY_DEVICE_TYPE, DEVICE_TYPE)
        paramsMap.put("username", username)
        paramsMap.put("password", password)
        paramsMap.put("device_token", device_token)
        return paramsMap
    }

    fun riderorderlist(page_no: String): HashMap<String, String> {
        val paramsMap = HashMap<String, String>()
        paramsMap["page_no"] = page_no
        return paramsMap
    }

    fun riderorderdetail(order_id: String): HashMap<String, String> {
        val paramsMap = HashMap<String, String>()
        paramsMap["order_id"] = order_id
        return paramsMap
    }

    fun riderorderstatusupdate(order_id: String): HashMap<String, String> {
        val paramsMap = HashMap<String, String>()
        paramsMap["order_id"] = order_id
        // The status is fixed at "1" for every call; only the order id varies.
        paramsMap["order_status"] = "1"
        return paramsMap
    }

    fun logout(): HashMap<String, String> {
        val paramsMap = HashMap<String, String>()
        return paramsMap
    }

    /**
     * These property initializers run when the object is constructed, so riderlogin can use them
     * even though they are declared below it.
     */
    val KEY_DEVICE_TYPE: String = "device_type"
    val DEVICE_TYPE: String = "2"
}
