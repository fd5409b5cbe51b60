/*
 * Listener with one callback for a positive button click and one for a negative button click.
 */
package com.ralvaro.limerr.interfaces

interface AlertMessageClickCallbacks {

    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
}
