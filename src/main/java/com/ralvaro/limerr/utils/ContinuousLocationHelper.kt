/*
 * Gets the device location for an activity or fragment and reports it through
 * LocationHelperCallback, either once or continuously. Construction starts the flow at once.
 * Without permission it asks for it, and otherwise it reads the last known location or checks
 * location settings. Settings success or an OK result from the settings dialog sets
 * canStartLocationUpdate, which onResume uses to (re)start updates. The host must forward
 * onResume, onPause, onActivityResult and onRequestPermissionsResult for the flow to continue.
 */
package com.ralvaro.limerr.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.ralvaro.limerr.R
import com.ralvaro.limerr.interfaces.LocationHelperCallback
import pub.devrel.easypermissions.AfterPermissionGranted

class ContinuousLocationHelper(
    val mContext: Context,
    val activity: Activity,
    val fragment: Fragment? = null,
    val isContinuousLocation: Boolean = false,
    val callback: LocationHelperCallback
) {
    /**
     * Holds the most recent fix and is kept when a later result has no location, so a stale value
     * can still be reported.
     */
    var mLastLocation: Location? = null
    private var locationCallback: LocationCallback? = null
    /**
     * True once settings are satisfied, and cleared again after a one-shot fix so a later onResume
     * does not restart updates.
     */
    var canStartLocationUpdate = false
    private var locationRequest: LocationRequest? = null
    val TAG: String = "ContinuousLocationHelper"
    lateinit var progressDialog: ProgressDialog
    var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mContext)

    init {
        progressDialog = Utils.getProgressDialog(mContext, mContext.getString(R.string.fetching_location))
        getCurrentLocation()
    }

    fun onResume() {
        if (canStartLocationUpdate) {
            startLocationUpdates()
        }
    }

    fun onPause() {
        stopLocationUpdates()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constant.REQUEST_CHECK_SETTINGS) {
            // Only marks updates as allowed and shows progress. The updates themselves start on
            // the host's next onResume.
            if (resultCode == Activity.RESULT_OK) {
                canStartLocationUpdate = true
                Utils.showDialog(progressDialog)
            } else {
                callback.onHelperLocationFail()
            }
        }
    }

    @AfterPermissionGranted(Constant.PERMISSION_REQUEST_LOCATION)
    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A grant retries the whole flow. A refusal shows a non-cancelable alert whose OK button
        // reports failure, so the user must acknowledge it.
        if (requestCode == Constant.PERMISSION_REQUEST_LOCATION) {
            if (PermissionUtility.isLocationPermissionGranted(mContext)) {
                getCurrentLocation()
            }else {
                 AlertMessage.showMessage(mContext,mContext.getString(R.string.location_permission_required),
                     object : AlertMessageCallback(){
                         override fun onPositiveButtonClick() {
                             super.onPositiveButtonClick()
                             callback.onHelperLocationFail()
                         }
                     },false)
                }
            }
        }


    /** This function is used to create location request and check for the settings  */
    fun createLocationRequest(isRequestForRetry: Boolean) {
        // Asks for high-accuracy fixes every 10000 ms, but accepts them as often as every 5000 ms.
        locationRequest = LocationRequest.create()
        locationRequest!!.setInterval(10000)
        locationRequest!!.setFastestInterval(5000)
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
        val client: SettingsClient = LocationServices.getSettingsClient(mContext)
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener { locationSettingsResponse -> // All location settings are satisfied. The client can initialize
            // location requests here.
            LogHelper.e(TAG, "here you can request for location..")
            // The progress dialog is shown here only on the retry path, where the one-shot read of
            // the last location returned null.
            if(isRequestForRetry)
                Utils.showDialog(progressDialog)
            canStartLocationUpdate = true
            startLocationUpdates()
        }
        // A failure that no settings dialog can resolve reports onHelperLocationFail.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) { // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try { // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().

                        e.startResolutionForResult(activity, Constant.REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    callback.onHelperLocationFail()
                }
            } else {
                callback.onHelperLocationFail()
            }
        }
    }

    private fun getCurrentLocation() {
        if (PermissionUtility.isLocationPermissionGranted(mContext)) {
            // Continuous mode skips the cached last location and goes straight to the settings
            // check and live updates.
            if (isContinuousLocation) {
                createLocationRequest(false)
            } else {
                fusedLocationClient.lastLocation.addOnCompleteListener { task: Task<Location> ->
                    if (task.isSuccessful) {
                        if (task.result != null) {
                            mLastLocation = task.result
                            callback.onHelperLocationFound(mLastLocation!!)
                        } else {
                            // A null cached location is not a failure. It falls back to the
                            // settings check and live updates to get a fresh fix.
                            createLocationRequest(true)
                        }
                    } else {
                        LogHelper.d(
                            TAG,
                            task.exception?.message ?: ""
                        )
                        callback.onHelperLocationFail()
                    }
                }
            }
            // Must be assigned before startLocationUpdates runs, because that method dereferences
            // it with !!.
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Takes the first non-null location in the batch, in the order the result
                    // lists them.
                    for (location in locationResult.locations) {
                        if (location != null) {
                            mLastLocation = location
                            break
                        }
                    }
                    Utils.hidDialog(progressDialog)
                    if (mLastLocation != null) {
                        // In one-shot mode the first delivered fix ends the updates, so the
                        // callback gets exactly one found report from this path.
                        if (!isContinuousLocation) {
                            canStartLocationUpdate = false
                            stopLocationUpdates()
                        }
                        callback.onHelperLocationFound(mLastLocation!!)
                    } else {
                        callback.onHelperLocationFail()
                    }
                }
            }
        } else {
            // The permission request goes through the fragment when one was given, so the result
            // arrives at that fragment's handler rather than the activity's.
            if (fragment == null) {
                PermissionUtility.requestLocationPermission(activity)
            } else {
                PermissionUtility.requestLocationPermission(fragment)
            }
        }
    }


    /**
     * Does nothing without permission. It also relies on createLocationRequest having set
     * locationRequest, which is dereferenced with !!.
     */
    private fun startLocationUpdates() {
        if (PermissionUtility.isLocationPermissionGranted(mContext)) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!,
                Looper.getMainLooper()
            )
        }
    }

    /** This function is used to stop the location updates  */
    private fun stopLocationUpdates() {
        // Safe to call before any request exists, since it does nothing while locationCallback is
        // null.
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback!!)
        }
    }
}
