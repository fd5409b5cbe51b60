package com.ralvaro.limerr.api

import java.io.IOException

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/*
* This class will pass the basic auth key to every request
* It automatically add in the request header
* */
class BasicAuthInterceptor(username: String?, password: String?) : Interceptor {

    /**
     * Both values are force-unwrapped on each request, so a null username or password throws when
     * a call is made, not at construction.
     */
    val username: String?
    val password: String?

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val authenticatedRequest = request.newBuilder()
            .header("Authorization",
                Credentials.basic(username!!, password!!)).build()
        return chain.proceed(authenticatedRequest)
    }

    init {
        this.username = username
        this.password = password
    }
}
