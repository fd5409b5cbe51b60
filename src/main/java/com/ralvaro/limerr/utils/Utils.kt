/*
 * Stateless helpers used across the app's screens. They validate form fields by setting inline
 * errors, read server replies that carry status, message and data keys, and load images through
 * Glide. They also build multipart upload parts, drive progress dialogs, the keyboard and height
 * animations, and format dates, prices and file paths. The object holds no fields; the only state
 * it touches is the cached FCM token in preferences. A dialog from getProgressDialog is the one
 * expected to be passed to showDialog and hidDialog.
 */
package com.ralvaro.limerr.utils

import android.app.Activity
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.ralvaro.limerr.R
import com.ralvaro.limerr.interfaces.FirebaseTokenCallback

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

object Utils {

    /**
     * Returns true when the field is blank, meaning the check failed. Whitespace-only text counts
     * as blank. In that case the error text is shown on the field and it takes focus, so callers
     * can stop at the first failing field.
     */
    fun isEditTextEmpty(editText: EditText, errorMessage: String): Boolean {
        return if (editText.text.toString().isBlank()) {
            editText.error = errorMessage
            editText.requestFocus()
            true
        } else false
    }


    fun setEditTextError(editText: EditText, errorMessage: String) {
        editText.error = errorMessage
        editText.requestFocus()
    }

    /**
     * Same inverted sense as isEditTextEmpty: true means the trimmed text does not match the
     * platform phone pattern. An empty field also returns true, since an empty string does not
     * match.
     */
    fun isPhoneInvalid(editText: EditText, errorMessage: String): Boolean {
        return if (!Patterns.PHONE.matcher(editText.text.toString().trim()).matches()) {
            editText.error = errorMessage
            editText.requestFocus()
            true
        } else false
    }

    /**
     * True means the trimmed text is not a valid email by the platform pattern; the field gets the
     * error and focus.
     */
    fun isEmailInvalid(editText: EditText, errorMessage: String): Boolean {
        return if (!Patterns.EMAIL_ADDRESS.matcher(editText.text.toString().trim()).matches()) {
            editText.error = errorMessage
            editText.requestFocus()
            true
        } else false
    }

    fun showToast(mContext: Context, message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * A network that is still connecting counts as connected. A null active network, such as
     * airplane mode, gives false.
     */
    fun isConnectedToInternet(mContext: Context): Boolean {
        val connectivityManager: ConnectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }


    fun getErrorMessage(mContext: Context, throwable: Throwable): String {
        return throwable.message ?: ""
    }

    /**
     * string() reads the whole OkHttp body, and the body can be consumed only once, so it cannot
     * be read again after this call.
     */
    fun getJsonObject(responseBody: ResponseBody): JSONObject {
        return JSONObject(responseBody.string())
    }

    fun getJsonObject(responseBody: String): JSONObject {
        return JSONObject(responseBody)
    }

    /**
     * Compares the status as text, ignoring case, so both "1" and the number 1 match. A missing
     * status becomes "" through optString and gives false.
     */
    fun isSuccessResponse(jsonObject: JSONObject): Boolean {
        return jsonObject.optString("status").equals("1", true)
    }

    /**
     * Gson overload: status must be present and numeric. If the key is missing, get returns null
     * and asInt throws instead of returning false.
     */
    fun isSuccessResponse(jsonObject: JsonObject): Boolean {
        return jsonObject.get("status").asInt == Constant.SUCCESS_RESPONSE_ONE
    }

    /**
     * optString with a default gives "" when the message key is absent.
     */
    fun getResponseMessage(jsonObject: JSONObject): String {
        return jsonObject.optString("message", "")
    }


    /**
     * Unlike the JSONObject overload, this expects a message member and throws when it is missing.
     */
    fun getResponseMessage(jsonObject: JsonObject): String {
        return jsonObject.get("message").asString
    }

    /**
     * getJSONObject throws JSONException if data is missing or is not an object. Use
     * getDataArrayObject when the server sends a list.
     */
    fun getDataObject(jsonObject: JSONObject): JSONObject {
        return jsonObject.getJSONObject("data")
    }

    fun getDataArrayObject(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("data")
    }

    fun loadPicture(
        mContext: Context,
        url: String?,
        placeHolder: Int,
        imageView: ImageView
    ) {
        // The same resource is used while loading and on failure, so a null or broken url still
        // shows the placeholder.
        val options = RequestOptions.placeholderOf(placeHolder)
            .error(placeHolder)
        Glide.with(mContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(options)
            .into(imageView)
    }


    fun loadFile(
        mContext: Context,
        file: File,
        imageView: ImageView
    ) {
        // Both the memory and disk caches are skipped, so a file rewritten at the same path, such
        // as the temp file, is decoded again instead of showing a stale image.
        val options = RequestOptions
            .skipMemoryCacheOf(true)
            .signature { file.lastModified() }
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE)

        Glide.with(mContext)
            .load(file)
            .apply(options)
            .into(imageView)
    }

    fun loadFileUri(
        mContext: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        Glide.with(mContext)
            .load(uri)
            .into(imageView)
    }

    fun getTempFile(mContext: Context): File {
        // Fixed name, so every call returns the same path and a new capture overwrites the
        // previous one.
        return File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constant.TEMP_FILE_NAME)
    }

    fun getUniqueFile(mContext: Context): File {
        // Named from the current time in milliseconds, so separate captures get separate files
        // under the app's pictures directory.
        return File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
    }

    fun createMulitPartFile(
        mContext: Context,
        key: String,
        file: File?
    ): MultipartBody.Part {
        // A null file still produces a part under the same key, as an empty text/plain value with
        // an empty file name, so the field is always present in the request.
        return if (file == null) {
            //Fill empty param
            val requestFile = "".toRequestBody("text/plain".toMediaTypeOrNull())
            MultipartBody.Part.createFormData(key, "", requestFile)
        } else {
            // The FileProvider authority is the package name, and the file must sit in a path that
            // provider exposes. The MIME type comes from the content resolver, and the !! throws
            // if it cannot be resolved.
            val uri = FileProvider.getUriForFile(mContext, mContext.packageName, file)
            val mimeType = mContext.contentResolver.getType(uri)!!
            //Fill param with the file to upload
            val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
            MultipartBody.Part.createFormData(key, file.name, requestFile)
        }
    }

    fun createRequestBody(value: Any): RequestBody {
        // Any value is sent as its toString text, for example 42 becomes "42", as a form-data
        // body.
        val text = if (value is String) value else value.toString()
        return RequestBody.create(MultipartBody.FORM, text)
    }

    fun getProgressDialog(mContext: Context, message: String): ProgressDialog {
        val progressDialog = ProgressDialog(mContext)
        // Not cancelable by back or outside touch, so it stays up until hidDialog is called.
        progressDialog.apply {
            setMessage(message)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        return progressDialog
    }


    fun showDialog(progressDialog: ProgressDialog) {
        try {
            // The isShowing check keeps repeated calls from stacking shows. Any exception from
            // show, for example when the window is no longer valid, is swallowed.
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        } catch (e: Exception) {
            //ignore
        }
    }


    fun hidDialog(progressDialog: ProgressDialog) {
        try {
            // hide keeps the dialog object, so the same instance can be shown again with
            // showDialog.
            progressDialog.hide()
        } catch (e: Exception) {
            //ignore
        }
    }


    fun checkForFirebaseToken(
        mContext: Context,
        callback: FirebaseTokenCallback
    ) {
        val preferenceManager = PreferenceManager(mContext)
        val token = preferenceManager.getStringPreference(
            PreferenceManager.PREF_USER_LOGIN_DATA,
            PreferenceManager.FCM_TOKEN
        )
        // A stored token is returned at once and synchronously. Otherwise Firebase is queried, and
        // the callback runs later from its completion listener.
        if (!token.isNullOrBlank()) {
            callback.onFCMTokenFound(token)
        } else {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (it.isSuccessful) {
                    val fcmToken = it.result
                    if (!fcmToken.isNullOrBlank()) {
                        // The fetched token is cached under the login-data preferences, so later
                        // calls take the fast path above.
                        preferenceManager.setStringPreference(
                            PreferenceManager.PREF_USER_LOGIN_DATA,
                            PreferenceManager.FCM_TOKEN,
                            fcmToken
                        )
                        callback.onFCMTokenFound(fcmToken)
                    } else {
                        // A successful task with a blank token still counts as failure. The
                        // exception message is used when non-blank, otherwise the localized
                        // fallback string.
                        val failureResult = it.exception?.message
                        val errorMessage = mContext.getString(R.string.fetching_fcm_token_fail)
                            .takeIf { failureResult.isNullOrBlank() } ?: failureResult!!
                        callback.onFCMTokenFail(errorMessage)
                    }
                } else {
                    // Failed task: same message choice as above. With a null exception, the
                    // fallback resource string is sent.
                    val failureResult = it.exception?.message
                    val errorMessage = mContext.getString(R.string.fetching_fcm_token_fail)
                        .takeIf { failureResult.isNullOrBlank() } ?: failureResult!!
                    callback.onFCMTokenFail(errorMessage)
                }
            }
        }
    }


    fun hideKeyboard(mView: View?) {
        // A null view gives a null manager through the safe calls, so the method does nothing.
        val mInputMethodManager =
            mView?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        mInputMethodManager?.hideSoftInputFromWindow(
            mView?.windowToken, 0
        )
    }

    fun hideKeyboard(activity: Activity?) {
        // Any exception while finding the decor view or hiding is logged, not rethrown.
        try {
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.hideSoftInputFromWindow(
                activity?.window?.decorView!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            LogHelper.printStackTrace(e)
        }
    }

    /**
     * Returns "" when either input is null or not a number. Otherwise the product is rounded to at
     * most two decimals, and a single decimal is padded. Examples: "2.5" and "3" give 7.5,
     * formatted as "7.5", then padded to "7.50". "2" and "3" give "6", with no decimals added.
     */
    fun calculateSubTotal(price: String?, qty: String?): String {
        val pricearg = price?.toFloatOrNull()
        val qtyarg = qty?.toFloatOrNull()
        if (pricearg != null && qtyarg != null) {
            val subTotal = pricearg * qtyarg
            var value = DecimalFormat("#.##").format(subTotal)
            value = if (value.contains(".")) {
                when {
                    value.substringAfterLast(".").length == 1 -> {
                        DecimalFormat("#.00").format(subTotal)
                    }
                    else -> {
                        value
                    }
                }
            } else {
                value
            }

            return value
        }
        return ""
    }


    fun collapseWithDuration(v: View, duration: Int) {
        // The height is taken before the animation starts; it shrinks linearly from there. For
        // example, 200 px at interpolatedTime 0.25 gives 150.
        val initialHeight = v.measuredHeight
        val a = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // On the last frame the view is hidden rather than left at height 0. The last
                // height written stays in its layout params.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = duration.toLong()
        v.startAnimation(a)
    }

    fun expandWithDuration(v: View, duration: Int) {
        // The view is measured at the parent's exact width with an unbounded height to get its
        // full content height, even while it is currently gone. The parent must be a View, or the
        // cast throws.
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val initialHeight = v.measuredHeight

        // The view starts at 1 px and is made visible before the animation, so it grows from
        // almost nothing instead of flashing at full size.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The height grows linearly, for example 200 px at 0.25 gives 50. The final frame
                // switches to WRAP_CONTENT, so later content changes still resize the view.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (initialHeight * interpolatedTime).toInt()
                LogHelper.d(
                    "DEMO",
                    "applyTransformation: view height" + v.layoutParams.height
                )
                LogHelper.d("DEMO", "applyTransformation: interpolated time$interpolatedTime")
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = duration.toLong()
        v.startAnimation(a)
    }

    fun loadPictureFromDrawable(
        activity: Activity,
        imageName: String,
        setImage: ImageView
    ) {
        // getImage returns 0 when no drawable has that name, and the launcher icon is the
        // placeholder meanwhile.
        Glide.with(activity)
            .load(getImage(activity, imageName))
            .placeholder(R.mipmap.ic_launcher)
            .into(setImage)
    }

    fun loadImageFromUrl(activity: Context, imageUrl: String?, setImage: ImageView) {
        Glide.with(activity)
            .load(imageUrl)
            .placeholder(R.mipmap.ic_launcher)
            .into(setImage)
    }

    fun loadUserImageFromUrl(activity: Activity, imageUrl: String, setImage: ImageView) {
        Glide.with(activity)
            .load(imageUrl)
            .placeholder(R.mipmap.ic_launcher)
            .into(setImage)
    }

    fun getImage(activity: Activity, imageName: String): Int {
        // Looks up a drawable by resource name in this package. The result is 0 when none exists.
        return activity.resources.getIdentifier(imageName, "drawable", activity.packageName)
    }


    fun getCurrentDate(): String {
        // Uses the device's default time zone; the result is date only, in year-month-day order.
        val c = Calendar.getInstance(Locale.getDefault()).time
        val df = SimpleDateFormat("yyyy-MM-dd")
        return df.format(c)
    }

    fun getCurrentTime(): String {
        val c = Calendar.getInstance(Locale.getDefault()).time
        val df = SimpleDateFormat("HH:mm:ss")
        return df.format(c)
    }

    @Throws(IOException::class)
    fun getVideoDuration(context: Context, selectedVideoFile: File): Long {
        // Long.MAX_VALUE is the result when the source is rejected or access is denied, so callers
        // comparing against a limit treat an unreadable video as too long.
        var timeInMilliSec: Long = Long.MAX_VALUE
        val retrieverApp = MediaMetadataRetriever()
        try {
            retrieverApp.setDataSource(context, Uri.fromFile(selectedVideoFile))
            val time = retrieverApp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            timeInMilliSec =
                java.lang.Long.parseLong(time)
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        } catch (se: SecurityException) {
            se.printStackTrace()
        } finally {
            // The retriever is released on every path, including the caught exceptions.
            retrieverApp.release()
        }
        return timeInMilliSec
    }


    fun getUniqueVideoFile(mContext: Context): File {
        return File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM), "${System.currentTimeMillis()}.mp4")
    }

    fun getVideoOutputFile(mContext: Context): File {
        // The name is the current time down to seconds, so two calls within the same second give
        // the same path.
        val fileName =
            SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(
                Calendar.getInstance(Locale.getDefault()).timeInMillis
            )

        Log.e(mContext.javaClass.simpleName, "fileName==$fileName")

        // A public directory named after the app_name string, with a Videos subfolder. mkdirs
        // creates the folders, but the returned file itself is not created here.
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                mContext.getString(R.string.app_name)
            ).toString() + "/Videos"
        )
        file.mkdirs()
        val fileNamePath =
            file.absolutePath + "/" + fileName + ".mp4"
        Log.e(mContext.javaClass.simpleName, "fileName==$fileNamePath")

        return File(fileNamePath)
    }


    fun getCurrentDatewithHHMM(): String {
        val c = Calendar.getInstance(Locale.getDefault()).time

        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return df.format(c)
    }


    /**
     * Only the given Resources object's configuration is changed; the activity is not recreated
     * here.
     */
    fun setLocale(lang: String, resources: Resources) {

        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.setLocale(Locale(lang))
        resources.updateConfiguration(conf, dm)
        // Don't change below two lines
        conf.locale = Locale(lang)
        resources.updateConfiguration(conf, dm)

    }

    fun clearAllNotifications(mContext: Context) {
        try {
            // Cancels every notification this app has posted. Any failure is printed and ignored.
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openBrowserFromUrl(mContext: Context, url: String?) {
        // A null or blank url is ignored. Otherwise a view intent is started for whatever app
        // handles the link.
        if (!url.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            mContext.startActivity(intent)
        }
    }

}
