/*
 * Signs a rider in with username, password and a push token. onCreate sets up the password field
 * and click handlers, then two seconds later asks Utils for the token and stores it in push_token.
 * Tapping login runs checkValidation, hides the keyboard and, if online, sends the request through
 * ApiClient with RxJava. handleResponseRiderLogin then either shows an error or saves the user
 * data and token in preferences and replaces the task with MainActivity.
 */
package com.ralvaro.limerr.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvaro.limerr.R
import com.ralvaro.limerr.api.ApiClient
import com.ralvaro.limerr.common.BaseActivity
import com.ralvaro.limerr.customeviews.MyButton
import com.ralvaro.limerr.customeviews.MyEditText
import com.ralvaro.limerr.customeviews.MyImageView
import com.ralvaro.limerr.interfaces.FirebaseTokenCallback
import com.ralvaro.limerr.model.commonresponse.CommonResponse
import com.ralvaro.limerr.model.userdata.UserData
import com.ralvaro.limerr.utils.AlertMessage
import com.ralvaro.limerr.utils.Constant
import com.ralvaro.limerr.utils.LogHelper
import com.ralvaro.limerr.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays empty unless the delayed token lookup has succeeded; a login sent earlier, or after a
     * failed lookup, sends the empty string.
     */
    var push_token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.colorWhite)
        setContentView(R.layout.activity_login)
        initUI()
        // The lookup starts two seconds after creation on the main looper, and its failure
        // callback does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            // Fetch the push token used for the login request
            Utils.checkForFirebaseToken(mContext = mContext, object : FirebaseTokenCallback {
                override fun onFCMTokenFound(token: String) {
                    push_token = token
                }

                override fun onFCMTokenFail(reason: String) {
                }
            })
        }, 2000)
    }


    override fun onClick(v: View?) {
        when (v) {
            findViewById<MyButton>(R.id.btnLogin) -> {
                if (checkValidation()) {
                    Utils.hideKeyboard(this)
                    callApiRiderLogin()
                }
            }
            findViewById<MyImageView>(R.id.ivLoginPassword) -> {
                // Compares against the shared PasswordTransformationMethod instance: a masked
                // field becomes plain text with the on icon, and anything else is masked with the
                // off icon.
                if (findViewById<MyEditText>(R.id.etLoginPassword).transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
                    findViewById<MyImageView>(R.id.ivLoginPassword).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_visibility_on))
                    findViewById<MyEditText>(R.id.etLoginPassword).transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    findViewById<MyImageView>(R.id.ivLoginPassword).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_visibility_off))
                    findViewById<MyEditText>(R.id.etLoginPassword).transformationMethod = PasswordTransformationMethod.getInstance()
                }
                findViewById<MyEditText>(R.id.etLoginPassword).setSelection(findViewById<MyEditText>(R.id.etLoginPassword).text.toString().length)
            }
        }
    }

    override fun checkValidation(): Boolean {
        var valid = true
        // Because of the else-if, the password is checked only when the username is filled, so at
        // most one error string is passed on per attempt.
        if (Utils.isEditTextEmpty(findViewById<MyEditText>(R.id.etLoginUsername), getString(R.string.err_enter_username)))
            valid = false
        else if (Utils.isEditTextEmpty(findViewById<MyEditText>(R.id.etLoginPassword), getString(R.string.err_enter_password)))
            valid = false
        return valid
    }

    override fun initUI() {
        findViewById<MyImageView>(R.id.ivLoginPassword).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_visibility_off))

        // Keep the cursor at the end of the password while typing
        findViewById<MyEditText>(R.id.etLoginPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, including programmatic ones, and moves the cursor to the
                // end, so typing after any change continues from the last character.
                findViewById<MyEditText>(R.id.etLoginPassword).setSelection(findViewById<MyEditText>(R.id.etLoginPassword).text!!.length)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Click Listener
        findViewById<MyButton>(R.id.btnLogin).setOnClickListener(this)
        findViewById<MyImageView>(R.id.ivLoginPassword).setOnClickListener(this)
    }

    private fun callApiRiderLogin() {
        if (!Utils.isConnectedToInternet(mContext)) {
            AlertMessage.showMessage(mContext, R.string.no_internet_connection)
            return
        }

        showProgressBar()
        // The request uses the field text and whatever push_token holds at tap time; the call runs
        // on the io scheduler and results come back on the main thread, where the UI is updated.
        disposable = ApiClient.getClient().riderlogin(apiParameters.riderlogin(findViewById<MyEditText>(R.id.etLoginUsername).text.toString(), findViewById<MyEditText>(R.id.etLoginPassword).text.toString(), push_token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    disposable?.dispose()
                    // Both outcomes dispose the subscription and hide the progress bar before
                    // anything else, keeping the bar's show and hide paired.
                    hideProgressBar()
                    handleResponseRiderLogin(response)
                }, { e ->
                    disposable?.dispose()
                    hideProgressBar()
                    AlertMessage.showMessage(mContext, Utils.getErrorMessage(mContext, e))
                })
    }

    /**
     * A non-2xx reply shows a generic error and an empty body shows a no-response message. A
     * status other than Constant.SUCCESS_RESPONSE_ONE shows the server's message, and success
     * stores the user and opens MainActivity.
     */
    private fun handleResponseRiderLogin(response: Response<CommonResponse<UserData>>) {
        try {
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData == null) {
                    AlertMessage.showMessage(mContext, R.string.no_response_from_server)
                    return
                }

                if (responseData.status == Constant.SUCCESS_RESPONSE_ONE) {
                    toast(responseData.message)
                    val data = responseData.data
                    // With null data the login still goes on to MainActivity but nothing is
                    // stored; a null user_token throws here after the user data is already saved,
                    // and the catch below skips navigation.
                    if (data != null) {
                        preferenceManager.setUserLoginData(data)
                        preferenceManager.setUserToken(data.user_token!!)
                    }
                    IntentActivity.startMainActivity(mContext)
                    // Finishes the task's activities below this one, so Back from MainActivity
                    // does not return to the login screen.
                    finishAffinity()
                } else {
                    AlertMessage.showMessage(mContext, responseData.message)
                }
            } else {
                AlertMessage.showMessage(mContext, R.string.something_went_wrong) // Show error
            }
        } catch (e: Exception) {
            // Failures while handling the reply are only logged, and the user sees no message.
            LogHelper.printStackTrace(e)
        }
    }


}
