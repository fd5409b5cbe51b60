/*
 * Shows the signed-in user's stored photo, name, email and phone, and lets the user log out.
 * initUI fills the fields from preferenceManager and routes the toolbar back button and both
 * buttons to onClick. Logout asks for confirmation first. callApiLogout then calls the logout
 * endpoint, and handleResponseLogout clears the saved login data and opens the login screen when
 * the server reports success.
 */
package com.ralvaro.limerr.activity

import android.os.Bundle
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.ralvaro.limerr.R
import com.ralvaro.limerr.api.ApiClient
import com.ralvaro.limerr.common.BaseActivity
import com.ralvaro.limerr.customeviews.MyButton
import com.ralvaro.limerr.customeviews.MyImageView
import com.ralvaro.limerr.model.commonresponse.CommonResponse
import com.ralvaro.limerr.utils.AlertMessage
import com.ralvaro.limerr.utils.AlertMessageCallback
import com.ralvaro.limerr.utils.Constant
import com.ralvaro.limerr.utils.LogHelper
import com.ralvaro.limerr.utils.PreferenceManager
import com.ralvaro.limerr.utils.Utils
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ProfileActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.colorMain)
        setContentView(R.layout.activity_profile)
        initUI()
    }

    override fun onClick(v: View?) {
        when (v) {
            // Each branch finds the view again by id and compares it with the clicked view, so a
            // branch runs only for the view registered under that id in initUI.
            findViewById<MyImageView>(R.id.ivLayoutToolbarStart) -> {
                finish()
            }
            findViewById<MyButton>(R.id.btnProfileUpdate) -> {
            }
            findViewById<MyButton>(R.id.btnProfileLogout) -> {
                // Logout runs only from the dialog's positive button; the negative choice has no
                // override here, so the user stays signed in.
                AlertMessage.showMessage(
                    mContext,
                    getString(R.string.logout),
                    getString(R.string.are_you_sure_you_want_to_logout),
                    getString(R.string.yes),
                    getString(R.string.no), object : AlertMessageCallback() {
                        override fun onPositiveButtonClick() {
                            super.onPositiveButtonClick()
                            callApiLogout()
                        }
                    }, false
                )
            }
        }
    }

    override fun initUI() {
        findViewById<MaterialCardView>(R.id.cvLayoutToolbar).cardElevation = 0f
        findViewById<MyImageView>(R.id.ivLayoutToolbarStart).setImageResource(R.drawable.ic_arrow_left)
        findViewById<MyImageView>(R.id.ivLayoutToolbarStart).setOnClickListener(this)
        findViewById<MyButton>(R.id.btnProfileUpdate).setOnClickListener(this)
        findViewById<MyButton>(R.id.btnProfileLogout).setOnClickListener(this)

        // When no login data is stored the block is skipped, and the photo and the three fields
        // stay as the layout defines them.
        val userLoginData = preferenceManager.getUserLoginData()
        userLoginData?.let {
            Utils.loadPicture(
                mContext,
                it.profile_photo_url,
                R.drawable.img_dummy_user,
                findViewById<CircleImageView>(R.id.ivProfileUserImage)
            )
            findViewById<TextInputEditText>(R.id.tietProfileName).setText(it.name)
            findViewById<TextInputEditText>(R.id.tietProfileEmail).setText(it.email)
            findViewById<TextInputEditText>(R.id.tietProfileMobileNumber).setText(it.phone)
        }
    }

    private fun callApiLogout() {
        // When offline, the method shows a message and returns before the progress bar appears, so
        // no request is sent.
        if (!Utils.isConnectedToInternet(mContext)) {
            AlertMessage.showMessage(mContext, R.string.no_internet_connection)
            return
        }
        showProgressBar()
        // The request runs on an IO thread and its result arrives on the main thread, because both
        // callbacks touch views.
        disposable = ApiClient.getClient().logout(apiParameters.header(), apiParameters.logout())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                disposable?.dispose()
                // Both callbacks dispose the subscription and hide the progress bar first, so the
                // spinner closes whether the call succeeds or fails.
                hideProgressBar()
                handleResponseLogout(response)
            }, { e ->
                disposable?.dispose()
                hideProgressBar()

                AlertMessage.showMessage(mContext, Utils.getErrorMessage(mContext, e))
            })
    }

    /**
     * An HTTP error shows a generic message and a success with no body shows a no-response
     * message. A body whose status differs from Constant.SUCCESS_RESPONSE_ONE shows the server's
     * own message.
     */
    private fun handleResponseLogout(response: Response<CommonResponse<Any>>) {
        try {
            if (response.isSuccessful) {
                val responseBody = response.body() ?: run {
                    AlertMessage.showMessage(mContext, R.string.no_response_from_server)
                    return
                }
                if (responseBody.status == Constant.SUCCESS_RESPONSE_ONE) {
                    toast(responseBody.message)
                    preferenceManager.clearPreferences(PreferenceManager.PREF_USER_LOGIN_DATA)
                    IntentActivity.startLoginActivity(mContext)
                    // finishAffinity closes this activity and those below it in the task, so
                    // pressing back on the login screen cannot reach signed-in screens.
                    finishAffinity()
                } else {
                    AlertMessage.showMessage(mContext, responseBody.message)
                }
            } else {
                AlertMessage.showMessage(mContext, R.string.something_went_wrong)
            }
        } catch (e: Exception) {
            // An exception thrown while handling the response is only logged, and the user sees no
            // message.
            LogHelper.printStackTrace(e)
        }
    }
}
