package com.ralvaro.limerr.api

/**
 * Endpoint names are relative and joined to BASE_URL, which ends with a slash as Retrofit
 * requires.
 */
object APIConstants {
    // The system property limerr.api.url points the app at another server, such as the stand-in
    // in stubs/.
    val BASE_URL: String = System.getProperty("limerr.api.url", "https://pos.example/api/mobile/v1/")
    const val RIDERLOGIN = "riderlogin"
    const val RIDERORDERLIST = "rider-order-list"
    const val RIDERORDERDETAIL = "rider-order-detail"
    const val RIDERORDERSTATUSUPDATE = "rider-order-status-update"
    const val LOGOUT = "logout"
}
