package com.ralvaro.limerr.customeviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * The app's own radio button, used in the layouts in place of the plain widget.
 */
class MyRadioButton : AppCompatRadioButton {
    /**
     * The attributes constructor is what layout XML needs; the context-only one is for code.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
