/*
 * Shrinks a picked image into a new JPEG in a folder named after the app under external storage.
 * makeFolder creates that folder on demand, and compressFile writes one timestamp-named file per
 * call.
 */
package com.ralvaro.limerr.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.ralvaro.limerr.R
import java.io.File
import java.io.FileOutputStream

object Compressor {

    fun compressFile(mContext: Context, selectedFile: File?): File{

        // The name comes from the current time in milliseconds, so each call writes a new file
        // rather than replacing an older one.
        val file = File(makeFolder(mContext),System.currentTimeMillis().toString() + ".jpg" )
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            // A null selectedFile, or a file that does not decode to an image, throws into the
            // catch below; the output is closed either way.
            var bitmap = BitmapFactory.decodeFile(selectedFile!!.path)
            // Each side is cut to a fifth with integer division, so a 4000x3000 image becomes
            // 800x600.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 5, bitmap.height / 5, true)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.message?.let {
                AlertMessage.showMessage(mContext, it)
            }
        } finally {
            out?.close()
        }
        return file
    }

    fun makeFolder(mContext: Context): File {
        val folder = File(Environment.getExternalStorageDirectory(), mContext.getString(R.string.app_name))
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder
    }

}
