/*
 * Reads and writes values in named SharedPreferences files in private mode. On top of that it
 * stores a language code, the logged-in user as Gson JSON, and a user token. Each accessor reopens
 * the named file and puts it in the shared field before using it, so no setup call is needed
 * first. Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.ralvaro.limerr.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralvaro.limerr.model.userdata.UserData

class PreferenceManager(val mContext: Context) {

    /**
     * Every method below overwrites this field, and none reads it without assigning it first.
     */
    lateinit var sharedPreferences: SharedPreferences

    companion object {
        val PREF_USER_LOGIN_DATA = "PrefUserLoginData"
        val FCM_TOKEN = "fcm_token"
        val USER_LOGIN_DATA = "user_login_data"
        val USER_TOKEN = "user_token_1"



        val PREF_EXTRA = "PrefExtra"
        val REMEMBER_ME = "remember_me"

        var PREF_INTRO = "PrefIntro"
        var INTRO_KEY = "intro_key"
    }


    fun createPreference(prefName: String) {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Commits an empty edit, so the only effect is opening the file.
        sharedPreferences.edit().apply()

    }

    /**
     * A missing key gives false here, an empty string for strings and 0 for ints. Use prefContains
     * to tell a stored default apart from an absent key.
     */
    fun getBoolPreference(prefName: String, key: String): Boolean {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, false)
    }

    fun setBoolPreference(prefName: String, key: String, value: Boolean) {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getStringPreference(prefName: String, key: String): String? {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, "")
    }

    fun setStringPreference(prefName: String, key: String, value: String) {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getIntPreference(prefName: String, key: String): Int {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, 0)
    }

    fun setIntPreference(prefName: String, key: String, value: Int) {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun clearPreferences(prefName: String) {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // Removes every key in the named file, not only the keys this class defines.
        sharedPreferences.edit().clear().apply()
    }

    fun prefContains(prefName: String, key: String): Boolean {
        sharedPreferences = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return sharedPreferences.contains(key)
    }


    fun getLanguageCode(): String? {
        return getStringPreference(Constant.PREF_LOCALE, Constant.LANGUAGE_CODE)
    }

    fun setLanguageCode(language_code: String) {
        setStringPreference(Constant.PREF_LOCALE, Constant.LANGUAGE_CODE, language_code)
    }

    /**
     * When no user is stored, Gson receives the empty-string default instead of JSON.
     */
    fun getUserLoginData(): UserData? {
        return Gson().fromJson(
            getStringPreference(
                PREF_USER_LOGIN_DATA,
                USER_LOGIN_DATA
            ),
            UserData::class.java
        )
    }

    fun setUserLoginData(userData: UserData) {
        setStringPreference(
            PREF_USER_LOGIN_DATA,
            USER_LOGIN_DATA,
            Gson().toJson(userData)
        )
    }

    fun getUserToken(): String? {
        return getStringPreference(
            PREF_USER_LOGIN_DATA,
            USER_TOKEN
        )
    }

    fun setUserToken(user_token: String) {
        setStringPreference(
            PREF_USER_LOGIN_DATA,
            USER_TOKEN,
            user_token
        )
    }

    /**
     * Checks only that the token key exists, so any stored value counts as logged in, even an
     * empty one. Clearing PREF_USER_LOGIN_DATA makes this return false.
     */
    fun isUserLogin(): Boolean {
        return prefContains(
            PREF_USER_LOGIN_DATA,
            USER_TOKEN
        )
    }



}
