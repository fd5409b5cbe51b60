/*
 * Waits two seconds on the main looper, then opens the main screen if preferenceManager reports a
 * logged-in user and the login screen if not. It then finishes itself, so back never returns to
 * the splash.
 */
package com.ralvaro.limerr.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.ralvaro.limerr.R
import com.ralvaro.limerr.common.BaseActivity

class SplashActivity : BaseActivity(), View.OnClickListener {

    /**
     * Bound to the main looper, so the delayed block runs on the UI thread and onDestroy can
     * remove it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBarColor(R.color.colorWhite)
        setContentView(R.layout.activity_splash)
        initUI()
    }

    override fun initUI() {
        handler.postDelayed({

            if (preferenceManager.isUserLogin()) {
                IntentActivity.startMainActivity(mContext)
            } else {
                IntentActivity.startLoginActivity(mContext)
            }
            finish()
        }, 2000)
    }

    override fun onDestroy() {
        // Leaving the splash before the 2 s pass cancels the pending screen change.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v) {

        }
    }
}
