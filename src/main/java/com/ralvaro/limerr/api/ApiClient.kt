package com.ralvaro.limerr.api

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
* This class is used to initialize the api
* */
object ApiClient {
    /**
     * Built once on first use; the check-then-set is not synchronized, so two threads could each
     * build a client.
     */
    private var apiClient: ApiInterface? = null

    fun getClient(): ApiInterface {
        if (apiClient == null) {
            val logging = HttpLoggingInterceptor()
            // Level NONE means the interceptor passes requests through without writing anything.
            logging.level = HttpLoggingInterceptor.Level.NONE
            // 500 seconds per phase, so a stalled connect, read or write can block for over eight
            // minutes each.
            val TIMEOUT_VALUE = 500L

            /*
            * httpClient
            * Sets the timeouts and attaches the logging interceptor (logging is switched off)
            * */
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_VALUE, TimeUnit.SECONDS)
                .addInterceptor(logging)
            /*
            * retrofit
            * It allow us to connect with server
            * baseUrl(BASE_URL): Pass the main url here
            * addConverterFactory(GsonConverterFactory.create(gson)): converts the response into object(custom object). Gson used to convert from json type to object and vice-versa
            * client(httpClient.build()) : pass the configured http client
            * */
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(APIConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build()
            apiClient = retrofit.create(ApiInterface::class.java)
        }


        // Safe to force-unwrap because the branch above has just assigned it.
        return apiClient!!
    }
}
