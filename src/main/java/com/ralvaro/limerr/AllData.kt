/*
 * Shared helpers that create a folder named after the app in external storage, prefix an amount
 * with Constant's currency symbol and decimal format, and return the straight-line distance in
 * kilometres between two coordinate pairs given as strings.
 */
package com.ralvaro.limerr

import android.content.Context
import android.location.Location
import android.os.Environment
import com.ralvaro.limerr.utils.Constant
import java.io.File

object AllData {

    fun makeAppFolder(mContext: Context) {
        val appFolder = File(Environment.getExternalStorageDirectory(), mContext.getString(R.string.app_name))
        if (!appFolder.exists()) {
            appFolder.mkdirs()
        }
    }

    fun convertToDecimal(bookingAmount: Double?): String {
        return Constant.CURRENCY_SYMBOL + Constant.DECIMALFORMAT.format(bookingAmount)
    }

    fun calculateDistance(sourceLatitude: String?, sourceLongitude: String?, destinationLatitude: String?, destinationLongitude: String?): Double {
        val sourceLocation = Location("")
        sourceLocation.latitude = sourceLatitude!!.toDouble()
        sourceLocation.longitude = sourceLongitude!!.toDouble()

        val destinationLocation = Location("")
        destinationLocation.latitude = destinationLatitude!!.toDouble()
        destinationLocation.longitude = destinationLongitude!!.toDouble()

        val distanceInMeters = sourceLocation.distanceTo(destinationLocation)
        // Float division, so 1500 m gives 1.5 km; a null or non-numeric coordinate throws before
        // this point.
        val km = (distanceInMeters / 1000)

        return km.toDouble()
    }
}
