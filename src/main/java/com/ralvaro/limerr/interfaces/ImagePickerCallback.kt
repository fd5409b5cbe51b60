/*
 * Reports a picked image as a File, or an error message string on failure.
 */
package com.ralvaro.limerr.interfaces

import java.io.File

interface ImagePickerCallback {

    fun onImagePickSuccess(imageFile: File)

    fun onImagePickFail(error: String)
}
