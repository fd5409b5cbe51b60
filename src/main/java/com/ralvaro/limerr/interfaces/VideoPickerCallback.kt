/*
 * Reports a picked video as a file path string, or an error message on failure.
 */
package com.ralvaro.limerr.interfaces

interface VideoPickerCallback {

    fun onVideoPickSuccess(filePath: String)

    fun onVideoPickFail(error: String)
}
