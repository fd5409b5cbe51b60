package com.ralvaro.limerr.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Makes the language the default locale and returns a context whose resources use it.
     */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // A copy, so only locale and layout direction change in the returned context.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Direction follows the language, so "ar" gives right-to-left.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
