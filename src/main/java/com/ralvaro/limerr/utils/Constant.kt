/*
 * Holds shared values: request codes that results are matched against, preference keys, a
 * notification channel id, the currency symbol and a price format. The var entries can be
 * reassigned at runtime by any caller.
 */
package com.ralvaro.limerr.utils

import java.text.DecimalFormat

object Constant {
    val SUCCESS_RESPONSE_ZERO = 0
    val SUCCESS_RESPONSE_ONE = 1

    val REQUEST_CODE_CAMERA = 123
    val REQUEST_CODE_GALLERY = 456
    val REQUEST_CHECK_SETTINGS = 121
    val TEMP_FILE_NAME = "Temp.jpg"
    val REQUEST_PERMISSIONS_CODE = 786
    val CHANNEL_ID = "com.ralvaro.limerrrider"

    val REQ_CODE_ACTIVITY = 786
    var IMAGES_BASE_URL = "";
    var USERDATA:String = "UserData"
    var CURRENCY_SYMBOL:String = "₹"

    const val RC_WRITE_STORAGE_CAMERA = 789
    /**
     * Always shows two decimals, so 12.5 formats as "12.50".
     */
    var DECIMALFORMAT = DecimalFormat("0.00")

    const val PERMISSION_REQUEST_LOCATION = 124

    const val RC_CAMERA = 5

    val PREF_LOCALE = "PrefLocale"
    val LANGUAGE_CODE = "language_code"

}
