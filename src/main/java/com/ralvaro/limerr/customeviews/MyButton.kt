package com.ralvaro.limerr.customeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The app's own button, used in the layouts in place of the plain widget.
 */
class MyButton : AppCompatButton {
    /**
     * Both constructors are needed so the widget works in code and when inflated from layout XML.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
