/*
 * Wraps an AlertDialog.Builder so callers can chain title, message, list items and button setters,
 * then display the dialog. Every setter forwards to the single builder in the field and returns
 * this wrapper, so the setters can be chained in any order before show.
 */
package com.ralvaro.limerr.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class MyAlertDialog() {

    /**
     * Only the context constructors set this field. After the no-argument constructor it stays
     * uninitialized, so any setter or show throws.
     */
    lateinit var builder: AlertDialog.Builder

    constructor(mContext: Context) : this() {
        builder = AlertDialog.Builder(mContext)
    }

    /**
     * Delegating to the one-context constructor first builds an unthemed builder, which the next
     * line replaces with a themed one.
     */
    constructor(mContext: Context, theme: Int) : this(mContext) {
        builder = AlertDialog.Builder(mContext, theme)
    }

    fun setTitle(titleId: Int): MyAlertDialog {
        builder.setTitle(titleId)
        return this
    }

    fun setTitle(title: CharSequence?): MyAlertDialog {
        builder.setTitle(title)
        return this
    }



    fun setMessage(messageId: Int): MyAlertDialog {
        builder.setMessage(messageId)
        return this
    }

    fun setMessage(message : CharSequence?) : MyAlertDialog{
        builder.setMessage(message)
        return this
    }
    fun setItems(arrayResId: Int, listener: DialogInterface.OnClickListener?): MyAlertDialog {
        builder.setItems(arrayResId, listener)
        return this
    }
    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?
    ): MyAlertDialog {
        builder.setPositiveButton(textId, listener)
        return this
    }
    fun setPositiveButton(button : String, listener: DialogInterface.OnClickListener?
    ): MyAlertDialog {
        builder.setPositiveButton(button, listener)
        return this
    }

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?
    ): MyAlertDialog {
        builder.setNegativeButton(textId, listener)
        return this
    }

    fun setNegativeButton(button : String, listener: DialogInterface.OnClickListener?): MyAlertDialog{
        builder.setNegativeButton(button, listener)
        return this
    }

    /**
     * Builds and displays the dialog from whatever has been set so far.
     */
    fun show() {
        builder.show()
    }

}
