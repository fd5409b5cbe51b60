/*
 * Robolectric tests for two utilities, each run inside a freshly set-up AppCompatActivity.
 */
package com.ralvaro.limerr

import android.Manifest
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.ralvaro.limerr.interfaces.LocationHelperCallback
import com.ralvaro.limerr.utils.Compressor
import com.ralvaro.limerr.utils.ContinuousLocationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun theLocationHelperAsksForLocationPermissionWhenItHasNone() {
        // Robolectric grants no runtime permissions by default, so constructing the helper is
        // enough to make it request location. The last requested permission set must name both the
        // fine and the coarse permission.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ContinuousLocationHelper(activity, activity, callback = object : LocationHelperCallback {
            override fun onHelperLocationFound(mLocation: Location) {}
            override fun onHelperLocationFail() {}
        })
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    @Test
    fun compressingAFileThatIsNotAnImageGivesAnEmptyFileAndNoCrash() {
        // As on a device: a file that is not an image decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A plain text file is passed as the image. With invalid image data disallowed, decoding
        // it yields null. compressFile must still return an existing file of zero length instead
        // of throwing.
        val notAnImage = File(activity.cacheDir, "notes.txt").apply { writeText("not an image") }
        val compressed = Compressor.compressFile(activity, notAnImage)
        assertTrue(compressed.exists())
        assertEquals(0, compressed.length())
    }
}
