/*
 * Reports either a found token string or a failure reason string to the listener.
 */
package com.ralvaro.limerr.interfaces

interface FirebaseTokenCallback {

    fun onFCMTokenFail(reason: String)
    fun onFCMTokenFound(token: String)
}
