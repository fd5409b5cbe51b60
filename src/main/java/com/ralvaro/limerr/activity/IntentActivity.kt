/*
 * Static helpers that each start one of four activities from the given context with a plain intent
 * carrying no extras or flags; a null context throws at the non-null assertion before any intent
 * is built.
 */
package com.ralvaro.limerr.activity

import android.content.Context
import android.content.Intent

class IntentActivity {
    companion object {
        fun startLoginActivity(context: Context?) {
            val intent = Intent(context!!, LoginActivity::class.java)
            context.startActivity(intent)
        }

        fun startMainActivity(context: Context?) {
            val intent = Intent(context!!, MainActivity::class.java)
            context.startActivity(intent)
        }
        fun startProfileActivity(context: Context?) {
            val intent = Intent(context!!, ProfileActivity::class.java)
            context.startActivity(intent)
        }

        fun startLanguageActivity(context: Context?) {
            val intent = Intent(context!!, LanguageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
