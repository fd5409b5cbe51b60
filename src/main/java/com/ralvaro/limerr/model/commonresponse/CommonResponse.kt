/*
 * Generic response wrapper that Gson fills from the status, message, data and pagelimit JSON keys,
 * with data typed by T and nullable; every field has a default value.
 */
package com.ralvaro.limerr.model.commonresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonResponse<T>(
    @SerializedName("status")
    @Expose
    var status: Int = 0,
    @SerializedName("message")
    @Expose
    var message: String = "",
    @SerializedName("data")
    @Expose
    var data: T? = null,
    @SerializedName("pagelimit")
    @Expose
    var pagelimit: Int = 0
)
