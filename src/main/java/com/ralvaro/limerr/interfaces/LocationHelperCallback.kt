/*
 * Reports a found Location, or a failure that carries no details.
 */
package com.ralvaro.limerr.interfaces

import android.location.Location

interface LocationHelperCallback {
    fun onHelperLocationFound(mLocation: Location)

    fun onHelperLocationFail()
}
