package com.ralvaro.limerr.api

import android.content.Context

import com.ralvaro.limerr.utils.PreferenceManager

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/*
* This class will pass the token key to every request
* It automatically add in the request header
* */
class BearerInterceptor(mContext: Context?) : Interceptor {

    val mContext: Context?

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Token is read on every request, so a newly saved token applies right away; a null
        // context throws here.
        val token = PreferenceManager(mContext!!).getUserToken()
        // A missing token is sent as the literal text "Bearer null".
        val newRequest = chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(newRequest)
    }

    init {
        this.mContext = mContext
    }
}
