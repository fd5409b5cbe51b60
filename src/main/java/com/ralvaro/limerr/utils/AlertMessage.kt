/*
 * Shows single-message alert dialogs. Each convenience overload fills in defaults and hands off to
 * the next, ending in the seven-argument version, which alone builds the dialog. The defaults are
 * no title, the shared "ok" string as the positive button, no callback, and cancelable unless
 * stated. Button clicks reach the caller only through an optional AlertMessageCallback. The caller
 * chooses whether a negative button exists by passing its label or null.
 */
package com.ralvaro.limerr.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralvaro.limerr.R

object AlertMessage {
    fun showMessage(mContext: Context, message: String) {
        showMessage(
            mContext,
            title = null,
            message = message,
            positiveButton = mContext.getString(R.string.ok),
            alertMessageCallback = null,
            isCancelable = true
        )
    }
    fun showMessage(mContext: Context, messageResourceId: Int) {
        showMessage(
            mContext,
            title = null,
            message = mContext.getString(messageResourceId),
            positiveButton = mContext.getString(R.string.ok),
            alertMessageCallback = null,
            isCancelable = true
        )
    }
    /**
     * Cancelable by default, so the user can dismiss it without a click, and then no callback
     * method fires.
     */
    fun showMessage(mContext: Context, message: String, alertMessageCallback: AlertMessageCallback) {
        showMessage(
            mContext,
            title = null,
            message = message,
            positiveButton = mContext.getString(R.string.ok),
            alertMessageCallback = alertMessageCallback,
            isCancelable = true
        )
    }
    /**
     * Passing isCancelable = false forces a positive button click, so onPositiveButtonClick is the
     * only way the dialog closes.
     */
    fun showMessage(mContext: Context, message: String, alertMessageCallback: AlertMessageCallback, isCancelable: Boolean) {
        showMessage(
            mContext,
            title = null,
            message = message,
            positiveButton = mContext.getString(R.string.ok),
            alertMessageCallback = alertMessageCallback,
            isCancelable = isCancelable
        )
    }


    fun showMessage(
        mContext: Context,
        title: String?,
        message: String,
        positiveButton: String,
        alertMessageCallback: AlertMessageCallback?,
        isCancelable: Boolean
    ) {
        // Passes a null negative label, so the dialog gets a single button.
        showMessage(
            mContext,
            title = title,
            message = message,
            positiveButton = positiveButton,
            negativeButton = null,
            alertMessageCallback = alertMessageCallback,
            isCancelable = isCancelable
        )
    }

    fun showMessage(
        mContext: Context,
        title: String?,
        message: String,
        positiveButton: String,
        negativeButton: String?,
        alertMessageCallback: AlertMessageCallback?,
        isCancelable: Boolean
    ) {
        // A null alertMessageCallback still yields working buttons, and a click then only
        // dismisses the dialog.
        val alertDialogBuilder = AlertDialog.Builder(mContext)
            .setMessage(message)
            .setPositiveButton(
                positiveButton
            ) { dialog, which ->
                if (alertMessageCallback != null)
                    alertMessageCallback.onPositiveButtonClick()
            }.setCancelable(isCancelable)

        if (title != null)
            alertDialogBuilder.setTitle(title)
        // The negative button is added only when a label is given, so two-button dialogs come only
        // from this overload with a non-null negativeButton.
        if (negativeButton != null) {
            alertDialogBuilder.setNegativeButton(
                negativeButton
            ) { dialog, which ->
                if (alertMessageCallback != null)
                    alertMessageCallback.onNegativeButtonClick()
            }
        }
        // Any exception from show() is logged here instead of reaching the caller, so the method
        // never throws for a failed display.
        try {
            alertDialogBuilder.show()
        } catch (e: Exception) {
            LogHelper.printStackTrace(e)
        }
    }
}
