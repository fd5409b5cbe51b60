package com.ralvaro.limerr.customeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's own text view, used in the layouts in place of the plain widget.
 */
class MyTextView : AppCompatTextView {
    /**
     * Inflation from layouts calls the attributes constructor; the other one serves code.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
