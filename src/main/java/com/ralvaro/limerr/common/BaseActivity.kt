/*
 * Sets up shared behaviour for the app's activities. The saved language is applied while the base
 * context is attached, and again to the resources in onCreate; onCreate then stores the activity
 * reference and creates ApiParameters. preferenceManager is created in attachBaseContext because
 * that runs before onCreate, which reads it. Subclasses keep their Rx subscriptions in the two
 * disposable fields so that onDestroy disposes them, and they can reuse the progress overlay,
 * toast and status bar helpers.
 */
package com.ralvaro.limerr.common

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ralvaro.limerr.R
import com.ralvaro.limerr.api.ApiParameters
import com.ralvaro.limerr.utils.Constant
import com.ralvaro.limerr.utils.LocaleHelper
import com.ralvaro.limerr.utils.PreferenceManager
import com.ralvaro.limerr.utils.Utils

import io.reactivex.disposables.Disposable

import java.text.DecimalFormat

abstract class BaseActivity : AppCompatActivity() {
    protected var TAG: String = javaClass.simpleName
    lateinit var preferenceManager: PreferenceManager
    val decimalFormat: DecimalFormat = Constant.DECIMALFORMAT
    var mLastClickTime: Long = 0
    lateinit var baseActivity: BaseActivity
    lateinit var apiParameters: ApiParameters
    protected abstract fun initUI()
    var disposable: Disposable? = null
    var disposableTwo: Disposable? = null

    val mContext: Context
        get() = this@BaseActivity

    /**
     * Starts from the string resource R.string.en and switches to the stored code only when the
     * locale preferences hold a language code key. It then hands super the context that
     * LocaleHelper.setLocale returns.
     */
    override fun attachBaseContext(newBase: Context?) {
        if (!::preferenceManager.isInitialized) {
            preferenceManager = PreferenceManager(newBase!!)
        }

        var languageDefault = newBase!!.getString(R.string.en)

        if (preferenceManager.prefContains(Constant.PREF_LOCALE, Constant.LANGUAGE_CODE)) {
            languageDefault = preferenceManager.getLanguageCode()!!
        }

        super.attachBaseContext(LocaleHelper.setLocale(newBase, languageDefault))
    }

    /**
     * Applies the stored code to the resources before super.onCreate, so it is in place before a
     * subclass sets its layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val languageCode = preferenceManager.getLanguageCode()
        Utils.setLocale(languageCode!!, resources)
        super.onCreate(savedInstanceState)
        baseActivity = this
        apiParameters = ApiParameters(mContext)
    }


    override fun onDestroy() {
        disposable?.dispose()
        disposableTwo?.dispose()
        super.onDestroy()
    }

    /**
     * Does nothing when the current layout has no flProgressBar view, because of the safe call.
     */
    fun showProgressBar() {
        findViewById<FrameLayout>(R.id.flProgressBar)?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        findViewById<FrameLayout>(R.id.flProgressBar)?.visibility = View.GONE
    }

    fun showProgressBarDialog(dialog: Dialog) {
        dialog.findViewById<FrameLayout>(com.ralvaro.limerrrider.R.id.flProgressBar)?.visibility = View.VISIBLE
    }

    fun hideProgressBarDialog(dialog: Dialog) {
        dialog.findViewById<FrameLayout>(com.ralvaro.limerrrider.R.id.flProgressBar)?.visibility = View.GONE
    }

    open fun checkValidation(): Boolean {
        return true
    }

    fun toast(string: String) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * color is a color resource id, not an ARGB value. Below Lollipop the call changes nothing.
     */
    fun updateStatusBarColor(color: Int?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(mContext, color!!)
        }
    }

}
