package com.ralvaro.limerr.customeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's own edit text, used in the layouts in place of the plain widget.
 */
class MyEditText : AppCompatEditText {
    /**
     * The attributes constructor is the one layout inflation calls; the other serves code.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
