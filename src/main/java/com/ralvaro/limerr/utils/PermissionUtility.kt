/*
 * Checks and requests the fine and coarse location permissions as one pair through
 * EasyPermissions. The check passes only when both are held. Both request overloads show the same
 * rationale string and use the same request code, so the caller's result handler sees one code
 * whether an activity or a fragment asked.
 */
package com.ralvaro.limerr.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvaro.limerr.R
import pub.devrel.easypermissions.EasyPermissions

/**
 * Location permission check and request; the answer comes back under
 * Constant.PERMISSION_REQUEST_LOCATION.
 */
object PermissionUtility {
    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun isLocationPermissionGranted(mContext: Context): Boolean {
        return EasyPermissions.hasPermissions(mContext, *LOCATION_PERMISSIONS)
    }

    fun requestLocationPermission(activity: Activity) {
        EasyPermissions.requestPermissions(
            activity, activity.getString(R.string.location_permission_required),
            Constant.PERMISSION_REQUEST_LOCATION, *LOCATION_PERMISSIONS
        )
    }

    fun requestLocationPermission(fragment: Fragment) {
        EasyPermissions.requestPermissions(
            fragment, fragment.getString(R.string.location_permission_required),
            Constant.PERMISSION_REQUEST_LOCATION, *LOCATION_PERMISSIONS
        )
    }
}
